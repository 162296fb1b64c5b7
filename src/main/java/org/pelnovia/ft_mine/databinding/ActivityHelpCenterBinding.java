/*
 * Abstract base for the help center screen's binding. It exposes the background image and recycler
 * view found in the layout, plus a bindable click handler. It registers no observable fields.
 * ActivityHelpCenterBindingImpl implements setListener, which stores the handler and schedules the
 * rebind that attaches it.
 */
package org.pelnovia.ft_mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import handler.ClickHandler;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
    public ActivityHelpCenterBinding(Object _bindingComponent, View _root, ImageView backgroundImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0/* localFieldCount */);
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ClickHandler listener;
    public abstract void setListener(@Nullable ClickHandler listener);
}
