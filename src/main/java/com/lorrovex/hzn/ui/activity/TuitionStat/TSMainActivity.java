/*
 * Shows a paged, filterable list of tuition payment records for the stored user, with a header for
 * total amount, paid and unpaid counts and refunds. init loads the user and binds the layout.
 * initView then builds the pickers and the row adapter and starts two separate requests, one for
 * schemes and one for classes. Each response picks a default and calls getTuitionList, which does
 * nothing until both a scheme and a class are chosen. Filter pickers, the search dialog and the
 * scroll listener all share index, isOver and keyword, resetting them before a reload or advancing
 * them page by page.
 */
package com.lorrovex.hzn.ui.activity.TuitionStat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.TSPayBean;
import com.example.skapplication.Bean.TSSchemeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.TuitionTongJiActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActTsMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class TSMainActivity extends BaseActivity {
    /**
     * First stored user record. Its RelKey goes into every request, so init stops before any
     * request is made when no record exists.
     */
    private UserInfor userInfor;
    /**
     * Read from the "func" extra. getAllOrg sends its module key, and the tvTmToOld click forwards
     * it to TuitionTongJiActivity.
     */
    private FunctionInfor func;
    private ActTsMainBinding viewBinding;
    /**
     * Schemes from getScheme, listed in the scheme picker. The first one becomes the default
     * selection.
     */
    private final List<TSSchemeBean.ListDTO> schemeList = new ArrayList<>();
    /**
     * Class picker entries: an "all" placeholder at index 0, followed by the children of every
     * group returned by getAllOrg.
     */
    private final List<OrgBean.CoderInfo> orgList = new ArrayList<>();
    /**
     * Picker labels. The selected label's text, not its position, decides the code written to type
     * or freeType.
     */
    private final List<String> typeList = new ArrayList<>();
    private final List<String> statusList = new ArrayList<>();
    /**
     * Rows behind the adapter. Pages are appended to it, and it is cleared before every filter
     * change or search.
     */
    private final List<TSPayBean.ListDTO> tuitionList = new ArrayList<>();

    /**
     * Both selections must be non-null before getTuitionList sends anything.
     */
    private TSSchemeBean.ListDTO selectScheme;
    private OrgBean.CoderInfo selectClass;

    /**
     * Sent as StudentType: "" for the first typeList entry, "0" for the second, "1" for the third.
     */
    private String type;
    /**
     * Sent as FreeType: "" for the first statusList entry, "0" for the second, "1" for the third.
     */
    private String freeType;
    /**
     * Zero-based page number sent as PageIndex. It goes up by one only after a page arrives with
     * code 0.
     */
    private int index = 0;
    /**
     * Set when the server answers code 1. While it is true, the scroll listener sends no request,
     * until a picker or search resets it.
     */
    private boolean isOver = false;
    /**
     * Sent as Title. Every picker resets it to empty, so a search lasts only until the next filter
     * change.
     */
    private String keyword = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used. Without one, the method returns before
        // setContentView, so no views, listeners or requests are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTsMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        func = getIntent().getParcelableExtra("func");

        initView();
        initListener();
    }

    /**
     * Fills the type and status pickers with their "all" entry selected and builds the adapter
     * over tuitionList. It then starts the scheme and class requests that together lead to the
     * first page load.
     */
    public void initView() {
        typeList.add("全部(类型)");
        typeList.add("走读生");
        typeList.add("住校生");
        type = "";
        viewBinding.tvTmSelect2.setText(typeList.get(0));

        statusList.add("全部(缴费)");
        statusList.add("未缴费");
        statusList.add("已缴费");
        freeType = "";
        viewBinding.tvTmSelect3.setText(statusList.get(0));

        viewBinding.rvTmList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The order of this id array fixes holder.views indexes 0 to 7 as read in initItemView.
        viewBinding.rvTmList.setAdapter(new CommonRecyclerAdapter(tuitionList, R.layout.item_tm_person, new int[]{R.id.iv_tp_head, R.id.tv_tp_name, R.id.tv_tp_status, R.id.tv_tp_class, R.id.tv_tp_cost1, R.id.tv_tp_cost2, R.id.tv_tp_idCard, R.id.tv_tp_time}) {
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                ImageView head = (ImageView) holder.views[0];
                TextView name = (TextView) holder.views[1];
                TextView status = (TextView) holder.views[2];
                TextView className = (TextView) holder.views[3];
                TextView cost1 = (TextView) holder.views[4];
                TextView cost2 = (TextView) holder.views[5];
                TextView idCard = (TextView) holder.views[6];
                TextView time = (TextView) holder.views[7];

                // The avatar is looked up by the row id, with the default circle icon as
                // placeholder.
                LoadImageUtils.LoadCircleImage(TSMainActivity.this, "https://image.school-portal.example/DataImages/" + tuitionList.get(i).getId() + ".jpg", head, R.mipmap.icon_default_user_circle);
                name.setText(tuitionList.get(i).getSutdentName());
                // A null or empty state shows a dash placeholder. Otherwise the state is wrapped
                // in full-width brackets and colored green only for the exact paid value, red for
                // anything else.
                if (tuitionList.get(i).getState() == null || tuitionList.get(i).getState().equals("")) {
                    status.setText("（--------）");
                } else {
                    if (tuitionList.get(i).getState().equals("已支付"))
                        status.setTextColor(getColor(R.color.green_light));
                    else status.setTextColor(getColor(R.color.red_light));
                    status.setText("（" + tuitionList.get(i).getState() + "）");
                }
                // A null or empty class name shows a dash placeholder instead of a blank line.
                if (tuitionList.get(i).getClassName() == null || tuitionList.get(i).getClassName().equals("")) {
                    className.setText("--------");
                } else {
                    className.setText(tuitionList.get(i).getClassName());
                }
                // Both amounts are shown exactly as returned, with no number formatting.
                cost1.setText("应缴费：" + tuitionList.get(i).getFree());
                cost2.setText("已缴费：" + tuitionList.get(i).getPaymentFree());
                if (tuitionList.get(i).getIdCard() == null || tuitionList.get(i).getIdCard().equals(""))
                    idCard.setText("证件号：无");
                else idCard.setText("证件号：" + tuitionList.get(i).getIdCard());
                // A missing payment time sets the view to GONE, and the else branch sets it back
                // to VISIBLE, so a recycled row does not keep an earlier visibility. The
                // time is cut at the first space, so "2023-05-01 10:00" shows only the date part.
                if (tuitionList.get(i).getPaymentTime() == null || tuitionList.get(i).getPaymentTime().equals(""))
                    time.setVisibility(View.GONE);
                else {
                    time.setVisibility(View.VISIBLE);
                    time.setText("缴费时间：" + tuitionList.get(i).getPaymentTime().split(" ")[0]);
                }

                // Opens the detail screen with the selected scheme's id as "schemeKey" and the row
                // object as "data".
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TSMainActivity.this, TSDetailActivity.class);
                    intent.putExtra("schemeKey", selectScheme.getId());
                    intent.putExtra("data", tuitionList.get(i));
                    startActivity(intent);
                });
            }
        });

        getScheme();
        getAllOrg();
    }

    /**
     * Wires the back button, the search dialog, the link to TuitionTongJiActivity, the four
     * pickers and the load-more scroll listener.
     */
    public void initListener() {
        viewBinding.ivTmBack.setOnClickListener(v -> finish());
        viewBinding.ivTmSearch.setOnClickListener(v -> {
            // The dialog is built inside the click handler, and its initContent wires the search
            // button to the typed text.
            new CommonDialog(this, R.layout.dialog_tuition_search, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    EditText etInput = view.findViewById(R.id.et_ts_name);
                    TextView txCalc = view.findViewById(R.id.tv_ts_search);
                    txCalc.setOnClickListener(v -> {
                        // A search keeps the current scheme, class, type and status filters but
                        // restarts from page 0 with the typed keyword. Like the filter pickers,
                        // it calls notifyDataSetChanged before the request.
                        index = 0;
                        isOver = false;
                        keyword = etInput.getText().toString();
                        tuitionList.clear();
                        Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                        getTuitionList();
                        dialog.cancel();
                    });
                }
            };
        });
        // Opens TuitionTongJiActivity and passes on the same func extra this screen received.
        viewBinding.tvTmToOld.setOnClickListener(v -> {
            Intent intent = new Intent(this, TuitionTongJiActivity.class);
            intent.putExtra("func", func);
            startActivity(intent);
        });
        // Picking a scheme clears the rows, resets paging and keyword, and loads page 0 for that
        // scheme with the other filters unchanged.
        viewBinding.tvTmScheme.setOnClickListener(v -> {
            CommonPopUpWindow schemeWindow = new CommonPopUpWindow<>(this, this.getWindow());
            schemeWindow.startSimplePopUpWindow(viewBinding.tvTmScheme, schemeList, viewBinding.tvTmScheme.getWidth());
            schemeWindow.setListener((window, view, position) -> {
                selectScheme = schemeList.get(position);
                viewBinding.tvTmScheme.setText(selectScheme.getTitle());
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                window.dismiss();
            });
        });
        // Picking a class works the same way as picking a scheme. Position 0 is the "all"
        // placeholder added in getAllOrg.
        viewBinding.tvTmSelect1.setOnClickListener(v -> {
            CommonPopUpWindow classWindow = new CommonPopUpWindow<>(this, this.getWindow());
            classWindow.startSimplePopUpWindow(viewBinding.tvTmSelect1, orgList, viewBinding.tvTmSelect1.getWidth());
            classWindow.setListener((window, view, position) -> {
                selectClass = orgList.get(position);
                viewBinding.tvTmSelect1.setText(selectClass.getCodeAllName());
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                window.dismiss();
            });
        });
        // The type code is chosen by label text. For example, choosing the third entry sets type
        // to "1", so changing a label in initView needs the matching change here.
        viewBinding.tvTmSelect2.setOnClickListener(v -> {
            CommonPopUpWindow window = new CommonPopUpWindow<>(this, this.getWindow());
            window.startSimplePopUpWindow(viewBinding.tvTmSelect2, typeList, viewBinding.tvTmSelect2.getWidth());
            window.setListener((popUpWindow, view, position) -> {
                if (typeList.get(position).equals("全部(类型)")) type = "";
                else if (typeList.get(position).equals("走读生")) type = "0";
                else type = "1";
                viewBinding.tvTmSelect2.setText(typeList.get(position));
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                popUpWindow.dismiss();
            });
        });
        // Same label-to-code mapping as the type picker, written to freeType and sent as FreeType.
        viewBinding.tvTmSelect3.setOnClickListener(v -> {
            CommonPopUpWindow window = new CommonPopUpWindow<>(this, this.getWindow());
            window.startSimplePopUpWindow(viewBinding.tvTmSelect3, statusList, viewBinding.tvTmSelect3.getWidth());
            window.setListener((popUpWindow, view, position) -> {
                if (statusList.get(position).equals("全部(缴费)")) freeType = "";
                else if (statusList.get(position).equals("未缴费")) freeType = "0";
                else freeType = "1";
                viewBinding.tvTmSelect3.setText(statusList.get(position));
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                popUpWindow.dismiss();
            });
        });
        viewBinding.rvTmList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int total = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int last = layoutManager.findLastVisibleItemPosition();
                    int count = recyclerView.getChildCount();
                    // load the next page once the last item is visible and scrolling stopped
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && last == total - 1) {
                        // With an empty list, total is 0 and findLastVisibleItemPosition returns
                        // -1, which equals total - 1. Requiring visible children stops that case
                        // from sending a request.
                        if (count > 0) {
                            if (!isOver) {
                                getTuitionList();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the schemes for the user's RelKey. On code 0 it appends them and, if there are any,
     * selects the first and tries the first page load. Any other code or a failure shows a toast.
     */
    public void getScheme() {
        String[] keys = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().TS_POST(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            JSONObject jsonObject = response.getData();
                            TSSchemeBean schemeBean = new Gson().fromJson(jsonObject.toString(), TSSchemeBean.class);
                            schemeList.addAll(schemeBean.getList());
                            if (schemeList.size() > 0) {
                                selectScheme = schemeList.get(0);
                                viewBinding.tvTmScheme.setText(selectScheme.getTitle());
                                getTuitionList();
                            }
                        } else {
                            ToastUtils.show(TSMainActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(TSMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Rebuilds orgList with the placeholder first, then the children of each returned group in
     * order. Groups without children add nothing, so groups with 3 and 2 children give 6 entries.
     */
    public void getAllOrg() {
        String[] keys = new String[]{"relkey", "model", "flag"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(keys, values, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            orgList.clear();
                            OrgBean.CoderInfo coderInfo = new OrgBean.CoderInfo("", "", "", "",
                                    "全部(班级)", "", "", "", "", "");
                            orgList.add(coderInfo);
                            JSONObject jsonObject = response.getData();
                            OrgBean orgBean = new Gson().fromJson(jsonObject.toString(), OrgBean.class);
                            for (OrgBean.CoderInfo i : orgBean.getList()) {
                                if (i.getChildren().size() > 0) {
                                    orgList.addAll(i.getChildren());
                                }
                            }
                            // get(0) cannot fail here because the placeholder was added first.
                            // Starting on the "all" entry lets the first load cover every class.
                            selectClass = orgList.get(0);
                            viewBinding.tvTmSelect1.setText(selectClass.getCodeAllName());
                            getTuitionList();
                        } else {
                            ToastUtils.show(TSMainActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(TSMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of 20 rows with the current scheme, class, type, status and keyword. Code 0
     * updates the totals, appends rows and advances index. Code 1 marks the end of the data. Any
     * other code empties the list. After every success the empty image and adapter are refreshed.
     */
    public void getTuitionList() {
        // Whichever of getScheme or getAllOrg answers first stops here. The later one's call sends
        // the first request.
        if (selectScheme == null || selectClass == null) return;
        String[] keys = new String[]{
                "RelKey", "SchemeKey", "StudentType", "ClassId", "Title", "FreeType", "PageIndex", "PageSize"};
        Object[] values = new Object[]{
                userInfor.getRelKey(), selectScheme.getId(), type, selectClass.getId(), keyword, freeType, index, "20"};
        NetWorkManager.getRequest().TS_POST(Network.setParam(keys, values, 31))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            // The message holds comma-separated totals in this order: refund,
                            // amount, paid count, unpaid count. For "50,1200,8,3", the header
                            // shows ￥1200, 8 paid, 3 unpaid and a refund line of ￥50.
                            String[] temp = response.getMessage().split(",");
                            viewBinding.tvTmSum.setText("￥" + temp[1]);
                            viewBinding.tvTmNum1.setText("已缴纳人数：" + temp[2]);
                            viewBinding.tvTmNum2.setText("未缴纳人数：" + temp[3]);
                            // The refund line is hidden with GONE when there is no refund and is
                            // set back to VISIBLE here when a later response reports one.
                            if (Double.parseDouble(temp[0]) > 0) {
                                viewBinding.tvTmReduce.setVisibility(View.VISIBLE);
                                viewBinding.tvTmReduce.setText("退费：￥" + temp[0]);
                            } else
                                viewBinding.tvTmReduce.setVisibility(View.GONE);
                            JSONObject jsonObject = response.getData();
                            TSPayBean tuitionBean = new Gson().fromJson(jsonObject.toString(), TSPayBean.class);
                            // index only moves here, so after a failure the next scroll asks for
                            // the same page again.
                            index++;
                            tuitionList.addAll(tuitionBean.getList());
                        } else if (response.getCode() == 1) {
                            // Code 1 stops further paging. The totals are zeroed only when no row
                            // was loaded, so reaching the end after earlier pages keeps the last
                            // totals shown.
                            isOver = true;
                            ToastUtils.show(TSMainActivity.this, response.getMessage());
                            if (tuitionList.size() == 0) {
                                viewBinding.tvTmSum.setText("￥0");
                                viewBinding.tvTmNum1.setText("已缴纳人数：0");
                                viewBinding.tvTmNum2.setText("未缴纳人数：0");
                            }
                        } else {
                            // Any other code drops all rows, which makes the empty image appear
                            // below.
                            tuitionList.clear();
                        }
                        // The empty image follows the row count after any of the three outcomes,
                        // and the adapter is refreshed afterwards.
                        if (tuitionList.size() > 0) viewBinding.ivTmEmpty.setVisibility(View.GONE);
                        else viewBinding.ivTmEmpty.setVisibility(View.VISIBLE);
                        Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(TSMainActivity.this, e.getMessage());
                    }
                });
    }
}
