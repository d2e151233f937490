/*
 * Lists the enrolment teacher groups of the plan passed in the intent, and lets the user add, edit
 * and delete them. getGroup loads the groups into groupList, which backs the main list, and each
 * later change reloads through it. Adding or editing opens a dialog whose leader, members and
 * group id live in activity fields. Those fields are shared with onActivityResult, where picks
 * from ChoiceOrgUtisActivity return under request codes 100 (leader) and 101 (members). Saving
 * validates the form, checks the counts against the plan and calls addGroup. init must complete
 * first, because every request reads userInfor and plan.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.ESPlanTeacherGroupBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActEsPlanTeachergroupBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ESPlanTeacherGroupActivity extends BaseActivity {

    /**
     * Assigned only when a stored user row exists; otherwise init stops after its toast and no
     * layout or listener is set up.
     */
    private ActEsPlanTeachergroupBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private ESPlanBean.ListDTO plan;
    /**
     * The adapter holds this same list instance, so getGroup clears and refills it rather than
     * replacing it; the save check also sums counts from it.
     */
    private final List<ESPlanTeacherGroupBean.ListDTO> groupList = new ArrayList<>();

    @Override
    protected void init(Bundle bundle) {
        // Uses the first stored UserInfor row; with no row the screen only shows an error toast.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsPlanTeachergroupBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            // Its id keys every request here, and its count is the cap that the save check
            // enforces on group sizes.
            plan = (ESPlanBean.ListDTO)getIntent().getSerializableExtra("plan");
            initView();
            initListener();
        }else{
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView(){
        viewBinding.rvEptList.setLayoutManager(new LinearLayoutManager(this));
        // Views are looked up in this array's order, so holder.views[i] in initItemView follows
        // this index order.
        viewBinding.rvEptList.setAdapter(new CommonRecyclerAdapter(groupList, R.layout.item_es_plan_teachergroup,
                new int[]{R.id.tv_ept_title, R.id.iv_ept_edit, R.id.iv_ept_delete, R.id.tv_ept_tel,
                        R.id.tv_ept_head, R.id.tv_ept_menbers, R.id.tv_ept_department, R.id.tv_ept_count}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_ept_title = (TextView) holder.views[0];
                ImageView iv_ept_edit = (ImageView) holder.views[1];
                ImageView iv_ept_delete = (ImageView) holder.views[2];
                TextView tv_ept_tel = (TextView) holder.views[3];
                TextView tv_ept_head = (TextView) holder.views[4];
                TextView tv_ept_menbers = (TextView) holder.views[5];
                TextView tv_ept_department = (TextView) holder.views[6];
                TextView tv_ept_count = (TextView) holder.views[7];

                tv_ept_title.setText(groupList.get(position).getTitle());
                tv_ept_tel.setText(groupList.get(position).getMobile());
                tv_ept_head.setText(groupList.get(position).getGroupLeaderTitle());
                // The members column shows the size of the bean's teacher list.
                tv_ept_menbers.setText(String.valueOf(groupList.get(position).getTeacher().size()));
                tv_ept_department.setText(groupList.get(position).getDepName());
                tv_ept_count.setText(String.valueOf(groupList.get(position).getCount()));
                // Editing reopens the shared dialog in modify mode with this row's bean.
                iv_ept_edit.setOnClickListener(v -> {
                    addOrModify("modify", groupList.get(position));
                });
                iv_ept_delete.setOnClickListener(v -> {
                    // Confirmation before deleting: the yes button sends this row's id to
                    // deleteGroup and closes the dialog, and the no button just cancels.
                    CommonDialog dialog = new CommonDialog(ESPlanTeacherGroupActivity.this, R.layout.dialog_common, 1000){
                        @Override
                        public void initContent(Dialog commonDialog, View view) {
                            TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                            tv_c_title.setText("删除招生组");
                            tv_c_content.setText("是否删除 " + groupList.get(position).getTitle());
                            tv_c_no.setOnClickListener(v -> commonDialog.cancel());
                            tv_c_yes.setOnClickListener(v -> {
                                deleteGroup(groupList.get(position).getId());
                                commonDialog.cancel();
                            });
                        }
                    };
                });
            }
        });
        // Loaded after the adapter is attached, so the notify in getGroup has an adapter to
        // refresh.
        getGroup();
    }

    public void initListener(){
        viewBinding.ivEptBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.llEptAdd.setOnClickListener(v -> {
            // Add mode passes a null bean; addOrModify reads it only on the modify paths.
            addOrModify("add", null);
        });
    }

    /**
     * These point at views of the most recently built add/edit dialog, so onActivityResult can
     * update that dialog after a picker returns.
     */
    private TextView tv_epat_head;
    private RecyclerView rv_epat_member;

    /**
     * Dialog state is shared with onActivityResult. head is reset to empty for an add, so a new
     * group starts with no leader.
     */
    private final CodeInfor head = new CodeInfor();
    private final List<CodeInfor> members = new ArrayList<>();
    /**
     * Empty for an add and the edited group's id for a modify; addGroup sends it as the Id field,
     * so one request serves both cases.
     */
    private String id = "";

    // 100: group leader picked, 101: members picked
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the leader pick, only the first returned entry is used, and it is rejected if that
        // person is already a member.
        if(requestCode == 100){
            if(resultCode == Activity.RESULT_OK){
                if(data != null){
                    // The picker returns its selection under the "infor" key.
                    List<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
                    if(infors.size() > 0){
                        if(judgeHead(infors.get(0))){
                            // Copies name and id into the existing head object, because head is
                            // final and addGroup reads it later.
                            head.setCodeName(infors.get(0).getCodeName());
                            head.setCodeALLID(infors.get(0).getCodeALLID());
                            tv_epat_head.setText(head.getCodeName());
                        }
                    }
                }
            }
        }else if(requestCode == 101){
            if(resultCode == Activity.RESULT_OK){
                if(data != null){
                    List<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
                    // Each picked entry is appended unless it is the leader or already listed, and
                    // the grid is refreshed once after the loop.
                    if(infors.size() > 0){
                        for(CodeInfor infor : infors){
                            if(judgeMember(infor)){
                                members.add(infor);
                            }
                        }
                        Objects.requireNonNull(rv_epat_member.getAdapter()).notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public void addOrModify(String type, ESPlanTeacherGroupBean.ListDTO mo){
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_es_plan_add_teachergroup, 1000) {
            @Override
            public void initContent(Dialog commonDialog, View view) {
                TextView tv_epat_title = view.findViewById(R.id.tv_epat_title);
                EditText et_epat_title = view.findViewById(R.id.et_epat_title);
                tv_epat_head = view.findViewById(R.id.tv_epat_head);
                rv_epat_member = view.findViewById(R.id.rv_epat_member);
                ImageView iv_epat_add = view.findViewById(R.id.iv_epat_add);
                EditText et_epat_count = view.findViewById(R.id.et_epat_count);
                EditText et_epat_remark = view.findViewById(R.id.et_epat_remark);
                TextView tv_eap_option1 = view.findViewById(R.id.tv_eap_option1);
                TextView tv_eap_option2 = view.findViewById(R.id.tv_eap_option2);
                // Members are cleared on every open so entries from a previous dialog do not carry
                // over; head and id are reset in both branches below.
                members.clear();
                if(type.equals("modify")){
                    // Members are rebuilt from the teacher list with the teacher key as id, so the
                    // duplicate checks compare the same kind of id that the picker returns.
                    id = mo.getId();
                    head.setCodeName(mo.getGroupLeaderTitle());
                    head.setCodeALLID(mo.getGroupLeader());
                    for(ESPlanTeacherGroupBean.ListDTO.TeacherDTO teacher : mo.getTeacher()){
                        CodeInfor orgUtils = new CodeInfor();
                        orgUtils.setCodeName(teacher.getTeacherName());
                        orgUtils.setCodeALLID(teacher.getTeacherKey());
                        members.add(orgUtils);
                    }
                    tv_epat_title.setText("修改");
                    et_epat_title.setText(mo.getTitle());
                    tv_epat_head.setText(head.getCodeName());
                    et_epat_remark.setText(mo.getRemark());
                    et_epat_count.setText(String.valueOf(mo.getCount()));
                }else{
                    id = "";
                    head.setCodeName("");
                    head.setCodeALLID("");
                    tv_epat_title.setText("新增");
                }
                // The three-column grid of member chips; tapping a chip's icon removes that entry.
                rv_epat_member.setLayoutManager(new GridLayoutManager(ESPlanTeacherGroupActivity.this, 3));
                rv_epat_member.setAdapter(new CommonRecyclerAdapter(members, R.layout.item_dynamic_textitem, new int[]{
                        R.id.iv_t_icon, R.id.tv_t_text}){
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        ImageView iv_t = (ImageView) holder.views[0];
                        TextView tv_t = (TextView) holder.views[1];
                        iv_t.setImageResource(R.mipmap.delete4);
                        tv_t.setText(members.get(position).getCodeName());
                        iv_t.setOnClickListener(v -> {
                            members.remove(position);
                            notifyDataSetChanged();
                        });
                    }
                });
                // Leader picker with check_count "one" and request 100; the add icon below opens
                // the same picker with "all" and request 101.
                tv_epat_head.setOnClickListener(v -> {
                    Intent intent = new Intent(ESPlanTeacherGroupActivity.this, ChoiceOrgUtisActivity.class);
                    intent.putExtra("orgtype", "T");
                    intent.putExtra("check_type", "p");
                    intent.putExtra("check_count", "one");
                    startActivityForResult(intent, 100);
                });
                iv_epat_add.setOnClickListener(v -> {
                    Intent intent = new Intent(ESPlanTeacherGroupActivity.this, ChoiceOrgUtisActivity.class);
                    intent.putExtra("orgtype", "T");
                    intent.putExtra("check_type", "p");
                    intent.putExtra("check_count", "all");
                    startActivityForResult(intent, 101);
                });
                tv_eap_option1.setOnClickListener(v -> commonDialog.dismiss());
                tv_eap_option2.setOnClickListener(v -> {
                    // Checks run in order: title, members, leader, then count. The first failure
                    // shows a toast and returns, and the dialog stays open.
                    if(et_epat_title.getText().toString().equals("")){
                        ToastUtils.show(ESPlanTeacherGroupActivity.this,"标题不能为空");
                    }else{
                        String title = et_epat_title.getText().toString();
                        String teacheres = "";
                        if(members.size() > 0){
                            StringBuilder sb = new StringBuilder();
                            for(CodeInfor member : members){
                                sb.append(member.getCodeALLID()).append(",");
                            }
                            // Joins the ids with commas and drops the trailing one: ids a and b
                            // give "a,b," and then "a,b".
                            teacheres = sb.toString().substring(0, sb.toString().length() - 1);
                        }else{
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, "成员不能为空");
                            return;
                        }
                        // An empty leader id means none was picked, since add mode resets it to
                        // "".
                        if(head.getCodeALLID().equals("")){
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, "组长不能为空");
                            return;
                        }
                        String count;
                        // A blank count is treated as 0.
                        if(!et_epat_count.getText().toString().equals("")){
                            count = et_epat_count.getText().toString();
                        }else{
                            count = "0";
                        }
                        // total of all other groups plus this one must stay within the plan
                        int addAll = 0;
                        // Add sums every existing group. Modify skips the group being edited, so
                        // its old count is not counted twice. Example: plan 100 with groups of 30
                        // and 50; editing the 50 to 60 gives 30+60=90 and passes, while adding a
                        // new 30 gives 30+50+30=110 and is rejected.
                        if(type.equals("add")){
                            for(ESPlanTeacherGroupBean.ListDTO group : groupList){
                                addAll += group.getCount();
                            }
                        }
                        if(type.equals("modify")){
                            for(ESPlanTeacherGroupBean.ListDTO group : groupList){
                                if(!group.getId().equals(mo.getId())){
                                    addAll += group.getCount();
                                }
                            }
                        }
                        addAll += Integer.parseInt(count);
                        // The new count must also fit the plan count on its own.
                        if(Integer.parseInt(count) <= plan.getCount() && addAll <= plan.getCount()){
                            String remark = et_epat_remark.getText().toString();
                            addGroup(teacheres, title, count, remark);
                            // The dialog closes right after the request is sent; the result is
                            // reported only as a toast.
                            commonDialog.dismiss();
                        }else {
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, "招生人数不能超过计划招生人数, 计划招生"+plan.getCount());
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns false with a toast when the chosen leader is already a member, and true otherwise.
     */
    public boolean judgeHead(CodeInfor infor){
        for(CodeInfor member : members){
            if(infor.getCodeALLID().equals(member.getCodeALLID())){
                ToastUtils.show(this, infor.getCodeName() + "已设为组员");
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects the current leader with a toast, silently skips anyone already listed, and returns
     * true otherwise.
     */
    public boolean judgeMember(CodeInfor infor){
        if(infor.getCodeALLID().equals(head.getCodeALLID())){
            ToastUtils.show(this, head.getCodeName() + "已设为组长");
            return false;
        }
        for(CodeInfor member : members){
            if(infor.getCodeALLID().equals(member.getCodeALLID())){
                return false;
            }
        }
        return true;
    }

    /**
     * Posts RelKey and PlanKey. On code 0 the data is parsed with Gson and refills groupList; an
     * empty list or a non-zero code shows the empty image instead. On failure it only shows a
     * toast and leaves the list as it was.
     */
    public void getGroup(){
        String[] names = new String[]{"RelKey", "PlanKey"};
        Object[] obj = new Object[]{userInfor.getRelKey(), plan.getId()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(names, obj, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true)).
                subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if(bean.getCode() == 0){
                            // Cleared before parsing so a reload replaces the rows instead of
                            // appending to them.
                            groupList.clear();
                            JSONObject data = bean.getData();
                            ESPlanTeacherGroupBean gb = new Gson().fromJson(data.toString(), ESPlanTeacherGroupBean.class);
                            if(gb.getList().size() > 0){
                                groupList.addAll(gb.getList());
                                viewBinding.rvEptList.setVisibility(View.VISIBLE);
                                viewBinding.ivEptEmpty.setVisibility(View.GONE);
                                Objects.requireNonNull(viewBinding.rvEptList.getAdapter()).notifyDataSetChanged();
                            }else{
                                viewBinding.rvEptList.setVisibility(View.GONE);
                                viewBinding.ivEptEmpty.setVisibility(View.VISIBLE);
                            }
                        }else{
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, bean.getMessage());
                            viewBinding.rvEptList.setVisibility(View.GONE);
                            viewBinding.ivEptEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanTeacherGroupActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * The leader id and group id come from the head and id fields at call time, so they hold
     * whatever the last opened dialog set.
     */
    public void addGroup(String infor, String title, String count, String remark){
        String[] names = new String[]{"RelKey", "PlanKey", "ListTeacher", "Title", "GroupKey", "Count", "Remark", "Id"};
        Object[] obj = new Object[]{userInfor.getRelKey(), plan.getId(), infor, title, head.getCodeALLID(), count, remark, id};
        NetWorkManager.getRequest().ES_POST(Network.setParam(names, obj, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if(bean.getCode() == 0){
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, bean.getMessage());
                            // On success it shows the server message and reloads the list.
                            getGroup();
                        }else{
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESPlanTeacherGroupActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * The id parameter shadows the id field, so this deletes only the passed row.
     */
    public void deleteGroup(String id){
        String[] names = new String[]{"RelKey", "Id"};
        Object[] obj = new Object[]{userInfor.getRelKey(), id};
        NetWorkManager.getRequest().ES_Data_Str(Network.setParam(names, obj, 11))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr bean) {
                        if(bean.getCode() == 0){
                            getGroup();
                        }else{
                            ToastUtils.show(ESPlanTeacherGroupActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed delete reloads the list without showing a toast.
                        getGroup();
                    }
                });
    }
}
