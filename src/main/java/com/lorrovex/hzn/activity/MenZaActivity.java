/*
 * Lists the company's gate devices and sends a chosen command to the checked channels of one
 * device, then reports per-channel results that arrive by broadcast. onCreate registers the
 * receiver, then calls getdata only when a user is logged in and the push client ID is non-empty;
 * getdata's POST fills list and builds the adapter. Tapping an item action stores its position in
 * index and a label in typename, and pushdata packs the checked channel IPs with uid into JSON for
 * getuiData. The receiver later reads list, index and typename to match the reporting channel by
 * IP, so those fields must be set before a result arrives.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MenzaListAdpter;
import com.lorrovex.hzn.bean.MenZalistInfor;
import com.lorrovex.hzn.bean.Meza_json_data;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MenZaActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    /**
     * Replaced by each successful getdata response; the receiver indexes into it, so it stays null
     * until the first load succeeds.
     */
    private List<MenZalistInfor> list;
    BroadcastReceiver recevier;
    /**
     * Position of the item last acted on, written by the item listener and read by the receiver;
     * it is 0 until a tap.
     */
    int index;
    /**
     * Push client ID of this device, sent as the uid in every command payload; it starts empty so
     * the check in onCreate can reject a missing ID.
     */
    String uid = "";
    private UserInfor userInfor;
    private LinearLayout nocontent;
    /**
     * Label for the last command, appended to each result toast; it keeps its previous value when
     * the action code matches none of the four cases.
     */
    String typename = "";

    @ Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menza_list);
        context = this;
        // The receiver stays registered for the whole life of the activity, until onDestroy
        // unregisters it.
        registbroast();
        recy = findViewById(R.id.menza_list_recy);
        nocontent = findViewById(R.id.nocotent);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        setback(new Onbacklistener() {
            @ Override
            public void onback() {
                finish();
            }
        });
        setTitle("门闸管理");
        setGoneAdd(false, false, "");
        // Without a logged-in user nothing loads and no message is shown.
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
            // The push client ID is read once here; a null or empty ID stops the load, since every
            // command payload carries it.
            uid = PushManager.getInstance().getClientid(getApplicationContext());
            if (uid != null && !uid.equals("")) {
                getdata();

            } else {
                Toasty.info(context, "没有找到本机的推送ID").show();

            }
        }
    }

    //获取门闸
    public void getdata() {
        showdialog("正在获取数据...");
        // Form fields are the user's relKey as the company and type 1, which the inline comment
        // marks as gates.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetDoorOrZk_Arr[0], userInfor.getRelKey())//公司
                .add(OkHttpConstparas.GetDoorOrZk_Arr[1], 1 + "")//1:表示门闸
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDoorOrZk, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String msg, String code, String extrmsg, String json) {
                dismissDialog();
                // Only code 0 is handled; other codes just close the dialog and leave the previous
                // list and views as they were.
                if (code.equals("0")) {
                    list = new ArrayList<>();
                    // Gson replaces the empty list just built; a null or empty result leaves the
                    // visibility of nocontent and recy unchanged.
                    list = new Gson().fromJson(json, new TypeToken<List<MenZalistInfor>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        nocontent.setVisibility(View.GONE);
                        recy.setVisibility(View.VISIBLE);
                        // A new adapter is created on each load, so the listener below has to be
                        // attached again each time.
                        recy.setAdapter(new MenzaListAdpter(list, context));
                        ((MenzaListAdpter) recy.getAdapter()).setitemlistener(new MenzaListAdpter.Itmelistener() {
                            @Override
                            public void itemlistener(int index, String name, MenZalistInfor menZalistInfor) {
                                // The parameter shadows the field, hence the qualified name; the
                                // stored position tells the receiver which device's channels to
                                // match.
                                MenZaActivity.this.index = index;
                                // Maps the action code to the label used in result toasts, e.g.
                                // 261 gives 常开; the raw code, not the label, is what gets sent as
                                // the command.
                                if (name.equals("260")) {
                                    typename = "打开";
                                }
                                if (name.equals("261")) {
                                    typename = "常开";
                                }
                                if (name.equals("262")) {
                                    typename = "常闭";
                                }
                                if (name.equals("263")) {
                                    typename = "设为正常";
                                }
                                pushdata(menZalistInfor, name);
                            }
                        });
                    }

                }
            }
        }, context, true);
    }

    /**
     * Collects the IPs of channels marked checked, e.g. three channels with the first and third
     * checked give a two-element ip list, then sends them with uid as JSON to the item's device
     * ID. No checked channel, or no channels at all, shows a toast and sends nothing.
     */
    public void pushdata(MenZalistInfor menZalistInfor, String type) {
        Meza_json_data meza_json_data = new Meza_json_data();
        meza_json_data.setUid(uid);
        if (menZalistInfor.getDeviceDoors() != null && menZalistInfor.getDeviceDoors().size() > 0) {
            List<String> healthjudgeUserdatas = new ArrayList<>();
            for (int i = 0; i < menZalistInfor.getDeviceDoors().size(); i++) {
                if (menZalistInfor.getDeviceDoors().get(i).getIscheck()) {
                    healthjudgeUserdatas.add(menZalistInfor.getDeviceDoors().get(i).getDoorIp());
                }
            }
            if (healthjudgeUserdatas.size() > 0) {
                meza_json_data.setIp(healthjudgeUserdatas);
                getuiData(type, new Gson().toJson(meza_json_data), menZalistInfor.getDeviceId(), "1");
            } else {
                Toasty.info(context, "请选择一个门闸通道").show();
            }
        } else {
            Toasty.error(context, "没有门闸通道").show();
        }
    }

    //推送数据
    public void getuiData(String command, String data, String deviceSn, String leixing) {
        showdialog("正在发送指令...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[0], command)
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[1], data)
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[2], deviceSn)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.MessageFromAppToDeviceByGeTui, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String msg, String code, String extrmsg, String json) {
                dismissDialog();
                if (code.equals("0")) {
                    Toasty.success(context, "指令发送成功").show();
                    if (leixing.equals("1")) {
                    }
                }
            }
        }, context, true);
    }

    //注册广播
    public void registbroast() {
        //广播
        recevier = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only intents whose type extra is MZCZ are handled; result carries the status and
                // sn carries the channel IP.
                if (intent != null && "MZCZ".equals(intent.getStringExtra("type"))) {
                    String statue = intent.getStringExtra("result");
                    String sn = intent.getStringExtra("sn"); //设备ip
                    // Returns early when no list has loaded, index is out of range for the current
                    // list, or the device has no channels.
                    if (sn == null || list == null || index < 0 || index >= list.size()
                            || list.get(index).getDeviceDoors() == null) {
                        return;
                    }
                    for (int i = 0; i < list.get(index).getDeviceDoors().size(); i++) {
                        // Each channel whose IP equals sn gets one toast made of its door name and
                        // the current typename; any result other than 成功 uses the failure wording.
                        if (sn.equals(list.get(index).getDeviceDoors().get(i).getDoorIp())) {
                            if ("成功".equals(statue)) {
                                Toasty.success(context, list.get(index).getDeviceDoors().get(i).getDoorName() + typename + "成功").show();
                            } else {
                                Toasty.success(context, list.get(index).getDeviceDoors().get(i).getDoorName() + typename + "失败").show();
                            }
                        }
                    }
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        IntentFilter myintent = new IntentFilter("123456");//消息id
        registerReceiver(recevier, myintent, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy reached without the receiver having been created.
        if (recevier != null) {
            unregisterReceiver(recevier);
        }
    }
}
