/*
 * Holds one row of a weekly timetable: a grade, a class, and seventy string cells, ten numbered
 * periods for each of seven days, each defaulting to an empty string. The SmartTable and
 * SmartColumn annotations tell the table library how to build columns from these fields: grade and
 * class come first, and each day's ten period columns are grouped under a parent day header. A
 * cell can be reached through its own getter and setter, or through getContent and setContent.
 * Those two map a day number from 1 to 7 and a period number from 1 to 10 onto the matching field.
 * The getMon to getSun methods read the same fields to report the last filled period of each day.
 */
package com.lorrovex.hzn.bean;

import android.graphics.Paint;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

/**
 * The name here is the title the library gives the table. Only fields carrying a SmartColumn
 * annotation become columns, so classId is held with the row but never drawn.
 */
@SmartTable(name = "课程表")
public class SchoolTimeAll {

    /**
     * Column id 1 puts grade first. autoMerge asks the library to merge vertically adjacent cells
     * that hold the same value, so consecutive rows of one grade show a single centred grade cell.
     * Rows of a grade must sit next to each other in the data for the merge to group them. The
     * empty default keeps the value non-null.
     */
    @SmartColumn(id = 1, name = "年级",autoMerge = true,align = Paint.Align.CENTER)
    private String grade = "";

    /**
     * It has no SmartColumn annotation, so it never becomes a column. Unlike every other field it
     * has no initializer and starts as null, so getClassId returns null until setClassId has been
     * called.
     */
    private String classId;
    /**
     * Id 2 places the class name right after grade and before the first day's period columns. Its
     * header is a plain column with no parent.
     */
    @SmartColumn(id = 2, name = "班级")
    private String className = "";

    /**
     * Monday's cells begin here. The letter suffix a to j stands for periods 1 to 10, the same
     * order used by the column names, by getContent and setContent, and by getMon. All ten share
     * one parent header, so the library groups them under a single day heading. Ids follow id = 2
     * + 10 × (day − 1) + period; for Monday period 1 that is 2 + 0 + 1 = 3.
     */
    @SmartColumn(id = 3, name = "1",parent = "星期一")
    private String mondaya = "";
    @SmartColumn(id = 4, name = "2",parent = "星期一")
    private String mondayb = "";
    @SmartColumn(id = 5, name = "3",parent = "星期一")
    private String mondayc = "";
    @SmartColumn(id = 6, name = "4",parent = "星期一")
    private String mondayd = "";
    @SmartColumn(id = 7, name = "5",parent = "星期一")
    private String mondaye = "";
    @SmartColumn(id = 8, name = "6",parent = "星期一")
    private String mondayf = "";
    @SmartColumn(id = 9, name = "7",parent = "星期一")
    private String mondayg = "";
    @SmartColumn(id = 10, name = "8",parent = "星期一")
    private String mondayh = "";
    @SmartColumn(id = 11, name = "9",parent = "星期一")
    private String mondayi = "";
    /**
     * Period 10 is the highest slot. getMon tests this field first, and getContent and setContent
     * ignore any period above 10. Adding an eleventh period would therefore need new fields,
     * renumbered ids for every later day, and new branches in all of those methods.
     */
    @SmartColumn(id = 12, name = "10",parent = "星期一")
    private String mondayj = "";

    /**
     * Tuesday follows the same layout. By the id formula, 2 + 10 × 1 + 1 = 13 for period 1, up to
     * 22 for period 10, continuing right after Monday's last id of 12.
     */
    @SmartColumn(id = 13, name = "1", parent = "星期二")
    private String tuesdaya = "";
    @SmartColumn(id = 14, name = "2", parent = "星期二")
    private String tuesdayb = "";
    @SmartColumn(id = 15, name = "3", parent = "星期二")
    private String tuesdayc = "";
    @SmartColumn(id = 16, name = "4", parent = "星期二")
    private String tuesdayd = "";
    @SmartColumn(id = 17, name = "5", parent = "星期二")
    private String tuesdaye = "";
    @SmartColumn(id = 18, name = "6", parent = "星期二")
    private String tuesdayf = "";
    @SmartColumn(id = 19, name = "7", parent = "星期二")
    private String tuesdayg = "";
    @SmartColumn(id = 20, name = "8", parent = "星期二")
    private String tuesdayh = "";
    @SmartColumn(id = 21, name = "9", parent = "星期二")
    private String tuesdayi = "";
    @SmartColumn(id = 22, name = "10", parent = "星期二")
    private String tuesdayj = "";

