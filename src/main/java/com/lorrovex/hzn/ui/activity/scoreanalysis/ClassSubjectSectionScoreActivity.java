/*
 * Draws one line chart with six series, one per score band, and one point per class from the list
 * passed under "grade". Each class's OnScore field is a comma-separated string of label:value
 * entries. initChart reads the entry at each band's position and uses the text after its colon as
 * the point, so band order in that string must match the series titles. A class with no OnScore
 * shows 0 in every band.
 */
package com.lorrovex.hzn.ui.activity.scoreanalysis;

import android.os.Bundle;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamScoreBean;
import com.lorrovex.hzn.databinding.ActivityClassSubjectSectionScoreBinding;

import java.util.ArrayList;

/**
 * 班级各科分数段
 */
public class ClassSubjectSectionScoreActivity extends BaseActivity {
    private ActivityClassSubjectSectionScoreBinding viewBinding;

    private ArrayList<ExamScoreBean.Data.list> classlist;   //接收数据的集合

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = ActivityClassSubjectSectionScoreBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        classlist = getIntent().getParcelableArrayListExtra("grade");
        initView();
        initListener();
    }

    public void initView() {
        //初始化下拉选项卡
        viewBinding.tvCsssMode.setText("全校");
        initChart();
    }


    public void initListener() {
        viewBinding.ivCsssBack.setOnClickListener(v -> finish());
    }

    //加载图表
    public void initChart() {
        //定义数据源和图表的一些基本配置
        AASeriesElement[] seriesArr;//图表数据
        AAChartModel chartModel = new AAChartModel();
        String[] categories = new String[classlist.size()]; //x轴
        // Only the length of this array is used, to size the series array to six bands.
        String[] name = new String[6];

        seriesArr = new AASeriesElement[name.length];
        // Band b reads the b-th comma-separated entry and parses the text after its colon, e.g.
        // "x:3,y:5,..." gives 5 for b = 1; a non-empty OnScore needs at least six entries.
        for (int b = 0; b < 6; b++) {
            Object[] data = new Object[classlist.size()];
            for (int i = 0; i < classlist.size(); i++) {
                data[i] = 0;
                if (classlist.get(i).getOnScore() != null) {
                    if (!classlist.get(i).getOnScore().equals("")) {
                        data[i] = Double.valueOf(classlist.get(i).getOnScore().split(",")[b].split(":")[1]);
                    }
                }
                categories[i] = classlist.get(i).getClassName();
            }
            String title;
            // Titles are given by band position, from the lowest range at 0 to the highest at 5.
            if (b == 0) {
                title = "200分以下";
            } else if (b == 1) {
                title = "200 - 399";
            } else if (b == 2) {
                title = "400 - 499";
            } else if (b == 3) {
                title = "500 - 599";
            } else if (b == 4) {
                title = "600 - 699";
            } else {
                title = "700分以上";
            }
            seriesArr[b] = new AASeriesElement().
                    name(title)
                    .data(data);
        }
        // The plot area is at least 40 wide per class and, with scrollPositionX 1, opens scrolled
        // to the right end.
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
        viewBinding.cvCsssChart.aa_drawChartWithChartModel(chartModel);
    }
}
