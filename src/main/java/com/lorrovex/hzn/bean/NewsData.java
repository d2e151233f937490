/*
 * Wraps a list of ArticlesBean items whose fields have getters only, apart from viewCount, so they
 * are read-only once filled by code that sets fields directly. Unlike most beans in this package,
 * neither class is Serializable.
 */
package com.lorrovex.hzn.bean;

import java.util.List;

/**
 * The school news of Article action 0: data.articles.
 */
public class NewsData {
    private List<ArticlesBean> articles;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * Static nested, so it can be instantiated without an enclosing NewsData instance.
     */
    public static class ArticlesBean {
        private String key;
        private String title;
        private String writer;
        private String time;
        private String typeText;
        private String planText;
        private String viewCount;
        private String url;
        private String enterprise;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getWriter() {
            return writer;
        }

        public String getTime() {
            return time;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getPlanText() {
            return planText;
        }

        public String getViewCount() {
            return viewCount;
        }

        /**
         * The only setter, which lets a caller update the count in place on an item it already
         * holds.
         */
        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getUrl() {
            return url;
        }

        public String getEnterprise() {
            return enterprise;
        }
    }
}
