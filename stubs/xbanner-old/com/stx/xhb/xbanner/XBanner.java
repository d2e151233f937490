// Stand-in for the old XBanner (com.stx.xhb.xbanner): the same carousel as com.stx.xhb.androidx.XBanner.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;

public class XBanner extends com.stx.xhb.androidx.XBanner {
    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
