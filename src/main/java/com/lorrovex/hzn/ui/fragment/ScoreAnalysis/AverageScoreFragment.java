/*
 * Shows a line chart of exam averages for a chosen class or the whole school over a date range,
 * either as one overall series or as one series per subject. Setup fills in default dates and
 * fetches scores. Every change of mode, unit or date fetches again through getExamScore, which
 * replaces the shared list and redraws through initChart. The chart's hover callback then reads
 * the same list at the hovered index and adds a grade entry and per-subject score rows after the
 * first child of ll_ac_class. Changing mode or unit removes those added rows.
 */
package com.lorrovex.hzn.ui.fragment.ScoreAnalysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.scoreanalysis.ClassAverageScoreActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import network.Network;

public class AverageScoreFragment extends BaseFragment implements AAChartView.AAChartViewCallBack {
    private TextView tv_as_mode, tv_as_unit, tv_as_beginTime, tv_as_endTime;
    private LinearLayout ll_ac_class;
    private AAChartView cv_as_chart;
    /**
     * initChart and the hover callback compare the text shown in tv_as_mode with these literal
     * strings, so a label that matches neither comparison draws a chart with no series.
     */
    private final String[] mode = {"总平均分", "各场各科平均分"};
    private String selectMode = mode[0];
    private String selectClass = "全校";
    /**
     * Empty means no class filter; it is sent as ClassId and is reset to empty when the unit
     * picker returns no selection.
     */
    private String classId = "";
    /**
     * Dates are kept as yyyy-MM-dd strings; the pickers split them on "-" and parse the three
     * parts as year, month and day.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Holds the latest server data; the hover callback indexes it by point index, which matches
     * because the chart categories were built from this list in the same order.
     */
    private final List<ExamScoreBean.Data> list = new ArrayList<>();
    /**
     * Set once detail rows are added; after that, every hover first strips all rows after the
     * first child. Nothing sets it back to false.
     */
    private boolean isadd = false;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * posted hover work runs there.
     */
    private final Handler uiHandler = new Handler();

    @Override
    protected void init(View view) {
        // Views must be bound before listeners are attached, since initListener dereferences the
        // text views.
        initView(view);
        initListener();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_average_score;
    }

