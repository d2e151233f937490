/*
 * Callback contract for asking the implementer to select a unit, reading department, key and HeYun
 * values as strings, and storing an id–name pair.
 */
package com.example.skapplication.Listener;

public interface FragToActListener {

    void selectUnit();

    String getDepartmentId();

    String getDepartmentName();

    String getDepartmentType();

    String getRelkey();

    String getStudentkey();

    String getHeYunInforId();

    String getHeYunInforName();

    void setHeYunInfor(String id,String name);
}
