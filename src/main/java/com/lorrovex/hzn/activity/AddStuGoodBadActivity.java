/*
 * Creates or edits a student reward/penalty record. If the launching intent carries a "stugoodbad"
 * record, the screen is prefilled from it and the header's confirm text calls modify
 * (EditGoodBad); otherwise it calls commit (AddGoodBad). The type is chosen in a bottom sheet from
 * a fixed two-entry list built in onCreate, and the student is chosen through a chooser activity
 * returning under request code 666. Both submit methods check the same four inputs and post a
 * form. On code "0" they toast, set RESULT_OK and finish.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CodeAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StuGoodBad;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

public class AddStuGoodBadActivity extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    /**
     * A null value means create mode and a non-null value means edit mode. This switch decides the
     * title, whether initview prefills the form, and which submit method the confirm text runs.
     */
    private StuGoodBad stugoodbad;
    private TextView choice_type, choice_stu;
    /**
     * typecode and stucode stay null until the user picks them or edit mode prefills them. Both
     * validations treat null as missing.
     */
    private CodeInfor typecode;
    private CodeInfor stucode;
    private EditText title_edit, content_edit;
    /**
     * Holds exactly two entries in a fixed order: index 0 has id "01" and index 1 has id "02".
     * initview selects between them by index.
     */
    private List<CodeInfor> typelist = new ArrayList<>();

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_stu_good_bad_type:
                    showbootom();
                    break;
                case R.id.add_stu_good_bad_stu:
                    Intent intent = new Intent(context, StuentChiceveMentChoiceOrgNoModule.class);
                    intent.putExtra("isone", false);
                    intent.putExtra("isstudent", true);
                    intent.putExtra("onlystudent", true);
                    // Request code 666 must match the check in onActivityResult, which replaces
                    // stucode with the returned student.
                    startActivityForResult(intent, 666);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stu_good_bad);
        context = this;
        // 传入用户信息：
        userinfor = getIntent().getParcelableExtra("userinfor");
        stugoodbad = getIntent().getParcelableExtra("stugoodbad");
        // The type list is built before initview because edit mode picks its type from typelist by
        // index.
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeALLID("01");
        codeInfor1.setCodeAllName("奖励");

        typelist.add(codeInfor1);

        CodeInfor codeInfor2 = new CodeInfor();
        codeInfor2.setCodeALLID("02");
        codeInfor2.setCodeAllName("处罚");
        typelist.add(codeInfor2);

        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        if (stugoodbad != null) {
            setTitle("修改信息");
        } else {
            setTitle("新增奖励或处罚");
        }
        // The header's right-side "确定" text acts as the submit button. The branch below is
        // evaluated on each tap, so it follows the stugoodbad value.
        setGoneAdd(false, true, "确定");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                if (stugoodbad != null) {
                    modify();
                } else {
                    commit();
                }
            }
        });
    }

    private void initview() {
        choice_type = findViewById(R.id.add_stu_good_bad_type);
        choice_stu = findViewById(R.id.add_stu_good_bad_stu);
        title_edit = findViewById(R.id.add_stu_good_bad_title_edit);
        content_edit = findViewById(R.id.add_stu_good_bad_content_edit);
        choice_type.setOnClickListener(listener);
        choice_stu.setOnClickListener(listener);
        if (stugoodbad != null) {
            // Any stored type other than "01" falls to the second entry. For example, "02", or an
            // unexpected code, both show 处罚.
            if (stugoodbad.getA02002().equals("01")) {
                typecode = typelist.get(0);
            } else {
                typecode = typelist.get(1);
            }
            choice_type.setText(typecode.getCodeAllName());

            // Rebuilds the selected student from the record's JHXKeyB and student name, so an edit
            // can be saved without picking the student again.
            stucode = new CodeInfor();
            stucode.setCodeALLID(stugoodbad.getJHXKeyB());
            stucode.setCodeAllName(stugoodbad.getstuname());

            choice_stu.setText(stucode.getCodeAllName());

            title_edit.setText(stugoodbad.getA02001());
            content_edit.setText(stugoodbad.getA02003());
        }
    }

    public void modify() {
        String title = title_edit.getText().toString();
        String content = content_edit.getText().toString();
        // Only exact empty strings are rejected, so a title or content made of spaces passes.
        if (typecode == null || stucode == null || title.equals("") || content.equals("")) {
            Toasty.info(context, "信息没有填写完整").show();
            return;
        }
        // The edit form sends the record's own JHXKEYA at index 1, which moves student, type,
        // title and content to indexes 2–5. In the add form these four sit at indexes 1–4.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.EditGoodBad_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.EditGoodBad_Arr[1], stugoodbad.getJHXKEYA())
                .add(OkHttpConstparas.EditGoodBad_Arr[2], stucode.getCodeALLID())
                .add(OkHttpConstparas.EditGoodBad_Arr[3], typecode.getCodeALLID())
                .add(OkHttpConstparas.EditGoodBad_Arr[4], title)
                .add(OkHttpConstparas.EditGoodBad_Arr[5], content).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditGoodBad, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String json, String code, String message, String all) {
                // A non-"0" code leaves the screen open with the user's edits intact.
                if (code.equals("0")) {
                    Toasty.success(context, "修改成功").show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, context, true);
    }

    public void commit() {
        String title = title_edit.getText().toString();
        String content = content_edit.getText().toString();
        if (typecode == null || stucode == null || title.equals("") || content.equals("")) {
            Toasty.info(context, "信息没有填写完整").show();
            return;
        }
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddGoodBad_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.AddGoodBad_Arr[1], stucode.getCodeALLID())
                .add(OkHttpConstparas.AddGoodBad_Arr[2], typecode.getCodeALLID())
                .add(OkHttpConstparas.AddGoodBad_Arr[3], title)
                .add(OkHttpConstparas.AddGoodBad_Arr[4], content).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddGoodBad, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String json, String code, String message, String all) {
                if (code.equals("0")) {
                    // The add path toasts the server's message text, while modify shows a fixed
                    // text.
                    Toasty.success(context, message).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == RESULT_OK && data != null) {
            // A newly picked student also overrides the student that edit mode prefilled.
            stucode = data.getParcelableExtra("codeinfor");
            choice_stu.setText(stucode.getCodeAllName());
        }
    }
    /**
     * 底部弹出的dialog。
     */
    BottomDialog bottomDialog;

    public void showbootom() {
        bottomDialog = BottomDialog.create(getSupportFragmentManager());
        // The sheet is 60% of the screen height, cast down to an int. For example, 2000 px gives
        // 1200, and 1999 px gives 1199.4, truncated to 1199.
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(context) * 0.6));
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout nullcontent = v.findViewById(R.id.nocotent);
                // The list is shown and the empty-content view is hidden, because typelist always
                // holds its two built entries here.
                recyclerView.setVisibility(View.VISIBLE);
                nullcontent.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                // Each time the sheet opens it gets a new adapter over typelist. Tapping an item
                // sets typecode, updates the label and closes the sheet.
                recyclerView.setAdapter(new CodeAdpter(typelist, context));
                ((CodeAdpter) recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                    @Override
                    public void getitemlistener(CodeInfor type, int pos) {
                        typecode = type;
                        choice_type.setText(typecode.getCodeAllName());
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }
}
