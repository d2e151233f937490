package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class AssessmentBiaoGeInfor implements Serializable {


    public static class DatasBean implements Serializable {
        private String group;
        private String name;
        private String value;

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
