/*
 * Shows a paged list of meetings, 50 rows per request, and tags each one as not started, in
 * progress or ended by comparing it with a time fetched from the network. onCreate needs a
 * logged-in user. It fetches that time on a worker thread and only then calls initData, so the
 * first page is never requested before nowtime is set. initData posts the page index and list type
 * and merges the result into mainList, which MeetingAdapter renders. The scroll listener advances
 * index, and an OK result from the add screen resets it to 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MeetingBean;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

/**
 * 会议管理
 */

public class MeetingManage extends BaseActivity implements View.OnClickListener {

    /**
     * Logged-in user taken from GetUser in onCreate; its relation key goes with every list
     * request, and the object is passed on to the add and detail screens.
     */
    private UserInfor userInfor;
    /**
     * Function entry from the launching intent; its module key scopes the list request and it is
     * forwarded to the add and detail screens.
     */
    private FunctionInfor func;
    private RecyclerView rvMain;
    private View vAdd;
    /**
     * Rows shown by the adapter; a response for page 0 replaces it, and responses for later pages
     * append to it.
     */
    private List<MeetingBean> mainList = new ArrayList<>();
    private MeetingAdapter meetingAdapter = null;
    /**
     * Zero-based page number sent with the list request; the scroll listener increments it, and a
     * successful add resets it to 0.
     */
    private int index = 0;
    //将页码固定
    private int size = 50;
    //会议类型：put 或 my

    private String meetingtype = "";

    //当前时间

    private String nowtime = "";

