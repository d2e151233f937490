/*
 * Searches staff records by name and date and shows them in a paged list, twenty per page. Typing
 * a name, picking a date or clearing either restarts the search at page 0 through getstaffdata,
 * and scrolling to the bottom loads the next page. Each first-page request raises searchSeq, and
 * replies carry the value taken when they were sent, so a reply from an older search is dropped
 * instead of mixing into newer results. With the "noshow" extra the query bar is hidden and one
 * search runs with the name and time passed in.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StaffListAdpter;
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class StaffQueryActivity extends BaseActivity implements View.OnClickListener {


    private int index = 0;
    /**
     * Page size; a first page of exactly 20 records turns on scroll paging.
     */
    private int size = 20;
    /**
     * Search generation counter; it grows with each new search or clear, and any reply whose
     * generation no longer matches is ignored.
     */
    private int searchSeq = 0;
    private LinearLayout query_line;
    private EditText name_edit;
    private TextView chocietime;
    private ImageView delete_name, delete_time;
    private String namestr = "";
    private String timestr = "";
    private RecyclerView recy;
    private List<StaffInfor> list = new ArrayList<>();
    private FunctionInfor functionInfor;
    private Context context;
    private UserInfor userInfor;
    /**
     * Reused for each navigation from the list; it only lives until startActivity is called.
     */
    private Intent intent;
    // 此界面查询时不需要显示查询条件，而只显示列表
    private Boolean noshowquery = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_query_layout);
        context = this;
        functionInfor = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");

        // When true the screen only lists results for the passed name and time and hides the
        // search controls.
        noshowquery = getIntent().getBooleanExtra("noshow", false);

        setGoneAdd(false, false, "");
        initview();

        if (noshowquery) {
            namestr = getIntent().getStringExtra("name");
            timestr = getIntent().getStringExtra("time");

            // Both extras go straight into the title and the request fields, so callers using
            // "noshow" need to pass "name" and "time".
            setTitle(namestr + " " + timestr);

            query_line.setVisibility(View.GONE);
            getstaffdata();

        } else {
            setTitle("查询");
        }

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

    }

    private void initview() {
        query_line = findViewById(R.id.staff_query_line);
        name_edit = findViewById(R.id.staff_query_nameedit);
        chocietime = findViewById(R.id.staff_query_time);
        recy = findViewById(R.id.staff_query_recy);
        delete_name = findViewById(R.id.staff_query_deletename);
        delete_time = findViewById(R.id.staff_query_deletetime);


        chocietime.setOnClickListener(this);
        delete_time.setOnClickListener(this);
        delete_name.setOnClickListener(this);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new StaffListAdpter(list, context));
        ((StaffListAdpter) recy.getAdapter()).setSetonitemlick(new StaffListAdpter.setonitemlick() {
            @Override
            public void itemoncliklistener(int position) {
                intent = new Intent(context, StaffXiangqingActivity.class);
                intent.putExtra("func", functionInfor);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("staff", list.get(position));
                intent.putExtra("isjiesu", false);
                startActivity(intent);
            }

            @Override
            public void Imagelistener(int position) {
                intent = new Intent(context, StaffPersonctivity.class);
                intent.putExtra("staff", list.get(position));
                intent.putExtra("func", functionInfor);
                intent.putExtra("userinfor", userInfor);
                startActivity(intent);
            }
        });

        name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                namestr = s.toString();
                if (namestr.equals(""))
                    delete_name.setVisibility(View.GONE);

                // A search runs when either the name or the date is set; example: with no date and
                // the name cleared, the else branch runs instead.
                if (!(namestr.toString().equals("") && timestr.equals(""))) {
                    index = 0;
                    delete_name.setVisibility(View.VISIBLE);
                    getstaffdata();
                } else {
                    // Raising the generation here drops any reply still in flight, so clearing the
                    // name cannot be undone by a late response refilling the list.
                    searchSeq++;
                    list.clear();
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    public void getstaffdata() {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetWhere_Arr[0], functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetWhere_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetWhere_Arr[2], index + "")
                .add(OkHttpConstparas.GetWhere_Arr[3], size + "")
                .add(OkHttpConstparas.GetWhere_Arr[4], timestr)
                .add(OkHttpConstparas.GetWhere_Arr[5], namestr)
                .build();
        // The page and generation are captured now because both fields may change before the reply
        // arrives.
        final int reqIndex = index;
        // Only a first-page request starts a new generation; page requests keep their search's
        // generation, so a new search also discards older pages still pending.
        if (reqIndex == 0) searchSeq++;
        final int reqSeq = searchSeq;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetWhere, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String result, String message, String data) {
                if (reqSeq != searchSeq) return;
                // The old results are cleared for a first page even if the server then reports
                // failure, leaving an empty list with the toast.
                if (reqIndex == 0) list.clear();
                if (result.equals("0")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<StaffInfor>>() {}.getType();
                    List<StaffInfor> tem_list = gson.fromJson(data, type);
                    if (tem_list != null && tem_list.size() > 0) {
                        list.addAll(tem_list);
                        // Paging turns on only when the first page is full, e.g. 20 of 20 records;
                        // 19 records means no further pages.
                        if (reqIndex == 0 && tem_list.size() == size) {
                            // a new search must not attach the paging listener a second time
                            recy.removeOnScrollListener(onScrollListener);
                            recy.addOnScrollListener(onScrollListener);
                        }
                    }
                } else {
                    // Any result other than "0" is reported as no data found.
                    Toasty.info(context, "没有找到数据").show();
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        }, context, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.staff_query_deletename:
                // Setting the text fires the watcher above, which already runs the empty-or-search
                // logic once for the cleared name.
                name_edit.setText("");
                delete_name.setVisibility(View.GONE);
                namestr = "";
                index = 0;
                // The name part of this test is always true, so the branch depends only on whether
                // a date is still set.
                if (!("".toString().equals("") && timestr.equals("")))
                    getstaffdata();
                else {
                    list.clear();
                    recy.getAdapter().notifyDataSetChanged();
                }
                break;

            case R.id.staff_query_deletetime:
                timestr = "";
                chocietime.setText("");
                delete_time.setVisibility(View.GONE);
                index = 0;
                if (!(namestr.toString().equals("") && timestr.equals("")))
                    getstaffdata();
                else {
                    list.clear();
                    recy.getAdapter().notifyDataSetChanged();
                }
                break;
            case R.id.staff_query_time:
                // After a date is picked the clear icon appears and the search restarts at page 0
                // with the new date and the current name.
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        delete_time.setVisibility(View.VISIBLE);
                        timestr = time;
                        chocietime.setText(timestr);
                        index = 0;
                        getstaffdata();
                    }
                }, "选择日期", "确定", "取消");
                break;

        }
    }

    /**
     * Each idle stop at the bottom asks for the next page; the reply is appended because its page
     * is not 0.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (DataUtil.isSlideToBottom(recyclerView))) {
                index++;
                getstaffdata();
            }
        }
    };
}
