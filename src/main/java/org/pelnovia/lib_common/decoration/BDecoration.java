/*
 * Gives the first item no divider at all, since all four SideLines are off, which means zero
 * offsets and nothing drawn. Every later item gets one strip from the second SideLine, enabled
 * with 0xfff2f2f2 and 0.5f and zero for its last two arguments.
 */
package org.pelnovia.lib_common.decoration;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.pelnovia.lib_common.decoration.utils.Y_DividerItemDecoration;

import v4.Divider;
import v4.SideLine;

public class BDecoration extends Y_DividerItemDecoration {
	public BDecoration(FragmentActivity context) {
		super(context);
	}

	public BDecoration(Context context) {
		super(context);
	}

	@Override
	public final Divider getDividerStyle(int position) {
		if (position == 0) {
			return new Divider(
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f)
			);
		} else {
			return new Divider(
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(true, 0xfff2f2f2, 0.5f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f)
			);
		}
	}
}
