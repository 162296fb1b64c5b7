/*
 * Forwards a MaterialCheckBox state change to one of two activities, chosen by the type given at
 * construction. Type 0 treats the activity as CreateOrderActivity and sets its agreedToLease flag.
 * Any other type treats it as NewAddressActivity and stores the raw state.
 */
package app.commodity;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.ft_mine.ui.NewAddressActivity;
import org.pelnovia.lib_common.base.XBaseActivity;

public final class CheckedStateListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    public final int type;
    public final XBaseActivity activity;

    public CheckedStateListener(XBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox checkBox, int state) {
        int type = this.type;
        XBaseActivity xBaseActivity = this.activity;
        switch (type) {
            case 0:
                CreateOrderActivity createOrderActivity = (CreateOrderActivity) xBaseActivity;
                // State 1 is MaterialCheckBox's checked state, so the unchecked and indeterminate
                // states both clear the flag.
                createOrderActivity.agreedToLease = state == 1;
                return;
            default:
                ((NewAddressActivity) xBaseActivity).checkedState = state;
                return;
        }
    }
}
