/*
 * Lists the current user's attendance records one page at a time, filtered by an optional start
 * and end date, and opens detail, device, organization, search and statistics screens. getstudata
 * posts the date range together with a page index and a page size of 20. When index is 0 the
 * result replaces the list; any other index appends to it. Pull-to-refresh and a new date reset
 * index to 0. The scroll listener is attached only after a full page arrives, and it raises index
 * when the list reaches the bottom. isloading stops a second scroll-driven load while one is still
 * in flight.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewStudentKaoQinAdpter;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 *     全部考勤
 */
public class StudentAllKaoqing extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    private SwipeRefreshLayout swi;
    private RadioButton rb;
    private ImageView back, sousou;
    private LinearLayout shebei_line, org_line;
    /**
     * This flag starts true. The rb button flips it and copies it onto every loaded item.
     */
    private Boolean isshow = true;
    /**
     * Set just before a scroll-triggered load and cleared in every response callback, so an idle
     * scroll during a pending request does not raise index a second time.
     */
    private Boolean isloading = false;
    /**
     * Empty strings are sent while no date has been picked.
     */
    private String starttimestr = "", endtimestr = "";
    private TextView starttime, endtime, tongji;
    /**
     * index rises by one for each scroll-loaded page. After two full pages of 20 it is 2, and
     * resets bring it back to 0.
     */
    private int index = 0, size = 20;
    /**
     * The adapter holds this same list instance, so all updates change it in place and then call
     * notifyDataSetChanged.
     */
    private List<NewStudentKaoqinInforTwo> list = new ArrayList<>();
    Intent intent;
    private FunctionInfor func;
    private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setHead_line(false);
        func = getIntent().getParcelableExtra("func");
        // getstudata reads userinfor.getRelKey(), so a user must be available from GetUser by this
        // point.
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        setContentView(R.layout.student_all_kaoqing);
        initview();
    }

    private void initview() {
        recy = findViewById(R.id.student_all_kaoqin_recy);
        swi = findViewById(R.id.student_all_kaoqin_swi);
        rb = findViewById(R.id.student_all_kaoqin_rb);
        back = findViewById(R.id.student_all_kaoqin_back);
        sousou = findViewById(R.id.student_all_kaoqin_sousou);
        shebei_line = findViewById(R.id.student_all_kaoqin_shebei_line);
        org_line = findViewById(R.id.student_all_kaoqin_org_line);
        starttime = findViewById(R.id.student_kaoqin_startt2);
        endtime = findViewById(R.id.student_kaoqin_end2);
        tongji = findViewById(R.id.student_kaoqin_tongji);
        rb.setOnClickListener(listener);
        back.setOnClickListener(listener);
        sousou.setOnClickListener(listener);
        shebei_line.setOnClickListener(listener);
        org_line.setOnClickListener(listener);
        starttime.setOnClickListener(listener);
        endtime.setOnClickListener(listener);
        tongji.setOnClickListener(listener);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The cast on the next line relies on the adapter having been set to a
        // NewStudentKaoQinAdpter just here.
        recy.setAdapter(new NewStudentKaoQinAdpter(context, list));
        ((NewStudentKaoQinAdpter) recy.getAdapter()).setItmelistener(new NewStudentKaoQinAdpter.Itemlistener() {
            @Override
            public void itemlistener(int pos, NewStudentKaoqinInforTwo data) {
                Intent intent = new Intent(context, StudentKaoQingXiangQingActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("infor", data);
                startActivity(intent);
            }

            @Override
            public void imagelistener(int pos, ImageView img, List<String> list) {
                // The viewer always opens at the first image; a null or empty list opens nothing.
                if (list != null && list.size() > 0) {
                    if (list != null && !list.isEmpty()) {
                        ImageCameraHelper.INSTANCE.showImage(StudentAllKaoqing.this, list, 0, false);
                    }

                }
            }
        });
        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the response replace the list instead of appending, and the
                // old rows stay visible until it arrives.
                index = 0;
                getstudata();
            }
        });
        // The first load uses index 0 and empty dates, so no date filter is sent.
        getstudata();
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.student_all_kaoqin_back:
                    finish();
                    break;
                case R.id.student_all_kaoqin_rb:
                    isshow = !isshow;
                    rb.setChecked(isshow);
                    // Rows loaded later take their own isshow value from the server data, not this
                    // toggle.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsshow(isshow);
                    }
                    recy.getAdapter().notifyDataSetChanged();
                    break;
                case R.id.student_all_kaoqin_shebei_line:
                    // The shared intent field is reused for each navigation branch.
                    intent = new Intent(context, StudentKaoqinShebeiActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userinfor);
                    startActivity(intent);
                    break;
                case R.id.student_all_kaoqin_org_line:
                    intent = new Intent(context, StuentChiceveMentChoiceOrg.class);
                    intent.putExtra("func", func);
                    intent.putExtra("isone", true);
                    startActivity(intent);
                    break;
                case R.id.student_all_kaoqin_sousou:
                    intent = new Intent(context, MoveSerchActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userinfor);
                    intent.putExtra("isstu", true);
                    intent.putExtra("iskaoqin", true);
                    startActivity(intent);
                    break;
                case R.id.student_kaoqin_startt2:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            starttime.setText(time);
                            starttimestr = time;
                            // A new start date drops the shown rows at once and fetches again from
                            // the first page. The end-date branch below does the same.
                            index = 0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getstudata();
                        }
                    }, "选择开始时间", "确定选择", "取消");
                    break;
                case R.id.student_kaoqin_end2:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            endtime.setText(time);
                            endtimestr = time;
                            index = 0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getstudata();
                        }
                    }, "选择结束时间", "确定选择", "取消");
                    break;
                case R.id.student_kaoqin_tongji:
                    intent = new Intent(context, NewStudentKaoqinTongJi.class);
                    intent.putExtra("userinfor", userinfor);
                    intent.putExtra("func", func);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * getstudata removes this listener on each successful parse and adds it back only after a full
     * page. A short page therefore ends scroll loading until a refresh or a date change.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (!isloading) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
