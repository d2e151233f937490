/*
 * Shows student statistics grouped by month, each JX_Group header followed by its JX_Student rows,
 * with paged loading and a single-month filter. onCreate builds the list and loads page 0 through
 * getdata. The scroll listener raises index and calls getdata whenever the list settles at the
 * bottom with no month picked. choicetime switches to one month through query, and the clear
 * button goes back to page 0. All loaders add to the shared list and then refresh the adapter held
 * by recy.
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
import com.lorrovex.hzn.utils.DataUtil;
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

public class JX_TongjiActivity extends BaseActivity {
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    private RecyclerView recy;
    private RelativeLayout re;
    private TextView check_date;
    private ImageView delete;
    /**
     * Page number for getdata. The scroll listener raises it before each request, and it is reset
     * to 0 when a month is picked or the filter is cleared.
     */
    private int index = 0;
    /**
     * Page size sent with each paged request; query does not send it.
     */
    private int size = 5;
    /**
     * Mixed row list shared by both adapters and every loader, kept as header, its students, next
     * header. It is changed in place and never replaced.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * An empty value means paged mode. A picked month is stored here and stops scroll paging.
     */
    private String check_datestr = "";
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The bottom test is DataUtil.isSlideToBottom, and the empty-string check keeps
                // paging off during a month filter.
                if (DataUtil.isSlideToBottom(recyclerView) && check_datestr.equals("")) {
                    // The index rises before the request whatever the last page held. Starting
                    // from 0, the first bottom reach asks for page 1 and the next for page 2, even
                    // if page 1 came back empty.
                    index++;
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
        // setmyhead and getdata both read func, so it is taken from the intent first.
        func = getIntent().getParcelableExtra("func");
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }

        // initview sets recy's adapter before the first getdata, whose reply refreshes
        // recy.getAdapter().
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
        setaddImage(R.mipmap.jx_riqi);
        // Tapping the header's calendar icon opens the month picker, the same one the date strip
        // label opens.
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
        // Binders are registered by item class with the "stu" tag. The outer JX_TongjiAdpter2
        // wraps this adapter over the same list and is the adapter given to recy and
        // StickyControl.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(JX_Group.class, new JX_groupadpter("stu"));
        adapter.register(JX_Student.class, new JX_itemAdpter("stu"));
        JX_TongjiAdpter2 adpter = new JX_TongjiAdpter2(context, list, adapter);
        recy.setAdapter(adpter);
        StickyControl.any()
                .adapter(adpter)
                .setRecyclerView(recy)
                .togo();
        adapter.setItems(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, Object item, int arg3) {
                // A student row opens the detail screen with key, name and graduation value. A
                // month header opens the student analysis screen with its month.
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
                    Intent intent = new Intent(context, JX_stu_fenxi.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userinfor);
                    // The month travels under the key "moth", which the receiver must match.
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
     * Posts the module key, the rel key, index and size, with field names taken by position from
     * GetDriverBigData_Arr. It does not touch index, because the caller has already moved it. Rows
     * from the reply go after those already in the list.
     */
    public void getdata() {
        showdialog("正在获取数据...");
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverBigData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverBigData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDriverBigData_Arr[2], index + "")
                .add(OkHttpConstparas.GetDriverBigData_Arr[3], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigData, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String stuts, String code, String msg, String result) {
                // The dialog closes first, so it also goes away on a non-"0" code or bad JSON.
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        // An empty page adds nothing, but the index has already moved past it.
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
                                // A missing "drivers" gives "", and Gson turns that into null, so
                                // the group's header stays without students.
                                if (stulist != null && stulist.size() > 0) {
                                    list.addAll(stulist);
                                }
                            }
                        }
                        // This runs once per reply. After a JSONException it is skipped, and any
                        // groups parsed before the failure stay in the list.
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, context, true);
    }

    /**
     * Fetches only the month in check_datestr, sending neither index nor size. It leaves index as
     * choicetime set it.
     */
    public void query() {
        showdialog("正在获取数据...");
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverBigDataByDate_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverBigDataByDate_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDriverBigDataByDate_Arr[2], check_datestr)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigDataByDate, requestBody, new OkHttpNetWork.ReturnStr() {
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
                        // The list was cleared in choicetime, so only this month's rows appear.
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
                // An empty check_datestr turns scroll paging back on. The index and list are reset
                // so page 0 is not added after the filtered rows.
                check_datestr = "";
                index = 0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    };

    public void choicetime() {
        // Year-month mode, so the callback gets a year and a month only.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.CENTER);
        Date date = new Date();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        // 80% of screen width: a 1080 px screen gives an 864 px dialog.
        picker.setWidth((int) (picker.getScreenWidthPixels() * 0.80));
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2050, 1, 1);
        // Calendar.MONTH is zero-based, so the +1 turns 5 into 6 for June.
        picker.setSelectedItem(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The strings are joined by a hyphen ("2023" and "06" give "2023-06"), and the
                // label uses the Chinese year and month characters.
                check_datestr = year + "-" + month;
                check_date.setText(year + "年" + month + "月");
                // The list is cleared and refreshed before the request, so old rows are gone while
                // the month loads.
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                index = 0;
                re.setVisibility(View.VISIBLE);
                // The strip's label and clear button get the listener only after a first pick.
                // Each later pick sets it again.
                check_date.setOnClickListener(listener);
                delete.setOnClickListener(listener);
                query();
            }
        });
        picker.show();
    }
}
