/*
 * Describes a set of videos: a list of VideosBean entries (order, title, url) plus the string
 * settings children, codeCustom and loop. Everything is Serializable, so the list travels with its
 * parent in one Intent extra.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ChocieVideoInfor implements Serializable {
    private String children;
    private String codeCustom;
    /**
     * loop is a String, not a boolean, so any flag meaning has to be read from its text; it is
     * null until set.
     */
    private String loop;
    private List<VideosBean> videos;

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getCodeCustom() {
        return codeCustom;
    }

    public void setCodeCustom(String codeCustom) {
        this.codeCustom = codeCustom;
    }

    public String getLoop() {
        return loop;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }


    /**
     * One entry. order is a String, so sorting by it compares text unless it is parsed; for
     * example, "10" sorts before "9".
     */
    public static class VideosBean implements Serializable {
        private String order;
        private String title;
        private String url;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
