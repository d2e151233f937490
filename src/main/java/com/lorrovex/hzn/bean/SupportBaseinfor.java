/*
 * Holds one record of fifteen strings, all null until set and stored exactly as given, with no
 * parsing, trimming or format checks.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class SupportBaseinfor implements Serializable {
    private String achievement;
    private String address;
    /**
     * birthday and intime are strings, so any age or duration calculation needs parsing first. The
     * class does not fix which format to expect.
     */
    private String birthday;
    /**
     * grade is text, not a number, so comparing two grades as strings puts "10" before "9".
     */
    private String grade;
    private String id;
    private String intime;
    private String name;
    /**
     * nation and national are two separate fields with no link between them; setting one leaves
     * the other unchanged.
     */
    private String nation;
    private String national;
    private String personType;
    private String reward;
    /**
     * schoolId and schoolName are independent, so changing the id does not update the name.
     */
    private String schoolId;
    private String schoolName;
    /**
     * sex is free text with no enforced values.
     */
    private String sex;
    /**
     * telephone is a String, which keeps leading zeros and symbols that a numeric type would drop.
     */
    private String telephone;

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
