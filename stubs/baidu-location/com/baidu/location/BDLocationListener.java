/*
 * Stand-in for the Baidu Location SDK (com.baidu.location): the listener interface LocationClient reports to.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
