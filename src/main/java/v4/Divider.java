/*
 * Immutable value holding one SideLine per edge; DividerBuilder.create fills all four, and each
 * SideLine's visible flag decides whether its edge is drawn.
 */
package v4;

/**
 * The four sides of one item's divider.
 */
public class Divider {
    public final SideLine left;
    public final SideLine top;
    public final SideLine right;
    public final SideLine bottom;

    public Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
