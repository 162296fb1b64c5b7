/*
 * Implements ViewBinding with only a getRoot method and declares no view fields for callers to
 * use.
 */
package org.pelnovia.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTagSpecLabelRoundBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
