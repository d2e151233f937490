/*
 * Lets a teacher review and process enrolled students for one enrollment plan. After it confirms a
 * local user record exists, it fetches the plans and the class tree in parallel. The first plan it
 * gets back triggers the student load, which fills the field descriptors and the visible rows.
 * Tapping a row's state either admits or rejects the student, or assigns a class. Each of those
 * sends a state change and then reloads the list. The shared state is plan, fields, showList and
 * treeList: plan must be set before any request that sends its table id.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESAuthority;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.databinding.ActEsManageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

/**
 * The list adapter reads showList and fields directly, so both must be filled before judgeEmpty
 * notifies it; all of this state changes only in click handlers and network callbacks.
 */
public class ESManageActivity extends BaseActivity {

    private ActEsManageBinding viewBinding;
    /**
     * First row of the local user table; its RelKey goes out with every request and its TeaKey is
     * matched in judgeAuthority.
     */
    private UserInfor userInfor;

    /**
     * Taken from the launching intent; its module key is sent by getAllOrg and the object is
     * forwarded to ESInfoActivity on row click.
     */
    private FunctionInfor func;
    /**
     * Per-plan teacher groups, also from the intent; judgeAuthority matches the selected plan's id
     * and then the user's teacher key against it.
     */
    private ESAuthority authority;
    /**
     * Currently selected plan, null until getPlanList receives at least one plan; getStudents,
     * checkStudent and binding all send its table id.
     */
    private ESPlanBean.ListDTO plan;
    /**
     * Filled once by getPlanList and offered by the filter popup; an empty list makes the filter
     * show a hint instead.
     */
    private final List<ESPlanBean.ListDTO> planList = new ArrayList<>();
    /**
     * Field descriptors from the last student response; each map has FieldName, TABLEID and
     * FieldId, and a student's value for a field is stored under the key TABLEID followed by
     * FieldId.
     */
    private final List<Map<String, String>> fields = new ArrayList<>();
    /**
     * Rows shown by the list adapter; getStudents only appends, so every caller clears it before
     * reloading.
     */
    private final List<Map<String, Object>> showList = new ArrayList<>();

    /**
     * Kept as a field so the option handlers built inside the sheet can dismiss it; replaced on
     * each state tap.
     */
    private CommonBottomSheet enrollBottomSheet;
    /**
     * Kept so a leaf click in the class picker can dismiss the sheet that contains it.
     */
    private CommonBottomSheet bindBottomSheet;
    /**
     * Root nodes of the class tree built by getAllOrg and handed to the picker's adapter; only
     * ever appended to.
     */
    private final List<TreeNode> treeList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user nothing else runs: no layout is set and no request is made, only
        // an error toast is shown.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao()
                .queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession()
                    .getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsManageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // Both extras are read before initView, because initView starts getAllOrg at once, and
            // that reads func, and the student load later reads authority.
            func = getIntent().getParcelableExtra("func");
            authority = (ESAuthority) getIntent().getSerializableExtra("authority");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvEmList.setLayoutManager(new LinearLayoutManager(this));
        // holder.views follows the order of the id array, so indices 0 to 6 are name, state, id
        // card, sex, nation, phone and class name.
        viewBinding.rvEmList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_es_manage_student,
                new int[]{R.id.tv_ems_name, R.id.tv_ems_state, R.id.tv_ems_idCard, R.id.tv_ems_sex, R.id.tv_ems_nation,
                        R.id.tv_ems_tel, R.id.tv_ems_className}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tv_ems_name = (TextView) holder.views[0];
                TextView tv_ems_state = (TextView) holder.views[1];
                TextView tv_ems_idCard = (TextView) holder.views[2];
                TextView tv_ems_sex = (TextView) holder.views[3];
                TextView tv_ems_nation = (TextView) holder.views[4];
                TextView tv_ems_tel = (TextView) holder.views[5];
                TextView tv_ems_className = (TextView) holder.views[6];

