/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface): the callback for a click on the capsule
 * menu button (the SDK spells it "Buttont").
 */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleMenuButtontCallBack {
    void menuButtonClicked(String appid);
}
