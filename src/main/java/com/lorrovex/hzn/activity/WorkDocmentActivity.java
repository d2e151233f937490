/*
 * Shows a paged list of work log entries for the module passed in the "func" extra, fetched for
 * the first stored user. getdata posts form fields to the NewGetWorkLog endpoint: module key, user
 * rel key, query key, start month, keyword, page index and a page size of 20. Each successful
 * response is appended to list. A keyword search, a month pick, clearing the search box, or a
 * return from the add screen each reset index to 0 and replace list before fetching again. A
 * scroll listener fetches the next page when the list stops at its bottom, and tapping an entry
 * opens its detail screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.WorkDocAdpter;
import com.lorrovex.hzn.bean.Query;
import com.lorrovex.hzn.bean.WorkInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

public class WorkDocmentActivity extends BaseActivity {

    private Context context;
    private TextView time;
    private EditText edit;
    private TextView query;
    private RecyclerView recy;
    private UserInfor userinfor;
    private FunctionInfor func;
    /**
     * Holds every page loaded since the last reset; a reset gives it a new ArrayList, and page 0
     * then builds a new adapter over that new list object.
     */
    private List<WorkInfor> list;
    private LinearLayout time_line;
    private LinearLayout nocontent;
    private Query queryinfor;
    /**
     * Zero-based page number sent to the server; set to 0 on each filter change or reload, and
     * raised by one per bottom-of-list scroll.
     */
    private int index = 0;
    /**
     * Page size sent to the server; also compared with list's size to decide whether paging by
     * scroll is enabled.
     */
    private int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_docment);
        context = this;
        queryinfor = new Query();
        func = getIntent().getParcelableExtra("func");
        // The screen is set up only when at least one UserInfor row exists; otherwise the layout
        // is shown with no views bound and no request made.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            setback(new Onbacklistener() {
                @Override
                public void onback() {
                    finish();
                }
            });
            setTitle(func.getModuleTitle());
            setaddImagelistener(new OnaddImagelistener() {
                @Override
                public void onaddImage() {
                    Intent it = new Intent(context, AddWorkActivity.class);
                    it.putExtra("func", func);
                    it.putExtra("userinfor", userinfor);
                    // Request code 666 is matched in onActivityResult, which reloads only when the
                    // result code is also 666.
                    startActivityForResult(it, 666);
                }
            });
            initview();
        }
    }

    private void initview() {
        recy = findViewById(R.id.work_doc_recy);
        time_line = findViewById(R.id.work_doc_time_line);
        time = findViewById(R.id.work_doc_time);
        edit = findViewById(R.id.work_doc_query_edit);
        query = findViewById(R.id.work_doc_query_text);
        nocontent = findViewById(R.id.nocotent);
        time_line.setOnClickListener(listener);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box greys out and disables the query button and immediately reloads
                // from page 0 with no keyword. Typing text only enables the button, and the search
                // waits for a click.
                if (s.toString().equals("")) {
                    query.setTextColor(getResources().getColor(R.color.ziticolor));
                    query.setBackgroundColor(getResources().getColor(R.color.huise));
                    query.setOnClickListener(null);
                    index = 0;
                    queryinfor.setKeyWord("");
                    list = new ArrayList<>();
                    getdata();
                } else {
                    query.setTextColor(getResources().getColor(R.color.white));
                    query.setBackgroundColor(getResources().getColor(R.color.bulue));
                    query.setOnClickListener(listener);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        list = new ArrayList<>();
        getdata();
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.work_doc_query_text:
                    // The keyword is read at click time, so text typed after the click is not used
                    // until the next search.
                    queryinfor.setKeyWord(edit.getText().toString());
                    index = 0;
                    list = new ArrayList<>();
                    getdata();
                    break;
                case R.id.work_doc_time_line:
                    choicetime();
                    break;
            }
        }
    };

    public void getdata() {
        // The dialog is dismissed at the top of the response callback, before the result code is
        // checked, so it closes on failure too.
        showdialog("正在获取数据");
        // Values are added in the order of NewGetWorkLog_Arr's indexes 0 to 6; the page index and
        // size go as decimal strings, for example "1" and "20" for the second page.
        FormBody rq = new FormBody.Builder()
                .add(OkHttpConstparas.NewGetWorkLog_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.NewGetWorkLog_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.NewGetWorkLog_Arr[2], queryinfor.getKey())
                .add(OkHttpConstparas.NewGetWorkLog_Arr[3], queryinfor.getStartTime())
                .add(OkHttpConstparas.NewGetWorkLog_Arr[4], queryinfor.getKeyWord())
                .add(OkHttpConstparas.NewGetWorkLog_Arr[5], index + "")
                .add(OkHttpConstparas.NewGetWorkLog_Arr[6], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.NewGetWorkLog, rq, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String backstr, String code, String mes, String data) {
                        dismissDialog();
                        // Code "0" means success, and data is parsed as a JSON array of WorkInfor.
                        if (code.equals("0")) {
                            List<WorkInfor> w = new Gson().fromJson(data, new TypeToken<List<WorkInfor>>() {
                            }.getType());
                            if (w.size() > 0) {
                                list.addAll(w);
                                // On page 0 the view gets a fresh adapter bound to the current
                                // list object. Later pages only notify the existing adapter, which
                                // still holds the same list that was just appended to. For
                                // example, a second page of 20 items leaves 40 entries and
                                // triggers one full refresh.
                                if (index == 0) {
                                    recy.setVisibility(View.VISIBLE);
                                    nocontent.setVisibility(View.GONE);
                                    recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                    recy.setAdapter(new WorkDocAdpter(list, context));
                                    // The scroll listener is added only when the first page is
                                    // full, and any earlier registration is removed first so a
                                    // reload never adds a second listener.
                                    if (list.size() == size) {
                                        recy.removeOnScrollListener(onScrollListener);
                                        recy.addOnScrollListener(onScrollListener);
                                    }
                                    ((WorkDocAdpter) recy.getAdapter()).setOnitemlistener(new WorkDocAdpter.Onitemlistener() {
                                        @Override
                                        public void setonitemlistener(int index, WorkInfor w) {
                                            Intent it = new Intent(context, WorkXiangqingActivity.class);
                                            it.putExtra("infor", w);
                                            startActivity(it);
                                        }
                                    });
                                } else {
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            } else {
                                // An empty page shows the no-content view only if nothing is
                                // loaded. An empty later page leaves the items already shown in
                                // place.
                                if (list.size() == 0) {
                                    recy.setVisibility(View.GONE);
                                    nocontent.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // On a failed request the existing items stay visible, and the empty
                            // view appears only when the list holds nothing.
                            if (list.size() == 0) {
                                recy.setVisibility(View.GONE);
                                nocontent.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
                , context, true);
    }

    public void choicetime() {
        // A year-and-month picker limited to 2000 through 2050, preset to the current month.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.CENTER);
        Date d = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(d);
        picker.setWidth((int) (picker.getScreenWidthPixels() * 0.8));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2050, 1, 1);
        // Calendar.MONTH counts from 0, so one is added; in March it gives 2, and 3 is sent to the
        // picker.
        picker.setSelectedItem(ca.get(ca.YEAR), ca.get(ca.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The start-time filter is the picker's year and month strings joined with a
                // hyphen, and the same text is shown on the screen.
                queryinfor.setStartTime(year + "-" + month);
                time.setText(year + "-" + month);
                index = 0;
                list = new ArrayList<>();
                getdata();
            }
        });
        picker.show();

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is RecyclerView's idle state, so a page is requested only once scrolling
            // stops at the bottom, not on every scroll event.
            if (newState == 0 && DataUtil.isSlideToBottom(recyclerView)) {
                index++;
                getdata();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 666, so a back press from the add screen does not trigger a reload.
        if (requestCode == 666 && resultCode == 666) {
            index = 0;
            list = new ArrayList<>();
            getdata();
        }
    }
}
