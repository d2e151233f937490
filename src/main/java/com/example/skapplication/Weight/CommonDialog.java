/*
 * Abstract base that inflates a layout into a Dialog, shows it and sets its window width as soon
 * as it is constructed, then passes the dialog and inflated view to the subclass's initContent to
 * fill in. Since everything happens in the constructor, the caller never calls show. isShow,
 * dismiss and unFocusable work on that one dialog afterwards.
 */
package com.example.skapplication.Weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.skapplication.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class CommonDialog {

    private final Context context;
    private final int layout ;
    private final int width;
    /**
     * true uses the default dialog theme, false the SrcbDialog style.
     */
    private boolean isCover = true;
    /**
     * Whether a touch outside the dialog cancels it.
     */
    private boolean isClick = true;
    private Dialog dialog ;
    public CommonDialog(Context context, int layout, int width){
        WeakReference<Context> reference=new WeakReference<>(context);
        this.context = reference.get();
        this.layout = layout;
        this.width = width;
        // initDialog runs inside the superclass constructor, so initContent executes before a
        // subclass's own fields are initialized.
        initDialog();
    }
    public CommonDialog(Context context, int layout, int width, boolean isCover,boolean isClick){
        WeakReference<Context> reference=new WeakReference<>(context);
        this.context = reference.get();
        this.layout = layout;
        this.width = width;
        this.isCover = isCover;
        this.isClick = isClick;
        initDialog();
    }
    public void initDialog(){
        View view= LayoutInflater.from(context).inflate(layout,null);
        if(isCover) {
            dialog=new Dialog(context);
        }else {
            dialog=new Dialog(context, R.style.SrcbDialog);
        }
        dialog.setCanceledOnTouchOutside(isClick);
        dialog.setContentView(view);
        // The window attributes are changed after show; setAttributes applies them to the window
        // already on screen.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own background form the
            // visible edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is in pixels, for example 1000 from AppChooser; height keeps the window
            // default.
            layoutParams.width =width;
            // Clearing these flags lets the window take focus and receive input from the soft
            // keyboard, which the next line asks to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setAttributes(layoutParams);
        }
        initContent(dialog,view);
    }
    public abstract void initContent(Dialog dialog,View view);
    public boolean isShow(){
        // dialog is assigned during construction, so it is already set here.
        return dialog.isShowing();
    }
    public void dismiss(){
        if(dialog!=null)
            dialog.dismiss();
    }
    /**
     * The window is made non-focusable while the immersive flags are applied to its decor view,
     * then made focusable again. Any exception, including the NullPointerException from
     * requireNonNull when there is no window, is printed and swallowed.
     */
    public void unFocusable(){
        try {
            Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            fullScreenImmersive(dialog.getWindow().getDecorView());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars and lays the content out behind them; with sticky
        // immersive the bars reappear only briefly after a swipe from an edge.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }
}
