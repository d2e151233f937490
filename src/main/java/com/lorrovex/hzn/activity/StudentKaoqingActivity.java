/*
 * Shows student attendance records for one organisation and an optional date range, loaded 20 at a
 * time as the user scrolls. It reads a function descriptor and a starting organisation from the
 * launching Intent, and closes at once if no organisation was passed. The header swaps between an
 * organisation panel, an attendance-type strip and an analysis panel, tracked by the three boolean
 * flags. Picking new dates, a new organisation or a new type resets the page index, empties the
 * shared list and calls getstudata again. The type list and the analysis panel are fetched with a
 * separate OkHttp form-post client instead of Network.post.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentKaoQingTypeAdpter;
import com.lorrovex.hzn.adapter.StudentKaoqingAdpter;
import com.lorrovex.hzn.adapter.StudentKaoqingFenxiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentKaoqingActivity extends BaseActivity {
	private  Context context;
	private UserInfor userinfor;
	/**
	 * Backing list of the content adapter. It is only changed in place with clear/addAll, because
	 * the adapter was built on this same instance.
	 */
	private List<NewStudentKaoqinInforTwo> list=new ArrayList<>();
	/**
	 * Stays null until the first successful type fetch. The type header uses null to decide
	 * whether to fetch, so types are requested at most once after a successful reply.
	 */
	private List<CodeInfor> listtype=null;
	private List<CodeInfor> listfenxi=null;
	private RecyclerView contentrect;
	private LinearLayout choiceorg_choiceorg,choiceOrg_line,head_choicetype_line,head_fenxi_line,type_line,fenxi_line;
	private TextView head_choicetype,head_fenxi,starttime,endtime,noworg,fenxi_text;
	private RecyclerView fenxi_recy,type_recy;
	private FunctionInfor func;
	private ImageView back;
	/**
	 * The same object is handed to StudentKaoqingAdpter, so when a type is picked and its name and
	 * ID are copied in here, the adapter sees the change without being rebuilt.
	 */
	CodeInfor alltypecodeinfor;
	/**
	 * Sum of the per-entry counts from the last analysis reply. It is reset before each parse.
	 */
	int allcount = 0;
	/**
	 * Records which panel is showing. The header handlers branch on these flags to decide whether
	 * a tap opens a panel or goes back to the organisation panel.
	 */
	Boolean isorgnow= true,isfenxinow=false,istypenow=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.srudent_kaoqing_layout);
		func=getIntent().getParcelableExtra("func");
		setHead_line(false);
		if(GetUser.getinstans().getuserinfor()!=null){
			userinfor=GetUser.getinstans().getuserinfor();
		}
		// May be null. initview finishes the activity in that case, so later requests can read
		// codeorg's ID.
		codeorg=getIntent().getParcelableExtra("codeinfor");
		context=this;
		initview();
	}
/**
 * One listener serves every clickable view set up in initview and dispatches on the view ID.
 */
