// Stand-in for SmartTable (com.bin.david.form): a form cell that may span several columns and rows (FormTableData).
package com.bin.david.form.data.form;

import android.graphics.Paint;

public interface IForm {
    int getSpanWidthSize();

    int getSpanHeightSize();

    Paint.Align getAlign();
}
