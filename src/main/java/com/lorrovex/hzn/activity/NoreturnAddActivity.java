/*
 * Form for submitting a request for a chosen set of students and dates. On creation it loads the
 * time options from the server into a three-column single-choice grid. Students come back from
 * ChoiceOrgUtisActivity under request code 101, and dates come from a date dialog; both lists skip
 * entries already present. The header's submit action checks all four inputs, serializes students
 * and dates to JSON arrays and posts them together with the org from the "org" extra; on success
 * it returns RESULT_OK.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PopSignApter;
import com.lorrovex.hzn.adapter.TextDeleteAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NoReturnCommitinfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.FuncUtils;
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

/**
 * 新增不归寝
 */

public class NoreturnAddActivity extends BaseActivity {
    Context context;
    /**
     * Read from the "org" extra; its code id is sent as the second value on submit.
     */
    CodeInfor orginfor;
    //数据依次为 1.时间 2.备忘信息 3.学生  4.日期
    List<CodeInfor> timelist = new ArrayList<>();
    /**
     * Students picked in ChoiceOrgUtisActivity; duplicates are filtered with CodeInfor's equals
     * when results arrive.
     */
    List<CodeInfor> personlist = new ArrayList<>();
    /**
     * Each date entry uses the date string as both its id and its display name.
     */
    List<CodeInfor> datelist = new ArrayList<>();
    private RecyclerView timeRecy;
    private EditText memoEdit;
    private TextView choiceStu;
    private RecyclerView stuRecy;
    private TextView choiceDate;
    private RecyclerView dateRecy;
    private View  mChoiceStu;
    private View  mChoiceDate;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noreturn_add_activity);
        // Views must be bound before initview, which sets adapters on these RecyclerViews.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = FuncUtils.getFunctionInfor();
        orginfor = getIntent().getParcelableExtra("org");
        context = this;
        initview();
        getdata();
    }

    private void initview() {
        setback(() -> finish());
        setTitle("新增不归寝");
        timeRecy.setLayoutManager(new GridLayoutManager(context,3));
        // Radio-style selection: clears every item's flag, sets the clicked one, then redraws the
        // grid.
        timeRecy.setAdapter(new PopSignApter(context, timelist, infor -> {
            for (int i = 0;i < timelist.size();i++){
                timelist.get(i).setIscheck(false);
            }
            infor.setIscheck(true);
            timeRecy.getAdapter().notifyDataSetChanged();
        }));
        stuRecy.setLayoutManager(new GridLayoutManager(context,3));
        stuRecy.setAdapter(new TextDeleteAdpter(context,personlist));
        dateRecy.setLayoutManager(new GridLayoutManager(context,3));
        dateRecy.setAdapter(new TextDeleteAdpter(context,datelist));
        setGoneAdd(false, true, "提交");
        // Checks time, note, students and dates in that order; the first missing input shows a
        // toast and stops submission.
        setaddTextlistener(() -> {
            //获取申请时间
            CodeInfor timedateinfor = null;
            for (int i = 0;i < timelist.size();i++){
                // A null check flag counts as unchecked; the first checked item is taken.
                if (timelist.get(i).getIscheck() != null){
                    if (timelist.get(i).getIscheck()){
                        timedateinfor = timelist.get(i);
                        break;
                    }
                }
            }
            String memostring = memoEdit.getText().toString();
            if (timedateinfor == null){
                Toasty.info(context,"请选择申请时间").show();
                return;
            }
            if (TextUtils.isEmpty(memostring)){
                Toasty.info(context,"请填写申请说明").show();
                return;
            }
            if (personlist.isEmpty()){
                Toasty.info(context,"请选择学生").show();
                return;
            }
            if (datelist.isEmpty()){
                Toasty.info(context,"请选择日期").show();
                return;
            }
            // Each student becomes an object with only its key set, e.g. two students give a
            // two-element JSON array.
            List<NoReturnCommitinfor> commituserinfor = new ArrayList<>();
            for (int i = 0;i < personlist.size();i++){
                NoReturnCommitinfor noReturnCommitinfor = new NoReturnCommitinfor();
                noReturnCommitinfor.setKey(personlist.get(i).getCodeALLID());
                commituserinfor.add(noReturnCommitinfor);
            }
            String personjson = new Gson().toJson(commituserinfor);
            // Each date becomes an object with only its date set, serialized separately from the
            // students.
            List<NoReturnCommitinfor> commitdate = new ArrayList<>();
            for (int i = 0;i < datelist.size();i++){
                NoReturnCommitinfor noReturnCommitinfor = new NoReturnCommitinfor();
                noReturnCommitinfor.setDate(datelist.get(i).getCodeALLID());
                commitdate.add(noReturnCommitinfor);
            }
            String datejson = new Gson().toJson(commitdate);
            commit(timedateinfor,memostring,personjson,datejson);
        });
    }
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choice_date) {
                //日期选择
                ChoiceTimeDialog.getInstance().GetDate2(context, date -> {
                    CodeInfor codeInfor = new CodeInfor();
                    codeInfor.setCodeALLID(date);
                    codeInfor.setCodeName(date);
                    // Duplicate detection depends on CodeInfor's equals, comparing the new entry
                    // with ones already added.
                    if (!datelist.contains(codeInfor))
                        datelist.add(codeInfor);
                    else
                        Toasty.info(context,"已有该日期").show();
                    // The list is redrawn whether or not a date was added.
                    dateRecy.getAdapter().notifyDataSetChanged();
                },"选择日期","确定","取消");
        } else if (id == R.id.choice_stu) {
                //人员选择
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype","S");
                intent.putExtra("check_type","p");
                intent.putExtra("showone","no");
                // The result is merged into personlist in onActivityResult under code 101.
                startActivityForResult(intent,101);
        }
    }
    /**
     * Requests action 0 of "Data" with user key, module key and "BGQSJD", then appends the
     * returned data.list items to timelist.
     */
    private void getdata() {
        showdialog("获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        // Network's own loading display is off because showdialog already covers the wait.
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),functionInfor.getModuleKey(),"BGQSJD"});
        networkRequest.setCallBack((errorno, result) -> {
            // The dialog is closed on every result, before the error check, so a failed load does
            // not leave it showing.
            dismissDialog();
            if (errorno == 0){
                try {
                    JSONArray jsonArray = new JSONObject(result).getJSONObject("data").getJSONArray("list");
                    List<CodeInfor> infors = new Gson().fromJson(jsonArray.toString(),new TypeToken<List<CodeInfor>>(){}.getType());
                    // Gson can return null for a JSON null list; then nothing is added and the
                    // grid stays empty.
                    if (infors != null){
                        timelist.addAll(infors);
                    }
                    timeRecy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Values follow the order of Attendance_arr_a11: user key, org id, time id, note, student
     * JSON, date JSON.
     */
    private void commit(CodeInfor timedateinfor, String memostring, String userjson, String datejson) {
        showdialog("获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(11);
        networkRequest.setUrl("Attendance");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Attendance_arr_a11);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),orginfor.getCodeALLID(),timedateinfor.getCodeALLID(),memostring,userjson,datejson});
        networkRequest.setCallBack((errorno, result) -> {
            dismissDialog();
            // Only success closes the screen with RESULT_OK; on error the dialog closes and the
            // form stays for another try.
            if (errorno == 0){
                Toasty.success(context,"提交成功").show();
                setResult(RESULT_OK);
                finish();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 101:
                if (resultCode == RESULT_OK){
                    if (data != null){
                        // Adds only students not already listed, so picking the same student twice
                        // keeps one entry.
                        List<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
                        if (infors != null && !infors.isEmpty()){
                            for (int i = 0;i < infors.size();i++){
                                if (!personlist.contains(infors.get(i)))
                                    personlist.add(infors.get(i));
                            }
                        }
                        stuRecy.getAdapter().notifyDataSetChanged();
                    }
                }
                break;
        }
    }
    /**
     * Looks up form views in the decor view and routes both pickers' clicks to onClick.
     */
    private void bindView(View view) {
        timeRecy = (RecyclerView) view.findViewById(R.id.time_recy);
        memoEdit = (EditText) view.findViewById(R.id.memo_edit);
        choiceStu = (TextView) view.findViewById(R.id.choice_stu);
        stuRecy = (RecyclerView) view.findViewById(R.id.stu_recy);
        choiceDate = (TextView) view.findViewById(R.id.choice_date);
        dateRecy = (RecyclerView) view.findViewById(R.id.date_recy);
        mChoiceStu =  view.findViewById(R.id.choice_stu);
        mChoiceDate =  view.findViewById(R.id.choice_date);

        mChoiceStu.setOnClickListener(this::onClick);
        mChoiceDate.setOnClickListener(this::onClick);
    }
}