View.OnClickListener listener=new View.OnClickListener() {
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.student_kaoqin_back://返回
				StudentKaoqingActivity.this.finish();
				break;
			case R.id.student_kaoqin_choiceorg_choiceorg://获取机构
				Intent it1=new Intent(context, StuentChiceveMentChoiceOrg.class);
				it1.putExtra("func",func);
				it1.putExtra("isone",false);
				// Request code 666 is matched in onActivityResult to read the chosen organisation
				// back.
				startActivityForResult(it1,666);
				break;
			// A tap from the organisation or analysis panel opens the type strip. A tap while the
			// strip is already showing returns to the organisation panel.
			case R.id.student_kaoqin_choicetype_line://头部选择考勤类型
				if(isorgnow){//机构列表
					choiceOrg_line.setVisibility(View.GONE);
					type_line.setVisibility(View.VISIBLE);
					fenxi_line.setVisibility(View.GONE);
					head_choicetype.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
					head_fenxi.setBackgroundColor(getResources().getColor(R.color.touming));
					isorgnow=false;
					istypenow=true;
					isfenxinow=false;
					// Only the first opening fetches types. Later openings reuse the adapter that
					// was already built.
					if(listtype==null){
						getkaoqintype();
					}
				}else if(isfenxinow){//分析
					choiceOrg_line.setVisibility(View.GONE);
					type_line.setVisibility(View.VISIBLE);
					fenxi_line.setVisibility(View.GONE);
					isfenxinow=false;
					head_choicetype.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
					head_fenxi.setBackgroundColor(getResources().getColor(R.color.touming));
					istypenow=true;
					if(listtype==null){
						getkaoqintype();
					}
				}else{//考勤类型
					choiceOrg_line.setVisibility(View.VISIBLE);
					type_line.setVisibility(View.GONE);
					head_choicetype.setBackgroundColor(getResources().getColor(R.color.touming));
					isorgnow=true;
					istypenow=true;
				}
				break;
			// The analysis is fetched again every time the panel is opened, so it follows the
			// current dates and organisation.
			case R.id.student_kaoqin_head_fenxi_line://考勤分析
				if(isorgnow){//机构列表
					choiceOrg_line.setVisibility(View.GONE);
					type_line.setVisibility(View.GONE);
					fenxi_line.setVisibility(View.VISIBLE);
					head_fenxi.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
					head_choicetype.setBackgroundColor(getResources().getColor(R.color.touming));
					isorgnow=false;
					isfenxinow=true;
					istypenow=false;
					getfenxi();
				}else if(istypenow){//考勤类型
					choiceOrg_line.setVisibility(View.GONE);
					type_line.setVisibility(View.GONE);
					fenxi_line.setVisibility(View.VISIBLE);
					head_fenxi.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
					head_choicetype.setBackgroundColor(getResources().getColor(R.color.touming));
					isorgnow=false;
					isfenxinow=true;
					istypenow=false;
					getfenxi();
				}else{//分析
					choiceOrg_line.setVisibility(View.VISIBLE);
					fenxi_line.setVisibility(View.GONE);
					head_fenxi.setBackgroundColor(getResources().getColor(R.color.touming));
					isorgnow=true;
					isfenxinow=false;
				}
				break;
			case R.id.student_kaoqin_startt2://时间选择
				ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
					@Override
					public void setDateDialogListener(DatePicker dp, DialogInterface di, int pos) {
						StringBuffer sb = new StringBuffer()
						.append(String.format("%d-%02d-%02d", dp.getYear(), dp.getMonth() + 1, dp.getDayOfMonth()));
						starttimestr=sb.toString();
						starttime.setText(starttimestr);
						// Resetting index to zero makes getstudata's reply replace the list rather
						// than append. The list is also cleared right away so stale rows vanish
						// before the reply arrives.
						index=0;
						list.clear();
						contentrect.getAdapter().notifyDataSetChanged();
						getstudata();
					}
				},"选择开始时间","确定选择","取消");
				break;
			case R.id.student_kaoqin_end2://时间选择
				ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
					@Override
					public void setDateDialogListener(DatePicker dp, DialogInterface di, int pos) {
						StringBuffer sb = new StringBuffer()
						.append(String.format("%d-%02d-%02d", dp.getYear(), dp.getMonth() + 1, dp.getDayOfMonth()));
						endtimestr=sb.toString();
						endtime.setText(endtimestr);
						index=0;
						list.clear();
						contentrect.getAdapter().notifyDataSetChanged();
						getstudata();
					}
				},"选择结束时间","确定选择","取消");
				break;
		}
	}};
	/**
	 * Empty until the user picks a date, and sent as empty strings to both the list and analysis
	 * requests.
	 */
	String starttimestr="",endtimestr="";
	CodeInfor codeorg=null;
	/**
	 * Binds the views, wires the shared click listener, and sets up the content list with its "全部"
	 * (all) type entry. It then loads the first page, or finishes when no organisation was
	 * supplied.
	 */
	private void initview(){
		back=findViewById(R.id.student_kaoqin_back);
		head_choicetype_line=findViewById(R.id.student_kaoqin_choicetype_line);
		head_fenxi_line=findViewById(R.id.student_kaoqin_head_fenxi_line);
		head_choicetype=findViewById(R.id.student_kaoqin_choicetype);
		head_fenxi=findViewById(R.id.student_kaoqin_head_fenxi);
		starttime=findViewById(R.id.student_kaoqin_startt2);
		endtime=findViewById(R.id.student_kaoqin_end2);
		choiceOrg_line=findViewById(R.id.student_kaoqin_choiceorg_line);
		choiceorg_choiceorg=findViewById(R.id.student_kaoqin_choiceorg_choiceorg);
		noworg=findViewById(R.id.student_kaoqin_choiceorg_noworg);
		fenxi_line=findViewById(R.id.student_kaoqin_fenxi_line);
		fenxi_text=findViewById(R.id.student_kaoqin_fenxi_text);
		fenxi_recy=findViewById(R.id.student_kaoqin_fenxi_recy);
		type_line=findViewById(R.id.student_kaoqin_leixing_line);
		type_recy=findViewById(R.id.student_kaoqin_leixing_recy);
		contentrect=findViewById(R.id.student_kaoqin_content_recy);
		choiceorg_choiceorg.setOnClickListener(listener);
		head_choicetype_line.setOnClickListener(listener);
		head_fenxi_line.setOnClickListener(listener);
		starttime.setOnClickListener(listener);
		endtime.setOnClickListener(listener);
		back.setOnClickListener(listener);
		// Builds the default "全部" entry with an empty ID, marked checked, as the initial type
		// shown by the content adapter.
		CodeInfor alltypecodeinfor1=new CodeInfor();
		alltypecodeinfor1.setCodeAllName("全部");
		alltypecodeinfor1.setIscheck(true);
		alltypecodeinfor1.setCodeALLID("");
		alltypecodeinfor=alltypecodeinfor1;
		contentrect.setLayoutManager(new WrapContentLinearLayoutManager(context));
		contentrect.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		contentrect.setAdapter(new StudentKaoqingAdpter(list,context,alltypecodeinfor));
		// Needed for paging: the scroll listener asks for the next page when the list comes to
		// rest at the bottom.
		contentrect.addOnScrollListener(onscrollListener);
		((StudentKaoqingAdpter) contentrect.getAdapter()).setItemlistener(new StudentKaoqingAdpter.Itemlistener() {
			@Override
			public void setitemlistener(int position, NewStudentKaoqinInforTwo infor) {
				Intent it1=new Intent(context,StudentKaoQingXiangQingActivity.class);
				it1.putExtra("func",func);
				it1.putExtra("userinfor",userinfor);
				it1.putExtra("infor",infor);
				startActivity(it1);
			}
			@Override
			public void setimagelistener(int position, NewStudentKaoqinInforTwo infor) {}
		});
		// Without an organisation no request can be built, since getstudata and getfenxi both read
		// codeorg's ID.
		if(codeorg!=null){
			noworg.setText(codeorg.getCodeAllName());
			getstudata();
		}else{
			finish();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==666&&resultCode==RESULT_OK){
			if(data!=null){
				codeorg=data.getParcelableExtra("codeinfor");
				if(codeorg!=null){
					noworg.setText(codeorg.getCodeAllName());
					// A new organisation resets paging to the first page with an emptied list.
					index=0;
					list.clear();
					contentrect.getAdapter().notifyDataSetChanged();
					getstudata();
				}
			}
		}
	}
	/**
	 * Posts the attendance list request for the current organisation, dates and page. It needs
	 * userinfor and codeorg to be set. The values line up by position with the keys in
	 * NetworkConstant.Attendance_arr_a0, with the page number index and page size last.
	 */
	private void getstudata() {
		showdialog("获取数据中");
		NetworkRequest networkrequest=new NetworkRequest();
		networkrequest.setAction(0);
		networkrequest.setUrl("Attendance");
		// The loading indicator comes from showdialog here, so the network layer's own indicator
		// is turned off. dismissDialog runs at the start of every callback, success or failure.
		networkrequest.setShowLoading(false);
		networkrequest.setKeys(NetworkConstant.Attendance_arr_a0);
		networkrequest.setValues(new String[]{userinfor.getRelKey(),starttimestr,endtimestr,"",codeorg.getCodeALLID(),"","","",index+"",size+""}
		);
		networkrequest.setCallBack(new NetworkRequest.NetworkCallback() {
			@Override
			public void onResult(int code, String result) {
				dismissDialog();
				if (code == 0) {//请求成功
					try {
						JSONObject jsonObject=new JSONObject(result);
						// Rows are read from data.list. A missing key throws JSONException, which
						// is only printed and leaves the list unchanged.
						JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
						List<NewStudentKaoqinInforTwo> lists= new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewStudentKaoqinInforTwo>>() {
						}.getType());
						if(lists!=null&&lists!=null&&lists.size()>0){
							// Page zero replaces the current rows, and any later page is appended.
							// An empty reply changes nothing, which also stops further paging (see
							// the scroll listener).
							if(index==0){
								list.clear();
							}
							list.addAll(lists);
							contentrect.getAdapter().notifyDataSetChanged();
						}
					}catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
				}
			}
		});
		// Passing the lifecycle ties the request to this activity's lifecycle.
		Network.post(networkrequest, getLifecycle());
	}
	/**
	 * index is the zero-based page number sent with each request, and size is the page length.
	 */
	int index = 0,size=20;
	RecyclerView.OnScrollListener onscrollListener=new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (DataUtil.isSlideToBottom(recyclerView)) {
					// The next page is requested only when every page so far came back full.
					// Example: with index 0 and 20 rows loaded, 20 == 0*20+20, so index becomes 1
					// and page 1 is asked for. If page 1 brings 7 rows, the size is 27, not 40,
					// and no more requests follow.
					if (list.size() == index * size + size) {
						index++;
						getstudata();
					}
				}
			}
		}
	};
