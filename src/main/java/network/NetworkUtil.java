/*
 * Sends a NetWorkBobyInfor through the shared Retrofit HttpApi and turns the text reply into one
 * setresult call. Each public method builds its call inside Observable.defer, so the body, with
 * its action envelope from Network, is assembled again each time ThrowExtion resubscribes. send
 * runs the call on the io scheduler, retries, moves to the main thread, and parses the reply with
 * fastjson, so the callback always runs on the main thread.
 */
package network;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The older entry points of the V2 "action" API, driven by a {@link NetWorkBobyInfor}: the same envelope,
 * transport and replies as {@link Network}, without a lifecycle.
 */
public class NetworkUtil {

    /**
     * The message sent with code 9 once the call has failed, after any retries ThrowExtion allows.
     */
    private static final String NET_ERROR = "网络异常，请检查网络连接";

    /**
     * The signed envelope as a map (for the Retrofit services that take a body object).
     */
    public static Map<String, Object> setParam(String[] key, Object[] values, int action) {
        return Network.setParam(key, values, action);
    }

    /**
     * POST of the JSON envelope to NewIp + ipaddress; the callback receives the reply's code and its full text.
     */
    public static void func_post(final NetWorkBobyInfor infor) {
        // Inside defer, the envelope is built at subscription time, so each retry goes out with a
        // fresh time and sign.
        send(Observable.defer(() -> RetrofitMange.instance().api().post(infor.getIpaddress(),
                Network.assemblyParam(infor.getParameters(), infor.getParameters_value(), infor.getAction()))), infor, false);
    }

    /**
     * GET of NewIp + ipaddress; for code 0 the callback receives the "data" object's text, else the message.
     */
    public static void func_get(final NetWorkBobyInfor infor) {
        // GET sends no body; parameters and action are not read, so any query must already be part
        // of ipaddress.
        send(Observable.defer(() -> RetrofitMange.instance().api().get(infor.getIpaddress())), infor, true);
    }

    /**
     * PUT of a multipart body: part "json" with the envelope, then each file under "file".
     */
    public static void func_file(final NetWorkBobyInfor infor, final List<File> files) {
        send(Observable.defer(() -> RetrofitMange.instance().api().put(infor.getIpaddress(),
                Network.assemblyParamFile(infor.getParameters(), infor.getParameters_value(), infor.getAction(), files))), infor, false);
    }

    /**
     * The same multipart PUT as {@link #func_file}.
     */
    public static void func_put(final NetWorkBobyInfor infor, final List<File> files) {
        func_file(infor, files);
    }

    /**
     * dataOnly chooses what is passed on. False passes the whole reply text with its code. True
     * passes only the data object for code 0, or the message for any other code.
     */
    private static void send(Observable<String> call, final NetWorkBobyInfor infor, final boolean dataOnly) {
        // retryWhen sits before observeOn, so retries resubscribe through subscribeOn on the io
        // scheduler, and the main thread sees only the final outcome.
        call.subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    if (infor.getCallBack() == null) {
                        return;
                    }
                    // fastjson returns null for an empty body, which becomes code 101. A body that
                    // is not JSON throws here instead, and RxJava sends that exception to the
                    // error handler below as code 9.
                    JSONObject object = JSONObject.parseObject(body);
                    if (object == null) {
                        JSONObject error = new JSONObject();
                        error.put("message", "json解析异常");
                        infor.getCallBack().setresult(101, error.toJSONString());
                        return;
                    }
                    // getIntValue gives 0 when "code" is missing, so a reply without a code is
                    // treated as success.
                    int code = object.getIntValue("code");
                    if (!dataOnly) {
                        infor.getCallBack().setresult(code, body);
                    } else if (code == 0) {
                        // Example: the reply {"code":0,"data":{"id":1}} gives setresult(0,
                        // "{\"id\":1}"), and a code-0 reply without data gives the text
                        // data==null.
                        JSONObject data = object.getJSONObject("data");
                        infor.getCallBack().setresult(code, data != null ? data.toString() : "data==null");
                    } else {
                        String msg = object.getString("message");
                        infor.getCallBack().setresult(code, msg != null ? msg : "message==null");
                    }
                }, throwable -> {
                    // Every failure ends here: transport errors, errors ThrowExtion passes on, and
                    // exceptions thrown in the success handler above, including those from the
                    // callback itself.
                    Log.e("hcc", "throwable==" + throwable);
                    if (infor.getCallBack() != null) {
                        JSONObject error = new JSONObject();
                        error.put("message", NET_ERROR);
                        infor.getCallBack().setresult(9, error.toJSONString());
                    }
                });
    }
}
