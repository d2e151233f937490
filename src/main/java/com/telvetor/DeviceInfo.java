/*
 * Carries one discovery result from BtReaderClient's receiver to whoever listens for the
 * "invs.blt" broadcast. It is Serializable so it can travel as an Intent extra; the no-argument
 * constructor leaves both fields null.
 */
package com.telvetor;

import java.io.Serializable;

/**
 * A Bluetooth device found while scanning: its name and MAC address.
 */
public class DeviceInfo implements Serializable {
    private String name;
    private String address;

    public DeviceInfo() {
    }

    public DeviceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
