/*
 * Form that creates or edits one order package for an enterprise passed in as the "infor" extra.
 * An optional "type" extra holds an existing package: initView then prefills the money, memo and
 * date fields and the radio choice, and commit sends its key, while without it an empty key is
 * sent. Radio changes keep orderType between "0" and "4", and the date picker sets orderTime. The
 * commit button reads the three text fields, requires all four values non-empty, and posts action
 * 5, returning RESULT_OK and closing on success.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.OrderTypeInfor;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 订单类型  设置
 */
public class AddOrderTypeActivity extends BaseActivity {

    EditText addOrderTypeYuanMoney;
    EditText addOrderTypeXianMoney;
    EditText addOrderTypeMemo;
    RadioButton addOrderTypeR1;
    RadioButton addOrderTypeR2;
    RadioButton addOrderTypeR3;
    private RadioButton addOrderTypeR4;
    private RadioButton addOrderTypeR5;
    RadioGroup addOrderTypeRa;
    TextView addOrderTypeDate;
    TextView addOrderTypeCommit;


    Context context;
    UserInfor userInfor;
    //公司信息
    EnterpriseInfor enterpriseInfor;
    //如果有这个参数就是修改订单类型  没有就是新增  每个订单类型 所带的所有数据
    OrderTypeInfor typeInfor;
    //用户当前的类型
    String orderType="0";
    //用户当前选择的日期
    String orderTime="";
    String yuanMoney="";
    String xianMoney="";
    String orderMemo="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_type);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        enterpriseInfor=getIntent().getParcelableExtra("infor");
        typeInfor=getIntent().getParcelableExtra("type");
        initView();

    }

    private void initView() {
        setTitle("套餐设置");
        setback(() -> finish());
        Boolean b = false;
        setGoneAdd(b, b, "");
        // Maps buttons r1 to r5 onto "0" to "4"; any other id leaves the previous value.
        addOrderTypeRa.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.add_order_type_r1) {
                orderType = "0";
            } else if (i == R.id.add_order_type_r2) {
                orderType = "1";
            } else if (i == R.id.add_order_type_r3) {
                orderType = "2";
            } else if (i == R.id.add_order_type_r4) {
                orderType = "3";
            } else if (i == R.id.add_order_type_r5) {
                orderType = "4";
            }
        });
        if(typeInfor!=null){
            addOrderTypeYuanMoney.setText(""+typeInfor.getOldMoney());
            addOrderTypeXianMoney.setText(""+typeInfor.getMoney());
            addOrderTypeMemo.setText(typeInfor.getMemo());
            addOrderTypeDate.setText(typeInfor.getAllow_update_time());
            orderTime=typeInfor.getAllow_update_time();
            // Set directly as well as through the radio check, so a type outside "0" to "4" is
            // still kept although no button is checked.
            orderType=typeInfor.getType();
            if(typeInfor.getType().equals("0")) addOrderTypeR1.setChecked(true);
            else if(typeInfor.getType().equals("1")) addOrderTypeR2.setChecked(true);
            else if(typeInfor.getType().equals("2")) addOrderTypeR3.setChecked(true);
            else if(typeInfor.getType().equals("3")) addOrderTypeR4.setChecked(true);
            else if(typeInfor.getType().equals("4")) addOrderTypeR5.setChecked(true);
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_order_type_commit:
                //提交
                yuanMoney=addOrderTypeYuanMoney.getText().toString();
                xianMoney=addOrderTypeXianMoney.getText().toString();
                orderMemo=addOrderTypeMemo.getText().toString();
                // TextUtils.isEmpty treats null and "" as empty, so whitespace counts as filled;
                // the money text is sent as typed, with no numeric check.
                if(!TextUtils.isEmpty(yuanMoney)&&!TextUtils.isEmpty(xianMoney)&&!TextUtils.isEmpty(orderMemo)&&!TextUtils.isEmpty(orderTime)){
                    commit();
                }else {
                    Toasty.info(context,"请填写完整数据").show();
                }
                break;
            case R.id.add_order_type_date:
                //日期
                ChoiceTimeDialog.getInstance().GetDate2(context, (String date) -> {
                    // orderTime changes only when the picker returns a date, so cancelling keeps
                    // the earlier one.
                    orderTime = date;
                    addOrderTypeDate.setText(date);
                }, "选择时间", "确定", "取消");
                break;
            default:
                break;
        }
    }


    private void commit() {
        showdialog("正在提交数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a5);
        // Order must match Order_arr_a5: rel key, package key or "", enterprise number, type,
        // original money, current money, memo and time.
        request.setValues(new String[]{userInfor.getRelKey(),typeInfor!=null&&typeInfor.getKey()!=null?typeInfor.getKey():"",enterpriseInfor.getEnterpriseNO(),orderType,yuanMoney,xianMoney,orderMemo,orderTime});
        request.setCallBack((int code, String jsonString) -> {
            dismissDialog();
            if(code==0){
                Toasty.success(context,"设置成功").show();
                setResult(RESULT_OK);
                finish();
            }else {
                Toasty.info(context,  DataUtil.getJSsonMessage(jsonString)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    private void bindView(View rootView) {
        addOrderTypeYuanMoney = rootView.findViewById(R.id.add_order_type_yuan_money);
        addOrderTypeXianMoney = rootView.findViewById(R.id.add_order_type_xian_money);
        addOrderTypeMemo = rootView.findViewById(R.id.add_order_type_memo);
        addOrderTypeR1 = rootView.findViewById(R.id.add_order_type_r1);
        addOrderTypeR2 = rootView.findViewById(R.id.add_order_type_r2);
        addOrderTypeR3 = rootView.findViewById(R.id.add_order_type_r3);
        addOrderTypeR4 = rootView.findViewById(R.id.add_order_type_r4);
        addOrderTypeR5 = rootView.findViewById(R.id.add_order_type_r5);
        addOrderTypeRa = rootView.findViewById(R.id.add_order_type_ra);
        addOrderTypeDate = rootView.findViewById(R.id.add_order_type_date);
        addOrderTypeCommit = rootView.findViewById(R.id.add_order_type_commit);
        // Only the date and commit views get click handlers; the radio group reports through its
        // own listener.
        addOrderTypeDate.setOnClickListener((View v) -> {
            onClick(v);
        });
        addOrderTypeCommit.setOnClickListener((View v) -> {
            onClick(v);
        });
    }
}
