/*
 * Holds the four views a concrete binding passes to its constructor, kept as final handles, plus
 * the bindable mHandler field; setHandler is abstract, so storing the handler and refreshing the
 * views is left to the subclass.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @Bindable
  public ClickHandler mHandler;

  @NonNull
  public final CustomLRView lrSecond;

  @NonNull
  public final CustomLRView lrFirst;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersionName;

  public ActivityAboutBinding(Object _bindingComponent, View _root,
      CustomLRView lrSecond, CustomLRView lrFirst, TextView tvCopyright, TextView tvVersionName) {
    // The 0 tells ViewDataBinding there are no locally observed fields to track.
    super(_bindingComponent, _root, 0);
    this.lrSecond = lrSecond;
    this.lrFirst = lrFirst;
    this.tvCopyright = tvCopyright;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setHandler(@Nullable ClickHandler handler);
}
