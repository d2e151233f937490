/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.common.DHInterface): the generic result callback (code, argument).
 */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object args);
}
