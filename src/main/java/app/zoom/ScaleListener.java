/*
 * Adapts ScaleGestureDetector callbacks for TouchGestureHandler: each valid scale step is
 * forwarded with its focus point to the handler's ZoomGestureListener, and every gesture is
 * accepted when it begins.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final TouchGestureHandler touchHandler;

    public ScaleListener(TouchGestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // Returning false for a NaN or infinite factor tells the detector the step was not
        // consumed, so the next factor is measured from the earlier span.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }

        if (scaleFactor >= 0) {
            ((ZoomAttacher.ZoomGestureListener) touchHandler.listener)
                    .onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
