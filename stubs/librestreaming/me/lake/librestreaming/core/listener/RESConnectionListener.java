/*
 * Stand-in for librestreaming (me.lake.librestreaming.core.listener): the callbacks of the RTMP connection
 * (result 0 means success).
 */
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {
    void onOpenConnectionResult(int result);

    void onWriteError(int errno);

    void onCloseConnectionResult(int result);
}
