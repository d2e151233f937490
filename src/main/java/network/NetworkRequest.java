/*
 * Mutable description of one call, filled through setters and read by whoever sends it. Keys and
 * values can be given as arrays or one by one through the varargs overloads.
 */
package network;

/**
 * One request of the V2 "action" API: the module path ({@code url}, relative to NetworkConstant.NewIp), the
 * action number, the parameter names and their values, and the callback that receives
 * {@code onResult(code, text)}.
 */
public class NetworkRequest {

    private int action;
    private String url;
    private boolean showLoading;
    private String[] keys;
    private Object[] values;
    private NetworkCallback callBack;

    /**
     * Receives the result of a request: the "code" of the reply (9 for a network failure, 101 for an empty
     * reply) and the text that Network passes on for that code.
     */
    public interface NetworkCallback {
        void onResult(int code, String result);
    }

    /**
     * The older name of the callback, kept for the callers that implement getNetWorkResult.
     */
    public interface RequestCallBack extends NetworkCallback {
        /**
         * Implementing getNetWorkResult is enough: the default onResult forwards to it, so a
         * RequestCallBack works wherever a NetworkCallback is taken.
         */
        void getNetWorkResult(int code, String result);

        @Override
        default void onResult(int code, String result) {
            getNetWorkResult(code, result);
        }
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * isShowLoading and getShowLoading return the same field, so code using either bean naming
     * style can read it.
     */
    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean getShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public String[] getKeys() {
        return keys;
    }

    /**
     * Stores the array it is given, not a copy, so later changes to that array show up in the
     * request.
     */
    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    /**
     * The parameter names given one by one.
     */
    public void setKeys(String key, String... more) {
        // Example: setKeys("a", "b", "c") builds {"a", "b", "c"}, and setKeys("a") builds {"a"}
        // because more is then empty. Passing an explicit null for more throws a
        // NullPointerException on more.length.
        String[] all = new String[more.length + 1];
        all[0] = key;
        System.arraycopy(more, 0, all, 1, more.length);
        this.keys = all;
    }

    public Object[] getValues() {
        return values;
    }

    public void setValues(Object[] values) {
        this.values = values;
    }

    /**
     * The parameter values given one by one.
     */
    public void setValues(Object value, Object... more) {
        // Builds the array the same way as setKeys: the first value at index 0, then the rest in
        // order. Any value may itself be null.
        Object[] all = new Object[more.length + 1];
        all[0] = value;
        System.arraycopy(more, 0, all, 1, more.length);
        this.values = all;
    }

    public NetworkCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(NetworkCallback callBack) {
        this.callBack = callBack;
    }
}
