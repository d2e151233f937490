package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TongjiWorkOrderAdpter;
import com.lorrovex.hzn.bean.WorkOrderInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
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
 * Shows the current user's work orders page by page, filtered by state through the radio group.
 */
public class WorkOrderTongjiActivity extends BaseActivity {
    List<WorkOrderInfor> list = new ArrayList<>();
    Context context;
    UserInfor userInfor;
    /**
     * Passed unchanged as the "type" extra when a work order is opened in the chat screen.
     */
    String WorkOrderType = "4";
    /**
     * Empty string means all states; the radio group sets "0" for open and "2" for any other
     * choice.
     */
    String WorkOrderState = "";
    /**
     * Page number starting at 0. It is sent to the server together with size, the page length.
     */
    int index = 0;
    int size = 10;
    RadioButton radioAll;
    RadioButton radioOpen;
    RadioButton radioClose;
    RadioGroup radio;
    RecyclerView recy;
    LinearLayout nocotent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_tongji);
        // Must run before initview(), which uses recy, radio and nocotent.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initview();
        getdata();

    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("工单统计");
        setGoneAdd(false,false,"");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new TongjiWorkOrderAdpter(context, list,userInfor));
        recy.addOnScrollListener(onScrollListener);
        ((TongjiWorkOrderAdpter)recy.getAdapter()).setItemOclik(new TongjiWorkOrderAdpter.ItemOclik() {
            @Override
            public void  result(WorkOrderInfor infor) {
                startActivity(new Intent(context, WorkOrderChatActivity.class)
                        .putExtra("infor", infor)
                        .putExtra("userinfor", userInfor)
                        .putExtra("type", WorkOrderType));
            }

            @Override
            public void pinjia(WorkOrderInfor infor) {

            }
        });

        // Shows the empty view until the first response arrives.
        relshList();
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_all){
                    WorkOrderState = "";
                }else if(checkedId == R.id.radio_open){
                    WorkOrderState = "0";
                }else{
                    WorkOrderState = "2";
                }
                // Starting again at page 0 makes the callback clear the old rows before the
                // filtered ones are added.
                index = 0;
                getdata();
            }
        });
    }

    // Loads the next page once a full page is shown and the list has scrolled to the bottom
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // A full page was just loaded only when the list length equals (index + 1) * size. For
            // example, after pages 0 and 1 that is 20 rows, so the next page is index 2. A short
            // page stops further loading.
            if ((list.size() == size + index * size) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    index++;
                    getdata();
                }
            }
        }
    };

    private void relshList() {
        if (list != null && list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocotent.setVisibility(View.GONE);
            recy.getAdapter().notifyDataSetChanged();
        } else {
            recy.setVisibility(View.GONE);
            nocotent.setVisibility(View.VISIBLE);
        }
    }

    private void getdata() {
        // The request's own loading indicator is turned off below, so only this dialog is shown.
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(9);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a9);
        // The order must match the keys in WorkOrder_a9: user key, state, page index, page size.
        request.setValues(new String[]{userInfor.getRelKey(), WorkOrderState, index + "", size + ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int resultCode, String resultJsonObj) {
                dismissDialog();
                // Clearing happens here rather than before the request, so old rows stay visible
                // until the new first page arrives. Later pages are appended.
                if (index == 0) {
                    list.clear();

                }
                // On a failed request or bad JSON nothing is added. If index was 0 the list stays
                // cleared and the empty view is shown.
                if (resultCode == 0) {
                    try {
                        JSONObject object = new JSONObject(resultJsonObj);
                        JSONObject data = object.getJSONObject("data");
                        JSONArray list1 = data.getJSONArray("list");
                        List<WorkOrderInfor> list2 = new Gson().fromJson(list1.toString(), new TypeToken<List<WorkOrderInfor>>() {
                        }.getType());
                        if (list2 != null && list2.size() > 0) {
                            list.addAll(list2);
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

    private void bindView(View view) {
        radioAll = (RadioButton) view.findViewById(R.id.radio_all);
        radioOpen = (RadioButton) view.findViewById(R.id.radio_open);
        radioClose = (RadioButton) view.findViewById(R.id.radio_close);
        radio = (RadioGroup) view.findViewById(R.id.radio);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        nocotent = (LinearLayout) view.findViewById(R.id.nocotent);
    }
}
