/*
 * Shows a modal loading dialog with a message, built from its own layouts, and returns a Tool to
 * update or close it. Calls must follow the order init, then show, then the Tool methods, because
 * show uses the context stored by init. The dialog, the message view and the Tool are fields of
 * the outer object, so a Tool acts on whatever dialog the latest show created. After Tool.exit
 * those fields are null, so the Tool methods do nothing, and init must run again before show.
 */
package com.lorrovex.hzn.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public class Loding {
    private  Context mContext;
    private Dialog mDialog;
    private TextView tvMsg;
    private Tool mTools;
    public Loding init(Context context ){
        this.mContext = context;
        this.mTools = new Tool();
        return  this;
    }

    public Tool show(String s) {
        // DialogUIUtils.showLoading supplies the BuildBean with its settings; buildLoading then
        // replaces bean.dialog with a dialog built here, and that dialog is the one kept and
        // shown.
        mDialog=buildLoading(DialogUIUtils.showLoading(mContext, s, true, true, false, true)).dialog;
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // Every show returns the same Tool created in init, so an earlier Tool controls the newest
        // dialog.
        return mTools;
    }

    /**
     * Builds a title-less dialog from the vertical or horizontal layout according to
     * bean.isVertical, and styles it white or gray according to bean.isWhiteBg. The message
     * TextView is kept in tvMsg so that Tool.setText can change it later.
     */
    private BuildBean buildLoading(BuildBean bean) {
        Dialog dialog = new Dialog(bean.mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bean.dialog = dialog;
        View view = null;
        if (bean.isVertical) {
            view = View.inflate(bean.mContext, R.layout.dialogui_loading_vertical, null);
        } else {
            view = View.inflate(bean.mContext, R.layout.dialogui_loading_horizontal, null);
        }
        View ll_bg = view.findViewById(R.id.dialogui_ll_bg);
        ProgressBar pb_bg = view.findViewById(R.id.pb_bg);
        tvMsg = view.findViewById(R.id.dialogui_tv_msg);
        tvMsg.setText(bean.msg);
        if (bean.isWhiteBg) {
            ll_bg.setBackgroundResource(R.drawable.dialogui_shape_wihte_round_corner);
            pb_bg.setIndeterminateDrawable(bean.mContext.getResources().getDrawable(R.drawable.dialogui_rotate_mum));
            tvMsg.setTextColor(bean.mContext.getResources().getColor(R.color.text_black));
        } else {
            ll_bg.setBackgroundResource(R.drawable.dialogui_shape_gray_round_corner);
            pb_bg.setIndeterminateDrawable(bean.mContext.getResources().getDrawable(R.drawable.dialogui_rotate_mum_light));
            tvMsg.setTextColor(Color.WHITE);
        }
        bean.dialog.setContentView(view);
        return bean;
    }

    public class Tool {

        /**
         * 修改显示内容
         */
        public void setText(String msg) {
            // Before show, or after exit, the text change is dropped.
            if (mDialog != null && tvMsg != null) {
                tvMsg.setText(msg);
            }
        }


        /**
         * 隐藏
         */
        public void dismiss() {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        }


        /**
         * 显示
         */
        public void show() {
            // Shows the last dialog again after dismiss; does nothing after exit.
            if (mDialog != null) {
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            }
        }


        /**
         * cancel
         */
        private void cancel() {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        }

        /**
         * 销毁
         */
        public void exit() {
            // Cancels rather than dismisses, then clears the references to the dialog, the context
            // and this Tool, so this object no longer holds the context.
            cancel();
            if (mDialog != null) {
                mDialog = null;
            }
            if (mContext != null) {
                mContext = null;
            }
            if (mTools != null) {
                mTools = null;
            }

        }


    }
}
