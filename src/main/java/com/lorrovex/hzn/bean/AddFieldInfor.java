/*
 * Carries one field definition, 24 strings plus a saved flag, between Android components through a
 * Parcel. writeToParcel writes the strings in declaration order and then the flag as an int, and
 * CREATOR reads them back in that same order into a fresh instance. The getters and setters only
 * read and assign, so a setter may store null over an empty-string default. Adding or moving a
 * field needs the same change in both writeToParcel and createFromParcel, or every later value
 * lands in the wrong field.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of one field definition. Every string field defaults to an empty string, while a
 * parcel may carry null; saved marks a field whose value is kept after a submit.
 */
public class AddFieldInfor implements Parcelable{
    /**
     * These initialisers apply only to objects built with new; an object read from a parcel gets
     * whatever readString returns.
     */
    String FieldKey="";
    String UnitKey="";
    String TabKey="";
    String TABLEID="";
    String FieldID="";
    String FieldName="";
    String FieldType="";
    String FieldLength="";
    String FieldWidth="";
    String FieldNull="";
    String FunctGetValu="";
    String DefaultValue="";
    String SelectBS="";
    String ISMultiple="";
    String Calculation="";
    String Formula="";
    String FieldOrder="";
    String FieldShow="";
    String DataMax="";
    String DataMin="";
    String InputType="";
    String FieldIsList="";
    String CreateDate="";
    String CreateUser="";
    /**
     * Defaults to false on new instances.
     */
    boolean saved;

