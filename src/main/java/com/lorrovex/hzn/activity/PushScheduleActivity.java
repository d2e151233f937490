/*
 * Hosts three schedule fragments in one container and switches among them from a radio group, with
 * a back button and a connectivity banner. All three fragments are built up front with the
 * FunctionInformation from the launching Intent's "func" extra. Only pushmyfragment is added at
 * start, and the others are added the first time they are chosen. After that, fragments are hidden
 * and shown rather than replaced, so each keeps its view, and mfragment tracks the visible one.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.fragment.PushMyClassFragmnet;
import com.lorrovex.hzn.fragment.PushMyFragment;
import com.lorrovex.hzn.fragment.QueryPushFragment;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;

public class PushScheduleActivity extends Activity {

	private Intent intent;
	private FunctionInformation func;
	/**
	 * mfragment names the fragment currently shown in push_fragment, and swicthfragmnet hides it
	 * before showing the next one.
	 */
	private Fragment pushclassfragment, pushmyfragment, queryfragment,
			mfragment;
	private RadioGroup rg;
	private FragmentManager fm;
	private FragmentTransaction ft;
	private TextView title;
	private ImageView back;
	RelativeLayout network;
	BroadcastReceiver mBroadcastReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushschedule_layout);
		intent = getIntent();
		// func must be read before initview, which passes it to each fragment's constructor.
		func = (FunctionInformation) intent.getParcelableExtra("func");
		initview();
		registnetBroast();
	}

	private void initview() {
		title = (TextView) findViewById(R.id.head_title);
		back = (ImageView) findViewById(R.id.head_back);
		network=(RelativeLayout)findViewById(R.id.network_relativelayout);
		if(!IsNetworkAvailable.isNetworkAvailable(this)){
			network.setVisibility(View.VISIBLE);
		}
		pushclassfragment = new PushMyClassFragmnet(func);
		pushmyfragment = new PushMyFragment(func);
		queryfragment = new QueryPushFragment(func);
		fm = getFragmentManager();
		ft = fm.beginTransaction();
		ft.add(R.id.push_fragment, pushmyfragment);
		ft.commit();
		// mfragment must match the fragment just added, since swicthfragmnet hides mfragment
		// first.
		mfragment = pushmyfragment;
		rg = (RadioGroup) findViewById(R.id.push_rg);
		rg.setOnCheckedChangeListener(rglistener);
		title.setText("课表管理");
		back.setOnClickListener(listener);
	}

	RadioGroup.OnCheckedChangeListener rglistener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			switch (checkedId) {
			case R.id.push_r1:
				swicthfragmnet(pushclassfragment);
				break;
			case R.id.push_r2:
				swicthfragmnet(pushmyfragment);
				break;
			case R.id.push_r3:
				swicthfragmnet(queryfragment);
				break;
			}
		}
	};

	/**
	 * Starting on pushmyfragment, choosing push_r1 hides it, then adds and shows
	 * pushclassfragment. Choosing push_r2 afterwards only hides the class fragment and shows
	 * pushmyfragment again. Picking the fragment that is already shown commits nothing.
	 */
	public void swicthfragmnet(Fragment fragment) {
		if (fragment != mfragment) {
			ft = fm.beginTransaction();
			if (!fragment.isAdded()) {
				ft.hide(mfragment);
				ft.add(R.id.push_fragment, fragment);
				ft.show(fragment);
			} else if (fragment.isAdded()) {
				ft.hide(mfragment);
				ft.show(fragment);
			}
			ft.commit();
		}
		mfragment = fragment;
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// The header back button only closes this activity.
			PushScheduleActivity.this.finish();
		}
	};
	public void registnetBroast(){
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Each connectivity broadcast rechecks availability and toggles the banner; the
				// receiver is unregistered in onDestroy.
				if(IsNetworkAvailable.isNetworkAvailable(PushScheduleActivity.this)){
					network.setVisibility(View.GONE);
				}else{
					network.setVisibility(View.VISIBLE);
				}
			} 
		};   
		//注册mBroadcastReceiver   
		IntentFilter intentFilter = new IntentFilter();   
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);  
		registerReceiver(mBroadcastReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
	}
}
