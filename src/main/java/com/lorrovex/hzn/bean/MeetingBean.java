/*
 * Plain holder for a meeting list entry: twenty-three string fields, each starting as an empty
 * string, exposed through matching getters and setters with no other logic. It is not Parcelable,
 * so it cannot go into an Intent or Bundle as a parcel without conversion. Values are whatever a
 * caller sets, and nothing here validates or parses them.
 */
package com.lorrovex.hzn.bean;

//会议列表信息
public class MeetingBean {
    /**
     * Every field defaults to an empty string rather than null, so a getter returns empty for any
     * value never set. A setter called with null replaces that default with null.
     */
    String JHXKEYA="";
    String JHXKeyB="";
    String JHXKeyC="";
    String JHXKeyD="";
    String JHXKeyE="";
    String JHXKeyF="";
    String JHXKeyG="";
    /**
     * A01001 through A01014 are fourteen consecutive string fields. Their accessors are split into
     * two runs, A01001 to A01010 and then A01011 to A01014, with the hostname and pushname
     * accessors between them.
     */
    String A01001="";
    String    A01002="";
    String    A01003="";
    String    A01004="";
    String    A01005="";
    String    A01006="";
    String    A01007="";
    String    A01008="";
    String    A01009="";
    String    A01010="";
    String    A01011="";
    String    A01012="";
    String    A01013="";
    String    A01014="";
    /**
     * hostname and pushname sit outside the numbered series but are handled the same way: plain
     * strings with empty defaults.
     */
    String hostname="";
    String pushname="";

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getJHXKeyB() {
        return JHXKeyB;
    }

    public void setJHXKeyB(String JHXKeyB) {
        this.JHXKeyB = JHXKeyB;
    }

    public String getJHXKeyC() {
        return JHXKeyC;
    }

    public void setJHXKeyC(String JHXKeyC) {
        this.JHXKeyC = JHXKeyC;
    }

    public String getJHXKeyD() {
        return JHXKeyD;
    }

    public void setJHXKeyD(String JHXKeyD) {
        this.JHXKeyD = JHXKeyD;
    }

    public String getJHXKeyE() {
        return JHXKeyE;
    }

    public void setJHXKeyE(String JHXKeyE) {
        this.JHXKeyE = JHXKeyE;
    }

    public String getJHXKeyF() {
        return JHXKeyF;
    }

    public void setJHXKeyF(String JHXKeyF) {
        this.JHXKeyF = JHXKeyF;
    }

    public String getJHXKeyG() {
        return JHXKeyG;
    }

    public void setJHXKeyG(String JHXKeyG) {
        this.JHXKeyG = JHXKeyG;
    }

    public String getA01001() {
        return A01001;
    }

    public void setA01001(String a01001) {
        A01001 = a01001;
    }

    public String getA01002() {
        return A01002;
    }

    public void setA01002(String a01002) {
        A01002 = a01002;
    }

    public String getA01003() {
        return A01003;
    }

    public void setA01003(String a01003) {
        A01003 = a01003;
    }

    public String getA01004() {
        return A01004;
    }

    public void setA01004(String a01004) {
        A01004 = a01004;
    }

    public String getA01005() {
        return A01005;
    }

    public void setA01005(String a01005) {
        A01005 = a01005;
    }

    public String getA01006() {
        return A01006;
    }

    public void setA01006(String a01006) {
        A01006 = a01006;
    }

    public String getA01007() {
        return A01007;
    }

    public void setA01007(String a01007) {
        A01007 = a01007;
    }

    public String getA01008() {
        return A01008;
    }

    public void setA01008(String a01008) {
        A01008 = a01008;
    }

    public String getA01009() {
        return A01009;
    }

    public void setA01009(String a01009) {
        A01009 = a01009;
    }

    public String getA01010() {
        return A01010;
    }

    public void setA01010(String a01010) {
        A01010 = a01010;
    }

    /**
     * The position of these accessors between A01010 and A01011 has no effect on behaviour, since
     * the class has no serialization of its own.
     */
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getPushname() {
        return pushname;
    }

    public void setPushname(String pushname) {
        this.pushname = pushname;
    }

    public String getA01011() {
        return A01011;
    }

    public void setA01011(String a01011) {
        A01011 = a01011;
    }

    public String getA01012() {
        return A01012;
    }

    public void setA01012(String a01012) {
        A01012 = a01012;
    }

    public String getA01013() {
        return A01013;
    }

    public void setA01013(String a01013) {
        A01013 = a01013;
    }

    public String getA01014() {
        return A01014;
    }

    public void setA01014(String a01014) {
        A01014 = a01014;
    }
}
