/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk): DCUniMPSDK, the engine that installs and runs uni-app
 * mini programs. No such engine is part of this build, so it answers that it is not available: initialize reports
 * failure, no mini program is installed, a release reports failure and opening one throws.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleMenuButtontCallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    /** The release result that is not success (1). */
    private static final int RELEASE_FAILED = -1;
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IMenuButtonClickCallBack defMenuButtonClickCallBack;
    private IDCUniMPOnCapsuleMenuButtontCallBack capsuleMenuButtonClickCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) mainHandler.post(() -> callback.onInitFinished(false));
    }

    public boolean isExistsApp(String appid) {
        return false;
    }

    /** The version of an installed mini program; null, as none is installed. */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        if (callBack != null) callBack.onCallBack(RELEASE_FAILED, null);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception("the uni-MP engine is not available");
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        defMenuButtonClickCallBack = callBack;
    }

    public void setCapsuleMenuButtonClickCallBack(IDCUniMPOnCapsuleMenuButtontCallBack callBack) {
        capsuleMenuButtonClickCallBack = callBack;
    }
}
