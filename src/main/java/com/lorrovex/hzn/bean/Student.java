/*
 * Plain holder of three public strings: a class id, that class's display name and a grade name.
 * Each is readable directly or through matching getters and setters, and nothing is checked or
 * derived.
 */
package com.lorrovex.hzn.bean;

// 即班级Bean
public class Student {
    public  String A01003;//获取班级id
    public  String A01003Text;//获取班级名称
    public  String A01004;//获取年级名称

    public String getA01003Text() {
        return A01003Text;
    }

    public void setA01003Text(String a01003Text) {
        A01003Text = a01003Text;
    }

    public String getA01004() {
        return A01004;
    }

    public void setA01004(String a01004) {
        A01004 = a01004;
    }

    public String getA01003() {
        return A01003;
    }

    public void setA01003(String a01003) {
        A01003 = a01003;
    }
}
