/*
 * Gson target for a reply envelope whose data key holds an array of change records; each
 * @SerializedName binds a JSON key to a field, and Lombok's @Getter supplies the read-only
 * accessors, since no setters or constructors are declared.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class ProjectManageSaleReportChangeBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataDTO> data;

    @Getter
    public static class DataDTO {
        @SerializedName("Id")
        private String Id;
        @SerializedName("FilingId")
        private String FilingId;
        @SerializedName("OrderNO")
        private String OrderNO;
        @SerializedName("ReportedUser")
        private String ReportedUser;
        @SerializedName("ReportedUserName")
        private String ReportedUserName;
        @SerializedName("ChangeReportedUser")
        private String ChangeReportedUser;
        @SerializedName("ChangeReportedUserName")
        private String ChangeReportedUserName;
        @SerializedName("Type")
        private String Type;
        @SerializedName("TypeName")
        private String TypeName;
        @SerializedName("Remark")
        private String Remark;
        @SerializedName("CrateUser")
        private String CrateUser;
        @SerializedName("CreateTime")
        private String CreateTime;
    }
}
