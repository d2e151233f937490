/*
 * Shows and edits the field layout of one enrollment plan, which arrives as the serialized "plan"
 * intent extra, for the first user stored in the local GreenDao table. Start-up fills two
 * code-to-name lookup lists, then fires three requests: selectable option sets, the plan's fields
 * and the user's other plans. The shared counter count gates table building so the table is drawn
 * only after both the option sets and a non-empty field list have arrived, in either order. Add,
 * edit, copy and delete all go through dialogs that call a save request, and each success resets
 * count to 1 and reloads the fields so the table is rebuilt.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.data.style.FontStyle;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.ESPlanFieldBean;
import com.example.skapplication.Bean.ESPlanFieldSelectBSBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.StringUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.EnrollStudent.ESPlanFieldBean1;
import com.lorrovex.hzn.databinding.ActEsPlanFieldBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewParameter;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

/**
 * Every request reads userInfor and plan, so each depends on init having found a stored user and
 * the intent carrying a plan.
 */
public class EsPlanFieldActivity extends BaseActivity{
    private ActEsPlanFieldBinding viewBinding;
    private UserInfor userInfor;
    private CommonBottomSheet bottomSheet;
    private ESPlanBean.ListDTO plan;
    /**
     * Raised once by getSBTypes and once by each non-empty getField result; reaching exactly 2
     * triggers initTable. Reload paths set it to 1 because the option sets are already loaded, so
     * one non-empty field reply brings it to 2.
     */
    private int count = 0; //标记从不同的网络请求中获取的回执
    /**
     * Filled only by getPlanList and never cleared, so it holds the user's plans minus the current
     * one; the copy bottom sheet lists it.
     */
    private final List<ESPlanBean.ListDTO> planList =new ArrayList<>(); //方案列表 （配制复制）
    /**
     * Raw server rows. initTable builds tableList in the same order, so a table row index also
     * indexes this list for edit and delete.
     */
    private final List<ESPlanFieldBean.ListDTO> fieldList =new ArrayList<>(); //方案字段列表，从网络请求获得
    private final List<ESPlanFieldBean1> tableList =new ArrayList<>(); //方案字段列表的处理结果
    /**
     * Type code to display name pairs; getType reads it for the table and the edit dialog, and the
     * type picker offers it as a list.
     */
    public final List<DynamicViewParameter> types =new ArrayList<>(); //查询对应字段类型
    private final List<DynamicViewParameter> valiDates =new ArrayList<>(); //查询可选的验证方式
    /**
     * Option sets from getSBTypes, matched on codeBS by getSelectBS and offered by the condition
     * picker in the edit dialog.
     */
    private final List<ESPlanFieldSelectBSBean.ListDTO> selectList =new ArrayList<>(); //可选的字段选项集
    @Override
    protected void init(Bundle savedInstanceState) {
        // queryBuilder().list() runs twice here; with no stored user nothing else runs, so the
        // screen gets no content view and sends no requests.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding=ActEsPlanFieldBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Must be present: getField, setField, copyField and getPlanList all read its TabKey
            // or id.
            plan= (ESPlanBean.ListDTO) getIntent().getSerializableExtra("plan");
            // The two lookup lists are filled before initView sends requests, because initTable
            // converts codes through them once the replies arrive.
            initData();
            initValiDate();
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {
        // The three requests run concurrently; only getSBTypes and getField take part in the count
        // gate, while getPlanList just fills planList.
        getSBTypes();
        getField();
        getPlanList();
    }

    public void initListener() {
        viewBinding.ivEpfBack.setOnClickListener(view -> {  //返回
            finish();
        });
        viewBinding.tvEpfOption.setOnClickListener(view -> {  //弹出操作框
            List<String> opetions = new ArrayList<>();
            opetions.add("新增");
            opetions.add("复制");
            CommonPopUpWindow<String> commonPopUpWindow =new CommonPopUpWindow<>(this,getWindow());
            // The popup is made 100 pixels wider than the option label it anchors to.
            commonPopUpWindow.startSimplePopUpWindow(viewBinding.tvEpfOption,opetions,viewBinding.tvEpfOption.getWidth()+100);
            // Position matches the order the two options were added: 0 opens an empty add dialog,
            // 1 opens the plan picker for copying.
            commonPopUpWindow.setListener((pop, v, position) -> {
                if (position==0){  // 新增
                    addOrModify("add",null);
                }else if (position==1){  // 复制 则弹出方案对话框
                        View view2 = initBottomSheet();
                    // Built over whatever planList holds at this moment, so if getPlanList has not
                    // returned yet the sheet shows no plans.
                    bottomSheet = new CommonBottomSheet(this,"#ffffff", 1000, true, view2);
                    bottomSheet.show();
                }
                pop.dismiss();
            });
        });
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // An event with code 12 and data "success" reloads the fields; count is reset first so the
        // reply rebuilds the table.
        if (eventMessage.getCode()==12 && eventMessage.getData().equals("success")){
            count =1;
            getField();
        }
    }

    public void initTable(){  // 初始化表格
        // Cleared so a reload replaces the rows rather than appending a second copy.
        tableList.clear();
        // Row numbers start at 1 and follow fieldList order, e.g. the third server row shows index
        // 3.
        int index = 1;
        for (ESPlanFieldBean.ListDTO item : fieldList){
            ESPlanFieldBean1 item1 = new ESPlanFieldBean1();
            item1.setIndex(index);
            item1.setFieldName(item.getFieldName());
            // Codes become display names through the lookup lists; an unknown code shows as an
            // empty cell because the lookups return "".
            item1.setFieldType(getType(item.getFieldType()));
            item1.setFieldLength(item.getFieldLength());
            // getBoolean calls equals on the value, so fieldNull and fieldShow must be non-null
            // here or a NullPointerException is thrown.
            item1.setFieldNull(getBoolean(item.getFieldNull()));
            item1.setFieldOrder(item.getFieldOrder());
            item1.setInputType(getVali(item.getInputType()));
            item1.setFieldShow(getBoolean(item.getFieldShow()));
            // A null or empty selectBS means the field has no option set and shows blank;
            // otherwise its code is shown by name.
            if (item.getSelectBS()!=null && !item.getSelectBS().equals("")){
                item1.setSelectBS(getSelectBS(item.getSelectBS()));
            }else {
                item1.setSelectBS("");
            }
            index++;
            tableList.add(item1);
        }
        viewBinding.stEpfTable.setData(tableList);
        viewBinding.stEpfTable.getConfig().setShowTableTitle(false);
        viewBinding.stEpfTable.getConfig().setShowXSequence(false);
        viewBinding.stEpfTable.getConfig().setShowYSequence(false);
        viewBinding.stEpfTable.getConfig().setVerticalPadding(40);
        viewBinding.stEpfTable.getConfig().setHorizontalPadding(80);
        viewBinding.stEpfTable.getConfig().setColumnTitleVerticalPadding(45);
        viewBinding.stEpfTable.getConfig().setColumnTitleStyle(new FontStyle(40,getColor(R.color.gray)));
        // The row passed here indexes fieldList directly, which holds only because tableList was
        // built one-to-one from it in the same order.
        viewBinding.stEpfTable.getTableData().setOnItemClickListener((column, value, t, position, row) -> {
            // A cell whose value is the pencil glyph opens the edit dialog on that server row.
            if (value.equals("\u270f\ufe0f")){ //修改
                addOrModify("modify",fieldList.get(row));
            }
            else if (value.equals("\u274c")){ //删除
                CommonDialog commonDialog = new CommonDialog(this,R.layout.dialog_common,1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                        tv_c_title.setText("删除字段");
                        tv_c_content.setText("是否删除字段 "+fieldList.get(row).getFieldName());
                        tv_c_no.setOnClickListener(view1 -> {
                            dialog.cancel();
                        });
                        tv_c_yes.setOnClickListener(view1 -> {
                            // Deletion refreshes the table through deleteField's own reload; the
                            // dialog is cancelled right after the request is started.
                            deleteField(fieldList.get(row).getFieldKey());
                            dialog.cancel();
                        });
                    }
                };
            }
        });
    }

