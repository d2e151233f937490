/*
 * Plays one audio file at a time through a single static MediaPlayer. playvoice releases the
 * current player and builds a new one for each path. It reports the end of playback through sucess
 * and failures through error. stopPlay halts the player without releasing it, leaving that to the
 * next playvoice.
 */
package com.lorrovex.hzn.utils;

import android.media.MediaPlayer;

import java.io.IOException;

public class VoicePlayUtils {

    static MediaPlayer mPlayer = new MediaPlayer();

    /**
     * A player that exists is released before being replaced.
     */
    public static void playvoice(String path, final PalyvoiceCallbck palyvoiceCallbck) {
        // Only a playing player is stopped and reset; release runs in either case.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.setOnCompletionListener(null);
                mPlayer.setOnErrorListener(null);
                mPlayer.stop();
                mPlayer.reset();
            }
            mPlayer.release();
        }

        mPlayer = new MediaPlayer();

        if (mPlayer != null) {
            try {
                mPlayer.setDataSource(path);
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Reset returns the player to its idle state, so it needs a new data
                        // source before it can play again; playvoice always builds a new player
                        // for that.
                        mPlayer.setOnCompletionListener(null);
                        mPlayer.setOnPreparedListener(null);
                        mPlayer.stop();
                        mPlayer.reset();
                        palyvoiceCallbck.sucess();
                    }
                });

                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {

                        mPlayer.setOnCompletionListener(null);
                        mPlayer.setOnErrorListener(null);
                        mPlayer.stop();
                        mPlayer.reset();
                        palyvoiceCallbck.error();
                        // Returning false makes MediaPlayer call the completion listener, but that
                        // listener was just cleared, so only error is reported.
                        return false;
                    }
                });
                // An exception from prepare reports error through this inner catch. The outer
                // catch handles only IOException, which comes from setDataSource.
                try {
                    mPlayer.prepare();
                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // 此时播放
                            mediaPlayer.start();
                        }
                    });
                } catch (Exception e) {
                    palyvoiceCallbck.error();
                }

            } catch (IOException e) {
                e.printStackTrace();
                palyvoiceCallbck.error();

            }
        }
    }


    /**
     * Does nothing unless audio is playing. Neither callback fires, because both listeners are
     * cleared first.
     */
    public static void stopPlay() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.setOnCompletionListener(null);
                mPlayer.setOnErrorListener(null);
                mPlayer.stop();
                mPlayer.reset();
            }
        }
    }

    public static interface PalyvoiceCallbck {
        public void sucess();

        public void error();
    }
}
