/*
 * A single-method listener, so callers can pass it as a lambda.
 */
package com.telvetor;

/**
 * Callback of the ID card reader client: the Bluetooth link came up (true) or went down or
 * timed out (false).
 */
public interface IClientCallBack {
    void onBtState(boolean state);
}
