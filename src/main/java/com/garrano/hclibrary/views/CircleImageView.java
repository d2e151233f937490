/*
 * Each constructor forwards its arguments unchanged to the matching parent constructor, so XML
 * inflation, which uses the two-argument form, behaves exactly like the parent view.
 */
package com.garrano.hclibrary.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The call screens' round avatar: the app's round image view under the library's name, which the
 * call layouts and their ButterKnife bindings ask for.
 */
public class CircleImageView extends com.lorrovex.hzn.views.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
