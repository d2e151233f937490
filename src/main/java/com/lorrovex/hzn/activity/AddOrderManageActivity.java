/*
 * Builds and submits a new order for an enterprise passed in as the "infor" intent extra. When
 * that extra is present, onCreate shows the enterprise name and getOrderType fetches its packages
 * (action 7), turning each one into a CodeInfor in list. The student is chosen in a child activity
 * whose result (request 101) fills personinfor, and the package is chosen from a bottom sheet into
 * typeCode, which settypeUi mirrors on screen. Submitting checks all three selections, asks for
 * confirmation, then posts action 1; on success only the student is cleared, so another order can
 * be added with the same enterprise and package.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.OrderTypeInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增订单
 */
public class AddOrderManageActivity extends BaseActivity {
    TextView addOrderSchool;
    TextView addOrderStu;
    TextView addOrderCommit;
    TextView addOrderType;
    TextView addOrderStart;
    LinearLayout addOrderStartLine;
    TextView addOrderMoney;
    LinearLayout addOrderMoneyLine;
    /**
     * Filled by getOrderType: CodeAllName is the month count plus "个月", CodeALLID the package key,
     * NowCount the money as text and CodeCustom the allow_update_time; stays empty when no
     * enterprise was passed.
     */
    List<CodeInfor> list=new ArrayList<>();
    List<EnterpriseInfor> listenterprise=new ArrayList<>();
    EnterpriseInfor checkEnterpriseinfor;
    /**
     * Set only from a picker result whose first entry has CodeBS "USER"; reset to null after a
     * successful submit.
     */
    CodeInfor personinfor;
    /**
     * Copied from typeCode's CodeCustom when the commit button passes its checks, and sent as the
     * order's start time.
     */
    String startTime="";
    String endTime="";
    //类型
    CodeInfor typeCode;
    //金额
    String money="";


