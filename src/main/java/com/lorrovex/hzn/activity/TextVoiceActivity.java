/*
 * Form for a text-and-voice notice. The header's "发送" button requires a title and content, then
 * returns all three texts with RESULT_OK. The copy button fills the voice field from the content
 * field. Going back finishes without setting a result.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrovex.hzn.databinding.TextVoiceLayoutBinding;

import es.dmoral.toasty.Toasty;

/**
 * 文字语音通知：填写标题、内容和播报语音的文字，以 "biaotistr"、"contentstr"、"voicestr" 和
 * RESULT_OK 返回。"同内容" 把内容复制到语音。
 */
public class TextVoiceActivity extends BaseActivity {

    private TextVoiceLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextVoiceLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setback(() -> finish());
        setTitle("文字语音");
        setGoneAdd(false, true, "发送");
        // The copy replaces any voice text already typed.
        binding.textVoiceCopy.setOnClickListener(v -> binding.textVoiceVoice.setText(binding.textVoiceContent.getText()));
        setaddTextlistener(() -> {
            String title = binding.textVoiceBiaoti.getText().toString();
            String content = binding.textVoiceContent.getText().toString();
            String voice = binding.textVoiceVoice.getText().toString();
            // Only the title and content are required, so the voice text may be returned empty.
            // isEmpty does not trim, so whitespace-only input passes.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                Toasty.info(this, "请输入标题和内容").show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("biaotistr", title);
            intent.putExtra("contentstr", content);
            intent.putExtra("voicestr", voice);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
