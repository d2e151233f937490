/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.push.service, obfuscated name "an"): the holder of the SDK's deferred
 * jobs. Only its job type "a" is used, by the in-tree com.xiaomi.mipush.sdk.MiPushClient$6. No MiPush service runs
 * here, so no job is ever scheduled or run.
 */
package com.xiaomi.push.service;

public class an {

    /** A deferred job: an id, a description and the work done when the push service runs it. */
    public abstract static class a {
        private final int id;
        private final String description;

        public a(int id, String description) {
            this.id = id;
            this.description = description;
        }

        protected abstract void onCallback();
    }
}
