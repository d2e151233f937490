/*
 * Gson model for a JSON reply whose data carries two independent lists under the keys LibraryData
 * and TableData. Entries in both lists hold a UnitKey string, the same key name that
 * EvaluationUnitBean's unit entries expose, which gives callers a value to compare across the
 * three. Gson fills every field by reflection, and the getters only read them.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationltBaen {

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
         * Null rather than empty when the LibraryData key is missing from the reply; the same
         * holds for tableData.
         */
        @SerializedName("LibraryData")
        private List<LibraryData> libraryData;
        @SerializedName("TableData")
        private List<TableData> tableData;

        public List<LibraryData> getLibraryData() {
            return libraryData;
        }

        public List<TableData> getTableData() {
            return tableData;
        }

        public static class LibraryData {
            @SerializedName("LibraryMemo")
            private String libraryMemo;
            @SerializedName("LibraryName")
            private String libraryName;
            @SerializedName("LibraryExt")
            private String libraryExt;
            @SerializedName("LibraryKey")
            private String libraryKey;
            @SerializedName("CreateUser")
            private String createUser;
            @SerializedName("CreateDate")
            private String createDate;
            @SerializedName("UnitKey")
            private String unitKey;

            public String getLibraryKey() {
                return libraryKey;
            }

            public String getUnitKey() {
                return unitKey;
            }

            public String getLibraryExt() {
                return libraryExt;
            }

            public String getLibraryName() {
                return libraryName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getLibraryMemo() {
                return libraryMemo;
            }
        }

        /**
         * One table entry; TabKey and TableID are separate JSON keys and both are kept as strings.
         */
        public static class TableData {
            @SerializedName("TableName")
            private String tableName;
            @SerializedName("TableID")
            private String tableID;
            @SerializedName("TabMemo")
            private String tabMemo;
            /**
             * Typed Object, unlike LibraryData's String createUser, so a JSON string arrives as a
             * String but a number or object arrives in Gson's generic form and needs a type check
             * before use.
             */
            @SerializedName("CreateUser")
            private Object createUser;
            @SerializedName("CreateDate")
            private String createDate;
            @SerializedName("UnitKey")
            private String unitKey;
            @SerializedName("TabKey")
            private String tabKey;


            public String getTabKey() {
                return tabKey;
            }

            public String getUnitKey() {
                return unitKey;
            }

            public String getTableID() {
                return tableID;
            }

            public String getTableName() {
                return tableName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public String getTabMemo() {
                return tabMemo;
            }

        }
    }
}
