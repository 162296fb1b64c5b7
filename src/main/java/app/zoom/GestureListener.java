/*
 * Callback for pinch steps; ZoomAttacher's ZoomGestureListener implements it.
 */
package app.zoom;

/**
 * Receives the pinch-zoom steps that TouchGestureHandler's ScaleListener detects.
 */
public interface GestureListener {
    void onScale(float scaleFactor, float focusX, float focusY);
}
