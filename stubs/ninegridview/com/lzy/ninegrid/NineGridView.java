// Stand-in for lzy NineGridView (com.lzy.ninegrid): only its image-loader contract is used, which the app
// implements (the grid view itself is not used).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Unlike the library, this is not a ViewGroup and has no static setImageLoader; only the
 * ImageLoader interface matches the library's.
 */
public class NineGridView {
    private NineGridView() {
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
