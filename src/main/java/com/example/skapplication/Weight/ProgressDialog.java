/*
 * Wraps one CommonDialog that plays the Lottie loading animation. showDialog creates the dialog on
 * first use, then calls unFocusable on it when it is not already showing. dismissDialog closes the
 * dialog and drops it, so the next showDialog builds a new one with the context passed then.
 */
package com.example.skapplication.Weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.example.skapplication.R;

/**
 * 进度条对话框
 */
public class ProgressDialog {
    private CommonDialog dialog;

    public void showDialog(Context context){
        if(dialog==null){
            //创建一个对话框
            dialog=new CommonDialog(context,R.layout.progress_layout,1000,false,false) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    LottieAnimationView lottieAnimationView=view.findViewById(R.id.lv_anime);
                    // The animation is loaded by file name from the app's assets.
                    lottieAnimationView.setAnimation("loading1.json");
                }
            };
        }
        if(!dialog.isShow()){
            dialog.unFocusable();
        }
    }



    public void showDialog(Context context,String resource){
        if(dialog==null){
            //创建一个对话框
            dialog=new CommonDialog(context,R.layout.progress_layout,1000,false,false) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    LottieAnimationView lottieAnimationView=view.findViewById(R.id.lv_anime);
                    lottieAnimationView.setAnimation("loading1.json");
                }
            };
        }
        if(!dialog.isShow()){
            dialog.unFocusable();
        }

    }



    public void dismissDialog(){
        // A dialog that exists but is not showing is kept, not dropped.
        if(dialog!=null&&dialog.isShow()){
            dialog.dismiss();
            // Clearing the field makes the next showDialog build a fresh dialog.
            dialog=null;
        }
    }

}
