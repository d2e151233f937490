// Stand-in for ZoomPreviewPicture (com.previewlibrary): callback an image loader calls when a preview image is ready.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
