/*
 * Lists the excellence titles recorded for one organisation code, passed as the "org" extra.
 * Records load 100 at a time from the Class endpoint (action 11) and are appended to a single list
 * that backs the adapter. Scrolling to the bottom while idle requests the next page, and a long
 * press asks whether to revoke a title through action 12. A successful revoke removes the row and
 * sets RESULT_OK, which ExcellentClassActivity checks to refresh its own summaries.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ExcelentRecordAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.ExcelentRecordinfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelentRecordActivity extends BaseActivity {
    private RecyclerView recy;
    CodeInfor orginfor;
    UserInfor userInfor ;
    Context context;
    /**
     * Zero-based page number sent with each request; only the scroll listener increments it, just
     * before fetching the next page.
     */
    int index=0;
    /**
     * Page size sent to the server, also used to decide whether another page may exist.
     */
    int size=100;
    /**
     * Records from every page loaded so far, handed to the adapter at setup; each change here is
     * followed by a notify call on the adapter.
     */
    List<ExcelentRecordinfor> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excelent_record_list);
        bindView(getWindow().getDecorView());
        orginfor=getIntent().getParcelableExtra("org");
        userInfor=GetUser.getinstans().getuserinfor();
        context=this;
        initview();
        getdata();
    }

    private void initview(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Requires the "org" extra: its full name becomes the title and its ID scopes every fetch.
        setTitle(orginfor.getCodeAllName());
        setGoneAdd(false,false,"");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new ExcelentRecordAdpter(context,list, new ExcelentRecordAdpter.ExcelentRecordCallback() {
            @Override
            public void longcallback(ExcelentRecordinfor inforn) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否撤销 " + inforn.getTypeName() + " 的称号", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean ok) {
                        if (ok) {
                            deletedata(inforn);
                        }
                    }
                });
            }
        }));
        recy.addOnScrollListener(onscrolllistener);
    }
    RecyclerView.OnScrollListener onscrolllistener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // load the next page only when every page so far came back full
                    int acctrollcount = index * size;
                    // With size 100, once page 0 returns 100 rows the list holds 100 = 0*100+100,
                    // so page 1 is requested; if page 1 returns 40 rows the list holds 140 instead
                    // of 200, and no further page is fetched.
                    if (list.size() == (acctrollcount + size)) {
                        index++;
                        getdata();
                    }
                }

            }
        }
    };
    private void getdata(){
        showdialog("正在获取数据中...");
        NetworkRequest request=new NetworkRequest();
        request.setAction(11);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a11);
        // Values in order: user relKey, organisation code ID, page index and page size.
        request.setValues(new String[]{userInfor.getRelKey(),orginfor.getCodeALLID(),index+"",size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
            dismissDialog();
            if(code==0){
                try {
                    JSONObject json=new JSONObject(data);
                    JSONObject json1=json.getJSONObject("data");
                    JSONArray jsonarray=json1.getJSONArray("list");
                    Gson gson=new Gson();
                    List<ExcelentRecordinfor> getlist=gson.fromJson(jsonarray.toString(),new TypeToken<List<ExcelentRecordinfor>>(){}.getType());
                        if(getlist!=null){
                            // Pages are appended and never cleared, so rows from earlier pages
                            // stay in place; a JSON parse failure leaves the list unchanged.
                            list.addAll(getlist);
                        }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }else{
                Toasty.info(context,DataUtil.getJSsonMessage(data)).show();
            }
            // Runs on success and on failure alike, after the error toast for a non-zero code.
            recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request,getLifecycle());
    }

    private void deletedata(ExcelentRecordinfor inforn){
        showdialog("获取数据中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(12);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a12);
        // Identifies the record to revoke by its key, together with the user's relKey.
        request.setValues(new String[]{userInfor.getRelKey(),inforn.getKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
                // Only a zero code updates the list; on any other code the row stays and no
                // message is shown.
                if(code==0){
                    Toasty.success(context,"操作成功").show();
                    list.remove(inforn);
                    recy.getAdapter().notifyDataSetChanged();
                    // Tells the starting activity that a title changed; ExcellentClassActivity
                    // reacts to request 101 with RESULT_OK by refetching summaries.
                    setResult(RESULT_OK);
                }
            }
        });
        Network.post(request,getLifecycle());
    }

    private void bindView(View v){
        recy=(RecyclerView) v.findViewById(R.id.recy);
    }
}
