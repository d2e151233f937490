/*
 * Shows the records the server returns for one search value and lets the user open a record,
 * enlarge its picture or ask to call from it. onCreate reads the "func", "userinfor" and "value"
 * extras, then initview binds the views and starts querydata. querydata posts the module key,
 * relation key and value. On a "0" result it turns each JSON element's "data" array into a row of
 * FieldInfor, moves the name and class fields into fixed slots and hands the rows to
 * DangAnPersonAdpter. The row picked for calling is kept in mlistinfor, which
 * onRequestPermissionsResult reads for request code 121.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DangAnPersonAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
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

/**
 * 查找人
 */
public class StudentQueryListActivity extends BaseActivity{
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * Overwritten in onCreate by the "value" extra; if that extra is absent it becomes null and
     * the title reads "查找null".
     */
    String value="";
    private LinearLayout nocontent;
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_query_list);
        // The extras are read without null checks; querydata later calls func.getModuleKey() and
        // userinfor.getRelKey(), so a caller that omits "func" or "userinfor" makes the query
        // throw a NullPointerException.
        func=getIntent().getParcelableExtra("func");
        userinfor=getIntent().getParcelableExtra("userinfor");
        value=getIntent().getStringExtra("value");
        context=this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setTitle("查找"+value);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
    }

    private void initview() {
        nocontent=findViewById(R.id.nocotent);
        recyclerView=findViewById(R.id.student_query_recy);
        querydata();
    }

    public void querydata() {
        // The three form field names come from GetDataByKeyByField_Arr in this order: module key,
        // relation key, search value.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[2], value)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKeyByField, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_Tag, String str_Result, String str_Error, String str_Data) {
                // Any result other than "0" leaves the screen as it is, and str_Error is not
                // shown.
                if(str_Result.equals("0"))
                {
                    List<List<FieldInfor>> list=new ArrayList<>();
                    try{
                        // str_Data must be a JSON array whose elements each hold a "data" array; a
                        // missing key throws JSONException, which the catch below only logs, so
                        // rows handled before the bad element stay as already displayed.
                        JSONArray jsonArray=new JSONArray(str_Data);
                        // With an empty array this loop never runs, so the list and the no-content
                        // view keep whatever visibility the layout gives them.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject=jsonArray.getJSONObject(j);
                            JSONArray array=jsonObject.getJSONArray("data");
                            // Gson maps each "data" array to one row of FieldInfor, giving one row
                            // per element in server order.
                            List<FieldInfor> infors = new Gson().fromJson(array.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            list.add(infors);

                            // This block sits inside the j loop, so it runs once per element, each
                            // time over all rows gathered so far, and each time ends by installing
                            // a fresh adapter on the RecyclerView.
                            if(list.size()>0){
                                // put the name field at index 1 and the class field at index 3
                                for (int i = 0; i <list.size() ; i++) {
                                    // Both slots start as blank FieldInfor objects, so a row with
                                    // no "姓名" or "年级班别" field gets a blank entry there; if a name
                                    // appears twice, the last match wins.
                                    FieldInfor name=new FieldInfor();
                                    FieldInfor cla=new FieldInfor();
                                    for (int k = 0; k <list.get(i).size() ; k++) {
                                        if (list.get(i).get(k).getfieldName().equals("姓名"))
                                            name=list.get(i).get(k);
                                        if(list.get(i).get(k).getfieldName().equals("年级班别"))
                                            cla=list.get(i).get(k);
                                    }
                                    // set replaces rather than inserts, and fields are moved by
                                    // reference. Example: [id, 年级班别, 姓名, phone] becomes [id, 姓名,
                                    // 姓名, 年级班别], dropping phone. A row with fewer than four fields
                                    // throws IndexOutOfBoundsException, which the JSONException
                                    // catch does not handle.
                                    list.get(i).set(1,name);
                                    list.get(i).set(3,cla);
                                }
                                // The list is shown and the empty view hidden only once at least
                                // one row exists.
                                recyclerView.setVisibility(View.VISIBLE);
                                nocontent.setVisibility(View.GONE);
                                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                                recyclerView.setAdapter(new DangAnPersonAdpter(list,context));
                                ((DangAnPersonAdpter)recyclerView.getAdapter()).setItemlistener(new DangAnPersonAdpter.DanganpersonItemListener() {
                                    @Override
                                    public void itemlistener(int position, List<FieldInfor> list) {
                                        Intent intent=new Intent(context,PersonXiangqingActivity.class);
                                        intent.putExtra("func",func);
                                        intent.putExtra("userinfor",userinfor);
                                        // The cast is checked at runtime against ArrayList, so a
                                        // row held in another List type would throw
                                        // ClassCastException.
                                        intent.putParcelableArrayListExtra("listinfor", (ArrayList<? extends Parcelable>) list);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void calllistener(int position, List<FieldInfor> list) {
                                        // Kept in a field so that onRequestPermissionsResult can
                                        // dial from the same row later.
                                        mlistinfor=list;
                                        // Index 3 holds the "年级班别" field after the reordering
                                        // above; confirming only shows a toast, and no dialing or
                                        // permission request starts here.
                                        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + mlistinfor.get(3).getfieldValue() + "号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                                            @Override
                                            public void recall(Boolean yes_or_no) {
                                                if (yes_or_no) {
                                                    Toasty.info(context,"暂时不能拨打电话").show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void imagelistener(int position, String imageurl,ImageView imageView) {
                                        Intent intent=new Intent(context,BigPicActivity.class);
                                        intent.putExtra("uri",imageurl);
                                        try {
                                            // Shared-element transition from the tapped image
                                            // using the name "123"; if building or starting it
                                            // throws, the catch starts the same intent without
                                            // animation.
                                            ActivityOptionsCompat optionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(StudentQueryListActivity.this,imageView,"123");
                                            ActivityCompat.startActivity(context,intent,optionsCompat.toBundle());
                                        }catch (Exception e){
                                            startActivity(intent);
                                        }
                                    }

                                    // Long presses on a row have no effect.
                                    @Override
                                    public void longlistener(int position, List<FieldInfor> list) {

                                    }
                                });
                                ((DangAnPersonAdpter)recyclerView.getAdapter()).setFunc(func);
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        }, context,true);

    }
    /**
     * Starts empty, so onRequestPermissionsResult needs calllistener to have stored a row of at
     * least four fields first; otherwise get(3) throws IndexOutOfBoundsException.
     */
    List<FieldInfor > mlistinfor=new ArrayList<>();
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 121 is handled; other codes go only to the superclass.
        if (requestCode==121){
            if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                // ACTION_DIAL opens the dialer with the number filled in from index 3 of the
                // stored row; it does not place the call itself.
                Intent intent=new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mlistinfor.get(3).getfieldValue()));
                // CALL_PHONE is checked again, and if it is not granted the method returns without
                // opening anything.
                if(ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED)
                    return;
                startActivity(intent);
            }else {
                Toasty.error(context,"你的拨打权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }
}
