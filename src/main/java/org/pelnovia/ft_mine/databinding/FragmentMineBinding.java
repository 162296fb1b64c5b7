/*
 * Holds the mine fragment's view references (a root layout, a list, a refresh layout and three
 * text views) plus a bindable ClickHandler. The handler setter and the click wiring are left to
 * the implementing subclass.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import handler.ClickHandler;

abstract public class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvCertified;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Bindable
    public ClickHandler mHandler;

    /**
     * The 0 passed up means no observable fields are tracked; the views are stored exactly as the
     * subclass supplies them.
     */
    public FragmentMineBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCertified, TextView tvLogin, TextView tvPhone) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCertified = tvCertified;
        this.tvLogin = tvLogin;
        this.tvPhone = tvPhone;
    }
    /**
     * Implementations store the handler and schedule a pass that sets it as rootLayout's click
     * listener.
     */
    public abstract void setHandler(@Nullable ClickHandler Handler);

}
