/*
 * Stand-in for librestreaming (me.lake.librestreaming.ws.filter.hardfilter.extra): the adapter that lets a GPUImage
 * filter serve as a hard video filter of the push.
 */
package me.lake.librestreaming.ws.filter.hardfilter.extra;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class GPUImageCompatibleFilter<T> extends BaseHardVideoFilter {
    private final T filter;

    public GPUImageCompatibleFilter(T filter) {
        // Only keeps the filter here, while the library's class also runs it on each video frame
        // of the push.
        this.filter = filter;
    }
}
