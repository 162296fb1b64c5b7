/*
 * Builds a row with a label on the left, an editable field on the right, an optional icon and two
 * divider lines, all from one inflated layout. The three-argument constructor inflates the layout,
 * looks up the child views by id, then reads the CustomRelativeLayout attributes and routes each
 * one through the same setters callers use later. Each setter except setOnLeftRightClickListener
 * checks its child view for null first, so a layout without that view turns the setter into a
 * no-op.
 */
package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

import app.common.TextHelper;

import org.pelnovia.lib_common.R;

import listeners.ClickDispatcher;

public class CustomLREditTextView extends RelativeLayout {

  /**
   * Fallback passed when the input-type and IME-option attributes are read.
   */
  public static final int DEFAULT_VALUE = 0;

  public TextView leftTextView;

  public ImageView rightIcon;
  public EditText rightEditText;

  public View hideLine;

  public View lineLR;

  public ConstraintLayout container;

  /**
   * A tap on the row: onLeftRightClick().
   */
  public interface OnLeftRightClickListener extends CustomLRView.LeftRightClickListener {
  }

  public EditText getEtRightText() {
    return rightEditText != null ? rightEditText : null;
  }

  public String getREditText() {
    // Yields an empty string, never null, when the field is absent.
    return rightEditText != null ? TextHelper.nullToEmpty(rightEditText.getText().toString()) : "";
  }

  public void setHideLine(boolean isHide) {
    if (hideLine != null) {
      // GONE rather than INVISIBLE, so a hidden line gives up its space in the layout.
      hideLine.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }
  }

  // leftTextView
  public void setLeftText(String text) {
    if (leftTextView != null) {
      leftTextView.setText(TextHelper.nullToEmpty(text));
    }
  }

  public void setLeftTextColor(int color) {
    if (leftTextView != null) {
      leftTextView.setTextColor(color);
    }
  }

