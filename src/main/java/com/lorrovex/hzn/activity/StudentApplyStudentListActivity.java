/*
 * Loads the students of one group passed in as "infor" in a single request from index 0 for up to
 * 999 rows, lets the user tick them, and forwards the ticked set like the search screen does. Each
 * row's field list comes ready-made from the server and is parsed with Gson. Unlike the search
 * screen, the adapter and its listeners are created inside the reply callback and only when rows
 * arrive, so recy has no adapter before that. mathcheck then pre-ticks rows matching listcheck
 * from the intent.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentApplyPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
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
import network.ServerAddress;

public class StudentApplyStudentListActivity extends BaseActivity {

    private UserInfor userInfor;
    private Context context;
    private FunctionInfor func;
    private CodeInfor infor;
    private RecyclerView recy;
    List<StudentApplyInfor> listcheck;
    /**
     * index and size are the paging start and count sent to the server; nothing here changes them,
     * so exactly one page of up to 999 rows is requested.
     */
    private int index = 0;
    int size = 999;
    /**
     * Only appended to, in the reply callback, and shared with each adapter created there.
     */
    List<StudentApplyInfor> list = new ArrayList<>();
    private Boolean isfinsh = false;
    TextView apply_comit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_apply_studentlayout);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        // Must be present: the title and the request both read it without a null check.
        infor = getIntent().getParcelableExtra("infor");
        isfinsh = getIntent().getBooleanExtra("isfinsh", false);
        // May be absent; an empty list is substituted so check handling and submit need no null
        // handling.
        listcheck = getIntent().getParcelableArrayListExtra("listcheck");
        if (listcheck == null) {
            listcheck = new ArrayList<>();
        }
        apply_comit = findViewById(R.id.apply_commt);
        recy = findViewById(R.id.student_apply_studentrecy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        setGoneAdd(false, false, "");
        setTitle(infor.getCodeAllName());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        getperson();
        apply_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branching as the search screen: false opens AddStudentApplyActivity, true
                // returns listcheck as the result and closes.
                if (!isfinsh) {
                    Intent intent = new Intent(context, AddStudentApplyActivity.class);
                    intent.putExtra("userinfor", userInfor);
                    intent.putExtra("func", func);
                    intent.putParcelableArrayListExtra("infor", (ArrayList<? extends Parcelable>) listcheck);
                    startActivity(intent);
                }else {
                    Intent intent_result = new Intent();
                    intent_result.putParcelableArrayListExtra("infor", (ArrayList<? extends Parcelable>) listcheck);
                    setResult(RESULT_OK, intent_result);
                    finish();
                }
            }
        });
    }
    public void getperson() {
        // The progress dialog is dismissed first thing in the callback, whatever code comes back.
        showdialog("正在获取数据");
        // Sends module key, user rel key, the group's full ID, start index and page size, under
        // names taken in order from GetData_Arr.
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetData_Arr[2], infor.getCodeALLID())
                .add(OkHttpConstparas.GetData_Arr[3], index + "")
                .add(OkHttpConstparas.GetData_Arr[4], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetData, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String data) {
                dismissDialog();
                // Any code other than "0" shows nothing beyond closing the dialog.
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        // Rows go into list1 first, so a parse error part way through adds none of
                        // them to list.
                        List<StudentApplyInfor> list1 = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getJSONArray throws when an element lacks "data", which aborts the
                            // whole reply into the catch.
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                            Gson gson1 = new Gson();
                            List<FieldInfor> fieldInforslist = gson1.fromJson(jsonArray1.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            StudentApplyInfor infor = new StudentApplyInfor();
                            infor.setIScheck(false);
                            infor.setList(fieldInforslist);
                            list1.add(infor);

                        }
                        // An empty result shows the server's message as a toast and leaves recy
                        // without an adapter.
                        if (list1.size() == 0) {
                            Toasty.info(context, msg).show();
                        }
                        if (list1.size() > 0) {
                            list.addAll(list1);
                            // A new adapter is built each time rows arrive; mathcheck must follow
                            // setAdapter because it calls getAdapter() without a null check.
                            recy.setAdapter(new StudentApplyPersonAdpter(list, context, 3));
                            mathcheck();
                            ((StudentApplyPersonAdpter) recy.getAdapter()).setItemlistener(new StudentApplyPersonAdpter.Itemlistener() {
                                @Override
                                public void setitemlistener(int pos, StudentApplyInfor infor) {

                                }

                                @Override
                                public void setimagelistener(int pos, StudentApplyInfor infor, ImageView img) {
                                    Intent intent = new Intent(context, BigPicActivity.class);
                                    // The image name is the row's first field value appended to
                                    // the address ServerAddress.of returns.
                                    intent.putExtra("uri", ServerAddress.of("https://images.example/DataImages/")+infor.getList().get(0).getfieldValue() + ".jpg");
                                    intent.putExtra("type", "person");
                                    try {
                                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(StudentApplyStudentListActivity.this, img, "123");
                                        ActivityCompat.startActivity(context, intent, options.toBundle());
                                    } catch (Exception e) {
                                        startActivity(intent);
                                    }

                                }

                                @Override
                                public void setchecklistener(int pos, StudentApplyInfor infor, Boolean check) {
                                    // Same tick handling as the search screen: ticked rows go to
                                    // the front of listcheck, unticked ones are removed by
                                    // first-field value.
                                    apply_comit.setVisibility(View.VISIBLE);
                                    if (check) {
                                        if (listcheck.size() > 0) {
                                            listcheck.add(0, infor);
                                        } else {
                                            listcheck.add(infor);
                                        }
                                    } else {
                                        if (listcheck.size() > 0) {
                                            for (int i = 0; i < listcheck.size(); i++) {
                                                if (listcheck.get(i).getList().get(0).getfieldValue().equals(infor.getList().get(0).getfieldValue())) {
                                                    listcheck.remove(i);
                                                }
                                            }
                                        }
                                    }
                                    Log.i("hcc", "check==" + listcheck.size());
                                    // The button count is taken from the isIScheck flags in list,
                                    // not from listcheck's size.
                                    int i = 0;
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list.get(j).isIScheck()) {
                                            i = i + 1;
                                        }
                                    }
                                    apply_comit.setText("提交 ( " + i + " 人)");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }


    /**
     * Only called right after setAdapter in getperson, since it dereferences recy.getAdapter(). It
     * sets the flag on every row whose first-field value matches any ticked entry and never clears
     * one.
     */
    public void mathcheck() {
        if (listcheck != null && listcheck.size() > 0) {

            for (int i = 0; i < listcheck.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (listcheck.get(i).getList().get(0).getfieldValue().equals(list.get(j).getList().get(0).getfieldValue())) {
                        list.get(j).setIScheck(true);
                    }
                }
            }

        }
        recy.getAdapter().notifyDataSetChanged();
    }
}
