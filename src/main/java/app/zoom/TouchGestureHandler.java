/*
 * Turns one-finger touch streams into panning and fling scrolling on a ZoomAttacher, and builds a
 * ScaleGestureDetector whose pinch steps ScaleListener forwards to the same listener. onTouchEvent
 * has to see a whole gesture's events in order. ACTION_DOWN sets the active pointer, a new
 * VelocityTracker and the start point; ACTION_MOVE translates the owner's matrix once the movement
 * passes the touch slop; ACTION_UP may start a fling. lastX, lastY, dragging and the pointer id
 * and index carry over between calls, and the index is recomputed after every event.
 */
package app.zoom;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
    /**
     * Declared as GestureListener, but every use here casts it to
     * ZoomAttacher.ZoomGestureListener, the only type the constructor accepts.
     */
    public final GestureListener listener;
    /**
     * Checked through the owner's handler during moves: while a pinch is in progress, drags do not
     * translate the matrix.
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * Both thresholds are read once from ViewConfiguration in density-scaled pixels: a fling needs
     * at least minFlingVelocity px/s, and a drag starts at touchSlop px.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    public VelocityTracker velocityTracker;

    /**
     * Becomes true once a move reaches touchSlop and stays true until the next ACTION_DOWN.
     */
    public boolean dragging;

    public float lastX, lastY;

    /**
     * -1 means no active pointer: the id is set on DOWN, switched on POINTER_UP and cleared on UP
     * and CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Holds the index computed at the end of the previous event, and each event reads coordinates
     * through it.
     */
    public int activePointerIndex = 0;

    public TouchGestureHandler(Context context, ZoomAttacher.ZoomGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleListener scaleListener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);

                // A new tracker is made for each gesture and is recycled and set to null on UP or
                // CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                // If the stored index is not valid for this event, the primary pointer's
                // coordinates are used instead.
                try {
                    lastX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    lastX = event.getX();
                }
                try {
                    lastY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    lastY = event.getY();
                }
                // Each gesture starts below the slop, so small jitter right after touching down
                // does not pan.
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the pointer that went up is taken from the action bits: action
                // 0x0106 gives index 1.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)>>MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active pointer lifts, tracking moves to index 1 if index 0 lifted
                    // and to index 0 otherwise, and lastX/lastY move to that pointer so the next
                    // move has no jump in dx/dy.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = 0;
                try {
                    x = event.getX(activePointerIndex);
                }catch (Exception ditto){
                    x = event.getX();
                }
                float y = 0;
                try {
                    y = event.getY(activePointerIndex);
                }catch (Exception ditto){
                    y = event.getY();
                }
                // Deltas are measured from the last handled point, not from the down point.
                float dx = x - lastX, dy = y - lastY;

                if (!dragging) {
                    // Straight-line distance is compared with the slop: with touchSlop 16, dx 9,
                    // dy 12 gives 15 and does not start a drag, while dx 12, dy 12 gives about 17
                    // and does.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }

                if (dragging) {
                    ZoomAttacher.ZoomGestureListener listener = (ZoomAttacher.ZoomGestureListener) this.listener;

                    ZoomAttacher owner = listener.owner;

                    // During a pinch no translation is applied, but lastX/lastY are still updated
                    // below, so panning resumes from the finger's current position.
                    if (!owner.gestureHandler.scaleDetector.isInProgress()) {
                        owner.transformMatrix.postTranslate(dx, dy);
                        owner.checkAndApplyMatrix();

                        ViewParent parent = owner.view.getParent();
                        // The parent may take the touch stream back only when edge interception is
                        // allowed, no pinch is running and the owner does not block it; otherwise
                        // the parent is asked not to intercept.
                        if (owner.allowParentInterceptOnEdge && !owner.gestureHandler.scaleDetector.isInProgress() && !owner.blockParentIntercept) {
                            // let the parent take over when dragging against a scroll edge
                            if ((owner.horizontalScrollEdge == 2
                                    || (owner.horizontalScrollEdge == 0 && dx >= 1f)
                                    || (owner.horizontalScrollEdge == 1 && dx <= -1f))
                                    || ((owner.verticalScrollEdge == 0 && dy >= 1f)
                                    || (owner.verticalScrollEdge == 1 && dy <= -1f)) ){
                                // horizontalScrollEdge 2 releases on any horizontal move, 0
                                // releases on a move of at least 1 px to the right and 1 on a move
                                // to the left; the vertical edge works the same with 0 and 1 and
                                // has no case for 2.
                                if (null != parent) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else {
                            if (null != parent) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    lastX = x;
                    lastY = y;

                    // Only moves made while dragging go into the tracker, so the fling speed
                    // reflects the drag itself.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel only drops tracking and never starts a fling.
                activePointerId = -1;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (dragging) {
                    if (null != velocityTracker) {
                        try {
                            lastX = event.getX(activePointerIndex);
                        } catch (Exception e) {
                            lastX = event.getX();
                        }
                        try {
                            lastY = event.getY(activePointerIndex);
                        } catch (Exception e) {
                            lastY = event.getY();
                        }
                        velocityTracker.addMovement(event);
                        // Units of 1000 give velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // The faster axis decides: vX 300 and vY -900 against a minimum of 400
                        // give 900, so a fling starts.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            final ZoomAttacher.ZoomGestureListener listener = (ZoomAttacher.ZoomGestureListener) this.listener;

                            ZoomAttacher owner = listener.owner;
                            // The new FlingRunnable replaces any earlier one on the owner, and it
                            // is posted to the view even when the scroller is not started below.
                            owner.flingRunnable = owner.new FlingRunnable(owner.view.getContext());

                                int maxX, maxY, minX, minY;

                                final View view = owner.view;
                                final int viewWidth = view.getWidth() -
                                        view.getPaddingLeft() - view.getPaddingRight();
                                final int viewHeight = view.getHeight() -
                                        view.getPaddingTop() - view.getPaddingBottom();

                                // Velocities are negated because the scroller tracks the scroll
                                // offset, which moves opposite to the finger.
                                final int startX = (int) -vX;
                                final int startY = (int) -vY;

                                    RectF displayRect = owner.getDisplayRect();
                                    if (displayRect != null) {
                                        // The current offset is the negated left edge of the
                                        // displayed image: left -200 gives offset 200.
                                        final int startXMax = Math.round(-displayRect.left);
                                        final int minXMax;
                                        float t=displayRect.width();
                                        // If the image is wider than the padded view, the range
                                        // runs from 0 to image width minus view width, so a 1200
                                        // px image in a 1000 px view gives 0 to 200; otherwise
                                        // both ends equal the current offset and there is no
                                        // horizontal travel.
                                        if (viewWidth < t) {
                                            minXMax = Math.round(displayRect.width() - viewWidth);
                                            minX = 0;
                                        } else {
                                            minX = minXMax = startXMax;
                                        }

                                        final int startYMax = Math.round(-displayRect.top);
                                        final int minYMax;
                                        if (viewHeight < displayRect.height()) {
                                            minYMax = Math.round(displayRect.height() - viewHeight);
                                            minY = 0;
                                        } else {
                                            minY = minYMax = startYMax;
                                        }

                                        maxX = minXMax;
                                        maxY = minYMax;

                                        owner.flingRunnable.currentX = startXMax;
                                        owner.flingRunnable.currentY = startYMax;

                                        // The scroller starts only when the current offset differs
                                        // from the top of its range on at least one axis; the
                                        // trailing 0, 0 means no overscroll.
                                        if (startXMax != minXMax || startYMax != minYMax) {

                                            owner.flingRunnable.scroller
                                                    .fling(startXMax, startYMax, startX, startY, minX,
                                                            maxX, minY, maxY, 0, 0);
                                        }
                                    }

                            view.post(owner.flingRunnable);
                        }
                    }
                }

                // The tracker is released whether or not a fling happened.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }
        }

        // After UP or CANCEL the id is -1, so pointer id 0 is looked up instead.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);

    }

}
