/*
 * Shows the signed-in user's consumption statistics for a date range, as a line chart of detail
 * rows and a pie chart of summary rows. onCreateView takes the user from the GetUser singleton,
 * sets the range to ten days ago through today, and loads once. Tapping either date opens a picker
 * that stores the new date and reloads only if isTime accepts the range. getdata posts action 25
 * to "Consume" and feeds both charts from the response.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ConsFenxiInfor;
import com.lorrovex.hzn.bean.HealthTongjiInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.MyLineChartView2;
import com.lorrovex.hzn.views.MyPieCharView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonConsFenxiFragment extends BaseFragment {

    MyPieCharView pieCharView;
    Context context;
    TextView start_time,end_time;
    /**
     * The range sent with every request; each picker callback updates one end and the display
     * before validation, so an invalid date stays stored until the user picks another.
     */
    String startTime="",endTime="";
    UserInfor userInfor;
    MyLineChartView2 lineChartView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view=inflater.inflate(R.layout.person_cons_tongji_fragment, container, false);
        userInfor= GetUser.getinstans().getuserinfor();
        context=getActivity();
        // The start is today's date shifted by -10 days via DataUtil, so the first request covers
        // ten days, well inside the 30-day limit.
        startTime= DataUtil.ParseTimeToAddDay(DataUtil.getDate3(),-10);
        endTime=DataUtil.getDate3();

        start_time=view.findViewById(R.id.start_time);
        end_time=view.findViewById(R.id.end_time);
        lineChartView2=view.findViewById(R.id.linechatview);
        pieCharView=view.findViewById(R.id.pie);
        start_time.setText(startTime);
        end_time.setText(endTime);
        // Runs before the click listeners are attached, so the first load always uses the default
        // range.
        getdata();
        start_time.setOnClickListener(onClickListener);
        end_time.setOnClickListener(onClickListener);
        return view;
    }

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.end_time:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String imte) {
                            endTime=imte;
                            end_time.setText(imte);
                            // A rejected range is not sent; only the toast appears, and the charts
                            // keep their previous data.
                            if(isTime()){
                                getdata();
                            }else{
                                MyTos();
                            }
                        }
                    },"结束时间","确定","取消");
                    break;
                case R.id.start_time:
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String imte) {
                            startTime=imte;
                            start_time.setText(imte);
                            if(isTime()){
                                getdata();
                            }else{
                                MyTos();
                            }
                        }
                    },"开始时间","确定","取消");
                    break;
            }
        }
    };
    private  void  getdata(){
        showdialog("正在获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(25);
        request.setUrl("Consume");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Consume_arr_a25);
        // The values follow the Consume_arr_a25 key order: relation key, start date, end date.
        request.setValues(new String[]{userInfor.getRelKey(),startTime,endTime});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();

                if (code == 0) {
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        JSONArray summary = data.getJSONArray("summary");
                        Gson mgson=new Gson();
                        // "list" holds the detail rows for the line chart; "summary" holds the
                        // rows that become pie slices.
                        List<ConsFenxiInfor> list1 = mgson.fromJson(list.toString(), new TypeToken<List<ConsFenxiInfor>>() {}.getType());
                        List<ConsFenxiInfor> list2 = mgson.fromJson(summary.toString(), new TypeToken<List<ConsFenxiInfor>>() {}.getType());

                        HealthTongjiInfor healthTongjiInfor=new HealthTongjiInfor();
                        healthTongjiInfor.setName(DataUtil.getDate5()+"消费");
                        List<HealthTongjiInfor.ListBeanX> listBeanlist=new ArrayList<>();
                        for(int i=0;i<list2.size();i++){
                            HealthTongjiInfor.ListBeanX listBeanX=new HealthTongjiInfor.ListBeanX();
                            // Each slice gets a new random color on every load, so colors are not
                            // stable between refreshes.
                            listBeanX.setColor("#"+DataUtil.getRandColorCode());
                            listBeanX.setText(list2.get(i).getDay());
                            // The total is cast to int, so any fractional part is dropped before
                            // it reaches the pie chart.
                            listBeanX.setTotal((int) list2.get(i).getTotal());
                            listBeanlist.add(listBeanX);
                        }
                        healthTongjiInfor.setList(listBeanlist);

                        lineChartView2.setdata(list1);
                        pieCharView.initview(healthTongjiInfor);



                    } catch (JSONException e) {
                        // On a parse error both charts keep whatever they showed before.
                        e.printStackTrace();
                    }

                }else{
                    Toasty.info(context,DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(request,getLifecycle() );
    }



    /**
     * Accepts the range when the difference from getDatecha4 lies between zero and 30 days in
     * milliseconds inclusive; a negative value or anything above the limit returns false.
     */
    private Boolean isTime(){
        Long d = DataUtil.getDatecha4(startTime, endTime);
        Log.i("hcc","ddd=="+d);
        // 30*24*60*60 is 2,592,000 in int, and multiplying by 1000L makes the result the long
        // 2,592,000,000; that value is above the int maximum (2,147,483,647), so the L suffix is
        // what keeps it from overflowing.
        Long ddd=30*24*60*60*1000L;
        if(d<0){
            Log.i("hcc","d<0==");
            return false;
        }else  if(d>ddd){
            Log.i("hcc","d>=="+ddd);
            return false;
        }else{
            return  true;
        }

    }
    /**
     * One message covers both rejection cases, a reversed range and a range longer than 30 days.
     */
    private  void  MyTos(){
        Toasty.info(context,"时间范围不合法或超过30天").show();
    }

}
