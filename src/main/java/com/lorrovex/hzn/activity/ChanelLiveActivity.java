/*
 * Lists the live streams of one channel, passed in as "infor" together with the "userinfor" whose
 * keys go into the request. getdata posts one request on every resume and rebuilds list from the
 * "lives" array of the reply. On a failed reply, list instead holds a single Integer, which the
 * adapter's click callback treats as a retry. Tapping a stream opens LivePalyActivity with its key
 * only while it is playing; 开播 opens ChoiceLiveRoomActivity for this channel.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.LiveFragmentAdpter;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.LiveIngInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 频道直播：一个频道下的直播列表，"开播"进入我的直播间。
 */
public class ChanelLiveActivity extends BaseActivity {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.open_live)
    TextView openLive;

    Context context;
    UserInfor userInfor;
    LiveChannelsInfor infor;
    /**
     * One request asks for position 0 with size 99, and index never changes, so only what that
     * reply returns is listed.
     */
    int index = 0;
    int size = 99;
    /**
     * Holds either LiveIngInfor rows or, after a failure, the single marker 1. The adapter was
     * built around this list object, so it is refilled in place.
     */
    List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanel_layout);
        ButterKnife.bind(this);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        infor = getIntent().getParcelableExtra("infor");
        setback(() -> finish());
        setTitle(infor != null && infor.getName() != null ? infor.getName() : "频道直播");
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new LiveFragmentAdpter(context, list));
        ((LiveFragmentAdpter) recy.getAdapter()).setItemOnclik(o -> {
            if (o instanceof LiveIngInfor) {
                LiveIngInfor liveIngInfor = (LiveIngInfor) o;
                if (liveIngInfor.isLivePlayState()) {
                    Intent intent = new Intent(context, LivePalyActivity.class);
                    intent.putExtra("userinfor", userInfor);
                    intent.putExtra("key", liveIngInfor.getLiveKey());
                    startActivity(intent);
                } else {
                    Toasty.info(context, "当前暂未开播").show();
                }
            } else if (o instanceof Integer) {
                getdata();
            }
        });
    }

    /**
     * Loading here rather than in onCreate also refreshes the list after returning from the player
     * or the room screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * 获取频道下的直播
     */
    private void getdata() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(7);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a7);
        // The values follow the key order of Live_arr_a7; a missing channel sends an empty id.
        networkRequest.setValues(new String[]{userInfor.getTeaEnterpriseKey(), userInfor.getTeaKey(),
                index + "", size + "", infor == null ? "" : infor.getId()});
        networkRequest.setCallBack((code, response) -> {
            // Cleared first so that a success, a failed reply or an unparsable reply each replace
            // what was shown. An unparsable reply leaves the list empty, with no retry marker.
            list.clear();
            if (code == 0) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("lives");
                    List<LiveIngInfor> infors = new Gson().fromJson(jsonArray.toString(),
                            new TypeToken<List<LiveIngInfor>>() {
                            }.getType());
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Adds the retry marker and shows the server's message.
                list.add(1);
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(networkRequest, getLifecycle());
    }

    @OnClick(R.id.open_live)
    public void onViewClicked() {
        Intent intent = new Intent(context, ChoiceLiveRoomActivity.class);
        intent.putExtra("userinfor", userInfor);
        intent.putExtra("infor", infor);
        startActivity(intent);
    }
}
