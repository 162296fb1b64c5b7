/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls the target item to the middle of the
 * list, not just into view. Each call builds a new CenterSmoothScroller for the target position
 * and hands it to startSmoothScroll. The scroller's two overrides set where it stops and how fast
 * it moves.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
  public CenterLayoutManager(FragmentActivity activity) {
    super(activity);
  }
  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  public static final class CenterSmoothScroller extends LinearSmoothScroller{

    public CenterSmoothScroller(Context context) {
      super(context);
    }

    // Aligns the center of the target view with the center of the box
    @Override
		public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // The view's center is placed on the box's center and snapPreference is ignored; for a box
      // of 0..1000 (center 500) and a view at 800..900 (center 850), dt = 500 - 850 = -350.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    //return 设置滚动速度，此处返回100f/densityDpi，越小滚得越快
    @Override
		public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      return 100f/displayMetrics.densityDpi;
    }

  }

}
