/*
 * Pairs a menu title with a drawable that is resolved from a resource id once, when the item is
 * built.
 */
package com.lorrovex.hzn.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One entry of the popup menu (TitlePopup): its text and its icon.
 */
public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Context context, CharSequence title, int drawableId) {
        this.mTitle = title;
        // ContextCompat resolves the drawable with the context's theme; an unknown id throws
        // Resources.NotFoundException at construction.
        this.mDrawable = ContextCompat.getDrawable(context, drawableId);
    }
}
