/*
 * Describes one meeting file with six string fields and passes it between Android components as a
 * Parcel. writeToParcel and the protected Parcel constructor use the same field order, title first
 * and fileaddress last, and CREATOR delegates to that constructor. The no-argument constructor
 * leaves every field as an empty string.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

//会议文件信息
public class MeetingFileInfor implements Parcelable {
    String title="";//标题
    String uploadkey="";
    String uploadname="";
    String uploadtype="";
    String uploadtypename="";
    String fileaddress="";//文件地址

    public String getFileaddress() {
        return fileaddress;
    }

    public void setFileaddress(String fileaddress) {
        this.fileaddress = fileaddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUploadkey() {
        return uploadkey;
    }

    public void setUploadkey(String uploadkey) {
        this.uploadkey = uploadkey;
    }

    public String getUploadname() {
        return uploadname;
    }

    public void setUploadname(String uploadname) {
        this.uploadname = uploadname;
    }

    public String getUploadtype() {
        return uploadtype;
    }

    public void setUploadtype(String uploadtype) {
        this.uploadtype = uploadtype;
    }

    public String getUploadtypename() {
        return uploadtypename;
    }

    public void setUploadtypename(String uploadtypename) {
        this.uploadtypename = uploadtypename;
    }

    /**
     * Reads in the order writeToParcel writes. A new field must be added at the same position in
     * both places, or later reads shift onto the wrong fields.
     */
    protected MeetingFileInfor(Parcel in) {
        title = in.readString();
        uploadkey = in.readString();
        uploadname = in.readString();
        uploadtype = in.readString();
        uploadtypename = in.readString();
        fileaddress = in.readString();
    }

    /**
     * Keeps the empty-string defaults. It has to be declared explicitly because declaring the
     * Parcel constructor removes Java's implicit no-argument one.
     */
    public MeetingFileInfor() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(uploadkey);
        dest.writeString(uploadname);
        dest.writeString(uploadtype);
        dest.writeString(uploadtypename);
        dest.writeString(fileaddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingFileInfor> CREATOR = new Creator<MeetingFileInfor>() {
        @Override
        public MeetingFileInfor createFromParcel(Parcel in) {
            return new MeetingFileInfor(in);
        }

        @Override
        public MeetingFileInfor[] newArray(int size) {
            return new MeetingFileInfor[size];
        }
    };
}
