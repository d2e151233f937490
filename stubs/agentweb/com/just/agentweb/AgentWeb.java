/*
 * Stand-in for AgentWeb (com.just.agentweb): AgentWeb, a builder around the platform WebView. It puts a WebView
 * (with a thin progress bar when the default indicator is asked for) into the given parent, enables JavaScript,
 * adds the JavaScript interfaces and clients, and loads the URL; the work is the platform WebView's.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes one page back in the web history when there is one; true when the key was used so. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(activity, parent, layoutParams);
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            int match = ViewGroup.LayoutParams.MATCH_PARENT;
            frame.addView(webView, new FrameLayout.LayoutParams(match, match));
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(match, height, Gravity.TOP));

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            for (Map.Entry<String, Object> entry : javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            WebChromeClient chromeClient = webChromeClient;
            // Only onProgressChanged and onReceivedTitle reach the app's WebChromeClient here, so
            // its other callbacks (JavaScript dialogs, file choosers, permission requests) are
            // never called in this stub, unlike AgentWeb, whose delegate passes every callback on
            // to the client it was given.
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                    if (chromeClient != null) chromeClient.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (chromeClient != null) chromeClient.onReceivedTitle(view, title);
                }
            });
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView), webView);
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final WebView webView;

        PreAgentWeb(AgentWeb agentWeb, WebView webView) {
            this.agentWeb = agentWeb;
            this.webView = webView;
        }

        /**
         * In this stub, ready() only returns this, because createAgentWeb has already built and
         * set up the WebView; in AgentWeb, ready() is the step that does that set-up.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) webView.loadUrl(url);
            return agentWeb;
        }
    }
}
