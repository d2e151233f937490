/*
 * Shows the logged-in user's call records as a paged list and asks the server for ten more each
 * time the user scrolls to the bottom. init reads the first stored UserInfor from the local
 * database, and only when one exists does it build the view, attach listeners and send the first
 * request, so every later request relies on userInfor being set. getPhoneList sends the shared
 * filter state (currentDevice, beginTime, endTime) with the page counter index; on code 0 it
 * advances index and appends the records, and on code 1 it clears isOver so scrolling stops
 * asking. Submitting the filter dialog rewrites that state, empties the list and restarts from
 * page zero, while getDevice fills the dialog's device picker from a second endpoint.
 */
package com.lorrovex.hzn.ui.activity.phonedList;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.PhoneRecordBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.TimeUnitConvert;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.databinding.ActivityPhonedlistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.FormBody;

/**
 * 通话列表列表
 */
public class PhoneListListActivity extends BaseActivity {
    private ActivityPhonedlistBinding viewBinding;
    /**
     * True while more pages may exist; cleared only when the server answers with code 1, and set
     * back to true when a new filter is submitted.
     */
    private boolean isOver;                        //是否还可以继续加载下一页
    /**
     * Zero-based page number sent as PageIndex; raised only after a code-0 response, so a failed
     * or code-1 request leaves the next attempt on the same page.
     */
    private int index;                             //请求页面数
    private UserInfor userInfor;                   //登录用户基本信息
    /**
     * Empty strings until the filter dialog is submitted; sent as BeginTime and EndTIme.
     */
    private String beginTime, endTime;             //筛选项：开始时间  结束时间
    /**
     * Until a device is picked its id is the empty string set in initView, and that is what goes
     * out as FacilityKey.
     */
    private HeYunInfor currentDevice;              //筛选项：当前设备
    /**
     * Backing list of the adapter; it stays the same object and is changed in place (appended,
     * cleared), so the adapter always sees the current contents.
     */
    private final List<PhoneRecordBean.Data.List> list = new ArrayList<>();  //通话列表

