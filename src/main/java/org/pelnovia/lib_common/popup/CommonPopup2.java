/*
 * Shows a centred message dialog with a single confirm button. Each constructor presets the
 * message, and confirm dismisses the dialog before calling ConfirmListener.onConfirm.
 */
package org.pelnovia.lib_common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.lxj.xpopup.core.CenterPopupView;

import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.lib_common.R;

import app.commodity.CreateOrderCallback;

public class CommonPopup2 extends CenterPopupView implements View.OnClickListener{
    public ConfirmListener listener;
    public String message;
    public String confirmText;

    public CommonPopup2(@NonNull Context context) {
        super(context);
    }

    /**
     * The CreateOrderCallback is stored as the ConfirmListener. confirmText stays null here, so
     * the button keeps the text defined in the layout.
     */
    public CommonPopup2(@NonNull CreateOrderActivity context, CreateOrderCallback listener) {
        super(context);
        message = "您的订单已提交，等待审核";
        this.listener = listener;
    }

    /**
     * Presets both the message and the button text; the listener is called when confirm is tapped.
     */
    public CommonPopup2(@NonNull Context context,ConfirmListener listener) {
        super(context);
        message = "请先支付完所有分期账单";
        confirmText = "确定";
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_common2;
    }

    @Override
    public int getMaxWidth() {
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext())*0.9f);
    }

    @Override
    public final void onCreate() {
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        TextView confirm = findViewById(R.id.tv_confirm);
        if (!TextHelper.isEmpty(null)){
            title.setText(null);
        }
        // A null or empty message or confirmText leaves the text from the layout in place, which
        // is what happens with the order constructor's null confirmText.
        if (!TextHelper.isEmpty(message)){
            content.setText(message);
        }
        if (!TextHelper.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        confirm.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the confirm button is given a click listener, so its id is the only one handled.
        int id = v.getId();
        if (id == R.id.tv_confirm){
            dismissWith(()->{listener.onConfirm();});
        }
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
