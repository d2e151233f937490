/*
 * Describes one person by name, organisation name and image string, all three Java-serializable
 * strings set and read without checks. The image is kept as text only; nothing here loads or
 * validates it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class GetNoticePersonInfor implements Serializable {
    private String image;
    private String name;
    private String orgName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

}
