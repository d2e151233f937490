/*
 * Describes one menu entry (title, icon id, position string and a target Class) and keeps its
 * child entries in a list. Nesting entries with addChild builds a tree of any depth.
 */
package com.lorrovex.hzn.bean;

import java.util.ArrayList;
import java.util.List;

public class ProjectManageMenuBean {
    private int icon;
    private String title;
    private String position;
    private Class<?> cls;
    private List<ProjectManageMenuBean> childrenList = new ArrayList<ProjectManageMenuBean>();

    public ProjectManageMenuBean(String title, int icon, String position, Class<?> cls) {
        this.title = title;
        this.icon = icon;
        this.position = position;
        this.cls = cls;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getPosition() {
        return position;
    }

    public Class<?> getCls() {
        return cls;
    }

    /**
     * Returns the live list rather than a copy, so additions or removals through it change this
     * entry's children.
     */
    public List<ProjectManageMenuBean> getChildrenList() {
        return childrenList;
    }

    public void addChild(ProjectManageMenuBean bean) {
        childrenList.add(bean);
    }

    /**
     * Removes the child at that index only when the index is below the size, so an index at or
     * past the end is ignored. A negative index still reaches remove and throws
     * IndexOutOfBoundsException.
     */
    public void removeChild(int position) {
        if (childrenList.size() > position) {
            childrenList.remove(position);
        }
    }

    public boolean hasChild() {
        return childrenList.size() > 0;
    }
}
