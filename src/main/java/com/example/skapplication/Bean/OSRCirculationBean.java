/*
 * Gson target for a list of records plus a top-level TeaKey string. Each record ties a document id
 * to one person, with a sign time, a deadline, a sign URL, a remark and a Leval flag. Each record
 * also keeps two local counters, fileNum and noCheck, which start at zero and change only through
 * addFileNum and addNoCheck.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OSRCirculationBean {
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("TeaKey")
    private String teaKey;

    public List<ListDTO> getList() {
        return list;
    }

    public String getTeaKey() {
        return teaKey;
    }

    /**
     * Serializable, and every field is a String, Boolean or int, so the counters travel with the
     * record when it is serialized.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("Id")
        private String id;
        @SerializedName("DocId")
        private String docId;
        @SerializedName("CYId")
        private String cYId;
        @SerializedName("CYName")
        private String cYName;
        @SerializedName("TeacherKey")
        private String teacherKey;
        @SerializedName("TeacherName")
        private String teacherName;
        @SerializedName("SignTimeEnd")
        private String signTimeEnd;
        @SerializedName("SignUrl")
        private String signUrl;
        @SerializedName("SignRemark")
        private String signRemark;
        /**
         * Leval is a boxed Boolean and stays null when absent, so it must be null-checked before
         * unboxing.
         */
        @SerializedName("Leval")
        private Boolean leval;
        @SerializedName("SignTime")
        private String signTime;

        /**
         * Both counters have no SerializedName and start at 0 from their initializers, which run
         * because the class has an implicit no-arg constructor.
         */
        private int fileNum = 0;//文件数量
        private int noCheck = 0;//未确认数量

        public String getId() {
            return id;
        }

        public String getDocId() {
            return docId;
        }

        public String getcYId() {
            return cYId;
        }

        public String getcYName() {
            return cYName;
        }

        public String getTeacherKey() {
            return teacherKey;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSignTimeEnd() {
            return signTimeEnd;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public String getSignRemark() {
            return signRemark;
        }

        public Boolean getLeval() {
            return leval;
        }

        public String getSignTime() {
            return signTime;
        }

        /**
         * Uses post-increment, so it returns the count from before adding one. On a fresh record
         * the first call returns 0, and getFileNum then returns 1; addNoCheck works the same way.
         */
        public int addFileNum() {
            return fileNum++;
        }

        public int addNoCheck() {
            return noCheck++;
        }

        public int getFileNum() {
            return fileNum;
        }

        public int getNoCheck() {
            return noCheck;
        }
    }
}
