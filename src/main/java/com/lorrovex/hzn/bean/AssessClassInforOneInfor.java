package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class AssessClassInforOneInfor implements Serializable {
    private List<DataBean> data;
    private String orgId;
    private String orgName;
    private String codeALLID;
    private String codeAllName;
    private String codeCustom;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    public String getCodeCustom() {
        return codeCustom;
    }

    public void setCodeCustom(String codeCustom) {
        this.codeCustom = codeCustom;
    }


    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String total;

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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
