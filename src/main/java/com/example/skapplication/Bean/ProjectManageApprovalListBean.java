/*
 * Gson target for an approval-record response whose data key holds a JSON array directly, so data
 * is a list of entries rather than an object wrapping one. Each entry holds identifiers, a review
 * time and user, a remark, and both a numeric Status and its display text StatusName.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectManageApprovalListBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Uses the imported java.util.List because no nested class named List exists here. If the
     * response sends an object instead of an array under data, Gson fails to parse it.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Field names are capitalised to match the JSON keys, but only the annotations control the
         * mapping.
         */
        @SerializedName("Id")
        private String Id;
        @SerializedName("ProjectId")
        private String ProjectId;
        @SerializedName("OrderNO")
        private String OrderNO;
        @SerializedName("ReviewTime")
        private String ReviewTime;
        @SerializedName("ReviewUser")
        private String ReviewUser;
        @SerializedName("UserName")
        private String UserName;
        @SerializedName("Remark")
        private String Remark;
        /**
         * Integer, so a missing Status leaves null. StatusName is parsed separately and nothing
         * here keeps the two in agreement.
         */
        @SerializedName("Status")
        private Integer Status;
        @SerializedName("StatusName")
        private String StatusName;

        public String getId() {
            return Id;
        }

        public String getOrderNO() {
            return OrderNO;
        }

        public String getProjectId() {
            return ProjectId;
        }

        public String getReviewTime() {
            return ReviewTime;
        }

        public String getReviewUser() {
            return ReviewUser;
        }

        public String getUserName() {
            return UserName;
        }

        public String getRemark() {
            return Remark;
        }

        public Integer getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }
    }
}
