/*
 * Mutable set of request settings that NetworkUtil reads when it sends. func_post and func_file
 * use ipaddress, parameters, parameters_value and action, func_get uses only ipaddress, and every
 * reply goes to callBack.
 */
package network;

/**
 * One request of the V2 "action" API in the older form that NetworkUtil sends: module path
 * ({@code ipaddress}), action, parameter names and values, and the callback {@code setresult(code, text)}.
 */
public class NetWorkBobyInfor {

    private int action;
    private String ipaddress;
    private boolean ISshowDialog;
    private String[] parameters;
    private Object[] parameters_value;
    /**
     * May be left null; NetworkUtil then drops the reply without parsing it.
     */
    private CallBack callBack;

    /**
     * setresult receives the reply's own code, 101 with a JSON message for an empty reply that
     * parses to nothing, or 9 with a JSON message for a failed call.
     */
    public interface CallBack {
        void setresult(int code, String result);
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public boolean isISshowDialog() {
        return ISshowDialog;
    }

    public void setISshowDialog(boolean ISshowDialog) {
        this.ISshowDialog = ISshowDialog;
    }

    public String[] getParameters() {
        return parameters;
    }

    public void setParameters(String[] parameters) {
        this.parameters = parameters;
    }

    public Object[] getParameters_value() {
        return parameters_value;
    }

    public void setParameters_value(Object[] parameters_value) {
        this.parameters_value = parameters_value;
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
