/*
 * Shows attendance details for one student. The portrait, name and device name come from the
 * record passed as the infor extra. Below them is a list of attendance records loaded in pages of
 * 20 from the Attendance service, filtered by that record's data key. onCreate reads the func,
 * userinfor and infor extras, then initview binds the views. Only when all three extras are
 * present does it wire the back button, the image viewer and the scroll listener, and load page 0.
 * The isloading flag is set when a bottom scroll asks for the next page and cleared on every
 * response, which keeps a second page request from starting while one is running.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.KaoqingXiangqingAdpter;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.CircleImageView;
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

public class StudentKaoQingXiangQingActivity extends BaseActivity
{
    private CircleImageView personimage;
    private TextView name,shebei,time,type,classstr;
    private RecyclerView recy;
    private UserInfor userinfor;
    private NewStudentKaoqinInforTwo newStudentKaoqinInfor;
    private FunctionInfor func;
    private Context context;
    private ImageView back;
    /**
     * Zero-based page number and page length sent with each request.
     */
    private int index = 0,size = 20;
    private Boolean isloading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHead_line(false);
        setContentView(R.layout.student_kaoqing_xiangqing);
        context = this;
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        newStudentKaoqinInfor = getIntent().getParcelableExtra("infor");
        initview();
    }


    private void initview() {
        personimage = findViewById(R.id.student_kaoqing_xiangqing_image);
        name = findViewById(R.id.student_kaoqing_xiangqing_name);
        shebei = findViewById(R.id.student_kaoqing_xiangqing_shebei);
        time = findViewById(R.id.student_kaoqing_xiangqing_time);
        type = findViewById(R.id.student_kaoqing_xiangqing_type);
        recy = findViewById(R.id.student_kaoqing_xiangqing_recy);
        classstr = findViewById(R.id.student_kaoqing_xiangqing_class);
        back = findViewById(R.id.student_kaoqing_xiangqing_back);
        // With any extra missing, the screen keeps its empty views: no click handling, no list and
        // no request.
        if (func == null || userinfor == null || newStudentKaoqinInfor == null)
            return;
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GlideUtil.GetInstans().LoadPic_person( newStudentKaoqinInfor.getPortrait(), context,  personimage);
        name.setText(newStudentKaoqinInfor.getName());
        classstr.setText(newStudentKaoqinInfor.getAttdDeviceName());
        // The adapter is built over this list, so later addAll and clear calls show after
        // notifyDataSetChanged.
        list = new ArrayList<>();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new KaoqingXiangqingAdpter(list,context));
        recy.addOnScrollListener(onscrollListener);
        ((KaoqingXiangqingAdpter)recy.getAdapter()).setItemlistener(new KaoqingXiangqingAdpter.Itemlistener()
        {
            @Override
            public void setimagelistener(int position,ImageView image,List<String> path) {
                // The viewer opens at the first image, and only when the tapped row has at least
                // one image path.
                if (path != null && path.size() > 0){
                    ImageCameraHelper.INSTANCE.showImage(StudentKaoQingXiangQingActivity.this,path,0,false);
                }
            }
        });
        getstudata();
    }

    private List<NewStudentKaoqinInforTwo> list;

    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当停止滚动 && 最后一个可见的item的索引等于数据集的总数
            super.onScrollStateChanged(recyclerView, newState);
            // Each bottom scroll while idle moves index to the next page before the request is
            // posted.
            if (!isloading && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    isloading = true;
                    index++;
                    getstudata();
                }
            }
        }

    };


    private void getstudata() {
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Attendance");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a0);
        // Ten values pair by position with Attendance_arr_a0: relation key, six empty strings, the
        // record's data key, page index and page size.
        request.setValues(new String[]{userinfor.getRelKey(),"","","","","","",newStudentKaoqinInfor.getDataKey(),index + "",size + ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String response) {
                dismissDialog();
                // Cleared whatever the code, so the next bottom scroll can start another request
                // even after a failure.
                isloading = false;
                if (code == 0){
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONObject data = object.getJSONObject("data");
                        JSONArray array = data.getJSONArray("list");
                        Gson mgson = new Gson();
                        List<NewStudentKaoqinInforTwo> list1 = mgson.fromJson(array.toString(), new TypeToken<List<NewStudentKaoqinInforTwo>>() {
                        }.getType());
                        // An empty or missing page changes nothing. Page 0 replaces the list;
                        // later pages append to it.
                        if (list1 != null && list1 != null && list1.size() > 0){
                            if (index == 0){
                                list.clear();
                            }
                            list.addAll(list1);
                            recy.getAdapter().notifyDataSetChanged();
                            if (list1.size() == size){
                                recy.addOnScrollListener(onscrollListener);
                            }
                        }
                    } catch (JSONException ex)
                    {
                        ex.printStackTrace();
                    }
                }else
                {
                    // Non-zero codes show the message taken from the response in a toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
            }
        });
        Network.post(request,getLifecycle());
    }




}