                // Each column is labelled by whichever synonym the current plan's fields use; a
                // column with no matching field is hidden by getField.
                getField(tv_ems_name, new String[]{"姓名", "名称", "名字", "称呼", "称号"},
                        showList.get(position));
                getField(tv_ems_idCard, new String[]{"身份证", "身份证号", "身份证编号", "身份证号码", "证件", "证件号", "证件编号", "证件号码"},
                        showList.get(position));
                getField(tv_ems_sex, new String[]{"性别", "性", "男女", "男、女"},
                        showList.get(position));
                getField(tv_ems_nation, new String[]{"民族", "名族"},
                        showList.get(position));
                getField(tv_ems_tel, new String[]{"联系方式", "联系电话", "电话", "电话号码", "手机", "手机号码", "通信号码"},
                        showList.get(position));

                // Rows reaching the adapter carry states other than "0" and "1", because
                // getStudents drops those; setState styles "2", "3" and "4".
                setState(tv_ems_state, String.valueOf(showList.get(position).get("State")));
                // The class name appears only once a student has been assigned a class (state
                // "4").
                if (String.valueOf(showList.get(position).get("State")).equals("4")) {
                    tv_ems_className.setVisibility(View.VISIBLE);
                    tv_ems_className.setText("班级：" + showList.get(position).get("ClassName"));
                } else {
                    tv_ems_className.setVisibility(View.GONE);
                }