    /**
     * The user table is queried twice; when it is empty only an error toast appears, and no
     * layout, listener or request is set up.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //用户
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityPhonedlistBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        //rv列表初始化
        viewBinding.rvPllCallList.setLayoutManager(new LinearLayoutManager(PhoneListListActivity.this));
        // The id array's order fixes the indices used for mVHolder.views below: header image at 0
        // through time at 5.
        viewBinding.rvPllCallList.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_phonelist, new int[]{
                R.id.iv_pl_header, R.id.tv_pl_name, R.id.tv_pl_NumberAndName, R.id.tv_pl_durationTime, R.id.tv_pl_address,
                R.id.tv_pl_time
        }) {
            @Override
            protected void initItemView(ViewHolder mVHolder, int position) {
                ImageView iv_pl_header = (ImageView) mVHolder.views[0];
                TextView tv_pl_name = (TextView) mVHolder.views[1];
                TextView tv_pl_NumberAndName = (TextView) mVHolder.views[2];
                TextView tv_pl_durationTime = (TextView) mVHolder.views[3];
                TextView tv_pl_address = (TextView) mVHolder.views[4];
                TextView tv_pl_time = (TextView) mVHolder.views[5];
                LoadImageUtils.LoadImage(PhoneListListActivity.this, list.get(position).getImgUrl(), iv_pl_header, R.mipmap.icon_default_user_circle_white);
                tv_pl_name.setText(list.get(position).getStudentName());
                tv_pl_NumberAndName.setText(list.get(position).getOtherPhone() + "  " + list.get(position).getOtherName());
                // getCallSeconds is cut to an int before conversion, so any fraction of a second
                // is dropped.
                tv_pl_durationTime.setText("呼出" + TimeUnitConvert.secondToMinute(list.get(position).getCallSeconds().intValue()));
                tv_pl_address.setText(list.get(position).getFacilityName());
                // Only the part before the first "T" is shown, so a "dateTtime" value shows just
                // its date; a value with no "T" is shown whole.
                String[] time = list.get(position).getBeginTime().split("T");
                tv_pl_time.setText(time[0]);
                // The click handler captures the position from this bind and opens the detail
                // screen with that record under the key "PhoneRecord".
                mVHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(PhoneListListActivity.this, PhoneListDetailActivity.class);
                    intent.putExtra("PhoneRecord", list.get(position));
                    startActivity(intent);
                });
            }
        });

        //设备选项
        currentDevice = new HeYunInfor();
        currentDevice.setName("");
        currentDevice.setId("");

        //初始化变量
        beginTime = "";
        endTime = "";

        // First load: page 0 with loading allowed.
        index = 0;
        isOver = true;
        getPhoneList();
    }

    public void initListener() {
        //返回按钮点击关闭
        viewBinding.ivPlBack.setOnClickListener(v -> finish());
        //右上角选项点击
        viewBinding.ivPlOption.setOnClickListener(v -> {
            List<String> listOption = new ArrayList<>();
            listOption.add("通话统计");
            listOption.add("收费设置");
            CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow<>(PhoneListListActivity.this);
            // The popup is made 100 wider than the option icon it hangs from.
            popUpWindow.startSimplePopUpWindow(viewBinding.ivPlOption, listOption, viewBinding.ivPlOption.getWidth() + 100);
            popUpWindow.setListener((window, adapterView, position) -> {
                // Positions follow the order listOption was filled: 0 is call statistics, 1 is
                // charge settings.
                if (position == 0) {
                    //跳转通话统计
                    startActivity(new Intent(PhoneListListActivity.this, PhoneListCensusActivity.class));
                } else if (position == 1) {
                    //跳转收费设置
                    startActivity(new Intent(PhoneListListActivity.this, PhoneListChargeActivity.class));
                }
                window.dismiss();
            });

        });

        //recyclerView的滑动监听（上拉加载）
        viewBinding.rvPllCallList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // With an empty list this is -1, and findLastVisibleItemPosition also gives -1
                    // then, so the childCount check is what keeps an empty list from loading on
                    // scroll.
                    int maxPosition = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();

                    // A request goes out only when scrolling has stopped, the last item is on
                    // screen, and the server has not yet answered with code 1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == maxPosition && childCount > 0 && isOver) {
                        getPhoneList();
                    }
                }
            }
        });

        viewBinding.ivPllScreen.setOnClickListener(v -> {
            //筛选-弹出窗口
            new CommonDialog(PhoneListListActivity.this, R.layout.dialog_screen_phonelist, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_spl_device, tv_spl_beginTime, tv_spl_endTime, tv_spl_cancel, tv_spl_submit;
                    tv_spl_device = view.findViewById(R.id.tv_spl_device);
                    tv_spl_beginTime = view.findViewById(R.id.tv_spl_beginTime);
                    tv_spl_endTime = view.findViewById(R.id.tv_spl_endTime);
                    tv_spl_cancel = view.findViewById(R.id.tv_spl_cancel);
                    tv_spl_submit = view.findViewById(R.id.tv_spl_submit);
                    tv_spl_device.setOnClickListener(v1 -> {
                        //当前登录账号的所有设备
                        getDevice(tv_spl_device);
                    });
                    tv_spl_beginTime.setOnClickListener(v1 -> {
                        //选择开始时间
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH counts from 0, so 1 is added before passing today's date
                        // to the picker; the picked text is written straight into the view.
                        DateUtils.datePicker(PhoneListListActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), tv_spl_beginTime::setText);
                    });
                    tv_spl_endTime.setOnClickListener(v1 -> {
                        //选择结束时间
                        Calendar calendar = Calendar.getInstance();
                        DateUtils.datePicker(PhoneListListActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), tv_spl_endTime::setText);
                    });
                    tv_spl_cancel.setOnClickListener(v1 -> dialog.cancel());
                    // Submitting replaces beginTime and endTime with whatever text the pickers
                    // show, and applies the device picked in this dialog, if any; the dates are
                    // kept even if cancel is pressed afterwards.
                    tv_spl_submit.setOnClickListener(v1 -> {
                        //保存筛选条件并请求一次
                        beginTime = tv_spl_beginTime.getText().toString();
                        endTime = tv_spl_endTime.getText().toString();
                        // The tag holds a HeYunInfor only after a device is chosen in getDevice's
                        // popup; otherwise the earlier device filter stays.
                        if (tv_spl_device.getTag() instanceof HeYunInfor) {
                            currentDevice = (HeYunInfor) tv_spl_device.getTag();
                        }
                        dialog.cancel();
                        // Old rows are removed and shown as removed before the filtered request,
                        // so its results replace the list rather than extend it.
                        list.clear();
                        Objects.requireNonNull(viewBinding.rvPllCallList.getAdapter()).notifyDataSetChanged();
                        // The filtered request starts again from the first page, with loading
                        // allowed.
                        index = 0;
                        isOver = true;
                        getPhoneList();
                    });
                }
            };
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the view hierarchy once the screen is destroyed.
        viewBinding=null;
    }

    /**
     * 获取当前用户下所属的设备
     */
    public void getDevice(TextView tv_spl_device) {
        // The user's RelKey is sent under the first field name of GetAppContacts_Arr.
        FormBody build = new FormBody.Builder().add(OkHttpConstparas.GetAppContacts_Arr[0], userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, build, (call, code, response_str, response) -> {
            // Only a "0" code opens the device popup; any other code shows nothing here.
            if (code.equals("0")) {
                List<HeYunInfor> heYunInfors = new Gson().fromJson(response, new TypeToken<List<HeYunInfor>>() {
                }.getType());
                CommonPopUpWindow<HeYunInfor> window = new CommonPopUpWindow<>(PhoneListListActivity.this);
                // The popup is as wide as the device text view it drops from.
                window.startSimplePopUpWindow(tv_spl_device, heYunInfors, tv_spl_device.getWidth());
                window.setListener((window1, adapterView, position) -> {
                    tv_spl_device.setText(heYunInfors.get(position).getName());
                    tv_spl_device.setTag(heYunInfors.get(position));
                    window1.dismiss();
                });
            }
        }, PhoneListListActivity.this, true);
    }

