/*
 * Wraps a caller-supplied view in a bottom-sheet dialog. The constructor stores the colour, peek
 * height and lock flag before calling createView, because createView reads them. createView then
 * sets the collapsed height on the sheet's behavior and paints the sheet container. When locked, a
 * state callback sends any drag straight back to collapsed.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomBottomSheet extends BottomSheetDialog {

    private Context context;
    private int height;
    private String backgroundColor;
    private boolean lock = false;//true时,拖动后恢复为折叠高度,false时可以自由拖动

    public CustomBottomSheet(Context context, String backgroundColor, int height, boolean lock, View view) {
        super(context);
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.height = height;
        this.lock = lock;
        createView(view);
    }

    public void createView(View contentView) {
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        // The behavior comes from the view's parent, the sheet container that setContentView
        // places it in, so this must run after setContentView, since before that the view has no
        // parent.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setPeekHeight(height);
        if(lock){
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // 当抽屉开始拖动时，将其恢复为折叠状态
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        }
        ((View) contentView.getParent()).setBackgroundColor(Color.parseColor(backgroundColor));
    }
}
