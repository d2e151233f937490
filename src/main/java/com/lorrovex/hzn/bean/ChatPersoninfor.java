/*
 * Describes one person entry: image, organisation, name, several ids, a key and a type, plus a
 * selection flag. It travels through Android parcels. The protected constructor and writeToParcel
 * form a matched pair: nine strings in one fixed order, then one byte that encodes the three-state
 * check flag. CodeInfor holds lists of this type and rebuilds them through the CREATOR here.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatPersoninfor implements Parcelable {


    private String image;
    private String orgId;
    private String orgName;
    private String name;
    private String CodeBS;
    private String userId;
    private String CodeALLID;
    private String userKey;

    private String personType;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    /**
     * Defaults to false. Because it is a Boolean it can also hold null, and the parcel byte
     * encoding keeps that state.
     */
    private Boolean check = false;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch would not throw; it
     * would quietly move values into the wrong fields.
     */
    protected ChatPersoninfor(Parcel in) {
        image = in.readString();
        orgId = in.readString();
        orgName = in.readString();
        name = in.readString();
        CodeBS = in.readString();
        userId = in.readString();
        CodeALLID = in.readString();
        userKey = in.readString();
        personType = in.readString();
        // Decodes the byte written in writeToParcel: 0 gives null, 1 gives true, and any other
        // value gives false. For example, a false flag is written as 2 and read back as false, not
        // as null.
        byte tmpCheck = in.readByte();
        check = tmpCheck == 0 ? null : tmpCheck == 1;

    }

    public static final Creator<ChatPersoninfor> CREATOR = new Creator<ChatPersoninfor>() {
        @Override
        public ChatPersoninfor createFromParcel(Parcel in) {
            return new ChatPersoninfor(in);
        }

        @Override
        public ChatPersoninfor[] newArray(int size) {
            return new ChatPersoninfor[size];
        }
    };

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeBS() {
        return CodeBS;
    }

    public void setCodeBS(String codeBS) {
        CodeBS = codeBS;
    }
    public String getCodeALLID() {
        return CodeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        CodeALLID = codeALLID;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(orgId);
        dest.writeString(orgName);
        dest.writeString(name);
        dest.writeString(CodeBS);
        dest.writeString(userId);
        dest.writeString(CodeALLID);
        dest.writeString(userKey);
        dest.writeString(personType);
        // Fits the nullable flag into one byte so that all three states survive: null becomes 0,
        // true becomes 1, false becomes 2. The null test comes first so that a null Boolean is
        // never unboxed.
        dest.writeByte((byte) (check == null ? 0 : check ? 1 : 2));

    }
}
