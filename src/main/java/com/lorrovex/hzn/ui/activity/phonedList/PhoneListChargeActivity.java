/*
 * Edits a list of people shown in a four-column grid and saves it to the server. Setup loads the
 * first stored user and then fetches the current entries with getPhoneSetting, appending them to
 * the list. The add button opens a picker whose results (request code 111) are appended, and each
 * cell's delete icon removes its entry locally. Complete joins every entry's key with commas,
 * sends it through setPhoneSetting and closes the screen when the server answers code 0. The
 * single list field is what the grid shows, and both requests and the picker change it.
 */
package com.lorrovex.hzn.ui.activity.phonedList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.FreeContactPersonBean;
import com.example.skapplication.Bean.PhoneSettingSuccessBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LogUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityPhonelistChargeBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class PhoneListChargeActivity extends BaseActivity {

    private ActivityPhonelistChargeBinding viewBinding;
    /**
     * The grid's data: the adapter is built from this list and its cells read it through
     * PhoneListChargeActivity.this.list, so changes appear after notifyDataSetChanged.
     */
    private final List<FreeContactPersonBean.Data.List> list = new ArrayList<>();
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; without one, setup stops after the toast and nothing
        // is loaded.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityPhonelistChargeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
    }

    public void initView() {
        // Four cells per row.
        viewBinding.rvPlcPersons.setLayoutManager(new GridLayoutManager(this, 4));
        // The views array follows the order of the ids given here: index 0 is the name text, index
        // 1 the image.
        viewBinding.rvPlcPersons.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_choice_live_org, new int[]{R.id.name, R.id.image}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView name = (TextView) holder.views[0];
                ImageView delete = (ImageView) holder.views[1];
                // A cell shows only the user name; the image is turned into a visible delete
                // button.
                name.setText(PhoneListChargeActivity.this.list.get(position).getUserName());
                delete.setVisibility(View.VISIBLE);
                delete.setImageResource(R.mipmap.heyun_addnotice_delete);
                delete.setOnClickListener(v -> {
                    // Removes the entry only locally and redraws the whole grid; the server is
                    // unchanged until Complete is tapped.
                    PhoneListChargeActivity.this.list.remove(position);
                    notifyDataSetChanged();
                });
            }
        });
        getPhoneSetting();
    }

    public void initListener() {
        viewBinding.ivPlcBack.setOnClickListener(v -> finish());
        viewBinding.ivPlcAdd.setOnClickListener(v -> {
            Intent intent = new Intent(PhoneListChargeActivity.this, ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "S");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            // The result arrives in onActivityResult under request code 111.
            startActivityForResult(intent, 111);
        });
        // Nothing is saved to the server until this button is tapped.
        viewBinding.tvPlcComplete.setOnClickListener(v -> setPhoneSetting());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            ArrayList<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
            // Picked people are appended without a duplicate check, so picking someone already
            // listed adds a second cell with the same key.
            for (CodeInfor infor : infors) {
                LogUtils.e("Id", infor.getCodeALLID());
                // The display name and the person's key are taken from the picker result.
                FreeContactPersonBean.Data.List bean = new FreeContactPersonBean.Data.List(infor.getCodeName(), infor.getCodeALLID());
                list.add(bean);
            }
            // The grid is redrawn once, after all picked items have been added.
            Objects.requireNonNull(viewBinding.rvPlcPersons.getAdapter()).notifyDataSetChanged();
        }
    }

    public void getPhoneSetting() {
        // Asks for the entries with Charge "0" for this user's RelKey, the same Charge value that
        // setPhoneSetting sends.
        String[] keys = {"Charge", "RelKey"};
        Object[] values = {"0", userInfor.getRelKey()};
        NetWorkManager.getRequest().getPhoneSetting(Network.setParam(keys, values, 7))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<FreeContactPersonBean>() {

                    @Override
                    protected void onSuccess(FreeContactPersonBean bean) {
                        if (bean.getCode() == 0) {
                            // Server entries are appended to whatever the list already holds.
                            list.addAll(bean.getData().getList());
                        } else {
                            // On a non-zero code the list is left as it is, but it is still
                            // redrawn below.
                            ToastUtils.show(PhoneListChargeActivity.this, bean.getMessage());
                        }
                        // Runs after both branches.
                        Objects.requireNonNull(viewBinding.rvPlcPersons.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request leaves the list unchanged and only shows the exception
                        // message.
                        ToastUtils.show(PhoneListChargeActivity.this, e.getMessage());
                    }
                });
    }

    public void setPhoneSetting() {
        // Example: keys "a" and "b" build "a,b,", and the trailing comma is trimmed to give "a,b";
        // an empty list sends an empty string.
        StringBuilder key = new StringBuilder();
        for (FreeContactPersonBean.Data.List bean : list) {
            key.append(bean.getStudentKey()).append(",");
        }
        String keys = key.toString();
        String[] param = {"StudentKey", "Charge", "MaxCall", "RelKey"};
        // drop the trailing comma, if there is any key at all
        Object[] values = {keys.isEmpty() ? keys : keys.substring(0, keys.length() - 1), "0", "120", userInfor.getRelKey()};
        NetWorkManager.getRequest().setPhoneSetting(Network.setParam(param, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<PhoneSettingSuccessBean>() {

                    @Override
                    protected void onSuccess(PhoneSettingSuccessBean phoneSettingSuccessBean) {
                        if (phoneSettingSuccessBean.getCode() == 0) {
                            // The screen closes only on code 0; otherwise the message is shown and
                            // the edits stay on screen so the user can tap Complete again.
                            finish();
                        } else {
                            ToastUtils.show(PhoneListChargeActivity.this, phoneSettingSuccessBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(PhoneListChargeActivity.this, e.getMessage());
                    }
                });
    }
}
