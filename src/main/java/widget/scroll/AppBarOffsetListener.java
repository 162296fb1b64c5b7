/*
 * Mirrors an AppBarLayout's scroll position into an AppBarState. On each offset change it
 * recomputes the expanded and collapsed flags and writes both.
 */
package widget.scroll;

import com.google.android.material.appbar.AppBarLayout;

import listener.OffsetHolder;
import wrapper.AppBarState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetHolder holder;

    public AppBarOffsetListener(AppBarState holder){
        this.holder=holder;
    }
    @Override
    public void onOffsetChanged(AppBarLayout v, int verticalOffset) {
        boolean expanded=verticalOffset>=0;
        // Offsets run from 0 down to minus the total scroll range. With a range of 300, offset
        // -300 gives collapsed, 0 gives expanded, and -150 neither; a range of 0 makes both true.
        boolean collapsed=v.getTotalScrollRange()+verticalOffset<=0;
        AppBarState state=(AppBarState) holder;
        state.expanded=expanded;
        state.collapsed=collapsed;
    }
}
