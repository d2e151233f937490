/*
 * Models one row of a weekly timetable shown with the SmartTable library. The @SmartTable
 * annotation names the table, and each @SmartColumn field becomes a column ordered by id, with the
 * period label first and Monday through Sunday after it. getContent and setContent let callers
 * address a day by a number from 1 to 7 instead of calling the per-day accessors.
 */
package com.lorrovex.hzn.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "课程表")
public class SchoolTimeAlong {

    /**
     * The escaped backslash makes the header read 节次\星期 with a single backslash. The time cell
     * defaults to "一", while the day cells default to "".
     */
    @SmartColumn(id = 1, name = "节次\\星期")
    private  String time = "一";
    @SmartColumn(id = 2, name = "星期一")
    private String monday = "";
    @SmartColumn(id = 3, name = "星期二")
    private String tuesday = "";
    @SmartColumn(id = 4, name = "星期三")
    private String wednesday = "";
    @SmartColumn(id = 5, name = "星期四")
    private String thursday = "";
    @SmartColumn(id = 6, name = "星期五")
    private String friday = "";
    @SmartColumn(id = 7, name = "星期六")
    private String saturday = "";
    @SmartColumn(id = 8, name = "星期日")
    private String sunday = "";
    private String classroom;

    public void setTime(String time1) {
        this.time = time1;
    }

    public void setMonday(String monday1) {
        this.monday = monday1;
    }

    public void setTuesday(String tuesday1) {
        this.tuesday = tuesday1;
    }

    public void setWednesday(String wednesday1) {
        this.wednesday = wednesday1;
    }

    public void setThursday(String thursday1) {
        this.thursday = thursday1;
    }

    public void setFriday(String friday1) {
        this.friday = friday1;
    }

    public void setSaturday(String saturday1) {
        this.saturday = saturday1;
    }

    public void setSunday(String sunday1) {
        this.sunday = sunday1;
    }
    public void setClassroom(String classroom1) {
        this.classroom = classroom1;
    }

    public String getTime() {
        return time;
    }

    public String getMonday() {
        return monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getFriday() {
        return friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }

    public String getClassroom() {
        return classroom;
    }

    /**
     * Maps 1 to Monday through 7 to Sunday. For example, getContent(3) returns wednesday, while 0,
     * 8 or any other number returns "" rather than throwing.
     */
    public String getContent(int week){
        if(week==1) return getMonday();
        else if(week==2) return getTuesday();
        else if(week==3) return getWednesday();
        else if(week==4) return getThursday();
        else if(week==5) return getFriday();
        else if(week==6) return getSaturday();
        else if(week==7) return getSunday();
        else return "";
    }
    /**
     * Uses the same 1-to-7 mapping as getContent. A number outside that range changes nothing, so
     * setContent(9, x) followed by getContent(9) still gives "".
     */
    public void setContent(int week,String content){
        if(week==1) setMonday(content);
        else if(week==2) setTuesday(content);
        else if(week==3) setWednesday(content);
        else if(week==4) setThursday(content);
        else if(week==5) setFriday(content);
        else if(week==6) setSaturday(content);
        else if(week==7) setSunday(content);
    }
}
