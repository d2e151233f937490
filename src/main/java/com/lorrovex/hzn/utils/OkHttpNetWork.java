/*
 * Posts a form body to a URL on a background thread and hands the parsed reply back on the thread
 * that called OkhttpPost. The worker passes the body text, or a marker string on failure, to a
 * Handler built on the caller's looper. The handler pulls type, message and data out of the JSON,
 * shows toasts if asked, and calls the ReturnStr. Two adapters reshape that callback. The shared
 * instance is dropped after each handled reply, so the next getOkhttpNetWork call builds a fresh
 * one.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpNetWork {
    public interface ReturnStr {
        void setStr(String str, String resuit_type, String resuit_str, String data);
    }
    /**
     * A ReturnStr that receives the reply as (url text, type, message, data).
     */
    public interface HttpCallBack extends ReturnStr {
        void httpCallBack(String url, String result, String message, String data);

        @Override
        default void setStr(String str, String resuit_type, String resuit_str, String data) {
            // The first argument is the raw reply text, or the timeout text, not a URL.
            httpCallBack(str, resuit_type, resuit_str, data);
        }
    }
    /**
     * A ReturnStr that receives the reply as (success = type "0", type, message, data).
     */
    public interface OkhttpCallback extends ReturnStr {
        void callresult(boolean sucess, String code, String msg, String response);

        @Override
        default void setStr(String str, String resuit_type, String resuit_str, String data) {
            // Success means type is exactly "0"; a timeout reply has type "" and so reports false.
            callresult("0".equals(resuit_type), resuit_type, resuit_str, data);
        }
    }
    public interface UploadApk {
        void upload(int allLen, int ToaizeLen, Boolean isop);
    }

    private static OkHttpNetWork instance;

    /**
     * Constructing an object replaces the shared instance.
     */
    public OkHttpNetWork() {
        instance = this;
    }

    public static OkHttpNetWork getOkhttpNetWork() {
        if (instance == null) {
            instance = new OkHttpNetWork();
        }
        return instance;
    }

    /**
     * str is "NetError" for an HTTP error status and "NetError2" for an exception; "NetError" does
     * not parse as JSON, so its callback gets empty fields from the catch block.
     */
    public void OkhttpPost(String url, RequestBody formBody, ReturnStr returnstr, Context context, Boolean isshowTishi) {
        // new Handler() binds to the calling thread's Looper, so OkhttpPost must be called from a
        // thread that has one, such as the main thread; returnstr also runs on that thread.
        Handler hand = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With a null context the reply is dropped: no toast, no callback, and the
                // instance is kept.
                if (context != null) {
                    String str = (String) msg.obj;
                    Log.i("hcc", "net ==" + url + str);
                    // On a timeout or exception, setStr is called here once and the JSON
                    // parsing below is skipped.
                    if (str.equals("NetError2")) {
                        Toasty.warning(context, "网络连接超时").show();
                        returnstr.setStr("网络连接超时", "", "网络连接超时", "");
                        instance = null;
                        return;
                    }
                    try {
                        // Missing keys give "" from optString. For example,
                        // {"type":"1","message":"m","data":"d"} with isshowTishi true shows an
                        // info toast "m" and calls setStr(body, "1", "m", "d"). Type "0" shows no
                        // toast, and any other type, including a missing one, shows an error
                        // toast.
                        JSONObject obj = new JSONObject(str);
                        String resuit_type = obj.optString("type");
                        String resuit_str = obj.optString("message");
                        String data = obj.optString("data");
                        if (resuit_type == null) {
                            resuit_type = "";
                        }
                        if (resuit_str == null) {
                            resuit_str = "";
                        }
                        if (data == null) {
                            resuit_str = "";
                        }

                        if (isshowTishi) {
                            if (str.equals("NetError")) {
                                Toasty.warning(context, "网络连接异常").show();
                            } else {
                                if (!resuit_type.equals("0")) {
                                    if (resuit_type.equals("1")) {
                                        Toasty.info(context, resuit_str).show();
                                    } else {
                                        Toasty.error(context, resuit_str).show();
                                    }
                                }
                            }
                        }
                        // Called with the raw body and the parsed fields whether or not a toast
                        // was shown.
                        returnstr.setStr(str, resuit_type, resuit_str, data);
                    } catch (JSONException e) {
                        Log.i("hcc", "e==" + e.toString());
                        e.printStackTrace();
                        returnstr.setStr(str, "", "", "");
                    }
                    instance = null;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str = "";
                try {
                    // A new client with 60-second connect, read and write timeouts is built on
                    // each call; a timeout throws and ends up as "NetError2".
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder()
                            .url(url)
                            .post(formBody)
                            .build();
                    Response response = okHttpClient.newCall(request).execute();
                    // The body is read before the status check, so an error status still consumes
                    // it before the text is replaced with "NetError".
                    str = response.body().string();
                    if (!response.isSuccessful()) {
                        str = "NetError";
                    }
                } catch (Exception e) {
                    str = "NetError2";
                    Log.i("hc", "eeee" + e.toString());
                }
                // The handler never reads the message code; only obj carries the result.
                Message message = hand.obtainMessage(101, str);
                hand.sendMessage(message);

            }
        }).start();
    }
}
