/*
 * Carries thirteen string fields and makes them Parcelable so the object can be passed through a
 * Parcel. CREATOR rebuilds an instance through the Parcel constructor, which reads the fields back
 * in exactly the order writeToParcel wrote them. Everything else is plain getters and setters that
 * store and return the references as given, with no checks.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功 能：课表实体类
 */
public class TimeTableContent implements Parcelable {

	String Grade;
	String Subject;
	String ddress;
	String Result;
	String start_date;
	String start_time;
	String end_time;
	String CTKey;
	String CTCount;
	String CT_week;
	String signTime;
	String sign_pic;
	String sign_pos;
	
	
	
	
	/**
	 * Leaves every field null; callers fill them through the setters.
	 */
	public TimeTableContent() {

	}


    /**
     * Positional decoding: each readString takes the next value, so this order must match
     * writeToParcel one for one. A field added, removed or moved in only one of the two lists
     * shifts every later field. Null fields survive the round trip because writeString and
     * readString carry null.
     */
    protected TimeTableContent(Parcel in) {
          Grade = in.readString();
          Subject = in.readString();
          ddress = in.readString();
          Result = in.readString();
          start_date = in.readString();
          start_time = in.readString();
          end_time = in.readString();
          CTKey = in.readString();
          CTCount = in.readString();
          CT_week = in.readString();
          signTime = in.readString();
          sign_pic = in.readString();
          sign_pos = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
          dest.writeString(Grade);
          dest.writeString(Subject);
          dest.writeString(ddress);
          dest.writeString(Result);
          dest.writeString(start_date);
          dest.writeString(start_time);
          dest.writeString(end_time);
          dest.writeString(CTKey);
          dest.writeString(CTCount);
          dest.writeString(CT_week);
          dest.writeString(signTime);
          dest.writeString(sign_pic);
          dest.writeString(sign_pos);
    }

    @Override
    public int describeContents() {
          return 0;
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of nulls.
     */
    public static final Creator<TimeTableContent> CREATOR = new Creator<TimeTableContent>() {
        @Override
        public TimeTableContent createFromParcel(Parcel in) {
              return new TimeTableContent(in);
        }

        @Override
        public TimeTableContent[] newArray(int size) {
              return new TimeTableContent[size];
        }
    };

    public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public String getDdress() {
		return ddress;
	}

	public void setDdress(String ddress) {
		this.ddress = ddress;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getCTKey() {
		return CTKey;
	}

	public void setCTKey(String cTKey) {
		CTKey = cTKey;
	}

	public String getCTCount() {
		return CTCount;
	}

	public void setCTCount(String cTCount) {
		CTCount = cTCount;
	}

	public String getCT_week() {
		return CT_week;
	}

	public void setCT_week(String cT_week) {
		CT_week = cT_week;
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public String getSign_pic() {
		return sign_pic;
	}

	public void setSign_pic(String sign_pic) {
		this.sign_pic = sign_pic;
	}

	public String getSign_pos() {
		return sign_pos;
	}

	public void setSign_pos(String sign_pos) {
		this.sign_pos = sign_pos;
	}



}