    /**
     * Wednesday, day 3: ids 2 + 20 + 1 = 23 through 32. The suffix letter again gives the period
     * number.
     */
    @SmartColumn(id = 23, name = "1", parent = "星期三")
    private String wednesdaya = "";
    @SmartColumn(id = 24, name = "2", parent = "星期三")
    private String wednesdayb = "";
    @SmartColumn(id = 25, name = "3", parent = "星期三")
    private String wednesdayc = "";
    @SmartColumn(id = 26, name = "4", parent = "星期三")
    private String wednesdayd = "";
    @SmartColumn(id = 27, name = "5", parent = "星期三")
    private String wednesdaye = "";
    @SmartColumn(id = 28, name = "6", parent = "星期三")
    private String wednesdayf = "";
    @SmartColumn(id = 29, name = "7", parent = "星期三")
    private String wednesdayg = "";
    @SmartColumn(id = 30, name = "8", parent = "星期三")
    private String wednesdayh = "";
    @SmartColumn(id = 31, name = "9", parent = "星期三")
    private String wednesdayi = "";
    @SmartColumn(id = 32, name = "10", parent = "星期三")
    private String wednesdayj = "";

    /**
     * Thursday, day 4, takes ids 33 to 42. The parent header groups these ten columns as one day.
     */
    @SmartColumn(id = 33, name = "1", parent = "星期四")
    private String thursdaya = "";
    @SmartColumn(id = 34, name = "2", parent = "星期四")
    private String thursdayb = "";
    @SmartColumn(id = 35, name = "3", parent = "星期四")
    private String thursdayc = "";
    @SmartColumn(id = 36, name = "4", parent = "星期四")
    private String thursdayd = "";
    @SmartColumn(id = 37, name = "5", parent = "星期四")
    private String thursdaye = "";
    @SmartColumn(id = 38, name = "6", parent = "星期四")
    private String thursdayf = "";
    @SmartColumn(id = 39, name = "7", parent = "星期四")
    private String thursdayg = "";
    @SmartColumn(id = 40, name = "8", parent = "星期四")
    private String thursdayh = "";
    @SmartColumn(id = 41, name = "9", parent = "星期四")
    private String thursdayi = "";
    @SmartColumn(id = 42, name = "10", parent = "星期四")
    private String thursdayj = "";

    /**
     * Friday, day 5, takes ids 43 to 52. getContent(5, p) and setContent(5, p, …) address these
     * fields.
     */
    @SmartColumn(id = 43, name = "1", parent = "星期五")
    private String fridaya = "";
    @SmartColumn(id = 44, name = "2", parent = "星期五")
    private String fridayb = "";
    @SmartColumn(id = 45, name = "3", parent = "星期五")
    private String fridayc = "";
    @SmartColumn(id = 46, name = "4", parent = "星期五")
    private String fridayd = "";
    @SmartColumn(id = 47, name = "5", parent = "星期五")
    private String fridaye = "";
    @SmartColumn(id = 48, name = "6", parent = "星期五")
    private String fridayf = "";
    @SmartColumn(id = 49, name = "7", parent = "星期五")
    private String fridayg = "";
    @SmartColumn(id = 50, name = "8", parent = "星期五")
    private String fridayh = "";
    @SmartColumn(id = 51, name = "9", parent = "星期五")
    private String fridayi = "";
    @SmartColumn(id = 52, name = "10", parent = "星期五")
    private String fridayj = "";

    /**
     * Saturday, day 6, takes ids 53 to 62. The fields start empty like the rest, so getSat returns
     * 0 for a fresh object.
     */
    @SmartColumn(id = 53, name = "1", parent = "星期六")
    private String saturdaya = "";
    @SmartColumn(id = 54, name = "2", parent = "星期六")
    private String saturdayb = "";
    @SmartColumn(id = 55, name = "3", parent = "星期六")
    private String saturdayc = "";
    @SmartColumn(id = 56, name = "4", parent = "星期六")
    private String saturdayd = "";
    @SmartColumn(id = 57, name = "5", parent = "星期六")
    private String saturdaye = "";
    @SmartColumn(id = 58, name = "6", parent = "星期六")
    private String saturdayf = "";
    @SmartColumn(id = 59, name = "7", parent = "星期六")
    private String saturdayg = "";
    @SmartColumn(id = 60, name = "8", parent = "星期六")
    private String saturdayh = "";
    @SmartColumn(id = 61, name = "9", parent = "星期六")
    private String saturdayi = "";
    @SmartColumn(id = 62, name = "10", parent = "星期六")
    private String saturdayj = "";

