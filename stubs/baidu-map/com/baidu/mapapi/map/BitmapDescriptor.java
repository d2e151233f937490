/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): an image for a marker, named by its drawable resource.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
