/*
 * Single-method callback that passes an Object and an int to its implementer.
 */
package com.lorrovex.hzn.utils;

public   interface ItemOnClickCallBack {
    public void callback(Object o,int i);
}
