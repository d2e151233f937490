/*
 * Adapts the image picker's loader interface to GlideUtil, loading thumbnails and previews the
 * same way and ignoring the requested width and height. clearMemoryCache does nothing.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

public class GlideLoder implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.GetInstans().LoadPic(path,activity,imageView);

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.GetInstans().LoadPic(path,activity,imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
