// Stand-in for SmartTable (com.bin.david.form): a table column. A leaf column shows one value per row, read from the row by fieldName (a field path, or a
// map key for MapColumn) or given directly (ArrayTableData); a group column has child columns under one title.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Column<T> {
    private String columnName;
    private String fieldName;
    private List<Column> children = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private boolean presetData;
    private IDrawFormat<T> drawFormat;
    private IFormat<T> format;
    private Paint.Align textAlign;
    private int width;
    private boolean fixed;
    private boolean autoMerge;
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null, null);
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName, format, null);
    }

    public Column(String columnName, String fieldName, IFormat<T> format, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.format = format;
        this.drawFormat = drawFormat;
    }

    public Column(String columnName, List<Column> children) {
        this.columnName = columnName;
        this.children = new ArrayList<>(children);
    }

    public Column(String columnName, Column... children) {
        this(columnName, Arrays.asList(children));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<Column> getChildren() {
        return children;
    }

    public boolean isParent() {
        return children != null && !children.isEmpty();
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Gives this column its values directly, one per row. */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.presetData = true;
    }

    public IDrawFormat<T> getDrawFormat() {
        if (drawFormat == null) {
            drawFormat = new TextDrawFormat<>();
        }
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    public int getWidth() {
        return width;
    }

    /** A fixed width in px (0 = measured from the content). */
    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        this.onColumnItemClickListener = listener;
    }

    /** The text of row {@code position}. */
    public String format(int position) {
        if (position < 0 || position >= datas.size()) {
            return "";
        }
        T t = datas.get(position);
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : t.toString();
    }

    /** Reads this column's values from the rows (unless they were given directly). */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        if (presetData || isParent()) {
            return;
        }
        List<T> values = new ArrayList<>();
        if (rows != null) {
            for (Object row : rows) {
                values.add((T) getData(row));
            }
        }
        datas = values;
    }

    /** Empties the values, given or read. */
    public void clearData() {
        datas = new ArrayList<>();
    }

    protected Object getData(Object row) {
        if (row == null || fieldName == null) {
            return null;
        }
        Object value = row;
        for (String name : fieldName.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = readField(value, name);
        }
        return value;
    }

    private static Object readField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
