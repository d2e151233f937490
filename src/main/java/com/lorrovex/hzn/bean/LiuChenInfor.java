/*
 * Holds one flow node record as flat string fields and moves it between Android components through
 * Parcel. The fields fall into two groups, one with the FlowNodeRun prefix and one running from
 * FlowNodeKey to FlowNodeCreateBy, plus an unread string; each field has a plain getter and setter
 * with no checks. writeToParcel writes all 32 strings in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence into a fresh instance, so the two
 * lists must be edited together. No field is derived from another, and every value is kept exactly
 * as it was set.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 流程节点实体类
 */
public class LiuChenInfor implements Parcelable {
    /**
     * Every field starts as an empty string, so a freshly built object returns "" rather than null
     * from its getters; a setter or a parcel read can still replace that with null.
     */
    String FlowNodeRunKey = "";
    String FlowNodeRunFlow = "";
    String FlowNodeRunFlowNode = "";
    String FlowNodeRunUser = "";
    String FlowNodeRunRecord = "";
    String FlowNodeRunUnitExt = "";
    String FlowNodeRunLibExt = "";
    String FlowNodeRunTabExt = "";
    String FlowNodeRunDate = "";
    String FlowNodeRunSign = "";
    String FlowNodeRunResult = "";
    String FlowNodeRunStep = "";
    String FlowNodeRunning = "";
    String FlowNodeRunMemo = "";

    /**
     * Second group of node fields. In the parcel it comes after all the FlowNodeRun fields, and
     * that position is part of the parcel layout.
     */
    String FlowNodeKey = "";
    String FlowNodeFlow = "";
    String FlowNodeStep = "";
    String FlowNodeID = "";
    String FlowNodeType = "";
    String FlowNodeName = "";
    String FlowNodeAuditType = "";
    String FlowNodeAudit = "";
    String FlowNodePrev = "";
    String FlowNodePrevType = "";
    String FlowNodeNext = "";
    String FlowNodeNextType = "";
    String FlowNodeFilterField = "";
    String FlowNodeFilterOpt = "";
    String FlowNodeFilterValue = "";
    String FlowNodeCreateDate = "";
    String FlowNodeCreateBy = "";
    /**
     * unread is the last field both written and read, right after FlowNodeCreateBy.
     */
    String unread = "";

    public String getUnread() {
        return unread;
    }

    /**
     * Like every setter here, this stores the value as given, including null or an empty string,
     * with no validation.
     */
    public void setUnread(String unread) {
        this.unread = unread;
    }

    public String getFlowNodeRunKey() {
        return FlowNodeRunKey;
    }

    public void setFlowNodeRunKey(String flowNodeRunKey) {
        FlowNodeRunKey = flowNodeRunKey;
    }

    public String getFlowNodeRunFlow() {
        return FlowNodeRunFlow;
    }

    public void setFlowNodeRunFlow(String flowNodeRunFlow) {
        FlowNodeRunFlow = flowNodeRunFlow;
    }

    public String getFlowNodeRunFlowNode() {
        return FlowNodeRunFlowNode;
    }

    public void setFlowNodeRunFlowNode(String flowNodeRunFlowNode) {
        FlowNodeRunFlowNode = flowNodeRunFlowNode;
    }

    public String getFlowNodeRunUser() {
        return FlowNodeRunUser;
    }

    public void setFlowNodeRunUser(String flowNodeRunUser) {
        FlowNodeRunUser = flowNodeRunUser;
    }

    public String getFlowNodeRunRecord() {
        return FlowNodeRunRecord;
    }

    public void setFlowNodeRunRecord(String flowNodeRunRecord) {
        FlowNodeRunRecord = flowNodeRunRecord;
    }

    public String getFlowNodeRunUnitExt() {
        return FlowNodeRunUnitExt;
    }

    public void setFlowNodeRunUnitExt(String flowNodeRunUnitExt) {
        FlowNodeRunUnitExt = flowNodeRunUnitExt;
    }

    public String getFlowNodeRunLibExt() {
        return FlowNodeRunLibExt;
    }

    public void setFlowNodeRunLibExt(String flowNodeRunLibExt) {
        FlowNodeRunLibExt = flowNodeRunLibExt;
    }

    public String getFlowNodeRunTabExt() {
        return FlowNodeRunTabExt;
    }

    public void setFlowNodeRunTabExt(String flowNodeRunTabExt) {
        FlowNodeRunTabExt = flowNodeRunTabExt;
    }

    public String getFlowNodeRunDate() {
        return FlowNodeRunDate;
    }

    public void setFlowNodeRunDate(String flowNodeRunDate) {
        FlowNodeRunDate = flowNodeRunDate;
    }

