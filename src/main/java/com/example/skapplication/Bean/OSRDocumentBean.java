/*
 * Gson target for a paged document list. The envelope has a record count, page index, page size,
 * code, message, an untyped data field and the list of ListDTO entries. Each entry has ids, a
 * number, title, content, creator and examiner names, a state with its name and remark, sign and
 * end times, signed and unsigned counts, and its Annex attachments, each with its own URL and
 * state. Entries also keep a local isSign flag that starts false and changes only through setSign.
 * Entries and attachments are Serializable, so an entry can go through Java serialization together
 * with its attachments.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 公文
 */
public class OSRDocumentBean {

    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * data is typed Object, so Gson fills it with whatever general JSON shape arrives (a map,
     * list, string, number or boolean). Callers must check its runtime type before casting.
     */
    @SerializedName("data")
    private Object data;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getRecordCount() {
        return recordCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("Number")
        private String number;
        /**
         * IsCirculation and State arrive as strings, not booleans or numbers, so tests against
         * them compare text.
         */
        @SerializedName("IsCirculation")
        private String isCirculation;
        @SerializedName("Users")
        private String users;
        @SerializedName("SignTime")
        private String signTime;
        @SerializedName("ExamineUser")
        private String examineUser;
        @SerializedName("Content")
        private String content;
        @SerializedName("CreateTime")
        private String createTime;
        /**
         * SignCount and NoSignCount are boxed Integers that stay null when absent, so adding or
         * unboxing them needs a null check first.
         */
        @SerializedName("SignCount")
        private Integer signCount;
        @SerializedName("StateName")
        private String stateName;
        @SerializedName("State")
        private String state;
        @SerializedName("StateRemark")
        private String stateRemark;
        @SerializedName("Title")
        private String title;
        @SerializedName("ExamineUserName")
        private String examineUserName;
        @SerializedName("NoSignCount")
        private Integer noSignCount;
        @SerializedName("CreateUserName")
        private String createUserName;
        @SerializedName("Id")
        private String id;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * Annex stays null rather than empty when its key is missing or null, so loops over
         * getAnnex must guard against null.
         */
        @SerializedName("Annex")
        private List<AnnexDTO> annex;

        /**
         * isSign has no SerializedName, so Gson reads a JSON key literally named isSign into it if
         * present. Otherwise it keeps the false from its initializer, which runs because the class
         * has an implicit no-arg constructor.
         */
        private boolean isSign = false;

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getId() {
            return id;
        }

        public String getExamineUser() {
            return examineUser;
        }

        public String getExamineUserName() {
            return examineUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getState() {
            return state;
        }

        public String getUsers() {
            return users;
        }

        public String getNumber() {
            return number;
        }

        public String getStateRemark() {
            return stateRemark;
        }

        public List<AnnexDTO> getAnnex() {
            return annex;
        }

        public String getStateName() {
            return stateName;
        }

        public Integer getSignCount() {
            return signCount;
        }

        public Integer getNoSignCount() {
            return noSignCount;
        }

        public String getIsCirculation() {
            return isCirculation;
        }

        public String getSignTime() {
            return signTime;
        }

        public boolean isSign() {
            return isSign;
        }

        /**
         * Changes only this instance; a copy made earlier through Java serialization keeps the
         * flag it had when it was written.
         */
        public void setSign(boolean sign) {
            isSign = sign;
        }

        /**
         * One attachment of a document: its own id, the owning DocId, a title, URL, creator,
         * times, and a state with its remark, all strings read-only after parsing.
         */
        public static class AnnexDTO implements Serializable {

            @SerializedName("UpdateTime")
            private String updateTime;
            @SerializedName("DocId")
            private String docId;
            @SerializedName("CreateUser")
            private String createUser;
            @SerializedName("Title")
            private String title;
            @SerializedName("Url")
            private String url;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("Id")
            private String id;
            @SerializedName("StateRemark")
            private String stateRemark;
            @SerializedName("State")
            private String state;

            public String getId() {
                return id;
            }

            public String getDocId() {
                return docId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getState() {
                return state;
            }

            public String getStateRemark() {
                return stateRemark;
            }
        }
    }
}
