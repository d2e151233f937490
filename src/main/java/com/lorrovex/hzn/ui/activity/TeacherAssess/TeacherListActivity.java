/*
 * Lets the user pick a department from a tree and then lists the teachers to assess for that
 * department under one assessment task. init reads the stored user and the task from the starting
 * Intent, initView binds the teacher list and asks the server for the department tree, and
 * getAsseseOrg turns the reply into treeList and auto-selects a first department. Choosing a
 * department, whether automatically or from the dialog in initListener, sets org and currentOrgKey
 * and calls getTeacherList, which refills teacherList. Tapping a teacher opens
 * TeacherAssessInfoActivity with that teacher, the task and currentOrgKey.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessTaskBean;
import com.example.skapplication.Bean.TeacherAssessBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityTeacherlistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class TeacherListActivity extends BaseActivity {
    private ActivityTeacherlistBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Task passed in by the caller; its key goes into both server requests and is forwarded when a
     * teacher is opened.
     */
    private AssessTaskBean.Data.List task;
    /**
     * Filled in init from the "org" Parcelable array extra, one entry per array element, in array
     * order.
     */
    private final List<AssessTaskBean.Data.List.Orgs> orgList = new ArrayList<>();
    private String moduleKey = "";
    private String org;//当前选择的部门

    /**
     * Flat list of the department tree as currently displayed: expanding a node inserts its
     * children right after it, so list order is display order and the dialog adapter indexes into
     * it by position.
     */
    private List<TreeNode> treeList = new ArrayList<>();
    /**
     * Backing list of the RecyclerView adapter; it is refilled in place, so the adapter never
     * needs replacing.
     */
    private final List<TeacherAssessBean.Data.List> teacherList = new ArrayList<>();

    private String currentOrgKey;//当前选择的部门ID


    @Override
    protected void init(Bundle savedInstanceState) {
        // The screen is only built when at least one UserInfor row is stored locally, and the
        // first row is used; otherwise only an error toast is shown and no layout is set.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityTeacherlistBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            moduleKey = getIntent().getStringExtra("moduleKey");
            task = getIntent().getParcelableExtra("task");
            Parcelable[] parcelables = getIntent().getParcelableArrayExtra("org");
            // Each array element is cast to Orgs, so the caller must send only Orgs instances
            // under "org".
            for (Parcelable parcelable:parcelables) {
                AssessTaskBean.Data.List.Orgs org = (AssessTaskBean.Data.List.Orgs)parcelable;
                orgList.add(org);
            }
            initView();
            initListener();
        }else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTlList.setLayoutManager(linearLayoutManager);
        viewBinding.rvTlList.setAdapter(new CommonRecyclerAdapter<TeacherAssessBean.Data.List>(teacherList,R.layout.item_teacher_assess,
                new int[]{R.id.tv_ta_name,R.id.tv_ta_score,R.id.iv_ta_head}){
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                TextView name = (TextView) holder.views[0];
                TextView score = (TextView) holder.views[1];
                ImageView head = (ImageView)holder.views[2];
                // A teacher with an empty subject shows just the name; otherwise the subject is
                // appended in parentheses, for example "Name(Math)".
                if (teacherList.get(position).getSubject().equals("")) {
                    name.setText(teacherList.get(position).getName());
                }else {
                    name.setText(teacherList.get(position).getName() + "(" + teacherList.get(position).getSubject() + ")");
                }
                score.setText(teacherList.get(position).getState());
                LoadImageUtils.LoadCircleImage(TeacherListActivity.this,teacherList.get(position).getImage(),
                        head, R.mipmap.icon_default_user_circle);
                holder.itemView.setOnClickListener(view->{
                    Intent intent = new Intent(TeacherListActivity.this,TeacherAssessInfoActivity.class);
                    intent.putExtra("teacher",teacherList.get(position));
                    intent.putExtra("task",task);
                    // currentOrgKey is read at click time, so the detail screen gets whichever
                    // department is selected when the row is tapped.
                    intent.putExtra("org",currentOrgKey);
                    startActivity(intent);
                });
            }
        });
        // Must run after the adapter is set, because a successful reply may call getTeacherList,
        // which notifies that adapter.
        getAsseseOrg();
    }


    public void initListener(){
        //返回
        viewBinding.ivTlBack.setOnClickListener(view->finish());
        //选择部门
        viewBinding.llTlSelectOrg.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_org, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
            Window window = dialog.getWindow();
            // The transparent window background lets only the dialog layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams para = window.getAttributes();
            // Fixed width of 1000 pixels, not density-independent units.
            para.width = 1000;
            window.setAttributes(para);
            RecyclerView rvOrgs = dialogView.findViewById(R.id.rv_so_orgs);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvOrgs.setLayoutManager(linearLayoutManager);
            rvOrgs.setAdapter(new CommonTreeAdapter(treeList,R.layout.item_text,
                    new int[]{R.id.v_t_w, R.id.iv_t_icon,R.id.tv_t_text},1){
                @Override
                protected int getCount(List<TreeNode> list) {
                    return list.size();
                }

                @Override
                protected void ItemViewHasChild(CommonTreeAdapter.ViewHolder holder, int position, int level, boolean isOpenStatus) {
                    View empty = holder.views[0];
                    ImageView open = (ImageView)holder.views[1];
                    TextView name = (TextView)holder.views[2];
                    LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) empty.getLayoutParams();
                    // Indentation grows 20 pixels per tree level; roots are level 0 and get none.
                    emptyParams.width = level * 20;
                    empty.setLayoutParams(emptyParams);
                    if(isOpenStatus){
                        open.setImageResource(R.mipmap.icon_arrow_down);
                    }else {
                        open.setImageResource(R.mipmap.icon_arrow_right);
                    }
                    holder.itemView.setOnClickListener(view -> {
                        TreeNode<CodeInfor> codeInforTreeNode = treeList.get(position);
                        // A collapsed node with children is expanded by inserting its children
                        // after it; an open one is collapsed. Tapping a node with no children does
                        // nothing here.
                        if (codeInforTreeNode.getChilds().size() > 0 && !codeInforTreeNode.isOpenStatus()){
                            openChilds(codeInforTreeNode, position);
                            codeInforTreeNode.setOpenStatus(true);
                            notifyDataSetChanged();
                        }else if (codeInforTreeNode.getChilds().size() > 0 && codeInforTreeNode.isOpenStatus()){
                            closeChilds(codeInforTreeNode);
                            codeInforTreeNode.setOpenStatus(false);
                            notifyDataSetChanged();
                        }
                    });
                    // Parent rows show getCodeName, while leaf rows show getCodeAllName.
                    name.setText(((CodeInfor) treeList.get(position).getData()).getCodeName());

                }

                @Override
                protected void ItemViewNoChild(CommonTreeAdapter.ViewHolder holder, int position, int level) {
                    View empty = holder.views[0];
                    ImageView open = (ImageView)holder.views[1];
                    TextView name = (TextView)holder.views[2];
                    LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) empty.getLayoutParams();
                    emptyParams.width = level * 20;
                    empty.setLayoutParams(emptyParams);
                    TreeNode<CodeInfor> codeInforTreeNode = treeList.get(position);
                    CodeInfor infor = codeInforTreeNode.getData();
                    name.setText(infor.getCodeAllName());
                    open.setImageResource(R.mipmap.hyx_white_rightarrow);
                    holder.itemView.setOnClickListener(view -> {
                        // Only leaf rows can be selected: selecting stores the name and ID,
                        // updates the header label, reloads the teachers and closes the dialog.
                        org = infor.getCodeAllName();
                        currentOrgKey = infor.getCodeALLID();
                        viewBinding.tvTlOrg.setText(org);
                        getTeacherList();
                        dialog.cancel();
                    });
                }
            });
        });
    }
    /**
     * Builds the subtree under parent depth-first, giving each child level + 1. A child's own
     * subtree is finished before it is attached, so children keep the server's order. Nodes are
     * only linked here, not added to treeList.
     */
    public void getAllClass(TreeNode<CodeInfor> parent, CodeInfor codeInfor , int level){
        if (codeInfor.getChildren().size() > 0){
            for (CodeInfor child : codeInfor.getChildren())
            {
                TreeNode<CodeInfor> childNode = new TreeNode<>();
                childNode.setLevel(level+1);
                childNode.setData(child);
                getAllClass(childNode, child, level+1);
                parent.addChild(childNode);
            }
        }
    }

    /**
     * Asks the server for the department tree of this user and task, and parses the raw JSON reply
     * itself.
     */
    public void getAsseseOrg(){
        String[] key = {"relkey","task"};
        Object[] value = {userInfor.getRelKey(),task.getKey()};
        NetWorkManager.getRequest().getAsseseOrg(Network.setParam(key,value,29))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The anonymous TypeToken subclass keeps the nested generic type, which
                        // Gson needs to build CodeInfor items instead of plain maps.
                        ApiResponse<DataList<CodeInfor>> apiResponse = new Gson().fromJson(s, new TypeToken<ApiResponse<DataList<CodeInfor>>>(){}.getType());
                        if (apiResponse.getCode() == 0){
                            // Every server item is a root at level 0; getAllClass hangs its whole
                            // subtree under it before the root is appended to treeList.
                            int level = 0;
                            for (CodeInfor codeInfor: apiResponse.getData().getList()) {
                                TreeNode<CodeInfor> codeInforTreeNode = new TreeNode<>();
                                codeInforTreeNode.setLevel(level);
                                codeInforTreeNode.setData(codeInfor);
                                getAllClass(codeInforTreeNode,codeInfor,level);
                                treeList.add(codeInforTreeNode);
                            }
                            // Only the first root is checked. If it is a leaf, it becomes the
                            // selected department at once. An empty list leaves nothing
                            // selected.
                            if (treeList.isEmpty()){
                                return;
                            }
                            // The first root being a leaf means it can be selected directly.
                            if (treeList.get(0).getChilds().size() == 0){
                                CodeInfor codeInfor = (CodeInfor) treeList.get(0).getData();
                                org = codeInfor.getCodeAllName();
                                currentOrgKey = codeInfor.getCodeALLID();
                                viewBinding.tvTlOrg.setText(org);
                                getTeacherList();
                            }else {
                                // Expands the first root and, recursively, each first child below
                                // it. For roots A(B(D,E),C), the list becomes A,B,D,E,C; the loop
                                // below marks A and B open, stops at D, and selects D.
                                openChilds(treeList.get(0),0);
                                for (TreeNode node:treeList) {
                                    if (node.getChilds().size() == 0){
                                        CodeInfor codeInfor = (CodeInfor)node.getData();
                                        org = codeInfor.getCodeAllName();
                                        currentOrgKey = codeInfor.getCodeALLID();
                                        viewBinding.tvTlOrg.setText(org);
                                        getTeacherList();
                                        break;
                                    }else {
                                        node.setOpenStatus(true);
                                    }
                                }
                            }
                        }else {
                            ToastUtils.show(TeacherListActivity.this,apiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) {
                        ToastUtils.show(TeacherListActivity.this,"网络故障，请重试");
                    }
                });
    }

    //展开子节点
    public void openChilds(TreeNode<CodeInfor> parent, int position){
        List<TreeNode<CodeInfor>> childs = parent.getChilds();
        treeList.addAll(position+1,childs);
        if (childs.get(0).getChilds().size()>0){
            childs.get(0).setOpenStatus(true);
            // The first child's index is looked up again, because the insertion above moved
            // everything after position.
            openChilds(childs.get(0),treeList.indexOf(childs.get(0)));
        }
    }

    /**
     * Loads the teachers of the selected department for this task, with "type" always sent as "0".
     */
    public void getTeacherList(){
        String[] key = {"relkey","key","type","org"};
        Object[] value = {userInfor.getRelKey(),task.getKey(),"0",currentOrgKey};
        NetWorkManager.getRequest().getTeacherList(Network.setParam(key,value,17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<TeacherAssessBean>() {
                    @Override
                    protected void onSuccess(TeacherAssessBean bean) {
                        // Code 0 replaces the whole list. Code 1 empties it and shows the server
                        // message. Any other code leaves the current list as it is.
                        if (bean.getCode() == 0){
                            teacherList.clear();
                            teacherList.addAll(bean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvTlList.getAdapter()).notifyDataSetChanged();
                        }else if (bean.getCode() == 1){
                            teacherList.clear();
                            Objects.requireNonNull(viewBinding.rvTlList.getAdapter()).notifyDataSetChanged();
                            ToastUtils.show(TeacherListActivity.this,bean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetwork) {
                        // A failed request leaves the last loaded list on screen.
                        ToastUtils.show(TeacherListActivity.this,"网络故障，请重试");
                    }
                });
    }

}
