/*
 * Holds one row of a table as a list of DatasBean cells, each a group, a name and a value, all
 * kept as strings. The whole graph is Serializable, so it can be placed in an Intent or Bundle as
 * a unit.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class AssessmentBiaoGeInfor implements Serializable {

    /** The row's cells (the server's "datas"), shown side by side by AssessmentBiaogeNewAdpter. */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One cell; value stays a String, so any numeric use must parse it first.
     */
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
