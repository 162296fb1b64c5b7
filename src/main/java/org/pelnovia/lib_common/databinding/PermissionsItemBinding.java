/*
 * Wraps a layout whose root is a single TextView, keeps it in the final rootView field and returns
 * that same view from getRoot.
 */
package org.pelnovia.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionsItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public PermissionsItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
