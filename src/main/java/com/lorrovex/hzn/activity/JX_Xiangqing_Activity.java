/*
 * Shows a detail screen for one record as a single RecyclerView list of mixed item types. onCreate
 * reads the module, user, key, name and type extras, then initview attaches a MultiTypeAdapter
 * over the shared list and starts the detail request. When the server reports success, the
 * callback appends a header row, the parsed step records and two label/value rows to that same
 * list, then refreshes the adapter. The adapter keeps the list it was given, so every later change
 * is made by adding to it in place.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.JX_Xiangqing_ITemAdpter;
import com.lorrovex.hzn.adapter.JX_Xiangqing_headadpter;
import com.lorrovex.hzn.adapter.JX_xiangqing_liuchengAdpter;
import com.lorrovex.hzn.bean.JX_Xiangqing_head;
import com.lorrovex.hzn.bean.JX_xiangqing_iteminfor;
import com.lorrovex.hzn.bean.JX_xiangqing_liucheng;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.wenld.multitypeadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JX_Xiangqing_Activity extends BaseActivity {

	private Context context;
	private UserInfor  userinfor;
	private FunctionInfor func;
private RecyclerView recy;
private String key="";
private String stuname="";
private String stutype = "";
/**
 * This instance is passed to the adapter in initview and filled later by the request callback, so
 * it must only be added to, never reassigned.
 */
List<Object> list = new ArrayList<Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jx_xiangqing_layout);
		func = getIntent().getParcelableExtra("func");
		userinfor = getIntent().getParcelableExtra("userinfor");
		key = getIntent().getStringExtra("key");
		stuname = getIntent().getStringExtra("name");
		stutype = getIntent().getStringExtra("stutype");
		context=this;
		// initview starts the network request, so the extras above must already be read by this
		// point.
		initview();
		setmyhead();
	}
	private void setmyhead() {
		setback(new Onbacklistener() {
			@Override
			public void onback() {
				finish();
			}
		});
		setTitle("详情");
		setGoneAdd(false, false, "");
	} 
	private void initview() {
		recy = (RecyclerView) findViewById(R.id.jx_xiangqing_recy);
		recy.setLayoutManager(new WrapContentLinearLayoutManager(context));

		final MultiTypeAdapter adapter = new
				MultiTypeAdapter();


		adapter.register(JX_Xiangqing_head.class,new JX_Xiangqing_headadpter());
		adapter.register(JX_xiangqing_liucheng.class,new JX_xiangqing_liuchengAdpter());
		adapter.register(JX_xiangqing_iteminfor.class,new JX_Xiangqing_ITemAdpter());


		// Each item's class picks one of the three registered item adapters, so only those three
		// bean types may be added to the list.
		adapter.setItems(list);

		recy.setAdapter(adapter);

		// The request is sent only after the adapter is attached, so the callback's
		// notifyDataSetChanged reaches a live adapter.
		getstudent(key);
	}

	public void getstudent(final String stuKey)
	{
		// The first three entries of GetDriverDetail_Arr give the form field names, filled with
		// the module key, the user's relation key and the record key.
		FormBody formBody = new FormBody.Builder()
				.add(OkHttpConstparas.GetDriverDetail_Arr[0],func.getModuleKey())
				.add(OkHttpConstparas.GetDriverDetail_Arr[1],userinfor.getRelKey())
				.add(OkHttpConstparas.GetDriverDetail_Arr[2],stuKey)
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverDetail,
				formBody,new OkHttpNetWork.ReturnStr(){
					@Override
					public void setStr(String str,String result,String returnCode,String Data) {
						// Any result other than "0" leaves the list empty, so the screen stays
						// blank.
						if(result.equals("0"))
						{
                             // The header is built from the intent extras, not the response, and
                             // always goes first.
                             JX_Xiangqing_head head = new JX_Xiangqing_head();
                             head.setKey(key);
                             head.setName(stuname);
							 head.setType(stutype);
                          list.add(head);
							try {
							  JSONObject jsonObject = new JSONObject(str);
								JSONArray array =jsonObject.getJSONArray("data");
								if(array!=null && array.length()>0)
								{
									// The non-empty "data" array only acts as a gate, while Gson
									// reads the separate Data string that the callback receives.
									List<JX_xiangqing_liucheng> mdata = new Gson().fromJson(Data,new TypeToken<List<JX_xiangqing_liucheng>>(){}.getType());
                                    if(mdata!=null && mdata.size()>0)
									{
										// The first step is tagged "s" and the last "e". With
										// three steps, index 0 gets "s", index 2 gets "e" and
										// index 1 is left unchanged. With one step, "e" overwrites
										// "s".
										mdata.get(0).setType("s");
										mdata.get(mdata.size()-1).setType("e");
										list.addAll(mdata);
									}
								}
								JX_xiangqing_iteminfor infor1 = new JX_xiangqing_iteminfor();
								infor1.setName("联系电话");
								// optString returns "" when the key is missing, so the row is
								// still added with an empty value.
								infor1.setValue(jsonObject.optString("telephone"));
								list.add(infor1);
								JX_xiangqing_iteminfor infor2 = new JX_xiangqing_iteminfor();
								infor2.setName("身份证");
								infor2.setValue(jsonObject.optString("id"));
								list.add(infor2);
								recy.getAdapter().notifyDataSetChanged();

							} catch (JSONException e) {
								// If parsing fails, the header stays in the list, but the adapter
								// is not told to refresh.
								e.printStackTrace();
							}

						}
					}
				},context,true);

	}


}
