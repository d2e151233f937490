/*
 * Lets the user walk a tree of organization entries kept in DataUtil's lists, using the teacher
 * lists when the intent's type is "1" and the student lists when it is "2". A horizontal grid
 * shows the path taken so far (hlist), and a list shows the entries under the last step (list).
 * Tapping a list row adds it to the path and loads the next level; tapping a path cell cuts the
 * path back to that cell. Each load rebuilds both adapters and calls setValue to resize the grid.
 * Check marks are written by reflshcheck straight onto the objects held in DataUtil's lists rather
 * than onto copies.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CheckLocationAdapter;
import com.lorrovex.hzn.adapter.ImageAdapter;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.SqlliteDatabaseUtil;
import com.lorrovex.hzn.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

//选择组织结构
public class ChoicecheckActivity extends Activity {
	
	private ListView listview;
	/**
	 * Rows shown in the list view; each getlistjg or getlistinfor call replaces this with a new
	 * list instead of clearing it.
	 */
	private List<LocalInformation> list;
	private GridView mGridView;
	/**
	 * Path shown in the grid. Its first entry is locainfor, which the first getlistjg call adds.
	 */
	private List<LocalInformation> hlist;
	private HorizontalScrollView mScrollView;
	CheckLocationAdapter adpter;
	private CharacterParser characterParser;
	private ClearEditText mClearEditText;
	/**
	 * Unfiltered rows for filterData; every load sets this to the same list object as list.
	 */
	private List<LocalInformation> glist;
	private ImageAdapter imgAdapter;
	Intent intent;
	Context context;
	String jstabname;
	RelativeLayout lately;
	TextView latelyLocation;
	/**
	 * Saved path read by isgone; the click on the recent row restores it as hlist.
	 */
	List<LocalInformation> alist;
	/**
	 * Ensures locainfor is put at the head of hlist only once.
	 */
	Boolean isone=true;
	TextView commit;
	/**
	 * Root of the path, carrying the school name and the export code found in initview.
	 */
	LocalInformation locainfor=new LocalInformation();
	String type="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hor3);
		intent = getIntent(); 
		// Read before initview, because almost every lookup below branches on this value.
		type=intent.getStringExtra("type");
		initview();
	}
	
    private void initview(){
    	context=this;
		lately=(RelativeLayout) findViewById(R.id.hor_re);
		latelyLocation=(TextView) findViewById(R.id.hor_zuijin_right);
		mClearEditText = (ClearEditText)findViewById(R.id.filter_edit);
		listview = (ListView) findViewById(R.id.horizon_listview);
		mGridView=(GridView) findViewById(R.id.mGridView);
		mScrollView=(HorizontalScrollView) findViewById(R.id.mScrollView);
		commit=(TextView) findViewById(R.id.hor_commit);
		lately.setVisibility(View.GONE);
		latelyLocation.setVisibility(View.GONE);
		commit.setVisibility(View.VISIBLE);
		commit.setOnClickListener(imalistener);
		mScrollView.setHorizontalScrollBarEnabled(false);
		hlist = new ArrayList<LocalInformation>();
		list=new ArrayList<LocalInformation>();
		// When several export entries match the unit ext, the last match wins, because neither
		// loop breaks.
		String export="";
		if(type.equals("1")){
			if(DataUtil.listexport!=null&&DataUtil.listexport.size()>0){
				for(int i=0;i<DataUtil.listexport.size();i++){
					if(DataUtil.listexport.get(i).getUnitExt().equals("JSDA")){
						export=DataUtil.listexport.get(i).getGroupJG();
					}
				}
			}
		}
		if(type.equals("2")){
			if(DataUtil.listexport!=null&&DataUtil.listexport.size()>0){
				for(int i=0;i<DataUtil.listexport.size();i++){
					if(DataUtil.listexport.get(i).getUnitExt().equals("XSDA")){
						export=DataUtil.listexport.get(i).getGroupJG();
					}
				}
			}
		}
		// The root is built before the first load so that getlistjg can place it at the head of
		// the path.
		locainfor.setName(DataUtil.tearch.getTeaSchName());
		locainfor.setCode_allid(export);
		// First load lists the root's children and, through isone, seeds the path with the root.
		getlistjg(export);
		mGridView.setOnItemClickListener(glistener);
		listview.setOnItemClickListener(listener);
		characterParser = CharacterParser.getInstance();
		// Each text change refilters the current level from glist.
		mClearEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The recent-location row is checked only when the root has children.
		if(list.size()>0){
			isgone();
		}
		latelyLocation.setOnClickListener(imalistener);
   }
    
    View.OnClickListener imalistener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.head_back:
				finish();
				break;
			case R.id.hor_zuijin_right:
				// Replaces the path with the saved one and loads the entries under its last
				// element. For example, a saved path of [school, grade, class] lists the rows
				// whose parent code is the class's code. isgone shows this row only when alist has
				// more than one entry, so the index below is valid.
				hlist=alist;
				imgAdapter = new ImageAdapter(context, hlist);
				mGridView.setAdapter(imgAdapter);
				List<LocalInformation> flist=new ArrayList<LocalInformation>();
				adpter = new CheckLocationAdapter(flist, context);
				listview.setAdapter(adpter);
				final String mywhile=alist.get(alist.size()-1).getCode_allid();
				getlistjg(mywhile);
				setValue();
				break;
			case R.id.hor_commit:
				finish();
				break;
			}
		}
	};
	
   
   AdapterView.OnItemClickListener glistener= new AdapterView.OnItemClickListener() {
    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,int position, long id) { 
    		LocalInformation infor=(LocalInformation) parent.getItemAtPosition(position);
    		List<LocalInformation> hlist2=hlist;
    		hlist=new ArrayList<LocalInformation>();
    		// Keeps entries 0 through position inclusive, so tapping the third cell leaves a path
    		// of three. The tapped cell's own code then drives the reload.
    		for(int i=0;i<=position;i++){
    			hlist.add(hlist2.get(i));
    		}
    		imgAdapter = new ImageAdapter(context, hlist);
			mGridView.setAdapter(imgAdapter);
			imgAdapter.notifyDataSetChanged();
			String where=infor.getCode_allid();
			getlistjg(where);
    		setValue();
    	}
	};
    
    AdapterView.OnItemClickListener listener= new AdapterView.OnItemClickListener() {
    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,int position, long id) { 
    		LocalInformation minfor=(LocalInformation) parent.getItemAtPosition(position);
    		// A non-empty code_crt marks a structure node: it is pushed and its structure children
    		// are listed. Other rows not of type "101" are pushed and the people under them are
    		// loaded through getlistinfor. Tapping a type "101" row does nothing.
    		if(minfor.getCode_crt()!=null&&!minfor.getCode_crt().equals("")){//获取年级
    			hlist.add(minfor);
    			getlistjg(minfor.getCode_allid());
    		}else if(!minfor.getType().equals("101")&&minfor.getCode_crt().equals("")&&!minfor.getType().equals("101")){
				hlist.add(minfor);
				getlistinfor(minfor.getCode_allid());
    		}
    	}
	};
    
	/**
	 * Fills list with the active structure rows whose parent code equals where. If there are none,
	 * it falls back to rows whose own code equals where, so a node with no children lists itself.
	 * It then rebinds the grid and the list and resizes the grid.
	 */
	public void getlistjg(String where){
		list=new ArrayList<LocalInformation>();
		glist=list;
		if(type.equals("1")){//获取班级
			for(int i=0;i<DataUtil.listteajg.size();i++){
				if(DataUtil.listteajg.get(i).getCode_prt().equals(where)){
					list.add(DataUtil.listteajg.get(i));
				}
			}
		}
		if(type.equals("2")){//获取班级
			for(int i=0;i<DataUtil.liststujg.size();i++){
				if(DataUtil.liststujg.get(i).getCode_prt().equals(where)){
					list.add(DataUtil.liststujg.get(i));
				}
			}
		}
		if(list.size()==0){
			if(type.equals("1")){//获取班级
				for(int i=0;i<DataUtil.listteajg.size();i++){
					if(DataUtil.listteajg.get(i).getCode_allid().equals(where)){
						list.add(DataUtil.listteajg.get(i));
					}
				}
			}
			if(type.equals("2")){//获取班级
				for(int i=0;i<DataUtil.liststujg.size();i++){
					if(DataUtil.liststujg.get(i).getCode_allid().equals(where)){
						list.add(DataUtil.liststujg.get(i));
					}
				}
			}
		}
		if(isone){
			hlist.add(locainfor);
			isone=false;
		}
		imgAdapter = new ImageAdapter(context, hlist);
		mGridView.setAdapter(imgAdapter);
		adpter = new CheckLocationAdapter(list, context);
		listview.setAdapter(adpter);
		setValue();
	}
	
	/**
	 * Loads the people under a structure node, matching only on parent code with no fallback, and
	 * rebinds both views. It does not change the path, so the caller must push the node first.
	 */
	public void getlistinfor(String where){
		list=new ArrayList<LocalInformation>();
		glist=list;
		if(type.equals("1")){
			for(int i=0;i<DataUtil.listteajs.size();i++){
				if(DataUtil.listteajs.get(i).getCode_prt().equals(where)){
					list.add(DataUtil.listteajs.get(i));
				}
			}
		}
		if(type.equals("2")){
			for(int i=0;i<DataUtil.liststuxs.size();i++){
				if(DataUtil.liststuxs.get(i).getCode_prt().equals(where)){
					list.add(DataUtil.liststuxs.get(i));
				}
			}
		}
		imgAdapter = new ImageAdapter(context, hlist);
		mGridView.setAdapter(imgAdapter);
		adpter = new CheckLocationAdapter(list, context);
		listview.setAdapter(adpter);
		setValue();
	}
	/**
	 * Gives the grid 200 px per path cell and one column per cell, so it lays out as a single row
	 * inside the horizontal scroll view. For example, 4 cells give a grid 800 px wide with 4
	 * columns. The scroll is posted so it runs after the new layout has been applied.
	 */
	private void setValue() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				imgAdapter.getCount() * 200, LinearLayout.LayoutParams.WRAP_CONTENT);
		mGridView.setLayoutParams(params);
		mGridView.setColumnWidth(200);
		mGridView.setStretchMode(GridView.NO_STRETCH);
		mGridView.setNumColumns(imgAdapter.getCount());
		mScrollView.post(new Runnable() {
			public void run() {
				//滚动到最右边
				mScrollView.fullScroll(View.FOCUS_RIGHT);
			}
		});
	}
	
	/**
	 * Empty text restores the whole of glist. Otherwise it keeps rows whose name contains the
	 * text, or whose CharacterParser.getSelling form starts with it; the comparison is
	 * case-sensitive.
	 */
	private void filterData(String filterStr) {
		List<LocalInformation> filterDateList = new ArrayList<LocalInformation>();
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = glist;
		} else {
			filterDateList.clear();
			for (LocalInformation loca : glist) {
				String name =loca.getName();
				if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
					filterDateList.add(loca);
				}
			}
		}
		adpter = new CheckLocationAdapter(filterDateList, context);
		listview.setAdapter(adpter);
		adpter.notifyDataSetChanged();
	}
	
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * updataLocation runs first, then each path entry is inserted in path order, and the chosen
	 * entry is inserted last.
	 */
	public void saveSql(LocalInformation infor){
		SqlliteDatabaseUtil.updataLocation();
		List<LocalInformation> llist=hlist;
		for(int i=0;i<llist.size();i++){
			SqlliteDatabaseUtil.insertLocation(llist.get(i));
		}
		SqlliteDatabaseUtil.insertLocation(infor);
	}
	
	/**
	 * Shows the recent-location row only when more than one entry is stored, labelled with the
	 * last entry's name. alist is kept for the click handler.
	 */
	public void isgone(){
		alist= SqlliteDatabaseUtil.querylocation();
		if(alist!=null&&alist.size()>1){
			lately.setVisibility(View.VISIBLE);
			latelyLocation.setText(alist.get(alist.size()-1).getName());
		}
	}
	/**
	 * Spreads infor's check state through the active type's lists. Downward, a structure node
	 * gives its state to each structure child and recurses into each one, while a node without
	 * code_crt gives its state to the people under it. Upward, the direct parent structure node
	 * takes infor's state only when every sibling shares it; otherwise the parent is cleared. It
	 * ends by refreshing adpter, so a load must already have created that adapter.
	 */
	public void reflshcheck(LocalInformation infor){//选中刷新
		if(type.equals("1")){
			if(infor.getCode_crt()!=null&&!infor.getCode_crt().equals("")){
				List<LocalInformation> inlist=new ArrayList<LocalInformation>();
				for(int i=0;i<DataUtil.listteajg.size();i++){
					if(DataUtil.listteajg.get(i).getCode_prt().equals(infor.getCode_allid())){
						DataUtil.listteajg.get(i).setCheck(infor.getCheck());
						inlist.add(DataUtil.listteajg.get(i));
					}
				}
				for(int m=0;m<inlist.size();m++){
					reflshcheck(inlist.get(m));
				}
			}else{
				for(int j=0;j<DataUtil.listteajs.size();j++){
					if(infor.getCode_allid().equals(DataUtil.listteajs.get(j).getCode_prt())){
						DataUtil.listteajs.get(j).setCheck(infor.getCheck());
					}
				}
			}
			// Type "101" entries are compared with their siblings in the people list; all other
			// entries are compared with their structure siblings.
			if(infor.getType()!=null&&infor.getType().equals("101")){//对年级进行刷新
				for(int i=0;i<DataUtil.listteajg.size();i++){
					if(DataUtil.listteajg.get(i).getCode_allid().equals(infor.getCode_prt())){
						if(isequetea(infor)){
							DataUtil.listteajg.get(i).setCheck(infor.getCheck());
						}else{
							DataUtil.listteajg.get(i).setCheck(false);
						}
					}
				}
			}else{//班级刷新
				for(int i=0;i<DataUtil.listteajg.size();i++){
					// A node with no parent code has no parent to update.
					if(infor.getCode_prt()!=null&&!infor.getCode_prt().equals("")){
						if(DataUtil.listteajg.get(i).getCode_allid().equals(infor.getCode_prt())){
							if(isequeteajg(infor)){
								DataUtil.listteajg.get(i).setCheck(infor.getCheck());
							}else{
								DataUtil.listteajg.get(i).setCheck(false);
							}
						}
					}
				}
			}
		}
	
		// The same steps, applied to the student lists.
		if(type.equals("2")){
			if(infor.getCode_crt()!=null&&!infor.getCode_crt().equals("")){
				List<LocalInformation> inlist=new ArrayList<LocalInformation>();
				for(int i=0;i<DataUtil.liststujg.size();i++){
					if(DataUtil.liststujg.get(i).getCode_prt().equals(infor.getCode_allid())){
						DataUtil.liststujg.get(i).setCheck(infor.getCheck());
						inlist.add(DataUtil.liststujg.get(i));
					}
				}
				for(int m=0;m<inlist.size();m++){
					reflshcheck(inlist.get(m));
				}
			}else{
				for(int j=0;j<DataUtil.liststuxs.size();j++){
					if(infor.getCode_allid().equals(DataUtil.liststuxs.get(j).getCode_prt())){
						DataUtil.liststuxs.get(j).setCheck(infor.getCheck());
					}
				}
			}
			if(infor.getType()!=null&&infor.getType().equals("101")){//对年级进行刷新	
				for(int i=0;i<DataUtil.liststujg.size();i++){
					if(DataUtil.liststujg.get(i).getCode_allid().equals(infor.getCode_prt())){
						if(isequestu(infor)){
							DataUtil.liststujg.get(i).setCheck(infor.getCheck());
						}else{
							DataUtil.liststujg.get(i).setCheck(false);
						}
					}
				}
			}else{//班级刷新
				for(int i=0;i<DataUtil.liststujg.size();i++){
					if(infor.getCode_prt()!=null&&!infor.getCode_prt().equals("")){
						if(DataUtil.liststujg.get(i).getCode_allid().equals(infor.getCode_prt())){
							if(isequestujg(infor)){
								DataUtil.liststujg.get(i).setCheck(infor.getCheck());
							}else{
								DataUtil.liststujg.get(i).setCheck(false);
							}
						}
					}
				}
			}
		}
		adpter.notifyDataSetChanged();
	}
	
	/**
	 * Returns true when every teacher people entry that shares infor's parent code has the same
	 * check state as infor. If no entry shares that parent code, the result is true.
	 */
	public Boolean isequetea(LocalInformation infor){
		Boolean b=true;
		for(int i=0;i<DataUtil.listteajs.size();i++){
			if(infor.getCode_prt().equals(DataUtil.listteajs.get(i).getCode_prt())){
				if(infor.getCheck()!=DataUtil.listteajs.get(i).getCheck()){
					b=false;
					break;
				}
			}
		}
		return b;
	}
	
	/**
	 * The same test, run over the teacher structure list.
	 */
	public Boolean isequeteajg(LocalInformation infor){
		Boolean b=true;
		for(int i=0;i<DataUtil.listteajg.size();i++){
			if(infor.getCode_prt().equals(DataUtil.listteajg.get(i).getCode_prt())){
				if(infor.getCheck()!=DataUtil.listteajg.get(i).getCheck()){
					b=false;
					break;
				}
			}
		}
		return b;
	}
	
	/**
	 * The same test, run over the student people list.
	 */
	public Boolean isequestu(LocalInformation infor){
		Boolean b=true;
		for(int i=0;i<DataUtil.liststuxs.size();i++){
			if(infor.getCode_prt().equals(DataUtil.liststuxs.get(i).getCode_prt())){
				if(infor.getCheck()!=DataUtil.liststuxs.get(i).getCheck()){
					b=false;
					break;
				}
			}
		}
		return b;
	}
	
	/**
	 * The same test, run over the student structure list.
	 */
	public Boolean isequestujg(LocalInformation infor){
		Boolean b=true;
		for(int i=0;i<DataUtil.liststujg.size();i++){
			if(infor.getCode_prt().equals(DataUtil.liststujg.get(i).getCode_prt())){
				if(infor.getCheck()!=DataUtil.liststujg.get(i).getCheck()){
					b=false;
					break;
				}
			}
		}
		return b;
	}
}
