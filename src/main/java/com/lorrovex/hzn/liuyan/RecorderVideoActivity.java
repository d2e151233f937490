/*
 * Relays between its caller and VideoRecordActivity. On first creation it launches the recorder.
 * When the result comes back, it copies the path and a formatted duration into the "uri" and
 * "length" keys and finishes in every case. Checking savedInstanceState keeps a recreated
 * activity, for example after rotation, from launching a second recorder.
 */
package com.lorrovex.hzn.liuyan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorrovex.hzn.ui.activity.VideoRecordActivity;

/**
 * 录制一段视频：由 VideoRecordActivity 录制，返回时把文件路径放在 "uri"，时长（"mm:ss"）放在
 * "length"，结果码 RESULT_OK；取消则直接关闭。
 */
public class RecorderVideoActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to recognise the recorder's reply.
     */
    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, because after recreation the recorder launched earlier is still
        // pending.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, VideoRecordActivity.class), REQUEST_RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored and this activity stays open.
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        // A success needs a path. RESULT_OK without a path is reported to the caller as a cancel.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra(VideoRecordActivity.EXTRA_RESULT_PATH) != null) {
            // A missing duration defaults to 0, which formats as "00:00".
            long duration = data.getLongExtra(VideoRecordActivity.EXTRA_RESULT_DURATION_MS, 0L);
            Intent result = new Intent();
            result.putExtra("uri", data.getStringExtra(VideoRecordActivity.EXTRA_RESULT_PATH));
            result.putExtra("length", parsetime(duration));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    private String parsetime(long time) {
        // Integer division drops partial seconds, so 65999 ms still gives "01:05". Minutes are not
        // capped: 3600000 ms gives "60:00".
        long s = time / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
