/*
 * Returns the same Divider for every position: only the second SideLine is enabled, with colour
 * -2434342, 0.5f, and 15f for its last two arguments.
 */
package org.pelnovia.lib_common.decoration;

import android.content.Context;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.SideLine;

public class TDecoration extends Y_DividerItemDecoration {
	public TDecoration(Context context) {
		super(context);
	}

	@Override
	public final Divider getDividerStyle(int position) {
		return new Divider(
				new SideLine(false, 0xff666666, 0f, 0f, 0f),
				new SideLine(true, -2434342, 0.5f, 15f, 15f),
				new SideLine(false, 0xff666666, 0f, 0f, 0f),
				new SideLine(false, 0xff666666, 0f, 0f, 0f)
		);
	}
}
