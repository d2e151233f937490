/*
 * Implements IForm so a table can read each cell's column span, row span and alignment through the
 * three overridden getters. type and value are not overrides, so they are read only through this
 * class's own accessors. Spans and alignment have no setters and are fixed once the cell is built.
 */
package com.lorrovex.hzn.bean;

import android.graphics.Paint;

import com.bin.david.form.data.form.IForm;

/**
 * One cell of a form table: its kind ("text" or "pic"), its value, how many columns and rows it
 * spans (1 by default) and its text alignment.
 */
public class TableForm implements IForm {
    /**
     * Both spans default to 1, so the two-argument constructors give a single cell.
     */
    private int spanWidthSize = 1;
    private int spanHeightSize = 1;
    private String type;
    private String value;
    private Paint.Align align = Paint.Align.LEFT;

    public TableForm(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public TableForm(String type, String value, Paint.Align align) {
        this(type, value);
        this.align = align;
    }

    /**
     * Chains to the two-argument constructor first, then overwrites the spans; they are not
     * checked, so 0 or negative values are stored as given. For example, new TableForm(2, 1,
     * "text", v) covers two columns and one row and stays aligned LEFT.
     */
    public TableForm(int spanWidthSize, int spanHeightSize, String type, String value) {
        this(type, value);
        this.spanWidthSize = spanWidthSize;
        this.spanHeightSize = spanHeightSize;
    }

    /**
     * Builds on the four-argument form and then replaces the LEFT default alignment.
     */
    public TableForm(int spanWidthSize, int spanHeightSize, String type, String value, Paint.Align align) {
        this(spanWidthSize, spanHeightSize, type, value);
        this.align = align;
    }

    @Override
    public int getSpanWidthSize() {
        return spanWidthSize;
    }

    @Override
    public int getSpanHeightSize() {
        return spanHeightSize;
    }

    @Override
    public Paint.Align getAlign() {
        return align;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