  public void setLeftTextSize(int textSize) {
    if (leftTextView != null) {
      // The size is in raw pixels. The constructor passes XML dimensions through getDimension, and
      // the 14sp fallback through sp2px, so sp and dp are already converted here.
      leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  public void setLineLRMargin(int margin) {
    if (lineLR != null && lineLR.getLayoutParams() instanceof MarginLayoutParams) {
      // Updates the side margins on the line's existing layout params, so the constraints and
      // size defined in the layout XML are kept.
      MarginLayoutParams params = (MarginLayoutParams) lineLR.getLayoutParams();
      params.leftMargin = margin;
      params.rightMargin = margin;
      lineLR.setLayoutParams(params);
    }
  }

  public void setOnLeftRightClickListener(OnLeftRightClickListener onLeftRightClickListener) {
    // The listener is put on the whole container, so a tap anywhere on the row fires it. The
    // container is not null-checked, so the layout must contain cl_layout before this is called.
    container.setOnClickListener(new ClickDispatcher(3, onLeftRightClickListener));
  }

  public void setRImeOptions(int imeOptions) {
    if (rightEditText != null) {
      rightEditText.setImeOptions(imeOptions);
    }
  }

  //rightEditText
  public void setRInputType(int inputType) {
    if (rightEditText != null) {
      rightEditText.setInputType(inputType);
    }
  }

  public void setRTextColorHint(int color) {
    if (rightEditText != null) {
      rightEditText.setHintTextColor(color);
    }
  }

  public void setRightText(String text) {
    if (rightEditText != null) {
      rightEditText.setText(TextHelper.nullToEmpty(text));
    }
  }

  public void setRightTextColor(int color) {
    if (rightEditText != null) {
      rightEditText.setTextColor(color);
    }
  }

  public void setRightTextSize(int textSize) {
    if (rightEditText != null) {
      rightEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  public void setShowRIcon(boolean isShow) {
    if (rightIcon != null) {
      rightIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  public void setViewTBMargin(int tbMargin) {
    if (leftTextView != null && leftTextView.getLayoutParams() instanceof MarginLayoutParams) {
      MarginLayoutParams params = (MarginLayoutParams) leftTextView.getLayoutParams();
      // setMargins also sets the left and right margins to 0, not only top and bottom. The params
      // object is changed in place, so requestLayout is needed to apply it.
      params.setMargins(0, tbMargin, 0, tbMargin);
      leftTextView.requestLayout();
    }
  }

  public CustomLREditTextView(Context context) {
    this(context, null);
  }

  public CustomLREditTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomLREditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Inflating with this as the root attaches the layout's views as children of this view, so the
    // findViewById lookups below search them.
    View view = inflate(context, R.layout.layout_custom_view3, this);

    container = view.findViewById(R.id.cl_layout);
    leftTextView = view.findViewById(R.id.tvLeftText);
    rightEditText = view.findViewById(R.id.etRightText);
    rightIcon = view.findViewById(R.id.iv_rIcon);
    hideLine = view.findViewById(R.id.vLine);
    lineLR = view.findViewById(R.id.vLine2);

    // Only attributes that carry a value are visited. Each setter therefore runs only for
    // attributes given in XML or a style, and unset attributes leave the inflated layout's own
    // values in place.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRelativeLayout);
    int count = typedArray.getIndexCount();
    for (int i = 0; i < count; i++) {
      int attr = typedArray.getIndex(i);

      if (attr == R.styleable.CustomRelativeLayout_leftText) {
        setLeftText(typedArray.getString(attr));
      }

      if (attr == R.styleable.CustomRelativeLayout_leftTextColor) {
        setLeftTextColor(typedArray.getColor(attr, 0xFF333333));
      }

      if (attr == R.styleable.CustomRelativeLayout_leftTextSize) {
        // getDimension resolves the dimension to pixels as a float, and the cast truncates it; for
        // example, 42.7px becomes 42.
        setLeftTextSize((int) typedArray.getDimension(attr, SizeUtils.sp2px(14.0F)));
      }

      if (attr == R.styleable.CustomRelativeLayout_rightText) {
        setRightText(typedArray.getString(attr));
      }

      if (attr == R.styleable.CustomRelativeLayout_rightTextColor) {
        setRightTextColor(typedArray.getColor(attr, 0xFFAAAAAA));
      }

      if (attr == R.styleable.CustomRelativeLayout_RTextColorHint) {
        setRTextColorHint(typedArray.getColor(attr, 0xFFE8E8E8));
      }

      if (attr == R.styleable.CustomRelativeLayout_RInputType) {
        setRInputType(typedArray.getColor(attr, DEFAULT_VALUE));
      }

      if (attr == R.styleable.CustomRelativeLayout_RImeOptions) {
        setRImeOptions(typedArray.getColor(attr, DEFAULT_VALUE));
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
        // The attribute is resolved to pixels and applied as both side margins of the second line;
        // for example, 16dp at density 2 gives 32px.
        setLineLRMargin(((int) typedArray.getDimension(attr, 10)));
      }

      if (attr == R.styleable.CustomRelativeLayout_viewTBMargin) {
        setViewTBMargin(((int) typedArray.getDimension(attr, 10)));
      }

      if (attr == R.styleable.CustomRelativeLayout_RDigits) {
        setDigits(typedArray.getString(attr));
      }

      if (attr == R.styleable.CustomRelativeLayout_RHint) {
        setHint(typedArray.getString(attr));
      }

    }
    // Returns the TypedArray to the framework's pool, so it must not be read after this line.
    typedArray.recycle();
  }

  private void setDigits(String digits) {
    // A null or empty string leaves the field's current key listener unchanged. Otherwise, only
    // the listed characters can be typed.
    if (rightEditText != null && !TextHelper.isEmpty(digits)) {
      rightEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }
  }

  private void setHint(String hint) {
    if (rightEditText != null) {
      // A null hint is stored as an empty string.
      rightEditText.setHint(TextHelper.nullToEmpty(hint));
    }
  }

}
