/*
 * A black FrameLayout whose only child is a TextureView made in the constructor, centred and
 * matching the parent in both directions. getPreviewView hands out that same instance every time,
 * so whoever draws the preview works on the surface already in the layout.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Camera screen container: a preview surface filling the view. No code drives a camera through
 * it; it holds the preview surface for the layout that declares it.
 */
public class JCameraView extends FrameLayout {

    private final TextureView previewView;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        previewView = new TextureView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public TextureView getPreviewView() {
        return previewView;
    }
}
