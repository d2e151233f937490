/*
 * Shows the user's live rooms in a two-column grid led by an "add" tile, and opens
 * AddLiveRoomActivity to create or edit a room. The list mixes the string "add" with
 * MyLiveRoomInfor items, and the tapped item's type decides whether a room key is passed. Rooms
 * are reloaded in onResume, so changes made in the opened screen show on return, and a long press
 * offers deletion after a confirm dialog.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceLiveAdpter;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.MyLiveRoomInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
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

public class ChoiceLiveRoomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_live_room);
        bindView(getWindow().getDecorView());
        context = this;
        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("我的直播");
        // Both extras are passed on unchanged to AddLiveRoomActivity; userInfor also supplies the
        // keys for the room query.
        userInfor = getIntent().getParcelableExtra("userinfor");
        channelsInfor = getIntent().getParcelableExtra("infor");
        // The "add" tile stays at index 0; getdata puts it back each time it rebuilds the list.
        list.add("add");
        recy.setLayoutManager(new GridLayoutManager(context, 2));
        recy.setAdapter(new ChoiceLiveAdpter(context, list));
        ((ChoiceLiveAdpter) recy.getAdapter()).setItemOnclik(new ChoiceLiveAdpter.ItemOnclik() {
            @Override
            public void itemonclik(Object obj) {
                // The only String item is the add tile, which opens the screen without a key; a
                // room opens the same screen with its liveKey under "key".
                if (obj instanceof String) {
                    Intent intent = new Intent(context, AddLiveRoomActivity.class);
                    intent.putExtra("infor", channelsInfor);
                    intent.putExtra("userinfor", userInfor);
                    startActivity(intent);
                } else if (obj instanceof MyLiveRoomInfor) {
                    Intent intent = new Intent(context, AddLiveRoomActivity.class);
                    intent.putExtra("infor", channelsInfor);
                    intent.putExtra("userinfor", userInfor);
                    intent.putExtra("key", ((MyLiveRoomInfor) obj).getLiveKey());
                    startActivity(intent);
                }
            }

            @Override
            public void itemonlongClick(MyLiveRoomInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该房间?", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean isture) {
                        if (isture) {
                            deletedata(infor);
                        }
                    }
                });
            }
        });
        // onResume runs after onCreate, so on first start the rooms are requested twice.
        getdata();
    }

    /**
     * Requests action 8 of Live with enterprise key, teacher key, index and size; index and size
     * stay at 0 and 99 since nothing here changes them. A non-zero status leaves the grid as it
     * was.
     */
    private void getdata() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(8);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a8);
        networkRequest.setValues(new String[]{userInfor.getTeaEnterpriseKey(),
                userInfor.getTeaKey(), index + "", size + ""});
        networkRequest.setCallBack((status_code, result) -> {
            if (status_code == 0) {
                // The list is reset to just the "add" tile before parsing, so a parse failure
                // leaves only that tile. The grid is redrawn right after the reset and again when
                // parsing succeeds.
                list.clear();
                list.add("add");
                recy.getAdapter().notifyDataSetChanged();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without a "data" array throws JSONException, which leaves only the
                    // add tile.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<MyLiveRoomInfor> list1 = new Gson().fromJson(jsonArray.toString(),
                            new TypeToken<List<MyLiveRoomInfor>>() {
                            }.getType());
                    if (list1 != null) {
                        list.addAll(list1);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Deletes a room by its liveKey with action 14. On success the room is dropped from the grid
     * without a reload; otherwise the message DataUtil extracts from the reply is shown in a
     * toast.
     */
    private void deletedata(MyLiveRoomInfor infor) {
        showdialog("正在删除信息");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(14);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a14);
        networkRequest.setValues(new String[]{infor.getLiveKey()});
        networkRequest.setCallBack((status_code, result) -> {
            dismissDialog();
            if (status_code == 0) {
                list.remove(infor);
                recy.getAdapter().notifyDataSetChanged();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    UserInfor userInfor;
    LiveChannelsInfor channelsInfor;
    /**
     * Read only by getdata.
     */
    int index = 0, size = 99;
    Context context;
    List<Object> list = new ArrayList<>();


    //bindView----------start
    //region bindView
    RecyclerView recy;

    private void bindView(View root) {
        this.recy = (RecyclerView) root.findViewById(R.id.recy);
    }
    //endregion bindView----------end
}
