/*
 * Carries fifteen string values between Android components through a Parcel: seven JHXKEY fields,
 * six A04 fields, OrgName and Name. writeToParcel writes them in that order and CREATOR reads them
 * back in the same order into a new instance, so any added or reordered field has to change both
 * methods together. Getters and setters only read and assign.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CallInfor2 implements Parcelable {
    /**
     * Empty-string defaults hold only for objects built with new; setters and parcel reads can
     * leave null.
     */
    String JHXKEYA="";
    String JHXKEYB="";
    String JHXKEYC="";
    String JHXKEYD="";
    String JHXKEYE="";
    String JHXKEYF="";
    String JHXKEYG="";
    String A04001="";
    String A04002="";
    String A04003="";
    String A04004="";
    String A04005="";
    String A04006="";
    String OrgName="";
    String Name="";

    public String getJHXKEYA() { return this.JHXKEYA; }
    public void setJHXKEYA(String JHXKEYA) { this.JHXKEYA = JHXKEYA; }
    public String getJHXKEYB() { return this.JHXKEYB; }
    public void setJHXKEYB(String JHXKEYB) { this.JHXKEYB = JHXKEYB; }
    public String getJHXKEYC() { return this.JHXKEYC; }
    public void setJHXKEYC(String JHXKEYC) { this.JHXKEYC = JHXKEYC; }
    public String getJHXKEYD() { return this.JHXKEYD; }
    public void setJHXKEYD(String JHXKEYD) { this.JHXKEYD = JHXKEYD; }
    public String getJHXKEYE() { return this.JHXKEYE; }
    public void setJHXKEYE(String JHXKEYE) { this.JHXKEYE = JHXKEYE; }
    public String getJHXKEYF() { return this.JHXKEYF; }
    public void setJHXKEYF(String JHXKEYF) { this.JHXKEYF = JHXKEYF; }
    public String getJHXKEYG() { return this.JHXKEYG; }
    public void setJHXKEYG(String JHXKEYG) { this.JHXKEYG = JHXKEYG; }
    public String getA04001() { return this.A04001; }
    public void setA04001(String A04001) { this.A04001 = A04001; }
    public String getA04002() { return this.A04002; }
    public void setA04002(String A04002) { this.A04002 = A04002; }
    public String getA04003() { return this.A04003; }
    public void setA04003(String A04003) { this.A04003 = A04003; }
    public String getA04004() { return this.A04004; }
    public void setA04004(String A04004) { this.A04004 = A04004; }
    public String getA04005() { return this.A04005; }
    public void setA04005(String A04005) { this.A04005 = A04005; }
    public String getA04006() { return this.A04006; }
    public void setA04006(String A04006) { this.A04006 = A04006; }
    public String getOrgName() { return this.OrgName; }
    public void setOrgName(String OrgName) { this.OrgName = OrgName; }
    public String getName() { return this.Name; }
    public void setName(String Name) { this.Name = Name; }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is ignored; strings are written one after another with no count or
        // tag, so the reader relies purely on position.
        parcel.writeString(JHXKEYA);
        parcel.writeString(JHXKEYB);
        parcel.writeString(JHXKEYC);
        parcel.writeString(JHXKEYD);
        parcel.writeString(JHXKEYE);
        parcel.writeString(JHXKEYF);
        parcel.writeString(JHXKEYG);

        // The six A04 values follow the seven JHXKEY values; the blank line above marks no break
        // in the stream.
        parcel.writeString(A04001);
        parcel.writeString(A04002);
        parcel.writeString(A04003);
        parcel.writeString(A04004);
        parcel.writeString(A04005);
        parcel.writeString(A04006);
        parcel.writeString(OrgName);
        parcel.writeString(Name);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, so its name must
     * stay.
     */
    public static final Parcelable.Creator<CallInfor2> CREATOR = new Parcelable.Creator<CallInfor2>(){
        @Override
        public CallInfor2[] newArray(int size) {
            // Every slot in the returned array is null.
            return new CallInfor2[size];
        }

        @Override
        public CallInfor2 createFromParcel(Parcel source) {
            // Built with the default constructor, then each field is overwritten from the parcel,
            // with null wherever null was written.
            CallInfor2 o = new CallInfor2();
            o.JHXKEYA=source.readString();
            o.JHXKEYB=source.readString();
            o.JHXKEYC=source.readString();
            o.JHXKEYD=source.readString();
            o.JHXKEYE=source.readString();
            o.JHXKEYF=source.readString();
            o.JHXKEYG=source.readString();
            o.A04001=source.readString();
            o.A04002=source.readString();
            o.A04003=source.readString();
            o.A04004=source.readString();
            o.A04005=source.readString();
            o.A04006=source.readString();
            o.OrgName=source.readString();
            // Name is the fifteenth and last value; reading more would go past what writeToParcel
            // wrote.
            o.Name=source.readString();
            return o;
        }
    };
}