    public String getFlowNodeRunSign() {
        return FlowNodeRunSign;
    }

    public void setFlowNodeRunSign(String flowNodeRunSign) {
        FlowNodeRunSign = flowNodeRunSign;
    }

    public String getFlowNodeRunResult() {
        return FlowNodeRunResult;
    }

    public void setFlowNodeRunResult(String flowNodeRunResult) {
        FlowNodeRunResult = flowNodeRunResult;
    }

    public String getFlowNodeRunStep() {
        return FlowNodeRunStep;
    }

    public void setFlowNodeRunStep(String flowNodeRunStep) {
        FlowNodeRunStep = flowNodeRunStep;
    }

    public String getFlowNodeRunning() {
        return FlowNodeRunning;
    }

    public void setFlowNodeRunning(String flowNodeRunning) {
        FlowNodeRunning = flowNodeRunning;
    }

    public String getFlowNodeRunMemo() {
        return FlowNodeRunMemo;
    }

    public void setFlowNodeRunMemo(String flowNodeRunMemo) {
        FlowNodeRunMemo = flowNodeRunMemo;
    }

    public String getFlowNodeKey() {
        return FlowNodeKey;
    }

    public void setFlowNodeKey(String flowNodeKey) {
        FlowNodeKey = flowNodeKey;
    }

    public String getFlowNodeFlow() {
        return FlowNodeFlow;
    }

    public void setFlowNodeFlow(String flowNodeFlow) {
        FlowNodeFlow = flowNodeFlow;
    }

    public String getFlowNodeStep() {
        return FlowNodeStep;
    }

    public void setFlowNodeStep(String flowNodeStep) {
        FlowNodeStep = flowNodeStep;
    }

    public String getFlowNodeID() {
        return FlowNodeID;
    }

    public void setFlowNodeID(String flowNodeID) {
        FlowNodeID = flowNodeID;
    }

    public String getFlowNodeType() {
        return FlowNodeType;
    }

    public void setFlowNodeType(String flowNodeType) {
        FlowNodeType = flowNodeType;
    }

    public String getFlowNodeName() {
        return FlowNodeName;
    }

    public void setFlowNodeName(String flowNodeName) {
        FlowNodeName = flowNodeName;
    }

    public String getFlowNodeAuditType() {
        return FlowNodeAuditType;
    }

    public void setFlowNodeAuditType(String flowNodeAuditType) {
        FlowNodeAuditType = flowNodeAuditType;
    }

    public String getFlowNodeAudit() {
        return FlowNodeAudit;
    }

    public void setFlowNodeAudit(String flowNodeAudit) {
        FlowNodeAudit = flowNodeAudit;
    }

    public String getFlowNodePrev() {
        return FlowNodePrev;
    }

    public void setFlowNodePrev(String flowNodePrev) {
        FlowNodePrev = flowNodePrev;
    }

    public String getFlowNodePrevType() {
        return FlowNodePrevType;
    }

    public void setFlowNodePrevType(String flowNodePrevType) {
        FlowNodePrevType = flowNodePrevType;
    }

    public String getFlowNodeNext() {
        return FlowNodeNext;
    }

    public void setFlowNodeNext(String flowNodeNext) {
        FlowNodeNext = flowNodeNext;
    }

    public String getFlowNodeNextType() {
        return FlowNodeNextType;
    }

    public void setFlowNodeNextType(String flowNodeNextType) {
        FlowNodeNextType = flowNodeNextType;
    }

    public String getFlowNodeFilterField() {
        return FlowNodeFilterField;
    }

    public void setFlowNodeFilterField(String flowNodeFilterField) {
        FlowNodeFilterField = flowNodeFilterField;
    }

    public String getFlowNodeFilterOpt() {
        return FlowNodeFilterOpt;
    }

    public void setFlowNodeFilterOpt(String flowNodeFilterOpt) {
        FlowNodeFilterOpt = flowNodeFilterOpt;
    }

    public String getFlowNodeFilterValue() {
        return FlowNodeFilterValue;
    }

    public void setFlowNodeFilterValue(String flowNodeFilterValue) {
        FlowNodeFilterValue = flowNodeFilterValue;
    }

    public String getFlowNodeCreateDate() {
        return FlowNodeCreateDate;
    }

    public void setFlowNodeCreateDate(String flowNodeCreateDate) {
        FlowNodeCreateDate = flowNodeCreateDate;
    }

    public String getFlowNodeCreateBy() {
        return FlowNodeCreateBy;
    }

    public void setFlowNodeCreateBy(String flowNodeCreateBy) {
        FlowNodeCreateBy = flowNodeCreateBy;
    }

