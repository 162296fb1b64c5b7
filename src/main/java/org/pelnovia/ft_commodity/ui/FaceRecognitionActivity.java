/*
 * Full-screen web page that loads the address passed in the WEB_URL extra inside an AgentWeb view
 * placed in the layout's llWebView container. The URL read in initView is what initWidgets loads,
 * so it must be set first. UrlWebViewClient filters navigation: http and https stay in the view,
 * and alipays links go to an installed app. TitleWebChromeClient forwards each page title to
 * updateTitle. The activity's pause, resume, destroy and key events are passed on to AgentWeb so
 * the web view follows the screen's lifecycle.
 */
package org.pelnovia.ft_commodity.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.pelnovia.ft_commodity.databinding.ActivityFaceRecognitionBinding;
import org.pelnovia.ft_commodity.vm.CreateOrderViewModel;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.XBaseActivity;

@Route(path = "/ft_commodity/FaceRecognitionActivity")
public class FaceRecognitionActivity extends XBaseActivity<ActivityFaceRecognitionBinding, CreateOrderViewModel> {

    public static final int DEFAULT_INT = 0;
    // WebView
    public AgentWeb agentWeb;
    // WebViewClient
    public final UrlWebViewClient webViewClient = new UrlWebViewClient();
    // WebChromeClient
    public final TitleWebChromeClient webChromeClient = new TitleWebChromeClient();
    // 请求的url
    public String url;

    @Override
    public final int getLayoutId() {
        return org.pelnovia.ft_commodity.R.layout.activity_face_recognition;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    public final void initView() {
        // getStringExtra yields null when the caller supplied no WEB_URL extra.
        url = getIntent().getStringExtra("WEB_URL");
    }


    @Override
    public final void initWidgets() {
        pendingAction = new androidx.core.view.inputmethod.a_2(6, this);
        // Builds the web view to fill the container, with a black progress indicator and the two
        // clients declared below. The empty-data layout is shown when the main frame fails to
        // load. Loading starts with go(url). The WebSettings calls that follow are applied to the
        // same WebView after that call.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getColor(R.color.black))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.layout_empty_data, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() // 拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(url);
        // 禁止https与http混合内容
        agentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置允许加载图片
        agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(false);
        // 将图片调整到适合webView的大小
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        // 缩放至屏幕的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        // 启用JS
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // 允许访问文件
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);
        // 禁止 file 页面中的 js 访问其他文件
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        // 禁止 file 页面跨域访问
        agentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);

        // Encoding used for pages that do not declare their own.
        agentWeb.getAgentWebSettings().getWebSettings().setDefaultTextEncodingName("UTF-8");

        // TEXT_AUTOSIZING lets the WebView enlarge paragraph text so it stays readable in a
        // wide-viewport layout shown in overview mode.
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onDestroy() {
        // The web cache is cleared every time this screen is destroyed, then AgentWeb is told to
        // tear down its WebView.
        super.onDestroy();
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes a key it can act on, such as back while the page has history.
        // Otherwise the activity's default handling runs, and on back that closes the screen.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // The pause is passed to the web view before the activity's own pause step.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The resume is passed to the web view before the activity's own resume step.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * WebViewClient
     */
    class UrlWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 此处拦截url
         *
         * @param view    view
         * @param request request
         * @return 是否拦截
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Worked cases: an https link is loaded into this same view and reported as handled.
            // An alipays link is reported as handled whether or not an app takes it, so the
            // WebView never tries to load it. Any other scheme returns false and is left to the
            // WebView's own handling.
            Uri uri = request.getUrl();

            // 如果是http/https，交由webview处理
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            // 如果是支付宝协议，则拉起支付宝进行处理
            if (uri.getScheme().equals("alipays")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app can handle the intent. In
                // that case nothing is started, which avoids the ActivityNotFoundException that
                // startActivity would throw.
                if (FaceRecognitionActivity.this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    //没有支付相关的
                } else {
                    //有支付相关的
                    startActivity(intent);
                }
                return true;
            }
            // 其他拦截
            return false;
        }
    }

    /**
     * 更新title
     */
    class TitleWebChromeClient extends WebChromeClient {
        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Each title the page reports is passed to updateTitle after the library's own
            // handling.
            updateTitle(title);
        }
    }

}
