/*
 * Holds a flat record of five strings that Gson reads from the keys Column2, IdCard, Jhxkeya,
 * OrgName and Column1. A key missing from the JSON leaves its field null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class VPStudentInfo implements Serializable {
    /**
     * Gson matches by key, so declaring column2 before column1 changes nothing.
     */
    @SerializedName("Column2")
    private String column2;
    @SerializedName("IdCard")
    private String idCard;
    @SerializedName("Jhxkeya")
    private String jhxkeya;
    @SerializedName("OrgName")
    private String orgName;
    /**
     * Keys are case-sensitive, so a reply sending this key in lowercase would not fill the field.
     */
    @SerializedName("Column1")
    private String column1;

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getJhxkeya() {
        return jhxkeya;
    }

    public void setJhxkeya(String jhxkeya) {
        this.jhxkeya = jhxkeya;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

}
