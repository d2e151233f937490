/*
 * Holds one assessment sub-table: a check flag, its key and name, and its data as nested lists of
 * AssessmentBiaoGeInfor.DatasBean.
 */
package com.lorrovex.hzn.bean;

import java.util.List;

public class AssessBiaogeItemInfor  {

    /**
     * Boxed and unset until setIscheck is called, so it starts null and throws if unboxed early.
     */
    Boolean ischeck;
    List<List<AssessmentBiaoGeInfor.DatasBean>> list; // 标格分项数据
    String table; //分项表格键值
    String tableName; //分项表格名称


    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<List<AssessmentBiaoGeInfor.DatasBean>> getList() {
        return list;
    }

    public void setList(List<List<AssessmentBiaoGeInfor.DatasBean>> list) {
        this.list = list;
    }

    public String getTable() {
        return table;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTable(String table) {
        this.table = table;
    }


}
