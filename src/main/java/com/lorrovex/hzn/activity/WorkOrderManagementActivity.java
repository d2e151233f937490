/*
 * Lists the user's work orders, switching between orders to handle (type "1") and orders the user
 * submitted (type "0"), filtered by a state radio group. getdata posts action 0 to "WorkOrder"
 * with the user's rel key, type, state, index and size, parses data.list with Gson into the shared
 * list, and relshList then shows either the list or the empty view. The adapter is created once in
 * initview over that list, so the list is cleared and refilled in place and never replaced. Item
 * taps open the chat or rating screen, and any child screen that returns RESULT_OK triggers a
 * fresh fetch.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.WorkOrderAdpter;
import com.lorrovex.hzn.bean.WorkOrderInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单管理  管理自己提交的工单 ，，或者处理工单
 */
public class WorkOrderManagementActivity extends BaseActivity {
    RadioButton radioAll;
    RadioButton radioOpen;
    RadioButton radioClose;
    RadioGroup radio;
    TextView swiText;
    RecyclerView recy;
    LinearLayout nocontent;
    /**
     * Request code used for every child screen started here; onActivityResult checks only the
     * result code, not this value.
     */
    public static int ModifyCode = 101;
    String WorkOrderType = "1";//工单类型 1我的工单（处理）0提交工单
    /**
     * Sent as-is to the server; the radio group sets "" for all, "0" for open and "2" for closed.
     */
    String WorkOrderState = "";//工单状态 空为全部 0为提交 2已处理
    int index = 0;
    /**
     * index is never changed in this class, so each fetch asks for page 0 with up to 99 orders.
     */
    int size = 99;
    /**
     * The same instance is handed to the adapter, so it must be mutated in place for
     * notifyDataSetChanged to show new data.
     */
    List<WorkOrderInfor> list = new ArrayList<>();
    Context context;
    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_management_layout);
        // Views are bound before initview, which uses recy, radio and swiText.
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = com.lorrovex.hzn.utils.GetUser.getinstans().getuserinfor();
        initview();
        getdata();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                WorkOrderManagementActivity.this.finish();
            }
        });
        setTitle("我的处理工单");
        setGoneAdd(true, false, "");
        setaddImage(R.mipmap.work_order_add);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                Intent it = new Intent(context, AddWorkOrderMangementActivity.class);
                it.putExtra("userinfor", userInfor);
                startActivityForResult(it, ModifyCode);
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new WorkOrderAdpter(context, list, WorkOrderType, userInfor));
        ((WorkOrderAdpter) recy.getAdapter()).setItemOclik(new WorkOrderAdpter.ItemOclik() {
            @Override
            public void result(WorkOrderInfor workOrderInfor) {
                Intent it = new Intent(context, WorkOrderChatActivity.class);
                it.putExtra("infor", workOrderInfor);
                it.putExtra("userinfor", userInfor);
                it.putExtra("type", WorkOrderType);
                startActivityForResult(it, ModifyCode);
            }

            @Override
            public void pinjia(WorkOrderInfor workOrderInfor) {
                startActivityForResult(new Intent(context, WorkOrderPinjiaActivity.class).putExtra("userinfor", userInfor)
                        .putExtra("key", workOrderInfor.getKey()), ModifyCode);
            }
        });
        // Before the first response the list is empty, so the no-content view is shown until data
        // arrives.
        relshList();
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_all) {
                    WorkOrderState = "";
                } else if (i == R.id.radio_open) {
                    WorkOrderState = "0";
                } else {
                    // Any id other than all and open, including the close button, selects state
                    // "2".
                    WorkOrderState = "2";
                }
                getdata();
            }
        });
    }

    private void getdata() {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a0);
        request.setValues(new String[]{userInfor.getRelKey(), WorkOrderType, WorkOrderState, "" + index, "" + size});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // The list is cleared before the code is checked, so a failed request or a JSON
                // error leaves the screen in its empty state.
                list.clear();
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray js = data.getJSONArray("list");
                        List<WorkOrderInfor> list2 = new Gson().fromJson(js.toString(), new TypeToken<List<WorkOrderInfor>>() {
                        }.getType());
                        // A null or empty parse result adds nothing, and the cleared list then
                        // shows the empty view.
                        if (null != list2) {
                            if (list2.size() > 0) {
                                list.addAll(list2);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                relshList();
            }
        });
        Network.post(request, getLifecycle());
    }


    //判断是否有数据 
    private void relshList() {
        // The adapter is notified only when items exist; when empty the recycler is hidden, so
        // stale rows are not visible.
        if (null != list && list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
            recy.getAdapter().notifyDataSetChanged();
        } else {
            recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles between the two order types, updating the title, the switch label and the adapter's
     * type, then refetches with the current state filter kept.
     */
    void onViewClicked() {
        if (WorkOrderType.equals("1")) { //切换到提交工单
            WorkOrderType = "0";
            setTitle("我的提交工单");
            swiText.setText("处理");
        } else { //切换到我的处理工单
            swiText.setText("我的");
            setTitle("我的处理工单");
            WorkOrderType = "1";
        }
        ((WorkOrderAdpter) recy.getAdapter()).setSeleftype(WorkOrderType);
        getdata();
    }

    /**
     * 返回结果为成功时刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with RESULT_OK, such as the rating screen after a
        // successful submit, causes a reload.
        if (resultCode == RESULT_OK) {
            getdata();
        }
    }

    private View mSwiText;

    private void bindView(View view) {
        radioAll = (RadioButton) view.findViewById(R.id.radio_all);
        radioOpen = (RadioButton) view.findViewById(R.id.radio_open);
        radioClose = (RadioButton) view.findViewById(R.id.radio_close);
        radio = (RadioGroup) view.findViewById(R.id.radio);
        swiText = (TextView) view.findViewById(R.id.swi_text);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        nocontent = (LinearLayout) view.findViewById(R.id.nocontent);
        mSwiText = view.findViewById(R.id.swi_text);

        // The switch label is looked up twice, and the click is wired through the plain View
        // reference.
        mSwiText.setOnClickListener(v -> onViewClicked());
    }
}
