/*
 * Holds one timetable record as plain strings. A header holds the record key, name, class, date
 * range, count and start and end times, and seven parallel per-day groups each hold a class, key,
 * subject, teacher name, teacher key, teacher image and address. There is no explicit constructor,
 * so the default one leaves every field null until a setter runs. Each getter returns the field as
 * stored, and each setter assigns without checking or converting. The class does not implement
 * Parcelable, unlike several other beans in this package, so it cannot be written to a Parcel as
 * it stands.
 */
package com.lorrovex.hzn.bean;

/**
 * 课程表实体类
 */
public class QueryTimeTableInfor {
    //时间表KEY
    private String CTKey;
    //课程名称
    private String CTName;
    //班级名称
    private String CTGrade;
    //班级KEY
    private String CTGradeId;
    //开始时间
    private String CTStartDate;
    //结束时间
    private String CTEndDate;
    //上课次数
    private String CTCount;
    //开始时间
    private String CTStartTime;
    //结束时间
    private String CTEndTime;
    //周一班级信息
    private String CTMonGrade;
    //周二班级信息
    private String CTTueGrade;
    //周三班级信息
    private String CTWedGrade;
    //周四班级信息
    private String CTTurGrade;
    //周五班级信息
    private String CTFriGrade;
    //周六班级信息
    private String CTSatGrade;
    //周日班级信息
    private String CTSunGrade;
    //周一KEY
    private String CTMonKey;
    //周二KEY
    private String CTTueKey;
    //周三KEY
    private String CTWedKey;
    //周四KEY
    private String CTTurKey;
    //周五KEY
    private String CTFriKey;
    //周六KEY
    private String CTSatKey;
    //周日KEY
    private String CTSunKey;
    //周一课程名称
    private String CTMonSubject;
    //周一老师姓名
    private String CTMonTeacherName;
    //周一老师KEY
    private String CTMonTeacherKey;
    //周一老师头像
    private String CTMonTeacherImage;
    //周一老师上课地点
    private String CTMonAddress;
    //周二课程名称
    private String CTTueSubject;
    //周二老师姓名
    private String CTTueTeacherName;
    //周二老师KEY
    private String CTTueTeacherKey;
    //周二老师头像
    private String CTTueTeacherImage;
    //周二老师上课地点
    private String CTTueAddress;
    //周三课程名称
    private String CTWedSubject;
    //周三老师姓名
    private String CTWedTeacherName;
    //周三老师KEY
    private String CTWedTeacherKey;
    //周三老师头像
    private String CTWedTeacherImage;
    //周三老师上课地点
    private String CTWedAddress;
    //周四课程名称
    private String CTTurSubject;
    //周四老师姓名
    private String CTTurTeacherName;
    //周四老师KEY
    private String CTTurTeacherKey;
    //周四老师头像
    private String CTTurTeacherImage;
    //周四老师上课地点
    private String CTTurAddress;
    //周五课程名称
    private String CTFriSubject;
    //周五老师姓名
    private String CTFriTeacherName;
    //周五老师KEY
    private String CTFriTeacherKey;
    //周五老师头像
    private String CTFriTeacherImage;
    //周五老师上课地点
    private String CTFriAddress;
    //周六课程名称
    private String CTSatSubject;
    //周六老师姓名
    private String CTSatTeacherName;
    //周六老师KEY
    private String CTSatTeacherKey;
    //周六老师头像
    private String CTSatTeacherImage;
    //周六老师上课地点
    private String CTSatAddress;
    //周日课程名称
    private String CTSunSubject;
    //周日老师姓名
    private String CTSunTeacherName;
    //周日老师KEY
    private String CTSunTeacherKey;
    //周日老师头像
    private String CTSunTeacherImage;
    //周日老师上课地点
    private String CTSunAddress;

    /**
     * CTKey is plain text to this class: it is neither parsed nor checked for presence, so a
     * record built with the default constructor has a null key until setCTKey runs.
     */
    public String getCTKey() {
        return CTKey;
    }

    public void setCTKey(String CTKey) {
        this.CTKey = CTKey;
    }

    public String getCTName() {
        return CTName;
    }

    public void setCTName(String CTName) {
        this.CTName = CTName;
    }

