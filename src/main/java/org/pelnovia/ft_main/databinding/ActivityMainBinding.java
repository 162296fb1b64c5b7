/*
 * Abstract binding for the main layout that exposes its TabLayout and ViewPager2 as final fields;
 * the constructor passes 0 to ViewDataBinding, so no observable fields are tracked.
 */
package org.pelnovia.ft_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager2 viewPager;

	public ActivityMainBinding(Object object, View view, TabLayout tabLayout, ViewPager2 viewPager) {
		super(object, view, 0);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
