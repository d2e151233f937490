/*
 * Builds the pages of the banner pager. Each page is a full-size, center-cropped ImageView whose
 * picture Glide loads from a URL.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Views of the banner pager.
 */
public class ViewFactory {

    /** An image view that fills the page and shows the picture at url. */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide fills the view later and binds the request to the context's lifecycle, so the view
        // is returned before its picture appears.
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }
}
