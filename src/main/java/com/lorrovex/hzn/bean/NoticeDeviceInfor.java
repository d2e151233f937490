/*
 * Describes a tree of selectable targets: the top object holds CodeInfor children, ListBean groups
 * of DevicesBean entries, a list of TimesBean entries and descriptive text. Selection state lives
 * on each DevicesBean in ischeck, so collecting the chosen devices means iterating list and then
 * each group's devices. Every level is Serializable, so the whole tree can be written in one Java
 * object stream, provided CodeInfor and the runtime List implementations are serializable too.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class NoticeDeviceInfor implements Serializable {
    private String availablePath;
    /**
     * Holds CodeInfor nodes kept apart from the ListBean groups in list; this class does not link
     * the two.
     */
    private List<CodeInfor> children;
    private String codeAllName;
    private String codeBS;
    private List<ListBean> list;
    private List<TimesBean> times;
    private String type;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }

    public List<CodeInfor> getChildren() {
        return children;
    }

    public void setChildren(List<CodeInfor> children) {
        this.children = children;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TimesBean> getTimes() {
        return times;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * One named, typed group of devices inside the top object.
     */
    public static class ListBean implements Serializable {
        private List<DevicesBean> devices;
        private String name;
        private String type;
        /**
         * Set only through setEmpty; isEmpty returns this stored flag and never looks at devices.
         * For example, after setDevices with two entries and no setEmpty call, isEmpty still
         * returns false, and after setEmpty(true) it returns true even though the two entries
         * remain.
         */
        private boolean empty;

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }


        /**
         * Nested inside ListBean, so its full name is NoticeDeviceInfor.ListBean.DevicesBean.
         */
        public static class DevicesBean implements Serializable {
            private String getui;
            private String id;
            /**
             * A boxed Boolean, so it starts as null rather than false, and unboxing it, as in if
             * (d.getIscheck()), throws NullPointerException until it has been set;
             * Boolean.TRUE.equals(d.getIscheck()) treats null as unchecked.
             */
            private Boolean ischeck;
            private String key;
            private String name;
            private String type;

            public String getGetui() {
                return getui;
            }

            public void setGetui(String getui) {
                this.getui = getui;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Boolean getIscheck() {
                return ischeck;
            }

            public void setIscheck(Boolean ischeck) {
                this.ischeck = ischeck;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }

    /**
     * Carries a text and value pair plus the same identifying fields as DevicesBean, but no
     * selection flag, and it sits directly under the top object rather than inside a group.
     */
    public static class TimesBean implements Serializable {
        private String text;
        private String value;
        private String getui;
        private String id;
        private String key;
        private String name;
        private String type;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getGetui() {
            return getui;
        }

        public void setGetui(String getui) {
            this.getui = getui;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
