/*
 * Shows the message thread of the appeal passed in as "infor" and lets the user reply to it.
 * onCreate reads the extras, wires the reply dialog and the adapter, then calls getdata, which
 * replaces the shared list with the server's messages and refreshes the adapter. send posts a text
 * reply and, on success, calls getdata again so the new message appears. Both requests go to the
 * "Violate" endpoint with the user's RelKey and the appeal key, and both are tied to the activity
 * lifecycle.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.PunimentChatAdpter;
import com.lorrovex.hzn.bean.PunimentChatInfor;
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.databinding.PunimentChatListBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 申诉沟通：一条申诉（"infor"）的往来消息，上方是申诉的状态。"app" 为 true 时可以回复，除非 "result"
 * （处罚记录的 isAppealMessage，Boolean）为 false。
 */
public class PunimentChatActivity extends BaseActivity {

    private PunimentChatListBinding binding;
    private Context context;
    private UserInfor userInfor;
    private PunimentInfor.appresls infor;
    /**
     * The adapter holds this same list, so getdata changes it in place and then notifies;
     * reassigning it would detach the adapter.
     */
    private final List<PunimentChatInfor> list = new ArrayList<>();
    /**
     * Sent as the page number; nothing changes it, so a single request of up to 99 messages is the
     * whole thread shown.
     */
    private int index = 0;
    private final int size = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PunimentChatListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        infor = getIntent().getParcelableExtra("infor");
        boolean app = getIntent().getBooleanExtra("app", false);
        // A missing "result" counts as true, so only an explicit false hides the reply button.
        boolean messages = getIntent().getBooleanExtra("result", true);
        setback(() -> finish());
        setTitle("申诉沟通");
        setGoneAdd(false, false, "");
        binding.chatState.setText(infor.getStateText());
        binding.chatState.setVisibility(TextUtils.isEmpty(infor.getStateText()) ? View.GONE : View.VISIBLE);
        // Both flags must be true, e.g. app=true with result=false leaves the button GONE.
        binding.chatCommit.setVisibility(app && messages ? View.VISIBLE : View.GONE);
        binding.chatCommit.setOnClickListener(v ->
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "回复", "", "发送", "取消", (touch, text) -> {
                    // Cancel or empty text sends nothing.
                    if (touch && !TextUtils.isEmpty(text)) {
                        send(text);
                    }
                }));
        binding.chatRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.chatRecy.setAdapter(new PunimentChatAdpter(context, list));
        getdata();
    }

    /**
     * 获取申诉消息
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Violate");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Violate_arr_a4);
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), index + "", size + ""});
        request.setCallBack((code, response) -> {
            // Cleared before the code is checked, so a failed request shows an empty thread rather
            // than the old messages.
            list.clear();
            if (code == 0) {
                try {
                    JSONArray array = new JSONObject(response).getJSONObject("data").getJSONArray("list");
                    List<PunimentChatInfor> infors = new Gson().fromJson(array.toString(),
                            new TypeToken<List<PunimentChatInfor>>() {
                            }.getType());
                    // Gson returns null when the list is JSON null; the list then stays empty.
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.chatRecy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 回复一条文字消息
     */
    private void send(String content) {
        showdialog("正在发送");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Violate");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Violate_arr_a3_put);
        // Only the content changes between replies; the other three values are fixed apart from
        // the two keys.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), "0", content, ""});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                getdata();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        // Sent through the multipart file call with an empty file list, so the reply carries text
        // only.
        Network.file(request, new ArrayList<>(), getLifecycle());
    }
}
