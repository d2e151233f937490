/*
 * Stand-in for librestreaming (me.lake.librestreaming.ws.filter.hardfilter): the skin-smoothing ("beauty") GPU
 * filter. It only names the filter here, as no video is pushed.
 */
package me.lake.librestreaming.ws.filter.hardfilter;

public class GPUImageBeautyFilter {
}
