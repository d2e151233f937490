/*
 * Holds a named, typed entry with a visibility flag, a list of CodeInfor heads and a list of items
 * of any type, each list starting empty rather than null.
 */
package com.lorrovex.hzn.bean;

import java.util.ArrayList;
import java.util.List;

public class AddNocieInfor {

    String name ="";
    String type = "";
    /**
     * Boxed Boolean that starts true; setIsshow may store null, which throws if unboxed.
     */
    Boolean isshow = true;
    List<CodeInfor> headlist = new ArrayList<>();
    /**
     * Items are untyped, so readers must cast each one.
     */
    List<Object> itemlist = new ArrayList<>();


    public Boolean getIsshow() {
        return isshow;
    }

    public void setIsshow(Boolean isshow) {
        this.isshow = isshow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CodeInfor> getHeadlist() {
        return headlist;
    }

    public void setHeadlist(List<CodeInfor> headlist) {
        this.headlist = headlist;
    }

    public List<Object> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<Object> itemlist) {
        this.itemlist = itemlist;
    }
}
