/*
 * Holds one record of fourteen strings plus a primitive boolean. Every string is stored exactly as
 * set with no parsing or checks. All strings start null, and ischeck starts false.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class SignInfor implements Serializable {
    private String atttype;
    private String codeALLID;
    private String codeName;
    private String content;
    /**
     * date and time are separate strings with no link between them, so combining or comparing them
     * is left to whoever reads this bean.
     */
    private String date;
    private String image;
    /**
     * lat and lgt are Strings, not numbers, so any numeric use needs parsing. Double.parseDouble
     * throws NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String lat;
    private String lgt;
    private String name;
    private String pst;
    private String teakey;
    private String time;
    /**
     * type and typeText are set independently, and nothing here keeps them in agreement.
     */
    private String type;
    private String typeText;
    /**
     * ischeck is a primitive boolean, unlike the Boolean wrappers in the other beans, so it can
     * never be null and defaults to false. Its getter is named getIscheck rather than isIscheck.
     */
    private boolean ischeck;

    public String getAtttype() {
        return atttype;
    }

    public void setAtttype(String atttype) {
        this.atttype = atttype;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLgt() {
        return lgt;
    }

    public void setLgt(String lgt) {
        this.lgt = lgt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public String getTeakey() {
        return teakey;
    }

    public void setTeakey(String teakey) {
        this.teakey = teakey;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

}