//获取类型
	public void getkaoqintype(){
		// Fetches the attendance types for the user and shows them as a horizontal strip with "全部"
		// (empty ID, checked) put in front. Nothing is shown if the reply is empty or the code is
		// not "0".
		showdialog("正在获取数据");
		FormBody fb=new FormBody.Builder()
				.add(OkHttpConstparas.GetKaoqingType_Arr[0],userinfor.getRelKey())
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetKaoqingType, fb, new OkHttpNetWork.ReturnStr() {
			@Override
			public void setStr(String result, String code, String message, String data) {
				dismissDialog();
				if(code.equals("0")){
					listtype= new Gson().fromJson(data,new TypeToken<List<CodeInfor>>(){}.getType());
					if(listtype!=null&&listtype.size()>0){
						CodeInfor alltypecodeinfor1=new CodeInfor();
						alltypecodeinfor1.setCodeAllName("全部");
						alltypecodeinfor1.setIscheck(true);
						alltypecodeinfor1.setCodeALLID("");
						listtype.add(0,alltypecodeinfor1);
						type_recy.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
						type_recy.setAdapter(new StudentKaoQingTypeAdpter(listtype,context));
						((StudentKaoQingTypeAdpter)type_recy.getAdapter()).setItemlistener(new StudentKaoQingTypeAdpter.Itemlistener() {
							@Override
							public void setitemlistener(int position, CodeInfor infor) {
								// Single choice by ID: the tapped item is checked and every item
								// with a different CodeALLID is unchecked. Example: tapping an
								// item with ID "2" unchecks "全部" (ID "") and all the others.
								infor.setIscheck(true);
								for(int i=0;i<listtype.size();i++){
									if(!listtype.get(i).getCodeALLID().equals(infor.getCodeALLID())){
										listtype.get(i).setIscheck(false);
									}
								}
								type_recy.getAdapter().notifyDataSetChanged();
								// Copies the choice into the object shared with the content
								// adapter, then restarts paging from page zero.
								alltypecodeinfor.setCodeAllName(infor.getCodeAllName());
								alltypecodeinfor.setCodeALLID(infor.getCodeALLID());
								StudentKaoqingActivity.this.index=0;
								list.clear();
								contentrect.getAdapter().notifyDataSetChanged();
								getstudata();
							}
						});
					}
				}
			}
		},context,true);
	}
	/**
	 * Posts the user, date range and organisation ID, then builds one CodeInfor per entry of the
	 * reply's top-level "data" array. It parses the full result string, not the data argument.
	 */
	public void getfenxi(){
		showdialog("正在获取数据");
		FormBody fb=new FormBody.Builder()
				.add(OkHttpConstparas.Getkaoqingfenxi_Arr[0],userinfor.getRelKey())
				.add(OkHttpConstparas.Getkaoqingfenxi_Arr[1],starttimestr)
				.add(OkHttpConstparas.Getkaoqingfenxi_Arr[2],endtimestr)
				.add(OkHttpConstparas.Getkaoqingfenxi_Arr[3],codeorg.getCodeALLID())
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.Getkaoqingfenxi, fb, new OkHttpNetWork.ReturnStr() {
			@Override
			public void setStr(String result, String code, String message, String data) {
				dismissDialog();
				if(code.equals("0")){
					listfenxi=new ArrayList<>();
					allcount=0;
					try {
						JSONObject json=new JSONObject(result);
						JSONArray dd=json.optJSONArray("data");
						for(int i=0;dd!=null&&i<dd.length();i++){
							JSONObject jd=dd.getJSONObject(i);
							CodeInfor fenxiItem=new CodeInfor();
							fenxiItem.setCodeALLID(jd.optString("CodeALLID"));
							fenxiItem.setCodeAllName(jd.optString("CodeAllName"));
							fenxiItem.setCodeBS(jd.optString("CodeBS"));
							// count is kept twice: as text for the row, and as an int for the
							// total. optInt yields 0 for a missing or non-numeric count, so such
							// an entry adds nothing to the total.
							fenxiItem.setPersoncount(jd.optString("count"));
							listfenxi.add(fenxiItem);
							allcount+=jd.optInt("count");
						}
						// Example: two entries with counts "3" and "5" give allcount 8, shown as
						// "考勤总次数:8". The total is also passed to the analysis adapter.
						fenxi_text.setText("考勤总次数:"+allcount);
						if(listfenxi.size()>0){
							fenxi_recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
							fenxi_recy.setAdapter(new StudentKaoqingFenxiAdpter(listfenxi,context,allcount));
						}else{
							Toasty.error(context,"当前没有考勤分析").show();
						}
					}catch (JSONException e){
						e.printStackTrace();
					}
				}else{
					Toasty.error(context,"当前没有考勤分析").show();
				}
			}
		},context,true);
	}
}
