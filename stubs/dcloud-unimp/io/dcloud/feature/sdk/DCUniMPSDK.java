/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk): DCUniMPSDK, the engine that installs and runs uni-app
 * mini programs. No engine that runs them is part of this build: initialize succeeds, releasing a package (a zip
 * holding manifest.json) installs it, so that its version is known afterwards, and opening one throws that the
 * engine is not available.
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
    /** The released mini programs: appid -> {code, name} of the package's manifest version. */
    private final java.util.Map<String, JSONObject> installed = new java.util.concurrent.ConcurrentHashMap<>();
    private IMenuButtonClickCallBack defMenuButtonClickCallBack;
    private IDCUniMPOnCapsuleMenuButtontCallBack capsuleMenuButtonClickCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        // Only posts success here; no engine starts, unlike the real SDK, which initializes one
        // before it calls back.
        if (callback != null) mainHandler.post(() -> callback.onInitFinished(true));
    }

    public boolean isExistsApp(String appid) {
        return appid != null && installed.containsKey(appid);
    }

    /** The version {code, name} of an installed mini program, or null. */
    public JSONObject getAppVersionInfo(String appid) {
        return appid == null ? null : installed.get(appid);
    }

    /** Installs the package at wgtPath when it holds the manifest of that appid: 1, else RELEASE_FAILED. */
    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        int result = RELEASE_FAILED;
        // Keeps the manifest version in memory only and ignores the password; the real SDK
        // extracts the package to disk.
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(configuration.wgtPath)) {
            java.util.zip.ZipEntry entry = zip.getEntry("manifest.json");
            if (entry != null) {
                JSONObject manifest = new JSONObject(new String(zip.getInputStream(entry).readAllBytes(),
                        java.nio.charset.StandardCharsets.UTF_8));
                if (manifest.optString("id").equals(appid) && manifest.optJSONObject("version") != null) {
                    installed.put(appid, manifest.getJSONObject("version"));
                    result = 1;
                }
            }
        } catch (Exception e) {
            result = RELEASE_FAILED;
        }
        if (callBack != null) callBack.onCallBack(result, null);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        // Always throws here; the real SDK starts the mini program and returns it.
        throw new Exception("the uni-MP engine is not available");
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        defMenuButtonClickCallBack = callBack;
    }

    public void setCapsuleMenuButtonClickCallBack(IDCUniMPOnCapsuleMenuButtontCallBack callBack) {
        capsuleMenuButtonClickCallBack = callBack;
    }
}
