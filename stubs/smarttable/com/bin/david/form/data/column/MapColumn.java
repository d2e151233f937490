// Stand-in for SmartTable (com.bin.david.form): a column over rows that are maps; fieldName is the key (a "."-separated path into nested maps).
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;

import java.util.Map;

public class MapColumn<T> extends Column<T> {
    private boolean autoCount;

    public MapColumn(String columnName, String fieldName) {
        super(columnName, fieldName);
    }

    public MapColumn(String columnName, String fieldName, boolean isAutoCount) {
        super(columnName, fieldName);
        this.autoCount = isAutoCount;
    }

    public MapColumn(String columnName, String fieldName, IFormat<T> format) {
        super(columnName, fieldName, format);
    }

    public MapColumn(String columnName, String fieldName, boolean isAutoCount, IFormat<T> format) {
        super(columnName, fieldName, format);
        this.autoCount = isAutoCount;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    @Override
    protected Object getData(Object row) {
        Object value = row;
        for (String key : getFieldName().split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }
}
