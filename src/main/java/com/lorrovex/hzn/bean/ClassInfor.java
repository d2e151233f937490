/*
 * Carries one course's timetable as plain strings: the course name, date range, session count, and
 * class start and end times. For each of seven day groups (Mon, Tue, Wed, Tur, Fri, Sat, Sun) it
 * also holds a grade, subject, address, sign-in result, key, date-time, position and image. Every
 * field has a getter and a setter that only read or replace the reference, with no parsing,
 * validation or derived values, so formats are whatever the supplier of the data uses. No field
 * has an initializer, so each getter returns null until its setter runs. It does not implement
 * Parcelable, unlike ApplyApprovalInfor and ComeRegister.
 */
package com.lorrovex.hzn.bean;

/**
 * 课程
 */
public class ClassInfor {
    /**
     * These course-level fields stand apart from the per-day groups below, and the class never
     * checks that the two agree.
     */
    private String CTName;//课程名称
    /**
     * Dates are kept as text and never parsed or compared here, so an end date earlier than the
     * start date is stored as given.
     */
    private String CTStartDate;//课程开始日期
    private String CTEndDate;//结束日期
    /**
     * The count is a String, so a caller doing arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    private String CTCount;//课程次数
    /**
     * Times of day are held as text, paired with CTEndTime; no ordering between the two is
     * enforced.
     */
    private String CTStartTime;//上课时间
    private String CTEndTime;//下课时间

    /**
     * The per-day groups start here: seven groups of the same shape, told apart only by the Mon,
     * Tue, Wed, Tur, Fri, Sat or Sun part of each name. A change to one day's fields normally has
     * to be repeated for the other six.
     */
    private String CTMonSubject;//科目名称
    private String CTMonAddress;//地点
    private String CTMonGrade;//年级
    /**
     * The sign-in result is free text; the class gives no meaning to any particular value.
     */
    private String CTMonResult;//签到
    /**
     * Each day has its own key field, and the keys are stored independently, so two days may hold
     * the same value.
     */
    private String CTMonKey;//周几

    private String CTTueGrade;//年级
    private String CTTueSubject;//科目名称
    private String CTTueAddress;//地点
    private String CTTueResult;//签到
    private String CTTueKey;//周几

    private String CTWedGrade;//年级
    private String CTWedSubject;//科目名称
    private String CTWedAddress;//地点
    private String CTWedResult;//签到
    private String CTWedKey;//周几

    /**
     * The fourth day group uses the Tur spelling in every field, getter and setter, so code
     * reaching this group must use that exact name.
     */
    private String CTTurGrade;//年级
    private String CTTurSubject;//科目名称
    private String CTTurAddress;//地点
    private String CTTurResult;//签到
    private String CTTurKey;//周几

    /**
     * The Fri, Sat and Sun groups repeat the same five fields, each with the same null default and
     * no checks.
     */
    private String CTFriGrade;//年级
    private String CTFriSubject;//科目名称
    private String CTFriAddress;//地点
    private String CTFriResult;//签到
    private String CTFriKey;//周几

    private String CTSatGrade;//年级
    private String CTSatSubject;//科目名称
    private String CTSatAddress;//地点
    private String CTSatResult;//签到
    private String CTSatKey;//周几

    private String CTSunGrade;//年级
    private String CTSunSubject;//科目名称
    private String CTSunAddress;//地点
    private String CTSunResult;//签到
    private String CTSunKey;//周几

    /**
     * These per-day date-time strings have one field per day, using the same day spellings as the
     * groups above, Tur included.
     */
    private String CTMonDateTime;
    private String CTTueDateTime;
    private String CTWedDateTime;
    private String CTTurDateTime;
    private String CTFriDateTime;
    private String CTSatDateTime;
    private String CTSunDateTime;
    /**
     * Per-day position strings; like every other field they carry no format that the class knows
     * about.
     */
    private String CTMonPosition;
    private String CTTuePosition;
    private String CTWedPosition;
    private String CTTurPosition;
    private String CTFriPosition;
    private String CTSatPosition;
    private String CTSunPosition;
    /**
     * Per-day image strings, stored as given; the class does nothing to load, decode or verify
     * them.
     */
    private String CTMonImage;
    private String CTTueImage;
    private String CTWedImage;
    private String CTTurImage;
    private String CTFriImage;
    private String CTSatImage;
    private String CTSunImage;

