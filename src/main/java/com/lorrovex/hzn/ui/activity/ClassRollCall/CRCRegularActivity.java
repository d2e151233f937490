/*
 * Displays a screen of classroom roll-call records filtered by a date range, an organisation node
 * and a lesson period, with attached photos for each record. When it starts, it reads the first
 * stored user, inflates the layout, and fires three requests: the organisation tree, the period
 * count and the record list. Each filter control writes into a shared field (startTime, endTime,
 * classId, whatId) and then calls getStuRecList again. That method rebuilds regularList and
 * refreshes the single list adapter. The tree filling treeList and the period list filling
 * whatList are loaded once and later read by the bottom sheet and the popup.
 */
package com.lorrovex.hzn.ui.activity.ClassRollCall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CRCRegularBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.databinding.ActCrcRegularBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import network.Network;

public class CRCRegularActivity extends BaseActivity {
    private ActCrcRegularBinding viewBinding;
    /**
     * Backing list for the main adapter; getStuRecList clears and refills it in place, so the
     * adapter keeps pointing at the same instance.
     */
    private final List<CRCRegularBean.ListDTO> regularList = new ArrayList<>();
    private UserInfor userInfor;
    private String model;
    private CommonBottomSheet orgBottomSheet;
    /**
     * Root nodes of the organisation tree, with descendants hung beneath them; the tree adapter
     * receives this same list, so it must be populated before the bottom sheet shows anything.
     */
    private final List<TreeNode> treeList = new ArrayList<>();
    /**
     * Period choices as the strings "1" to MaxValue; stays empty until getWhat succeeds.
     */
    private final List<String> whatList = new ArrayList<>();
    /**
     * Filters start as empty strings and are sent to the server that way until the user picks a
     * class or a period.
     */
    private String classId = "", whatId = "";
    private String startTime, endTime;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; with no stored user the layout is never inflated and
        // no request is sent.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // The binding must exist before initView and initListener, because both dereference
            // viewBinding.
            viewBinding = ActCrcRegularBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // Passed unchanged as the "model" parameter of getAllOrg.
            model = getIntent().getStringExtra("model");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // Registers the image loader used by GPreviewBuilder; this must happen before any
        // thumbnail click opens a preview.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        // Both ends of the range default to today, formatted yyyy-MM-dd, so the first query covers
        // a single day.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        startTime = dateFormat.format(date);
        endTime = dateFormat.format(date);

        viewBinding.tvCrStart.setText(startTime);
        viewBinding.tvCrEnd.setText(endTime);

