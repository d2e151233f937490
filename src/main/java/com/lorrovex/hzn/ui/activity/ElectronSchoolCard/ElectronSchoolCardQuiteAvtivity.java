/*
 * Lets the user view and edit, day by day, the weekly periods in which an electronic school card
 * is disabled, and send them back together with an on/off switch. On start it reads the stored
 * user and the device imei, fetches the schedule, keeps the server's groups in allList and selects
 * Monday. The list shows quiteList, which is the live copy of the selected day's periods.
 * Switching days saves that list into weekQuiteMap and loads the next day through getWeekData,
 * which prefers the live list, then saved edits, then server data. Adding, modifying and deleting
 * change only quiteList, and submit gathers all seven days and posts them.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardQuiteBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardQuiteBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

/**
 * 电子校园卡禁用时段
 */
public class ElectronSchoolCardQuiteAvtivity extends BaseActivity {

    /**
     * Inflated in init only after a user row is found; every other method assumes it is already
     * set.
     */
    private ActivityElectronschoolcardQuiteBinding viewBinding;
    /**
     * Device identifier taken from the intent extra "imei". It is null when the extra is absent,
     * and it is sent as it is with both requests.
     */
    private String imei;

    /**
     * Filled once by getElectronSchoolCardQuite. refreshData copies the list it takes from here,
     * and modifyQuite replaces entries rather than changing them, so user edits never change these
     * groups.
     */
    private final List<ElectronSchoolCardQuiteBean.ListDTO> allList = new ArrayList<>();
    /**
     * Backs the RecyclerView adapter and holds the periods of the day in select. Add, modify and
     * delete all change this list, and it is saved into weekQuiteMap only when another day is
     * selected.
     */
    private final List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> quiteList = new ArrayList<>();
    /**
     * Periods of each day the user has left, keyed by sweek, kept so edits survive day switches.
     */
    private final Map<Integer, List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO>> weekQuiteMap = new HashMap<>();

    /**
     * Day currently highlighted, 1 for Monday to 7 for Sunday. It is 0 until the first selectWeeks
     * call, and that value stops refreshData from saving the empty starting list.
     */
    private int select = 0;
    /**
     * Follows the server's swit: "0" sets it false and "1" sets it true. Any other value leaves
     * the previous state. Submit takes it from the switch and sends it as "1" or "0".
     */
    private boolean isOpen = false;

