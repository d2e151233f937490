/*
 * Stand-in for librestreaming (me.lake.librestreaming.ws): the options of a live push; the app only sets the URL.
 */
package me.lake.librestreaming.ws;

public class StreamAVOption {
    public String streamUrl;
}
