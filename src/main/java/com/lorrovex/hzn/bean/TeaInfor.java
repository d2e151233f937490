/*
 * Holds one record of String fields, a children list, two selection flags and a public JHXKEYA
 * String, with getters and setters. Two fields carry Gson's @SerializedName, so Gson maps them to
 * the JSON keys A01002Text and A01003 instead of their field names. It implements Parcelable:
 * writeToParcel writes all eighteen fields and the Parcel constructor, reached through CREATOR,
 * must read them in the same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class TeaInfor implements Parcelable {
    private String a01001;
    private String a01002;
    /**
     * Under Gson's default naming the key would be a01002Text; with this annotation the JSON key
     * must be spelled A01002Text, capital A included.
     */
    @SerializedName("A01002Text")
    private String a01002Text;
    @SerializedName("A01003")
    private String a01003;
    private String a01004;
    private String attdPlanKey;
    /**
     * Each CodeInfor element must be a type Parcel.writeValue can store, because the whole list
     * goes through it in writeToParcel.
     */
    private List<CodeInfor> children;
    private String codeALLID;
    private String codeBS;
    private String codeName;
    private String enterpriseName;
    private String index;
    /**
     * A boxed Boolean that starts false, so a fresh instance returns false rather than null until
     * null is explicitly set.
     */
    private Boolean ischeck = false;
    /**
     * Public, so code can read and write it without the accessors; it starts as the empty string,
     * not null.
     */
    public String JHXKEYA = "";
    private String nowCount;
    private String a01005;
    /**
     * Separate from ischeck: a primitive flag that starts false and can never be null.
     */
    private boolean check;
    private String personcount;

    public String getA01001() {
        return a01001;
    }

    public void setA01001(String a01001) {
        this.a01001 = a01001;
    }

    public String getA01002() {
        return a01002;
    }

    public void setA01002(String a01002) {
        this.a01002 = a01002;
    }

    public String getA01002Text() {
        return a01002Text;
    }

    public void setA01002Text(String a01002Text) {
        this.a01002Text = a01002Text;
    }

    public String getA01003() {
        return a01003;
    }

    public void setA01003(String a01003) {
        this.a01003 = a01003;
    }

    public String getA01004() {
        return a01004;
    }

    public void setA01004(String a01004) {
        this.a01004 = a01004;
    }

    public String getAttdPlanKey() {
        return attdPlanKey;
    }

    public void setAttdPlanKey(String attdPlanKey) {
        this.attdPlanKey = attdPlanKey;
    }

    public List<CodeInfor> getChildren() {
        return children;
    }

    public void setChildren(List<CodeInfor> children) {
        this.children = children;
    }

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

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getNowCount() {
        return nowCount;
    }

    public void setNowCount(String nowCount) {
        this.nowCount = nowCount;
    }

    public String getA01005() {
        return a01005;
    }

    public void setA01005(String a01005) {
        this.a01005 = a01005;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPersoncount() {
        return personcount;
    }

    public void setPersoncount(String personcount) {
        this.personcount = personcount;
    }

    public TeaInfor() {
    }

    @SuppressWarnings("unchecked")
    protected TeaInfor(Parcel in) {
        a01001 = (String) in.readValue(TeaInfor.class.getClassLoader());
        a01002 = (String) in.readValue(TeaInfor.class.getClassLoader());
        a01002Text = (String) in.readValue(TeaInfor.class.getClassLoader());
        a01003 = (String) in.readValue(TeaInfor.class.getClassLoader());
        a01004 = (String) in.readValue(TeaInfor.class.getClassLoader());
        attdPlanKey = (String) in.readValue(TeaInfor.class.getClassLoader());
        // readValue returns a plain List; the unchecked cast restores the element type without
        // checking the elements.
        children = (List<CodeInfor>) in.readValue(TeaInfor.class.getClassLoader());
        codeALLID = (String) in.readValue(TeaInfor.class.getClassLoader());
        codeBS = (String) in.readValue(TeaInfor.class.getClassLoader());
        codeName = (String) in.readValue(TeaInfor.class.getClassLoader());
        enterpriseName = (String) in.readValue(TeaInfor.class.getClassLoader());
        index = (String) in.readValue(TeaInfor.class.getClassLoader());
        // Cast directly with no fallback, so a null written from ischeck comes back as null,
        // unlike check below.
        ischeck = (Boolean) in.readValue(TeaInfor.class.getClassLoader());
        JHXKEYA = (String) in.readValue(TeaInfor.class.getClassLoader());
        nowCount = (String) in.readValue(TeaInfor.class.getClassLoader());
        a01005 = (String) in.readValue(TeaInfor.class.getClassLoader());
        Object checkValue = in.readValue(TeaInfor.class.getClassLoader());
        // check was boxed when written, so it comes back as an Object; the null test defaults it
        // to false instead of failing while unboxing.
        check = checkValue == null ? false : (Boolean) checkValue;
        personcount = (String) in.readValue(TeaInfor.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name to rebuild TeaInfor objects and arrays from a
     * Parcel.
     */
    public static final Creator<TeaInfor> CREATOR = new Creator<TeaInfor>() {
        @Override
        public TeaInfor createFromParcel(Parcel in) {
            return new TeaInfor(in);
        }

        @Override
        public TeaInfor[] newArray(int size) {
            return new TeaInfor[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eighteen values, written in the same order the Parcel constructor reads them.
        dest.writeValue(a01001);
        dest.writeValue(a01002);
        dest.writeValue(a01002Text);
        dest.writeValue(a01003);
        dest.writeValue(a01004);
        dest.writeValue(attdPlanKey);
        dest.writeValue(children);
        dest.writeValue(codeALLID);
        dest.writeValue(codeBS);
        dest.writeValue(codeName);
        dest.writeValue(enterpriseName);
        dest.writeValue(index);
        dest.writeValue(ischeck);
        dest.writeValue(JHXKEYA);
        dest.writeValue(nowCount);
        dest.writeValue(a01005);
        // The primitive check is autoboxed to a Boolean here, which is why the constructor reads
        // it as an Object.
        dest.writeValue(check);
        dest.writeValue(personcount);
    }

}
