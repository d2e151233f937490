// Stand-in for SpinKit (com.github.ybq.android.spinkit): a loading indicator; here the platform's indeterminate
// ProgressBar spinner.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit_Style and SpinKit_Color in attrs are ignored here, unlike SpinKit.
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
