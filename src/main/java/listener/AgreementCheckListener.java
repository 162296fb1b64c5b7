/*
 * Mirrors a MaterialCheckBox into LoginActivity.agreementChecked on every state change by writing
 * straight to the activity's public field.
 */
package listener;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.pelnovia.ft_login.ui.LoginActivity;

/**
 * Keeps LoginActivity.agreementChecked equal to the agreement box: true only while it is checked.
 */
public final class AgreementCheckListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    public final LoginActivity activity;

    public AgreementCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedStateChangedListener(@NonNull MaterialCheckBox checkBox, int state) {
        // Only STATE_CHECKED gives true; the unchecked and indeterminate states both store false.
        activity.agreementChecked = state == MaterialCheckBox.STATE_CHECKED;
    }
}
