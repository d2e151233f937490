// Stand-in for SmartTable (com.bin.david.form): the measured size of a table; its rect is set once the table has been laid out from its data.
package com.bin.david.form.data;

import android.graphics.Rect;

public class TableInfo {
    private Rect tableRect;

    public Rect getTableRect() {
        return tableRect;
    }

    public void setTableRect(Rect tableRect) {
        this.tableRect = tableRect;
    }
}
