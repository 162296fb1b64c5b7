/*
 * Holds typed references to the order screen's TabLayout and ViewPager2. It declares no bindable
 * variables and registers zero observable fields.
 */
package org.pelnovia.ft_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityOrderBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }
}
