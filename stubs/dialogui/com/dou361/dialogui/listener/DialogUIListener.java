// Stand-in for DialogUI (com.dou361.dialogui.listener): the buttons of a confirm dialog.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();
}
