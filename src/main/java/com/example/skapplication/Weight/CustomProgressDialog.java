/*
 * Builds a modal loading dialog entirely in code: a vertical, centred column with a spinner and an
 * optional white message on a rounded, translucent black panel. Builder collects the theme,
 * message and cancelable flag, and build() passes them to the private constructor, which lays out
 * the views and applies the cancel rules.
 */
package com.example.skapplication.Weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal loading dialog: a spinner with an optional message under it, on a dark rounded
 * panel. Built with CustomProgressDialog.Builder.
 */
public class CustomProgressDialog extends Dialog {

    private CustomProgressDialog(Context context, int theme, String message, boolean cancelable) {
        super(context, theme);
        // 16dp in pixels; at density 2 this is 32 px, giving a 16 px corner radius and a 16 px gap
        // above the message.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opacity.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        // A null or empty message leaves only the spinner.
        if (!TextUtils.isEmpty(message)) {
            TextView tv = new TextView(context);
            tv.setText(message);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(0, pad / 2, 0, 0);
            root.addView(tv);
        }
        setContentView(root);
        setCancelable(cancelable);
        // A touch outside never dismisses the dialog; the back key does only when cancelable is
        // true.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Defaults: theme 0, which gives the platform's default dialog theme, no message, and
     * cancelable true.
     */
    public static class Builder {
        private final Context context;
        private int theme;
        private String message;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomProgressDialog build() {
            // Every build makes a new dialog; the caller shows and dismisses it.
            return new CustomProgressDialog(context, theme, message, cancelable);
        }
    }
}
