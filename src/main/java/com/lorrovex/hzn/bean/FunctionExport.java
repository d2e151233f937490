/*
 * Plain holder for one group record: enterprise, unit and group keys, group name and memo, creator
 * and creation date, user key and user rights string. It is not Parcelable, and every accessor is
 * final, so subclasses cannot override them.
 */
package com.lorrovex.hzn.bean;

/***
 * 功能列表内容
 * ****/
public class FunctionExport {
	String EnterpriseKey;
	String UnitExt;
	String GroupKe;
	String GroupJG;
	String GroupTopJG;

	public final String getGroupTopJG() {
		return GroupTopJG;
	}

	public final void setGroupTopJG(String groupTopJG) {
		GroupTopJG = groupTopJG;
	}

	/**
	 * Fields are declared between the accessors; their order carries no meaning, since the class
	 * has no serialization code.
	 */
	String GroupName;

	public final String getUserEmpower() {
		return UserEmpower;
	}

	public final void setUserEmpower(String userEmpower) {
		UserEmpower = userEmpower;
	}

	public final String getUserKey() {
		return UserKey;
	}

	public final void setUserKey(String userKey) {
		UserKey = userKey;
	}

	String GroupMemo;
	String CreateUser;
	String CreateDate;
	String UserKey;
	String UserEmpower;

	public final String getEnterpriseKey() {
		return EnterpriseKey;
	}

	public final void setEnterpriseKey(String enterpriseKey) {
		EnterpriseKey = enterpriseKey;
	}

	/**
	 * The getter and setter keep the field's name GroupKe as it stands.
	 */
	public final String getGroupKe() {
		return GroupKe;
	}

	public final void setGroupKe(String groupKe) {
		GroupKe = groupKe;
	}

	public final String getGroupName() {
		return GroupName;
	}

	public final void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public final String getUnitExt() {
		return UnitExt;
	}

	public final void setUnitExt(String unitExt) {
		UnitExt = unitExt;
	}

	public final String getGroupJG() {
		return GroupJG;
	}

	public final void setGroupJG(String groupJG) {
		GroupJG = groupJG;
	}

	public final String getCreateDate() {
		return CreateDate;
	}

	public final void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public final String getCreateUser() {
		return CreateUser;
	}

	public final void setCreateUser(String createUser) {
		CreateUser = createUser;
	}

	public final String getGroupMemo() {
		return GroupMemo;
	}

	public final void setGroupMemo(String groupMemo) {
		GroupMemo = groupMemo;
	}
}
