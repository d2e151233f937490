/*
 * Plain holder for the header of a health statistics view: organisation id and name, a person
 * count, and the statistics date, type, check, committed and uncommitted counts, commit type and
 * type name. All ten fields are text with no initial value, so getters return null until a setter
 * stores something. Counts are stored as strings, so callers must parse them before adding or
 * comparing numerically. The class is not Parcelable and adds no logic beyond getters and setters.
 */
package com.lorrovex.hzn.bean;

public class HealthHeadInfor {
    String org;
    /**
     * Kept as text, so a value such as 30 must be parsed to a number before being used in
     * arithmetic.
     */
    String person_count;
    String tongji_date;
    String tongji_type;
    String tongji_check;
    String tongji_commit_count;
    String tongji_nocomit_count;
    String tongji_commit_type;
    String tongji_type_name;
    String orgname;

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOrg() {
        return org;
    }

    public String getTongji_type_name() {
        return tongji_type_name;
    }

    public void setTongji_type_name(String tongji_type_name) {
        this.tongji_type_name = tongji_type_name;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getPerson_count() {
        return person_count;
    }

    public void setPerson_count(String person_count) {
        this.person_count = person_count;
    }

    public String getTongji_date() {
        return tongji_date;
    }

    public void setTongji_date(String tongji_date) {
        this.tongji_date = tongji_date;
    }

    public String getTongji_type() {
        return tongji_type;
    }

    public void setTongji_type(String tongji_type) {
        this.tongji_type = tongji_type;
    }

    public String getTongji_check() {
        return tongji_check;
    }

    public void setTongji_check(String tongji_check) {
        this.tongji_check = tongji_check;
    }

    public String getTongji_commit_count() {
        return tongji_commit_count;
    }

    public void setTongji_commit_count(String tongji_commit_count) {
        this.tongji_commit_count = tongji_commit_count;
    }

    public String getTongji_nocomit_count() {
        return tongji_nocomit_count;
    }

    public void setTongji_nocomit_count(String tongji_nocomit_count) {
        this.tongji_nocomit_count = tongji_nocomit_count;
    }

    public String getTongji_commit_type() {
        return tongji_commit_type;
    }

    public void setTongji_commit_type(String tongji_commit_type) {
        this.tongji_commit_type = tongji_commit_type;
    }
}
