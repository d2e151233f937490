/*
 * Shows course-selection statistics for one class of a task: total, selected and unselected
 * student counts, a two-slice pie chart, and three percentage lists for single subjects, subject
 * pairs and subject triples. The host supplies userInfor, taskKey, select and taskDetailList
 * through listener.getValue. getStatic requests statistics for the class at index select in
 * taskDetailList. On success it stores count and num, redraws the chart, refills the three lists
 * in place and notifies their adapters. It runs at the end of initView and again on each
 * clickListener call. Every list row divides its own count by the shared total count.
 */
package com.lorrovex.hzn.ui.fragment.chooselesson;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ChooseLessonStatisBean;
import com.example.skapplication.Bean.ChooseLessonTaskDetailBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.PercentView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.chooselesson.StudentChoosedActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class Censusfragment extends BaseFragment implements BaseFragment.ActToFragListener {

    private PieChart pc_c_chart;
    private TextView tv_c_count, tv_c_select, tv_c_unselect;
    private RecyclerView rv_c_one, rv_c_two, rv_c_all;

    /**
     * These three lists are final and back the three adapters, so getStatic clears and refills
     * them instead of replacing them.
     */
    private final List<ChooseLessonStatisBean.Data.AllList> oneList = new ArrayList<>();
    private final List<ChooseLessonStatisBean.Data.TwoList> twoList = new ArrayList<>();
    private final List<ChooseLessonStatisBean.Data.List> threeList = new ArrayList<>();

    /**
     * count is the class total and num the number who have selected; the adapters read count at
     * bind time to work out percentages.
     */
    private int count, num;

    @Override
    protected int getLayout() {
        return R.layout.fragment_census;
    }

    @Override
    protected void init(View view) {
        initView(view);
    }

    public void initView(View view) {
        pc_c_chart = view.findViewById(R.id.pc_c_chart);
        tv_c_count = view.findViewById(R.id.tv_c_count);
        tv_c_select = view.findViewById(R.id.tv_c_select);
        tv_c_unselect = view.findViewById(R.id.tv_c_unselect);

        ((LinearLayout) view.findViewById(R.id.ll_c_class)).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), StudentChoosedActivity.class);
            // The value read under "taskKey" is passed under the extra key "tackKey", so
            // StudentChoosedActivity must read "tackKey".
            intent.putExtra("tackKey", ((String) listener.getValue("taskKey")));
            intent.putExtra("select", ((int) listener.getValue("select")));
            intent.putExtra("taskDetailList", ((ArrayList<ChooseLessonTaskDetailBean.Data.List>) listener.getValue("taskDetailList")));
            startActivity(intent);
        });


        rv_c_one = view.findViewById(R.id.rv_c_one);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_c_one.setLayoutManager(manager);
        rv_c_one.setAdapter(new CommonRecyclerAdapter(oneList, R.layout.item_choose_lesson_statis, new int[]{R.id.tv_title, R.id.pv_percent, R.id.tv_tip}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tv_title = (TextView) holder.views[0];
                PercentView pv_percent = (PercentView) holder.views[1];
                TextView tv_tip = (TextView) holder.views[2];
                tv_title.setText(oneList.get(position).getSubjects());
                // When count is 0 the row shows 0% instead of dividing by zero, which with float
                // division would give NaN or Infinity.
                if (count == 0) {
                    pv_percent.setProgress(0);
                    tv_tip.setText(0 + "%");
                } else {
                    // The float goes to the bar and the double to the label. With count 40 and an
                    // item count of 10, both give 25, and the label reads "25.00%".
                    pv_percent.setProgress(oneList.get(position).getCount() / (float) count * 100);
                    tv_tip.setText(String.format("%.2f", ((double) oneList.get(position).getCount() / (double) count * 100)) + "%");
                }
            }
        });

        rv_c_two = view.findViewById(R.id.rv_c_two);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        rv_c_two.setLayoutManager(manager1);
        rv_c_two.setAdapter(new CommonRecyclerAdapter(twoList, R.layout.item_choose_lesson_statis, new int[]{R.id.tv_title, R.id.pv_percent, R.id.tv_tip}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tv_title = (TextView) holder.views[0];
                PercentView pv_percent = (PercentView) holder.views[1];
                TextView tv_tip = (TextView) holder.views[2];
                // The title joins both subjects with a slash, for example "A/B"; the rows in
                // rv_c_all join three the same way.
                tv_title.setText(twoList.get(position).getSubjectsOne() + "/" + twoList.get(position).getSubjectsTwo());
                if (count == 0) {
                    pv_percent.setProgress(0);
                    tv_tip.setText(0 + "%");
                } else {
                    pv_percent.setProgress(twoList.get(position).getCount() / (float) count * 100);
                    tv_tip.setText(String.format("%.2f", ((double) twoList.get(position).getCount() / (double) count * 100)) + "%");
                }
            }
        });

        rv_c_all = view.findViewById(R.id.rv_c_all);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        rv_c_all.setLayoutManager(manager2);
        rv_c_all.setAdapter(new CommonRecyclerAdapter(threeList, R.layout.item_choose_lesson_statis, new int[]{R.id.tv_title, R.id.pv_percent, R.id.tv_tip}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tv_title = (TextView) holder.views[0];
                PercentView pv_percent = (PercentView) holder.views[1];
                TextView tv_tip = (TextView) holder.views[2];
                tv_title.setText(threeList.get(position).getSubjects() + "/" + threeList.get(position).getSubjectsOne() + "/" + threeList.get(position).getSubjectsTwo());
                if (count == 0) {
                    pv_percent.setProgress(0);
                    tv_tip.setText(0 + "%");
                } else {
                    pv_percent.setProgress(threeList.get(position).getCount() / (float) count * 100);
                    tv_tip.setText(String.format("%.2f", ((double) threeList.get(position).getCount() / (double) count * 100)) + "%");
                }
            }
        });
        // Called last so that all three adapters exist before the response notifies them.
        getStatic();
    }

    /**
     * Draws the selected slice first and the unselected slice second; colors apply in that same
     * order.
     */
    public void initChart(float select, float unselect) {
        //每个扇形块
        List<PieEntry> values = new ArrayList<>();
        // With no students, the entries 0 and 1 draw a full ring in the second color instead of an
        // empty chart.
        if (select + unselect == 0) {
            values.add(new PieEntry(0, ""));
            values.add(new PieEntry(1, ""));
        } else {
            values.add(new PieEntry(select, ""));
            values.add(new PieEntry(unselect, ""));
        }
        PieDataSet pieDataSet = new PieDataSet(values, "Label");

        //每个扇形块不同颜色
        List colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#449BFE"));
        colors.add(Color.parseColor("#F97889"));

        //设置颜色
        pieDataSet.setColors(colors);
        //分割线宽度
        pieDataSet.setSliceSpace(2f);
        pieDataSet.setHighlightEnabled(true);

        //包装数据对象
        PieData pieData = new PieData(pieDataSet);
        // Slice values and labels are hidden; the figures appear in the TextViews instead.
        pieData.setDrawValues(false);

        //图形设置数据对象
        pc_c_chart.setData(pieData);

        //刷新数据
        pc_c_chart.invalidate();
        Description description = new Description();
        description.setText("");
        pc_c_chart.setDescription(description);
        pc_c_chart.setDrawEntryLabels(true);


        pc_c_chart.setDrawCenterText(false);
        // MPAndroidChart takes the hole radius as a percentage of the pie radius, which leaves a
        // thin ring.
        pc_c_chart.setHoleRadius(70f);

        Legend legend = pc_c_chart.getLegend();
        // The legend is off, so the data set label "Label" is never shown.
        legend.setEnabled(false);
    }

    /**
     * select must be a valid index into taskDetailList; a value out of range throws before any
     * request is made.
     */
    public void getStatic() {
        UserInfor userInfor = (UserInfor) listener.getValue("userInfor");
        List<ChooseLessonTaskDetailBean.Data.List> taskDetailList = (ArrayList<ChooseLessonTaskDetailBean.Data.List>) listener.getValue("taskDetailList");
        int select = (int) listener.getValue("select");

        String[] wheres = new String[]{"RelKey", "TackKey", "ClassId"};
        Object[] values = new Object[]{userInfor.getRelKey(), (String) listener.getValue("taskKey"), taskDetailList.get(select).getCodeALLID()};

        NetWorkManager.getRequest().getStatic(Network.setParam(wheres, values, 11)).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ChooseLessonStatisBean>() {
                    @Override
                    protected void onSuccess(ChooseLessonStatisBean data) {
                        // Only code 0 updates the screen; any other code leaves the previous
                        // figures and shows no message.
                        if (data.getCode() == 0) {
                            count = data.getData().getCount();
                            num = data.getData().getSelect();
                            tv_c_count.setText(count + "人");
                            tv_c_select.setText(num + "人");
                            // Unselected is derived as count - num; with count 40 and num 30 this
                            // shows 10 and draws slices of 30 and 10.
                            tv_c_unselect.setText((count - num) + "人");
                            initChart(num, count - num);
                            oneList.clear();
                            twoList.clear();
                            threeList.clear();
                            oneList.addAll(data.getData().getAllList());
                            twoList.addAll(data.getData().getTwoList());
                            threeList.addAll(data.getData().getList());
                            // requireNonNull holds because initView sets all three adapters before
                            // the first request.
                            Objects.requireNonNull(rv_c_one.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(rv_c_two.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(rv_c_all.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    @Override
    public void update() {

    }

    @Override
    public void clickListener() {
        getStatic();
    }
}
