/*
 * startRecord builds a MediaRecorder, names the output file by the current time, starts recording
 * and begins a polling loop on the main thread. updateMicStatus reposts itself every SPACE ms for
 * as long as a recorder exists. stopRecord measures the elapsed time, stops and releases the
 * recorder, which also cancels the pending poll, and then reports the result. A non-null
 * mMediaRecorder is the "recording" state shared by all three, so a second startRecord during a
 * recording is ignored.
 */
package com.lorrovex.hzn.liuyan;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time as an AMR file in the chat voice folder. While recording,
 * the listener gets the level in dB and the elapsed time every 100 ms; stopRecord hands it the
 * file and its length in milliseconds.
 */
public class AudioRecoderUtils {

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath, Long time);
    }

    /**
     * Polling interval in milliseconds.
     */
    private static final int SPACE = 100;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * Bound to the main looper, so polling and onUpdate run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks in release can find and cancel the same
     * Runnable that was posted.
     */
    private final Runnable mUpdateMicStatusTimer = this::updateMicStatus;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord() {
        if (mMediaRecorder != null) {
            return;
        }
        File dir = PathFileUtil.GetInstanse().getvoicepath();
        // The name is the current time in milliseconds plus ".amr", so two starts in the same
        // millisecond would share a file.
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start. Out-of-order calls throw a RuntimeException, which is caught below.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Taken after start() so the reported length leaves out prepare time.
            startTime = System.currentTimeMillis();
            // The first update runs at once, and later ones follow every SPACE ms.
            updateMicStatus();
        } catch (IOException | RuntimeException e) {
            Log.e("AudioRecoderUtils", "start record failed", e);
            // Release leaves mMediaRecorder null, so a later startRecord can retry. The listener
            // is not told about the failure.
            release();
        }
    }

    /**
     * Stops the recording and reports it; does nothing when no recording runs.
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        // Measured before stop() so the time spent stopping is not counted.
        long time = System.currentTimeMillis() - startTime;
        try {
            // stop() throws when no valid audio arrived, e.g. when it is called right after start.
            // The exception is caught so that release and onStop still run, but the file may then
            // hold no valid audio.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e("AudioRecoderUtils", "stop record failed", e);
        }
        release();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath, time);
        }
        return time;
    }

    private void release() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            // reset then release frees the native recorder. Setting the field to null marks that
            // no recording is running.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            double ratio = mMediaRecorder.getMaxAmplitude();
            // getMaxAmplitude gives the peak since the last call, from 0 to 32767. A peak of 1000
            // gives 20 × 3 = 60 dB and 32767 gives about 90.3 dB. Values of 1 or below give 0,
            // which avoids log10(0).
            double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
            }
            // Reposted only while a recorder exists, and release removes any pending post, so the
            // loop ends after a stop or a failure.
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }
}
