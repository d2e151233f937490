/*
 * Lists students' comprehensive-quality records for the signed-in user, 20 per page, and lets the
 * list be narrowed by class, by a flag from a server-supplied list and by student name. Setup
 * reads the stored user and the launching intent, then starts two requests. One builds the class
 * tree shown in a bottom sheet; the other loads the flag list and only then fetches the first
 * page. The fields classId, studentName, flag, index and isOver hold the query state. Every filter
 * change resets index to 0, empties cqList and queries again, while scrolling to the end asks for
 * the next page. Tapping a row opens the detail screen with that student, the current flag and the
 * module key.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ComprehensiveQualityBean;
import com.example.skapplication.Bean.ComprehensiveQualityFlagBean;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ComprehensiveQualityMainActivity extends BaseActivity {
    private ActivityComprehensivequalityMainBinding viewBinding;

    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Root nodes of the class tree, filled by getAllOrg. The tree adapter renders from this list,
     * and its expand and collapse handlers work on it.
     */
    private final List<TreeNode> treeList = new ArrayList<>();
    /**
     * A new sheet is created on each tap of the class selector. The tree's text handlers dismiss
     * whichever sheet this field holds at that moment.
     */
    private CommonBottomSheet orgBottomSheet;
    /**
     * Code of the selected flag. It is sent as the Flag query parameter and passed on to the
     * detail screen, and stays empty until getFlag picks the first entry.
     */
    private String flag = "";
    private final List<ComprehensiveQualityFlagBean.CodeDataDTO> flagList = new ArrayList<>();

    /**
     * Query filters. They stay empty strings until the user picks a class or types a name.
     */
    private String classId = "";
    private String studentName = "";
    /**
     * Page number for the next request. Every filter change resets it to 0, and it advances only
     * after a page returns rows.
     */
    private int index = 0;
    /**
     * Once set, scrolling no longer requests more pages until a query starts again from page 0.
     */
    private boolean isOver = false;

    /**
     * Rows collected across pages. The list adapter renders from this same list, so clearing or
     * appending shows only after the adapter is notified.
     */
    private final List<ComprehensiveQualityBean.ListDTO> cqList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first stored user. Without one, no layout is set and no request is made,
        // leaving only the error toast.
        List<UserInfor> list = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (list.size() > 0) {
            userInfor = list.get(0);

            viewBinding = ActivityComprehensivequalityMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // The function record must be present: the org request and every row click read its
            // module key.
            func = getIntent().getParcelableExtra("func");

            initView();

            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    protected void initView() {
        viewBinding.rvCmStudentList.setLayoutManager(new LinearLayoutManager(this));
        // Row views are fetched by their position in the id array, so holder.views[3] is
        // tv_cm_class. The job and time views are left as the layout has them.
        viewBinding.rvCmStudentList.setAdapter(new CommonRecyclerAdapter(cqList, R.layout.item_cyl_member,
                new int[]{R.id.iv_cm_head, R.id.tv_cm_name, R.id.tv_cm_job,
                        R.id.tv_cm_class, R.id.tv_cm_time}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView ivHead = (ImageView) holder.views[0];
                TextView tvName = (TextView) holder.views[1];
                TextView tvClass = (TextView) holder.views[3];

                LoadImageUtils.LoadCircleImage(ComprehensiveQualityMainActivity.this, cqList.get(position).getIdImage(),
                        ivHead, R.mipmap.sale_person_func);

                tvName.setText("姓名：" + cqList.get(position).getStudentName());
                tvName.setTextSize(14);
                tvClass.setText("班级：" + cqList.get(position).getClassName());
                tvClass.setTextSize(14);

                // Reads cqList at the bound position when tapped, so it sends the row held there
                // together with the flag in effect at that moment.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(ComprehensiveQualityMainActivity.this, ComprehensiveQualityInfoActivity.class);
                    intent.putExtra("student", cqList.get(position));
                    intent.putExtra("flag", flag);
                    intent.putExtra("mode", func.getModuleKey());
                    startActivity(intent);
                });
            }
        });

        // The org tree and the flag list load independently. The first page is requested from
        // getFlag's success so that it carries the default flag.
        getAllOrg();
        getFlag();
    }

    protected void initListener() {
        viewBinding.ivCmBack.setOnClickListener(v -> finish());

        viewBinding.llCmClass.setOnClickListener(v -> {
            View v1 = initOrgTreeBottomSheet();
            // A new tree view and sheet are built on each tap, and orgBottomSheet is pointed at
            // the newest one so the tree's selection handlers dismiss it.
            orgBottomSheet = new CommonBottomSheet(this, "#ffffff", 1200, true, v1);
            orgBottomSheet.show();
        });

        viewBinding.tvCmFlag.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow(this);
            // The popup is anchored to llCmFlag and matches its width.
            popUpWindow.startSimplePopUpWindow(viewBinding.llCmFlag, flagList, viewBinding.llCmFlag.getWidth());
            popUpWindow.setListener((popUpWindow1, adapterView, position) -> {
                viewBinding.tvCmFlag.setText(flagList.get(position).getCodeAllName());
                flag = flagList.get(position).getCodeCustom();
                // Picking a flag restarts from page 0 with the list emptied, so rows for the old
                // flag are not mixed in.
                index = 0;
                cqList.clear();
                getComprehensivequalityInfo();
                popUpWindow1.dismiss();
            });
        });

        viewBinding.etCmName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change reloads whenever the text differs from the current name, whether
                // characters are typed, deleted or the field is cleared.
                if (!studentName.equals(s.toString())) {
                    studentName = s.toString();
                    index = 0;
                    cqList.clear();
                    getComprehensivequalityInfo();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Load the next page when the list comes to rest on its last item
        viewBinding.rvCmStudentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                if (manager != null) {
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    // With an empty list, findLastVisibleItemPosition gives -1, which equals
                    // itemCount - 1 = -1, so childCount > 0 keeps an empty list from requesting.
                    // With 20 rows, the next page loads once item 19 is visible and scrolling has
                    // stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == itemCount - 1
                            && childCount > 0 && !isOver) {
                        getComprehensivequalityInfo();
                    }
                }
            }
        });
    }

    /**
     * Builds the view for the class bottom sheet: a tree list over treeList. Each row is indented
     * by its level, branch rows toggle on their arrow, and tapping any row's text selects that
     * class as the filter.
     */
    public View initOrgTreeBottomSheet() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_select_org, null, false);
        RecyclerView rvSoOrgs = v.findViewById(R.id.rv_so_orgs);
        rvSoOrgs.setLayoutManager(new LinearLayoutManager(this));
        rvSoOrgs.setAdapter(new CommonTreeAdapter(treeList, R.layout.item_text,
                new int[]{R.id.v_t_w, R.id.iv_t_icon, R.id.tv_t_text}, 1) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void ItemViewHasChild(ViewHolder holder, int position, int level, boolean flag) {
                View viewLeft = holder.views[0];
                ImageView ivIcon = (ImageView) holder.views[1];
                TextView tvText = (TextView) holder.views[2];

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
                // Indent is 40 px per level; for example, level 2 gives an 80 px spacer.
                int distance = level * 40;
                params.width = distance;
                viewLeft.setLayoutParams(params);

                if (flag) {
                    ivIcon.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    ivIcon.setImageResource(R.mipmap.icon_arrow_right);
                }

                OrgBean.CoderInfo coder = (OrgBean.CoderInfo) treeList.get(position).getData();
                tvText.setText(coder.getCodeAllName());

                ivIcon.setOnClickListener(v1 -> {
                    TreeNode node = treeList.get(position);
                    // Only nodes with children respond. A closed node has its children opened into
                    // the list and is marked open, an open node is closed the same way in reverse,
                    // and the whole list is then redrawn.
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

                tvText.setOnClickListener(v1 -> {
                    // The class filter is the node's id, so a branch can be chosen as well as a
                    // leaf. The query restarts at page 0.
                    classId = coder.getCodeALLID();
                    viewBinding.tvCmClass.setText(coder.getCodeAllName());
                    index = 0;
                    cqList.clear();
                    getComprehensivequalityInfo();
                    orgBottomSheet.dismiss();
                });
            }

            @Override
            protected void ItemViewNoChild(ViewHolder holder, int position, int level) {
                View viewLeft = holder.views[0];
                ImageView ivIcon = (ImageView) holder.views[1];
                TextView tvText = (TextView) holder.views[2];

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
                int distance = level * 40;
                params.width = distance;
                viewLeft.setLayoutParams(params);

                // Leaf rows get a fixed arrow with no click handler, so only their text responds.
                ivIcon.setImageResource(R.mipmap.hyx_white_rightarrow);

                OrgBean.CoderInfo coder = (OrgBean.CoderInfo) treeList.get(position).getData();
                tvText.setText(coder.getCodeAllName());

                tvText.setOnClickListener(v1 -> {
                    classId = coder.getCodeALLID();
                    viewBinding.tvCmClass.setText(coder.getCodeAllName());
                    index = 0;
                    cqList.clear();
                    getComprehensivequalityInfo();
                    orgBottomSheet.dismiss();
                });
            }
        });

        return v;
    }

    /**
     * Depth-first copy of a CoderInfo subtree into TreeNodes. Each child sits one level below its
     * parent (roots 0, their children 1, and so on) and is attached only after its own subtree is
     * built. A bean with no children adds nothing.
     */
    public void getAllClass(TreeNode node, OrgBean.CoderInfo classroomsBean, int level) {
        if (classroomsBean.getChildren().size() > 0) {
            for (OrgBean.CoderInfo bean : classroomsBean.getChildren()) {
                TreeNode n = new TreeNode();
                n.setLevel(level + 1);
                n.setData(bean);
                getAllClass(n, bean, level + 1);
                node.addChild(n);
            }
        }
    }

    public void getAllOrg() {
        String[] names = new String[]{"relkey", "model", "flag"};
        // The flag value here is a fixed code sent with every org request. func must already be
        // set from the intent.
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(names, values, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A non-zero code leaves the tree empty and shows no message.
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            OrgBean b = new Gson().fromJson(data.toString(), OrgBean.class);
                            if (b.getList().size() > 0) {
                                for (OrgBean.CoderInfo coder : b.getList()) {
                                    TreeNode n = new TreeNode();
                                    n.setLevel(0);
                                    n.setData(coder);
                                    getAllClass(n, coder, 0);
                                    // Roots are appended to treeList without clearing it first.
                                    // This request is made only from initView.
                                    treeList.add(n);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityMainActivity.this, e.getMessage());
                    }
                });
    }

    public void getFlag() {
        String[] names = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(names, values, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            ComprehensiveQualityFlagBean b = new Gson().fromJson(data.toString(), ComprehensiveQualityFlagBean.class);
                            // If the server returns an empty flag list, the earlier entries are
                            // kept. If there are none at all, flag stays empty and the first page
                            // is still requested without one.
                            if (b.getCodeData().size() > 0) {
                                flagList.clear();
                                flagList.addAll(b.getCodeData());
                            }
                            if (!flagList.isEmpty()) {
                                viewBinding.tvCmFlag.setText(flagList.get(0).getCodeAllName());
                                flag = flagList.get(0).getCodeCustom();
                            }
                            // This is the screen's first page load, so it waits for the flag
                            // default set above.
                            getComprehensivequalityInfo();
                        } else {
                            ToastUtils.show(ComprehensiveQualityMainActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityMainActivity.this, e.getMessage());
                    }
                });
    }

    public void getComprehensivequalityInfo() {
        String[] names = new String[]{"RelKey", "ClassId", "StudentName", "Flag", "PageIndex", "PageSize"};
        // Page size is fixed at 20, and PageIndex counts from zero; for example, the third request
        // after a reset sends 2 if both earlier pages returned rows.
        Object[] values = new Object[]{userInfor.getRelKey(), classId, studentName, flag, index, 20};
        // A query that starts from page 0 allows paging again.
        if (index == 0) {
            isOver = false;
        }
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(names, values, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            ComprehensiveQualityBean b = new Gson().fromJson(data.toString(), ComprehensiveQualityBean.class);
                            // index advances only when rows arrive. After pages 0 and 1 each
                            // return rows, index is 2; an empty page leaves it at 2 and does not
                            // set isOver.
                            if (b.getList().size() > 0) {
                                cqList.addAll(b.getList());
                                index++;
                            }
                            Objects.requireNonNull(viewBinding.rvCmStudentList.getAdapter()).notifyDataSetChanged();
                        } else {
                            // Any non-zero code stops paging until the next reset and leaves the
                            // list as it was.
                            isOver = true;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A request failure shows the message and changes no query state, so
                        // scrolling to the end can ask for the same page again.
                        ToastUtils.show(ComprehensiveQualityMainActivity.this, e.getMessage());
                    }
                });
    }
}
