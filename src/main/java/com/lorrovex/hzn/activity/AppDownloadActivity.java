/*
 * Downloads an update package from the URL in the "uri" extra to a fixed file in the app cache,
 * then hands it to the system installer. The download callbacks drive the UI: progress updates the
 * bar and label, a failure turns the label into a retry button, and completion opens the installer
 * at once and leaves the label as a way to open it again. The file field is shared by download and
 * installApk, so the installer always reads the path that was just written.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lorrovex.hzn.R;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import java.io.File;

/**
 * Forced update: downloads the package named by the extra "uri", shows the progress and opens the
 * installer when done. MainActivity finishes before this opens, so the app can't be used until the
 * update is installed.
 */
public class AppDownloadActivity extends BaseActivity {
    private ProgressBar progress;
    private TextView text;
    private String uri;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_download_layout);
        setTitle("版本更新");
        setGoneBack(false);
        progress = findViewById(R.id.progress);
        text = findViewById(R.id.text_text);
        // The callback reports progress as a percentage, so the bar's range is set to 100.
        progress.setMax(100);
        uri = getIntent().getStringExtra("uri");
        // The fixed name means every download, including retries, writes to the same cache file
        // that installApk opens.
        file = new File(getCacheDir(), "hyx.apk");
        download();
    }

    private void download() {
        HttpRequest.download(uri, file, new FileDownloadCallback() {
            @Override
            public void onStart() {
                super.onStart();
                text.setText("开始下载中, 请稍候");
                // Clears any retry listener left by an earlier failure, so tapping during a
                // download does not start a second one.
                text.setOnClickListener(null);
            }

            @Override
            public void onProgress(int progresss, long networkSpeed) {
                super.onProgress(progresss, networkSpeed);
                progress.setProgress(progresss);
                text.setText("下载进度 " + progresss + "%");
            }

            @Override
            public void onFailure() {
                super.onFailure();
                text.setText("下载失败, 点击重新下载");
                // Retrying calls download again with the same uri and file.
                text.setOnClickListener(v -> download());
            }

            @Override
            public void onDone() {
                super.onDone();
                progress.setProgress(100);
                text.setText("下载完成, 点击安装");
                text.setOnClickListener(v -> installApk());
                // The installer opens right away; the listener set above lets the user open it
                // again after leaving it.
                installApk();
            }
        });
    }

    private void installApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.lorrovex.hzn.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Before N, the plain file Uri can be passed without a grant.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
}
