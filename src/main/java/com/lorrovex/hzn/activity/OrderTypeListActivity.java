/*
 * Lists the order types of one enterprise and lets the user add, edit or delete them. Adding and
 * editing both open AddOrderTypeActivity under request code 101; a RESULT_OK reply triggers a full
 * reload through getOrderType. A long press asks for confirmation and then sends a delete request;
 * on success the item is removed from the local list instead of reloading.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.OrderTypeAdpter;
import com.lorrovex.hzn.bean.OrderTypeInfor;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTypeListActivity extends BaseActivity {
    Context context;
    UserInfor userInfor;
    EnterpriseInfor enterpriseInfor;
    /**
     * Shared with the adapter by reference, so it is cleared and filled in place and then the
     * adapter is notified.
     */
    List<OrderTypeInfor> list = new ArrayList<>();
    RecyclerView recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_type_list);
        // Binding comes first because initview and getOrderType both use recy.
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        enterpriseInfor = getIntent().getParcelableExtra("infor");
        initview();
        getOrderType();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(enterpriseInfor.getEnterpriseName());
        setGoneAdd(false, true, "新增");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // Without a "type" extra the screen is opened for a new entry. modifyCallback
                // passes the selected item under "type" to edit it.
                startActivityForResult(new Intent(context, AddOrderTypeActivity.class).putExtra("infor", enterpriseInfor), 101);
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new OrderTypeAdpter(list, context, new OrderTypeAdpter.ItemOnclickCallback() {
            @Override
            public void onlongcickCallback(OrderTypeInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该套餐设置", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean flag) {
                        // The delete runs only when the dialog reports the confirming choice.
                        if (flag) {
                            delete(infor);
                        }
                    }
                });
            }

            @Override
            public void modifyCallback(OrderTypeInfor infor) {
                startActivityForResult(new Intent(context, AddOrderTypeActivity.class).putExtra("infor", enterpriseInfor).putExtra("type", infor), 101);
            }
        }));
    }

    private void getOrderType() {

        // Clearing before the request means old rows vanish even if the request then fails.
        list.clear();
        recy.getAdapter().notifyDataSetChanged();
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a7);
        request.setValues(new String[]{userInfor.getRelKey(), enterpriseInfor.getEnterpriseNO()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int BI, String entity) {
                dismissDialog();
                if (BI == 0) {
                    //获取成功
                    try {
                        JSONObject object = new JSONObject(entity);
                        object = object.getJSONObject("data");
                        JSONArray array = object.getJSONArray("list");
                        List<OrderTypeInfor> tempList = new Gson().fromJson(array.toString(), new TypeToken<List<OrderTypeInfor>>() {
                        }.getType());
                        if (tempList != null) {
                            list.addAll(tempList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(entity)).show();
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    private void delete(OrderTypeInfor infor) {

        showdialog("正在删除中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(6);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a6);
        // The server identifies the type to delete by its key.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int BI, String entity) {
                dismissDialog();
                if (BI == 0) {
                    Toasty.success(context, "删除成功").show();
                    // On success only this item is dropped locally; no reload is sent.
                    list.remove(infor);
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(entity)).show();
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit return here, so either way the whole list is fetched again.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getOrderType();
        }
    }

    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
    }
}
