/*
 * Subclasses the Getui SDK's PushService unchanged, giving the app its own service class.
 */
package com.lorrovex.hzn.getuiBroad;

import com.igexin.sdk.PushService;

public class GetuiPutService extends  PushService{
}
