/*
 * Collects up to four SideLines through chained setters, each making a visible line with the given
 * colour and width and zero paddings. create wraps them in a Divider and puts an invisible
 * placeholder on any side that was never set. Setting a side twice keeps the last call, and create
 * does not reset the builder, so it can be reused.
 */
package v4;

/**
 * Builds a Divider side by side; a side that is not set is not drawn.
 */
public class DividerBuilder {
    /**
     * Width (dp) of a side set without one.
     */
    public static final float DEFAULT_WIDTH = 10f;

    private SideLine left;
    private SideLine top;
    private SideLine right;
    private SideLine bottom;

    /**
     * Placeholder for unset sides: it is invisible and has zero width, so its colour never shows.
     */
    private static SideLine none() {
        return new SideLine(false, 0xff666666, 0f, 0f, 0f);
    }

    public DividerBuilder setLeftSideLine(int color) {
        // Only the left side has this overload that falls back to DEFAULT_WIDTH.
        return setLeftSideLine(color, DEFAULT_WIDTH);
    }

    public DividerBuilder setLeftSideLine(int color, float width) {
        left = new SideLine(true, color, width, 0f, 0f);
        return this;
    }

    public DividerBuilder setTopSideLine(int color, float width) {
        top = new SideLine(true, color, width, 0f, 0f);
        return this;
    }

    public DividerBuilder setRightSideLine(int color, float width) {
        right = new SideLine(true, color, width, 0f, 0f);
        return this;
    }

    public DividerBuilder setBottomSideLine(int color, float width) {
        bottom = new SideLine(true, color, width, 0f, 0f);
        return this;
    }

    public Divider create() {
        return new Divider(left != null ? left : none(), top != null ? top : none(),
                right != null ? right : none(), bottom != null ? bottom : none());
    }
}
