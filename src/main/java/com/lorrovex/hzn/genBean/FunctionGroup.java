/*
 * Holds one group's key, name, description and icon as four strings, with a full constructor, a
 * no-arg one, and getters and setters. Nothing is validated or derived.
 */
package com.lorrovex.hzn.genBean;

public class FunctionGroup {
    private String GroupKey;
    private String GroupName;
    private String GroupDescribe;
    private String GroupIcon;

    public FunctionGroup(String GroupKey, String GroupName, String GroupDescribe, String GroupIcon) {
        this.GroupKey = GroupKey;
        this.GroupName = GroupName;
        this.GroupDescribe = GroupDescribe;
        this.GroupIcon = GroupIcon;
    }

    /**
     * Leaves all four fields null, so each getter returns null until the matching setter runs; the
     * four-argument constructor stores whatever it is given, nulls included.
     */
    public FunctionGroup() {

    }

    public String getGroupKey() {
        return GroupKey;
    }

    public void setGroupKey(String GroupKey) {
        this.GroupKey = GroupKey;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public String getGroupDescribe() {
        return GroupDescribe;
    }

    public void setGroupDescribe(String GroupDescribe) {
        this.GroupDescribe = GroupDescribe;
    }

    public String getGroupIcon() {
        return GroupIcon;
    }

    public void setGroupIcon(String GroupIcon) {
        this.GroupIcon = GroupIcon;
    }
}
