/*
 * Abstract binding for the web view layout, holding its LinearLayout container and a bindable
 * ClickHandler field that the implementation's setVariable fills for variable id 4.
 */
package org.pelnovia.ft_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handler.ClickHandler;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

	@Bindable
	public ClickHandler mViewModel;
	@NonNull
	public final LinearLayout webContainer;

	public ActivityWebViewBinding(Object object, View view, LinearLayout webContainer) {
		super(object, view, 0);
		this.webContainer = webContainer;
	}
}
