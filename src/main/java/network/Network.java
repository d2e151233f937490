/*
 * Sends HTTP requests through `RetrofitMange.instance().api()` and hands each outcome to
 * `networkRequest.getCallBack().onResult(code, text)`. The body builders wrap the caller's
 * key/value arrays in a signed envelope. That envelope holds an action, a timestamp in seconds, an
 * uppercase MD5 sign, version "1.0", and the data map. Multipart variants send the envelope as a
 * "json" form field plus one "file" part per file. Every request method runs the call on the io
 * scheduler, delivers results on the Android main thread, and disposes the subscription when the
 * given `Lifecycle` is destroyed. A failed call or unparseable reply is reported as code 9; a null
 * reply item is reported as code 101.
 */
package network;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lorrovex.hzn.bean.CodeFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static methods and no fields, so requests share no state. Each call builds its own
 * subscription and lifecycle hook.
 */
public class Network {

    /**
     * get对象方法
     * @param networkRequest 参数
     * @param lifecycle 活动周期
     */
    public static void get(final NetworkRequest networkRequest, final Lifecycle lifecycle) {
        // `defer` creates the api call only when subscribed, so each resubscription made by
        // `retryWhen` issues a fresh request. `observeOn` moves `onNext`/`onError` to the main
        // thread, so callbacks may touch UI directly.
        Observable
                .defer(() -> RetrofitMange.instance().api().get(networkRequest.getUrl()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // If the owner is already destroyed the subscription is cancelled at once,
                        // otherwise it is cancelled when the owner reaches ON_DESTROY.
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED)) {
                            d.dispose();
                        } else {
                            disposeOnDestroy(lifecycle, d);
                        }
                    }

