/*
 * Stand-in for librestreaming (me.lake.librestreaming.ws): StreamLiveCameraView, the camera preview that pushes a
 * live stream over RTMP. There is no camera stream or RTMP client here: the view shows nothing, and every
 * startStreaming reports, on the main thread, that the connection could not be opened.
 */
package me.lake.librestreaming.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class StreamLiveCameraView extends FrameLayout {
    /** The result code of an RTMP connection that could not be opened (0 means opened). */
    private static final int RESULT_NOT_OPENED = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<RESConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private StreamAVOption option;
    private BaseHardVideoFilter hardVideoFilter;

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption option) {
        this.option = option;
    }

    public void addStreamStateListener(RESConnectionListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void setHardVideoFilter(BaseHardVideoFilter filter) {
        hardVideoFilter = filter;
    }

    /** Switches between the front and back camera; false, as there is no camera to switch. */
    public boolean swapCamera() {
        return false;
    }

    public boolean isStreaming() {
        return false;
    }

    public void startStreaming(String rtmpUrl) {
        mainHandler.post(() -> {
            for (RESConnectionListener listener : listeners) listener.onOpenConnectionResult(RESULT_NOT_OPENED);
        });
    }

    /** Stops a running push; none ever runs here. */
    public void stopStreaming() {
    }

    public void destroy() {
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
