/*
 * Lists enrollment plans grouped by academic year and lets the user add, edit and delete them
 * through dialogs. initView starts two independent requests, getPlanList and getYear. Each
 * successful response increments the shared counter num, and rendering happens only when num
 * reaches 2, because grouping needs both planList and yearList. analysisList builds one titled
 * group per year that has plans, each with its own two-column grid whose tiles open an edit/delete
 * popup or EsPlanManageActivity. Add and edit share one dialog; the id and year fields carry its
 * selection into addOrModifyPlan, and after a save or delete num is set to 1 so only the plan list
 * is reloaded before rendering again.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActEsPlanBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.Network;

public class ESPlanActivity extends BaseActivity {
    private ActEsPlanBinding viewBinding;

    private UserInfor userInfor;
    private FunctionInfor func;

    /**
     * Counts completed loads. The two initial responses may arrive in either order; whichever
     * arrives second brings num to 2 and triggers analysisList.
     */
    private int num = 0;//两个接口都回来后才进行下一步
    /**
     * Filled with addAll, so every reload must clear it first or plans would appear twice.
     */
    private final List<ESPlanBean.ListDTO> planList = new ArrayList<>();
    /**
     * Replaced on each successful getYear. It serves both the grouping in analysisList and the
     * year popup in the add/edit dialog.
     */
    private final List<FlagDataBean.List> yearList = new ArrayList<>();

    /**
     * State shared between the add/edit dialog and addOrModifyPlan. id is empty for a new plan and
     * holds the plan's id when editing. year holds the selected year's CodeALLID, not its display
     * name, and an empty value blocks submission.
     */
    private String id = "", year = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; with none, no layout is set and only an error toast
        // appears.
        List<UserInfor> userInforList = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInforList.size() > 0) {
            userInfor = userInforList.get(0);
            viewBinding = ActEsPlanBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // Reset before both requests so the counter starts from zero for this pair of loads.
        num = 0;
        getPlanList();
        getYear();
    }

    public void initListener() {
        //返回
        viewBinding.ivEpBack.setOnClickListener(view -> finish());
        //新增计划
        viewBinding.llEpAdd.setOnClickListener(view -> addOrModify("add", null));
    }

    //将得到的计划列表按年份分组显示
    public void analysisList() {
        // Clearing first lets a re-render after save or delete replace the groups instead of
        // stacking new ones below the old.
        viewBinding.llEpContent.removeAllViews();

        if (planList.size() > 0) {
            viewBinding.ivEpEmpty.setVisibility(View.GONE);
            viewBinding.llEpContent.setVisibility(View.VISIBLE);
            // Group order follows yearList, and a plan is shown only if its getYear equals some
            // CodeALLID. Example: years A and B with plans in B, B and C produce a single group B
            // with two tiles, and the C plan is not shown. If no plan matches, the content area is
            // visible but empty.
            for (FlagDataBean.List _year : yearList) {
                // Per-year list captured by the adapter and all click handlers below, so each
                // position indexes into this group only, not planList.
                List<ESPlanBean.ListDTO> tList = new ArrayList<>();

                for (ESPlanBean.ListDTO _list : planList) {
                    if (_list.getYear().equals(_year.getCodeALLID())) {
                        tList.add(_list);
                    }
                }

                //若当前年份有数据则进行布局添加、填充数据
                if (tList.size() > 0) {
                    // Inflated without a parent and attached to llEpContent after its grid is
                    // filled.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_es_group, null);
                    TextView titleView = view.findViewById(R.id.tv_eg_title);
                    RecyclerView questionView = view.findViewById(R.id.rv_eg_list);
                    titleView.setText(_year.getCodeAllName());

                    //填入数据
                    questionView.setLayoutManager(new GridLayoutManager(this, 2));
                    questionView.setAdapter(new CommonRecyclerAdapter
                            (tList, R.layout.item_es_plan,
                                    new int[]{R.id.iv_ep_option, R.id.tv_ep_title1, R.id.tv_ep_title2,
                                            R.id.tv_ep_startTime, R.id.tv_ep_endTime, R.id.tv_ep_num}) {
                        @Override
                        protected void initItemView(ViewHolder holder, int position) {
                            // Views arrive in the order of the id array passed to the adapter.
                            ImageView option = (ImageView) holder.views[0];
                            TextView title1 = (TextView) holder.views[1];
                            TextView title2 = (TextView) holder.views[2];
                            TextView startTime = (TextView) holder.views[3];
                            TextView endTime = (TextView) holder.views[4];
                            TextView num = (TextView) holder.views[5];

                            title1.setText(tList.get(position).getTitle());
                            title2.setText(tList.get(position).getYearName());

                            // Only the text before the first space is shown, so a date-time value
                            // displays just its date part; a value without a space is shown whole.
                            startTime.setText(tList.get(position).getBeginTime().split(" ")[0]);
                            endTime.setText(tList.get(position).getEndTime().split(" ")[0]);
                            // getCount is the planned enrollment and getQuantity is the number
                            // already enrolled.
                            num.setText("计划招生 " + tList.get(position).getCount() + "  已招 " + tList.get(position).getQuantity());

                            //操作（编辑/删除）
                            option.setOnClickListener(view1 -> {
                                List<String> popupList = new ArrayList<>();
                                popupList.add("编辑");
                                popupList.add("删除");

                                CommonPopUpWindow<String> popup = new CommonPopUpWindow<>(ESPlanActivity.this, getWindow());
                                popup.startSimplePopUpWindow(option, popupList, 160);
                                popup.setListener((popupWindow, itemView, itemPosition) -> {
                                    // Positions follow popupList: 0 is "编辑" (edit) and 1 is "删除"
                                    // (delete).
                                    if (itemPosition == 0) {
                                        addOrModify("modify", tList.get(position));
                                    } else if (itemPosition == 1) {
                                        new CommonDialog(ESPlanActivity.this, R.layout.dialog_common, 900) {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void initContent(Dialog dialog, View view) {
                                                TextView title = view.findViewById(R.id.tv_c_title);
                                                TextView content = view.findViewById(R.id.tv_c_content);
                                                TextView yes = view.findViewById(R.id.tv_c_yes);
                                                TextView no = view.findViewById(R.id.tv_c_no);

                                                title.setText("删除计划");
                                                content.setText("是否删除 " + tList.get(position).getTitle());

                                                no.setOnClickListener(v -> dialog.cancel());
                                                yes.setOnClickListener(v -> {
                                                    // The delete request is sent and the dialog closes
                                                    // at once; the list refreshes only when the server
                                                    // reports success.
                                                    deletePlan(tList.get(position).getId());
                                                    dialog.cancel();
                                                });
                                            }
                                        };
                                    }
                                    // Runs after either choice, so the popup closes before the
                                    // edit or confirm dialog is used.
                                    popupWindow.dismiss();
                                });
                            });

                            //传值给下一个页面
                            holder.itemView.setOnClickListener(v -> {
                                // Passes func and the chosen plan, sent as a Serializable extra
                                // under "plan".
                                Intent intent = new Intent(ESPlanActivity.this, EsPlanManageActivity.class);
                                intent.putExtra("func", func);
                                intent.putExtra("plan", (Serializable) tList.get(position));
                                intent.putExtra("func", func);
                                startActivity(intent);
                            });
                        }
                    });

                    viewBinding.llEpContent.addView(view);
                }
            }
        } else {
            viewBinding.ivEpEmpty.setVisibility(View.VISIBLE);
            viewBinding.llEpContent.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void addOrModify(String operator, ESPlanBean.ListDTO plan) {
        new CommonDialog(this, R.layout.dialog_es_add_plan, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView title = view.findViewById(R.id.tv_eap_title);
                EditText title1 = view.findViewById(R.id.et_eap_title);
                TextView year = view.findViewById(R.id.tv_eap_year);
                TextView beginTime = view.findViewById(R.id.tv_eap_beginTime);
                TextView endTime = view.findViewById(R.id.tv_eap_endTime);
                EditText count = view.findViewById(R.id.et_eap_count);
                EditText remarks = view.findViewById(R.id.et_eap_remark);
                TextView option1 = view.findViewById(R.id.tv_eap_option1);
                TextView option2 = view.findViewById(R.id.tv_eap_option2);

                // For a new plan the shared id and year are cleared, so values left from an
                // earlier edit are not submitted with it.
                if (operator.equals("add")) {
                    title.setText("新增计划");
                    ESPlanActivity.this.id = "";
                    ESPlanActivity.this.year = "";
                } else if (operator.equals("modify")) {
                    title.setText("修改计划");
                    // In edit mode the year text shows getYearName while the shared year field
                    // takes the getYear code, matching what the year popup stores.
                    ESPlanActivity.this.id = plan.getId();
                    ESPlanActivity.this.year = plan.getYear();
                    title1.setText(plan.getTitle());
                    year.setText(plan.getYearName());
                    beginTime.setText(plan.getBeginTime().split(" ")[0]);
                    endTime.setText(plan.getEndTime().split(" ")[0]);
                    count.setText(String.valueOf(plan.getCount()));
                    remarks.setText(plan.getRemark());
                }

                //年份
                year.setOnClickListener(v -> {
                    CommonPopUpWindow<FlagDataBean.List> popup = new CommonPopUpWindow<>(ESPlanActivity.this);
                    // Offers yearList items in a popup as wide as the year field.
                    popup.startSimplePopUpWindow(year, yearList, year.getWidth());
                    popup.setListener((popupWindow, itemView, itemPosition) -> {
                        year.setText(yearList.get(itemPosition).getCodeAllName());
                        // The visible text gets the year's name, and the field later sent to the
                        // server gets its CodeALLID.
                        ESPlanActivity.this.year = yearList.get(itemPosition).getCodeALLID();

                        popupWindow.dismiss();
                    });
                });

                //日期
                beginTime.setOnClickListener(v -> {
                    Calendar ca = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the + 1. The picker opens on today's
                    // date and writes the chosen value straight into the text view.
                    DateUtils.datePicker(ESPlanActivity.this, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1,
                            ca.get(Calendar.DAY_OF_MONTH), beginTime::setText);
                });
                endTime.setOnClickListener(v -> {
                    Calendar ca = Calendar.getInstance();
                    DateUtils.datePicker(ESPlanActivity.this, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1,
                            ca.get(Calendar.DAY_OF_MONTH), endTime::setText);
                });

                option1.setOnClickListener(v -> dialog.dismiss());

                // Checks run in order: title, year, begin time, end time, count. The first empty
                // one shows a toast and returns, leaving the dialog open; for example, a title
                // with no year chosen stops at the year check. Remarks may be empty.
                option2.setOnClickListener(v -> {
                    String sTitle = title1.getText().toString();
                    if (sTitle.equals("")) {
                        ToastUtils.show(ESPlanActivity.this, "标题不能为空");
                        return;
                    }
                    if (ESPlanActivity.this.year.equals("")) {
                        ToastUtils.show(ESPlanActivity.this, "年度不能为空");
                        return;
                    }
                    String sBeginTime = beginTime.getText().toString();
                    if (sBeginTime.equals("")) {
                        ToastUtils.show(ESPlanActivity.this, "开始时间不能为空");
                        return;
                    }
                    String sEndTime = endTime.getText().toString();
                    if (sEndTime.equals("")) {
                        ToastUtils.show(ESPlanActivity.this, "结束时间不能为空");
                        return;
                    }
                    String sRemark = remarks.getText().toString();
                    String sCount = count.getText().toString();

                    if (sCount.equals("")) {
                        ToastUtils.show(ESPlanActivity.this, "招生人数不能为空");
                        return;
                    }

                    // The dialog closes as soon as the request is issued, before any response; an
                    // error response only shows a toast.
                    addOrModifyPlan(sTitle, sBeginTime, sEndTime, sRemark, sCount);
                    dialog.dismiss();
                });
            }
        };
    }

    //学年周期列表
    public void getYear() {
        String[] name = {"relkey", "flag", "model"};
        // The year list is requested with flag "XLD" and the module key from func, so func must be
        // present here.
        Object[] value = {userInfor.getRelKey(), "XLD", func.getModuleKey()};
        NetWorkManager.getRequest()
                .getFlagData(Network.setParam(name, value, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            // Cleared only on a successful response, so an error keeps the
                            // previous years.
                            yearList.clear();

                            JSONObject jsonObject = data.getData();
                            FlagDataBean list = new Gson().fromJson(jsonObject.toString(), FlagDataBean.class);
                            yearList.addAll(list.getList());

                            // Incremented only on success. An error or failure leaves num
                            // unchanged, so this load alone never triggers analysisList.
                            num++;
                            if (num == 2) {
                                analysisList();
                            }
                        } else {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanActivity.this, e.getMessage());
                    }
                });
    }

    //计划列表
    public void getPlanList() {
        String[] name = {"RelKey"};
        Object[] value = {userInfor.getRelKey()};
        NetWorkManager.getRequest()
                .ES_POST(Network.setParam(name, value, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            JSONObject jsonObject = data.getData();
                            ESPlanBean plan = new Gson().fromJson(jsonObject.toString(), ESPlanBean.class);
                            // An empty server list adds nothing, but the counter below still
                            // advances.
                            if (plan.getList().size() > 0) {
                                planList.addAll(plan.getList());
                            }

                            // Because num advances even for an empty list, finishing both loads
                            // with no plans shows the empty image.
                            num++;
                            if (num == 2) {
                                analysisList();
                            }
                        } else {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanActivity.this, e.getMessage());
                    }
                });
    }

    //添加或修改计划
    public void addOrModifyPlan(String title, String beginTime, String endTime, String remark, String count) {
        // Parallel arrays. Year and Id come from the shared fields set by the dialog, and an empty
        // Id is sent for a new plan.
        String[] name = {"RelKey", "Title", "Year", "BeginTime", "EndTime", "Remark", "Count", "Id"};
        Object[] value = {userInfor.getRelKey(), title, year, beginTime, endTime, remark, count, id};
        NetWorkManager.getRequest()
                .ES_POST(Network.setParam(name, value, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());

                            // yearList is still loaded, so num starts at 1 and the refresh's
                            // increment reaches 2 and re-renders without requesting years again.
                            // planList is cleared because getPlanList appends.
                            num = 1;
                            planList.clear();
                            getPlanList();
                        } else {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanActivity.this, e.getMessage());
                    }
                });
    }

    //删除计划
    public void deletePlan(String id) {
        String[] name = {"RelKey", "Id"};
        Object[] value = {userInfor.getRelKey(), id};
        NetWorkManager.getRequest()
                .ES_Data_Str(Network.setParam(name, value, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr data) {
                        if (data.getCode() == 0) {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());

                            // Same reload rule as after a save: num at 1 plus the refresh's
                            // increment triggers analysisList on the cleared and reloaded list.
                            num = 1;
                            planList.clear();
                            getPlanList();
                        } else {
                            ToastUtils.show(ESPlanActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanActivity.this, e.getMessage());
                    }
                });
    }
}
