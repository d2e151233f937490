/*
 * Holds one person's record as parsed from JSON by Gson. Each private field is bound to the JSON
 * key named in its @SerializedName annotation. No setters are declared, so values come only from
 * the parsed JSON. Every field is a String, so a missing key leaves that field null instead of
 * failing the parse.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization. Every field is a
 * String, which keeps the whole object serializable.
 */
public class PersonBean implements Serializable {
    @SerializedName("image")
    private String image;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("orgName")
    private String orgName ;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key's capitalisation differs from the Java field name, here and for CodeALLID. The
     * annotation, not the field name, decides which key matches.
     */
    @SerializedName("CodeBS")
    private String codeBS;
    @SerializedName("CodeALLID")
    private String codeALLID;
    @SerializedName("sex")
    private String sex;
    @SerializedName("sexText")
    private String sexText;
    @SerializedName("nation")
    private String nation;
    @SerializedName("nationText")
    private String nationText;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("card")
    private String card;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("jdfs")
    private String jdfs;


    public String getImage() {
        return image;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getName() {
        return name;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public String getCodeALLID() {
        return codeALLID;
    }
    public String getSex() {return sex;}

    public String getSexText() {
        return sexText;
    }

    public String getNation() {
        return nation;
    }

    public String getNationText() {
        return nationText;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCard() {
        return card;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getJdfs() {
        return jdfs;
    }

}
