/*
 * Shows a monthly phone-call summary for the unit and device kept in the host's shared values: the
 * call count, used, remaining and recharged amounts, a per-day column chart and a ranking list.
 * init builds the views and at once fetches the current month through getPhoneCensus. Tapping the
 * month row opens a bottom sheet. Its pickers, unit selector and device popup edit currentMonth
 * and the shared "currentUnit" and "currentDevice" values, and confirming refreshes the header and
 * fetches again. Device choices come from a separate POST in getDevice and are listed by
 * startPopupWindow, which writes the chosen device back through listener so the next fetch uses
 * it.
 */
package com.lorrovex.hzn.ui.fragment.phoneList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.skapplication.AAChartCoreLib.AATools.AAGradientColor;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.PhoneCensusBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.Utils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PhoneRankAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.FormBody;

public class PhoneList_MonthCensus extends BaseFragment {

    private LinearLayout ll_plmc_select;
    private TextView tv_plmc_time;
    private TextView tv_plmc_unit;
    private TextView tv_plmc_census;
    private TextView tv_plmc_usedScore;
    private TextView tv_plmc_surplusScore;
    private TextView tv_plmc_totalScore;
    private AAChartView cv_plmc_AAChartView;
    private RecyclerView rv_plmc_rank;

    /**
     * Held as year and month with no zero padding, e.g. "2021-1". dateToCdate, both pickers and
     * getPhoneCensus split it on "-" and read both parts. Matching against monthArray "1".."12"
     * only works while the month stays unpadded.
     */
    private String currentMonth = "2021-1";

    private CommonBottomSheet bottomSheet;

    /**
     * Set only once the bottom sheet view has been built, so onResume must null-check it before
     * refreshing the unit name.
     */
    private TextView tv_sd_selectUnit;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<PhoneCensusBean.Data.RankList> rlist;
    private PhoneRankAdapter adapter;
    private AAChartModel aaChartModel;

    /**
     * firstTime is stamped when the device popup is dismissed and secondTime on the next open
     * request. hasDimiss marks that a dismissal happened, and together they let startPopupWindow
     * drop the tap that closed the popup.
     */
    private PopupWindow popupWindow;
    private int firstTime = 0;
    private int secondTime = 0;
    private boolean hasDimiss = false;

    @Override
    protected void init(View view) {
        initView(view);
        initListener(view);
    }

    public void initView(View view) {
        ll_plmc_select = view.findViewById(R.id.ll_plmc_select);
        tv_plmc_time = view.findViewById(R.id.tv_plmc_time);

        tv_plmc_unit = view.findViewById(R.id.tv_plmc_unit);
        // The header joins the unit's full name and the device's name, so listener must already
        // hold both values when the view is built.
        tv_plmc_unit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeAllName() + " - " + ((HeYunInfor) listener.getValue("currentDevice")).getName());

        tv_plmc_census = view.findViewById(R.id.tv_plmc_census);
        tv_plmc_usedScore = view.findViewById(R.id.tv_plmc_usedScore);
        tv_plmc_surplusScore = view.findViewById(R.id.tv_plmc_surplusScore);
        tv_plmc_totalScore = view.findViewById(R.id.tv_plmc_totalScore);
        cv_plmc_AAChartView = view.findViewById(R.id.cv_plmc_AAChartView);

        rv_plmc_rank = view.findViewById(R.id.rv_plmc_rank);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_plmc_rank.setLayoutManager(manager);

        rlist = new ArrayList<>();
        adapter = new PhoneRankAdapter(getContext(), rlist);
        rv_plmc_rank.setAdapter(adapter);

