/*
 * Searches students by the typed text and shows each match as one row of four fields in a
 * RecyclerView. Tapping a row opens the electronic school card settings for that student, and
 * tapping its photo opens a full-size image. Each edit clears the results, and from two characters
 * on it calls query(), which asks the server using the user's relation key and the function's
 * module key, appends rows to list and notifies the adapter. The request's Disposable is kept so
 * onDestroy can cancel a running search.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Bean.ElectronSchoolCardStudentInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentListPersonAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardSetActivity;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class SchoolXPSearchActivity extends BaseActivity{
    private Context context;
    private UserInfor userInfo;
    private FunctionInfor func;
    private RecyclerView rvData;
    private EditText etQuery;
    private ImageView ivClearInput;
    private Disposable disposable;
    private LinearLayout vSearching;
    /**
     * One inner list per student, in a fixed order: key, name, grade/class, bind state. Index 0
     * carries the raw ListDTO in otherData, which the row click reads back.
     */
    private final List<List<FieldInfor>>list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_query_layout);
        context = this;
        // Both extras are read unchecked here, but query() dereferences userInfo and func, so
        // callers must pass "func" and "userinfor".
        func = getIntent().getParcelableExtra("func");
        userInfo = getIntent().getParcelableExtra("userinfor");
        initView();
        setGoneAdd(false,false,"");
        setTitle("搜索学生");
        setback(this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the latest search subscription so its callbacks do not touch views after the
        // activity is gone. Any exception from disposing is ignored.
        try {
            if (disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }catch (Exception ignored){
        }
    }

    private void initView() {
        etQuery = findViewById(R.id.student_apply_query_edit);
        ivClearInput = findViewById(R.id.student_apply_query_delete);
        vSearching = findViewById(R.id.v_searching);
        rvData = findViewById(R.id.student_apply_query_recy);
        rvData.setLayoutManager(new WrapContentLinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rvData.setAdapter(new StudentListPersonAdpter(list,context,2));
        ((StudentListPersonAdpter)rvData.getAdapter()).setItemlistener(
                new StudentListPersonAdpter.Itemlistener() {
                    @Override
                    public void setitemlistener(int position, List<FieldInfor> list) {
                        // Only rows whose first field holds a ListDTO navigate. Rows built by
                        // query() always put the DTO there, so every search result qualifies,
                        // while an empty row does nothing.
                        if (!list.isEmpty() && list.get(0).getOtherData() != null) {
                             if (list.get(0).getOtherData() instanceof ElectronSchoolCardStudentInfoBean.ListDTO) {
                                 ElectronSchoolCardStudentInfoBean.ListDTO studentInfo = (ElectronSchoolCardStudentInfoBean.ListDTO) list.get(0).getOtherData();
                                 Intent intent = new Intent(SchoolXPSearchActivity.this, ElectronSchoolCardSetActivity.class);
                                 // The settings screen receives the student's key, name and org
                                 // name plus the current function.
                                 intent.putExtra("student", studentInfo.getKey());
                                 intent.putExtra("studentName", studentInfo.getName());
                                 intent.putExtra("studentOrgName", studentInfo.getOrgName());
                                 intent.putExtra("func", func);
                                 startActivity(intent);
                             }
                        }
                    }

                    @Override
                    public void setimagelistener(int position, List<FieldInfor> list, ImageView view) {
                        Intent intent = new Intent(context, BigPicActivity.class);
                        // The first field's value is the student key set in query(), so a key
                        // "abc" gives an image path ending in "/abc.jpg".
                        String photoKey = list.get(0).getfieldValue();
                        String photoUrl = "https://images.campus-app.example/DataImages/" + photoKey + ".jpg";
                        intent.putExtra("uri", photoUrl);
                        intent.putExtra("type","person");
                        try {
                            // Uses a shared-element transition from the tapped ImageView. If
                            // building or starting it throws, the same intent is started without
                            // animation.
                            ActivityOptionsCompat options1 = ActivityOptionsCompat
                                    .makeSceneTransitionAnimation(SchoolXPSearchActivity.this, view, "123");
                            ActivityCompat.startActivity(context, intent, options1.toBundle());
                        }catch (Exception e){
                            startActivity(intent);
                        }
                    }
                }
        );
        etQuery.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Results are dropped on every edit before deciding whether to search, so
                        // stale rows never stay beside new input.
                        list.clear();
                        rvData.getAdapter().notifyDataSetChanged();
                        // Whitespace-only input counts as empty: "  " hides the clear button and
                        // sends no request.
                        if (s == null || s.toString().isBlank()) {
                            ivClearInput.setVisibility(View.GONE);
                        } else {
                            ivClearInput.setVisibility(View.VISIBLE);
                            // The check counts characters, not trimmed ones. "a" only shows the
                            // hint toast, while " a" or "ab" triggers a search.
                            if (s.toString().length() >= 2) {
                                query();
                            }else {
                                Toast.makeText(SchoolXPSearchActivity.this,"请输入两个字以上进行搜索",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
        );
        // Setting empty text also fires afterTextChanged, which takes the blank branch. The lines
        // below clear and hide directly as well.
        ivClearInput.setOnClickListener(
                view -> {
                    etQuery.setText("");
                    list.clear();
                    rvData.getAdapter().notifyDataSetChanged();
                    ivClearInput.setVisibility(View.GONE);
                }
        );
    }

    public void query(){
        // The searching indicator stays visible until onComplete hides it.
        vSearching.setVisibility(View.VISIBLE);
        // keys and values are parallel arrays and must stay in the same order. The keyword is the
        // raw input, id is sent empty, and index 0 with size 999 asks for a single page of up to
        // 999 students.
        String[] keys = {"relkey","model","id","keyword","index","size"};
        String relkey = userInfo.getRelKey();
        String model = func.getModuleKey();
        String stuId = etQuery.getText().toString();
        String id = "";
        int index = 0;
        int size = 999;
        Object[] values = {relkey,model,id,stuId,index,size};
        NetWorkManager.getRequest().getElectronSchoolCardStudent(Network.setParam(keys,values,18))
                .subscribe(new BaseObserver<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Kept so onDestroy can dispose this request.
                disposable = d;
            }

            @Override
            protected void onSuccess(ResponseBean resp) {
                try {
                    // Code 0 carries the student list. Codes 1 and any other value both show the
                    // server message.
                    if (resp.getCode() == 0){
                        JSONObject data = resp.getData();
                        ElectronSchoolCardStudentInfoBean studentInfoList = new Gson().fromJson(data.toString(), ElectronSchoolCardStudentInfoBean.class);
                        // Each returned student becomes four FieldInfor entries. Only the key
                        // entry has no display label, and the bind flag is turned into the text
                        // "bound" or "unbound".
                        for (int j = 0; j < studentInfoList.getList().size();j++){
                            ElectronSchoolCardStudentInfoBean.ListDTO studentInfo = studentInfoList.getList().get(j);
                            List<FieldInfor> datalist = new ArrayList<>();
                            FieldInfor infor = new FieldInfor();
                            infor.setfieldId("key");
                            infor.setfieldValue(studentInfo.getKey());
                            infor.setOtherData(studentInfo);
                            datalist.add(infor);

                            infor = new FieldInfor();
                            infor.setfieldId("name");
                            infor.setfieldName("姓名");
                            infor.setfieldValue(studentInfo.getName());
                            datalist.add(infor);

                            infor = new FieldInfor();
                            infor.setfieldId("orgName");
                            infor.setfieldName("年级班级");
                            infor.setfieldValue(studentInfo.getOrgName());
                            datalist.add(infor);

                            infor = new FieldInfor();
                            infor.setfieldId("bindState");
                            infor.setfieldName("绑定状态:");
                            infor.setfieldValue(studentInfo.getBindState() ? "已绑定" : "未绑定");
                            datalist.add(infor);

                            // Appends to list, which the last edit cleared, so a fresh search
                            // starts from empty.
                            list.add(datalist);
                        }
                    } else if (resp.getCode() == 1) {
                        ToastUtils.show(SchoolXPSearchActivity.this,resp.getMessage());
                    }else {
                        ToastUtils.show(SchoolXPSearchActivity.this,resp.getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.show(SchoolXPSearchActivity.this, "数据异常: " + e.getMessage());
                }finally {
                    // Runs for success, error code and exception alike, so the adapter always sees
                    // the latest contents of list.
                    runOnUiThread(
                            () -> rvData.getAdapter().notifyDataSetChanged()
                    );
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Network or observer failures show the throwable's message.
                ToastUtils.show(SchoolXPSearchActivity.this,e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Hides the indicator shown at the start of query().
                runOnUiThread(
                        () -> vSearching.setVisibility(View.GONE)
                );
            }
        });
    }
}
