/*
 * Lets the user compose one message in one of four modes (text, picture, voice or video) and post
 * it to every recipient passed in the launching intent's "list" extra, on behalf of the
 * "userinfor" sender. The mode buttons set type_str and redraw a shared preview area. Depending on
 * the mode and on what has been captured, the preview image acts as a picker, a press-and-hold
 * recorder, a player or a launcher. Each mode keeps its own path and length fields, where an empty
 * string means nothing is captured; the reset link and a successful upload clear them. On commit,
 * picture, voice and video files are read and Base64-encoded on a worker thread, then uploaddata
 * joins the recipients' keys and posts one form with a numeric type code.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SchoolCardPersonAdpter;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.liuyan.AudioRecoderUtils;
import com.lorrovex.hzn.liuyan.RecorderVideoActivity;
import com.lorrovex.hzn.liuyan.VideoPlayActivity;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

/**
 * 留言功能
 */
public class SchoolCradLiuyanActivty extends BaseActivity implements View.OnClickListener, AudioRecoderUtils.OnAudioStatusUpdateListener {
    /**
     * Assigned only when recipients exist; the adapter, toasts, Glide loads and intents all use it
     * as their Context.
     */
    private Context context;
    /**
     * Recipients from the "list" extra; uploaddata reads every entry's user key, and the list's
     * size is shown in the count label.
     */
    private List<SchoolCardInfor> personlist;
    private TextView personcount;
    private RecyclerView personrecy;
    private TextView text_bt, pic_bt, voice_bt, video_bt;                      //文字，图片，语言，视频按钮
    private TextView type_show, pic_bottom, pic_time, voice_record;                       //上角提示，图片底下的状态字，播放语音的时间，录音中提示
    private EditText text_edit;          //文字模式EDIT
    private LinearLayout pic_re;          //其他模式的布局
    private ImageView pic_image, pic_play;    //图片，视频模式
    private TextView commit;              //提交
    /**
     * Holds "text", "pic", "voice" or "video"; the mode buttons set it, and commit, the preview
     * click, the reset link and the touch listener all branch on it.
     */
    private String type_str = "text";            //标致当前选择的模式
    /**
     * An empty string means no picture is chosen; the picture tab, commit and reset all test for
     * the empty string rather than for null.
     */
    private String pic_path = "";        //图库查询的路径
    private String video_path = "";          //临时文件的视频路径
    /**
     * Set in onStop once a recording ends; while it is empty the preview image records on long
     * press, and once it is set a tap plays the clip.
     */
    private String voice_path = "";   //语音的临时录制路径
    /**
     * Both lengths are "mm:ss" text shown in pic_time and sent as the upload's length field;
     * voice_lenth comes from parsetime, video_lenth from the recorder's result.
     */
    private String video_lenth = "";  //视频长度
    private String voice_lenth = "";  //语音长度
    /**
     * Guards the touch listener so that a repeated down or up event does not start or stop the
     * recorder twice.
     */
    private Boolean isrecord = false;  //false未录音，ture录音中
    /**
     * playvoice replaces this with a fresh player on each playback.
     */
    MediaPlayer mPlayer = new MediaPlayer();//播放语音
    /**
     * The running speaker animation, taken from the preview image so that the completion listener
     * can stop it.
     */
    AnimationDrawable animationDrawable = null;
    private AudioRecoderUtils mAudioRecoderUtils;
    private UserInfor userInfor;
    /**
     * Filled by getVideoThumb; uploadvideo passes it to bitmaptoString, so it must be ready before
     * a video is committed.
     */
    Bitmap video_bitmap;      //视屏缩略图的BITMAP  上传用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_liuyan_layout);
        // getParcelableArrayListExtra returns null when the extra is absent, which the check below
        // allows for.
        personlist = getIntent().getParcelableArrayListExtra("list");
        userInfor = getIntent().getParcelableExtra("userinfor");