    public void initView(View view) {
        tv_as_mode = view.findViewById(R.id.tv_as_mode);
        tv_as_unit = view.findViewById(R.id.tv_as_unit);
        tv_as_beginTime = view.findViewById(R.id.tv_as_beginTime);
        tv_as_endTime = view.findViewById(R.id.tv_as_endTime);
        ll_ac_class = view.findViewById(R.id.ll_ac_class);
        cv_as_chart = view.findViewById(R.id.cv_as_chart);

        tv_as_mode.setText(selectMode);
        tv_as_unit.setText(selectClass);
        // Defaults only fill empty fields, so dates chosen earlier survive if initView runs again
        // on the same instance.
        if (endTime.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = new Date();
            endTime = sdf.format(d);
        }
        tv_as_endTime.setText(endTime);
        if (beginTime.equals("")) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);// 往前推一个月
            // Calendar.MONTH is zero-based, hence the +1; going back from January rolls the year
            // back and gives month 12. Month 3 and day 5 become "03" and "05", matching the
            // yyyy-MM-dd form used for endTime.
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DATE);
            String month = m < 10 ? "0" + m : String.valueOf(m);
            String day = d < 10 ? "0" + d : String.valueOf(d);
            beginTime = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
        }
        tv_as_beginTime.setText(beginTime);
        // The first fetch uses the default month-long range.
        getExamScore();
    }


    public void initListener() {
        //模式选择
        tv_as_mode.setOnClickListener(view -> {
            CommonPopUpWindow<String> common = new CommonPopUpWindow<>(getContext(), requireActivity().getWindow());
            // The popup lists a copy of the mode array, and the chosen position indexes mode
            // directly.
            common.startSimplePopUpWindow(tv_as_mode, Arrays.asList(mode.clone()), tv_as_mode.getWidth());
            common.setListener((popupWindow, view1, pos) -> {
                selectMode = mode[pos];
                tv_as_mode.setText(selectMode);
                getExamScore();
                // Child 0 of ll_ac_class is kept; only the rows the hover callback added after it
                // are removed, so per-exam details from the old mode disappear.
                while (ll_ac_class.getChildCount() > 1) {
                    View childView = ll_ac_class.getChildAt(1);
                    ll_ac_class.removeView(childView);
                }

                popupWindow.dismiss();
            });
        });
        // 单位选择
        tv_as_unit.setOnClickListener(view -> {
            // Opens the organisation picker for a single selection; the result arrives in
            // onActivityResult under request code 100.
            Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "S");
            intent.putExtra("check_type", "o");
            intent.putExtra("check_count", "one");
            startActivityForResult(intent, 100);
        });
        //起始时间选择
        tv_as_beginTime.setOnClickListener(view -> {
            String[] time = beginTime.split("-");
            // Pre-fills the picker with the current begin date; parsing assumes the three-part
            // form set in initView.
            DateUtils.datePicker(getContext(), Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), time1 -> {
                // The picked date is stored and data is refetched unless DateUtils.compareDate
                // returns -1 against the current end date; otherwise only a toast appears and
                // nothing changes.
                if (DateUtils.compareDate(time1, endTime) != -1) {
                    tv_as_beginTime.setText(time1);
                    beginTime = time1;
                    getExamScore();
                } else {
                    ToastUtils.show(getContext(), "结束时间不能超过开始时间");
                }
            });
        });
        //结束时间选择
        tv_as_endTime.setOnClickListener(view -> {
            String[] time = endTime.split("-");
            DateUtils.datePicker(getContext(), Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), time12 -> {
                // Same check as for the begin date, with the stored begin date first and the
                // picked end date second.
                if (DateUtils.compareDate(beginTime, time12) != -1) {
                    tv_as_endTime.setText(time12);
                    endTime = time12;
                    getExamScore();
                } else {
                    ToastUtils.show(getContext(), "结束时间不能超过开始时间");
                }
            });
        });
    }

    //单位选择完成回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the filter and the rows untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            List<CodeInfor> codeinsList = data.getParcelableArrayListExtra("infor");
            // A missing or empty selection falls back to the whole school with an empty ClassId;
            // selectClass keeps its previous name.
            if (codeinsList == null || codeinsList.size() <= 0) {
                tv_as_unit.setText("全校");
                classId = "";
            } else {
                // Only the first entry is used, matching the single-selection request.
                CodeInfor codeInfor = codeinsList.get(0);
                selectClass = codeInfor.getCodeAllName();
                tv_as_unit.setText(selectClass);
                classId = codeInfor.getCodeALLID();
            }
            // Added rows are removed before refetching so they cannot describe the previous unit.
            while (ll_ac_class.getChildCount() > 1) {
                View childView = ll_ac_class.getChildAt(1);
                ll_ac_class.removeView(childView);
            }
            getExamScore();
        }
    }


    //初始化图表
    public void initChart(List<ExamScoreBean.Data> list) {
        AAChartModel aaChartModel = new AAChartModel();
        // categories is sized from the parameter, while the subject list and plot width come from
        // the field; getExamScore passes the field itself, so these sizes agree.
        String[] categories = new String[list.size()];

        //获取科目列表
        List<String> subjects = new ArrayList<>();
        // Collects distinct subject names in first-seen order from each exam's comma-separated
        // subjects. For example, "A,B" then "B,C" gives A, B, C, and per-subject mode draws one
        // series per name.
        for (ExamScoreBean.Data temp : this.list) {
            if (temp.getSubjects() != null && !temp.getSubjects().equals("")) {
                String[] sub = temp.getSubjects().split(",");
                for (String s : sub) {
                    if (!subjects.contains(s)) {
                        subjects.add(s);
                    }
                }
            }
        }
        AASeriesElement[] series = null;
        AASeriesElement serie = null;
        //是否总平均分
        if (tv_as_mode.getText().toString().equals("总平均分")) {
            Object[] data = new Object[list.size()];
            for (int i = 0; i < list.size(); i++) {
                //当前平均分为空判断默认为0
                if (list.get(i).getAverAge1() == null) {
                    data[i] = 0;
                } else {
                    Double avenum = (Double) list.get(i).getAverAge1();
                    // Rounds to one decimal through a US-locale string so the decimal point parses
                    // back: 85.26 becomes "85.3", then 85.3.
                    data[i] = Double.parseDouble((String.format(Locale.US, "%.1f", avenum)));
                }
                categories[i] = list.get(i).getTitle();
            }
            serie = new AASeriesElement().name("总平均成绩").data(data);
            // The plot scrolls with a minimum width of 40 per exam, so 10 exams give 400, and it
            // starts scrolled to the right end.
            aaChartModel.dataLabelsEnabled(false).yAxisGridLineWidth(0.0f).touchEventEnabled(true).chartType("line").categories(categories).backgroundColor("#ffffff").series(new AASeriesElement[]{
                    serie
            }).animationType("easeOutQuart").
                    legendEnabled(true).scrollablePlotArea(new AAScrollablePlotArea().minWidth(this.list.size() * 40).scrollPositionX(1.0f)).markerRadius(5f).markerSymbol("circle").markerSymbolStyle("innerBlank");

        } else if (tv_as_mode.getText().toString().equals("各场各科平均分")) {
            series = new AASeriesElement[subjects.size()];
            int num = 0;
            for (String temp : subjects) {
                Object[] data = new Object[this.list.size()];
                for (int j = 0; j < list.size(); j++) {
                    // Each exam's point defaults to 0 for this subject and stays 0 when its detail
                    // string lacks the subject.
                    if (list.get(j).getSubJectsDetail() == null || list.get(j).getSubJectsDetail().equals("")) {
                        data[j] = 0;
                    } else {
                        data[j] = 0;

                        // Details are "name:score" pairs separated by commas. For subject Math and
                        // the detail "Math:85.26,Eng:90", this exam's point becomes 85.3. If a
                        // name repeats, the last match wins.
                        String[] subScores = list.get(j).getSubJectsDetail().split(",");
                        for (String s : subScores) {
                            String[] data2 = s.split(":");
                            if (data2[0].equals(temp)) {
                                data[j] = Double.parseDouble(String.format(Locale.US, "%.1f", Double.parseDouble(data2[1])));
                            }
                        }
                    }
                    // Categories are rewritten with the same titles once per subject; with no
                    // subjects they stay null.
                    categories[j] = list.get(j).getTitle();
                }
                serie = new AASeriesElement().name(temp).data(data);
                series[num] = serie;
                num++;
            }
            aaChartModel.dataLabelsEnabled(false).yAxisGridLineWidth(0.0f).touchEventEnabled(true).chartType("line").categories(categories).backgroundColor("#ffffff").series(series).animationType("easeOutQuart").
                    legendEnabled(true).scrollablePlotArea(new AAScrollablePlotArea().minWidth(this.list.size() * 40).scrollPositionX(1.0f)).markerRadius(5f).markerSymbolStyle("innerBlank");
        }

        cv_as_chart.aa_drawChartWithChartModel(aaChartModel);
        // The callback is registered after drawing, and hover events then reach
        // chartViewMoveOverEventMessage.
        cv_as_chart.callBack = this;

    }


    //获取考试成绩
    public void getExamScore() {
        // Keys pair by position with the values in clid, so both arrays must keep the same order
        // and length.
        String[] key = {"RelKey", "Type", "ClassId", "BeginTime", "EndTime"};
        // Type is sent as 0, and the last two slots carry the selected begin and end dates.
        Object[] clid = {((UserInfor) listener.getValue("userInfor")).getRelKey(), 0, classId, beginTime, endTime};
        // The request carries no mode, so switching mode refetches the same data and only the
        // branch taken in initChart differs.
        NetWorkManager.getRequest().getExamScore(Network.setParam(key, clid, 14))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamScoreBean>() {
                    @Override
                    protected void onSuccess(ExamScoreBean scoreBean) {
                        // Code 0 counts as success, and the list is cleared first so it holds
                        // exactly the new response before the redraw. Any other code keeps the
                        // previous list and chart and shows the server message, or the fallback
                        // text when the message is null.
                        if (scoreBean.getCode() == 0) {
                            list.clear();
                            list.addAll(scoreBean.getData());
                            initChart(list);
                        } else {
                            if (scoreBean.getMessage() != null) {
                                ToastUtils.show(requireContext(), scoreBean.getMessage());
                            } else {
                                ToastUtils.show(requireContext(), "获取失败");
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the throwable's message is shown, and the list and chart stay
                        // as they were.
                        ToastUtils.show(requireContext(), e.getMessage());
                    }


                });
    }


    //当chart图手指/鼠标悬浮在数据点上激活每一个数据点时的点击事件回调函数的具体实现
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        // Detail rows are built only in per-subject mode; hovering in overall mode does nothing.
        if (tv_as_mode.getText().toString().equals("各场各科平均分")) {
            // View changes are posted to uiHandler, so they run on its looper after this callback
            // returns.
            uiHandler.post(() -> {
                if (isadd) {
                    while (ll_ac_class.getChildCount() > 1) {
                        View childView = ll_ac_class.getChildAt(1);
                        ll_ac_class.removeView(childView);
                    }
                }
                //年级成绩
                if (!(list.get(messageModel.index).getGrade() == null || list.get(messageModel.index).getGrade().size() == 0)) {
                    View category_item = LayoutInflater.from(getContext()).inflate(R.layout.select_class, null, false);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams.setMargins(0, 16, 0, 16);
                    category_item.setLayoutParams(linearParams);
                    category_item.setOnClickListener(view -> {
                        ArrayList<ExamScoreBean.Data.list> grade = (ArrayList<ExamScoreBean.Data.list>) list.get(messageModel.index).getGrade();
                        Intent intent = new Intent(getContext(), ClassAverageScoreActivity.class);
                        intent.putParcelableArrayListExtra("grade", grade);
                        startActivity(intent);
                    });
                    ll_ac_class.addView(category_item);
                    isadd = true;
                }
                //各科成绩
                if (!(list.get(messageModel.index).getSubJectsDetail() == null || list.get(messageModel.index).getSubJectsDetail().equals(""))) {
                    // Adds one row per "name:score" pair and shows the score to two decimals, so
                    // "Math:85.256" shows Math and 85.26, while the chart rounds the same value to
                    // one decimal.
                    for (String s : list.get(messageModel.index).getSubJectsDetail().split(",")) {
                        View category_item = getLayoutInflater().inflate(R.layout.select_subject, null, false);
                        ((TextView) category_item.findViewById(R.id.tv_ss_title)).setText(s.split(":")[0]);
                        ((TextView) category_item.findViewById(R.id.tv_ss_score)).setText(String.format("%.2f", Double.parseDouble(s.split(":")[1])));
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(0, 16, 0, 0);
                        category_item.setLayoutParams(linearParams);
                        ll_ac_class.addView(category_item);
                    }
                    isadd = true;
                }


            });
        }

    }

    /**
     * Nothing runs when the chart finishes loading.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }
}
