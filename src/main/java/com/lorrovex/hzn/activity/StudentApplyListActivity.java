/*
 * Shows the applications of one organisation, date and type that the caller passes in, and opens
 * one in a detail screen when tapped. onCreate reads the extras and calls getdata, which sends a
 * single POST and turns each returned JSON record into a row of seven label/value pairs in the
 * shared list. The first response that has rows sets up the RecyclerView, adapter and click
 * listener. A tapped row's key, applicant name and status are forwarded to ApplyXiangqing.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ApplyAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentApplyListActivity extends BaseActivity {
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    private RecyclerView recy;
    /**
     * These are filled from Intent extras in onCreate and sent as form fields by getdata; typeName
     * is only used as the screen title.
     */
    String org = "", date = "", type = "", typeName = "";
    /**
     * Both are sent as paging fields, so the server gets "0" and "999". index 0 also selects the
     * first-load branch in the response handler.
     */
    private int index = 0, size = 999;
    /**
     * Each inner list is one application row with its fields in the fixed order built in getdata;
     * the click handler reads positions 0 and 5 by index, so that order must not change.
     */
    private final List<List<FieldInfor>> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_apply_list_layout);
        recy = findViewById(R.id.student_apply_list_recy);
        context = this;
        // The launching Intent must carry "userinfor", because getdata calls getRelKey on it with
        // no null check.
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        org = getIntent().getStringExtra("org");
        date = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
        typeName = getIntent().getStringExtra("typeName");
        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(typeName);
        getdata();
    }

    public void getdata() {
        // The field names come from GetOrgDateAllRequest_Arr positions 0 to 5, so the order of
        // values here must match that array.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[1], org)
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[2], date)
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[3], index + "")
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[4], size + "")
                .add(OkHttpConstparas.GetOrgDateAllRequest_Arr[5], type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDateAllRequest, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String ref, String errerCode, String msg, String data) {
                // Only error code "0" is handled; any other code leaves the screen empty with no
                // message.
                if (errerCode.equals("0")) {
                    try {
                        // data must be a JSON array; if parsing fails, the catch below skips the
                        // rest and the list keeps whatever it held before.
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            List<FieldInfor> infor = new ArrayList<>();
                            FieldInfor fieldInfor = new FieldInfor();
                            fieldInfor.setfieldName("申请key");
                            fieldInfor.setfieldValue(object.optString("JHXKEYA"));
                            infor.add(fieldInfor);

                            FieldInfor fieldInfor1 = new FieldInfor();
                            fieldInfor1.setfieldName("申请状态");
                            fieldInfor1.setfieldValue(object.optString("A01005"));
                            // The status row keeps the raw code in fieldValue and its display text
                            // in fieldQuery; the click handler passes on the code.
                            fieldInfor1.setfieldQuery(object.optString("A01005Text"));
                            infor.add(fieldInfor1);

                            FieldInfor fieldInfor2 = new FieldInfor();
                            fieldInfor2.setfieldName("申请日期");
                            fieldInfor2.setfieldValue(object.optString("A01004"));
                            infor.add(fieldInfor2);

                            FieldInfor fieldInfor3 = new FieldInfor();
                            fieldInfor3.setfieldName("申请编号");
                            fieldInfor3.setfieldValue(object.optString("A01001"));
                            infor.add(fieldInfor3);

                            FieldInfor fieldInfor4 = new FieldInfor();
                            fieldInfor4.setfieldName("申请人");
                            fieldInfor4.setfieldValue(object.optString("A01002"));
                            infor.add(fieldInfor4);

                            FieldInfor fieldInfor5 = new FieldInfor();
                            fieldInfor5.setfieldName("申请人姓名");
                            fieldInfor5.setfieldValue(object.optString("A01002Text"));
                            infor.add(fieldInfor5);

                            FieldInfor fieldInfor6 = new FieldInfor();
                            fieldInfor6.setfieldName("未读数");
                            // The unread count is always sent to the adapter as an empty string
                            // here.
                            fieldInfor6.setfieldValue("");
                            infor.add(fieldInfor6);

                            // Rows are appended, and the shared list is never cleared in this
                            // class.
                            list.add(infor);
                        }
                        Log.i("hc","list=="+list.size());
                        // With zero rows no adapter is ever attached, so the list stays blank.
                        if(list.size()>0){
                            // On the first page this attaches the layout manager, divider, adapter
                            // and listener; any other index only refreshes the adapter, which
                            // already holds the same list object.
                            if(index==0){
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                                recy.setAdapter(new ApplyAdpter(list,context));
                                ((ApplyAdpter)recy.getAdapter()).setonItemlistener(new ApplyAdpter.Onitemlistener() {
                                    @Override
                                    public void setonItemAdapter(List<FieldInfor> infors, int position) {
                                        // The status is found by its label rather than by
                                        // position; if no row has that label, an empty string is
                                        // sent.
                                        String applyStatus="";
                                        for (FieldInfor f : infors) {
                                            if (f.getfieldName().equals("申请状态")) {
                                                applyStatus=f.getfieldValue();
                                                break;
                                            }
                                        }
                                        Intent it=new Intent(context,ApplyXiangqing.class);
                                        // This overwrites the module key on the func object this
                                        // activity holds, so later uses of func here also see the
                                        // new key.
                                        func.setModuleKey("1496284824{79e77ca9-8279-44fe-a324-e37fe6ea6bfe}");
                                        it.putExtra("func",func);
                                        it.putExtra("flowkey","1491357365{a4d27f94-6310-4c56-b58e-c829fdfbf3b1}");
                                        // Position 0 is the application key and position 5 is the
                                        // applicant's name, following the build order in getdata.
                                        it.putExtra("key",infors.get(0).getfieldValue());
                                        it.putExtra("name",infors.get(5).getfieldValue());
                                        it.putExtra("flowtype","00");
                                        it.putExtra("count","0");
                                        it.putExtra("applyStatus",applyStatus);
                                        startActivity(it);
                                    }
                                });
                            }else{
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
