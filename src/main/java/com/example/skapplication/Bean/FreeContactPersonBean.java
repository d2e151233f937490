/*
 * Holds a reply listing people who are currently free, parsed by Gson into code, message and a
 * data object that wraps a list. Each List entry has a name, a key, a charge and a maximum call
 * count. Entries can also be built in code from a name and key alone. The list field is declared
 * as java.util.List because the nested class List hides that name.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * 空闲司乘人员列表
 */
public class FreeContactPersonBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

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
         * Null if the JSON data object has no list key.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {

            @SerializedName("UserName")
            private String userName;
            /**
             * Boxed Integer, so an absent MaxCall gives null and unboxing it throws.
             */
            @SerializedName("MaxCall")
            private Integer maxCall;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("Charge")
            private String charge;

            /**
             * Sets only the name and the key; every other field stays null, so entries built this
             * way lack a charge.
             */
            public List(String name, String studentKey) {
                this.userName = name;
                this.studentKey = studentKey;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getUserName() {
                return userName;
            }

            public String getCharge() {
                return charge;
            }

            public Integer getMaxCall() {
                return maxCall;
            }
        }
    }
}
