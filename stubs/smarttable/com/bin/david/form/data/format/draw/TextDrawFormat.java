// Stand-in for SmartTable (com.bin.david.form): the default cell drawing, the cell text (lines split at "\n") in the content style, aligned by the
// column, in the colour the cell background format asks for.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> implements IDrawFormat<T> {
    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.getMultiTextWidth(paint, getSplitString(column.format(position)));
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return getSplitString(column.format(position)).length * DrawUtils.getTextHeight(paint);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        if (cellInfo.column.getTextAlign() != null) {
            paint.setTextAlign(cellInfo.column.getTextAlign());
        }
        drawText(c, cellInfo.value, rect, paint);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint paint) {
        config.getContentStyle().fillPaint(paint);
        ICellBackgroundFormat bg = config.getContentCellBackgroundFormat();
        if (bg != null) {
            int color = bg.getTextColor(cellInfo);
            if (color != 0) {
                paint.setColor(color);
                return true;
            }
        }
        return false;
    }

    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        String[] lines = getSplitString(value);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float top = rect.centerY() - lineHeight * lines.length / 2f - fm.ascent;
        float x;
        switch (paint.getTextAlign()) {
            case LEFT:
                x = rect.left + paint.getTextSize() / 2f;
                break;
            case RIGHT:
                x = rect.right - paint.getTextSize() / 2f;
                break;
            default:
                x = rect.centerX();
                break;
        }
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, top + i * lineHeight, paint);
        }
    }

    protected String[] getSplitString(String val) {
        return val == null ? new String[]{""} : val.split("\n", -1);
    }
}
