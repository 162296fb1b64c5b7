/*
 * Hit tests a view against a touch point by delegating up the parent chain to the root region.
 * Only the root's point and checkBounds are passed to HitTestUtils.canDispatchDown or
 * canDispatchUp; a child's own values are ignored.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import widget.scroll.HitTestUtils;

public final class TouchRegion {
    public TouchRegion parent;
    public PointF point;
    public boolean checkBounds = true;

    public final boolean hitTest(View view) {
        if (parent != null) {
            return parent.hitTest(view);
        } else {
            return HitTestUtils.canDispatchDown(view, point, checkBounds);
        }
    }

    public final boolean hitTestBounds(View view) {
        if (parent != null) {
            return parent.hitTestBounds(view);
        } else {
            return HitTestUtils.canDispatchUp(view, point);
        }
    }
}
