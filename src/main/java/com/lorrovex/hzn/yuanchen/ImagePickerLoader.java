/*
 * Routes both the image picker's ImageLoader and NineGridView's ImageLoader to one GlideUtil call.
 * Each display method passes the path or URL, the target view and that view's own context to
 * LoadPic. The Activity or Context argument and the width and height go unused.
 */
package com.lorrovex.hzn.yuanchen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorrovex.hzn.utils.GlideUtil;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.ninegrid.NineGridView;

public class ImagePickerLoader implements ImageLoader ,NineGridView.ImageLoader{
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.GetInstans().LoadPic(path,imageView.getContext(),imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideUtil.GetInstans().LoadPic(path,imageView.getContext(),imageView);
    }

    /**
     * No cache is kept in this class, so there is nothing to clear.
     */
    @Override
    public void clearMemoryCache() {

    }

    @Override
    public Bitmap getCacheImage(String uri) {
        // No bitmap is ever returned from here.
        return null;
    }

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        GlideUtil.GetInstans().LoadPic(url,imageView.getContext(),imageView);
    }
}
