/*
 * Builds and posts notifications that open MyVisitListActivity when tapped. setNotice uses the
 * platform Notification.Builder and registers its channel, "channel_id", during every build on
 * Android 8.0 and later. showNotification uses NotificationCompat on channel "jhxhc", which
 * createNotificationChannel must register beforehand on those versions, or the system will not
 * show the notification. Both paths post with id 1, so each new notice replaces the one before it,
 * whichever method posted it.
 */
package com.lorrovex.hzn.getuiBroad;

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

        Notification notification = getNotificationBuilder(context, title, content).build();
        // Posting with the same id 1 again updates the existing notification instead of stacking a
        // new one.
        getNotificationManager(context).notify(1, notification);
    }


    private static Notification.Builder getNotificationBuilder(Context context, String title, String content) {
        // The light argument is ARGB opaque red, blinking 3000 ms on and 3000 ms off. On Android
        // 8.0 and later the channel's settings decide lights, sound and vibration instead of these
        // builder calls.
        Notification.Builder builder = new Notification.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MyVisitListActivity.class), 0))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_pic))
                .setSmallIcon(R.mipmap.app_pic)
                .setLights(0xffff0000, 3000, 3000);
        // NotificationChannel exists only from API 26, so older devices skip channel setup and use
        // the builder settings alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("channel_id");

            // Creating a channel whose id already exists does not fail; the system keeps the
            // original importance and behaviour, so the repeat call on each notice does not reset
            // user choices.
            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setBypassDnd(true);
            channel.canBypassDnd();
            // With VISIBILITY_SECRET, notifications on this channel are not shown on a secure lock
            // screen at all.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.shouldShowLights();
            channel.enableLights(true);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getAudioAttributes();
            channel.getGroup();


            getNotificationManager(context).createNotificationChannel(channel);
        }
        return builder;
    }

    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * The notification only appears on Android 8.0 and later if channel "jhxhc" already exists, so
     * createNotificationChannel has to run before this method.
     */
    public static void showNotification(Context context, String title, String content) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = createNotificationCompatBuilder(context, title, content);
        notificationManager.notify(1, builder.build());
    }

    private static NotificationCompat.Builder createNotificationCompatBuilder(Context context, String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MyVisitListActivity.class), 0));
        builder.setSmallIcon(R.mipmap.app_pic);
        builder.setChannelId("jhxhc");
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setAutoCancel(true);
        // The badge count is fixed at 2 for every notification, whatever the number of unread
        // items.
        builder.setNumber(2);
        // All bits set equals DEFAULT_ALL, which asks for the default sound, vibration and lights
        // on versions before 8.0.
        builder.setDefaults(0xffffffff);
        return builder;
    }

    /**
     * Android 8.0
     *
     * @param context
     */
    public static void createNotificationChannel(Context context) {
        // Guard needed because NotificationChannel and createNotificationChannel are missing below
        // API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("jhxhc", "通知", NotificationManager.IMPORTANCE_HIGH);//NotificationManager.IMPORTANCE_HIGH 高重要性通知，通知时会有声音
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationChannel.setShowBadge(true);
            notificationChannel.setBypassDnd(true);

            notificationChannel.getAudioAttributes();
            notificationChannel.getGroup();
            // The pattern alternates wait and vibrate durations in milliseconds: wait 200, vibrate
            // 300, wait 400, vibrate 500.
            notificationChannel.setVibrationPattern(new long[]{200, 300, 400, 500});//设置震动频率
            // After this call the system keeps the channel's lights, vibration and importance;
            // later edits to this code do not reach devices where the channel already exists.
            notificationManager.createNotificationChannel(notificationChannel);

        }
    }
}
