// Stand-in for SmartTable (com.bin.david.form): text measuring helpers.
package com.bin.david.form.utils;

import android.graphics.Paint;

public class DrawUtils {
    private DrawUtils() {
    }

    /** Width of the widest of the given lines. */
    public static int getMultiTextWidth(Paint paint, String[] values) {
        int max = 0;
        if (values != null) {
            for (String v : values) {
                max = Math.max(max, (int) Math.ceil(paint.measureText(v == null ? "" : v)));
            }
        }
        return max;
    }

    /** Height of one line of text in this paint. */
    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
