/*
 * Describes one field through thirteen string attributes plus an untyped otherData slot, and
 * implements Parcelable. writeToParcel writes the thirteen strings in declaration order, and
 * CREATOR.createFromParcel reads them back in that order into a new instance. otherData is neither
 * written nor read, so an unparceled copy has otherData null whatever the original held.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldInfor implements Parcelable {

    /**
     * Every attribute is stored as a string, including ones such as fieldLength whose values may
     * be numeric, so a caller must parse such a value before using it as a number. The default is
     * "".
     */
    String fieldId="";
    String fieldName="";
    String fieldValue="";
    String fieldUnit="";
    String fieldLib="";
    String fieldTab="";
    String fieldQuery="";
    String fieldAdd="";
    String fieldEdit="";
    String fieldDel="";
    String fieldFlag="";
    String fieldType="";
    String fieldLength="";

    /**
     * Typed as Object so any extra payload can be attached. Callers must cast it when reading, and
     * a wrong cast fails at runtime with ClassCastException.
     */
    Object otherData = null;



    public String getfieldId () {
        return fieldId;
    }
    public void setfieldId (String Value) {
        this.fieldId = Value;
    }
    public String getfieldName () {
        return fieldName;
    }
    public void setfieldName (String Value) {
        this.fieldName = Value;
    }
    public String getfieldValue () {
        return fieldValue;
    }
    public void setfieldValue (String Value) {
        this.fieldValue = Value;
    }
    public String getfieldUnit () {
        return fieldUnit;
    }
    public void setfieldUnit (String Value) {
        this.fieldUnit = Value;
    }
    public String getfieldLib () {
        return fieldLib;
    }
    public void setfieldLib (String Value) {
        this.fieldLib = Value;
    }
    public String getfieldTab () {
        return fieldTab;
    }
    public void setfieldTab (String Value) {
        this.fieldTab = Value;
    }
    public String getfieldQuery () {
        return fieldQuery;
    }
    public void setfieldQuery (String Value) {
        this.fieldQuery = Value;
    }
    public String getfieldAdd () {
        return fieldAdd;
    }
    public void setfieldAdd (String Value) {
        this.fieldAdd = Value;
    }
    public String getfieldEdit () {
        return fieldEdit;
    }
    public void setfieldEdit (String Value) {
        this.fieldEdit = Value;
    }
    public String getfieldDel () {
        return fieldDel;
    }
    public void setfieldDel (String Value) {
        this.fieldDel = Value;
    }
    public String getfieldFlag () {
        return fieldFlag;
    }
    public void setfieldFlag (String Value) {
        this.fieldFlag = Value;
    }
    public String getfieldType () {
        return fieldType;
    }
    public void setfieldType (String Value) {
        this.fieldType = Value;
    }
    public String getfieldLength () {
        return fieldLength;
    }
    public void setfieldLength (String Value) {
        this.fieldLength = Value;
    }

    /**
     * Returns the same reference that was stored; no copy is made.
     */
    public Object getOtherData() {
        return otherData;
    }

    public void setOtherData(Object otherData) {
        this.otherData = otherData;
    }

    public static final Creator<FieldInfor> CREATOR = new Creator<FieldInfor>() {
        @Override
        public FieldInfor[] newArray(int size) {
            return new FieldInfor[size];
        }

        @Override
        public FieldInfor createFromParcel(Parcel parcel) {
            // A fresh instance has every string set to "" and otherData null; the reads below
            // overwrite the thirteen strings.
            FieldInfor DynamicInfor = new FieldInfor();
            // This sequence must match writeToParcel exactly. Inserting a read here without the
            // matching write would shift every later field, so that, for example, fieldName would
            // receive the fieldValue string.
            DynamicInfor.fieldId =parcel.readString();
            DynamicInfor.fieldName =parcel.readString();
            DynamicInfor.fieldValue =parcel.readString();
            DynamicInfor.fieldUnit =parcel.readString();
            DynamicInfor.fieldLib =parcel.readString();
            DynamicInfor.fieldTab =parcel.readString();
            DynamicInfor.fieldQuery =parcel.readString();
            DynamicInfor.fieldAdd =parcel.readString();
            DynamicInfor.fieldEdit =parcel.readString();
            DynamicInfor.fieldDel =parcel.readString();
            DynamicInfor.fieldFlag =parcel.readString();
            DynamicInfor.fieldType =parcel.readString();
            DynamicInfor.fieldLength =parcel.readString();




            return DynamicInfor;
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; these thirteen writes define the parcel layout.
        dest.writeString(this.fieldId);
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
        dest.writeString(this.fieldUnit);
        dest.writeString(this.fieldLib);
        dest.writeString(this.fieldTab);
        dest.writeString(this.fieldQuery);
        dest.writeString(this.fieldAdd);
        dest.writeString(this.fieldEdit);
        dest.writeString(this.fieldDel);
        dest.writeString(this.fieldFlag);
        dest.writeString(this.fieldType);
        dest.writeString(this.fieldLength);
    }
}
