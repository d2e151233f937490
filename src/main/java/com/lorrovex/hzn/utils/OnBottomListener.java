/*
 * Single-method callback; implementers supply onBottom for the caller to invoke.
 */
package com.lorrovex.hzn.utils;

public interface OnBottomListener {
    void onBottom();
}
