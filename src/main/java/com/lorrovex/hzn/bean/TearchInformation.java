/*
 * Holds six strings, RelKey, UserKey, TeaKey, UserName, TeaSch and TeaSchName, each with an
 * unchecked getter and setter; only the default constructor exists, so all start null.
 */
package com.lorrovex.hzn.bean;

public class TearchInformation {
    /**
     * The fields are package-private, so other classes in this package can read and write them
     * without the accessors.
     */
    String RelKey;
    String UserKey;
    String TeaKey;
    String UserName;
    String TeaSch;
    String TeaSchName;

    public String getRelKey() {
        return RelKey;
    }

    public void setRelKey(String relKey) {
        RelKey = relKey;
    }
    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
    public String getTeaKey() {
        return TeaKey;
    }

    public void setTeaKey(String teaKey) {
        TeaKey = teaKey;
    }
    public String getTeaSch() {
        return TeaSch;
    }

    public void setTeaSch(String teaSch) {
        TeaSch = teaSch;
    }

    public String getTeaSchName() {
        return TeaSchName;
    }

    public void setTeaSchName(String teaSchName) {
        TeaSchName = teaSchName;
    }
}