    /**
     * Without a logged-in user only the title and back handler are set up, so no list is loaded
     * and initView never runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_meeting_manage);
        func = getIntent().getParcelableExtra("func");
        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("会议列表");
        if(GetUser.getinstans().getuserinfor()!=null){
            userInfor = GetUser.getinstans().getuserinfor();
            // The list type comes from the launching intent and is used both by initView below and
            // by initData once the time arrives.
            meetingtype = getIntent().getStringExtra("meetingtype");
            // This only starts the time fetch, so initView runs before any data request goes out.
            getnowtime();
            initView();
        }
    }

    private void initView() {
        vAdd = findViewById(R.id.act_meeting_manage_add);
        rvMain = (RecyclerView) findViewById(R.id.act_meeting_manage_rv);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setItemAnimator(new DefaultItemAnimator());
        meetingAdapter = new MeetingAdapter();
        rvMain.setAdapter(meetingAdapter);
        rvMain.addOnScrollListener(onScrollListener);
        // "put" shows the add view and "my" hides it; any other value keeps the visibility set in
        // the layout.
        if(meetingtype.equals("put")){
            vAdd.setVisibility(View.VISIBLE);
            vAdd.setOnClickListener(this);
        }else if(meetingtype.equals("my")){
            vAdd.setVisibility(View.GONE);
        }
        vAdd.setOnClickListener(this);
    }
    //得到服务器的网络时间
    public void getnowtime(){
                    // The network time lookup runs off the main thread, and initData is posted
                    // back to the UI thread because it shows a dialog and touches the adapter. If
                    // the lookup throws, the exception is only printed and no page is ever
                    // requested.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                nowtime = DataUtil.getNetDateTime();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initData();
                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }).start();
    }
    /**
     * Requests the page at index. The list type is "1" for the "my" list and "0" for every other
     * meetingtype.
     */
    private void initData() {
        showdialog("正在获取数据中...");
        String type = "0";
        if(meetingtype.equals("my")){
            type = "1";
        }else {
            type = "0";
        }
        // The form fields follow the order of GetMeetingList_Arr: user relation key, module key,
        // list type, page index and page size. With index 2 and size 50, this asks for the third
        // block of 50.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMeetingList_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetMeetingList_Arr[1], func.getModuleKey())
                .add(OkHttpConstparas.GetMeetingList_Arr[2], type)
                .add(OkHttpConstparas.GetMeetingList_Arr[3], index + "")
                .add(OkHttpConstparas.GetMeetingList_Arr[4], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMeetingList, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String code, String extra, String data) {
                dismissDialog();
                // Page 0 means a first load or a reload after adding, so old rows are dropped
                // before the new ones go in.
                if (index == 0) {
                    mainList.clear();
                }
                List<MeetingBean> finalList = new Gson().fromJson(data, new TypeToken<List<MeetingBean>>() {
                }.getType());
                // A null parse result adds nothing, but the adapter is still refreshed.
                if (finalList != null) {
                    mainList.addAll(finalList);
                }
                meetingAdapter.notifyDataSetChanged();
            }
        }, this, true);
    }

    /**
     * Opens the add screen with request code 102, so that onActivityResult can reload the list
     * when a meeting is created.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_meeting_manage_add:
                Intent intent = new Intent(this, AddNewMeetingActivity.class);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("func", func);
                startActivityForResult(intent, 102);
                break;
        }
    }

    /**
     * Request code 102 matches the add screen. A meeting created there triggers a reload from
     * page 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                if (resultCode == RESULT_OK) {
                    index = 0;
                    initData();
                }
                break;
        }
    }

    /**
     * Renders mainList. Each bind derives the status badge, date block, time range and type label
     * from the row's string fields.
     */
    class MeetingAdapter extends RecyclerView.Adapter<MeetingAdapter.xViewHolder> {

        @NonNull
        @Override
        public xViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new xViewHolder(LayoutInflater.from(MeetingManage.this).inflate(R.layout.item_meeting_manage, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull xViewHolder holder, final int position) {
            // Both calendars start at the current time and keep it if parsing fails. A bad date
            // string therefore shows today's date and time instead of aborting the bind.
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            try {
                // Start (A01002) and end (A01003) are parsed only if they match the yyyy-MM-dd
                // HH:mm pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long timeStart = sdf.parse(mainList.get(position).getA01002()).getTime();
                long timeEnd = sdf.parse(mainList.get(position).getA01003()).getTime();
                calendarStart.setTime(new Date(timeStart));
                calendarEnd.setTime(new Date(timeEnd));
            } catch (Exception e) {
            }
            //会议状态
            long chae = DataUtil.getDatecha6(mainList.get(position).getA01002(),nowtime);
            if(chae>0){
                //当前时间超过开始时间
                long chae2 = DataUtil.getDatecha6(mainList.get(position).getA01003(),nowtime);
                if(chae2>0){
                //当前时间超过结束时间则"会议结束"
                    holder.meetingtype.setText("会议结束");
                    holder.meetingtype.setTextColor(getResources().getColor(R.color.ziticlocr_huise66));
                    holder.meetingtype.setBackgroundResource(R.drawable.live_huise_yuan);
                }else {
                    //会议中
                    holder.meetingtype.setText("会议中");
                    holder.meetingtype.setTextColor(getResources().getColor(R.color.white));
                    holder.meetingtype.setBackgroundResource(R.drawable.blue_yuan_jianbain);
                }
            }else {
                holder.meetingtype.setText("会议未开始");
                holder.meetingtype.setTextColor(getResources().getColor(R.color.ziticlocr_huise66));
                holder.meetingtype.setBackgroundResource(R.drawable.live_huise_yuan);
            }
            if(calendarStart == null || calendarStart == null) {
                Toast.makeText(MeetingManage.this, "数据异常!", Toast.LENGTH_LONG).show();
                return;
            }
            // The day of month is shown unpadded. The line below shows year and month, and because
            // Calendar.MONTH is zero-based, MONTH 2 becomes "03".
            holder.tvDay.setText(calendarStart.get(Calendar.DAY_OF_MONTH) + "");
            int monthNub = calendarStart.get(Calendar.MONTH) + 1;
            String month = "";
            if(monthNub < 10) {
                month = "0" + monthNub;
            } else {
                month = monthNub + "";
            }
            holder.tvDate.setText(calendarStart.get(Calendar.YEAR) + "." + month);
            holder.tvTitle.setText(mainList.get(position).getA01001());
            // Type code "02" labels the row as a video meeting; any other code labels it an
            // ordinary meeting.
            if(mainList.get(position).getA01014().equals("02")){
                holder.meeting_leixing.setText("(视频会议)");
            }else {
                holder.meeting_leixing.setText("(普通会议)");
            }
            holder.tvHost.setText("主持人：" + mainList.get(position).getHostname());
            // Hours and minutes are padded to two digits, so a 9:05 start and a 14:30 end render
            // as "09:05 - 14:30".
            String hourStart = "", minuteStart = "", hourEnd = "", minuteEnd = "";
            if(calendarStart.get(Calendar.HOUR_OF_DAY) < 10) {
                hourStart = "0" + calendarStart.get(Calendar.HOUR_OF_DAY) + "";
            } else {
                hourStart = calendarStart.get(Calendar.HOUR_OF_DAY) + "";
            }
            if(calendarStart.get(Calendar.MINUTE) < 10) {
                minuteStart = "0" + calendarStart.get(Calendar.MINUTE) + "";
            } else {
                minuteStart = calendarStart.get(Calendar.MINUTE) + "";
            }
            if(calendarEnd.get(Calendar.HOUR_OF_DAY) < 10) {
                hourEnd = "0" + calendarEnd.get(Calendar.HOUR_OF_DAY) + "";
            } else {
                hourEnd = calendarEnd.get(Calendar.HOUR_OF_DAY) + "";
            }
            if(calendarEnd.get(Calendar.MINUTE) < 10) {
                minuteEnd = "0" + calendarEnd.get(Calendar.MINUTE) + "";
            } else {
                minuteEnd = calendarEnd.get(Calendar.MINUTE) + "";
            }
            holder.tvTime.setText(hourStart + ":" + minuteStart + " - " + hourEnd + ":" + minuteEnd);

            // The date block's background must be a GradientDrawable for this cast. Its color is
            // set on every bind because recycled holders would otherwise keep the previous color.
            // Positions 0 and 1 get their own colors, and all later rows share a third.
            Drawable dateDrawable = holder.vDate.getBackground();
            GradientDrawable dateGradient = (GradientDrawable) dateDrawable;
            switch (position) {
                case 0:
                    dateGradient.setColor(Color.parseColor("#7ee1c6"));
                    break;
                case 1:
                    dateGradient.setColor(Color.parseColor("#add09f"));
                    break;
                default:
                    dateGradient.setColor(Color.parseColor("#cac7c1"));
                    break;
            }

            // position is captured at bind time. The detail screen receives the row's key and
            // title together with the current meetingtype.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MeetingManage.this, MeetingXiangQingActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userInfor);
                    intent.putExtra("meetingtype", meetingtype);
                    intent.putExtra("meetingkey", mainList.get(position).getJHXKEYA());
                    intent.putExtra("meetingtitle", mainList.get(position).getA01001());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainList.size();
        }

        /**
         * Looks up the row's views once per inflated item, so that binds do not search the layout
         * again.
         */
        class xViewHolder extends RecyclerView.ViewHolder {
            TextView tvDay, tvDate, tvTitle, tvHost, tvTime,meetingtype,meeting_leixing;
            View vDate;

            public xViewHolder(View itemView) {
                super(itemView);
                tvDay = itemView.findViewById(R.id.item_meeting_manage_date_day);
                tvDate = itemView.findViewById(R.id.item_meeting_manage_date_date);
                tvTitle = itemView.findViewById(R.id.item_meeting_manage_date_title);
                tvHost = itemView.findViewById(R.id.item_meeting_manage_date_host);
                tvTime = itemView.findViewById(R.id.item_meeting_manage_date_time);
                //会议状态
                meetingtype = itemView.findViewById(R.id.item_meeting_manage_type);
                //会议类型
                meeting_leixing = itemView.findViewById(R.id.item_meeting_manage_date_type);
                vDate = itemView.findViewById(R.id.item_meeting_manage_date_view);
            }
        }
    }

    //滑到底部时加载下一页
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // More rows load only when the list holds at least (index + 1) * size rows, meaning every
        // page so far came back full. With size 50, page 0 needs 50 rows and page 1 needs 100, so
        // a short page stops further loading. When scrolling settles at the bottom, index advances
        // and initData appends the next page.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //如果存在数据才允许加载
            if (mainList.size() >= (size + index * size)) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (DataUtil.isSlideToBottom(recyclerView)) {
                        index += 1;
                        //初始化数据
                        initData();
                    }
                }
            }
        }
    };
}
