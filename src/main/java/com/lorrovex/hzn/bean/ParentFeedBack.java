/*
 * Holds eight strings and makes them Parcelable. Its CREATOR builds an empty instance with the
 * no-argument constructor and then fills it through the setters, calling them in the same order in
 * which writeToParcel writes the fields.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentFeedBack implements Parcelable {
	String JHXKEYA;
	String JHXKEYB;
	String TeaName;
	String A04001;
	String A04002;
	String StuName;
	String A04003;
	String A04004;

	/**
	 * Gives every field an empty string, so getters return non-null until a setter or a parcel
	 * read supplies null.
	 */
	public ParentFeedBack(){
		JHXKEYA="";
		JHXKEYB="";
		TeaName="";
		A04001="";
		A04002="";
		StuName="";
		A04003="";
		A04004="";

	}
	public String getJHXKEYA() {
		return JHXKEYA;
	}

	public void setJHXKEYA(String value) {
		this.JHXKEYA = value;
	}

	public String getJHXKEYB() {
		return JHXKEYB;
	}

	public void setJHXKEYB(String value) {
		this.JHXKEYB = value;
	}

	public String getTeaName() {
		return TeaName;
	}

	public void setTeaName(String value) {
		this.TeaName = value;
	}

	public String getA04001() {
		return A04001;
	}

	public void setA04001(String value) {
		this.A04001 = value;
	}

	public String getA04002() {
		return A04002;
	}

	public void setA04002(String value) {
		this.A04002 = value;
	}

	public String getStuName() {
		return StuName;
	}

	public void setStuName(String value) {
		this.StuName = value;
	}

	public String getA04003() {
		return A04003;
	}

	public void setA04003(String value) {
		this.A04003 = value;
	}

	public String getA04004() {
		return A04004;
	}

	public void setA04004(String value) {
		this.A04004 = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the contract with createFromParcel. Flags are ignored, and no file
	 * descriptors are written, which matches describeContents returning 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(JHXKEYA);
		dest.writeString(JHXKEYB);
		dest.writeString(TeaName);
		dest.writeString(A04001);
		dest.writeString(A04002);
		dest.writeString(StuName);
		dest.writeString(A04003);
		dest.writeString(A04004);


	}

	public static final Parcelable.Creator<ParentFeedBack> CREATOR =
	new Parcelable.Creator<ParentFeedBack>() {
		// Starts from the no-argument constructor, but each setter then overwrites the empty
		// default with whatever was read, including null; the eight reads must follow the write
		// order exactly.
		public ParentFeedBack createFromParcel(Parcel in) {
			ParentFeedBack feedBack =new ParentFeedBack();
			feedBack.setJHXKEYA(in.readString());
			feedBack.setJHXKEYB(in.readString());
			feedBack.setTeaName(in.readString());
			feedBack.setA04001(in.readString());
			feedBack.setA04002(in.readString());
			feedBack.setStuName(in.readString());
			feedBack.setA04003(in.readString());
			feedBack.setA04004(in.readString());
			return feedBack;
		}
		public ParentFeedBack[] newArray(int size) {
			return new ParentFeedBack[size];
		}
	};


}
