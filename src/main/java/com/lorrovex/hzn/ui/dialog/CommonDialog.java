/*
 * Base for custom dialogs: the constructor inflates the given layout and shows it at once in an
 * AlertDialog with a transparent window background and the requested size. It then passes the
 * dialog and its view to the subclass's initContent. Because initContent runs from the
 * constructor, a subclass's own field initialisers have not run yet when it is called.
 */
package com.lorrovex.hzn.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog封装
 */
public abstract class CommonDialog {

    private int width;

    /**
     * Zero means no height was given, and the window keeps its default height.
     */
    private int height = 0;

    private int layout;

    private Context context;

    public CommonDialog(Context context, int layout, int width) {
        this.context = context;
        this.layout = layout;
        this.width = width;
        initDialog();
    }

    public CommonDialog(Context context, int layout, int width, int height) {
        this.context = context;
        this.layout = layout;
        this.width = width;
        this.height = height;
        initDialog();
    }

    public void initDialog() {
        View view = LayoutInflater.from(context).inflate(layout, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = width;
        if (height != 0) {
            //如果高度有传参
            lp.height = height;
        }
        dialogWindow.setAttributes(lp);

        //把数据封装给回调函数
        initContent(dialog, view);
    }

    public abstract void initContent(Dialog dialog, View view);

}
