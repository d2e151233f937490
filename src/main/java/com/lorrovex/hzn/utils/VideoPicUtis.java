/*
 * Reads a video's duration and single frames on worker threads, sharing one MediaMetadataRetriever
 * in the static field mmr. initVideo must run first: it replaces mmr, sets the data source and
 * reports the duration. getFirstframe then takes a frame from that same source and saves it as a
 * JPEG. Both methods answer through callbacks on their worker threads, except that getFirstframe
 * answers null at once on the calling thread when mmr is still null.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public class VideoPicUtis {

    /**
     * Volatile, so a retriever set on initVideo's thread is seen on getFirstframe's thread.
     */
    static volatile MediaMetadataRetriever mmr;

    public static void initVideo(final String uriPath, final Boolean isnetwork, final InitCallback initCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mmr = new MediaMetadataRetriever();
                try {
                    // Network sources use the overload that takes a header map, here an empty one.
                    if (isnetwork) {
                        mmr.setDataSource(uriPath, new HashMap());
                    } else {
                        mmr.setDataSource(uriPath);
                    }

                    // The duration comes back as a string of milliseconds. Any failure while
                    // setting the source or reading the value reports "0" instead.
                    String timestr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    initCallback.result(timestr);
                    Log.i("hcc", "dd==" + timestr);
                } catch (Exception e) {
                    initCallback.result("0");
                }
            }
        }).start();
    }

    /**
     * 获取视频帧
     *
     * @param Time
     * @param picCallback
     */
    public static void getFirstframe(final Context context, final long Time, final PicCallback picCallback) {
        if (mmr == null) {
            picCallback.picFile(null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("hcc", "picTime==" + Time);
                Bitmap bitmap;
                try {
                    // Time is in milliseconds and the retriever expects microseconds, e.g. 2500 ms
                    // becomes 2,500,000.
                    bitmap = mmr.getFrameAtTime(Time * 1000);
                } catch (Exception e) {
                    bitmap = null;
                }
                if (bitmap != null) {
                    try {
                        Calendar American = new GregorianCalendar();
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "yyyyMMddHHmmss", Locale.getDefault());
                        // File names are timestamps to the second, so two frames saved within the
                        // same second share a name and the second one overwrites the first.
                        String fileName = sdf.format(American.getTime());

                        String picPath = "/framePicture/";

                        File sd = new File(context.getExternalFilesDir(picPath).getAbsolutePath());
                        if (!sd.exists()) {
                            sd.mkdirs();
                        }
                        File jpgFile = new File(sd, fileName + ".jpg");

                        FileOutputStream fos = new FileOutputStream(jpgFile);

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        picCallback.picFile(jpgFile);

                    } catch (Exception e) {
                        picCallback.picFile(null);
                        e.printStackTrace();
                    }
                } else {
                    picCallback.picFile(null);
                }
            }
        }).start();
    }

    /**
     * 初始化播放的视频总时长
     */
    public static interface InitCallback {
        public void result(String s);
    }

    public static interface PicCallback {
        public void picFile(File file);
    }
}
