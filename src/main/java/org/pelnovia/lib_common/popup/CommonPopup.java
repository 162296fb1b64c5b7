/*
 * Shows a centred yes/no dialog with a title given by the caller. Cancel only dismisses it, while
 * confirm dismisses it and then calls ConfirmListener.onConfirm.
 */
package org.pelnovia.lib_common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.core.CenterPopupView;

import org.pelnovia.lib_common.R;

public class CommonPopup extends CenterPopupView implements View.OnClickListener{
    public String title;
    public ConfirmListener listener;

    public CommonPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * listener must be non-null whenever confirm can be tapped, because onClick calls it without a
     * check.
     */
    public CommonPopup(@NonNull Context context, String title, ConfirmListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_common;
    }

    @Override
    public final void onCreate() {
        TextView tvTitle = findViewById(R.id.tv_title);
        MaterialButton btnCancel = findViewById(R.id.btn_cancel);
        MaterialButton btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle.setText(title);
        if (!TextHelper.isEmpty(null)){btnCancel.setText(null);}
        if (!TextHelper.isEmpty(null)){btnConfirm.setText(null);}
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 90% of the app width.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext())*0.9f);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel){
            // Cancel closes the dialog without any callback, so the caller is not told about it.
            dismiss();
        }else if (id == R.id.btn_confirm){
            // onConfirm runs from dismissWith, so it is called only after the dialog has been
            // dismissed.
            dismissWith(()->listener.onConfirm());
        }
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
