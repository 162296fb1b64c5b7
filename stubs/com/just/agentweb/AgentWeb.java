package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for the AgentWeb library (not served by the registry here): builds an Android WebView
 * into the given parent with the given clients, loads the page, and steps back through the page
 * history on Back. A link that the app's client leaves to it and that is not a web page opens the
 * installed activity that takes it, as the open-other-page way says (ASK after a confirm dialog,
 * DERECT at once, DISALLOW never); a link nothing takes is dropped when interceptUnkownUrl() was
 * set. Indicator, error-view and security options are accepted and not drawn.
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
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * No progress bar is drawn, unlike AgentWeb, whose default indicator shows the page's
         * loading progress at the top.
         */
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

        /**
         * Ignored: a failed load keeps the WebView's own error page instead of showing this layout
         * as AgentWeb does.
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            // The WebView keeps Android's default settings, so JavaScript stays off unless enabled
            // through getAgentWebSettings, whereas AgentWeb's default settings turn it on.
            WebView webView = new WebView(activity);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(new OtherPageClient(viewClient != null ? viewClient : new android.webkit.WebViewClient()));
            parent.addView(webView, layoutParams);
            if (url != null) webView.loadUrl(url);
            return new AgentWeb(webView);
        }

        /** Hands the page's events to the app's client; a link it leaves goes to another page's activity. */
        private final class OtherPageClient extends android.webkit.WebViewClient {
            private final android.webkit.WebViewClient client;

            OtherPageClient(android.webkit.WebViewClient client) {
                this.client = client;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request) || openOtherPage(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            /** True when the link is not to be loaded in the page: opened, asked for, refused or dropped. */
            private boolean openOtherPage(Uri uri) {
                if (openOtherPageWays == null || "http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) return false;
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                boolean taken = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
                if (!taken || openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) return interceptUnknownUrl;
                if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                    activity.startActivity(intent);
                } else {
                    new AlertDialog.Builder(activity)
                            .setMessage("即将离开当前页面，打开其他应用")
                            .setPositiveButton("打开", (dialog, which) -> activity.startActivity(intent))
                            .setNegativeButton("取消", null)
                            .show();
                }
                return true;
            }
        }
    }
}
