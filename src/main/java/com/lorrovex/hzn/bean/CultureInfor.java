/*
 * Holds text sections such as intro, motto, goal, message, declaration, treaty and climate, plus a
 * key and a list of image strings. All fields except images are independent Strings. None is
 * checked, so any may be null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class CultureInfor implements Serializable {
    private String climate;
    private String declaration;
    private String goal;
    /**
     * A List of String values, one per image. Null here means no list was ever set, which differs
     * from an empty list, so callers must check for it before counting or iterating.
     */
    private List<String> images;
    private String intro;
    private String key;
    private String message;
    private String motto;
    private String treaty;

    public String getClimate() {
        return climate;
    }

    public void setClimate(String climate) {
        this.climate = climate;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getTreaty() {
        return treaty;
    }

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }

}
