/*
 * Pairs a type string with a Meza_json_data. data starts non-null, so getData returns an object
 * unless setData(null) was called.
 */
package com.lorrovex.hzn.bean;

public class Meza_json {
    String type="";
    Meza_json_data data=new Meza_json_data();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Meza_json_data getData() {
        return data;
    }

    public void setData(Meza_json_data data) {
        this.data = data;
    }
}
