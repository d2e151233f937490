/*
 * Edits the plate number and name of one whitelist car received in the car extra, and saves them
 * through the Network request layer. onCreate fills the two fields from that car, the commit
 * button validates them, and modifyCar posts the change with the user's enterprise key and the
 * car's key. On success the same car object is updated and returned as the car result with
 * RESULT_OK; the activity stays open.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WriteCarInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;

import es.dmoral.toasty.Toasty;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

//修改白名单
public class ModifyCarWriteActivity extends BaseActivity {

    private EditText addWriteNameContent;
    private EditText addWriteCarnumberContent;
    private TextView addWriteCommit;
    private View mAddWriteCommit;
    Context context;
    UserInfor userInfor;
    /**
     * Both come from intent extras and are dereferenced without checks, so callers must pass car
     * and user.
     */
    WriteCarInfor writeCarInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_car_write);
        // bindView has to run before the setText calls below, which need the EditTexts.
        bindView(getWindow().getDecorView());
        writeCarInfor= getIntent().getParcelableExtra("car");
        userInfor= getIntent().getParcelableExtra("user");
        context=this;
        setTitle("修改名单");
        setback(new Onbacklistener() {
            @ Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        // A01001 holds the plate and A01002 the name, matching the order of the request values in
        // modifyCar.
        addWriteCarnumberContent.setText(writeCarInfor.getA01001());
        addWriteNameContent.setText(writeCarInfor.getA01002());
    }

    //提交修改白名单
    private void onClick() {
        String no = addWriteCarnumberContent.getText().toString();
        String name = addWriteNameContent.getText().toString();
        if (TextUtils.isEmpty(no)) {
            Toasty.info(context, "车牌不能为空").show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toasty.info(context, "姓名不能为空").show();
            return;
        }
        modifyCar(no.toUpperCase(), name);
    }

    //修改车辆
    private void modifyCar(String no, String name) {
        showdialog("正在修改数据中");
        NetworkRequest request = new NetworkRequest();
        // The request uses action 1 on the Car endpoint; its loading flag is off because
        // showdialog already shows progress.
        request.setAction(1);
        request.setUrl("Car");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Car_arr_a1);
        // Values are positional and must line up with NetworkConstant.Car_arr_a1; the last three
        // are a blank remark, 0 and 1, as labelled inline.
        String[] car_arr_a1 = new String[]{userInfor.getTeaEnterpriseKey() //设备公司关键字
                ,writeCarInfor.getJHXKEYA()//车辆ID
                ,no//车牌号码
                , name//车牌姓名
                , ""//车牌号码备注
                , "0"// 全员进出
                , "1" // 进出状态
        };
        request.setValues(car_arr_a1);
        request.setCallBack(new NetworkRequest.NetworkCallback(){
            @Override
            public void onResult(int i, String s) {
                dismissDialog();
                // Result 0 means success; the server's message is shown in both cases through
                // DataUtil.getJSsonMessage.
                if (i == 0) {
                    writeCarInfor.setA01001(no);
                    writeCarInfor.setA01002(name);
                    Toasty.success(context, DataUtil.getJSsonMessage(s)).show();
                    // The result intent carries the edited object itself, with the new plate and
                    // name already set.
                    setResult(RESULT_OK,new Intent().putExtra("car",writeCarInfor));
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(s)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    private void bindView(View view) {
        addWriteNameContent = view.findViewById(R.id.add_write_name_content);
        addWriteCarnumberContent = view.findViewById(R.id.add_write_carnumber_content);
        addWriteCommit = view.findViewById(R.id.add_write_commit);
        mAddWriteCommit = view.findViewById(R.id.add_write_commit);
        mAddWriteCommit.setOnClickListener(v -> onClick());
    }
}