    /**
     * CTGrade and CTGradeId are separate fields with no link between them; setting one leaves the
     * other unchanged, so a caller that changes the class must set both to keep them consistent.
     */
    public String getCTGrade() {
        return CTGrade;
    }

    public void setCTGrade(String CTGrade) {
        this.CTGrade = CTGrade;
    }

    public String getCTGradeId() {
        return CTGradeId;
    }

    public void setCTGradeId(String CTGradeId) {
        this.CTGradeId = CTGradeId;
    }

    /**
     * Dates are kept as strings and never parsed here; string order matches date order only if
     * every value uses the same fixed-width format, so comparing or sorting records by date needs
     * parsing first.
     */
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
     * CTCount holds a count as a string, so arithmetic needs parsing with handling for null or
     * non-numeric text; compared as strings, "10" sorts before "9".
     */
    public String getCTCount() {
        return CTCount;
    }

    public void setCTCount(String CTCount) {
        this.CTCount = CTCount;
    }

    /**
     * Start and end times, like the dates, are not checked against each other, so an end before
     * the start is stored without complaint.
     */
    public String getCTStartTime() {
        return CTStartTime;
    }

    public void setCTStartTime(String CTStartTime) {
        this.CTStartTime = CTStartTime;
    }

    /**
     * No per-day group has a time field of its own, so these two header values are the only times
     * the record holds.
     */
    public String getCTEndTime() {
        return CTEndTime;
    }

    public void setCTEndTime(String CTEndTime) {
        this.CTEndTime = CTEndTime;
    }

    /**
     * The seven per-day class fields start here; no method maps a day index to a field, so code
     * that walks the week must call each day's getter by name, from Mon through Sun.
     */
    public String getCTMonGrade() {
        return CTMonGrade;
    }

    public void setCTMonGrade(String CTMonGrade) {
        this.CTMonGrade = CTMonGrade;
    }

    /**
     * The per-day class values are separate from CTGrade in the header; nothing keeps them in
     * agreement.
     */
    public String getCTTueGrade() {
        return CTTueGrade;
    }

    public void setCTTueGrade(String CTTueGrade) {
        this.CTTueGrade = CTTueGrade;
    }

    public String getCTWedGrade() {
        return CTWedGrade;
    }

    public void setCTWedGrade(String CTWedGrade) {
        this.CTWedGrade = CTWedGrade;
    }

    public String getCTTurGrade() {
        return CTTurGrade;
    }

    public void setCTTurGrade(String CTTurGrade) {
        this.CTTurGrade = CTTurGrade;
    }

    public String getCTFriGrade() {
        return CTFriGrade;
    }

    public void setCTFriGrade(String CTFriGrade) {
        this.CTFriGrade = CTFriGrade;
    }

    public String getCTSatGrade() {
        return CTSatGrade;
    }

    public void setCTSatGrade(String CTSatGrade) {
        this.CTSatGrade = CTSatGrade;
    }

    public String getCTSunGrade() {
        return CTSunGrade;
    }

    public void setCTSunGrade(String CTSunGrade) {
        this.CTSunGrade = CTSunGrade;
    }

    /**
     * The per-day keys are independent of CTKey and of each other; setting one never changes
     * another.
     */
    public String getCTMonKey() {
        return CTMonKey;
    }

    public void setCTMonKey(String CTMonKey) {
        this.CTMonKey = CTMonKey;
    }

    public String getCTTueKey() {
        return CTTueKey;
    }

    public void setCTTueKey(String CTTueKey) {
        this.CTTueKey = CTTueKey;
    }

    public String getCTWedKey() {
        return CTWedKey;
    }

    public void setCTWedKey(String CTWedKey) {
        this.CTWedKey = CTWedKey;
    }

    public String getCTTurKey() {
        return CTTurKey;
    }

    public void setCTTurKey(String CTTurKey) {
        this.CTTurKey = CTTurKey;
    }

    public String getCTFriKey() {
        return CTFriKey;
    }

    public void setCTFriKey(String CTFriKey) {
        this.CTFriKey = CTFriKey;
    }

    public String getCTSatKey() {
        return CTSatKey;
    }

    public void setCTSatKey(String CTSatKey) {
        this.CTSatKey = CTSatKey;
    }

    public String getCTSunKey() {
        return CTSunKey;
    }

