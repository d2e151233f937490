/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video): StandardGSYVideoPlayer, a player view with a top
 * bar (back button, title), a thumb image and a full-screen button. There is no decoder or stream client here, so
 * the view never opens the video it is set up with: it keeps showing the thumb.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private FrameLayout thumbContainer;
    private ImageView backButton;
    private TextView titleTextView;
    private ImageView fullscreenButton;
    private String url;
    private boolean cacheWithPlay;
    private boolean touchWidget = true;
    private Drawable bottomProgressDrawable;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        build(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(MATCH, MATCH));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(View.GONE);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setVisibility(View.GONE);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(MATCH, WRAP, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(WRAP, WRAP, Gravity.BOTTOM | Gravity.END));
    }

    /** Sets the video to play and its title; true when the URL is usable. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(MATCH, MATCH));
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The drawable is kept but never drawn, since this stub has no progress bar; the library shows
     * it along the bottom while playing.
     */
    public void setBottomProgressBarDrawable(Drawable drawable) {
        bottomProgressDrawable = drawable;
    }

    /**
     * The flag is stored only: no touch gestures such as seeking or volume and brightness swipes
     * are handled here, so true and false behave alike.
     */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /**
     * The callback is stored only; nothing ever plays, so no event ever reaches it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /** Would open the set-up URL; with no decoder or stream client here nothing is opened. */
    public void startPlayLogic() {
    }

    /**
     * Empty here, as there is no playback to pause or resume; the library pauses and resumes its
     * shared media player.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }
}
