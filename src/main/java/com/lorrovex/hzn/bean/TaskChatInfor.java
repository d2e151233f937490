/*
 * Serves only as an outer class for ItemBean, a Serializable holder of a single url String; the
 * outer class has no fields of its own.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TaskChatInfor implements Serializable {


    public static class ItemBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
