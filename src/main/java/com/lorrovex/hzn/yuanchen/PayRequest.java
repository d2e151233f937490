/*
 * Holds the parts of one request: bank, function, HTTP method, version and payload. Each
 * constructor fills exactly one payload form, an object, a prebuilt parameter string or a
 * key/value map, and leaves the other two null, so a consumer must check which one is set. The
 * setters can change any field afterwards, including adding a second payload form.
 */
package com.lorrovex.hzn.yuanchen;

import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class PayRequest {
    private String bank;
    private String function;
    /**
     * No constructor sets this, so it stays "1.0" unless setVersion is called.
     */
    private String version="1.0";
    private RequestMethod requestMethod;
    private Map<String,String> param;
    private String paramStr;
    private Object object;

    /**
     * Object payload; paramStr and param remain null.
     */
    public PayRequest(String bank, String function, RequestMethod requestMethod,  Object object) {
        this.bank = bank;
        this.function = function;
        this.requestMethod = requestMethod;
        this.object = object;
    }

    /**
     * Pre-encoded string payload; object and param remain null.
     */
    public PayRequest(String bank, String function, RequestMethod requestMethod, String paramStr) {
        this.bank = bank;
        this.function = function;
        this.requestMethod = requestMethod;
        this.paramStr = paramStr;
    }

    /**
     * The map is stored as passed, not copied, so later changes by the caller show up here.
     */
    public PayRequest(String bank, String function, RequestMethod requestMethod, Map<String, String> param) {
        this.bank = bank;
        this.function = function;
        this.requestMethod = requestMethod;
        this.param = param;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public String getParamStr() {
        return paramStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