                    // Unpacks the server envelope: code 0 yields the "data" object, other codes
                    // yield "message". Example: `{"code":0,"data":{"id":5}}` gives `onResult(0,
                    // "{\"id\":5}")`; `{"code":3,"message":"bad"}` gives `onResult(3, "bad")`.
                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                // A reply whose text is not a JSON object is routed into this
                                // observer's own `onError`, so the caller sees code 9. The
                                // `return` keeps the code below from reading a null object.
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // fastjson's `getIntValue` yields 0 when "code" is missing, so a reply
                            // without a code takes the success branch.
                            int code = object.getIntValue("code");
                            String msg = object.getString("message");
                            JSONObject json = object.getJSONObject("data");
                            // On success the caller gets only the "data" object as text. When
                            // "data" is absent or not an object, the caller gets the literal
                            // "data==null" instead.
                            if (code == 0) {
                                Log.i("hcc","get=="+jsonbean);
                                if (json != null) {
                                    networkRequest.getCallBack().onResult(code, json.toString());
                                } else {
                                    networkRequest.getCallBack().onResult(code, "data==null");
                                }
                            } else if (code == 1) {
                                networkRequest.getCallBack().onResult(code, msg);
                            } else if (msg == null) {
                                networkRequest.getCallBack().onResult(code, "message==null");
                            } else
                                networkRequest.getCallBack().onResult(code, msg);

                        } else {
                            // A null item is reported as code 101 with a small JSON object
                            // carrying a parse-error message, not as a network failure.
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    // Any error reaching the observer, including parse failures forwarded from
                    // `onNext`, becomes code 9 with a JSON object holding a network-error message.
                    // The throwable itself is only logged.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    /**
     * Same pipeline as `get`, but the body is the signed JSON from `assemblyParam`. The callback
     * receives the whole raw reply text with its code rather than the unpacked "data".
     */
    public static void post(final NetworkRequest networkRequest, final Lifecycle lifecycle) {
        // One container per call collects this request's disposable, so the destroy observer below
        // cancels it without holding the `Disposable` directly.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        try {
            // Registered before subscribing, so the ON_DESTROY hook exists by the time
            // `onSubscribe` adds the disposable. The `isDisposed` check keeps a repeated destroy
            // event from disposing twice.
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                try {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        try {
                            if (!compositeDisposable.isDisposed()) {
                                compositeDisposable.dispose();
                            }
                        } catch (Exception exception) {

                        }
                    }
                } catch (Exception e) {

                }
            });
        } catch (Exception e) {

        }
        // The body is assembled inside `defer`, so every retry recomputes the timestamp and the
        // sign rather than resending the first ones.
        Observable
                .defer(() -> RetrofitMange.instance().api().post(networkRequest.getUrl(), assemblyParam(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction())))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // An owner that is already destroyed cancels the request immediately.
                        // Otherwise the disposable joins the container that the ON_DESTROY
                        // observer clears.
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED)) {
                            try {
                                d.dispose();
                            } catch (Exception e) {
                            }
                        } else {
                            compositeDisposable.add(d);
                        }

                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            int code;
                            try {
                                // Only "code" is read here, for the callback's first argument. The
                                // full reply string is forwarded unchanged, so the caller parses
                                // "data" and "message" itself.
                                code = JSONObject.parseObject(jsonbean.toString()).getIntValue("code");
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            networkRequest.getCallBack().onResult(code, jsonbean.toString());
                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 加入文件的方法
     *
     * @param networkRequest 参数
     * @param ls  文件
     * @param lifecycle 活动周期
     */
    public static void file(final NetworkRequest networkRequest, final List<File> ls, final Lifecycle lifecycle) {
        // Sends `assemblyParamFile` (envelope plus one part per `File`) through the api's `put`
        // call. Results for codes 0, 1 and others carry the full raw reply text.
        Observable
                .defer(() -> RetrofitMange.instance().api().put(networkRequest.getUrl(), Network.assemblyParamFile(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction(), ls)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED))
                            d.dispose();
                        else
                            disposeOnDestroy(lifecycle, d);
                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // Every branch forwards the complete reply text, except a non-0/1 code
                            // whose "message" is absent, which sends the literal "message==null".
                            int code = object.getIntValue("code");
                            String msg = object.getString("message");
                            if (code == 0) {
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());
                            } else if (code == 1) {
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());
                            } else if (msg == null) {
                                networkRequest.getCallBack().onResult(code, "message==null");
                            } else
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());

                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 加入文件的方法，type  1为image， 2为音频，3为视频
     *
     * @param networkRequest 参数
     * @param ls  文件
     * @param lifecycle 活动周期
     */
    public static void fileOfType(final NetworkRequest networkRequest, final List<File> ls, String
            type, final Lifecycle lifecycle) {
        // Like `file`, but part file names come from `type` ("1", "2" or "3") through
        // `assemblyParamFileOfType` instead of the real file names.
        Observable
                .defer(() -> RetrofitMange.instance().api().put(networkRequest.getUrl(), Network.assemblyParamFileOfType(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction(), ls, type)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED))
                            d.dispose();
                        else
                            disposeOnDestroy(lifecycle, d);
                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // Same code handling as `file`: raw reply text, except "message==null"
                            // for a non-0/1 code without a message.
                            int code = object.getIntValue("code");
                            String msg = object.getString("message");
                            if (code == 0) {
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());
                            } else if (code == 1) {
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());
                            } else if (msg == null) {
                                networkRequest.getCallBack().onResult(code, "message==null");
                            } else
                                networkRequest.getCallBack().onResult(code, jsonbean.toString());
                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 加入文件的方法，但没有进度，
     *
     * @param networkRequest 参数
     * @param ls 文件
     * @param lifecycle 活动周期
     */
    public static void put(final NetworkRequest networkRequest, final List<File> ls, final Lifecycle
            lifecycle) {
        // Builds the same multipart body as `file`, but unpacks the reply like `get`: "data" on
        // code 0, "message" otherwise.
        Observable
                .defer(() -> RetrofitMange.instance().api().put(networkRequest.getUrl(), Network.assemblyParamFile(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction(), ls)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED))
                            d.dispose();
                        else
                            disposeOnDestroy(lifecycle, d);
                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // Code 0 yields the "data" object text or "data==null". Code 1 yields
                            // the message. Any other code yields the message, or "message==null"
                            // when it is absent.
                            int code = object.getIntValue("code");
                            String msg = object.getString("message");
                            JSONObject json = object.getJSONObject("data");
                            if (code == 0) {
                                if (json != null) {
                                    networkRequest.getCallBack().onResult(code, json.toString());
                                } else {
                                    networkRequest.getCallBack().onResult(code, "data==null");
                                }
                            } else if (code == 1) {
                                networkRequest.getCallBack().onResult(code, msg);
                            } else if (msg == null) {
                                networkRequest.getCallBack().onResult(code, "message==null");
                            } else
                                networkRequest.getCallBack().onResult(code, msg);
                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 加入文件的方法，但没有进度，
     *
     * @param networkRequest 参数
     * @param ls 文件
     * @param lifecycle 活动周期
     */
    public static void putQuestion(final NetworkRequest networkRequest, final List<CodeFile> ls, final Lifecycle lifecycle) {
        // Uploads a list of `CodeFile` entries through `assemblyParamQuestionFile`, which names
        // parts by file code and skips entries coded "add". The raw reply is forwarded with its
        // code.
        Observable
                .defer(() -> RetrofitMange.instance().api().put(networkRequest.getUrl(), Network.assemblyParamQuestionFile(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction(), ls)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED))
                            d.dispose();
                        else
                            disposeOnDestroy(lifecycle, d);
                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // No branching on the code: whatever number "code" holds, the whole
                            // reply text goes to the callback.
                            int code = object.getIntValue("code");
                            networkRequest.getCallBack().onResult(code, jsonbean.toString());
                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    /**
     * 加入文件的方法，带上传进度
     *
     * @param networkRequest 参数
     * @param ls 文件
     * @param listener 上传进度回调
     * @param lifecycle 活动周期
     */
    public static void putCodeFile(final NetworkRequest networkRequest, final List<CodeFile> ls, UploadListener listener, final Lifecycle lifecycle) {
        // Each `CodeFile` body is wrapped in `MyRequstBoby` together with `listener`, inside
        // `defer`. A retry therefore rebuilds the wrappers and hands the same listener new bodies.
        Observable
                .defer(() -> RetrofitMange.instance().api().put(networkRequest.getUrl(), Network.assemblyParamCodeFile(networkRequest.getKeys(), networkRequest.getValues(), networkRequest.getAction(), ls, listener)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ThrowExtion())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (lifecycle.getCurrentState().equals(Lifecycle.State.DESTROYED))
                            d.dispose();
                        else
                            disposeOnDestroy(lifecycle, d);
                    }

                    @Override
                    public void onNext(@NonNull Object jsonbean) {
                        if (jsonbean != null) {
                            JSONObject object;
                            try {
                                object = JSONObject.parseObject(jsonbean.toString());
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // As in `putQuestion`, the code and the unaltered reply text go
                            // straight to the callback.
                            int code = object.getIntValue("code");
                            networkRequest.getCallBack().onResult(code, jsonbean.toString());
                        } else {
                            JSONObject object = new JSONObject();
                            object.put("message", "json解析异常");
                            networkRequest.getCallBack().onResult(101, object.toJSONString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hcc", "throwable==" + e);
                        JSONObject object = new JSONObject();
                        object.put("message", "网络异常，请检查网络连接");
                        networkRequest.getCallBack().onResult(9, object.toJSONString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Used by all request methods except `post`. It ties one disposable to the owner's ON_DESTROY
     * event through a lifecycle observer.
     */
    private static void disposeOnDestroy(final Lifecycle lifecycle, final Disposable d) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                d.dispose();
            }
        });
    }

    /**
     * Builds the signed request envelope as a JSON string. `LinkedHashMap` keeps insertion order,
     * so the serialized keys appear as the first five names of `NetworkConstant.Baseparameter`, in
     * that order. Example with keys {"id","name"}, values {5,"a"}, action 7 and time 1000: data is
     * {"id":5,"name":"a"}. The sign is computed over "1000" + "5a" + the fixed key.
     */
    public static String buildParamJson(String[] key, Object[] values, int action) {
        // Seconds, not milliseconds. The same value is written to the envelope and fed into the
        // sign, so the two always match.
        long timeStramp = System.currentTimeMillis() / 1000;
        Map<Object, Object> map = new LinkedHashMap<>();
        Map<String, Object> json = new LinkedHashMap<>();

        StringBuilder b = new StringBuilder();
        // Null arrays or unequal lengths leave the data map empty. The sign then covers only the
        // timestamp and the fixed key, and no error is raised.
        if (key != null && values != null && key.length == values.length) {
            for (int i = 0; i < key.length; i++) {
                json.put(key[i], values[i]);
                // Values are concatenated in array order with no separator, and a null value
                // appends "null". So {"ab","c"} and {"a","bc"} produce the same sign input.
                b.append(values[i]);
            }
        }
        map.put(NetworkConstant.Baseparameter[0], action);
        map.put(NetworkConstant.Baseparameter[1], timeStramp + "");
        map.put(NetworkConstant.Baseparameter[2], calculateSign(timeStramp, b.toString()));//签名
        map.put(NetworkConstant.Baseparameter[3], "1.0");
        map.put(NetworkConstant.Baseparameter[4], json);//真正的数据内容

        // Gson serializes the nested data map as a JSON object inside the envelope. The action
        // stays a number, while the timestamp is written as a string.
        return new Gson().toJson(map);
    }

    /**
     * Sends the envelope as the whole request body, with the JSON media type and UTF-8 charset.
     */
    public static RequestBody assemblyParam(String[] key, Object[] values, int action) {

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), buildParamJson(key, values, action));

    }

    /**
     * The envelope travels as the "json" form field. Each file follows as a separate part, all
     * sharing the field name "file".
     */
    public static RequestBody assemblyParamFile(String[] key, Object[] values, int action, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("json", buildParamJson(key, values, action));

        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                try {
                    // The file name is URL-encoded, so spaces become "+" and non-ASCII bytes
                    // become %XX. For example, "my photo.jpg" is sent as "my+photo.jpg". An
                    // encoding failure only skips that one file.
                    builder.addFormDataPart("file", URLEncoder.encode(files.get(i).getName(), "UTF-8"), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i)));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }
        }

        return builder.build();
    }

    /**
     * Like `assemblyParamFile`, but each part's file name is the entry's file code, URL-encoded
     * with no extension added. Each body is wrapped with its list index as text, "0", "1" and so
     * on.
     */
    public static RequestBody assemblyParamCodeFile(String[] key, Object[] values, int action, List<CodeFile> files, UploadListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("json", buildParamJson(key, values, action));
        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                try {
                    MyRequstBoby myRequstBoby = new MyRequstBoby(RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i).getFile()), i + "", listener);
                    builder.addFormDataPart("file", URLEncoder.encode(files.get(i).getFile_code(), "UTF-8"), myRequstBoby);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }
        }

        return builder.build();
    }


    /**
     * Part file names are synthetic and indexed by list position, not taken from the files, and
     * are not URL-encoded. Type "1" gives image0, image1, …; type "2" gives voice0, voice1, …;
     * type "3" names the first file video0 and every later one cover0. Any other type gives an
     * empty name.
     */
    public static RequestBody assemblyParamFileOfType(String[] key, Object[] values, int action, List<File> files, String
            fileType) {
        String fileCode;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("json", buildParamJson(key, values, action));
        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                // Switching on a null `fileType` throws `NullPointerException`, but only when the
                // list is non-empty. An empty list never reaches this switch.
                switch (fileType) {
                    case "1":
                        fileCode = "image" + i;
                        break;
                    case "2":
                        fileCode = "voice" + i;
                        break;
                    case "3":
                        if (i == 0) {
                            fileCode = "video" + i;
                        } else {
                            fileCode = "cover" + 0;
                        }
                        break;
                    default:
                        fileCode = "";
                        break;
                }
                builder.addFormDataPart("file", fileCode, RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i)));
            }
        }

        return builder.build();
    }

    /**
     * Builds per-entry names from the file code. Entries coded "add" are left out. An entry coded
     * "sign" becomes "sign.png". Any other entry gets its code followed by its flag, or ".jpg"
     * when the flag is empty. Example: code "q3" with flag ".mp3" is sent as "q3.mp3"; with no
     * flag it is sent as "q3.jpg". A null file code throws at the `equals` call.
     */
    public static  RequestBody assemblyParamQuestionFile(String[] key, Object[] values, int action, List<CodeFile> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("json", buildParamJson(key, values, action));
        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                try {
                    if (!files.get(i).getFile_code().equals("add")) {
                        if (files.get(i).getFile_code().equals("sign"))
                            builder.addFormDataPart("file", URLEncoder.encode(files.get(i).getFile_code() + ".png", "UTF-8"), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i).getFile()));
                        else {
                            if (!TextUtils.isEmpty(files.get(i).getFlag()))
                                builder.addFormDataPart("file", URLEncoder.encode(files.get(i).getFile_code() + files.get(i).getFlag(), "UTF-8"), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i).getFile()));
                            else
                                builder.addFormDataPart("file", URLEncoder.encode(files.get(i).getFile_code() + ".jpg", "UTF-8"), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i).getFile()));
                        }

                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.i("hcc","e Code "+e.getMessage());
                }
            }
        }
        return builder.build();
    }

    /**
     * Signature 签名 对参数、时间戳、appKey做md5
     * @param timeStramp 时间戳
     * @param paramString 参数值拼接
     */
    private static String calculateSign(Long timeStramp, String paramString) {
        String stringSignTemp = timeStramp + paramString + "APP_KEY_PLACEHOLDER";
        String sign = md5(stringSignTemp);
        return sign.toUpperCase();
    }

    /**
     * Returns lowercase hex; `calculateSign` upper-cases it. Empty input and a missing MD5
     * provider both return "". The empty case cannot arise from `calculateSign`, whose input
     * always starts with the timestamp.
     */
    private static String md5(String string) {
        if (TextUtils.isEmpty(string)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // `getBytes()` uses the platform default charset, so non-ASCII values hash as encoded
            // by that charset.
            byte[] bytes = md.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0–255 before formatting. Single
                // digits are zero-padded, so byte 10 gives "0a" and byte -1 gives "ff". Sixteen
                // bytes always yield 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) temp = "0" + temp;
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * get参数组装一种
     */
    public static Map<String, Object> setParamNoAction(String[] key, Object[] values) {
        Map<String, Object> map = new HashMap<>();
        if (key != null && values != null && key.length == values.length) {
            for (int i = 0; i < key.length; i++) {
                map.put(key[i], values[i]);
            }
        }

        return map;
    }

    /**
     * get参数组装一种
     */
    public static Map<String, Object> setParam(String[] key, Object[] values, int action) {
        long timeStramp = System.currentTimeMillis() / 1000;
        Map<String, Object> maping = new HashMap<>();
        Map<String, Object> json = new HashMap<>();
        StringBuilder b = new StringBuilder();
        if (key != null && values != null && key.length == values.length) {
            for (int i = 0; i < key.length; i++) {
                json.put(key[i], values[i]);
                b.append(values[i]);
            }
        }
        maping.put(NetworkConstant.Baseparameter[0], action);
        maping.put(NetworkConstant.Baseparameter[1], timeStramp + "");
        maping.put(NetworkConstant.Baseparameter[2], calculateSign(timeStramp, b.toString()));//签名
        maping.put(NetworkConstant.Baseparameter[3], "1.0");
        maping.put(NetworkConstant.Baseparameter[4], json);//真正的数据内容
        return maping;
    }

    /**
     * get参数组装一种(带enterprise、openId、unionId -滞空)
     */
    public static Map<String, Object> setParam2(String[] key, Object[] values, int action) {
        long timeStramp = System.currentTimeMillis() / 1000;
        Map<String, Object> maping = new HashMap<>();
        Map<String, Object> json = new HashMap<>();
        StringBuilder b = new StringBuilder();
        if (key != null && values != null && key.length == values.length) {
            for (int i = 0; i < key.length; i++) {
                json.put(key[i], values[i]);
                b.append(values[i]);
            }
        }
        maping.put(NetworkConstant.Baseparameter[0], action);
        maping.put(NetworkConstant.Baseparameter[1], timeStramp + "");
        maping.put(NetworkConstant.Baseparameter[2], calculateSign(timeStramp, b.toString()));//签名
        maping.put(NetworkConstant.Baseparameter[3], "1.0");
        maping.put(NetworkConstant.Baseparameter[4], json);//真正的数据内容
        maping.put("enterprise", "");
        maping.put("openId", "");
        maping.put("unionId", "");
        return maping;
    }


}
