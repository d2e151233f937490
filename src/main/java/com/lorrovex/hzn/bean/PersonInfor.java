/*
 * Carries twelve string fields of a person record and implements Parcelable, so a whole record can
 * be passed through an Intent or Bundle. writeToParcel writes the fields in a fixed order. The
 * Parcel constructor, which Android reaches through CREATOR, reads them back in that same order,
 * so the two lists must always change together. The public no-argument constructor gives an empty
 * record in which every field is null, ready to be filled through the setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class PersonInfor implements Parcelable {
    private String codeALLID;
    private String codeBS;
    private String image;
    private String name;
    private String orgName;
    private String idCard;
    private String nation;
    private String nationText;
    private String orgId;
    private String sex;
    private String sexText;
    private String telephone;

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNationText() {
        return nationText;
    }

    public void setNationText(String nationText) {
        this.nationText = nationText;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexText() {
        return sexText;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * This constructor must be declared explicitly because declaring the Parcel constructor
     * removes Java's implicit no-argument one.
     */
    public PersonInfor() {
    }

    @SuppressWarnings("unchecked")
    protected PersonInfor(Parcel in) {
        // When writeValue wrote a null, readValue returns null, so an unset field stays null after
        // the round trip. The cast to String fails only if the stream holds some other type at
        // that position.
        codeALLID = (String) in.readValue(PersonInfor.class.getClassLoader());
        codeBS = (String) in.readValue(PersonInfor.class.getClassLoader());
        image = (String) in.readValue(PersonInfor.class.getClassLoader());
        name = (String) in.readValue(PersonInfor.class.getClassLoader());
        orgName = (String) in.readValue(PersonInfor.class.getClassLoader());
        idCard = (String) in.readValue(PersonInfor.class.getClassLoader());
        nation = (String) in.readValue(PersonInfor.class.getClassLoader());
        nationText = (String) in.readValue(PersonInfor.class.getClassLoader());
        orgId = (String) in.readValue(PersonInfor.class.getClassLoader());
        sex = (String) in.readValue(PersonInfor.class.getClassLoader());
        sexText = (String) in.readValue(PersonInfor.class.getClassLoader());
        telephone = (String) in.readValue(PersonInfor.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field, and Android looks it up by this exact
     * name when it rebuilds instances or arrays from a parcel. newArray only allocates, so every
     * slot starts as null.
     */
    public static final Creator<PersonInfor> CREATOR = new Creator<PersonInfor>() {
        @Override
        public PersonInfor createFromParcel(Parcel in) {
            return new PersonInfor(in);
        }

        @Override
        public PersonInfor[] newArray(int size) {
            return new PersonInfor[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue puts a type tag ahead of each value, which lets nulls be written and read back
     * without a separate presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(codeALLID);
        dest.writeValue(codeBS);
        dest.writeValue(image);
        dest.writeValue(name);
        dest.writeValue(orgName);
        dest.writeValue(idCard);
        dest.writeValue(nation);
        dest.writeValue(nationText);
        dest.writeValue(orgId);
        dest.writeValue(sex);
        dest.writeValue(sexText);
        dest.writeValue(telephone);
    }

}
