/*
 * Shows a paged list of class-hour attendance records fetched from the server, filtered by a start
 * date, an end date and a chosen teacher. onCreate binds the views, puts the adapter over the
 * shared alllist and loads page 0. Each filter change, from a date dialog or the teacher picker,
 * stores its value, resets index to 0 and calls getdata again. Scrolling to the bottom asks for
 * the next page. The getdata callback replaces alllist when index is 0 and appends to it
 * otherwise.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.KeSignAdpter;
import com.lorrovex.hzn.bean.KeSignInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 课时考勤记录
 */
public class KeSignRecordActivity extends BaseActivity {

    Context context;
    UserInfor userInfor;
    private TextView starttime;
    private TextView endtime;
    private RecyclerView recy;
    private TextView queryText;
    private View mStarttime;
    private View mEndtime;
    private View mQueryText;

    /**
     * Filter values sent with every request; they stay empty strings until the user picks a date
     * or a teacher, and are sent as-is when empty.
     */
    String starttime_str = "";
    String endtime_str = "";
    /**
     * index is the zero-based page number and size the rows per page; together they also decide
     * whether another page may exist.
     */
    int index = 0;
    int size = 20;
    String query = "";

    /**
     * The adapter is built over this same list object, so it is changed in place with clear and
     * addAll and must not be reassigned, or the RecyclerView would keep showing the old list.
     */
    List<KeSignInfor> alllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_sign_record);
        bindView(getWindow().getDecorView());

        context = this;

        setTitle("课时考勤记录");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                KeSignRecordActivity.this.finish();
            }
        });
        setGoneAdd(false, false, "");

        userInfor = GetUser.getinstans().getuserinfor();

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new KeSignAdpter(KeSignRecordActivity.this, alllist));
        recy.addOnScrollListener(onscrolllistener);

        // First load, with empty filters and page 0.
        getdata();
    }

    /**
     * Handles the three clickable header views wired in bindView; a date choice updates both the
     * field and its label, then reloads from page 0 so rows for the previous range are discarded.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.endtime:
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        endtime_str = time;
                        endtime.setText(endtime_str);
                        index=0;
                        getdata();
                    }
                }, "选择结束日期", "确定选择", "取消");
                break;
            case R.id.starttime:
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        starttime_str = time;
                        starttime.setText(starttime_str);
                        index=0;
                        getdata();
                    }
                }, "选择开始日期", "确定选择", "取消");
                break;
            case R.id.query_text:
                gettea();
                break;
        }
    }

    /**
     * Posts six form fields in the order of GetCourseTableAttd_Arr: user key, start date, end
     * date, teacher query, page index and page size; the reply is handled in the callback.
     */
    private void getdata() {

        showdialog("获取数据中...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[1], starttime_str)
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[2], endtime_str)
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[3], query)
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[4], index + "")
                .add(OkHttpConstparas.GetCourseTableAttd_Arr[5], size + "")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCourseTableAttd, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response, String code, String message, String data) {
                dismissDialog();

                // A page-0 reply clears the list before the code is checked, so a reload whose
                // code is not "0" leaves the list empty.
                if (index == 0) {
                    alllist.clear();
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Only code "0" is parsed; data is read as a JSON array of records, and a null
                // result from Gson, as for a null data string, adds nothing.
                if (code.equals("0")) {
                    Gson gson = new Gson();
                    List<KeSignInfor> list = gson.fromJson(data, new TypeToken<List<KeSignInfor>>() {
                    }.getType());
                    if (list != null) {

                        // Later pages append, so rows build up across scrolls until a filter
                        // change resets index.
                        alllist.addAll(list);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }, context, false);
    }

    /*获取老师的方式*/
    public void gettea() {
        TypeBottom.getInstance().typetea(context, getSupportFragmentManager(), new TypeBottom.getTeaInfor() {
            @Override
            public void getTeaInfor(int type, TeaInfor teaInfor) {
                // Like the date pickers, this restarts paging at the first page so the new
                // teacher's results replace the old rows.
                queryText.setText(teaInfor.getA01003());
                query = teaInfor.getJHXKEYA();
                index=0;
                getdata();
            }
        });
    }

    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//0
                // Loads more only when the list is idle at the bottom and every page so far came
                // back full: with size 20 and index 0, 20 rows equal 0*20+20 and page 1 is
                // requested, while 35 rows after page 1 do not equal 40, so paging stops.
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    if (alllist.size() == (index * size + size)) {
                        index++;
                        getdata();
                    }
                }
            }
        }
    };

    /**
     * The same three views are looked up twice, once as TextView to set their labels and once as
     * View to attach the click listeners.
     */
    private void bindView(View view) {
        starttime = (TextView) view.findViewById(R.id.starttime);
        endtime = (TextView) view.findViewById(R.id.endtime);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        queryText = (TextView) view.findViewById(R.id.query_text);
        mStarttime = view.findViewById(R.id.starttime);
        mEndtime = view.findViewById(R.id.endtime);
        mQueryText = view.findViewById(R.id.query_text);
        mStarttime.setOnClickListener(v -> onClick(v));
        mEndtime.setOnClickListener(v -> onClick(v));
        mQueryText.setOnClickListener(v -> onClick(v));
    }
}
