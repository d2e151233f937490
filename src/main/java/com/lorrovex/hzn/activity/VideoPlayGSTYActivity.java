/*
 * Plays one video whose address and title come from the starting intent, using the library's
 * standard player. The activity's lifecycle drives playback: start in onCreate, pause and resume
 * with the screen, release in onDestroy. OrientationUtils, created after the player is bound,
 * handles full-screen rotation.
 */
package com.lorrovex.hzn.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.lorrovex.hzn.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 播放一个视频：地址在 "uri"，标题在 "name"。
 */
public class VideoPlayGSTYActivity extends BaseActivity {

    @BindView(R.id.play)
    StandardGSYVideoPlayer videoPlayer;

    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        ButterKnife.bind(this);
        setHead_line(false);
        String uri = getIntent().getStringExtra("uri");
        String name = getIntent().getStringExtra("name");
        // A missing name gives an empty title instead of null.
        videoPlayer.setUp(uri, true, name == null ? "" : name);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // The full-screen button now rotates the screen through orientationUtils, replacing any
        // click listener already set on it.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every video the shared manager holds, then drops the orientation listener if one
        // was created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only clicks the full-screen button to return to portrait and stays on
        // the screen; a second back then leaves.
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // The player's callbacks are cleared before the activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
