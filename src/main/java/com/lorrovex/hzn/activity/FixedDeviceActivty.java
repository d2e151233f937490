/*
 * Shows one device's inspection checklist and its latest inspection record, both taken from the
 * "infor" parcelable extra. setdata fills one mixed list with a section title string, a header row
 * and the numbered items, which FixedDeviceAdapter renders. The header summary is first filled
 * from the extra, then refreshed by querying "Check" action 1 with the device card. It is
 * refreshed again when the add screen (request 101) returns RESULT_OK. Tapping the state row opens
 * FixedDeailsListActivity in "key" mode for this device.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.FixedDeviceAdapter;
import com.lorrovex.hzn.bean.FixedFuncInfor;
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

public class FixedDeviceActivty extends BaseActivity {

    private ImageView deviceDeailsBack;
    private TextView deviceDeailsTitle;
    private TextView deviceDeailsLastState;
    private TextView deviceDeailsLastName;
    private LinearLayout deviceDeailsStateLine;
    private LinearLayout deviceDeailsAddLine;
    private RecyclerView recy;

    /**
     * Holds a String title followed by ItemsBean rows, so its element type is Object.
     */
    List<Object> list = new ArrayList<>();
    FixedFuncInfor fixedFuncInfor;
    Context context;
    private View mDeviceDeailsBack;
    private View mDeviceDeailsStateLine;
    private View mDeviceDeailsAddLine;
    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fixed_device_deails);
        setStatusBarCompat(R.color.like_bulue);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        fixedFuncInfor = getIntent().getParcelableExtra("infor");
        // Kept in a field so onActivityResult can refresh with the same card.
        cardstr = fixedFuncInfor.getCard();
        context = this;
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new FixedDeviceAdapter(list, context));
        // Runs after the adapter is attached, because setdata notifies it.
        setdata();
    }


    private void setdata() {
        setHead_line(false);
        list.add("检查内容");
        // A column-caption row built from an ItemsBean, placed before the real items.
        FixedFuncInfor.ItemsBean itemsBean = new FixedFuncInfor.ItemsBean();
        itemsBean.setContent("检查主要内容及标准");
        itemsBean.setCaption("检查方法");
        list.add(itemsBean);
        // Prefixes each item in place with its number, e.g. the first becomes "(1)  " plus its
        // content; setdata is only called from onCreate, so each item gets one prefix.
        for (int i = 0; i < fixedFuncInfor.getItems().size(); i++) {
            fixedFuncInfor.getItems().get(i).setContent("(" + (i + 1) + ")  " + fixedFuncInfor.getItems().get(i).getContent());
        }
        list.addAll(fixedFuncInfor.getItems());
        recy.getAdapter().notifyDataSetChanged();
        deviceDeailsTitle.setText(fixedFuncInfor.getName());
        // Fills the header from the extra right away; getinfroByCard then replaces it with the
        // server's copy.
        setheadUi(fixedFuncInfor);

        getinfroByCard(fixedFuncInfor.getCard());
    }

    String cardstr = "";

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_deails_add_line:
                // Request code 101 is the one onActivityResult checks before refreshing.
                startActivityForResult(new Intent(context, AddFixedDeviceActivity.class).putExtra("infor", fixedFuncInfor), 101);
                break;
            case R.id.device_deails_back:
                finish();
                break;
            case R.id.device_deails_state_line:
                // Any type other than "all" makes the list screen take its key from the "infor"
                // extra.
                startActivity(new Intent(context, FixedDeailsListActivity.class).putExtra("type", "key").putExtra("infor", fixedFuncInfor));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen (request 101)
        // reloads the latest record for this card.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getinfroByCard(cardstr);
        }
    }

    /**
     * Same action and keys as the device list query, but narrowed by card.
     */
    private void getinfroByCard(String cardstr) {
        showdialog("刷新数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a1);
        request.setValues(new String[]{userInfor.getRelKey(), cardstr});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int Stat, String Msg) {
                dismissDialog();
                if (Stat == 0) {
                    try {
                        JSONArray jsonArray = new JSONObject(Msg).getJSONObject("data").getJSONArray("list");
                        List<FixedFuncInfor> datalist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<FixedFuncInfor>>() {
                        }.getType());
                        // Only the first returned record updates the header; an empty list, a
                        // parse error or a nonzero Stat leaves it unchanged.
                        if (datalist != null && datalist.size() > 0) {
                            setheadUi(datalist.get(0));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    private void setheadUi(FixedFuncInfor fixedFuncInfor) {
        // Both setdata and the refresh go through this method, so the header's format is defined
        // in one place.
        deviceDeailsLastState.setText("设备巡检记录:  " + fixedFuncInfor.getLatestResult());
        deviceDeailsLastName.setText(fixedFuncInfor.getLatestUser() + "  " + fixedFuncInfor.getLatestTime());

    }


    private void bindView(View view) {
        deviceDeailsBack = (ImageView) view.findViewById(R.id.device_deails_back);
        deviceDeailsTitle = (TextView) view.findViewById(R.id.device_deails_title);
        deviceDeailsLastState = (TextView) view.findViewById(R.id.device_deails_last_state);
        deviceDeailsLastName = (TextView) view.findViewById(R.id.device_deails_last_name);
        deviceDeailsStateLine = (LinearLayout) view.findViewById(R.id.device_deails_state_line);
        deviceDeailsAddLine = (LinearLayout) view.findViewById(R.id.device_deails_add_line);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        mDeviceDeailsBack = view.findViewById(R.id.device_deails_back);
        mDeviceDeailsStateLine = view.findViewById(R.id.device_deails_state_line);
        mDeviceDeailsAddLine = view.findViewById(R.id.device_deails_add_line);
        // Each listener passes its own view to onClick, which dispatches on the view's id.
        mDeviceDeailsBack.setOnClickListener(novDoubleClick -> onClick(mDeviceDeailsBack));
        mDeviceDeailsStateLine.setOnClickListener(novDoubleClick -> onClick(mDeviceDeailsStateLine));
        mDeviceDeailsAddLine.setOnClickListener(novDoubleClick -> onClick(mDeviceDeailsAddLine));
    }
}
