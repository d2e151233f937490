/*
 * Describes the look of one button: its title, icon, background, text colour and size, and its
 * width. The context resolves resource ids. The int overloads of setTitle, setIcon and
 * setBackground load the string or drawable at the time of the call and keep that result.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One button of a SwipeMenu: title and/or icon on a background, with a width in pixels.
 */
public class SwipeMenuItem {

    private int id;
    private final Context context;
    private String title;
    private Drawable icon;
    private Drawable background;
    /**
     * The layout passes this to setTextColor as it stands, so the default 0 draws fully
     * transparent text.
     */
    private int titleColor;
    /**
     * In sp. The layout applies it only when it is above 0; otherwise the TextView keeps its
     * default size.
     */
    private int titleSize;
    /**
     * Used as the button's layout width in pixels, so with the default 0 the button takes no width
     * at all.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int resId) {
        // An unknown resource id throws from getString instead of leaving the title null.
        setTitle(context.getString(resId));
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIcon(int resId) {
        this.icon = ContextCompat.getDrawable(context, resId);
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setBackground(int resId) {
        this.background = ContextCompat.getDrawable(context, resId);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
