/*
 * Shows a paged, filterable list of tuition payment records, with totals for the amount paid and
 * for paid and unpaid counts. On start it reads the stored user and fires three independent
 * requests, for fee years, student libraries and classes. Each request fills its dropdown, selects
 * the first entry and sets its ready flag, and the first page of records is requested only once
 * all three flags are set. Changing any dropdown or running a name search clears the records,
 * resets paging and requests page zero again. Scrolling to the end fetches the next page until the
 * server reports no more data.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.TuitionBean;
import com.example.skapplication.Bean.TuitionStudentBean;
import com.example.skapplication.Bean.TuitionYearBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ScreenUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.ViewUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityTuitionTongjiBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import network.Network;

public class TuitionTongJiActivity extends com.example.skapplication.Base.BaseActivity {
    private ActivityTuitionTongjiBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private final List<TuitionYearBean.DataDTO.ListDTO> yearList = new ArrayList<>();
    private TuitionYearBean.DataDTO.ListDTO selectYear;
    /**
     * Set once the year list has loaded; together with status2 and status3 it gates the first
     * record request in getData.
     */
    private Boolean status1 = false;
    private final List<TuitionStudentBean.DataDTO.ListDTO> studentList = new ArrayList<>();
    private TuitionStudentBean.DataDTO.ListDTO selectStudent;
    private Boolean status2 = false;
    private final List<OrgBean.CoderInfo> orgList = new ArrayList<>();
    private OrgBean.CoderInfo selectClass;
    private Boolean status3 = false;
    private final List<String> statusList = new ArrayList<>();
    private String selectStatus;
    /**
     * Index of the chosen status entry (0, 1 or 2), sent as the "state" parameter of the record
     * request.
     */
    private int status;
    private final List<TuitionBean.DataDTO.ListDTO> tuitionList = new ArrayList<>();
    /**
     * Next page to request. It is advanced only after a successful page and reset to 0 by every
     * filter change or search.
     */
    private int index = 0;
    /**
     * Set when a later page returns a non-zero code; the scroll listener stops loading until a
     * filter change or search clears it.
     */
    private boolean isOver = false;
    /**
     * Name filter from the search dialog; every dropdown change resets it to empty.
     */
    private String keyword = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first row of the stored UserInfor table is taken as the current user, whose relKey
        // is sent with every request.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            // Returning here skips setContentView and all requests, so the screen stays empty
            // apart from the toast.
            return;
        }
        viewBinding = ActivityTuitionTongjiBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // func must be read before initView, because initView starts getAllOrg, which reads its
        // module key.
        func = getIntent().getParcelableExtra("func");
        initView();
        initListener();
    }

    public void initView() {
        statusList.add("全部");
        statusList.add("已缴费");
        statusList.add("未缴费");
        // The default selection is the first entry, matching status code 0.
        selectStatus = statusList.get(0);
        status = 0;
        viewBinding.tvTmSelect3.setText(selectStatus);
        viewBinding.rvAttList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given tuitionList itself, so the later clear/addAll calls followed by
        // notifyDataSetChanged are what refresh the rows; holder.views follows the order of this
        // id array.
        viewBinding.rvAttList.setAdapter(new CommonRecyclerAdapter<TuitionBean.DataDTO.ListDTO>(tuitionList, R.layout.item_tuition
                , new int[]{R.id.iv_t_head, R.id.tv_t_name, R.id.tv_t_status, R.id.tv_t_class, R.id.tv_t_has
                , R.id.tv_t_no, R.id.tv_t_time, R.id.tv_t_condition, R.id.ll_t_tab}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_t_head = (ImageView) holder.views[0];
                TextView tv_t_name = (TextView) holder.views[1];
                TextView tv_t_status = (TextView) holder.views[2];
                TextView tv_t_class = (TextView) holder.views[3];
                TextView tv_t_has = (TextView) holder.views[4];
                TextView tv_t_no = (TextView) holder.views[5];
                TextView tv_t_time = (TextView) holder.views[6];
                TextView tv_t_condition = (TextView) holder.views[7];
                LinearLayout ll_t_tab = (LinearLayout) holder.views[8];
                LoadImageUtils.LoadCircleImage(TuitionTongJiActivity.this, tuitionList.get(position).getImage(), iv_t_head, R.mipmap.icon_default_user_circle);
                if (tuitionList.get(position).getName() != null && !tuitionList.get(position).getName().equals("")) {
                    tv_t_name.setText(tuitionList.get(position).getName());
                }
                if (tuitionList.get(position).getState() != null && !tuitionList.get(position).getState().equals("")) {
                    // Only the exact paid label gets green text and visible time, type and tag
                    // rows; any other non-empty state is red with those rows hidden. A null or
                    // empty state runs neither branch.
                    if (tuitionList.get(position).getState().equals("已缴费")) {
                        tv_t_status.setTextColor(TuitionTongJiActivity.this.getColor(R.color.green_light));
                        tv_t_time.setVisibility(View.VISIBLE);
                        tv_t_condition.setVisibility(View.VISIBLE);
                        ll_t_tab.setVisibility(View.VISIBLE);
                        if (tuitionList.get(position).getTime() != null && !tuitionList.get(position).getTime().equals("")) {
                            tv_t_time.setText("缴费时间：" + tuitionList.get(position).getTime());
                        }
                        if (tuitionList.get(position).getType() != null && !tuitionList.get(position).getType().equals("")) {
                            tv_t_condition.setText(tuitionList.get(position).getType());
                        }
                        if (tuitionList.get(position).getContent() != null && !tuitionList.get(position).getContent().equals("")) {
                            String pt = tuitionList.get(position).getContent();
                            // For example, content "A,B,C" becomes tags A, B and C; the row is
                            // emptied first so a recycled item does not keep the tags of its
                            // earlier position.
                            String[] ptArray = pt.split(",");
                            List<String> ptList = new ArrayList<>(Arrays.asList(ptArray));
                            ll_t_tab.removeAllViews();
                            initTab(ll_t_tab, ptList);
                        }
                    } else {
                        tv_t_status.setTextColor(TuitionTongJiActivity.this.getColor(R.color.red_light));
                        tv_t_time.setVisibility(View.GONE);
                        tv_t_condition.setVisibility(View.GONE);
                        ll_t_tab.setVisibility(View.GONE);
                    }
                    tv_t_status.setText("(" + tuitionList.get(position).getState() + ")");
                }
                // A missing class name is shown as a dash placeholder.
                if (tuitionList.get(position).getOrg() != null && !tuitionList.get(position).getOrg().equals("")) {
                    tv_t_class.setText(tuitionList.get(position).getOrg());
                } else {
                    tv_t_class.setText("--------");
                }
                tv_t_has.setText("应缴费：" + tuitionList.get(position).getHas());
                tv_t_no.setText("已缴费：" + tuitionList.get(position).getShould());
            }
        });
        // The three lookups finish in any order; getData checks all three flags, so only the last
        // one to succeed starts the record request.
        getYearsList();
        getStudentLibList();
        getAllOrg();
    }

    public void initListener() {
        viewBinding.ivAttBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.ivAttSearch.setOnClickListener(v -> {
            new CommonDialog(TuitionTongJiActivity.this, R.layout.dialog_tuition_search, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    EditText et_ts_name = (EditText) view.findViewById(R.id.et_ts_name);
                    TextView tv_ts_search = (TextView) view.findViewById(R.id.tv_ts_search);
                    tv_ts_search.setOnClickListener(v1 -> {
                        // A search keeps the current dropdown selections and replaces only the
                        // keyword, restarting from page 0.
                        index = 0;
                        isOver = false;
                        keyword = et_ts_name.getText().toString();
                        tuitionList.clear();
                        getTuitionList();
                        dialog.cancel();
                    });
                }
            };
        });
        viewBinding.tvAttYear.setOnClickListener(v -> {
            // A new popup is built on each tap, listing yearList and sized to the width of the
            // label it drops from.
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow<>(TuitionTongJiActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvAttYear, yearList, viewBinding.tvAttYear.getWidth());
            popUpWindow.setListener((window, content, position) -> {
                selectYear = yearList.get(position);
                setTextFormat(viewBinding.tvAttYear, selectYear.getName());
                // Rows are cleared and the adapter notified before the request, so old data
                // disappears at once; only a year change also zeroes the three summary labels.
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                viewBinding.tvAttAllMoney.setText("0￥");
                viewBinding.tvAttYesCount.setText("已缴纳人数：" + 0);
                viewBinding.tvAttNoCount.setText("未缴纳人数：" + 0);
                getTuitionList();
                window.dismiss();
            });
        });
        viewBinding.tvTmSelect1.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow<>(TuitionTongJiActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvTmSelect1, studentList, viewBinding.tvTmSelect1.getWidth());
            popUpWindow.setListener((window, content, position) -> {
                // Selecting a student library resets paging and the keyword the same way as the
                // year filter, but leaves the summary labels until the new page arrives.
                selectStudent = studentList.get(position);
                setTextFormat(viewBinding.tvTmSelect1, selectStudent.getName());
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                window.dismiss();
            });
        });
        viewBinding.tvTmSelect2.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow<>(TuitionTongJiActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvTmSelect2, orgList, viewBinding.tvTmSelect2.getWidth());
            popUpWindow.setListener((window, content, position) -> {
                // The chosen class's id becomes the "org" parameter; the prepended all entry is
                // position 0.
                selectClass = orgList.get(position);
                setTextFormat(viewBinding.tvTmSelect2, selectClass.getCodeAllName());
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                window.dismiss();
            });
        });
        viewBinding.tvTmSelect3.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow<>(TuitionTongJiActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvTmSelect3, statusList, viewBinding.tvTmSelect3.getWidth());
            popUpWindow.setListener((window, content, position) -> {
                selectStatus = statusList.get(position);
                // The list position doubles as the state code, so the order of statusList entries
                // must match what the server expects.
                status = position;
                setTextFormat(viewBinding.tvTmSelect3, selectStatus);
                tuitionList.clear();
                Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                index = 0;
                isOver = false;
                keyword = "";
                getTuitionList();
                window.dismiss();
            });
        });
        viewBinding.rvAttList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    // The last valid position, not a count: with 25 rows this is 24, and loading
                    // starts when the last visible position is also 24.
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() -1;
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int visibleItemCount = recyclerView.getChildCount(); // 可视项
                    // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so a page is requested only
                    // when scrolling stops at the end. The child-count check stops an empty list,
                    // where both positions are -1, from triggering loads.
                    if (newState == 0 && (lastPosition == totalItemCount) && visibleItemCount > 0) { // 当前屏幕所看到的子项个数大于0，并且所看到的最后一项的下标等于总数-1
                        if (!isOver) {
                            getTuitionList();
                        }
                    }
                }
            }
        });
    }

    /**
     * Single place where the dropdown labels are set from a selection.
     */
    public void setTextFormat(TextView tv, String text) {
        tv.setText(text);
    }

    /**
     * Lays out tags in rows. Each call fills one row greedily, adds it to parent, removes the
     * placed tags from tabList and recurses on the rest, so tabList is consumed by the call.
     */
    public void initTab(LinearLayout parent, List<String> tabList) {
        if (tabList.size() > 0) {
            View content = LayoutInflater.from(this).inflate(R.layout.tab_content, null);
            LinearLayout ll_tc_content = (LinearLayout) content.findViewById(R.id.ll_tc_content);
            List<String> inList = new ArrayList<>();
            for (String text : tabList) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_tuition_content, null);
                TextView tv_tc_content = item.findViewById(R.id.tv_tc_content);
                tv_tc_content.setText(text);
                // A tag wider than the limit is placed alone in its own row, so every call
                // consumes at least one tag and the recursion ends.
                if (inList.isEmpty() || ViewUtils.getViewWidth(ll_tc_content) + ViewUtils.getViewWidth(item) < ScreenUtils.getScreenW(this) - 40) {
                    ll_tc_content.addView(item);
                    inList.add(text);
                } else {
                    break;
                }
            }
            parent.addView(content);
            // removeAll drops every entry equal to a placed tag, not just one occurrence.
            tabList.removeAll(inList);
            initTab(parent, tabList);
        }
    }

    public void getData() {
        // Called from each lookup callback. Until all three lists have loaded this does nothing,
        // so the first page waits for every dropdown to have a default selection.
        if (status1 && status2 && status3) {
            getTuitionList();
        }
    }

    public void getYearsList() {
        // setParam pairs the name array with the value array position by position.
        NetWorkManager.getRequest().getYearsList(Network.setParam(new String[]{"relkey"}
                ,new Object[]{userInfor.getRelKey()},17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<TuitionYearBean>() {
                    @Override
                    protected void onSuccess(TuitionYearBean bean) {
                        if (bean.getCode() == 0) {
                            yearList.clear();
                            yearList.addAll(bean.getData().getList());
                            status1 = true;
                            // The first year becomes the default selection shown on the year
                            // label.
                            selectYear = yearList.get(0);
                            setTextFormat(viewBinding.tvAttYear, selectYear.getName());
                            getData();
                        } else {
                            Toasty.error(TuitionTongJiActivity.this, "未获取到收费方案").show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        // On failure status1 stays false, so getData never starts the initial
                        // record load.
                        ToastUtils.show(TuitionTongJiActivity.this, e.getMessage());
                    }
                });
    }

    public void getStudentLibList() {
        NetWorkManager.getRequest().getStudentLibList(Network.setParam(new String[]{"relkey"}
                ,new Object[]{userInfor.getRelKey()},18))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<TuitionStudentBean>() {
                    @Override
                    protected void onSuccess(TuitionStudentBean bean) {
                        if (bean.getCode() == 0) {
                            studentList.clear();
                            studentList.addAll(bean.getData().getList());
                            status2 = true;
                            // The first student library becomes the default selection.
                            selectStudent = studentList.get(0);
                            setTextFormat(viewBinding.tvTmSelect1, selectStudent.getName());
                            getData();
                        } else {
                            Toasty.error(TuitionTongJiActivity.this, "未获取到学生库").show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(TuitionTongJiActivity.this, e.getMessage());
                    }
                });
    }

    public void getAllOrg() {
        NetWorkManager.getRequest().getAllOrg(Network.setParam(new String[]{"relkey", "model", "flag"}
                ,new Object[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"}, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0) {
                            orgList.clear();
                            // A synthetic entry is placed at position 0 so the class dropdown
                            // always offers the all option; apart from that label, its constructor
                            // fields are empty.
                            OrgBean.CoderInfo coderInfo = new OrgBean.CoderInfo("", "", "", "", "全部", "", "", "", "", "");
                            orgList.add(coderInfo);
                            JSONObject object = bean.getData();
                            OrgBean orgBean = new Gson().fromJson(object.toString(), OrgBean.class);
                            // Only the children of each top-level organisation are listed, not the
                            // top-level entries themselves; an organisation without children adds
                            // nothing.
                            for (OrgBean.CoderInfo org : orgBean.getList()) {
                                if (org.getChildren().size() > 0) {
                                    orgList.addAll(org.getChildren());
                                }
                            }
                            status3 = true;
                            selectClass = orgList.get(0);
                            setTextFormat(viewBinding.tvTmSelect2, selectClass.getCodeAllName());
                            getData();
                        } else {
                            // A non-zero code still marks the classes as ready, with only the all
                            // entry, so record loading is not blocked.
                            orgList.clear();
                            OrgBean.CoderInfo coderInfo = new OrgBean.CoderInfo("", "", "", "", "全部", "", "", "", "", "");
                            orgList.add(coderInfo);
                            status3 = true;
                            selectClass = orgList.get(0);
                            setTextFormat(viewBinding.tvTmSelect2, selectClass.getCodeAllName());
                            getData();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        // A network failure leaves status3 false, so the initial record load never
                        // starts from getData.
                        ToastUtils.show(TuitionTongJiActivity.this, e.getMessage());
                    }
                });
    }

    public void getTuitionList() {
        // Page size is fixed at 10, and index counts pages from 0. Nothing is requested until the
        // year, student library and class have been selected.
        if (selectYear == null || selectStudent == null || selectClass == null) {
            return;
        }
        NetWorkManager.getRequest().getTuitionList(Network.setParam(new String[]{"relkey", "year", "library", "org", "state", "keyword", "index", "size"}
                ,new Object[]{userInfor.getRelKey(), selectYear.getKey(), selectStudent.getKey(), selectClass.getId(), status, keyword, index, "10"}, 19))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<TuitionBean>() {
                    @Override
                    protected void onSuccess(TuitionBean bean) {
                        if (bean.getCode() == 0) {
                            // The totals come with every page and are overwritten each time, not
                            // summed across pages.
                            viewBinding.tvAttAllMoney.setText("￥" + bean.getData().getYesMoney());
                            viewBinding.tvAttYesCount.setText(String.valueOf(bean.getData().getYesCount()));
                            viewBinding.tvAttNoCount.setText(String.valueOf(bean.getData().getNoCount()));
                            // The page index advances only on success, so the next scroll asks for
                            // the page after the one just appended.
                            index++;
                            tuitionList.addAll(bean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                        } else {
                            // A non-zero code on page 0 means nothing matches the filters, so the
                            // list and totals are cleared. On a later page it means there are no
                            // more rows, so isOver stops further scroll loads.
                            if (index == 0) {
                                viewBinding.tvAttAllMoney.setText("0");
                                viewBinding.tvAttYesCount.setText("0");
                                viewBinding.tvAttNoCount.setText("0");
                                tuitionList.clear();
                                Objects.requireNonNull(viewBinding.rvAttList.getAdapter()).notifyDataSetChanged();
                                ToastUtils.show(TuitionTongJiActivity.this, "当前无数据");
                            } else {
                                isOver = true;
                                ToastUtils.show(TuitionTongJiActivity.this, "数据加载完毕");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        // On failure index and isOver stay unchanged, so scrolling to the end
                        // again retries the same page.
                        ToastUtils.show(TuitionTongJiActivity.this, e.getMessage());
                    }
                });
    }
}