                // Pending students (state "2") get the admit/reject sheet, and admitted ones
                // (state "3") get the class picker; any other state ignores the tap. Matching uses
                // Objects.equals against String literals, so only string-typed state values match.
                tv_ems_state.setOnClickListener((View v) -> {
                    if (Objects.equals(showList.get(position).get("State"), "2")) {
                        View view = initOptionBottomSheet(showList.get(position));
                        enrollBottomSheet = new CommonBottomSheet(ESManageActivity.this, "#ffffff",
                                1000, true, view);
                        enrollBottomSheet.show();
                    } else if (Objects.equals(showList.get(position).get("State"), "3")) {
                        View view2 = initBindBottomSheet(showList.get(position));
                        bindBottomSheet = new CommonBottomSheet(ESManageActivity.this, "#ffffff",
                                1200, true, view2);
                        bindBottomSheet.show();
                    }
                });
                // Opens the detail screen with the full field list and this row's value map, both
                // passed as Serializable extras.
                holder.itemView.setOnClickListener((View v) -> {
                    Intent intent = new Intent(ESManageActivity.this, ESInfoActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("fields", (Serializable) fields);
                    intent.putExtra("value", (Serializable) showList.get(position));
                    startActivity(intent);
                });
            }
        });

        // The two requests run independently; the class picker shows whatever treeList holds when
        // it is opened, so it may be empty if getAllOrg has not returned yet.
        getPlanList();   //获取所有计划
        getAllOrg();    //获取所有班级
    }

    public void initListener() {
        viewBinding.ivEmBack.setOnClickListener((View v) -> finish());

        // The popup lists planList; choosing an entry switches the plan and reloads its students.
        viewBinding.llEmFilter.setOnClickListener((View v) -> {
            if (planList.size() > 0) {
                CommonPopUpWindow window = new CommonPopUpWindow<ESPlanBean.ListDTO>(
                        ESManageActivity.this, getWindow());
                window.startSimplePopUpWindow(viewBinding.llEmFilter, planList, 400);
                window.setListener((PopupWindow pop, View view, int position) -> {
                    plan = planList.get(position);
                    viewBinding.tvEmFilter.setText(plan.getTitle());
                    // Cleared before getStudents because that method appends to showList.
                    showList.clear();
                    getStudents();
                    pop.dismiss();
                });
            } else {
                ToastUtils.show(ESManageActivity.this, "无招生计划，请先设置计划");
            }
        });
    }

    /**
     * 获得并显示字段
     *
     * @param tv     控件
     * @param values 字段
     * @param bean   数据
     */
    public void getField(TextView tv, String[] values, Map<String, Object> bean) {
        // Fields are the outer loop, so the first field in server order whose FieldName equals any
        // synonym wins. For example, with fields [电话, 手机], the phone column uses 电话. The value is
        // read from bean under TABLEID+FieldId, so TABLEID "T1" and FieldId "F3" read key "T1F3".
        // An empty string prints the synonym followed by dashes. A missing key is not equal to ""
        // and goes to the first branch.
        boolean hasValue = false;
        for (Map<String, String> field : fields) {
            for (String value : values) {
                if (Objects.equals(field.get("FieldName"), value)) {
                    hasValue = true;
                    if (!Objects.equals(bean.get(field.get("TABLEID") + field.get("FieldId")), "")) {
                        tv.setText(value + ":" + bean.get(field.get("TABLEID") + field.get("FieldId")));
                    } else {
                        tv.setText(value + "：------");
                    }
                    break;
                }
            }
            if (hasValue) {
                break;
            }
        }
        // Visibility is set in both directions because row views are reused for other students.
        if (!hasValue) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置状态
     *
     * @param stateView 控件
     * @param state     状态码
     */
    public void setState(TextView stateView, String state) {
        // Codes other than "2", "3" and "4" leave the view's background, colour and text as they
        // are.
        switch (state) {
            case "2":   //待录取
                stateView.setBackground(getDrawable(R.drawable.bg_round_gray_dark_8));
                stateView.setTextColor(getColor(R.color.gray_dark));
                stateView.setText("待录取");
                break;
            case "3":   //录取
                stateView.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                stateView.setTextColor(getColor(R.color.white));
                stateView.setText("已录取");
                break;
            case "4":       //已分班
                stateView.setBackground(getDrawable(R.drawable.bg_round_8_success));
                stateView.setTextColor(getColor(R.color.white));
                stateView.setText("已分班");
                break;
        }
    }

    /**
     * 录取或驳回
     *
     * @param value 数据
     * @return 录取或驳回的布局
     */
    public View initOptionBottomSheet(Map<String, Object> value) {
        // The layout holds two options: the first becomes admit, the second reject; each opens a
        // confirmation dialog before any request is sent.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2, null);
        LinearLayout ll_s_1 = view.findViewById(R.id.ll_s_1);
        ImageView iv_s_1 = view.findViewById(R.id.iv_s_1);
        TextView tv_s_1 = view.findViewById(R.id.tv_s_1);
        LinearLayout ll_s_2 = view.findViewById(R.id.ll_s_2);
        ImageView iv_s_2 = view.findViewById(R.id.iv_s_2);
        TextView tv_s_2 = view.findViewById(R.id.tv_s_2);

        iv_s_1.setImageResource(R.mipmap.come_register_name_1);
        tv_s_1.setText("录取");
        ll_s_1.setOnClickListener((View v) -> {
            // The dialog object is not stored; its contents and confirm button are wired in
            // initContent.
            new CommonDialog(ESManageActivity.this,
                    R.layout.dialog_common, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                    TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                    TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                    TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);

                    tv_c_title.setText("提示");
                    // The loops never break, so when several fields match a name synonym, the last
                    // match in fields sets the text. With no match, the content keeps the layout's
                    // default text.
                    String[] values = {"姓名", "名称", "名字", "称呼", "称号"};
                    for (Map<String, String> field : fields) {
                        for (int i = 0; i < values.length; i++) {
                            if (Objects.equals(field.get("FieldName"), values[i])) {
                                if (!Objects.equals(value.get(field.get("TABLEID") + field.get("FieldId")), "")) {
                                    tv_c_content.setText("是否录取 " + value.get(field.get("TABLEID") + field.get("FieldId")));
                                } else {
                                    tv_c_content.setText("是否录取该名学生");
                                }
                            }
                        }
                    }

                    tv_c_no.setOnClickListener((View v1) -> dialog.dismiss());
                    tv_c_yes.setOnClickListener((View v2) -> {
                        // Admit sends state "3" with the row's Id; on success checkStudent clears
                        // and reloads the list.
                        checkStudent("3", String.valueOf(value.get("Id")));
                        dialog.dismiss();
                    });
                }
            };
            // The sheet closes as soon as an option is tapped, whether or not the dialog is later
            // confirmed.
            enrollBottomSheet.dismiss();
        });
        iv_s_2.setImageResource(R.mipmap.fun_leaveschool);
        tv_s_2.setText("驳回");
        ll_s_2.setOnClickListener((View v) -> {
            new CommonDialog(ESManageActivity.this,
                    R.layout.dialog_common, 1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                    TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                    TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                    TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);

                    tv_c_title.setText("提示");
                    // Same name lookup as the admit dialog: the last matching field decides the
                    // prompt text.
                    String[] values = {"姓名", "名称", "名字", "称呼", "称号"};
                    for (Map<String, String> field : fields) {
                        for (int i = 0; i < values.length; i++) {
                            if (Objects.equals(field.get("FieldName"), values[i])) {
                                if (!Objects.equals(value.get(field.get("TABLEID") + field.get("FieldId")), "")) {
                                    tv_c_content.setText("是否驳回 " + value.get(field.get("TABLEID") + field.get("FieldId")));
                                } else {
                                    tv_c_content.setText("是否驳回该学生");
                                }
                            }
                        }
                    }
                    tv_c_no.setOnClickListener((View v1) -> dialog.dismiss());
                    tv_c_yes.setOnClickListener((View v2) -> {
                        // Reject sends state "1"; after the reload, getStudents filters state "1"
                        // out, so the student leaves the list.
                        checkStudent("1", String.valueOf(value.get("Id")));
                        dialog.dismiss();
                    });
                }
            };
            // Closes the option sheet right after the reject dialog is created, matching the admit
            // branch.
            enrollBottomSheet.dismiss();
        });

        return view;
    }

    /**
     * 绑定班级
     *
     * @param map 学生数据
     * @return 绑定班级布局
     */
    public View initBindBottomSheet(Map<String, Object> map) {
        // The picker lists treeList through a tree adapter; branch nodes expand and collapse, and
        // only a leaf click binds the student to a class.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_org, null);
        TextView tv_so_title = view.findViewById(R.id.tv_so_title);
        RecyclerView rv_so_orgs = view.findViewById(R.id.rv_so_orgs);

        tv_so_title.setText("选择班级");
        rv_so_orgs.setLayoutManager(new LinearLayoutManager(this));
        rv_so_orgs.setAdapter(new CommonTreeAdapter(treeList, R.layout.item_text,
                new int[]{R.id.v_t_w, R.id.iv_t_icon, R.id.tv_t_text}, 1) {
            @Override
            protected int getCount(List<TreeNode> nodes) {
                return nodes.size();
            }

            @Override
            protected void ItemViewHasChild(ViewHolder holder, int position, int level, boolean open) {
                View v_t_w = holder.views[0];
                ImageView iv_t_icon = (ImageView) holder.views[1];
                TextView tv_t_text = (TextView) holder.views[2];
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v_t_w.getLayoutParams();
                // Indents each row by its tree depth in pixels, e.g. a node at level 2 gets an
                // 80-pixel spacer.
                params.width = level * 40;
                v_t_w.setLayoutParams(params);

                if (open) {
                    iv_t_icon.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    iv_t_icon.setImageResource(R.mipmap.icon_arrow_right);
                }
                // Reads the node at the same position from treeList, the list given to the
                // adapter, and shows its full class name.
                OrgBean.CoderInfo coderInfo = (OrgBean.CoderInfo) treeList.get(position).getData();
                tv_t_text.setText(coderInfo.getCodeAllName());
                iv_t_icon.setOnClickListener((View view1) -> {
                    TreeNode<OrgBean.CoderInfo> node = treeList.get(position);
                    // Only nodes with children react: a closed node is expanded with openChilds,
                    // an open one collapsed with closeChilds, and the flag is flipped to match
                    // before the whole list is rebound.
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
                View v_t_w = holder.views[0];
                ImageView iv_t_icon = (ImageView) holder.views[1];
                TextView tv_t_text = (TextView) holder.views[2];

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v_t_w.getLayoutParams();
                // Leaf rows get the same depth indent as branch rows.
                params.width = level * 40;
                v_t_w.setLayoutParams(params);

                iv_t_icon.setImageResource(R.mipmap.hyx_white_rightarrow);
                OrgBean.CoderInfo coderInfo = (OrgBean.CoderInfo) treeList.get(position).getData();
                tv_t_text.setText(coderInfo.getCodeAllName());
                // The captured map's Id and this leaf's class id are sent by binding, and the
                // sheet closes without waiting for the result.
                tv_t_text.setOnClickListener((View view1) -> {
                    binding(String.valueOf(map.get("Id")), coderInfo.getId());
                    bindBottomSheet.dismiss();
                });
            }
        });

        return view;
    }

    /**
     * 判断是否有权限
     *
     * @return 是否有权限
     */
    public boolean judgeAuthority() {
        // Returns true on the first authority entry whose id equals the selected plan's id and
        // whose group contains the user's teacher key. If several entries share that id, the
        // search continues into the next ones. A plan absent from authority yields false. Needs
        // authority and plan to be non-null.
        boolean flag = false;
        for (ESAuthority.ListDTO listDTO : authority.getList()) {
            if (listDTO.getId().equals(plan.getId())) {
                for (ESAuthority.ListDTO.GroupDTO groupDTO : listDTO.getGroup()) {
                    if (userInfor.getTeaKey().equals(groupDTO.getTeacherKey())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 判断数据是否为空
     */
    public void judgeEmpty() {
        // The adapter is notified only when rows exist; an empty list just swaps the list for the
        // empty image.
        if (showList.size() > 0) {
            viewBinding.rvEmList.setVisibility(View.VISIBLE);
            viewBinding.ivEmEmpty.setVisibility(View.GONE);

            Objects.requireNonNull(viewBinding.rvEmList.getAdapter()).notifyDataSetChanged();
        } else {
            viewBinding.rvEmList.setVisibility(View.GONE);
            viewBinding.ivEmEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取班级列表树形
     *
     * @param parent    父节点
     * @param coderInfo 班级信息
     * @param level     等级
     */
    public void getAllClass(final TreeNode parent, OrgBean.CoderInfo coderInfo, int level) {
        // Builds the subtree depth-first: each child is one level deeper than its parent and is
        // attached only after its own children are built. A root at level 0 gives children level 1
        // and grandchildren level 2.
        if (coderInfo.getChildren().size() > 0) {
            for (OrgBean.CoderInfo info : coderInfo.getChildren()) {
                TreeNode<OrgBean.CoderInfo> node = new TreeNode<>();
                node.setLevel(level + 1);
                node.setData(info);
                getAllClass(node, info, level + 1);
                parent.addChild(node);
            }
        }
    }

    /**
     * 获取班级列表
     */
    public void getAllOrg() {
        // Keys and values are parallel arrays matched by index.
        String[] keys = new String[]{"relkey", "model", "flag"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"};

        NetWorkManager.getRequest().getAllOrg(Network.setParam(keys, values, 0))
                .compose(RxUtils.rxSchedulerHelper(ESManageActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A non-zero code is ignored without any message; only a request failure
                        // shows a toast.
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            OrgBean orgBean = new Gson().fromJson(jsonObject.toString(), OrgBean.class);
                            // Every top-level entry becomes a level-0 root; repeated calls would
                            // append the same roots again, so this runs only from initView.
                            if (orgBean.getList().size() > 0) {
                                for (OrgBean.CoderInfo coderInfo : orgBean.getList()) {
                                    TreeNode<OrgBean.CoderInfo> parent = new TreeNode<>();
                                    parent.setLevel(0);
                                    parent.setData(coderInfo);
                                    getAllClass(parent, coderInfo, 0);
                                    treeList.add(parent);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESManageActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取招生计划
     */
    public void getPlanList() {
        // Only the user's RelKey is sent; the response lists every plan available to the user.
        String[] keys = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};

        NetWorkManager.getRequest().ES_POST(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(ESManageActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            ESPlanBean esPlanBean = new Gson().fromJson(jsonObject.toString(), ESPlanBean.class);
                            // With no plans in the response nothing more happens: plan stays null
                            // and no students are loaded.
                            if (esPlanBean.getList().size() > 0) {
                                planList.addAll(esPlanBean.getList());
                                if (planList.size() > 0) {
                                    // The first plan is selected by default, and its title labels
                                    // the filter before its students load.
                                    plan = planList.get(0);
                                    viewBinding.tvEmFilter.setText(plan.getTitle());
                                    getStudents();
                                } else {
                                    ToastUtils.show(ESManageActivity.this, "当前没有招生计划");
                                    viewBinding.rvEmList.setVisibility(View.GONE);
                                    viewBinding.ivEmEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and switches to the empty
                            // image.
                            ToastUtils.show(ESManageActivity.this, responseBean.getMessage());
                            viewBinding.rvEmList.setVisibility(View.GONE);
                            viewBinding.ivEmEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESManageActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取学生信息列表
     */
    public void getStudents() {
        // Id is sent empty, and the table id comes from the selected plan, so plan must be
        // non-null here.
        String[] keys = new String[]{"RelKey", "UnitExt", "TableId", "Id"};
        Object[] values = new Object[]{userInfor.getRelKey(), "ZSLQ", plan.getTableid(), ""};

        NetWorkManager.getRequest().ES_POST(Network.setParam(keys, values, 13))
                .compose(RxUtils.rxSchedulerHelper(ESManageActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            // Fields are replaced on every load, so labels and value keys follow
                            // the current plan's table.
                            fields.clear();
                            fields.addAll(new Gson().fromJson(responseBean.getData().getJSONArray("Fields").toString(),
                                    new TypeToken<List<Map<String, String>>>() {
                                    }.getType()));

                            // Student rows sit in a list array nested inside a list object;
                            // without that array nothing is added and the empty image is shown.
                            if (responseBean.getData().getJSONObject("list").getJSONArray("list") != null) {
                                // Rows are only shown to a teacher listed for this plan; otherwise
                                // showList stays empty.
                                if (judgeAuthority()) {
                                    List<Map<String, Object>> list = GsonUtils.gsonToListMaps(
                                            responseBean.getData().getJSONObject("list").getJSONArray("list").toString());
                                    if (list.size() > 0) {
                                        for (Map<String, Object> map : list) {
                                            // Skips rows in state "0" or "1", so only pending,
                                            // admitted and assigned students are listed.
                                            if (!Objects.equals(map.get("State"), "0") && !Objects.equals(map.get("State"), "1")) {
                                                showList.add(map);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(ESManageActivity.this, responseBean.getMessage());
                        }
                        // Runs after every response, including a non-zero code, so the list and
                        // empty image always match showList.
                        judgeEmpty();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESManageActivity.this, e.getMessage());
                        // On failure showList keeps whatever it held, which is empty when the
                        // caller cleared it first.
                        judgeEmpty();
                    }
                });
    }

    /**
     * 修改学生状态（录取、驳回、分班）
     *
     * @param state  状态码
     * @param listId 学生id
     */
    public void checkStudent(String state, String listId) {
        // This class sends "3" to admit, "1" to reject and "4" after a class is bound; the row is
        // identified by its Id as ListId.
        String[] keys = new String[]{"RelKey", "State", "UnitExt", "TableId", "ListId"};
        Object[] values = new Object[]{userInfor.getRelKey(), state, "ZSLQ", plan.getTableid(), listId};

        NetWorkManager.getRequest().ES_Data_Str(Network.setParam(keys, values, 14))
                .compose(RxUtils.rxSchedulerHelper(ESManageActivity.this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr responseBeanStr) {
                        // On success the list is cleared and reloaded so the new state and the row
                        // filter take effect; on a non-zero code the list stays as it was.
                        if (responseBeanStr.getCode() == 0) {
                            ToastUtils.show(ESManageActivity.this, responseBeanStr.getMessage());
                            showList.clear();
                            getStudents();
                        } else {
                            ToastUtils.show(ESManageActivity.this, responseBeanStr.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESManageActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 绑定
     *
     * @param id 列表id
     * @param classId 班级id
     */
    public void binding(String id, String classId) {
        String[] keys = new String[]{"RelKey", "Id", "ClassId", "UnitExt", "TableId"};
        // The row Id and chosen class id are sent with the selected plan's table id.
        Object[] values = new Object[]{userInfor.getRelKey(), id, classId, "ZSLQ", plan.getTableid()};

        NetWorkManager.getRequest().ES_Data_Str(Network.setParam(keys, values, 19))
                .compose(RxUtils.rxSchedulerHelper(ESManageActivity.this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr responseBeanStr) {
                        // Binding and the state change are separate requests; the state moves to
                        // "4" only after the bind succeeds, and checkStudent then reloads the
                        // list.
                        if (responseBeanStr.getCode() == 0) {
                            ToastUtils.show(ESManageActivity.this, responseBeanStr.getMessage());
                            checkStudent("4", id);
                        } else {
                            ToastUtils.show(ESManageActivity.this, responseBeanStr.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESManageActivity.this, e.getMessage());
                    }
                });
    }
}
