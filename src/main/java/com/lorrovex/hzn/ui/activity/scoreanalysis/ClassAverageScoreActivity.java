/*
 * Draws a line chart of per-class averages from the list passed in the intent under "grade", in
 * one of two modes picked from a popup. In total mode a single series holds each class's overall
 * average; in per-subject mode every subject name found in any class gets its own series, with one
 * point per class. Subject data arrives as a comma-separated string of name:score pairs, parsed
 * both in initChart and in the touch callback. Touching the chart in per-subject mode lists the
 * touched class's subject scores in a layout, with the view work posted through uiHandler.
 */
package com.lorrovex.hzn.ui.activity.scoreanalysis;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamScoreBean;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityClassAverageScoreBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 班级平均分
 */
public class ClassAverageScoreActivity extends BaseActivity implements AAChartView.AAChartViewCallBack {
    private ActivityClassAverageScoreBinding viewBinding;

    /**
     * These strings are also compared against the mode text view's text in initChart and in the
     * touch callback, so all three places must use the same strings.
     */
    private final String[] mode = {"总平均分", "各科平均分"};
    /**
     * Set after the first time score rows are added, so later touches clear the old rows first.
     */
    private boolean isadd = false;   //是否已添加过view
    private ArrayList<ExamScoreBean.Data.list> classlist;   //接收数据的集合

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = ActivityClassAverageScoreBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Every chart value and x-axis label comes from this list, indexed by class position.
        classlist = getIntent().getParcelableArrayListExtra("grade");
        initView();
        initListener();
    }

    public void initView() {
        //初始化下拉选项卡
        viewBinding.tvCasMode.setText(mode[0]);
        initChart();
    }


    public void initListener() {
        viewBinding.tvCasMode.setOnClickListener(v -> {
            CommonPopUpWindow<String> window = new CommonPopUpWindow<>(ClassAverageScoreActivity.this, getWindow());
            // A clone is wrapped so the list given to the popup does not share the mode array
            // itself.
            window.startSimplePopUpWindow(viewBinding.tvCasMode, Arrays.asList(mode.clone()), viewBinding.tvCasMode.getWidth());
            window.setListener((window1, adapterView, position) -> {
                viewBinding.tvCasMode.setText(mode[position]);
                initChart();
                window1.dismiss();
            });
        });

        viewBinding.ivCasBack.setOnClickListener(v -> finish());
    }

    /**
     * 加载图表数据
     */
    public void initChart() {
        //定义数据源和图表的一些基本配置
        AASeriesElement[] seriesArr;//图表数据
        AAChartModel chartModel = new AAChartModel();

        //处理获取到的数据（收集所有班级出现过的科目名）
        List<String> listSubJectTitleName = new ArrayList<>();
        // Collects distinct subject names in first-seen order; for example "Math:88,English:90"
        // then "Math:70,Art:80" gives Math, English, Art.
        for (ExamScoreBean.Data.list classlistBean : classlist) {
            //把各科分数字符串通过“，” 分割
            if (classlistBean.getSubJectsDetail() != null) {
                if (!classlistBean.getSubJectsDetail().equals("")) {
                    String[] subjects = classlistBean.getSubJectsDetail().split(",");
                    for (String sub : subjects) {
                        if (!listSubJectTitleName.contains(sub.split(":")[0])) {
                            listSubJectTitleName.add(sub.split(":")[0]);
                        }
                    }
                }
            }
        }
        // One label per class, filled in whichever mode branch runs.
        String[] categories = new String[classlist.size()]; //x轴

        //通过模式进行切换分别展示（总平均分、各科平均分）
        if (viewBinding.tvCasMode.getText().toString().equals("总平均分")) {
            Object[] data = new Object[classlist.size()];
            for (int i = 0; i < classlist.size(); i++) {
                // A class with no overall average is drawn at 0; otherwise the value is rounded by
                // formatting with "%.1f" under Locale.US, so the decimal mark is a dot, and
                // parsing it back, e.g. "87.46" becomes 87.5.
                if (classlist.get(i).getAverAge2() == null) {
                    data[i] = 0;
                } else {
                    //保留一位小数
                    data[i] =
                            Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(classlist.get(i).getAverAge2())));
                }
                categories[i] = classlist.get(i).getClassName();
            }
            seriesArr = new AASeriesElement[]{
                    new AASeriesElement()
                            .name("总平均分")
                            .data(data)
            };
            // The plot area is at least 40 wide per class, e.g. 10 classes gives 400, and
            // scrollPositionX 1 opens it scrolled to the right end.
            chartModel
                    .dataLabelsEnabled(false)//隐藏数据标签
                    .yAxisGridLineWidth(0f)//y轴网格线宽度
                    .touchEventEnabled(true)
                    .chartType("line")
                    .categories(categories)
                    .series(seriesArr)
                    .animationType("easeOutQuart")
                    .legendEnabled(true)
                    .scrollablePlotArea(new AAScrollablePlotArea()
                            .minWidth(classlist.size() * 40)
                            .scrollPositionX(1f)
                    )
                    .markerRadius(5f)
                    .markerSymbol("circle")
                    .markerSymbolStyle("innerBlank")
            ;
        } else if (viewBinding.tvCasMode.getText().toString().equals("各科平均分")) {
            // One series per subject name collected above.
            seriesArr = new AASeriesElement[listSubJectTitleName.size()];
            int a = 0;
            for (String title : listSubJectTitleName) {
                List<Object> da = new ArrayList<>();

                // Each class adds exactly one point to da: a 0 placeholder is added before
                // scanning, so da.set(i, ...) always hits this class's slot and a class without
                // the subject stays at 0.
                for (int i = 0; i < classlist.size(); i++) {
                    if (classlist.get(i).getSubJectsDetail() != null) {
                        if (!classlist.get(i).getSubJectsDetail().equals("")) {
                            String[] subjects = classlist.get(i).getSubJectsDetail().split(",");
                            da.add(0);
                            for (String sub : subjects) {
                                if (sub.split(":")[0].equals(title)) {
                                    // The text after the colon is parsed and rounded with "%.2f",
                                    // e.g. "88.456" becomes 88.46; if a subject appears twice in
                                    // one class the later score wins.
                                    double scroe = Double.parseDouble(sub.split(":")[1]);
                                    // Rounded to two decimals with the same Locale.US format
                                    // and parse round trip as above.
                                    da.set(i, Double.parseDouble(String.format(Locale.US, "%.2f", scroe)));
                                }
                            }
                        } else {
                            da.add(0);
                        }
                    } else {
                        da.add(0);
                    }
                    // Labels are rewritten on every subject pass with the same class names.
                    categories[i] = classlist.get(i).getClassName();
                }

                seriesArr[a] = new AASeriesElement()
                        .name(title)
                        .data(da.toArray());

                a++;
            }


            // Same settings as total mode, except that no marker symbol is set.
            chartModel
                    .dataLabelsEnabled(false)//隐藏数据标签
                    .yAxisGridLineWidth(0f)//y轴网格线宽度
                    .touchEventEnabled(true)
                    .chartType("line")
                    .categories(categories)
                    .series(seriesArr)
                    .animationType("easeOutQuart")
                    .legendEnabled(true)
                    .scrollablePlotArea(new AAScrollablePlotArea()
                            .minWidth(classlist.size() * 40)
                            .scrollPositionX(1f)
                    )
                    .markerRadius(5f)
                    .markerSymbolStyle("innerBlank")
            ;
        }
        // The callback is attached again after every redraw, on each mode change.
        viewBinding.cvCasChart.aa_drawChartWithChartModel(chartModel);
        viewBinding.cvCasChart.callBack = this;
    }

    //    图表加载完成回调
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    //图表触摸监听
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel aaMoveOverEventMessageModel) {
        // Only per-subject mode reacts to touches; in total mode nothing is shown.
        if (viewBinding.tvCasMode.getText().toString().equals("各科平均分")) {
            //在主线程中展示触摸到的班级的各科分数
            Runnable runnable = () -> {
                // Old rows are cleared before new ones are added, so only the touched class's
                // scores stay on screen.
                if (isadd) {
                    viewBinding.llCacClass.removeAllViews();
                }
                // The event's index picks the class; with no subject detail nothing is added, so
                // after a clear the layout stays empty.
                if (classlist.get(aaMoveOverEventMessageModel.index).getSubJectsDetail() == null
                        || classlist.get(aaMoveOverEventMessageModel.index).getSubJectsDetail().equals("")) {
                } else {
                    String[] SubScore = classlist.get(aaMoveOverEventMessageModel.index).getSubJectsDetail().split(",");

                    for (int a = 0; a < SubScore.length; a++) {
                        @SuppressLint("InflateParams") View view_one = getLayoutInflater().inflate(R.layout.select_subject, null, false);

                        ((TextView) view_one.findViewById(R.id.tv_ss_title)).setText(SubScore[a].split(":")[0]);
                        ((TextView) view_one.findViewById(R.id.tv_ss_score)).
                                setText(String.format("%.2f", Double.parseDouble(SubScore[a].split(":")[1])));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each row gets a top margin of 16 to space it from the row above.
                        params.setMargins(0, 16, 0, 0);
                        view_one.setLayoutParams(params);
                        viewBinding.llCacClass.addView(view_one);
                    }
                    isadd = true;
                }
            };
            uiHandler.post(runnable);
        }

    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the thread
     * building the activity.
     */
    private final Handler uiHandler = new Handler();
}