    /**
     * Returns null until setCTMonImage is called, because the field has no initializer, so code
     * that renders it should check for null first.
     */
    public String getCTMonImage() {
        return CTMonImage;
    }

    /**
     * Stores the reference as given, so passing null or an empty string clears the value without
     * any error.
     */
    public void setCTMonImage(String CTMonImage) {
        this.CTMonImage = CTMonImage;
    }

    public String getCTTueImage() {
        return CTTueImage;
    }

    public void setCTTueImage(String CTTueImage) {
        this.CTTueImage = CTTueImage;
    }

    public String getCTWedImage() {
        return CTWedImage;
    }

    public void setCTWedImage(String CTWedImage) {
        this.CTWedImage = CTWedImage;
    }

    /**
     * The Tur image accessors follow the same spelling as the Tur fields, so there is no getter
     * named with a different Thursday form.
     */
    public String getCTTurImage() {
        return CTTurImage;
    }

    public void setCTTurImage(String CTTurImage) {
        this.CTTurImage = CTTurImage;
    }

    public String getCTFriImage() {
        return CTFriImage;
    }

    public void setCTFriImage(String CTFriImage) {
        this.CTFriImage = CTFriImage;
    }

    public String getCTSatImage() {
        return CTSatImage;
    }

    public void setCTSatImage(String CTSatImage) {
        this.CTSatImage = CTSatImage;
    }

    public String getCTSunImage() {
        return CTSunImage;
    }

    public void setCTSunImage(String CTSunImage) {
        this.CTSunImage = CTSunImage;
    }

    /**
     * Returns null until set; the position holds whatever text the supplier used, with no numeric
     * meaning applied here.
     */
    public String getCTMonPosition() {
        return CTMonPosition;
    }

    /**
     * No range or format check is made, so any string, including null, replaces the stored
     * position.
     */
    public void setCTMonPosition(String CTMonPosition) {
        this.CTMonPosition = CTMonPosition;
    }

    public String getCTTuePosition() {
        return CTTuePosition;
    }

    public void setCTTuePosition(String CTTuePosition) {
        this.CTTuePosition = CTTuePosition;
    }

    public String getCTWedPosition() {
        return CTWedPosition;
    }

    public void setCTWedPosition(String CTWedPosition) {
        this.CTWedPosition = CTWedPosition;
    }

    public String getCTTurPosition() {
        return CTTurPosition;
    }

    public void setCTTurPosition(String CTTurPosition) {
        this.CTTurPosition = CTTurPosition;
    }

    public String getCTFriPosition() {
        return CTFriPosition;
    }

    public void setCTFriPosition(String CTFriPosition) {
        this.CTFriPosition = CTFriPosition;
    }

    public String getCTSatPosition() {
        return CTSatPosition;
    }

    public void setCTSatPosition(String CTSatPosition) {
        this.CTSatPosition = CTSatPosition;
    }

    public String getCTSunPosition() {
        return CTSunPosition;
    }

    public void setCTSunPosition(String CTSunPosition) {
        this.CTSunPosition = CTSunPosition;
    }

    /**
     * Returns the Mon date-time text unchanged; it is never combined with CTStartTime or CTEndTime
     * inside this class.
     */
    public String getCTMonDateTime() {
        return CTMonDateTime;
    }

    /**
     * Replaces the value outright; setting a date-time does not update the day's key, grade or any
     * other field of the same day.
     */
    public void setCTMonDateTime(String CTMonDateTime) {
        this.CTMonDateTime = CTMonDateTime;
    }

    public String getCTTueDateTime() {
        return CTTueDateTime;
    }

    public void setCTTueDateTime(String CTTueDateTime) {
        this.CTTueDateTime = CTTueDateTime;
    }

    public String getCTWedDateTime() {
        return CTWedDateTime;
    }

    public void setCTWedDateTime(String CTWedDateTime) {
        this.CTWedDateTime = CTWedDateTime;
    }

    public String getCTTurDateTime() {
        return CTTurDateTime;
    }

    public void setCTTurDateTime(String CTTurDateTime) {
        this.CTTurDateTime = CTTurDateTime;
    }

    public String getCTFriDateTime() {
        return CTFriDateTime;
    }

    public void setCTFriDateTime(String CTFriDateTime) {
        this.CTFriDateTime = CTFriDateTime;
    }

    public String getCTSatDateTime() {
        return CTSatDateTime;
    }

