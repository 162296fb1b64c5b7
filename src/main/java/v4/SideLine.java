/*
 * Immutable description of one divider edge: the visible flag, an ARGB colour int as in
 * 0xff666666, and a width plus start and end paddings in dp, all fixed at construction.
 */
package v4;

/**
 * One side of an item divider: whether it is drawn, its colour, its width and its start/end
 * paddings (dp).
 */
public class SideLine {
    public final boolean visible;
    public final int color;
    public final float width;
    public final float startPadding;
    public final float endPadding;

    public SideLine(boolean visible, int color, float width, float startPadding, float endPadding) {
        this.visible = visible;
        this.color = color;
        this.width = width;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }
}
