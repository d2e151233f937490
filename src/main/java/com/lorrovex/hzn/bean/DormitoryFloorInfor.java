package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class DormitoryFloorInfor implements Serializable {
    private List<AdminsBean> admins;
    private String count;
    private String id;
    private String name;

    public List<AdminsBean> getAdmins() {
        return admins;
    }

    public void setAdmins(List<AdminsBean> admins) {
        this.admins = admins;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public static class AdminsBean implements Serializable {
        private String name;
        private String fieldId;
        private String fieldValue;
        private String key;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }
}
