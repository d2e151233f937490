/*
 * Lists student records page by page from a filtered search, lets the user change filters through
 * a search box or a bottom sheet, and exports the filtered records as a downloaded file that is
 * then shared. The filter fields, index and isOver are shared state: a new search clears vList and
 * resets index, each code-0 answer appends to vList and increments index, and scrolling to the end
 * asks for the next page until the server answers code 1. The class filter comes from an
 * organisation tree fetched once into treeList. Export downloads on a worker thread and reports
 * back through mHandler.
 */
package com.lorrovex.hzn.ui.activity.ViolateDiscipline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.VPViolateBean;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.NetWorkManagerV;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.databinding.ActVpSearchBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiConfig;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

public class VPSearchActivity extends BaseActivity {

    private ActVpSearchBinding viewBinding;
    private CommonBottomSheet searchBottomSheet;
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Current filters, sent as-is with every search and export. An empty string is what a blank
     * filter looks like in the request.
     */
    private String stuName = "";
    private String teaName = "";
    private String classId = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Set only when the server answers code 1 for a page after the first. While true, the scroll
     * listener asks for no more pages; every new search sets it back to false.
     */
    private boolean isOver = false;
    /**
     * Zero-based page index sent as pageIndex. It starts at 0 and rises by one after each code-0
     * answer, so after two pages it is 2 and the next request asks for the third page of 20.
     */
    private int index = 0;
    /**
     * Tells the bottom sheet's detach listener whether the sheet's search button ran a search,
     * which decides whether the old filters are put back.
     */
    private boolean filterSubmitted = false;
    /**
     * Backing list shared with the records adapter. Searches append pages to it, and resets clear
     * it before the first page is fetched again.
     */
    private final List<VPViolateBean> vList = new ArrayList<>();
    /**
     * Top-level organisation nodes, each carrying its own subtree. Filled once by getAllOrg and
     * reused by every later class dialog.
     */
    private final List<TreeNode> treeList = new ArrayList<>();
    /**
     * Created with the activity on the main thread, so anything the export worker posts to it runs
     * on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used; its relKey goes into every request. With no row
        // the method returns before inflating, so no views, listeners or searches are set up for
        // this screen.
        if (!GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().isEmpty()) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActVpSearchBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        // func supplies the module key for the organisation request and is passed on to each
        // record opened from the list.
        func = getIntent().getParcelableExtra("func");

        initView();
        initListener();
    }

    public void initView() {
        viewBinding.rvVsList.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds the six views listed here, in this order, as holder.views[0] to
        // holder.views[5]; the casts below depend on that order.
        viewBinding.rvVsList.setAdapter(new CommonRecyclerAdapter(vList,
                R.layout.item_vp_violate,
                new int[]{R.id.iv_head,
                        R.id.tv_nameClass,
                        R.id.tv_content,
                        R.id.tv_teacher,
                        R.id.tv_time,
                        R.id.iv_cancel}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_head = (ImageView) holder.views[0];
                TextView tv_nameClass = (TextView) holder.views[1];
                TextView tv_content = (TextView) holder.views[2];
                TextView tv_teacher = (TextView) holder.views[3];
                TextView tv_time = (TextView) holder.views[4];
                ImageView iv_cancel = (ImageView) holder.views[5];

                VPViolateBean bean = vList.get(position);

                tv_nameClass.setText(getStringBuilder(bean).toString());
                // Rows are recycled, so this text is cleared when the remark is empty to keep a
                // previous row's text from remaining. The teacher line below behaves the same way.
                if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                    tv_content.setText("记录内容：" + bean.getRemark().trim());
                } else {
                    tv_content.setText("");
                }
                // A record with a non-empty revokeTime shows the cancel mark and passes true as
                // loadImage's second-to-last flag. Rows without one hide the mark, so a recycled
                // row never keeps it.
                iv_cancel.setVisibility(bean.getRevokeTime() != null && !bean.getRevokeTime().isEmpty() ? View.VISIBLE : View.GONE);
                GlideExtensionKt.loadImage(iv_head,
                        ApiConfig.INSTANCE.getJoinImageAddress(bean.getStudentKey()),
                        null,
                        R.mipmap.icon_default_user_circle,
                        null,
                        -1,
                        -1,
                        false,
                        false,
                        true,
                        true,
                        bean.getRevokeTime() != null && !bean.getRevokeTime().isEmpty(),
                        false);

                // 老师
                if (bean.getTeacherName() != null && !bean.getTeacherName().isEmpty()) {
                    tv_teacher.setText("提交老师：" + bean.getTeacherName());
                } else {
                    tv_teacher.setText("");
                }

                // 创建时间
                if (bean.getCreateTime() != null && !bean.getCreateTime().isEmpty()) {
                    // Keeps the text before the first "T", so a date-time written with a T
                    // separator shows only its date part. A value with no T is shown whole.
                    tv_time.setText(bean.getCreateTime().split("T")[0]);
                } else {
                    tv_time.setText("-");
                }

                // Tapping a row opens the add screen in "show" mode with this row's record and the
                // function info.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(VPSearchActivity.this, VPAddActivity.class);
                    intent.putExtra("mode", "show");
                    intent.putExtra("data", bean);
                    intent.putExtra("func", func);
                    startActivity(intent);
                });
            }

            @NonNull
            private StringBuilder getStringBuilder(VPViolateBean bean) {
                StringBuilder nameClass = new StringBuilder();
                if (bean.getStudentName() != null && !bean.getStudentName().isEmpty()) {
                    nameClass.append(bean.getStudentName());
                } else {
                    nameClass.append("-");
                }
                if (bean.getClassName() != null && !bean.getClassName().isEmpty()) {
                    nameClass.append("（").append(bean.getClassName()).append("）");
                } else {
                    nameClass.append("（-）");
                }
                return nameClass;
            }
        });

        viewBinding.etVsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, so typing three characters sends three searches. Each one
                // searches by student name alone: the other filters and paging are reset and the
                // list cleared before the first page is requested.
                stuName = s.toString();
                teaName = "";
                classId = "";
                startTime = "";
                endTime = "";
                isOver = false;
                index = 0;
                vList.clear();
                search();
            }
        });
        // Export uses whatever filters are current when it is tapped, including a name typed into
        // the search box.
        viewBinding.llVsExport.setOnClickListener(v -> export());
        // Loads the first page with all filters empty when the screen opens.
        search();
    }

    public void initListener() {
        viewBinding.ivEmBack.setOnClickListener(v -> finish());
        viewBinding.llVsMore.setOnClickListener(v -> {
            // The filters are cleared before the sheet opens; if the sheet closes without a
            // search, the previous filters are put back so they still match the list.
            String lastStuName = stuName;
            String lastTeaName = teaName;
            String lastClassId = classId;
            String lastStartTime = startTime;
            String lastEndTime = endTime;
            // Clearing happens before the sheet is built, so a search from the sheet sends only
            // what is picked there. Dates and class are written into these fields as soon as they
            // are picked.
            filterSubmitted = false;
            stuName = "";
            teaName = "";
            classId = "";
            startTime = "";
            endTime = "";
            View view = initSearchBottomSheet();
            // The sheet's view detaches when the sheet closes, whether by its search button or
            // otherwise. That is the one point where an unsubmitted visit, including any date or
            // class picked in it, is undone.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    if (!filterSubmitted) {
                        stuName = lastStuName;
                        teaName = lastTeaName;
                        classId = lastClassId;
                        startTime = lastStartTime;
                        endTime = lastEndTime;
                    }
                }
            });
            searchBottomSheet = new CommonBottomSheet(this,
                    "#ffffff",
                    1000,
                    true,
                    view);
            searchBottomSheet.show();
        });
        viewBinding.rvVsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Loads the next page only when scrolling stops with the last item visible:
                    // with 20 rows, last position 19 equals 20 - 1. childCount > 0 keeps an empty
                    // list from matching, since its last visible position -1 would equal 0 - 1.
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && childCount > 0) {
                        // Once the server has reported no further pages, reaching the end does
                        // nothing until a new search resets isOver.
                        if (!isOver) {
                            search();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any export result still queued, so it never touches the dialog or toasts after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // An event with code 1 and data "success" reloads the list from the first page with the
        // filters currently set.
        if (message.getCode() == 1) {
            if (String.valueOf(message.getData()).equals("success")) {
                vList.clear();
                index = 0;
                isOver = false;
                search();
            }
        }
    }

    public View initSearchBottomSheet() {
        // Inflated without a parent because the bottom sheet attaches it. Its pickers and search
        // button write straight into the activity's filter fields.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottomsheet_vp_search, null);

        EditText et_stuName = view.findViewById(R.id.et_stuName);
        EditText et_teaName = view.findViewById(R.id.et_teaName);
        TextView tv_class = view.findViewById(R.id.tv_class);
        TextView tv_startTime = view.findViewById(R.id.tv_startTime);
        TextView tv_endTime = view.findViewById(R.id.tv_endTime);
        TextView iv_search = view.findViewById(R.id.iv_search);

        // The organisation tree is fetched on the first tap; later taps open the dialog straight
        // from the cached treeList.
        tv_class.setOnClickListener(v -> {
            if (!treeList.isEmpty()) {
                classListDialog(tv_class);
            } else {
                getAllOrg(tv_class);
            }
        });

        tv_startTime.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added before passing it: January, read as 0,
            // is passed as 1.
            DateUtils.datePicker(this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    date -> {
                        // The date is stored at once. If the sheet then closes without a search,
                        // the detach listener puts the previous value back.
                        startTime = date;
                        tv_startTime.setText(date);
                    });
        });

        tv_endTime.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    date -> {
                        endTime = date;
                        tv_endTime.setText(date);
                    });
        });

        iv_search.setOnClickListener(v -> {
            // The two names are read from the sheet's inputs, trimmed, only when search is tapped.
            // Class and dates were already stored by their pickers.
            stuName = et_stuName.getText().toString().trim();
            teaName = et_teaName.getText().toString().trim();

            // With both dates set, the search is refused while DateUtils.compareDate returns 1 or
            // less. The sheet then stays open and filterSubmitted stays false.
            if (!startTime.isEmpty() && !endTime.isEmpty() && DateUtils.compareDate(startTime, endTime) <= 1) {
                ToastUtils.show(this, "结束时间不能超过开始时间");
                return;
            }

            // Set before dismiss, because dismissing detaches the view; the listener must already
            // see true to keep the new filters.
            filterSubmitted = true;
            vList.clear();
            isOver = false;
            index = 0;
            search();
            searchBottomSheet.dismiss();
        });

        return view;
    }

    /**
     * Shows treeList as an expandable tree in a dialog. Picking any node, parent or leaf, sets
     * classId to its code id and shows its name in tv.
     */
    public void classListDialog(TextView tv) {
        new CommonDialog(this, R.layout.dialog_select_org, 1000) {

            @Override
            public void initContent(Dialog dialog, View dialogView) {
                RecyclerView rv = dialogView.findViewById(R.id.rv_so_orgs);
                rv.setLayoutManager(new LinearLayoutManager(VPSearchActivity.this));
                rv.setAdapter(new CommonTreeAdapter(treeList,
                        R.layout.item_text,
                        new int[]{R.id.v_t_w, R.id.iv_t_icon, R.id.tv_t_text},
                        1) {
                    @Override
                    protected int getCount(List<TreeNode> list) {
                        return list.size();
                    }

                    @Override
                    protected void ItemViewHasChild(ViewHolder holder, int position, int level, boolean isOpen) {
                        View view = holder.views[0];
                        ImageView iv = (ImageView) holder.views[1];
                        TextView textView = (TextView) holder.views[2];

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Indents the row by 40 per level, so a level-2 node gets a spacer 80
                        // wide. Leaf rows below use the same rule.
                        layoutParams.width = level * 40;
                        view.setLayoutParams(layoutParams);

                        if (isOpen) {
                            iv.setImageResource(R.mipmap.icon_arrow_down);
                        } else {
                            iv.setImageResource(R.mipmap.icon_arrow_right);
                        }

                        OrgBean.CoderInfo data = (OrgBean.CoderInfo) treeList.get(position).getData();
                        textView.setText(data.getCodeAllName());

                        // The arrow toggles a node that has children between open and closed,
                        // refreshing the whole list each time. A node with no children ignores the
                        // tap.
                        iv.setOnClickListener(v -> {
                            TreeNode treeNode = treeList.get(position);
                            //有子目录，且不是展开状态
                            if (!treeNode.getChilds().isEmpty() && !treeNode.isOpenStatus()) {
                                openChilds(treeNode, position);
                                treeNode.setOpenStatus(true);
                                notifyDataSetChanged();
                            } else if (!treeNode.getChilds().isEmpty() && treeNode.isOpenStatus()) {
                                closeChilds(treeNode);
                                treeNode.setOpenStatus(false);
                                notifyDataSetChanged();
                            }
                        });

                        // Tapping a parent's name selects it as the class filter and closes the
                        // dialog without expanding it.
                        textView.setOnClickListener(v1 -> {
                            classId = data.getCodeALLID();
                            tv.setText(data.getCodeAllName());
                            dialog.dismiss();
                        });
                    }

                    @Override
                    protected void ItemViewNoChild(ViewHolder holder, int position, int level) {
                        View view = holder.views[0];
                        ImageView iv = (ImageView) holder.views[1];
                        TextView textView = (TextView) holder.views[2];

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.width = level * 40;
                        view.setLayoutParams(layoutParams);

                        iv.setImageResource(R.mipmap.hyx_white_rightarrow);

                        OrgBean.CoderInfo data = (OrgBean.CoderInfo) treeList.get(position).getData();
                        textView.setText(data.getCodeAllName());

                        textView.setOnClickListener(v -> {
                            classId = data.getCodeALLID();
                            tv.setText(data.getCodeAllName());
                            dialog.dismiss();
                        });
                    }
                });
            }
        };
    }

