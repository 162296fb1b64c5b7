/*
 * Uses only Color.TRANSPARENT lines. Position 0 enables the first and third SideLines at 0f. Later
 * items set top, right and bottom through DividerBuilder, also transparent with zero size, so
 * nothing visible is painted.
 */
package org.pelnovia.lib_common.decoration;

import android.graphics.Color;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.DividerBuilder;
import v4.SideLine;

public class LTRBDecoration3 extends Y_DividerItemDecoration {
	/**
	 * Protected, so only subclasses or package code can create it, and it hands null to the base
	 * as its context.
	 */
	protected LTRBDecoration3() {
		super(null);
	}


	@Override
	public final Divider getDividerStyle(int position) {
		if (position == 0) {
			return new Divider(
					new SideLine(true, Color.TRANSPARENT, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(true, Color.TRANSPARENT, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f)
			);
		} else {
			DividerBuilder builder = new DividerBuilder();
			builder.setTopSideLine(Color.TRANSPARENT, 0f);
			builder.setRightSideLine(Color.TRANSPARENT, 0F);
			builder.setBottomSideLine(Color.TRANSPARENT, 0);
			return builder.create();
		}
	}
}
