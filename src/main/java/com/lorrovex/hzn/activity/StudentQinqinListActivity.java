/*
 * Shows the phone contacts stored for one student's relatives and lets the user add, edit, delete
 * or dial them. The student field list passed in by intent supplies the key sent to the server
 * (entry 0) and the screen title (entry 1). getdata posts the user's key and the student key,
 * refills the shared list and switches between the empty view and the RecyclerView. Add and edit
 * open StudentQinqinEditActivity with request code 102, and a successful result from it triggers a
 * fresh getdata. Delete removes the entry locally once the server confirms it.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentQinginAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.QinQingInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 学生亲人电话列表
 */
public class StudentQinqinListActivity extends BaseActivity {

    RecyclerView studentQinqinRecy;
    TextView studentQinqinAdd;
    private Context context;
    /**
     * Field list from the caller. Index 0 is sent as the student key and index 1 is used as the
     * title, so it must hold at least two entries.
     */
    List<FieldInfor> student;
    private UserInfor userInfor;
    List<QinQingInfor> list;//列表
    LinearLayout nocotent;
    private View mStudentQinqinAdd;
    /**
     * Two bottom-sheet options are built in onCreate, and the click handler tells them apart by
     * code ID "1" (edit) and "2" (delete).
     */
    List<CodeInfor> choiceCodelist;//选项

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_qinqin_list);
        bindView(getWindow().getDecorView());
        userInfor = getIntent().getParcelableExtra("userinfor");
        student = getIntent().getParcelableArrayListExtra("student");
        context = this;
        setGoneAdd(false, false, "");
        setTitle(student.get(1).getfieldValue());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        //创建选项
        choiceCodelist = new ArrayList<>();
        CodeInfor codeInfor = new CodeInfor();
        codeInfor.setCodeALLID("1");
        codeInfor.setCodeAllName("编辑成员资料");
        choiceCodelist.add(codeInfor);
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeALLID("2");
        codeInfor1.setCodeAllName("删除该成员");
        choiceCodelist.add(codeInfor1);
        // The adapter is built over this list instance, and later code changes it in place and
        // calls notifyDataSetChanged instead of creating a new adapter.
        list = new ArrayList<QinQingInfor>();
        studentQinqinRecy.setLayoutManager(new LinearLayoutManager(context));
        studentQinqinRecy.setAdapter(new StudentQinginAdpter(list, context));
        ((StudentQinginAdpter) studentQinqinRecy.getAdapter()).setonclik(new StudentQinginAdpter.Setonclick() {
            @Override
            public void setoncitem(QinQingInfor qinQingInfor) {
                // Tapping a row opens the option sheet, and the tapped entry is captured by the
                // inner callbacks so edit or delete acts on it.
                TypeBottom.getInstance().typeview3list(context, getSupportFragmentManager(), choiceCodelist, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int position) {
                        if (codeInfor.getCodeALLID().equals("1")) {
                            // Edit mode sends data_type "2" plus the entry itself. Request code
                            // 102 is shared with add, so onActivityResult reloads in either case.
                            startActivityForResult(new Intent(context, StudentQinqinEditActivity.class).putExtra("userinfor", userInfor).putExtra("data_type", "2").putExtra("infor", qinQingInfor).putExtra("stu", student.get(0).getfieldValue()), 102);
                        } else if (codeInfor.getCodeALLID().equals("2")) {
                            MyAlertDialog.GetMyAlertDialog().showalert(StudentQinqinListActivity.this.context, "", "是否删除该成员?", "确定", "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean choice) {
                                    if (choice == true) {
                                        //删除该成员
                                        deletedata(qinQingInfor);
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void setcall(QinQingInfor qinQingInfor) {
                // Dialing first asks for confirmation and then needs CALL_PHONE. Without that
                // permission, this branch only requests it with code 121.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + qinQingInfor.getA98003() + "号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean choice) {
                        if (choice == true) {
                            if (!DataUtil.checkPermission(Manifest.permission.CALL_PHONE, StudentQinqinListActivity.this)) {
                                ActivityCompat.requestPermissions(StudentQinqinListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 121);
                            } else {
                                // ACTION_DIAL opens the dialer with the number filled in rather
                                // than placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + qinQingInfor.getA98003()));
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
        getdata();//获取数据
    }

    /**
     * 获取数据
     */
    private void getdata() {
        showdialog("正在获取数据...");
        FormBody.Builder body = new FormBody.Builder();
        body.add(OkHttpConstparas.GetTelephoneToTeacher_Arr[0], userInfor.getRelKey());
        body.add(OkHttpConstparas.GetTelephoneToTeacher_Arr[1], student.get(0).getfieldValue());
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTelephoneToTeacher, body.build(), new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String lin, String lout, String erinfor) {
                dismissDialog();
                // The list is cleared before parsing so a reload replaces the rows instead of
                // appending to them. On any non-"0" status the list stays empty.
                list.clear();
                // lin is the status code. "0" means erinfor holds a JSON array of contacts, "1"
                // means there are no records, and any other value shows lout as an error.
                if (lin.equals("0")) {
                    Gson gson = new Gson();
                    List<QinQingInfor> getdata = gson.fromJson(erinfor, new TypeToken<List<QinQingInfor>>() {
                    }.getType());
                    list.addAll(getdata);
                } else if (lin.equals("1")) {
                    nocotent.setVisibility(View.VISIBLE);
                    studentQinqinRecy.setVisibility(View.GONE);
                } else {
                    Toasty.error(context, lout).show();
                }
                // Whatever the status, visibility is finally decided by the list size, so both the
                // "1" branch and the error branch end on the empty view.
                if (list.size() > 0) {
                    nocotent.setVisibility(View.GONE);
                    studentQinqinRecy.setVisibility(View.VISIBLE);
                } else {
                    nocotent.setVisibility(View.VISIBLE);
                    studentQinqinRecy.setVisibility(View.GONE);
                }
                studentQinqinRecy.getAdapter().notifyDataSetChanged();
            }
        }, context, false);
    }

    /**
     * 删除学生亲人电话数据
     */
    public void deletedata(QinQingInfor qinQingInfor) {
        showdialog("正在删除...");
        FormBody.Builder body = new FormBody.Builder();
        body.add(OkHttpConstparas.RemoveTelephone_Arr[0], userInfor.getRelKey());
        // Deletion is keyed by the entry's JHXKEYA value together with the user's key.
        body.add(OkHttpConstparas.RemoveTelephone_Arr[1], qinQingInfor.getJHXKEYA());
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveTelephone, body.build(), new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String lin, String lout, String erinfor) {
                dismissDialog();
                // Only status "0" changes the screen, and any other reply just closes the progress
                // dialog. On success the entry is removed from the local list instead of reloading
                // from the server.
                if (lin.equals("0")) {
                    Toasty.success(context, lout).show();
                    list.remove(qinQingInfor);
                    if (list.size() > 0) {
                        nocotent.setVisibility(View.GONE);
                        studentQinqinRecy.setVisibility(View.VISIBLE);
                    } else {
                        nocotent.setVisibility(View.VISIBLE);
                        studentQinqinRecy.setVisibility(View.GONE);
                    }
                    studentQinqinRecy.getAdapter().notifyDataSetChanged();
                }
            }
        }, context, true);
    }

    
    /**
     * Add mode sends data_type "1" with no entry, only the student key.
     */
    void onViewClicked() {
        //跳转
        startActivityForResult(new Intent(context, StudentQinqinEditActivity.class).putExtra("userinfor", userInfor).putExtra("data_type", "1").putExtra("stu", student.get(0).getfieldValue()), 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the edit screen returns RESULT_OK under code 102, so
        // cancelling leaves it unchanged.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            getdata();//获取数据
        }
    }

    private void bindView(View view) {
        nocotent = (LinearLayout) view.findViewById(R.id.nocotent);
        studentQinqinRecy = (RecyclerView) view.findViewById(R.id.student_qinqin_recy);
        studentQinqinAdd = (TextView) view.findViewById(R.id.student_qinqin_add);
        // studentQinqinAdd and mStudentQinqinAdd refer to the same view, and the click listener is
        // attached through the latter.
        mStudentQinqinAdd = view.findViewById(R.id.student_qinqin_add);
        mStudentQinqinAdd.setOnClickListener(view1 -> onViewClicked());
    }

}