    public void setCTSunKey(String CTSunKey) {
        this.CTSunKey = CTSunKey;
    }

    /**
     * Each day has its own subject, teacher name, teacher key, teacher image and address, and
     * these are not tied together: setting a day's teacher key leaves that day's name and image as
     * they were, so changing a day's teacher means setting all three.
     */
    public String getCTMonSubject() {
        return CTMonSubject;
    }

    public void setCTMonSubject(String CTMonSubject) {
        this.CTMonSubject = CTMonSubject;
    }

    public String getCTMonTeacherName() {
        return CTMonTeacherName;
    }

    public void setCTMonTeacherName(String CTMonTeacherName) {
        this.CTMonTeacherName = CTMonTeacherName;
    }

    public String getCTMonTeacherKey() {
        return CTMonTeacherKey;
    }

    public void setCTMonTeacherKey(String CTMonTeacherKey) {
        this.CTMonTeacherKey = CTMonTeacherKey;
    }

    /**
     * The image value is stored as given; nothing here loads it or checks its form, and null
     * passes straight through.
     */
    public String getCTMonTeacherImage() {
        return CTMonTeacherImage;
    }

    public void setCTMonTeacherImage(String CTMonTeacherImage) {
        this.CTMonTeacherImage = CTMonTeacherImage;
    }

    public String getCTMonAddress() {
        return CTMonAddress;
    }

    /**
     * Address is kept per day with no shared fallback, so an unset day's address stays null even
     * when other days have one.
     */
    public void setCTMonAddress(String CTMonAddress) {
        this.CTMonAddress = CTMonAddress;
    }

    /**
     * The groups for the remaining days repeat Monday's five accessors in the same order; a new
     * per-day attribute has to be added to all seven groups to keep them parallel.
     */
    public String getCTTueSubject() {
        return CTTueSubject;
    }

    public void setCTTueSubject(String CTTueSubject) {
        this.CTTueSubject = CTTueSubject;
    }

    public String getCTTueTeacherName() {
        return CTTueTeacherName;
    }

    public void setCTTueTeacherName(String CTTueTeacherName) {
        this.CTTueTeacherName = CTTueTeacherName;
    }

    public String getCTTueTeacherKey() {
        return CTTueTeacherKey;
    }

    public void setCTTueTeacherKey(String CTTueTeacherKey) {
        this.CTTueTeacherKey = CTTueTeacherKey;
    }

    public String getCTTueTeacherImage() {
        return CTTueTeacherImage;
    }

    public void setCTTueTeacherImage(String CTTueTeacherImage) {
        this.CTTueTeacherImage = CTTueTeacherImage;
    }

    public String getCTTueAddress() {
        return CTTueAddress;
    }

    public void setCTTueAddress(String CTTueAddress) {
        this.CTTueAddress = CTTueAddress;
    }

    public String getCTWedSubject() {
        return CTWedSubject;
    }

    public void setCTWedSubject(String CTWedSubject) {
        this.CTWedSubject = CTWedSubject;
    }

    public String getCTWedTeacherName() {
        return CTWedTeacherName;
    }

    public void setCTWedTeacherName(String CTWedTeacherName) {
        this.CTWedTeacherName = CTWedTeacherName;
    }

    public String getCTWedTeacherKey() {
        return CTWedTeacherKey;
    }

    public void setCTWedTeacherKey(String CTWedTeacherKey) {
        this.CTWedTeacherKey = CTWedTeacherKey;
    }

    public String getCTWedTeacherImage() {
        return CTWedTeacherImage;
    }

    public void setCTWedTeacherImage(String CTWedTeacherImage) {
        this.CTWedTeacherImage = CTWedTeacherImage;
    }

    public String getCTWedAddress() {
        return CTWedAddress;
    }

    public void setCTWedAddress(String CTWedAddress) {
        this.CTWedAddress = CTWedAddress;
    }

    /**
     * Names in this group use Tur as they stand; no other accessor reads or writes these five
     * fields.
     */
    public String getCTTurSubject() {
        return CTTurSubject;
    }

    public void setCTTurSubject(String CTTurSubject) {
        this.CTTurSubject = CTTurSubject;
    }

    public String getCTTurTeacherName() {
        return CTTurTeacherName;
    }

