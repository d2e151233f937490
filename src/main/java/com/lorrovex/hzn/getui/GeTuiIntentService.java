/*
 * Receives push SDK callbacks and acts only on pass-through messages: the payload is decoded as
 * UTF-8 JSON, and its "type" field picks the action. YDDL becomes an in-package broadcast, and
 * LFTZ a visit notification through VisitNotice. XXXTX plays a sound and sends a NewMessageAction
 * broadcast. KSDHTZ starts the video or voice call screen with a CallInfor built from the nested
 * data object. The other SDK callbacks do nothing, and onTimeout stops the service after the base
 * handling.
 */
package com.lorrovex.hzn.getui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.garrano.hclibrary.Chat.VoiceActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorrovex.hzn.utils.SounPoilUtill;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onTimeout(int pid) {
        super.onTimeout(pid);
        stopSelf();
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
    }

    // 接收到消息时调用的方法
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage)  {
        try {
            // The payload is decoded twice, once for the log and once for parsing; the checked
            // UnsupportedEncodingException is caught at the outer level, where only its stack
            // trace is printed.
            Log.i("hcc", "getui====" + new String(gtTransmitMessage.getPayload(), "UTF-8"));
            String str = new String(gtTransmitMessage.getPayload(), "UTF-8");
            try {
                // A payload that is not a JSON object throws here, and the inner catch drops the
                // whole message after printing the trace.
                JSONObject object = new JSONObject(str);
                // optString returns an empty string for a missing key, so type is never null, and
                // an absent or unknown type matches none of the branches below.
                String title = object.optString("title");
                String content = object.optString("content");
                String type = object.optString("type");
                // optJSONObject yields null when "data" is absent or not an object; only the KSDHTZ
                // branch reads data, so other types such as YDDL and LFTZ still run.
                JSONObject data = object.optJSONObject("data");
                if (type.equals("MZCZ")) {
                }
                // setPackage limits this broadcast to this app's package; its title, type and
                // content extras use the same keys that GeTuiNotifyBroadcast reads.
                if (type.equals("YDDL")) {
                    Intent intent1 = new Intent();
                    intent1.setAction("123456");
                    intent1.setPackage(context.getPackageName());
                    intent1.putExtra("title", title);
                    intent1.putExtra("type", type);
                    intent1.putExtra("content", content);
                    this.sendBroadcast(intent1);
                }
                if (type.equals("LFTZ")) {      //来访通知
                    Log.i("hcc", "getuidata   type3==" + type);
                    VisitNotice.setNotice(context, title, content);
                }
                if (type.equals("XXXTX")) {  //消息提醒
                    SounPoilUtill.Getinstanc().playrool(4);
                    Intent intent = new Intent();
                    intent.setAction("NewMessageAction");
                    this.sendBroadcast(intent);
                }
                // getString throws if channel, name, image or type is missing from data, so no
                // call screen starts and the outer catch prints the trace.
                if (type.equals("KSDHTZ") && data != null) {   //开始对话通知
                    String channel = data.getString("channel");
                    String name = data.getString("name");
                    String image = data.getString("image");
                    String typez = data.getString("type");
                    CallInfor callInfor=new CallInfor();
                    callInfor.setChannel(channel);
                    callInfor.setFrom_name(name);
                    callInfor.setMemo(image);
                    callInfor.setPush_type("P2P");
                    callInfor.setType(typez);
                    Intent intent = null;
                    // Example: a data type of "1" opens VideoActivity, while "2", "" or any other
                    // value opens VoiceActivity.
                    if (typez.equals("1")) { //视频通话
                        intent = new Intent(context, VideoActivity.class);
                    } else {
                        intent = new Intent(context, VoiceActivity.class);
                    }
                    intent.putExtra("type", "come");
                    intent.putExtra("infor", callInfor);
                    // A Service context has no activity task, so NEW_TASK is needed for
                    // startActivity to work here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }
}
