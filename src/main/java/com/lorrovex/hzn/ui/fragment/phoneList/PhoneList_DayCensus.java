/*
 * Loads phone-call statistics for a date range, unit and device, and shows them as summary text, a
 * scrollable column chart and a ranking list. The current unit, device and user are read from and
 * written back to the shared `listener` store, so the bottom sheet, the device popup and the
 * census request all work on the same selection. A bottom sheet edits the dates, unit and device.
 * Confirming it reloads the data through `getPhoneCensus`, which fills the text views, rebuilds
 * the chart from reversed day arrays and refills the list the rank adapter already holds.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.skapplication.Utils.DateUtils;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.FormBody;

/**
 * Every value read from `listener` is cast to a concrete bean, so the host must have stored
 * "currentUnit", "currentDevice" and "userinfor" before this fragment's view is created.
 */
public class PhoneList_DayCensus extends BaseFragment {
    private LinearLayout ll_pldc_select;
    private TextView tv_pldc_time;//电话统计时间
    private TextView tv_pldc_unit;//接收选择的机构和设备名称
    private TextView tv_pldc_census;//通话次数
    private TextView tv_pldc_usedScore;//已用多少分钟
    private TextView tv_pldc_surplusScore;//剩余多少分钟
    private TextView tv_pldc_totalScore;//总共多少分钟
    private AAChartView cv_pldc_AAChartView;//图表
    private RecyclerView rv_pldc_rank;//排名
    private PhoneRankAdapter adapter;
    private AAChartModel aaChartModel;
    /**
     * Dates are kept as yyyy-MM-dd strings, because `dateToCdate` splits them on "-" and the
     * confirm handler parses them with that pattern.
     */
    private String beginTime = "2021-01-01";
    private String endTime = "2021-01-01";
    private List<PhoneCensusBean.Data.RankList>rlist;
    private CommonBottomSheet bottomSheet;
    /**
     * Kept as a field so `onResume` can refresh the unit name after the unit chooser started from
     * the sheet hands control back to this fragment.
     */
    private TextView tv_sd_selectUnit;
    @Override
    protected int getLayout() {
        return R.layout.fragment_phonelist_daycensus;
    }
    @Override
    protected void init(View view) {
        initView(view);
        initListener(view);
    }
    public void initView(View view){
        ll_pldc_select=(LinearLayout)view.findViewById(R.id.ll_pldc_select);
        tv_pldc_time=(TextView)view.findViewById(R.id.tv_pldc_time);
        tv_pldc_unit=(TextView)view.findViewById(R.id.tv_pldc_unit);
        // The label is built as "unit full name - device name" from the shared selection.
        tv_pldc_unit.setText(((CodeInfor)listener.getValue("currentUnit")).getCodeAllName()+" - "+((HeYunInfor)listener.getValue("currentDevice")).getName());
        tv_pldc_census=(TextView)view.findViewById(R.id.tv_pldc_census);
        tv_pldc_usedScore=(TextView)view.findViewById(R.id.tv_pldc_usedScore);
        tv_pldc_surplusScore=(TextView)view.findViewById(R.id.tv_pldc_surplusScore);
        tv_pldc_totalScore=(TextView)view.findViewById(R.id.tv_pldc_totalScore);
        cv_pldc_AAChartView=(AAChartView)view.findViewById(R.id.cv_pldc_AAChartView);
        rv_pldc_rank=(RecyclerView)view.findViewById(R.id.rv_pldc_rank);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        rv_pldc_rank.setLayoutManager(linearLayoutManager);
        rlist=new ArrayList<>();
        adapter=new PhoneRankAdapter(getContext(),rlist);
        rv_pldc_rank.setAdapter(adapter);
        tv_pldc_time.setText(dateToCdate(beginTime)+" ~ "+dateToCdate(endTime));
        // The first load runs as soon as the views exist, using the default dates and the current
        // unit and device.
        getPhoneCensus();
    }