    /**
     * Writes each field with writeString in the class's declaration order; flags is not used.
     * Parcel.writeString accepts null, so a null field is written as a null marker and comes back
     * as null, not as the "" default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is position 1 of 32, and createFromParcel reads it first. Inserting, removing or
        // moving any write here without the matching change in createFromParcel shifts every later
        // field into the wrong slot.
        dest.writeString(FlowNodeRunKey);
        dest.writeString(FlowNodeRunFlow);
        dest.writeString(FlowNodeRunFlowNode);
        dest.writeString(FlowNodeRunUser);
        dest.writeString(FlowNodeRunRecord);
        dest.writeString(FlowNodeRunUnitExt);
        dest.writeString(FlowNodeRunLibExt);
        dest.writeString(FlowNodeRunTabExt);
        dest.writeString(FlowNodeRunDate);
        dest.writeString(FlowNodeRunSign);
        dest.writeString(FlowNodeRunResult);
        dest.writeString(FlowNodeRunStep);
        dest.writeString(FlowNodeRunning);
        dest.writeString(FlowNodeRunMemo);
        // The node group starts at position 15, right after FlowNodeRunMemo at position 14.
        dest.writeString(FlowNodeKey);
        dest.writeString(FlowNodeFlow);
        dest.writeString(FlowNodeStep);
        dest.writeString(FlowNodeID);
        dest.writeString(FlowNodeType);
        dest.writeString(FlowNodeName);
        dest.writeString(FlowNodeAuditType);
        dest.writeString(FlowNodeAudit);
        dest.writeString(FlowNodePrev);
        dest.writeString(FlowNodePrevType);
        dest.writeString(FlowNodeNext);
        dest.writeString(FlowNodeNextType);
        dest.writeString(FlowNodeFilterField);
        dest.writeString(FlowNodeFilterOpt);
        dest.writeString(FlowNodeFilterValue);
        dest.writeString(FlowNodeCreateDate);
        dest.writeString(FlowNodeCreateBy);
        // This is the last write, at position 32; a new field must be appended both here and at
        // the end of createFromParcel.
        dest.writeString(unread);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Parcelable requires this public static field named CREATOR; Android looks it up by that name
     * to rebuild single objects and arrays of this type.
     */
    public static final Parcelable.Creator<LiuChenInfor> CREATOR = new Parcelable.Creator<LiuChenInfor>() {
        @Override
        public LiuChenInfor[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new LiuChenInfor[size];
        }

        @Override
        public LiuChenInfor createFromParcel(Parcel source) {
            // Starts from a new instance whose "" defaults are then overwritten one by one, so
            // after reading, every field holds exactly the value that was written, null included.
            LiuChenInfor rb = new LiuChenInfor();
            // Reads follow the same 32-step order as writeToParcel. For example, the 15th
            // readString lands in FlowNodeKey because FlowNodeKey was the 15th writeString.
            rb.FlowNodeRunKey = source.readString();
            rb.FlowNodeRunFlow = source.readString();
            rb.FlowNodeRunFlowNode = source.readString();
            rb.FlowNodeRunUser = source.readString();
            rb.FlowNodeRunRecord = source.readString();
            rb.FlowNodeRunUnitExt = source.readString();
            rb.FlowNodeRunLibExt = source.readString();
            rb.FlowNodeRunTabExt = source.readString();
            rb.FlowNodeRunDate = source.readString();
            rb.FlowNodeRunSign = source.readString();
            rb.FlowNodeRunResult = source.readString();
            rb.FlowNodeRunStep = source.readString();
            rb.FlowNodeRunning = source.readString();
            rb.FlowNodeRunMemo = source.readString();
            rb.FlowNodeKey = source.readString();
            rb.FlowNodeFlow = source.readString();
            rb.FlowNodeStep = source.readString();
            rb.FlowNodeID = source.readString();
            rb.FlowNodeType = source.readString();
            rb.FlowNodeName = source.readString();
            rb.FlowNodeAuditType = source.readString();
            rb.FlowNodeAudit = source.readString();
            rb.FlowNodePrev = source.readString();
            rb.FlowNodePrevType = source.readString();
            rb.FlowNodeNext = source.readString();
            rb.FlowNodeNextType = source.readString();
            rb.FlowNodeFilterField = source.readString();
            rb.FlowNodeFilterOpt = source.readString();
            rb.FlowNodeFilterValue = source.readString();
            rb.FlowNodeCreateDate = source.readString();
            rb.FlowNodeCreateBy = source.readString();
            // Reading unread last matches its last place in writeToParcel.
            rb.unread = source.readString();
            return rb;
        }
    };
}
