/*
 * Describes one row of a field table for the SmartTable annotations: the class-level name labels
 * the table "field list", and each @SmartColumn field becomes a column headed by its Chinese label
 * (sequence number, name, type, length, required, sort, display, validation, external data, edit,
 * delete). Callers fill each row through the plain getters and setters.
 */
package com.lorrovex.hzn.bean.EnrollStudent;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "字段列表")
public class ESPlanFieldBean1 {

    @SmartColumn(id = 0, name = "序号")
    private  Integer index;

    @SmartColumn(id = 1, name = "名称")
    private String fieldName;

    @SmartColumn(id = 2, name = "类型")
    private String fieldType;

    @SmartColumn(id = 3, name = "长度")
    private Integer fieldLength;

    @SmartColumn(id = 4, name = "必填")
    private String fieldNull;

    @SmartColumn(id = 5, name = "排序")
    private Integer fieldOrder;

    /**
     * Ids do not follow declaration order: this display column carries id 7, while the validation
     * column below it carries id 6.
     */
    @SmartColumn(id = 7, name = "显示")
    private String fieldShow;

    @SmartColumn(id = 6, name = "验证")
    private String inputType;

    @SmartColumn(id = 8, name = "外接数据")
    private String selectBS;
    /**
     * The edit and delete columns hold fixed glyphs set at construction and have no getters or
     * setters, so every row carries the same pair.
     */
    @SmartColumn(id = 9, name = "编辑")
    private String edit = "✏️";
    @SmartColumn(id = 10, name = "删除")
    private String delete = "❌";


    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Integer getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    public String getFieldNull() {
        return fieldNull;
    }

    public void setFieldNull(String fieldNull) {
        this.fieldNull = fieldNull;
    }

    public Integer getFieldOrder() {
        return fieldOrder;
    }

    public void setFieldOrder(Integer fieldOrder) {
        this.fieldOrder = fieldOrder;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getFieldShow() {
        return fieldShow;
    }

    public void setFieldShow(String fieldShow) {
        this.fieldShow = fieldShow;
    }

    public String getSelectBS() {
        return selectBS;
    }

    public void setSelectBS(String selectBS) {
        this.selectBS = selectBS;
    }
}
