/*
 * Holds one record as thirty-two string fields with a getter and setter for each, and makes it a
 * Parcelable. Thirty-one of them, the fourteen FlowNodeRun fields followed by the seventeen
 * FlowNode fields, go through the Parcel. writeToParcel writes them in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into an instance built by the
 * implicit no-argument constructor. unread is not in that order, so a copy rebuilt from a Parcel
 * holds "" there whatever the source held. Setters store values as given, null included, with no
 * checks.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentApplyFlow implements Parcelable {
    /**
     * All fields start as "", so getters on a freshly constructed object never return null.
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
     * The seventeen FlowNode fields are written and read after the fourteen FlowNodeRun fields in
     * both Parcel methods, in the same relative order as they are declared here.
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
     * unread is declared last and neither writeToParcel nor createFromParcel touches it. A value
     * set before parcelling is not present on the rebuilt copy.
     */
    String unread = "";


    /**
     * This pair serves the one field the Parcel leaves out, so the value it returns belongs only
     * to this instance.
     */
    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    /**
     * Each getter returns the stored reference and each setter replaces it. A null passed to a
     * setter is later returned and also parcelled as null.
     */
    public String getFlowNodeRunKey() {
        return FlowNodeRunKey;
    }

    public void setFlowNodeRunKey(String FlowNodeRunKey) {
        this.FlowNodeRunKey = FlowNodeRunKey;
    }

    public String getFlowNodeRunFlow() {
        return FlowNodeRunFlow;
    }

    public void setFlowNodeRunFlow(String FlowNodeRunFlow) {
        this.FlowNodeRunFlow = FlowNodeRunFlow;
    }

    public String getFlowNodeRunFlowNode() {
        return FlowNodeRunFlowNode;
    }

    public void setFlowNodeRunFlowNode(String FlowNodeRunFlowNode) {
        this.FlowNodeRunFlowNode = FlowNodeRunFlowNode;
    }

    public String getFlowNodeRunUser() {
        return FlowNodeRunUser;
    }

    public void setFlowNodeRunUser(String FlowNodeRunUser) {
        this.FlowNodeRunUser = FlowNodeRunUser;
    }

    public String getFlowNodeRunRecord() {
        return FlowNodeRunRecord;
    }

    public void setFlowNodeRunRecord(String FlowNodeRunRecord) {
        this.FlowNodeRunRecord = FlowNodeRunRecord;
    }

    public String getFlowNodeRunUnitExt() {
        return FlowNodeRunUnitExt;
    }

    public void setFlowNodeRunUnitExt(String FlowNodeRunUnitExt) {
        this.FlowNodeRunUnitExt = FlowNodeRunUnitExt;
    }

    public String getFlowNodeRunLibExt() {
        return FlowNodeRunLibExt;
    }

    public void setFlowNodeRunLibExt(String FlowNodeRunLibExt) {
        this.FlowNodeRunLibExt = FlowNodeRunLibExt;
    }

    public String getFlowNodeRunTabExt() {
        return FlowNodeRunTabExt;
    }

    public void setFlowNodeRunTabExt(String FlowNodeRunTabExt) {
        this.FlowNodeRunTabExt = FlowNodeRunTabExt;
    }

    public String getFlowNodeRunDate() {
        return FlowNodeRunDate;
    }

    public void setFlowNodeRunDate(String FlowNodeRunDate) {
        this.FlowNodeRunDate = FlowNodeRunDate;
    }

    public String getFlowNodeRunSign() {
        return FlowNodeRunSign;
    }

    public void setFlowNodeRunSign(String FlowNodeRunSign) {
        this.FlowNodeRunSign = FlowNodeRunSign;
    }

    public String getFlowNodeRunResult() {
        return FlowNodeRunResult;
    }

    public void setFlowNodeRunResult(String FlowNodeRunResult) {
        this.FlowNodeRunResult = FlowNodeRunResult;
    }

    public String getFlowNodeRunStep() {
        return FlowNodeRunStep;
    }

    public void setFlowNodeRunStep(String FlowNodeRunStep) {
        this.FlowNodeRunStep = FlowNodeRunStep;
    }

    public String getFlowNodeRunning() {
        return FlowNodeRunning;
    }

    public void setFlowNodeRunning(String FlowNodeRunning) {
        this.FlowNodeRunning = FlowNodeRunning;
    }

    public String getFlowNodeRunMemo() {
        return FlowNodeRunMemo;
    }

    public void setFlowNodeRunMemo(String FlowNodeRunMemo) {
        this.FlowNodeRunMemo = FlowNodeRunMemo;
    }

    public String getFlowNodeKey() {
        return FlowNodeKey;
    }

    public void setFlowNodeKey(String FlowNodeKey) {
        this.FlowNodeKey = FlowNodeKey;
    }

    public String getFlowNodeFlow() {
        return FlowNodeFlow;
    }

    public void setFlowNodeFlow(String FlowNodeFlow) {
        this.FlowNodeFlow = FlowNodeFlow;
    }

    public String getFlowNodeStep() {
        return FlowNodeStep;
    }

    public void setFlowNodeStep(String FlowNodeStep) {
        this.FlowNodeStep = FlowNodeStep;
    }

    public String getFlowNodeID() {
        return FlowNodeID;
    }

    public void setFlowNodeID(String FlowNodeID) {
        this.FlowNodeID = FlowNodeID;
    }

    public String getFlowNodeType() {
        return FlowNodeType;
    }

    public void setFlowNodeType(String FlowNodeType) {
        this.FlowNodeType = FlowNodeType;
    }

    public String getFlowNodeName() {
        return FlowNodeName;
    }

    public void setFlowNodeName(String FlowNodeName) {
        this.FlowNodeName = FlowNodeName;
    }

    public String getFlowNodeAuditType() {
        return FlowNodeAuditType;
    }

    public void setFlowNodeAuditType(String FlowNodeAuditType) {
        this.FlowNodeAuditType = FlowNodeAuditType;
    }

    public String getFlowNodeAudit() {
        return FlowNodeAudit;
    }

    public void setFlowNodeAudit(String FlowNodeAudit) {
        this.FlowNodeAudit = FlowNodeAudit;
    }

    public String getFlowNodePrev() {
        return FlowNodePrev;
    }

    public void setFlowNodePrev(String FlowNodePrev) {
        this.FlowNodePrev = FlowNodePrev;
    }

    public String getFlowNodePrevType() {
        return FlowNodePrevType;
    }

    public void setFlowNodePrevType(String FlowNodePrevType) {
        this.FlowNodePrevType = FlowNodePrevType;
    }

    public String getFlowNodeNext() {
        return FlowNodeNext;
    }

    public void setFlowNodeNext(String FlowNodeNext) {
        this.FlowNodeNext = FlowNodeNext;
    }

    public String getFlowNodeNextType() {
        return FlowNodeNextType;
    }

    public void setFlowNodeNextType(String FlowNodeNextType) {
        this.FlowNodeNextType = FlowNodeNextType;
    }

    public String getFlowNodeFilterField() {
        return FlowNodeFilterField;
    }

    public void setFlowNodeFilterField(String FlowNodeFilterField) {
        this.FlowNodeFilterField = FlowNodeFilterField;
    }

    public String getFlowNodeFilterOpt() {
        return FlowNodeFilterOpt;
    }

    public void setFlowNodeFilterOpt(String FlowNodeFilterOpt) {
        this.FlowNodeFilterOpt = FlowNodeFilterOpt;
    }

    public String getFlowNodeFilterValue() {
        return FlowNodeFilterValue;
    }

    public void setFlowNodeFilterValue(String FlowNodeFilterValue) {
        this.FlowNodeFilterValue = FlowNodeFilterValue;
    }

    public String getFlowNodeCreateDate() {
        return FlowNodeCreateDate;
    }

    public void setFlowNodeCreateDate(String FlowNodeCreateDate) {
        this.FlowNodeCreateDate = FlowNodeCreateDate;
    }

    public String getFlowNodeCreateBy() {
        return FlowNodeCreateBy;
    }

    public void setFlowNodeCreateBy(String FlowNodeCreateBy) {
        this.FlowNodeCreateBy = FlowNodeCreateBy;
    }


    // 创建Parcelable.Creator接口实现对象
    public static final Creator<StudentApplyFlow> CREATOR = new Creator<StudentApplyFlow>() {
        // 读取Parcel里面的数据
        @Override
        public StudentApplyFlow createFromParcel(Parcel source) {
            // The new instance keeps its field initialisers, so unread stays "" while each of the
            // other thirty-one fields is overwritten below.
            StudentApplyFlow p = new StudentApplyFlow();
            // The first string read is the first one written, FlowNodeRunKey. The Parcel records
            // no names, so these reads must stay in step with writeToParcel. For example, deleting
            // the read of FlowNodeRunUser would put the FlowNodeRunRecord string into
            // FlowNodeRunUser and push each later value one field up.
            p.FlowNodeRunKey = source.readString();
            p.FlowNodeRunFlow = source.readString();
            p.FlowNodeRunFlowNode = source.readString();
            p.FlowNodeRunUser = source.readString();
            p.FlowNodeRunRecord = source.readString();
            p.FlowNodeRunUnitExt = source.readString();
            p.FlowNodeRunLibExt = source.readString();
            p.FlowNodeRunTabExt = source.readString();
            p.FlowNodeRunDate = source.readString();
            p.FlowNodeRunSign = source.readString();
            p.FlowNodeRunResult = source.readString();
            p.FlowNodeRunStep = source.readString();
            p.FlowNodeRunning = source.readString();
            p.FlowNodeRunMemo = source.readString();
            // FlowNodeKey is the fifteenth string in both methods, right after FlowNodeRunMemo;
            // keep that index aligned when adding or removing a field above it.
            p.FlowNodeKey = source.readString();
            p.FlowNodeFlow = source.readString();
            p.FlowNodeStep = source.readString();
            p.FlowNodeID = source.readString();
            p.FlowNodeType = source.readString();
            p.FlowNodeName = source.readString();
            p.FlowNodeAuditType = source.readString();
            p.FlowNodeAudit = source.readString();
            p.FlowNodePrev = source.readString();
            p.FlowNodePrevType = source.readString();
            p.FlowNodeNext = source.readString();
            p.FlowNodeNextType = source.readString();
            p.FlowNodeFilterField = source.readString();
            p.FlowNodeFilterOpt = source.readString();
            p.FlowNodeFilterValue = source.readString();
            p.FlowNodeCreateDate = source.readString();
            // FlowNodeCreateBy is the thirty-first and final read. Reading one more would take
            // data that follows this object in the Parcel.
            p.FlowNodeCreateBy = source.readString();
            return p;
        }

        // 返回指定大小的数组，用来接收Parcel数据
        @Override
        public StudentApplyFlow[] newArray(int size) {
            // Gives the Parcel an array whose slots all start as null, which it fills as it reads
            // each element.
            return new StudentApplyFlow[size];
        }
    } ;

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // flags is unused and every field is written as a string. writeString accepts null, so
        // null and "" stay distinct after a round trip.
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
        // From here on come the seventeen FlowNode fields, matching the read order that starts at
        // FlowNodeKey in createFromParcel.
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
        // Last of the thirty-one writes. A new parcelled field goes at the same position here and
        // in createFromParcel.
        dest.writeString(FlowNodeCreateBy);
    }
}
