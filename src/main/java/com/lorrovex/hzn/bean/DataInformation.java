/*
 * Parcelable container for ten DataConstructor values, seven under JHXKEY names and three under
 * Field names, passed between components as one object. Each value is written as a nested
 * Parcelable, so DataConstructor must itself implement Parcelable. CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataInformation implements Parcelable {
	public static final Parcelable.Creator<DataInformation> CREATOR = new Creator<DataInformation>() {

		@Override
		public DataInformation[] newArray(int size) {
			return new DataInformation[size];
		}

		@Override
		public DataInformation createFromParcel(Parcel source) {
			return new DataInformation(source);
		}
	};

	/**
	 * The declaration order here differs from the parcel order; only the order used in the Parcel
	 * constructor and writeToParcel matters.
	 */
	DataConstructor Field001;
	DataConstructor Field002;
	DataConstructor Field003;
	DataConstructor JHXKEYE;
	DataConstructor JHXKEYF;
	DataConstructor JHXKEYG;

	/**
	 * The empty constructor leaves all ten fields null until the setters fill them.
	 */
	public DataInformation() {
	}

	DataConstructor JHXKEYA;
	DataConstructor JHXKEYB;
	DataConstructor JHXKEYC;
	DataConstructor JHXKEYD;

	public DataConstructor getJHXKEYA() {
		return JHXKEYA;
	}

	public void setJHXKEYA(DataConstructor jHXKEYA) {
		JHXKEYA = jHXKEYA;
	}

	public DataConstructor getJHXKEYB() {
		return JHXKEYB;
	}

	public void setJHXKEYB(DataConstructor jHXKEYB) {
		JHXKEYB = jHXKEYB;
	}

	public DataConstructor getJHXKEYC() {
		return JHXKEYC;
	}

	public void setJHXKEYC(DataConstructor jHXKEYC) {
		JHXKEYC = jHXKEYC;
	}

	public DataConstructor getJHXKEYD() {
		return JHXKEYD;
	}

	public void setJHXKEYD(DataConstructor jHXKEYD) {
		JHXKEYD = jHXKEYD;
	}

	public DataConstructor getJHXKEYE() {
		return JHXKEYE;
	}

	public void setJHXKEYE(DataConstructor jHXKEYE) {
		JHXKEYE = jHXKEYE;
	}

	public DataConstructor getJHXKEYF() {
		return JHXKEYF;
	}

	public void setJHXKEYF(DataConstructor jHXKEYF) {
		JHXKEYF = jHXKEYF;
	}

	public DataConstructor getJHXKEYG() {
		return JHXKEYG;
	}

	public void setJHXKEYG(DataConstructor jHXKEYG) {
		JHXKEYG = jHXKEYG;
	}

	public DataConstructor getField001() {
		return Field001;
	}

	public void setField001(DataConstructor field001) {
		Field001 = field001;
	}

	public DataConstructor getField002() {
		return Field002;
	}

	public void setField002(DataConstructor field002) {
		Field002 = field002;
	}

	public DataConstructor getField003() {
		return Field003;
	}

	public void setField003(DataConstructor field003) {
		Field003 = field003;
	}

	/**
	 * Reads JHXKEYA through JHXKEYG and then Field001 to Field003, the same order writeToParcel
	 * writes them. DataConstructor's class loader is passed so the nested type can be found, and a
	 * field written as null comes back as null.
	 */
	public DataInformation(Parcel source) {
		JHXKEYA = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYB = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYC = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYD = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYE = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYF = source.readParcelable(DataConstructor.class.getClassLoader());
		JHXKEYG = source.readParcelable(DataConstructor.class.getClassLoader());
		Field001 = source.readParcelable(DataConstructor.class.getClassLoader());
		Field002 = source.readParcelable(DataConstructor.class.getClassLoader());
		Field003 = source.readParcelable(DataConstructor.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(JHXKEYA, flags);
		dest.writeParcelable(JHXKEYB, flags);
		dest.writeParcelable(JHXKEYC, flags);
		dest.writeParcelable(JHXKEYD, flags);
		dest.writeParcelable(JHXKEYE, flags);
		dest.writeParcelable(JHXKEYF, flags);
		dest.writeParcelable(JHXKEYG, flags);
		dest.writeParcelable(Field001, flags);
		dest.writeParcelable(Field002, flags);
		dest.writeParcelable(Field003, flags);
	}

}
