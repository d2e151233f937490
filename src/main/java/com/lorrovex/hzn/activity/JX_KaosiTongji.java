/*
 * Shows exam statistics as a scrolling list in which each month's JX_Group header is followed by
 * that month's JX_Student rows, loaded from the server one page at a time. onCreate reads the
 * function and user, builds the list, then calls getdata for page 0. Scrolling to the end while no
 * month is picked loads the next page into the same list. Picking a month clears the list and
 * calls query for that month alone. The clear button on the date strip returns to paged loading
 * from page 0. Every loader appends to the shared list and then refreshes the adapter that recy
 * holds.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.JX_TongjiAdpter2;
import com.lorrovex.hzn.adapter.JX_groupadpter;
import com.lorrovex.hzn.adapter.JX_itemAdpter;
import com.lorrovex.hzn.bean.JX_Group;
import com.lorrovex.hzn.bean.JX_Student;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.wenld.multitypeadapter.MultiTypeAdapter;
import com.wenld.multitypeadapter.base.OnItemClickListener;
import com.wenld.multitypeadapter.sticky.StickyControl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JX_KaosiTongji extends BaseActivity {
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    private RecyclerView recy;
    private RelativeLayout re;
    private TextView check_date;
    private ImageView delete;
    /**
     * Page number sent by getdata. It starts at 0, rises only after a page comes back with rows,
     * and drops back to 0 whenever a month is picked or the filter is cleared.
     */
    private int index = 0;
    /**
     * Rows per page, sent with every paged request; query does not send it.
     */
    private int size = 5;
    /**
     * Flat list of mixed rows shared by both adapters and by every loader: a JX_Group followed by
     * its JX_Student items, then the next group. It is changed in place and never replaced.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * Empty means paged mode. Otherwise it holds the picked month, and the scroll listener stops
     * paging.
     */
    private String check_datestr = "";
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Here the next page is requested when scrolling settles at the bottom of the
                // list. index only advances once a page has arrived with rows.
                if (check_datestr.equals("") && !recyclerView.canScrollVertically(1)) {
                    getdata();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_tongji_layout);
        context = this;
        // func has to be set before setmyhead and getdata run, since both read it directly.
        func = getIntent().getParcelableExtra("func");
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }

        // initview runs first so recy already has its adapter when the reply to this first getdata
        // calls recy.getAdapter().
        initview();
        setmyhead();
        getdata();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(true, false, "");
        // The header's add slot shows the calendar icon, and tapping it opens the same month
        // picker as the date strip.
        setaddImage(R.mipmap.jx_riqi);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                choicetime();

            }
        });

    }

    private void initview() {
        recy = findViewById(R.id.jx_tongji_recy);
        re = findViewById(R.id.jx_tongji_date_re);
        check_date = findViewById(R.id.jx_tongji_choicedate);
        delete = findViewById(R.id.jx_tongji_delete);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The inner MultiTypeAdapter picks a row binder by item class, and "kaosi" goes to both
        // binders. JX_TongjiAdpter2 wraps it over the same list. The wrapper is what recy and
        // StickyControl are given.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(JX_Group.class, new JX_groupadpter("kaosi"));
        adapter.register(JX_Student.class, new JX_itemAdpter("kaosi"));
        JX_TongjiAdpter2 adpter = new JX_TongjiAdpter2(context, list, adapter);
        recy.setAdapter(adpter);
        StickyControl.any()
                .adapter(adpter)
                .setRecyclerView(recy)
                .togo();
        // The inner adapter gets the same list object that the wrapper received.
        adapter.setItems(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, Object item, int arg3) {
                // Rows are told apart by class. A student row opens the detail screen with that
                // student's key, name and graduation value. A month header opens the exam analysis
                // screen.
                if (item instanceof JX_Student) {
                    JX_Student v = (JX_Student) item;

                    Intent intent = new Intent(context, JX_Xiangqing_Activity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userinfor);
                    intent.putExtra("key", v.getkey());
                    intent.putExtra("name", v.getname());
                    intent.putExtra("stutype", v.getgraduation());
                    startActivity(intent);
                } else if (item instanceof JX_Group) {
                    JX_Group v = (JX_Group) item;
                    Intent intent = new Intent(context, JX_KaosiFenxi.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userinfor);
                    // The month goes out under the key "moth", and the receiver has to read that
                    // exact key.
                    intent.putExtra("moth", v.getmonth());
                    startActivity(intent);
                }

            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, Object item, int arg3) {
                return false;
            }
        });
        recy.addOnScrollListener(onScrollListener);
    }

    /**
     * Posts the module key, the user's rel key, the page index and the page size, taking the four
     * form field names by position from GetDriverBigTestData_Arr. The reply is appended after the
     * rows already shown. For example, after two non-empty pages index is 2, so this request sends
     * 2 and 5.
     */
    public void getdata() {
        showdialog("正在获取数据...");
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverBigTestData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverBigTestData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDriverBigTestData_Arr[2], index + "")
                .add(OkHttpConstparas.GetDriverBigTestData_Arr[3], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigTestData, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String stuts, String code, String msg, String result) {
                // The dialog is closed before any checks, so it goes away on a non-"0" code and on
                // a parse failure as well.
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        // An empty array leaves index unchanged, so the next time the list rests
                        // at its end it asks for the same page again.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                JX_Group g = new JX_Group();
                                // optString returns "" for a missing key, so a header is still
                                // built when fields are absent.
                                g.setmonth(jsonObject.optString("month"));
                                g.setnewcount(jsonObject.optString("newcount"));
                                g.setoldcount(jsonObject.optString("oldcount"));
                                List<JX_Student> stulist = new ArrayList<>();
                                stulist = new Gson().fromJson(jsonObject.optString("drivers"), new TypeToken<List<JX_Student>>() {
                                }.getType());
                                list.add(g);
                                // Gson returns null for the "" that optString gives when "drivers"
                                // is missing. A header with no students is still added.
                                if (stulist != null && stulist.size() > 0) {
                                    list.addAll(stulist);
                                }
                            }
                            // The index advances once per non-empty page, not once per group in
                            // it.
                            index++;
                        }
                        // The refresh comes after the whole batch is added. A JSONException skips
                        // it, but any groups added before the bad element stay in the list.
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, context, true);
    }

    /**
     * Loads the single month held in check_datestr. It sends no index or size and never changes
     * index, and the scroll listener stays off while check_datestr is set.
     */
    public void query() {
        showdialog("正在获取数据...");
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverBigTestDataByDate_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverBigTestDataByDate_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDriverBigTestDataByDate_Arr[2], check_datestr)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigTestDataByDate, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String s, String code, String message, String result) {
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                JX_Group g = new JX_Group();
                                g.setmonth(jsonObject.optString("month"));
                                g.setnewcount(jsonObject.optString("newcount"));
                                g.setoldcount(jsonObject.optString("oldcount"));
                                List<JX_Student> stulist = new ArrayList<>();
                                stulist = new Gson().fromJson(jsonObject.optString("drivers"), new TypeToken<List<JX_Student>>() {
                                }.getType());
                                list.add(g);
                                if (stulist != null && stulist.size() > 0) {
                                    list.addAll(stulist);
                                }
                            }
                        }
                        // choicetime has already cleared the list, so the month's rows are all
                        // that show.
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.jx_tongji_choicedate) {
                choicetime();
            } else if (view.getId() == R.id.jx_tongji_delete) {
                re.setVisibility(View.GONE);
                // Clearing check_datestr turns paging back on. Resetting index and clearing the
                // list makes page 0 start a fresh list instead of following the filtered rows.
                check_datestr = "";
                index = 0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    };

    public void choicetime() {
        // The picker is in year-month mode, so its callback gets only a year and a month.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.CENTER);
        Date date = new Date();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        // The dialog is 80% of the screen width, so a 1080 px screen gives 864 px.
        picker.setWidth((int) (picker.getScreenWidthPixels() * 0.80));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2050, 1, 1);
        // Calendar.MONTH counts from 0, so June is read as 5 and shown as 6.
        picker.setSelectedItem(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picker's two strings are joined with a hyphen, so "2023" and "06" become
                // "2023-06". The label shows them with the Chinese year and month characters.
                check_datestr = year + "-" + month;
                check_date.setText(year + "年" + month + "月");
                // The old rows are cleared and the adapter refreshed before the request, so stale
                // rows disappear while the month loads.
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                index = 0;
                re.setVisibility(View.VISIBLE);
                // The date strip's click handling is attached only here, so the label and clear
                // button respond only after a first pick. Later picks just set the same listener
                // again.
                check_date.setOnClickListener(listener);
                delete.setOnClickListener(listener);
                query();
            }
        });
        picker.show();
    }
}
