/*
 * Gson target for a paged sales-report list. The envelope's data object holds its own code,
 * Object-typed data and message fields, paging values, and a list of report entries. Each entry
 * stores report, company and creation details as strings, plus an Integer ChangeCount and row
 * number. An entry's toString joins the company name and contact person behind fixed labels for
 * display.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectManageSaleReportBean {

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

    public static class DataDTO {

        @SerializedName("PageSize")
        private Integer PageSize;
        @SerializedName("PageIndex")
        private Integer PageIndex;
        @SerializedName("code")
        private Integer code;
        /**
         * Typed as Object, so Gson stores a JSON object here as a map, an array as a list and a
         * number as a Double. The caller must inspect the type before casting.
         */
        @SerializedName("data")
        private Object data;
        /**
         * RecordCount, PageIndex and PageSize arrive as Integer and stay null when absent;
         * unboxing a null into int throws NullPointerException.
         */
        @SerializedName("RecordCount")
        private Integer RecordCount;
        @SerializedName("list")
        private List<ListDTO> list;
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

        public static class ListDTO {

            @SerializedName("Id")
            private String Id;
            @SerializedName("ProjectId")
            private String ProjectId;
            @SerializedName("ReportedUser")
            private String ReportedUser;
            @SerializedName("ReportedUserName")
            private String ReportedUserName;
            @SerializedName("AddTime")
            private String AddTime;
            @SerializedName("OrderNo")
            private String OrderNo;
            @SerializedName("CompanyName")
            private String CompanyName;
            @SerializedName("CompanyAddress")
            private String CompanyAddress;
            /**
             * CompanyType and CompanyTypeName, like CompanyCategor and CompanyCategorName, arrive
             * as a value paired with a display text. Nothing here checks that each pair agrees.
             */
            @SerializedName("CompanyType")
            private String CompanyType;
            @SerializedName("CompanyTypeName")
            private String CompanyTypeName;
            @SerializedName("CompanyCategor")
            private String CompanyCategor;
            @SerializedName("CompanyCategorName")
            private String CompanyCategorName;
            @SerializedName("CompanyPerson")
            private String CompanyPerson;
            @SerializedName("CompanyContacts")
            private String CompanyContacts;
            @SerializedName("Remark")
            private String Remark;
            @SerializedName("CreateUser")
            private String CreateUser;
            @SerializedName("CreateTime")
            private String CreateTime;
            /**
             * Integer, so a report without this key gives null from getChangeCount rather than
             * zero.
             */
            @SerializedName("ChangeCount")
            private Integer ChangeCount;
            /**
             * The snake_case key row_number needs this annotation for the camelCase field.
             */
            @SerializedName("row_number")
            private Integer rowNumber;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getId() {
                return Id;
            }

            public String getProjectId() {
                return ProjectId;
            }

            public String getReportedUser() {
                return ReportedUser;
            }

            public String getReportedUserName() {
                return ReportedUserName;
            }

            public String getAddTime() {
                return AddTime;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public String getCompanyAddress() {
                return CompanyAddress;
            }

            public String getCompanyType() {
                return CompanyType;
            }

            public String getCompanyTypeName() {
                return CompanyTypeName;
            }

            public String getCompanyCategor() {
                return CompanyCategor;
            }

            public String getCompanyCategorName() {
                return CompanyCategorName;
            }

            public String getCompanyPerson() {
                return CompanyPerson;
            }

            public String getCompanyContacts() {
                return CompanyContacts;
            }

            public String getRemark() {
                return Remark;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Integer getChangeCount() {
                return ChangeCount;
            }

            @Override
            public String toString() {
                return "项目名称:" + CompanyName + "; 联系人:" + CompanyPerson;
            }
        }
    }
}
