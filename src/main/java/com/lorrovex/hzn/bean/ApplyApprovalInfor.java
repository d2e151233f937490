/*
 * Holds the display data for one apply/approval flow entry: five flow strings plus an unread
 * count, all starting as empty strings. Only the five flow strings travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle them in the same order, because a
 * Parcel is read back strictly in sequence.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 申请、审批模块信息
 */
public class ApplyApprovalInfor implements Parcelable {
	String FlowKey = "";// 功能主键A0003
	String FlowName = "";// 功能名称A0004
	String FlowColor = "";// A0005
	String FlowType = "";// A0006
	String FlowIcon = "";// A0007
	/**
	 * Not written by writeToParcel, so a copy rebuilt by CREATOR keeps the empty-string default
	 * here.
	 */
	String unreadcount = "";// 未读的数量

	public String getUnreadcount() {
		return unreadcount;
	}

	public void setUnreadcount(String unreadcount) {
		this.unreadcount = unreadcount;
	}

	public String getFlowKey() {
		return FlowKey;
	}

	public void setFlowKey(String flowKey) {
		FlowKey = flowKey;
	}

	public String getFlowName() {
		return FlowName;
	}

	public void setFlowName(String flowName) {
		FlowName = flowName;
	}

	public String getFlowColor() {
		return FlowColor;
	}

	public void setFlowColor(String flowColor) {
		FlowColor = flowColor;
	}

	public String getFlowType() {
		return FlowType;
	}

	public void setFlowType(String flowType) {
		FlowType = flowType;
	}

	public String getFlowIcon() {
		return FlowIcon;
	}

	public void setFlowIcon(String flowIcon) {
		FlowIcon = flowIcon;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is FlowKey, FlowName, FlowColor, FlowType, FlowIcon, and a new field
		// must take the same position in createFromParcel.
		dest.writeString(FlowKey);
		dest.writeString(FlowName);
		dest.writeString(FlowColor);
		dest.writeString(FlowType);
		dest.writeString(FlowIcon);
	}

	public static final Parcelable.Creator<ApplyApprovalInfor> CREATOR = new Parcelable.Creator<ApplyApprovalInfor>() {

		@Override
		public ApplyApprovalInfor[] newArray(int size) {
			return new ApplyApprovalInfor[size];
		}

		@Override
		public ApplyApprovalInfor createFromParcel(Parcel source) {
			// Built with the default constructor, then each field is overwritten in write order; a
			// null written earlier reads back as null, not as the empty default.
			ApplyApprovalInfor applyApprovalInfor = new ApplyApprovalInfor();
			applyApprovalInfor.FlowKey = source.readString();
			applyApprovalInfor.FlowName = source.readString();
			applyApprovalInfor.FlowColor = source.readString();
			applyApprovalInfor.FlowType = source.readString();
			applyApprovalInfor.FlowIcon = source.readString();
			return applyApprovalInfor;
		}
	};
}
