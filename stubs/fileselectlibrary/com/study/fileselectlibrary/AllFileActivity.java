// Stand-in for fileselectlibrary (com.study.fileselectlibrary): a file browser over external storage. Folders open
// on tap (the top row goes up); files are marked up to the "max" extra (one tap returns at once when max is 1);
// 确定 returns the picks as the parcelable list extra "file" with RESULT_OK.
package com.study.fileselectlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.study.fileselectlibrary.bean.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AllFileActivity extends Activity {
    private final ArrayList<FileItem> picked = new ArrayList<>();
    private final List<File> entries = new ArrayList<>();
    private File root;
    private File current;
    private int max;
    private TextView pathView;
    private TextView ok;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra("max", 9));
        root = Environment.getExternalStorageDirectory();
        float dp = getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF2196F3);
        TextView back = barText("返回");
        back.setOnClickListener(v -> finish());
        pathView = barText("");
        pathView.setTextSize(13);
        ok = barText("确定");
        ok.setOnClickListener(v -> finishWithPicks());
        bar.addView(back);
        bar.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        layout.addView(bar, new LinearLayout.LayoutParams(-1, (int) (48 * dp)));
        ListView list = new ListView(this);
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(layout);

        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                File f = entries.get(position);
                if (position == 0 && !current.equals(root) && f.equals(current.getParentFile())) {
                    row.setText("..");
                } else if (f.isDirectory()) {
                    row.setText(f.getName() + "/");
                } else {
                    boolean on = isPicked(f);
                    row.setText((on ? "\u2611 " : "\u2610 ") + f.getName() + "  (" + size(f.length()) + ")");
                }
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File f = entries.get(position);
            if (f.isDirectory()) {
                open(f);
            } else {
                toggle(f);
            }
        });
        open(root);
    }

    private TextView barText(String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, 0, pad, 0);
        return t;
    }

    private void open(File dir) {
        current = dir;
        entries.clear();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
        }
        File[] files = dir.listFiles(f -> !f.isHidden());
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(Arrays.asList(files));
        }
        pathView.setText(dir.getAbsolutePath());
        adapter.notifyDataSetChanged();
        updateOk();
    }

    private boolean isPicked(File f) {
        for (FileItem item : picked) {
            if (item.getPath().equals(f.getAbsolutePath())) return true;
        }
        return false;
    }

    private void toggle(File f) {
        if (max == 1) {
            picked.clear();
            picked.add(new FileItem(f.getAbsolutePath(), f.getName()));
            finishWithPicks();
            return;
        }
        if (isPicked(f)) {
            picked.removeIf(item -> item.getPath().equals(f.getAbsolutePath()));
        } else if (picked.size() >= max) {
            Toast.makeText(this, "最多选择" + max + "个文件", Toast.LENGTH_SHORT).show();
            return;
        } else {
            picked.add(new FileItem(f.getAbsolutePath(), f.getName()));
        }
        adapter.notifyDataSetChanged();
        updateOk();
    }

    private void updateOk() {
        ok.setText(picked.isEmpty() ? "确定" : "确定(" + picked.size() + "/" + max + ")");
    }

    private void finishWithPicks() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("file", picked);
        setResult(RESULT_OK, data);
        finish();
    }

    private static String size(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024 * 1024) return String.format(Locale.ROOT, "%.1fKB", bytes / 1024f);
        return String.format(Locale.ROOT, "%.1fMB", bytes / 1048576f);
    }
}