        viewBinding.rvCrRl.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds its five views by index in the order given by the id array, so views[4]
        // is the nested picture grid.
        viewBinding.rvCrRl.setAdapter(new CommonRecyclerAdapter<CRCRegularBean.ListDTO>(regularList, R.layout.item_crc_regular, new int[]{R.id.tv_cr_name, R.id.tv_cr_type, R.id.tv_cr_what, R.id.tv_cr_time, R.id.rv_cr_img}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvName = (TextView) holder.views[0];
                TextView tvType = (TextView) holder.views[1];
                TextView tvWhat = (TextView) holder.views[2];
                TextView tvTime = (TextView) holder.views[3];
                RecyclerView rvPic = (RecyclerView) holder.views[4];

                tvName.setText(regularList.get(position).getStudentName());
                tvType.setText(regularList.get(position).getTypeName());
                tvWhat.setText(regularList.get(position).getWhatId());
                // Takes the first 11 characters of addTime and appends the weekday name, so
                // addTime must be at least 11 characters long. For example, "2024-03-05 08:00"
                // with week "2" gives "2024-03-05 " followed by the Tuesday name.
                tvTime.setText(regularList.get(position).getAddTime().substring(0, 11) + convert(regularList.get(position).getWeek()));

                // img holds comma-separated URLs; "a.jpg,b.jpg" gives two thumbnails, and a string
                // with no commas gives a single entry.
                List<String> imageUrlList = Arrays.asList(regularList.get(position).getImg().split(","));
                // A fresh 4-column grid and adapter are created on every bind of the outer row,
                // because recycled rows carry another record's images.
                rvPic.setLayoutManager(new GridLayoutManager(CRCRegularActivity.this, 4));
                rvPic.setAdapter(new CommonRecyclerAdapter<String>(imageUrlList, R.layout.item_dynamic_imageitem, new int[]{R.id.iv_i_picture, R.id.iv_i_delete}) {
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        String url = imageUrlList.get(position);
                        ImageView ivPic = (ImageView) holder.views[0];
                        ImageView ivDel = (ImageView) holder.views[1];
                        // The shared image item layout includes a delete button, which is hidden
                        // here because the screen is read-only.
                        ivDel.setVisibility(View.GONE);

                        LoadImageUtils.LoadImage(CRCRegularActivity.this, url, ivPic, R.mipmap.icon_picture);

                        // The preview is opened with a one-element list at index 0, so only the
                        // tapped picture is shown and the user cannot swipe to its siblings.
                        holder.itemView.setOnClickListener(v -> {
                            String pic = imageUrlList.get(position);
                            List<ImageInfo> images = new ArrayList<>();
                            images.add(new ImageInfo(pic));
                            GPreviewBuilder.from(CRCRegularActivity.this)
                                    .setData(images)
                                    .setCurrentIndex(0)
                                    .setSingleFling(true)
                                    .isDisableDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();
                        });
                    }
                });
            }
        });

        // All three requests start together and complete independently. treeList and whatList may
        // still be empty when the user first taps the class or period control.
        getAllOrg();
        getWhat();
        getStuRecList();
    }


    public void initListener() {
        viewBinding.ivCrBack.setOnClickListener(v -> finish());

        // The picker always opens on today's date, not on the currently selected start. Choosing a
        // date immediately reloads the records.
        viewBinding.tvCrStart.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), date -> {
                startTime = date;
                viewBinding.tvCrStart.setText(startTime);
                getStuRecList();
            });
        });

        viewBinding.tvCrEnd.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), date -> {
                endTime = date;
                viewBinding.tvCrEnd.setText(endTime);
                getStuRecList();
            });
        });


        // A new sheet and a new tree adapter are built on each tap over the shared treeList, so
        // expand state kept in the nodes persists between openings.
        viewBinding.tvCrClass.setOnClickListener(v -> {
            View view = initOrgTreeBottomSheet();
            orgBottomSheet = new CommonBottomSheet(this, "#ffffff", 1200, true, view);
            orgBottomSheet.show();
        });

        viewBinding.tvCrWhat.setOnClickListener(v -> {
            // The popup is only offered once getWhat has filled whatList.
            if (whatList.size() > 0) {
                CommonPopUpWindow<String> commonPopUpWindow = new CommonPopUpWindow<>(this, getWindow());
                commonPopUpWindow.startSimplePopUpWindow(viewBinding.tvCrWhat, whatList, viewBinding.tvCrWhat.getWidth());
                commonPopUpWindow.setListener((popupWindow, view, position) -> {
                    viewBinding.tvCrWhat.setText(whatList.get(position));
                    // The period id sent to the server is the displayed number string itself.
                    whatId = whatList.get(position);
                    getStuRecList();
                    popupWindow.dismiss();
                });
            } else {
                ToastUtils.show(this, "当前没有可选节次");
            }
        });
    }

    /**
     * Maps the week string "1" to "7" onto the weekday names starting with Monday; any other
     * value, including an empty string, gives an empty suffix.
     */
    public String convert(String week) {
        switch (week) {
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "7":
                return "星期日";
            default:
                return "";
        }
    }

    /**
     * Builds the content view for the organisation sheet. Nodes that have children toggle when
     * their arrow icon is clicked. Leaf nodes set classId when their text is clicked.
     */
    public View initOrgTreeBottomSheet() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_org, null);
        RecyclerView rvOrgs = view.findViewById(R.id.rv_so_orgs);
        rvOrgs.setLayoutManager(new LinearLayoutManager(this));
        rvOrgs.setAdapter(new CommonTreeAdapter(treeList, R.layout.item_text, new int[]{R.id.v_t_w, R.id.iv_t_icon, R.id.tv_t_text}, 1) {
            @Override
            protected int getCount(List<TreeNode> nodes) {
                return nodes.size();
            }

            @Override
            protected void ItemViewHasChild(ViewHolder holder, int position, int level, boolean isOpen) {
                View v_w = holder.views[0];        // 控制宽度的视图
                ImageView iv_icon = (ImageView) holder.views[1];
                TextView tv_text = (TextView) holder.views[2];
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_w.getLayoutParams();
                // Indents each row by 40 units per level, so a grandchild at level 2 gets an
                // 80-wide spacer and a root gets 0.
                layoutParams.width = level * 40;                // 根据层级设置宽度
                v_w.setLayoutParams(layoutParams);
                if (isOpen) {
                    iv_icon.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_arrow_right);
                }
                // The node data is always an OrgBean.CoderInfo, because getAllOrg and getAllClass
                // store only that type.
                OrgBean.CoderInfo coderInfo = (OrgBean.CoderInfo) treeList.get(position).getData();
                tv_text.setText(coderInfo.getCodeAllName());
                iv_icon.setOnClickListener(v -> {
                    TreeNode node = treeList.get(position);
                    // The position is read again inside the click handler so the current node at
                    // that row is toggled. Opening inserts its children after the row and closing
                    // removes them; a full refresh then redraws the indentation and the arrows.
                    if (node.getChilds().size() > 0 && !node.isOpenStatus()) {
                        openChilds(node, position);
                        node.setOpenStatus(true);
                        notifyDataSetChanged();
                    } else if (node.getChilds().size() > 0 && node.isOpenStatus()) {
                        closeChilds(node);
                        node.setOpenStatus(false);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected void ItemViewNoChild(ViewHolder holder, int position, int level) {
                View v_w = holder.views[0];        // 控制宽度的视图
                ImageView iv_icon = (ImageView) holder.views[1];
                TextView tv_text = (TextView) holder.views[2];
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_w.getLayoutParams();
                layoutParams.width = level * 40;                // 根据层级设置宽度
                v_w.setLayoutParams(layoutParams);
                iv_icon.setImageResource(R.mipmap.hyx_white_rightarrow);
                OrgBean.CoderInfo coderInfo = (OrgBean.CoderInfo) treeList.get(position).getData();
                tv_text.setText(coderInfo.getCodeAllName());
                // Selecting a leaf sets the class filter to its codeALLID, shows its name, reloads
                // the records, and dismisses the sheet held in orgBottomSheet.
                tv_text.setOnClickListener(v -> {
                    classId = coderInfo.getCodeALLID();
                    viewBinding.tvCrClass.setText(coderInfo.getCodeAllName());
                    getStuRecList();
                    orgBottomSheet.dismiss();
                });
            }
        });
        return view;
    }


    // 递归获取组织架构并构造树结构
    public void getAllClass(TreeNode treeNode, OrgBean.CoderInfo coderInfo, int level) {
        // Depth-first construction: each child is given the level of its parent plus one, and its
        // whole subtree is filled before it is attached. A root at level 0 therefore has children
        // at 1 and grandchildren at 2.
        if (coderInfo.getChildren().size() > 0) {
            for (OrgBean.CoderInfo info : coderInfo.getChildren()) {
                TreeNode node = new TreeNode();
                node.setLevel(level + 1);
                node.setData(info);
                getAllClass(node, info, level + 1);
                treeNode.addChild(node);
            }
        }
    }

    // 获取所有的组织架构
    public void getAllOrg() {
        // The flag value is fixed, while relkey comes from the stored user and model comes from
        // the launching intent.
        String[] keys = {"relkey", "model", "flag"};
        Object[] values = {userInfor.getRelKey(), model, "HYBM"};

        NetWorkManager.getRequest().getAllOrg(Network.setParam(keys, values, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        // When the code is non-zero, nothing is added and no message is shown,
                        // which leaves the tree empty.
                        if (response.getCode() == 0) {
                            JSONObject data = response.getData();
                            // The fastjson object is turned into text and parsed again by Gson
                            // into the OrgBean model.
                            OrgBean orgBean = new Gson().fromJson(data.toString(), OrgBean.class);
                            if (orgBean.getList().size() > 0) {
                                for (OrgBean.CoderInfo info : orgBean.getList()) {
                                    TreeNode node = new TreeNode();
                                    node.setLevel(0);
                                    node.setData(info);
                                    // The subtree is built before the root is added, so treeList
                                    // never holds a half-built root.
                                    getAllClass(node, info, 0);
                                    treeList.add(node);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed tree request shows the exception message in a toast and leaves
                        // treeList empty.
                        ToastUtils.show(CRCRegularActivity.this, e.getMessage());
                    }
                });
    }


    // 获取所有的节次
    public void getWhat() {
        // This key is spelled "RelKey", while getAllOrg uses "relkey"; each is sent exactly as
        // written.
        String[] keys = {"RelKey"};
        Object[] values = {userInfor.getRelKey()};

        NetWorkManager.getRequest().classPatrol1(Network.setParam(keys, values, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            JSONObject data = response.getData();
                            // MaxValue sets the period count. With 3, the list becomes "1", "2",
                            // "3"; with 0 it stays empty, and the popup then shows the no-choice
                            // toast.
                            int maxValue = data.getInteger("MaxValue");
                            for (int i = 1; i <= maxValue; i++) {
                                whatList.add(String.valueOf(i));
                            }
                        } else {
                            ToastUtils.show(CRCRegularActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Any transport failure shows a fixed message here instead of the
                        // exception text.
                        ToastUtils.show(CRCRegularActivity.this, "网络故障");
                    }
                });

    }

    // 获取所有的记录
    public void getStuRecList() {
        // StudentKey is always sent empty, and the other values come from the current filter
        // fields.
        String[] keys = {"RelKey", "StartTime", "EndTime", "ClassId", "WhatId", "StudentKey"};
        Object[] values = {userInfor.getRelKey(), startTime, endTime, classId, whatId, ""};

        NetWorkManager.getRequest().classroomRollCall(Network.setParam(keys, values, 11))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        // The old rows are cleared before the response code is checked, so an
                        // error response also empties the list.
                        regularList.clear();
                        if (response.getCode() == 0) {
                            JSONObject data = response.getData();
                            CRCRegularBean bean = new Gson().fromJson(data.toString(), CRCRegularBean.class);
                            if (bean != null) {
                                regularList.addAll(bean.getList());
                            }
                        }

                        // With no rows the list is hidden and the empty-state image is shown in
                        // its place. The adapter is only notified when there is something to show.
                        if (regularList.size() > 0) {
                            viewBinding.rvCrRl.setVisibility(View.VISIBLE);
                            viewBinding.ivCrEmpty.setVisibility(View.GONE);
                            // The adapter was set in initView, so requireNonNull only fails if
                            // this runs before that.
                            Objects.requireNonNull(viewBinding.rvCrRl.getAdapter()).notifyDataSetChanged();
                        } else {
                            viewBinding.rvCrRl.setVisibility(View.GONE);
                            viewBinding.ivCrEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the previous rows and the current visibility are left
                        // unchanged, and only the error message is shown.
                        ToastUtils.show(CRCRegularActivity.this, e.getMessage());
                    }
                });
    }
}
