/*
 * Runs the call screen. onCreate reads the CallInfor and the direction from the intent and sets up
 * either the incoming view, with an answer button and the caller's picture, or the outgoing view,
 * which calls call() at once. call posts a Bridge request and then shows either a waiting status
 * or a failure toast and closes the screen. answer starts a counter that posts itself on a
 * main-thread Handler every second. Mute changes the device microphone and onDestroy undoes it,
 * and onDestroy also stops the counter.
 */
package com.garrano.hclibrary.Chat;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garrano.hclibrary.R;
import com.garrano.hclibrary.views.CircleImageView;

import java.util.Locale;
import java.util.UUID;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 视频通话：CallInfor 在 "infor"，"type" 为 "go"（呼出）或 "come"（来电）。
 * A call out asks the Bridge module to ring the other side (a device by action 1, a person by
 * action 0); a call in waits to be answered. Once answered the duration counts up; hanging up
 * closes the screen. VoiceActivity is the same screen without the camera switch.
 */
public class VideoActivity extends AppCompatActivity {

    @BindView(R.id.content_frame_1)
    FrameLayout contentFrame1;
    @BindView(R.id.content_frame_2)
    FrameLayout contentFrame2;
    @BindView(R.id.content_relative)
    RelativeLayout contentRelative;
    @BindView(R.id.person_image)
    CircleImageView personImage;
    @BindView(R.id.person_image_line)
    LinearLayout personImageLine;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.chat_status)
    TextView chatStatus;
    @BindView(R.id.chat_count)
    TextView chatCount;
    @BindView(R.id.chat_voice)
    TextView chatVoice;
    @BindView(R.id.chat_voice_line)
    LinearLayout chatVoiceLine;
    @BindView(R.id.chat_guaduan)
    TextView chatGuaduan;
    @BindView(R.id.chat_guaduan_line)
    LinearLayout chatGuaduanLine;
    @BindView(R.id.chat_jieting)
    TextView chatJieting;
    @BindView(R.id.chat_jieting_line)
    LinearLayout chatJietingLine;
    @BindView(R.id.chat_swi)
    TextView chatSwi;
    @BindView(R.id.chat_swi_line)
    LinearLayout chatSwiLine;
    @BindView(R.id.head_line)
    LinearLayout headLine;

    /**
     * State below is shared between onCreate, the click handler, the network callback and
     * onDestroy.
     */
    Context context;
    CallInfor infor;
    String type = "go";
    boolean mute = false;
    boolean talking = false;
    int seconds = 0;
    /**
     * Runs on the main looper, so the counter can update views directly.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Adds one second and schedules itself again for one second later. At 75 seconds it shows
     * "01:15"; only removeCallbacks stops it.
     */
    final Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            seconds++;
            chatCount.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * True for the video screen; VoiceActivity answers false.
     */
    protected boolean isVideo() {
        // Decides whether the camera-switch row is shown and which invitation text an incoming
        // call uses.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hc_chat_call);
        ButterKnife.bind(this);
        context = this;
        infor = getIntent().getParcelableExtra("infor");
        if (infor == null) {
            // With no extra, an empty CallInfor stands in, so the getters return null rather than
            // the screen crashing.
            infor = new CallInfor();
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        chatSwiLine.setVisibility(isVideo() ? View.VISIBLE : View.GONE);
        chatCount.setText("");
        // Any type other than "come", including the default "go", is treated as outgoing and rings
        // at once.
        if (type.equals("come")) {
            personName.setText(infor.getFrom_name());
            chatStatus.setText(isVideo() ? "邀请你视频通话" : "邀请你语音通话");
            chatJietingLine.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infor.getMemo())) {
                // For an incoming call, memo is loaded as the caller's picture; with no memo the
                // view keeps its layout image.
                Glide.with(this).load(infor.getMemo()).into(personImage);
            }
        } else {
            personName.setText(infor.getTo_name());
            chatStatus.setText("正在呼叫...");
            chatJietingLine.setVisibility(View.GONE);
            call();
        }
    }

    /**
     * 呼叫对方
     */
    private void call() {
        // A call without a channel gets a random UUID, which is then sent in the P2D request.
        if (TextUtils.isEmpty(infor.getChannel())) {
            infor.setChannel(UUID.randomUUID().toString());
        }
        NetworkRequest request = new NetworkRequest();
        request.setShowLoading(false);
        request.setUrl("Bridge");
        // P2D uses action 1 with to, relkey, channel and type; every other push type uses action 0
        // with to, relkey and type. The values must stay in the order of the matching
        // NetworkConstant key array.
        if ("P2D".equals(infor.getPush_type())) {
            request.setAction(1);
            request.setKeys(NetworkConstant.Bridge_arr_a1);
            request.setValues(new String[]{infor.getTo(), infor.getRelkey(), infor.getChannel(), infor.getType()});
        } else {
            request.setAction(0);
            request.setKeys(NetworkConstant.Bridge_arr_a0);
            // "device" names the caller by relkey, as in the Videophone calls; the callers leave the
            // CallInfor's device empty.
            request.setValues(new String[]{infor.getTo(), infor.getRelkey(), infor.getType()});
        }
        request.setCallBack((code, result) -> {
            // Code 0 means the ring request went through; any other code shows a toast and closes
            // the screen.
            if (code == 0) {
                chatStatus.setText("等待对方接听...");
            } else {
                Toast.makeText(context, "呼叫失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // The screen's Lifecycle is passed along with the request.
        Network.post(request, getLifecycle());
    }

    private void answer() {
        talking = true;
        chatStatus.setText("通话中");
        chatJietingLine.setVisibility(View.GONE);
        // Removing the counter first means a second answer restarts it instead of running two
        // counters.
        handler.removeCallbacks(countRunnable);
        // The first tick comes one second after answering, so the display starts at "00:01".
        handler.postDelayed(countRunnable, 1000);
    }

    @OnClick({R.id.chat_voice, R.id.chat_guaduan, R.id.chat_jieting, R.id.chat_swi})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chat_voice) {
            mute = !mute;
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // This mutes the microphone for the whole device, not only this call, and
                // onDestroy unmutes it.
                audioManager.setMicrophoneMute(mute);
            }
            chatVoice.setText(mute ? "取消静音" : "静音");
        } else if (id == R.id.chat_guaduan) {
            // Hanging up only closes the screen; onDestroy stops the counter and unmutes.
            finish();
        } else if (id == R.id.chat_jieting) {
            answer();
        } else if (id == R.id.chat_swi) {
            // The two frames trade places: the large one becomes the small one.
            android.view.ViewGroup.LayoutParams p1 = contentFrame1.getLayoutParams();
            contentFrame1.setLayoutParams(contentFrame2.getLayoutParams());
            contentFrame2.setLayoutParams(p1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the counter so it does not keep running and updating views after the screen is
        // gone.
        handler.removeCallbacks(countRunnable);
        // Undoes the device-wide mute when the screen closes while muted.
        if (mute) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMicrophoneMute(false);
            }
        }
    }
}
