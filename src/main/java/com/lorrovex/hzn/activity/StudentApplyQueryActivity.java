/*
 * Lets the user search students by typed text, tick results, and either open
 * AddStudentApplyActivity with the ticked set or return it to the caller. Each text change clears
 * the result list, increments querySeq and posts a query. The reply callback drops any response
 * whose captured sequence no longer matches, so only the newest search fills list. After parsing,
 * mathcheck re-ticks rows whose first field value equals an entry in listcheck, which may arrive
 * pre-filled from the launching intent and survives across searches.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentApplyPersonAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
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

public class StudentApplyQueryActivity extends BaseActivity {
    private FunctionInfor func;
    private UserInfor userInfor;
    private Context context;
    private EditText editText;
    private TextView apply_comit;
    private RecyclerView recy;
    /**
     * list backs the adapter directly and is replaced on every search; listcheck holds the ticked
     * students across searches, compared by the value of each entry's first field.
     */
    private List<StudentApplyInfor> list, listcheck;
    private ImageView delete;

    /**
     * Chooses the submit action: false opens a new add screen with the ticked set, true returns it
     * as this activity's result and closes.
     */
    private Boolean isfinsh = false;
    /**
     * Incremented on every text change. Example: typing "ab" quickly sends queries tagged 1 and 2;
     * if the reply for 1 arrives after the second keystroke, querySeq is already 2 and that reply
     * is ignored.
     */
    private int querySeq = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_query_layout);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        isfinsh = getIntent().getBooleanExtra("isfinsh", false);
        // The extra may be absent; an empty list is substituted so later size checks, adds and the
        // submit intent need no null handling.
        listcheck = getIntent().getParcelableArrayListExtra("listcheck");
        if (listcheck == null) {
            listcheck = new ArrayList<>();
        }
        list = new ArrayList<>();
        initview();
        setGoneAdd(false, false, "");
        setTitle("查询");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
              finish();
            }
        });
    }
    private void initview() {
        apply_comit = findViewById(R.id.apply_commt);
        editText = findViewById(R.id.student_apply_query_edit);
        delete = findViewById(R.id.student_apply_query_delete);
        recy = findViewById(R.id.student_apply_query_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter holds this same list instance, so clearing or filling list and calling
        // notifyDataSetChanged refreshes the rows without building a new adapter.
        recy.setAdapter(new StudentApplyPersonAdpter(list, context, 2));
        ((StudentApplyPersonAdpter) recy.getAdapter()).setItemlistener(new StudentApplyPersonAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, StudentApplyInfor infor) {

            }

            @Override
            public void setimagelistener(int pos, StudentApplyInfor infor, ImageView img) {
                Intent intent = new Intent(context, BigPicActivity.class);
                // The image name is the first field's value, which query() fills from the record
                // key, so it depends on the key staying at index 0.
                intent.putExtra("uri", "https://images.example/DataImages/"+infor.getList().get(0).getfieldValue() + ".jpg");
                intent.putExtra("type", "person");
                try {
                    // Runs a shared-element transition from the tapped image; if building or
                    // starting it throws, the same intent is started without animation.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(StudentApplyQueryActivity.this, img, "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }

            }

            @Override
            public void setchecklistener(int pos, StudentApplyInfor infor, Boolean check) {
                apply_comit.setVisibility(View.VISIBLE);
                // A newly ticked student goes to the front of listcheck; on an empty list both
                // branches produce the same one-element list.
                if (check) {
                    if (listcheck.size() > 0) {
                        listcheck.add(0, infor);
                    } else {
                        listcheck.add(infor);
                    }
                } else {
                    // Unticking removes listcheck entries whose first-field value equals the
                    // row's, so the match is by key, not by object identity.
                    if (listcheck.size() > 0) {
                        for (int i = 0; i < listcheck.size(); i++) {
                            if (listcheck.get(i).getList().get(0).getfieldValue().equals(infor.getList().get(0).getfieldValue())) {
                                listcheck.remove(i);
                            }
                        }
                    }
                }
                Log.i("hcc", "check==" + listcheck.size());
                // The button count comes from the isIScheck flags of the rows currently shown, not
                // from listcheck's size.
                int i = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).isIScheck()) {
                        i = i + 1;
                    }
                }
                apply_comit.setText("提交 ( " + i + " 人)");
            }
        });
        apply_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send listcheck under the "infor" key; the cast relies on it being
                // an ArrayList, which both the intent extra and the fallback provide.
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
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is cleared and the sequence bumped before the emptiness check, so even
                // emptying the field invalidates any pending reply and leaves no stale rows.
                list.clear();
                querySeq++;
                recy.getAdapter().notifyDataSetChanged();
                if (!s.toString().equals("")) {
                    delete.setVisibility(View.VISIBLE);
                    query();
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        });
        // setText("") also fires afterTextChanged, which clears list and bumps querySeq; the
        // explicit clear here repeats that.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                delete.setVisibility(View.GONE);
            }
        });
    }
    //完成后，将选择好的几个人设置选中状态。
    public void mathcheck() {
        // Compares every ticked entry with every result row by first-field value and only sets the
        // flag to true; fresh rows from query() start false, so no clearing is needed.
        if (listcheck != null && listcheck.size() > 0) {

            for (int i = 0; i < this.listcheck.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (listcheck.get(i).getList().get(0).getfieldValue().equals(list.get(j).getList().get(0).getfieldValue())) {
                        list.get(j).setIScheck(true);
                    }
                }
            }

        }
        // Notifies even when nothing matched, after query() has already notified once.
        recy.getAdapter().notifyDataSetChanged();
    }
    public void query() {
        // Captured before the request so the callback can compare it with the current querySeq.
        final int seq = querySeq;
        // Sends the module key, the user's rel key and the search text, under field names taken in
        // order from GetQueryData_Arr.
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetQueryData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetQueryData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetQueryData_Arr[2], editText.getText().toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetQueryData, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String data) {
                // A reply for text that has since changed is discarded before touching list.
                if (seq != querySeq) {
                    return;
                }
                // Only code "0" is parsed; any other code leaves list empty with no message shown.
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each record becomes four fields in a fixed order, key first; index 0
                            // must stay the key because ticking, unticking, mathcheck and the
                            // image address all read get(0). optString keeps a missing key from
                            // throwing.
                            List<FieldInfor> fieldInforslist = new ArrayList<>();
                            FieldInfor fieldInfor = new FieldInfor();
                            fieldInfor.setfieldId("key");
                            fieldInfor.setfieldValue(jsonObject.optString("JHXKEYA"));
                            fieldInforslist.add(fieldInfor);

                            FieldInfor fieldInfor1 = new FieldInfor();
                            fieldInfor1.setfieldId("name");
                            fieldInfor1.setfieldName("姓名");
                            fieldInfor1.setfieldValue(jsonObject.optString("A01002"));
                            fieldInforslist.add(fieldInfor1);
                            FieldInfor fieldInfor2 = new FieldInfor();
                            fieldInfor2.setfieldId("cla");
                            fieldInfor2.setfieldName("年级班级");
                            fieldInfor2.setfieldValue(jsonObject.optString("A01001Text"));
                            fieldInforslist.add(fieldInfor2);
                            FieldInfor fieldInfor3 = new FieldInfor();
                            fieldInfor3.setfieldId("phone");
                            fieldInfor3.setfieldName("电话号码");
                            fieldInfor3.setfieldValue(jsonObject.optString("Phone"));
                            fieldInforslist.add(fieldInfor3);
                            StudentApplyInfor infor = new StudentApplyInfor();
                            infor.setList(fieldInforslist);
                            infor.setIScheck(false);
                            list.add(infor);

                        }

                        // Rows are shown first, then mathcheck restores ticks for students chosen
                        // in earlier searches and notifies again.
                        recy.getAdapter().notifyDataSetChanged();
                        mathcheck();
                    } catch (JSONException e) {
                        // A malformed reply is only logged; rows parsed before the error stay in
                        // list.
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
