/*
 * Keeps a single connectivity banner on the app's activities. Each broadcast inflates the banner
 * once and attaches it to the activities that ExitApp has listed since the last broadcast. It then
 * shows the banner when no network is connected and hides it otherwise.
 */
package com.lorrovex.hzn.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovex.hzn.R;

import java.util.List;

public class NetWorkReceiver extends BroadcastReceiver {
	  View view;
	  TextView te;
	  Alertdilog ad;
	   /**
	    * Count of ExitApp activities already visited, so later broadcasts start after them.
	    */
	   int k=0;
	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		if(view==null){
			view=LayoutInflater.from(context).inflate(R.layout.newwork_layout, null);
		}
		
          List<Activity>	list=ExitApp.getlistactivity();
         int	size2=ExitApp.getlistactivity().size();
      
          // A View can have only one parent, so each pass detaches the banner first. With three
          // new activities it ends in the third, and k becomes 3, so the next broadcast begins at
          // index 3.
          for(int i=k;i<list.size();i++){
        	  if(view.getParent()!=null){((ViewGroup)view.getParent()).removeView(view);}
                ActionBar.LayoutParams layou=new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT,Gravity.TOP);
          	ExitApp.getlistactivity().get(i).addContentView(view, layou);
          }
          k=size2;
		if (isNetworkAvailable(context)) {		
			view.setVisibility(View.GONE);
		}else{
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED, and false
	 * when the service is missing or lists none.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		} else {
			NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
			if (networkInfo != null && networkInfo.length > 0) {
				for (int i = 0; i < networkInfo.length; i++) {
					// 判断当前网络状态是否为连接状态
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}



}