    /**
     * Sunday, day 7, takes ids 63 to 72. That closes the sequence, which runs from 1 to 72 without
     * gaps across grade, class and the seventy period cells.
     */
    @SmartColumn(id = 63, name = "1", parent = "星期日")
    private String sundaya = "";
    @SmartColumn(id = 64, name = "2", parent = "星期日")
    private String sundayb = "";
    @SmartColumn(id = 65, name = "3", parent = "星期日")
    private String sundayc = "";
    @SmartColumn(id = 66, name = "4", parent = "星期日")
    private String sundayd = "";
    @SmartColumn(id = 67, name = "5", parent = "星期日")
    private String sundaye = "";
    @SmartColumn(id = 68, name = "6", parent = "星期日")
    private String sundayf = "";
    @SmartColumn(id = 69, name = "7", parent = "星期日")
    private String sundayg = "";
    @SmartColumn(id = 70, name = "8", parent = "星期日")
    private String sundayh = "";
    @SmartColumn(id = 71, name = "9", parent = "星期日")
    private String sundayi = "";
    /**
     * Id 72 is the last column. Any new column appended after it must take id 73 or higher to keep
     * the ids unique.
     */
    @SmartColumn(id = 72, name = "10", parent = "星期日")
    private String sundayj = "";

    /**
     * Getters return the stored value unchanged. For the displayed fields that is the empty string
     * unless a setter has stored something else.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Returns null on a fresh object, because classId is the one field without an empty-string
     * default.
     */
    public String getClassId() {
        return classId;
    }

    /**
     * Stores the key without any check; it has no effect on the rendered table since the field has
     * no column annotation.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMondaya() {
        return mondaya;
    }

    /**
     * Setters store the argument as given, with no check. An empty string clears a cell. A null
     * stored in any day field makes that day's getMon-style method throw NullPointerException,
     * because those methods call equals on the stored value.
     */
    public void setMondaya(String mondaya) {
        this.mondaya = mondaya;
    }

    public String getMondayb() {
        return mondayb;
    }

    public void setMondayb(String mondayb) {
        this.mondayb = mondayb;
    }

    public String getMondayc() {
        return mondayc;
    }

    public void setMondayc(String mondayc) {
        this.mondayc = mondayc;
    }

    public String getMondayd() {
        return mondayd;
    }

    public void setMondayd(String mondayd) {
        this.mondayd = mondayd;
    }

    public String getMondaye() {
        return mondaye;
    }

    public void setMondaye(String mondaye) {
        this.mondaye = mondaye;
    }

    public String getMondayf() {
        return mondayf;
    }

    public void setMondayf(String mondayf) {
        this.mondayf = mondayf;
    }

    public String getMondayg() {
        return mondayg;
    }

    public void setMondayg(String mondayg) {
        this.mondayg = mondayg;
    }

    public String getMondayh() {
        return mondayh;
    }

    public void setMondayh(String mondayh) {
        this.mondayh = mondayh;
    }

    public String getMondayi() {
        return mondayi;
    }

    public void setMondayi(String mondayi) {
        this.mondayi = mondayi;
    }

    public String getMondayj() {
        return mondayj;
    }

    public void setMondayj(String mondayj) {
        this.mondayj = mondayj;
    }

    public String getTuesdaya() {
        return tuesdaya;
    }

    public void setTuesdaya(String tuesdaya) {
        this.tuesdaya = tuesdaya;
    }

    public String getTuesdayb() {
        return tuesdayb;
    }

    public void setTuesdayb(String tuesdayb) {
        this.tuesdayb = tuesdayb;
    }

    public String getTuesdayc() {
        return tuesdayc;
    }

    public void setTuesdayc(String tuesdayc) {
        this.tuesdayc = tuesdayc;
    }

    public String getTuesdayd() {
        return tuesdayd;
    }

    public void setTuesdayd(String tuesdayd) {
        this.tuesdayd = tuesdayd;
    }

    public String getTuesdaye() {
        return tuesdaye;
    }

    public void setTuesdaye(String tuesdaye) {
        this.tuesdaye = tuesdaye;
    }

    public String getTuesdayf() {
        return tuesdayf;
    }

    public void setTuesdayf(String tuesdayf) {
        this.tuesdayf = tuesdayf;
    }

    public String getTuesdayg() {
        return tuesdayg;
    }

    public void setTuesdayg(String tuesdayg) {
        this.tuesdayg = tuesdayg;
    }

    public String getTuesdayh() {
        return tuesdayh;
    }

    public void setTuesdayh(String tuesdayh) {
        this.tuesdayh = tuesdayh;
    }

    public String getTuesdayi() {
        return tuesdayi;
    }

    public void setTuesdayi(String tuesdayi) {
        this.tuesdayi = tuesdayi;
    }

    public String getTuesdayj() {
        return tuesdayj;
    }

    public void setTuesdayj(String tuesdayj) {
        this.tuesdayj = tuesdayj;
    }

    public String getWednesdaya() {
        return wednesdaya;
    }

