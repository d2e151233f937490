/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit): FFmpegKit.execute runs an FFmpeg command line. No FFmpeg is
 * part of this build, so no command runs and every session ends with a failing return code.
 */
package com.arthenica.ffmpegkit;

public class FFmpegKit {

    private FFmpegKit() {
    }

    /**
     * Unlike FFmpegKit, which runs the command and waits for it to end, this stub runs nothing and
     * always returns a non-success code.
     */
    public static FFmpegSession execute(String command) {
        return new FFmpegSession(command, new ReturnCode(ReturnCode.NOT_RUN));
    }
}
