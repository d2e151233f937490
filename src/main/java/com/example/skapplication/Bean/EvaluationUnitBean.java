/*
 * Gson model for a JSON reply whose data holds a list of unit entries, each with a key, name,
 * extension, memo, creator and creation date; Gson fills them by reflection and the getters only
 * read them.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class EvaluationUnitBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * java.util.List is spelled out because the nested class List hides the simple name inside
         * Data.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {
            @SerializedName("UnitMemo")
            private String unitMemo;
            @SerializedName("UnitExt")
            private String unitExt;
            @SerializedName("UnitName")
            private String unitName;
            /**
             * Entries in EvaluationltBaen's LibraryData and TableData lists carry a UnitKey under
             * the same JSON key name.
             */
            @SerializedName("UnitKey")
            private String unitKey;
            @SerializedName("CreateUser")
            private String createUser;
            /**
             * Holds the raw text of the JSON value; no date parsing is done here.
             */
            @SerializedName("CreateDate")
            private String createDate;

            public String getUnitKey() {
                return unitKey;
            }

            public String getUnitExt() {
                return unitExt;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getUnitMemo() {
                return unitMemo;
            }

        }
    }
}
