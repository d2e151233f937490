// Stand-in for SmartTable (com.bin.david.form): what a table shows: a name, the rows and the columns (which read their values from the rows), plus
// cell ranges drawn as one merged cell.
package com.bin.david.form.data.table;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }

    /** A block of cells drawn as one: rows firstRow..lastRow, leaf columns firstCol..lastCol. */
    public static class CellRange {
        public final int firstRow, lastRow, firstCol, lastCol;

        public CellRange(int firstRow, int lastRow, int firstCol, int lastCol) {
            this.firstRow = firstRow;
            this.lastRow = lastRow;
            this.firstCol = firstCol;
            this.lastCol = lastCol;
        }
    }

    private String tableName;
    private List<T> t;
    private List<Column> columns;
    private final List<CellRange> userCellRange = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private final TableInfo tableInfo = new TableInfo();

    @SuppressWarnings("unchecked")
    public TableData(String tableName, List<? extends T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : (List<T>) t;
        this.columns = columns == null ? new ArrayList<>() : new ArrayList<>(columns);
    }

    public TableData(String tableName, List<? extends T> t, Column... columns) {
        this(tableName, t, Arrays.asList(columns));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    /** Replaces the rows; columns that read from rows are refilled, columns given values directly are emptied. */
    public void setT(List<T> t) {
        this.t = t == null ? new ArrayList<>() : t;
        for (Column c : getChildColumns()) {
            c.clearData();
        }
        fillColumns();
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The leaf columns, left to right. */
    public List<Column> getChildColumns() {
        List<Column> leaves = new ArrayList<>();
        for (Column c : columns) {
            addLeaves(c, leaves);
        }
        return leaves;
    }

    private static void addLeaves(Column c, List<Column> out) {
        if (c.isParent()) {
            for (Object child : c.getChildren()) {
                addLeaves((Column) child, out);
            }
        } else {
            out.add(c);
        }
    }

    public void fillColumns() {
        for (Column c : getChildColumns()) {
            c.fillData(t);
        }
    }

    public int getLineSize() {
        int rows = t.size();
        for (Column c : getChildColumns()) {
            rows = Math.max(rows, c.getDatas().size());
        }
        return rows;
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }

    public List<CellRange> getUserCellRange() {
        return userCellRange;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
