/*
 * Draws coloured SideLines built from the public fields. Position 0 enables the second and fourth
 * SideLines, while later positions enable only the fourth, so the first item gets one extra line.
 */
package org.pelnovia.lib_common.decoration;

import android.content.Context;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.SideLine;

public class TBDecoration extends Y_DividerItemDecoration {
	public int color = 0xfff2f2f2;
	public float size = 10f;
	public float inset = 0f;

	public TBDecoration(Context context,int color) {
		super(context);
		this.color=color;
		// Both constructors overwrite the size default with 0.5f.
		this.size = 0.5f;
	}
	public TBDecoration(Context context,int color,int size) {
		super(context);
		this.color=color;
		this.size = 0.5f;
		// inset becomes the last two arguments of each enabled SideLine.
		this.inset = 10f;
	}

	@Override
	public final Divider getDividerStyle(int position) {
		if (position == 0) {
			return new Divider(
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(true, color, size, inset, inset),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(true, color, size, inset, inset)
			);
		} else {
			return new Divider(
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(true, color, size, inset, inset)
			);
		}
	}
}
