/*
 * Shows a device's attendance records page by page, filtered by an optional start date, end date
 * and the chosen device. Every reload goes through getstudata, which posts the user key, date
 * strings, device key, page index and page size, and fills the list shared with the adapter. A
 * pull-to-refresh, a new device from the picker (request code 666) or a new date resets index to 0
 * and asks again. Scrolling to the bottom loads the next page, but only once a full page has come
 * back and the scroll listener has been attached.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class StudentKaoinShebeiListActivity extends BaseActivity {

    private Context context;
    private TextView starttime;
    private TextView endtime;
    private LinearLayout choceshebei;
    private TextView shebei;
    private RecyclerView recy;
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Device key sent as the fourth request value; first read from the launching intent, then
     * replaced by the picker's result.
     */
    private String divicekey = "";
    private String divicename = "";
    /**
     * Page number sent with each request: 0 is the first page, scrolling adds one, and refresh, a
     * device change or a date change set it back to 0.
     */
    private int index = 0;
    /**
     * Page size sent to the server; a reply with exactly this many rows is what attaches the
     * scroll listener for further pages.
     */
    private int size = 20;
    private SwipeRefreshLayout swi;
    /**
     * Empty until a date is picked, and sent as is, so an empty string leaves that end of the
     * range unset in the request.
     */
    private String starttimestr="";
    private String endtimestr="";
    /**
     * Set by the scroll listener before it requests a page and cleared in every callback, so only
     * one scroll-triggered request runs at a time.
     */
    private Boolean isloading=false;
    /**
     * Passed to the adapter, which holds this same list; it is only changed in place, so
     * notifyDataSetChanged shows every change.
     */
    private List<NewStudentKaoqinInforTwo> list = new ArrayList<>();
    private ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_kaoqin_shebei_list);
        setHead_line(false);
        context=this;
        // The extras are the ones StudentKaoqinShebeiActivity puts when it opens this screen with
        // a confirmed device.
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        divicekey=getIntent().getStringExtra("divice");
        divicename=getIntent().getStringExtra("divicename");
        initview();
    }

    private void initview() {
        back = findViewById(R.id.student_kaoqin_shebei_list_back);
        starttime = findViewById(R.id.student_kaoqin_startt2);
        endtime = findViewById(R.id.student_kaoqin_end2);
        choceshebei = findViewById(R.id.student_kaoqin_shebei_list_choiceshebei);
        shebei = findViewById(R.id.student_kaoqin_shebei_list_shebei);
        recy=findViewById(R.id.student_kaoqin_shebei_list_recy);
        swi = findViewById(R.id.student_kaoqin_shebei_list_swi);

        back.setOnClickListener(listener);
        starttime.setOnClickListener(listener);
        endtime.setOnClickListener(listener);
        choceshebei.setOnClickListener(listener);
        shebei.setText(divicename);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new NewStudentKaoQinAdpter(context,list));
        ((NewStudentKaoQinAdpter)recy.getAdapter()).setItmelistener(new NewStudentKaoQinAdpter.Itemlistener() {
            @Override
            public void itemlistener(int position, NewStudentKaoqinInforTwo infor) {
                Intent intent=new Intent(context,StudentKaoQingXiangQingActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("infor",infor);
                startActivity(intent);
            }

            @Override
            public void imagelistener(int position, ImageView imageView, List<String> strings) {
                // The image viewer opens only when the row has at least one image, starting from
                // the first.
                if (strings!=null&&strings.size()>0){
                    ImageCameraHelper.INSTANCE.showImage(StudentKaoinShebeiListActivity.this,strings,0,false);

                }
            }
        });
        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page index is reset here; the old rows are cleared in the callback, and
                // only if the reply has rows.
                index=0;
                getstudata();
            }
        });
        getstudata();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code used when opening the picker; RESULT_OK arrives only after a
        // device has been confirmed there.
        if (requestCode==666&&resultCode==RESULT_OK){
            divicekey=data.getStringExtra("divice");
            divicename=data.getStringExtra("divicename");
            shebei.setText(divicename);
            index=0;
            // Old rows are cleared at once so the previous device's records are not shown while
            // the new ones load.
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
            getstudata();
        }
    }

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.student_kaoqin_shebei_list_back:
                    finish();
                    break;
                case R.id.student_kaoqin_shebei_list_choiceshebei:

                    Intent intent=new Intent(context,StudentKaoqinShebeiActivity.class);
                    intent.putExtra("func",func);
                    intent.putExtra("userinfor",userInfor);
                    // With isone false the picker returns the device through setResult instead of
                    // opening a new list screen.
                    intent.putExtra("isone",false);
                    startActivityForResult(intent,666);
                    break;
                case R.id.student_kaoqin_startt2:
                    // Each picked date is stored and shown, then the list restarts from page 0
                    // with the new range.
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            starttime.setText(time);
                            starttimestr=time;
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getstudata();
                        }
                    },"选择开始时间","确定选择","取消");

                    break;
                case R.id.student_kaoqin_end2:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            endtime.setText(time);
                            endtimestr=time;
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getstudata();
                        }
                    },"选择结束时间","确定选择","取消");
                    break;
            }

        }
    };
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Scroll events are ignored while a page request is already running.
            if (!isloading) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//移动停止
                    // Fires when scrolling stops at the bottom; the next page index is requested.
                    if (DataUtil.isSlideToBottom(recyclerView)) {
                        isloading = true;

                        index++;
                        getstudata();
                    }
                }

            }
        }
    };
    private void getstudata() {
        // The progress dialog is closed in the callback for success and error alike.
        showdialog("获取数据中");
        NetworkRequest networkRequest=new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Attendance");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Attendance_arr_a0);
        // Values go in this order: relation key, start date, end date, device key, four blanks,
        // page index, page size; the second page sends "1" and "20".
        networkRequest.setValues(new String[]{userInfor.getRelKey(),starttimestr,endtimestr,divicekey,"","","","",index+"",size+""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int resultCode, String data) {
                dismissDialog();
                // Cleared before the result is checked, so a failed request does not block later
                // scroll loads.
                isloading=false;
                swi.setRefreshing(false);
                if (resultCode==0){
                    try {
                        JSONObject ob=new JSONObject(data);
                        // Rows are read from data.list; if either key is missing a JSONException
                        // is thrown and caught, and the list stays as it was.
                        JSONArray array=ob.getJSONObject("data").getJSONArray("list");
                        List<NewStudentKaoqinInforTwo> inforlist=new Gson().fromJson(array.toString(),new TypeToken<List<NewStudentKaoqinInforTwo>>(){}.getType());
                        // An empty page changes nothing, so a refresh that returns no rows leaves
                        // the earlier rows on screen.
                        if (inforlist!=null&&inforlist!=null&&inforlist.size()>0){
                            // Page 0 replaces the rows and later pages append; 20 rows on page 1
                            // after 20 on page 0 give 40.
                            if (index==0){
                                list.clear();
                            }

                            list.addAll(inforlist);
                            recy.getAdapter().notifyDataSetChanged();
                            // A full page of 20 attaches the scroll listener; a shorter page, say
                            // 7 rows, attaches nothing new.
                            if (inforlist.size()==size){
                                recy.addOnScrollListener(onScrollListener);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // On a non-zero result code the message taken from the reply is shown as a
                    // toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }
}
