/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message): the result of registering with the
 * Flyme push service, carrying the push id.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
