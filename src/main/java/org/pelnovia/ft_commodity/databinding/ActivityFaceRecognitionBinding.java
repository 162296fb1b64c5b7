/*
 * Holds the face-recognition layout's llWebView and a ClickHandler slot; the base class is told of
 * 0 observed fields, so nothing here reacts to data changes.
 */
package org.pelnovia.ft_commodity.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handler.ClickHandler;

public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWebView;
    /**
     * Written directly by the subclass's setVariable.
     */
    @Bindable
    public ClickHandler mHandler;

    public ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, LinearLayout llWebView) {
        super(_bindingComponent, _root, 0);
        this.llWebView = llWebView;
    }
}
