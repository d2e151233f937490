/*
 * Holds one record of ten strings, all null until set. Camera, device and teacher are given as
 * name strings, not as references to other beans such as StudentOutSchoolDeviceInfor.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class StudentOutSchoolRecodeInfor implements Serializable {
    private String cameraName;
    private String deviceName;
    /**
     * key is stored as given. The class has no equals or hashCode, so two records with the same
     * key are still different objects in sets and maps.
     */
    private String key;
    private String name;
    /**
     * orgId and orgName are stored independently, and nothing ensures they agree.
     */
    private String orgId;
    private String orgName;
    /**
     * outTime and queueTime are unparsed strings, so any ordering or duration between them must be
     * worked out by the caller after parsing.
     */
    private String outTime;
    private String queueTime;
    /**
     * state is free text with no enforced set of values.
     */
    private String state;
    private String teacherName;

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getQueueTime() {
        return queueTime;
    }

    public void setQueueTime(String queueTime) {
        this.queueTime = queueTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

}
