/*
 * Builds every divider with DividerBuilder in white, which the only constructor fixes. Position 0
 * sets top, bottom and right lines at 10f and the left line through the one-argument setter. Later
 * items get the same calls except the top line.
 */
package org.pelnovia.lib_common.decoration;

import android.content.Context;
import android.graphics.Color;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.DividerBuilder;

/**
 * 自定义设置RecyclerView 的间距
 *
 * */
public class LTRBDecoration extends Y_DividerItemDecoration {
	public final int color;

	public LTRBDecoration(Context context) {
		super(context);
		color = Color.WHITE;
	}

	@Override
	public final Divider getDividerStyle(int position) {
		if (position == 0) {
			DividerBuilder b=new DividerBuilder();
			b.setTopSideLine(color, 10f);
			b.setBottomSideLine(color, 10f);
			b.setRightSideLine(color, 10f);
			b.setLeftSideLine(color);
			return b.create();
		} else {
			DividerBuilder b=new DividerBuilder();
			b.setBottomSideLine(color, 10f);
			b.setRightSideLine(color, 10f);
			b.setLeftSideLine(color);
			return b.create();
		}
	}
}
