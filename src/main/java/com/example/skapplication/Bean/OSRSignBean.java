/*
 * Gson target for a list of sign records. Each record links a document id to a recipient id and
 * name, with a sign time, sign URL and remark, all strings read-only after parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OSRSignBean {

    /**
     * The list stays null rather than empty when its key is missing, so callers must check it
     * before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("DocId")
        private String docId;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("SignTime")
        private String signTime;
        @SerializedName("Id")
        private String id;
        @SerializedName("RecipientName")
        private String recipientName;
        @SerializedName("SignUrl")
        private String signUrl;
        @SerializedName("Recipient")
        private String recipient;

        public String getId() {
            return id;
        }

        public String getDocId() {
            return docId;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public String getRemark() {
            return remark;
        }
    }
}