    public void setCTSatDateTime(String CTSatDateTime) {
        this.CTSatDateTime = CTSatDateTime;
    }

    public String getCTSunDateTime() {
        return CTSunDateTime;
    }

    public void setCTSunDateTime(String CTSunDateTime) {
        this.CTSunDateTime = CTSunDateTime;
    }

    /**
     * Returns null for a fresh instance, since CTName has no default, unlike the empty-string
     * defaults used by the Parcelable beans.
     */
    public String getCTName() {
        return CTName;
    }

    /**
     * Accepts any string, including null or empty; there is no trimming or length limit.
     */
    public void setCTName(String CTName) {
        this.CTName = CTName;
    }

    public String getCTStartDate() {
        return CTStartDate;
    }

    public void setCTStartDate(String CTStartDate) {
        this.CTStartDate = CTStartDate;
    }

    public String getCTEndDate() {
        return CTEndDate;
    }

    public void setCTEndDate(String CTEndDate) {
        this.CTEndDate = CTEndDate;
    }

    /**
     * Returns the raw count text; for example, a stored "12" comes back as the string "12", not as
     * a number.
     */
    public String getCTCount() {
        return CTCount;
    }

    public void setCTCount(String CTCount) {
        this.CTCount = CTCount;
    }

    public String getCTStartTime() {
        return CTStartTime;
    }

    public void setCTStartTime(String CTStartTime) {
        this.CTStartTime = CTStartTime;
    }

    public String getCTEndTime() {
        return CTEndTime;
    }

    public void setCTEndTime(String CTEndTime) {
        this.CTEndTime = CTEndTime;
    }

    /**
     * Each per-day getter reads only its own day's field, so getCTMonGrade never falls back to
     * another day when Mon is unset.
     */
    public String getCTMonGrade() {
        return CTMonGrade;
    }

    public void setCTMonGrade(String CTMonGrade) {
        this.CTMonGrade = CTMonGrade;
    }

    public String getCTMonSubject() {
        return CTMonSubject;
    }

    public void setCTMonSubject(String CTMonSubject) {
        this.CTMonSubject = CTMonSubject;
    }

    public String getCTMonAddress() {
        return CTMonAddress;
    }

    public void setCTMonAddress(String CTMonAddress) {
        this.CTMonAddress = CTMonAddress;
    }

    public String getCTMonResult() {
        return CTMonResult;
    }

    public void setCTMonResult(String CTMonResult) {
        this.CTMonResult = CTMonResult;
    }

    /**
     * Returns the Mon key exactly as stored; the class never checks it against the other day keys
     * or the day the group is named for.
     */
    public String getCTMonKey() {
        return CTMonKey;
    }

    /**
     * Setting one day's key leaves the other six keys untouched.
     */
    public void setCTMonKey(String CTMonKey) {
        this.CTMonKey = CTMonKey;
    }

    public String getCTTueGrade() {
        return CTTueGrade;
    }

    public void setCTTueGrade(String CTTueGrade) {
        this.CTTueGrade = CTTueGrade;
    }

    public String getCTTueSubject() {
        return CTTueSubject;
    }

    public void setCTTueSubject(String CTTueSubject) {
        this.CTTueSubject = CTTueSubject;
    }

    public String getCTTueAddress() {
        return CTTueAddress;
    }

    public void setCTTueAddress(String CTTueAddress) {
        this.CTTueAddress = CTTueAddress;
    }

    public String getCTTueResult() {
        return CTTueResult;
    }

    public void setCTTueResult(String CTTueResult) {
        this.CTTueResult = CTTueResult;
    }

    public String getCTTueKey() {
        return CTTueKey;
    }

    public void setCTTueKey(String CTTueKey) {
        this.CTTueKey = CTTueKey;
    }

    public String getCTWedGrade() {
        return CTWedGrade;
    }

    public void setCTWedGrade(String CTWedGrade) {
        this.CTWedGrade = CTWedGrade;
    }

    public String getCTWedSubject() {
        return CTWedSubject;
    }

    public void setCTWedSubject(String CTWedSubject) {
        this.CTWedSubject = CTWedSubject;
    }

    public String getCTWedAddress() {
        return CTWedAddress;
    }

    public void setCTWedAddress(String CTWedAddress) {
        this.CTWedAddress = CTWedAddress;
    }

    public String getCTWedResult() {
        return CTWedResult;
    }

