// Stand-in for SmartTable (com.bin.david.form): a form laid out on a grid spanSize columns wide; data[r] lists row r's cells left to right, and a cell
// that is an IForm may span several columns and rows (later rows skip the places it covers). No column titles.
package com.bin.david.form.data.table;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.form.IForm;

import java.util.ArrayList;
import java.util.List;

public class FormTableData<T> extends ArrayTableData<T> {
    private FormTableData(String tableName, List<Column<T>> columns) {
        super(tableName, columns);
    }

    public static <T> FormTableData<T> create(SmartTable table, String tableName, int spanSize, T[][] data) {
        List<boolean[]> used = new ArrayList<>();
        List<List<T>> cols = new ArrayList<>();
        for (int c = 0; c < spanSize; c++) {
            cols.add(new ArrayList<>());
        }
        List<TableData.CellRange> ranges = new ArrayList<>();
        int rows = 0;
        for (int r = 0; data != null && r < data.length; r++) {
            int c = 0;
            for (T cell : data[r]) {
                while (c < spanSize && isUsed(used, r, c)) {
                    c++;
                }
                if (c >= spanSize) {
                    break;
                }
                int w = 1, h = 1;
                if (cell instanceof IForm) {
                    w = Math.max(1, Math.min(((IForm) cell).getSpanWidthSize(), spanSize - c));
                    h = Math.max(1, ((IForm) cell).getSpanHeightSize());
                }
                for (int rr = r; rr < r + h; rr++) {
                    for (int cc = c; cc < c + w; cc++) {
                        mark(used, rr, cc, spanSize);
                    }
                }
                put(cols.get(c), r, cell);
                if (w > 1 || h > 1) {
                    ranges.add(new TableData.CellRange(r, r + h - 1, c, c + w - 1));
                }
                rows = Math.max(rows, r + h);
                c += w;
            }
        }
        List<Column<T>> columns = new ArrayList<>();
        for (int c = 0; c < spanSize; c++) {
            List<T> values = cols.get(c);
            while (values.size() < rows) {
                values.add(null);
            }
            Column<T> column = new Column<>("", (String) null);
            column.setDatas(values);
            columns.add(column);
        }
        FormTableData<T> formData = new FormTableData<>(tableName, columns);
        formData.getUserCellRange().addAll(ranges);
        if (table != null) {
            table.getConfig().setShowColumnTitle(false);
        }
        return formData;
    }

    private static boolean isUsed(List<boolean[]> used, int r, int c) {
        return r < used.size() && used.get(r)[c];
    }

    private static void mark(List<boolean[]> used, int r, int c, int width) {
        while (used.size() <= r) {
            used.add(new boolean[width]);
        }
        used.get(r)[c] = true;
    }

    private static <T> void put(List<T> list, int index, T value) {
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, value);
    }
}
