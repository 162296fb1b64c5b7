/*
 * Builds a settings-style row by inflating layout_custom_view2 into this RelativeLayout and
 * keeping references to a left label, a right label, a right icon, two divider views and the
 * clickable ConstraintLayout. The three-argument constructor reads the CustomRelativeLayout2 XML
 * attributes and passes each one through the same setters that callers can use later, so XML and
 * code take one path. Every setter does nothing when its child view was not found in the inflated
 * layout. The margin setters replace all four margins of a child, so the last margin call on a
 * child decides its final margins.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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

public class CustomLRView extends RelativeLayout {

    /**
     * Passed as defStyleAttr by the shorter constructors; 0 means no theme attribute supplies
     * default styling.
     */
    public final static int defaultStyle = 0;

    /**
     * Divider whose side margins setLineLRMargin sets; setHideLine shows or hides line, not this
     * one.
     */
    public View line2;

    public View line;

    public TextView leftText;

    public TextView rightText;

    public ImageView rightIcon;

    public ConstraintLayout clLayout;

    /**
     * Overwrites all four margins of v, zeros included, so any margin set earlier is replaced.
     * Views whose layout params are not MarginLayoutParams are left unchanged. requestLayout is
     * needed because editing the params object in place does not start a new layout pass.
     */
    public static void setViewMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public CustomLRView(Context context) {
        this(context, null);
    }

    public CustomLRView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultStyle);
    }

    public CustomLRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's views as children, so the lookups below
        // search the rows just added.
        View view = inflate(context, R.layout.layout_custom_view2, this);
        clLayout = view.findViewById(R.id.cl_layout);
        leftText = view.findViewById(R.id.tvLeftText);
        rightText = view.findViewById(R.id.tvRightText);
        rightIcon = view.findViewById(R.id.iv_rIcon);
        line = view.findViewById(R.id.vLine);
        line2 = view.findViewById(R.id.vLine2);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRelativeLayout2);
        // Only attributes actually given in XML or a style are visited, so each setter runs only
        // for a supplied value and the children otherwise keep their layout defaults.
        final int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            final int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CustomRelativeLayout2_lText) {
                setLeftText(typedArray.getString(attr));
            }
            if (attr == R.styleable.CustomRelativeLayout2_lTextColor) {
                setLeftTextColor(typedArray.getColor(attr, 0xff333333));
            }
            if (attr == R.styleable.CustomRelativeLayout2_lTextSize) {
                // getDimension already converts sp or dp to pixels, and the cast truncates: 14sp
                // at a scale of 2.75 gives 38.5, which becomes 38.
                setLeftTextSize((int) typedArray.getDimension(attr, SizeUtils.sp2px(14.0F)));
            }
            if (attr == R.styleable.CustomRelativeLayout2_rText) {
                setRightText(typedArray.getString(attr));
            }
            if (attr == R.styleable.CustomRelativeLayout2_rTextColor) {
                setRightTextColor(typedArray.getColor(attr, 0xffaaaaaa));
            }
            if (attr == R.styleable.CustomRelativeLayout2_rTextSize) {
                setRightTextSize((int) typedArray.getDimension(attr, SizeUtils.sp2px(14.0F)));
            }
            if (attr == R.styleable.CustomRelativeLayout2_hideLine) {
                setHideLine(typedArray.getBoolean(attr, false));
            }
            if (attr == R.styleable.CustomRelativeLayout2_showRIcon) {
                setShowRIcon(typedArray.getBoolean(attr, false));
            }
            if (attr == R.styleable.CustomRelativeLayout2_lTextBold) {
                setLeftTextStyle(typedArray.getBoolean(attr, false));
            }
            if (attr == R.styleable.CustomRelativeLayout2_vLRMargin) {
                setLineLRMargin((int) typedArray.getDimension(attr, 10));
            }
            if (attr == R.styleable.CustomRelativeLayout2_vTBMargin) {
                // vTBMargin, vTMargin and vBMargin all write to leftText or rightText through
                // setViewMargins, which resets every other margin, so if several are given the one
                // handled last decides the result.
                setViewTBMargin((int) typedArray.getDimension(attr, 10));
            }
            if (attr == R.styleable.CustomRelativeLayout2_vTMargin) {
                setViewTopMargin((int) typedArray.getDimension(attr, 10));
            }
            if (attr == R.styleable.CustomRelativeLayout2_vBMargin) {
                setViewBottomMargin((int) typedArray.getDimension(attr, 10));
            }
        }
        // Returns the array to the shared pool, so it must not be read after this call.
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
     * px is used as raw pixels, so a size that getDimension has already converted is not scaled a
     * second time.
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

    public void setHideLine(boolean isHide) {
        if (line != null) {
            line.setVisibility(isHide ? GONE : VISIBLE);
        }
    }

    private void setShowRIcon(boolean isShow) {
        if (rightIcon != null) {
            rightIcon.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * defaultFromStyle puts in the default font family, so any custom typeface on leftText is lost
     * along with the weight change.
     */
    private void setLeftTextStyle(boolean isBold) {
        if (leftText != null) {
            leftText.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * Gives leftText a top margin and rightText a bottom margin of the same value, and sets the
     * other three margins of each view to 0.
     */
    public void setViewTBMargin(int margin) {
        if (leftText != null) {
            setViewMargins(leftText, 0, margin, 0, 0);
        }
        if(rightText!=null){
            setViewMargins(rightText, 0, 0, 0, margin);
        }
    }

    private void setViewTopMargin(int margin) {
        if (leftText != null) {
            setViewMargins(leftText, 0, margin, 0, 0);
        }
    }

    private void setViewBottomMargin(int margin) {
        if(rightText!=null){
            setViewMargins(rightText, 0, 0, 0, margin);
        }
    }

    /**
     * Changes line2 only, with equal left and right margins and top and bottom margins of 0.
     */
    public void setLineLRMargin(int margin) {
        if (line2 != null) {
            setViewMargins(line2, margin, 0, margin, 0);
        }
    }

    /**
     * Taps anywhere on the row container reach the listener through a ClickDispatcher, not through
     * the single children.
     */
    public void setOnLeftRightClickListener(LeftRightClickListener listener) {
        clLayout.setOnClickListener(new ClickDispatcher(2, listener));
    }


    public interface LeftRightClickListener {
        void onLeftRightClick();
    }
}
