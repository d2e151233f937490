// Stand-in for SmartTable (com.bin.david.form): a table built from arrays; data[i] holds the values of column i (titled titleNames[i]), one per row.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayTableData<T> extends TableData<T> {
    private final List<Column<T>> arrayColumns;

    protected ArrayTableData(String tableName, List<Column<T>> columns) {
        super(tableName, new ArrayList<T>(), new ArrayList<Column>(columns));
        this.arrayColumns = columns;
    }

    public static <T> ArrayTableData<T> create(String tableName, String[] titleNames, T[][] data, IDrawFormat<T> drawFormat) {
        List<Column<T>> columns = new ArrayList<>();
        int count = Math.max(titleNames == null ? 0 : titleNames.length, data == null ? 0 : data.length);
        for (int i = 0; i < count; i++) {
            String title = titleNames != null && i < titleNames.length ? titleNames[i] : "";
            Column<T> column = new Column<>(title, null, null, drawFormat);
            column.setDatas(data != null && i < data.length && data[i] != null ? new ArrayList<>(Arrays.asList(data[i])) : new ArrayList<>());
            columns.add(column);
        }
        return new ArrayTableData<>(tableName, columns);
    }

    public List<Column<T>> getArrayColumns() {
        return arrayColumns;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        for (Column<T> c : arrayColumns) {
            c.setDrawFormat(drawFormat);
        }
    }
}
