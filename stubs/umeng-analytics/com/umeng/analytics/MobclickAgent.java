/*
 * Stand-in for Umeng analytics (com.umeng.analytics): MobclickAgent. There is no analytics service here: nothing
 * is counted or sent, so signing a profile in has no effect.
 */
package com.umeng.analytics;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String id) {
    }
}
