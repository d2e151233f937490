/*
 * Shows the level below an item chosen in ArchivesOneActivity, using that item and the full row
 * list carried in the intent. initdata asks DataUtil.judgeclist for the item's children to form
 * the groups, and keeps the full list as the child pool for MExpandableAdapter. Group and child
 * taps look up the tapped row's own children and open CompanyActivity only when it has none.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MExpandableAdapter;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.views.MExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ArchivesTwoActivity extends Activity {
	Context context;
	private List<LocalInformation> list,glist,clist;
	Intent intent;
	LocalInformation infor;
	private MExpandableAdapter adapter;
	
	private MExpandableListView explistview;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(ArchivesTwoActivity.this);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.archives_layout);
		// initview must run first because initdata attaches the adapter to explistview.
		initview();
		initdata();
	}
	
	private void initdata(){
		intent=this.getIntent();
		infor=(LocalInformation) intent.getParcelableExtra("data");
		list= intent.getParcelableArrayListExtra("list");
		// getParcelableArrayListExtra returns null when the extra is absent; without both the item
		// and a non-empty list no adapter is set and the screen stays empty.
		if(infor!=null&&(list!=null&&list.size()>0)){
			glist=DataUtil.judgeclist(infor, list);
			clist=list;
			adapter=new MExpandableAdapter(glist,clist,getApplicationContext(),explistview);
		    explistview.setAdapter(adapter);
		}
	}
	
	private void initview(){
		context=this;
		explistview=(MExpandableListView) findViewById(R.id.explistview);
		explistview.setOnChildClickListener(onChildListener);
		explistview.setOnGroupClickListener(onGroupListener);
    }
	
	/**
	 * Only the first group is checked: when it has no children in list it opens CompanyActivity,
	 * otherwise nothing happens. The listener field below holds the same logic.
	 */
	public void onClick(View v){
		if (glist != null && glist.size() > 0) {
			LocalInformation infor = glist.get(0);
			List<LocalInformation> list1 = new ArrayList<LocalInformation>();
			list1 = DataUtil.judgeclist(infor, list);
			if (list1.size() == 0) {
				intent = new Intent(context, CompanyActivity.class);
				intent.putExtra("data", infor);
				startActivity(intent);
			}
		}
	}
	
	View.OnClickListener listener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (glist != null && glist.size() > 0) {
				LocalInformation infor = glist.get(0);
				List<LocalInformation> list1 = new ArrayList<LocalInformation>();
				list1 = DataUtil.judgeclist(infor, list);
				if (list1.size() == 0) {
					intent = new Intent(context, CompanyActivity.class);
					intent.putExtra("data", infor);
					startActivity(intent);
				}
			}
		}
	}; 
	ExpandableListView.OnGroupClickListener onGroupListener=new ExpandableListView.OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			// The group position is converted to its flat list index before the item is fetched.
			LocalInformation gloca=(LocalInformation) parent.getItemAtPosition(
					parent.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition)));
			List<LocalInformation> list1=new ArrayList<LocalInformation>();
			list1=DataUtil.judgeclist(gloca, list);
			// A leaf group opens CompanyActivity; returning false still lets the list expand or
			// collapse the group as usual.
			if(list1.size()==0){
				intent=new Intent(context, CompanyActivity.class);
				intent.putExtra("data", gloca);
				startActivity(intent);
			}
			return false;
		}
	};
	
	ExpandableListView.OnChildClickListener onChildListener=new ExpandableListView.OnChildClickListener() {
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// The child position is converted to its flat list index. Leaf entries open CompanyActivity,
			// and entries with children do nothing on this screen.
			LocalInformation gloca=(LocalInformation) parent.getItemAtPosition(
					parent.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)));
			List<LocalInformation> list1=new ArrayList<LocalInformation>();
			list1=DataUtil.judgeclist(gloca, list);
			if(list1.size()==0){
				intent=new Intent(context, CompanyActivity.class);
				intent.putExtra("data", gloca);
				startActivity(intent);
			}
			return false;
		}
	};


}
