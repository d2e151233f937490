/*
 * Shows one NoreturnInfor record, passed in the intent extra "infor", as a read-only detail screen
 * and lets the user delete it. onCreate binds the views, reads the record and the current user,
 * and then initview fills the type text, the memo and two three-column grids for the students and
 * the dates. Tapping the delete view opens a confirmation dialog. A confirmed delete posts
 * Attendance action 12 with the user's relKey and the record's number, and on success the screen
 * finishes with RESULT_OK. bindView must run before initview, because initview writes into the
 * views that bindView looks up.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TextShowAdpter;
import com.lorrovex.hzn.bean.NoreturnInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

public class NoreturnAddDeailsActivity extends BaseActivity {
    private View mDelete;
    private TextView memoEdit;
    private RecyclerView stuRecy;
    private RecyclerView dateRecy;
    private TextView delete;
    private TextView typetext;
    NoreturnInfor infor;
    Context context;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noreturn_add_deails);
        bindView(getWindow().getDecorView());
        // The record must be present: initview dereferences infor with no null check, so starting
        // this screen without the "infor" extra fails there.
        infor = (NoreturnInfor) getIntent().getSerializableExtra("infor");
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initview();
    }
    private void initview() {
        //返回点 实现
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("详情");
        setGoneAdd(false, false, "");
        typetext.setText(infor.getTypeText());
        memoEdit.setText(infor.getMemo());
        stuRecy.setLayoutManager(new GridLayoutManager(context, 3));
        // Copying into a List<Object> lets the same TextShowAdpter type display both the student
        // list and the date list.
        List<Object> list = new ArrayList<>();
        list.addAll(infor.getStudents());
        stuRecy.setAdapter(new TextShowAdpter(context, list));

        dateRecy.setLayoutManager(new GridLayoutManager(context, 3));
        List<Object> list1 = new ArrayList<>();
        list1.addAll(infor.getDates());
        dateRecy.setAdapter(new TextShowAdpter(context, list1));
    }
    private void onClick() {
        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该设置", "确定", "取消", new MyAlertDialog.RecallChoice() {
            @Override
            public void recall(Boolean res) {
                // Only a positive choice deletes; cancelling the dialog leaves everything
                // unchanged.
                if (res) {
                    removeData();
                }
            }
        });
    }
    private void removeData() {
        //请求数据
        showdialog("正在提交数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(12);
        request.setUrl("Attendance");
        // The request's own loading UI is turned off because showdialog above already shows one,
        // and dismissDialog in the callback closes it.
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a12);
        // Values are positional and match the keys in Attendance_arr_a12: the user's relKey first,
        // then the record's number.
        request.setValues(new String[]{userInfor.getRelKey(),infor.getNo()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int res, String data) {
                dismissDialog();
                // Only res 0 counts as success; on any other result the dialog closes and the
                // screen stays open with no message.
                if (res == 0) {
                    Toasty.success(context, "操作成功").show();
                    // RESULT_OK lets the caller tell a delete happened and reload its
                    // list.
                    setResult(RESULT_OK);
                    finish();
                }
            }
         });
        Network.post(request,getLifecycle());
    }
    private void bindView(View v){
        memoEdit = v.findViewById(R.id.memo_edit);
        stuRecy = v.findViewById(R.id.stu_recy);
        dateRecy = v.findViewById(R.id.date_recy);
        delete = v.findViewById(R.id.delete);
        typetext = v.findViewById(R.id.typetext);
        // delete and mDelete are looked up from the same R.id.delete view; only mDelete gets the
        // click listener.
        mDelete = v.findViewById(R.id.delete);
        mDelete.setOnClickListener(v1 -> {
            onClick();
        });
    }
}
