/*
 * Pairs an image string, a name and a price string with a check flag. Each value is returned
 * exactly as set.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class PersonPriceInfor implements Serializable {
    /**
     * This is a boxed Boolean that is null until set, so it needs a null check before it is
     * treated as true or false.
     */
    private Boolean check;
    private String image;
    private String name;
    private String price;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
