/*
 * Generic tree node holding one data value and a mutable list of child nodes. The raw
 * List<TreeData> lets children carry any data type. setChilds keeps the caller's list itself, so
 * later changes to that list show in the node.
 */
package com.example.skapplication.Weight.TreeView;

import java.util.ArrayList;
import java.util.List;

public class TreeData<T> {
    private T data;
    private List<TreeData> childs=new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<TreeData> getChilds() {
        return childs;
    }

    public void setChilds(List<TreeData> childs) {
        this.childs = childs;
    }
    public void addChild(TreeData t){
        childs.add(t);
    }
    public void removeChild(TreeData t){
        childs.remove(t);
    }
    public void removeChild(int i){
        childs.remove(i);
    }
}