    /**
     * 通话记录列表
     */
    public void getPhoneList() {
        // The eleven keys pair by position with the eleven values; StudentKey, StudentName,
        // OrderNo, OtherPhone and DepartmentID go out empty, PageIndex is the int index and
        // PageSize the string "10".
        NetWorkManager.getRequest()
                .getPhoneList(Network.setParam(
                        new String[]{"StudentKey", "FacilityKey", "StudentName", "OrderNo", "OtherPhone", "DepartmentID",
                                "RelKey", "BeginTime", "EndTIme", "PageIndex", "PageSize"},
                        new Object[]{"", currentDevice.getId(), "", "", "", "", userInfor.getRelKey(), beginTime, endTime,
                                index, "10"},
                        3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<PhoneRecordBean>() {
                    @Override
                    protected void onSuccess(PhoneRecordBean phoneRecordBean) {
                        // Code 0 appends the page, code 1 shows the server message and stops
                        // further paging, and any other code changes no state.
                        if (phoneRecordBean.getCode() == 0) {
                            index++;
                            list.addAll(phoneRecordBean.getData().getList());
                        } else if (phoneRecordBean.getCode() == 1) {
                            ToastUtils.show(PhoneListListActivity.this, phoneRecordBean.getMessage());
                            isOver = false;
                        }
                        // The adapter is refreshed after every success, whichever code came back.
                        Objects.requireNonNull(viewBinding.rvPllCallList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkErr) {
                        // index and isOver are left alone, so the next scroll to the bottom asks
                        // for the same page again.
                        ToastUtils.show(PhoneListListActivity.this, e.getMessage());
                    }
                });

    }
}
