/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): the address of a location result.
 */
package com.baidu.location;

public class Address {
    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
