/*
 * Loads the news rows visible to the current teacher and pages them into a pull-to-refresh list
 * eight at a time. Three queries run in sequence, each started from the previous reply. getFeid
 * reads the visible field definitions and publishes them to DataUtil.stufields and
 * DataUtil.stulist, initdata reads the current user's teacher relations, and getdata reads the
 * news rows linked to that teacher. Each step swaps its own handler into the shared
 * ConstParas.handler. The progress dialog shown by getFeid stays up until the last reply or the
 * first failure. datalist holds every fetched row, datalist2 holds the rows on screen, and
 * onLoadMore moves rows from the first to the second.
 */
package com.lorrovex.hzn.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewsxiangqingActivity;
import com.lorrovex.hzn.adapter.GetnewsAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.PicInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.bean.TearchInformation;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GetNewsFragment extends Fragment implements SwipeMenuListView.IXListViewListener {

	private Context context;
	private SwipeMenuListView listview;
	private GetnewsAdapter adapter;
	private FunctionInformation func;
	private List<TearchInformation> list;
	private String tabname="";
	private String tabname3="";
	MyProgressDialog md = new MyProgressDialog();
	//网络数据列表
	List<List<DataConstructor>> datalist,datalist2;
	List<FieldModel> stulist;
	SelectFields[] stufields;
	PicInformation photo;
	List<PicInformation> photolist ;
	String type="";
	public GetNewsFragment(FunctionInformation func, String type){
		this.func  = func;
		// tabname is the news table. tabname3 replaces the tabre key with A03, the same table that
		// getdata's subquery names inline.
		this.tabname = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		this.tabname3 = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03";
		this.type = type;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.getnews_list_layout, container,false);
		initview(view);
		getFeid();
		return view;
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		
	}
	/**
	 * Public reload that restarts the whole three-query chain from the field definitions.
	 */
	public void reslsh(){
		getFeid();
	}
	private void initview(View view){
		context = getActivity();
		listview = (SwipeMenuListView)view.findViewById(R.id.getnews_listview);
		listview.setOnItemClickListener(newslistener);
		 // Turns on the load-more footer and sends refresh and load-more callbacks to this
		 // fragment.
		 listview.setPullLoadEnable(true);
		 listview.setXListViewListener(this);
		 // Created while onCreateView runs, so it posts to the main thread. onRefresh and
		 // onLoadMore use it for their delayed work.
		 mHandler = new Handler();
	}
	public void getFeid(){
		md.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] stufields1 = ConstMethod.genSysFields("USRSYSFields");
		// Field definitions come from USR plus the enterprise key plus SYSFieldS. They are limited
		// to this unit and table and to rows with FieldShow 1, and ordered by FieldID.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSFieldS", "UnitExt='"+func.getUnitKey()+"' and TABLEID='"+func.getTabreKey()+"' AND FieldShow=1", "FieldID", "ASC", stufields1);
		ConstParas.handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==1000){
					try {
						JSONArray json = ((JSONArray) msg.obj);
						// One reply gives both the parsed field models and the column list for
						// later selects. Storing them in DataUtil lets GetMyNewsFragment reuse
						// them.
						stulist = ParsonData.resultLocation2Field(msg);
						stufields =ConstMethod.genGetFields(json);
						DataUtil.stufields=stufields;
						DataUtil.stulist=stulist;
						initdata();
					} catch (Exception e) {
						md.hideProgressDialog();
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	/**
	 * 获取当前用户所带班级
	 * */
	public void initdata() {
		
		ConstParas.handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==1000){
					try {
						// getdata reads only the first relation's teacher key and school.
						list = ParsonData.resultTea(msg);
						getdata();
						JSONArray   Jason = ((JSONArray) msg.obj);
					} catch (Exception e) {
						md.hideProgressDialog();
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					toast(msg.obj.toString());
					}
				}
			};
			SelectFields[] stufields11 = ConstMethod.genSysFields("JHX_UserRelTea");
			DataUtil.startThread("select", "JHX_UserRelTea", "UserKey='"+DataUtil.userinfor.getUserKey()+"'", "", "",stufields11);
	
		}
/**
 * 教师端获取发布的消息
 * */