    public void setCTWedResult(String CTWedResult) {
        this.CTWedResult = CTWedResult;
    }

    public String getCTWedKey() {
        return CTWedKey;
    }

    public void setCTWedKey(String CTWedKey) {
        this.CTWedKey = CTWedKey;
    }

    /**
     * Part of the Tur group; callers expecting a different spelling for this day will not find a
     * matching method.
     */
    public String getCTTurGrade() {
        return CTTurGrade;
    }

    public void setCTTurGrade(String CTTurGrade) {
        this.CTTurGrade = CTTurGrade;
    }

    public String getCTTurSubject() {
        return CTTurSubject;
    }

    public void setCTTurSubject(String CTTurSubject) {
        this.CTTurSubject = CTTurSubject;
    }

    public String getCTTurAddress() {
        return CTTurAddress;
    }

    public void setCTTurAddress(String CTTurAddress) {
        this.CTTurAddress = CTTurAddress;
    }

    public String getCTTurResult() {
        return CTTurResult;
    }

    public void setCTTurResult(String CTTurResult) {
        this.CTTurResult = CTTurResult;
    }

    /**
     * Returns null until setCTTurKey runs, like every other field here.
     */
    public String getCTTurKey() {
        return CTTurKey;
    }

    public void setCTTurKey(String CTTurKey) {
        this.CTTurKey = CTTurKey;
    }

    public String getCTFriGrade() {
        return CTFriGrade;
    }

    public void setCTFriGrade(String CTFriGrade) {
        this.CTFriGrade = CTFriGrade;
    }

    public String getCTFriSubject() {
        return CTFriSubject;
    }

    public void setCTFriSubject(String CTFriSubject) {
        this.CTFriSubject = CTFriSubject;
    }

    public String getCTFriAddress() {
        return CTFriAddress;
    }

    public void setCTFriAddress(String CTFriAddress) {
        this.CTFriAddress = CTFriAddress;
    }

    public String getCTFriResult() {
        return CTFriResult;
    }

    public void setCTFriResult(String CTFriResult) {
        this.CTFriResult = CTFriResult;
    }

    public String getCTFriKey() {
        return CTFriKey;
    }

    public void setCTFriKey(String CTFriKey) {
        this.CTFriKey = CTFriKey;
    }

    /**
     * Sat and Sun follow the same getter and setter pattern with no weekend-specific handling.
     */
    public String getCTSatGrade() {
        return CTSatGrade;
    }

    public void setCTSatGrade(String CTSatGrade) {
        this.CTSatGrade = CTSatGrade;
    }

    public String getCTSatSubject() {
        return CTSatSubject;
    }

    public void setCTSatSubject(String CTSatSubject) {
        this.CTSatSubject = CTSatSubject;
    }

    public String getCTSatAddress() {
        return CTSatAddress;
    }

    public void setCTSatAddress(String CTSatAddress) {
        this.CTSatAddress = CTSatAddress;
    }

    public String getCTSatResult() {
        return CTSatResult;
    }

    public void setCTSatResult(String CTSatResult) {
        this.CTSatResult = CTSatResult;
    }

    public String getCTSatKey() {
        return CTSatKey;
    }

    public void setCTSatKey(String CTSatKey) {
        this.CTSatKey = CTSatKey;
    }

    public String getCTSunGrade() {
        return CTSunGrade;
    }

    public void setCTSunGrade(String CTSunGrade) {
        this.CTSunGrade = CTSunGrade;
    }

    public String getCTSunSubject() {
        return CTSunSubject;
    }

    public void setCTSunSubject(String CTSunSubject) {
        this.CTSunSubject = CTSunSubject;
    }

    public String getCTSunAddress() {
        return CTSunAddress;
    }

    public void setCTSunAddress(String CTSunAddress) {
        this.CTSunAddress = CTSunAddress;
    }

    public String getCTSunResult() {
        return CTSunResult;
    }

    public void setCTSunResult(String CTSunResult) {
        this.CTSunResult = CTSunResult;
    }

    /**
     * Last accessor pair; a new per-day field would need one getter and setter per day to keep the
     * seven groups symmetric.
     */
    public String getCTSunKey() {
        return CTSunKey;
    }

    /**
     * Stores the Sun key as given, with no validation, so null is accepted.
     */
    public void setCTSunKey(String CTSunKey) {
        this.CTSunKey = CTSunKey;
    }
}
