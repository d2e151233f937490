/*
 * Groups one creator's key and name, their circulation entry and the files they created into a
 * single holder. The file list starts empty and is changed only through add and the two remove
 * overloads.
 */
package com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive;

import com.example.skapplication.Bean.OSRCirculationBean;
import com.example.skapplication.Bean.OSRFileBean;

import java.util.ArrayList;
import java.util.List;

public class OSRExamFileBean {
    private String createUser;
    private String createUserName;
    private OSRCirculationBean.ListDTO dto;
    private List<OSRFileBean.ListDTO> fileList = new ArrayList<>();

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public OSRCirculationBean.ListDTO getDto() {
        return dto;
    }

    public void setDto(OSRCirculationBean.ListDTO dto) {
        this.dto = dto;
    }

    public List<OSRFileBean.ListDTO> getFileList() {
        // Returns the live list, so changes made by callers affect this holder.
        return fileList;
    }

    public void add(OSRFileBean.ListDTO bean) {
        fileList.add(bean);
    }

    public void remove(OSRFileBean.ListDTO bean) {
        // Removes the first element that equals bean; an absent bean leaves the list unchanged.
        fileList.remove(bean);
    }

    public void remove(int position) {
        // Removes by index; an index outside the list throws IndexOutOfBoundsException.
        fileList.remove(position);
    }
}
