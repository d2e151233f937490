/*
 * A BottomSheetDialog that shows a given view with a set peek height and background color and,
 * when locked, keeps pushing itself back to the fully expanded state.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommonBottomSheet extends BottomSheetDialog {
    private final int height ;
    private final String backgroundColor;
    private final boolean lock;
    public CommonBottomSheet(@NonNull Context context,String backgroundColor,int height,boolean lock,View view) {
        super(context);
        this.backgroundColor=backgroundColor;
        this.height=height;
        this.lock=lock;
        createView(view);
    }
    public void createView(View view){
        setContentView( view);
        setCanceledOnTouchOutside(true);
        // After setContentView the view's parent is the sheet container that carries the
        // BottomSheetBehavior, so this must come after setContentView.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(height);
        if (lock){
            // A drag is answered by collapsing, and reaching the collapsed state is answered by
            // expanding, so whatever the user drags, the sheet settles fully expanded.
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if(newState == BottomSheetBehavior.STATE_DRAGGING)
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if(newState==BottomSheetBehavior.STATE_COLLAPSED)
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }
        ((View)view.getParent()).setBackgroundColor(Color.parseColor(backgroundColor));
    }
}
