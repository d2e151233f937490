package com.lorrovex.hzn.utils;

import android.hardware.Camera;

public interface CameraListener {
    /**
     * 当打开摄像头时调用
     * @param mCamera   相机对象
     * @param CameraId  相机id  CameraId=Camera.CameraInfo.CAMERA_FACING_BACK后置  =Camera.CameraInfo.CAMERA_FACING_FRONT前置
     * @param isMirror  是否镜像
     */
    void onCameraOpened(Camera mCamera, int CameraId, int displayOrientation, boolean isMirror);

    /**
     * 预览帧数据的回调
     * @param nv21   数据
     * @param camera 相机对象
     */
    void onPreview(byte[] nv21, Camera camera);

    /**
     * 当摄像头关闭时调用
     */
    void onCameraClosed();

    /**
     * 当相机配置改变时调用
     */
    void onCameraConfigurationChanged(int CameraId, int displayOrientation);

    /**
     * 观察相机异常信息.
     */
    void onCameraError(Exception e);

}
