/*
 * Replaces a run of text with a pill-shaped tag: getSize() reserves the tag's width on the line,
 * and draw() paints the rounded box and the text inside it. Both measure with a copy of the line's
 * paint set to textSize, so their widths agree and the caller's paint keeps its own size and
 * colour.
 */
package org.pelnovia.lib_common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text as a small tag: own text size and colour on a rounded background.
 */
public class RoundedTagSpan extends ReplacementSpan {
    public final int textSize;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int textColor;
    public final int backgroundColor;

    public RoundedTagSpan(int textSize, int horizontalPadding, int verticalPadding, int textColor, int backgroundColor) {
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        return Math.round(tagPaint.measureText(text, start, end)) + 2 * horizontalPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float width = tagPaint.measureText(text, start, end) + 2 * horizontalPadding;
        // Centres the box between the line's top and bottom rather than on the baseline.
        float centre = (top + bottom) / 2f;
        float height = metrics.descent - metrics.ascent + 2 * verticalPadding;
        RectF rect = new RectF(x, centre - height / 2, x + width, centre + height / 2);
        tagPaint.setColor(backgroundColor);
        // The corner radius equals verticalPadding.
        canvas.drawRoundRect(rect, verticalPadding, verticalPadding, tagPaint);
        tagPaint.setColor(textColor);
        // This baseline puts the middle of the glyph box on centre: with ascent -20 and descent 5
        // it lies 7.5 px below centre.
        canvas.drawText(text, start, end, x + horizontalPadding, centre - (metrics.ascent + metrics.descent) / 2, tagPaint);
    }
}
