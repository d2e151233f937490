/*
 * Parcelable holder for five advert strings: enterprise key, display, time, URL and start page.
 * The fields are public and can also be reached through getters and setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Advert implements Parcelable {
	public static final Parcelable.Creator<Advert> CREATOR = new Creator<Advert>() {

		@Override
		public Advert[] newArray(int size) {
			return new Advert[size];
		}

		@Override
		public Advert createFromParcel(Parcel source) {
			return new Advert(source);
		}
	};
	public String EnterpriseKey;
	public String Display;
	public String Time;
	public String URL;
	public String StartPage;
	
	public String getEnterpriseKey() {
		return EnterpriseKey;
	}

	public void setEnterpriseKey(String enterpriseKey) {
		EnterpriseKey = enterpriseKey;
	}

	public String getDisplay() {
		return Display;
	}

	public void setDisplay(String display) {
		Display = display;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String uRL) {
		URL = uRL;
	}

	public String getStartPage() {
		return StartPage;
	}

	public void setStartPage(String startPage) {
		StartPage = startPage;
	}

	/**
	 * Reads the strings back in the order writeToParcel writes them. Adding or moving a field
	 * means changing both methods together, or values land in the wrong fields.
	 */
	public Advert(Parcel source) {
		EnterpriseKey = source.readString();
		Display = source.readString();
		Time = source.readString();
		URL = source.readString();
		StartPage = source.readString();
	}

	public Advert() {
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(EnterpriseKey);
		dest.writeString(Display);
		dest.writeString(Time);
		dest.writeString(URL);
		dest.writeString(StartPage);
	}

}
