/*
 * Maps a Gson reply for a member list in which code, message, paging figures and the member list
 * all sit at the top level, next to a data object with a list of its own. ListDTO rows carry
 * student, class, membership, branch and job fields plus a local delete flag, and are
 * Serializable. Data.List extends ListDTO with a record key and two alias getters. It becomes
 * Parcelable by writing the whole object through Java serialization, so every inherited field, the
 * delete flag included, survives a trip through a Parcel.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 团员 成员 列表
 */
public class CYLMemberBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private Object message;
    @SerializedName("data")
    private Data data;
    /**
     * The paging figures and list are read from the top level of the reply, beside code and data,
     * not from inside data.
     */
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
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

    public Object getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("StudentKey")
        private String studentKey;
        @SerializedName("StudentName")
        private String studentName;
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("ISMember")
        private String iSMember;
        @SerializedName("MemberName")
        private String memberName;
        @SerializedName("BranchKey")
        private String branchKey;
        @SerializedName("BranchName")
        private String branchName;
        @SerializedName("AddTime")
        private String addTime;
        @SerializedName("JobId")
        private String jobId;
        @SerializedName("JobName")
        private String jobName;
        @SerializedName("JHXKEYA")
        private String jhxkeya;

        /**
         * Starts false after parsing and changes through setDelete. As a non-transient field of a
         * Serializable class, it is carried along whenever the row is serialized.
         */
        private boolean delete = false;


        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getJhxkeya() {
            return jhxkeya;
        }

        public String getStudentKey() {
            return studentKey;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getiSMember() {
            return iSMember;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getBranchKey() {
            return branchKey;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }

    /**
     * The page of members in the reply envelope as the member screen reads it.
     */
    public static class Data {
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * A member row with its record key; the member info screen reads it as a ListDTO, and it
         * travels as a Parcelable in its serialized form.
         */
        public static class List extends ListDTO implements Parcelable {
            @SerializedName("Key")
            private String key;

            public String getKey() {
                return key;
            }

            /**
             * Alias of the inherited getStudentKey, so either name returns the same StudentKey
             * value.
             */
            public String getStudentsKey() {
                return getStudentKey();
            }

            /**
             * Returns the inherited AddTime value under a joining-time name.
             */
            public String getJoiningTime() {
                return getAddTime();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the object whole with Java serialization, so the Key field and every field
             * inherited from ListDTO, including delete, go as one unit; flags is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeSerializable(this);
            }

            public static final Creator<List> CREATOR = new Creator<List>() {
                @Override
                public List createFromParcel(Parcel in) {
                    // Reads the serialized object back and casts it; the cast holds because
                    // writeToParcel writes this instance, which is a List.
                    return (List) in.readSerializable();
                }

                @Override
                public List[] newArray(int size) {
                    return new List[size];
                }
            };
        }
    }
}
