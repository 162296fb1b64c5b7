/*
 * Holds the settings screen's view references, an action button and six CustomLRView rows, plus a
 * bindable ClickHandler. The handler setter and the logic that wires the handler to these views
 * are left to the implementing subclass.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.pelnovia.lib_common.widget.CustomLRView;

import handler.ClickHandler;

abstract public class ActivitySettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView1;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView2;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView3;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView4;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView5;
    @NonNull
    public final org.pelnovia.lib_common.widget.CustomLRView rowView6;
    // variables
    @Bindable
    public ClickHandler mHandler;

    /**
     * The 0 passed up is the number of observable fields this binding tracks, so no field-change
     * callbacks are ever registered; the views are stored exactly as the subclass supplies them.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, MaterialButton actionButton, CustomLRView rowView1, CustomLRView rowView2, CustomLRView rowView3, CustomLRView rowView4, CustomLRView rowView5, CustomLRView rowView6) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rowView1 = rowView1;
        this.rowView2 = rowView2;
        this.rowView3 = rowView3;
        this.rowView4 = rowView4;
        this.rowView5 = rowView5;
        this.rowView6 = rowView6;
    }
    /**
     * Implementations store the handler and schedule a pass that sets it as the click listener of
     * the views.
     */
    public abstract void setHandler(@Nullable ClickHandler Handler);

}
