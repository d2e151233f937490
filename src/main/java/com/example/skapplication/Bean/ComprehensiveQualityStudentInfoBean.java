/*
 * Maps a student profile response into three typed lists. Student entries carry identity, class
 * and teacher details; Position entries carry a position code, name and time; Reward entries carry
 * type, department and time. Gson fills the fields by reflection. The only setters are for the
 * position and reward times, so those two strings are the only values callers can replace after
 * parsing. None of the types implement Serializable.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComprehensiveQualityStudentInfoBean {

    /**
     * Each key maps to a list; an absent key leaves the field null, while an empty JSON array
     * gives an empty list.
     */
    @SerializedName("Student")
    private List<StudentDTO> student;
    @SerializedName("Position")
    private List<PositionDTO> position;
    @SerializedName("Reward")
    private List<RewardDTO> reward;

    public List<StudentDTO> getStudent() {
        return student;
    }

    public List<PositionDTO> getPosition() {
        return position;
    }

    public List<RewardDTO> getReward() {
        return reward;
    }

    /**
     * All values are kept as strings, so numeric-looking ids such as ClassId and CardNo are not
     * converted, and a JSON number sent for one of them is read as its text.
     */
    public static class StudentDTO {

        @SerializedName("Address")
        private String address;
        @SerializedName("CardNo")
        private String cardNo;
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("IdCard")
        private String idCard;
        /**
         * IdImage is held as a plain string; nothing here fetches or decodes it.
         */
        @SerializedName("IdImage")
        private String idImage;
        @SerializedName("Nation")
        private String nation;
        @SerializedName("Politics")
        private String politics;
        @SerializedName("Sex")
        private String sex;
        @SerializedName("StudentName")
        private String studentName;
        @SerializedName("TeacherName")
        private String teacherName;

        @SerializedName("JHXKEYA")
        private String jhxkeya;

        public String getJhxkeya() {
            return jhxkeya;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdImage() {
            return idImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getPolitics() {
            return politics;
        }

        public String getAddress() {
            return address;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getCardNo() {
            return cardNo;
        }
    }

    public static class PositionDTO {

        /**
         * AddTime is a string with no date parsing; setAddTime lets a caller overwrite it in
         * place, for instance with reformatted text.
         */
        @SerializedName("AddTime")
        private String addTime;
        @SerializedName("Position")
        private String position;
        @SerializedName("PositionName")
        private String positionName;

        public String getPosition() {
            return position;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }

    public static class RewardDTO {

        @SerializedName("Department")
        private String department;
        /**
         * Time is handled like AddTime: it is stored as text and can be replaced through setTime.
         */
        @SerializedName("Time")
        private String time;
        @SerializedName("Type")
        private String type;
        @SerializedName("TypeName")
        private String typeName;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDepartment() {
            return department;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
