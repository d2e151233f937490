/*
 * Shows the signed-in teacher's weekly timetable as an eight-column grid and lets the teacher open
 * class sign-in for the period running now. getdata posts the week offset weekindex to the
 * course-table endpoint. parse then flattens the returned periods into the shared list: one header
 * row, then for each period a TimeTableCount cell followed by seven TimeTableContent cells.
 * paseTime marks the cells whose time window contains the current moment. A time broadcast reruns
 * paseTime each minute or on a clock change, and returning from sign-in with RESULT_OK reloads the
 * week.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TimeTableAdpter;
import com.lorrovex.hzn.bean.ClassInfor;
import com.lorrovex.hzn.bean.TimeTableContent;
import com.lorrovex.hzn.bean.TimeTableCount;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MyTimetableActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.week_time)
    TextView weekTime;
    @BindView(R.id.shang_week)
    TextView shangWeek;
    @BindView(R.id.xia_week)
    TextView xiaWeek;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.timetable)
    TextView timetable;
    @BindView(R.id.tear_name)
    TextView tearName;
    UserInfor userInfor;
    /**
     * Flat cell list behind the grid, read row by row with eight cells per row: index 0 is the
     * period column label, 1 to 7 are the weekday labels, and each later group of eight is one
     * period. Example: three periods give 8 + 3 × 8 = 32 entries. Strings and TimeTableCount cells
     * are labels; only TimeTableContent cells react to clicks with sign-in or details.
     */
    List<Object> list = new ArrayList<>();
    Context context;
    /**
     * Week offset sent to the server. It is 0 on open, lowered by one from the shang_week view and
     * raised by one from the xia_week view, with no bound in this class.
     */
    int weekindex = 0;
    /**
     * Request code for SignClassAttendanceActivity; onActivityResult reloads only for this code.
     */
    public static final int SignResult = 101;
    /**
     * Result text that paseTime writes into a cell during its class time and clears afterwards; a
     * click opens sign-in only when a cell's result equals it exactly.
     */
    public static final String SignState = "点击签到";
    public static final String SignError = "迟到";
    public static final String SignSucess = "正常";
    public static final String SignWuXiao = "无效";
    /**
     * Rechecks the sign-in window whenever the clock ticks (once a minute) or is changed, so a
     * cell gains or loses the SignState label without a reload.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (list!=null&&list.size()>0) {
                paseTime();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This user supplies the relKey sent with each request and the teacher name shown in
        // tearName.
        userInfor = GetUser.getinstans().getuserinfor();
        setContentView(R.layout.activity_my_timetable);
        ButterKnife.bind(this);
        context = this;
        setHead_line(false);
        // The header cells are added before the adapter exists, so the grid shows its label row
        // while the first request is pending; parse adds the same eight again after clearing.
        list.add("课节");
        list.add("星期一");
        list.add("星期二");
        list.add("星期三");
        list.add("星期四");
        list.add("星期五");
        list.add("星期六");
        list.add("星期日");
        // A span of 8 matches one period label plus seven days, so each group of eight list
        // entries fills exactly one grid row.
        recy.setLayoutManager(new GridLayoutManager(context, 8));
        recy.setAdapter(new TimeTableAdpter(context, list, new TimeTableAdpter.OnitemClick() {
            @Override
            public void result(Object o, int pos) {
                // Header strings and period labels fall into the else branch and show the no-class
                // toast; a TimeTableContent with an empty subject does nothing at all.
                if (o instanceof TimeTableContent) {
                    TimeTableContent timeTableContent = (TimeTableContent) o;
                    if (!TextUtils.isEmpty(timeTableContent.getSubject())) {
                        // A cell whose result is SignState is inside its class time, so it opens
                        // sign-in with the cell and its grid position. Any other result shows the
                        // attendance details sheet instead.
                        if (SignState.equals(timeTableContent.getResult())) {
                            startActivityForResult(new Intent(context, SignClassAttendanceActivity.class).
                                    putExtra("infor", timeTableContent).putExtra("pos", pos), SignResult);
                        } else {
                            TypeBottom.getInstance().showClassAttendance(MyTimetableActivity.this, getSupportFragmentManager(), timeTableContent);
                        }
                    }
                } else {
                    Toasty.info(context, "当前没有排课").show();
                }
            }
        }));
        getdata();
        tearName.setText(userInfor.getTeaName());
        // Registered after list already holds the header cells and unregistered in onDestroy, so
        // the receiver always sees a filled list while the activity lives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(broadcastReceiver, intentFilter);
    }


    /**
     * Posts the relKey, an empty second field and weekindex as text. The loading dialog is
     * dismissed on every callback, but the grid is rebuilt only when type is "0" and the data
     * parses to a non-null list, so a failed request leaves the previous week on screen.
     */
    private void getdata() {
        showdialog("正在获取数据中...");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(OkHttpConstparas.GetCourseTable_Arr[0], userInfor.getRelKey());
        builder.add(OkHttpConstparas.GetCourseTable_Arr[1], "");
        builder.add(OkHttpConstparas.GetCourseTable_Arr[2], weekindex + "");
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCourseTable,
                builder.build(), new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String s, String type, String message, String data) {
                dismissDialog();
                if (type.equals("0")) {
                    List<ClassInfor> listitem = new Gson().fromJson(data, new TypeToken<List<ClassInfor>>() {
                    }.getType());
                    if (listitem != null) {
                        parse(listitem);
                    }
                }
            }
        }, context, true);
    }

    /**
     * Rebuilds list for one week of periods. Each ClassInfor row carries all seven days as
     * separately named fields, so each day is copied into its own TimeTableContent, with CT_week
     * "0" for Monday up to "6" for Sunday.
     */
    public void parse(List<ClassInfor> listitem) {
        // The list handed to the adapter in onCreate is cleared and refilled rather than
        // reassigned, so the eight header labels must be added again here.
        list.clear();
        list.add("课节");
        list.add("星期一");
        list.add("星期二");
        list.add("星期三");
        list.add("星期四");
        list.add("星期五");
        list.add("星期六");
        list.add("星期日");
        // The timetable name and the week's date range come from the first period; an empty week
        // leaves the previous labels unchanged.
        if (listitem.size() > 0) {
            timetable.setText(listitem.get(0).getCTName());
            weekTime.setText(listitem.get(0).getCTStartDate() + "  至  " + listitem.get(0).getCTEndDate());

        }
        for (int i = 0; i < listitem.size(); i++) {
            // First cell of the row: the period number with its start and end times.
            TimeTableCount timeTableCount = new TimeTableCount();
            timeTableCount.setCTCount(listitem.get(i).getCTCount());
            timeTableCount.setCTStartTime(listitem.get(i).getCTStartTime());
            timeTableCount.setCTEndTime(listitem.get(i).getCTEndTime());
            list.add(timeTableCount);
            // Monday uses CTStartDate as its date directly. Every later day takes CTStartDate plus
            // its offset through DataUtil.ParseTimeToAddDay; for example, Wednesday uses offset 2.
            // paseTime joins this date with the period times, so the offset decides which day's
            // window is checked.
            TimeTableContent timeTableContentmonday = new TimeTableContent();
            timeTableContentmonday.setGrade(listitem.get(i).getCTMonGrade());
            timeTableContentmonday.setSubject(listitem.get(i).getCTMonSubject());
            timeTableContentmonday.setDdress(listitem.get(i).getCTMonAddress());
            timeTableContentmonday.setResult(listitem.get(i).getCTMonResult());
            timeTableContentmonday.setStart_date(listitem.get(i).getCTStartDate());
            timeTableContentmonday.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentmonday.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentmonday.setCTKey(listitem.get(i).getCTMonKey());
            timeTableContentmonday.setCTCount(listitem.get(i).getCTCount());
            timeTableContentmonday.setSignTime(listitem.get(i).getCTMonDateTime());
            timeTableContentmonday.setSign_pos(listitem.get(i).getCTMonPosition());
            timeTableContentmonday.setSign_pic(listitem.get(i).getCTMonImage());
            timeTableContentmonday.setCT_week("0");
            list.add(timeTableContentmonday);
            TimeTableContent timeTableContentTuesday = new TimeTableContent();
            timeTableContentTuesday.setGrade(listitem.get(i).getCTTueGrade());
            timeTableContentTuesday.setSubject(listitem.get(i).getCTTueSubject());
            timeTableContentTuesday.setDdress(listitem.get(i).getCTTueAddress());
            timeTableContentTuesday.setResult(listitem.get(i).getCTTueResult());
            timeTableContentTuesday.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentTuesday.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentTuesday.setCTKey(listitem.get(i).getCTTueKey());
            timeTableContentTuesday.setCTCount(listitem.get(i).getCTCount());
            timeTableContentTuesday.setCT_week("1");
            timeTableContentTuesday.setSignTime(listitem.get(i).getCTTueDateTime());
            timeTableContentTuesday.setSign_pos(listitem.get(i).getCTTuePosition());
            timeTableContentTuesday.setSign_pic(listitem.get(i).getCTTueImage());
            timeTableContentTuesday.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 1));
            list.add(timeTableContentTuesday);
            TimeTableContent timeTableContentWednseday = new TimeTableContent();
            timeTableContentWednseday.setGrade(listitem.get(i).getCTWedGrade());
            timeTableContentWednseday.setSubject(listitem.get(i).getCTWedSubject());
            timeTableContentWednseday.setDdress(listitem.get(i).getCTWedAddress());
            timeTableContentWednseday.setResult(listitem.get(i).getCTWedResult());
            timeTableContentWednseday.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentWednseday.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentWednseday.setCTKey(listitem.get(i).getCTWedKey());
            timeTableContentWednseday.setCTCount(listitem.get(i).getCTCount());
            timeTableContentWednseday.setCT_week("2");
            timeTableContentWednseday.setSign_pos(listitem.get(i).getCTWedPosition());
            timeTableContentWednseday.setSignTime(listitem.get(i).getCTWedDateTime());
            timeTableContentWednseday.setSign_pic(listitem.get(i).getCTWedImage());
            timeTableContentWednseday.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 2));
            list.add(timeTableContentWednseday);
            TimeTableContent timeTableContentThurs = new TimeTableContent();
            timeTableContentThurs.setGrade(listitem.get(i).getCTTurGrade());
            timeTableContentThurs.setSubject(listitem.get(i).getCTTurSubject());
            timeTableContentThurs.setDdress(listitem.get(i).getCTTurAddress());
            timeTableContentThurs.setResult(listitem.get(i).getCTTurResult());
            timeTableContentThurs.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentThurs.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentThurs.setCTKey(listitem.get(i).getCTTurKey());
            timeTableContentThurs.setCTCount(listitem.get(i).getCTCount());
            timeTableContentThurs.setCT_week("3");
            timeTableContentThurs.setSign_pos(listitem.get(i).getCTTurPosition());
            timeTableContentThurs.setSignTime(listitem.get(i).getCTTurDateTime());
            timeTableContentThurs.setSign_pic(listitem.get(i).getCTTurImage());
            timeTableContentThurs.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 3));
            list.add(timeTableContentThurs);
            TimeTableContent timeTableContentFriday = new TimeTableContent();
            timeTableContentFriday.setGrade(listitem.get(i).getCTFriGrade());
            timeTableContentFriday.setSubject(listitem.get(i).getCTFriSubject());
            timeTableContentFriday.setDdress(listitem.get(i).getCTFriAddress());
            timeTableContentFriday.setResult(listitem.get(i).getCTFriResult());
            timeTableContentFriday.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentFriday.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentFriday.setCTKey(listitem.get(i).getCTFriKey());
            timeTableContentFriday.setCTCount(listitem.get(i).getCTCount());
            timeTableContentFriday.setCT_week("4");
            timeTableContentFriday.setSign_pos(listitem.get(i).getCTFriPosition());
            timeTableContentFriday.setSignTime(listitem.get(i).getCTFriDateTime());
            timeTableContentFriday.setSign_pic(listitem.get(i).getCTFriImage());
            timeTableContentFriday.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 4));
            list.add(timeTableContentFriday);
            TimeTableContent timeTableContentSaterDay = new TimeTableContent();
            timeTableContentSaterDay.setGrade(listitem.get(i).getCTSatGrade());
            timeTableContentSaterDay.setSubject(listitem.get(i).getCTSatSubject());
            timeTableContentSaterDay.setDdress(listitem.get(i).getCTSatAddress());
            timeTableContentSaterDay.setResult(listitem.get(i).getCTSatResult());
            timeTableContentSaterDay.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentSaterDay.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentSaterDay.setCTKey(listitem.get(i).getCTSatKey());
            timeTableContentSaterDay.setCTCount(listitem.get(i).getCTCount());
            timeTableContentSaterDay.setCT_week("5");
            timeTableContentSaterDay.setSign_pos(listitem.get(i).getCTSatPosition());
            timeTableContentSaterDay.setSignTime(listitem.get(i).getCTSatDateTime());
            timeTableContentSaterDay.setSign_pic(listitem.get(i).getCTSatImage());
            timeTableContentSaterDay.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 5));
            list.add(timeTableContentSaterDay);
            TimeTableContent timeTableContentSunDay = new TimeTableContent();
            timeTableContentSunDay.setGrade(listitem.get(i).getCTSunGrade());
            timeTableContentSunDay.setSubject(listitem.get(i).getCTSunSubject());
            timeTableContentSunDay.setDdress(listitem.get(i).getCTSunAddress());
            timeTableContentSunDay.setResult(listitem.get(i).getCTSunResult());
            timeTableContentSunDay.setStart_time(listitem.get(i).getCTStartTime());
            timeTableContentSunDay.setEnd_time(listitem.get(i).getCTEndTime());
            timeTableContentSunDay.setCTKey(listitem.get(i).getCTSunKey());
            timeTableContentSunDay.setCTCount(listitem.get(i).getCTCount());
            timeTableContentSunDay.setSignTime(listitem.get(i).getCTSunDateTime());
            timeTableContentSunDay.setSign_pos(listitem.get(i).getCTSunPosition());
            timeTableContentSunDay.setSign_pic(listitem.get(i).getCTSunImage());
            timeTableContentSunDay.setCT_week("6");
            timeTableContentSunDay.setStart_date(DataUtil.ParseTimeToAddDay(listitem.get(i).getCTStartDate(), 6));
            list.add(timeTableContentSunDay);
        }
        // paseTime runs right after the rebuild, so a period already in progress shows SignState
        // without waiting for the next minute tick.
        recy.getAdapter().notifyDataSetChanged();
        paseTime();
    }

    /**
     * For every TimeTableContent, joins its date with its start and end times and asks
     * DataUtil.isBetween whether now falls in that range. For example, date D with 08:00 and 08:45
     * gives "D 08:00" and "D 08:45". Inside the range, a result that DataUtil.isnull accepts
     * becomes SignState. Outside it, only SignState is cleared to "", so any other result from the
     * server stays. Label cells are skipped.
     */
    private void paseTime() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TimeTableContent) {
                TimeTableContent timeTableContent = (TimeTableContent) list.get(i);
                if (DataUtil.isBetween(timeTableContent.getStart_date() + " " + timeTableContent.getStart_time(), timeTableContent.getStart_date() + " " + timeTableContent.getEnd_time())) {
                    if (DataUtil.isnull(timeTableContent.getResult())) {
                        timeTableContent.setResult(SignState);
                    }
                } else {
                    if (SignState.equals(timeTableContent.getResult())) {
                        timeTableContent.setResult("");
                    }
                }
            }
        }
        recy.getAdapter().notifyDataSetChanged();
    }

    //结束后取消广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * The week buttons change weekindex before calling getdata, so each request carries the new
     * offset.
     */
    @OnClick({R.id.shang_week, R.id.xia_week, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shang_week:
                --weekindex;
                getdata();
                break;
            case R.id.xia_week:
                ++weekindex;
                getdata();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SignResult) {
            // Only a sign-in that returns RESULT_OK reloads the week, so that cell then shows what
            // the server now returns instead of SignState.
            if (resultCode == RESULT_OK) {
                getdata();
            }
        }
    }
}
