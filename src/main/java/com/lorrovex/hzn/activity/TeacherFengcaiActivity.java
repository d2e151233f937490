/*
 * Shows a teacher list that is built locally instead of fetched. One LocalInformation with a fixed
 * name goes into a TeacherAdapter, and the list size is logged. The offline banner is shown at
 * start when there is no network. After that, a connectivity receiver registered in onCreate and
 * released in onDestroy keeps it in step.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TeacherAdapter;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.utils.IsNetworkAvailable;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师风采
 */

public class TeacherFengcaiActivity extends Activity {
	ListView listView;
	// 判断广播
	BroadcastReceiver mBroadcastReceiver;
	RelativeLayout network;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.std_tea);
		listView = (ListView) findViewById(R.id.std_tea_listview);
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		if (IsNetworkAvailable.isNetworkAvailable(this)) {

		} else {
			network.setVisibility(View.VISIBLE);
		}
		// This runs after network is looked up because the receiver sets its visibility whenever
		// connectivity changes.
		registnetBroast();
		List<LocalInformation> mlist = new ArrayList<LocalInformation>();
		LocalInformation infor = new LocalInformation();
		infor.setName("ddasdas");
		mlist.add(infor);
		
		// This logs under the tag my; with the single entry added above it prints list=1.
		Log.i("my", "list="+mlist.size());
		TeacherAdapter adpter = new TeacherAdapter(mlist, this);
		listView.setAdapter(adpter);
	}

	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(TeacherFengcaiActivity.this)) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}

		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This must stay paired with the registerReceiver call in onCreate, because unregistering
		// a receiver that was never registered throws IllegalArgumentException.
		unregisterReceiver(mBroadcastReceiver);
	}
}
