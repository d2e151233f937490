/*
 * Compares two exams the user picks and shows the result as a line chart, with one series per
 * course and one x category per class. getExamScore fetches the exam records and fills the picker
 * titles. When both exams are already chosen, it also calls initChart, as does each picker
 * selection. initChart merges the two exams' grade entries and builds the series in one of two
 * modes read from the listener. It also stores each plotted value as "course:value" text in data.
 * The chart's hover callback reads data at the hovered class index and adds one row per course
 * below the chart.
 */
package com.lorrovex.hzn.ui.fragment.ScoreAnalysis;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ExamScoreBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import network.Network;

/**
 * Registers itself as the chart view's callback after each draw, so hover events on the chart
 * reach chartViewMoveOverEventMessage.
 */
public class IcrementScoreFragment  extends BaseFragment implements AAChartView.AAChartViewCallBack {

    /**
     * Exam records from the last successful response, replaced as a whole each time; initChart
     * searches it by title.
     */
    private final List<ExamScoreBean.Data> list = new ArrayList<>();
    /**
     * Titles of list in the same order, so a popup position indexes both arrays. It stays null
     * until the first successful response, which keeps both pickers from opening.
     */
    private String[] exam;
    /**
     * Titles chosen in the two pickers. The empty string means not chosen, and initChart draws
     * nothing until both are set.
     */
    private String upExam = "";
    private String downExam = "";
    private TextView tv_scs_upExam;
    private TextView tv_scs_downExam;
    private TextView tv_is_one;
    private TextView tv_is_all;
    private LinearLayout ll_is_icrement;
    private AAChartView cv_scs_chart;
    /**
     * One row per course and one column per class, each cell holding "course:value" with the text
     * of the plotted number. initChart rebuilds it and the hover callback reads it.
     */
    private String[][] data;
    /**
     * One of two labels flipped by the switch; it decides whether the switch is checked and which
     * of the two label texts is drawn white.
     */
    private String status = "当前";
    private Switch s_is_switch;

