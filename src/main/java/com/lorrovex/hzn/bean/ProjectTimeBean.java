/*
 * Carries nine string fields of a timed entry and implements Parcelable, so the entry can travel
 * in an Intent or Bundle. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order, and CREATOR connects Android's unparcelling to that constructor. Ordinary code builds an
 * entry with the empty constructor and fills it through the setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ProjectTimeBean implements Parcelable {
    private String beginTime;
    private String codeALLID;
    private String codeAllName;
    private String codeName;
    /**
     * The count is kept as text, and nothing here checks that it is numeric.
     */
    private String count;
    private String date;
    private String endTime;
    private String examRoom;
    private String projectName;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamRoom() {
        return examRoom;
    }

    public void setExamRoom(String examRoom) {
        this.examRoom = examRoom;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * This constructor is declared explicitly because adding the Parcel constructor removes the
     * implicit no-argument one.
     */
    public ProjectTimeBean() {
    }

    @SuppressWarnings("unchecked")
    protected ProjectTimeBean(Parcel in) {
        beginTime = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        codeALLID = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        codeAllName = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        codeName = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        count = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        date = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        endTime = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        examRoom = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
        projectName = (String) in.readValue(ProjectTimeBean.class.getClassLoader());
    }

    /**
     * Android finds this field by its name when it rebuilds a parcelled ProjectTimeBean.
     * createFromParcel hands the parcel to the constructor above.
     */
    public static final Creator<ProjectTimeBean> CREATOR = new Creator<ProjectTimeBean>() {
        @Override
        public ProjectTimeBean createFromParcel(Parcel in) {
            return new ProjectTimeBean(in);
        }

        @Override
        public ProjectTimeBean[] newArray(int size) {
            return new ProjectTimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(beginTime);
        dest.writeValue(codeALLID);
        dest.writeValue(codeAllName);
        dest.writeValue(codeName);
        dest.writeValue(count);
        dest.writeValue(date);
        dest.writeValue(endTime);
        dest.writeValue(examRoom);
        dest.writeValue(projectName);
    }

}
