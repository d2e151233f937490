/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): the listener base class LocationClient reports to.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