    public void initListener(View view){
        ll_pldc_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()){
                    View view=initSelectTimeView();
                    // A new sheet is built each time, and the field keeps the latest one so the
                    // cancel and confirm buttons inside it can close it.
                    bottomSheet=new CommonBottomSheet(getContext(),"#cccccc",1400,true,view);
                    bottomSheet.show();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        if(tv_sd_selectUnit!=null){
            tv_sd_selectUnit.setText(((CodeInfor)listener.getValue("currentUnit")).getCodeAllName());
        }
    }
    /**
     *         初始化选择时间的view
     */
    public View initSelectTimeView(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_selectday, null);
        TextView tv_sd_beginTime=view.findViewById(R.id.tv_sd_beginTime);
        tv_sd_beginTime.setText(beginTime);
        TextView tv_sd_endTime=view.findViewById(R.id.tv_sd_endTime);
        tv_sd_endTime.setText(endTime);
        tv_sd_selectUnit=view.findViewById(R.id.tv_sd_selectUnit);
        tv_sd_selectUnit.setText(((CodeInfor)listener.getValue("currentUnit")).getCodeAllName());
        TextView tv_sd_selectDevice=view.findViewById(R.id.tv_sd_selectDevice);
        tv_sd_selectDevice.setText(((HeYunInfor)listener.getValue("currentDevice")).getName());
        TextView tv_sd_cancel=view.findViewById(R.id.tv_sd_cancel);
        TextView tv_sd_define=view.findViewById(R.id.tv_sd_define);
        tv_sd_beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback writes straight into `beginTime`, so a chosen date persists
                // even if the sheet is then cancelled.
                DateUtils.datePicker(getContext(),2022,1,1, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String time) {
                        beginTime=time;
                        tv_sd_beginTime.setText(beginTime);
                    }
                });
            }
        });
        tv_sd_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.datePicker(getContext(), 2022, 1, 1, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String time) {
                        endTime = time;
                        tv_sd_endTime.setText(endTime);
                    }
                });

            }
        });
        tv_sd_selectUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unit selection is handed to the host through code 1. The new unit is read back
                // from `listener` in `onResume`.
                listener.clickListener(1,new JSONObject());
            }
        });
        tv_sd_selectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDevice(tv_sd_selectDevice);
            }
        });
        tv_sd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomSheet!=null)bottomSheet.cancel();
            }
        });
        tv_sd_define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation needs both dates. Begin equal to end is accepted, and only begin
                // later than end is rejected with a toast, leaving the sheet open.
                if(!beginTime.equals("")&&!endTime.equals("")){
                    try {
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                        Date begin=simpleDateFormat.parse(beginTime);
                        Date end=simpleDateFormat.parse(endTime);
                        if(begin.getTime()>end.getTime()){
                            Toast.makeText(getContext(), "结束时间不能超过开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tv_pldc_time.setText(dateToCdate(beginTime)+"~"+dateToCdate(endTime));
                        // The reload runs only inside this null check, right after the sheet is
                        // closed.
                        if(bottomSheet!=null){
                            bottomSheet.cancel();
                            getPhoneCensus();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // This sits outside the try block, so the unit and device label updates even when
                // a date is empty or fails to parse. It is skipped only by the early return on a
                // bad range.
                tv_pldc_unit.setText(tv_sd_selectUnit.getText().toString() +" - "+(tv_sd_selectDevice.getText().toString()));
            }

        });
        return view;
    }
    /**
     * 半弹出菜单
     */
    private PopupWindow popupWindow;
    /**
     * `firstTime` and `secondTime` hold truncated millisecond times used to tell whether the popup
     * was just dismissed by the same tap that asked to open it again.
     */
    private int firstTime=0;
    private int secondTime=0;
    private boolean hasDimiss=false;
    /**
     * 初始化柱状图
     * @param xData
     * @param valueData
     * @param min
     * @return
     */
    public AAChartModel getAAChartModel(String[]xData, Object[] valueData, int min){
        // Only one column series is drawn, with its legend hidden. `min` becomes the scrollable
        // plot area's minimum width, and the initial scroll position of 1 starts the view at the
        // right end.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .categories(xData)
                .yAxisTitle("")
                .legendEnabled(true)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(min)
                        .scrollPositionX(1f) //设置图表起始加载时的 X 轴滚动条的位置在最右边（也即从最右边开始加载图表）
                )
                .series(new AASeriesElement[] {
                        new AASeriesElement()
                                .name("拨出")
                                .showInLegend(false)
                                .data(valueData)
                                .color(AAGradientColor.DeepSea),
                });
       return aaChartModel;
    }

    /**
     * 将日期格式为xx年xx月xx日
     * @param date
     * @return
     */
    public String dateToCdate(String date){
        // For example, "2021-01-01" becomes "2021年01月01日". A string without two dashes makes p[1]
        // or p[2] out of range and throws.
        String[] p=date.split("-");
        String cdate=p[0]+"年"+p[1]+"月"+p[2]+"日";
        return cdate;
    }

    /**
     *  获取设备列表并开启半弹出菜单
     */
    public void getDevice(TextView v){
        //网络请求的步骤：
        //1、通过建造者设定参数
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetAppContacts_Arr[0], ((UserInfor)listener.getValue("userinfor")).getRelKey())
                .build();
        //2、解析回调的数据
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, requestBody,
                //构造方法匿名内部类
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String tag, String state, String msg, String data) {
                        // Only state "0" is handled, and any other state returns without feedback.
                        // The data string is parsed as a JSON array of `HeYunInfor` and shown in
                        // the popup.
                        if (state.equals("0") ){
                            //正常逻辑执行
                            Gson gson = new Gson();
                            List<HeYunInfor> list = gson.fromJson(data, new TypeToken<List<HeYunInfor>>(){}.getType());
                            startPopupWindow(v,list);
                        }
                    }
                },getContext(),true);

    }
    /**
     * 显示popupwindow
     */
    public void startPopupWindow(TextView view,List<HeYunInfor> list){
        View v=getLayoutInflater().inflate(R.layout.popup_layout,null);
        final ListView lv_pl_menu=(ListView)v.findViewById(R.id.lv_pl_menu);
        // Casting to int truncates the time, but subtracting two truncated values still gives the
        // right small difference, since int arithmetic wraps.
        secondTime=(int)System.currentTimeMillis();
        // Suppose an outside touch dismissed the popup at 1000 and this call arrives at 1150. The
        // gap of 150 is at most 200 and not zero, so the state is reset and the popup stays closed
        // instead of reopening. Note that the gap includes the device request's network time.
        if(hasDimiss&&secondTime-firstTime<=200&&secondTime-firstTime!=0){
            firstTime=0;
            secondTime=0;
            hasDimiss=false;
            return ;
        }
        // A request that arrives while the popup is still showing acts as a toggle, closing it
        // without rebuilding it.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        // Each device name is stored under the key "batch", which the SimpleAdapter binds to
        // `R.id.tv_text` in each row.
        List<Map<String,Object>>popuplist=new ArrayList<>();
        for(HeYunInfor unit:list){
            Map<String,Object> map=new HashMap<>();
            map.put("batch",unit.getName());
            popuplist.add(map);
        }
        String[] str={"batch"};
        int[]ids={R.id.tv_text};
        SimpleAdapter adapter=new SimpleAdapter(getContext(),popuplist,R.layout.item_popup_bottom_sheet,str,ids);
        lv_pl_menu.setAdapter(adapter);
        lv_pl_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // Picking a row updates the sheet's device label and replaces "currentDevice" with
                // a new `HeYunInfor` that holds only the name and id. The census request later
                // reads only that id.
                view.setText((String) popuplist.get(position).get("batch"));
                popupWindow.dismiss();
                listener.remove("currentDevice");
                HeYunInfor heYunInfor=new HeYunInfor();
                heYunInfor.setName(list.get(position).getName());
                heYunInfor.setId(list.get(position).getId());
                listener.putValue("currentDevice", heYunInfor);
            }
        });
        // The popup is 600 pixels wide and wraps its content height. Outside touches dismiss it,
        // which triggers the listener below.
        popupWindow=new PopupWindow(v,600,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Records when the popup closed, for the re-open check at the top of this method.
                firstTime=(int)System.currentTimeMillis();
                hasDimiss=true;
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     *  获取统计数据
     */
    public void getPhoneCensus(){
        // Keys and values are matched by position, and 9 is the pair count given to `setParam`.
        // `Year` is sent empty and `Type` is fixed at "3".
        String []keys={"RelKey","StudentKey","BeginTime","EndTime","FacilityId","DepartmentId","DepartMentType","Year","Type"};
        Object[]values={((UserInfor)listener.getValue("userinfor")).getRelKey(),
                ((UserInfor)listener.getValue("userinfor")).getUserKey(),
                beginTime,endTime,
                ((HeYunInfor)listener.getValue("currentDevice")).getId(),
                ((CodeInfor)listener.getValue("currentUnit")).getCodeALLID(),
                ((CodeInfor)listener.getValue("currentUnit")).getCodeMemo(),
                "",
                "3" };
        NetWorkManager.getRequest().getPhoneCensus(Network.setParam(keys,values,9)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<PhoneCensusBean>() {
            @Override
            protected void onSuccess(PhoneCensusBean phoneCenusBean) {
                // Only code 0 updates the views. Any other code leaves the previous figures, chart
                // and ranking on screen.
                if(phoneCenusBean.getCode()==0){
                    tv_pldc_census.setText("拨打"+phoneCenusBean.getData().getNumberCount()+"次电话，共计");
                    List<PhoneCensusBean.Data.List> dayCensusList=phoneCenusBean.getData().getList();
                    String[] times=new String[dayCensusList.size()];
                    Object[] allTime=new Object[dayCensusList.size()];
                    int min=0;
                    for(int i=0;i<dayCensusList.size();i++){
                        times[i]=dayCensusList.get(i).getDayNum();
                        allTime[i]=dayCensusList.get(i).getTotalSeconds();
                        // The chart's minimum width grows by 80 per day. For example, 7 days give
                        // 560, so longer ranges scroll horizontally.
                        min=min+80;
                    }
                    tv_pldc_usedScore.setText(phoneCenusBean.getData().getCallCount()+" m");
                    // Remaining minutes are recharged minus used. For example, 500 recharged and
                    // 120 used show "380 m", and the value goes negative if use exceeds recharge.
                    tv_pldc_surplusScore.setText((phoneCenusBean.getData().getRechargeCount()-phoneCenusBean.getData().getCallCount())+" m");
                    tv_pldc_totalScore.setText("共充值："+phoneCenusBean.getData().getRechargeCount()+" m");
                    // Both arrays are reversed the same way, so category i still pairs with value
                    // i.
                    aaChartModel=getAAChartModel(sorts(times),sort(allTime),min);
                    cv_pldc_AAChartView.aa_drawChartWithChartModel(aaChartModel);
                    // The list is cleared and refilled in place because the adapter was built on
                    // this same `rlist` instance.
                    rlist.clear();
                    for(PhoneCensusBean.Data.RankList list:phoneCenusBean.getData().getRankList()){
                        rlist.add(list);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failure is only printed, and the views keep their previous contents.
                System.out.println(e);
            }
        });
    }

    /**
     * 将数组倒序排列
     * @param sort
     * @return
     */
    public Object[] sort(Object[] sort){
        // Returns a new reversed copy and leaves the input unchanged. For example, [a, b, c] gives
        // [c, b, a], and an empty array gives an empty array.
        Object[] result=new Object[sort.length];
        for (int i=0;i<sort.length;i++){
            result[i]=sort[sort.length-1-i];
        }
        return result;
    }
    /**
     * 将数组倒序排列
     * @param sort
     * @return
     */
    public String[] sorts(String[] sort){
        // A String version of `sort`, needed because the chart's categories take a `String[]` and
        // the series data takes an `Object[]`.
        String[] result=new String[sort.length];
        for (int i=0;i<sort.length;i++){
            result[i]=sort[sort.length-1-i];
        }
        return result;
    }
}
