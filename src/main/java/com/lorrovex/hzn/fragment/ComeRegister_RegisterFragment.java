/*
 * Shows a paged list of visit records for the user and module passed in as arguments, optionally
 * filtered by a start and an end date. onCreateView reads the arguments, and initview wires the
 * views and makes the first getdata call. getdata posts the page index, a page size of 20 and the
 * date range, then appends the returned records to the list that backs the adapter. Once the first
 * page comes back full, a scroll listener increments index at the bottom of the list. Picking a
 * date, or a RESULT_OK for request 888, resets index to 0, clears the list and reloads; a button
 * slides the date panel in and out.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ComeRegisterAdpter;
import com.lorrovex.hzn.bean.ComeRegister;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ComeRegister_RegisterFragment extends BaseFragment {
    private RecyclerView recy;
    private ImageView show;
    private TextView starttime;
    private TextView endtime;
    private LinearLayout time_line;
    private Context context;
    private UserInfor userinfor;
    private FunctionInfor func;
    /**
     * Zero-based page number sent with each request, raised by the scroll listener and lowered
     * again when a request fails.
     */
    private int index=0;
    /**
     * Page size sent to the server; it is also compared with list.size() to decide whether the
     * first page was full.
     */
    private int size=20;
    /**
     * Date filters sent unchanged in every request; both stay empty strings until a date is
     * picked.
     */
    private String start = "";
    private String end = "";
    private Boolean isshow = false;
    /**
     * The adapter holds this same instance, so it is only cleared and appended to, never replaced;
     * each change is followed by notifyDataSetChanged.
     */
    private List<ComeRegister> list =new ArrayList<>();
    /**
     * Puts both objects in the argument Bundle so that onCreateView can read them back, including
     * after the system recreates the fragment.
     */
    public static ComeRegister_RegisterFragment Getinstanse(UserInfor userinfor, FunctionInfor func) {

        ComeRegister_RegisterFragment fragment = new ComeRegister_RegisterFragment();
        //保持用户信息
        Bundle bundle=new Bundle();
        bundle.putParcelable("userinfor",userinfor);
        bundle.putParcelable("func",func);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.come_register_fragment, container, false);

        //接受信息
        userinfor = getArguments().getParcelable("userinfor");
        func = getArguments().getParcelable("func");

        context=getContext();


        initview(view);
        return view;
    }

    private void initview(View view) {
        recy = view.findViewById(R.id.come_register_fragment_recy);
        show = view.findViewById(R.id.come_register_fragment_show);
        starttime = view.findViewById(R.id.come_register_fragment_starttime);
        endtime = view.findViewById(R.id.come_register_fragment_endtime);
        time_line = view.findViewById(R.id.come_register_fragment_time_line);

        show.setOnClickListener(listener);
        starttime.setOnClickListener(listener);
        endtime.setOnClickListener(listener);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        // The adapter is given the field list itself, so later addAll and clear calls show up once
        // the adapter is notified.
        recy.setAdapter(new ComeRegisterAdpter(list,context));

        recy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果时间线展开了
                if(isshow){
                    Animation am = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                    time_line.startAnimation(am);
                    time_line.setVisibility(View.GONE);
                    isshow=false;
                    // Returning true consumes the touch that closes the panel, so that touch does
                    // not also scroll or select in the list.
                    return true;
                }
                return false;
            }
        });

        // First load for page 0 with empty dates; it runs after the adapter is set so the callback
        // can notify it.
        getdata();
    }
    public void getdata(){
        showdialog("正在获取数据");
        // Values go in the positional order of GetMyVisit_Arr; the third value is always "0", and
        // index and size are sent as decimal strings.
        FormBody formBody=new FormBody.Builder().add(OkHttpConstparas.GetMyVisit_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyVisit_Arr[1],func.getModuleKey())
                .add(OkHttpConstparas.GetMyVisit_Arr[2],"0")
                .add(OkHttpConstparas.GetMyVisit_Arr[3],start)
                .add(OkHttpConstparas.GetMyVisit_Arr[4],end)
                .add(OkHttpConstparas.GetMyVisit_Arr[5],index+"")
                .add(OkHttpConstparas.GetMyVisit_Arr[6],size+"").build();
        // Records which page this request asked for, so the callback works from that page even if
        // index has changed since.
        final int page=index;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyVisit, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response, String type, String message, String data) {
                dismissDialog();
                // Any type other than "0" leaves the list as it was and steps index back to the
                // page before the failed one, so the next settle asks for it again.
                if(type.equals("0")){
                    List<ComeRegister> list_temp=new Gson().fromJson(data,new TypeToken<List<ComeRegister>>(){}.getType());
                    // A null or empty page adds nothing and skips the notify, so a short or empty
                    // last page simply ends the loading.
                    if(list_temp!=null&&list_temp.size()>0){
                        list.addAll(list_temp);

                        //第一页数据满一页时才添加滚动加载监听
                        if(index==0&&list.size()==size){
                            // Removing before adding keeps a single registration when page 0 is
                            // loaded again after a reset. Example: 20 records on page 0 attach the
                            // listener; 15 records do not, so no further pages are requested.
                            recy.removeOnScrollListener(onscrolllistener);
                            recy.addOnScrollListener(onscrolllistener);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }else if(page>0){
                    // Example: page 3 fails, index becomes 2, and the next scroll to the bottom
                    // raises it to 3 and asks for that page again.
                    index=page-1;
                }
            }
        },context,false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list unchanged.
        if(requestCode==888){
            if(resultCode== getActivity().RESULT_OK){
                // Resets paging and empties the list before reloading, so the new page 0 is not
                // appended after stale rows.
                index=0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }

    }

    RecyclerView.OnScrollListener onscrolllistener= new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断是否滚动到底部
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // index is raised before the request, and a failed request lowers it again in
                    // the getdata callback.
                    index+=1;
                    getdata();
                }
            }
        }
    };
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.come_register_fragment_show:
                    if(isshow==false){
                        isshow=true;
                        Animation am = AnimationUtils.loadAnimation(context, R.anim.collection_text1_anim);
                        time_line.startAnimation(am);
                        time_line.setVisibility(View.VISIBLE);
                    }else{
                        Animation am = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                        time_line.startAnimation(am);
                        time_line.setVisibility(View.GONE);
                        isshow=false;
                    }
                    break;
                case R.id.come_register_fragment_starttime:
                    //日期
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialog, int witch) {
                            StringBuffer buffer = new StringBuffer();
                            // getMonth() counts from 0, hence the +1; %02d pads single digits, so
                            // January 5 gives month 01 and day 05.
                            buffer.append(String.format("%d-%02d-%02d",
                                    datePicker.getYear(),
                                    datePicker.getMonth() + 1,
                                    datePicker.getDayOfMonth()));
                            starttime.setText(buffer.toString());
                            start=buffer.toString();
                            // A new start date restarts paging from page 0 on an empty list,
                            // because the old pages belonged to the previous filter.
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getdata();
                        }
                    }, "选择时间", "确定", "取消");
                    break;
                case R.id.come_register_fragment_endtime:
                    //日期
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker datePicker, DialogInterface dialog, int witch) {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(String.format("%d-%02d-%02d",
                                    datePicker.getYear(),
                                    datePicker.getMonth() + 1,
                                    datePicker.getDayOfMonth()));
                            endtime.setText(buffer.toString());
                            end=buffer.toString();
                            // Same reset as for the start date, so results for the old end date
                            // are not mixed with the new ones.
                            index=0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getdata();
                        }
                    }, "选择时间", "确定", "取消");
                    break;
            }
        }
    };
}
