/*
 * Plain holder of one card's text fields and its packed photo. wlt starts as a zero-filled
 * 1024-byte array rather than null.
 */
package com.telvetor;

import java.io.Serializable;

/**
 * The fields of a second-generation ID card as read from the reader; wlt is the packed photo
 * (1024 bytes) that invswlt.Wlt2Bmp decodes.
 */
public class InvsIdCard implements Serializable {
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String idNo;
    public String police;
    public String start;
    public String end;
    public byte[] wlt = new byte[1024];
}
