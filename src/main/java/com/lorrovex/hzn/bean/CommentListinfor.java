/*
 * Holds one entry of thirteen text values and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the fields one after another as strings, and
 * CREATOR.createFromParcel builds a blank instance and reads them back in that same sequence, so
 * the two methods must stay aligned field for field. Every field starts as an empty string, so a
 * getter on a new instance returns "" rather than null until a setter or a parcel supplies another
 * value.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentListinfor implements Parcelable {
    /**
     * Fields are package-private, so the nested CREATOR can assign them directly without the
     * setters. Each setter stores its argument unchanged, with no check for null or format.
     */
    String JHXKEYA="";
    String A01001="";
    String A01001Text="";
    String A01002="";
    String A01002Text="";
    String A01003="";
    String A01004="";
    String A01005="";
    String A01005Text="";
    String ComUserName="";
    String ComUserKey="";
    String Content="";
    String AvgCount="";


    public String getJHXKEYA() {
        return JHXKEYA;
    }
    public void setJHXKEYA(String como) {
        this.JHXKEYA = como;
    }
    public String getA01001() {
        return A01001;
    }
    public void setA01001(String como) {
        this.A01001 = como;
    }
    public String getA01001Text() {
        return A01001Text;
    }
    public void setA01001Text(String como) {
        this.A01001Text = como;
    }

    public String getA01002() {
        return A01002;
    }
    public void setA01002(String como) {
        this.A01002 = como;
    }
    public String getA01002Text() {
        return A01002Text;
    }
    public void setA01002Text(String como) {
        this.A01002Text = como;
    }
    public String getA01003() {
        return A01003;
    }
    public void setA01003(String como) {
        this.A01003 = como;
    }
    public String getA01004() {
        return A01004;
    }
    public void setA01004(String como) {
        this.A01004 = como;
    }
    public String getA01005() {
        return A01005;
    }
    public void setA01005(String como) {
        this.A01005 = como;
    }
    public String getA01005Text() {
        return A01005Text;
    }
    public void setA01005Text(String como) {
        this.A01005Text = como;
    }
    public String getComUserName() {
        return ComUserName;
    }
    public void setComUserName(String como) {
        this.ComUserName = como;
    }
    public String getComUserKey() {
        return ComUserKey;
    }
    public void setComUserKey(String como) {
        this.ComUserKey = como;
    }
    public String getContent() {
        return Content;
    }
    public void setContent(String como) {
        this.Content = como;
    }
    public String getAvgCount() {
        return AvgCount;
    }
    public void setAvgCount(String como) {
        this.AvgCount = como;
    }




    /**
     * Android requires a public static field with exactly this name to rebuild instances, so
     * renaming or removing it breaks unparceling.
     */
    public static final Creator<CommentListinfor> CREATOR = new Creator<CommentListinfor>() {
        @Override
        public CommentListinfor[] newArray(int size) {
            // newArray only allocates; each slot is null until it is filled.
            return new CommentListinfor[size];
        }

        @Override
        public CommentListinfor createFromParcel(Parcel parcel) {
            // Built through the implicit no-argument constructor, so any field the reads below
            // skip would keep its "" default.
            CommentListinfor commentCountinfor = new CommentListinfor();
            // Reads must run in exactly the order writeToParcel writes, because parcel strings
            // carry no names; swapping two lines here would put, for example, the A01001 value
            // into JHXKEYA.
            commentCountinfor.JHXKEYA =parcel.readString();
            commentCountinfor.A01001 =parcel.readString();
            commentCountinfor.A01001Text =parcel.readString();
            commentCountinfor.A01002 =parcel.readString();
            commentCountinfor.A01002Text =parcel.readString();
            commentCountinfor.A01003 =parcel.readString();
            commentCountinfor.A01004 =parcel.readString();
            commentCountinfor.A01005 =parcel.readString();
            commentCountinfor.A01005Text =parcel.readString();
            commentCountinfor.ComUserName =parcel.readString();
            commentCountinfor.ComUserKey =parcel.readString();
            commentCountinfor.Content =parcel.readString();
            commentCountinfor.AvgCount =parcel.readString();

            return commentCountinfor;
        }
    };




    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents; only strings are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not consulted. This sequence is the parcel layout shared with
        // createFromParcel, and a null field is written as a null string and read back as null.
        dest.writeString(this.JHXKEYA);
        dest.writeString(this.A01001);
        dest.writeString(this.A01001Text);
        dest.writeString(this.A01002);
        dest.writeString(this.A01002Text);
        dest.writeString(this.A01003);
        dest.writeString(this.A01004);
        dest.writeString(this.A01005);
        dest.writeString(this.A01005Text);
        dest.writeString(this.ComUserName);
        dest.writeString(this.ComUserKey);
        dest.writeString(this.Content);
        dest.writeString(this.AvgCount);

    }
}
