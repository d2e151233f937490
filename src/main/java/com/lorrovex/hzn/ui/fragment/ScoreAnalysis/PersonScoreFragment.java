package com.lorrovex.hzn.ui.fragment.ScoreAnalysis;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.EachExamSubjectScoreBean;
import com.example.skapplication.Bean.EachExamTotalScoreBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import network.Network;

/**
 * 个人成绩：选一个学生，按考试画出总分曲线，或每科一条曲线。
 */
public class PersonScoreFragment extends BaseFragment {
    /**
     * Exam module actions for one student's totals and subject scores.
     */
    private static final int ACTION_PERSON_TOTAL = 9;
    private static final int ACTION_PERSON_SUBJECT = 10;

    private TextView tv_ps_person, tv_ps_mode, tv_ps_date;
    private AAChartView cv_ps_chart;
    private final String[] mode = {"总分", "各科成绩"};
    private String selectMode = mode[0];
    private String studentKey = "";

    @Override
    protected void init(View view) {
        tv_ps_person = view.findViewById(R.id.tv_ps_person);
        tv_ps_mode = view.findViewById(R.id.tv_ps_mode);
        tv_ps_date = view.findViewById(R.id.tv_ps_date);
        cv_ps_chart = view.findViewById(R.id.cv_ps_chart);
        tv_ps_mode.setText(selectMode);
        tv_ps_person.setText("选择学生");
        tv_ps_mode.setOnClickListener(v -> {
            CommonPopUpWindow<String> common = new CommonPopUpWindow<>(getContext(), requireActivity().getWindow());
            common.startSimplePopUpWindow(tv_ps_mode, Arrays.asList(mode.clone()), tv_ps_mode.getWidth());
            common.setListener((popupWindow, view1, pos) -> {
                selectMode = mode[pos];
                tv_ps_mode.setText(selectMode);
                getScore();
                popupWindow.dismiss();
            });
        });
        tv_ps_person.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "S");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "one");
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_person_score;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            List<CodeInfor> list = data.getParcelableArrayListExtra("infor");
            if (list != null && list.size() > 0) {
                tv_ps_person.setText(list.get(0).getCodeAllName());
                studentKey = list.get(0).getCodeALLID();
                getScore();
            }
        }
    }

    private void getScore() {
        if (studentKey.equals("")) {
            return;
        }
        String[] key = {"RelKey", "StudentKey"};
        Object[] value = {((UserInfor) listener.getValue("userInfor")).getRelKey(), studentKey};
        if (selectMode.equals(mode[0])) {
            NetWorkManager.getRequest().getExamPersonTotalScore(Network.setParam(key, value, ACTION_PERSON_TOTAL))
                    .compose(RxUtils.rxSchedulerHelper(this, true))
                    .subscribe(new BaseObserver<EachExamTotalScoreBean>() {
                        @Override
                        protected void onSuccess(EachExamTotalScoreBean bean) {
                            if (bean.getCode() == 0 && bean.getData() != null) {
                                List<String> titles = new ArrayList<>();
                                Object[] data = new Object[bean.getData().size()];
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    titles.add(bean.getData().get(i).getTitle());
                                    data[i] = bean.getData().get(i).getTotal() == null ? 0 : bean.getData().get(i).getTotal();
                                }
                                Map<String, Object[]> series = new LinkedHashMap<>();
                                series.put("总分", data);
                                drawChart(titles, series);
                            } else {
                                ToastUtils.show(requireContext(), bean.getMessage() != null ? bean.getMessage() : "获取失败");
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            ToastUtils.show(requireContext(), e.getMessage());
                        }
                    });
        } else {
            NetWorkManager.getRequest().getExamPersonSubjectScore(Network.setParam(key, value, ACTION_PERSON_SUBJECT))
                    .compose(RxUtils.rxSchedulerHelper(this, true))
                    .subscribe(new BaseObserver<EachExamSubjectScoreBean>() {
                        @Override
                        protected void onSuccess(EachExamSubjectScoreBean bean) {
                            if (bean.getCode() == 0 && bean.getData() != null) {
                                drawSubjects(bean.getData());
                            } else {
                                ToastUtils.show(requireContext(), bean.getMessage() != null ? bean.getMessage() : "获取失败");
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            ToastUtils.show(requireContext(), e.getMessage());
                        }
                    });
        }
    }

    /**
     * One line per subject; an exam without a score for a subject is drawn as 0.
     */
    private void drawSubjects(List<EachExamSubjectScoreBean.Data> list) {
        String[] subjects = {"语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治", "音乐", "美术"};
        List<String> titles = new ArrayList<>();
        Map<String, Object[]> series = new LinkedHashMap<>();
        for (String subject : subjects) {
            series.put(subject, new Object[list.size()]);
        }
        for (int i = 0; i < list.size(); i++) {
            EachExamSubjectScoreBean.Data exam = list.get(i);
            titles.add(exam.getTitle());
            EachExamSubjectScoreBean.Data.SocreTable table =
                    exam.getSocreTable() != null && exam.getSocreTable().size() > 0 ? exam.getSocreTable().get(0) : null;
            Double[] scores = table == null ? new Double[subjects.length] : new Double[]{
                    table.getLanguage(), table.getMathematics(), table.getEnglish(), table.getPhysics(),
                    table.getChemistry(), table.getBiology(), table.getHistory(), table.getGeography(),
                    table.getPolitics(), table.getMusic(), table.getPainting()};
            for (int j = 0; j < subjects.length; j++) {
                series.get(subjects[j])[i] = scores[j] == null ? 0 : scores[j];
            }
        }
        drawChart(titles, series);
    }

    private void drawChart(List<String> titles, Map<String, Object[]> data) {
        AASeriesElement[] series = new AASeriesElement[data.size()];
        int i = 0;
        for (Map.Entry<String, Object[]> entry : data.entrySet()) {
            series[i++] = new AASeriesElement().name(entry.getKey()).data(entry.getValue());
        }
        AAChartModel aaChartModel = new AAChartModel();
        aaChartModel.dataLabelsEnabled(false).yAxisGridLineWidth(0.0f).touchEventEnabled(true).chartType("line")
                .categories(titles.toArray(new String[0])).backgroundColor("#ffffff").series(series)
                .animationType("easeOutQuart").legendEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(titles.size() * 40).scrollPositionX(1.0f))
                .markerRadius(5f).markerSymbolStyle("innerBlank");
        cv_ps_chart.aa_drawChartWithChartModel(aaChartModel);
    }
}
