/*
 * Stand-in for the vivo push SDK (com.vivo.push.model): a notification message with its text and its target
 * content (the SDK spells the getter "Traget").
 */
package com.vivo.push.model;

public class UPSNotificationMessage {
    private final String content;
    private final String tragetContent;

    public UPSNotificationMessage(String content, String tragetContent) {
        this.content = content;
        this.tragetContent = tragetContent;
    }

    public String getContent() {
        return content;
    }

    public String getTragetContent() {
        return tragetContent;
    }
}
