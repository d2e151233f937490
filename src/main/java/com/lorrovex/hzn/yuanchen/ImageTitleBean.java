/*
 * Pairs a title with an icon resource id. The no-argument constructor leaves the title null and
 * the icon 0.
 */
package com.lorrovex.hzn.yuanchen;

import java.io.Serializable;

/**
 * A title with an icon resource, shown as one cell of an icon grid or list. Subclasses that hold
 * server data fill title and icon from it in createImageTitleBean, which adapters call before
 * they draw the cell.
 */
public class ImageTitleBean implements Serializable {
    private String title;
    private int icon;

    public ImageTitleBean() {
    }

    public ImageTitleBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Empty here, so plain instances keep the title and icon they were built with.
     */
    public void createImageTitleBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
