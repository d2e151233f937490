/*
 * Holds one named group with a check flag, a state string and a list of entries that each carry
 * only a name; the whole tree is Java-serializable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class DutySignInfor implements Serializable {
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing getCheck() into a
     * boolean throws when it is null.
     */
    private Boolean check;
    /** The group's key as the server sends it; DutySignListActivity reads it back by this name. */
    private String key;
    private List<DatasBean> datas;
    private String name;
    private String state;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Implements Serializable too, because serializing the outer object writes each list element,
     * and a non-serializable element would fail.
     */
    public static class DatasBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
