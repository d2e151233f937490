/*
 * Pairs a Bitmap with a name string. The setter stores the caller's bitmap reference directly and
 * the getter returns that same object.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class PicInformation implements Serializable {
    private android.graphics.Bitmap bitmap;
    private String name;

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
