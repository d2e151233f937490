/*
 * Shows the per-student details of one online-study report in a list, fetched from the server
 * using the current user, the class and report type from the intent's "infor" object, and the
 * intent's "type" extra. onCreate checks those inputs, wires the RecyclerView to the shared list
 * field and calls getdata. The network callback appends the parsed students to that same list and
 * refreshes the adapter. The radio button toggles the isshow flag, which is copied onto every item
 * both when data arrives and on each click, so all rows share one check state.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ToDayStudentDeailsAdpter;
import com.lorrovex.hzn.bean.OnlineTableInfor;
import com.lorrovex.hzn.bean.ToDayStudentInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

//今日在线学习报告学生信息
public class ToTayStudentDeailsActivity extends BaseActivity{
        RecyclerView recy;
    RadioButton rb;
    private View mRb;
    /**
     * Shared by reference with the adapter built in onCreate; results are added into this instance
     * rather than replacing it, which is how the adapter sees them.
     */
    List<ToDayStudentInfor>list=new ArrayList<>();
    UserInfor userInfor;
    String type;
    OnlineTableInfor onlineTableInfor;

    /**
     * Check state applied to every row; it starts true, so freshly loaded students arrive checked.
     */
    Boolean isshow=true;
    Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.today_student_deails);

        bindView(getWindow().getDecorView());
        userInfor= GetUser.getinstans().getuserinfor();
        type=getIntent().getStringExtra("type");
        onlineTableInfor=(OnlineTableInfor) getIntent().getSerializableExtra("infor");
        String title=getIntent().getStringExtra("title");
        context=this;
        // If the user or any extra is missing, the screen stays empty: the recycler is never given
        // a layout manager or adapter, and no request is sent.
        if(userInfor==null||type==null||onlineTableInfor==null||title==null){
            Toasty.error(this, "信息错误").show();
            return;
        }
        setTitle(title);
        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new ToDayStudentDeailsAdpter(context,list));
        getdata();

    }

    private void getdata() {
        showdialog("正在获取数据");
        // The four form fields take their names by position from the parameter array: user key,
        // class name, the report's own type, and the type passed in the intent.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentDayReportDetail_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentDayReportDetail_Arr[1],onlineTableInfor.getClassname())
                .add(OkHttpConstparas.GetStudentDayReportDetail_Arr[2],onlineTableInfor.getType())
                .add(OkHttpConstparas.GetStudentDayReportDetail_Arr[3],type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentDayReportDetail, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String msg, String data) {
                dismissDialog();
                // Only a code of "0" parses data; any other code just dismisses the dialog and
                // refreshes with the list unchanged.
                if(code.equals("0")){
                    List<ToDayStudentInfor>list1=new Gson().fromJson(data,new TypeToken<List<ToDayStudentInfor>>(){}.getType());
                    // A null parse result, as Gson returns for null data, adds nothing.
                    if(list1!=null)
                        list.addAll(list1);
                    if(list!=null)
                        for(int i=0;i<list.size();i++){
                    list.get(i).setCheck(isshow);
                }
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        },context,true);
    }

    void onViewClicked() {
        // Example: isshow true becomes false, the radio button unchecks, and every row shows
        // unchecked after the refresh.
        isshow=!isshow;
        rb.setChecked(isshow);
        for(int i=0;i<list.size();i++){
            list.get(i).setCheck(isshow);
        }
        recy.getAdapter().notifyDataSetChanged();
    }
    private void bindView(View view) {
        this.rb = (RadioButton) view.findViewById(R.id.rb);
        this.recy = (RecyclerView) view.findViewById(R.id.recy);
        // mRb and rb refer to the same view; the click listener set on mRb drives the toggle.
        this.mRb = view.findViewById(R.id.rb);
        mRb.setOnClickListener(view1 -> onViewClicked());
    }
}
