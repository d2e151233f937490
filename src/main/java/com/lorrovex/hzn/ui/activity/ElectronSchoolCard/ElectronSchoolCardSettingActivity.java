/*
 * Shows the settings of one card device, identified by the imei extra, with an alert switch and
 * entries that open the fence and quiet-time screens for the same imei. Toggling the switch only
 * changes the local alert value, "1" for on and "2" for off. Nothing is sent until the submit view
 * is tapped, when setElectronSchoolCardAlert posts that value together with the user's relkey, the
 * model and the imei.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardSettingBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import network.Network;

public class ElectronSchoolCardSettingActivity extends BaseActivity {
    private ActivityElectronschoolcardSettingBinding viewBinding;
    private UserInfor userInfor;
    private String model;
    private String alert;
    private String imei;

    @Override
    protected void init(Bundle savedInstanceState) {
        // If no user is stored, init returns before setting the layout, so the later setup never
        // runs.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityElectronschoolcardSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // model, alert and imei come from the caller's Intent; alert must not be null, because
        // initView calls equals on it.
        model = getIntent().getStringExtra("model");
        alert = getIntent().getStringExtra("alert");
        imei = getIntent().getStringExtra("imei");
        initView();
        initListener();
    }

    public void initView() {
        // Only "1" turns the switch on; any other value, such as "2", leaves it off.
        viewBinding.sEsOnOffTip.setChecked(alert.equals("1"));
    }

    public void initListener() {
        viewBinding.ivEsBack.setOnClickListener((v) -> this.finish());
        viewBinding.llEsFence.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ElectronSchoolCardFenceActivity.class);
            intent.putExtra("imei", imei);
            startActivity(intent);
        });
        viewBinding.llEsQuite.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ElectronSchoolCardQuiteAvtivity.class);
            intent.putExtra("imei", imei);
            startActivity(intent);
        });
        // Only the local field changes here; the server sees the new value when submit is tapped.
        viewBinding.sEsOnOffTip.setOnCheckedChangeListener((button, checked) -> {
            if (checked)
                alert = "1";
            else
                alert = "2";
        });
        viewBinding.tvEsSubmit.setOnClickListener((v) -> setElectronSchoolCardAlert());
    }

    public void setElectronSchoolCardAlert() {
        // Keys and values are paired by position. name is always open_close_alert, and value
        // carries the current alert, for example "2" after the switch is turned off.
        String[] keys = new String[]{"relkey", "model", "imei", "name", "value"};
        Object[] values = new Object[]{userInfor.getRelKey(), model, imei, "open_close_alert", alert};
        Map<String, Object> map = Network.setParam(keys, values, 3);
        NetWorkManager.getRequest().setElectronSchoolCardAlert(map).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                // Both branches show the server's message, so the user sees the result whether or
                // not code is 0; the switch is not reset on failure.
                if (responseBean.getCode() == 0) {
                    ToastUtils.show(ElectronSchoolCardSettingActivity.this, responseBean.getMessage());
                } else {
                    ToastUtils.show(ElectronSchoolCardSettingActivity.this, responseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) {
                // The switch keeps its new position even though the server did not get it.
                ToastUtils.show(ElectronSchoolCardSettingActivity.this, "网络异常请重试");
            }
        });
    }
}
