/*
 * Wraps one image url, fixed at construction, and hands it back through getXBannerUrl.
 */
package com.lorrovex.hzn.bean;

/**
 * One home banner image: the url the server lists under EnterpriseInfo's "banner".
 */
public class BannerModel {
    private String url;

    public BannerModel(String url) {
        this.url = url;
    }

    public String getXBannerUrl() {
        return url;
    }
}