    public void setCTTurTeacherName(String CTTurTeacherName) {
        this.CTTurTeacherName = CTTurTeacherName;
    }

    public String getCTTurTeacherKey() {
        return CTTurTeacherKey;
    }

    public void setCTTurTeacherKey(String CTTurTeacherKey) {
        this.CTTurTeacherKey = CTTurTeacherKey;
    }

    public String getCTTurTeacherImage() {
        return CTTurTeacherImage;
    }

    public void setCTTurTeacherImage(String CTTurTeacherImage) {
        this.CTTurTeacherImage = CTTurTeacherImage;
    }

    public String getCTTurAddress() {
        return CTTurAddress;
    }

    /**
     * Each setter stores only its own day's value and leaves the same attribute on other days
     * alone, so copying one day's lesson to another means calling all five setters of the target
     * day.
     */
    public void setCTTurAddress(String CTTurAddress) {
        this.CTTurAddress = CTTurAddress;
    }

    public String getCTFriSubject() {
        return CTFriSubject;
    }

    public void setCTFriSubject(String CTFriSubject) {
        this.CTFriSubject = CTFriSubject;
    }

    public String getCTFriTeacherName() {
        return CTFriTeacherName;
    }

    public void setCTFriTeacherName(String CTFriTeacherName) {
        this.CTFriTeacherName = CTFriTeacherName;
    }

    public String getCTFriTeacherKey() {
        return CTFriTeacherKey;
    }

    public void setCTFriTeacherKey(String CTFriTeacherKey) {
        this.CTFriTeacherKey = CTFriTeacherKey;
    }

    public String getCTFriTeacherImage() {
        return CTFriTeacherImage;
    }

    public void setCTFriTeacherImage(String CTFriTeacherImage) {
        this.CTFriTeacherImage = CTFriTeacherImage;
    }

    public String getCTFriAddress() {
        return CTFriAddress;
    }

    public void setCTFriAddress(String CTFriAddress) {
        this.CTFriAddress = CTFriAddress;
    }

    public String getCTSatSubject() {
        return CTSatSubject;
    }

    public void setCTSatSubject(String CTSatSubject) {
        this.CTSatSubject = CTSatSubject;
    }

    public String getCTSatTeacherName() {
        return CTSatTeacherName;
    }

    public void setCTSatTeacherName(String CTSatTeacherName) {
        this.CTSatTeacherName = CTSatTeacherName;
    }

    public String getCTSatTeacherKey() {
        return CTSatTeacherKey;
    }

    public void setCTSatTeacherKey(String CTSatTeacherKey) {
        this.CTSatTeacherKey = CTSatTeacherKey;
    }

    public String getCTSatTeacherImage() {
        return CTSatTeacherImage;
    }

    public void setCTSatTeacherImage(String CTSatTeacherImage) {
        this.CTSatTeacherImage = CTSatTeacherImage;
    }

    public String getCTSatAddress() {
        return CTSatAddress;
    }

    public void setCTSatAddress(String CTSatAddress) {
        this.CTSatAddress = CTSatAddress;
    }

    /**
     * The Sun group closes the week; in a record where only some days were filled, every getter of
     * a day never set still returns null.
     */
    public String getCTSunSubject() {
        return CTSunSubject;
    }

    public void setCTSunSubject(String CTSunSubject) {
        this.CTSunSubject = CTSunSubject;
    }

    public String getCTSunTeacherName() {
        return CTSunTeacherName;
    }

    public void setCTSunTeacherName(String CTSunTeacherName) {
        this.CTSunTeacherName = CTSunTeacherName;
    }

    public String getCTSunTeacherKey() {
        return CTSunTeacherKey;
    }

    public void setCTSunTeacherKey(String CTSunTeacherKey) {
        this.CTSunTeacherKey = CTSunTeacherKey;
    }

    public String getCTSunTeacherImage() {
        return CTSunTeacherImage;
    }

    public void setCTSunTeacherImage(String CTSunTeacherImage) {
        this.CTSunTeacherImage = CTSunTeacherImage;
    }

    public String getCTSunAddress() {
        return CTSunAddress;
    }

    /**
     * Like every setter here, this accepts null and overwrites any earlier value without keeping
     * it.
     */
    public void setCTSunAddress(String CTSunAddress) {
        this.CTSunAddress = CTSunAddress;
    }
}
