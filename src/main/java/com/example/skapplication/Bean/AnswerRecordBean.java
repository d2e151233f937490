/*
 * Gson model of a paged response of answer records. The outer envelope holds code, message and
 * data, and data adds its own code, page size, page index, total record count and the list of
 * records. Each record gathers batch, timing, location, image, scoring and review fields as the
 * server returns them, exposed through getters only. Numeric fields use Integer wrappers, so any
 * of them is null when its key is missing, and unboxing it into an int throws.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerRecordBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        @SerializedName("list")
        private java.util.List<List> list;
        /**
         * A second code inside data, separate from the envelope's code; each is read through its
         * own getter.
         */
        @SerializedName("code")
        private Integer code;
        /**
         * Paging values as sent; for example, RecordCount 45 with PageSize 20 spans three pages,
         * the last holding 5 records.
         */
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("RecordCount")
        private Integer recordCount;

        public Integer getCode() {
            return code;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public Integer getRecordCount() {
            return recordCount;
        }

        /**
         * Serializable so a record can be written with Java serialization, for instance as an
         * Intent or Bundle extra; every field here is a String or an Integer, both of which are
         * serializable too.
         */
        public static class List implements Serializable {

            /**
             * BatchKey and BatchNo are separate strings; neither is derived from the other here.
             */
            @SerializedName("BatchKey")
            private String batchKey;
            /**
             * Validity status arrives as both a display name and an id, kept as separate strings.
             */
            @SerializedName("ValidStatusName")
            private String validStatusName;
            @SerializedName("CheckDate")
            private String checkDate;
            @SerializedName("ValidStatusId")
            private String validStatusId;
            @SerializedName("ImgCount")
            private Integer imgCount;
            @SerializedName("BatchNo")
            private String batchNo;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("row_number")
            private Integer rowNumber;
            /**
             * All image URLs arrive in one string, with ImgCount carried separately; this class
             * neither splits them nor checks the two against each other.
             */
            @SerializedName("ImgUrls")
            private String imgUrls;
            @SerializedName("UserSin")
            private String userSin;
            @SerializedName("Status")
            private String status;
            @SerializedName("AnswerUserName")
            private String answerUserName;
            @SerializedName("Position")
            private String position;
            /**
             * Review fields: status, reviewer, remark and date, all strings as received.
             */
            @SerializedName("CheckStatus")
            private String checkStatus;
            @SerializedName("CheckUser")
            private String checkUser;
            @SerializedName("CheckRemark")
            private String checkRemark;
            @SerializedName("Score")
            private Integer score;
            /**
             * Coordinates are strings, so callers must parse them before any numeric use.
             */
            @SerializedName("Longitude")
            private String longitude;
            @SerializedName("Title")
            private String title;
            @SerializedName("Quantity")
            private Integer quantity;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Latitude")
            private String latitude;
            /**
             * The answering user appears as a key and a name in separate fields, with UserSin as a
             * third string.
             */
            @SerializedName("AnswerUserKey")
            private String answerUserKey;
            @SerializedName("AnswerTime")
            private Integer answerTime;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("TimeStamp")
            private Integer timeStamp;
            @SerializedName("Address")
            private String address;
            /**
             * Counts of unanswered and answered items; Gson fills them only from the exact keys
             * NotAnswer and HavAnswer.
             */
            @SerializedName("NotAnswer")
            private Integer notAnswer;
            @SerializedName("HavAnswer")
            private Integer havAnswer;

            public Integer getHavAnswer() {
                return havAnswer;
            }

            public String getAddress() {
                return address;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public Integer getImgCount() {
                return imgCount;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getLatitude() {
                return latitude;
            }

            public Integer getAnswerTime() {
                return answerTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getAnswerUserName() {
                return answerUserName;
            }

            public String getValidStatusName() {
                return validStatusName;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getImgUrls() {
                return imgUrls;
            }

            public String getUserSin() {
                return userSin;
            }

            public String getStatus() {
                return status;
            }

            public String getAnswerUserKey() {
                return answerUserKey;
            }

            public String getPosition() {
                return position;
            }

            public String getCheckUser() {
                return checkUser;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public String getTitle() {
                return title;
            }

            public String getLongitude() {
                return longitude;
            }

            public Integer getTimeStamp() {
                return timeStamp;
            }

            public Integer getNotAnswer() {
                return notAnswer;
            }

            public Integer getScore() {
                return score;
            }

            public String getValidStatusId() {
                return validStatusId;
            }

            public String getBatchKey() {
                return batchKey;
            }
        }
    }
}
