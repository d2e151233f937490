package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class DormitoryChengInfor implements Serializable {
    private List<DormitoryFloorInfor.AdminsBean> admins;
    private String floorName;
    private String key;
    private String fieldId;
    private String fieldValue;

    public List<DormitoryFloorInfor.AdminsBean> getAdmins() {
        return admins;
    }

    public void setAdmins(List<DormitoryFloorInfor.AdminsBean> admins) {
        this.admins = admins;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getfieldId() {
        return fieldId;
    }

    public void setfieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getfieldValue() {
        return fieldValue;
    }

    public void setfieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