    public void setWednesdaya(String wednesdaya) {
        this.wednesdaya = wednesdaya;
    }

    public String getWednesdayb() {
        return wednesdayb;
    }

    public void setWednesdayb(String wednesdayb) {
        this.wednesdayb = wednesdayb;
    }

    public String getWednesdayc() {
        return wednesdayc;
    }

    public void setWednesdayc(String wednesdayc) {
        this.wednesdayc = wednesdayc;
    }

    public String getWednesdayd() {
        return wednesdayd;
    }

    public void setWednesdayd(String wednesdayd) {
        this.wednesdayd = wednesdayd;
    }

    public String getWednesdaye() {
        return wednesdaye;
    }

    public void setWednesdaye(String wednesdaye) {
        this.wednesdaye = wednesdaye;
    }

    public String getWednesdayf() {
        return wednesdayf;
    }

    public void setWednesdayf(String wednesdayf) {
        this.wednesdayf = wednesdayf;
    }

    public String getWednesdayg() {
        return wednesdayg;
    }

    public void setWednesdayg(String wednesdayg) {
        this.wednesdayg = wednesdayg;
    }

    public String getWednesdayh() {
        return wednesdayh;
    }

    public void setWednesdayh(String wednesdayh) {
        this.wednesdayh = wednesdayh;
    }

    public String getWednesdayi() {
        return wednesdayi;
    }

    public void setWednesdayi(String wednesdayi) {
        this.wednesdayi = wednesdayi;
    }

    public String getWednesdayj() {
        return wednesdayj;
    }

    public void setWednesdayj(String wednesdayj) {
        this.wednesdayj = wednesdayj;
    }

    public String getThursdaya() {
        return thursdaya;
    }

    public void setThursdaya(String thursdaya) {
        this.thursdaya = thursdaya;
    }

    public String getThursdayb() {
        return thursdayb;
    }

    public void setThursdayb(String thursdayb) {
        this.thursdayb = thursdayb;
    }

    public String getThursdayc() {
        return thursdayc;
    }

    public void setThursdayc(String thursdayc) {
        this.thursdayc = thursdayc;
    }

    public String getThursdayd() {
        return thursdayd;
    }

    public void setThursdayd(String thursdayd) {
        this.thursdayd = thursdayd;
    }

    public String getThursdaye() {
        return thursdaye;
    }

    public void setThursdaye(String thursdaye) {
        this.thursdaye = thursdaye;
    }

    public String getThursdayf() {
        return thursdayf;
    }

    public void setThursdayf(String thursdayf) {
        this.thursdayf = thursdayf;
    }

    public String getThursdayg() {
        return thursdayg;
    }

    public void setThursdayg(String thursdayg) {
        this.thursdayg = thursdayg;
    }

    public String getThursdayh() {
        return thursdayh;
    }

    public void setThursdayh(String thursdayh) {
        this.thursdayh = thursdayh;
    }

    public String getThursdayi() {
        return thursdayi;
    }

    public void setThursdayi(String thursdayi) {
        this.thursdayi = thursdayi;
    }

    public String getThursdayj() {
        return thursdayj;
    }

    public void setThursdayj(String thursdayj) {
        this.thursdayj = thursdayj;
    }

    public String getFridaya() {
        return fridaya;
    }

    public void setFridaya(String fridaya) {
        this.fridaya = fridaya;
    }

    public String getFridayb() {
        return fridayb;
    }

    public void setFridayb(String fridayb) {
        this.fridayb = fridayb;
    }

    public String getFridayc() {
        return fridayc;
    }

    public void setFridayc(String fridayc) {
        this.fridayc = fridayc;
    }

    public String getFridayd() {
        return fridayd;
    }

    public void setFridayd(String fridayd) {
        this.fridayd = fridayd;
    }

    public String getFridaye() {
        return fridaye;
    }

    public void setFridaye(String fridaye) {
        this.fridaye = fridaye;
    }

    public String getFridayf() {
        return fridayf;
    }

    public void setFridayf(String fridayf) {
        this.fridayf = fridayf;
    }

    public String getFridayg() {
        return fridayg;
    }

    public void setFridayg(String fridayg) {
        this.fridayg = fridayg;
    }

    public String getFridayh() {
        return fridayh;
    }

    public void setFridayh(String fridayh) {
        this.fridayh = fridayh;
    }

    public String getFridayi() {
        return fridayi;
    }

    public void setFridayi(String fridayi) {
        this.fridayi = fridayi;
    }

    public String getFridayj() {
        return fridayj;
    }

    public void setFridayj(String fridayj) {
        this.fridayj = fridayj;
    }

    public String getSaturdaya() {
        return saturdaya;
    }

    public void setSaturdaya(String saturdaya) {
        this.saturdaya = saturdaya;
    }

