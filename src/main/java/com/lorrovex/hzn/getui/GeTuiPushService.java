/*
 * Push SDK service that stops itself after the base timeout handling.
 */
package com.lorrovex.hzn.getui;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
    @Override
    public void onTimeout(int pid) {
        super.onTimeout(pid);
        stopSelf();
    }
}
