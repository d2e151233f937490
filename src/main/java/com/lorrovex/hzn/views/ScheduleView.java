/*
 * Draws a week grid from a list of ClassInfo. days and periods size the grid from the list, with
 * at least 5 columns up to 7 and at least 8 rows. onMeasure turns the rows into a height and takes
 * the parent's width. onDraw writes the labels, fills each class's cell with its name and room,
 * and draws the lines last. onTouchEvent finds the cell under a release using the same cellRect
 * that drew it. Every method reads classList, so setClassList remeasures and redraws.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrovex.hzn.bean.ClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Week timetable: a header row with the weekdays, a left column with the period numbers, and one
 * cell per ClassInfo at (weekday, fromClassNum) spanning classNumLen periods, showing its class
 * name and room. Tapping a cell reports its ClassInfo.
 */
public class ScheduleView extends View {

    /**
     * Column labels: index d labels weekday d + 1.
     */
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ClassInfo> classList = new ArrayList<>();
    private OnItemClassClickListener onItemClassClickListener;
    private final float density;

    public interface OnItemClassClickListener {
        void onClick(ClassInfo info);
    }

    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        cellPaint.setColor(Color.parseColor("#D6E9FF"));
    }

    public void setClassList(List<ClassInfo> classList) {
        // Null becomes an empty list, so the loops never see null; the given list itself is kept,
        // not copied.
        this.classList = classList == null ? new ArrayList<ClassInfo>() : classList;
        requestLayout();
        invalidate();
    }

    public void setOnItemClassClickListener(OnItemClassClickListener listener) {
        this.onItemClassClickListener = listener;
    }

    private int days() {
        int d = 5;
        for (ClassInfo c : classList) {
            d = Math.max(d, c.getWeekday());
        }
        // Example: classes on weekdays 3 and 6 give 6 columns; no weekday past 7 is shown.
        return Math.min(d, 7);
    }

    private int periods() {
        int p = 8;
        for (ClassInfo c : classList) {
            // A class ends at fromClassNum + length - 1, with a length below 1 counted as 1.
            // Example: a class that starts at period 9 and lasts 2 ends at 10, so the grid has 10
            // rows.
            p = Math.max(p, c.getFromClassNum() + Math.max(1, c.getClassNumLen()) - 1);
        }
        return p;
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float leftWidth() {
        return 30 * density;
    }

    private float rowHeight() {
        return 60 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height grows only with periods: at density 2 with 8 periods it is 60 + 8 × 120 =
        // 1020 px, which resolveSize then fits to the parent's spec.
        int height = (int) (headerHeight() + periods() * rowHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private RectF cellRect(ClassInfo info) {
        // Columns share the width to the right of the label column; weekday and start period are
        // 1-based.
        float colWidth = (getWidth() - leftWidth()) / days();
        float left = leftWidth() + (info.getWeekday() - 1) * colWidth;
        float top = headerHeight() + (info.getFromClassNum() - 1) * rowHeight();
        return new RectF(left, top, left + colWidth, top + Math.max(1, info.getClassNumLen()) * rowHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int days = days();
        int periods = periods();
        float colWidth = (getWidth() - leftWidth()) / days;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Added to a centre y, this offset puts the text's midline on that y instead of its
        // baseline.
        float textOffset = -(fm.ascent + fm.descent) / 2;
        for (int d = 0; d < days; d++) {
            float cx = leftWidth() + colWidth * d + colWidth / 2;
            canvas.drawText("周" + WEEK[d], cx, headerHeight() / 2 + textOffset, textPaint);
        }
        for (int p = 0; p < periods; p++) {
            float cy = headerHeight() + rowHeight() * p + rowHeight() / 2;
            canvas.drawText(String.valueOf(p + 1), leftWidth() / 2, cy + textOffset, textPaint);
        }
        for (ClassInfo info : classList) {
            // Classes outside the shown weekdays, or with no start period, are not drawn.
            if (info.getWeekday() < 1 || info.getWeekday() > days || info.getFromClassNum() < 1) {
                continue;
            }
            RectF r = cellRect(info);
            // A cell without a class name gets neither fill nor text.
            if (!TextUtils.isEmpty(info.getClassname())) {
                canvas.drawRect(r.left + 2, r.top + 2, r.right - 2, r.bottom - 2, cellPaint);
                // The name sits half a text size above the cell centre and the room half a text
                // size below, so the two lines share the middle.
                canvas.drawText(ellipsize(info.getClassname(), r.width()), r.centerX(), r.centerY() - textPaint.getTextSize() / 2 + textOffset, textPaint);
                if (!TextUtils.isEmpty(info.getClassRoom())) {
                    canvas.drawText(ellipsize(info.getClassRoom(), r.width()), r.centerX(), r.centerY() + textPaint.getTextSize() / 2 + textOffset, textPaint);
                }
            }
        }
        // The lines are drawn after the cells so the fills do not cover them.
        for (int d = 0; d <= days; d++) {
            float x = leftWidth() + colWidth * d;
            canvas.drawLine(x, 0, x, getHeight(), linePaint);
        }
        for (int p = 0; p <= periods; p++) {
            float y = headerHeight() + rowHeight() * p;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }
    }

    private String ellipsize(String text, float width) {
        // breakText counts how many leading characters fit in the cell width less 4dp. If not all
        // fit, one fewer is kept to make room for the ellipsis. Example: with 10 characters and 6
        // fitting, the result is the first 5 plus "…".
        int n = textPaint.breakText(text, true, width - 4 * density, null);
        return n >= text.length() ? text : text.substring(0, Math.max(0, n - 1)) + "…";
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN is what makes the ACTION_UP arrive here.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (ClassInfo info : classList) {
                // Each class is tested with the same rectangle used for drawing, and the first hit
                // in list order wins.
                if (cellRect(info).contains(event.getX(), event.getY())) {
                    performClick();
                    if (onItemClassClickListener != null) {
                        onItemClassClickListener.onClick(info);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
