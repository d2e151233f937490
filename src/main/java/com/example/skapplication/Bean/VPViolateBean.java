/*
 * Record of one violation entry, filled by Gson from the JSON keys named in each SerializedName
 * and passed between Android components as a Parcelable. All twenty fields are strings, including
 * the times and the image list, so nothing is parsed or checked here. writeToParcel and the Parcel
 * constructor used by CREATOR work as a pair: one writes the fields in a fixed order and the other
 * reads them back in exactly that order. Getters and setters give plain access with no validation.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VPViolateBean implements Parcelable {

    /**
     * Any field may be null, whether it was absent from the JSON or set that way;
     * Parcel.writeString and readString carry null through unchanged.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("teacherKey")
    private String teacherKey;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("studentKey")
    private String studentKey;
    @SerializedName("typeContent")
    private String typeContent;
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("remark")
    private String remark;
    /**
     * Held as one string even though the JSON key reads as a list; this class never splits it.
     */
    @SerializedName("imgList")
    private String imgList;
    @SerializedName("updateTeacherKey")
    private String updateTeacherKey;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("revokeTeacherKey")
    private String revokeTeacherKey;
    @SerializedName("revokeTime")
    private String revokeTime;
    @SerializedName("classId")
    private String classId;
    @SerializedName("className")
    private String className;
    @SerializedName("studentName")
    private String studentName;
    @SerializedName("status")
    private String status;
    @SerializedName("teacherName")
    private String teacherName;
    @SerializedName("revokeTeacherName")
    private String revokeTeacherName;
    @SerializedName("updateTeacherName")
    private String updateTeacherName;

    /**
     * Placed last in both the write and the read sequence; a new field must likewise go at the
     * same position in writeToParcel and in the Parcel constructor.
     */
    @SerializedName("idCard")
    private String idCard;

    /**
     * Rebuilds a bean by reading the twenty strings in the order writeToParcel wrote them; Parcel
     * strings carry no names, so reading one out of order shifts values into the wrong fields, for
     * example swapping the remark and imgList reads would put the image list text into remark.
     */
    protected VPViolateBean(Parcel in) {
        id = in.readString();
        teacherKey = in.readString();
        createTime = in.readString();
        studentKey = in.readString();
        typeContent = in.readString();
        addTime = in.readString();
        remark = in.readString();
        imgList = in.readString();
        updateTeacherKey = in.readString();
        updateTime = in.readString();
        revokeTeacherKey = in.readString();
        revokeTime = in.readString();
        classId = in.readString();
        className = in.readString();
        studentName = in.readString();
        status = in.readString();
        teacherName = in.readString();
        revokeTeacherName = in.readString();
        updateTeacherName = in.readString();
        idCard = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild beans; createFromParcel delegates to the
     * protected constructor, which code outside the package cannot call except from subclasses.
     */
    public static final Creator<VPViolateBean> CREATOR = new Creator<VPViolateBean>() {
        @Override
        public VPViolateBean createFromParcel(Parcel in) {
            return new VPViolateBean(in);
        }

        @Override
        public VPViolateBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels arrays.
            return new VPViolateBean[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Setters replace values without checks, so a changed bean parcels whatever it holds when
     * writeToParcel runs.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTeacherKey() {
        return teacherKey;
    }

    public void setTeacherKey(String teacherKey) {
        this.teacherKey = teacherKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(String studentKey) {
        this.studentKey = studentKey;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getUpdateTeacherKey() {
        return updateTeacherKey;
    }

    public void setUpdateTeacherKey(String updateTeacherKey) {
        this.updateTeacherKey = updateTeacherKey;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRevokeTeacherKey() {
        return revokeTeacherKey;
    }

    public void setRevokeTeacherKey(String revokeTeacherKey) {
        this.revokeTeacherKey = revokeTeacherKey;
    }

    public String getRevokeTime() {
        return revokeTime;
    }

    public void setRevokeTime(String revokeTime) {
        this.revokeTime = revokeTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getRevokeTeacherName() {
        return revokeTeacherName;
    }

    public void setRevokeTeacherName(String revokeTeacherName) {
        this.revokeTeacherName = revokeTeacherName;
    }

    public String getUpdateTeacherName() {
        return updateTeacherName;
    }

    public void setUpdateTeacherName(String updateTeacherName) {
        this.updateTeacherName = updateTeacherName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Writes the fields as unnamed strings in the fixed order that the Parcel constructor mirrors;
     * flags is ignored because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teacherKey);
        dest.writeString(createTime);
        dest.writeString(studentKey);
        dest.writeString(typeContent);
        dest.writeString(addTime);
        dest.writeString(remark);
        dest.writeString(imgList);
        dest.writeString(updateTeacherKey);
        dest.writeString(updateTime);
        dest.writeString(revokeTeacherKey);
        dest.writeString(revokeTime);
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(studentName);
        dest.writeString(status);
        dest.writeString(teacherName);
        dest.writeString(revokeTeacherName);
        dest.writeString(updateTeacherName);
        dest.writeString(idCard);
    }

    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
