/*
 * Builds the inspection menu: a vertical list of categories, each with its child entries in a
 * three-column grid, loaded once from the server. init reads the first stored user and the "func"
 * extra. initView then sets up the nested adapters and calls getOrgData, which appends the parsed
 * categories to contentList and refreshes the outer list. Tapping a child opens either
 * SIAddActivity or SIInfoListActivity for the parent category, with a checker or receiver filter.
 */
package com.lorrovex.hzn.ui.activity.SchoolInspect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActSiMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SIMainActivity extends BaseActivity {

    private ActSiMainBinding viewBinding;
    /**
     * Top-level categories whose children fill each inner grid. getOrgData only ever appends to
     * it.
     */
    private final List<CodeInfor> contentList = new ArrayList<>();
    private UserInfor userInfor;
    /**
     * Module from the "func" extra. Its module key is sent in the request, and it is forwarded to
     * SIAddActivity.
     */
    private FunctionInfor func;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user there is no layout and no request, only an error toast.
        List<UserInfor> mUserInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (mUserInfors.size() > 0) {
            userInfor = mUserInfors.get(0);
            viewBinding = ActSiMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }

    }

    public void initView() {


        viewBinding.rvSmContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvSmContent.setAdapter(new CommonRecyclerAdapter<CodeInfor>(contentList, R.layout.item_security_layout, new int[]{R.id.name, R.id.recy}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                CodeInfor infor = contentList.get(position);
                TextView name = (TextView) holder.views[0];
                RecyclerView recy = (RecyclerView) holder.views[1];

                name.setText(infor.getCodeName());
                // A new grid layout manager and adapter are set on each bind, so a recycled row
                // shows the current category's children.
                List<CodeInfor> datas = infor.getChildren();
                recy.setLayoutManager(new GridLayoutManager(SIMainActivity.this, 3));
                recy.setAdapter(new CommonRecyclerAdapter<CodeInfor>(datas, R.layout.item_item_security_layout, new int[]{R.id.item_security_bg, R.id.item_security_name, R.id.item_security_message}) {
                    @Override
                    protected void initItemView(ViewHolder holder2, int position2) {
                        TextView color = (TextView) holder2.views[0];
                        TextView item_security_name = (TextView) holder2.views[1];
                        TextView item_security_message = (TextView) holder2.views[2];
                        CodeInfor infor2 = datas.get(position2);
                        item_security_name.setText(infor2.getCodeName());
                        item_security_message.setText(infor2.getCodeMemo());
                        // The first four children get fixed colours. From the fifth child on, the
                        // parent's custom string is parsed as a colour, and Color.parseColor
                        // throws IllegalArgumentException on a string it cannot read.
                        if (position2 == 0) {
                            color.setBackgroundColor(getColor(R.color.add_nocie2));
                        } else if (position2 == 1) {
                            color.setBackgroundColor(getColor(R.color.add_nocie6));
                        } else if (position2 == 2) {
                            color.setBackgroundColor(getColor(R.color.add_nocie3));
                        } else if (position2 == 3) {
                            color.setBackgroundColor(getColor(R.color.add_nocie4));
                        } else {
                            color.setBackgroundColor(Color.parseColor(infor.getCodeCustom()));
                        }
                        holder2.itemView.setOnClickListener(v -> {
                            // Child code "00" opens the add screen with the module, parent and
                            // child. Other codes open the list for the parent category. "02" sets
                            // the current teacher as the check filter, "03" sets it as the
                            // receiver filter, and any other code sends both filters empty.
                            if (datas.get(position2).getCodeID().equals("00")) {
                                startActivity(new Intent(SIMainActivity.this, SIAddActivity.class).putExtra("func", func).putExtra("type1", infor).putExtra("type2", infor2));
                            } else {
                                String check_user = "", reciver_user = "";
                                if (datas.get(position2).getCodeID().equals("02")) {
                                    check_user = userInfor.getTeaKey();
                                } else if (datas.get(position2).getCodeID().equals("03")){
                                    reciver_user = userInfor.getTeaKey();
                                }
                                startActivity(new Intent(SIMainActivity.this, SIInfoListActivity.class).putExtra("type", infor).putExtra("check", check_user).putExtra("reciver", reciver_user));
                            }

                        });
                    }
                });

            }
        });
        getOrgData();
    }

    public void initListener() {
        viewBinding.ivSmBack.setOnClickListener(v -> finish());
    }


    /**
     * Requests the category tree for the module, sending the relation key, the module key and a
     * fixed code. contentList is appended to, not cleared, so this relies on being called only
     * once, from initView.
     */
    private void getOrgData() {
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), func.getModuleKey(), "XXDC"});
        request.setCallBack((code, result) -> {
            Log.i("hcc","get func=="+result);
            dismissDialog();
            try {
                // The reply is parsed as JSON before the code is checked. A reply that is not JSON
                // therefore lands in the catch on any code and shows a failure toast.
                JSONObject datareturn = new JSONObject(result);
                if (code == 0) {
                    JSONObject data = datareturn.getJSONObject("data");
                    JSONArray arry = data.getJSONArray("list");
                    List<CodeInfor> data_net = new Gson().fromJson(arry.toString(), new TypeToken<List<CodeInfor>>() {}.getType());
                    if (data_net != null) {
                        contentList.addAll(data_net);
                    }

                } else {
                    Toasty.info(this, DataUtil.getJSsonMessage(result)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show(this, "获取失败");
            }
            // Refreshes the outer list after every reply, including errors.
            Objects.requireNonNull(viewBinding.rvSmContent.getAdapter()).notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }


}
