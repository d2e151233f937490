/*
 * Adapts NoHttp's JSONObject response callbacks to two abstract callbacks, onSuccess and
 * onFailure. onSucceed takes a status from "type" or "code" and treats 0 or 1 as success. It then
 * converts the body according to the class given to the constructor: the raw string, the
 * JSONObject itself, a JsonData built from type/data/message, or Gson parsing of the "data" field.
 * Every other path goes through onError, which picks a fixed message by exception class name
 * before calling onFailure. That covers any other status, exceptions thrown while converting or
 * inside onSuccess, request failures, and exceptions from the onFinish hook.
 */
package com.lorrovex.hzn.yuanchen;

import android.util.Log;

import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 使用Gson解析应答数据
 */
public abstract class ApiCall<T> implements OnResponseListener<JSONObject> {
    /**
     * Selects the conversion branch in onSucceed by identity comparison with String, JSONObject
     * and JsonData; any other class goes to Gson.
     */
    private Class<T> clazz;

    public ApiCall(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 这两个方法如果不需要可以不重写。
     */
    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {
        try {
            // Exceptions from the overridable no-arg hook reach onFailure with code -1 instead of
            // propagating into NoHttp.
            onFinish();
        } catch (Exception e) {
            onError(-1, e);
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        try {
            Log.i("xxx","Response :"+response.get().toString());
            int mType=0;
            int mCode;
            // "code" is only read when "type" is missing; neither present gives -1
            try {
                mType=response.get().getInt("type");
                mCode=0;
            }catch (Exception e){
                try {
                    mCode=response.get().getInt("code");
                }catch (Exception e1){
                    mCode=-1;
                }
            }

            // mCode is 0 whenever "type" was read, so Code is the type; otherwise it is the code
            // or -1, e.g. {"type":1} gives 1, {"code":0} gives 0, {} gives -1.
            int Code=mType+mCode;

            Log.i("xxx","Response mType: "+mType+" | mCode: "+mCode+" | Code: "+Code);

            String errorMsg= response.get().optString("message");
            // Only 0 and 1 count as success; e.g. type 2 goes to onError with the body's "message"
            // as the exception text.
            if (Code == 0||Code == 1) {
                // The casts are unchecked, so T must match the class passed to the constructor.
                if(clazz==String.class){
                    onSuccess(Code, errorMsg, (T) response.get().toString());
                }else if(clazz==JSONObject.class){
                    onSuccess(Code, errorMsg, (T) response.get());
                }else if (clazz==JsonData.class){
                    onSuccess(Code, errorMsg, ( T)getJsonData(response.get().toString()));
                } else {
                    // "data" is read as a string and handed to Gson; a JsonSyntaxException lands
                    // in the catch below and gets onError's dedicated message.
                    T data  = new Gson().fromJson(response.get().optString("data"), clazz);
                    onSuccess(Code, errorMsg, data);
                }
            } else {
                onError(Code, new Exception(response.get().optString("message")));
            }

        } catch (Throwable e) {
            // Also catches anything thrown by onSuccess, so a subclass failure is reported through
            // onFailure with code -1.
            onError(-1, e);
        }
    }

    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        // The exception's class name decides which message onError builds.
        onError(-1, response.getException());
    }

    /**
     * Reads the first type argument of the direct superclass, so it works when a class extends
     * ApiCall<Foo> directly.
     */
    public Type getType() {
        Type type = null;
        ParameterizedType genType = (ParameterizedType) getClass().getGenericSuperclass();
        if (genType != null) {
            type = genType.getActualTypeArguments()[0];
        }
        return type;
    }

    /**
     * 错误处理
     */
    private void onError(int code, Throwable e) {
        Log.e("xxx","Throwable is : "+e.getClass().getName() +" | "+e.getMessage());

        // Matches on simple class names, so these exception types need no import; for the three
        // named cases the code is forced to -1, and anything else keeps the passed code and
        // appends its message.
        switch (e.getClass().getSimpleName()) {
            case "NetworkError":
                onFailure(-1, new Exception("\u8bf7\u6c42\u5931\u8d25\uff1a\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"));
                break;
            case "TimeoutError":
                onFailure(-1, new Exception("\u8bf7\u6c42\u5931\u8d25\uff1a\u7f51\u7edc\u5f02\u5e38\u6216\u670d\u52a1\u5668\u672a\u54cd\u5e94"));
                break;
            case "JsonSyntaxException":
                onFailure(-1, new Exception("\u8bf7\u6c42\u5931\u8d25\uff1a\u8fd4\u56de\u6570\u636e\u5f02\u5e38"));
                break;
            default:
                onFailure(code, new Exception("\u8bf7\u6c42\u5f02\u5e38 \uff1a" + e.getMessage()));
                break;
        }
    }

    /**
     * Parses the string again; on failure it returns type "999", an empty array and a fixed
     * message, so callers always get an object. optJSONArray yields null when "data" is not an
     * array.
     */
    private JsonData getJsonData(String Json){
        JsonData jsonData=new JsonData();
        try {
            JSONObject jsonObject=new JSONObject(Json);
            jsonData.setType(jsonObject.optString("type"));
            jsonData.setData(jsonObject.optJSONArray("data"));
            jsonData.setMessage(jsonObject.optString("message"));
        } catch (Exception e) {
            jsonData.setType("999");
            jsonData.setData(new JSONArray());
            jsonData.setMessage("接口数据异常");
        }
        return  jsonData;
    }


    /**
     * 当结束的时候。
     */
    public void onFinish() {

    }

    /**
     * 成功回调。
     *
     * @param errorMsg :返回的错误信息。
     * @param data     ：解析的json数据。
     * @throws Throwable ：异常。
     */
    public abstract void onSuccess(int code, String errorMsg, T data) throws Throwable;

    /**
     * 失败回调
     *
     * @param code    ：错误码。
     * @param message ：错误信息。
     */
    public abstract void onFailure(int code, Throwable message);
}
