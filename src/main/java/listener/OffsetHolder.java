package listener;

/**
 * Receives the collapsed/expanded state of an AppBarLayout (see widget.scroll.AppBarOffsetListener).
 */
public interface OffsetHolder {
}
