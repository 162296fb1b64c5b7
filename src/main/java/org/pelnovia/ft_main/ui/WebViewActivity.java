/*
 * Opens the URL from its intent in an AgentWeb-managed WebView placed in the layout's container,
 * and keeps that WebView in step with the activity. Back presses go to the page history first, and
 * pause, resume and destroy reach AgentWeb's web lifecycle before the activity's own handling. Two
 * inner clients shape the page: one turns page titles into the screen title, the other intercepts
 * navigation only on payment pages.
 */
package org.pelnovia.ft_main.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.pelnovia.ft_main.R;
import org.pelnovia.ft_main.databinding.ActivityWebViewBinding;
import org.pelnovia.lib_common.base.BaseViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * Shows the web page in the WEB_URL extra: agreements, contracts and H5 payment pages
 * (WEB_TYPE 1), titled by the page.
 */
@Route(path = "/ft_main/WebViewActivity")
public class WebViewActivity extends XBaseActivity<ActivityWebViewBinding, BaseViewModel> {
    /** WEB_TYPE of an H5 payment page, whose Alipay links go to the Alipay app. */
    public static final int TYPE_PAYMENT = 1;

    public AgentWeb agentWeb;
    public String url;
    /**
     * Read once in initView; a launch without WEB_TYPE gets 0 and is never treated as a payment
     * page.
     */
    public int webType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        url = getIntent().getStringExtra("WEB_URL");
        webType = getIntent().getIntExtra("WEB_TYPE", 0);
        // initView must run before onKeyDown and the lifecycle callbacks, because all of them
        // dereference agentWeb without a null check.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new TitleWebChromeClient())
                .setWebViewClient(new UrlWebViewClient())
                .setMainFrameErrorView(org.pelnovia.lib_common.R.layout.layout_empty_data, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
        // These settings are applied after go(url) has started the load, on the WebView AgentWeb
        // created. MIXED_CONTENT_NEVER_ALLOW stops an HTTPS page from loading HTTP subresources.
        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public final void initWidgets() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back in the page first; the activity closes when the page cannot go back.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Payment pages hand Alipay links to the Alipay app when one is installed.
     */
    class UrlWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // Only the scheme is compared. For example, a page of WEB_TYPE 0 with an alipays link
            // gets false, and the WebView handles that link itself.
            if (webType == TYPE_PAYMENT && "alipays".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                // true is returned even when no app resolves the intent, so on payment pages an
                // alipays link is never loaded in the WebView; without the app, the tap does
                // nothing.
                return true;
            }
            return false;
        }
    }

    /**
     * The page's title becomes the screen's title.
     */
    class TitleWebChromeClient extends WebChromeClient {
        @Override
        public final void onReceivedTitle(WebView view, String title) {
            // super runs first; then the page's reported title replaces the screen title each time
            // one is received.
            super.onReceivedTitle(view, title);
            setTitleText(title);
        }
    }
}
