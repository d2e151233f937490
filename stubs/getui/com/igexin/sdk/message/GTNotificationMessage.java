/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.message): a notification shown by the SDK (only passed to
 * the app's callbacks; the app reads nothing from it).
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
