/*
 * Builds visit notifications that open MyVisitListActivity when tapped. setNotice goes through
 * getNotificationBuilder, which on Android 8.0 and later also creates the "channel_id" channel it
 * assigns. showNotification instead uses a compat builder on the "jhxhc" channel, which exists
 * only after createNotificationChannel has run, so on those versions that method must be called
 * first. Both paths post with id 1, so a new visit notification replaces the one currently shown.
 */
package com.lorrovex.hzn.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.MyVisitListActivity;

public class VisitNotice {
    public static void setNotice(Context context, String title, String content) {
        Log.i("hcc", "title==" + title);

        Notification notification=getNotificationBuilder(context, title, content).build();
        // Id 1 is shared with showNotification, so either path overwrites the notification the
        // other one posted.
        getNotificationManager(context).notify(1,notification);
    }

    private static Notification.Builder getNotificationBuilder(Context mContext, String title, String content) {
        // The framework builder is created without a channel id; on API 26 and later the id is set
        // below, before the caller builds.
        Notification.Builder builder = new Notification.Builder(mContext)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, 0,
                        new Intent(mContext, MyVisitListActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_pic))
                .setSmallIcon(R.mipmap.app_pic)
                .setLights(Color.RED, 3000, 3000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置通道id
            String CHANNEL_ID = "channel_id";
            builder.setChannelId(CHANNEL_ID);
            //创建通道channel
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setBypassDnd(true);
            boolean isBypassDnd = notificationChannel.canBypassDnd();//检测是否绕过请勿打扰模式
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏时不显示

            notificationChannel.shouldShowLights();//是否显示闪光
            notificationChannel.enableLights(true);//设置闪光
            notificationChannel.canShowBadge();//桌面launcher消息角标
            notificationChannel.enableVibration(true);//设置震动
            notificationChannel.getAudioAttributes();//获取系统通知响铃声音配置
            notificationChannel.getGroup();//获取通知渠道组
            // Once a channel exists, the system keeps its user-facing behaviour, so later changes
            // to the bypass, lock-screen or vibration settings above do not reach devices where
            // "channel_id" was already created.
            getNotificationManager(mContext).createNotificationChannel(notificationChannel);
        }
        return builder;
    }

    private static NotificationManager getNotificationManager(Context mContext) {
        NotificationManager mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return mManager;
    }


    public static void showNotification(Context mContext, String title, String content) {
        NotificationManager mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.notify(1, createNotificationCompatBuilder(mContext, title, content).build());
    }

    /**
     * Used only by showNotification; the single-argument compat constructor leaves the channel
     * unset until setChannelId below.
     */
    private static NotificationCompat.Builder createNotificationCompatBuilder(Context mContext, String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        Intent resultIntent = new Intent(mContext, MyVisitListActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, resultIntent,
                PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.app_pic);
        // This must match the id created in createNotificationChannel; on API 26 and later the
        // system does not show a notification posted to a channel that does not exist.
        builder.setChannelId("jhxhc");
        builder.setContentTitle(title);
        //设置标题
        builder.setContentText(content);
        //设置内容
        builder.setAutoCancel(true);
        //设置这个标志当用户单击面板就可以让通知将自动取消
        //通知数字
        builder.setNumber(2);
        // Defaults apply only below API 26; on newer versions the channel supplies sound, lights
        // and vibration.
        builder.setDefaults(Notification.DEFAULT_ALL);

        return builder;
    }

    public static void createNotificationChannel(Context context) {
        // 创建categeroy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //26
            // 通知渠道的id
            String id = "jhxhc";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "通知";
            // High importance makes the notification sound and lets it appear as a heads-up.
            int importance = NotificationManager.IMPORTANCE_HIGH;//重要性级别
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            //设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            //显示桌面角标
            mChannel.setShowBadge(true);
            //设置绕过请勿打扰模式
            mChannel.setBypassDnd(true);
            //获取系统通知响铃声音配置
            mChannel.getAudioAttributes();
            //获取通知渠道组
            mChannel.getGroup();

            // The pattern alternates off and on times in milliseconds: wait 200, vibrate 300, wait
            // 400, vibrate 500.
            mChannel.setVibrationPattern(new long[]{200, 300, 400, 500});

            //创建通知渠道
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating an existing id again keeps the user's settings for it, so this can run
            // repeatedly.
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
