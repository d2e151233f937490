/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit): the exit code of an FFmpeg run (0 is success).
 */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    static final int SUCCESS = 0;
    /** The code of a run that could not start: FFmpeg is not available. */
    static final int NOT_RUN = 1;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }
}
