/*
 * Holds one public static int constant, set to 1, for other code to read.
 */
package com.example.skapplication.Utils;

public class CameraConfigUtils {

    public static final int CAMERA_FACING_BACK_FRONT = 1;

}
