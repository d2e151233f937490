/*
 * Hosts two list fragments in one container, "my registrations" and "all registrations", switched
 * by two radio buttons, plus a button that opens the add-registration screen. The user comes from
 * the first stored UserInfor row and the module from the intent; if either is missing, setup stops
 * after the layout is set. initview reuses fragments that the FragmentManager has restored, and
 * swicthfragmnet hides the current fragment, shows or adds the target, and records it in
 * Mfragmnet.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.fragment.ShiTingAllFragment;
import com.lorrovex.hzn.fragment.ShiTingMyFragment;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

//登记列表 activity，分“我的登记”和“全部登记”
public class ShiTingActivity extends BaseActivity {
	
	private RadioButton Myto,All;
	private TextView addComment;
	FunctionInfor func;
	UserInfor userInfor;
	Context context;
	Intent intent  ;
	private  Fragment Myfragment,Allfragment,Mfragmnet;//我的、全部两个 fragment 及当前显示的 fragment
	private FragmentTransaction ft ;
	private FragmentManager fm ;
	private final int ContentID = R.id.comment_course_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_cource);
		context = ShiTingActivity.this;
		intent = getIntent();
		func = intent.getParcelableExtra("func");// 获取传递过来的module
		// The table is queried once for its size and again for its first row; an empty table
		// leaves userInfor null.
		int size = GreenDaoManager.getInstance().getSession().getUserInforDao()
				.queryBuilder().list().size();
		if (size > 0) {
			// 有用户信息
			userInfor = GreenDaoManager.getInstance().getSession()
					.getUserInforDao().queryBuilder().list().get(0);
		}
		
		if(func==null||userInfor==null){
			return;
		}
		setGoneAdd(false, false, "");
		setTitle(func.getModuleTitle());
		setback(new Onbacklistener() {
			
			@Override
			public void onback() {
				finish();
				
			}
		});
		initview();
	}
	private void initview() {


		Myto = (RadioButton) findViewById(R.id.comment_course_tomy);
		All = (RadioButton) findViewById(R.id.comment_course_myto);
		addComment = (TextView) findViewById(R.id.comment_course_add);

		Myto.setText("我的登记");
		All.setText("全部登记");
		addComment.setText("新增登记");

		All.setOnClickListener(listener);
		Myto.setOnClickListener(listener);
		addComment.setOnClickListener(listener);	
		
		fm = getSupportFragmentManager();
		// After the activity is recreated, the manager already holds these fragments. Picking them
		// up here avoids adding duplicates, and whichever is not hidden becomes the current one;
		// any other fragment type is skipped.
		for (Fragment f : fm.getFragments()) {
			if (f instanceof ShiTingMyFragment) {
				Myfragment = f;
			} else if (f instanceof ShiTingAllFragment) {
				Allfragment = f;
			} else {
				continue;
			}
			if (!f.isHidden()) {
				Mfragmnet = f;
			}
		}
		if (Myfragment == null) {
			Myfragment = ShiTingMyFragment.Getinstans(func);
		}
		if (Allfragment == null) {
			Allfragment=ShiTingAllFragment.Getinstans(func);
		}
		
		// On a fresh start, only the "mine" fragment is added; the "all" fragment is added on its
		// first switch.
		if (Mfragmnet == null) {
			ft = fm.beginTransaction();
			ft.add(ContentID, Myfragment);
			ft.commit();
			Mfragmnet = Myfragment;
		}
	}
	
	public void swicthfragmnet( Fragment fragment){
		// Selecting the fragment already shown does nothing.
		if(fragment == Mfragmnet){
			return;
		}
		ft = getSupportFragmentManager().beginTransaction();
		if (fragment.isAdded()) {
			ft.hide(Mfragmnet);
			ft.show(fragment);

		} else if (!fragment.isAdded()) {
			ft.hide(Mfragmnet);
			ft.add(ContentID, fragment);
			ft.show(fragment);

		}
			// commitAllowingStateLoss lets a switch go through even after state has been saved,
			// though such a switch may not survive restoration.
			ft.commitAllowingStateLoss();

		Mfragmnet = fragment;
	}
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.comment_course_add://新增登记
				Intent intent = new Intent(context, AddShiTingActivity.class);
				startActivity(intent);

				break;

			// This id belongs to the All button, assigned to the field All in initview.
			case R.id.comment_course_myto://全部登记
				Myto.setChecked(false);
				All.setChecked(true);
				swicthfragmnet(Allfragment);

				break;
			case R.id.comment_course_tomy: //我的登记
				Myto.setChecked(true);
				All.setChecked(false);
				swicthfragmnet(Myfragment);
				break;
			}
		}
	};

}
