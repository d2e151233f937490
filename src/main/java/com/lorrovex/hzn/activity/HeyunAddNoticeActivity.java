/*
 * Lets the user write a notice with a title, a body and a set of target devices, and posts it to
 * the server either as a new notice or as an edit of an existing one. The "add" extra picks the
 * mode: false sends a new notice, true opens the detail/edit view, which needs a "notice" extra
 * and loads that notice's devices from the server. The single list listdivice is shared by the
 * grid adapter, the delete callbacks, the picker result from HeyunChoiceDiviceActivity and both
 * submit paths, which join the device keys with commas. After each change to that list,
 * setcheckdivice refreshes the submit label and the grid adapter is notified.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeyunAddNoticeAdpter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.bean.HeyunNoticeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeyunAddNoticeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The same list instance is handed to the grid adapter, so it is changed in place and then
     * notified; assigning a new list here would leave the grid showing the old one.
     */
    private List<HeYunInfor> listdivice = new ArrayList<>();
    Context context;
    private EditText title_edit,content_edit;
    private TextView adddivice;
    private ImageView deletedivice;
    private TextView commit_text;
    private LinearLayout commit_line;
    private RecyclerView recy;
    UserInfor userInfor;
    private HeyunNoticeInfor heyunNoticeInfor;
    private Boolean noadd=false;//当进入详情页面时  此字段为true
    String title_str = "";//标题
    String content_str = "";//通知内容
    /**
     * Rebuilt on each commit() call from the current device keys.
     */
    String divistr="";//设备key  多个设备用 ，隔开
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heyun_addnotice);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        noadd = getIntent().getBooleanExtra("add",false);
        HeYunInfor heYunInfor = getIntent().getParcelableExtra("infor");
        heyunNoticeInfor = getIntent().getParcelableExtra("notice");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // An optional preselected device becomes the first entry; in edit mode, getdivice appends
        // the server's devices after it.
        if (heYunInfor!=null){
            listdivice.add(heYunInfor);
        }
        // Must run before the mode branch, because edit mode writes into the EditText fields that
        // initview looks up.
        initview();
        if (!noadd){
            setTitle("发送通知");
        }else {
            setTitle("通知详情");
            // Without a notice, edit mode closes; the return keeps getdivice from reading a key
            // off null.
            if (heyunNoticeInfor==null){
                Toasty.info(context,"信息有误").show();
                finish();
                return;
            }
            title_edit.setText(heyunNoticeInfor.getMessageTitle());
            content_edit.setText(heyunNoticeInfor.getMessageContent());
            getdivice(heyunNoticeInfor.getMessageKey());
        }
        setGoneAdd(false,false,"");

    }

    private void initview() {
        title_edit = findViewById(R.id.heyun_addnotice_title_edit);
        content_edit = findViewById(R.id.heyun_addnotice_content_edit);
        adddivice = findViewById(R.id.heyun_addnotice_adddivice);
        deletedivice = findViewById(R.id.heyun_addnotice_deledivice);
        commit_text = findViewById(R.id.heyun_addnotice_commit);
        commit_line = findViewById(R.id.heyun_addnotice_commit_line);
        recy = findViewById(R.id.heyun_addnotice_recy);
        recy.setLayoutManager(new GridLayoutManager(context,3));
        recy.setNestedScrollingEnabled(false);
        adddivice.setOnClickListener(this);
        deletedivice.setOnClickListener(this);
        commit_text.setOnClickListener(this);
        recy.setAdapter(new HeyunAddNoticeAdpter(context,listdivice));
        // Sets the initial button label before any change, e.g. "确定发送 (1设备)" when a preselected
        // device was passed in.
        setcheckdivice();
        ((HeyunAddNoticeAdpter)recy.getAdapter()).setItemlistener(new HeyunAddNoticeAdpter.Itemlistener() {
            @Override
            public void setdeletelistener(int position, HeYunInfor heYunInfor) {
                // Removes by the position the adapter reports, then refreshes the label before
                // redrawing the grid.
                listdivice.remove(position);
                setcheckdivice();
                recy.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the text colour depends on whether the list is empty (white vs grey); the label depends
     * only on the mode, and in send mode it shows the count, e.g. 3 devices gives "确定发送 (3设备)".
     * The button stays clickable when empty; commit and modifyinfor check for an empty list
     * themselves.
     */
    public void setcheckdivice(){
        if (listdivice!=null&&listdivice.size()>0){
            if (noadd){
                commit_text.setText("确定修改");
            }else {
                commit_text.setText("确定发送 ("+listdivice.size()+"设备)");
            }
            commit_text.setTextColor(getResources().getColor(R.color.white));
        }else {
            if (listdivice!=null){
                if (noadd){
                    commit_text.setText("确定修改");
                }else {
                    commit_text.setText("确定发送 ("+listdivice.size()+"设备)");
                }
                commit_text.setTextColor(getResources().getColor(R.color.white_huise));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.heyun_addnotice_adddivice://添加设备
                // Request code 101 is the one onActivityResult accepts.
                Intent intent = new Intent(context,HeyunChoiceDiviceActivity.class);
                intent.putExtra("userinfor",userInfor);
                startActivityForResult(intent,101);
                break;
            case R.id.heyun_addnotice_deledivice://清除选中设备
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除全部设备", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean b) {
                        // Clears only when the dialog reports confirmation.
                        if (b){
                            listdivice.clear();
                            setcheckdivice();
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                });


                break;
            case R.id.heyun_addnotice_commit://提交
                if (!noadd){//if 新增通知   else 修改通知
                    commit();
                }else {
                    modifyinfor();
                }
                break;
        }
    }

    //发送任务通告
    public void commit(){
        title_str = title_edit.getText().toString();
        content_str = content_edit.getText().toString();
        // Each check shows a toast and returns before any network call, in the order title,
        // content, devices.
        if (title_str.equals("")){
            Toasty.info(context,"请填写标题").show();
            return;
        }
        if (content_str.equals("")){
            Toasty.info(context,"请填写内容").show();
            return;
        }
        if (listdivice!=null&&listdivice.size()>0){
            // Reset first so that repeated taps do not append to the previous join; keys A, B, C
            // give "A,B,C".
            divistr = "";
            for (int i=0;i<listdivice.size();i++){
                if (divistr.equals("")){
                    divistr = listdivice.get(i).getKey();
                }else {
                    divistr = divistr+","+listdivice.get(i).getKey();
                }
            }
        }else {
            Toasty.info(context,"请添加至少一个设备").show();
            return;
        }

        showdialog("正在发送中");
        // Fields go in AddPhoneNotice_Arr order: user rel key, the fixed "4", title, content, user
        // name, joined device keys.
        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.AddPhoneNotice_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddPhoneNotice_Arr[1],"4")
                .add(OkHttpConstparas.AddPhoneNotice_Arr[2],title_str)
                .add(OkHttpConstparas.AddPhoneNotice_Arr[3],content_str)
                .add(OkHttpConstparas.AddPhoneNotice_Arr[4],userInfor.getUserName())
                .add(OkHttpConstparas.AddPhoneNotice_Arr[5],divistr)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddPhoneNotice, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String msg, String json) {
                dismissDialog();
                // Only code "0" returns RESULT_OK and closes the screen; for other codes this
                // callback only dismisses the progress dialog.
                if (code.equals("0")){
                    Toasty.success(context,msg).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        },context,true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the device picker started with 101 are handled.
        if (requestCode==101&&resultCode==RESULT_OK){
            if (data!=null){
                List<HeYunInfor> heYunInfors = data.getParcelableArrayListExtra("list");
                if (heYunInfors!=null&&heYunInfors.size()>0){
                    List<HeYunInfor> list = new ArrayList<>();
                    int i=0;
                    // When devices already exist, each picked one is matched against them by key;
                    // with existing [A,B] and picked [B,C], list becomes [C], i becomes 1, a toast
                    // reports one duplicate and the result is [C,A,B]. When the list is empty,
                    // every picked item is added without this check.
                    if (listdivice.size()>0){
                        for (int j = 0; j < heYunInfors.size(); j++) {
                            if (!isre(heYunInfors.get(j))){
                                list.add(heYunInfors.get(j));
                            }else {
                                i++;
                            }
                        }
                        if (i>0){
                            Toasty.info(context,"移除重复添加"+i+"项").show();
                        }
                        // Inserting at index 0 puts newly picked devices ahead of the existing
                        // ones.
                        listdivice.addAll(0,list);

                    }else {
                        listdivice.addAll(0,heYunInfors);
                    }
                    setcheckdivice();
                    recy.getAdapter().notifyDataSetChanged();

                }
            }
        }
    }

    //判断是否重复添加
    public Boolean isre(HeYunInfor heYunInfor){
        // Linear scan comparing keys with equals; returns on the first match.
        for (int i = 0; i < listdivice.size(); i++) {
            if (listdivice.get(i).getKey().equals(heYunInfor.getKey())){
                return true;
            }
        }
        return false;
    }


    /**
     * Runs the same checks as commit(), but reads the fields directly and sends the notice's
     * message key in place of the user rel key.
     */
    public void modifyinfor(){
        if (title_edit.getText().toString().equals("")){
            Toasty.info(context,"标题不能为空").show();
            return;
        }else if (content_edit.getText().toString().equals("")){
            Toasty.info(context,"内容不能为空").show();
            return;
        }else if(listdivice.size()==0){
            Toasty.info(context,"请添加至少一个设备").show();
            return;
        }
        // Comma join of device keys, as in commit().
        String divicestr = "";
        for (int i = 0; i <listdivice.size(); i++) {
            if (divicestr.equals("")){
                divicestr = listdivice.get(i).getKey();
            }else {
                divicestr = divicestr+","+listdivice.get(i).getKey();
            }
        }
        showdialog("正在修改");
        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.EditPhoneNotice_Arr[0],heyunNoticeInfor.getMessageKey())
                .add(OkHttpConstparas.EditPhoneNotice_Arr[1],"4")
                .add(OkHttpConstparas.EditPhoneNotice_Arr[2],title_edit.getText().toString())
                .add(OkHttpConstparas.EditPhoneNotice_Arr[3],content_edit.getText().toString())
                .add(OkHttpConstparas.EditPhoneNotice_Arr[4],userInfor.getUserName())
                .add(OkHttpConstparas.EditPhoneNotice_Arr[5],divicestr)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditPhoneNotice, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String msg, String json) {
                dismissDialog();
                // The server message is shown for every response code; on "0" only the result is
                // set, and the screen stays open.
                Toasty.success(context,msg).show();
                if (code.equals("0")){
                    setResult(RESULT_OK);
                }
            }
        },context,true);
    }

    //获取通知下的所有设备
    public void getdivice(String key){
        // Sends the notice key and maps each returned object to a HeYunInfor, storing the
        // ResIsRead value through setIsonline.
        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.GetPhoneNoticeDevList_Arr[0],key).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPhoneNoticeDevList, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String msg, String json) {
                if (code.equals("0")){
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(json);
                        // Devices are appended to whatever is already in the list, and the grid
                        // and label refresh only when the array has entries.
                        if (jsonArray.length()>0){
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                HeYunInfor heYunInfor = new HeYunInfor();
                                heYunInfor.setKey(jsonObject.optString("AttdDeviceKey"));
                                heYunInfor.setName(jsonObject.optString("AttdDeviceName"));
                                heYunInfor.setId(jsonObject.optString("AttdDeviceID"));
                                heYunInfor.setIsonline(jsonObject.optString("ResIsRead"));
                                listdivice.add(heYunInfor);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                            setcheckdivice();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }

}
