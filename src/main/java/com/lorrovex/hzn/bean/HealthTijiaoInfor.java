/*
 * Holds one set of text values plus a list of nested MembersBean records, with plain getters and
 * setters and no logic or validation between them. Every field is null on a new instance and
 * nothing here checks what is stored, so callers must handle null. Both the outer class and
 * MembersBean implement Serializable without declaring a serialVersionUID. The runtime therefore
 * derives one from the class shape, so adding, removing or retyping a field makes copies
 * serialized before the change unreadable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class HealthTijiaoInfor implements Serializable {
    private String health;
    private String key;
    /**
     * For the whole object to serialize, the list instance passed in must itself be Serializable
     * (ArrayList is), and every element must be serializable too, which is why MembersBean
     * implements Serializable.
     */
    private List<MembersBean> members;
    private String name;
    private String orgName;
    private String tempImage;
    /**
     * Kept as text; nothing here parses it, so any number check or conversion happens wherever it
     * is read.
     */
    private String temperature;
    private String touch;
    private String type;

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<MembersBean> getMembers() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this object.
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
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

    public String getTempImage() {
        return tempImage;
    }

    public void setTempImage(String tempImage) {
        this.tempImage = tempImage;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTouch() {
        return touch;
    }

    public void setTouch(String touch) {
        this.touch = touch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public static class MembersBean implements Serializable {
        private String memberImage;
        private String name;
        private String relation;
        private String telephone;
        private String type;
        private String typeText;

        public String getMemberImage() {
            return memberImage;
        }

        public void setMemberImage(String memberImage) {
            this.memberImage = memberImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

    }
}
