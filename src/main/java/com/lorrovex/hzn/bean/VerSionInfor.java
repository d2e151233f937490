/*
 * The three fields have only getters, with no setters or constructor, so code outside the class
 * can only read them; each starts null. Unlike most of these beans, it is not Serializable.
 */
package com.lorrovex.hzn.bean;

/**
 * The reply of GetMobileVersion when a newer version is published: where to download it, what
 * changed and its version.
 */
public class VerSionInfor {
    private String DownloadURL;
    private String UpdateInfo;
    private String PublicVersion;

    public String getDownloadURL() {
        return DownloadURL;
    }

    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public String getPublicVersion() {
        return PublicVersion;
    }
}
