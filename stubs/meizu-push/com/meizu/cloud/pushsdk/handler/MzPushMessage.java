/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.handler): a notification message with its custom
 * ("self define") content.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private final String selfDefineContentString;

    public MzPushMessage(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
