/*
 * Mutable holder of two flags, both false until set; while the bar sits between the two extremes,
 * neither is true.
 */
package wrapper;

import listener.OffsetHolder;

/**
 * Last known AppBarLayout state: expanded = offset 0, collapsed = scrolled up by its whole range.
 */
public class AppBarState implements OffsetHolder {
    public boolean expanded;
    public boolean collapsed;
}
