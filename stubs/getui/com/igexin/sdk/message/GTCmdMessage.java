/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.message): the result of a command sent to the push server
 * (only passed to the app's callbacks; the app reads nothing from it).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
