/*
 * Lists a user's reward and punishment records from the RewordAndPunishment endpoint and pages
 * through them 20 at a time. The results are filtered by record type, optional start and end dates
 * and an organisation picked on another screen. One click listener handles every button: the radio
 * buttons switch type, the date texts open pickers, the title opens the organisation chooser and
 * the add icon opens the add screen. Each filter change follows the same order: set the filter,
 * reset index to 0, clear list, call getdata, because getdata's callback only appends. Results
 * from the chooser (666) and from the add or detail screens (888) restart the list the same way.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StuGoodBadAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StuGoodBad;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 学生奖惩界面
 * */
public class StuGoodBadActivity extends BaseActivity {

    private Context context;
    private UserInfor userinfor;
    private RecyclerView recy;
    private ImageView back,add_time,add_add;
    private TextView title,starttime,endtime;
    private RadioButton r1,r2;
    private LinearLayout nocontent;
    /**
     * Page number sent with each request; the callback treats 0 as the first page when choosing
     * the empty view and enabling scroll paging.
     */
    private int index = 0;
    private int size = 20;
    /**
     * Date filters in yyyy-MM-dd form, sent as empty strings until a date is picked.
     */
    private String starttimestr = "";
    private String endtimestr = "";

    private RelativeLayout time_re;

