/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.common.util): RuningAcitvityUtil (the SDK's spelling); getAppName
 * gives the name of the process the caller runs in.
 */
package io.dcloud.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class RuningAcitvityUtil {

    private RuningAcitvityUtil() {
    }

    public static String getAppName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid && process.processName != null) return process.processName;
            }
        }
        String processName = context.getApplicationInfo().processName;
        return processName != null ? processName : context.getPackageName();
    }
}
