/*
 * Plain holder for three string fields with getters and setters. It has no Parcelable support and
 * no initializers, so every field is null until its setter runs.
 */
package com.lorrovex.hzn.bean;

public class StudentPlanInfor {
    private String AttdPlanKey;
    private String AttdPlanName;
    private String AttdPlanState;
    public String getAttdPlanKey() {
        return AttdPlanKey;
    }

    public void setAttdPlanKey(String attdPlanKey) {
        AttdPlanKey = attdPlanKey;
    }

    public String getAttdPlanName() {
        return AttdPlanName;
    }

    public void setAttdPlanName(String attdPlanName) {
        AttdPlanName = attdPlanName;
    }

    public String getAttdPlanState() {
        return AttdPlanState;
    }

    public void setAttdPlanState(String attdPlanState) {
        AttdPlanState = attdPlanState;
    }
}
