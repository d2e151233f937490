/*
 * Shows an incoming video call from the CallInfor passed as the "infor" extra, starts a seconds
 * counter once the accept button is pressed, and closes when the hang-up button is pressed. One
 * main-thread Handler and one Runnable that re-posts itself share the seconds field. onClick
 * starts the counter and onDestroy stops it, so the counter does not outlive the screen.
 */
package com.garrano.hclibrary.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garrano.hclibrary.R;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 快速视频来电：显示来电人（"infor" 中的 CallInfor）和类型，"接听" 后开始计时，"挂断" 关闭。
 */
public class VideoKSDHActivity extends AppCompatActivity {

    @BindView(R.id.content_frame_1)
    FrameLayout contentFrame1;
    @BindView(R.id.content_frame_2)
    FrameLayout contentFrame2;
    @BindView(R.id.video_touser_personimage)
    ImageView videoTouserPersonimage;
    @BindView(R.id.video_touser_name)
    TextView videoTouserName;
    @BindView(R.id.video_touser_type)
    TextView videoTouserType;
    @BindView(R.id.video_touser_line)
    LinearLayout videoTouserLine;
    @BindView(R.id.video_jieshou)
    TextView videoJieshou;
    @BindView(R.id.video_cancel)
    TextView videoCancel;
    @BindView(R.id.video_time)
    TextView videoTime;

    /**
     * Elapsed call seconds; only the counter runnable increments it, and nothing here resets it.
     */
    int seconds = 0;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // Increments before formatting, so the first tick one second after accepting shows
            // 00:01, and 125 seconds shows 02:05; minutes are not capped, so an hour reads 60:00.
            seconds++;
            videoTime.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            // Re-posting itself makes a one-second loop that keeps running until removeCallbacks
            // is called.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hc_video_ksdh);
        ButterKnife.bind(this);
        // The extra may be missing; then the name and avatar keep their layout defaults, while the
        // type text below is still set.
        CallInfor infor = getIntent().getParcelableExtra("infor");
        if (infor != null) {
            videoTouserName.setText(infor.getFrom_name());
            if (!TextUtils.isEmpty(infor.getMemo())) {
                Glide.with(this).load(infor.getMemo()).into(videoTouserPersonimage);
            }
        }
        videoTouserType.setText("邀请你视频通话");
        videoTime.setText("");
    }

    @OnClick({R.id.video_jieshou, R.id.video_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.video_jieshou) {
            videoJieshou.setVisibility(View.GONE);
            videoTouserType.setText("通话中");
            // Removing first keeps at most one loop queued even if accept fires twice before the
            // button is hidden, so the counter never advances twice per second.
            handler.removeCallbacks(countRunnable);
            handler.postDelayed(countRunnable, 1000);
        } else if (view.getId() == R.id.video_cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the queued runnable would keep firing after the activity is gone and write
        // into its views.
        handler.removeCallbacks(countRunnable);
    }
}
