/*
 * Shows enrollment statistics for the signed-in user's enrollment plans: plan totals at the top,
 * then each teacher group's target and recruited count as a progress bar and again as a pie chart.
 * On start it loads the plan list, picks the first plan and requests that plan's groups. The popup
 * plan picker repeats the group request for whichever plan is chosen. Both lists render from the
 * same groupList, so every group response refreshes both through judgeEmpty.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.ESPlanTeacherGroupBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActEsCensusBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ESCensusActivity extends BaseActivity {

    /**
     * Stays null when init finds no stored user, because inflation happens only on that branch.
     */
    private ActEsCensusBinding viewBinding;

    private UserInfor userInfor;
    private FunctionInfor func;

    /**
     * Filled once by getPlanList and indexed by the popup's position, so popup rows and plan
     * entries must stay in the same order.
     */
    private final List<ESPlanBean.ListDTO> planList = new ArrayList<>();
    /**
     * Backs both recycler adapters; it is replaced wholesale only when a group request returns
     * code 0.
     */
    private final List<ESPlanTeacherGroupBean.ListDTO> groupList = new ArrayList<>();

    /**
     * Currently selected plan; getGroup dereferences it, so it must be set before that call.
     */
    private ESPlanBean.ListDTO plan;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user row is taken as the current user; with no rows the screen never
        // inflates its layout or starts any request.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsCensusBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            func = getIntent().getParcelableExtra("func");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {

        viewBinding.rvEcList.setLayoutManager(new LinearLayoutManager(ESCensusActivity.this));
        // Each row's progress bar uses the group's target as max and its recruited count as
        // progress, e.g. target 40 and recruited 10 fills a quarter of the bar.
        viewBinding.rvEcList.setAdapter(new CommonRecyclerAdapter(groupList, R.layout.item_es_census, new int[]{R.id.tv_ec_titile, R.id.pb_ec_pb, R.id.tv_ec_info}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvtitle = (TextView) holder.views[0];
                ProgressBar pbpb = (ProgressBar) holder.views[1];
                TextView tvinfo = (TextView) holder.views[2];
                tvtitle.setText(groupList.get(position).getTitle());
                tvinfo.setText("计划"+groupList.get(position).getCount()+"人  已招"+groupList.get(position).getyCount()+"人");

                pbpb.setMax(groupList.get(position).getCount());
                pbpb.setProgress(groupList.get(position).getyCount());
            }
        });

        viewBinding.rvEcList1.setLayoutManager(new LinearLayoutManager(ESCensusActivity.this));
        // Second list over the same groupList data, drawing each group's target and recruited
        // count as a donut pie chart.
        viewBinding.rvEcList1.setAdapter(new CommonRecyclerAdapter(groupList, R.layout.item_es_census1, new int[]{R.id.tv_ec_title,R.id.tv_ec_count1,R.id.tv_ec_count2,R.id.pc_ec_chart}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView count1 = (TextView) holder.views[1];
                TextView count2 = (TextView) holder.views[2];
                PieChart pc = (PieChart) holder.views[3];

                title.setText(groupList.get(position).getTitle());
                count1.setText("招生目标："+groupList.get(position).getCount());
                count2.setText("已招人数："+groupList.get(position).getyCount());

                // With percent values on, slice values are shown as shares of the total, which the
                // PercentFormatter in setData then renders with a percent sign.
                pc.setUsePercentValues(true);
                pc.getDescription().setEnabled(false);
                pc.setExtraOffsets(5, 5, 5, 5);

                pc.setDragDecelerationFrictionCoef(0.95f);

                pc.setDrawHoleEnabled(true);
                pc.setHoleColor(Color.WHITE);

                pc.setTransparentCircleColor(Color.WHITE);
                pc.setTransparentCircleAlpha(110);

                pc.setHoleRadius(40f);
                pc.setTransparentCircleRadius(44f);

                pc.setDrawCenterText(false);
                pc.setDrawEntryLabels(false);

                pc.setRotationAngle(0);
                // enable rotation of the chart by touch
                pc.setRotationEnabled(true);
                pc.setHighlightPerTapEnabled(true);

                // Runs on every bind, so a row animates again each time it is recycled back onto
                // screen.
                pc.animateY(1400, Easing.EaseInOutQuad);

                Legend l = pc.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                l.setOrientation(Legend.LegendOrientation.VERTICAL);
                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);

                pc.setEntryLabelColor(Color.WHITE);
                pc.setEntryLabelTextSize(12f);

                // Data is set last so the slices are built after all chart styling above is
                // applied.
                setData(pc,groupList.get(position).getCount(),groupList.get(position).getyCount());
            }
        });

        // Started from initView so the adapters already exist when the plan and group responses
        // arrive.
        getPlanList();
    }

    public void initListener() {

        viewBinding.ivEcBack.setOnClickListener(v -> finish());

        viewBinding.tvEcPlan.setOnClickListener(v -> {
            // The picker opens only after the plan request has filled planList; before that, or
            // with no plans, the user gets a toast instead.
            if (planList.size()>0){
                CommonPopUpWindow popupWindow = new CommonPopUpWindow<ESPlanBean.ListDTO>(ESCensusActivity.this,getWindow());
                popupWindow.startSimplePopUpWindow(viewBinding.tvEcPlan, planList,viewBinding.tvEcPlan.getWidth());
                popupWindow.setListener((popupWindow1, v1, position) -> {
                    plan = planList.get(position);
                    viewBinding.tvEcPlan.setText(plan.getTitle());
                    // Group data is fetched again for the new plan while the top counts update at
                    // once from the plan's own fields.
                    getGroup();
                    refreshCount();
                    popupWindow1.dismiss();
                });
            }else {
                ToastUtils.show(this,"无可选招生计划");
            }
        });
    }

    /**
     * Shows the selected plan's target and quantity, or dash placeholders when no plan has been
     * chosen, such as when the plan list came back empty.
     */
    public void refreshCount(){
        if (plan != null){
            viewBinding.tvEcTarget.setText(String.valueOf(plan.getCount()));
            viewBinding.tvEcCount.setText(String.valueOf(plan.getQuantity()));
        }else {
            viewBinding.tvEcTarget.setText("------");
            viewBinding.tvEcCount.setText("------");
        }
    }

    /**
     * Both lists are shown or hidden together because they share groupList; the adapters are
     * notified only in the non-empty case, since hidden lists need no redraw.
     */
    public void judgeEmpty(){
        if(groupList.size()>0){
            viewBinding.rvEcList.setVisibility(View.VISIBLE);
            viewBinding.rvEcList1.setVisibility(View.VISIBLE);
            viewBinding.ivEcEmpty.setVisibility(View.GONE);
            Objects.requireNonNull(viewBinding.rvEcList.getAdapter()).notifyDataSetChanged();
            Objects.requireNonNull(viewBinding.rvEcList1.getAdapter()).notifyDataSetChanged();
        }else {
            viewBinding.rvEcList.setVisibility(View.GONE);
            viewBinding.rvEcList1.setVisibility(View.GONE);
            viewBinding.ivEcEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the slices as target minus recruited, then recruited. For count 50 and count1 20 the
     * slices are 30 and 20, shown as 60% and 40%. When nothing is recruited, only one slice is
     * added, holding the whole target.
     */
    private void setData(PieChart chart, int count, int count1) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        if (count1 > 0){
            entries.add(new PieEntry( count - (count1), "未招收"));
            entries.add(new PieEntry( count1, "已招收"));
        }else {
            entries.add(new PieEntry( count - (count1), "未招收"));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(.6f);
        dataSet.setValueLineColor(getColor(R.color.gray));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are applied by entry order: the first goes to the not-yet-recruited slice, the
        // second to the recruited one.
        colors.add(Color.rgb(12,137,225));
        colors.add(Color.rgb(128,232,25));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(getColor(R.color.gray_dark));

        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    public void getPlanList(){
        // Keys and values are paired by index when building the request parameters.
        String[] keys = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,1))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0){
                            JSONObject jsonObject = bean.getData();
                            // The response data is serialized back to a string so Gson can map it
                            // onto ESPlanBean.
                            ESPlanBean planBean = new Gson().fromJson(jsonObject.toString(),ESPlanBean.class);
                            if (planBean.getList().size()>0){
                                // Appended without clearing; this request is made only once, from
                                // initView.
                                planList.addAll(planBean.getList());
                                if (planList.size()>0){
                                    // The first plan is selected by default so group statistics
                                    // appear without the user opening the picker.
                                    plan = planList.get(0);
                                    viewBinding.tvEcPlan.setText(plan.getTitle());
                                    getGroup();
                                }else {
                                    ToastUtils.show(ESCensusActivity.this,"当前没有招生计划");
                                    judgeEmpty();
                                }
                            }

                            // Runs after a successful code whether or not a plan was found, so the
                            // header shows either real counts or placeholders.
                            refreshCount();
                        }else {
                            ToastUtils.show(ESCensusActivity.this,bean.getMessage());
                            // A non-zero code hides both lists, which are still empty at this
                            // point, and shows the empty view.
                            judgeEmpty();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                       // A transport failure only shows a toast; planList stays empty, so the
                       // picker will report that no plans are available.
                       ToastUtils.show(ESCensusActivity.this,t.getMessage());
                    }
                });
    }

    public void getGroup(){
        String[] keys = new String[]{"RelKey","PlanKey"};
        // Requires plan to be non-null; every call site assigns plan first.
        Object[] values = new Object[]{userInfor.getRelKey(),plan.getId()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,4))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0){
                            // Cleared only on code 0, so an error response leaves the previous
                            // plan's groups on screen.
                            groupList.clear();
                            JSONObject jsonObject = bean.getData();
                            ESPlanTeacherGroupBean teacherGroupBean = new Gson().fromJson(jsonObject.toString(),ESPlanTeacherGroupBean.class);
                            if (teacherGroupBean.getList().size()>0){
                                groupList.addAll(teacherGroupBean.getList());
                            }
                        }else {
                            ToastUtils.show(ESCensusActivity.this,bean.getMessage());
                        }
                        // Called on both branches so the list-versus-empty state always matches
                        // whatever groupList holds after this response.
                        judgeEmpty();
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        ToastUtils.show(ESCensusActivity.this,t.getMessage());
                        // After a failure, groupList keeps its earlier contents, and judgeEmpty
                        // shows those groups or the empty view.
                        judgeEmpty();
                    }
                });
    }
}