//判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                    if (DataUtil.isSlideToBottom(recyclerView)) {
                        // Incremented before the request. After the first page of 20 rows, index
                        // goes from 0 to 1, and the response is appended.
                        index++;
                        isloading = true;
                        getstudata();

                    }
                }
            }

        }
    };


    private void getstudata() {
        // The activity's own dialog is shown, while the request's built-in loading indicator is
        // turned off on the next lines.
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Attendance");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a0);
        // These values follow the keys in Attendance_arr_a0 by position: relation key, start date,
        // end date, five empty strings, page index and page size.
        request.setValues(new String[]{userinfor.getRelKey(), starttimestr, endtimestr, "", "", "", "", "", index + "", size + ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String content) {
                // Dialog, loading flag and refresh spinner are cleared whatever the code, so a
                // failed page does not block later loads.
                dismissDialog();
                isloading = false;
                swi.setRefreshing(false);
                if (code == 0) {
                    JSONArray array = null;
                    try {
                        // Expects a body shaped as {"data":{"list":[...]}}. A JSONException is
                        // only logged, and the list stays as it was.
                        array = new JSONObject(content).getJSONObject("data").getJSONArray("list");
                        List<NewStudentKaoqinInforTwo> data = new Gson().fromJson(array.toString(), new TypeToken<List<NewStudentKaoqinInforTwo>>() {
                        }.getType());
                        // The listener is removed first, so it is never registered twice and a
                        // partial or empty page leaves none.
                        recy.removeOnScrollListener(onScrollListener);
                        if (data != null && data != null && data.size() > 0) {
                            // Only a first-page response clears earlier rows; later pages append
                            // after them.
                            if (index == 0) {
                                list.clear();
                            }
                            list.addAll(data);
                            recy.getAdapter().notifyDataSetChanged();
                            // A full page suggests more remain.
                            if (data.size() == size) {
                                recy.addOnScrollListener(onScrollListener);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-zero code shows the message that DataUtil extracts from the response
                    // body.
                    Toasty.info(context, DataUtil.getJSsonMessage(content)).show();
                }
            }

        });
        Network.post(request, getLifecycle());

    }


}
