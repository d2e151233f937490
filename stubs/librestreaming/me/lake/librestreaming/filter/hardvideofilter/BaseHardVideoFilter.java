/*
 * Stand-in for librestreaming (me.lake.librestreaming.filter.hardvideofilter): the base type of the GPU filters
 * applied to the pushed video. Nothing is filtered here, as no video is pushed.
 */
package me.lake.librestreaming.filter.hardvideofilter;

public abstract class BaseHardVideoFilter {
}
