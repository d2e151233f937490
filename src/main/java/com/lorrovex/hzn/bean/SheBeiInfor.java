/*
 * Holds one record of string settings plus a nullable check flag and moves it between Android
 * components through a Parcel. Every value is a String except ischeck, and each has a plain getter
 * and setter that store and return the reference unchanged. writeToParcel writes 69 strings in a
 * fixed sequence followed by one byte for ischeck, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. The two sequences are the only link between
 * writer and reader, so adding, removing or moving a field means editing both in step.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is protected and takes a Parcel, so code outside this package and its
 * subclasses obtains instances through CREATOR; there is no no-argument constructor.
 */
public class SheBeiInfor implements Parcelable {

    /**
     * Every String field starts as the empty string and has package access, so classes in
     * com.lorrovex.hzn.bean can read or assign it directly without the setters. The initializer
     * only lasts until the constructor body runs: the Parcel constructor replaces each field with
     * whatever was read, so after unparcelling a field holds the written value, which may be null,
     * not the empty default.
     */
    String AttdDeviceKey = "";
    String AttdDeviceID = "";
    String AttdDeviceName = "";
    String AttdDeviceEnterprise = "";
    String AttdDeviceSN = "";
    String AttdDeviceCreatedOn = "";
    String AttdDeviceCreatedBy = "";
    String AttdDeviceType = "";
    String AttdDeviceKQType = "";
    String CarIDType = "";
    String DHBDFS = "";
    String AttdDevicePhone = "";
    String AttdDeviceActive = "";
    String AttdDeviceLogDate = "";
    String AttdDeviceGLHJBH = "";
    String AttdDeviceZT = "";
    String AttdDeviceDC = "";
    String AttdDeviceSB= "";
    String AttdDeviceWK= "";
    String AttdDeviceIMSI= "";
    String AttdDeviceVer= "";
    String AttdEmpTable= "";
    String AttdEmpAttdTable= "";
    String AttdEmpCallTable= "";
    String AttdEmpNameField= "";
    String AttdEmpCardField= "";
    String AttdEmpDepartField= "";
    String AttdEmpDepartBS= "";
    String AttdMemTable= "";
    String AttdMemAttdTable= "";
    String AttdMemCallTable= "";
    String AttdMemNameField= "";
    String AttdMemCardField= "";
    String AttdMemDepartField= "";
    String AttdMemDepartBS= "";
    String AttdMemJDFS= "";
    String AttdMemJDFSBS= "";
    String AttdMemTTSType= "";
    String AttdDeviceEnterpriseNO= "";
    String AttdMemUpFieldID= "";
    String AttdEmpUpFieldID= "";
    String AttdGeTuiID= "";
    String AttdDeviceTypeText= "";
    String AttdDeviceKQTypeText= "";
    String CarIDTypeText= "";
    String DHBDFSText= "";
    String AttdDeviceActiveText= "";
    String AttdDeviceZTText= "";
    String AttdMemTTSTypeText= "";
    String AttdDeviceCreatedByText= "";

    /**
     * These three are parcelled between AttdDeviceCreatedByText and AttdWeekJuge, in this order,
     * in both the write and the read sequence.
     */
    String AttdSSBH = "";
    String AttdRoom = "";
    String AttdVoice = "";

    /**
     * The fields from AttdWeekJuge to AttdNotOpenPushText are parcelled in declaration order,
     * right after AttdVoice.
     */
    String AttdWeekJuge = "";
    String AttdWeekJugeText = "";
    String AttdCounter = "";
    String AttdCounterText = "";
    String AttdCountTotal = "";
    String AttdCameraType = "";
    String AttdCameraTypeText = "";
    String AttdApartTimeOpen = "";
    String AttdApartTimeOpenText = "";
    String AttdNotOpenPush = "";
    String AttdNotOpenPushText = "";
    /**
     * A boxed Boolean, so it can be null as well as true or false, and the parcel format keeps all
     * three states. It starts as false but is overwritten by the Parcel constructor like the
     * strings. Callers that unbox getIscheck() into a boolean get a NullPointerException when it
     * holds null.
     */
    Boolean ischeck=false;

