// Stand-in for SmartTable (com.bin.david.form): fills the background of a table part.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;

public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
