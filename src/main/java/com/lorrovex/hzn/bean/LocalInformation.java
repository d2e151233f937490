/*
 * Holds a record of a name, a type, several code strings and a check flag, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes seven strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalInformation implements Parcelable{
    String name;
    String type;
    String code;
    String code_prt;
    String code_crt;
    String code_allid;
    /**
     * check is a boxed Boolean, so it starts null; it is not written to the parcel, so a copy
     * rebuilt from a parcel has check null.
     */
    Boolean check;
    String Code_Type;
    public final Boolean getCheck() {
        return check;
    }

     public final void setCheck(Boolean check) {
           this.check = check;
    }
    public String getCode_allid() {
        return code_allid;
    }
    public void setCode_allid(String code_allid) {
        this.code_allid = code_allid;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public LocalInformation() {
    }
    /**
     * Reads must follow the write order in writeToParcel exactly, because parcel strings carry no
     * names; swapping two reads would silently swap those values.
     */
    public LocalInformation(Parcel source) {
        this.name = source.readString();
        this.code = source.readString();
        this.code_prt = source.readString();
        this.code_crt = source.readString();
        this.type= source.readString();
        this.code_allid= source.readString();
        Code_Type=source.readString();
    }
    public String getCode_Type() {
        return Code_Type;
    }

    public void setCode_Type(String code_Type) {
        Code_Type = code_Type;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getCode_prt() {return code_prt;}
    public void setCode_prt(String code_prt) {this.code_prt = code_prt;}
    public String getCode_crt() {
        return code_crt;
    }
    public void setCode_crt(String code_crt) {
        this.code_crt = code_crt;
    }
    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(code_prt);
        dest.writeString(code_crt);
        dest.writeString(type);
        dest.writeString(code_allid);
        dest.writeString(Code_Type);
    }
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * supports arrays of this type.
     */
    public static final Creator<LocalInformation> CREATOR = new Creator<LocalInformation>() {
        @Override
        public LocalInformation[] newArray(int size) {
            return new LocalInformation[size];
        }
        @Override
        public LocalInformation createFromParcel(Parcel source) {
            return new LocalInformation(source);
        }
    };
}
