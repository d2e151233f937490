/*
 * Draws a line chart of how many results fall into each of ten score bands for every subject,
 * built from a packed string passed in the starting Intent. init reads the class list, the packed
 * band string and a unit label from the Intent before initView shows the label and builds the
 * chart. The class button forwards the same class list and the shown label to a per-class screen.
 */
package com.lorrovex.hzn.ui.activity.scoreanalysis;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamScoreBean;
import com.lorrovex.hzn.databinding.ActivitySubjectSectionScoreBinding;

import java.util.ArrayList;
import java.util.List;

public class SubjectSectionScoreActivity extends BaseActivity {
    private ActivitySubjectSectionScoreBinding viewBinding;
    /**
     * Parcelable class results received under "grade"; this screen only passes them on to the
     * per-class screen.
     */
    private ArrayList<ExamScoreBean.Data.list> classlist;
    private String subjectsFsd;//分数分段列表
    private String unit;

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = ActivitySubjectSectionScoreBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        classlist = getIntent().getParcelableArrayListExtra("grade");
        subjectsFsd = getIntent().getStringExtra("SubjectsFsd");
        unit = getIntent().getStringExtra("unit");
        initView();
        initListener();
    }

    public void initView() {
        // The label shown here is what gets forwarded as "unit", so it also carries over to the
        // class screen.
        viewBinding.tvSscsMode.setText(unit);
        initChart();
    }

    public void initListener() {
        viewBinding.ivSscsBack.setOnClickListener(v->{
            finish();
        });
        viewBinding.tvSscsClass.setOnClickListener(v->{
            Intent intent = new Intent(SubjectSectionScoreActivity.this,ClassSubjectSectionScoreActivity.class);
            intent.putParcelableArrayListExtra("grade",classlist);
            intent.putExtra("unit",viewBinding.tvSscsMode.getText().toString());
            startActivity(intent);
        });

    }

    public void initChart(){
        AAChartModel aaChartModel= new AAChartModel();
        //科目：[1-2,3-4]

        String[] subject_class = subjectsFsd.split(";");
        // Subjects are separated by ";" and each starts with its name before ":"; that name
        // becomes a chart category. A null or empty string fails here or in the loop below.
        List<String> subjects = new ArrayList<>();
        for (String s : subject_class) {
            subjects.add(s.split(":")[0]);
        }

        // Holds one series per score band, ten in all; each series holds one point per subject.
        AASeriesElement[] aaSeriesElements = new AASeriesElement[10];

        for (int n = 0; n < 10; n++) {//列数
            Object[] data_y = new Object[subjects.size()];//行
            for (int i = 0; i < subjects.size(); i++) {
                // For band n, the value is the integer after "-" in the n-th comma-separated item
                // of that subject's segment. For example, "A:x-2,y-5,...;B:x-1,y-0,..." gives band
                // 0 the data [2, 1] and band 1 the data [5, 0]. Each subject needs at least ten
                // items whose second dash-separated piece is an integer, or this throws.
                data_y[i] = Integer.parseInt(subject_class[i].split(":")[1].split(",")[n].split("-")[1]);
            }

            // Band labels follow n: index 0 is below 60, indices 1 to 8 are ten-point ranges
            // starting at 60, and index 9 is the top band.
            String name = "";
            if (n == 0)
                name = "60分以下";
            else if (n == 1)
                name = "60 - 69";
            else if (n == 2)
                name = "70 - 79";
            else if (n == 3)
                name = "80 - 89";
            else if (n == 4)
                name = "90 - 99";
            else if (n == 5)
                name = "100 - 109";
            else if (n == 6)
                name = "110 - 119";
            else if (n == 7)
                name = "120 - 129";
            else if (n == 8)
                name = "130 - 139";
            else
                name = "140分以上";

            aaSeriesElements[n] = new AASeriesElement().name(name).data(data_y);
        }

        // Sized to the subject count so toArray fills this array and the categories line up with
        // the data points of every series.
        String[] subjectNames = new String[subjects.size()];
        aaChartModel.dataLabelsEnabled(false)                                                  //不显示最顶部数值
                .yAxisGridLineWidth(0f)
                .touchEventEnabled(true)
                .chartType("line")
                .categories(subjects.toArray(subjectNames))
                .series(aaSeriesElements)
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(subjects.size() * 40)           //按科目数设置绘图区最小宽度，超出时可横向滚动
                        .scrollPositionX(1f))                       //初始滚动到最右侧
                .markerRadius(5f)
                .markerSymbolStyle("innerBlank");                 //设置折线连接处样式为:内部空白


        viewBinding.cvSscsChart.aa_drawChartWithChartModel(aaChartModel);
    }
}
