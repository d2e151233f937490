/*
 * Groups a key, a name, two nullable Boolean flags and a list of StudentTongjiItemInfor rows, and
 * carries them through an Android Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same order, and the list is delegated to StudentTongjiItemInfor.CREATOR. The only
 * constructor takes a Parcel, so instances come from CREATOR or from code in the same package or a
 * subclass.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudentTongjiInfor implements Parcelable {
    String key = "";
    String name = "";
    Boolean show_goread = true;
    Boolean show_zhushcool = true;
    List<StudentTongjiItemInfor> data = new ArrayList<>();

    protected StudentTongjiInfor(Parcel in) {
        key = in.readString();
        name = in.readString();
        byte tmpShow_goread = in.readByte();
        // Bytes map back as 0 to null, 1 to true and any other value to false, mirroring the
        // three-way encoding used when writing.
        show_goread = tmpShow_goread == 0 ? null : tmpShow_goread == 1;
        byte tmpShow_zhushcool = in.readByte();
        show_zhushcool = tmpShow_zhushcool == 0 ? null : tmpShow_zhushcool == 1;
        data = in.createTypedArrayList(StudentTongjiItemInfor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        // Each flag is stored as one byte: null writes 0, true writes 1 and false writes 2, so a
        // null flag survives the round trip instead of becoming false.
        dest.writeByte((byte) (show_goread == null ? 0 : show_goread ? 1 : 2));
        dest.writeByte((byte) (show_zhushcool == null ? 0 : show_zhushcool ? 1 : 2));
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudentTongjiInfor> CREATOR = new Creator<StudentTongjiInfor>() {
        @Override
        public StudentTongjiInfor createFromParcel(Parcel in) {
            return new StudentTongjiInfor(in);
        }

        @Override
        public StudentTongjiInfor[] newArray(int size) {
            return new StudentTongjiInfor[size];
        }
    };

    public Boolean getShow_goread() {
        return show_goread;
    }

    public void setShow_goread(Boolean show_goread) {
        this.show_goread = show_goread;
    }

    public Boolean getShow_zhushcool() {
        return show_zhushcool;
    }

    public void setShow_zhushcool(Boolean show_zhushcool) {
        this.show_zhushcool = show_zhushcool;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StudentTongjiItemInfor> getData() {
        return data;
    }

    public void setData(List<StudentTongjiItemInfor> data) {
        this.data = data;
    }

}
