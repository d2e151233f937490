/*
 * Posts one high-priority notification that opens MainActivity when tapped, and first creates the
 * "my_notice" channel on Android 8.0 and later.
 */
package com.lorrovex.hzn.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.MainActivity;

public class MyNotice {
    public static void setNotice(Context context, String title, String content){

        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "my_notice";
        // Channels exist only from API 26 on; re-creating an existing channel id does not add a
        // second channel, so this can run on every notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "Notice", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder nb=new NotificationCompat.Builder(context, channelId);
        nb.setContentTitle(title).setContentText(content).setContentIntent(PendingIntent.getActivity(context, 0,new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE))// 该通知要启动的Intent
                .setTicker("测试通知来啦")//设置通知的提示消息
                .setWhen(System.currentTimeMillis())//设置通知的发生时间
                .setAutoCancel(true)//设置通知被点击一次是否自动取消
                .setOngoing(true)//设置通知为一个正在进行的通知
                .setDefaults(Notification.DEFAULT_ALL)//向通知添加声音、闪灯和振动效果
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher);


        Notification n = nb.build();
        // Assigning flags replaces everything the builder set, including the ongoing flag, and
        // leaves only auto-cancel.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1000 means each new notice replaces the previous one instead of stacking.
        manager.notify(1000, n);
    }
}
