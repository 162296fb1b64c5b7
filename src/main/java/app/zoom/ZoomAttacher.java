/*
 * Makes an ImageView zoomable by owning its image matrix; the constructor switches the view to
 * MATRIX and registers for touches and layout changes. The picture is drawn with baseMatrix, which
 * fits it centred in the padded view, followed by transformMatrix, which collects every zoom and
 * pan step. checkAndApplyMatrix clamps their combination and pushes it to the view. Touches go to
 * the scale detector and then to TouchGestureHandler, and pinch steps come back through
 * ZoomGestureListener. FlingRunnable moves the picture frame by frame, and each clamp records
 * which edges the picture touches.
 */
package app.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Adds pinch-zoom, drag and fling to an ImageView by driving its image matrix: the picture is
 * fitted to the view (base matrix), the user's zoom and pan are kept in transformMatrix, and the
 * result is kept inside the view's edges.
 */
public class ZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * Edge states that checkAndApplyMatrix writes into horizontalScrollEdge and
     * verticalScrollEdge.
     */
    public static final int EDGE_NONE = -1;
    public static final int EDGE_START = 0;
    public static final int EDGE_END = 1;
    public static final int EDGE_BOTH = 2;

    public final ImageView view;
    /**
     * Only update rebuilds baseMatrix, and it also resets transformMatrix, which otherwise
     * accumulates the user's changes.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    /**
     * Scratch objects reused by getDrawMatrix, getDisplayRect and getScale, so no new objects are
     * made per event. A returned rect or matrix is overwritten by the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    public final TouchGestureHandler gestureHandler;
    public FlingRunnable flingRunnable;
    /**
     * These bound the scale of transformMatrix alone: 1.0 is the fitted size and 3.0 is three
     * times it.
     */
    public float minScale = 1.0f;
    public float maxScale = 3.0f;
    /**
     * Whether a drag against a scroll edge hands the gesture back to the parent.
     */
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept = false;
    /**
     * Which edges the picture touches: EDGE_START = left/top, EDGE_END = right/bottom, EDGE_BOTH =
     * it fits, EDGE_NONE = neither.
     */
    public int horizontalScrollEdge = EDGE_BOTH;
    public int verticalScrollEdge = EDGE_BOTH;

    public ZoomAttacher(ImageView view) {
        this.view = view;
        // setImageMatrix only takes effect with the MATRIX scale type.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
        gestureHandler = new TouchGestureHandler(view.getContext(), new ZoomGestureListener(this));
        // The view may not be measured yet. update skips the fit while the width or height is 0,
        // and onLayoutChange runs it again once the bounds change.
        update();
    }

    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
        // Without a picture the event is not consumed, so the view handles it as usual.
        if (view.getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            if (v.getParent() != null) {
                // Keeps the parent from taking the gesture over from its first event.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (flingRunnable != null) {
                // A new touch stops a running fling at once: forceFinished makes the next run()
                // see isFinished and stop reposting.
                flingRunnable.scroller.forceFinished(true);
                flingRunnable = null;
            }
        }
        // The scale detector sees every event first, so a pinch is tracked even while the handler
        // reacts to the same events.
        gestureHandler.scaleDetector.onTouchEvent(event);
        gestureHandler.onTouchEvent(event);
        // Once a picture exists, every event is consumed.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of bounds refits; a layout pass with the same bounds keeps the user's
        // zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    /**
     * Fits the picture to the view again and drops the user's zoom and pan.
     */
    public void update() {
        Drawable drawable = view.getDrawable();
        // Padding is subtracted so that the fit uses the content area.
        int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio: a 2000×1000 picture in a 1000×1000 area is scaled by
            // 0.5 to 1000×500 and moved down by 250.
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        // Reset even when there is no picture or size, so the next picture starts unzoomed.
        transformMatrix.reset();
        checkAndApplyMatrix();
    }

    public float getScale() {
        transformMatrix.getValues(matrixValues);
        // Length of the matrix's first column, which equals MSCALE_X when there is no rotation.
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies transformMatrix after the fit, so zoom and pan work in view pixels,
        // not picture pixels.
        drawMatrix.postConcat(transformMatrix);
        return drawMatrix;
    }

    /**
     * The picture's rectangle on screen, or null without a picture.
     */
    public RectF getDisplayRect() {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Maps the picture's own bounds through the full matrix, giving where it lands in view
        // coordinates.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the picture inside the view (centred on an axis where it is smaller) and shows it.
     */
    public void checkAndApplyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            float deltaX;
            float deltaY;
            // A picture no taller than the view is centred. Example: 500 px tall in an 800 px view
            // with its top at 100 gives deltaY = (800 - 500) / 2 - 100 = 50.
            if (rect.height() <= viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
                verticalScrollEdge = EDGE_BOTH;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
                verticalScrollEdge = EDGE_START;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
                verticalScrollEdge = EDGE_END;
            } else {
                // Covers the view on both sides, so no correction is needed and neither edge is
                // touched.
                deltaY = 0;
                verticalScrollEdge = EDGE_NONE;
            }
            // Same rules across the width, setting horizontalScrollEdge.
            if (rect.width() <= viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
                horizontalScrollEdge = EDGE_BOTH;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
                horizontalScrollEdge = EDGE_START;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
                horizontalScrollEdge = EDGE_END;
            } else {
                deltaX = 0;
                horizontalScrollEdge = EDGE_NONE;
            }
            // The correction goes into transformMatrix, so it carries into every later step
            // instead of lasting one frame.
            transformMatrix.postTranslate(deltaX, deltaY);
        }
        // Applied even without a picture, so the view still gets the current draw matrix.
        view.setImageMatrix(getDrawMatrix());
    }

    /**
     * Zooms around the fingers, within minScale..maxScale.
     */
    public static class ZoomGestureListener implements GestureListener {
        public final ZoomAttacher owner;

        public ZoomGestureListener(ZoomAttacher owner) {
            this.owner = owner;
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            float scale = owner.getScale();
            // A step passes unless it pushes further past a bound: at 3.0 only zoom-out factors
            // below 1 pass, and at 1.0 only zoom-in factors. The test uses the scale before the
            // step, so one step can overshoot: 2.9 × 1.1 gives 3.19.
            if ((scale < owner.maxScale || scaleFactor < 1f) && (scale > owner.minScale || scaleFactor > 1f)) {
                // Scaling about the fingers' focus keeps the point under them still, before the
                // clamp may shift it to keep the edges in place.
                owner.transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                owner.checkAndApplyMatrix();
            }
        }
    }

    /**
     * Moves the picture along a fling, one frame at a time.
     */
    public class FlingRunnable implements Runnable {
        public final OverScroller scroller;
        /**
         * Last scroller position applied; run() moves the picture by the change from these values
         * to the scroller's new position.
         */
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Moves opposite to the scroller's change: a scroller going from x 0 to 30 shifts
                // the picture 30 px left.
                transformMatrix.postTranslate(currentX - newX, currentY - newY);
                checkAndApplyMatrix();
                currentX = newX;
                currentY = newY;
                // Posts itself again for the next frame until computeScrollOffset returns false at
                // the end of the fling.
                view.postOnAnimation(this);
            }
        }
    }
}
