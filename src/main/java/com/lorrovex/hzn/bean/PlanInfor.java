/*
 * Holds one plan record as plain mutable strings plus a nullable check flag, with a getter and
 * setter for each field and no logic between them. Nothing is parsed, validated or defaulted:
 * every field starts null and each setter stores its argument as given, so the time strings keep
 * whatever format the producer supplied. The time fields come in three day segments, each with a
 * start and an end. Every start and end value has an AgoDev and an AfterDev companion stored
 * beside it. Field names begin with an uppercase letter, so a mapper that binds by field name uses
 * those exact names, while getter-based introspection derives lowercase-first property names such
 * as attdPlanKey.
 */
package com.lorrovex.hzn.bean;

public class PlanInfor {

    /**
     * Package-private, unlike every other field, so classes in this package can read or write it
     * without the accessors. As a Boolean wrapper it can be null, which is a separate state from
     * false.
     */
    Boolean check;
    /**
     * Identifier fields for the plan and for the enterprise it belongs to. All are strings, so a
     * numeric-looking key or number is held as text with no range or format check.
     */
    private String AttdPlanKey;
    private String AttdPlanEnterpriseKey;
    private String AttdPlanEnterpriseNo;
    private String AttdPlanEnterpriseName;
    private String AttdPlanName;
    private String AttdPlanType;
    /**
     * Morning segment: the start is held in three strings (AgoDev, the time itself, AfterDev), and
     * the end below repeats that pattern. Nothing here checks that the start comes before the end.
     */
    private String AttdPlanMorningStartAgoDev;
    private String AttdPlanMorningStart;
    private String AttdPlanMorningStartAfterDev;
    private String AttdPlanMorningEndAgoDev;
    private String AttdPlanMorningEnd;
    private String AttdPlanMorningEndAfterDev;
    /**
     * Afternoon segment, with the same six-field layout as the morning: a start and an end, each
     * with its AgoDev and AfterDev companion.
     */
    private String AttdPlanAfternoonStartAgoDev;
    private String AttdPlanAfternoonStart;
    private String AttdPlanAfternoonStartAfterDev;
    private String AttdPlanAfternoonEndAgoDev;
    private String AttdPlanAfternoonEnd;
    private String AttdPlanAfternoonEndAfterDev;
    /**
     * Night segment, with the same layout again. No field ties a time to a calendar day, so a
     * value past midnight is stored like any other string.
     */
    private String AttdPlanNightStartAgoDev;
    private String AttdPlanNightStart;
    private String AttdPlanNightStartAfterDev;
    private String AttdPlanNightEndAgoDev;
    private String AttdPlanNightEnd;
    private String AttdPlanNightEndAfterDev;
    /**
     * Plan-level start and end, kept apart from the three day segments; the class keeps no
     * relation between them and the segment times.
     */
    private String AttdPlanStart;
    private String AttdPlanEnd;
    private String AttdPlanJDFS;

    /**
     * Returns the wrapper as stored, possibly null. Unboxing it in a condition such as if
     * (plan.getCheck()) throws NullPointerException when check was never set.
     */
    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getAttdPlanKey() {
        return AttdPlanKey;
    }

    /**
     * The parameter has the field's exact uppercase name and shadows it, so the this. prefix is
     * required. Without it the parameter would be assigned to itself and the field would stay
     * null. Every setter below relies on the same pattern.
     */
    public void setAttdPlanKey(String AttdPlanKey) {
        this.AttdPlanKey = AttdPlanKey;
    }

    public String getAttdPlanEnterpriseKey() {
        return AttdPlanEnterpriseKey;
    }

    public void setAttdPlanEnterpriseKey(String AttdPlanEnterpriseKey) {
        this.AttdPlanEnterpriseKey = AttdPlanEnterpriseKey;
    }

    public String getAttdPlanEnterpriseNo() {
        return AttdPlanEnterpriseNo;
    }

    public void setAttdPlanEnterpriseNo(String AttdPlanEnterpriseNo) {
        this.AttdPlanEnterpriseNo = AttdPlanEnterpriseNo;
    }

    public String getAttdPlanEnterpriseName() {
        return AttdPlanEnterpriseName;
    }

    public void setAttdPlanEnterpriseName(String AttdPlanEnterpriseName) {
        this.AttdPlanEnterpriseName = AttdPlanEnterpriseName;
    }

    public String getAttdPlanName() {
        return AttdPlanName;
    }

    public void setAttdPlanName(String AttdPlanName) {
        this.AttdPlanName = AttdPlanName;
    }

    public String getAttdPlanType() {
        return AttdPlanType;
    }

    public void setAttdPlanType(String AttdPlanType) {
        this.AttdPlanType = AttdPlanType;
    }

    public String getAttdPlanMorningStartAgoDev() {
        return AttdPlanMorningStartAgoDev;
    }

    public void setAttdPlanMorningStartAgoDev(String AttdPlanMorningStartAgoDev) {
        this.AttdPlanMorningStartAgoDev = AttdPlanMorningStartAgoDev;
    }

    public String getAttdPlanMorningStart() {
        return AttdPlanMorningStart;
    }

    public void setAttdPlanMorningStart(String AttdPlanMorningStart) {
        this.AttdPlanMorningStart = AttdPlanMorningStart;
    }

    public String getAttdPlanMorningStartAfterDev() {
        return AttdPlanMorningStartAfterDev;
    }

    public void setAttdPlanMorningStartAfterDev(String AttdPlanMorningStartAfterDev) {
        this.AttdPlanMorningStartAfterDev = AttdPlanMorningStartAfterDev;
    }

