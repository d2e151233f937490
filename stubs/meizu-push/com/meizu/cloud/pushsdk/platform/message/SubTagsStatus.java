/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message): the result of subscribing tags at the
 * Flyme push service (only passed to the app's callbacks; the app reads nothing from it).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
