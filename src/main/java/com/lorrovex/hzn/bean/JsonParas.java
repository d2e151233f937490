/*
 * Describes one data operation as plain values: an operation type, a table name, a condition, an
 * order column with its direction, and an array of SelectFields. The fields are public, so they
 * can be set directly or through the setters.
 */
package com.lorrovex.hzn.bean;

public class JsonParas {
    public String OpsType;//操作类型
    public String Table;//表名
    public String Where;//条件
    public String Order;//排序
    public String OrderType;//排序类型 升序 or 降序
    public SelectFields[] Fields;//字段实体的数组
    public String getOpsType() {
        return OpsType;
    }

    public void setOpsType(String opsType) {
        OpsType = opsType;
    }

    public String getTable() {
        return Table;
    }

    public void setTable(String table) {
        Table = table;
    }

    public String getWhere() {
        return Where;
    }

    public void setWhere(String where) {
        Where = where;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public SelectFields[] getFields() {
        return Fields;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through here.
     */
    public void setFields(SelectFields[] fields) {
        Fields = fields;
    }
}