    public String getSaturdayb() {
        return saturdayb;
    }

    public void setSaturdayb(String saturdayb) {
        this.saturdayb = saturdayb;
    }

    public String getSaturdayc() {
        return saturdayc;
    }

    public void setSaturdayc(String saturdayc) {
        this.saturdayc = saturdayc;
    }

    public String getSaturdayd() {
        return saturdayd;
    }

    public void setSaturdayd(String saturdayd) {
        this.saturdayd = saturdayd;
    }

    public String getSaturdaye() {
        return saturdaye;
    }

    public void setSaturdaye(String saturdaye) {
        this.saturdaye = saturdaye;
    }

    public String getSaturdayf() {
        return saturdayf;
    }

    public void setSaturdayf(String saturdayf) {
        this.saturdayf = saturdayf;
    }

    public String getSaturdayg() {
        return saturdayg;
    }

    public void setSaturdayg(String saturdayg) {
        this.saturdayg = saturdayg;
    }

    public String getSaturdayh() {
        return saturdayh;
    }

    public void setSaturdayh(String saturdayh) {
        this.saturdayh = saturdayh;
    }

    public String getSaturdayi() {
        return saturdayi;
    }

    public void setSaturdayi(String saturdayi) {
        this.saturdayi = saturdayi;
    }

    public String getSaturdayj() {
        return saturdayj;
    }

    public void setSaturdayj(String saturdayj) {
        this.saturdayj = saturdayj;
    }

    /**
     * Sunday's accessors mirror the other days; getContent(7, 1) and setContent(7, 1, …) route
     * through this pair.
     */
    public String getSundaya() {
        return sundaya;
    }

    public void setSundaya(String sundaya) {
        this.sundaya = sundaya;
    }

    public String getSundayb() {
        return sundayb;
    }

    public void setSundayb(String sundayb) {
        this.sundayb = sundayb;
    }

    public String getSundayc() {
        return sundayc;
    }

    public void setSundayc(String sundayc) {
        this.sundayc = sundayc;
    }

    public String getSundayd() {
        return sundayd;
    }

    public void setSundayd(String sundayd) {
        this.sundayd = sundayd;
    }

    public String getSundaye() {
        return sundaye;
    }

    public void setSundaye(String sundaye) {
        this.sundaye = sundaye;
    }

    public String getSundayf() {
        return sundayf;
    }

    public void setSundayf(String sundayf) {
        this.sundayf = sundayf;
    }

    public String getSundayg() {
        return sundayg;
    }

    public void setSundayg(String sundayg) {
        this.sundayg = sundayg;
    }

    public String getSundayh() {
        return sundayh;
    }

    public void setSundayh(String sundayh) {
        this.sundayh = sundayh;
    }

    public String getSundayi() {
        return sundayi;
    }

    public void setSundayi(String sundayi) {
        this.sundayi = sundayi;
    }

    public String getSundayj() {
        return sundayj;
    }

    /**
     * Writing here affects getSun: a non-empty sundayj makes getSun return 10, whatever periods 1
     * to 9 hold.
     */
    public void setSundayj(String sundayj) {
        this.sundayj = sundayj;
    }

