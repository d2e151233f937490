/*
 * A plain mutable holder for one seat. Every fields starts as an empty string or false, and every
 * String setter turns null into an empty string, so no getter ever returns null. Callers can test
 * emptiness, such as an empty stuKey meaning an empty seat, without null checks. Nothing here ties
 * status to select or validates the position values.
 */
package com.lorrovex.hzn.ui.activity.ClassRollCall;

/**
 * One seat of the classroom plan: its position (horizontal column, vertical row), the student
 * sitting there (an empty stuKey is an empty seat), the roll-call status and whether it is selected.
 */
public class CRCSeat {
    private String stuKey = "";
    private String stuName = "";
    private String headImage = "";
    private String status = "";
    /**
     * Column and row are kept as text, not numbers. Any ordering or grid placement has to parse
     * them.
     */
    private String horizontal = "";
    private String verticalRow = "";
    /**
     * Selection is separate from the roll-call status. It only changes through setSelect.
     */
    private boolean select = false;

    public String getStuKey() {
        return stuKey;
    }

    public void setStuKey(String stuKey) {
        this.stuKey = stuKey == null ? "" : stuKey;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName == null ? "" : stuName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage == null ? "" : headImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal == null ? "" : horizontal;
    }

    public String getVerticalRow() {
        return verticalRow;
    }

    public void setVerticalRow(String verticalRow) {
        this.verticalRow = verticalRow == null ? "" : verticalRow;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
