/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface): the callback for a click on an extra menu
 * item (mini-program id, item id).
 */
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appid, String id);
}
