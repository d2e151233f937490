/*
 * Handles Meizu push SDK callbacks. On registration it passes the Meizu push id, tagged with the
 * code "12", to PushUtils together with the context. On a notification click it reads the
 * message's self-defined content as a URI and opens TuiSongActivity with it as the intent data. If
 * that throws, it opens LoginActivity instead. The remaining callbacks are empty.
 */
package com.lorrovex.hzn.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lorrovex.hzn.activity.LoginActivity;
import com.lorrovex.hzn.utils.PushUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MeizuPushBroast extends MzPushMessageReceiver {
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        String id = registerStatus.getPushId();
        Log.i("hcc", "meizu  id==" + id);

        PushUtils.push("12", id,context);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

        Log.i("hcc","meizu message=="+mzPushMessage.getSelfDefineContentString());
        try{
            // Uri.parse throws on null content, which sends the click to the LoginActivity
            // fallback below.
            Uri uri=Uri.parse(mzPushMessage.getSelfDefineContentString());
            Intent mainIntent = new Intent(context, TuiSongActivity.class).setData(uri);
            context.startActivity(mainIntent);
        }catch (Exception e){
            context.startActivity(new Intent(context, LoginActivity.class));
        }



    }
}
