/*
 * Groups a name with a list of SheBeishizhiChlid items. The setter stores the caller's list
 * reference, so later changes to that list show through getList.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ShebeiShezhi implements Serializable {
    private List<SheBeishizhiChlid> list;
    private String name;

    public List<SheBeishizhiChlid> getList() {
        return list;
    }

    public void setList(List<SheBeishizhiChlid> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
