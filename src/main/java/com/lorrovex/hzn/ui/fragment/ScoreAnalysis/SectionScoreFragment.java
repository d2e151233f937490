/*
 * Draws a line chart of how many students fall into each of six score bands, one point per exam,
 * for a chosen unit and date range. initView sets the default dates and calls getExamScore. The
 * date pickers and the unit picker result each update classId, beginTime or endTime and call
 * getExamScore again. A successful response replaces list and redraws through initChart. Touching
 * a point calls chartViewMoveOverEventMessage, which rebuilds the rows under the first child of
 * ll_scs_class from that exam's entry in list.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.scoreanalysis.SubjectSectionScoreActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import network.Network;

/**
 * Implements the chart callback so that touches on a chart point come back here; initChart
 * registers this fragment on the chart view.
 */
public class SectionScoreFragment extends BaseFragment implements AAChartView.AAChartViewCallBack {

    //单位
    private TextView tv_scs_unit;

    //开始时间
    private TextView tv_scs_beginTime;

    //结束时间
    private TextView tv_scs_endTime;

    //班级
    private LinearLayout ll_scs_class;

    //分数段图表
    private AAChartView cv_scs_chart;

    //选中的班级
    private String selectClass = "全校";

    //班级Id
    private String classId = "";

    //开始时间
    private String beginTime = "";

    //结束时间
    private String endTime = "";

