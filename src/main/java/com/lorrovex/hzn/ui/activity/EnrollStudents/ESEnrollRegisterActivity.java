/*
 * Lists the students registered under an enrollment plan and lets the current teacher approve or
 * reject each one. Startup loads the first stored user and the "func" and "authority" extras, then
 * fetches the plans. The first plan is auto-selected and its students are fetched; picking another
 * plan in the filter popup fetches again. Each student response replaces the shared field
 * definitions and the rows the adapter binds. Approving or rejecting posts a new state and reloads
 * the list, and tapping a row opens ESInfoActivity.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESAuthority;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.ResponseBean;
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
import com.lorrovex.hzn.databinding.ActEsEnrollRegisterBinding;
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

public class ESEnrollRegisterActivity extends BaseActivity {
    private ActEsEnrollRegisterBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private ESAuthority authority;
    /**
     * Selected plan; null until getPlanList succeeds or the user picks one, and getStudents,
     * judgeAuthority and checkStudent all dereference it.
     */
    private ESPlanBean.ListDTO plan;
    private final List<ESPlanBean.ListDTO> planList = new ArrayList<>();
    /**
     * Field definitions from the latest student response; each map carries FieldName, TABLEID and
     * FieldId, and a row's value for a field is stored under TABLEID concatenated with FieldId.
     */
    private final List<Map<String, String>> fields = new ArrayList<>();
    /**
     * Rows shown by the adapter; the adapter holds this same list instance, so it is only cleared
     * and refilled in place and then redrawn through judgeEmpty.
     */
    private final List<Map<String, Object>> showList = new ArrayList<>();
    /**
     * Kept in a field so the option handlers built in initOptionBottomSheet can dismiss the sheet;
     * replaced each time a state label is tapped.
     */
    private CommonBottomSheet bottomSheet;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user nothing is inflated or wired and viewBinding stays null; only an
        // error toast is shown.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsEnrollRegisterBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            authority = (ESAuthority) getIntent().getSerializableExtra("authority");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvErList.setLayoutManager(new LinearLayoutManager(this));
        // The view ids are given in the order the binder reads holder.views, index 0 name through
        // index 5 phone.
        viewBinding.rvErList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_es_manage_student,
                new int[]{R.id.tv_ems_name,R.id.tv_ems_state,R.id.tv_ems_idCard,R.id.tv_ems_sex,R.id.tv_ems_nation,R.id.tv_ems_tel}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView name = (TextView) holder.views[0];
                TextView state = (TextView) holder.views[1];
                TextView idCard = (TextView) holder.views[2];
                TextView sex = (TextView) holder.views[3];
                TextView nation = (TextView) holder.views[4];
                TextView tel = (TextView) holder.views[5];

                getField(name,new String[]{"姓名","名称","名字","称呼","称号"},showList.get(position));

                getField(idCard,new String[]{"身份证号","证件号","身份证","证件","号码"},showList.get(position));

                getField(sex,new String[]{"性别","性","男女","男、女"},showList.get(position));

                getField(nation,new String[]{"民族"},showList.get(position));

                getField(tel,new String[]{"联系方式","联系电话","电话","电话号码","手机","手机号码","通信号码"},showList.get(position));

                // String.valueOf turns a missing "State" into "null", which setState falls through
                // to the green passed label.
                setState(state,String.valueOf(showList.get(position).get("State")));

                // 审核学生
                state.setOnClickListener(v -> {
                    // Rows in state "3" or "4" get the already-admitted toast; every other state,
                    // including rejected and passed, opens the approve/reject sheet for this row.
                    if (!String.valueOf(showList.get(position).get("State")).equals("3") &&
                            !String.valueOf(showList.get(position).get("State")).equals("4")){
                        View view = initOptionBottomSheet(showList.get(position));
                        bottomSheet = new CommonBottomSheet(ESEnrollRegisterActivity.this, "#ffffff", 1000, true, view);
                        bottomSheet.show();
                    }else {
                        ToastUtils.show(ESEnrollRegisterActivity.this,"该学生已录取");
                    }
                });

                // fields is an ArrayList, so its Serializable cast holds; ESInfoActivity reads
                // both extras back under the same keys.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(ESEnrollRegisterActivity.this,ESInfoActivity.class);
                    intent.putExtra("func",func);
                    intent.putExtra("fields", (Serializable) fields);
                    intent.putExtra("value", (Serializable) showList.get(position));
                    startActivity(intent);
                });
            }
        });
        // Plans load only after the adapter is attached, so the adapter lookup in judgeEmpty never
        // sees null.
        getPlanList();
    }

    public void initListener() {
        viewBinding.ivErBack.setOnClickListener(v -> finish());
        viewBinding.llErFilter.setOnClickListener(v -> {
            // The popup is offered only once plans have loaded; a pick updates the label and
            // refetches students for that plan.
            if (planList.size()>0){
                CommonPopUpWindow planSelect = new CommonPopUpWindow(ESEnrollRegisterActivity.this, getWindow());
                planSelect.startSimplePopUpWindow(viewBinding.llErFilter, planList, 400);
                planSelect.setListener((window, view, position) -> {
                    plan = planList.get(position);
                    viewBinding.tvErFilter.setText(plan.getTitle());
                    getStudents();
                    window.dismiss();
                });
            }else {
                ToastUtils.show(this,"无招生计划，请先设置计划");
            }
        });
    }

    /**
     * Builds the sheet content for one row: the row's "Id" is sent as ListId, approve posts state
     * "2" and reject posts "1". Each option opens a confirmation dialog and dismisses bottomSheet
     * right away, so bottomSheet must already hold the sheet showing this view, as the state click
     * handler ensures.
     */
    public View initOptionBottomSheet(Map<String,Object> map) {
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_select_option2, null);
        LinearLayout ll_pass = (LinearLayout) view.findViewById(R.id.ll_s_1);
        ImageView iv_pass = (ImageView) view.findViewById(R.id.iv_s_1);
        TextView tv_pass = (TextView) view.findViewById(R.id.tv_s_1);
        LinearLayout ll_reject = (LinearLayout) view.findViewById(R.id.ll_s_2);
        ImageView iv_reject = (ImageView) view.findViewById(R.id.iv_s_2);
        TextView tv_reject = (TextView) view.findViewById(R.id.tv_s_2);

        iv_pass.setImageResource(R.mipmap.gougou_green_3);
        tv_pass.setText("审核通过");
        ll_pass.setOnClickListener(v -> {
            // 通过按钮
            CommonDialog dialog = new CommonDialog(this, R.layout.dialog_common, 900) {
                @Override
                public void initContent(final Dialog dialog, View view) {
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_c_title);
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_c_content);
                    TextView tv_yes = (TextView) view.findViewById(R.id.tv_c_yes);
                    TextView tv_no = (TextView) view.findViewById(R.id.tv_c_no);

                    tv_title.setText("通过");
                    tv_content.setText("是否通过审核");
                    tv_no.setOnClickListener(v -> dialog.cancel());
                    tv_yes.setOnClickListener(v -> {
                        checkStudent("2", String.valueOf(map.get("Id")));
                        dialog.cancel();
                    });
                }
            };
            bottomSheet.dismiss();
        });

        iv_reject.setImageResource(R.mipmap.icon_delete_red);
        tv_reject.setText("驳回");
        ll_reject.setOnClickListener(v -> {
            // 驳回按钮
            CommonDialog dialog = new CommonDialog(this, R.layout.dialog_common, 900) {
                @Override
                public void initContent(final Dialog dialog, View view) {
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_c_title);
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_c_content);
                    TextView tv_yes = (TextView) view.findViewById(R.id.tv_c_yes);
                    TextView tv_no = (TextView) view.findViewById(R.id.tv_c_no);

                    tv_title.setText("驳回");
                    tv_content.setText("是否驳回");
                    tv_no.setOnClickListener(v -> dialog.cancel());
                    tv_yes.setOnClickListener(v -> {
                        checkStudent("1", String.valueOf(map.get("Id")));
                        dialog.cancel();
                    });
                }
            };
            bottomSheet.dismiss();
        });

        return view;
    }

    /**
     * Outer loop is over field definitions and inner over aliases, so the first definition in
     * fields order that matches any alias wins. For example, definitions ordered 手机 then 联系电话 show
     * the 手机 value. The value key joins TABLEID and FieldId, so TABLEID "T1" and FieldId "F3" read
     * item key "T1F3". An empty value prints dashes with a full-width colon, a missing key prints
     * "null", and no match hides the view.
     */
    public void getField(TextView textView , String[] key ,Map<String,Object> item){
        for (Map<String,String> map : fields){
            for (String s : key){
                if (Objects.equals(map.get("FieldName"), s)){
                    textView.setVisibility(View.VISIBLE);
                    if (Objects.equals(item.get(map.get("TABLEID") + map.get("FieldId")), "")){
                        textView.setText(s + "：" + "------");
                    }else {
                        textView.setText(s + ":" + item.get(map.get("TABLEID") + map.get("FieldId")));
                    }
                    return;
                }
            }
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Only "0" (pending) and "1" (rejected) get their own look; any other value, such as "2", "3"
     * or "4", is shown as passed.
     */
    public void setState(TextView textView ,String str){
        if (str.equals("0")){
            textView.setBackground(getDrawable(R.drawable.bg_round_blue_8));
            textView.setText("待审核");
        }else if (str.equals("1")){
            textView.setBackground(getDrawable(R.drawable.bg_round_red_8));
            textView.setText("驳回");
        }else {
            textView.setBackground(getDrawable(R.drawable.bg_round_green_light_8));
            textView.setText("通过");
        }
    }

    /**
     * True only when the authority list has an entry with the selected plan's id whose group
     * contains the current user's teacher key; needs authority and plan to be non-null.
     */
    public boolean judgeAuthority(){
        for (ESAuthority.ListDTO list : authority.getList()){
            if (list.getId().equals(plan.getId())){
                for (ESAuthority.ListDTO.GroupDTO group : list.getGroup()){
                    if (userInfor.getTeaKey().equals(group.getTeacherKey())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * When empty the adapter is not notified; the list is only hidden, and the next non-empty call
     * redraws it.
     */
    public void judgeEmpty() {
        if (showList.size() > 0) {
            viewBinding.rvErList.setVisibility(View.VISIBLE);
            viewBinding.ivErEmpty.setVisibility(View.GONE);
            Objects.requireNonNull(viewBinding.rvErList.getAdapter()).notifyDataSetChanged();
        } else {
            viewBinding.rvErList.setVisibility(View.GONE);
            viewBinding.ivErEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once from initView; plans are appended without clearing. An empty plan list leaves
     * plan null, so the filter later shows the set-up-a-plan toast.
     */
    public void getPlanList(){
        Map<String, Object> maps = Network.setParam(new String[]{"RelKey"}, new Object[]{userInfor.getRelKey()}, 1);
        NetWorkManager.getRequest().ES_POST(maps).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                if (bean.getCode() == 0){
                    JSONObject data = bean.getData();
                    ESPlanBean esPlanBean = new Gson().fromJson(data.toString(), ESPlanBean.class);
                    if (esPlanBean.getList().size()>0){
                        planList.addAll(esPlanBean.getList());
                        if (planList.size()>0){
                            // Auto-selects the first plan so students load without the user
                            // opening the filter.
                            plan = planList.get(0);
                            viewBinding.tvErFilter.setText(plan.getTitle());
                            getStudents();
                        }else {
                            ToastUtils.show(ESEnrollRegisterActivity.this,"没有招生计划");
                        }
                    }
                }else {
                    ToastUtils.show(ESEnrollRegisterActivity.this,bean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(ESEnrollRegisterActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Any success response clears the rows first; field definitions are replaced only on code 0.
     * Rows come from data.list.list and are added only when judgeAuthority passes, so a teacher
     * outside the plan's groups sees the empty view.
     */
    public void getStudents(){
        Map<String, Object> maps = Network.setParam(new String[]{"RelKey", "UnitExt","TableId","Id"}, new Object[]{userInfor.getRelKey(),"ZSLQ",plan.getTableid(),""}, 13);
        NetWorkManager.getRequest().ES_POST(maps).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                showList.clear();
                if (bean.getCode() == 0){
                    fields.clear();
                    JSONArray jsonArray = bean.getData().getJSONArray("Fields");
                    fields.addAll(new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Map<String, String>>>() {}.getType()));
                    JSONObject job = bean.getData().getJSONObject("list");
                    // A response without the inner list array leaves the rows empty rather than
                    // failing on the null array.
                    if (job.getJSONArray("list") != null){
                       if (judgeAuthority()) showList.addAll(GsonUtils.gsonToListMaps(job.getJSONArray("list").toString()));
                    }
                }else {
                    ToastUtils.show(ESEnrollRegisterActivity.this,bean.getMessage());
                }
                // Runs on error codes too, so a failed query leaves the empty view visible.
                judgeEmpty();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A network failure also empties the list, so stale rows from a previous plan are
                // not left on screen.
                showList.clear();
                judgeEmpty();
                ToastUtils.show(ESEnrollRegisterActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Posts the new state for one row of the selected plan's table; success refetches students so
     * the state label reflects the change, while an error code only shows the server message.
     */
    public void checkStudent(String state,String listId){
        Map<String, Object> maps = Network.setParam(new String[]{"RelKey", "State", "UnitExt", "TableId", "ListId"}, new Object[]{userInfor.getRelKey(), state,"ZSLQ",plan.getTableid(), listId}, 14);
        NetWorkManager.getRequest().ES_POST(maps).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                if (bean.getCode() == 0){
                    ToastUtils.show(ESEnrollRegisterActivity.this,bean.getMessage());
                    getStudents();
                }else {
                    ToastUtils.show(ESEnrollRegisterActivity.this,bean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(ESEnrollRegisterActivity.this,e.getMessage());
            }
        });
    }
}
