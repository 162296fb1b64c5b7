/*
 * Overrides only interception. It tracks one pointer's starting point and, before a drag has
 * begun, lets RecyclerView claim a move only when the distance passes touchSlop along an axis the
 * layout manager scrolls and that axis dominates. Any other move returns false, so the parent
 * keeps it. Once the state is dragging, and for all other actions, RecyclerView's own interception
 * decides. touchSlop follows the slop set through setScrollingTouchSlop.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for lists nested in another scrolling list: it takes a drag over only when the
 * drag runs along its own scroll direction, so a horizontal row inside a vertical page still lets
 * the page scroll vertically, and the other way round.
 */
public class BetterRecyclerView extends RecyclerView {
    /**
     * Pointer ids are never negative, so -1 means no pointer is tracked.
     */
    private static final int INVALID_POINTER = -1;
    private int scrollPointerId = INVALID_POINTER;
    /**
     * Start position of the tracked pointer, rounded; it is replaced on each DOWN and
     * POINTER_DOWN.
     */
    private int initialTouchX;
    private int initialTouchY;
    private int touchSlop;

    public BetterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starts with the default scaled slop, the same default RecyclerView uses.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        // TOUCH_SLOP_PAGING selects the larger paging slop; any other constant falls back to the
        // default slop.
        touchSlop = slopConstant == TOUCH_SLOP_PAGING ? vc.getScaledPagingTouchSlop() : vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // On DOWN the only pointer is at index 0; adding 0.5 before the cast rounds its
                // position to the nearest pixel.
                scrollPointerId = e.getPointerId(0);
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger becomes the tracked one, so distances are measured from where it
                // touched.
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(scrollPointerId);
                // The tracked pointer is not in this event, so the move is not taken over.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - initialTouchX;
                    final int dy = y - initialTouchY;
                    final LayoutManager layoutManager = getLayoutManager();
                    final boolean canScrollHorizontally = layoutManager != null && layoutManager.canScrollHorizontally();
                    final boolean canScrollVertically = layoutManager != null && layoutManager.canScrollVertically();
                    boolean startScroll = false;
                    // Example: with touchSlop 8 on a horizontal list, dx 20 and dy 5 intercepts,
                    // while dx 5 and dy 20 does not and leaves the vertical drag to the parent.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    // Short-circuit: super runs only when startScroll is true, letting
                    // RecyclerView record the move and enter the dragging state; otherwise false
                    // is returned without it.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                // Already dragging, so RecyclerView's own handling keeps the gesture.
                return super.onInterceptTouchEvent(e);
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
