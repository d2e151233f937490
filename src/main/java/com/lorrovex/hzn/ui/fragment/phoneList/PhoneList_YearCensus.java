/*
 * Shows a yearly phone-call summary for the selected unit and device: call count, minutes used,
 * remaining and recharged, a twelve-column monthly chart and a ranking list. The unit, device and
 * user are read from the listener's shared values under "currentUnit", "currentDevice" and
 * "userinfor", and the year is held in currentYear. Setup binds the views, then getPhoneCensus
 * fetches the year's figures and fills the labels, chart and RecyclerView. Tapping the time row
 * opens a bottom sheet with a year picker, a unit selector and a device selector whose list is
 * fetched and shown in a popup. Confirming stores the year and calls getPhoneCensus again.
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

public class PhoneList_YearCensus extends BaseFragment {
    private LinearLayout ll_plyc_select;
    private TextView tv_plyc_time;

    private TextView tv_plyc_unit,tv_plyc_census,tv_plyc_usedScore,tv_plyc_surplusScore,tv_plyc_totalScore;
    private AAChartView cv_plyc_AAChartView;
    private RecyclerView rv_plyc_rank;
    /**
     * The same list object is handed to PhoneRankAdapter, so results are copied into it in place
     * rather than replacing the field; a new list would leave the adapter showing the old one.
     */
    private List<PhoneCensusBean.Data.RankList> rlist ;//排名

    private PhoneRankAdapter adapter;
    private AAChartModel aaChartModel;
    /**
     * Year used for the first request and to preselect the picker; it is overwritten with the
     * picker's text when the sheet is confirmed.
     */
    private String currentYear="2021";//默认年份
    /**
     * Stays null until the bottom sheet is first built, which is why onResume checks it before
     * writing.
     */
    private TextView tv_sd_selectUnit;
    private CommonBottomSheet bottomSheet;

    private PopupWindow popupWindow;
    /**
     * firstTime is stamped when the device popup is dismissed and secondTime when startPopupWindow
     * runs next; hasDimiss says a dismiss has happened since the last reset. Together they let a
     * tap that closed the popup not reopen it at once.
     */
    private int firstTime = 0;
    private int secondTime = 0;
    private boolean hasDimiss = false;
    @Override
    protected void init(View view) {
        // Views must be bound before listeners are attached, because initListener uses
        // ll_plyc_select set in initView.
        initView(view);
        initListener(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_phonelist_yearcensus;
    }

    public void initView(View view){
        ll_plyc_select = view.findViewById(R.id.ll_plyc_select);
        tv_plyc_time = view.findViewById(R.id.tv_plyc_time);

        tv_plyc_unit = view.findViewById(R.id.tv_plyc_unit);
        // The label reads "<unit full name> - <device name>"; both casts expect the listener to
        // already hold a CodeInfor and a HeYunInfor under these keys.
        tv_plyc_unit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeAllName()+" - "+((HeYunInfor)listener.getValue("currentDevice")).getName());

        tv_plyc_census = view.findViewById(R.id.tv_plyc_census);
        tv_plyc_usedScore = view.findViewById(R.id.tv_plyc_usedScore);
        tv_plyc_surplusScore = view.findViewById(R.id.tv_plyc_surplusScore);
        tv_plyc_totalScore = view.findViewById(R.id.tv_plyc_totalScore);

        cv_plyc_AAChartView = view.findViewById(R.id.cv_plyc_AAChartView);

        rv_plyc_rank = view.findViewById(R.id.rv_plyc_rank);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_plyc_rank.setLayoutManager(layoutManager);
        rlist = new ArrayList<>();
        // The adapter starts on the empty rlist and is filled later when the request returns.
        adapter = new PhoneRankAdapter(getContext(),rlist);
        rv_plyc_rank.setAdapter(adapter);

        // The label and the request both use currentYear, so the screen opens on the default
        // year's data.
        tv_plyc_time.setText(dateToCdate(currentYear));
        getPhoneCensus();
    }

    public void initListener(View view){
        ll_plyc_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is built only when Utils.isFastClick() returns true; a new
                // CommonBottomSheet and a new picker view are created on each accepted tap.
                if (Utils.isFastClick()){
                    View selectTimeView = initSelectTimeView();
                    bottomSheet = new CommonBottomSheet(getContext(),"#cccccc",1400,true,selectTimeView);
                    bottomSheet.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the sheet exists, the unit label is refreshed from whatever "currentUnit" holds
        // when the fragment comes back to the foreground.
        if(tv_sd_selectUnit!=null)
            tv_sd_selectUnit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeMemo());
    }


    public View initSelectTimeView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_selectyear, null);

        NumberPickerView yearPicker = view.findViewById(R.id.npv_sy_yearPicker);

        tv_sd_selectUnit = view.findViewById(R.id.tv_sd_selectUnit);
        TextView tv_sd_selectDevice = view.findViewById(R.id.tv_sd_selectDevice);
        TextView tv_sy_cancel = view.findViewById(R.id.tv_sy_cancel);
        TextView tv_sy_define = view.findViewById(R.id.tv_sy_define);

        // 41 entries, indices 0 to 40, which matches the max and min set on the picker below; the
        // picker value is an index into this array.
        final String[] years = {"2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017","2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025",  "2026", "2027", "2028", "2029","2030", "2031", "2032", "2033", "2034", "2035", "2036", "2037",  "2038", "2039", "2040", "2041","2042", "2043", "2044", "2045", "2046", "2047", "2048", "2049",  "2050"};

        yearPicker.setDisplayedValues(years);
        yearPicker.setMaxValue(40);
        yearPicker.setMinValue(0);
        // Preselects the picker on the entry equal to currentYear; if none matches, the picker
        // keeps its own starting value.
        for(int i=0;i<years.length;i++){
            if(years[i].equals(currentYear)){
                yearPicker.setValue(i);
                break;
            }
        }

        tv_sd_selectUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unit choice is passed on through the listener with code 1 and an empty JSON
                // object; the label is then updated in onResume.
                listener.clickListener(1,new JSONObject());
            }
        });

        tv_sd_selectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the device list and shows it in a popup under this label.
                getDevice(tv_sd_selectDevice);
            }
        });

        tv_sy_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.cancel();
            }
        });
        tv_sy_define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's text, not its index, becomes the year, so currentYear always holds
                // one of the years array strings.
                currentYear = yearPicker.getContentByCurrValue();
                tv_plyc_time.setText(yearPicker.getContentByCurrValue()+"年");
                // Rebuilt here so a unit or device chosen in the sheet shows up in the header
                // before the new data arrives.
                tv_plyc_unit.setText(((CodeInfor) listener.getValue("currentUnit")).getCodeAllName()+" - "+((HeYunInfor)listener.getValue("currentDevice")).getName());

                bottomSheet.cancel();
                // The sheet is closed first, then the year's data is requested with the new year
                // and whatever unit and device the listener now holds.
                getPhoneCensus();
            }
        });
        return  view;
    }
    /**
     * Appends the year suffix used on screen, e.g. a year string "Y" becomes "Y年".
     */
    public String dateToCdate(String date){
        String cdate;
        cdate = date+"年";
        return cdate;

    }

    /**
     * Posts the user's RelKey to GetAppContacts; only a succee of "0" parses Data into HeYunInfor
     * items and opens the popup, any other result does nothing.
     */
    public void getDevice(TextView view){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetAppContacts_Arr[0], ((UserInfor)listener.getValue("userinfor")).getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String mData, String succee, String errorMessage, String Data) {
                if(succee.equals("0")){
                    List<HeYunInfor> list = new Gson().fromJson(Data,new TypeToken<List<HeYunInfor>>(){}.getType());
                    startPopupWindow(view,list);
                }
            }
        },getContext(),true);
    }
    public void startPopupWindow(TextView view,List<HeYunInfor> list){

        View popupview = getLayoutInflater().inflate(R.layout.popup_layout,null);
        ListView lv_list_menu = popupview.findViewById(R.id.lv_pl_menu);


        // Worked example: the popup is dismissed by an outside tap at time t and the same tap
        // opens the label's click at t+150; 150 is at most 200 and not 0, so the timers reset and
        // the method returns without reopening. At t+300 the popup opens as usual.
        secondTime = (int) System.currentTimeMillis();
        if(hasDimiss){
            if(secondTime-firstTime<=200&&secondTime-firstTime!=0){//为了防止点击事件和PopupWindow的消失发生冲突
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;
                return;
            }
        }
        // A second call while the popup is visible acts as a toggle and closes it instead of
        // building another.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        List<Map<String,String>> popuplist = new ArrayList<>();
        // Each device becomes a one-key map so SimpleAdapter can bind its name into R.id.tv_text.
        for(HeYunInfor i:list){
            Map<String,String> map = new HashMap<>();
            map.put("batch",i.getName());
            popuplist.add(map);
        }

        String[] from = {"batch"};
        int[] to = {R.id.tv_text};
        lv_list_menu.setAdapter(new SimpleAdapter(getContext(),popuplist, R.layout.item_popup_bottom_sheet,from,to));

        lv_list_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // The position indexes both popuplist and list because they were built in the same
                // order.
                view.setText(popuplist.get(position).get("batch"));
                popupWindow.dismiss();

                // A fresh HeYunInfor carrying only the name and id replaces "currentDevice", which
                // is what getPhoneCensus and the header label read later.
                listener.remove("currentDevice");
                HeYunInfor model = new HeYunInfor();
                model.setName(list.get(position).getName());
                model.setId(list.get(position).getId());
                listener.putValue("currentDevice",model);
            }
        });

        // Width is 600 pixels; outside-touchable lets a tap elsewhere dismiss it, which triggers
        // the timestamp below.
        popupWindow = new PopupWindow(popupview, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//实现setOnDismissListener方法,该方法在窗口消失时触发
            @Override
            public void onDismiss() {
                firstTime = (int) System.currentTimeMillis();
                hasDimiss = true;
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * Builds a single-series column chart whose plot area scrolls once narrower than width,
     * starting scrolled to its right end because scrollPositionX is 1.
     */
    public AAChartModel getAAChartModel(String[] categories, Object[] data, int width) {
        AAChartModel mAAChartModel = new AAChartModel()
                .chartType("column")
                .categories(categories)
                .yAxisTitle("")
                .legendEnabled(true)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(width).scrollPositionX(1f))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("拨出")
                                .showInLegend(false)
                                .data(data)
                                .color(AAGradientColor.DeepSea)
                });
        return mAAChartModel;
    }


    /**
     * Requests the census for the whole of currentYear, sending nine key/value pairs built from
     * the listener's user, device and unit values.
     */
    public void getPhoneCensus(){
        // Start and end are unpadded, e.g. year Y gives "Y-1-1" to "Y-12-31".
        String startTime = currentYear+"-1-1";
        String endTime = currentYear+"-12-31";
         String[] keys = {"RelKey","StudentKey","BeginTime","EndTime","FacilityId","DepartmentId","DepartMentType","Year","Type"};
         Object[] values = {((UserInfor)listener.getValue("userinfor")).getRelKey(),
                 ((UserInfor)listener.getValue("userinfor")).getUserKey(),
                 startTime,
                 endTime,
                 ((HeYunInfor)listener.getValue("currentDevice")).getId(),
                 ((CodeInfor)listener.getValue("currentUnit")).getCodeALLID(),
                 ((CodeInfor)listener.getValue("currentUnit")).getCodeMemo(),
                 "",
                 "3"};
         // The 9 passed to setParam equals the number of keys and values.
         NetWorkManager.getRequest().getPhoneCensus(Network.setParam(keys,values,9))
                 .compose(RxUtils.rxSchedulerHelper(this,true))
                 .subscribe(new BaseObserver<PhoneCensusBean>() {
                     @Override
                     protected void onSuccess(PhoneCensusBean phoneCensusBean) {
                         // Any code other than 0 leaves all labels, chart and list as they were.
                         if(phoneCensusBean.getCode().intValue()==0){
                             tv_plyc_census.setText("拨打"+phoneCensusBean.getData().getNumberCount()+"次电话，共计");
                             String[] categories = new String[12];
                             List<PhoneCensusBean.Data.List> list = phoneCensusBean.getData().getList();
                             // Every category takes its year from the first row's DayNum before
                             // the first dash, so the code relies on the list holding at least one
                             // row.
                             categories[0] = list.get(0).getDayNum().split("-")[0]+"年"+"01月";
                             categories[1] = list.get(0).getDayNum().split("-")[0]+"年"+"02月";
                             categories[2] = list.get(0).getDayNum().split("-")[0]+"年"+"03月";
                             categories[3] = list.get(0).getDayNum().split("-")[0]+"年"+"04月";
                             categories[4] = list.get(0).getDayNum().split("-")[0]+"年"+"05月";
                             categories[5] = list.get(0).getDayNum().split("-")[0]+"年"+"06月";
                             categories[6] = list.get(0).getDayNum().split("-")[0]+"年"+"07月";
                             categories[7] = list.get(0).getDayNum().split("-")[0]+"年"+"08月";
                             categories[8] = list.get(0).getDayNum().split("-")[0]+"年"+"09月";
                             categories[9] = list.get(0).getDayNum().split("-")[0]+"年"+"10月";
                             categories[10] = list.get(0).getDayNum().split("-")[0]+"年"+"11月";
                             categories[11] = list.get(0).getDayNum().split("-")[0]+"年"+"12月";
                             // data is filled from index 11 downward, starting with m at "12";
                             // indices never reached stay null.
                             Object[] data = new Object[12];
                             String m = "12";
                             int x = 11;
                             int width = 0;
                             int usedScore = 0;
                             // Rows whose month field equals m add TotalSeconds to usedScore.
                             // Example: months 12, 12, 11 with 30, 20 and 40 seconds give
                             // usedScore 50 after two rows; the third sets m to "11", data[11] to
                             // 50, x to 10 and usedScore to 40.
                             for(int i=0;i<list.size();i++){
                                 if(list.get(i).getDayNum().split("-")[1].equals(m)){
                                     usedScore += list.get(i).getTotalSeconds().intValue();
                                     // A matching row whose DayNum from index 5 on reads "01-01 ",
                                     // trailing space included, also writes the running total into
                                     // data[x] and widens the chart by 80.
                                     if(list.get(i).getDayNum().substring(5).equals("01-01 ")){
                                         data[x] = usedScore;
                                         width += 80;
                                     }
                                 }else{
                                     m = list.get(i).getDayNum().split("-")[1];
                                     // This writes the total of the month just finished, not the
                                     // one whose row starts here, and the row that triggers the
                                     // switch starts the new usedScore. Each switch also widens
                                     // the chart by 80.
                                     data[x] = usedScore;
                                     width += 80;
                                     x--;
                                     usedScore = list.get(i).getTotalSeconds().intValue();
                                 }
                             }
                            tv_plyc_usedScore.setText(phoneCensusBean.getData().getCallCount()+" m");
                            // Remaining is recharge minus calls, e.g. 500 recharged and 120 used
                            // shows "380 m".
                            tv_plyc_surplusScore.setText((phoneCensusBean.getData().getRechargeCount().intValue()-phoneCensusBean.getData().getCallCount().intValue())+" m");
                            tv_plyc_totalScore.setText("共充值："+phoneCensusBean.getData().getRechargeCount()+" m");
                             // width is the sum of the 80 increments above, used as the scrollable
                             // plot area's minimum width.
                             aaChartModel = getAAChartModel(categories,data,width);
                             cv_plyc_AAChartView.aa_drawChartWithChartModel(aaChartModel);

                             // Cleared and refilled in place so the adapter's shared list holds
                             // only this year's ranking before it redraws.
                             rlist.clear();
                             for(PhoneCensusBean.Data.RankList i:phoneCensusBean.getData().getRankList()){
                                 rlist.add(i);
                             }
                             adapter.notifyDataSetChanged();

                         }
                     }

                     @Override
                     protected void onFailure(Throwable e, boolean isNetWorkError) {
                         // The failure is only printed; the screen keeps whatever the previous
                         // request showed.
                         System.out.println(e);
                     }
                 });
    }
}
