/*
 * Shows a paged list of card records, each with an operator, a time and old and new card values,
 * filtered by a chosen person and a date range. onCreate reads func, userinfor and type from the
 * Intent, and initview binds the views, attaches an adapter over the shared list and loads page 0.
 * Picking a person through MoveSerchActivity or picking a start or end date resets index to 0,
 * clears list and reloads. getrecorddata appends the parsed rows and, when the first page comes
 * back full, registers a scroll listener that loads the next page at the bottom. isStudent picks
 * which set of response fields fills each row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MakeCardRecordAdapter;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MadeScardRecordActivty extends BaseActivity{
    private ImageView back,sousou1,sousou2;
    private TextView title,starttime,endtime;
    private RelativeLayout time_relative;
    private RecyclerView recy;

    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * All three are sent as they stand in every request; they stay empty strings until a person or
     * a date is picked.
     */
    private String key="",starttimestr="",endtimestr="";
    private Context context;

    /**
     * index is the page number sent with each request and size is the page size; size also serves
     * as the full-page test that turns paging on.
     */
    private int index=0,size=20;

    /**
     * The adapter keeps this one list, so every update mutates it in place and then notifies, and
     * the list is never reassigned.
     */
    private List<MakeCardRecordAdapter.ItemModel> list;
    /**
     * True when the "type" extra is missing or equals "1"; it selects the A06 or A07 fields when
     * rows are parsed.
     */
    private boolean isStudent = true ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.madescard_record);
        context=this;
        func=getIntent().getParcelableExtra("func");

        userinfor=getIntent().getParcelableExtra("userinfor");
        String type=getIntent().getStringExtra("type");
        isStudent = type==null ||  type.equals("1");
        initview();
        setHead_line(false);
    }

    private void initview(){
        {
            back=(ImageView)findViewById(R.id.madescard_record_back);
        }
        {
            sousou1=(ImageView)findViewById(R.id.madescard_record_sousou1);
        }
        {
            sousou2=(ImageView)findViewById(R.id.madescard_record_sousou2);
        }
        {
            title=(TextView)findViewById(R.id.madescard_record_title);
        }
        {
            time_relative=(RelativeLayout)findViewById(R.id.madescard_record_time_line);
        }
        {
            starttime=(TextView)findViewById(R.id.madescard_record_starttime);
        }
        {
            endtime=(TextView)findViewById(R.id.madescard_record_endtime);
        }
        {
            recy=(RecyclerView)findViewById(R.id.madescard_record_recy);
        }
        back.setOnClickListener(listener);
        sousou1.setOnClickListener(listener);
        sousou2.setOnClickListener(listener);
        starttime.setOnClickListener(listener);
        endtime.setOnClickListener(listener);
        {
            title.setText("补卡记录");
        }
        list=new ArrayList<>();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new MakeCardRecordAdapter(list,context));
        {
            getrecorddata();
        }
    }

    /**
     * Tracks whether the date bar is shown, so that sousou2 alternates between showing it and
     * hiding it.
     */
    Boolean isshowtime=false;
    View.OnClickListener listener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.madescard_record_back:
                    finish();
                    break;
                case R.id.madescard_record_sousou1:
                    Intent intent=new Intent(context,MoveSerchActivity.class);
                    intent.putExtra("func",func);
                    intent.putExtra("userinfor",userinfor);
                    intent.putExtra("isget",true);
                    // Request code 666 is the value that onActivityResult checks for.
                    startActivityForResult(intent,666);
                    break;
                case R.id.madescard_record_sousou2:
                    if(!isshowtime){
                        time_relative.setVisibility(View.VISIBLE);
                        // Only showing is animated; hiding just sets the bar to GONE.
                        Animation animation= AnimationUtils.loadAnimation(context, R.anim.text_show);
                        time_relative.startAnimation(animation);
                        isshowtime=true;
                    }else{
                        isshowtime=false;
                        time_relative.setVisibility(View.GONE);
                    }
                    break;
                case R.id.madescard_record_endtime:
                    ChoiceTimeDialog.getInstance().GetDate(context,new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialogInterface, int i) {
                            // DatePicker months run from 0 to 11, so 1 is added, and %02d pads the
                            // month and day to two digits, giving a year-month-day string.
                            StringBuffer sb=new StringBuffer().append(String.format("%d-%02d-%02d",
                                    datePicker.getYear(),datePicker.getMonth()+1,datePicker.getDayOfMonth()));
                            endtimestr=sb.toString();
                            endtime.setText(endtimestr);
                            // Resetting to page 0 and clearing the list makes the new date range
                            // replace the old rows rather than add to them.
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getrecorddata();
                        }
                    },"选择结束时间","确定选择","取消");
                    break;
                case R.id.madescard_record_starttime:
                    ChoiceTimeDialog.getInstance().GetDate(context,new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialogInterface, int i) {
                            StringBuffer sb=new StringBuffer().append(String.format("%d-%02d-%02d",
                                    datePicker.getYear(),datePicker.getMonth()+1,datePicker.getDayOfMonth()));
                            starttimestr=sb.toString();
                            starttime.setText(starttimestr);
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getrecorddata();
                        }
                    },"选择开始时间","确定选择","取消");
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data replaces the person key
        // and title.
        if(requestCode==666 && resultCode==RESULT_OK && data!=null){
            TeaInfor teaInfor=data.getParcelableExtra("teainfor");
            title.setText(teaInfor.getA01001()+"的补卡记录");
            key=teaInfor.getJHXKEYA();
            // Picking a person restarts from page 0, so the newly picked person's list starts
            // from the first page.
            index=0;
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
            getrecorddata();
        }
    }

    public void getrecorddata(){
        showdialog("正在获取数据");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetCardLog_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetCardLog_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetCardLog_Arr[2],key)
                .add(OkHttpConstparas.GetCardLog_Arr[3],starttimestr)
                .add(OkHttpConstparas.GetCardLog_Arr[4],endtimestr)
                .add(OkHttpConstparas.GetCardLog_Arr[5],"")
                .add(OkHttpConstparas.GetCardLog_Arr[6],index+"")
                .add(OkHttpConstparas.GetCardLog_Arr[7],size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCardLog,formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String innerCode, String message, String msgbody) {
                dismissDialog();
                if(innerCode.equals("0")){
                   try{
                    // A page-0 response always starts from an empty list, so no rows from an
                    // earlier filter survive, including on the first load from initview.
                    if(index==0) list.clear();
                    JSONArray jsonArray=new JSONArray(msgbody);
                        // An empty array, whether on page 0 or on a later page, adds nothing and
                        // only shows the end-of-data message.
                        if(jsonArray.length()>0){
                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject jsonObject=jsonArray.getJSONObject(i);
                                MakeCardRecordAdapter.ItemModel onemodel=new MakeCardRecordAdapter.ItemModel();
                                {
                                    onemodel.setName(jsonObject.optString("name"));
                                    onemodel.setOperatorName(jsonObject.optString("bkr"));
                                    // The two branches read the same three values from different
                                    // field groups: A06001–A06003 when isStudent is true, and
                                    // A07001–A07003 otherwise.
                                    if(isStudent){
                                        onemodel.setTime(jsonObject.optString("A06001"));
                                        onemodel.setOldCard(jsonObject.optString("A06002"));
                                        onemodel.setNewCard(jsonObject.optString("A06003"));
                                    }else {
                                        onemodel.setTime(jsonObject.optString("A07001"));
                                        onemodel.setOldCard(jsonObject.optString("A07002"));
                                        onemodel.setNewCard(jsonObject.optString("A07003"));
                                    }
                                }
                                list.add(onemodel);
                            }
                            // The scroll listener is added only when the first page comes back
                            // full. It is removed before being added, so it is registered only once
                            // and one scroll triggers one page load.
                            if(index==0 && list.size()==size) { recy.removeOnScrollListener(onscrolllistener); recy.addOnScrollListener(onscrolllistener); }
                            // One notify covers the whole batch, after all the rows of the page
                            // are added.
                            recy.getAdapter().notifyDataSetChanged();
                        }else{
                           Toasty.info(context,"数据加载完毕").show();
                        }
                   }catch (Exception e){
                       Toast.makeText(context,"数据加载异常: "+e.getMessage(),Toast.LENGTH_SHORT).show();
                   }
                }
            }
        },context,true);
    }

    RecyclerView.OnScrollListener onscrolllistener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A page loads only when scrolling stops at the bottom. index is raised before the
            // request, so page 1 follows page 0, and so on.
            if(newState==RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)){
                index++;
                getrecorddata();
            }
        }
    };
}
