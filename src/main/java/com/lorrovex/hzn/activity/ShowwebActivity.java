/*
 * Shows the web page named by the Intent's "uri" extra under the title from its "name" extra.
 * onCreate wires the views, registers a connectivity receiver that shows or hides the offline
 * banner, then initdata loads the page with a cache mode chosen by the current connection. Links
 * tapped in the page open in ShowwebActivity2 instead of here. The header arrow and back key step
 * back through WebView history before closing, and onDestroy unregisters the receiver.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.IsNetworkAvailable;

import java.io.File;

public class ShowwebActivity extends Activity{
	WebView web;
	String uri,name;
	TextView title;
	ImageView back;
	ProgressBar progressBar;
	RelativeLayout network;
	   @SuppressLint("NewApi")
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.department_web_layout);
			
			Intent intent = getIntent();
			uri = intent.getStringExtra("uri");
			name = intent.getStringExtra("name");
			initview();
			
			// initview must run first, since the receiver and initdata use the banner and WebView
			// it looks up.
			registnetBroast();
			initdata();
		}
		private void initview() {
			network = (RelativeLayout) findViewById(R.id.network_relativelayout);
			// Sets the banner once at start; afterwards only the receiver changes it.
			if (!IsNetworkAvailable.isNetworkAvailable(this)) {
				network.setVisibility(View.VISIBLE);
			}
				back=(ImageView) findViewById(R.id.head_back);
				title=(TextView) findViewById(R.id.head_title);
				web=(WebView) findViewById(R.id.depart_web_webview);
				title.setText(name);
				back.setOnClickListener(listener);
				progressBar = (ProgressBar) findViewById(R.id.progress_horizontal);
				
			
		}
		
		private void initdata() {
			WebSettings webSettings = web.getSettings();  
	        webSettings.setJavaScriptEnabled(true);
			// Online the page loads under normal cache rules; offline, LOAD_CACHE_ELSE_NETWORK
			// lets an earlier cached copy be shown even if stale.
			if(IsNetworkAvailable.isNetworkAvailable(this)){
				web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
				web.loadUrl(uri);
			}else{
				web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); 
				web.loadUrl(uri);
			}
			
	        web.setWebViewClient(new WebViewClient() {
	        // Returning true stops this WebView from loading the link; the URL goes to
	        // ShowwebActivity2 with a fixed title instead.
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	Intent intent=new Intent(ShowwebActivity.this, ShowwebActivity2.class);
				intent.putExtra("uri", url);
				intent.putExtra("name", "文章信息");
				startActivity(intent);
	         return true;
	       }
	     });
	 web.setWebChromeClient(new WebChromeClient(){
		 public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress==100) {
				progressBar.setVisibility(View.GONE);//加载完网页进度条消失
			}
			else {
				if (View.GONE==progressBar.getVisibility()) {
					progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
				}
				progressBar.setProgress(newProgress);//设置进度值
			}
			super.onProgressChanged(view, newProgress);
		}
	 });
		}
		public void clearweb(Context context){
			Toast.makeText(context, "清除成功！", Toast.LENGTH_SHORT).show();
		}
		/**
		 * Steps back one page in WebView history when possible, otherwise closes the screen.
		 */
		View.OnClickListener listener=new View.OnClickListener() {
			public void onClick(View v) {
				if (web.canGoBack()) {
					web.goBack();
				} else {
					ShowwebActivity.this.finish();
				}
				
			}
		};
		View.OnClickListener finishListener=new View.OnClickListener() {
			public void onClick(View v) {
				ShowwebActivity.this.finish();
				
			}
		};
		/**
		 * With no history left this falls through to default back handling, which closes the
		 * activity.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {  
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {  
	        	web.goBack();  
	            return true;  
	        }  
	        return super.onKeyDown(keyCode, event);  
	    }  
		@SuppressLint("NewApi")
		private void initWebView(){
			web.getSettings().setJavaScriptEnabled(true);
			web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		    web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

		    web.getSettings().setDomStorageEnabled(true); 
		    web.getSettings().setDatabaseEnabled(true);        

		    // One directory under the app's files dir serves as both the database path and the app
		    // cache path.
		    String cacheDirPath = getFilesDir().getAbsolutePath()+"/webcache";
		    Log.i("my", "cachedir==="+cacheDirPath);
		    web.getSettings().setDatabasePath(cacheDirPath); 

		    web.getSettings().setAppCachePath(cacheDirPath);
		    web.getSettings().setAppCacheEnabled(true);}
		public void clearWebViewCache(){ 
		  
		    //清理Webview缓存数据库 
		      try { 
		      deleteDatabase("webview.db"); 
		      deleteDatabase("webviewCache.db"); 
		      } catch (Exception e) { 
		      e.printStackTrace(); 
		      } 
		      
		  
		  }
		/**
		 * Deletes depth-first, children before their directory, since File.delete fails on a
		 * non-empty directory.
		 */
		public void deleteFile(File f) {  
			   if (f.exists()) { // 判断文件是否存在  
			    if (f.isFile()) { // 判断是否是文件  
			     f.delete(); // 删除文件  
			    } else if (f.isDirectory()) { // 否则如果它是一个目录  
			     File[] files = f.listFiles(); // 声明目录下所有的文件 files[];  
			     for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件  
			      deleteFile(files[i]); // 把每个文件用这个方法进行迭代  
			     }  
			    }  
			    f.delete();  
			   }  
			  }
		BroadcastReceiver mBroadcastReceiver;   // 声明一个广播。
		
		/**
		 * The receiver runs on every CONNECTIVITY_ACTION broadcast and rechecks the connection
		 * itself rather than reading the intent's extras.
		 */
		public void registnetBroast() {
			mBroadcastReceiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {

					if (IsNetworkAvailable.isNetworkAvailable(ShowwebActivity.this)) {
						network.setVisibility(View.GONE);
					} else {
						network.setVisibility(View.VISIBLE);
					}
				}
			};

			// 注册广播
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(mBroadcastReceiver, intentFilter);
		}
		
		@Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // Pairs with the registration in onCreate; unregistering a receiver that was never
	        // registered throws IllegalArgumentException.
	        unregisterReceiver(mBroadcastReceiver);
	    }

		

		
}
