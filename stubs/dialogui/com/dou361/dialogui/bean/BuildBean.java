// Stand-in for DialogUI (com.dou361.dialogui.bean): a built dialog and the settings it was built from.
package com.dou361.dialogui.bean;

import android.app.Dialog;
import android.content.Context;

public class BuildBean {
    public Context mContext;
    public CharSequence msg;
    public boolean isVertical;
    public boolean isWhiteBg;
    public Dialog dialog;

    public Dialog show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
