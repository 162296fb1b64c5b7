/*
 * Builds per-position dividers with DividerBuilder in a single colour, 0xfff5f5f5 unless the
 * second constructor passes another. Position 0 sets top, bottom and right at 10f plus left. Later
 * items set top, right and left but no bottom.
 */
package org.pelnovia.lib_common.decoration;

import android.content.Context;

import androidx.annotation.ColorInt;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.DividerBuilder;

public class LTRBDecoration2 extends Y_DividerItemDecoration {
	/**
	 * Public and mutable, and getDividerStyle reads it on every call, so a new value shows on the
	 * next layout and draw.
	 */
	public int color = 0xfff5f5f5;

	public LTRBDecoration2(Context context) {
		super(context);
	}

	public LTRBDecoration2(Context context, @ColorInt int color) {
		super(context);
		this.color = color;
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
			b.setTopSideLine(color, 10f);
			b.setRightSideLine(color, 10f);
			b.setLeftSideLine(color);
			return b.create();
		}
	}
}