public void getdata() {
		
		photolist = new ArrayList<PicInformation>();
		ConstParas.handler = new Handler(){
			public void handleMessage(Message msg) {
				// This is the last step of the chain, so the dialog is hidden here whatever the
				// outcome.
				md.hideProgressDialog();
				if(msg.what==1000){
					try {
						datalist = ParsonData.resovleJson(msg,stulist);
						datalist2 = new ArrayList<List<DataConstructor>>();
						// Only the first eight rows go on screen; for example, 20 fetched rows
						// give datalist2 rows 0 to 7. With eight or fewer rows, datalist2 becomes
						// the same list object as datalist. Both then always have equal size, and
						// onLoadMore reports that everything is loaded.
						if(datalist.size()>8){
							for(int i=0;i<8;i++){
								datalist2.add(datalist.get(i));
							}
						}else{
							datalist2 =  datalist;
						}
						adapter = new GetnewsAdapter(datalist2, getActivity(),listview,photolist);
						listview.setAdapter(adapter);
						JSONArray json = ((JSONArray) msg.obj);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				}else{
					toast(msg.obj.toString());
				}
			}
		};
		SelectFields stufield1 = new SelectFields("A03001","JSR","USR"+func.getEnterpriseKey()+"SYSCodeData","CodeName");
		SelectFields stufield2 = new SelectFields("A03002","YDZT","USR"+func.getEnterpriseKey()+"SYSCodeData","CodeName");
		SelectFields[] f3 = new SelectFields[DataUtil.stufields.length+2];
		for(int i=0;i<DataUtil.stufields.length;i++){
			f3[i]=DataUtil.stufields[i];
		}
		f3[DataUtil.stufields.length]=stufield1;
		f3[DataUtil.stufields.length+1]=stufield2;
		// A row qualifies when its JHXKEYG is 0 and its JHXKeyA appears as JHXKEYB in an A03 row
		// whose A03001 either equals the teacher's key or starts with the teacher's school value.
		// A non-empty type also requires A01006 to match. Results sort by JHXKEYC in descending
		// order.
		if(type.equals("")){
			DataUtil.startThread("select", tabname, "JHXKeyA IN (SELECT JHXKEYB from USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03" +" WHERE A03001='" +list.get(0).getTeaKey()+"' or  A03001 like '"+list.get(0).getTeaSch()+"%')"+" AND JHXKEYG=0", "JHXKEYC", "DESC", stufields);
			
		}else{
			DataUtil.startThread("select", tabname, "JHXKeyA IN (SELECT JHXKEYB from USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03" +" WHERE A03001='" +list.get(0).getTeaKey()+"' or  A03001 like '"+list.get(0).getTeaSch()+"%')"+" AND JHXKEYG=0"+" AND A01006='"+type+"'", "JHXKEYC", "DESC", stufields);
		}
	}
	/**
	 * For every A01010 field in each row, builds a URL from the row's first field value followed
	 * by that field's value, and downloads the bitmap on its own thread. Each result is posted to
	 * mhand, which appends it to photolist and builds a new adapter. isset chooses between setting
	 * that adapter on the list and calling notifyDataSetChanged. photolist order follows download
	 * completion, not row order.
	 */
	public void getphoto(List<List<DataConstructor>> listitem,Boolean isset){
		Handler mhand = new Handler(){
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				photo = new PicInformation();
				photo = (PicInformation) msg.obj;
				photolist.add(photo);
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						  	adapter = new GetnewsAdapter(datalist2, context,listview,photolist);
						  	if(isset){
						  		listview.setAdapter(adapter);
						  	}else{
						  		adapter.notifyDataSetChanged();
						  	}
					}
				});
				
			}
		};
		for(int i=0;i<listitem.size();i++){
			for(int j=0;j<listitem.get(i).size();j++){
				if(listitem.get(i).get(j).getId().equals("A01010")){
						photo = new PicInformation();
						String pic = listitem.get(i).get(0).getValue()+listitem.get(i).get(j).getValue();
						photo.setName(pic); 
						final String picUrl = pic;
						new Thread(new Runnable() {
							@Override
							public void run() {
								PicInformation my = new PicInformation();
								Bitmap bit = DataUtil.getHttpBitmap(picUrl);
								my.setBitmap(bit);
								my.setName(picUrl);
								Message msg = mhand.obtainMessage(100, my);
								mhand.sendMessage(msg);
							}
						}).start();
				}
			}
		}
		
	}
	AdapterView.OnItemClickListener newslistener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			@SuppressWarnings("unchecked")
			List<DataConstructor> item = (List<DataConstructor>) adapter.getItem(position-1);
				Intent intent = new Intent(getActivity(), NewsxiangqingActivity.class);
				intent.putParcelableArrayListExtra("item", (ArrayList<? extends Parcelable>) item);
				intent.putExtra("func", func);
				startActivity(intent);
			
		}
	};
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Ends both the refresh and load-more animations and sets the refresh time label.
	 */
	private void onLoad() {
        listview.stopRefresh();
        listview.stopLoadMore();
        listview.setRefreshTime("刚刚");
    }

    Handler mHandler;
	@Override
	public void onRefresh() {
		// Runs no new query: after one second it rebuilds the adapter from the rows already in
		// datalist2.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				adapter = new GetnewsAdapter(datalist2, context,listview,photolist);
				listview.setAdapter(adapter);
				adapter.notifyDataSetChanged();
                onLoad();
            }
        }, 1000);
	}
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            	// Worked example with 20 fetched rows and 8 shown. Since 20 > 16, rows 8 to 11 are
            	// added, giving 12. On the next call 20 > 20 fails and the sizes differ, so rows
            	// 12 to 19 are added, giving 20. After that the sizes match and only the finished
            	// toast appears.
            	List<List<DataConstructor>> linlist = new ArrayList<List<DataConstructor>>();
            	//判断当前的界面展示的数据条数是否小于所有数据的条数
               if (datalist.size()>datalist2.size()+8&&datalist2.size()>0) {
            	   //循环当前所有的数据，超过8条的数据添加到当前的展示界面
					for(int i=datalist2.size();i<(datalist.size()-8);i++){
						linlist.add(datalist.get(i));
					}
				}else if(datalist2.size()==datalist.size()){
					toast("数据加载完毕");
				}else if(datalist2.size()>0){
					
					for(int i=datalist2.size();i<datalist.size();i++){
						linlist.add(datalist.get(i));
					}
				}
               // linlist is empty when everything is already shown, so the adapter is then rebuilt
               // with the same rows.
               datalist2.addAll(linlist);
               adapter = new GetnewsAdapter(datalist2, context,listview,photolist);
               listview.setAdapter(adapter);
               onLoad();
            }
        }, 100);
	}
}
