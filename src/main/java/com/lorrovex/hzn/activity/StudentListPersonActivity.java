/*
 * Shows a list of person records fetched from the server for the code item passed in the launching
 * intent. onCreate reads the intent extras, sets up the RecyclerView and then calls getperson,
 * which posts a form and fills the list from the reply. Each row is a list of FieldInfor parsed
 * from one element of the reply array. A row tap opens StudentQinqinListActivity with that row's
 * fields, and an image tap opens BigPicActivity with a shared-element transition.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentListPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentListPersonActivity extends BaseActivity {
	private RecyclerView recy;
	private Context context;
	private UserInfor userInfor;
	private CodeInfor infor;
	private int index = 0;
	int size = 999;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_apply_studentlayout);
		context = this;
		userInfor = getIntent().getParcelableExtra("userinfor");
		// infor must be present in the intent, because its getCodeAllName result is used as the
		// title a few lines below.
		infor = getIntent().getParcelableExtra("infor");
		modelkey = getIntent().getStringExtra("modelkey");
		recy= (RecyclerView) findViewById(R.id.student_apply_studentrecy);
		recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
		recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		setGoneAdd(false,false,"");
		setTitle(infor.getCodeAllName());
		setback(new Onbacklistener() {
			
			@Override
			public void onback() {
				finish();				
			}
		});
		
		getperson();
	}
	/**
	 * Set from the "modelkey" extra in onCreate, so it is null rather than empty when that extra
	 * is missing.
	 */
	String modelkey = "";
	
	public void getperson()
	{
		showdialog("正在获取数据");
		// The five form fields take their keys from GetData_Arr in order, with index and size sent
		// as decimal strings, here 0 and 999.
		FormBody formBody = new FormBody.Builder()
				.add(OkHttpConstparas.GetData_Arr[0], modelkey)
				.add(OkHttpConstparas.GetData_Arr[1], userInfor.getRelKey())
				.add(OkHttpConstparas.GetData_Arr[2], infor.getCodeALLID())
				.add(OkHttpConstparas.GetData_Arr[3], index+"")
				.add(OkHttpConstparas.GetData_Arr[4], size+"")
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetData, formBody, new OkHttpNetWork.ReturnStr() {
			
			@Override
			public void setStr(String name, String errcode, String errmsg, String str) {
				dismissDialog();
				// Only errcode "0" is handled; any other code just closes the dialog and shows
				// nothing.
				if (errcode.equals("0"))
				{
					try {
						JSONArray jsonArray= new JSONArray(str);
						List<List<FieldInfor>> list = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							// Each array element must hold a "data" array, and Gson turns it into
							// one row's List<FieldInfor>.
							JSONArray jsonArray2 = jsonObject.getJSONArray("data");
							Gson gson= new Gson();
							TypeToken<List<FieldInfor>> typeToken= new TypeToken<List<FieldInfor>>() {
							};
							List<FieldInfor> listdata= gson.fromJson(jsonArray2.toString(), typeToken.getType());
							list.add(listdata);
						}
						// An empty array shows the server's errmsg as a toast and leaves the list
						// unchanged.
						if (list.size()==0)
						Toasty.info(context, errmsg).show();
						if (list.size()>0)
						{
							// The local list shadows the field, so the qualified name is needed to
							// append to the adapter's backing list.
							StudentListPersonActivity.this.list.addAll(list);
							// A new adapter is built on each successful reply, with mode 3 passed
							// to it.
							recy.setAdapter(new StudentListPersonAdpter(StudentListPersonActivity.this.list, context, 3));
							StudentListPersonAdpter adpter = (StudentListPersonAdpter) recy.getAdapter();
							adpter.setItemlistener(new StudentListPersonAdpter.Itemlistener() {
								
								@Override
								public void setitemlistener(int position, List<FieldInfor> data) {
									Intent intent  =new Intent(context, StudentQinqinListActivity.class)
											.putExtra("userinfor", userInfor)
											.putParcelableArrayListExtra("student", (ArrayList<? extends Parcelable>) data);
									startActivity(intent);
								}

								@Override
								public void setimagelistener(int position, List<FieldInfor> data, ImageView imageView) {
									Intent intent = new Intent(context, BigPicActivity.class);
									// The image name comes from the first field of the row, so a
									// row with no fields would throw here.
									intent.putExtra("uri", "https://images.example/DataImages/"+data.get(0).getfieldValue()+".jpg");
									intent.putExtra("type", "person");
									try {
										ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(StudentListPersonActivity.this, imageView, "123");
										ActivityCompat.startActivity(context,intent,activityOptions.toBundle());

									} catch (Exception e) {
										// Fall back to a plain start when the shared-element transition is unavailable
										startActivity(intent);
									}
								}
							});
						}
					} catch (JSONException e) {
						// A malformed reply is only logged, and the list stays as it was.
						e.printStackTrace();
					}
				}
				
			}
		},context,true);
	}
	/**
	 * Accumulates rows across replies and is the list the adapter displays.
	 */
	List<List<FieldInfor>> list = new ArrayList<>();

}
