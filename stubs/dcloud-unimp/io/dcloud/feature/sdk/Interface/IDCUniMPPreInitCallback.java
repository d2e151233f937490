/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface): the callback of DCUniMPSDK.initialize.
 */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
