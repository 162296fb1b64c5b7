package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for the AgentWeb library (not served by the registry here): builds an Android WebView
 * into the given parent with the given clients, loads the page, and steps back through the page
 * history on Back. Indicator, error-view and security options are accepted and not drawn.
 */
public final class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public Settings getAgentWebSettings() {
        return webView::getSettings;
    }

    public LifeCycle getWebLifeCycle() {
        return new LifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Back goes to the previous page first; true when the key was used so. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public interface Settings {
        WebSettings getWebSettings();
    }

    public interface LifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = new WebView(activity);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(viewClient != null ? viewClient : new android.webkit.WebViewClient());
            parent.addView(webView, layoutParams);
            if (url != null) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
