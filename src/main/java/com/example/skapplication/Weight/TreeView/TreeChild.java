/*
 * Holds two integers per child slot: ConnectView halves child to find the slot centre and adds
 * childSum to step to the next slot.
 */
package com.example.skapplication.Weight.TreeView;

public class TreeChild {
    private Integer child;
    private Integer childSum;

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    public Integer getChildSum() {
        return childSum;
    }

    public void setChildSum(Integer childSum) {
        this.childSum = childSum;
    }
}