    /**
     * Scans Monday from period 10 down to period 1 and returns the number of the first non-empty
     * cell it meets, i.e. the last filled period, or 0 when all ten are empty. It is not a count
     * of lessons. With only mondayb = "Math" and mondayf = "Art" set, the tests for j to g see
     * empty strings, f is not empty, and the result is 6 although only two cells hold text.
     */
    public int getMon(){
        if(!getMondayj().equals("")){
            return 10;
        }else if(!getMondayi().equals("")){
            return 9;
        }else if(!getMondayh().equals("")){
            return 8;
        }else if(!getMondayg().equals("")){
            return 7;
        }else if(!getMondayf().equals("")){
            return 6;
        }else if(!getMondaye().equals("")){
            return 5;
        }else if(!getMondayd().equals("")){
            return 4;
        }else if(!getMondayc().equals("")){
            return 3;
        }else if(!getMondayb().equals("")){
            return 2;
        }else if(!getMondaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Tuesday version of the same downward scan. If tuesdaya to tuesdayd hold lessons and the rest
     * are empty, the tests for j to e all fail and the one for tuesdayd returns 4.
     */
    public int getTus(){
        if(!getTuesdayj().equals("")){
            return 10;
        }else if(!getTuesdayi().equals("")){
            return 9;
        }else if(!getTuesdayh().equals("")){
            return 8;
        }else if(!getTuesdayg().equals("")){
            return 7;
        }else if(!getTuesdayf().equals("")){
            return 6;
        }else if(!getTuesdaye().equals("")){
            return 5;
        }else if(!getTuesdayd().equals("")){
            return 4;
        }else if(!getTuesdayc().equals("")){
            return 3;
        }else if(!getTuesdayb().equals("")){
            return 2;
        }else if(!getTuesdaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Wednesday version. An all-empty Wednesday fails all ten tests and falls through to the final
     * else, returning 0. A cell holding only spaces still counts as filled, since it is not equal
     * to "".
     */
    public int getWed(){
        if(!getWednesdayj().equals("")){
            return 10;
        }else if(!getWednesdayi().equals("")){
            return 9;
        }else if(!getWednesdayh().equals("")){
            return 8;
        }else if(!getWednesdayg().equals("")){
            return 7;
        }else if(!getWednesdayf().equals("")){
            return 6;
        }else if(!getWednesdaye().equals("")){
            return 5;
        }else if(!getWednesdayd().equals("")){
            return 4;
        }else if(!getWednesdayc().equals("")){
            return 3;
        }else if(!getWednesdayb().equals("")){
            return 2;
        }else if(!getWednesdaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Thursday version. Only the highest filled period matters, so filling thursdayj alone returns
     * 10 after a single comparison, even when periods 1 to 9 are empty.
     */
    public int getThu(){
        if(!getThursdayj().equals("")){
            return 10;
        }else if(!getThursdayi().equals("")){
            return 9;
        }else if(!getThursdayh().equals("")){
            return 8;
        }else if(!getThursdayg().equals("")){
            return 7;
        }else if(!getThursdayf().equals("")){
            return 6;
        }else if(!getThursdaye().equals("")){
            return 5;
        }else if(!getThursdayd().equals("")){
            return 4;
        }else if(!getThursdayc().equals("")){
            return 3;
        }else if(!getThursdayb().equals("")){
            return 2;
        }else if(!getThursdaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Friday version. The result always lies between 0 and 10, because only the ten Friday fields
     * are tested and each branch returns its fixed period number.
     */
    public int getFri(){
        if(!getFridayj().equals("")){
            return 10;
        }else if(!getFridayi().equals("")){
            return 9;
        }else if(!getFridayh().equals("")){
            return 8;
        }else if(!getFridayg().equals("")){
            return 7;
        }else if(!getFridayf().equals("")){
            return 6;
        }else if(!getFridaye().equals("")){
            return 5;
        }else if(!getFridayd().equals("")){
            return 4;
        }else if(!getFridayc().equals("")){
            return 3;
        }else if(!getFridayb().equals("")){
            return 2;
        }else if(!getFridaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Saturday version. A cell set to a single space is not equal to the empty string, so
     * saturdayc = " " alone gives 3.
     */
    public int getSat(){
        if(!getSaturdayj().equals("")){
            return 10;
        }else if(!getSaturdayi().equals("")){
            return 9;
        }else if(!getSaturdayh().equals("")){
            return 8;
        }else if(!getSaturdayg().equals("")){
            return 7;
        }else if(!getSaturdayf().equals("")){
            return 6;
        }else if(!getSaturdaye().equals("")){
            return 5;
        }else if(!getSaturdayd().equals("")){
            return 4;
        }else if(!getSaturdayc().equals("")){
            return 3;
        }else if(!getSaturdayb().equals("")){
            return 2;
        }else if(!getSaturdaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Sunday version. Like the others it reads through the getters, so it sees whatever the
     * setters or setContent(7, p, …) last stored.
     */
    public int getSun(){
        if(!getSundayj().equals("")){
            return 10;
        }else if(!getSundayi().equals("")){
            return 9;
        }else if(!getSundayh().equals("")){
            return 8;
        }else if(!getSundayg().equals("")){
            return 7;
        }else if(!getSundayf().equals("")){
            return 6;
        }else if(!getSundaye().equals("")){
            return 5;
        }else if(!getSundayd().equals("")){
            return 4;
        }else if(!getSundayc().equals("")){
            return 3;
        }else if(!getSundayb().equals("")){
            return 2;
        }else if(!getSundaya().equals("")){
            return 1;
        }else {
            return 0;
        }
    }



    /**
     * Maps a day number and a period number onto one field: day 1 is Monday through day 7 Sunday,
     * and period 1 to 10 is suffix a to j. Any pair outside those ranges, including zero or
     * negative values, reaches the final else and returns an empty string instead of throwing.
     * Callers therefore cannot tell an out-of-range pair from an empty cell. Example:
     * getContent(3, 4) fails every Monday and Tuesday test and returns wednesdayd.
     */
    public String getContent(int day,int period){
        if(day==1&&period==1){
            return getMondaya();
        }else if(day==1&&period==2){
            return getMondayb();
        }else if(day==1&&period==3){
            return getMondayc();
        }else if(day==1&&period==4){
            return getMondayd();
        }else if(day==1&&period==5){
            return getMondaye();
        }else if(day==1&&period==6){
            return getMondayf();
        }else if(day==1&&period==7){
            return getMondayg();
        }else if(day==1&&period==8){
            return getMondayh();
        }else if(day==1&&period==9){
            return getMondayi();
        }else if(day==1&&period==10){
            return getMondayj();
        }else if(day==2&&period==1){
            return getTuesdaya();
        }else if(day==2&&period==2){
            return getTuesdayb();
        }else if(day==2&&period==3){
            return getTuesdayc();
        }else if(day==2&&period==4){
            return getTuesdayd();
        }else if(day==2&&period==5){
            return getTuesdaye();
        }else if(day==2&&period==6){
            return getTuesdayf();
        }else if(day==2&&period==7){
            return getTuesdayg();
        }else if(day==2&&period==8){
            return getTuesdayh();
        }else if(day==2&&period==9){
            return getTuesdayi();
        }else if(day==2&&period==10){
            return getTuesdayj();
        }else if(day==3&&period==1){
            return getWednesdaya();
        }else if(day==3&&period==2){
            return getWednesdayb();
        }else if(day==3&&period==3){
            return getWednesdayc();
        }else if(day==3&&period==4){
            return getWednesdayd();
        }else if(day==3&&period==5){
            return getWednesdaye();
        }else if(day==3&&period==6){
            return getWednesdayf();
        }else if(day==3&&period==7){
            return getWednesdayg();
        }else if(day==3&&period==8){
            return getWednesdayh();
        }else if(day==3&&period==9){
            return getWednesdayi();
        }else if(day==3&&period==10){
            return getWednesdayj();
        }else if(day==4&&period==1){
            return getThursdaya();
        }else if(day==4&&period==2){
            return getThursdayb();
        }else if(day==4&&period==3){
            return getThursdayc();
        }else if(day==4&&period==4){
            return getThursdayd();
        }else if(day==4&&period==5){
            return getThursdaye();
        }else if(day==4&&period==6){
            return getThursdayf();
        }else if(day==4&&period==7){
            return getThursdayg();
        }else if(day==4&&period==8){
            return getThursdayh();
        }else if(day==4&&period==9){
            return getThursdayi();
        }else if(day==4&&period==10){
            return getThursdayj();
        }else if(day==5&&period==1){
            return getFridaya();
        }else if(day==5&&period==2){
            return getFridayb();
        }else if(day==5&&period==3){
            return getFridayc();
        }else if(day==5&&period==4){
            return getFridayd();
        }else if(day==5&&period==5){
            return getFridaye();
        }else if(day==5&&period==6){
            return getFridayf();
        }else if(day==5&&period==7){
            return getFridayg();
        }else if(day==5&&period==8){
            return getFridayh();
        }else if(day==5&&period==9){
            return getFridayi();
        }else if(day==5&&period==10){
            return getFridayj();
        }else if(day==6&&period==1){
            return getSaturdaya();
        }else if(day==6&&period==2){
            return getSaturdayb();
        }else if(day==6&&period==3){
            return getSaturdayc();
        }else if(day==6&&period==4){
            return getSaturdayd();
        }else if(day==6&&period==5){
            return getSaturdaye();
        }else if(day==6&&period==6){
            return getSaturdayf();
        }else if(day==6&&period==7){
            return getSaturdayg();
        }else if(day==6&&period==8){
            return getSaturdayh();
        }else if(day==6&&period==9){
            return getSaturdayi();
        }else if(day==6&&period==10){
            return getSaturdayj();
        }else if(day==7&&period==1){
            return getSundaya();
        }else if(day==7&&period==2){
            return getSundayb();
        }else if(day==7&&period==3){
            return getSundayc();
        }else if(day==7&&period==4){
            return getSundayd();
        }else if(day==7&&period==5){
            return getSundaye();
        }else if(day==7&&period==6){
            return getSundayf();
        }else if(day==7&&period==7){
            return getSundayg();
        }else if(day==7&&period==8){
            return getSundayh();
        }else if(day==7&&period==9){
            return getSundayi();
        }else if(day==7&&period==10){
            return getSundayj();
        }else {
            return "";
        }
    }


    /**
     * Inverse of getContent, using the same day and period numbering to choose which field to
     * overwrite. For d in 1 to 7 and p in 1 to 10, setContent(d, p, x) followed by getContent(d,
     * p) returns x. Storing "" clears the cell and can lower that day's getMon-style result when
     * it was the last filled period. Storing null makes that method throw.
     */
    public void setContent(int day,int period,String content){
        if(day==1&&period==1){
            setMondaya(content);
        }else if(day==1&&period==2){
            setMondayb(content);
        }else if(day==1&&period==3){
            setMondayc(content);
        }else if(day==1&&period==4){
            setMondayd(content);
        }else if(day==1&&period==5){
            setMondaye(content);
        }else if(day==1&&period==6){
            setMondayf(content);
        }else if(day==1&&period==7){
            setMondayg(content);
        }else if(day==1&&period==8){
            setMondayh(content);
        }else if(day==1&&period==9){
            setMondayi(content);
        }else if(day==1&&period==10){
            setMondayj(content);
        }else if(day==2&&period==1){
            setTuesdaya(content);
        }else if(day==2&&period==2){
            setTuesdayb(content);
        }else if(day==2&&period==3){
            setTuesdayc(content);
        }else if(day==2&&period==4){
            setTuesdayd(content);
        }else if(day==2&&period==5){
            setTuesdaye(content);
        }else if(day==2&&period==6){
            setTuesdayf(content);
        }else if(day==2&&period==7){
            setTuesdayg(content);
        }else if(day==2&&period==8){
            setTuesdayh(content);
        }else if(day==2&&period==9){
            setTuesdayi(content);
        }else if(day==2&&period==10){
            setTuesdayj(content);
        }else if(day==3&&period==1){
            setWednesdaya(content);
        }else if(day==3&&period==2){
            setWednesdayb(content);
        }else if(day==3&&period==3){
            setWednesdayc(content);
        }else if(day==3&&period==4){
            setWednesdayd(content);
        }else if(day==3&&period==5){
            setWednesdaye(content);
        }else if(day==3&&period==6){
            setWednesdayf(content);
        }else if(day==3&&period==7){
            setWednesdayg(content);
        }else if(day==3&&period==8){
            setWednesdayh(content);
        }else if(day==3&&period==9){
            setWednesdayi(content);
        }else if(day==3&&period==10){
            setWednesdayj(content);
        }else if(day==4&&period==1){
            setThursdaya(content);
        }else if(day==4&&period==2){
            setThursdayb(content);
        }else if(day==4&&period==3){
            setThursdayc(content);
        }else if(day==4&&period==4){
            setThursdayd(content);
        }else if(day==4&&period==5){
            setThursdaye(content);
        }else if(day==4&&period==6){
            setThursdayf(content);
        }else if(day==4&&period==7){
            setThursdayg(content);
        }else if(day==4&&period==8){
            setThursdayh(content);
        }else if(day==4&&period==9){
            setThursdayi(content);
        }else if(day==4&&period==10){
            setThursdayj(content);
        }else if(day==5&&period==1){
            setFridaya(content);
        }else if(day==5&&period==2){
            setFridayb(content);
        }else if(day==5&&period==3){
            setFridayc(content);
        }else if(day==5&&period==4){
            setFridayd(content);
        }else if(day==5&&period==5){
            setFridaye(content);
        }else if(day==5&&period==6){
            setFridayf(content);
        }else if(day==5&&period==7){
            setFridayg(content);
        }else if(day==5&&period==8){
            setFridayh(content);
        }else if(day==5&&period==9){
            setFridayi(content);
        }else if(day==5&&period==10){
            setFridayj(content);
        }else if(day==6&&period==1){
            setSaturdaya(content);
        }else if(day==6&&period==2){
            setSaturdayb(content);
        }else if(day==6&&period==3){
            setSaturdayc(content);
        }else if(day==6&&period==4){
            setSaturdayd(content);
        }else if(day==6&&period==5){
            setSaturdaye(content);
        }else if(day==6&&period==6){
            setSaturdayf(content);
        }else if(day==6&&period==7){
            setSaturdayg(content);
        }else if(day==6&&period==8){
            setSaturdayh(content);
        }else if(day==6&&period==9){
            setSaturdayi(content);
        }else if(day==6&&period==10){
            setSaturdayj(content);
        }else if(day==7&&period==1){
            setSundaya(content);
        }else if(day==7&&period==2){
            setSundayb(content);
        }else if(day==7&&period==3){
            setSundayc(content);
        }else if(day==7&&period==4){
            setSundayd(content);
        }else if(day==7&&period==5){
            setSundaye(content);
        }else if(day==7&&period==6){
            setSundayf(content);
        }else if(day==7&&period==7){
            setSundayg(content);
        }else if(day==7&&period==8){
            setSundayh(content);
        }else if(day==7&&period==9){
            setSundayi(content);
        }else if(day==7&&period==10){
            // This is the last branch and no else follows it, so a pair outside 1 to 7 and 1 to 10
            // leaves every field unchanged and raises no error.
            setSundayj(content);
        }
    }



}
