/*
 * Wraps one MediaPlayer bound to a fixed source given at construction, plus a flag telling whether
 * start may be called. initPlayMusic must run first. It creates or resets the player, hooks the
 * completion and error listeners, and prepares the source synchronously, leaving it paused at the
 * start. play and pause switch between the two states, stop and complete rewind by preparing the
 * same source again, and release frees the player until the next initPlayMusic.
 */
package com.example.skapplication.Utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayHelper {
    private MediaPlayer mPlayer;
    /**
     * True while the player is prepared but not running; play starts the player only while it is
     * true, so a second play call does not restart playback.
     */
    private boolean isPause = true;
    private String fileUrl = "";
    private MediaPlayer.OnCompletionListener listener;
    public MusicPlayHelper(String fileUrl, MediaPlayer.OnCompletionListener listener) {
        this.fileUrl = fileUrl;
        this.listener = listener;
    }

    public void initPlayMusic() {
        if (mPlayer == null){
            mPlayer = new MediaPlayer();
        }
        else {
            mPlayer.reset();
        }
        isPause = true;
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(listener);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Resetting after an error puts the player back to idle; returning false makes
                // MediaPlayer also call the completion listener.
                mPlayer.reset();
                return false;
            }
        });
        try {
            mPlayer.setDataSource(fileUrl);
            mPlayer.setLooping(false);
            mPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // A source that cannot be read becomes an unchecked exception for the caller, while
            // the other three failures are only logged and leave the player unprepared.
            throw new RuntimeException("读取文件异常：" + e.getMessage());
        }
    }
    public void play() {
        if (mPlayer != null && isPause) {
                mPlayer.start();
                isPause = false;
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public void stop() {
        if (mPlayer != null) {
            // reset drops the player to idle, so the source must be set and prepared again before
            // play can start from position 0; isPause is set only when that succeeds.
            mPlayer.reset();
            try {
                mPlayer.setDataSource(fileUrl);
                mPlayer.setLooping(false);
                mPlayer.prepare();
                isPause = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                throw new RuntimeException("读取文件异常：" + e.getMessage());
            }
        }
    }

    public void complete() {
        if (mPlayer != null) {
            mPlayer.reset();
            {
                try {
                    mPlayer.setDataSource(fileUrl);
                    mPlayer.setLooping(false);
                    mPlayer.prepare();
                    isPause = true;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    throw new RuntimeException("读取文件异常：" + e.getMessage());
                }
            }
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Uses mPlayer without a null check, so this method, getProgress and setProgress need
     * initPlayMusic called first and release not yet called.
     */
    public int getDuration(){
        return mPlayer.getDuration();
    }

    public boolean getPause() {
        return isPause;
    }

    public int getProgress() {
        return mPlayer.getCurrentPosition();
    }
    public void setProgress(int pro) {
        mPlayer.seekTo(pro);
    }

}