    //图表数据
    private final List<ExamScoreBean.Data> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_section_score;
    }

    /**
     * Views must be bound before listeners are attached, because initListener sets click handlers
     * on the fields that initView fills.
     */
    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    /**
     * Only empty date fields get defaults, so dates already chosen are kept if this runs again; it
     * ends by loading data for the current settings.
     */
    public void initView(View view) {
        //单位
        tv_scs_unit = view.findViewById(R.id.tv_scs_unit);
        //开始时间
        tv_scs_beginTime = view.findViewById(R.id.tv_scs_beginTime);
        //结束时间
        tv_scs_endTime = view.findViewById(R.id.tv_scs_endTime);
        //班级
        ll_scs_class = view.findViewById(R.id.ll_scs_class);
        //分数段图表
        cv_scs_chart = view.findViewById(R.id.cv_scs_chart);

        //默认单位
        tv_scs_unit.setText(selectClass);

        //默认结束时间
        if (endTime.equals("")) {
            endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        tv_scs_endTime.setText(endTime);

        //默认开始时间
        if (beginTime.equals("")) {
            Calendar ca = Calendar.getInstance();
            // Calendar.add clamps the day when the earlier month is shorter, so day 31 becomes day
            // 30 when stepping back into a 30-day month.
            ca.add(Calendar.MONTH, -1);

            // Calendar.MONTH is zero-based, so 1 is added and the result padded to two digits:
            // month index 2 gives "03" and index 10 gives "11".
            String month = (ca.get(Calendar.MONTH) + 1) < 10 ? "0" + (ca.get(Calendar.MONTH) + 1) : String.valueOf(ca.get(Calendar.MONTH) + 1);
            String day = ca.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + ca.get(Calendar.DAY_OF_MONTH) : String.valueOf(ca.get(Calendar.DAY_OF_MONTH));

            // Uses the same yyyy-MM-dd shape as endTime, because the pickers split both strings on
            // "-" into three numbers.
            beginTime = ca.get(Calendar.YEAR) + "-" + month + "-" + day;
        }
        tv_scs_beginTime.setText(beginTime);

        getExamScore();
    }

    public void initListener() {
        //选择单位
        tv_scs_unit.setOnClickListener(v -> {
            // Opens the organisation picker for a single choice; its result comes back through
            // onActivityResult under request code 100.
            Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "S");
            intent.putExtra("check_type", "o");
            intent.putExtra("check_count", "one");
            startActivityForResult(intent, 100);
        });

        //选择开始时间
        tv_scs_beginTime.setOnClickListener(v -> {
            // Integer.parseInt needs exactly the yyyy-MM-dd shape here; any other text would throw
            // before the picker opens.
            String[] split = beginTime.split("-");
            DateUtils.datePicker(getContext(), Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), s -> {
                // The new start date is applied and data reloaded only when compareDate does not
                // return -1; otherwise a toast is shown and beginTime stays as it was.
                if (DateUtils.compareDate(s, endTime) != -1) {
                    tv_scs_beginTime.setText(s);
                    beginTime = s;
                    getExamScore();
                } else {
                    ToastUtils.show(getContext(), "结束时间不能超过开始时间");
                }
            });
        });

        //选择结束时间
        tv_scs_endTime.setOnClickListener(v -> {
            String[] split = endTime.split("-");
            DateUtils.datePicker(getContext(), Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), s -> {
                // Same check as for the start date, with the new end date passed second; a
                // rejected date leaves endTime unchanged.
                if (DateUtils.compareDate(beginTime, s) != -1) {
                    tv_scs_endTime.setText(s);
                    endTime = s;
                    getExamScore();
                } else {
                    ToastUtils.show(getContext(), "结束时间不能超过开始时间");
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or another request code leaves the unit and data unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;

            List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
            // Only the first selected entry is used; an empty result sets the label to the whole
            // school and clears classId, so the request has no class filter.
            if (infor != null && infor.size() > 0) {
                selectClass = infor.get(0).getCodeAllName();
                tv_scs_unit.setText(infor.get(0).getCodeAllName());
                classId = infor.get(0).getCodeALLID();
            } else {
                tv_scs_unit.setText("全校");
                classId = "";
            }

            // Removes every child except index 0, clearing the detail rows from an earlier chart
            // touch so they do not describe the old unit.
            while (ll_scs_class.getChildCount() > 1) {
                View childAt = ll_scs_class.getChildAt(1);
                ll_scs_class.removeView(childAt);
            }

            getExamScore();
        }
    }

    //初始化表格
    public void initChart() {
        AAChartModel aaChartModel = new AAChartModel();

        String[] arr = new String[list.size()];
        // Six series, one per score band; series i reads the i-th "band:count" pair of each exam's
        // getOnScore string.
        AASeriesElement[] aaSeriesElements = new AASeriesElement[6];

        for (int i = 0; i < 6; i++) {
            Object[] num = new Object[list.size()];
            for (int j = 0; j < list.size(); j++) {
                // Exams with no getOnScore text plot as 0 in every band.
                num[j] = 0;
                if (null != list.get(j).getOnScore() && !list.get(j).getOnScore().equals("")) {
                    // Example: for "0:3,1:5,2:0,3:7,4:2,5:1" and i = 1, the pair "1:5" gives 5.0.
                    // Fewer than six pairs would throw here.
                    num[j] = Double.valueOf(list.get(j).getOnScore().split(",")[i].split(":")[1]);
                }
                // Categories get the same exam titles on every pass of i, so each point's index
                // matches its position in list.
                arr[j] = list.get(j).getTitle();
            }
            String title;
            if (i == 0) {
                title = "200分以下";
            } else if (i == 1) {
                title = "200 - 399";
            } else if (i == 2) {
                title = "400 - 499";
            } else if (i == 3) {
                title = "500 - 599";
            } else if (i == 4) {
                title = "600 - 699";
            } else {
                title = "700分以上";
            }
            aaSeriesElements[i] = new AASeriesElement().name(title).data(num);
        }

        // The minimum plot width is 40 per exam, so 10 exams need 400 and more exams scroll;
        // scrollPositionX 1 opens the plot scrolled to its right end.
        aaChartModel.dataLabelsEnabled(false)//不显示每个节点数值
                .yAxisGridLineWidth(0f)//y轴网格线0倍便是隐藏 y 轴横向网格线
                .touchEventEnabled(true) //支持用户点击交互事件
                .chartType("line")
                .categories(arr)
                .series(aaSeriesElements)
                .animationType("easeOutQuart")
                .legendEnabled(true)//显示或隐藏图表的底部描述部分
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(list.size() * 40)
                        .scrollPositionX(1F)
                )
                .markerRadius(5F)//设置拆线节点的半径长度
                .markerSymbolStyle("innerBlank");//折线的连接点设置为空心白色

        cv_scs_chart.aa_drawChartWithChartModel(aaChartModel);

        // The callback is set after drawing, so point touches reach chartViewMoveOverEventMessage
        // from then on.
        cv_scs_chart.callBack = this;
    }

    //获取考试分数
    public void getExamScore() {
        // Keys and values pair up by position; Type is always 0, and an empty classId stands for
        // the whole school.
        String[] key = {"RelKey", "Type", "ClassId", "BeginTime", "EndTime"};
        Object[] value = {((UserInfor) listener.getValue("userInfor")).getRelKey(), 0, classId, beginTime, endTime};
        NetWorkManager.getRequest().getExamScore(Network.setParam(key, value, 14))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamScoreBean>() {
                    @Override
                    protected void onSuccess(ExamScoreBean data) {
                        // Only code 0 counts as success; list is cleared and then refilled rather
                        // than appended to, before the chart is rebuilt. Other codes show the
                        // server message, or a generic failure text when there is none.
                        if (data.getCode() == 0) {
                            list.clear();
                            list.addAll(data.getData());
                            initChart();
                        } else if (data.getMessage() != null) {
                            ToastUtils.show(requireContext(), data.getMessage());
                        } else {
                            ToastUtils.show(requireContext(), "获取失败");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(requireContext(), e.getMessage());
                    }
                });
    }

    /**
     * Set to true once rows have been added, so that the next touch clears them first; the shown
     * code never sets it back to false.
     */
    private boolean isadd = false;

    /**
     * The no-argument Handler posts to the looper of the thread that created the fragment, so the
     * view changes in the chart callback run there.
     */
    private final Handler uiHandler = new Handler();

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel e) {
        uiHandler.post(() -> {
            if (isadd) {
                // Keeps child 0 of ll_scs_class and drops all the rows built for the previous
                // point.
                while (ll_scs_class.getChildCount() > 1) {
                    View childAt = ll_scs_class.getChildAt(1);
                    ll_scs_class.removeView(childAt);
                }
            }

            // e.index is the touched point's position, which matches the index in list because
            // categories were built in list order; the subject button is added only when
            // getSubjectsFsd has text.
            if (null != list.get(e.index).getSubjectsFsd() && !list.get(e.index).getSubjectsFsd().equals("")) {
                View class_view = LayoutInflater.from(getContext()).inflate(R.layout.select_class, null, false);
                TextView tv_sc_title = class_view.findViewById(R.id.tv_sc_title);
                tv_sc_title.setText("查看科目");

                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(0, 16, 0, 16);
                class_view.setLayoutParams(params2);

                class_view.setOnClickListener(v -> {
                    // The cast assumes getGrade returns an ArrayList, which
                    // putParcelableArrayListExtra requires.
                    ArrayList<ExamScoreBean.Data.list> grade = (ArrayList<ExamScoreBean.Data.list>) list.get(e.index).getGrade();
                    Intent intent = new Intent(getContext(), SubjectSectionScoreActivity.class);
                    intent.putExtra("SubjectsFsd", list.get(e.index).getSubjectsFsd());
                    intent.putParcelableArrayListExtra("grade", grade);
                    intent.putExtra("unit", tv_scs_unit.getText().toString());
                    startActivity(intent);
                });

                ll_scs_class.addView(class_view);
                isadd = true;
            }

            if (null != list.get(e.index).getOnScore() && !list.get(e.index).getOnScore().equals("")) {
                String[] s = list.get(e.index).getOnScore().split(",");
                for (String value : s) {
                    // Bands with a count of "0" get no row; for "2:0,3:7" only the 500 - 599 row
                    // is added, showing 7.
                    if (!value.split(":")[1].equals("0")) {
                        View score_view = getLayoutInflater().inflate(R.layout.select_subject, null, false);
                        TextView tv_ss_title = score_view.findViewById(R.id.tv_ss_title);
                        // The label comes from the band index inside each pair, not from the loop
                        // position; an index outside 0 to 5 leaves the layout's default title.
                        if (value.split(":")[0].equals("0")) {
                            tv_ss_title.setText("200分以下");
                        } else if (value.split(":")[0].equals("1")) {
                            tv_ss_title.setText("200 - 399");
                        } else if (value.split(":")[0].equals("2")) {
                            tv_ss_title.setText("400 - 499");
                        } else if (value.split(":")[0].equals("3")) {
                            tv_ss_title.setText("500 - 599");
                        } else if (value.split(":")[0].equals("4")) {
                            tv_ss_title.setText("600 - 699");
                        } else if (value.split(":")[0].equals("5")) {
                            tv_ss_title.setText("700分以上");
                        }
                        TextView tv_ss_score = score_view.findViewById(R.id.tv_ss_score);
                        tv_ss_score.setText(value.split(":")[1]);

                        TextView tv_ss_remark = score_view.findViewById(R.id.tv_ss_remark);
                        tv_ss_remark.setText("人");

                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params1.setMargins(0, 16, 0, 0);
                        score_view.setLayoutParams(params1);

                        ll_scs_class.addView(score_view);
                    }
                }
                isadd = true;
            }
        });
    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }
}
