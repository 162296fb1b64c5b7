/*
 * Builds a one-divider version of the same kind of row. It inflates layout_custom_view into this
 * RelativeLayout, looks up the left and right labels, the right icon, the divider and the
 * clickable ConstraintLayout, and then applies the CustomRelativeLayout XML attributes through the
 * setters. Each setter does nothing when its child view is missing. Unlike CustomLRView, each
 * margin setter here changes one view: viewTBMargin changes leftText and lineLRMargin changes the
 * single divider.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.TextHelper;

import com.blankj.utilcode.util.SizeUtils;

import listeners.ClickDispatcher;

import org.pelnovia.lib_common.R;

public class CustomLeftRightView extends RelativeLayout {

    /**
     * Used as defStyleAttr by the shorter constructors; 0 means no theme attribute supplies
     * defaults.
     */
    public final static int defaultStyle = 0;

    public View line;

    public TextView leftText;

    public TextView rightText;

    public ImageView rightIcon;

    public ConstraintLayout clLayout;

    public CustomLeftRightView(Context context) {
        this(context, null);
    }

    public CustomLeftRightView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultStyle);
    }

    public CustomLeftRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as parent, so the children exist before the lookups below.
        View view = inflate(context, R.layout.layout_custom_view, this);
        clLayout = view.findViewById(R.id.cl_layout);
        leftText = view.findViewById(R.id.tvLeftText);
        rightText = view.findViewById(R.id.tvRightText);
        rightIcon = view.findViewById(R.id.iv_rIcon);
        line = view.findViewById(R.id.vLine);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRelativeLayout);
        // Only attributes present in XML are visited, so attributes that are not set leave the
        // layout's own values in place and the getter fallbacks are seldom used.
        final int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            final int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CustomRelativeLayout_leftText) {
                setLeftText(typedArray.getString(attr));
            }
            if (attr == R.styleable.CustomRelativeLayout_leftTextColor) {
                setLeftTextColor(typedArray.getColor(attr, 0xff333333));
            }
            if (attr == R.styleable.CustomRelativeLayout_leftTextSize) {
                setLeftTextSize((int) typedArray.getDimension(attr, SizeUtils.sp2px(14.0F)));
            }
            if (attr == R.styleable.CustomRelativeLayout_rightText) {
                setRightText(typedArray.getString(attr));
            }
            if (attr == R.styleable.CustomRelativeLayout_rightTextColor) {
                setRightTextColor(typedArray.getColor(attr, 0xffaaaaaa));
            }
            if (attr == R.styleable.CustomRelativeLayout_rightTextSize) {
                setRightTextSize((int) typedArray.getDimension(attr, SizeUtils.sp2px(14.0F)));
            }
            if (attr == R.styleable.CustomRelativeLayout_isHideLine) {
                setHideLine(typedArray.getBoolean(attr, false));
            }
            if (attr == R.styleable.CustomRelativeLayout_isShowRIcon) {
                setShowRIcon(typedArray.getBoolean(attr, false));
            }
            if (attr == R.styleable.CustomRelativeLayout_lineLRMargin) {
                // getDimension returns pixels as a float, and the cast truncates toward zero, so
                // 12.6 px becomes 12.
                setLineLRMargin((int) typedArray.getDimension(attr, 0));
            }
            if (attr == R.styleable.CustomRelativeLayout_viewTBMargin) {
                setViewTBMargin((int) typedArray.getDimension(attr, 10));
            }
        }
        // Returns the array to the shared pool, so it must not be read afterwards.
        typedArray.recycle();
    }

    public void setLeftText(String text) {
        if (leftText != null) {
            leftText.setText(TextHelper.nullToEmpty(text));
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        if (leftText != null) {
            leftText.setTextColor(color);
        }
    }

    /**
     * Raw pixels, so a size already converted by getDimension is not scaled again.
     */
    public void setLeftTextSize(int px) {
        if (leftText != null) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(TextHelper.nullToEmpty(text));
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        if (rightText != null) {
            rightText.setTextColor(color);
        }
    }

    public void setRightTextSize(int px) {
        if (rightText != null) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    /**
     * GONE removes the divider from layout, so it takes no space instead of leaving an empty gap.
     */
    public void setHideLine(boolean isHide) {
        if (line != null) {
            line.setVisibility(isHide ? GONE : VISIBLE);
        }
    }

    /**
     * Private, so the icon can only be shown through the isShowRIcon attribute, not from calling
     * code.
     */
    private void setShowRIcon(boolean isShow) {
        if (rightIcon != null) {
            rightIcon.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Sets top and bottom of leftText to the same margin and forces its left and right margins to
     * the value from SizeUtils.dp2px(10.0F). rightText is not changed.
     */
    public void setViewTBMargin(int margin) {
        if (leftText != null) {
            int left = SizeUtils.dp2px(10.0F);
            int right = SizeUtils.dp2px(10.0F);
            // Skipped when leftText's params are not MarginLayoutParams; requestLayout makes the
            // changed params take effect.
            if (leftText.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams p = (MarginLayoutParams) leftText.getLayoutParams();
                p.setMargins(left, margin, right, margin);
                leftText.requestLayout();
            }
        }
    }

    /**
     * Sets equal left and right margins on the divider and resets its top and bottom to 0, so 16
     * gives margins of (16, 0, 16, 0).
     */
    public void setLineLRMargin(int margin) {
        if (line != null && line.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams p = (MarginLayoutParams) line.getLayoutParams();
            p.setMargins(margin, 0, margin, 0);
            line.requestLayout();
        }
    }

    /**
     * This listener type extends CustomLRView.LeftRightClickListener, so an implementation of it
     * also fits CustomLRView's row. Taps on the whole container reach it through a
     * ClickDispatcher.
     */
    public void setOnLeftRightClickListener(LeftRightClickListener listener) {
        clLayout.setOnClickListener(new ClickDispatcher(2, listener));
    }


    /**
     * A tap on the row: onLeftRightClick().
     */
    public interface LeftRightClickListener extends CustomLRView.LeftRightClickListener {
    }
}
