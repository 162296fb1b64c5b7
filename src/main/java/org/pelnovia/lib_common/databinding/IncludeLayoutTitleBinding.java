/*
 * Declares the data-binding contract for a title bar with a back ImageView, an end TextView and a
 * title TextView. It adds five bindable variables (back visibility, end text, two click listeners
 * and the title) that a concrete subclass turns into view updates.
 */
package org.pelnovia.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView endButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Boolean mBackVisible;

  @Bindable
  public String mEndText;

  @Bindable
  public View.OnClickListener mOnBackClick;

  @Bindable
  public View.OnClickListener mOnEndClick;

  @Bindable
  public String mTitle;

  public IncludeLayoutTitleBinding(Object _bindingComponent, View _root,
      @NonNull ImageView backButton, @NonNull TextView endButton, @NonNull TextView titleView) {
    // Passing 0 as the local field count means no observable objects are tracked, so only variable
    // assignments trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.endButton = endButton;
    this.titleView = titleView;
  }

  /**
   * The listener setters are abstract so the subclass can set its own dirty bit and request a
   * rebind.
   */
  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  public abstract void setOnEndClick(@Nullable View.OnClickListener onEndClick);
}
