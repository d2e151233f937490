// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library): a vertical wheel picker. It draws
// the chosen entry of its displayed values in the middle with its neighbours above and below; dragging up or down
// moves the choice one entry per row height.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {
    private static final int SHOWN_ROWS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] displayedValues = new String[0];
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private float downY;
    private int downValue;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    /**
     * The library's XML attributes for shown count, text colours and wrapping are not read, so
     * every picker shows three rows in fixed colours.
     */
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values == null ? new String[0] : values.clone();
        if (maxValue - minValue + 1 > displayedValues.length || maxValue == minValue) {
            maxValue = minValue + Math.max(0, displayedValues.length - 1);
        }
        setValue(value);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /**
     * Clamps to minValue..maxValue and notifies no value-change listener; the library can wrap
     * past either end, and its setWrapSelectorWheel and OnValueChangeListener are absent here.
     */
    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public String getContentByCurrValue() {
        int i = value - minValue;
        return i >= 0 && i < displayedValues.length ? displayedValues[i] : String.valueOf(value);
    }

    private String label(int v) {
        int i = v - minValue;
        return i >= 0 && i < displayedValues.length ? displayedValues[i] : String.valueOf(v);
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) SHOWN_ROWS : 48 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * dp), widthMeasureSpec), resolveSize((int) (48 * dp * SHOWN_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float sp = getResources().getDisplayMetrics().scaledDensity;
        float cx = getWidth() / 2f;
        for (int k = -(SHOWN_ROWS / 2); k <= SHOWN_ROWS / 2; k++) {
            int v = value + k;
            if (v < minValue || v > maxValue) continue;
            boolean selected = k == 0;
            paint.setTextSize((selected ? 18 : 14) * sp);
            paint.setColor(selected ? 0xFF32A0E8 : 0xFF999999);
            float cy = row * (k + SHOWN_ROWS / 2) + row / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(label(v), cx, cy - (fm.ascent + fm.descent) / 2f, paint);
        }
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        float top = row * (SHOWN_ROWS / 2), bottom = top + row;
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The value jumps in whole rows as the finger moves, with no fling or settling
                // animation, unlike the library's scrolling wheel.
                setValue(downValue - Math.round((event.getY() - downY) / rowHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < rowHeight() / 4) {
                    // A tap above or below the middle row moves one entry that way.
                    float row = rowHeight();
                    int k = (int) (event.getY() / row) - SHOWN_ROWS / 2;
                    setValue(value + k);
                    performClick();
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
}