    /**
     * Record type filter: "01" while r1 is selected, which is the default, and "02" for r2.
     */
    private String type = "01";
    private List<StuGoodBad> list = new ArrayList<>();
    /**
     * Organisation filter; starts as a new CodeInfor so getdata can read getCodeALLID before any
     * organisation is chosen, then holds the chooser's result.
     */
    private CodeInfor orginfor = new CodeInfor();
    /**
     * Records whether the date panel is shown, so the time icon can toggle it.
     */
    private Boolean isshowtime = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_good_bad);
        context  = this;
        // Without a logged-in user nothing is set up and no request is sent, since getdata reads
        // the user's RelKey.
        if (GetUser.getinstans().getuserinfor()!=null){
            userinfor = GetUser.getinstans().getuserinfor();
            setHead_line(false);
            initview();

        }

    }

    private void initview() {
        recy = (RecyclerView)findViewById(R.id.stu_good_bad_recy);
        back = (ImageView)findViewById(R.id.stu_good_bad_back);
        title = (TextView)findViewById(R.id.stu_good_bad_title);
        add_time = (ImageView)findViewById(R.id.stu_good_bad_time);
        add_add = (ImageView)findViewById(R.id.stu_good_bad_add);
        time_re = (RelativeLayout)findViewById(R.id.stu_good_bad_time_relative);
        starttime = (TextView)findViewById(R.id.student_kaoqin_startt2);
        endtime = (TextView)findViewById(R.id.student_kaoqin_end2);
        nocontent  = (LinearLayout)findViewById(R.id.nocotent);
        r1 = (RadioButton)findViewById(R.id.r1);
        r2 = (RadioButton)findViewById(R.id.r2);

        r1.setOnClickListener(listener);
        r2.setOnClickListener(listener);
        back.setOnClickListener(listener);
        title.setOnClickListener(listener);
        add_time.setOnClickListener(listener);
        add_add.setOnClickListener(listener);
        starttime.setOnClickListener(listener);
        endtime.setOnClickListener(listener);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new StuGoodBadAdpter(list,context));
        ((StuGoodBadAdpter)recy.getAdapter()).setItemlistener(new StuGoodBadAdpter.Itemlistener() {
            @Override
            public void setitmelistener(int pos, StuGoodBad stuGoodBad) {
                Intent intent = new Intent(context,StuGoodBadXiangqing.class);
                intent.putExtra("stugoodbad",stuGoodBad);
                intent.putExtra("userinfor",userinfor);
                startActivityForResult(intent,888);
            }
        });
        getdata();
    }



    /**
     * Shared by all eight clickable views and dispatched on the view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.stu_good_bad_add:
                    Intent intent = new Intent(context,AddStuGoodBadActivity.class);
                    intent.putExtra("userinfor",userinfor);
                    startActivityForResult(intent,888);
                    break;
                case R.id.stu_good_bad_back:
                    finish();
                    break;
                case R.id.r1:
                    // Both radio states are set by hand, and the list is cleared before getdata
                    // because the callback appends without clearing; the adapter is only notified
                    // once the response arrives.
                    r1.setChecked(true);
                    r2.setChecked(false);
                    type = "01";
                    index = 0;
                    list.clear();
                    getdata();
                    break;
                case R.id.r2:
                    r1.setChecked(false);
                    r2.setChecked(true);
                    index = 0;
                    list.clear();
                    type = "02";
                    getdata();
                break;
                case R.id.stu_good_bad_title:
                    // Opens the organisation chooser in student mode with isone and onlystudent
                    // false; its codeinfor result comes back through request 666.
                    Intent  intent2 = new Intent(context,StuentChiceveMentChoiceOrgNoModule.class);
                    intent2.putExtra("isone",false);
                    intent2.putExtra("isstudent",true);
                    intent2.putExtra("onlystudent",false);
                    startActivityForResult(intent2,666);
                    break;
                case R.id.stu_good_bad_time:
                    // Toggle: the first tap plays the show animation and makes the panel visible,
                    // and the next tap plays the hide animation and sets it to GONE.
                    if (!isshowtime){
                        Animation showAnimation = AnimationUtils.loadAnimation(context,R.anim.text_show);
                        time_re.startAnimation(showAnimation);
                        time_re.setVisibility(View.VISIBLE);
                        isshowtime  =true;
                    }else {
                        isshowtime = false;
                        Animation hideAnimation = AnimationUtils.loadAnimation(context,R.anim.text_hide);
                        time_re.startAnimation(hideAnimation);
                        time_re.setVisibility(View.GONE);
                    }

                    break;
                case R.id.student_kaoqin_end2:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker view, DialogInterface dialog, int which) {
                            // DatePicker months are zero-based, hence getMonth() + 1; %02d pads,
                            // so month index 0 becomes "01" and day 7 becomes "07".
                            StringBuffer stringBuffer = new StringBuffer()
                                    .append(String.format("%d-%02d-%02d", view.getYear(), view.getMonth() + 1, view.getDayOfMonth()));
                            endtimestr = stringBuffer.toString();
                            endtime.setText(endtimestr);
                            // Picking a date refetches from page 0 at once; the other date keeps
                            // its earlier value or the empty string.
                            index  =0;
                            list.clear();
                            getdata();
                        }
                    },"选择结束时间","确定选择","取消");
                    break;
                case R.id.student_kaoqin_startt2:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker view, DialogInterface dialog, int which) {
                            StringBuffer stringBuffer = new StringBuffer()
                                    .append(String.format("%d-%02d-%02d", view.getYear(), view.getMonth() + 1, view.getDayOfMonth()));
                            starttimestr = stringBuffer.toString();
                            starttime.setText(starttimestr);
                            index  =0;
                            list.clear();
                            getdata();
                        }
                    },"选择开始时间","确定选择","取消");

                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chooser result: store the organisation, show its full name as the title and reload from
        // page 0; a RESULT_OK without data is ignored.
        if (requestCode==666&&resultCode==RESULT_OK){
            if (data!=null){
                orginfor = data.getParcelableExtra("codeinfor");
                title.setText(orginfor.getCodeAllName());
                index =0;
                list.clear();
                getdata();
            }
        }
        // The add and detail screens both return on 888, and either one reloads the first page
        // with the current filters.
        if (requestCode==888&&resultCode==RESULT_OK){
            index = 0;
            list.clear();
            getdata();
        }
    }

    public void getdata() {
        showdialog("正在获取数据...");
        // Fields follow the order of RewordAndPunishment_Arr: user RelKey, start date, end date,
        // organisation id, type, page index and page size.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.RewordAndPunishment_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.RewordAndPunishment_Arr[1], starttimestr)
                .add(OkHttpConstparas.RewordAndPunishment_Arr[2], endtimestr)
                .add(OkHttpConstparas.RewordAndPunishment_Arr[3], orginfor.getCodeALLID())
                .add(OkHttpConstparas.RewordAndPunishment_Arr[4], type)
                .add(OkHttpConstparas.RewordAndPunishment_Arr[5], "" + index)
                .add(OkHttpConstparas.RewordAndPunishment_Arr[6], "" + size)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RewordAndPunishment, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String message, String docment) {
                dismissDialog();
                if (code.equals("0")) {

                   List<StuGoodBad> list1 = new Gson().fromJson(docment,new TypeToken<List<StuGoodBad>>(){}.getType());
                   // For a non-empty page the rows are appended and redrawn. On the first page the
                   // list is also shown, and scroll paging is enabled when exactly size rows came
                   // back: 20 rows enables it, 8 rows does not.
                   if (list1!=null&& list1.size()>0){
                       list.addAll(list1);
                       recy.getAdapter().notifyDataSetChanged();
                       if (index == 0 && list.size()>0){
                           nocontent.setVisibility(View.GONE);
                           recy.setVisibility(View.VISIBLE);
                           if (list.size()==size){
                               // avoid registering the paging listener more than once
                               recy.removeOnScrollListener(onscrolllistener);
                               recy.addOnScrollListener(onscrolllistener);
                           }
                       }
                   }else if (index == 0){
                       nocontent.setVisibility(View.VISIBLE);
                       recy.setVisibility(View.GONE);
                       recy.getAdapter().notifyDataSetChanged();
                   }
                }else {
                    // For an error code on the first page, the view shown depends on whether list
                    // still holds rows, which callers usually cleared beforehand; on a later page
                    // a toast says loading is finished.
                    if (index==0){
                        if (list.size()>0){
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                        }else {
                            nocontent.setVisibility(View.VISIBLE);
                            recy.setVisibility(View.GONE);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    }else {
                        Toasty.info(context,"数据加载完毕").show();
                    }
                }
            }
        }, context, false);
    }

    /**
     * This is a field initializer, so it exists before onCreate runs even though it is declared
     * after listener; newState 0 is SCROLL_STATE_IDLE, and reaching the bottom requests page index
     * + 1.
     */
    RecyclerView.OnScrollListener onscrolllistener  = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState==0&&  DataUtil.isSlideToBottom(recyclerView)){
                index++;
                getdata();
            }
        }
    };

}
