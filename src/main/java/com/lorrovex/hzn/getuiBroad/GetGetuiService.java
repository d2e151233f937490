/*
 * Receives pass-through payloads from the Getui push SDK, decodes them as UTF-8 JSON and acts on
 * the "type" field. One type rebroadcasts title and content inside the app, one posts a visit
 * notification through VisitNotice, one plays a sound and broadcasts a new-message action, and one
 * opens an incoming voice or video call screen. The other SDK callbacks are empty. Any parse
 * failure is caught and printed, so a bad payload is dropped with no user-visible effect.
 */
package com.lorrovex.hzn.getuiBroad;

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

public class GetGetuiService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String msg = null;
        try {
            Log.i("hcc", "getui====" + new String(gtTransmitMessage.getPayload(), "UTF-8"));
            // The payload is decoded a second time here for parsing; the copy in the log line
            // above is discarded.
            msg = new String(gtTransmitMessage.getPayload(), "UTF-8");

            try {
                // A payload that is not a JSON object throws JSONException here and ends in the
                // catch below, skipping every branch.
                JSONObject jsonObject = new JSONObject(msg);

                String title = jsonObject.optString("title");
                String content = jsonObject.optString("content");
                // optString returns "" for a missing key, so the equals checks below never see
                // null, and a payload without a type matches no branch.
                String type = jsonObject.optString("type");
                // "data" is optional here; only KSDHTZ requires it and drops the payload without it.
                JSONObject data = jsonObject.optJSONObject("data");
                // The checks are separate ifs, but each compares against a different literal, so
                // at most one branch runs for a given payload.
                if (type.equals("MZCZ")) {
                }
                if (type.equals("YDDL")) {
                    // Sent to this app's own package only; receivers registered for that action
                    // in this app get title, type and content.
                    Intent intent = new Intent();
                    intent.setAction("123456");
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("title", title);
                    intent.putExtra("type", type);
                    intent.putExtra("content", content);
                    sendBroadcast(intent);
                }
                if (type.equals("LFTZ")) {
                    Log.i("hcc", "getuidata   type3==" + type);
                    VisitNotice.setNotice(context, title, content);
                }

                // Unlike the YDDL broadcast, no package is set on this intent, so it is not
                // limited to this app's receivers.
                if (type.equals("XXXTX")) {
                    //语音提示
                    SounPoilUtill.Getinstanc().playrool(4);
                    Intent intent = new Intent();
                    intent.setAction("NewMessageAction");
                    sendBroadcast(intent);
                }
                if (type.equals("KSDHTZ")) {
                    // getJSONObject and each getString throw JSONException when the key is
                    // missing, so a call payload lacking data or any of channel, name, image or
                    // type is dropped before any activity starts.
                    data = jsonObject.getJSONObject("data");
                    String channel = data.getString("channel");
                    String name = data.getString("name");
                    String image = data.getString("image");
                    String dataType = data.getString("type");

                    CallInfor callInfor = new CallInfor();
                    callInfor.setChannel(channel);
                    callInfor.setFrom_name(name);
                    callInfor.setMemo(image);
                    callInfor.setPush_type("P2P");
                    callInfor.setType(dataType);
                    Intent intent;
                    // Example: data.type "1" opens VideoActivity; "2", "" or any other value opens
                    // VoiceActivity.
                    if (dataType.equals("1")) {
                        intent = new Intent(context, VideoActivity.class);
                    } else {
                        intent = new Intent(context, VoiceActivity.class);
                    }
                    intent.putExtra("type", "come");
                    intent.putExtra("infor", callInfor);
                    // Required because the activity is started from a service context, which has
                    // no task of its own to join.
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
    public void onReceiveOnlineState(Context context, boolean online) {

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
