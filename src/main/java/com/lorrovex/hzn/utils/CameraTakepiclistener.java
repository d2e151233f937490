/*
 * Photo capture callbacks: start, loading, then completion with the captured bytes.
 */
package com.lorrovex.hzn.utils;

import android.hardware.Camera;

public interface CameraTakepiclistener {
    public void start();
    public void loading();
    public void comlete(byte[] data, Camera camera);
}