        // With a null or empty recipient list nothing below runs: no recorder, no context and no
        // listeners, so the buttons do nothing.
        if (personlist != null && personlist.size() > 0) {
            // The recorder reports back through onStop and onUpdate on this activity.
            mAudioRecoderUtils = new AudioRecoderUtils();
            mAudioRecoderUtils.setOnAudioStatusUpdateListener(this);//设置语音回调监听
            context = this;
            initview();
        }
    }

    private void initview() {
        setGoneAdd(false, false, "");
        setTitle("留言");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        personcount = findViewById(R.id.person_count);
        personrecy = findViewById(R.id.person_recy);
        text_bt = findViewById(R.id.text_bt);
        pic_bt = findViewById(R.id.pic_bt);
        voice_bt = findViewById(R.id.voice_bt);
        video_bt = findViewById(R.id.video_bt);
        type_show = findViewById(R.id.show_type);
        text_edit = findViewById(R.id.text_edit);
        pic_re = findViewById(R.id.school_liuyan_pic_line);
        pic_image = findViewById(R.id.school_liuyan_pic);
        pic_play = findViewById(R.id.school_liuyan_pic_play);
        pic_time = findViewById(R.id.school_liuyan_pic_time);
        voice_record = findViewById(R.id.school_liuyan_voice_record);
        pic_bottom = findViewById(R.id.school_liuyan_pic_bootom);
        commit = findViewById(R.id.school_card_commit);


        // Recipients scroll horizontally in a single row, and the label shows their count; three
        // recipients give "人数:  3".
        personrecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SchoolCardPersonAdpter schoolCardPersonAdpter = new SchoolCardPersonAdpter(personlist, context);
        personrecy.setAdapter(schoolCardPersonAdpter);
        personcount.setText("人数:  " + personlist.size());


        text_bt.setOnClickListener(this);
        pic_bt.setOnClickListener(this);
        voice_bt.setOnClickListener(this);
        video_bt.setOnClickListener(this);
        pic_image.setOnClickListener(this);
        pic_bottom.setOnClickListener(this);
        commit.setOnClickListener(this);
        // Press-and-hold recording works only in voice mode with no saved clip, and then this
        // listener consumes the touch so the preview's click listener stays quiet. Once voice_path
        // is set it returns false, and a tap reaches onClick, which plays the clip.
        pic_image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (type_str.equals("voice") && voice_path.equals("")) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (!isrecord) {
                                // isrecord is raised before starting, so a second down event
                                // cannot start another recording.
                                isrecord = true;
                                mAudioRecoderUtils.startRecord();   //开始录音
                                voice_record.setVisibility(View.VISIBLE);  //显示录音中
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // The hint is hidden on every up event; stopping the recorder leads to
                            // onStop, which stores the path and the length.
                            voice_record.setVisibility(View.GONE);
                            if (isrecord) {
                                isrecord = false;
                                mAudioRecoderUtils.stopRecord();     //停止录音
                            }
                            break;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles four kinds of click. Mode buttons redraw the preview for the chosen type, commit
        // validates and uploads, the preview image acts according to mode and state, and the
        // bottom link discards the current capture.
        switch (view.getId()) {
            case R.id.text_bt:       //文字
                type_str = "text";
                type_show.setText("文字");
                text_edit.setVisibility(View.VISIBLE);
                pic_re.setVisibility(View.GONE);
                break;
            case R.id.pic_bt:                                    //图片
                // The play icon and the time label never apply to pictures; the preview shows
                // either the placeholder or the chosen file, depending on pic_path.
                type_str = "pic";
                type_show.setText("图片");
                text_edit.setVisibility(View.GONE);
                pic_re.setVisibility(View.VISIBLE);
                pic_play.setVisibility(View.GONE);
                pic_time.setVisibility(View.GONE);
                if (pic_path.equals("")) {
                    pic_image.setImageResource(R.mipmap.schoolcard_pic);
                    pic_bottom.setText("点击图标选择图片");
                    pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                    pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    GlideUtil.GetInstans().LoadPic(pic_path, context, pic_image);
                    pic_bottom.setText("重新选择");
                    pic_bottom.setTextColor(getResources().getColor(R.color.bulue));
                    pic_bottom.setBackgroundResource(R.drawable.bulue_biankuang);
                }

                break;
            case R.id.voice_bt:                                   //声音
                type_str = "voice";
                type_show.setText("语音");
                text_edit.setVisibility(View.GONE);
                pic_re.setVisibility(View.VISIBLE);
                pic_play.setVisibility(View.GONE);
                // A saved recording shows its length and a static speaker icon; without one, the
                // hint invites a long press.
                if (voice_path.equals("")) {
                    pic_time.setVisibility(View.GONE);
                    pic_image.setImageResource(R.mipmap.schoolcard_voice);
                    pic_bottom.setText("长按图标录制语音");
                    pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                    pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    pic_time.setVisibility(View.VISIBLE);
                    pic_time.setText(voice_lenth);
                    pic_image.setImageResource(R.mipmap.voice_newleft4);
                    pic_bottom.setText("重新录制");
                    pic_bottom.setTextColor(getResources().getColor(R.color.bulue));
                    pic_bottom.setBackgroundResource(R.drawable.bulue_biankuang);
                }
                break;
            case R.id.video_bt:                                 //视频
                type_str = "video";
                type_show.setText("视频");
                text_edit.setVisibility(View.GONE);
                pic_re.setVisibility(View.VISIBLE);
                // With a recorded video the play overlay and the length appear over the thumbnail;
                // without one, the placeholder invites a tap to record.
                if (video_path.equals("")) {
                    pic_play.setVisibility(View.GONE);
                    pic_time.setVisibility(View.GONE);
                    pic_image.setImageResource(R.mipmap.schoolcard_video);
                    pic_bottom.setText("点击图标录制视频");
                    pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                    pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    pic_play.setVisibility(View.VISIBLE);
                    pic_time.setVisibility(View.VISIBLE);
                    pic_time.setText(video_lenth);
                    // The cached thumbnail is reused; otherwise it is extracted in the background
                    // and shown when ready.
                    if (video_bitmap != null) {
                        pic_image.setImageBitmap(video_bitmap);
                    } else {
                        getVideoThumb(video_path);
                    }
                    pic_bottom.setText("重新录制");
                    pic_bottom.setTextColor(getResources().getColor(R.color.bulue));
                    pic_bottom.setBackgroundResource(R.drawable.bulue_biankuang);
                }
                break;
            case R.id.school_card_commit:              //提交按钮
                // Each mode uploads only its own capture. Text goes straight to uploaddata with
                // type "0", while the other modes first read their file on a worker thread.
                if (type_str.equals("text")) {
                    // Only an exactly empty string is rejected, so text made of spaces is still
                    // posted.
                    if (!text_edit.getText().toString().equals("")) {
                        uploaddata("0", text_edit.getText().toString(), "", "");
                    } else {
                        Toasty.info(context, "文字不能为空").show();
                    }
                } else if (type_str.equals("voice")) {
                    if (!voice_path.equals("")) {
                        uploadvoice();
                    } else {
                        Toasty.info(context, "请录制语音").show();
                    }
                } else if (type_str.equals("video")) {
                    if (!video_path.equals("")) {
                        uploadvideo();
                    } else {
                        Toasty.info(context, "请添加一个视频").show();
                    }
                } else if (type_str.equals("pic")) {
                    if (!pic_path.equals("")) {
                        uploadpic();
                    } else {
                        Toasty.info(context, "请添加一张图片").show();
                    }
                }
                break;
            // The result of a tap depends on mode and state: pick a picture or open it full size,
            // play the voice clip, or launch the recorder or the video player.
            case R.id.school_liuyan_pic:
                if (type_str.equals("pic")) {
                    if (pic_path.equals("")) {
                        choicepic();
                    } else {
                        Intent intent = new Intent(context, BigPicActivity.class);
                        intent.putExtra("uri", pic_path);
                        intent.putExtra("type", "");
                        // Shared-element transition from the preview under the name "123"; if
                        // starting with these options throws IllegalArgumentException, the
                        // activity starts without the animation.
                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this, pic_image,
                                        "123");
                        try {
                            ActivityCompat.startActivity(this, intent, options.toBundle());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            startActivity(intent);
                        }
                    }
                }
                // In voice mode a tap with no recording does nothing here; recording is handled by
                // the touch listener.
                if (type_str.equals("voice")) {
                    if (!voice_path.equals("")) {
                        playvoice();
                    }
                }
                if (type_str.equals("video")) {
                    if (!video_path.equals("")) {
                        Intent intent = new Intent(context, VideoPlayActivity.class);
                        intent.putExtra("uri", video_path);
                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this, pic_image,
                                        "123");
                        try {
                            ActivityCompat.startActivity(this, intent, options.toBundle());
                        } catch (IllegalArgumentException e) {
                            startActivity(intent);
                        }
                    } else {
                        choicevideo();
                    }
                }
                break;
            // Discards the current mode's capture and restores its placeholder; with nothing
            // captured it leaves everything as it is.
            case R.id.school_liuyan_pic_bootom:
                if (type_str.equals("pic")) {
                    if (!pic_path.equals("")) {
                        pic_path = "";
                        pic_image.setImageResource(R.mipmap.schoolcard_pic);
                        pic_bottom.setText("点击图标选择图片");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
                if (type_str.equals("voice")) {
                    if (!voice_path.equals("")) {
                        voice_path = "";
                        voice_lenth = "";
                        pic_time.setVisibility(View.GONE);
                        pic_image.setImageResource(R.mipmap.schoolcard_voice);
                        pic_bottom.setText("长按图标录制语音");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
                if (type_str.equals("video")) {
                    // The video branch tests video_lenth, which onActivityResult sets at the same
                    // time as video_path.
                    if (!video_lenth.equals("")) {
                        video_path = "";
                        video_bitmap = null;
                        video_lenth = "";
                        pic_play.setVisibility(View.GONE);
                        pic_time.setVisibility(View.GONE);
                        pic_image.setImageResource(R.mipmap.schoolcard_video);
                        pic_bottom.setText("点击图标录制视频");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
                break;

        }
    }

    public void choicepic() {
        // The picker callback takes the first selected item, stores its path and shows it; an
        // empty selection leaves the previous state. It returns Unit because the helper takes a
        // Kotlin function.
        ImageCameraHelper.openSelectImageJava(this, localMediaList -> {
            if (!localMediaList.isEmpty()) {
                pic_path = ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMediaList.get(0));
                GlideUtil.GetInstans().LoadPic(pic_path, context, pic_image);
                pic_bottom.setText("重新选择");
                pic_bottom.setTextColor(getResources().getColor(R.color.bulue));
                pic_bottom.setBackgroundResource(R.drawable.bulue_biankuang);
            }
            return Unit.INSTANCE;
        });
    }

    /*
     *选择视频
     */
    public void choicevideo() {
        // Request code 101 is matched in onActivityResult.
        startActivityForResult(new Intent(context, RecorderVideoActivity.class), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The recorder hands back the file path in "uri" and the "mm:ss" length in "length"; the
        // video tab is then shown again with them.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            video_path = data.getStringExtra("uri");
            video_lenth = data.getStringExtra("length");
            // Re-running the video button's handler redraws the tab with the new path and length.
            // video_bitmap is null at this point, because choicevideo is reached only when
            // video_path is empty, so thumbnail extraction starts.
            onClick(video_bt);
        }
    }

    /**
     * The last playback thread started by playvoice; nothing else reads it.
     */
    Thread t;

    @Override
    public void onStop(String path, Long time) {
        voice_lenth = parsetime(time);
        voice_path = path;
        pic_time.setVisibility(View.VISIBLE);
        pic_time.setText(voice_lenth);
        pic_image.setImageResource(R.mipmap.voice_right4);
        pic_bottom.setText("重新录制");
        pic_bottom.setTextColor(getResources().getColor(R.color.bulue));
        pic_bottom.setBackgroundResource(R.drawable.bulue_biankuang);
    }

    @Override
    public void onUpdate(double v, long time) {

    }


    /**
     * 播放录制的语音
     */
    public void playvoice() {
        // A player that is still playing is stopped and dropped first, so repeated taps restart
        // the clip rather than overlap.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.setOnCompletionListener(null);
                mPlayer.setOnPreparedListener(null);
                mPlayer.stop();
                mPlayer.reset();
                mPlayer = null;
            }
        }
        // Installs the animated speaker drawable. Playback below starts only if the image holds an
        // AnimationDrawable, so this step is what allows it.
        if (!(pic_image.getDrawable() instanceof AnimationDrawable)) {
            pic_image.setImageResource(R.drawable.right_voice);
        }
        t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops an animation left running by an earlier playback before the new one takes
                // over the shared field.
                if (animationDrawable != null) {
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                }
                //初始化播放器
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.setOnCompletionListener(null);
                        mPlayer.setOnPreparedListener(null);
                        mPlayer.stop();
                        mPlayer.reset();
                    }
                }
                // Creates a new player for each playback. prepare runs synchronously on this
                // worker thread; if it fails, the method returns with nothing played and no
                // message.
                mPlayer = new MediaPlayer();
                try {
                    //设置声音文件
                    mPlayer.setDataSource(voice_path);
                    try {
                        mPlayer.prepare();
                    } catch (Exception e) {
                        return;
                    }
                    // On an error the listeners are detached and the player is reset.
                    mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                            mPlayer.setOnCompletionListener(null);
                            mPlayer.setOnPreparedListener(null);
                            mPlayer.stop();
                            mPlayer.reset();
                            return false;
                        }
                    });
                    // On completion the player is reset. If the animation is running, it is
                    // stopped and the static speaker icon is restored on the UI thread.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mPlayer.setOnCompletionListener(null);
                            mPlayer.setOnPreparedListener(null);
                            mPlayer.stop();
                            mPlayer.reset();
                            if (animationDrawable != null) {
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (pic_image != null) {
                                                pic_image.setImageResource(R.mipmap.voice_right4);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                    // The animation and the sound start together, from this worker thread.
                    if (pic_image.getDrawable() instanceof AnimationDrawable) {
                        animationDrawable = (AnimationDrawable) pic_image.getDrawable();
                        animationDrawable.start();
                        mPlayer.start();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        t.start();
    }

    /*
        解析毫秒时间转换为分钟
         */
    public String parsetime(Long time) {
        // Converts milliseconds to whole seconds, dropping the remainder, then pads to "mm:ss".
        // For example, 5000 ms gives "00:05" and 42000 gives "00:42". 75000 ms is 75 s, which is 1
        // min 15 s, giving "01:15".
        String lg = "";
        int timess = (int) (time / 1000);
        if (timess < 60) {
            if (timess > 9) {
                lg = "00:" + timess;
            } else {
                lg = "00:0" + timess;
            }
        } else if (timess >= 60) {
            int min = timess / 60;
            int ss = timess % 60;
            if (ss > 9) {
                lg = "0" + min + ":" + ss;
            } else {
                lg = "0" + min + ":0" + ss;
            }
        }
        return lg;
    }

    /*
    获取视频缩略图
     */
    public void getVideoThumb(String path) {
        // The retriever opens the file on a worker thread. The frame itself is taken inside the
        // UI-thread runnable, cached in video_bitmap for upload and shown in the preview.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(path);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        video_bitmap = media.getFrameAtTime();
                        pic_image.setImageBitmap(video_bitmap);
                    }
                });
            }
        }).start();
    }

    /*
    上传图片
     */
    public void uploadpic() {
        // The dialog stays up while the picture is compressed and encoded off the UI thread;
        // uploaddata then opens its own dialog.
        showdialog("正在处理图片...");
        Log.i("hc", "uploadpic1");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = new File(pic_path);
                if (source.exists()) {
                    // CompressHelper writes a smaller copy, and that copy, not the original, is
                    // what gets encoded.
                    File compressedImageFile = CompressHelper.getDefault(SchoolCradLiuyanActivty.this).compressToFile(source);

                    File imgFile = compressedImageFile;
                    try {
                        FileInputStream fis = new FileInputStream(imgFile);//输入流
                        // The buffer is sized to the whole file, so the full content is held in
                        // memory. Base64.DEFAULT output contains a line break every 76 characters.
                        byte[] buff = new byte[(int) imgFile.length()];
                        fis.read(buff);
                        fis.close();
                        String finalBufferstr = Base64.encodeToString(buff, Base64.DEFAULT);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                uploaddata("1", finalBufferstr, "", "");
                            }
                        });
                    } catch (FileNotFoundException e) {
                        // A read failure only closes the dialog; the user sees no message and the
                        // chosen picture is kept.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });
                        e.printStackTrace();
                    } catch (IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });
                        e.printStackTrace();
                    }
                } else {
                    // A missing source file closes the dialog and shows a toast instead of
                    // uploading.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            Toasty.info(context, "改图片不存在").show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 上传录音
     */
    public void uploadvoice() {
        showdialog("正在处理语音...");
        // Follows the same read-and-encode path as uploadpic, but without compression or an
        // existence check; the clip goes out with type "2" and the voice length.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File voicefile = new File(voice_path);
                try {
                    FileInputStream fis = new FileInputStream(voicefile);//输入流
                    byte[] buff = new byte[(int) voicefile.length()];
                    fis.read(buff);
                    fis.close();
                    String finalBufferstr = Base64.encodeToString(buff, Base64.DEFAULT);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            uploaddata("2", finalBufferstr, "", voice_lenth);
                        }
                    });
                } catch (FileNotFoundException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
                    e.printStackTrace();
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*
    上传视频
     */
    public void uploadvideo() {
        showdialog("正在解析视频...");
        Log.i("hc", "uploadvideo1");
        // Encodes the whole video file. The thumbnail is encoded from video_bitmap on the UI
        // thread just before the upload, and the type code is "3".
        new Thread(new Runnable() {
            @Override
            public void run() {
                File videofile = new File(video_path);
                try {
                    FileInputStream fis = new FileInputStream(videofile);//输入流
                    byte[] buff = new byte[(int) videofile.length()];
                    fis.read(buff);
                    fis.close();
                    String finalBufferstr = Base64.encodeToString(buff, Base64.DEFAULT);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // bitmaptoString calls compress on video_bitmap, so the thumbnail from
                            // getVideoThumb must already exist when this runs.
                            uploaddata("3", finalBufferstr, bitmaptoString(video_bitmap), video_lenth);
                        }
                    });
                } catch (FileNotFoundException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
                    e.printStackTrace();
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 上传数据
     */
    public void uploaddata(String datatype, String content, String thumb, String length) {
        // Sends one POST for all recipients; thumb is an empty string for text, pictures and
        // voice, and length is empty for text and pictures.
        showdialog("正在上传留言信息...");
        String keys = "";
        // Joins recipient keys with commas and no spaces, so keys A, B and C become "A,B,C".
        for (int i = 0; i < personlist.size(); i++) {
            if (keys.equals("")) {
                keys = personlist.get(i).getUserKey();
            } else {
                keys = keys + "," + personlist.get(i).getUserKey();
            }
        }
        // Field names come from OkHttpConstparas.AddMoreLeaveMessage_Arr in fixed positions 0 to
        // 7: sender relation key, sender key, sender name, recipient keys, type code, content,
        // thumbnail and length.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[1], userInfor.getUserKey())
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[2], userInfor.getUserName())
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[3], keys)
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[4], datatype)               //文字：0 图片：1 语音：2 视屏：3
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[5], content)
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[6], thumb)
                .add(OkHttpConstparas.AddMoreLeaveMessage_Arr[7], length)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddMoreLeaveMessage, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String Code, String msg, String value) {
                // The dialog closes whenever this callback runs. Only Code "0" counts as success,
                // and then only the mode that was sent is cleared, so the other modes keep their
                // captures.
                dismissDialog();
                if (Code.equals("0")) {           //上传成功
                    Toasty.success(context, msg).show();
                    if (datatype.equals("0")) {    //文字
                        text_edit.setText("");
                    } else if (datatype.equals("1")) {      //图片
                        pic_path = "";
                        pic_image.setImageResource(R.mipmap.schoolcard_pic);
                        pic_bottom.setText("点击图标选择图片");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    } else if (datatype.equals("2")) {      //语言
                        voice_path = "";
                        voice_lenth = "";
                        pic_time.setVisibility(View.GONE);
                        pic_image.setImageResource(R.mipmap.schoolcard_voice);
                        pic_bottom.setText("长按图标录制语音");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    } else if (datatype.equals("3")) {
                        // Clearing video_bitmap along with the path lets the next recording
                        // extract a fresh thumbnail.
                        video_bitmap = null;
                        video_lenth = "";
                        video_path = "";
                        pic_play.setVisibility(View.GONE);
                        pic_time.setVisibility(View.GONE);
                        pic_image.setImageResource(R.mipmap.schoolcard_video);
                        pic_bottom.setText("点击图标录制视频");
                        pic_bottom.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                        pic_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }, context, true);
    }

    public static String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        // Encodes the bitmap as JPEG at quality 100 first; the loop below lowers the quality only
        // if this is too large.
        ByteArrayOutputStream bDos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bDos);

        int options = 100;//压缩比例
        // The size test uses integer kilobytes, so up to 103423 bytes passes. The qualities tried
        // are 100, then 100 again on the first pass of the loop, then 90, 80 and so on, until one
        // result falls under the limit.
        while (bDos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            bDos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bDos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        // The final JPEG bytes are Base64-encoded with the same DEFAULT flags as the uploaded file
        // contents.
        byte[] bytes = bDos.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }
}