    /**
     * Linear search over types; returns "" when no code matches, including when key is null, since
     * equals(null) is false.
     */
    public String getType(String key){  // 获取对应的type 而不显示缩写
        for(DynamicViewParameter item : types){
            if (item.getType().equals(key)){
                return item.getName();
            }
        }
        return "";
    }

    /**
     * Same lookup as getType but over the validation list, e.g. "2" gives the phone number label
     * and "9" gives "".
     */
    public String getVali(String key){
        for (DynamicViewParameter item : valiDates){
            if (item.getType().equals(key)){
                return item.getName();
            }
        }
        return "";
    }

    /**
     * Finds the option set whose codeBS equals key and returns its name, or "" if selectList has
     * no match or is not loaded yet.
     */
    public String getSelectBS(String key){
        for (ESPlanFieldSelectBSBean.ListDTO item : selectList){
            if (item.getCodeBS().equals(key)){
                return item.getCodeName();
            }
        }
        return "";
    }

    /**
     * Only the exact string "1" gives the yes label; "0", "" or any other value gives the no
     * label.
     */
    public String getBoolean(String key){
        if (key.equals("1")){
            return "是";
        }else {
            return "否";
        }
    }


    /**
     * Boolean form used to set the required switch; key must be non-null.
     */
    public boolean getBoolean1(String key){
        return key.equals("1");
    }
    /**
     * Called once from init; calling again would add duplicate entries, and the type picker would
     * list them twice.
     */
    public void initData(){ // 初始化字段类型
        types.add(new DynamicViewParameter("FILE","文件型"));
        types.add(new DynamicViewParameter("IMAGE","图片型"));
        types.add(new DynamicViewParameter("C","文本型"));
        types.add(new DynamicViewParameter("M","长文本型"));
        types.add(new DynamicViewParameter("D","日期型"));
        types.add(new DynamicViewParameter("DT","日期时间型"));
        types.add(new DynamicViewParameter("T","时间型"));
        types.add(new DynamicViewParameter("N","长整型"));
        types.add(new DynamicViewParameter("F","浮点型"));
        types.add(new DynamicViewParameter("B","布尔型"));
    }

