/*
 * Holds fourteen string fields describing a support record and passes them between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * public no-argument constructor leaves every field null for callers to fill through setters.
 * Because parcel entries are positional, adding a field means adding a write and a read at
 * matching positions.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportFamlilyMoneyInfor implements Parcelable {
    private String poorType;
    private String supportType;
    private String hostName;
    private String hostTelephone;
    private String moneyFrom;
    /**
     * The counts and totals here are kept as strings, so no numeric parsing or range checking
     * happens in this class.
     */
    private String personTotal;
    private String personRecive;
    private String totalRecive;
    private String familyTelephone;
    private String detailAddress;
    private String registerType;
    private String supportId;
    private String poorId;
    private String postalCode;//邮政编码

    /**
     * Leaves every field null, unlike StudentKaoqinInfor2, which defaults its fields to empty
     * strings, so callers must handle null from the getters.
     */
    public SupportFamlilyMoneyInfor() {
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPoorType() {
        return poorType;
    }

    public void setPoorType(String poorType) {
        this.poorType = poorType;
    }

    public String getSupportType() {
        return supportType;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostTelephone() {
        return hostTelephone;
    }

    public void setHostTelephone(String hostTelephone) {
        this.hostTelephone = hostTelephone;
    }

    public String getMoneyFrom() {
        return moneyFrom;
    }

    public void setMoneyFrom(String moneyFrom) {
        this.moneyFrom = moneyFrom;
    }

    public String getPersonTotal() {
        return personTotal;
    }

    public void setPersonTotal(String personTotal) {
        this.personTotal = personTotal;
    }

    public String getPersonRecive() {
        return personRecive;
    }

    public void setPersonRecive(String personRecive) {
        this.personRecive = personRecive;
    }

    public String getTotalRecive() {
        return totalRecive;
    }

    public void setTotalRecive(String totalRecive) {
        this.totalRecive = totalRecive;
    }

    public String getFamilyTelephone() {
        return familyTelephone;
    }

    public void setFamilyTelephone(String familyTelephone) {
        this.familyTelephone = familyTelephone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public String getPoorId() {
        return poorId;
    }

    public void setPoorId(String poorId) {
        this.poorId = poorId;
    }

    @Override
    public int describeContents() {
        // Returns 0 since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poorType);
        dest.writeString(supportType);
        dest.writeString(hostName);
        dest.writeString(hostTelephone);
        dest.writeString(moneyFrom);
        dest.writeString(personTotal);
        dest.writeString(personRecive);
        dest.writeString(totalRecive);
        dest.writeString(familyTelephone);
        dest.writeString(detailAddress);
        dest.writeString(registerType);
        dest.writeString(supportId);
        dest.writeString(poorId);
        dest.writeString(postalCode);
    }
    /**
     * Reads the strings in the order writeToParcel wrote them. For example, moving the postalCode
     * read before the poorId read would put poorId's value into postalCode and postalCode's value
     * into poorId.
     */
    protected SupportFamlilyMoneyInfor(Parcel in) {
        poorType=in.readString();
        supportType=in.readString();
        hostName=in.readString();
        hostTelephone=in.readString();
        moneyFrom=in.readString();
        personTotal=in.readString();
        personRecive=in.readString();
        totalRecive=in.readString();
        familyTelephone=in.readString();
        detailAddress=in.readString();
        registerType=in.readString();
        supportId=in.readString();
        poorId=in.readString();
        postalCode=in.readString();
    }
    /**
     * Gives the Android parcel machinery a way to rebuild instances through the protected
     * constructor; newArray returns an array of the requested length filled with nulls.
     */
    public static final Creator<SupportFamlilyMoneyInfor> CREATOR = new Creator<SupportFamlilyMoneyInfor>() {
        @Override
        public SupportFamlilyMoneyInfor createFromParcel(Parcel in) {
            return new SupportFamlilyMoneyInfor(in);
        }

        @Override
        public SupportFamlilyMoneyInfor[] newArray(int size) {
            return new SupportFamlilyMoneyInfor[size];
        }
    };
}
