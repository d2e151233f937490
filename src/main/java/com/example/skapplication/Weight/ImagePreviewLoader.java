/*
 * Implements the preview library's media loader with Glide. Still images load as bitmaps scaled
 * with fitCenter, and GIFs load as animated drawables. Both paths tell the library's
 * MySimpleTarget when loading finishes. The lifecycle and memory calls are forwarded to Glide.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 预览界面的图片加载器
 */
public class ImagePreviewLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle. The bitmap is set by
        // hand in the target callback, just after the library is told the image is ready.
        Glide.with(fragment)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // DiskCacheStrategy.RESOURCE keeps the decoded GIF in the disk cache, and dontAnimate
        // turns off Glide's transition effect, not GIF playback.
        Glide.with(fragment)
                .asGif()
                .load(path)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Failure is reported with a null drawable. Returning false lets Glide go
                        // on with its normal failure handling on the target.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide still set the GIF into imageView after the
                        // library is notified.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses this fragment's Glide requests when the preview stops.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        // Empties Glide's in-memory cache for the app.
        Glide.get(context).clearMemory();
    }
}
