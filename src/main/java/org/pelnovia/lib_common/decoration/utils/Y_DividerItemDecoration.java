/*
 * Base RecyclerView decoration that asks a subclass for a Divider per layout position, reserves
 * space around each item in getItemOffsets, and paints coloured rectangles into that space in
 * onDraw. Both passes call getDividerStyle for the same position, so a subclass must answer
 * consistently or the painted strips and the reserved gaps will disagree. Widths and paddings go
 * through CommonUtils.dp2px with the stored context on each call.
 */
package org.pelnovia.lib_common.decoration.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import utils.CommonUtils;

import v4.Divider;
import v4.SideLine;

/**
 * 自定义发条外形的item，支持四个方向
 * 上，右，下，左，默认没有间距
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

	public final Context context;
	/**
	 * A single fill paint is shared by every strip; its colour is mutable state, which is why each
	 * branch in onDraw sets it just before drawRect.
	 */
	public final Paint paint;

	public Y_DividerItemDecoration(Context context) {
		this.context = context;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Uses the position from the latest layout pass, the same value onDraw reads for this
		// view.
		int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		Divider style = getDividerStyle(position);
		// A null style reserves no space here, while onDraw just skips the child, so both cases
		// end with nothing visible.
		if (style == null) {
			style = new Divider(
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f),
					new SideLine(false, 0xff666666, 0f, 0f, 0f)
			);
		}
		// A side gets its converted width only when its visible flag is set; a visible top of 0.5
		// with the other sides off yields (0, dp2px(0.5), 0, 0).
		outRect.set(
				style.left.visible ? CommonUtils.dp2px(context, style.left.width) : 0,
				style.top.visible ? CommonUtils.dp2px(context, style.top.width) : 0,
				style.right.visible ? CommonUtils.dp2px(context, style.right.width) : 0,
				style.bottom.visible ? CommonUtils.dp2px(context, style.bottom.width) : 0
		);
	}

	@Override
	public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// getChildCount covers only attached views, so strips are drawn for on-screen items rather
		// than the whole adapter.
		int itemChildCount = parent.getChildCount();
		for (int i = 0; i < itemChildCount; i++) {
			View child = parent.getChildAt(i);
			int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
			Divider style = getDividerStyle(position);
			if (style == null) {
				continue;
			}

			if (style.left.visible) {
				int width = CommonUtils.dp2px(context, style.left.width);
				int top = CommonUtils.dp2px(context, style.left.startPadding);
				int bottom = CommonUtils.dp2px(context, style.left.endPadding);
				int color = style.left.color;
				// Padding rule shared by all four sides: a start padding of zero or less becomes
				// -width, stretching the strip past the item edge by its own thickness to cover
				// the corner. A positive end padding is negated to pull the far end in. With width
				// 2px, paddings 0/0 give topY = top - topMargin - 2 and bottomY = bottom +
				// bottomMargin + 2, while 15/15 give top - topMargin + 15 and bottom +
				// bottomMargin - 15.
				if (top <= 0) {
					top = -width;
				}
				if (bottom <= 0) {
					bottom = width;
				} else {
					bottom = -bottom;
				}
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				int topY = child.getTop() - params.topMargin + top;
				int bottomY = child.getBottom() + params.bottomMargin + bottom;
				// The strip sits just outside the child's left margin, inside the band that
				// getItemOffsets reserved for this side.
				int rightX = child.getLeft() - params.leftMargin;
				int leftX = rightX - width;
				paint.setColor(color);
				c.drawRect(leftX, topY, rightX, bottomY, paint);
			}

			if (style.top.visible) {
				int width = CommonUtils.dp2px(context, style.top.width);
				int left = CommonUtils.dp2px(context, style.top.startPadding);
				int right = CommonUtils.dp2px(context, style.top.endPadding);
				int color = style.top.color;
				if (left <= 0) {
					left = -width;
				}
				if (right <= 0) {
					right = width;
				} else {
					right = -right;
				}
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				int leftX = child.getLeft() - params.leftMargin + left;
				int rightX = child.getRight() + params.rightMargin + right;
				int bottomY = child.getTop() - params.topMargin;
				int topY = bottomY - width;
				paint.setColor(color);
				c.drawRect(leftX, topY, rightX, bottomY, paint);
			}

			if (style.right.visible) {
				int width = CommonUtils.dp2px(context, style.right.width);
				int top = CommonUtils.dp2px(context, style.right.startPadding);
				int bottom = CommonUtils.dp2px(context, style.right.endPadding);
				int color = style.right.color;
				if (top <= 0) {
					top = -width;
				}
				if (bottom <= 0) {
					bottom = width;
				} else {
					bottom = -bottom;
				}
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				int topY = child.getTop() - params.topMargin + top;
				int bottomY = child.getBottom() + params.bottomMargin + bottom;
				int leftX = child.getRight() + params.rightMargin;
				int rightX = leftX + width;
				paint.setColor(color);
				c.drawRect(leftX, topY, rightX, bottomY, paint);
			}

			if (style.bottom.visible) {
				int width = CommonUtils.dp2px(context, style.bottom.width);
				int left = CommonUtils.dp2px(context, style.bottom.startPadding);
				int right = CommonUtils.dp2px(context, style.bottom.endPadding);
				int color = style.bottom.color;
				if (left <= 0) {
					left = -width;
				}
				if (right <= 0) {
					right = width;
				} else {
					right = -right;
				}
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				int leftX = child.getLeft() - params.leftMargin + left;
				int rightX = child.getRight() + params.rightMargin + right;
				int topY = child.getBottom() + params.bottomMargin;
				int bottomY = topY + width;
				paint.setColor(color);
				c.drawRect(leftX, topY, rightX, bottomY, paint);
			}
		}
	}

	/**
	 * Called once per item for offsets and once per attached child on every draw, so it should be
	 * cheap; null means no divider.
	 */
	@Nullable
	public abstract Divider getDividerStyle(int position);
}
