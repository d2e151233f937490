/*
 * Shows a tree of branches loaded from the server and, for the branch that is open, the members in
 * it, with add, edit and delete actions on both. The whole tree is kept in branchList and topList,
 * and the string path holds the chain of branch keys from the top down, joined by colons. toPath
 * walks topList along path, fills showListB with the children of the last branch, sets parent to
 * it, rebuilds the breadcrumb bar and, when parent is set, starts getCYLMember. Members arrive in
 * allList, filterMember splits them by member code, and select copies the chosen group into
 * showListM for the second list. Each successful add or delete calls getCYLBranch again, whose
 * reply ends in toPath, so the current path is redrawn from fresh data. The permission strings
 * add, del and edit are read from the FunctionInfor extra in init and compared with "true" before
 * each guarded action.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLBranchBean;
import com.example.skapplication.Bean.CYLMemberBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityCylBranchBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import network.Network;

public class CYLBranchActivity extends BaseActivity {
    /**
     * Set only when a user row exists in init; every other method uses it without a null check, so
     * they all depend on that branch of init having run.
     */
    private ActivityCylBranchBinding viewBinding;
    /**
     * First row of the local user table; its RelKey is the first parameter of every request this
     * screen sends.
     */
    private UserInfor userInfor;
    /**
     * Sheet opened by the add button; both of its options dismiss it after they run, whether or
     * not permission allowed the action.
     */
    private CommonBottomSheet addBottomSheet;
    /**
     * Either "asc" or "desc". It picks the comparator in sort, the sort icon, and is also sent as
     * SortId when the tree is fetched.
     */
    private String sortId = "asc";
    /**
     * The full tree as last received from getCYLBranch; search walks this list and its children,
     * never topList.
     */
    private final List<CYLBranchBean> branchList = new ArrayList<>();
    /**
     * The level toPath starts from: either the roots of branchList or, while a search is active,
     * the flat list of matching branches.
     */
    private final List<CYLBranchBean> topList = new ArrayList<>();
    /**
     * Backing list of the branch adapter; toPath, sort and the search watcher clear and refill it
     * in place so the adapter keeps the same list object.
     */
    private final List<CYLBranchBean> showListB = new ArrayList<>();
    /**
     * Keys of the opened branches from the top down, joined by ':', for example "a:b" means branch
     * b inside branch a; an empty string means the top level.
     */
    private String path = "";
    /**
     * True while branches are in multi-select mode: rows show a check icon, a click toggles the
     * mark, and back leaves the mode before it navigates.
     */
    private boolean deleteBranch = false;
    /**
     * Option sheet opened by a long press on a branch row; initOptionBottomSheetBranch's rows
     * dismiss it.
     */
    private CommonBottomSheet numBottomSheet;
    /**
     * The branch whose children are shown, or null at the top level. toPath sets it, and
     * getCYLMember and adding a member read its key.
     */
    private CYLBranchBean parent;
    /**
     * Page index sent with the member request; reset to 0 before each fresh load and incremented
     * after each successful reply.
     */
    private int index = 0;
    private int select = 1;//全部1、团员2、积极分子3、非团员4
    /**
     * Every member of parent received so far; the three lists below are its split by member code,
     * and showListM is what the adapter shows.
     */
    private final List<CYLMemberBean.ListDTO> allList = new ArrayList<>();
    private final List<CYLMemberBean.ListDTO> menberList = new ArrayList<>();
    private final List<CYLMemberBean.ListDTO> positiveList = new ArrayList<>();
    private final List<CYLMemberBean.ListDTO> noList = new ArrayList<>();
    private final List<CYLMemberBean.ListDTO> showListM = new ArrayList<>();
    /**
     * True while members are in multi-select mode; it works like deleteBranch but for the member
     * list.
     */
    private boolean deleteMember = false;
    /**
     * Option sheet opened by a long press on a member row.
     */
    private CommonBottomSheet numBottomSheet2;
    //功能权限
    private String modelKey;
    /**
     * Permission flags from FunctionInfor; only the exact string "true" grants the action, and
     * they are also passed on to the member detail screen.
     */
    private String add;
    private String del;
    private String edit;
    //选择支部
    private ActivityResultLauncher selectBranchLauncher;
    /**
     * Points at the secretary label of the branch dialog that is currently open, so the picker
     * result in selectBranchLauncher can write into it.
     */
    private TextView tv_cab_branch;
    /**
     * Key of the chosen branch secretary, sent as BranchKey; AddOrModifyBranch refuses to submit
     * while it is empty.
     */
    private String branchKey;
    /**
     * Taken from the picked item's memo or from the branch being edited, and sent as Type with the
     * branch request.
     */
    private String type;
    //选择学生
    private ActivityResultLauncher selectMemberLauncher;
    /**
     * Points at the name label of the member dialog that is open, so the picker result can show
     * the chosen names.
     */
    private TextView tv_cam_name;
    /**
     * Parallel lists filled together from the picker: names are only for display, and each key in
     * studentKey becomes one entry of the add request.
     */
    private final List<String> studentsName = new ArrayList<>();
    private final List<String> studentKey = new ArrayList<>();
    /**
     * Member type code chosen in the dialog; "" means not chosen yet and blocks submit, "01" also
     * requires a job and a join date.
     */
    private String isMember = "";
    /**
     * Job id and join date for the member dialog; both are forced to "" before submit unless the
     * type is "01".
     */
    private String jobId = "";
    private String addTime;
    /**
     * Options for the job and type pop-ups, loaded once by getJobData and getTypeData; each
     * option's id is what gets stored in jobId or isMember.
     */
    private final List<FlagDataBean.List> jobList = new ArrayList<>();
    private final List<FlagDataBean.List> typeList = new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the screen stays empty and only a toast is shown; viewBinding is
        // never inflated in that case.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylBranchBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // The caller must pass a FunctionInfor under "func"; its module key is sent with the
            // option-list requests and its flags gate add, delete and edit.
            FunctionInfor infor = getIntent().getParcelableExtra("func");
            modelKey =infor.getModuleKey();
            add =infor.getIsAdd();
            del =infor.getIsDel();
            edit =infor.getIsEdit();
            // initView also fires the first network loads, so the adapters must be attached before
            // any reply can call toPath or select.
            initView();
            initListener();
            // registerForActivityResult has to run before the activity is started, so the
            // launchers are registered here in the setup path rather than when a dialog opens.
            initStartForResult();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    /**
     * Attaches both adapters to their backing lists and then starts the three initial loads; the
     * first drawing of the branch level happens when getCYLBranch's reply calls toPath.
     */
    public void initView(){
        // Matches the icon to the starting sort direction; the sort click handler flips both
        // together afterwards.
        if (sortId.equals("asc")){
            viewBinding.ivCbSort.setImageResource(R.mipmap.icon_sort_down);
        } else {
            viewBinding.ivCbSort.setImageResource(R.mipmap.icon_sort_up);
        }
        //支部
        viewBinding.rvCbBranchList.setLayoutManager(new LinearLayoutManager(this));
        // The id array fixes the order of holder.views, so views[0] is the title, views[1] the
        // detail line and views[2] the check icon.
        viewBinding.rvCbBranchList.setAdapter(new CommonRecyclerAdapter<CYLBranchBean>(showListB, R.layout.item_cyl_branch, new int[]{R.id.tv_cb_title,R.id.tv_cb_detail,R.id.iv_cb_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                final TextView tv_title = (TextView) holder.views[0];
                final TextView tv_detail = (TextView) holder.views[1];
                final ImageView iv_delete = (ImageView) holder.views[2];
                tv_title.setText(showListB.get(position).getTitle());
                // Shows how many direct child branches the row has and the member count reported
                // by the server, for example "(下辖2支部 15人)".
                tv_detail.setText("(下辖"+showListB.get(position).getChild().size()+"支部 "+showListB.get(position).getCount()+"人)");
                // Rows are recycled, so the icon's visibility and image are set in both modes to
                // clear what a previous row left behind.
                if (deleteBranch){
                    iv_delete.setVisibility(View.VISIBLE);
                    if (showListB.get(position).isDelete()){
                        iv_delete.setImageResource(R.mipmap.sale_yescheck);
                    }else {
                        iv_delete.setImageResource(R.mipmap.sale_nocheck);
                    }
                }else {
                    iv_delete.setVisibility(View.GONE);
                }

                // Outside selection mode a tap opens the branch: its key is appended to path and
                // toPath redraws, for example path "a" becomes "a:b" after tapping b.
                holder.itemView.setOnClickListener(v -> {
                    if (!deleteBranch){
                        // The first key is added without a separator, so path never starts with
                        // ':'.
                        if (path.length()>0){
                            path+=":"+showListB.get(position).getJhxkeya();
                        }else {
                            path+=showListB.get(position).getJhxkeya();
                        }
                        toPath();
                    }else {
                        // In selection mode the tap only flips the mark on the bean and rebinds
                        // that row; the marks are read later by isDeleteBranch and the delete bar.
                        showListB.get(position).setDelete(!showListB.get(position).isDelete());
                        Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyItemChanged(position);
                    }
                });

                // Outside selection mode the long press is consumed, so the click listener does not
                // also run; in selection mode it falls through to the click, which toggles the row.
                holder.itemView.setOnLongClickListener(v -> {
                    if (!deleteBranch){
                        View view = initOptionBottomSheetBranch(showListB.get(position));
                        numBottomSheet = new CommonBottomSheet(CYLBranchActivity.this,"#ffffff",1000,true,view);
                        numBottomSheet.show();
                    }
                    return !deleteBranch;
                });
            }
        });

        //成员
        viewBinding.rvCmMemberList.setLayoutManager(new LinearLayoutManager(this));
        // The seven ids set the order of holder.views used below; the last one reuses the branch
        // row's check-icon id inside the member row layout.
        viewBinding.rvCmMemberList.setAdapter(new CommonRecyclerAdapter<CYLMemberBean.ListDTO>(showListM,R.layout.item_cyl_member,
                new int[]{R.id.iv_cm_head,R.id.tv_cm_name,R.id.tv_cm_job,R.id.tv_cm_class,R.id.tv_cm_branch,R.id.tv_cm_time,R.id.iv_cb_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                final ImageView iv_head = (ImageView) holder.views[0];
                final TextView tv_name = (TextView) holder.views[1];
                final TextView tv_type = (TextView) holder.views[2];
                final TextView tv_class = (TextView) holder.views[3];
                final TextView tv_branch = (TextView) holder.views[4];
                final TextView tv_time = (TextView) holder.views[5];
                final ImageView iv_delete = (ImageView) holder.views[6];
                // The avatar address is built from the student key; this local path hides the
                // field path for the rest of this bind method only.
                String path = "http://image.example/Dataimages/"+showListM.get(position).getStudentKey()+".jpg";
                LoadImageUtils.LoadCircleImage(CYLBranchActivity.this,path,iv_head,R.mipmap.icon_default_user_circle);
                tv_name.setText(showListM.get(position).getStudentName());
                tv_type.setText("类型："+showListM.get(position).getMemberName());
                tv_class.setText("班级："+showListM.get(position).getClassName());
                tv_branch.setText("所属支部："+showListM.get(position).getBranchName());
                tv_time.setText("入团时间："+showListM.get(position).getAddTime());
                // Same recycling rule as the branch rows: the check icon is set in both modes so a
                // reused row never keeps a stale mark.
                if (deleteMember){
                    iv_delete.setVisibility(View.VISIBLE);
                    if (showListM.get(position).isDelete()){
                        iv_delete.setImageResource(R.mipmap.sale_yescheck);
                    }else {
                        iv_delete.setImageResource(R.mipmap.sale_nocheck);
                    }
                }else {
                    iv_delete.setVisibility(View.GONE);
                }

                // Outside selection mode a tap opens the member detail screen, passing the member
                // bean and the module key and permission flags unchanged.
                holder.itemView.setOnClickListener(v -> {
                    if (!deleteMember){
                        Intent intent = new Intent(CYLBranchActivity.this,CYLMemberInfoActivity.class);
                        intent.putExtra("memberInfo",showListM.get(position));
                        intent.putExtra("modelKey",modelKey);
                        intent.putExtra("add",add);
                        intent.putExtra("del",del);
                        intent.putExtra("edit",edit);
                        startActivity(intent);
                    }else {
                        // In selection mode the tap toggles this member's mark and rebinds only
                        // this row.
                        showListM.get(position).setDelete(!showListM.get(position).isDelete());
                        Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyItemChanged(position);
                    }
                });

                // The long press is always consumed here, so unlike branch rows it also opens the
                // option sheet while in selection mode and never falls through to the click.
                holder.itemView.setOnLongClickListener(v -> {
                    View view = initOptionBottomSheetMember(showListM.get(position));
                    numBottomSheet2 = new CommonBottomSheet(CYLBranchActivity.this,"#ffffff",1000,true,view);
                    numBottomSheet2.show();
                    return true;
                });
            }
        });
        // The three requests run independently; the job and type lists are only needed once the
        // member dialog opens, while the branch reply triggers the first toPath.
        getCYLBranch();
        getJobData();
        getTypeData();
    }

    /**
     * All click and text handlers are wired once here; they read the shared lists and flags at the
     * time they fire, not at the time they are set.
     */
    public void initListener(){
        // Back arrow order: leave branch selection first, then member selection, and only then go
        // up one level or close the screen.
        viewBinding.ivCbBack.setOnClickListener(v -> {
            if (deleteBranch){
                deleteBranch = false;
                // Clears every mark on the shown branches so a later selection session starts with
                // nothing chosen.
                for (CYLBranchBean branchBean : showListB){
                    branchBean.setDelete(false);
                }
                viewBinding.llCbDelete.setVisibility(View.GONE);
                Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
            }else if (deleteMember){
                deleteMember = false;
                for (CYLMemberBean.ListDTO listDTO : showListM){
                    listDTO.setDelete(false);
                }
                viewBinding.llCmDelete.setVisibility(View.GONE);
                Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyDataSetChanged();
            }else {
                // At the top level there is nothing to go up to, so the screen closes.
                if (path.equals("")){
                    finish();
                }else {
                    // Drops the last key: "a:b:c" splits into [a, b, c], the loop keeps the first
                    // two and path becomes "a:b".
                    if (path.contains(":")){
                        String[] strings = path.split(":");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0;i<strings.length-1;i++){
                            if (i==0){
                                stringBuilder.append(strings[i]);
                            }else {
                                stringBuilder.append(":").append(strings[i]);
                            }
                        }
                        path = stringBuilder.toString();
                    }else {
                        path = "";
                    }
                }
                // Runs for both the finish and go-up cases; after finish it still redraws the top
                // level before the activity is gone.
                toPath();
            }
        });

        // Each edit of the search text rebuilds both lists from scratch; only afterTextChanged
        // does any work.
        viewBinding.etCbSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // topList is rebuilt, so during a search navigation starts from the matches rather
                // than from the real roots.
                topList.clear();
                showListB.clear();
                // With text, every branch at any depth whose title contains it becomes a top-level
                // row; with empty text the real roots come back.
                if (s.length()>0){
                    searchBranch(branchList,s.toString());
                }else {
                    topList.addAll(branchList);
                }
                // A search always returns to the top level: path, breadcrumbs and parent are
                // reset, so any open branch is closed.
                path = "";
                viewBinding.llCbPath.removeAllViews();
                parent = null;
                showListB.addAll(topList);
                // sort notifies the adapter itself, so only the empty case needs its own notify.
                if (showListB.size()>0){
                    sort();
                }else {
                    Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
                }
                // The member search filters allList, which still holds the members last loaded for
                // a branch, by name; empty text falls back to the current tab filter.
                showListM.clear();
                if (s.length()>0){
                    searchMenber(s.toString());
                }else {
                    select();
                }
                // Shows the list or the empty image depending on whether anything matched.
                if (showListM.size()>0){
                    viewBinding.rvCmMemberList.setVisibility(View.VISIBLE);
                    viewBinding.ivCmEmpty.setVisibility(View.GONE);
                    Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyDataSetChanged();
                }else {
                    viewBinding.rvCmMemberList.setVisibility(View.GONE);
                    viewBinding.ivCmEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        // The add sheet offers a new branch and a new member; each option checks its own
        // conditions.
        viewBinding.ivCbAdd.setOnClickListener(v -> {
            View view = initAdd();
            addBottomSheet = new CommonBottomSheet(CYLBranchActivity.this, "#ffffff", 1200, false, view);
            addBottomSheet.show();
        });

        // Sorting happens locally on the shown level; the new direction is also used by the next
        // getCYLBranch request.
        viewBinding.ivCbSort.setOnClickListener(v -> {
            if (sortId.equals("asc")){
                viewBinding.ivCbSort.setImageResource(R.mipmap.icon_sort_up);
                sortId = "desc";
            }else {
                viewBinding.ivCbSort.setImageResource(R.mipmap.icon_sort_down);
                sortId = "asc";
            }
            sort();
        });

        // The delete bar only acts with delete permission and at least one marked branch;
        // otherwise it only shows a toast.
        viewBinding.llCbDelete.setOnClickListener(v -> {
            //删除团支部
            if (del.equals("true")){
                if (isDeleteBranch()){
                    new CommonDialog(this,R.layout.dialog_common,1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_no = view.findViewById(R.id.tv_c_no);
                            tv_title.setText("删除团支部");
                            // Builds "A,B," and the substring drops the last comma; isDeleteBranch
                            // guaranteed at least one name, so the length is at least 2.
                            StringBuilder name = new StringBuilder();
                            for (CYLBranchBean branchBean : showListB){
                                if (branchBean.isDelete()){
                                    name.append(branchBean.getTitle()).append(",");
                                }
                            }
                            tv_content.setText("是否删除团支部："+name.substring(0,name.toString().length()-1));
                            tv_no.setOnClickListener(v -> {
                                dialog.cancel();
                                numBottomSheet.dismiss();
                            });
                            tv_yes.setOnClickListener(v -> {
                                // One {"Id": key} object per marked branch, in the order they are
                                // shown.
                                JSONArray jsonArray = new JSONArray();
                                for (CYLBranchBean branchBean : showListB){
                                    if (branchBean.isDelete()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("Id",branchBean.getJhxkeya());
                                        jsonArray.add(jsonObject);
                                    }
                                }
                                // Selection mode ends when the request is sent; the delete bar
                                // itself is hidden only when the server reports success.
                                deleteBranch = false;
                                deleteCYLBranch(jsonArray);
                                dialog.cancel();
                            });
                        }
                    };
                }else ToastUtils.show(this,"没有可删除项");
            }else ToastUtils.show(this,"没有删除权限");
        });

        // Each tab only refilters when it is not already selected; select reads the new value and
        // repaints all four tabs.
        viewBinding.tvCmAll.setOnClickListener(v -> {
            if (select != 1){
                select = 1;
                select();
            }
        });

        viewBinding.tvCmMenber.setOnClickListener(v -> {
            if (select != 2){
                select = 2;
                select();
            }
        });

        viewBinding.tvCmPositive.setOnClickListener(v -> {
            if (select != 3){
                select = 3;
                select();
            }
        });

        viewBinding.tvCmNo.setOnClickListener(v -> {
            if (select != 4){
                select = 4;
                select();
            }
        });

        // Same flow as the branch delete bar, but the marks come from showListM and each entry
        // sends the student key as Id.
        viewBinding.llCmDelete.setOnClickListener(v -> {
            //删除团员
            if (del.equals("true")){
                if (isDeleteMember()){
                    new CommonDialog(this,R.layout.dialog_common,1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_no = view.findViewById(R.id.tv_c_no);
                            tv_title.setText("删除团成员");
                            // Names of marked members joined with commas, trailing comma removed;
                            // isDeleteMember ensured there is at least one.
                            StringBuilder name = new StringBuilder();
                            for (CYLMemberBean.ListDTO listDTO : showListM){
                                if (listDTO.isDelete()){
                                    name.append(listDTO.getStudentName()).append(",");
                                }
                            }
                            tv_content.setText("是否删除团成员："+name.substring(0,name.length()-1));
                            tv_no.setOnClickListener(v -> {
                                dialog.cancel();
                                numBottomSheet2.dismiss();
                            });
                            tv_yes.setOnClickListener(v -> {
                                JSONArray jsonArray = new JSONArray();
                                for (CYLMemberBean.ListDTO listDTO : showListM){
                                    if (listDTO.isDelete()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("Id",listDTO.getStudentKey());
                                        jsonArray.add(jsonObject);
                                    }
                                }
                                deleteMember = false;
                                deleteCYLMember(jsonArray);
                                dialog.cancel();
                            });
                        }
                    };
                }else ToastUtils.show(this,"没有可删除项");
            }else ToastUtils.show(this,"没有删除权限");
        });

    }

    /**
     * Both launchers write into fields that the open dialog reads when it submits, so the dialogs
     * depend on these callbacks having run first.
     */
    public void initStartForResult(){
        // The branch picker is launched with single selection, so only the first returned item is
        // used: its name is shown, its id becomes branchKey and its memo becomes type.
        selectBranchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
                List<CodeInfor> dataList =  result.getData().getParcelableArrayListExtra("infor");
                // A cancelled pick or an empty result leaves the previous secretary and type
                // unchanged.
                if(dataList != null && dataList.size() >0){
                    tv_cab_branch.setText(dataList.get(0).getCodeName());
                    branchKey = dataList.get(0).getCodeALLID();
                    type = dataList.get(0).getCodeMemo();
                }
            }
        });
        // The member picker allows several choices; each result replaces both student lists, so
        // picking again drops the earlier choice.
        selectMemberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
                List<CodeInfor> dataList =  result.getData().getParcelableArrayListExtra("infor");
                if(dataList != null && dataList.size() >0){
                    studentsName.clear();
                    studentKey.clear();
                    for(CodeInfor info:dataList){
                        studentsName.add(info.getCodeName());
                        studentKey.add(info.getCodeALLID());
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String name : studentsName){
                        stringBuilder.append(name).append(",");
                    }
                    // Shows the names joined by commas, with the trailing comma removed; the size
                    // check above keeps the builder non-empty.
                    tv_cam_name.setText(stringBuilder.substring(0,stringBuilder.length()-1));
                }
            }
        });
    }

    /**
     * Handles back exactly like the ivCbBack click handler, step for step, so a change to one
     * should be mirrored in the other; the method returns true for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (deleteBranch){
                deleteBranch = false;
                for (CYLBranchBean branchBean : showListB){
                    branchBean.setDelete(false);
                }
                viewBinding.llCbDelete.setVisibility(View.GONE);
                Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
            }else if (deleteMember){
                deleteMember = false;
                for (CYLMemberBean.ListDTO listDTO : showListM){
                    listDTO.setDelete(false);
                }
                viewBinding.llCmDelete.setVisibility(View.GONE);
                Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyDataSetChanged();
            }else {
                if (path.equals("")){
                    finish();
                }else {
                    if (path.contains(":")){
                        String[] strings = path.split(":");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0;i<strings.length-1;i++){
                            if (i==0){
                                stringBuilder.append(strings[i]);
                            }else {
                                stringBuilder.append(":").append(strings[i]);
                            }
                        }
                        path = stringBuilder.toString();
                    }else {
                        path = "";
                    }
                }
                toPath();
            }
        }
        return true;
    }

    /**
     * Builds the content of the add sheet; the caller wraps it in addBottomSheet, which both
     * options dismiss.
     */
    public View initAdd(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2,null);
        LinearLayout ll_1 = view.findViewById(R.id.ll_s_1);
        ImageView iv_1 = view.findViewById(R.id.iv_s_1);
        TextView tv_1 = view.findViewById(R.id.tv_s_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_s_2);
        ImageView iv_2 = view.findViewById(R.id.iv_s_2);
        TextView tv_2 = view.findViewById(R.id.tv_s_2);

        iv_1.setImageResource(R.mipmap.person_list_bulue);
        tv_1.setText("新增支部");
        ll_1.setOnClickListener(v -> {
            // A new branch is allowed at any level; addCYLBranch places it under parent, or at the
            // top when parent is null.
            if (add.equals("true")){
                AddOrModifyBranch("add",null);
            }else ToastUtils.show(this,"没有添加权限");
            addBottomSheet.dismiss();
        });

        iv_2.setImageResource(R.mipmap.art_person);
        tv_2.setText("新增支部成员");
        ll_2.setOnClickListener(v -> {
            // Members can only be added inside a branch, because an added member is sent with
            // parent's key.
            if (!path.equals("")){
                if (add.equals("true")){
                    studentsName.clear();
                    studentKey.clear();
                    // Clears the previous form state so stale values are not resent.
                    isMember = "";
                    jobId = "";
                    addTime = "";
                    addOrModifyMember("add",null);
                }else ToastUtils.show(this,"没有添加权限");
            }else {
                ToastUtils.show(this,"顶层不能新增成员");
            }
            addBottomSheet.dismiss();
        });
        return view;
    }

    /**
     * Depth-first: a branch is added before its descendants, and a match does not stop the search
     * below it, so searching "A" in A{A1} yields [A, A1]. String.contains makes the match
     * case-sensitive.
     */
    protected void searchBranch(List<CYLBranchBean> list, String name){
        for (CYLBranchBean branchBean : list){
            if (branchBean.getTitle().contains(name)){
                topList.add(branchBean);
            }
            if (branchBean.getChild().size()>0){
                searchBranch(branchBean.getChild(),name);
            }
        }
    }

    /**
     * Keeps allList's order and adds every member whose name contains the text.
     */
    protected void searchMenber(String name){
        for (CYLMemberBean.ListDTO listDTO : allList){
            if (listDTO.getStudentName().contains(name)){
                showListM.add(listDTO);
            }
        }
    }

    /**
     * Orders the shown level by getSortId; the descending case negates the comparison.
     * Collections.sort is stable, so equal sort ids keep their current order.
     */
    public void sort(){
        if (sortId.equals("asc")){
            Collections.sort(showListB,(o1,o2) -> o1.getSortId().compareTo(o2.getSortId()));
        }else {
            Collections.sort(showListB,(o1,o2) -> -o1.getSortId().compareTo(o2.getSortId()));
        }
        Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Rebuilds the branch screen from path: finds the open branch, refills showListB with its
     * children, sets the title and breadcrumbs, and loads members when a branch is open.
     */
    public void toPath(){
        StringBuilder name = new StringBuilder();
        // Starts from topList, so during a search the path is resolved against the matches, not
        // the real roots.
        List<CYLBranchBean> top = topList;
        // Walks one level per key: at each level the branch with that key becomes the new level
        // and adds "Title > " to the breadcrumb text; the last key's branch becomes parent. A key
        // with no match leaves top at the same level.
        if (!path.equals("") && path.contains(":")){
            String[] pathList = path.split(":");
            for (int i = 0;i<pathList.length;i++){
                for (CYLBranchBean branchBean : top){
                    if (branchBean.getJhxkeya().equals(pathList[i])){
                        if (i==pathList.length-1){
                            parent = branchBean;
                            viewBinding.tvCbTitle.setText(branchBean.getTitle());
                        }
                        top = branchBean.getChild();
                        name.append(branchBean.getTitle()).append(" > ");
                        break;
                    }
                }
            }
            showListB.clear();
            showListB.addAll(top);
        }else if (!path.equals("") && !path.contains(":")){
            for (CYLBranchBean branchBean : top){
                if (branchBean.getJhxkeya().equals(path)){
                    parent = branchBean;
                    top = branchBean.getChild();
                    name.append(branchBean.getTitle()).append(" > ");
                    viewBinding.tvCbTitle.setText(branchBean.getTitle());
                    break;
                }
            }
            showListB.clear();
            showListB.addAll(top);
        }else {
            parent = null;
            showListB.clear();
            showListB.addAll(top);
            viewBinding.tvCbTitle.setText("团总支");
            name.append(" > ");
        }

        viewBinding.llCbPath.removeAllViews();
        // Cuts the last two characters, then splits on '>': "A > B > " becomes "A > B " and then
        // ["A ", " B "]; the top-level " > " becomes a single crumb " ".
        String[] path_ = name.substring(0,name.toString().length()-2).split(">");
        int size = path_.length;
        // At most four crumbs are drawn; deeper levels are still reachable, but only the first
        // four keys get a crumb.
        if (size>4){
            size = 4;
        }
        for (int i=0;i<size;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_text,null);
            TextView text = view.findViewById(R.id.tv_pwt_text);
            // Every crumb except the last gets a trailing '>' so the bar reads as a chain.
            if (i==size-1){
                text.setText(path_[i]);
            }else {
                text.setText(path_[i]+">");
            }
            viewBinding.llCbPath.addView(view);
            // Tapping crumb n keeps the first n keys: with path "a:b:c" the second crumb gives pos
            // 2 and path "a:b". At the top level, path "" splits into one empty key, so path stays
            // "".
            view.setOnClickListener(v -> {
                int pos = viewBinding.llCbPath.indexOfChild(view)+1;
                String[] strings = path.split(":");
                path = "";
                for (int p = 0;p<pos;p++){
                    if (p==0){
                        path = strings[p];
                    }else {
                        path+=":"+strings[p];
                    }
                }
                toPath();
            });
        }

        // sort also notifies the adapter; the empty case notifies here instead.
        if (showListB.size()>0){
            viewBinding.rvCbBranchList.setVisibility(View.VISIBLE);
            sort();
        }else {
            // The empty image shows only at the top level; inside a branch with no sub-branches
            // the list stays visible but empty so the member section remains the focus.
            if (path.equals("")){
                viewBinding.ivCbEmpty.setVisibility(View.VISIBLE);
                viewBinding.rvCbBranchList.setVisibility(View.GONE);
            }else {
                viewBinding.ivCbEmpty.setVisibility(View.GONE);
                viewBinding.rvCbBranchList.setVisibility(View.VISIBLE);
            }
            Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
        }
        // Members exist only for an open branch, so the top level hides the member section
        // entirely.
        if (parent == null){
            viewBinding.llCbMember.setVisibility(View.GONE);
        }else {
            // Each navigation reloads members from the first page into an emptied allList, so
            // members of the previous branch are not mixed in.
            index=0;
            allList.clear();
            getCYLMember();
        }
    }

    /**
     * True as soon as one shown branch is marked; guards the delete bar and the name string built
     * in its dialog.
     */
    public boolean isDeleteBranch(){
        boolean result = false;
        for (CYLBranchBean branchBean : showListB){
            if (branchBean.isDelete()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * The sheet has three rows: edit this branch, delete this branch, and enter multi-select mode
     * for the shown level.
     */
    public View initOptionBottomSheetBranch(CYLBranchBean item){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option3,null);
        LinearLayout ll_1 = view.findViewById(R.id.ll_s_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_s_2);
        LinearLayout ll_3 = view.findViewById(R.id.ll_s_3);

        ll_1.setOnClickListener(v -> {
            AddOrModifyBranch("modify",item);
            numBottomSheet.dismiss();
        });

        ll_2.setOnClickListener(v -> {
            if (del.equals("true")){
                new CommonDialog(this,R.layout.dialog_common,900) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_no = view.findViewById(R.id.tv_c_no);
                        tv_title.setText("删除团支部");
                        // Single delete sends a one-element list in the same shape the delete bar
                        // uses.
                        tv_content.setText("是否删除团支部 "+item.getTitle());
                        tv_no.setOnClickListener(v -> dialog.cancel());
                        tv_yes.setOnClickListener(v -> {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Id",item.getJhxkeya());
                            jsonArray.add(jsonObject);
                            deleteCYLBranch(jsonArray);
                            dialog.cancel();
                        });
                    }
                };
            }else ToastUtils.show(this,"没有删除权限");
            // The sheet closes whether or not delete permission allowed the confirmation dialog to
            // open.
            numBottomSheet.dismiss();
        });

        ll_3.setOnClickListener(v -> {
            // Entering selection mode only flips the flag and rebinds; the marks themselves start
            // from whatever isDelete the beans already hold.
            deleteBranch = true;
            viewBinding.llCbDelete.setVisibility(View.VISIBLE);
            Objects.requireNonNull(viewBinding.rvCbBranchList.getAdapter()).notifyDataSetChanged();
            numBottomSheet.dismiss();
        });
        return view;
    }

    /**
     * id is "add" or "modify"; item is only read when id is "modify" and may be null for "add".
     */
    public void AddOrModifyBranch(String id,CYLBranchBean item){
        new CommonDialog(this,R.layout.dialog_cyl_add_branch,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_title = view.findViewById(R.id.tv_dc_title);
                LinearLayout ll_branch = view.findViewById(R.id.ll_cab_branch);
                // Stored in the field so selectBranchLauncher can show the picked secretary in
                // this dialog.
                tv_cab_branch = view.findViewById(R.id.tv_cab_branch);//支部书记
                EditText et_name = view.findViewById(R.id.et_cab_name);
                EditText et_sort = view.findViewById(R.id.et_cab_sort);
                TextView tv_no = view.findViewById(R.id.tv_dc_option1);
                TextView tv_yes = view.findViewById(R.id.tv_dc_option2);

                // Editing prefills the form and loads branchKey and type from the branch, so
                // submitting without a new pick keeps its current secretary and type.
                if (id.equals("modify")){
                    tv_title.setText("修改支部");
                    et_name.setText(item.getTitle());
                    tv_cab_branch.setText(item.getBranchName());
                    et_sort.setText(String.valueOf(item.getSortId()));
                    branchKey = item.getBranchKey();
                    type = item.getType();
                }else if (id.equals("add")){
                    tv_title.setText("新增支部");
                    branchKey = "";
                    type = "";
                }

                tv_no.setText("取消");
                tv_yes.setText("确定");
                tv_no.setTextColor(getColor(R.color.gray));
                tv_yes.setTextColor(getColor(R.color.main));
                // Opens the organisation picker with single choice; the result arrives in
                // selectBranchLauncher.
                ll_branch.setOnClickListener(v -> {
                    Intent intent = new Intent(CYLBranchActivity.this, ChoiceOrgUtisActivity.class);
                    intent.putExtra("orgtype","TS");
                    intent.putExtra("check_type",  "p");
                    intent.putExtra("check_count", "one");
                    selectBranchLauncher.launch(intent);
                });

                tv_no.setOnClickListener(v -> dialog.cancel());
                tv_yes.setOnClickListener(v -> {
                    // Only the secretary and the name are required; the sort text is sent as
                    // typed, empty included.
                    if (branchKey.equals("")){
                        ToastUtils.show(CYLBranchActivity.this,"支部书记不能为空");
                        return;
                    }
                    if (et_name.getText().toString().equals("")){
                        ToastUtils.show(CYLBranchActivity.this,"名称不能为空");
                        return;
                    }
                    // Adding sends an empty id and parentId, letting addCYLBranch choose the
                    // parent from the open branch.
                    if (id.equals("add")){
                        addCYLBranch(et_name.getText().toString(),et_sort.getText().toString(),"","");
                    }else if (id.equals("modify")){
                        // Modifying sends the branch's own key and its existing parentId, so the
                        // branch keeps its place in the tree.
                        addCYLBranch(et_name.getText().toString(),et_sort.getText().toString(),item.getJhxkeya(),item.getParentId());
                    }
                    dialog.cancel();
                });
            }
        };
    }

    /**
     * Same three-row layout as the branch sheet: edit, delete this member, and enter multi-select
     * mode for the member list.
     */
    public View initOptionBottomSheetMember(CYLMemberBean.ListDTO item){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option3,null);
        LinearLayout ll_1 = view.findViewById(R.id.ll_s_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_s_2);
        LinearLayout ll_3 = view.findViewById(R.id.ll_s_3);

        ll_1.setOnClickListener(v -> {
            // Editing resets all form state first, because addOrModifyMember's modify path adds
            // the member's key to studentKey rather than replacing it.
            if (edit.equals("true")){
                studentsName.clear();
                studentKey.clear();
                isMember = "";
                jobId = "";
                addTime = "";
                addOrModifyMember("modify",item);
            }else ToastUtils.show(this,"没有修改权限");
        });

        ll_2.setOnClickListener(v -> {
            if (del.equals("true")){
                new CommonDialog(this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_no = view.findViewById(R.id.tv_c_no);
                        tv_title.setText("删除支部成员");
                        tv_content.setText("是否删除成员 " + item.getStudentName());
                        tv_no.setOnClickListener(v -> dialog.cancel());
                        // Deletes by student key, in the same list shape the member delete bar
                        // sends.
                        tv_yes.setOnClickListener(v -> {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Id", item.getStudentKey());
                            jsonArray.add(jsonObject);
                            deleteCYLMember(jsonArray);
                            dialog.cancel();
                        });
                    }
                };
            }else ToastUtils.show(this,"没有删除权限");
            numBottomSheet2.dismiss();
        });

        ll_3.setOnClickListener(v -> {
            // Turns on check icons and tap-to-mark for the member rows and shows the delete bar.
            deleteMember = true;
            viewBinding.llCmDelete.setVisibility(View.VISIBLE);
            Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyDataSetChanged();
            numBottomSheet2.dismiss();
        });
        return view;
    }

    /**
     * True as soon as one shown member is marked; guards the member delete bar.
     */
    public boolean isDeleteMember(){
        boolean result = false;
        for (CYLMemberBean.ListDTO listDTO : showListM){
            if (listDTO.isDelete()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * id is "add" or "modify"; the form state (studentKey, isMember, jobId, addTime) lives in
     * fields, so the caller must clear it before opening the dialog.
     */
    public void addOrModifyMember(String id,CYLMemberBean.ListDTO item){
        new CommonDialog(this,R.layout.dialog_cyl_add_member,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_title = view.findViewById(R.id.tv_cam_title);
                LinearLayout ll_name = view.findViewById(R.id.ll_cam_name);
                // Kept in a field so the member picker result can write the chosen names into this
                // dialog.
                tv_cam_name = view.findViewById(R.id.tv_cam_name);
                TextView tv_cam_type = view.findViewById(R.id.tv_cam_type);
                TextView tv_cam_job = view.findViewById(R.id.tv_cam_job);
                TextView tv_cam_time = view.findViewById(R.id.tv_cam_time);
                // Adding lets the user pick several students; each one becomes an entry with the
                // same type, job and date.
                if (id.equals("add")){
                    tv_title.setText("新增团员");
                    ll_name.setOnClickListener(v -> {
                        Intent intent = new Intent(CYLBranchActivity.this,ChoiceOrgUtisActivity.class);
                        intent.putExtra("orgtype","S");
                        intent.putExtra("check_type",  "p");
                        intent.putExtra("check_count", "all");
                        selectMemberLauncher.launch(intent);
                    });
                }else if (id.equals("modify")){
                    tv_title.setText("团员修改");
                    studentKey.add(item.getStudentKey());
                    tv_cam_name.setText(item.getStudentName());
                    isMember = item.getiSMember();
                    tv_cam_type.setText(item.getMemberName());
                    jobId = item.getJobId();
                    tv_cam_job.setText(item.getJobName());
                    addTime = item.getAddTime();
                    tv_cam_time.setText(item.getAddTime());
                    ll_name.setOnClickListener(v -> {
                        Intent intent = new Intent(CYLBranchActivity.this,ChoiceOrgUtisActivity.class);
                        intent.putExtra("orgtype","S");
                        intent.putExtra("check_type",  "p");
                        intent.putExtra("check_count", "all");
                        selectMemberLauncher.launch(intent);
                    });
                }

                TextView tv_no = view.findViewById(R.id.tv_dc_option1);
                TextView tv_yes = view.findViewById(R.id.tv_dc_option2);
                tv_no.setText("取消");
                tv_yes.setText("确定");

                // The type pop-up stores the chosen option's id in isMember; that id decides
                // whether a job and date are required on submit.
                tv_cam_type.setOnClickListener(v -> {
                    CommonPopUpWindow<FlagDataBean.List> popUpWindow = new CommonPopUpWindow<>(CYLBranchActivity.this);
                    popUpWindow.startSimplePopUpWindow(tv_cam_type, typeList, tv_cam_type.getWidth());
                    popUpWindow.setListener((popupWindow, view1, position) -> {
                        tv_cam_type.setText(typeList.get(position).getCodeAllName());
                        isMember = typeList.get(position).getId();
                        // For the "0" type the job label is cleared; jobId itself is reset on
                        // submit by the non-"01" branch.
                        if (isMember.equals("0")) tv_cam_job.setText("");
                        popupWindow.dismiss();
                    });
                });

                tv_cam_job.setOnClickListener(v -> {
                    // Only type "01" can have a job; other types get a toast instead of the
                    // pop-up.
                    if (isMember.equals("01")){
                        CommonPopUpWindow<FlagDataBean.List> popUpWindow = new CommonPopUpWindow<>(CYLBranchActivity.this);
                        popUpWindow.startSimplePopUpWindow(tv_cam_job, jobList, tv_cam_job.getWidth());
                        popUpWindow.setListener((popupWindow, view1, position) -> {
                            tv_cam_job.setText(jobList.get(position).getCodeAllName());
                            jobId = jobList.get(position).getId();
                            popupWindow.dismiss();
                        });
                    }else ToastUtils.show(CYLBranchActivity.this,"未入团成员不能选择职务");
                });

                tv_cam_time.setOnClickListener(v -> {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so +1 passes the month as 1 to 12; the picked
                    // date string is shown and kept in addTime.
                    DateUtils.datePicker(CYLBranchActivity.this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH), date -> {
                        tv_cam_time.setText(date);
                        addTime = date;
                    });
                });

                tv_no.setOnClickListener(v -> dialog.cancel());
                tv_yes.setOnClickListener(v -> {
                    // A type is always required; for example type "01" with no job stops at the
                    // job toast, while type "02" skips both checks.
                    if (isMember.equals("")){
                        ToastUtils.show(CYLBranchActivity.this,"类型不能为空");
                        return;
                    }
                    // Members of type "01" must have a job and a join date before the request is
                    // built.
                    if (isMember.equals("01")){
                        if (jobId.equals("")){
                            ToastUtils.show(CYLBranchActivity.this,"团内职务不能为空");
                            return;
                        }
                        if (addTime.equals("")){
                            ToastUtils.show(CYLBranchActivity.this,"入团时间不能为空");
                            return;
                        }
                    }else {
                        // Other types are sent with an empty job and date, even if values were
                        // picked earlier in the dialog.
                        jobId = "";
                        addTime = "";
                    }
                    // Add and modify call the same request. It sends every key in studentKey with
                    // the shared type, job and date, to the open branch or the member's own.
                    if (id.equals("add")){
                        // Adding uses the open branch's key; initAdd only opens this path when
                        // path is non-empty, when toPath has set parent for the open branch.
                        addCYLMember(parent.getJhxkeya());
                    }else if (id.equals("modify")){
                        // Editing keeps the member in the branch recorded on the member itself.
                        addCYLMember(item.getBranchKey());
                    }
                    dialog.cancel();
                });
            }
        };
    }

    /**
     * Runs after every member reply: splits allList by code, updates the tab labels and
     * visibility, then reapplies the current tab through select.
     */
    public void filterMember(){
        // With no members at all the whole member section is hidden and the lists below keep their
        // old contents.
        if (allList.size()>0){
            viewBinding.llCbMember.setVisibility(View.VISIBLE);
            menberList.clear();
            positiveList.clear();
            noList.clear();
            for (CYLMemberBean.ListDTO listDTO : allList){
                String iSMember = listDTO.getiSMember();
                // "01" goes to the member tab, "02" to the non-member tab and "03" to the activist
                // tab; any other code appears only under all.
                switch (iSMember){
                    case "01": menberList.add(listDTO);break;
                    case "02": noList.add(listDTO);break;
                    case "03": positiveList.add(listDTO);break;
                }
            }
            // Labels show counts, for example 12 members of which 8 are "01" read "全部12人" and
            // "团员8人".
            viewBinding.tvCmAll.setText("全部"+allList.size()+"人");
            viewBinding.tvCmMenber.setText("团员"+menberList.size()+"人");
            viewBinding.tvCmPositive.setText("积极分子"+positiveList.size()+"人");
            viewBinding.tvCmNo.setText("非团员"+noList.size()+"人");
            // Tabs with no members are hidden; the all tab always stays visible.
            if (menberList.size()>0){
                viewBinding.tvCmMenber.setVisibility(View.VISIBLE);
            }else viewBinding.tvCmMenber.setVisibility(View.GONE);

            if (positiveList.size()>0){
                viewBinding.tvCmPositive.setVisibility(View.VISIBLE);
            }else viewBinding.tvCmPositive.setVisibility(View.GONE);

            if (noList.size()>0){
                viewBinding.tvCmNo.setVisibility(View.VISIBLE);
            }else viewBinding.tvCmNo.setVisibility(View.GONE);
            select();
        }else {
            viewBinding.llCbMember.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all four tabs to the gray style first, so only the tab matching select ends up
     * highlighted.
     */
    public void select(){
        viewBinding.tvCmAll.setBackground(getDrawable(R.drawable.bg_round_gray_8));
        viewBinding.tvCmAll.setTextColor(getColor(R.color.gray));
        viewBinding.tvCmMenber.setBackground(getDrawable(R.drawable.bg_round_gray_8));
        viewBinding.tvCmMenber.setTextColor(getColor(R.color.gray));
        viewBinding.tvCmPositive.setBackground(getDrawable(R.drawable.bg_round_gray_8));
        viewBinding.tvCmPositive.setTextColor(getColor(R.color.gray));
        viewBinding.tvCmNo.setBackground(getDrawable(R.drawable.bg_round_gray_8));
        viewBinding.tvCmNo.setTextColor(getColor(R.color.gray));
        // Refills showListM from the list chosen by select; with a value outside 1 to 4 it stays
        // empty and the empty image shows.
        showListM.clear();
        if (select == 1){
            viewBinding.tvCmAll.setBackground(getDrawable(R.drawable.bg_round_blue_8));
            viewBinding.tvCmAll.setTextColor(getColor(R.color.white));
            showListM.addAll(allList);
        }else if (select == 2){
            viewBinding.tvCmMenber.setBackground(getDrawable(R.drawable.bg_round_blue_8));
            viewBinding.tvCmMenber.setTextColor(getColor(R.color.white));
            showListM.addAll(menberList);
        }else if (select == 3){
            viewBinding.tvCmPositive.setBackground(getDrawable(R.drawable.bg_round_blue_8));
            viewBinding.tvCmPositive.setTextColor(getColor(R.color.white));
            showListM.addAll(positiveList);
        }else if (select==4){
            viewBinding.tvCmNo.setBackground(getDrawable(R.drawable.bg_round_blue_8));
            viewBinding.tvCmNo.setTextColor(getColor(R.color.white));
            showListM.addAll(noList);
        }
        // The adapter is notified only when there is something to show; otherwise the list is
        // hidden behind the empty image.
        if (showListM.size()>0){
            viewBinding.rvCmMemberList.setVisibility(View.VISIBLE);
            viewBinding.ivCmEmpty.setVisibility(View.GONE);
            Objects.requireNonNull(viewBinding.rvCmMemberList.getAdapter()).notifyDataSetChanged();
        }else {
            viewBinding.rvCmMemberList.setVisibility(View.GONE);
            viewBinding.ivCmEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the whole branch tree for the user with the current sort direction and an empty
     * parentId, then redraws the current path.
     */
    public void getCYLBranch(){
        String[] names = {"RelKey","SortId","parentId"};
        Object[] values = {userInfor.getRelKey(),sortId,""};
        NetWorkManager.getRequest().CYLMemberManageListPOST(Network.setParam(names,values,28))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseListBean>() {
                    @Override
                    protected void onSuccess(ResponseListBean data) {
                        if (data.getCode() == 0){
                            JSONArray jo = data.getData();
                            Gson gson = new Gson();
                            Type resultType = new TypeToken<List<CYLBranchBean>>(){}.getType();
                            // The fastjson array is turned back into text and parsed by Gson into
                            // CYLBranchBean objects, children included.
                            List<CYLBranchBean> resultList = gson.fromJson(jo.toJSONString(), resultType);
                            // Replacing both lists discards any active search filter, so after a
                            // reload topList again holds the real roots.
                            branchList.clear();
                            topList.clear();
                            branchList.addAll(resultList);
                            topList.addAll(branchList);
                        }else ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                        // toPath runs on success, on an error code and on failure, so the view is
                        // always redrawn for the current path with whatever tree is held.
                        toPath();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        toPath();
                    }
                });
    }

    /**
     * title is the new name, sort is the raw sort text, and id is empty when adding. The new
     * branch is placed under the open branch, or at the top when parent is null. A modified
     * branch keeps parentId, the parent it already has.
     */
    public void addCYLBranch(String title,String sort,String id,String parentId){
        // Chooses the parent key: adding at the top (parent null) sends "", adding inside branch
        // "k" sends "k", and modifying (id not empty) sends the given parentId.
        String key = parentId;
        if (id.equals("") && parent!=null) {
            key = parent.getJhxkeya();
        }
        String[] names = {"RelKey","Title","ParentId","BranchKey","SortId","Type","Id"};
        // branchKey and type are the dialog's current values, set either from the picker or from
        // the branch being edited.
        Object[] values = {userInfor.getRelKey(),title,key,branchKey,sort,type,id};
        NetWorkManager.getRequest().CYLMemberManagePOST(Network.setParam(names,values,26))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                            // A successful save reloads the whole tree, and the reply's toPath
                            // keeps the user on the same path.
                            getCYLBranch();
                        }else {
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Sends the list of {"Id": key} objects built by the single or multi delete dialogs.
     */
    public void deleteCYLBranch(JSONArray jsonArray){
        String[] names = {"RelKey","LeagueBranchList"};
        Object[] values = {userInfor.getRelKey(),jsonArray};
        NetWorkManager.getRequest().CYLMemberManagePOST(Network.setParam(names,values,32))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                            // On success the delete bar is hidden and the tree reloaded; on an
                            // error code the bar stays as it was.
                            viewBinding.llCbDelete.setVisibility(View.GONE);
                            getCYLBranch();
                        }else ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Fills jobList, the choices offered by the job pop-up in the member dialog, for this module.
     */
    public void getJobData(){//团内职务
        String[] names = {"relkey","flag","model"};
        Object[] values = {userInfor.getRelKey(),"TNZW",modelKey};
        NetWorkManager.getRequest().getFlagData(Network.setParam(names,values,0))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            // The list is cleared only on success, so an error reply keeps any
                            // options already loaded.
                            jobList.clear();
                            JSONObject jo = data.getData();
                            Gson gson = new Gson();
                            FlagDataBean flagDataBean = gson.fromJson(jo.toString(), FlagDataBean.class);
                            jobList.addAll(flagDataBean.getList());
                        }else {
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Fills typeList, the choices offered by the type pop-up; an option's id becomes isMember,
     * which filterMember and the dialog compare with "01", "02" and "03".
     */
    public void getTypeData(){//团员类型
        String[] names = {"relkey","flag","model"};
        Object[] values = {userInfor.getRelKey(),"TYBS",modelKey};
        NetWorkManager.getRequest().getFlagData(Network.setParam(names,values,0))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            typeList.clear();
                            JSONObject jo = data.getData();
                            FlagDataBean flagDataBean = new Gson().fromJson(jo.toString(), FlagDataBean.class);
                            typeList.addAll(flagDataBean.getList());
                        }else {
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Requires parent to be non-null; toPath only calls it after setting parent, with index reset
     * to 0 and allList cleared.
     */
    public void getCYLMember(){
        String[] names = {"RelKey","BranchKey","ISMember","PageIndex","PageSize","JobId"};
        // Asks for every type and job in one page of size 10000 starting at index.
        Object[] values = {userInfor.getRelKey(),parent.getJhxkeya(),"",index,10000,""};
        NetWorkManager.getRequest().CYLMemberManagePOST(Network.setParam(names,values,30))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            JSONObject jo = data.getData();
                            CYLMemberBean memberBean = new Gson().fromJson(jo.toString(), CYLMemberBean.class);
                            // index advances only on success, and the page's members are appended
                            // to allList.
                            index++;
                            allList.addAll(memberBean.getList());
                        }else ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                        // filterMember also runs on an error code, redrawing from whatever allList
                        // holds; on a network failure only the toast appears.
                        filterMember();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Builds one entry per selected student, all sharing the current type, join date and job,
     * and puts them in the branch whose key is branch.
     */
    public void addCYLMember(String branch){
        // One JSON object per key in studentKey: two picked students give two entries with the
        // same ISMember, AddTime and JobId. An empty studentKey sends an empty list.
        JSONArray jsonArray = new JSONArray();
        for (String key : studentKey){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Id",key);
            jsonObject.put("ISMember",isMember);
            jsonObject.put("AddTime",addTime);
            jsonObject.put("JobId",jobId);
            jsonArray.add(jsonObject);
        }
        String[] names = {"RelKey","LeagueBranch","StudentList"};
        Object[] values = {userInfor.getRelKey(),branch,jsonArray};
        NetWorkManager.getRequest().CYLMemberManagePOST(Network.setParam(names,values,27))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                            // Members are reset before the tree reload, whose toPath then fetches
                            // the open branch's members from page 0.
                            allList.clear();
                            index=0;
                            getCYLBranch();
                        } else ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * The list holds {"Id": studentKey} objects from the single or multi delete dialogs.
     */
    public void deleteCYLMember(JSONArray jsonArray){
        String[] names = {"RelKey","StudentList"};
        Object[] values = {userInfor.getRelKey(),jsonArray};
        NetWorkManager.getRequest().CYLMemberManagePOST(Network.setParam(names,values,31))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0){
                            ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                            // On success the delete bar is hidden and members are reloaded through
                            // the tree reload, which ends in toPath and getCYLMember.
                            viewBinding.llCmDelete.setVisibility(View.GONE);
                            allList.clear();
                            index=0;
                            getCYLBranch();
                        }else ToastUtils.show(CYLBranchActivity.this,data.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(CYLBranchActivity.this,e.getMessage());
                    }
                });
    }
}
