/*
 * Parcelable holder for one company entry with four string fields: key, code, name and number.
 * CREATOR rebuilds it through the Parcel constructor, so it can be placed in Intents and Bundles.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 公司列表内容
 * **/
public class CompanyInformation implements Parcelable {

	public static final Parcelable.Creator<CompanyInformation> CREATOR = new Parcelable.Creator<CompanyInformation>() {

		@Override
		public CompanyInformation[] newArray(int size) {
			return new CompanyInformation[size];
		}

		@Override
		public CompanyInformation createFromParcel(Parcel source) {
			return new CompanyInformation(source);
		}
	};
	/**
	 * The fields are package-private, so code outside the package reaches them only through the
	 * accessors.
	 */
	String EnterpriseKey;
	String EnterpriseCode;
	String EnterpriseName;
	String EnterpriseNO;

	public CompanyInformation() {
	}

	/**
	 * The read order must match writeToParcel: key, code, name, number. Because all four are
	 * strings, a mismatch shifts each value into the wrong field without any error.
	 */
	public CompanyInformation(Parcel source) {
		EnterpriseKey = source.readString();
		EnterpriseCode = source.readString();
		EnterpriseName = source.readString();
		EnterpriseNO = source.readString();
	}

	public String getEnterpriseKey() {
		return EnterpriseKey;
	}

	public void setEnterpriseKey(String enterpriseKey) {
		EnterpriseKey = enterpriseKey;
	}

	public String getEnterpriseCode() {
		return EnterpriseCode;
	}

	public void setEnterpriseCode(String enterpriseCode) {
		EnterpriseCode = enterpriseCode;
	}

	public String getEnterpriseName() {
		return EnterpriseName;
	}

	public void setEnterpriseName(String enterpriseName) {
		EnterpriseName = enterpriseName;
	}

	public String getEnterpriseNO() {
		return EnterpriseNO;
	}

	public void setEnterpriseNO(String enterpriseNO) {
		EnterpriseNO = enterpriseNO;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(EnterpriseKey);
		dest.writeString(EnterpriseCode);
		dest.writeString(EnterpriseName);
		dest.writeString(EnterpriseNO);
	}
}