    /**
     * Validation codes "0" to "5" paired with the labels shown in the table and in the validation
     * picker.
     */
    public void initValiDate(){
        valiDates.add(new DynamicViewParameter("0","输入任意字符"));
        valiDates.add(new DynamicViewParameter("1","输入身份证"));
        valiDates.add(new DynamicViewParameter("2","输入电话号码"));
        valiDates.add(new DynamicViewParameter("3","输入中文"));
        valiDates.add(new DynamicViewParameter("4","输入英文"));
        valiDates.add(new DynamicViewParameter("5","输入数字"));
    }

    /**
     * Returns a view rather than a dialog; the caller wraps it in a CommonBottomSheet.
     */
    public View initBottomSheet(){ // 弹出的底部选择框(View形式)
        View view = LayoutInflater.from(this).inflate(R.layout.recyclerview_commen,null);
        view.setBackground(getDrawable(R.color.white));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setBackground(getDrawable(R.color.white));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The two ids in the array map to views[0] and views[1] of each holder: the plan title and
        // its year name.
        CommonRecyclerAdapter adapter =new CommonRecyclerAdapter(planList,R.layout.item_es_plan_select,new int[]{R.id.tv_ep_title,R.id.tv_ep_year}) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder viewHolder, int position) {
                TextView tv_ep_title = (TextView) viewHolder.views[0];
                TextView tv_ep_case = (TextView) viewHolder.views[1];
                tv_ep_title.setText(planList.get(position).getTitle());
                tv_ep_case.setText(planList.get(position).getYearName());
                viewHolder.itemView.setOnClickListener(view1 -> {
                    CommonDialog commonDialog = new CommonDialog(EsPlanFieldActivity.this,R.layout.dialog_common,900) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                            tv_c_title.setText("复制字段");
                            tv_c_content.setText("是否复制字段到 "+planList.get(position).getTitle());
                            tv_c_no.setOnClickListener(view1 -> {
                                dialog.cancel();
                            });
                            tv_c_yes.setOnClickListener(view1 -> {
                                // Sends the chosen plan's TabKey as ByTabKey, with the current
                                // plan as TabKey; the field list reloads on success.
                                copyField(planList.get(position).getTabKey()); //点击某项执行复制
                                dialog.cancel();
                            });
                        }
                    };
                });
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * key "modify" edits the given item; any other value builds a new row and ignores item, which
     * may then be null.
     */
    public void addOrModify(String key,ESPlanFieldBean.ListDTO item){
        CommonDialog commonDialog = new CommonDialog(this,R.layout.dialog_es_plan_add_field,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                ESPlanFieldBean.ListDTO fieldBean=null;
                TextView tv_epaf_title = view.findViewById(R.id.tv_epaf_title);
                EditText et_epaf_title = view.findViewById(R.id.et_epaf_title);
                TextView tv_epaf_type = view.findViewById(R.id.tv_epaf_type);
                EditText et_epaf_length = view.findViewById(R.id.et_epaf_length);
                EditText et_epaf_order = view.findViewById(R.id.et_epaf_order);
                TextView tv_epaf_vali = view.findViewById(R.id.tv_epaf_vali);
                Switch s_epfa_fill = view.findViewById(R.id.s_epfa_fill);
                RadioGroup r_epaf_sb = view.findViewById(R.id.r_epaf_sb);
                LinearLayout ll_epfa_condition = view.findViewById(R.id.ll_epfa_condition);
                TextView tv_epfa_condition = view.findViewById(R.id.tv_epfa_condition);
                TextView tv_eap_option1 = view.findViewById(R.id.tv_eap_option1);
                TextView tv_eap_option2 = view.findViewById(R.id.tv_eap_option2);
                // Stays "" for a new field, so setField sends an empty FieldKey; in modify mode it
                // carries the existing key.
                String key1 ="";
                if (key.equals("modify")){
                    // The pickers below write straight into this object, which is the same one
                    // held in fieldList, so picks change that row in memory before any save.
                    fieldBean =item;
                    key1 = item.getFieldKey();
                    tv_epaf_title.setText("修改");
                    et_epaf_title.setText(item.getFieldName());
                    tv_epaf_type.setText(getType(item.getFieldType()));
                    et_epaf_length.setText(item.getFieldLength()+"");
                    et_epaf_order.setText(item.getFieldOrder()+"");
                    tv_epaf_vali.setText(getVali(item.getInputType()));
                    // The switch state is set before its listener is attached further down, so
                    // this initial fill does not rewrite fieldNull.
                    s_epfa_fill.setChecked(getBoolean1(item.getFieldNull()));
                    if (item.getSelectBS()!=null && !item.getSelectBS().equals("")){
                        r_epaf_sb.check(R.id.r_epaf_2);
                        ll_epfa_condition.setVisibility(View.VISIBLE);
                        tv_epfa_condition.setText(getSelectBS(item.getSelectBS()));
                    }else {
                        r_epaf_sb.check(R.id.r_epaf_1);
                        ll_epfa_condition.setVisibility(View.GONE);
                    }
                }else {
                    // A new field starts at length 50, not required, shown, with no option set;
                    // its type and validation stay unset until picked.
                    fieldBean=new ESPlanFieldBean.ListDTO();
                    fieldBean.setFieldLength(50);
                    fieldBean.setFieldNull("0");
                    fieldBean.setFieldShow("1");
                    fieldBean.setSelectBS("");
                    tv_epaf_title.setText("新增");
                    et_epaf_length.setText("50");
                }
                // Lambdas need an effectively final reference, so the chosen bean is copied into
                // this variable for all listeners below.
                ESPlanFieldBean.ListDTO fieldBean1 = fieldBean;
                tv_epaf_type.setOnClickListener(view1 -> {
                    CommonPopUpWindow<DynamicViewParameter> commonPopUpWindow =new CommonPopUpWindow<>(EsPlanFieldActivity.this,EsPlanFieldActivity.this.getWindow());
                    commonPopUpWindow.startSimplePopUpWindow(tv_epaf_type,types,tv_epaf_type.getWidth());
                    commonPopUpWindow.setListener((pop, v, position) -> {
                        fieldBean1.setFieldType(types.get(position).getType());
                        tv_epaf_type.setText(types.get(position).getName());
                        pop.dismiss();
                    });
                });
                tv_epaf_vali.setOnClickListener(view2 -> {
                    CommonPopUpWindow<DynamicViewParameter> commonPopUpWindow =new CommonPopUpWindow<>(EsPlanFieldActivity.this,EsPlanFieldActivity.this.getWindow());
                    commonPopUpWindow.startSimplePopUpWindow(tv_epaf_vali,valiDates,tv_epaf_vali.getWidth());
                    commonPopUpWindow.setListener((pop, v, position) -> {
                        fieldBean1.setInputType(valiDates.get(position).getType());
                        tv_epaf_vali.setText(valiDates.get(position).getName());
                        pop.dismiss();
                    });
                });
                // The required switch maps checked to "1" and unchecked to "0"; setField later
                // sends this value as Required.
                s_epfa_fill.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b==true){
                        fieldBean1.setFieldNull("1");
                    }else {
                        fieldBean1.setFieldNull("0");
                    }
                });
                // Only the row visibility changes here; the stored selectBS is cleared at save
                // time if the first button is checked.
                r_epaf_sb.setOnCheckedChangeListener((radioGroup, i) -> {
                    if (i==R.id.r_epaf_1){
                        ll_epfa_condition.setVisibility(View.GONE);
                    }else {
                        ll_epfa_condition.setVisibility(View.VISIBLE);
                    }
                });
                tv_epfa_condition.setOnClickListener(view1 -> {
                    CommonPopUpWindow<ESPlanFieldSelectBSBean.ListDTO> commonPopUpWindow =new CommonPopUpWindow<>(EsPlanFieldActivity.this,EsPlanFieldActivity.this.getWindow());
                    commonPopUpWindow.startSimplePopUpWindow(tv_epfa_condition,selectList,tv_epfa_condition.getWidth());
                    commonPopUpWindow.setListener((pop, v, position) -> {
                        // Stores the option set code on the bean and shows its name on the label.
                        fieldBean1.setSelectBS(selectList.get(position).getCodeBS());
                        tv_epfa_condition.setText(selectList.get(position).getCodeName());
                        pop.dismiss();
                    });
                });

                tv_eap_option1.setOnClickListener(view1 -> {
                   dialog.dismiss();
                });

                // key1 is reassigned in the modify branch, so this final copy is what the save
                // lambda captures.
                String finalKey = key1;
                tv_eap_option2.setOnClickListener(view2 -> {
                    // Save stops with a toast on an empty title; nothing is sent and the dialog
                    // stays open.
                    if (et_epaf_title.getText().toString().equals("")){
                        ToastUtils.show(EsPlanFieldActivity.this,"标题不能为空");
                        return;
                    }
                    String field_title = et_epaf_title.getText().toString();
                    String field_order = "0";
                    // An empty or non-numeric order quietly becomes "0" rather than blocking the
                    // save.
                    if (et_epaf_order.getText().toString().equals("") || !StringUtils.isNumber(et_epaf_order.getText().toString())){
                        field_order ="0";
                    }else {
                        field_order=et_epaf_order.getText().toString();
                    }
                    // Checks the label rather than the bean, so a modify whose stored type code
                    // has no name in types also blocks until a type is picked.
                    if (tv_epaf_type.getText().toString().equals("")){
                        ToastUtils.show(EsPlanFieldActivity.this,"类型不能为空");
                        return;
                    }
                    String field_type = fieldBean1.getFieldType();
                    String field_length ;
                    // Length must pass StringUtils.isNumber or the save stops with a toast.
                    if (et_epaf_length.getText().toString().equals("") || !StringUtils.isNumber(et_epaf_length.getText().toString())){
                        ToastUtils.show(EsPlanFieldActivity.this,"字段长度不正确");
                        return;
                    }else {
                        field_length =et_epaf_length.getText().toString();
                    }

                    // With the first radio button checked, any option set picked earlier is
                    // dropped so the field is saved without one.
                    if (r_epaf_sb.getCheckedRadioButtonId()== R.id.r_epaf_1){
                        fieldBean1.setSelectBS("");
                    }
                    // Title, order, type and length come from the checks above; validation,
                    // required, show and option set come from the bean.
                    setField(finalKey,field_title,field_order,field_type,field_length,fieldBean1);
                    dialog.dismiss();
                });

            }
        };
    }

    /**
     * Response data is re-serialized through toString and parsed by Gson into the option set bean;
     * the request key here is lower-case "relkey".
     */
    public void getSBTypes(){ // 1.获取可选字段条件集合
        String[] keys = {"relkey"};
        Object[] values = {userInfor.getRelKey()};
        NetWorkManager.getRequest().getFlagData(Network.setParam(keys,values,34))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode()==0){
                    JSONObject jsonObject = responseBean.getData();
                    ESPlanFieldSelectBSBean sbTypesBean = new Gson().fromJson(jsonObject.toString(),ESPlanFieldSelectBSBean.class);
                    selectList.addAll(sbTypesBean.getList());
                    // One of the two increments the table gate needs; a failure or nonzero code
                    // leaves count unchanged and the table unbuilt.
                    count++;
                    if (count==2){
                        initTable();
                    }
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Fills planList for the copy picker; it is never part of the count gate.
     */
    public void getPlanList(){ //2. 获取方案列表
        String[] keys = {"RelKey"};
        Object[] values = {userInfor.getRelKey()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,1))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode()==0){
                    JSONObject jsonObject =responseBean.getData();
                    ESPlanBean planBean =new Gson().fromJson(jsonObject.toString(),ESPlanBean.class);
                    if (planBean.getList().size()>0){
                        for (ESPlanBean.ListDTO item : planBean.getList()){
                            // Plans are compared to the current one by id, so the current plan
                            // never appears as a copy source.
                            if (!plan.getId().equals(item.getId())){
                                planList.add(item);
                            }
                        }
                    }
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Used both for the first load and every reload; the reply decides between the table and the
     * empty image.
     */
    public void getField(){ //3. 根据方案编号获取方案字段
        String[] keys = {"RelKey","TabKey"};
        Object[] values = {userInfor.getRelKey(),plan.getTabKey()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,5))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode()==0){
                    // Cleared only on a zero code, so a failed request keeps the previous rows.
                    fieldList.clear();
                    JSONObject jsonObject = responseBean.getData();
                    ESPlanFieldBean fieldBean = new Gson().fromJson(jsonObject.toString(),ESPlanFieldBean.class);
                    if (fieldBean.getList().size()>0){
                        fieldList.addAll(fieldBean.getList());
                        viewBinding.stEpfTable.setVisibility(View.VISIBLE);
                        viewBinding.ivEpfEmpty.setVisibility(View.GONE);
                        // An empty list skips this increment, so a plan with no fields shows the
                        // empty image and no table is built.
                        count++;
                        if (count==2){
                            initTable();
                        }
                    }else {
                        // After the last field is deleted the table is hidden here; count stays at
                        // 1 until the next reload.
                        viewBinding.stEpfTable.setVisibility(View.GONE);
                        viewBinding.ivEpfEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                    viewBinding.stEpfTable.setVisibility(View.GONE);
                    viewBinding.ivEpfEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Used for both add and edit; an empty fieldKey is what distinguishes a new field in the
     * request.
     */
    public void setField(String fieldKey,String field_title,String field_order,String field_type,String field_length,ESPlanFieldBean.ListDTO fieldBean){ //4. 保存字段设定
        // Keys and values are paired by index, so both arrays must keep the same order and length
        // of eleven.
        String[] keys = {"RelKey","FieldKey","TabKey","Title","Sort","Type","Length","Validate","Required","FieldShow","SelectBS"};
        Object[] values = {userInfor.getRelKey(),fieldKey,plan.getTabKey(),field_title,field_order,field_type,field_length,fieldBean.getInputType(),fieldBean.getFieldNull(),fieldBean.getFieldShow(),fieldBean.getSelectBS()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,6))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode()==0){
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                    // Reset to 1 because option sets are already loaded; a non-empty reload then
                    // lifts count to 2 and rebuilds the table.
                    count =1;
                    getField();
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Asks the server to copy field settings between the current plan and the plan whose TabKey is
     * passed, then reloads the current plan's fields.
     */
    public void copyField(String byTabKey){ //5. 复制字段配制
        String[] keys = {"RelKey","TabKey","ByTabKey"};
        Object[] values = {userInfor.getRelKey(),plan.getTabKey(),byTabKey};
        NetWorkManager.getRequest().ES_POST(Network.setParam(keys,values,11))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode()==0){
                    count = 1;
                    getField();
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Identifies the field only by RelKey and FieldKey, not by plan.
     */
    public void deleteField(String fieldKey){ //6. 删除字段配制
        String[] keys = {"RelKey","FieldKey"};
        Object[] values = {userInfor.getRelKey(),fieldKey};
        // This call's reply is read as ResponseBeanStr, unlike the other requests, which read
        // ResponseBean.
        NetWorkManager.getRequest().ES_Data_Str(Network.setParam(keys,values,7))
                .compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<ResponseBeanStr>() {
            @Override
            protected void onSuccess(ResponseBeanStr responseBeanStr) {
                if (responseBeanStr.getCode()==0){
                    count = 1;
                    getField();
                }else {
                    ToastUtils.show(EsPlanFieldActivity.this,responseBeanStr.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(EsPlanFieldActivity.this,e.getMessage());
            }
        });
    }
}
