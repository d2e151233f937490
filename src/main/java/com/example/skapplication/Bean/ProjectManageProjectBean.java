/*
 * Gson target for a paged project-list response. Every level implements Serializable, so the
 * envelope, its data and single entries can all go through Java serialization. The data object
 * repeats a code and message inside it, and keeps data and message typed as Object alongside the
 * paging values and the entry list. An entry's toString returns its Title, so a widget that
 * renders items through toString, such as an ArrayAdapter, shows the project title.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProjectManageProjectBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Paging values are Integer and stay null when absent; unboxing a null into int throws
         * NullPointerException.
         */
        @SerializedName("PageSize")
        private Integer PageSize;
        @SerializedName("PageIndex")
        private Integer PageIndex;
        @SerializedName("code")
        private Integer code;
        /**
         * Declared as Object, so Gson fills it with whatever JSON value appears: null, a String, a
         * Boolean, a Double for numbers, or a generic map or list. Callers must check the runtime
         * type before casting.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("RecordCount")
        private Integer RecordCount;
        @SerializedName("list")
        private List<ListDTO> list;
        /**
         * Also an Object, unlike the outer message, which is a String, so the same runtime type
         * check applies.
         */
        @SerializedName("message")
        private Object message;

        public Integer getRecordCount() {
            return RecordCount;
        }

        public Integer getPageIndex() {
            return PageIndex;
        }

        public Integer getPageSize() {
            return PageSize;
        }

        public Integer getCode() {
            return code;
        }

        public Object getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {

            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            @SerializedName("CreateUser")
            private String CreateUser;
            @SerializedName("CreateUserName")
            private String CreateUserName;
            @SerializedName("CreateTime")
            private String CreateTime;
            @SerializedName("Remark")
            private String Remark;
            /**
             * Status is numeric while ReviewStatus is a string. Both come straight from the JSON
             * with no mapping between them.
             */
            @SerializedName("Status")
            private Integer Status;
            @SerializedName("Leader")
            private String Leader;
            @SerializedName("Contacts")
            private String Contacts;
            @SerializedName("OrderNo")
            private String OrderNo;
            @SerializedName("ReviewStatus")
            private String ReviewStatus;

            /**
             * The snake_case key row_number needs this annotation to reach the camelCase field.
             */
            @SerializedName("row_number")
            private Integer rowNumber;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public String getRemark() {
                return Remark;
            }

            public Integer getStatus() {
                return Status;
            }


            public String getLeader() {
                return Leader;
            }

            public String getContacts() {
                return Contacts;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public String getReviewStatus() {
                return ReviewStatus;
            }

            @Override
            public String toString() {
                return Title;
            }
        }
    }
}
