/*
 * A generic tree node whose level is set by the caller rather than worked out from its place in
 * the tree, so whoever builds the tree must keep level consistent with nesting. openStatus starts
 * false, so a newly built tree is collapsed until nodes are opened. Children keep their insertion
 * order.
 */
package com.lorrovex.hzn.adapter.TreeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the tree that CommonTreeAdapter flattens: its data, its depth (level), whether it
 * is expanded (openStatus) and its children in display order.
 */
public class TreeNode<T> {
    private T data;
    private int level;
    private boolean openStatus = false;
    /**
     * Created empty, so getChilds() is non-null and a leaf is simply a node with an empty list.
     */
    private List<TreeNode<T>> childs = new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    /**
     * Returns the live list, so changes made through it alter this node's children directly.
     */
    public List<TreeNode<T>> getChilds() {
        return childs;
    }

    /**
     * The raw TreeNode parameter accepts a child with any data type, so the caller must keep the
     * types matching.
     */
    public void addChild(TreeNode child) {
        childs.add(child);
    }
}