    public void getAllOrg(TextView tv) {
        // Network.setParam pairs keys with values by position, so both arrays must keep the same
        // length and order.
        String[] keys = new String[]{"relkey", "model", "flag"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(keys, values, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Any code other than 0 is ignored here, so the tap leaves no message and
                        // treeList stays empty for the next try.
                        if (data.getCode() == 0) {
                            JSONObject jsonObject = data.getData();
                            OrgBean orgBean = new Gson().fromJson(jsonObject.toString(), OrgBean.class);
                            // Each top-level entry becomes a level-0 node with its subtree
                            // attached. The dialog opens only if at least one entry came back.
                            if (!orgBean.getList().isEmpty()) {
                                for (OrgBean.CoderInfo coderInfo : orgBean.getList()) {
                                    TreeNode treeNode = new TreeNode();
                                    treeNode.setLevel(0);
                                    treeNode.setData(coderInfo);
                                    getAllClass(treeNode, coderInfo, 0);
                                    treeList.add(treeNode);
                                }
                                classListDialog(tv);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(VPSearchActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Builds the subtree depth-first: each child gets level + 1 and its own children before it is
     * added to treeNode, giving root 0, child 1, grandchild 2. An entry with an empty children
     * list adds nothing.
     */
    public void getAllClass(TreeNode treeNode, OrgBean.CoderInfo coderInfo, int level) {
        if (!coderInfo.getChildren().isEmpty()) {
            for (OrgBean.CoderInfo coderInfo1 : coderInfo.getChildren()) {
                TreeNode<OrgBean.CoderInfo> treeNode1 = new TreeNode<>();
                treeNode1.setLevel(level + 1);
                treeNode1.setData(coderInfo1);
                getAllClass(treeNode1, coderInfo1, level + 1);
                treeNode.addChild(treeNode1);
            }
        }
    }

    public void search() {
        // Keys and values pair by position. Page size is fixed at 20, and type is always sent
        // empty.
        String[] keys = new String[]{"pageSize", "pageIndex", "studentName", "teacherName", "type", "classId", "startTime", "endTime", "relKey"};
        Object[] values = new Object[]{20, index, stuName, teaName, "", classId, startTime, endTime, userInfor.getRelKey()};
        NetWorkManagerV.getRequest().VP_Search(Network.setParamNoAction(keys, values))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            JSONArray jsonArray = data.getData().getJSONArray("list");
                            // An empty page still shows the no-data toast and still advances index
                            // below, so it is counted as a page.
                            if (!jsonArray.isEmpty()) {
                                List<VPViolateBean> infoBeanList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<VPViolateBean>>() {
                                }.getType());
                                if (!infoBeanList.isEmpty()) {
                                    vList.addAll(infoBeanList);
                                }
                            } else {
                                ToastUtils.show(VPSearchActivity.this, "未查询到数据");
                            }
                            // Advanced after every code-0 answer, whether or not rows came back,
                            // so the next scroll asks for the following page.
                            index++;
                            if (vList.isEmpty()) {
                                viewBinding.rvVsList.setVisibility(View.GONE);
                                viewBinding.ivVsEmpty.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rvVsList.setVisibility(View.VISIBLE);
                                viewBinding.ivVsEmpty.setVisibility(View.GONE);
                                viewBinding.rvVsList.getAdapter().notifyDataSetChanged();
                            }
                        } else if (data.getCode() == 1) {
                            if (index == 0) {
                                viewBinding.rvVsList.setVisibility(View.GONE);
                                viewBinding.ivVsEmpty.setVisibility(View.VISIBLE);
                                vList.clear();
                            } else {
                                isOver = true;
                            }
                        } else {
                            ToastUtils.show(VPSearchActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(VPSearchActivity.this, e.getMessage());
                    }
                });
    }

    public void export() {
        showdialog("下载中");
        // Same filters as search but without paging, plus an empty idCard, so the export covers
        // every matching record.
        String[] keys = new String[]{"studentName", "teacherName", "type", "idCard", "classId", "startTime", "endTime", "relKey"};
        Object[] values = new Object[]{stuName, teaName, "", "", classId, startTime, endTime, userInfor.getRelKey()};
        NetWorkManagerV.getRequest().VP_Export(Network.setParamNoAction(keys, values))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            JSONObject jsonObject = data.getData();
                            // The download runs on a new thread because HttpURLConnection blocks,
                            // and Android rejects network calls on the main thread.
                            new Thread(() -> {
                                // The file name is the URL's last path segment, so a path ending
                                // in /files/report.xlsx saves report.xlsx under the external cache
                                // directory's Download folder.
                                String[] arr = jsonObject.getString("url").split("/");
                                String path = getExternalCacheDir() + "/Download/";
                                File rootFile = new File(path);
                                File file1 = new File(path + arr[arr.length - 1]);
                                boolean downloaded = false;
                                try {
                                    URL url = new URL(jsonObject.getString("url"));
                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                    //设置超时间为5秒
                                    conn.setConnectTimeout(5 * 1000);
                                    //设置请求方式为GET
                                    conn.setRequestMethod("GET");
                                    // If connecting or opening the stream throws an IOException,
                                    // writing is skipped and downloaded stays false.
                                    InputStream inputStream = conn.getInputStream();
                                    if (FileUtils.createOrExistsDir(rootFile)) {
                                        if (FileUtils.createOrExistsFile(file1)) {
                                            // downloaded takes writeFileFromIS's result. If the
                                            // folder or the file cannot be created, nothing is
                                            // written and downloaded stays false.
                                            downloaded = FileUtils.writeFileFromIS(file1, inputStream, false);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // Runs whether or not the download succeeded, so the dialog
                                    // always closes. The "download complete" toast and the share
                                    // happen only when the file was written.
                                    boolean success = downloaded;
                                    // The result is copied into success because a lambda cannot
                                    // capture the reassigned downloaded. The post hands it to the
                                    // UI thread through mHandler.
                                    mHandler.post(() -> {
                                        dismissDialog();
                                        if (success) {
                                            ToastUtils.show(VPSearchActivity.this, "下载完成");
                                            FileExtensionKt.shareFile(VPSearchActivity.this, file1);
                                        } else {
                                            ToastUtils.show(VPSearchActivity.this, "下载失败");
                                        }
                                    });
                                }
                            }).start();
                        } else {
                            // The error paths close the progress dialog shown at the start of
                            // export, and so does the worker's finally block on success.
                            dismissDialog();
                            ToastUtils.show(VPSearchActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        dismissDialog();
                        ToastUtils.show(VPSearchActivity.this, e.getMessage());
                    }
                });
    }
}