    /**
     * Becomes true once any hover row has been added; from then on each hover first removes the
     * earlier rows.
     */
    private boolean isadd = false;
    /**
     * Created with the fragment; hover work is posted here so view changes run on that handler's
     * looper rather than directly inside the chart callback.
     */
    private final Handler uiHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.fragment_icrement_score;
    }

    @Override
    protected void init(View view) {
        // initView must run first because the listeners use the views it finds; it also starts the
        // network fetch.
        initView(view);
        initListener();
    }

    public void initView(View view){
        tv_scs_upExam = view.findViewById(R.id.tv_scs_upExam);
        tv_scs_downExam = view.findViewById(R.id.tv_scs_downExam);
        tv_is_one = view.findViewById(R.id.tv_is_one);
        tv_is_all = view.findViewById(R.id.tv_is_all);
        ll_is_icrement = view.findViewById(R.id.ll_is_icrement);
        cv_scs_chart = view.findViewById(R.id.cv_scs_chart);
        s_is_switch = view.findViewById(R.id.s_is_switch);
        tv_scs_upExam.setText(upExam);
        tv_scs_downExam.setText(downExam);
        // The default label makes the first branch the starting state: unchecked switch with the
        // first label in white.
        if(status.equals("当前")){
            s_is_switch.setChecked(false);
            tv_is_one.setTextColor(Color.parseColor("#ffffff"));
            tv_is_all.setTextColor(Color.parseColor("#666666"));
        }else if(status.equals("全校")){
            s_is_switch.setChecked(true);
            tv_is_one.setTextColor(Color.parseColor("#666666"));
            tv_is_all.setTextColor(Color.parseColor("#ffffff"));
        }
        // The chart can only be drawn after this fetch fills list and exam.
        getExamScore();
    }

    public void initListener(){
        tv_scs_upExam.setOnClickListener(v->{
            // Before the first successful response there is nothing to pick, so a click does
            // nothing.
            if(exam != null && exam.length>0){
                CommonPopUpWindow window = new CommonPopUpWindow(getContext(),requireActivity().getWindow());
                // The popup gets a copy of the titles, in the same order, so the position passed
                // back still indexes exam.
                window.startSimplePopUpWindow(tv_scs_upExam, Arrays.asList(exam.clone()),tv_scs_upExam.getWidth());
                window.setListener((popupWindow, view, position) -> {
                    upExam = exam[position];
                    tv_scs_upExam.setText(upExam);
                    popupWindow.dismiss();
                    initChart();
                    // Rows added by earlier hovers describe the old chart's values, so everything
                    // after the container's first two children is removed.
                    while(ll_is_icrement.getChildCount()>2)
                    {
                        View view1 = ll_is_icrement.getChildAt(2);
                        ll_is_icrement.removeView(view1);
                    }
                });
            }
        });

        tv_scs_downExam.setOnClickListener(v->{
            if(exam != null && exam.length>0){
                CommonPopUpWindow window = new CommonPopUpWindow(getContext(),requireActivity().getWindow());
                window.startSimplePopUpWindow(tv_scs_downExam, Arrays.asList(exam.clone()),tv_scs_downExam.getWidth());
                window.setListener((popupWindow, view, position) -> {
                    downExam = exam[position];
                    tv_scs_downExam.setText(downExam);
                    popupWindow.dismiss();
                    initChart();
                    while(ll_is_icrement.getChildCount()>2)
                    {
                        View view1 = ll_is_icrement.getChildAt(2);
                        ll_is_icrement.removeView(view1);
                    }
                });
            }
        });
        // Each click flips status between the two labels and swaps the white and grey text colours
        // to match.
        s_is_switch.setOnClickListener(v->{
            if(status.equals("当前")){
                s_is_switch.setChecked(true);
                tv_is_one.setTextColor(Color.parseColor("#666666"));
                tv_is_all.setTextColor(Color.parseColor("#ffffff"));
                status = "全校";
            }else if(status.equals("全校")){
                s_is_switch.setChecked(false);
                tv_is_one.setTextColor(Color.parseColor("#ffffff"));
                tv_is_all.setTextColor(Color.parseColor("#666666"));
                status = "当前";
            }
        });

    }

    @SuppressLint("DefaultLocale")
    public void initChart(){
        // Both titles must be chosen; picking the same exam twice only shows a toast and leaves
        // the previous chart in place.
        if(!upExam.equals("")&&!downExam.equals("")){
            if (upExam.equals(downExam)) {
                ToastUtils.show(getContext(),"相同考试不能进行增量分析");
                return;
            }
            List<ExamScoreBean.Data.list> list1 = new ArrayList<>(); //上方考试列表
            List<ExamScoreBean.Data.list> list2 = new ArrayList<>(); //下方考试列表
            // Every record whose title matches contributes its grade entries. A matching record
            // with no grades stops the method before drawing. A title with no match leaves its
            // list empty with no message.
            for (ExamScoreBean.Data i : list){
                if(i.getTitle().equals(upExam)){
                    if(i.getGrade()!=null&&i.getGrade().size()!=0){
                        list1.addAll(i.getGrade());
                    }else{
                        ToastUtils.show(getContext(),upExam+"缺少考试详细信息，不能进行增量分析");
                        return;
                    }
                }
                if(i.getTitle().equals(downExam)){
                    if(i.getGrade()!=null&&i.getGrade().size()!=0){
                        list2.addAll(i.getGrade());
                    }else{
                        ToastUtils.show(getContext(),downExam+"缺少考试详细信息，不能进行增量分析");
                        return;
                    }
                }
            }

            // Union of class names in first-seen order, upper exam first. For example, classes A,B
            // above and B,C below give A,B,C, which become the chart categories.
            List<String> classList = new ArrayList<>();
            for(ExamScoreBean.Data.list i : list1){
                if(!classList.contains(i.getClassName())){
                    classList.add(i.getClassName());
                }
            }
            for(ExamScoreBean.Data.list i : list2){
                if(!classList.contains(i.getClassName())){
                    classList.add(i.getClassName());
                }
            }

            // Each entry's subject detail is a comma-separated list of name:score pairs; the part
            // before the colon is the course name. For example, "Math:90,Art:85" adds Math and Art
            // once each.
            List<String> courseList = new ArrayList<>();
            for(ExamScoreBean.Data.list i : list1){
                if(i.getSubJectsDetail()!=null&&!i.getSubJectsDetail().equals("")){
                    for(String subject : i.getSubJectsDetail().split(",")){
                        if(!courseList.contains(subject.split(":")[0])){
                            courseList.add(subject.split(":")[0]);
                        }
                    }
                }
            }
            for(ExamScoreBean.Data.list i : list2){
                if(i.getSubJectsDetail()!=null&&!i.getSubJectsDetail().equals("")){
                    for(String subject : i.getSubJectsDetail().split(",")){
                        if(!courseList.contains(subject.split(":")[0])){
                            courseList.add(subject.split(":")[0]);
                        }
                    }
                }
            }

            AAChartModel chartModel = new AAChartModel();
            // The mode is read from the listener on every call, so the same selections can be
            // redrawn in either mode.
            if(listener.getValue("mode").equals("中位数")){
                AASeriesElement[] aaSeriesElements = new AASeriesElement[courseList.size()];
                // Allocated fresh for each draw so its size always matches the current course and
                // class counts.
                data = new String[courseList.size()][classList.size()];
                int count = 0;
                for (String i : courseList){
                    // A class with no entry for this course in an exam keeps a score of 0 for that
                    // exam.
                    double[] score1 = new double[classList.size()];
                    double[] score2 = new double[classList.size()];
                    for (int j = 0; j < classList.size(); j++) {
                        score1[j] = 0;
                        for (ExamScoreBean.Data.list k : list1){
                            if (classList.get(j).equals(k.getClassName()) && k.getSubJectsDetail() != null&&!k.getSubJectsDetail().equals("")) {
                                for (String l : k.getSubJectsDetail().split(",")) {
                                    if (i.equals(l.split(":")[0])) {
                                        // If a class has several entries for a course, the last
                                        // one wins. The score is rounded to one decimal by
                                        // formatting and parsing it again, using a locale with
                                        // '.' as its decimal separator so parseDouble can read
                                        // it.
                                        score1[j] = Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(l.split(":")[1])));
                                    }
                                }
                            }
                        }
                    }

                    for (int j = 0; j < classList.size(); j++) {
                        score2[j] = 0;
                        for (ExamScoreBean.Data.list k : list2){
                            if (classList.get(j).equals(k.getClassName()) && k.getSubJectsDetail() != null&&!k.getSubJectsDetail().equals("")) {
                                for (String l : k.getSubJectsDetail().split(",")) {
                                    if (i.equals(l.split(":")[0])) {
                                        score2[j] = Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(l.split(":")[1])));
                                    }
                                }
                            }
                        }
                    }

                    Object[] data1 = new Object[classList.size()];
                    for (int j = 0; j < classList.size(); j++) {
                        // Mean of the two rounded scores, kept to two decimals. For example, 85.0
                        // and 90.0 give 87.5, while 80.0 with no lower score gives 40.0.
                        data1[j] = Double.parseDouble(String.format(Locale.US, "%.2f", (score1[j]+score2[j])/2));
                        // courseList holds no duplicates, so indexOf gives the same row as count.
                        data[courseList.indexOf(i)][j] = i+":"+data1[j];
                    }
                    aaSeriesElements[count] = new AASeriesElement()
                            .name(i)
                            .data(data1);
                    count++;

                }
                // The categories are the class names, so the index a hover reports is a class
                // column in data. The scroll width is 40 per class; 12 classes give 480.
                chartModel.dataLabelsEnabled(false) //是否显示连线上的文字
                        .yAxisGridLineWidth(0F)
                        .touchEventEnabled(true)
                        .chartType("line")
                        .categories(classList.toArray(new String[0]))
                        .series(aaSeriesElements)
                        .animationType("easeOutQuart")
                        .legendEnabled(true)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(classList.size() * 40) // 可滑动x轴显示的范围宽度，即一屏显示的宽度
                                .scrollPositionX(1f)) // 滑动到图表最右端
                        .markerRadius(5f)
                        .markerSymbolStyle("innerBlank");
            }else if(listener.getValue("mode").equals("平均值")){
                // Same score collection as the other mode; only the per-class value below differs.
                AASeriesElement[] aaSeriesElements = new AASeriesElement[courseList.size()];
                data = new String[courseList.size()][classList.size()];
                int count = 0;
                for (String i : courseList){
                    double[] score1 = new double[classList.size()];
                    double[] score2 = new double[classList.size()];
                    for (int j = 0; j < classList.size(); j++) {
                        score1[j] = 0;
                        for (ExamScoreBean.Data.list k : list1){
                            if (classList.get(j).equals(k.getClassName()) && k.getSubJectsDetail() != null&&!k.getSubJectsDetail().equals("")) {
                                for (String l : k.getSubJectsDetail().split(",")) {
                                    if (i.equals(l.split(":")[0])) {
                                        score1[j] = Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(l.split(":")[1])));
                                    }
                                }
                            }
                        }
                    }

                    for (int j = 0; j < classList.size(); j++) {
                        score2[j] = 0;
                        for (ExamScoreBean.Data.list k : list2){
                            if (classList.get(j).equals(k.getClassName()) && k.getSubJectsDetail() != null&&!k.getSubJectsDetail().equals("")) {
                                for (String l : k.getSubJectsDetail().split(",")) {
                                    if (i.equals(l.split(":")[0])) {
                                        score2[j] = Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(l.split(":")[1])));
                                    }
                                }
                            }
                        }
                    }

                    Object[] data1 = new Object[classList.size()];
                    for (int j = 0; j < classList.size(); j++) {
                        // Relative change from the upper exam to the lower one, kept as a fraction
                        // to four decimals. For example, 80 and 90 give (90-80)/80 = 0.125, which
                        // the hover row shows as 12.50%. A class with a score in only one of the
                        // two exams has no change, so its point is left empty.
                        if (score1[j] != 0 && score2[j] != 0) {
                            data1[j] = Double.parseDouble(String.format(Locale.US, "%.4f", (score2[j] - score1[j]) / score1[j]));
                        } else if (score1[j] == 0 && score2[j] != 0) {
                            data1[j] = null;
                        } else  if (score1[j] != 0 && score2[j] == 0) {
                            data1[j] = null;
                        } else  if (score1[j] == 0 && score2[j] == 0) {
                            // Neither exam has this course for the class. The integer 0 becomes
                            // the text 0 in data, which the hover skips.
                            data1[j] = 0;
                        }
                        // An empty point becomes the text null here, which the hover also skips.
                        data[courseList.indexOf(i)][j] = i+":"+data1[j];
                    }
                    aaSeriesElements[count] = new AASeriesElement()
                            .name(i)
                            .data(data1);
                    count++;
                }
                chartModel.dataLabelsEnabled(false) //是否显示连线上的文字
                        .yAxisGridLineWidth(0F)
                        .touchEventEnabled(true)
                        .chartType("line")
                        .categories(classList.toArray(new String[0]))
                        .series(aaSeriesElements)
                        .animationType("easeOutQuart")
                        .legendEnabled(true)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(classList.size() * 40) // 可滑动x轴显示的范围宽度，即一屏显示的宽度
                                .scrollPositionX(1f)) // 滑动到图表最右端
                        .markerRadius(5f)
                        .markerSymbolStyle("innerBlank");
            }

            // The callback is set after drawing so hover events from this chart come back to this
            // fragment.
            cv_scs_chart.aa_drawChartWithChartModel(chartModel);
            cv_scs_chart.callBack = this;
        }

    }

    public void getExamScore() {
        // Names and values are paired by position: the user's key from the listener, type 0 and
        // three empty filters.
        String[] params = {"RelKey","Type","ClassId","BeginTime","EndTime"};
        Object[] values = new Object[]{((UserInfor)listener.getValue("userInfor")).getRelKey(),0,"","",""};
        NetWorkManager.getRequest().getExamScore(Network.setParam(params,values,14))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ExamScoreBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onSuccess(ExamScoreBean examScoreBean) {
                        // Only code 0 replaces the stored records; any other code shows the
                        // server's message and keeps the old data.
                        if(examScoreBean.getCode() == 0) {
                            list.clear();
                            list.addAll(examScoreBean.getData());
                            // Titles are rebuilt in record order so popup positions map back to
                            // the same records.
                            exam = new String[list.size()];
                            for (int i = 0; i < exam.length; i++) {
                                exam[i] = list.get(i).getTitle();
                            }
                            // A refetch with both exams already chosen redraws the chart from the
                            // new records.
                            if(!upExam.equals("")&&!downExam.equals("")){
                                initChart();
                            }
                        }
                        else{
                            ToastUtils.show(requireContext(), examScoreBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Network and parsing failures only show the throwable's message; list and
                        // exam stay as they were.
                        ToastUtils.show(requireContext(), e.getMessage());
                    }
                });
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Runnable run=()->{
            // Clears the rows from the previous hover, keeping the container's first two children.
            if(isadd){
                while(ll_is_icrement.getChildCount()>2)
                {
                    View view1 = ll_is_icrement.getChildAt(2);
                    ll_is_icrement.removeView(view1);
                }
            }
            if(listener.getValue("mode").equals("中位数")){
                // Walks every course row and takes the cell at the hovered class index.
                for(String[] i : data){
                    String a = i[messageModel.index];
                    // Skips a cell whose value text is exactly 0; any other value gets a name and
                    // score row.
                    if(!a.split(":")[1].equals("0")){
                        View view1 = getLayoutInflater().inflate(R.layout.select_subject,null,false);
                        TextView name = view1.findViewById(R.id.tv_ss_title);
                        TextView score = view1.findViewById(R.id.tv_ss_score);
                        name.setText(a.split(":")[0]);
                        score.setText(a.split(":")[1]);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A 16-pixel top margin separates each added row from the one above.
                        layoutParams.setMargins(0,16,0,0);
                        view1.setLayoutParams(layoutParams);
                        ll_is_icrement.addView(view1);
                        isadd = true;
                    }
                }
            }else if(listener.getValue("mode").equals("平均值")){
                for(String[] i : data){
                    String a = i[messageModel.index];
                    // Skips the marker entry 0 and the empty points, so only computed relative
                    // changes get a row.
                    if(!a.split(":")[1].equals("0")&&!a.split(":")[1].equals("null")){
                        View view1 = getLayoutInflater().inflate(R.layout.select_subject_increment,null,false);
                        TextView name = view1.findViewById(R.id.tv_ssi_title);
                        TextView score = view1.findViewById(R.id.tv_ssi_score);
                        name.setText(a.split(":")[0]);
                        double value = Double.parseDouble(a.split(":")[1]);
                        // A default-locale percent format with exactly two decimals; for example
                        // 0.125 shows as 12.50% and -0.05 as -5.00%.
                        NumberFormat percent = NumberFormat.getPercentInstance();
                        percent.setMaximumFractionDigits(2);
                        percent.setMinimumFractionDigits(2);
                        score.setText(percent.format(value));
                        ImageView remark = view1.findViewById(R.id.tv_ssi_remark);
                        // A rise gets a green up arrow and a fall a red down arrow; a change of
                        // exactly zero keeps the layout's default image and colour.
                        if(value>0){
                            remark.setImageResource(R.mipmap.arrow_up);
                            score.setTextColor(Color.parseColor("#33D657"));
                        }else if(value < 0)
                        {
                            remark.setImageResource(R.mipmap.arrow_down);
                            score.setTextColor(Color.parseColor("#FF3D54"));
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0,16,0,0);
                        view1.setLayoutParams(layoutParams);
                        ll_is_icrement.addView(view1);
                        isadd = true;
                    }
                }
            }
        };
        // The runnable only runs when the handler's looper reaches it, so rows appear after this
        // callback returns.
        uiHandler.post(run);
    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }
}
