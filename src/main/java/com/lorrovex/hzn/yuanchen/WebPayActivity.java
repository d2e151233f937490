/*
 * Shows a payment page in an AgentWeb view, with the title and URL taken from intent extras set by
 * toWeb(). After each page load, the page's full HTML is passed back to processHTML() through the
 * "iLoadHtml" channel. If that HTML contains the payment-success or payment-result text, the back
 * button is hidden and hintBack is set. From then on, key presses and onBackPressed() no longer
 * leave the page. The page can still close the screen by calling closePage() on the "payScript"
 * channel.
 */
package com.lorrovex.hzn.yuanchen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrovex.hzn.activity.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import es.dmoral.toasty.Toasty;

public class WebPayActivity extends BaseActivity {
    private AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;
    Context context;
    private  Boolean hintBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(com.lorrovex.hzn.R.layout.act_webview);
        initView();
        initData();
    }

    public static void toWeb(Activity context,String title,String url) {
        Intent intent = new Intent(context, WebPayActivity.class);
        intent.putExtra(XConstans.INTENT_FLAG_WEB_TITLE, title);
        intent.putExtra(XConstans.INTENT_FLAG_WEB_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once hintBack is set, every key press only shows the reminder toast and skips both
        // AgentWeb handling and the default handling. Before that, AgentWeb gets the key first,
        // for example to go back in web history.
        if (hintBack) {
        Toasty.info(context, "为保证正常充值到账，请点击页面中【返回商户网站】按钮").show();
            return false;
        } else {
            if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // mAgentWeb is created in onCreate() via initData(), which runs before the first onPause
        // or onResume.
        mAgentWeb.getWebLifeCycle().onPause();   //暂停应用内所有WebView 调用mWebView.resumeTimers()/mAgentWeb.getWebLifeCycle().onResume() 恢复
        super.onPause();

    }
    protected  void initView() {
        setTitle(getIntent().getStringExtra(XConstans.INTENT_FLAG_WEB_TITLE));

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                WebPayActivity.this.onBackPressed();
            }
        });

        setGoneAdd(false,false,"");
    }

    @Override
    public void onBackPressed() {
        // While hintBack is set, back presses are ignored without a message; the toolbar back
        // button routes here as well.
        if (!hintBack) {
            super.onBackPressed();
        }

    }

    protected  void initData() {
        String url = getIntent().getStringExtra(XConstans.INTENT_FLAG_WEB_URL);
        mLinearLayout = (LinearLayout) this.findViewById(com.lorrovex.hzn.R.id.act_webview_main);
        // The two clients are field initialisers, so they already exist when this builder runs; -1
        // is MATCH_PARENT for both dimensions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator() //使用默认进度条
                .addJavascriptInterface("iLoadHtml", new InJavaScriptLocalObj())//可以在webview中添加多个js通道。
                .addJavascriptInterface("payScript", new InJavaScriptClosePage())
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);

    }


    //获取网站标题
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null or blank page titles are ignored, so the title from the intent stays in place.
            if(title!=null && !title.trim().equals("")){
                setTitle(title);
            }
        }
    };



    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load and sends the whole document's HTML to processHTML()
            // through the "iLoadHtml" interface registered in initData().
            view.loadUrl("javascript:iLoadHtml.processHTML(document.documentElement.outerHTML);");
        }
    };




    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


   public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void processHTML(String html) {
            if (html != null) {
                // Either text is enough to lock navigation; hintBack is never cleared, so the lock
                // lasts until the activity finishes.
                if (html.contains("支付成功") || html.contains("支付结果")){
                    Toasty.info(context, "为保证正常充值到账，请点击页面中【返回商户网站】按钮").show();
                    setGoneBack(false);
                    hintBack = true;
                }
            }
        }
    }

    public final class InJavaScriptClosePage{
        @JavascriptInterface
        public void closePage(){
            Toasty.info(context, "提示:若成功支付,需1~120分钟同步到学校学生卡").show();
            finish();
        }
    }


}
