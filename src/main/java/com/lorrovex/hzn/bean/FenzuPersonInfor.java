/*
 * Flat, Java-serializable record of one person, made of dataName, dataPhone, dataCard, dataImage
 * and idName, each a string set and read without checks. Nothing is derived or validated here, so
 * an absent field stays null and readers must test for it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class FenzuPersonInfor implements Serializable {
    private String dataCard;
    private String dataImage;
    private String dataName;
    private String dataPhone;
    private String idName;

    public String getDataCard() {
        return dataCard;
    }

    public void setDataCard(String dataCard) {
        this.dataCard = dataCard;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataPhone() {
        return dataPhone;
    }

    public void setDataPhone(String dataPhone) {
        this.dataPhone = dataPhone;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

}
