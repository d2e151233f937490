/*
 * Displays the page named by the "uri" extra in a WebView, titled with "name", and keeps all
 * navigation inside that view. The WebViewClient loads every clicked link in the same WebView, the
 * chrome client drives a progress bar, and onBackPressed walks back through the WebView history
 * before closing the activity.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrovex.hzn.R;

/**
 * 文章页：在页内打开 "uri"，标题为 "name"；页内链接在本页继续打开，返回键先回退网页。
 */
public class ShowwebActivity2 extends Activity {

    private WebView web;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department_web_layout);
        String uri = getIntent().getStringExtra("uri");
        String name = getIntent().getStringExtra("name");
        ImageView back = findViewById(R.id.head_back);
        TextView title = findViewById(R.id.head_title);
        web = findViewById(R.id.depart_web_webview);
        progressBar = findViewById(R.id.progress_horizontal);
        title.setText(name);
        back.setOnClickListener(v -> finish());
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps it in this WebView instead of
                // passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again when the next page starts loading below
                // 100.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
        // Without a "uri" the page stays blank.
        if (uri != null) {
            web.loadUrl(uri);
        }
    }

    @Override
    public void onBackPressed() {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
