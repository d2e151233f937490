/*
 * Parcelable description of one field, holding its id, table id, name, a fieldbs value and a
 * display flag, all as strings.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 字段实体
 * ***/
public class FieldModel implements Parcelable {
	public static final Parcelable.Creator<FieldModel> CREATOR = new Parcelable.Creator<FieldModel>() {

		@Override
		public FieldModel[] newArray(int size) {
			return new FieldModel[size];
		}

		@Override
		public FieldModel createFromParcel(Parcel source) {
			return new FieldModel(source);
		}
	};
	String fieldID;
	String tableid;
	String fieldname;
	String fieldbs;
	String isDisplay;

	/**
	 * The display accessor pair reads and writes the isDisplay field, so the accessor name differs
	 * from the field name.
	 */
	public String getDisplay() {
		return isDisplay;
	}

	public void setDisplay(String isDisplay) {
		this.isDisplay = isDisplay;
	}

	public String getFieldbs() {
		return fieldbs;
	}

	public void setFieldbs(String fieldbs) {
		this.fieldbs = fieldbs;
	}

	public FieldModel() {
	}

	/**
	 * The read order mirrors writeToParcel: id, table id, name, fieldbs, display flag. The two
	 * methods must change together, or values shift into the wrong fields.
	 */
	public FieldModel(Parcel source) {
		fieldID = source.readString();
		tableid = source.readString();
		fieldname = source.readString();
		fieldbs = source.readString();
		isDisplay = source.readString();
	}

	public String getFieldID() {
		return fieldID;
	}

	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}

	public String getTableid() {
		return tableid;
	}

	public void setTableid(String tableid) {
		this.tableid = tableid;
	}

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fieldID);
		dest.writeString(tableid);
		dest.writeString(fieldname);
		dest.writeString(fieldbs);
		dest.writeString(isDisplay);
	}

}
