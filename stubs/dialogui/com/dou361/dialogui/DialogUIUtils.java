// Stand-in for DialogUI (com.dou361.dialogui): builds loading, custom-view and confirm dialogs on android.app.Dialog.
package com.dou361.dialogui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIListener;

public class DialogUIUtils {
    public static Context appContext;

    private DialogUIUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A spinner and the message, stacked (isVertical) or side by side, on a white or dark rounded card. */
    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        BuildBean bean = new BuildBean();
        bean.mContext = context;
        bean.msg = msg;
        bean.isVertical = isVertical;
        bean.isWhiteBg = isWhiteBg;
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER);
        int pad = (int) (16 * dp);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * dp);
        bg.setColor(isWhiteBg ? Color.WHITE : 0xCC333333);
        card.setBackground(bg);
        ProgressBar progress = new ProgressBar(context);
        card.addView(progress, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(isWhiteBg ? 0xFF333333 : Color.WHITE);
        text.setTextSize(14);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVertical) {
            tlp.topMargin = (int) (10 * dp);
        } else {
            tlp.leftMargin = (int) (10 * dp);
        }
        card.addView(text, tlp);
        Dialog dialog = newDialog(context, card, Gravity.CENTER, cancelable, outsideTouchable);
        bean.dialog = dialog;
        return bean;
    }

    /** The given view in a dialog placed at {@code gravity}. */
    public static BuildBean showCustomAlert(Context context, View contentView, int gravity, boolean cancelable, boolean outsideTouchable) {
        BuildBean bean = new BuildBean();
        bean.mContext = context;
        bean.dialog = newDialog(context, contentView, gravity, cancelable, outsideTouchable);
        return bean;
    }

    /** The given view as a full-width sheet at the bottom of the screen. */
    public static BuildBean showCustomBottomAlert(Context context, View contentView) {
        BuildBean bean = new BuildBean();
        bean.mContext = context;
        Dialog dialog = newDialog(context, contentView, Gravity.BOTTOM, true, true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        bean.dialog = dialog;
        return bean;
    }

    /** A title/message dialog with 确定 and 取消 buttons reported to {@code listener}. */
    public static BuildBean showMdAlert(Activity activity, CharSequence title, CharSequence msg, boolean cancelable,
                                        boolean outsideTouchable, final DialogUIListener listener) {
        BuildBean bean = new BuildBean();
        bean.mContext = activity;
        bean.msg = msg;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) listener.onPositive();
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.onNegative();
                })
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        bean.dialog = dialog;
        return bean;
    }

    private static Dialog newDialog(Context context, View content, int gravity, boolean cancelable, boolean outsideTouchable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
        }
        return dialog;
    }
}
