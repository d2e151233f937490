/*
 * Writes a Bitmap to a new JPEG file in the app's external files folder on a worker thread and
 * hands the File to a callback. savePic gets the target path from creteFileByConskey, named by the
 * current time in milliseconds, then compresses at quality 100. The callback runs on that worker
 * thread, and only after a successful write.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import network.NetworkConstant;

public class SavePic {

    public static void savePic(final Context context, final Bitmap data, final FileCallback fileCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = creteFileByConskey(context.getExternalFilesDir(NetworkConstant.PicPath), ".JPEG", System.currentTimeMillis() + "");
                try {
                    FileOutputStream stream = new FileOutputStream(source);
                    try {
                        data.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // When opening or writing fails, the error is only printed and no callback
                        // is made, so the caller gets no signal.
                        fileCallback.callback(source);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


            }
        }).start();
    }

    /**
     * Creates the folder if it is missing and returns a File for key plus suffix, e.g. key "123"
     * with ".JPEG" gives "123.JPEG". The file itself is not created here.
     */
    public static File creteFileByConskey(File file, String string_type, String strConskey) {
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        String strFileName = strConskey + string_type;
        return new File(file, strFileName);
    }

    public static interface FileCallback {
        public void callback(File file);
    }
}
