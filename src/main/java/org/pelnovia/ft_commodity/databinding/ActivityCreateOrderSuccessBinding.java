/*
 * Holds the single view handle of an order-success layout, a MaterialButton, along with the
 * ClickHandler that subclasses bind through setCommodity.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import handler.ClickHandler;

/**
 * 下单成功页面
 */
public abstract class ActivityCreateOrderSuccessBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnOrderSuccess;

    @Bindable
    public ClickHandler mCommodity;

    public ActivityCreateOrderSuccessBinding(Object _bindingComponent, View _root, MaterialButton btnOrderSuccess
      ) {
        // 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.btnOrderSuccess = btnOrderSuccess;
    }

    public abstract void setCommodity(@Nullable ClickHandler commodity);
}