    Context context;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_manage);
        bindView(getWindow().getDecorView());
        // Must be read before getOrderType runs, because that request sends this enterprise's
        // number.
        checkEnterpriseinfor=getIntent().getParcelableExtra("infor");
        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
        listenterprise= GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list();
        // Without an enterprise no package request is sent, so list stays empty and the package
        // picker only shows a toast.
        if(checkEnterpriseinfor!=null){
            addOrderSchool.setText(checkEnterpriseinfor.getEnterpriseName());
            getOrderType();
        }

        initview();
    }

    private void initview() {

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("新增订单");
        Boolean b = false;
        setGoneAdd(b, b, "");
        // Runs with typeCode still null, so the money and start rows begin INVISIBLE, keeping
        // their layout space.
        settypeUi();
    }


    void onClick(View view){
        switch (view.getId()){
            case  R.id.add_order_stu:
                if(checkEnterpriseinfor!=null){
                    // The result comes back through onActivityResult under request code 101, which
                    // must match the check there.
                    startActivityForResult(new Intent(context, ChoiceAllSchoolOrgUtisActivity.class).putExtra("orgtype","S")
                            .putExtra("check_type","p").putExtra("check_count","one").putExtra("showone","no")
                            .putExtra("infor",checkEnterpriseinfor),101);
                }else{
                    Toasty.info(context,"请先选择学校").show();
                }
                break;
            case  R.id.add_order_commit:
                // Checks run in the order enterprise, student, package; the first one missing
                // shows a toast and stops the submit.
                if(checkEnterpriseinfor==null){
                    Toasty.info(context,"请选择企业").show();
                    return;
                }
                if(personinfor==null){
                    Toasty.info(context,"请选择学生").show();
                    return;
                }
                if(typeCode==null){
                    Toasty.info(context,"请选择套餐配置").show();
                    return;
                }
                //时间
                startTime=typeCode.getCodeCustom();
                // Money and start time are copied from the chosen package now, so commit() sends
                // the values shown on screen.
                money=typeCode.getNowCount();
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否新增订单?", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean TrueOFFalse) {
                        // commit() runs only on confirm; cancelling leaves every selection as it
                        // was.
                        if(TrueOFFalse){
                            commit();
                        }
                    }
                });

                break;
            case  R.id.add_order_type:
                // list is filled asynchronously by getOrderType, so a tap before the response
                // arrives, or after an empty or failed one, shows the toast instead.
                if(list!=null&&list.size()>0){
                    TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), list, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor infor, int index) {
                           // The index is not used; the chosen CodeInfor alone drives the UI and
                           // the submit.
                           typeCode=infor;
                           settypeUi();
                        }
                    });
                }else{
                    Toasty.info(context,"当前没有获取到套餐设置").show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Shows the package's name, money and start time when one is chosen, otherwise clears the name
     * and hides both detail rows.
     */
    private void settypeUi(){
        if(typeCode!=null){
            addOrderType.setText(typeCode.getCodeAllName());
            addOrderMoneyLine.setVisibility(View.VISIBLE);
            addOrderStartLine.setVisibility(View.VISIBLE);
            addOrderMoney.setText(typeCode.getNowCount());
            addOrderStart.setText(typeCode.getCodeCustom());
        }else{
            addOrderType.setText("");
            addOrderMoneyLine.setVisibility(View.INVISIBLE);
            addOrderStartLine.setVisibility(View.INVISIBLE);
        }
    }

    private void commit() {
        showdialog("正在提交数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a1);
        // Values must line up position by position with Order_arr_a1: rel key, enterprise number,
        // student id, start time, an empty string, money and package id.
        request.setValues(new String[]{userInfor.getRelKey(),checkEnterpriseinfor.getEnterpriseNO(),personinfor.getCodeALLID(),startTime,"",money,typeCode.getCodeALLID()});
        request.setCallBack(new NetworkRequest.NetworkCallback() { @Override public void onResult(int code, String jsonString) {
            dismissDialog();
            if(code==0){
                Toasty.success(AddOrderManageActivity.this.context,"提交成功").show();
                personinfor=null;
                addOrderStu.setText("");
                // Marks the result OK while the screen stays open, so the caller learns an order
                // was added even if more follow.
                setResult(RESULT_OK);
            }else {
                Toasty.info(context, DataUtil.getJSsonMessage(jsonString)).show();

            }
        }});
        Network.post(request, getLifecycle());
    }

    private void getOrderType() {
        // Clearing first keeps a repeated call from duplicating packages.
        list.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a7);
        request.setValues(new String[]{userInfor.getRelKey(),checkEnterpriseinfor.getEnterpriseNO()});
        request.setCallBack(new NetworkRequest.NetworkCallback() { @Override public void onResult(int code, String jsonString) {
            dismissDialog();
            if(code==0){
                try {
                    JSONObject jsonObject=new JSONObject(jsonString);
                    // Expects a body shaped like {"data":{"list":[...]}}; a JSONException from a
                    // missing key is only printed, leaving list empty.
                    jsonObject=jsonObject.getJSONObject("data");
                    JSONArray array=jsonObject.getJSONArray("list");
                    List<OrderTypeInfor> orderTypeInforList=new Gson().fromJson(array.toString(), new TypeToken<List<OrderTypeInfor>>() {}.getType());
                    if(orderTypeInforList!=null){
                        for (int i=0;i<orderTypeInforList.size();i++){
                            OrderTypeInfor typeInfor=orderTypeInforList.get(i);
                            CodeInfor codeInfor=new CodeInfor();
                            // For example, an entry with month 3 and money 199 becomes the name
                            // "3个月" with NowCount "199".
                            codeInfor.setCodeAllName(typeInfor.getMonth()+"个月");
                            codeInfor.setCodeALLID(typeInfor.getKey());
                            codeInfor.setCodeMemo(typeInfor.getMemo());
                            codeInfor.setNowCount(""+typeInfor.getMoney());
                            codeInfor.setCodeCustom(typeInfor.getAllow_update_time());
                            list.add(codeInfor);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                Toasty.info(context, DataUtil.getJSsonMessage(jsonString)).show();
            }
        }});
        Network.post(request, getLifecycle());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 that carries data is used.
        if(requestCode==101&&resultCode==RESULT_OK&&data!=null){
            List<CodeInfor> list=data.getParcelableArrayListExtra("infor");
           if(list!=null&&list.size()>0){
               CodeInfor codeInfor=list.get(0);
               // Only the first returned entry counts, and it is ignored unless its CodeBS is
               // "USER", so an earlier student stays selected.
               if(codeInfor.getCodeBS().equals("USER")){
                   personinfor=codeInfor;
                   addOrderStu.setText(codeInfor.getCodeName());
               }
           }
        }
    }

    private void bindView(View rootView) {
        addOrderSchool = rootView.findViewById(R.id.add_order_school);
        addOrderStu = rootView.findViewById(R.id.add_order_stu);
        addOrderCommit = rootView.findViewById(R.id.add_order_commit);
        addOrderType = rootView.findViewById(R.id.add_order_type);
        addOrderStart = rootView.findViewById(R.id.add_order_start);
        addOrderStartLine = rootView.findViewById(R.id.add_order_start_line);
        addOrderMoney = rootView.findViewById(R.id.add_order_money);
        addOrderMoneyLine = rootView.findViewById(R.id.add_order_money_line);
        // The school view is wired too, but its id has no case in onClick and falls to default.
        addOrderSchool.setOnClickListener((View v) -> {
            onClick(v);
        });
        addOrderStu.setOnClickListener((View v) -> {
            onClick(v);
        });
        addOrderType.setOnClickListener((View v) -> {
            onClick(v);
        });
        addOrderCommit.setOnClickListener((View v) -> {
            onClick(v);
        });
    }
}
