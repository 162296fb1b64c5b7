/*
 * Shows a centred dialog asking for a renewal lease term. On confirm, empty input is rejected with
 * a toast and the dialog stays open; otherwise the dialog is dismissed and the typed text is
 * handed to the RenewalListener.
 */
package org.pelnovia.lib_common.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.core.CenterPopupView;

import org.pelnovia.lib_common.R;

import renewal.RenewalListener;

public class CommonPopup3 extends CenterPopupView implements View.OnClickListener { public EditText leaseInput;
    /**
     * Typed as the empty LeaseInputListener, so onClick must cast it to RenewalListener to call
     * onConfirm. The constructor's assignment shows that RenewalListener is a LeaseInputListener.
     */
    public LeaseInputListener listener;

    public CommonPopup3(@NonNull Context context) {
        super(context);
    }

    public CommonPopup3(@NonNull Context context, RenewalListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_common3;
    }

    @Override
    public final void onCreate() {
        leaseInput = findViewById(R.id.et_renewLease);
        MaterialButton btnCancel = findViewById(R.id.btn_cancel);
        MaterialButton btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        if (!TextHelper.isEmpty(null)){btnCancel.setText(null);}
        if (!TextHelper.isEmpty(null)){btnConfirm.setText(null);}
    }

    @Override
    public int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext())*0.9f);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel){
            dismiss();
        }else if (id == R.id.btn_confirm){
            // The text is read before dismissing, and the lambda captures this string, so the
            // value passed on is what was typed at the moment of the tap. It is passed as raw
            // text, not parsed as a number.
            String lease = leaseInput.getText().toString();
            if (TextHelper.isEmpty(lease)){
                ToastUtils.showShort("请输入续租租期");
                return;
            }
            dismissWith(()->{((RenewalListener) listener).onConfirm(lease);});
        }
    }

    public interface LeaseInputListener{}
}
