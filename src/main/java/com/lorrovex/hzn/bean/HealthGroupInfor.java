/*
 * Groups a list of HealthFiedValue entries under a group name.
 */
package com.lorrovex.hzn.bean;

import java.util.List;

public class HealthGroupInfor {
    String groupname;
    List<HealthFiedValue> fiedValueList;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<HealthFiedValue> getFiedValueList() {
        return fiedValueList;
    }

    public void setFiedValueList(List<HealthFiedValue> fiedValueList) {
        this.fiedValueList = fiedValueList;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only the group name; two groups named the same are equal even when their
        // lists differ. This object's group name must not be null, because its equals is called; a
        // null name in the argument just gives false.
        if (obj instanceof HealthGroupInfor) {
            HealthGroupInfor infor = (HealthGroupInfor) obj;
            String groupName = getGroupname();
            if (groupName.equals(infor.getGroupname())) {
                return true;
            }
        }
        return false;
    }
}
