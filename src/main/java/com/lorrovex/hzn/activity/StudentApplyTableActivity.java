/*
 * Shows a weekly grid of leave-application counts and opens the matching application list when a
 * count cell is tapped. Each entry returned by the server becomes one grid row: a name cell
 * followed by one cell per day. On startup the leave types are loaded, and the first entry, an
 * added "全部" with an empty id, becomes the selection and triggers the first load. The grid load in
 * getdata reads shared state: the selected type, classnumber and week_index. The type sheet, the
 * class picker and the week arrows each change one of these and then call getdata. Results are
 * flattened into the list that backs the RecyclerView, and an 8-column grid lays them out as rows.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StaffTableInfor;
import com.lorrovex.hzn.databinding.StudentTableBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.GridDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.Network;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentApplyTableActivity extends BaseActivity {
    private StudentTableBinding viewBinding;
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    private Intent intent;
    private CommonBottomSheet bottomSheet;
    /**
     * Currently chosen leave type. It stays null until getType succeeds, and getdata does nothing
     * while it is null. Its id is sent with each grid request and passed on to the list screen.
     */
    private FlagDataBean.List selectClass;
    /**
     * Leave types shown in the type bottom sheet. getType fills it once, with the added "全部" entry
     * at index 0.
     */
    private final List<FlagDataBean.List> typeList = new ArrayList<>();
    /**
     * The grid adapter holds this same list by reference, so getdata changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<StaffTableInfor> list = new ArrayList<>();
    String classnumber = "";//班级编号,默认为全校
    int week_index = 0;//周偏移量，默认0为当前周

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = StudentTableBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        context = this;
        // Both extras are needed later: getType dereferences userInfor and func, and every request
        // sends userInfor's keys.
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        initView();
        initListener();
    }

    public void initView() {
        // The next-week arrow starts hidden because week_index starts at 0, the current week, so
        // the arrows only page back to earlier weeks and forward again up to the current one.
        viewBinding.ivStNextWeek.setVisibility(View.INVISIBLE);
        // Eight columns match one name cell plus seven day cells, so an entry whose data array
        // holds seven days fills exactly one grid row.
        viewBinding.rvStList.setLayoutManager(new GridLayoutManager(context, 8));
        //添加分割线
        viewBinding.rvStList.addItemDecoration(new GridDivider(context));
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<StaffTableInfor>(list, R.layout.staff_table_item,
                new int[]{R.id.staff_table_item_text}) {
            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv_item = (TextView) viewHolder.views[0];
                StaffTableInfor infor = list.get(position);
                // Cells of type "name" show the row label. Every other cell shows the per-day
                // count that getdata stored in the adress field.
                if (infor.getType().equals("name")) {
                    tv_item.setTextColor(getColor(R.color.bulue_2));
                    tv_item.setText(infor.getName());
                } else {
                    tv_item.setTextColor(getColor(R.color.ziticlocr_huise66));
                    tv_item.setText(infor.getAdress());
                }
                tv_item.setOnClickListener(view -> {
                    // Name cells do nothing when tapped; only day cells open a list.
                    if (infor.getType().equals("name")) {
                        return;
                    }
                    Log.i("hc", "func" + func.getModuleKey());
                    intent = new Intent(context, StudentApplyListActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("userinfor", userInfor);
                    // selectClass is non-null here because day cells only exist after getdata,
                    // which returns early without a selection. The row key goes out as "org" and
                    // the cell's own time as "date".
                    intent.putExtra("type", selectClass.getId());
                    intent.putExtra("typeName", selectClass.getText());
                    intent.putExtra("org", infor.getKey());
                    intent.putExtra("date", infor.getTime());
                    startActivity(intent);
                });
            }
        };
        viewBinding.rvStList.setAdapter(adapter);
        // getType loads the leave types and triggers the first getdata, while settimestr fills the
        // date header with the current week in the meantime.
        getType();
        settimestr();
    }

    public void initListener() {
        // A fresh sheet view and adapter are built on every tap and read the current typeList, so
        // types loaded after startup still appear.
        viewBinding.tvStType.setOnClickListener(view -> {
            View view1 = LayoutInflater.from(context).inflate(R.layout.bottomsheet_list, null);
            RecyclerView recyclerView = view1.findViewById(R.id.rv_l_list);
            TextView tv_l_add = view1.findViewById(R.id.tv_l_add);
            tv_l_add.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<FlagDataBean.List>(typeList
                    , R.layout.item_simple_popupwindow,
                    new int[]{R.id.tv_sp_text}) {
                @Override
                protected void initItemView(ViewHolder viewHolder, int position) {
                    TextView tv_item_text = (TextView) viewHolder.views[0];
                    tv_item_text.setText(typeList.get(position).getText());
                    viewHolder.itemView.setOnClickListener(view -> {
                        // Picking a type replaces the selection, updates the label and reloads the
                        // grid for the same class and week. bottomSheet is already assigned here
                        // because items can only be tapped after show().
                        selectClass = typeList.get(position);
                        viewBinding.tvStType.setText(selectClass.getText());
                        getdata();
                        bottomSheet.dismiss();
                    });
                }
            };
            recyclerView.setAdapter(adapter);
            bottomSheet = new CommonBottomSheet(this, "#ffffff", 1000,
                    true, view1);
            bottomSheet.show();
        });
        viewBinding.ivStBack.setOnClickListener(view -> finish());
        viewBinding.tvStClassName.setOnClickListener(view -> {
            getAllClass();
        });
        viewBinding.ivStUpWeek.setOnClickListener(view -> {
            // Example: from 0, back gives -1 and shows the next arrow; next from -1 returns to 0
            // and hides it again, so week_index never becomes positive.
            week_index--;
            if (week_index == 0) {
                viewBinding.ivStNextWeek.setVisibility(View.INVISIBLE);
            } else if (week_index<0) {
                viewBinding.ivStNextWeek.setVisibility(View.VISIBLE);
            }
            getdata();
        });
        viewBinding.ivStNextWeek.setOnClickListener(view -> {
            week_index++;
            if (week_index == 0) {
                viewBinding.ivStNextWeek.setVisibility(View.INVISIBLE);
            } else if (week_index<0) {
                viewBinding.ivStNextWeek.setVisibility(View.VISIBLE);
            }
            getdata();
        });
    }

    public void getdata() {
        // Nothing is requested until getType has set a selection, so an early pick in the class
        // picker only records classnumber.
        if (selectClass == null) {
            return;
        }
        // The grid is emptied and redrawn before the request, so counts from the previous filter
        // are not shown while loading.
        list.clear();
        viewBinding.rvStList.getAdapter().notifyDataSetChanged();
        showdialog("正在获取数据...");
        // Form values follow the order of RequestChart_Arr: relation key, class number ("" for the
        // whole school), two empty values, the week offset as text, and the leave-type id ("" for
        // the "全部" entry).
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.RequestChart_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.RequestChart_Arr[1], classnumber)
                .add(OkHttpConstparas.RequestChart_Arr[2], "")
                .add(OkHttpConstparas.RequestChart_Arr[3], "")
                .add(OkHttpConstparas.RequestChart_Arr[4], week_index + "")
                .add(OkHttpConstparas.RequestChart_Arr[5], selectClass.getId())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RequestChart,
                formBody, (url, code, json, errorMessage) -> {
                    dismissDialog();
                    // The payload arrives in the callback's fourth argument. Only code "0" is
                    // parsed; any other code just closes the dialog.
                    if (code.equals("0")) {
                        try {
                            JSONArray array = new JSONArray(errorMessage);
                            // An empty array leaves the grid empty and the date header unchanged.
                            if (array.length() > 0) {
                                String startDate = "";
                                String endDate = "";
                                // Each array element adds one name cell, then one item cell per
                                // entry of its data array. Each item cell carries the row key and
                                // name plus that day's count and time.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    String name = jsonObject.getString("name");
                                    String key = jsonObject.getString("key");
                                    StaffTableInfor info = new StaffTableInfor();
                                    info.setType("name");
                                    info.setName(name);
                                    info.setKey(key);
                                    JSONArray array1 = jsonObject.getJSONArray("data");
                                    list.add(info);
                                    if (array1 != null && array1.length() > 0) {
                                        for (int t = 0; t < array1.length(); t++) {
                                            JSONObject object = array1.getJSONObject(t);
                                            StaffTableInfor info_item = new StaffTableInfor();
                                            info_item.setKey(key);
                                            info_item.setName(name);
                                            info_item.setAdress(object.optString("count"));
                                            info_item.setTime(object.optString("time"));
                                            // The header range comes from the first row only: its
                                            // first day (t == 0) and its seventh day (t == 6). If
                                            // that row has fewer than seven days, endDate stays
                                            // empty.
                                            if (i == 0 && t == 0) {
                                                startDate = object.optString("time");
                                            }
                                            if (i == 0 && t == 6) {
                                                endDate = object.optString("time");
                                            }
                                            info_item.setType("item");
                                            list.add(info_item);
                                        }
                                    }
                                }
                                viewBinding.tvStTime.setText(startDate + " 至 " + endDate);
                                if (list.size() > 0) {
                                    viewBinding.rvStList.getAdapter().notifyDataSetChanged();
                                } else {
                                    Toast.makeText(context, "数据加载完成", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }, context, true);
    }

    public void settimestr() {
        //获取本周时间
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = "";
        String afterDate = "";
        Calendar cal = Calendar.getInstance();
        // Moves the calendar to the Sunday of the current week, as Calendar resolves that week for
        // the default locale.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // getTime() makes Calendar recompute its fields, so the next set() works from the resolved
        // Sunday rather than from pending field values.
        cal.getTime();
        //这个日期就是该周第一天(星期天)
        nowDate = sdf3.format(cal.getTime());
        // For the Gregorian calendar, getActualMaximum(DAY_OF_WEEK) is Calendar.SATURDAY (7), so
        // this moves to the Saturday of that week.
        cal.set(Calendar.DAY_OF_WEEK, cal.getActualMaximum(Calendar.DAY_OF_WEEK));
        //这个日期就是该周最后一天（星期六）
        afterDate = sdf3.format(cal.getTime());
        // This header is only shown until getdata replaces it with the range from the server's
        // first row.
        viewBinding.tvStTime.setText(nowDate + " 至 " + afterDate);
    }

    public void getAllClass() {
        showdialog("正在获取数据...");
        // Classes are looked up by the teacher's enterprise key, not by the relation key the grid
        // request uses.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetAllClass_Arr[0], userInfor.getTeaEnterpriseKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAllClass, formBody,
                (url, code, json, errorMessage) -> {
                    dismissDialog();
                    if (code.equals("0")) {
                        Gson gson = new Gson();
                        List<CodeInfor> list = gson.fromJson(errorMessage, new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // An empty or null class list opens no picker. Otherwise a "全校" entry with
                        // an empty id is put first; it matches the classnumber default, so the
                        // user can return to whole-school data.
                        if (list != null && list.size() > 0) {
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeAllName("全校");
                            codeInfor.setCodeALLID("");
                            list.add(0, codeInfor);
                            TypeBottom.getInstance().typeview2listandEdit(context, getSupportFragmentManager(),
                                    list, (info, position) -> {
                                        // Choosing a class keeps the current type and week and
                                        // reloads the grid.
                                        classnumber = info.getCodeALLID();
                                        viewBinding.tvStClassName.setText(info.getCodeAllName());
                                        getdata();
                                    });
                        }
                    } else {
                        ToastUtils.show(context, "没有查询到班级,暂时不能操作");
                    }

                }, context, true);
    }


    public void getType() {
        String[] KEYS = {"relkey", "flag", "model"};
        // Leave types are requested with the relation key, the flag "QJLX" and this function's
        // module key.
        Object[] values = {userInfor.getRelKey(), "QJLX", func.getModuleKey()};
        NetWorkManager.getRequest().getFlagData(Network.setParam(KEYS, values, 0)).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            com.alibaba.fastjson.JSONObject data = response.getData();
                            FlagDataBean infor = new Gson().fromJson(data.toString(), FlagDataBean.class);
                            // A "全部" type with an empty id is always put first. typeList is
                            // therefore never empty after a success, and the automatic first
                            // selection is "全部".
                            FlagDataBean.List list = new FlagDataBean.List();
                            list.setId("");
                            list.setText("全部");
                            // typeList is appended to, never cleared, so this relies on getType
                            // running once, from initView.
                            typeList.add(list);
                            if (infor.getList().size() > 0) {
                                typeList.addAll(infor.getList());
                            }
                            if (typeList.size() > 0) {
                                selectClass = typeList.get(0);
                                viewBinding.tvStType.setText(selectClass.getText());
                                getdata();
                            }
                        } else {
                            ToastUtils.show(context, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(context, e.getMessage());
                    }
                });
    }
}
