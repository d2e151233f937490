/*
 * Maps one weekday's entry: a morning label with its list of begin and end times, an afternoon
 * label with its own list, and the weekday itself. It has no code or message fields. Gson fills it
 * from the capitalised keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArrangeLessonWhatBean implements Serializable {
    @SerializedName("AM")
    private String AM;
    /**
     * Null when "AMClass" is absent; the empty-string defaults apply only inside each element.
     */
    @SerializedName("AMClass")
    private List<mClass> AMClass;
    @SerializedName("PM")
    private String PM;
    @SerializedName("PMClass")
    private List<mClass> PMClass;
    @SerializedName("WeekDay")
    private String weekDay;

    public String getAM() {
        return AM;
    }

    public void setAM(String AM) {
        this.AM = AM;
    }

    public List<mClass> getAMClass() {
        return AMClass;
    }

    public void setAMClass(List<mClass> AMClass) {
        this.AMClass = AMClass;
    }

    public String getPM() {
        return PM;
    }

    public void setPM(String PM) {
        this.PM = PM;
    }

    public List<mClass> getPMClass() {
        return PMClass;
    }

    public void setPMClass(List<mClass> PMClass) {
        this.PMClass = PMClass;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }


    /**
     * This class has an implicit no-argument constructor, so Gson runs the field initialisers, and
     * a time whose key is missing reads as an empty string rather than null.
     */
    public static class mClass implements Serializable {
        @SerializedName("BeginTime")
        private String beginTime = "";
        @SerializedName("EndTime")
        private String endTime = "";

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
