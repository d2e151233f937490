/*
 * Holds one meeting participant's sign-in record together with count fields, as thirteen strings
 * with getters and setters and no other logic. Counts such as total and signcount are stored as
 * text, so callers must parse them before doing arithmetic. Every field starts as an empty string,
 * which Integer.parseInt would reject.
 */
package com.lorrovex.hzn.bean;

//会议人员集合
public class MeetingPeopleBean {
    String JHXKEYA="";
    String joinkey="";//人员标识
    /**
     * issign and signstate are both kept as free text, and this class does not tie one to the
     * other, so setting one leaves the other unchanged.
     */
    String issign="";//是否签到
    String signtime="";//签到时间
    String signstate="";//签到状态
    String jointype="";//人员参会类型
    String joinname="";//人员姓名
    String jointypename="";//人员参会类型名
    /**
     * total, chtotal, lhtotal, signcount and nsigncount are counts in meaning but typed as String.
     * Nothing here checks that signcount and nsigncount add up to any of the totals.
     */
    String total="";//总数
    String chtotal="";//参会人员总数
    String lhtotal="";//列会人员总数
    String signcount="";//签到人数
    String nsigncount="";//缺席人数

    public String getSignstate() {
        return signstate;
    }

    public void setSignstate(String signstate) {
        this.signstate = signstate;
    }

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getJoinkey() {
        return joinkey;
    }

    public void setJoinkey(String joinkey) {
        this.joinkey = joinkey;
    }

    public String getIssign() {
        return issign;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getJointype() {
        return jointype;
    }

    public void setJointype(String jointype) {
        this.jointype = jointype;
    }

    public String getJoinname() {
        return joinname;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public String getJointypename() {
        return jointypename;
    }

    public void setJointypename(String jointypename) {
        this.jointypename = jointypename;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getChtotal() {
        return chtotal;
    }

    public void setChtotal(String chtotal) {
        this.chtotal = chtotal;
    }

    public String getLhtotal() {
        return lhtotal;
    }

    public void setLhtotal(String lhtotal) {
        this.lhtotal = lhtotal;
    }

    public String getSigncount() {
        return signcount;
    }

    public void setSigncount(String signcount) {
        this.signcount = signcount;
    }

    public String getNsigncount() {
        return nsigncount;
    }

    public void setNsigncount(String nsigncount) {
        this.nsigncount = nsigncount;
    }
}
