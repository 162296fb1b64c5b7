/*
 * Shows a centred spinner with an optional message. onCreate starts the ProgressWheel spinning,
 * and both dismiss and onDestroy stop it.
 */
package org.pelnovia.lib_common.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.TextHelper;

import com.lxj.xpopup.core.CenterPopupView;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.loading.ProgressWheel;

public class LoadingPopup extends CenterPopupView{
    public ProgressWheel progressWheel;
    public TextView loadingText;
    public String message;

    public LoadingPopup(@NonNull Context context) {
        super(context);
    }

    public LoadingPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_loading;
    }

    @Override
    public final void onCreate() {
        progressWheel = findViewById(R.id.progressWheel);
        loadingText = findViewById(R.id.tv_loading);
        progressWheel.isSpinning = true;
        progressWheel.postInvalidate();
        // A null or empty message keeps the layout's default text.
        if (!TextHelper.isEmpty(message)){loadingText.setText(message);}
    }

    @Override
    public final void dismiss() {
        // Because of the null check and the clearing of the field, this cleanup runs only once,
        // whichever of dismiss or onDestroy comes first; the later call skips it.
        if (progressWheel != null){
            progressWheel.isSpinning = false;
            progressWheel.progress = 0.0f;
            // postInvalidate redraws the stopped wheel at progress 0 and, unlike invalidate, may
            // be called from any thread.
            progressWheel.postInvalidate();
            progressWheel = null;
        }
        super.dismiss();
    }

    @Override
    public final void onDestroy() {
        if (progressWheel != null){
            progressWheel.isSpinning = false;
            progressWheel.progress = 0.0f;
            progressWheel.postInvalidate();
            progressWheel = null;
        }
        super.onDestroy();
    }
}
