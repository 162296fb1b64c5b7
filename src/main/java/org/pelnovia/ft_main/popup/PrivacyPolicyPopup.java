/*
 * Shows a centered popup whose text links to the user agreement and the privacy policy, with agree
 * and disagree buttons. onCreate builds the text, attaches two clickable spans at fixed character
 * offsets and turns on LinkMovementMethod so taps reach them. Each span opens a web view route
 * through ARouter, passing the page URL under WEB_URL. Agree dismisses the popup; disagree leaves
 * it open.
 */
package org.pelnovia.ft_main.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.CenterPopupView;

import org.pelnovia.ft_main.R;

import privacy.PrivacyPolicyCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Description: 隐私政策的 弹窗
 */
public class PrivacyPolicyPopup extends CenterPopupView implements View.OnClickListener {
    public final static int tagIndex = 0;
    public PrivacyListener listener;

    public PrivacyPolicyPopup(@NonNull Context context) {
        super(context);
    }

    public PrivacyPolicyPopup(@NonNull Context context, PrivacyPolicyCallback listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_privacy_policy;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 80% of the app width; for a 1080 px wide app that is 864 px.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }


    /**
     * A transparent highlight color hides the background a TextView paints behind a tapped link;
     * other view types are ignored.
     */
    public static void clearHighlight(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(ContextCompat.getColor(Utils.getApp(), android.R.color.transparent));
        }
    }

    /**
     * Draws both links in lib_common's primary color without underline or shadow; updateDrawState
     * is final, so subclasses only supply onClick.
     */
    private static abstract class MyClickableSpan extends ClickableSpan {

        @Override
        public final void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(Utils.getApp(), org.pelnovia.lib_common.R.color.color_primary));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

    }


    @Override
    public final void onCreate() {
        TextView contentTv = findViewById(R.id.tv_content);
        TextView disagreeTv = findViewById(R.id.tv_disagree);
        TextView agreeTv = findViewById(R.id.tv_agreement);

        // 不同意和同意
        disagreeTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("感谢您使用示例！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读");

        spanBuilder.append("《用户协议》");

        spanBuilder.append("和");
        spanBuilder.append("《隐私政策》");
        spanBuilder.append("的全部内容，同意并接受全部条款后开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息，感谢您的信任。");

        // Offsets depend on the exact text: the builder holds 57 + 6 + 1 + 6 + 59 = 129
        // characters. So userLinkIndex = 129 - 57 - 9 = 63 and privacyLinkIndex = 129 - 52 - 7 =
        // 70, and the spans cover [57, 63) and [64, 70), the two bracketed titles. Editing any
        // appended string shifts these positions.
        int userLinkIndex = spanBuilder.toString().length() - 57 - 9;
        int privacyLinkIndex = spanBuilder.toString().length() - 52 - 7;

        // 用户协议
        ClickableSpan clickableSpan1 = new MyClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {

                clearHighlight(widget);
                ARouter.getInstance().build("/ft_main/WebViewActivity")
                        .withString("WEB_URL", "https://web.example/user.html")
                        .navigation();
            }
        };
        // 隐私政策
        ClickableSpan clickableSpan2 = new MyClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                clearHighlight(widget);
                ARouter.getInstance().build("/ft_main/WebViewActivity")
                        .withString("WEB_URL", "https://web.example/secret.html")
                        .navigation();
            }
        };

        // 57、64 为《用户协议》《隐私政策》在文本中的起始位置
        // 用户协议
        spanBuilder.setSpan(clickableSpan1, 57, userLinkIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私政策
        spanBuilder.setSpan(clickableSpan2, 64, privacyLinkIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTv.setText(spanBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        clearHighlight(contentTv);

    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        // Disagree never dismisses the popup; the toast appears only when listener is not null.
        if (viewId == R.id.tv_disagree) {
            if (null != listener) {
                ToastUtils.showShort("如您无法同意用户协议和隐私政策，请谅解我们无法继续为您提供服务");
            }
        } else if (viewId == R.id.tv_agreement) {
            // dismissWith closes the popup and is handed an object built from this popup.
            dismissWith(new androidx.constraintlayout.helper.widget.a_2(3, this));
        }
    }

    public interface PrivacyListener {
        void onAgree();
    }
}