    /**
     * Getters return the stored reference as is, with no fallback for null.
     */
    public String getFieldKey() { return this.FieldKey; }
    public void setFieldKey(String FieldKey) { this.FieldKey = FieldKey; }
    public String getUnitKey() { return this.UnitKey; }
    public void setUnitKey(String UnitKey) { this.UnitKey = UnitKey; }
    public String getTabKey() { return this.TabKey; }
    public void setTabKey(String TabKey) { this.TabKey = TabKey; }
    public String getTABLEID() { return this.TABLEID; }
    public void setTABLEID(String TABLEID) { this.TABLEID = TABLEID; }
    public String getFieldID() { return this.FieldID; }
    public void setFieldID(String FieldID) { this.FieldID = FieldID; }
    public String getFieldName() { return this.FieldName; }
    public void setFieldName(String FieldName) { this.FieldName = FieldName; }
    public String getFieldType() { return this.FieldType; }
    public void setFieldType(String FieldType) { this.FieldType = FieldType; }
    public String getFieldLength() { return this.FieldLength; }
    public void setFieldLength(String FieldLength) { this.FieldLength = FieldLength; }
    public String getFieldWidth() { return this.FieldWidth; }
    public void setFieldWidth(String FieldWidth) { this.FieldWidth = FieldWidth; }
    public String getFieldNull() { return this.FieldNull; }
    public void setFieldNull(String FieldNull) { this.FieldNull = FieldNull; }
    public String getFunctGetValu() { return this.FunctGetValu; }
    public void setFunctGetValu(String FunctGetValu) { this.FunctGetValu = FunctGetValu; }
    public String getDefaultValue() { return this.DefaultValue; }
    public void setDefaultValue(String DefaultValue) { this.DefaultValue = DefaultValue; }
    public String getSelectBS() { return this.SelectBS; }
    public void setSelectBS(String SelectBS) { this.SelectBS = SelectBS; }
    public String getISMultiple() { return this.ISMultiple; }
    public void setISMultiple(String ISMultiple) { this.ISMultiple = ISMultiple; }
    public String getCalculation() { return this.Calculation; }
    public void setCalculation(String Calculation) { this.Calculation = Calculation; }
    public String getFormula() { return this.Formula; }
    public void setFormula(String Formula) { this.Formula = Formula; }
    public String getFieldOrder() { return this.FieldOrder; }
    public void setFieldOrder(String FieldOrder) { this.FieldOrder = FieldOrder; }
    public String getFieldShow() { return this.FieldShow; }
    public void setFieldShow(String FieldShow) { this.FieldShow = FieldShow; }
    public String getDataMax() { return this.DataMax; }
    public void setDataMax(String DataMax) { this.DataMax = DataMax; }
    public String getDataMin() { return this.DataMin; }
    public void setDataMin(String DataMin) { this.DataMin = DataMin; }
    public String getInputType() { return this.InputType; }
    public void setInputType(String InputType) { this.InputType = InputType; }
    public String getFieldIsList() { return this.FieldIsList; }
    public void setFieldIsList(String FieldIsList) { this.FieldIsList = FieldIsList; }
    public String getCreateDate() { return this.CreateDate; }
    public void setCreateDate(String CreateDate) { this.CreateDate = CreateDate; }
    public String getCreateUser() { return this.CreateUser; }
    public void setCreateUser(String CreateUser) { this.CreateUser = CreateUser; }
    /**
     * saved is a plain boolean, so unlike the String fields it is never null.
     */
    public boolean isSaved() { return this.saved; }
    public void setSaved(boolean saved) { this.saved = saved; }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not used; every value is written whatever its content.
        parcel.writeString(FieldKey);
        parcel.writeString(UnitKey);
        parcel.writeString(TabKey);
        parcel.writeString(TABLEID);
        parcel.writeString(FieldID);
        parcel.writeString(FieldName);
        parcel.writeString(FieldType);
        parcel.writeString(FieldLength);
        parcel.writeString(FieldWidth);
        parcel.writeString(FieldNull);
        parcel.writeString(FunctGetValu);
        parcel.writeString(DefaultValue);
        parcel.writeString(SelectBS);
        parcel.writeString(ISMultiple);
        parcel.writeString(Calculation);
        parcel.writeString(Formula);
        parcel.writeString(FieldOrder);
        parcel.writeString(FieldShow);
        parcel.writeString(DataMax);
        parcel.writeString(DataMin);
        parcel.writeString(InputType);
        parcel.writeString(FieldIsList);
        parcel.writeString(CreateDate);
        parcel.writeString(CreateUser);
        // The flag goes out as an int, 1 for true and 0 for false, and must stay the last value
        // written.
        parcel.writeInt(saved ? 1 : 0);
    }

    /**
     * Android finds the Creator of a Parcelable class through this public static field named
     * CREATOR, so its name and modifiers must stay.
     */
    public static final Creator<AddFieldInfor> CREATOR = new Creator<AddFieldInfor>(){
        @Override
        public AddFieldInfor[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new AddFieldInfor[size];
        }

        @Override
        public AddFieldInfor createFromParcel(Parcel source) {
            // Reads back in the same order as writeToParcel, 24 strings from FieldKey through
            // CreateUser, then the saved flag.
            AddFieldInfor o = new AddFieldInfor();
            o.FieldKey=source.readString();
            o.UnitKey=source.readString();
            o.TabKey=source.readString();
            o.TABLEID=source.readString();
            o.FieldID=source.readString();
            o.FieldName=source.readString();
            o.FieldType=source.readString();
            o.FieldLength=source.readString();
            o.FieldWidth=source.readString();
            o.FieldNull=source.readString();
            o.FunctGetValu=source.readString();
            o.DefaultValue=source.readString();
            o.SelectBS=source.readString();
            o.ISMultiple=source.readString();
            o.Calculation=source.readString();
            o.Formula=source.readString();
            o.FieldOrder=source.readString();
            o.FieldShow=source.readString();
            o.DataMax=source.readString();
            o.DataMin=source.readString();
            o.InputType=source.readString();
            o.FieldIsList=source.readString();
            o.CreateDate=source.readString();
            // CreateUser is the 24th string; the int read next only lines up if exactly 24 strings
            // were read before it.
            o.CreateUser=source.readString();
            // Any int other than 1 reads as false.
            o.saved=source.readInt()==1;
            return o;
        }
    };
}
