/*
 * Holds one row of twenty-two text values: labels such as classname and showname, a type with its
 * name, and many counts. Every count is a String, so totals, ratios or comparisons need parsing
 * first, and Integer.parseInt throws NumberFormatException on null, empty or non-numeric text. No
 * field depends on another, so setting one count never updates a related total.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class OnlineTableInfor implements Serializable {
    private String classname;
    private String showname;
    private String type;
    private String typeName;
    /**
     * The door and school counts come in families (allcount, on, out and unkown), each stored
     * separately; nothing here checks that the parts add up. For example, with allcountschool
     * "30", onshcool "20" and outshcool "5", any figure such as 30 minus 20 minus 5 must be
     * computed by the reader.
     */
    private String allcountdoor;
    private String allcountschool;
    private String apply_all;
    private String apply_today;
    private String bianma;
    /**
     * The kaoqin_ fields form a second family of counts under the same rule: parse each one, and
     * decide explicitly how a null should count.
     */
    private String kaoqin_allcount;
    private String kaoqin_allcounttoday;
    private String kaoqin_apply;
    private String kaoqin_chidao;
    private String kaoqin_zaotui;
    private String kaoqin_zhengchang;
    private String ondoor;
    private String onshcool;
    /**
     * The spellings onshcool, outshcool, unkowndoor and unkownshcool carry through to the getters
     * and setters, so any mapping by name or reflection must use these exact names.
     */
    private String outdoor;
    private String outshcool;
    /**
     * Plain text with no format enforced here.
     */
    private String time;
    private String unkowndoor;
    private String unkownshcool;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAllcountdoor() {
        return allcountdoor;
    }

    public void setAllcountdoor(String allcountdoor) {
        this.allcountdoor = allcountdoor;
    }

    public String getAllcountschool() {
        return allcountschool;
    }

    public void setAllcountschool(String allcountschool) {
        this.allcountschool = allcountschool;
    }

    public String getApply_all() {
        return apply_all;
    }

    public void setApply_all(String apply_all) {
        this.apply_all = apply_all;
    }

    public String getApply_today() {
        return apply_today;
    }

    public void setApply_today(String apply_today) {
        this.apply_today = apply_today;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public String getKaoqin_allcount() {
        return kaoqin_allcount;
    }

    public void setKaoqin_allcount(String kaoqin_allcount) {
        this.kaoqin_allcount = kaoqin_allcount;
    }

    public String getKaoqin_allcounttoday() {
        return kaoqin_allcounttoday;
    }

    public void setKaoqin_allcounttoday(String kaoqin_allcounttoday) {
        this.kaoqin_allcounttoday = kaoqin_allcounttoday;
    }

    public String getKaoqin_apply() {
        return kaoqin_apply;
    }

    public void setKaoqin_apply(String kaoqin_apply) {
        this.kaoqin_apply = kaoqin_apply;
    }

    public String getKaoqin_chidao() {
        return kaoqin_chidao;
    }

    public void setKaoqin_chidao(String kaoqin_chidao) {
        this.kaoqin_chidao = kaoqin_chidao;
    }

    public String getKaoqin_zaotui() {
        return kaoqin_zaotui;
    }

    public void setKaoqin_zaotui(String kaoqin_zaotui) {
        this.kaoqin_zaotui = kaoqin_zaotui;
    }

    public String getKaoqin_zhengchang() {
        return kaoqin_zhengchang;
    }

    public void setKaoqin_zhengchang(String kaoqin_zhengchang) {
        this.kaoqin_zhengchang = kaoqin_zhengchang;
    }

    public String getOndoor() {
        return ondoor;
    }

    public void setOndoor(String ondoor) {
        this.ondoor = ondoor;
    }

    public String getOnshcool() {
        return onshcool;
    }

    public void setOnshcool(String onshcool) {
        this.onshcool = onshcool;
    }

    public String getOutdoor() {
        return outdoor;
    }

    public void setOutdoor(String outdoor) {
        this.outdoor = outdoor;
    }

    public String getOutshcool() {
        return outshcool;
    }

    public void setOutshcool(String outshcool) {
        this.outshcool = outshcool;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnkowndoor() {
        return unkowndoor;
    }

    public void setUnkowndoor(String unkowndoor) {
        this.unkowndoor = unkowndoor;
    }

    public String getUnkownshcool() {
        return unkownshcool;
    }

    public void setUnkownshcool(String unkownshcool) {
        this.unkownshcool = unkownshcool;
    }

}
