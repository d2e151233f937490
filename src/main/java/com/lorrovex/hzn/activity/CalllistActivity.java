/*
 * Lists call records for one module and the stored user, filtered by start date, end date and a
 * search key, loaded a page at a time, and dials a number on tap. Both the first user row in the
 * GreenDao store and the "func" extra are required; without either, onCreate returns before any
 * view is bound. Every filter change resets index to 0 and list to empty before calling getdata.
 * The reply to page 0 builds a fresh adapter, while later pages are appended and the adapter
 * refreshed. The search key comes back from CallListQueryActivty. A call may wait on the
 * CALL_PHONE permission callback, which reads the bean saved in callinfor.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CallListAdpter;
import com.lorrovex.hzn.bean.CallInfor2;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class CalllistActivity extends BaseActivity {
    private Context context;
    private FunctionInfor func;
    private UserInfor userInfor;
    RecyclerView recy;
    LinearLayout nocontent;
    LinearLayout startLine;
    LinearLayout endLine;
    TextView startTextview,endTextview;
    /**
     * Empty strings mean no filter for that field, but all three values are sent on every request.
     */
    String start = "",end = "",key = "";
    /**
     * index is the zero-based page number sent to the server, and size is the page length of 20
     * rows.
     */
    int index = 0,size = 20;
    private List<CallInfor2> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.calllist_layout);
        func = getIntent().getParcelableExtra("func");
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        if (func==null || userInfor==null){
            return;
        }
        initivew();
        setmyhead();
    }

    private void setmyhead() {
        setTitle(func.getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // The header's add icon is reused as a search button; request code 666 is matched again in
        // onActivityResult.
        setGoneAdd(true,false,"");
        setaddImage(R.mipmap.sousuo2);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                Intent in = new Intent(context,CallListQueryActivty.class);
                in.putExtra("func",func);
                in.putExtra("userinfor",userInfor);
                startActivityForResult(in,666);
            }
        });
    }

    private void initivew() {
        recy = (RecyclerView)findViewById(R.id.calllist_recy);
        nocontent = (LinearLayout)findViewById(R.id.nocotent);
        startLine = (LinearLayout)findViewById(R.id.calllist_start_line);
        endLine = (LinearLayout)findViewById(R.id.calllist_end_line);
        startTextview = (TextView)findViewById(R.id.calllist_start_textview);
        endTextview = (TextView)findViewById(R.id.calllist_end_textview);
        startLine.setOnClickListener(listener);
        endLine.setOnClickListener(listener);
        list = new ArrayList<>();
        getdata();
    }


    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.calllist_start_line:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialog, int buettonTaype) {
                            StringBuffer sb = new StringBuffer();
                            int year = datePicker.getYear();
                            // DatePicker months start at 0, so the third month gives getMonth() 2,
                            // stored as 3. With day 5, the %02d padding makes the text end in
                            // "-03-05".
                            int month = datePicker.getMonth()+1;
                            int day = datePicker.getDayOfMonth();
                            sb.append(String.format("%d-%02d-%02d",year, month, day));
                            start = sb.toString();
                            startTextview.setText(start);
                            // A new list and page 0 make getdata build a fresh adapter instead of
                            // appending to the rows of the old filter.
                            list = new ArrayList<>();
                            index = 0;
                            getdata();
                        }
                    },"选择开始时间","确定选择","取消");
                    break;
                case R.id.calllist_end_line:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialog, int buettonTaype) {
                            StringBuffer sb = new StringBuffer();
                            int year = datePicker.getYear();
                            int month = datePicker.getMonth()+1;
                            int day = datePicker.getDayOfMonth();
                            sb.append(String.format("%d-%02d-%02d",year, month, day));
                            end = sb.toString();
                            endTextview.setText(end);
                            // Same reset as for the start date: a new list, then page 0.
                            list = new ArrayList<>();
                            index = 0;
                            getdata();
                        }
                    },"选择结束时间","确定选择","取消");
                    break;
            }
        }
    };





    /**
     * Attached only after a full first page. When scrolling stops with the bottom reached, it
     * bumps index and requests the next page.
     */
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //滑动到底部才会刷洗
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                //此处调用自己需要请求加载数据的方法 加载更多数据
                index++;
                getdata();
            }
        }
    };


    public void getdata() {
        // Field names come from GetMemCallRecord_Arr in order: module key, user relation key,
        // search key, start, end, an empty value, page index and page size. The two numbers are
        // sent as decimal strings.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMemCallRecord_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetMemCallRecord_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.GetMemCallRecord_Arr[2],key)
                .add(OkHttpConstparas.GetMemCallRecord_Arr[3],start)
                .add(OkHttpConstparas.GetMemCallRecord_Arr[4],end)
                .add(OkHttpConstparas.GetMemCallRecord_Arr[5],"")
                .add(OkHttpConstparas.GetMemCallRecord_Arr[6],index+"")
                .add(OkHttpConstparas.GetMemCallRecord_Arr[7],size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMemCallRecord, formBody,
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String state, String code, String msg, String data) {
                        if(code.equals("0")){
                            Gson gson = new Gson();
                            List<CallInfor2> datalsit = gson.fromJson(data,new TypeToken<List<CallInfor2>>(){}.getType());
                            if(datalsit.size()>0){
                                for(int i = 0;i<datalsit.size();i++){
                                    // replace removes every "0:00:00" substring, so a value with a
                                    // midnight time keeps only its date part and a trailing space.
                                    datalsit.get(i).setA04001(datalsit.get(i).getA04001().replace("0:00:00",""));
                                    if(!datalsit.get(i).getA04004().equals("")){
                                        // A non-empty A04004 is parsed as a long and rewritten by
                                        // DataUtil.formatDateTime; if parsing fails, the exception
                                        // is swallowed and the raw text stays.
                                        try {
                                            datalsit.get(i).setA04004(DataUtil.formatDateTime(Long.valueOf(datalsit.get(i).getA04004())));
                                        }catch (Exception e){ }
                                    }
                                }
                                // Appends to the list that the page-0 adapter holds, so later
                                // pages only need notifyDataSetChanged.
                                list.addAll(datalsit);
                                // Page 0 means a new query: show the list, hide the empty view and
                                // attach a new adapter over list.
                                if(index==0){
                                    recy.setVisibility(View.VISIBLE);
                                    nocontent.setVisibility(View.GONE);
                                    recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                    recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                                    recy.setAdapter(new CallListAdpter(list,context));
                                    // Removing first keeps the listener from being attached twice.
                                    // It is then added only when the first page comes back full
                                    // (20 rows), because a shorter page means there is nothing
                                    // more to load.
                                    recy.removeOnScrollListener(onscrolllistener);
                                    if(list.size()==size) {
                                        recy.addOnScrollListener(onscrolllistener);
                                    }
                                    ((CallListAdpter)recy.getAdapter()).setCalllistitemlistener(new CallListAdpter.calllistitemlistener() {
                                        @Override
                                        public void calllistener(int posi, CallInfor2 bean) {
                                            // Saved in a field because the permission callback
                                            // runs later and needs this row's number.
                                            callinfor = bean;
                                            MyAlertDialog.GetMyAlertDialog().showalert(context,"","是否拨打"+bean.getA04002()+"这个号码？","确定拨打","取消", new MyAlertDialog.RecallChoice() {
                                                        @Override
                                                        public void recall(Boolean ischeck) {
                                                            if(ischeck){
                                                                // If CALL_PHONE is not granted, the app asks for it
                                                                // with request code 121 and stops here;
                                                                // onRequestPermissionsResult then opens the dialer
                                                                // if the user grants it.
                                                                boolean iscall = DataUtil.checkPermission(Manifest.permission.CALL_PHONE,CalllistActivity.this);
                                                                if(!iscall){
                                                                    ActivityCompat.requestPermissions(CalllistActivity.this, new String[]{ Manifest.permission.CALL_PHONE},121);
                                                                    return;
                                                                }
                                                                // ACTION_DIAL opens the dialer with the number
                                                                // filled in; the call still has to be placed from
                                                                // there.
                                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+bean.getA04002()));
                                                                context.startActivity(intent);
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }else {
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            }else {
                                // An empty page after the first leaves the rows already shown
                                // untouched; only page 0 switches to the empty view.
                                if(index==0){
                                    recy.setVisibility(View.GONE);
                                    nocontent.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // A non-"0" code is handled the same way: page 0 shows the empty view,
                            // and later pages change nothing.
                            if(index==0){
                                recy.setVisibility(View.GONE);
                                nocontent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },context,true);
    }
    CallInfor2 callinfor = new CallInfor2();
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 121:
                // The length check matters because a cancelled permission request can return an
                // empty grantResults array.
                if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+callinfor.getA04002()));
                    // The permission is checked again just before starting the dialer; if it is
                    // still missing, nothing happens.
                    if (ActivityCompat.checkSelfPermission(CalllistActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ) {
                        return;
                    }
                    startActivity(intent);
                }else {
                    // When the permission is denied, only an error toast is shown and the number
                    // is not dialed.
                    Toasty.error(context, "你的拨打权限已经被禁止,到设置开启之后再进行使用").show();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 666: the request code used to open the search screen and the result
        // code that screen sets on a pick. A chosen key then restarts loading from page 0 with an
        // empty list.
        if(requestCode == 666 && resultCode == 666 && data!=null){
            key = data.getStringExtra("key");
            index = 0;
            list = new ArrayList<>();
            getdata();
        }
    }
}
