/*
 * A VideoActivity that answers false to isVideo, giving a voice-only call.
 */
package com.garrano.hclibrary.Chat;

/**
 * 语音通话：与视频通话相同的界面和流程，没有切换画面。
 */
public class VoiceActivity extends VideoActivity {

    @Override
    protected boolean isVideo() {
        return false;
    }
}
