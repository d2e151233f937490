/*
 * Groups a name with viewCount, goodCount and commentCount. The counts are Strings, so summing or
 * comparing them needs parsing first; compared as text, "100" sorts before "99".
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class Dayinfor implements Serializable {
    private String commentCount;
    private String goodCount;
    private String name;
    private String viewCount;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

}
