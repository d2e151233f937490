package com.lorrovex.hzn.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovex.hzn.databinding.DialogTishiBinding;

/**
 * 提示：显示 "str" 中的说明文字，点关闭退出。Callers mark paragraph breaks with a literal "\\n"
 * (backslash, n) as well as with real line breaks; both start a new line.
 */
public class DiaLogTishi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTishiBinding binding = DialogTishiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String str = getIntent().getStringExtra("str");
        binding.dialogTishiText.setText(str == null ? "" : str.replace("\\n", "\n"));
        binding.tishiDelete.setOnClickListener(v -> finish());
    }
}