        // The first load uses the initial currentMonth.
        tv_plmc_time.setText(dateToCdate(currentMonth));
        getPhoneCensus();
    }

    public void initListener(View view) {
        ll_plmc_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is opened only when Utils.isFastClick() returns true. A new view and
                // sheet are built on every open, so the pickers reflect currentMonth as it is at
                // that moment.
                if (Utils.isFastClick()) {
                    View selectMonth = initSelectTimeView();
                    bottomSheet = new CommonBottomSheet(getContext(), "#cccccc", 1400, true, selectMonth);
                    bottomSheet.show();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (tv_sd_selectUnit != null) {
            tv_sd_selectUnit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeAllName());
        }
    }

    /**
     * 初始化选择月份view
     */
    public View initSelectTimeView() {
        View selectMonth = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_selectmonth, null);
        NumberPickerView npv_sm_yearPicker = selectMonth.findViewById(R.id.npv_sm_yearPicker);
        NumberPickerView npv_sm_monthPicker = selectMonth.findViewById(R.id.npv_sm_monthPicker);
        tv_sd_selectUnit = selectMonth.findViewById(R.id.tv_sd_selectUnit);
        TextView tv_sd_selectDevice = selectMonth.findViewById(R.id.tv_sd_selectDevice);

        TextView cancelView = selectMonth.findViewById(R.id.tv_sm_cancel);
        TextView confirmView = selectMonth.findViewById(R.id.tv_sm_define);

        String[] yearArray = {"2010", "2011", "2012", "2013", "2014",
                "2015", "2016", "2017", "2018", "2019",
                "2020", "2021", "2022", "2023", "2024",
                "2025", "2026", "2027", "2028", "2029",
                "2030", "2031", "2032", "2033", "2034",
                "2035", "2036", "2037", "2038", "2039",
                "2040", "2041", "2042", "2043", "2044",
                "2045", "2046", "2047", "2048", "2049",
                "2050"};
        // The list holds 41 years, so index 40 is the last selectable value.
        npv_sm_yearPicker.setDisplayedValues(yearArray);
        npv_sm_yearPicker.setMaxValue(40);
        npv_sm_yearPicker.setMinValue(0);
        // Preselects the picker by matching the year text of currentMonth. If that year is not in
        // the list, the picker keeps its default position.
        for (int i = 0; i < yearArray.length; i++) {
            if (yearArray[i].equals(currentMonth.split("-")[0])) {
                npv_sm_yearPicker.setValue(i);
                break;
            }
        }

        String[] monthArray = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        npv_sm_monthPicker.setDisplayedValues(monthArray);
        npv_sm_monthPicker.setMaxValue(monthArray.length - 1);
        npv_sm_monthPicker.setMinValue(0);
        for (int i = 0; i < 12; i++) {
            if (monthArray[i].equals(currentMonth.split("-")[1])) {
                npv_sm_monthPicker.setValue(i);
                break;
            }
        }

        // Unit choice is handed to the host with code 1. The chosen name appears in
        // tv_sd_selectUnit through onResume.
        tv_sd_selectUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(1, new JSONObject());
            }
        });

        tv_sd_selectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDevice(tv_sd_selectDevice);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.cancel();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers return their displayed strings, so year "2023" and month "7" give
                // "2023-7".
                currentMonth = npv_sm_yearPicker.getContentByCurrValue() + "-" + npv_sm_monthPicker.getContentByCurrValue();
                tv_plmc_time.setText(dateToCdate(currentMonth));
                // Re-reads the shared unit and device, because the unit selector and device popup
                // may have changed them while the sheet was open.
                tv_plmc_unit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeAllName() + " - " + ((HeYunInfor) listener.getValue("currentDevice")).getName());
                bottomSheet.cancel();
                getPhoneCensus();
            }
        });

        return selectMonth;
    }

    /**
     * yyyy-mm => yyyy年mm月
     *
     * @param time yyyy-mm
     * @return yyyy年mm月
     */
    public String dateToCdate(String time) {
        // For example, "2021-1" becomes "2021年1月". The input must contain a "-".
        String[] s = time.split("-");
        return s[0] + "年" + s[1] + "月";
    }


    /**
     * 图表
     */
    public AAChartModel getAAChartModel(String[] categories, Object[] data, int plotArea) {
        // The plot area is at least plotArea wide; getPhoneCensus passes 80 per day.
        // scrollPositionX 1 starts the view scrolled to the right end. The single series hides its
        // legend entry.
        return new AAChartModel()
                .chartType("column")
                .categories(categories)
                .yAxisTitle("")
                .legendEnabled(true)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(plotArea).scrollPositionX(1f))
                .series(new AASeriesElement[]{
                        new AASeriesElement().name("拨出").showInLegend(false).data(data).color(AAGradientColor.DeepSea),
                });

    }


    public void startPopupWindow(TextView textview, List<HeYunInfor> list) {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.popup_layout, null);
        ListView lv_ic_menu = popupWindow_view.findViewById(R.id.lv_pl_menu);
        int approvedPass1 = (int) System.currentTimeMillis();
        secondTime = approvedPass1;
        // ignore the click that immediately follows the popup's own dismissal
        if (hasDimiss && secondTime - firstTime <= 200) {
            // Any nonzero gap up to 200 resets the three timing fields and returns. The next tap
            // then opens the popup normally.
            if (secondTime - firstTime != 0) {
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;

                return;
            }

        }

        // A tap while the popup is showing just closes it, so the anchor toggles the popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            // Each device name goes into a one-key map, and SimpleAdapter binds the "batch" key to
            // R.id.tv_text in each row.
            List<Map<String, Object>> popuplist = new ArrayList<>();
            for (HeYunInfor data : list) {
                Map<String, Object> map = new HashMap<>();
                map.put("batch", data.getName());
                popuplist.add(map);
            }
            String[] from = {"batch"};
            int[] to = {R.id.tv_text};
            SimpleAdapter adapter = new SimpleAdapter(getContext(), popuplist, R.layout.item_popup_bottom_sheet, from, to);
            lv_ic_menu.setAdapter(adapter);
            lv_ic_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textview.setText((String) popuplist.get(position).get("batch"));
                    popupWindow.dismiss();

                    // The shared device is replaced with a new HeYunInfor that copies only the
                    // name and id. The header reads the name and getPhoneCensus reads the id, and
                    // both happen only after the sheet is confirmed.
                    listener.remove("currentDevice");
                    HeYunInfor page = new HeYunInfor();
                    page.setName(list.get(position).getName());
                    page.setId(list.get(position).getId());
                    listener.putValue("currentDevice", page);
                }
            });
            // Fixed width of 600 px with wrapped height. Outside touches close it and trigger the
            // dismiss listener.
            popupWindow = new PopupWindow(popupWindow_view, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Records the dismiss time for the guard at the top of this method.
                    firstTime = (int) System.currentTimeMillis();
                    hasDimiss = true;
                }
            });
            popupWindow.showAsDropDown(textview);
        }

    }


    public void getDevice(TextView textView) {

        // Sends a single form field, named by the first entry of GetAppContacts_Arr, carrying the
        // user's relKey.
        FormBody form = new FormBody.Builder().add(OkHttpConstparas.GetAppContacts_Arr[0], ((UserInfor) listener.getValue("userinfor")).getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, form, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String errno, String code, String message, String data) {
                // The data string is parsed as a JSON array of HeYunInfor only when code is "0".
                // Any other code shows no popup.
                if (code.equals("0")) {
                    List<HeYunInfor> list = new Gson().fromJson(data, new TypeToken<List<HeYunInfor>>() {
                    }.getType());

                    startPopupWindow(textView, list);
                }
            }
        }, getContext(), true);
    }

    public void getPhoneCensus() {
        // The range starts on day 1. The end day comes from the month: "2023-2" gives 2023 % 4 =
        // 3, so "2023-2-28"; "2024-4" falls to the last branch, giving "2024-4-30".
        String beginTime = currentMonth + "-" + "1";
        String endTime;
        if (currentMonth.split("-")[1].equals("2")) {
            if (Integer.parseInt(currentMonth.split("-")[0]) % 4 == 0) {
                endTime = currentMonth + "-" + "29";
            } else {
                endTime = currentMonth + "-" + "28";
            }
        } else if (currentMonth.split("-")[1].equals("1") || currentMonth.split("-")[1].equals("3") || currentMonth.split("-")[1].equals("5") || currentMonth.split("-")[1].equals("7") || currentMonth.split("-")[1].equals("8") || currentMonth.split("-")[1].equals("10") || currentMonth.split("-")[1].equals("12")) {
            endTime = currentMonth + "-" + "31";
        } else {
            endTime = currentMonth + "-" + "30";
        }

        // Keys and values pair by position, nine of each, and Network.setParam is told the count
        // 9. Adding a field means changing all three together.
        String[] key = {"RelKey", "StudentKey", "BeginTime", "EndTime", "FacilityId", "DepartmentId", "DepartMentType", "Year", "Type"};
        Object[] data = {
                ((UserInfor) listener.getValue("userinfor")).getRelKey(),
                ((UserInfor) listener.getValue("userinfor")).getUserKey(),
                beginTime, endTime,
                ((HeYunInfor) listener.getValue("currentDevice")).getId(),
                ((CodeInfor) listener.getValue("currentUnit")).getCodeALLID(),
                ((CodeInfor) listener.getValue("currentUnit")).getCodeMemo(),
                "", "3"
        };

        NetWorkManager.getRequest().getPhoneCensus(Network.setParam(key, data, 9))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<PhoneCensusBean>() {
                    @Override
                    protected void onSuccess(PhoneCensusBean phoneCensusBean) {
                        // The UI is updated only when the response code is 0. Otherwise the
                        // previous figures stay on screen.
                        if (phoneCensusBean.getCode() == 0) {
                            tv_plmc_census.setText("拨打" + phoneCensusBean.getData().getNumberCount() + "次电话，共计");
                            List<PhoneCensusBean.Data.List> pList = phoneCensusBean.getData().getList();
                            String[] myDays = new String[pList.size()];
                            Object[] myTotalSeconds = new Object[pList.size()];
                            // Width grows by 80 per returned day, so 30 entries give 2400.
                            int plotArea = 0;
                            for (int i = 0; i < pList.size(); i++) {
                                myDays[i] = pList.get(i).getDayNum();
                                myTotalSeconds[i] = pList.get(i).getTotalSeconds();
                                plotArea = plotArea + 40 + 40;
                            }

                            tv_plmc_usedScore.setText("" + phoneCensusBean.getData().getCallCount() + " m");
                            // Remaining is the recharge count minus the call count as ints, e.g.
                            // 500 - 120 shows "380 m".
                            tv_plmc_surplusScore.setText("" + (phoneCensusBean.getData().getRechargeCount().intValue() - phoneCensusBean.getData().getCallCount().intValue()) + " m");
                            tv_plmc_totalScore.setText("共充值：" + phoneCensusBean.getData().getRechargeCount() + " m");
                            // Labels and totals are reversed the same way, so each day stays
                            // aligned with its total.
                            aaChartModel = getAAChartModel(sorts(myDays), sort(myTotalSeconds), plotArea);
                            cv_plmc_AAChartView.aa_drawChartWithChartModel(aaChartModel);
                            rlist.clear();
                            // The ranking is rebuilt from the response, then one
                            // notifyDataSetChanged redraws the list.
                            for (PhoneCensusBean.Data.RankList data : phoneCensusBean.getData().getRankList()) {
                                rlist.add(data);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failures are only printed. The screen keeps its last data.
                        System.out.println(e);
                    }
                });
    }

    /**
     * Despite the name, this reverses order rather than sorting: [a, b, c] becomes [c, b, a]. It
     * returns a new array and leaves the input unchanged. An empty input gives an empty array.
     */
    public Object[] sort(Object[] list) {
        Object[] strings = new Object[list.length];
        for (int i = 0; i < list.length; i++) {
            strings[i] = list[list.length - 1 - i];
        }
        return strings;
    }

    /**
     * The same reversal as sort, for the String day labels, so labels and values come out in
     * matching order.
     */
    public String[] sorts(String[] list) {
        String[] strings = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            strings[i] = list[list.length - 1 - i];
        }
        return strings;
    }

    @Override
    protected int getLayout() {
        // Supplies the layout whose root view is passed to init.
        return R.layout.fragment_phonelist_monthcensus;
    }
}
