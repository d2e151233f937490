/*
 * Sends each picture request through ServerAddress.picture, then hands it to Glide with options
 * and an optional callback. A placeholder id of 0 means no placeholder and no error image.
 * LoadImage reports success or failure through LoadListener, which is adapted to a Glide
 * RequestListener. LoadCircleImage adds a circle crop but takes no listener. A null context or
 * view is ignored without any request.
 */
package com.example.skapplication.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import network.ServerAddress;

/**
 * Loads pictures (URL, path, file or resource id) into image views with Glide; the placeholder also shows on
 * failure.
 */
public class LoadImageUtils {

    /**
     * Callback for LoadImage; loadFail has an empty default, so callers can implement loadSuccess
     * alone.
     */
    public interface LoadListener {
        void loadSuccess();

        default void loadFail() {
        }
    }

    public static void LoadImage(Context context, Object source, ImageView imageView) {
        LoadImage(context, source, imageView, 0, null);
    }

    public static void LoadImage(Context context, Object source, ImageView imageView, int placeholder) {
        LoadImage(context, source, imageView, placeholder, null);
    }

    public static void LoadImage(Context context, Object source, ImageView imageView, int placeholder, LoadListener listener) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // The same drawable is used while loading and after a failure.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        // When no listener is given, listener(null) returns null and the request runs without a
        // callback.
        Glide.with(context).load(ServerAddress.picture(source)).apply(options).listener(listener(listener)).into(imageView);
    }

    public static void LoadCircleImage(Context context, Object source, ImageView imageView) {
        LoadCircleImage(context, source, imageView, 0);
    }

    public static void LoadCircleImage(Context context, Object source, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        // The circle crop is the base options object, and the placeholder and error drawables are
        // added on top of it.
        RequestOptions options = RequestOptions.circleCropTransform();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(ServerAddress.picture(source)).apply(options).into(imageView);
    }

    /**
     * Adapts LoadListener to Glide's listener, or returns null when there is no LoadListener.
     */
    private static RequestListener<Drawable> listener(final LoadListener listener) {
        if (listener == null) {
            return null;
        }
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.loadFail();
                // Returning false lets Glide go on to show the error drawable in the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                listener.loadSuccess();
                // Returning false lets Glide put the loaded drawable into the view as usual.
                return false;
            }
        };
    }
}
