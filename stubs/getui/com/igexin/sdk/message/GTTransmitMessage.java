/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.message): a pass-through ("transmission") message and its
 * payload bytes.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