    /**
     * First UserInfor row in the local GreenDao store; its relKey goes with both requests.
     */
    private UserInfor userInfor;
    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the screen stops here: no layout is set and no request is made,
        // since getElectronSchoolCardQuite reads userInfor.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }else {
            Toasty.error(this,"用户数据异常").show();
            return;
        }
        // The binding must exist before initView, which sets the adapter and starts the fetch
        // whose result later writes to these views.
        viewBinding = ActivityElectronschoolcardQuiteBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        imei = getIntent().getStringExtra("imei");
        initView();
        initListener();
    }

    /**
     * Sets up the list over quiteList and then starts loading; it is called once, from init.
     */
    public void initView(){
        viewBinding.rvEqList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to quiteList itself, so later changes to that list appear
        // after notifyDataSetChanged. The id array fixes the order of holder.views read below.
        viewBinding.rvEqList.setAdapter(new CommonRecyclerAdapter(quiteList,R.layout.item_electronschoolcard_quite
                ,new int[]{R.id.tv_eq_start,R.id.tv_eq_end,R.id.iv_eq_modify,R.id.iv_eq_reduce}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_eq_start = (TextView) holder.views[0];
                TextView tv_eq_end = (TextView) holder.views[1];
                ImageView iv_eq_modify = (ImageView) holder.views[2];
                ImageView iv_eq_reduce = (ImageView) holder.views[3];

                // Rows show the times as the stored text, with no reformatting.
                tv_eq_start.setText(quiteList.get(position).getBeginTime());
                tv_eq_end.setText(quiteList.get(position).getEndTime());

                // position is the value captured at bind time. Every change to quiteList calls
                // notifyDataSetChanged, which rebinds the rows and so refreshes these captured
                // positions.
                iv_eq_modify.setOnClickListener(view -> {
                    modifyQuite(viewBinding.rvEqList,quiteList,position);
                });

                iv_eq_reduce.setOnClickListener(view -> {
                    // Asks for confirmation first; only the yes button removes the row.
                    new CommonDialog(ElectronSchoolCardQuiteAvtivity.this,R.layout.dialog_common,1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_c_no = view.findViewById(R.id.tv_c_no);

                            tv_c_title.setText("删除");
                            tv_c_content.setText("是否删除时段 " + quiteList.get(position).getBeginTime() + " - " + quiteList.get(position).getEndTime());

                            tv_c_no.setOnClickListener(v -> {
                                dialog.cancel();
                            });
                            tv_c_yes.setOnClickListener(v -> {
                                // Removes the row only from quiteList. The deletion reaches
                                // weekQuiteMap when another day is selected, and reaches the
                                // server only through submit.
                                quiteList.remove(position);
                                Objects.requireNonNull(viewBinding.rvEqList.getAdapter()).notifyDataSetChanged();
                                dialog.cancel();
                            });
                        }
                    };
                });
            }
        });
        // The fetch starts after the adapter exists, because its success path calls selectWeeks,
        // which notifies this adapter.
        getElectronSchoolCardQuite();
    }

    /**
     * Wires the back, add, seven day and submit buttons; all the day buttons go through
     * selectWeeks.
     */
    public void initListener(){

        viewBinding.ivEqBack.setOnClickListener(view -> {
            finish();
        });

        // New periods go to whichever day is selected, since quiteList holds that day.
        viewBinding.ivEqAdd.setOnClickListener(view -> {
            addQuite(viewBinding.rvEqList,quiteList);
        });

        // Each day button passes its sweek, Monday 1 through Sunday 7. These are the same numbers
        // used in the server data and in submit.
        viewBinding.tvEqMon.setOnClickListener(view -> {
            selectWeeks(1);
        });

        viewBinding.tvEqTue.setOnClickListener(view -> {
            selectWeeks(2);
        });

        viewBinding.tvEqWed.setOnClickListener(view -> {
            selectWeeks(3);
        });

        viewBinding.tvEqThu.setOnClickListener(view -> {
            selectWeeks(4);
        });

        viewBinding.tvEqFri.setOnClickListener(view -> {
            selectWeeks(5);
        });

        viewBinding.tvEqSat.setOnClickListener(view -> {
            selectWeeks(6);
        });

        viewBinding.tvEqSun.setOnClickListener(view -> {
            selectWeeks(7);
        });

        // Serialises the periods of every day under its sweek, together with the switch state.
        // Days without periods are left out of the data array.
        viewBinding.tvEqSubmit.setOnClickListener(view -> {
            JSONArray jsonArray = new JSONArray();
            // For the selected day getWeekData returns the live quiteList, so its unsaved edits
            // are sent. Other days give their saved edits or their server group.
            for (int i = 1; i <= 7; i++){
                setDate(jsonArray,getWeekData(i),i);
            }
            isOpen = viewBinding.sEqOnOffQuite.isChecked();
            setElectronSchoolCardQuite(isOpen? "1":"0",jsonArray);
        });

    }

    /**
     * Highlights the chosen day, loads its periods and greys the previous day. Clicking the day
     * that is already selected does nothing.
     */
    public void selectWeeks(int weeks){
        if (weeks != select){
            //选中
            if (weeks == 1){
                viewBinding.tvEqMon.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqMon.setTextColor(Color.parseColor("#ffffff"));
                // refreshData must run before select changes, because it saves quiteList under the
                // old select and reads the new day while weeks != select. For example, going from
                // Monday to Tuesday stores Monday's list under 1 and then loads 2.
                refreshData(1);
            }else if (weeks == 2){
                viewBinding.tvEqTue.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqTue.setTextColor(Color.parseColor("#ffffff"));
                refreshData(2);
            }else if (weeks == 3){
                viewBinding.tvEqWed.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqWed.setTextColor(Color.parseColor("#ffffff"));
                refreshData(3);
            }else if (weeks == 4){
                viewBinding.tvEqThu.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqThu.setTextColor(Color.parseColor("#ffffff"));
                refreshData(4);
            }else if (weeks == 5){
                viewBinding.tvEqFri.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqFri.setTextColor(Color.parseColor("#ffffff"));
                refreshData(5);
            }else if (weeks == 6){
                viewBinding.tvEqSat.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqSat.setTextColor(Color.parseColor("#ffffff"));
                refreshData(6);
            }else if (weeks == 7){
                viewBinding.tvEqSun.setBackground(getDrawable(R.drawable.bg_round_blue_4));
                viewBinding.tvEqSun.setTextColor(Color.parseColor("#ffffff"));
                refreshData(7);
            }
            //未选中
            if (select == 1){
                viewBinding.tvEqMon.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqMon.setTextColor(Color.parseColor("#666666"));
            }else if (select == 2){
                viewBinding.tvEqTue.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqTue.setTextColor(Color.parseColor("#666666"));
            }else if (select == 3){
                viewBinding.tvEqWed.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqWed.setTextColor(Color.parseColor("#666666"));
            }else if (select == 4){
                viewBinding.tvEqThu.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqThu.setTextColor(Color.parseColor("#666666"));
            }else if (select == 5){
                viewBinding.tvEqFri.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqFri.setTextColor(Color.parseColor("#666666"));
            }else if (select == 6){
                viewBinding.tvEqSat.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqSat.setTextColor(Color.parseColor("#666666"));
            }else if (select == 7){
                viewBinding.tvEqSun.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                viewBinding.tvEqSun.setTextColor(Color.parseColor("#666666"));
            }
            // Updated last, after refreshData and the un-highlight branch have both used the old
            // value.
            select = weeks;
        }
    }

    /**
     * Keeps the selected day's periods, then copies the periods of the given day into quiteList.
     * A day not yet edited uses the first group whose sweek matches. With no match, quiteList is
     * left empty.
     */
    public void refreshData(int weeks){
        // The copy is taken first, from the server group or the saved list, so that later edits to
        // quiteList cannot change allList or a map entry.
        List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> data = new ArrayList<>(getWeekData(weeks));
        if (select != 0){
            // Stores a copy, because quiteList is cleared and refilled on the next lines.
            weekQuiteMap.put(select,new ArrayList<>(quiteList));
        }
        quiteList.clear();
        quiteList.addAll(data);
        Objects.requireNonNull(viewBinding.rvEqList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Lookup order is the live quiteList for the selected day, then saved edits, then the first
     * server group with that sweek, then a fresh empty list. Returned lists are not copied, so
     * callers that edit them must copy first, as refreshData does.
     */
    private List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> getWeekData(int weeks){
        if (weeks == select){
            return quiteList;
        }
        // A day whose periods were all deleted stays in weekQuiteMap with an empty list, so it is
        // not refilled from the server groups.
        if (weekQuiteMap.containsKey(weeks)){
            return weekQuiteMap.get(weeks);
        }
        for (ElectronSchoolCardQuiteBean.ListDTO listDTO : allList){
            if (listDTO.getSweek() == weeks){
                return listDTO.getTime();
            }
        }
        // A day that is absent from the server data and was never edited gets an empty list, which
        // setDate then leaves out.
        return new ArrayList<>();
    }
    /**
     * Opens a dialog in which both times are chosen through pickers. When both are set, it appends
     * the period to data, which the only caller passes as quiteList.
     */
    public void addQuite(RecyclerView recyclerView,List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> data){
        new CommonDialog(this,R.layout.dialog_electronschoolcard_quite,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_eq_start = view.findViewById(R.id.tv_eq_start);
                TextView tv_eq_end = view.findViewById(R.id.tv_eq_end);
                TextView tv_eq_bind = view.findViewById(R.id.tv_eq_bind);
                TextView tv_eq_cancel = view.findViewById(R.id.tv_eq_cancel);

                tv_eq_start.setOnClickListener(v -> {
                    // The picker writes its result straight into the text view, and the bind
                    // handler reads the values back from these views.
                    DateUtils.timePicker(ElectronSchoolCardQuiteAvtivity.this,0,0,true,tv_eq_start::setText);
                });

                tv_eq_end.setOnClickListener(v -> {
                    DateUtils.timePicker(ElectronSchoolCardQuiteAvtivity.this,0,0,true,tv_eq_end::setText);
                });

                tv_eq_bind.setOnClickListener(v -> {
                    // Either empty time blocks the save and keeps the dialog open with a message.
                    if (tv_eq_start.getText().toString().equals("")){
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"开始时间不能为空");
                        return;
                    }
                    if (tv_eq_end.getText().toString().equals("")){
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"结束时间不能为空");
                        return;
                    }

                    ElectronSchoolCardQuiteBean.ListDTO.TimeDTO timeDTO = new ElectronSchoolCardQuiteBean.ListDTO.TimeDTO();
                    timeDTO.setBeginTime(tv_eq_start.getText().toString());
                    timeDTO.setEndTime(tv_eq_end.getText().toString());
                    // Appended at the end. The list keeps insertion order, which is also the order
                    // sent on submit.
                    data.add(timeDTO);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

                    dialog.cancel();
                });

                tv_eq_cancel.setOnClickListener(v -> {
                    dialog.cancel();
                });

            }
        };
    }

    /**
     * Uses the same dialog as addQuite, filled in with the row at position; saving replaces that
     * row.
     */
    public void modifyQuite(RecyclerView recyclerView,List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> data,int position){
        new CommonDialog(this,R.layout.dialog_electronschoolcard_quite,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_eq_start = view.findViewById(R.id.tv_eq_start);
                TextView tv_eq_end = view.findViewById(R.id.tv_eq_end);
                TextView tv_eq_bind = view.findViewById(R.id.tv_eq_bind);
                TextView tv_eq_cancel = view.findViewById(R.id.tv_eq_cancel);

                tv_eq_start.setText(data.get(position).getBeginTime());
                tv_eq_end.setText(data.get(position).getEndTime());

                tv_eq_start.setOnClickListener(v -> {
                    DateUtils.timePicker(ElectronSchoolCardQuiteAvtivity.this,0,0,true,tv_eq_start::setText);
                });

                tv_eq_end.setOnClickListener(v -> {
                    DateUtils.timePicker(ElectronSchoolCardQuiteAvtivity.this,0,0,true,tv_eq_end::setText);
                });

                tv_eq_bind.setOnClickListener(v -> {
                    if (tv_eq_start.getText().toString().equals("")){
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"开始时间不能为空");
                        return;
                    }
                    if (tv_eq_end.getText().toString().equals("")){
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"结束时间不能为空");
                        return;
                    }

                    // A new TimeDTO takes the place of the old one instead of the old one being
                    // changed. After refreshData's shallow copy, the old object can still belong
                    // to a group in allList.
                    ElectronSchoolCardQuiteBean.ListDTO.TimeDTO timeDTO = new ElectronSchoolCardQuiteBean.ListDTO.TimeDTO();
                    timeDTO.setBeginTime(tv_eq_start.getText().toString());
                    timeDTO.setEndTime(tv_eq_end.getText().toString());
                    data.set(position,timeDTO);
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

                    dialog.cancel();
                });

                tv_eq_cancel.setOnClickListener(v -> {
                    dialog.cancel();
                });

            }
        };
    }

    /**
     * Appends one object for the day, holding sweek and a time array of beginTime/endTime pairs in
     * list order. An empty list adds nothing. For example, Monday with one period from B to E
     * gives {"sweek":1,"time":[{"beginTime":B,"endTime":E}]}.
     */
    public void setDate(JSONArray allWeeksList,List<ElectronSchoolCardQuiteBean.ListDTO.TimeDTO> timeDTOArrayList,int sweek){
        if (timeDTOArrayList.size() > 0){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sweek",sweek);
            JSONArray timeList = new JSONArray();
            for (ElectronSchoolCardQuiteBean.ListDTO.TimeDTO timeDTO : timeDTOArrayList){
                JSONObject time = new JSONObject();
                time.put("beginTime",timeDTO.getBeginTime());
                time.put("endTime",timeDTO.getEndTime());
                timeList.add(time);
            }
            jsonObject.put("time",timeList);
            allWeeksList.add(jsonObject);
        }
    }

    //获取禁用时段
    public void getElectronSchoolCardQuite(){
        // key and object are paired by index when passed to Network.setParam.
        String[] key = {"relkey","imei"};
        Object[] object = {userInfor.getRelKey(),imei};

        // Called once, from initView, so allList is empty when the results are added.
        NetWorkManager.getRequest().getElectronSchoolCardQuite(Network.setParam(key,object,12))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Only code 0 fills the screen. Any other code shows the server message
                        // and leaves no day selected.
                        if (data.getCode() == 0){
                            JSONObject jsonObject = data.getData();
                            // Gson reads the fastjson object through its JSON text into the bean.
                            ElectronSchoolCardQuiteBean electronSchoolCardQuiteBean = new Gson().fromJson(jsonObject.toString(),ElectronSchoolCardQuiteBean.class);
                            if (electronSchoolCardQuiteBean.getSwit().equals("0")){
                                isOpen = false;
                                viewBinding.sEqOnOffQuite.setChecked(false);
                            }else if (electronSchoolCardQuiteBean.getSwit().equals("1")){
                                isOpen = true;
                                viewBinding.sEqOnOffQuite.setChecked(true);
                            }

                            // With an empty list, allList stays empty and the count views keep
                            // their layout text.
                            if (electronSchoolCardQuiteBean.getList().size() > 0){
                                allList.addAll(electronSchoolCardQuiteBean.getList());

                                // Every count is reset to 0 first so that days with no group show
                                // zero; the loop then overwrites the days that have a group.
                                viewBinding.tvEqMonNum.setText("0");
                                viewBinding.tvEqMonNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqTueNum.setText("0");
                                viewBinding.tvEqTueNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqWedNum.setText("0");
                                viewBinding.tvEqWedNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqThuNum.setText("0");
                                viewBinding.tvEqThuNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqFriNum.setText("0");
                                viewBinding.tvEqFriNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqSatNum.setText("0");
                                viewBinding.tvEqSatNum.setTextColor(Color.parseColor("#999999"));
                                viewBinding.tvEqSunNum.setText("0");
                                viewBinding.tvEqSunNum.setTextColor(Color.parseColor("#999999"));

                                //显示每天的时段数量
                                for (ElectronSchoolCardQuiteBean.ListDTO listDTO : allList){
                                    // The count is the number of periods in the group as loaded,
                                    // and a later group with the same sweek overwrites an earlier
                                    // one's count. Edits made on this screen do not update these
                                    // views.
                                    if (listDTO.getSweek() == 1){
                                        viewBinding.tvEqMonNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqMonNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 2){
                                        viewBinding.tvEqTueNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqTueNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 3){
                                        viewBinding.tvEqWedNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqWedNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 4){
                                        viewBinding.tvEqThuNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqThuNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 5){
                                        viewBinding.tvEqFriNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqFriNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 6){
                                        viewBinding.tvEqSatNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqSatNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }else if (listDTO.getSweek() == 7){
                                        viewBinding.tvEqSunNum.setText(String.valueOf(listDTO.getTime().size()));
                                        viewBinding.tvEqSunNum.setTextColor(Color.parseColor("#eb3e22"));
                                    }
                                }
                            }

                            //初始化时填充列表
                            selectWeeks(1);
                        }else {
                            ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // A failure only shows a message; no day is selected and the list stays
                        // empty.
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"网络异常请重试");
                    }
                });
    }

    //提交更改数据
    public void setElectronSchoolCardQuite(String swit,JSONArray data){
        // data is the fastjson array built by the submit handler, passed as one parameter next to
        // swit.
        String[] key = {"relkey","imei","swit","data"};
        Object[] object = {userInfor.getRelKey(),imei,swit,data};

        NetWorkManager.getRequest().setElectronSchoolCardQuite(Network.setParam(key,object,8))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Both outcomes just show the server message. The local lists are kept as
                        // they are, so the user can edit and submit again.
                        if (data.getCode() == 0){
                            ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,data.getMessage());
                        }else {
                            ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        ToastUtils.show(ElectronSchoolCardQuiteAvtivity.this,"网络异常请重试");
                    }
                });
    }
}
