/*
 * Models a grade with a checked flag kept in step with the classes in cityList. changeChecked
 * flips the flag and sends the new value to observers. update recomputes the flag as true only
 * when every class in cityList is checked. Nothing here registers observers; callers must do that.
 */
package com.lorrovex.hzn.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

// 年级Bean
public class Group extends Observable implements Observer {
    private String id;// id
    private String name;// 年级名称
    private boolean isChecked;// 是否选中
    private List<GroupItem> cityList = new ArrayList<GroupItem>();// 该年级所有班级
    private String prtid;//父节点id
    private Boolean isshow;//是不是子节点



    public Boolean getIsshow() {
        return isshow;
    }

    public void setIsshow(Boolean isshow) {
        this.isshow = isshow;
    }

    public String getPrtid() {
        return prtid;
    }

    public void setPrtid(String prtid) {
        this.prtid = prtid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public List<GroupItem> getCityList() {
        return cityList;
    }

    public void setCityList(List<GroupItem> cityList) {
        this.cityList = cityList;
    }

    /**
     *  改变选中状态
     */
    public void changeChecked() {
        isChecked = !isChecked;

        // Without setChanged, Observable.notifyObservers returns without calling any observer;
        // observers receive the new state as a Boolean.
        setChanged();
        notifyObservers(isChecked);
    }

    @Override
    public void update(Observable observable, Object data) {
        //标识位 看看cityList里的城市是否都是选中状态
        boolean flag = true;
        for (GroupItem city : cityList) {
            if (!city.isChecked())
                flag = false;
        }
        // An empty cityList leaves flag true, so a grade with no classes becomes checked; update
        // does not notify observers itself.
        isChecked = flag;
    }
}
