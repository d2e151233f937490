/*
 * Holds a device's white list as a JSON "list" of number and display-name pairs, plus a "result"
 * wrapper with code, message, flag and msg. Gson fills all of them from the @SerializedName keys
 * and leaves them null when absent.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronSchoolCardWhiteBean {

    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("result")
    private ResultDTO result;

    public List<ListDTO> getList() {
        return list;
    }

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {

        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;
        /**
         * flag is a String here but an Integer in ElectronSchoolCardFamilyNumberBean.ResultDTO, so
         * compare it as text.
         */
        @SerializedName("flag")
        private String flag;
        @SerializedName("msg")
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class ListDTO {

        @SerializedName("number")
        private String number;
        @SerializedName("disname")
        private String disname;

        public String getNumber() {
            return number;
        }

        /**
         * These setters let a caller fill a new entry or change a parsed one and write it back
         * under the keys "number" and "disname".
         */
        public void setNumber(String number) {
            this.number = number;
        }

        public String getDisname() {
            return disname;
        }

        public void setDisname(String disname) {
            this.disname = disname;
        }
    }
}
