/*
 * Holds one device with its id, key, name and check flag, plus a list of cameras, each with its
 * own key, name, ip and check flag. The static nested CamerasBean is Serializable, so the camera
 * list serializes with the device.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class StudentOutSchoolDeviceInfor implements Serializable {
    private List<CamerasBean> cameras;
    /**
     * The device check and each camera check are separate nullable Booleans. Setting one never
     * changes the others, so any all-selected rule is up to the caller.
     */
    private Boolean check;
    /**
     * id and key are separate strings, and neither is derived from the other.
     */
    private String id;
    private String key;
    private String name;

    public List<CamerasBean> getCameras() {
        return cameras;
    }

    public void setCameras(List<CamerasBean> cameras) {
        this.cameras = cameras;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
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


    public static class CamerasBean implements Serializable {
        private String cameraKey;
        private Boolean check;
        /**
         * ip is free text with no format check.
         */
        private String ip;
        private String name;

        public String getCameraKey() {
            return cameraKey;
        }

        public void setCameraKey(String cameraKey) {
            this.cameraKey = cameraKey;
        }

        public Boolean getCheck() {
            return check;
        }

        public void setCheck(Boolean check) {
            this.check = check;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
