/*
 * Keeps a free-text note for the meeting named by "meetingkey" on the device only, in a private
 * SharedPreferences file with one entry per meeting key. The saved note is loaded into the editor
 * when the screen opens, and the save button stores it and closes the screen.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lorrovex.hzn.databinding.MeetingBijiBinding;

import es.dmoral.toasty.Toasty;

/**
 * 会议笔记：为 "meetingkey" 所指的会议记笔记，笔记保存在本机，再次打开时显示。
 */
public class MeetingBiJiActivity extends BaseActivity {

    /**
     * The private preferences file that holds all meeting notes, keyed by meeting key.
     */
    private static final String PREFS = "meeting_biji";

    private MeetingBijiBinding binding;
    private String meetingkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeetingBijiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        meetingkey = getIntent().getStringExtra("meetingkey");
        String meetingtitle = getIntent().getStringExtra("meetingtitle");
        setback(() -> finish());
        setTitle("会议笔记");
        setGoneAdd(false, false, "");
        binding.bijiTitle.setText(meetingtitle == null ? "" : meetingtitle);
        SharedPreferences preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // String.valueOf turns a missing key into the text "null", so all notes opened without a
        // key share one entry.
        binding.bijiContent.setText(preferences.getString(String.valueOf(meetingkey), ""));
        binding.bijiCommit.setOnClickListener(v -> {
            // apply() writes in the background, so finish() right after it does not wait for the
            // disk.
            preferences.edit().putString(String.valueOf(meetingkey), binding.bijiContent.getText().toString()).apply();
            Toasty.success(this, "保存成功").show();
            finish();
        });
    }
}
