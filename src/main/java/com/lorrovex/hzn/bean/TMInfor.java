/*
 * Holds one question record: text fields, a list of TMAnswerInfor choices and a local ischeck
 * flag, with getters and setters. It implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the thirteen fields with Parcel.writeValue in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * No field carries a tag, so that shared order is the only link between writing and reading.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class TMInfor implements Parcelable {
    private String allkey;
    private String isAnswer;
    /**
     * A primitive boolean, so a new instance starts false; it is the only field that is neither a
     * String nor the list.
     */
    private boolean ischeck;
    private String subjectImage;
    /**
     * Every element must be a type Parcel.writeValue can store, such as the Serializable
     * TMAnswerInfor, because the list is written item by item.
     */
    private List<TMAnswerInfor> TMAnswer;
    /**
     * The counts are Strings, so nothing here parses or validates them; a caller needing a number
     * must parse it and handle null or non-numeric text.
     */
    private String TMAnswerCount;
    private String TMTrueAnswerCount;
    private String TMcontent;
    private String TMfenxi;
    private String TMkey;
    private String TMtitle;
    private String TMtrueAnswer;
    private String TMtype;

    public String getAllkey() {
        return allkey;
    }

    public void setAllkey(String allkey) {
        this.allkey = allkey;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public List<TMAnswerInfor> getTMAnswer() {
        return TMAnswer;
    }

    public void setTMAnswer(List<TMAnswerInfor> TMAnswer) {
        this.TMAnswer = TMAnswer;
    }

    public String getTMAnswerCount() {
        return TMAnswerCount;
    }

    public void setTMAnswerCount(String TMAnswerCount) {
        this.TMAnswerCount = TMAnswerCount;
    }

    public String getTMTrueAnswerCount() {
        return TMTrueAnswerCount;
    }

    public void setTMTrueAnswerCount(String TMTrueAnswerCount) {
        this.TMTrueAnswerCount = TMTrueAnswerCount;
    }

    public String getTMcontent() {
        return TMcontent;
    }

    public void setTMcontent(String TMcontent) {
        this.TMcontent = TMcontent;
    }

    public String getTMfenxi() {
        return TMfenxi;
    }

    public void setTMfenxi(String TMfenxi) {
        this.TMfenxi = TMfenxi;
    }

    public String getTMkey() {
        return TMkey;
    }

    public void setTMkey(String TMkey) {
        this.TMkey = TMkey;
    }

    public String getTMtitle() {
        return TMtitle;
    }

    public void setTMtitle(String TMtitle) {
        this.TMtitle = TMtitle;
    }

    public String getTMtrueAnswer() {
        return TMtrueAnswer;
    }

    public void setTMtrueAnswer(String TMtrueAnswer) {
        this.TMtrueAnswer = TMtrueAnswer;
    }

    public String getTMtype() {
        return TMtype;
    }

    public void setTMtype(String TMtype) {
        this.TMtype = TMtype;
    }

    public TMInfor() {
    }

    @SuppressWarnings("unchecked")
    protected TMInfor(Parcel in) {
        allkey = (String) in.readValue(TMInfor.class.getClassLoader());
        isAnswer = (String) in.readValue(TMInfor.class.getClassLoader());
        Object ischeckValue = in.readValue(TMInfor.class.getClassLoader());
        // writeValue boxed the boolean, so a Boolean comes back; the null check yields false
        // instead of failing while unboxing.
        ischeck = ischeckValue == null ? false : (Boolean) ischeckValue;
        subjectImage = (String) in.readValue(TMInfor.class.getClassLoader());
        // readValue returns a plain List; the unchecked cast, allowed by the annotation above,
        // restores the element type without checking it.
        TMAnswer = (List<TMAnswerInfor>) in.readValue(TMInfor.class.getClassLoader());
        TMAnswerCount = (String) in.readValue(TMInfor.class.getClassLoader());
        TMTrueAnswerCount = (String) in.readValue(TMInfor.class.getClassLoader());
        TMcontent = (String) in.readValue(TMInfor.class.getClassLoader());
        TMfenxi = (String) in.readValue(TMInfor.class.getClassLoader());
        TMkey = (String) in.readValue(TMInfor.class.getClassLoader());
        TMtitle = (String) in.readValue(TMInfor.class.getClassLoader());
        TMtrueAnswer = (String) in.readValue(TMInfor.class.getClassLoader());
        TMtype = (String) in.readValue(TMInfor.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name to rebuild TMInfor objects and arrays from a
     * Parcel; createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<TMInfor> CREATOR = new Creator<TMInfor>() {
        @Override
        public TMInfor createFromParcel(Parcel in) {
            return new TMInfor(in);
        }

        @Override
        public TMInfor[] newArray(int size) {
            return new TMInfor[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; keep the two lists in
        // step.
        dest.writeValue(allkey);
        dest.writeValue(isAnswer);
        dest.writeValue(ischeck);
        dest.writeValue(subjectImage);
        dest.writeValue(TMAnswer);
        dest.writeValue(TMAnswerCount);
        dest.writeValue(TMTrueAnswerCount);
        dest.writeValue(TMcontent);
        dest.writeValue(TMfenxi);
        dest.writeValue(TMkey);
        dest.writeValue(TMtitle);
        dest.writeValue(TMtrueAnswer);
        dest.writeValue(TMtype);
    }

}
