// Stand-in for SmartTable (com.bin.david.form): the table view. It lays out the TableData's columns (group titles over their leaf columns), measures
// each column from its cells and title (or its set width), draws the title rows, the cells through each column's
// draw format with the config's backgrounds and grid, merges cell ranges, scrolls by dragging (fixed columns stay at
// the left) and reports taps on cells to the column and table listeners.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DrawUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Rect rect = new Rect();
    private final CellInfo cellInfo = new CellInfo();
    private TableData<T> tableData;
    private boolean zoom;
    private float maxZoom = 1f, minZoom = 1f;

    // Layout computed from the table data.
    private List<Column> leaves = new ArrayList<>();
    private int[] colX = new int[0];
    private int[] colW = new int[0];
    private int[] rowY = new int[0];
    private int[] rowH = new int[0];
    private int titleTop, titleLevelHeight, titleLevels, contentTop, totalW, totalH, seqW;
    private List<TableData.CellRange> ranges = new ArrayList<>();

    private int scrollXOffset, scrollYOffset;
    private float downX, downY, lastX, lastY;
    private boolean dragged;
    private final int touchSlop;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        if (tableData != null) {
            tableData.fillColumns();
            compute();
        }
        scrollXOffset = scrollYOffset = 0;
        requestLayout();
        invalidate();
    }

    /** Re-reads the columns' values from the rows (after the rows changed) and lays out and draws the table again. */
    public void notifyDataChanged() {
        if (tableData != null) {
            tableData.fillColumns();
            compute();
        }
        requestLayout();
        invalidate();
    }

    /** Shows rows of a class marked @SmartTable, one column per @SmartColumn field (by id, grouped by parent). */
    public void setData(List<T> data) {
        if (data == null || data.isEmpty()) {
            if (tableData != null) {
                tableData.setT(data == null ? new ArrayList<>() : data);
                requestLayout();
                invalidate();
            }
            return;
        }
        Class<?> clazz = data.get(0).getClass();
        com.bin.david.form.annotation.SmartTable table = clazz.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(SmartColumn.class) != null) {
                    fields.add(f);
                }
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(SmartColumn.class).id()));
        List<Column> columns = new ArrayList<>();
        Map<String, List<Column>> groups = new LinkedHashMap<>();
        for (Field f : fields) {
            SmartColumn sc = f.getAnnotation(SmartColumn.class);
            Column column = new Column(sc.name(), f.getName());
            column.setAutoMerge(sc.autoMerge());
            column.setTextAlign(sc.align());
            if (sc.parent().isEmpty()) {
                columns.add(column);
            } else {
                List<Column> children = groups.get(sc.parent());
                if (children == null) {
                    children = new ArrayList<>();
                    groups.put(sc.parent(), children);
                    columns.add(new Column(sc.parent(), children));
                }
                children.add(column);
            }
        }
        // Group columns were created with their (then empty) child lists copied; give them their children now.
        for (int i = 0; i < columns.size(); i++) {
            Column c = columns.get(i);
            if (c.getFieldName() == null && groups.containsKey(c.getColumnName())) {
                columns.set(i, new Column(c.getColumnName(), groups.get(c.getColumnName())));
            }
        }
        TableData<T> td = new TableData<>(table != null ? table.name() : "", data, columns);
        if (tableData != null && tableData.getOnItemClickListener() != null) {
            td.setOnItemClickListener(tableData.getOnItemClickListener());
        }
        setTableData(td);
    }

    // This stub only stores the zoom flag and limits and never reads them, and onTouchEvent
    // handles only one-finger drags and taps, so the table cannot be pinch-zoomed; in the library,
    // setZoom(true, max, min) lets the user scale the table between those limits.
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoom = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    // canZoomOut is ignored here; only the zoom flag and its limits are kept, and those are not
    // used either.
    public void setZoom(boolean zoom, boolean canZoomOut, float maxZoom, float minZoom) {
        setZoom(zoom, maxZoom, minZoom);
    }

    // ---- layout ----

    private static int depth(Column c) {
        if (!c.isParent()) {
            return 1;
        }
        int d = 0;
        for (Object child : c.getChildren()) {
            d = Math.max(d, depth((Column) child));
        }
        return d + 1;
    }

    private void compute() {
        Paint paint = config.getPaint();
        if (tableData == null) {
            leaves = new ArrayList<>();
            colX = colW = rowY = rowH = new int[0];
            totalW = totalH = 0;
            return;
        }
        leaves = tableData.getChildColumns();
        int rows = tableData.getLineSize();
        int n = leaves.size();
        colW = new int[n];
        colX = new int[n];
        rowH = new int[rows];
        rowY = new int[rows];
        ranges = new ArrayList<>(tableData.getUserCellRange());
        addAutoMerges(rows);

        int hPad = config.getHorizontalPadding(), vPad = config.getVerticalPadding();
        config.getColumnTitleStyle().fillPaint(paint);
        int titleTextH = DrawUtils.getTextHeight(paint);
        titleLevels = 0;
        if (config.isShowColumnTitle()) {
            for (Column c : tableData.getColumns()) {
                titleLevels = Math.max(titleLevels, depth(c));
            }
        }
        titleLevelHeight = titleTextH + 2 * config.getColumnTitleVerticalPadding();

        int seqRows = Math.max(rows, 1);
        config.getContentStyle().fillPaint(paint);
        seqW = config.isShowYSequence() ? (int) paint.measureText(String.valueOf(seqRows)) + 2 * hPad : 0;

        for (int i = 0; i < n; i++) {
            Column col = leaves.get(i);
            if (col.getWidth() > 0) {
                colW[i] = col.getWidth();
                continue;
            }
            config.getColumnTitleStyle().fillPaint(paint);
            int w = titleLevels > 0 ? (int) paint.measureText(nz(col.getColumnName())) + 2 * config.getColumnTitleHorizontalPadding() : 0;
            IDrawFormat format = col.getDrawFormat();
            for (int r = 0; r < rows; r++) {
                if (covered(r, i) || spansColumns(r, i)) {
                    continue;
                }
                w = Math.max(w, format.measureWidth(col, r, config) + 2 * hPad);
            }
            colW[i] = Math.max(w, 2 * hPad);
        }
        for (Column c : tableData.getColumns()) {
            widenForTitle(c, paint);
        }
        for (TableData.CellRange range : ranges) {
            if (range.firstCol == range.lastCol) {
                continue;
            }
            Column col = leaves.get(range.firstCol);
            int need = col.getDrawFormat().measureWidth(col, range.firstRow, config) + 2 * hPad;
            int have = 0;
            for (int c = range.firstCol; c <= range.lastCol && c < n; c++) {
                have += colW[c];
            }
            if (need > have && range.lastCol < n) {
                colW[range.lastCol] += need - have;
            }
        }
        int x = seqW;
        for (int i = 0; i < n; i++) {
            colX[i] = x;
            x += colW[i];
        }
        totalW = x;

        int y = 0;
        if (config.isShowTableTitle() && tableData.getTableName() != null && !tableData.getTableName().isEmpty()) {
            config.getTableTitleStyle().fillPaint(paint);
            y += DrawUtils.getTextHeight(paint) + 2 * vPad;
        }
        if (config.isShowXSequence()) {
            config.getContentStyle().fillPaint(paint);
            y += DrawUtils.getTextHeight(paint) + 2 * vPad;
        }
        titleTop = y;
        y += titleLevels * titleLevelHeight;
        contentTop = y;
        for (int r = 0; r < rows; r++) {
            int h = 0;
            for (int i = 0; i < n; i++) {
                if (covered(r, i) || spansRows(r, i)) {
                    continue;
                }
                Column col = leaves.get(i);
                h = Math.max(h, col.getDrawFormat().measureHeight(col, r, config));
            }
            rowH[r] = h + 2 * vPad;
            rowY[r] = y;
            y += rowH[r];
        }
        totalH = y;
        tableData.getTableInfo().setTableRect(new Rect(0, 0, totalW, totalH));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Makes a group column's leaves at least as wide as its title. */
    private void widenForTitle(Column c, Paint paint) {
        if (!c.isParent() || titleLevels == 0) {
            return;
        }
        for (Object child : c.getChildren()) {
            widenForTitle((Column) child, paint);
        }
        List<Column> sub = new ArrayList<>();
        collectLeaves(c, sub);
        config.getColumnTitleStyle().fillPaint(paint);
        int need = (int) paint.measureText(nz(c.getColumnName())) + 2 * config.getColumnTitleHorizontalPadding();
        int have = 0;
        for (Column leaf : sub) {
            have += colW[leaves.indexOf(leaf)];
        }
        if (need > have && !sub.isEmpty()) {
            colW[leaves.indexOf(sub.get(sub.size() - 1))] += need - have;
        }
    }

    private static void collectLeaves(Column c, List<Column> out) {
        if (c.isParent()) {
            for (Object child : c.getChildren()) {
                collectLeaves((Column) child, out);
            }
        } else {
            out.add(c);
        }
    }

    private void addAutoMerges(int rows) {
        for (int i = 0; i < leaves.size(); i++) {
            Column col = leaves.get(i);
            if (!col.isAutoMerge()) {
                continue;
            }
            int start = 0;
            for (int r = 1; r <= rows; r++) {
                if (r == rows || !col.format(r).equals(col.format(start))) {
                    if (r - 1 > start) {
                        ranges.add(new TableData.CellRange(start, r - 1, i, i));
                    }
                    start = r;
                }
            }
        }
    }

    private TableData.CellRange rangeAt(int row, int col) {
        for (TableData.CellRange range : ranges) {
            if (row >= range.firstRow && row <= range.lastRow && col >= range.firstCol && col <= range.lastCol) {
                return range;
            }
        }
        return null;
    }

    /** True for a cell hidden under another cell's merged range. */
    private boolean covered(int row, int col) {
        TableData.CellRange range = rangeAt(row, col);
        return range != null && (range.firstRow != row || range.firstCol != col);
    }

    private boolean spansColumns(int row, int col) {
        TableData.CellRange range = rangeAt(row, col);
        return range != null && range.lastCol > range.firstCol;
    }

    private boolean spansRows(int row, int col) {
        TableData.CellRange range = rangeAt(row, col);
        return range != null && range.lastRow > range.firstRow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        compute();
        int w = totalW + getPaddingLeft() + getPaddingRight();
        int h = totalH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        compute();
        if (tableData == null) {
            return;
        }
        clampScroll();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.clipRect(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        canvas.translate(0, -scrollYOffset);
        drawTableTitle(canvas);
        // Scrolling columns first, then the fixed ones over them at their own place.
        for (int pass = 0; pass < 2; pass++) {
            boolean fixedPass = pass == 1;
            canvas.save();
            if (!fixedPass) {
                canvas.translate(-scrollXOffset, 0);
            }
            drawXSequence(canvas, fixedPass);
            drawColumnTitles(canvas, fixedPass);
            drawCells(canvas, fixedPass);
            canvas.restore();
        }
        drawYSequence(canvas);
        canvas.restore();
    }

    private void drawTableTitle(Canvas canvas) {
        if (!config.isShowTableTitle() || tableData.getTableName() == null || tableData.getTableName().isEmpty()) {
            return;
        }
        Paint paint = config.getPaint();
        config.getTableTitleStyle().fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int h = DrawUtils.getTextHeight(paint) + 2 * config.getVerticalPadding();
        int w = Math.min(totalW, getWidth());
        canvas.drawText(tableData.getTableName(), w / 2f, h / 2f - (fm.ascent + fm.descent) / 2f, paint);
    }

    private void drawXSequence(Canvas canvas, boolean fixedPass) {
        if (!config.isShowXSequence()) {
            return;
        }
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        int h = DrawUtils.getTextHeight(paint) + 2 * config.getVerticalPadding();
        int top = titleTop - h;
        for (int i = 0; i < leaves.size(); i++) {
            if (leaves.get(i).isFixed() != fixedPass) {
                continue;
            }
            rect.set(colX[i], top, colX[i] + colW[i], top + h);
            drawCenteredText(canvas, sequenceName(i), rect, paint);
            drawGrid(canvas, rect);
        }
    }

    private static String sequenceName(int i) {
        StringBuilder sb = new StringBuilder();
        int n = i + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }

    private void drawYSequence(Canvas canvas) {
        if (!config.isShowYSequence()) {
            return;
        }
        Paint paint = config.getPaint();
        ICellBackgroundFormat<Integer> bg = config.getYSequenceCellBgFormat();
        for (int r = 0; r < rowY.length; r++) {
            rect.set(0, rowY[r], seqW, rowY[r] + rowH[r]);
            if (bg != null) {
                bg.drawBackground(canvas, rect, r, paint);
            }
            config.getContentStyle().fillPaint(paint);
            if (bg != null && bg.getTextColor(r) != 0) {
                paint.setColor(bg.getTextColor(r));
            }
            drawCenteredText(canvas, String.valueOf(r + 1), rect, paint);
            drawGrid(canvas, rect);
        }
    }

    private void drawColumnTitles(Canvas canvas, boolean fixedPass) {
        if (titleLevels == 0) {
            return;
        }
        int[] next = {0};
        for (Column c : tableData.getColumns()) {
            drawTitle(canvas, c, 0, next, fixedPass);
        }
    }

    /** Draws column c's title at the given level; returns nothing, advances next[0] past its leaves. */
    private void drawTitle(Canvas canvas, Column c, int level, int[] next, boolean fixedPass) {
        int first = next[0];
        int top = titleTop + level * titleLevelHeight;
        int bottom;
        if (c.isParent()) {
            for (Object child : c.getChildren()) {
                drawTitle(canvas, (Column) child, level + 1, next, fixedPass);
            }
            bottom = top + titleLevelHeight;
        } else {
            next[0]++;
            bottom = titleTop + titleLevels * titleLevelHeight;
        }
        int last = next[0] - 1;
        if (last < first || leaves.get(first).isFixed() != fixedPass) {
            return;
        }
        rect.set(colX[first], top, colX[last] + colW[last], bottom);
        Paint paint = config.getPaint();
        if (config.getColumnTitleBackground() != null) {
            config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
        } else if (fixedPass) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(rect, paint);
        }
        config.getColumnTitleStyle().fillPaint(paint);
        drawCenteredText(canvas, nz(c.getColumnName()), rect, paint);
        paint = config.getPaint();
        config.getColumnTitleGridStyle().fillPaint(paint);
        canvas.drawRect(rect, paint);
    }

    private void drawCells(Canvas canvas, boolean fixedPass) {
        Paint paint = config.getPaint();
        ICellBackgroundFormat<CellInfo> bg = config.getContentCellBackgroundFormat();
        for (int r = 0; r < rowY.length; r++) {
            for (int i = 0; i < leaves.size(); i++) {
                Column col = leaves.get(i);
                if (col.isFixed() != fixedPass || covered(r, i)) {
                    continue;
                }
                cellRect(r, i, rect);
                Object data = r < col.getDatas().size() ? col.getDatas().get(r) : null;
                cellInfo.set(col, data, col.format(r), r, i);
                if (fixedPass) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawRect(rect, paint);
                }
                if (bg != null) {
                    bg.drawBackground(canvas, rect, cellInfo, config.getPaint());
                }
                Rect drawRect = new Rect(rect);
                col.getDrawFormat().draw(canvas, drawRect, cellInfo, config);
                drawGrid(canvas, rect);
            }
        }
    }

    private void cellRect(int row, int col, Rect out) {
        TableData.CellRange range = rangeAt(row, col);
        int lastRow = range != null ? Math.min(range.lastRow, rowY.length - 1) : row;
        int lastCol = range != null ? Math.min(range.lastCol, leaves.size() - 1) : col;
        out.set(colX[col], rowY[row], colX[lastCol] + colW[lastCol], rowY[lastRow] + rowH[lastRow]);
    }

    private void drawGrid(Canvas canvas, Rect r) {
        Paint paint = config.getPaint();
        config.getContentGridStyle().fillPaint(paint);
        canvas.drawRect(r, paint);
    }

    private static void drawCenteredText(Canvas canvas, String text, Rect r, Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = text.split("\n", -1);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lh = fm.descent - fm.ascent;
        float top = r.centerY() - lh * lines.length / 2f - fm.ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], r.centerX(), top + i * lh, paint);
        }
    }

    // ---- touch ----

    private void clampScroll() {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        scrollXOffset = Math.max(0, Math.min(scrollXOffset, Math.max(0, totalW - viewW)));
        scrollYOffset = Math.max(0, Math.min(scrollYOffset, Math.max(0, totalH - viewH)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    int oldX = scrollXOffset, oldY = scrollYOffset;
                    scrollXOffset += (int) (lastX - event.getX());
                    scrollYOffset += (int) (lastY - event.getY());
                    clampScroll();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(oldX != scrollXOffset || oldY != scrollYOffset);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // A drag stops where the finger lifts: this stub has no fling, unlike the library,
            // whose gesture handling keeps scrolling the table after a fast swipe.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                    clickAt(event.getX() - getPaddingLeft(), event.getY() - getPaddingTop());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void clickAt(float x, float y) {
        if (tableData == null) {
            return;
        }
        float ty = y + scrollYOffset;
        int row = -1;
        for (int r = 0; r < rowY.length; r++) {
            if (ty >= rowY[r] && ty < rowY[r] + rowH[r]) {
                row = r;
                break;
            }
        }
        if (row < 0) {
            return;
        }
        int col = -1;
        for (int pass = 1; pass >= 0 && col < 0; pass--) {
            boolean fixedPass = pass == 1;
            float tx = fixedPass ? x : x + scrollXOffset;
            for (int i = 0; i < leaves.size(); i++) {
                if (leaves.get(i).isFixed() == fixedPass && tx >= colX[i] && tx < colX[i] + colW[i]) {
                    col = i;
                    break;
                }
            }
        }
        if (col < 0) {
            return;
        }
        TableData.CellRange range = rangeAt(row, col);
        if (range != null) {
            row = range.firstRow;
            col = range.firstCol;
        }
        Column column = leaves.get(col);
        Object data = row < column.getDatas().size() ? column.getDatas().get(row) : null;
        String value = column.format(row);
        OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
        if (listener != null) {
            listener.onClick(column, value, data, row);
        }
        TableData.OnItemClickListener itemListener = tableData.getOnItemClickListener();
        if (itemListener != null) {
            itemListener.onClick(column, value, data, col, row);
        }
    }
}