    /**
     * Declared after ischeck but written and read before its byte, as the last five strings;
     * declaration order is not parcel order here, so follow writeToParcel when changing the
     * format.
     */
    String AttdOrg="";
    String AttdChildType="";
    String AttdOnScreen="";
    String AttdOffScreen="";
    String AttdCardSplit="";

    /**
     * Android's Parcel machinery looks up this public static field by the name CREATOR to rebuild
     * instances, so the name and the static modifier must stay. createFromParcel hands the parcel,
     * positioned at this object's data, to the protected constructor.
     */
    public static final Parcelable.Creator<SheBeiInfor> CREATOR = new Parcelable.Creator<SheBeiInfor>() {

        @Override
        public SheBeiInfor createFromParcel(Parcel source){
            // A new instance is built on each call; nothing is cached or shared between calls.
            return new SheBeiInfor(source);
        }

        @Override
        public SheBeiInfor[] newArray(int size){
            // Returns an array of the requested length with every slot null for the framework to
            // fill; a negative size throws NegativeArraySizeException.
            return new SheBeiInfor[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each readString consumes
     * the next string in the parcel, so one missing, extra or swapped line shifts every later
     * field and the final byte. For example, reading AttdDeviceID before AttdDeviceKey would swap
     * the two values silently, because both are strings and nothing checks the match.
     */
    protected SheBeiInfor(Parcel in) {
        // AttdDeviceKey is the first value written, so it must be the first one read.
        this.AttdDeviceKey = in.readString();
        this.AttdDeviceID = in.readString();
        this.AttdDeviceName = in.readString();
        this.AttdDeviceEnterprise = in.readString();
        this.AttdDeviceSN = in.readString();
        this.AttdDeviceCreatedOn = in.readString();
        this.AttdDeviceCreatedBy = in.readString();
        this.AttdDeviceType = in.readString();
        this.AttdDeviceKQType = in.readString();
        this.CarIDType = in.readString();
        this.DHBDFS = in.readString();
        this.AttdDevicePhone = in.readString();
        this.AttdDeviceActive = in.readString();
        this.AttdDeviceLogDate = in.readString();
        this.AttdDeviceGLHJBH = in.readString();
        this.AttdDeviceZT = in.readString();
        this.AttdDeviceDC = in.readString();
        this.AttdDeviceSB = in.readString();
        this.AttdDeviceWK = in.readString();
        this.AttdDeviceIMSI = in.readString();
        this.AttdDeviceVer = in.readString();
        this.AttdEmpTable = in.readString();
        this.AttdEmpAttdTable = in.readString();
        this.AttdEmpCallTable = in.readString();
        this.AttdEmpNameField = in.readString();
        this.AttdEmpCardField = in.readString();
        this.AttdEmpDepartField = in.readString();
        this.AttdEmpDepartBS = in.readString();
        this.AttdMemTable = in.readString();
        this.AttdMemAttdTable = in.readString();
        this.AttdMemCallTable = in.readString();
        this.AttdMemNameField = in.readString();
        this.AttdMemCardField = in.readString();
        this.AttdMemDepartField = in.readString();
        this.AttdMemDepartBS = in.readString();
        this.AttdMemJDFS = in.readString();
        this.AttdMemJDFSBS = in.readString();
        this.AttdMemTTSType = in.readString();
        this.AttdDeviceEnterpriseNO = in.readString();
        this.AttdMemUpFieldID = in.readString();
        this.AttdEmpUpFieldID = in.readString();
        this.AttdGeTuiID = in.readString();
        this.AttdDeviceTypeText = in.readString();
        this.AttdDeviceKQTypeText = in.readString();
        this.CarIDTypeText = in.readString();
        this.DHBDFSText = in.readString();
        this.AttdDeviceActiveText = in.readString();
        this.AttdDeviceZTText = in.readString();
        this.AttdMemTTSTypeText = in.readString();
        this.AttdDeviceCreatedByText = in.readString();
        // These three reads match the writes of AttdSSBH, AttdRoom and AttdVoice, which follow
        // AttdDeviceCreatedByText.
        this.AttdSSBH = in.readString();
        this.AttdRoom = in.readString();
        this.AttdVoice = in.readString();
        this.AttdWeekJuge = in.readString();
        this.AttdWeekJugeText = in.readString();
        this.AttdCounter = in.readString();
        this.AttdCounterText = in.readString();
        this.AttdCountTotal = in.readString();
        this.AttdCameraType = in.readString();
        this.AttdCameraTypeText = in.readString();
        this.AttdApartTimeOpen = in.readString();
        this.AttdApartTimeOpenText = in.readString();
        this.AttdNotOpenPush = in.readString();
        this.AttdNotOpenPushText = in.readString();

        // These five come after AttdNotOpenPushText and before the flag byte, matching the end of
        // writeToParcel, even though the fields are declared after ischeck.
        this.AttdOrg = in.readString();
        this.AttdChildType = in.readString();
        this.AttdOnScreen = in.readString();
        this.AttdOffScreen = in.readString();
        this.AttdCardSplit = in.readString();

        // The flag byte is read last because it is written last. 0 decodes to null, 1 to true and
        // 2 to false; any other non-zero byte also yields false, because only temp==1 is tested
        // once temp is non-zero. For example, ischeck=false is written as 2, which takes the
        // second branch, and 2==1 gives false.
        byte temp=in.readByte();
        // The conditional's result is a Boolean, so the null branch is stored as null rather than
        // being unboxed.
        this.ischeck=(temp==0)?null:(temp==1);
    }

    /**
     * Returns the stored reference unchanged; after unparcelling it can be null if null was
     * written, so callers should not count on the empty default.
     */
    public String getAttdDeviceKey() {
        return AttdDeviceKey;
    }

    /**
     * Stores the argument as given, null included; writeToParcel writes a null string and the
     * Parcel constructor reads it back as null, so a null set here survives the round trip.
     */
    public void setAttdDeviceKey(String value) {
        this.AttdDeviceKey = value;
    }

    public String getAttdDeviceID() {
        return AttdDeviceID;
    }

    public void setAttdDeviceID(String value) {
    this.AttdDeviceID = value;
    }

    public String getAttdDeviceName() {
        return AttdDeviceName;
    }

    public void setAttdDeviceName(String value) {
        this.AttdDeviceName = value;
    }

    public String getAttdDeviceEnterprise() {
        return AttdDeviceEnterprise;
    }

    public void setAttdDeviceEnterprise(String value) {
        this.AttdDeviceEnterprise = value;
    }

    public String getAttdDeviceSN() {
        return AttdDeviceSN;
    }

    public void setAttdDeviceSN(String value) {
        this.AttdDeviceSN = value;
    }

    public String getAttdDeviceCreatedOn() {
        return AttdDeviceCreatedOn;
    }

    public void setAttdDeviceCreatedOn(String value) {
        this.AttdDeviceCreatedOn = value;
    }

    public String getAttdDeviceCreatedBy() {
        return AttdDeviceCreatedBy;
    }

    public void setAttdDeviceCreatedBy(String value) {
        this.AttdDeviceCreatedBy = value;
    }

    public String getAttdDeviceType() {
        return AttdDeviceType;
    }

    public void setAttdDeviceType(String value) {
        this.AttdDeviceType = value;
    }

    public String getAttdDeviceKQType() {
        return AttdDeviceKQType;
    }

    public void setAttdDeviceKQType(String value) {
        this.AttdDeviceKQType = value;
    }

    public String getCarIDType() {
        return CarIDType;
    }

    public void setCarIDType(String value) {
        this.CarIDType = value;
    }

    public String getDHBDFS() {
        return DHBDFS;
    }

    public void setDHBDFS(String value) {
        this.DHBDFS = value;
    }

    public String getAttdDevicePhone() {
        return AttdDevicePhone;
    }

    public void setAttdDevicePhone(String value) {
        this.AttdDevicePhone = value;
    }

    public String getAttdDeviceActive() {
        return AttdDeviceActive;
    }

    public void setAttdDeviceActive(String value) {
        this.AttdDeviceActive = value;
    }

    public String getAttdDeviceLogDate() {
        return AttdDeviceLogDate;
    }

    public void setAttdDeviceLogDate(String value) {
        this.AttdDeviceLogDate = value;
    }

    public String getAttdDeviceGLHJBH() {
        return AttdDeviceGLHJBH;
    }

    public void setAttdDeviceGLHJBH(String value) {
        this.AttdDeviceGLHJBH = value;
    }

    public String getAttdDeviceZT() {
        return AttdDeviceZT;
    }

    public void setAttdDeviceZT(String value) {
        this.AttdDeviceZT = value;
    }

    public String getAttdDeviceDC() {
        return AttdDeviceDC;
    }

    public void setAttdDeviceDC(String value) {
        this.AttdDeviceDC = value;
    }

    public String getAttdDeviceSB() {
        return AttdDeviceSB;
    }

    public void setAttdDeviceSB(String value) {
        this.AttdDeviceSB = value;
    }

    public String getAttdDeviceWK() {
        return AttdDeviceWK;
    }

    public void setAttdDeviceWK(String value) {
        this.AttdDeviceWK = value;
    }

    public String getAttdDeviceIMSI() {
        return AttdDeviceIMSI;
    }

    public void setAttdDeviceIMSI(String value) {
        this.AttdDeviceIMSI = value;
    }

    public String getAttdDeviceVer() {
        return AttdDeviceVer;
    }

    public void setAttdDeviceVer(String value) {
        this.AttdDeviceVer = value;
    }

    public String getAttdEmpTable() {
        return AttdEmpTable;
    }

    public void setAttdEmpTable(String value) {
        this.AttdEmpTable = value;
    }

    public String getAttdEmpAttdTable() {
        return AttdEmpAttdTable;
    }

    public void setAttdEmpAttdTable(String value) {
        this.AttdEmpAttdTable = value;
    }

    public String getAttdEmpCallTable() {
        return AttdEmpCallTable;
    }

    public void setAttdEmpCallTable(String value) {
        this.AttdEmpCallTable = value;
    }

    public String getAttdEmpNameField() {
        return AttdEmpNameField;
    }

    public void setAttdEmpNameField(String value) {
        this.AttdEmpNameField = value;
    }

    public String getAttdEmpCardField() {
        return AttdEmpCardField;
    }

    public void setAttdEmpCardField(String value) {
        this.AttdEmpCardField = value;
    }

    public String getAttdEmpDepartField() {
        return AttdEmpDepartField;
    }

    public void setAttdEmpDepartField(String value) {
        this.AttdEmpDepartField = value;
    }

    public String getAttdEmpDepartBS() {
        return AttdEmpDepartBS;
    }

    public void setAttdEmpDepartBS(String value) {
        this.AttdEmpDepartBS = value;
    }

    public String getAttdMemTable() {
        return AttdMemTable;
    }

    public void setAttdMemTable(String value) {
        this.AttdMemTable = value;
    }

    public String getAttdMemAttdTable() {
        return AttdMemAttdTable;
    }

    public void setAttdMemAttdTable(String value) {
        this.AttdMemAttdTable = value;
    }

    public String getAttdMemCallTable() {
        return AttdMemCallTable;
    }

    public void setAttdMemCallTable(String value) {
        this.AttdMemCallTable = value;
    }

    public String getAttdMemNameField() {
        return AttdMemNameField;
    }

    public void setAttdMemNameField(String value) {
        this.AttdMemNameField = value;
    }

    public String getAttdMemCardField() {
        return AttdMemCardField;
    }

    public void setAttdMemCardField(String value) {
        this.AttdMemCardField = value;
    }

    public String getAttdMemDepartField() {
        return AttdMemDepartField;
    }

    public void setAttdMemDepartField(String value) {
        this.AttdMemDepartField = value;
    }

    public String getAttdMemDepartBS() {
        return AttdMemDepartBS;
    }

    public void setAttdMemDepartBS(String value) {
        this.AttdMemDepartBS = value;
    }

    public String getAttdMemJDFS() {
        return AttdMemJDFS;
    }

    public void setAttdMemJDFS(String value) {
        this.AttdMemJDFS = value;
    }

    public String getAttdMemJDFSBS() {
        return AttdMemJDFSBS;
    }

    public void setAttdMemJDFSBS(String value) {
        this.AttdMemJDFSBS = value;
    }

    public String getAttdMemTTSType() {
        return AttdMemTTSType;
    }

    public void setAttdMemTTSType(String value) {
        this.AttdMemTTSType = value;
    }

    public String getAttdDeviceEnterpriseNO() {
        return AttdDeviceEnterpriseNO;
    }

    public void setAttdDeviceEnterpriseNO(String value) {
        this.AttdDeviceEnterpriseNO = value;
    }

    public String getAttdMemUpFieldID() {
        return AttdMemUpFieldID;
    }

    public void setAttdMemUpFieldID(String value) {
        this.AttdMemUpFieldID = value;
    }

    public String getAttdEmpUpFieldID() {
        return AttdEmpUpFieldID;
    }

    public void setAttdEmpUpFieldID(String value) {
        this.AttdEmpUpFieldID = value;
    }

    public String getAttdGeTuiID() {
        return AttdGeTuiID;
    }

    public void setAttdGeTuiID(String value) {
        this.AttdGeTuiID = value;
    }

    public String getAttdDeviceTypeText() {
        return AttdDeviceTypeText;
    }

    public void setAttdDeviceTypeText(String value) {
        this.AttdDeviceTypeText = value;
    }

    public String getAttdDeviceKQTypeText() {
        return AttdDeviceKQTypeText;
    }

    public void setAttdDeviceKQTypeText(String value) {
        this.AttdDeviceKQTypeText = value;
    }

    public String getCarIDTypeText() {
        return CarIDTypeText;
    }

    public void setCarIDTypeText(String value) {
        this.CarIDTypeText = value;
    }

    public String getDHBDFSText() {
        return DHBDFSText;
    }

    public void setDHBDFSText(String value) {
        this.DHBDFSText = value;
    }

    public String getAttdDeviceActiveText() {
        return AttdDeviceActiveText;
    }

    public void setAttdDeviceActiveText(String value) {
        this.AttdDeviceActiveText = value;
    }

    public String getAttdDeviceZTText() {
        return AttdDeviceZTText;
    }

    public void setAttdDeviceZTText(String value) {
        this.AttdDeviceZTText = value;
    }

    public String getAttdMemTTSTypeText() {
        return AttdMemTTSTypeText;
    }

    public void setAttdMemTTSTypeText(String value) {
        this.AttdMemTTSTypeText = value;
    }

    public String getAttdDeviceCreatedByText() {
        return AttdDeviceCreatedByText;
    }

    public void setAttdDeviceCreatedByText(String value) {
        this.AttdDeviceCreatedByText = value;
    }

    public String getAttdSSBH() {
        return AttdSSBH;
    }

    public void setAttdSSBH(String value) {
        this.AttdSSBH = value;
    }

    public String getAttdRoom() {
        return AttdRoom;
    }

    public void setAttdRoom(String value) {
        this.AttdRoom = value;
    }

    public String getAttdVoice() {
        return AttdVoice;
    }

    public void setAttdVoice(String value) {
        this.AttdVoice = value;
    }

    public String getAttdWeekJuge() {
        return AttdWeekJuge;
    }

    public void setAttdWeekJuge(String value) {
        this.AttdWeekJuge = value;
    }

    public String getAttdWeekJugeText() {
        return AttdWeekJugeText;
    }

    public void setAttdWeekJugeText(String value) {
        this.AttdWeekJugeText = value;
    }

    public String getAttdCounter() {
        return AttdCounter;
    }

    public void setAttdCounter(String value) {
        this.AttdCounter = value;
    }

    public String getAttdCounterText() {
        return AttdCounterText;
    }

    public void setAttdCounterText(String value) {
        this.AttdCounterText = value;
    }

    public String getAttdCountTotal() {
        return AttdCountTotal;
    }

    public void setAttdCountTotal(String value) {
        this.AttdCountTotal = value;
    }

    public String getAttdCameraType() {
        return AttdCameraType;
    }

    public void setAttdCameraType(String value) {
        this.AttdCameraType = value;
    }

    public String getAttdCameraTypeText() {
        return AttdCameraTypeText;
    }

    public void setAttdCameraTypeText(String value) {
        this.AttdCameraTypeText = value;
    }

    public String getAttdApartTimeOpen() {
        return AttdApartTimeOpen;
    }

    public void setAttdApartTimeOpen(String value) {
        this.AttdApartTimeOpen = value;
    }

    public String getAttdApartTimeOpenText() {
        return AttdApartTimeOpenText;
    }

    public void setAttdApartTimeOpenText(String value) {
        this.AttdApartTimeOpenText = value;
    }

    public String getAttdNotOpenPush() {
        return AttdNotOpenPush;
    }

    public void setAttdNotOpenPush(String value) {
        this.AttdNotOpenPush = value;
    }

    public String getAttdNotOpenPushText() {
        return AttdNotOpenPushText;
    }

    public void setAttdNotOpenPushText(String value) {
        this.AttdNotOpenPushText = value;
    }

    /**
     * May return null, since both the setter and the Parcel constructor can store null.
     */
    public Boolean getIscheck() {
        return ischeck;
    }

    /**
     * Accepts null as a third state; writeToParcel encodes it as byte 0 and the constructor
     * decodes 0 back to null.
     */
    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // AttdDeviceKey leads the format; the constructor reads it first.
        dest.writeString(this.AttdDeviceKey);
        dest.writeString(this.AttdDeviceID);
        dest.writeString(this.AttdDeviceName);
        dest.writeString(this.AttdDeviceEnterprise);
        dest.writeString(this.AttdDeviceSN);
        dest.writeString(this.AttdDeviceCreatedOn);
        dest.writeString(this.AttdDeviceCreatedBy);
        dest.writeString(this.AttdDeviceType);
        dest.writeString(this.AttdDeviceKQType);
        dest.writeString(this.CarIDType);
        dest.writeString(this.DHBDFS);
        dest.writeString(this.AttdDevicePhone);
        dest.writeString(this.AttdDeviceActive);
        dest.writeString(this.AttdDeviceLogDate);
        dest.writeString(this.AttdDeviceGLHJBH);
        dest.writeString(this.AttdDeviceZT);
        dest.writeString(this.AttdDeviceDC);
        dest.writeString(this.AttdDeviceSB);
        dest.writeString(this.AttdDeviceWK);
        dest.writeString(this.AttdDeviceIMSI);
        dest.writeString(this.AttdDeviceVer);
        dest.writeString(this.AttdEmpTable);
        dest.writeString(this.AttdEmpAttdTable);
        dest.writeString(this.AttdEmpCallTable);
        dest.writeString(this.AttdEmpNameField);
        dest.writeString(this.AttdEmpCardField);
        dest.writeString(this.AttdEmpDepartField);
        dest.writeString(this.AttdEmpDepartBS);
        dest.writeString(this.AttdMemTable);
        dest.writeString(this.AttdMemAttdTable);
        dest.writeString(this.AttdMemCallTable);
        dest.writeString(this.AttdMemNameField);
        dest.writeString(this.AttdMemCardField);
        dest.writeString(this.AttdMemDepartField);
        dest.writeString(this.AttdMemDepartBS);
        dest.writeString(this.AttdMemJDFS);
        dest.writeString(this.AttdMemJDFSBS);
        dest.writeString(this.AttdMemTTSType);
        dest.writeString(this.AttdDeviceEnterpriseNO);
        dest.writeString(this.AttdMemUpFieldID);
        dest.writeString(this.AttdEmpUpFieldID);
        dest.writeString(this.AttdGeTuiID);
        dest.writeString(this.AttdDeviceTypeText);
        dest.writeString(this.AttdDeviceKQTypeText);
        dest.writeString(this.CarIDTypeText);
        dest.writeString(this.DHBDFSText);
        dest.writeString(this.AttdDeviceActiveText);
        dest.writeString(this.AttdDeviceZTText);
        dest.writeString(this.AttdMemTTSTypeText);
        dest.writeString(this.AttdDeviceCreatedByText);
        // These three writes match the constructor's reads of AttdSSBH, AttdRoom and AttdVoice.
        dest.writeString(this.AttdSSBH);
        dest.writeString(this.AttdRoom);
        dest.writeString(this.AttdVoice);
        dest.writeString(this.AttdWeekJuge);
        dest.writeString(this.AttdWeekJugeText);
        dest.writeString(this.AttdCounter);
        dest.writeString(this.AttdCounterText);
        dest.writeString(this.AttdCountTotal);
        dest.writeString(this.AttdCameraType);
        dest.writeString(this.AttdCameraTypeText);
        dest.writeString(this.AttdApartTimeOpen);
        dest.writeString(this.AttdApartTimeOpenText);
        dest.writeString(this.AttdNotOpenPush);
        dest.writeString(this.AttdNotOpenPushText);
        // The last five strings go before the flag byte, here and in the constructor.
        dest.writeString(this.AttdOrg);
        dest.writeString(this.AttdChildType);
        dest.writeString(this.AttdOnScreen);
        dest.writeString(this.AttdOffScreen);
        dest.writeString(this.AttdCardSplit);
        // Encodes the three states of ischeck in one byte: null becomes 0, true 1 and false 2. For
        // example, ischeck=true writes 1, which the constructor decodes through temp==1 as true.
        // The null test comes first because evaluating ischeck ? 1 : 2 on a null Boolean would
        // unbox it and throw.
        dest.writeByte((byte) (ischeck == null ? 0 : ischeck ? 1 : 2));

    }

    /**
     * Though declared after writeToParcel, AttdOrg is part of the format: it is the first of the
     * five strings written just before the flag byte.
     */
    public String getAttdOrg() {
        return AttdOrg;
    }

    /**
     * The bare assignment reaches the field because the parameter name Org does not shadow it.
     */
    public void setAttdOrg(String Org) {
        AttdOrg = Org;
    }

    public String getAttdChildType() {
        return AttdChildType;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the parameter would be
     * assigned to itself and the field left unchanged.
     */
    public void setAttdChildType(String AttdChildType) {
        this.AttdChildType = AttdChildType;
    }

    public String getAttdOnScreen() {
        return AttdOnScreen;
    }

    /**
     * The parameter starts with a lowercase letter, unlike the field, so the bare assignment
     * updates the field.
     */
    public void setAttdOnScreen(String attdOnScreen) {
        AttdOnScreen = attdOnScreen;
    }

    public String getAttdOffScreen() {
        return AttdOffScreen;
    }

    public void setAttdOffScreen(String attdOffScreen) {
        AttdOffScreen = attdOffScreen;
    }

    public String getAttdCardSplit() {
        return AttdCardSplit;
    }

    /**
     * AttdCardSplit is the last string in the parcel format, written just before the ischeck byte.
     */
    public void setAttdCardSplit(String attdCardSplit) {
        AttdCardSplit = attdCardSplit;
    }
}
