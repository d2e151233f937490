/*
 * Holds a few text values and a two-level list: each ListBeanX entry carries a color, a label, an
 * int total and its own list of ListBean points. The classes only store and return what they are
 * given, so no total is summed from, or checked against, the points under it. All three classes
 * implement Serializable without a serialVersionUID, so the runtime-derived one changes whenever a
 * field changes, and earlier serialized copies then fail to load.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class HealthTongjiInfor implements Serializable {
    private String health;
    /**
     * getList hands back this same reference, not a copy; for the object to serialize, the list
     * instance must be Serializable and its entries must be ListBeanX.
     */
    private List<ListBeanX> list;
    private String name;
    private String orgName;
    private String temperature;
    private String touch;
    private String type;

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTouch() {
        return touch;
    }

    public void setTouch(String touch) {
        this.touch = touch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public static class ListBeanX implements Serializable {
        private String color;
        private String text;
        /**
         * A primitive int, so a new instance reads 0 rather than null; a 0 here cannot be told
         * apart from a value that was never set.
         */
        private int total;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Declared below the getters but serialized like any other field; it stays null until
         * setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One point of a group's line: its label and its count.
         */
        public static class ListBean implements Serializable {
            private String text;
            private int total;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

    }
}
