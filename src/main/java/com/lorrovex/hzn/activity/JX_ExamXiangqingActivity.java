/*
 * Shows the students registered for one driving-test subject on one exam date, both passed in by
 * the caller, and lets the user add or remove them or open score entry. The date is first checked
 * against a network time fetched on a background thread, and only after that check does the list
 * load; the result fixes the mode in typeing. In "now" mode the header action toggles a delete
 * mode and the bottom bar opens student selection; in "end" mode the bar opens score entry.
 * Adding, deleting and returning from score entry all clear the shared list and reload it through
 * getdata.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.JX_Exam_XiangqingAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JX_ExamXiangqingActivity extends BaseActivity {
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    private String subject="";
    private String subjectname="";
    private String date="";
    private String nowdate="";
    /**
     * Page mode: "now" while the exam date has not been reached (students can be added or
     * removed), "end" once it has (score entry only); it decides what the bottom bar click does
     * and what back does.
     */
    private String typeing="now";
    private TextView km;
    private TextView time;
    private RecyclerView recy;//列表
    private LinearLayout add_line;//新增
    private TextView add;//新增
    /**
     * Passed to every adapter built here; in "now" mode true means delete mode is on, and it is
     * set to true on entering "end" mode.
     */
    private Boolean isshow=false;
    /**
     * Shared by getdata (which appends to it), the adapters and the score-entry launch, so it must
     * be cleared before each reload or rows would be duplicated.
     */
    private List<TeaInfor> list=new ArrayList<TeaInfor>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_exam_xiangqing);
        context=this;
        // Both Parcelables supply the module key and relation key sent in every request below, so
        // all three requests depend on these extras being present.
        func=getIntent().getParcelableExtra("func");
        userinfor=getIntent().getParcelableExtra("userinfor");
        subject=getIntent().getStringExtra("km");
        date=getIntent().getStringExtra("time");
        subjectname=getIntent().getStringExtra("kmname");
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {//返回
            @Override
            public void onback() {
                finish();

            }
        });
        // The header action starts as "编辑" (edit); gettime changes it once the mode is known.
        setGoneAdd(false,true,"编辑");
        setTitle("学员列表");
    }

    private void initview() {
        km=(TextView)findViewById(R.id.jx_exam_xiangqing_km);
        time=(TextView)findViewById(R.id.jx_exam_xiangqing_time);
        recy=(RecyclerView)findViewById(R.id.jx_exam_xiangqing_recy);
        add_line=(LinearLayout) findViewById(R.id.jx_exam_xiangqing_add_line);
        add=(TextView)findViewById(R.id.jx_exam_xiangqing_add);
        add_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 666 marks the selection result handled in onActivityResult; the
                // subject is passed so the picker can filter by it.
                if (typeing.equals("now")){//选择考试人员
                    Intent intent1=new Intent(context, StuentChiceveMentChoiceOrgNoModule.class);
                    intent1.putExtra("isstudent",true);//是否是选择学员
                    intent1.putExtra("onlystudent",true);
                    intent1.putExtra("morestudent",true);//是否是多选学员
                    intent1.putExtra("km",subject);//传入的考试科目,用来过滤选中的人
                    startActivityForResult(intent1, 666);
                }else{
                   //成绩录入页面
                    Intent i=new Intent(context,JX_CJ_Activty.class);
                    i.putExtra("func",func);
                    i.putExtra("userinfor",userinfor);
                    // Hands the currently loaded rows to the score page; request code 888 makes a
                    // successful return reload the list.
                    i.putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>) list);
                    i.putExtra("km",subject);
                    i.putExtra("time",date);
                    i.putExtra("kmstr",subjectname);
                    startActivityForResult(i,888);
                }
            }
        });
        km.setText(subjectname);
        time.setText(date);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        //获取网络当前日期
        gettime();

    }
    /**
     * Reads the date from the Date header of an HTTP response, not the device clock, so changing
     * the phone's date cannot reopen editing. On any IOException a failure message is sent, the
     * progress dialog is dismissed, and the list is not loaded.
     */
    public void gettime() {
        showdialog("正在获取数据");
        // Created on the main thread, so handleMessage and every UI change inside it run there,
        // while the network work below runs on the worker thread.
        Handler hand=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dismissDialog();
                if (msg.what==1){
                    nowdate=(String)msg.obj;
                    // A result of zero or more is treated as the exam time having been reached,
                    // which locks the page into score-entry mode.
                    if(DataUtil.getDatecha4(date,nowdate)>=0){
                        Toasty.info(context,"考试时间已到，不能修改").show();
                        setGoneAdd(false,false,"编辑");
                        isshow=true;
                        add.setText("成绩录入");
                        typeing="end";
                    }else {
                        Toasty.info(context,"考试时间未到，可以修改").show();
                        typeing="now";
                        setGoneAdd(false,true,"编辑");
                        // Each tap flips delete mode and rebuilds the adapter, because the adapter
                        // receives isshow in its constructor rather than being updated in place.
                        setaddTextlistener(new OnaddTextlistener() {
                            @Override
                            public void onaddText() {
                                isshow=!isshow;
                                recy.setAdapter(new JX_Exam_XiangqingAdpter(context,list,typeing,isshow));
                                if (isshow){
                                    setGoneAdd(false,true,"取消");
                                    add_line.setVisibility(View.GONE);
                                    //子项点击事件
                                    ((JX_Exam_XiangqingAdpter)recy.getAdapter()).setItemlistener(new JX_Exam_XiangqingAdpter.Itemlistener() {
                                        @Override
                                        public void deletelistener(int postion, TeaInfor teaInfor) {
                                            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否移除该学员?",
                                                    "确定移除", "取消", new MyAlertDialog.RecallChoice() {
                                                @Override
                                                public void recall(Boolean str) {
                                                    if (str){
                                                        delete(teaInfor.getJHXKEYA());
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }else {
                                    setGoneAdd(false,true,"编辑");
                                    add_line.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                    // Called in both modes, only after a successful time fetch.
                    getdata();

                }else {
                    Toasty.error(context,"获取网络时间失败").show();
                }

            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(network.ServerAddress.of("http://www.baidu.com"));
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect(); //发出连接
                    long ld = uc.getDate(); //取得网站日期时间
                    Date dates=new Date(ld);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dates);
                    // Only the day is kept, formatted in the device's default time zone, so the
                    // comparison above works at whole-date granularity.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String da=dateFormat.format(new Date(calendar.getTimeInMillis()));
                    // what=1 carries the date string; every failure path sends what=0, which only
                    // dismisses the dialog and shows an error.
                    Message msg=hand.obtainMessage(1,da);
                    hand.sendMessage(msg);
                } catch (MalformedURLException mue) {
                    mue.printStackTrace();
                    hand.sendEmptyMessage(0);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    hand.sendEmptyMessage(0);
                }
            }
        }).start();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selected students are joined into one '|'-separated string, e.g. three picks with IDs a,
        // b, c give "a|b|c"; the empty-string check keeps a leading separator off the first ID. An
        // empty selection shows "0人" and sends nothing.
        if (requestCode==666&&resultCode==RESULT_OK){
            List<CodeInfor> codelist=data.getParcelableArrayListExtra("codeinfor");
            Toasty.success(context,codelist.size()+"人").show();
            if (codelist.size()>0){
                String ids="";
                for (int i = 0; i < codelist.size(); i++) {
                    if(ids.equals("")){
                        ids=codelist.get(i).getCodeALLID();
                    }else {
                        ids=ids+ "|"+codelist.get(i).getCodeALLID();
                    }
                }
                addstu(ids);
            }
        }
        if (requestCode==888&&resultCode==RESULT_OK){
            // Clearing first is required because getdata appends to list.
            list.clear();
            getdata();
        }
    }

    /**
     * Registers the '|'-joined student IDs for this subject and date; the form fields follow the
     * index order of AddDriverTest_Arr. Only code "0" triggers the toast and a full reload; any
     * other code just closes the dialog.
     */
    public void addstu(String ids) {
        //添加驾培考试的学员
        showdialog("正在新增新学员...");
        final FormBody fb=new FormBody.Builder()
                .add(OkHttpConstparas.AddDriverTest_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddDriverTest_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddDriverTest_Arr[2], ids)
                .add(OkHttpConstparas.AddDriverTest_Arr[3],subject)
                .add(OkHttpConstparas.AddDriverTest_Arr[4],date)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddDriverTest , fb, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Tag, String code, String msg, String data) {
                dismissDialog();
                if(code.equals("0")){//成功添加
                    Toasty.success(context,msg).show();
                    list.clear();
                    getdata();
                }
            }
        }, context,true);

    }

    /**
     * Requests the students for this module, relation key, subject and date, and appends one
     * TeaInfor per JSON element to list. Callers must clear list beforehand.
     */
    public void getdata() {
        //getDriverTestStudent获取驾培考试人员信息的接口
        showdialog("正在获取数据...");
        final FormBody fb=new FormBody.Builder()
                .add(OkHttpConstparas.GetDriverTestStudent_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDriverTestStudent_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDriverTestStudent_Arr[2],subject)
                .add(OkHttpConstparas.GetDriverTestStudent_Arr[3],date)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverTestStudent , fb, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Tag, String code, String msg, String data) {
                dismissDialog();
                if(code.equals("0")){//成功获取
                    try {
                        JSONArray ja=new JSONArray(data);
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject=ja.getJSONObject(i);
                            TeaInfor teaInfor=new TeaInfor();
                            // The server keys are stored in generic setters: A01002 goes to
                            // A01001, SFTG to A01002, FS to A01003 and A01006 to A01004, so the
                            // adapter reads them by those setter slots.
                            teaInfor.setJHXKEYA(jsonObject.optString("JHXKEYA"));
                            teaInfor.setA01001(jsonObject.optString("A01002"));
                            teaInfor.setA01002(jsonObject.optString("SFTG"));
                            teaInfor.setA01003(jsonObject.optString("FS"));
                            teaInfor.setA01004(jsonObject.optString("A01006"));

                            list.add(teaInfor);
                        }
                        // When the reload returns no rows, no new adapter is set and the previous
                        // one stays in place; delete relies on this by emptying that adapter
                        // before reloading.
                        if (list.size()>0){
                            // Built with the current typeing and isshow, so a reload keeps
                            // whichever mode the page is in; this adapter always gets the delete
                            // callback.
                            recy.setAdapter(new JX_Exam_XiangqingAdpter(context,list,typeing,isshow));
                            ((JX_Exam_XiangqingAdpter)recy.getAdapter()).setItemlistener(new JX_Exam_XiangqingAdpter.Itemlistener() {
                                @Override
                                public void deletelistener(int postion, TeaInfor teaInfor) {
                                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否移除该学员?",
                                            "确定移除", "取消", new MyAlertDialog.RecallChoice() {
                                        @Override
                                        public void recall(Boolean str) {
                                            if (str){
                                                delete(teaInfor.getJHXKEYA());
                                            }
                                        }
                                    });
                                }
                            });
                        }

                    } catch (JSONException e) {
                        // A malformed response leaves any rows parsed before the error in list but
                        // sets no adapter.
                        e.printStackTrace();
                    }
                }
            }
        }, context,true);

    }

    /**
     * Despite the parameter name, callers pass a single JHXKEYA taken from the tapped row, sent
     * with the same subject and date as the add request.
     */
    public void delete(String ids) {
                //删除驾培考试的学员
                showdialog("正在移除学员...");
                final FormBody fb=new FormBody.Builder()
                        .add(OkHttpConstparas.DeleteDriverTest_Arr[0], func.getModuleKey())
                        .add(OkHttpConstparas.DeleteDriverTest_Arr[1], userinfor.getRelKey())
                        .add(OkHttpConstparas.DeleteDriverTest_Arr[2], ids)
                        .add(OkHttpConstparas.DeleteDriverTest_Arr[3],subject)
                        .add(OkHttpConstparas.DeleteDriverTest_Arr[4],date)
                        .build();
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.DeleteDriverTest , fb, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String Tag, String code, String msg, String data) {
                        dismissDialog();
                        if(code.equals("0")){//成功移除
                            Toasty.success(context,msg).show();
                            // Clearing and notifying the existing adapter before reloading empties
                            // the view even if the server now returns no rows, since getdata sets
                            // a new adapter only when rows exist. Delete is reached only from an
                            // adapter callback, so an adapter exists here.
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getdata();
                        }
                    }
                }, context,true);
    }

    @Override
    public void onBackPressed() {
        // In "now" mode with delete mode on, back leaves delete mode by rebuilding the adapter
        // instead of closing the page; otherwise it closes normally.
        if (typeing.equals("now")){
            if (isshow){
                isshow=!isshow;
                recy.setAdapter(new JX_Exam_XiangqingAdpter(context,list,typeing,isshow));
            }else {
                super.onBackPressed();

            }
        }else {
            super.onBackPressed();

        }
    }
}
