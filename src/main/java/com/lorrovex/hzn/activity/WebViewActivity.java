/*
 * Shows a web page in an AgentWeb view placed inside the webview_line container. The URL and the
 * first header title come from the "uri" and "name" intent extras. onCreate sets the layout before
 * setmyhead, which sets the header and then starts loading in initdata. Pause, resume and key
 * events are passed on to AgentWeb once it exists.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrovex.hzn.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

public class WebViewActivity extends BaseActivity {
    private String uri ="";
    private String  name ="";
    private  AgentWeb mAgentWeb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getStringExtra("uri");
        name = getIntent().getStringExtra("name");
        setContentView(R.layout.webview);
        setmyhead();
    }
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // use the page title as the activity title when it is not blank
            if (title!=null &&!("".equals(title.trim()))){
                setTitle(title);
            }
        }
    };
    private  void setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });  setGoneAdd(false,false,"");
        setTitle(name);
        // initdata runs only after setContentView in onCreate, because it looks up webview_line.
        initdata();
    }

    private void initdata() {
        mAgentWeb=AgentWeb.with(this )
                //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .setAgentWebParent((ViewGroup) findViewById(R.id.webview_line), new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(uri);
    }
    @Override
    protected void onPause() {

        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
            super.onPause();
        }
    }
    @Override
    protected void onResume() {

        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
    @Override
    public  boolean onKeyDown(int keyCode,KeyEvent event){
        // AgentWeb gets the key event first; the activity's default handling runs only when
        // AgentWeb is null or does not consume the event.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
