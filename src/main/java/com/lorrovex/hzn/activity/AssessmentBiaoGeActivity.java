/*
 * Shows a table of assessment rows for one class, code and date range. The launching Intent
 * supplies a code record "flag", a class record "org", and the "start" and "end" strings. onCreate
 * builds the header text from these extras and attaches an adapter that holds the shared list. It
 * then fetches once: the rows under data.list in the response are parsed with Gson, appended to
 * that same list, and the adapter is told to refresh.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AssessmentBiaogeNewAdpter;
import com.lorrovex.hzn.bean.AssessClassInforOneInfor;
import com.lorrovex.hzn.bean.AssessmentBiaoGeInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentBiaoGeActivity extends BaseActivity {
    UserInfor userInfor;
    Context context;
    private RecyclerView recy;
    private TextView startEnd;
    private TextView orgTable;
    CodeInfor flagInfor;
    AssessClassInforOneInfor inforOneInfor;
    /**
     * flag and org default to "" so that the request still has a value in their slot when the
     * matching extra is missing.
     */
    String flag="";
    String org="";
    String startTime="";
    String endtime="";
    /**
     * The adapter holds this exact list object, so rows must be added to it in place; assigning a
     * new list would leave the table showing nothing new.
     */
    List<AssessmentBiaoGeInfor> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_biaoge_activity);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;

        flagInfor=getIntent().getParcelableExtra("flag");
        inforOneInfor=getIntent().getParcelableExtra("org");//班级
        startTime=getIntent().getStringExtra("start");
        endtime=getIntent().getStringExtra("end");

        // The header combines the code name and the class name: with both present it reads "code —
        // class", with only the class it reads just the class name, and with neither it stays
        // empty.
        String tt="";
        if (flagInfor!=null){
            flag=flagInfor.getCodeCustom();
            tt=flagInfor.getCodeAllName();
        }else {
            flag="";
        }

        if (inforOneInfor!=null){
            org=inforOneInfor.getOrgId();
            if (tt.isEmpty()){
                tt=inforOneInfor.getOrgName();
            }else {
                tt=tt+" — "+inforOneInfor.getOrgName();
            }

        }else {
            org="";
        }

        orgTable.setText(tt);
        startEnd.setText(startTime+"  至  "+endtime);
        //返回按钮 接口回调
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                AssessmentBiaoGeActivity.this.finish();
            }
        });
        setGoneAdd(false,false,"");
        setTitle("数据表格");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new AssessmentBiaogeNewAdpter(context,list));
        // Called once per screen; rows are appended without clearing, so any further call would
        // add to the rows already shown.
        getclassdata();
    }
    /**
     * Sends action 6 to "Class" with the keys Class_arr_a6. The five values go in the same order:
     * relKey, class id, code, start, end. A code of 0 means success; any other code shows the
     * server's message, taken from the result by DataUtil.getJSsonMessage.
     */
    private void getclassdata(){
        showdialog("正在提交数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(6);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a6);
        request.setValues(new String[]{userInfor.getRelKey(), org,flag
                ,startTime,endtime});
        request.setCallBack((code, result) -> {
            dismissDialog();
            Log.i("hcc","class=="+result);
            if (code == 0) {
                try {
                    JSONObject object=new JSONObject(result);
                    // Expects the body shaped as {"data":{"list":[...]}}. A missing key throws
                    // JSONException, which is caught and printed, leaving the table unchanged.
                    JSONArray array=object.getJSONObject("data").getJSONArray("list");
                    List<AssessmentBiaoGeInfor> list2=new Gson().fromJson(array.toString(),new TypeToken<List<AssessmentBiaoGeInfor>>(){}.getType());
                    list.addAll(list2);
                    recy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Binds the table and the two header labels; onCreate needs them before it sets text or
     * attaches the adapter.
     */
    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
        startEnd = (TextView) view.findViewById(R.id.start_end);
        orgTable = (TextView) view.findViewById(R.id.org_table);
    }
}