    public String getAttdPlanMorningEndAgoDev() {
        return AttdPlanMorningEndAgoDev;
    }

    public void setAttdPlanMorningEndAgoDev(String AttdPlanMorningEndAgoDev) {
        this.AttdPlanMorningEndAgoDev = AttdPlanMorningEndAgoDev;
    }

    public String getAttdPlanMorningEnd() {
        return AttdPlanMorningEnd;
    }

    public void setAttdPlanMorningEnd(String AttdPlanMorningEnd) {
        this.AttdPlanMorningEnd = AttdPlanMorningEnd;
    }

    public String getAttdPlanMorningEndAfterDev() {
        return AttdPlanMorningEndAfterDev;
    }

    public void setAttdPlanMorningEndAfterDev(String AttdPlanMorningEndAfterDev) {
        this.AttdPlanMorningEndAfterDev = AttdPlanMorningEndAfterDev;
    }

    public String getAttdPlanAfternoonStartAgoDev() {
        return AttdPlanAfternoonStartAgoDev;
    }

    public void setAttdPlanAfternoonStartAgoDev(String AttdPlanAfternoonStartAgoDev) {
        this.AttdPlanAfternoonStartAgoDev = AttdPlanAfternoonStartAgoDev;
    }

    public String getAttdPlanAfternoonStart() {
        return AttdPlanAfternoonStart;
    }

    public void setAttdPlanAfternoonStart(String AttdPlanAfternoonStart) {
        this.AttdPlanAfternoonStart = AttdPlanAfternoonStart;
    }

    public String getAttdPlanAfternoonStartAfterDev() {
        return AttdPlanAfternoonStartAfterDev;
    }

    public void setAttdPlanAfternoonStartAfterDev(String AttdPlanAfternoonStartAfterDev) {
        this.AttdPlanAfternoonStartAfterDev = AttdPlanAfternoonStartAfterDev;
    }

    public String getAttdPlanAfternoonEndAgoDev() {
        return AttdPlanAfternoonEndAgoDev;
    }

    public void setAttdPlanAfternoonEndAgoDev(String AttdPlanAfternoonEndAgoDev) {
        this.AttdPlanAfternoonEndAgoDev = AttdPlanAfternoonEndAgoDev;
    }

    public String getAttdPlanAfternoonEnd() {
        return AttdPlanAfternoonEnd;
    }

    public void setAttdPlanAfternoonEnd(String AttdPlanAfternoonEnd) {
        this.AttdPlanAfternoonEnd = AttdPlanAfternoonEnd;
    }

    public String getAttdPlanAfternoonEndAfterDev() {
        return AttdPlanAfternoonEndAfterDev;
    }

    public void setAttdPlanAfternoonEndAfterDev(String AttdPlanAfternoonEndAfterDev) {
        this.AttdPlanAfternoonEndAfterDev = AttdPlanAfternoonEndAfterDev;
    }

    public String getAttdPlanNightStartAgoDev() {
        return AttdPlanNightStartAgoDev;
    }

    public void setAttdPlanNightStartAgoDev(String AttdPlanNightStartAgoDev) {
        this.AttdPlanNightStartAgoDev = AttdPlanNightStartAgoDev;
    }

    public String getAttdPlanNightStart() {
        return AttdPlanNightStart;
    }

    public void setAttdPlanNightStart(String AttdPlanNightStart) {
        this.AttdPlanNightStart = AttdPlanNightStart;
    }

    public String getAttdPlanNightStartAfterDev() {
        return AttdPlanNightStartAfterDev;
    }

    public void setAttdPlanNightStartAfterDev(String AttdPlanNightStartAfterDev) {
        this.AttdPlanNightStartAfterDev = AttdPlanNightStartAfterDev;
    }

    public String getAttdPlanNightEndAgoDev() {
        return AttdPlanNightEndAgoDev;
    }

    public void setAttdPlanNightEndAgoDev(String AttdPlanNightEndAgoDev) {
        this.AttdPlanNightEndAgoDev = AttdPlanNightEndAgoDev;
    }

    public String getAttdPlanNightEnd() {
        return AttdPlanNightEnd;
    }

    public void setAttdPlanNightEnd(String AttdPlanNightEnd) {
        this.AttdPlanNightEnd = AttdPlanNightEnd;
    }

    public String getAttdPlanNightEndAfterDev() {
        return AttdPlanNightEndAfterDev;
    }

    public void setAttdPlanNightEndAfterDev(String AttdPlanNightEndAfterDev) {
        this.AttdPlanNightEndAfterDev = AttdPlanNightEndAfterDev;
    }

    /**
     * Read and written verbatim like the other fields; any comparison with the segment times has
     * to happen in calling code.
     */
    public String getAttdPlanStart() {
        return AttdPlanStart;
    }

    public void setAttdPlanStart(String AttdPlanStart) {
        this.AttdPlanStart = AttdPlanStart;
    }

    public String getAttdPlanEnd() {
        return AttdPlanEnd;
    }

    public void setAttdPlanEnd(String AttdPlanEnd) {
        this.AttdPlanEnd = AttdPlanEnd;
    }

    /**
     * Returned and set unchanged like every other field; the class gives this value no meaning of
     * its own.
     */
    public String getAttdPlanJDFS() {
        return AttdPlanJDFS;
    }

    public void setAttdPlanJDFS(String AttdPlanJDFS) {
        this.AttdPlanJDFS = AttdPlanJDFS;
    }
}
