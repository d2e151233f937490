// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker.number_picker): a number wheel with a unit label
// after each value; android's NumberPicker with a formatter. With no XML range given it accepts 1..9999.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(9999);
        setWrapSelectorWheel(false);
    }

    public void setLabel(String label) {
        setFormatter(value -> label == null ? String.valueOf(value) : value + label);
        invalidate();
    }
}
