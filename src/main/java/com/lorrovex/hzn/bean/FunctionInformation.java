/*
 * Parcelable description of one function entry, with twelve string fields: mobile key, enterprise
 * key and name, function name, unit, library and table keys, icon id, function type, user type,
 * URL and order. MynewsAdapter combines EnterpriseKey, UnitKey, LibKey and TabreKey into its table
 * name and passes the object on to each SlideView2 row.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionInformation implements Parcelable {
	public static final Parcelable.Creator<FunctionInformation> CREATOR = new Parcelable.Creator<FunctionInformation>() {

		@Override
		public FunctionInformation[] newArray(int size) {
			return new FunctionInformation[size];
		}

		@Override
		public FunctionInformation createFromParcel(Parcel source) {
			return new FunctionInformation(source);
		}
	};
	String MobileKey;
	String EnterpriseKey;
	String Enterprise;
	String FuncName;
	String UnitKey;
	String LibKey;
	String TabreKey;
	String IconID;
	String FuncTybe;
	String UserTybr;
	String Url;
	String FuncOrder;
	/**
	 * The empty constructor leaves every field null; callers fill them through the setters.
	 */
	public FunctionInformation() {

	}
	/**
	 * Reads the twelve strings in the same order writeToParcel writes them. Because all are
	 * strings, changing one method alone silently shifts values into the wrong fields.
	 */
	public FunctionInformation(Parcel source) {
		MobileKey = source.readString();
		EnterpriseKey = source.readString();
		Enterprise = source.readString();
		FuncName = source.readString();
		UnitKey = source.readString();
		LibKey = source.readString();
		TabreKey = source.readString();
		IconID = source.readString();
		FuncTybe = source.readString();
		UserTybr = source.readString();
		Url = source.readString();
		FuncOrder = source.readString();
	}

	public String getMobileKey() {
		return MobileKey;
	}

	public void setMobileKey(String mobileKey) {
		MobileKey = mobileKey;
	}

	public String getEnterpriseKey() {
		return EnterpriseKey;
	}

	public void setEnterpriseKey(String enterpriseKey) {
		EnterpriseKey = enterpriseKey;
	}

	public String getEnterprise() {
		return Enterprise;
	}

	public void setEnterprise(String enterprise) {
		Enterprise = enterprise;
	}

	public String getFuncName() {
		return FuncName;
	}

	public void setFuncName(String funcName) {
		FuncName = funcName;
	}

	public String getUnitKey() {
		return UnitKey;
	}

	public void setUnitKey(String unitKey) {
		UnitKey = unitKey;
	}

	public String getLibKey() {
		return LibKey;
	}

	public void setLibKey(String libKey) {
		LibKey = libKey;
	}

	public String getTabreKey() {
		return TabreKey;
	}

	public void setTabreKey(String tabreKey) {
		TabreKey = tabreKey;
	}

	public String getIconID() {
		return IconID;
	}

	public void setIconID(String iconID) {
		IconID = iconID;
	}

	public String getFuncTybe() {
		return FuncTybe;
	}

	public void setFuncTybe(String funcTybe) {
		FuncTybe = funcTybe;
	}

	public String getUserTybr() {
		return UserTybr;
	}

	public void setUserTybr(String userTybr) {
		UserTybr = userTybr;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

	public String getFuncOrder() {
		return FuncOrder;
	}

	public void setFuncOrder(String funcOrder) {
		FuncOrder = funcOrder;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(MobileKey);
		dest.writeString(EnterpriseKey);
		dest.writeString(Enterprise);
		dest.writeString(FuncName);
		dest.writeString(UnitKey);
		dest.writeString(LibKey);
		dest.writeString(TabreKey);
		dest.writeString(IconID);
		dest.writeString(FuncTybe);
		dest.writeString(UserTybr);
		dest.writeString(Url);
		dest.writeString(FuncOrder);
	}

}
