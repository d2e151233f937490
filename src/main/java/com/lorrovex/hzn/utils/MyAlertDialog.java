/*
 * Builds and shows the app's dialogs and hands each user choice back through small callback
 * interfaces. Standard AlertDialog builders cover several prompts: confirm, single-button, text,
 * digits-only, decimal, long-text, text-with-image and two-option. Each of those buttons dismisses
 * the dialog and then calls the callback with true or false, passing empty strings on the negative
 * side. Custom DialogUIUtils views cover a countdown notice that closes itself and a signature
 * sheet, both closed through safeDismiss. The shared instance keeps the most recent dialog of each
 * kind in dialog and dia, and every show call overwrites them.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.SignatureView;

import java.io.File;

public class MyAlertDialog {
    /**
     * Holds the last custom dialog shown by sucessdialog, sucessdialog2 or signdialog; each of
     * those calls replaces it.
     */
    Dialog dia;
    /**
     * Holds the AlertDialog from the most recent builder-based show call, replaced on each call.
     */
    AlertDialog dialog;
    static MyAlertDialog instance;

    /**
     * Any newly constructed object becomes the shared one, so GetMyAlertDialog returns the most
     * recently built instance.
     */
    public MyAlertDialog() {
        instance = this;
    }

    /**
     * Creates the shared instance lazily when none exists yet.
     */
    public static MyAlertDialog GetMyAlertDialog() {
        if (instance == null) {
            instance = new MyAlertDialog();
        }
        return instance;
    }

    /**
     * Receives a two-way choice: true for the positive button, false for the negative one.
     */
    public interface RecallChoice {
        void recall(Boolean isok);
    }

    /**
     * Receives the choice plus text; on negative buttons the text is an empty string, except in
     * signdialog's cancel, which passes null.
     */
    public interface RecallEdit {
        void recall(Boolean isok, String str);
    }

    /** A RecallChoice that receives the choice as onresult(boolean). */
    public interface Callback extends RecallChoice {
        void onresult(boolean isok);

        @Override
        default void recall(Boolean isok) {
            // A null choice maps to false, so onresult never sees null.
            onresult(isok != null && isok);
        }
    }

    /** A RecallChoice that receives the choice as clickResult(boolean). */
    public interface MyDialogCallback extends RecallChoice {
        void clickResult(boolean flag);

        @Override
        default void recall(Boolean isok) {
            // Same null-to-false rule as Callback.
            clickResult(isok != null && isok);
        }
    }

    /** A RecallChoice that receives the choice as rec(Boolean). */
    public interface ReCodeInfor extends RecallChoice {
        void rec(Boolean isok);

        @Override
        default void recall(Boolean isok) {
            // Passes the Boolean through unchanged, so rec can receive null if a caller passes
            // null.
            rec(isok);
        }
    }

    /** A RecallEdit that receives the choice and the text as setNet(boolean, String). */
    public interface EditNetListener extends RecallEdit {
        void setNet(boolean netp, String net1);

        @Override
        default void recall(Boolean isok, String str) {
            // A null choice becomes false; the text is forwarded as given.
            setNet(isok != null && isok, str);
        }
    }


    /**
     * Two-button confirm: r gets true for rightstr and false for rightstr2.
     */
    public void showalert(Context context, String title, String info, String rightstr, String rightstr2, RecallChoice r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(info);
        // A non-cancelable builder ignores the back key and outside taps, so the dialog closes
        // only through one of the two buttons.
        b.setCancelable(false);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            // The dialog is dismissed before r runs; with a null r the button just closes it.
            dialog.dismiss();
            if (r != null) {
                r.recall(true);
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false);
            }
        });
        // Stores the dialog in the shared field before showing it, replacing any earlier one.
        dialog = b.create();
        dialog.show();
    }

    /**
     * Single-button notice; r only ever gets true.
     */
    public void showaOnelert(Context context, String title, String info, String rightstr, RecallChoice r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(true);
            }
        });

        dialog = b.create();
        // Cancelable is turned off on the created dialog, which blocks the back key and outside
        // taps, so the button is the only exit.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Text prompt prefilled with defaultstr: positive returns the current text, possibly empty,
     * and negative returns an empty string.
     */
    public void showaEditlert(Context context, String title, String info, String defaultstr, String rightstr, String rightstr2, RecallEdit r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        // Inflated without a parent because the builder attaches it as the dialog's custom view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_short_layout, null);
        EditText editText = inflate.findViewById(R.id.editview);
        editText.setText(defaultstr);
        b.setTitle(title);
        b.setView(inflate);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                // The text is read at click time, so edits made while the dialog is open are
                // returned.
                r.recall(true, editText.getText().toString());
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "");
            }
        });
        dialog = b.create();
        // Only outside taps are blocked; the back key can still cancel the dialog, and in that
        // case r is not called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same flow as showaEditlert but with a numeric keyboard; the result is still a String, so
     * callers parse it and must handle an empty value.
     */
    public void showaEditlertNumber(Context context, String title, String info, String defaultstr, String rightstr, String rightstr2, RecallEdit r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_short_layout, null);
        EditText editText = inflate.findViewById(R.id.editview);
        editText.setText(defaultstr);
        // TYPE_CLASS_NUMBER without sign or decimal flags accepts digits only, e.g. 42 but not -4
        // or 4.2.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        b.setTitle(title);
        b.setView(inflate);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(true, editText.getText().toString());
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "");
            }
        });
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    public void showaFlotEditlert(Context context, String title, String info, String defaultstr, String rightstr, String rightstr2, RecallEdit r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_short_layout, null);
        EditText editText = inflate.findViewById(R.id.editview);
        editText.setText(defaultstr);
        // The decimal flag allows one decimal point, e.g. 3.5, but without the sign flag there is
        // still no minus sign.
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        b.setTitle(title);
        b.setView(inflate);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(true, editText.getText().toString());
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "");
            }
        });
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Same flow as showaEditlert, but it uses the layout's long field: the short field is hidden,
     * and long_editview is shown and prefilled.
     */
    public void showaLogEditlert(Context context, String title, String info, String defaultstr, String rightstr, String rightstr2, RecallEdit r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_short_layout, null);
        EditText edit_short_layout = inflate.findViewById(R.id.editview);
        EditText editText = inflate.findViewById(R.id.long_editview);
        edit_short_layout.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        editText.setText(defaultstr);
        b.setTitle(title);
        b.setView(inflate);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(true, editText.getText().toString());
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "");
            }
        });
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Receives the choice, the text and the chosen image path; the path is empty when no image is
     * set.
     */
    public interface RecallEditImage {
        void recall(Boolean isok, String str,String imagepath);
    }
    /**
     * Opens the image picker through ImageCameraHelper and shows the first returned item that has
     * a non-empty path; with no LifecycleOwner it only shows a toast.
     */
    private void showImageChoose(Context context, LifecycleOwner lifecycleOwner, ImageView show_im, ImageView image_delete,String imagepath[]) {
        if (lifecycleOwner == null) {
            Toast.makeText(context, "当前环境不支持调用相机/相册", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageCameraHelper.openSelectImageJava(lifecycleOwner, resultListLocalMedia -> {

            // A null or empty result list leaves the current image and path unchanged, and only
            // the first item is ever used.
            if (resultListLocalMedia != null && !resultListLocalMedia.isEmpty()) {
                String imageSrc = ImageCameraHelper.INSTANCE.getPathByLocalMedia(resultListLocalMedia.get(0));
                if (!TextUtils.isEmpty(imageSrc)){
                    setImage(imageSrc,show_im,image_delete,imagepath);
                }
            }
            return null;
        },1);
    }
    /**
     * Writes the path into the shared one-element array so the positive button returns it, reveals
     * the delete button and loads the file into the preview with Glide.
     */
    private void  setImage(String imaPath,ImageView show_im, ImageView image_delete,String imagepath[]){
                imagepath[0] = imaPath;
                image_delete.setVisibility(View.VISIBLE);
                Glide.with(show_im.getContext()).load(imaPath).into(show_im);
    }
    /**
     * Text prompt with an optional picture: positive returns the text and the chosen path, and
     * negative returns an empty text and path.
     */
    public void showaLogEditlertImage(Context context, String title, String info, String defaultstr, String rightstr, String rightstr2, RecallEditImage r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_short_image_layout, null);
        EditText editText = inflate.findViewById(R.id.long_editview);
        ImageView show_im = inflate.findViewById(R.id.image_show);
        ImageView image_delete = inflate.findViewById(R.id.image_delete);
        // The one-element array lets the click lambdas change the path; an empty string means no
        // image.
        final String imagepath[] = {""};

        editText.setText(defaultstr);
        // Only a context that implements LifecycleOwner can open the picker; otherwise tapping the
        // image area shows a toast instead.
        LifecycleOwner lifecycleOwner=null;
        if (context instanceof LifecycleOwner){
             lifecycleOwner =(LifecycleOwner)context;
        }

        // Copied into an effectively final local so the lambda can capture it.
        LifecycleOwner finalLifecycleOwner = lifecycleOwner;
        inflate.findViewById(R.id.image_area).setOnClickListener((View v)->{
            showImageChoose(context, finalLifecycleOwner,show_im,image_delete,imagepath);
        });
        image_delete.setOnClickListener((View v)->{
            // Clearing resets the path to empty, restores the add icon and hides the delete
            // button, undoing what setImage did.
            imagepath[0]="";
            show_im.setImageResource(R.mipmap.icon_image_picker_add);
            image_delete.setVisibility(View.GONE);
        });
        b.setTitle(title);
        b.setView(inflate);
        b.setMessage(info);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(true, editText.getText().toString(),imagepath[0]);
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "", "");
            }
        });
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Two-option radio prompt: positive returns "1" when the first option is checked and "2"
     * otherwise, and negative returns an empty string.
     */
    public void showcheck(Context context, String title, String info_cleck, String rightstr, String rightstr2, RecallEdit r) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        View inflate = LayoutInflater.from(context).inflate(R.layout.choice_stu_and_tea_layout, null);
        RadioGroup stu_rg = inflate.findViewById(R.id.stu_and_tea_rg);
        RadioButton stu_r1 = inflate.findViewById(R.id.stu_and_tea_r1);
        RadioButton stu_r2 = inflate.findViewById(R.id.stu_and_tea_r1);
        b.setView(inflate);
        b.setPositiveButton(rightstr, (dialog, which) -> {
            dialog.dismiss();
            // "1" is only kept when the first button is checked, so with nothing checked the
            // result is "2".
            String show_info_str = "1";
            if (!stu_r1.isChecked()) {
                show_info_str = "2";
            }
            if (r != null) {
                r.recall(true, show_info_str);
            }
        });
        b.setNegativeButton(rightstr2, (dialog, which) -> {
            dialog.dismiss();
            if (r != null) {
                r.recall(false, "");
            }
        });
        // Neither cancelable flag is set, so the back key or an outside tap closes the dialog
        // without calling r.
        dialog = b.create();
        dialog.show();
    }


    /**
     * 安全地关闭 Dialog，避免崩溃
     */
    private static void safeDismiss(Activity context, Dialog dialog) {
        if (dialog == null) {
            return;
        }

        // A null context skips the Activity check and goes straight to the isShowing test.
        try {
            // 检查 Activity 是否已经死亡
            // 如果 Activity 已经销毁，不应该再尝试关闭 Dialog
            if (context != null && (context.isFinishing() || context.isDestroyed())) {
                return;
            }

            // 检查 Dialog 是否还在显示中
            if (!dialog.isShowing()) {
                return;
            }

            // 关闭 Dialog
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // 忽略 "View not attached to window manager" 错误
            e.printStackTrace();
        }
    }

    /**
     * Centered notice whose close label counts down D_time seconds before the dialog closes
     * itself. r gets true at most once, from whichever comes first, the tap or the timeout.
     */
    public void sucessdialog(Activity context, String info, int D_time, RecallChoice r) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.show_sucess_dialog, null);
        Dialog alert = DialogUIUtils.showCustomAlert(context, view, Gravity.CENTER, false, false).show();
        dia = alert;
        // Clears the window's default background so only the inflated layout is drawn.
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Dialog dialog1 = alert;
        TextView show_message = view.findViewById(R.id.show_sucess_message);
        TextView close = view.findViewById(R.id.show_sucess_close);
        show_message.setText(info);

        // 防止重复点击
        final boolean[] isClosing = {false};

        // isClosing is read and written only on the UI thread, in this listener and the
        // runOnUiThread blocks, so the flag needs no locking to stop the tap and the timeout from
        // both firing.
        close.setOnClickListener((v) -> {
            if (isClosing[0]) return;
            isClosing[0] = true;
            if (r != null) {
                r.recall(true);
            }
            safeDismiss(context, dialog1);
        });

        // 启动倒计时线程
        Thread thread = new Thread(() -> {
            // Example with D_time 3: after each one-second sleep cur_time becomes 1, 2, 3 and the
            // label shows 2, 1, 0, then the auto-close block is posted.
            int cur_time = 0;
            while (D_time > cur_time) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // 线程被中断
                    Thread.currentThread().interrupt();
                    // An interrupt ends the thread without posting the auto-close, which leaves
                    // the tap as the only way to close.
                    return;
                }
                cur_time = cur_time + 1;
                final int finalCur_time = cur_time;

                // 更新 UI
                context.runOnUiThread(() -> {
                    // 检查 Activity 是否已经死亡
                    if (context.isFinishing() || context.isDestroyed() || isClosing[0]) {
                        return;
                    }
                    close.setText("关闭 (" + (D_time - finalCur_time) + ")");
                });
            }

            // 倒计时结束，自动关闭
            context.runOnUiThread(() -> {
                // If a tap already closed the dialog, the timeout does nothing.
                if (isClosing[0]) return;
                isClosing[0] = true;
                if (r != null) {
                    r.recall(true);
                }
                safeDismiss(context, dialog1);
            });
        });

        // Only a positive D_time starts the thread, with the label starting at the full count;
        // with zero or less, only a tap closes the dialog.
        if (D_time > 0) {
            close.setText("关闭 (" + D_time + ")");
            thread.start();
        } else {
            close.setText("关闭");
        }
    }
    /**
     * Same countdown notice as sucessdialog, but the message is a SpannableStringBuilder, so
     * styled text is kept.
     */
    public void sucessdialog2(Activity context, SpannableStringBuilder info, int D_time, RecallChoice r) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.show_sucess_dialog, null);
        Dialog alert = DialogUIUtils.showCustomAlert(context, view, Gravity.CENTER, false, false).show();
        dia = alert;
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Dialog dialog1 = alert;
        TextView show_message = view.findViewById(R.id.show_sucess_message);
        TextView close = view.findViewById(R.id.show_sucess_close);
        show_message.setText(info);

        // 防止重复点击
        final boolean[] isClosing = {false};

        close.setOnClickListener((v) -> {
            if (isClosing[0]) return;
            isClosing[0] = true;
            if (r != null) {
                r.recall(true);
            }
            safeDismiss(context, dialog1);
        });

        // 启动倒计时线程
        Thread thread = new Thread(() -> {
            int cur_time = 0;
            while (D_time > cur_time) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // 线程被中断
                    Thread.currentThread().interrupt();
                    return;
                }
                cur_time = cur_time + 1;
                final int finalCur_time = cur_time;

                // 更新 UI
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 检查 Activity 是否已经死亡
                        if (context.isFinishing() || context.isDestroyed() || isClosing[0]) {
                            return;
                        }
                        close.setText("关闭 (" + (D_time - finalCur_time) + ")");
                    }
                });
            }

            // 倒计时结束，自动关闭
            context.runOnUiThread(() -> {
                if (isClosing[0]) return;
                isClosing[0] = true;
                if (r != null) {
                    r.recall(true);
                }
                safeDismiss(context, dialog1);
            });
        });

        // As in sucessdialog, zero or a negative D_time skips the thread, so only a tap closes the
        // dialog.
        if (D_time > 0) {
            close.setText("关闭 (" + D_time + ")");
            thread.start();
        } else {
            close.setText("关闭");
        }
    }



    /**
     * Bottom sheet for signing; clear empties the SignatureView. Commit saves the signature as a
     * PNG and calls back true with its path; cancel calls back false with no path.
     */
    public void signdialog(Activity context, RecallEdit r) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_sign_dialog, null);
        Dialog alert = DialogUIUtils.showCustomAlert(context, view, Gravity.BOTTOM, true, false).show();
        dia = alert;
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView commit = view.findViewById(R.id.commit);
        TextView cance = view.findViewById(R.id.cance);

        SignatureView sign_view = view.findViewById(R.id.sign_view);
        ImageView delete = view.findViewById(R.id.delete);

        // Clearing only empties the drawing; the sheet stays open.
        delete.setOnClickListener(v -> {
            sign_view.clear();
        });
        commit.setOnClickListener(v -> {
            // The file name carries the current millisecond time, so commits made at different
            // milliseconds get different names.
            File signFile = DataUtil.saveFilepng(sign_view.getSignatureBitmap(), "sign" + System.currentTimeMillis());
            if (r != null) {
                r.recall(true, signFile.getPath());
            }
            // Here and in cancel the callback runs before the dismissal.
            safeDismiss(context, alert);
        });
        cance.setOnClickListener(v -> {

            if (r != null) {
                // Cancel passes null rather than the empty string the builder dialogs use.
                r.recall(false, null);
            }
            safeDismiss(context, alert);
        });


    }
}
