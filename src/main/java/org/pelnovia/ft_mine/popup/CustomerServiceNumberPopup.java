/*
 * Bottom popup that offers to call a given phone number: onCreate wires the call and cancel
 * buttons to onClick and writes the number into the call button's label, a call press dismisses
 * the popup before running the caller's callback, and cancel only dismisses.
 */
package org.pelnovia.ft_mine.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.core.BottomPopupView;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.ui.HelpCenterActivity;

public class CustomerServiceNumberPopup extends BottomPopupView implements View.OnClickListener {

    public String phoneNumber;
    public CustomerServiceCallback callback;

    public CustomerServiceNumberPopup(@NonNull Context context) {
        super(context);
    }

    public interface CustomerServiceCallback {
        void onCall();
    }

    /**
     * Takes the number to show and the callback to run on call; the popup itself does not dial.
     */
    public CustomerServiceNumberPopup(@NonNull HelpCenterActivity context, String phoneNumber, CustomerServiceCallback callback) {
        super(context);
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_customer_service_number;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate() {
        MaterialButton btn_call = findViewById(R.id.btn_call);
        MaterialButton btn_cancel = findViewById(R.id.btn_cancel);
        btn_call.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        btn_call.setText("呼叫 " + phoneNumber);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_call) {
            // dismissWith runs the callback after the popup has finished closing, so whatever
            // onCall opens appears once the popup is gone.
            dismissWith(() -> callback.onCall());
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

}
