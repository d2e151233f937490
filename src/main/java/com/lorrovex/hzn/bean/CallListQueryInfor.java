/*
 * Holds three strings, JHXKEYA, A01001Text and A01002, each starting empty, read and set through
 * plain getters and setters.
 */
package com.lorrovex.hzn.bean;

public class CallListQueryInfor {
    /**
     * Setters do not guard against null.
     */
    String JHXKEYA="";
    String A01001Text="";
    String A01002="";

    public String getJHXKEYA() { return this.JHXKEYA; }
    public void setJHXKEYA(String JHXKEYA) { this.JHXKEYA = JHXKEYA; }
    public String getA01001Text() { return this.A01001Text; }
    public void setA01001Text(String A01001Text) { this.A01001Text = A01001Text; }
    public String getA01002() { return this.A01002; }
    public void setA01002(String A01002) { this.A01002 = A01002; }

}
