/*
 * Custom View drawn entirely in onDraw: a grey full circle with a primary-coloured arc over it.
 * While spinning, each frame draws a 60-degree arc starting at progress, advances progress by 10
 * degrees and asks for another frame 16 ms later, so the loop runs as long as isSpinning stays
 * true and the view keeps drawing. When not spinning, progress is the sweep of an arc drawn
 * clockwise from the top.
 */
package org.pelnovia.lib_common.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.pelnovia.lib_common.R;

/**
 * Loading indicator: a rim circle with a bar that turns while isSpinning is set, or shows
 * progress (0-360 degrees) while it is not.
 */
public class ProgressWheel extends View {
    /**
     * Read on each draw; setting it does not redraw by itself, so an invalidate is needed to start
     * the loop.
     */
    public boolean isSpinning;
    public float progress;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels; at density 2.0 both paints get a 6 px stroke.
        float width = 3 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(ContextCompat.getColor(context, R.color.color_E5E5E5));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by the stroke width so the stroke, centred on the oval's edge, is not
        // clipped by the view bounds.
        float inset = rimPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        if (isSpinning) {
            // Subtracting 90 moves the arc's zero angle, which is at three o'clock on a Canvas, to
            // twelve o'clock.
            canvas.drawArc(bounds, progress - 90, 60, false, barPaint);
            // Example: 355 becomes 5, so progress stays within 0 to 359 while spinning.
            progress = (progress + 10) % 360;
            postInvalidateDelayed(16);
        } else {
            canvas.drawArc(bounds, -90, progress, false, barPaint);
        }
    }
}
