/*
 * Lists visit records for the user and module passed as arguments, filtered by an optional start
 * and end date and loaded 20 at a time. getdata posts the user relation key, module key, a fixed
 * "1", the date range, page index and page size. It appends the parsed ComeRegister records to
 * list, which the adapter displays. A button slides a date bar in or out, and touching the list
 * hides the bar. Picking either date, or a result for request code 888 with RESULT_OK, resets to
 * page 0, empties the list and reloads, and stopping at the bottom loads the next page.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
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

public class ComeRegister_ComeFragment extends BaseFragment {
    private RecyclerView recy;
    private ImageView show;
    private LinearLayout time_line;
    private TextView starttime;
    private TextView endtime;
    private FunctionInfor func;
    private UserInfor userinfor;
    private Context context;
    /**
     * Zero-based page number sent with each request; size is both the page length and the
     * threshold for enabling scroll paging.
     */
    private int index = 0;
    private int size = 20;
    /**
     * Empty until a date is picked, and sent as they are, so the first request carries no date
     * range.
     */
    private String start = "";
    private String end = "";
    /**
     * Tracks whether time_line is visible; both the click toggle and the list's touch listener
     * read and update it.
     */
    private Boolean isshow = false;


    /**
     * One list instance is kept for the fragment's life and only cleared or appended to, so
     * notifyDataSetChanged is enough to refresh the adapter holding it.
     */
    private List<ComeRegister> list = new ArrayList<>();


    /**
     * The argument keys "userinfor" and "func" must match the ones onCreateView reads back.
     */
    public static ComeRegister_ComeFragment Getinstanse(UserInfor userinfor,FunctionInfor func)
    {
        ComeRegister_ComeFragment comeRegister_comeFragment = new ComeRegister_ComeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userinfor",userinfor);
        bundle.putParcelable("func",func);
        comeRegister_comeFragment.setArguments(bundle);
        return comeRegister_comeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.come_register_fragment, container, false);
        userinfor = getArguments().getParcelable("userinfor");
        func = getArguments().getParcelable("func");
        context = getContext();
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
        // The adapter is attached before the first getdata so that the callback can refresh
        // recy.getAdapter().
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new ComeRegisterAdpter(list, context));
        recy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // While the date bar is shown, the first touch on the list hides it and returns
               // true, consuming the event; otherwise false lets the list handle the touch
               // normally.
               if (isshow)
               {
                   Animation animatio2 = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                   time_line.startAnimation(animatio2);
                   time_line.setVisibility(View.GONE);
                   isshow = false;
                   return true;
               }
               return false;
            }

        });
        getdata();
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The show button toggles the date bar, and the two date fields each open a date
            // picker with the same reload logic.
            switch (v.getId()) {
                case R.id.come_register_fragment_show:
                    if (!isshow)
                    {
                        isshow = true;
                        Animation animatio1 = AnimationUtils.loadAnimation(context, R.anim.collection_text1_anim);
                        time_line.startAnimation(animatio1);
                        time_line.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        Animation animatio2 = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                        time_line.startAnimation(animatio2);
                        time_line.setVisibility(View.GONE);
                        isshow = false;
                    }

                    break;
                case R.id.come_register_fragment_starttime:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker picker, DialogInterface dialog, int witch) {
                            StringBuffer buffer = new StringBuffer();
                            // DatePicker months are zero-based, so 1 is added; month index 2 and
                            // day 5 produce "-03-05" after the year.
                            buffer.append(String.format("%d-%02d-%02d",
                                    picker.getYear(),
                                    picker.getMonth() + 1,
                                    picker.getDayOfMonth()));
                            starttime.setText(buffer.toString());
                            start = buffer.toString();
                            // Resetting the page and clearing the list before the request makes
                            // the new date range replace the old results instead of appending to
                            // them.
                            index = 0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                           getdata();
                        }
                    }, "选择时间", "确定", "取消");
                    break;
                case R.id.come_register_fragment_endtime:
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker picker, DialogInterface dialog, int witch) {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(String.format("%d-%02d-%02d",
                                    picker.getYear(),
                                    picker.getMonth() + 1,
                                    picker.getDayOfMonth()));
                            endtime.setText(buffer.toString());
                            end = buffer.toString();
                            index = 0;
                            list.clear();
                            recy.getAdapter().notifyDataSetChanged();
                            getdata();
                        }
                    }, "选择时间", "确定", "取消");
                    break;
            }
        }
    };

    public void getdata() {
        // The loading dialog is dismissed at the start of the callback, whatever result code comes
        // back.
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMyVisit_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyVisit_Arr[1],func.getModuleKey())
                .add(OkHttpConstparas.GetMyVisit_Arr[2], "1")
                .add(OkHttpConstparas.GetMyVisit_Arr[3], start)
                .add(OkHttpConstparas.GetMyVisit_Arr[4], end)
                .add(OkHttpConstparas.GetMyVisit_Arr[5], index + "")
                .add(OkHttpConstparas.GetMyVisit_Arr[6], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyVisit, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Url, String dex, String msg, String data) {
                dismissDialog();
                // Only result code "0" is handled; a null or empty page leaves list unchanged,
                // which is how loading past the last page ends.
                if (dex.equals("0")) {
                    List<ComeRegister> list1 = new Gson().
                            fromJson(data, new TypeToken<List<ComeRegister>>() {
                            }.getType());
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                        // The scroll listener is attached only when the first page returns exactly
                        // 20 records; a shorter first page means there is nothing more to page
                        // through. Removing it first avoids a duplicate after reloads.
                        if (index == 0 && list.size() == size) {
                            recy.removeOnScrollListener(onscrolllistener);
                            recy.addOnScrollListener(onscrolllistener);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }, context, false);
    }

    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Only when scrolling has stopped at the bottom are the page number advanced and
                // the next page requested, and its records are appended.
                if (DataUtil.isSlideToBottom(recyclerView)) { //滑到一定的位置
                    index++;
                    getdata();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 888 reloads from page 0 with the current date range,
        // clearing the list first so records are not duplicated.
        if (requestCode == 888)
        {
            Activity activity = getActivity();
            if (resultCode == Activity.RESULT_OK)
            {
                index = 0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    }
}
