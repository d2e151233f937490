/*
 * Conversation screen between the signed-in user and one contact. It loads the message history
 * into a list that grows from the bottom, and it sends text, held-to-record voice, recorded video
 * and camera photos as Base64 form posts. It plays voice messages in place, opens pictures and
 * videos in other screens, and starts voice or video calls after the user picks one of the
 * contact's devices. History and every send response are appended to the shared `list` behind the
 * adapter. Voice playback shares `mPlayer`, `animationDrawable` and `lastview` between the UI
 * thread and a worker thread. The camera photo travels through the `file` field from the tap to
 * `onActivityResult`.
 */
package com.lorrovex.hzn.liuyan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.garrano.hclibrary.Chat.VoiceActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.adapter.CodeAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

/**
 * Registering as the recorder's status listener means a finished recording arrives in `onStop`
 * below, which sends it as a voice message.
 */
public class HuiHuaActivity extends BaseActivity implements View.OnClickListener,AudioRecoderUtils.OnAudioStatusUpdateListener{
    LinearLayout pic_line,photo_line,voicecall_line,videocall_line;
    TextView voice_record;
    RecyclerView recy;
    ImageView startvoice;
    LinearLayout text_re;
    EditText edit_text;
    ImageView put_text;
    String name="";
    /**
     * The other party's key. It is taken from the group's "from" side, sent as the recipient of
     * every message and used as the second key of the history query. `getdivicedata` matches
     * device cards against the same group field.
     */
    String toUserKey="";
    String toUserName="";
    /**
     * Backing list of the `HuiHuaAdpter`. It is only ever appended to: by `getdata` and by each
     * successful send response. Each append is followed by `notifyDataSetChanged`.
     */
    List<HuiHuaPersonInfor> list=new ArrayList<>();
    UserInfor userInfor;
    HuiHuaGroupInfor huiHuaGroupInfor;
    /**
     * Cache of the contact's callable devices. When it holds at least one entry, the call buttons
     * open the picker directly. When it is empty, they fetch through `getdivicedata`, which
     * appends to it.
     */
    List<CodeInfor> diviceitemlist=new ArrayList<>();
    BottomDialog bottomDialog;
    /**
     * Keeps a second `ACTION_DOWN` from starting another recording before the matching `ACTION_UP`
     * has stopped the first.
     */
    Boolean isrecord=false;
    LinearLayout bootom_line;
    /**
     * The player for the current voice message. `playvoice` replaces it on every tap, it is set to
     * null when a playing instance is stopped, and `onDestroy` releases it.
     */
    MediaPlayer mPlayer = new MediaPlayer();
    AnimationDrawable animationDrawable=null;
    Thread t;
    /**
     * Icon of the voice message last started. A tag of 2 marks a left-side bubble and any other
     * tag a right-side one. The tag decides which still image is restored when playback ends or
     * another message starts.
     */
    View lastview;
    ImageView show_voice;
    AudioRecoderUtils mAudioRecoderUtils;
    /**
     * Output file of the camera capture started with request 102. It is deleted before the next
     * capture and after its compressed copy has been uploaded.
     */
    File file;
    /**
     * False while the text field is shown and true while the hold-to-record button is shown. Each
     * tap on the microphone icon flips it.
     */
    Boolean isvoice=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huihua_layout);
        // Both extras must be present: `initview` dereferences the group right away, and the
        // adapter needs the user's key to tell own messages from the contact's.
        userInfor=getIntent().getParcelableExtra("userinfor");
        huiHuaGroupInfor=getIntent().getParcelableExtra("group");
        mAudioRecoderUtils=new AudioRecoderUtils();
        setGoneAdd(false,false,"");
        initview();
        // The adapter is created after `initview` because `recy` is looked up there.
        // `adpteronclik` must follow this line because it casts the adapter that is set here.
        recy.setAdapter(new HuiHuaAdpter(HuiHuaActivity.this,list,userInfor.getUserKey()));
        adpteronclik();
        // Only one permission is requested at a time. Each early return leaves the remaining
        // checks to `onRequestPermissionsResult`, which continues the chain 122 → 123 → 124. When
        // all three are already granted, no dialog appears.
        if (!DataUtil.checkPermission(Manifest.permission.RECORD_AUDIO,
                HuiHuaActivity.this)) {
            androidx.core.app.ActivityCompat.requestPermissions(HuiHuaActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, 122);
            return;
        }
        if (!DataUtil.checkPermission(Manifest.permission.CAMERA,
                HuiHuaActivity.this)) {
            androidx.core.app.ActivityCompat.requestPermissions(HuiHuaActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 123);
            return;
        }
        if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                HuiHuaActivity.this)) {
            androidx.core.app.ActivityCompat.requestPermissions(HuiHuaActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 124);
            return;
        }


    }
    private void initview(){
        recy=findViewById(R.id.huihua_recy);
        startvoice=findViewById(R.id.start_voice);
        pic_line=findViewById(R.id.huihua_pic_line);
        photo_line=findViewById(R.id.huihua_photo_line);
        voicecall_line=findViewById(R.id.huihua_voicecall_line);
        videocall_line=findViewById(R.id.huihua_videocall_line);
        voice_record=findViewById(R.id.voice_record);
        text_re=findViewById(R.id.text_re);
        edit_text=findViewById(R.id.text_edit);
        put_text=findViewById(R.id.text_put);
        show_voice=findViewById(R.id.show_voice);
        bootom_line=findViewById(R.id.bootom_line);
        put_text.setOnClickListener(this);
        photo_line.setOnClickListener(this);
        pic_line.setOnClickListener(this);
        startvoice.setOnClickListener(this);
        videocall_line.setOnClickListener(this);
        voicecall_line.setOnClickListener(this);
        // Stacking from the end keeps the newest message pinned to the bottom, so a short
        // conversation sits above the input bar instead of at the top of the screen.
        WrapContentLinearLayoutManager linearLayoutManager=new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        recy.setLayoutManager(linearLayoutManager);
        // The action button doubles as "send" and "open attachments". Any non-empty text shows the
        // send icon. Clearing the field after a send flips it back to the add icon through this
        // watcher.
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")){
                    put_text.setImageResource(R.mipmap.huihua_push);
                }else{
                    put_text.setImageResource(R.mipmap.huihua_add);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Touching the message list hides the attachment panel. Returning false leaves the event
        // to the `RecyclerView`, so scrolling still works.
        recy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bootom_line.setVisibility(View.GONE);
                return false;
            }
        });
        // The conversation partner is the group's "from" side. Its key and name are copied here
        // before `getdata`, because that request posts `toUserKey`.
        name=huiHuaGroupInfor.getLeaveGroupToName();
        toUserKey=huiHuaGroupInfor.getLeaveGroupFrom();
        toUserName=huiHuaGroupInfor.getLeaveGroupFromName();
        setTitle(toUserName);
        getdata();
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(this);
        // Press-and-hold recording: finger down starts the recorder and swaps the input row for
        // the recording indicator. Finger up restores the row and stops the recorder, whose file
        // then reaches `onStop`.
        voice_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:    //手指按下动作
                        if (isrecord==false) {
                            isrecord=true;
                            mAudioRecoderUtils.startRecord();
                            text_re.setVisibility(View.GONE);
                            show_voice.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:       //手指松开动作
                        text_re.setVisibility(View.VISIBLE);
                        show_voice.setVisibility(View.GONE);
                        if (isrecord==true) {
                            mAudioRecoderUtils.stopRecord();
                            isrecord=false;
                        }
                        break;
                }
                // Consuming every event keeps this view as the touch target, so the `ACTION_UP`
                // that stops the recording is delivered to it.
                return true;
            }
        });
    }
    /**
     * Continues the permission chain started in `onCreate`: microphone (122), then camera (123),
     * then storage (124). A denial shows a toast and closes the screen. A grant moves on to the
     * next permission only if it is still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 122) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "你的麦克风权限已经被禁止", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (!DataUtil.checkPermission(Manifest.permission.CAMERA,
                    HuiHuaActivity.this)) {
                androidx.core.app.ActivityCompat.requestPermissions(HuiHuaActivity.this,
                        new String[]{Manifest.permission.CAMERA}, 123);
                return;
            }
        } else if(requestCode == 123){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "你的相机权限已经被禁止", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    HuiHuaActivity.this)) {
                androidx.core.app.ActivityCompat.requestPermissions(HuiHuaActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 124);
                return;
            }
        }else if(requestCode == 124){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "你的存储权限已经被禁止", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of `RecorderVideoActivity`: a file path in "uri" and a display duration in
        // "length". A representative frame serves as the thumbnail. If no frame can be extracted,
        // nothing is sent.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String uri=data.getStringExtra("uri");
            String length=data.getStringExtra("length");
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(uri);
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap==null){
                return;
            }
            File file = new File(uri);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The buffer is sized to the whole file, so the complete video is Base64-encoded
                // in memory and posted as message type "3", together with the JPEG thumbnail and
                // the length string.
                byte[] buffer = new byte[(int) file.length()];
                fis.read(buffer);

                if (fis != null) {//一定要做关闭操作，否则会爆出文件占用的异常
                    fis.close();
                }
                if (buffer!=null){
                    String str=android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
                    if (file.exists()) {
                        file.deleteOnExit();
                    }
                    uoloadinfor("3",str,bitmaptoString(bitmap),length);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Camera result. Any result code except 0 (`RESULT_CANCELED`) counts as taken. The photo
        // is compressed first, and only the compressed bytes are encoded and sent as type "1" with
        // empty thumbnail and length.
        if (requestCode ==102 && resultCode != 0) {
            if (file != null) {
                File resultFile = CompressHelper.getDefault(this).compressToFile(file);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(resultFile);
                    byte[] buffer = new byte[(int) resultFile.length()];
                    fis.read(buffer);

                    if (fis != null) {//一定要做关闭操作，否则会爆出文件占用的异常
                        fis.close();
                    }
                    if (buffer != null) {
                        String str = android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
                        if (resultFile.exists()) {
                            // Both the compressed copy and the original capture are removed once
                            // the bytes are in memory. `file` still refers to the deleted path,
                            // which the next picture tap tolerates by checking `exists`.
                            resultFile.delete();
                        }
                        if (file.exists()) {
                            file.delete();
                        }
                        uoloadinfor("1", str, "", "");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
    /**
     * Loads the conversation history between the partner (`toUserKey`) and the signed-in user. A
     * response code of "0" carries a JSON array of `HuiHuaPersonInfor`. Any other code is ignored
     * without feedback.
     */
    public void getdata(){
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetLeaveMessageByCard_Arr[0],toUserKey)
                .add(OkHttpConstparas.GetLeaveMessageByCard_Arr[1],userInfor.getUserKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLeaveMessageByCard, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String content) {
                if (code.equals("0")){
                    List<HuiHuaPersonInfor> m=new ArrayList<>();
                    m=new Gson().fromJson(content,new TypeToken<List<HuiHuaPersonInfor>>(){}.getType());
                    // A null or empty array leaves the list untouched, so an empty conversation
                    // simply shows no rows.
                    if (m!=null && m.size()>0){
                        list.addAll(m);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }, this,false);
    }
    /**
     * Routes taps on message bubbles by leave type. "1" opens the picture full-screen and "3"
     * opens the video player, each with a shared-element transition from the tapped view. "2"
     * plays the voice inline. Text ("0") and long presses do nothing.
     */
    public void adpteronclik(){
        ((HuiHuaAdpter)recy.getAdapter()).setItemlistener(new HuiHuaAdpter.Itemlistener() {
            @Override
            public void setonclik(int position, HuiHuaPersonInfor infor, View view) {
                if (infor.getLeaveType().equals("1")){
                    Intent intent=new Intent(HuiHuaActivity.this,BigPicActivity.class);
                    intent.putExtra("uri",infor.getLeaveMessage());
                    intent.putExtra("type","");
                    ActivityOptionsCompat optionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(HuiHuaActivity.this,view,"123");
                    try {
                        ActivityCompat.startActivity(HuiHuaActivity.this,intent,optionsCompat.toBundle());
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                        startActivity(intent);
                    }
                }
                if (infor.getLeaveType().equals("2")){
                   playvoice(infor,view);
                }
                if (infor.getLeaveType().equals("3")){
                    Intent intent=new Intent(HuiHuaActivity.this,VideoPlayActivity.class);
                    intent.putExtra("uri",infor.getLeaveMessage());
                    ActivityOptionsCompat optionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(HuiHuaActivity.this,view,"TRANSITION_SHOW");
                    try {
                        ActivityCompat.startActivity(HuiHuaActivity.this,intent,optionsCompat.toBundle());
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void setLongclik(int position, HuiHuaPersonInfor infor) {

            }
        });
    }
    /**
     * Stops any playing message, restores the previous bubble's still icon and swaps the tapped
     * icon to its animated drawable (tag 1 right, otherwise left). The worker thread then prepares
     * and starts the new player. With no `AnimationDrawable` on the view, the sound is never
     * started.
     */
    public void playvoice(HuiHuaPersonInfor infor,View view){
        // A player that is not playing is left for the worker thread to release below.
        if (mPlayer!=null){
            if (mPlayer.isPlaying()){
                mPlayer.setOnCompletionListener(null);
                mPlayer.setOnPreparedListener(null);
                mPlayer.stop();
                mPlayer.release();
                mPlayer=null;
            }
        }
        if (lastview!=null){
            if (((int)lastview.getTag())==2){
                ((ImageView)lastview).setImageResource(R.mipmap.voice_left4);
            }else{
                ((ImageView)lastview).setImageResource(R.mipmap.voice_right4);
            }
        }
        if (!(((ImageView)view).getDrawable() instanceof AnimationDrawable)){
            if (((int)view.getTag())==1){
                ((ImageView)view).setImageResource(R.drawable.right_voice);
            }else{
                ((ImageView)view).setImageResource(R.drawable.left_voice);
            }
        }
        // prepare() blocks while the source loads, so playback is set up off the UI thread. The
        // thread also reassigns lastview, which touches shared fields without synchronisation,
        // and posts the animation start to the UI thread.
        t=new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread. Any previous animation is stopped here, and the previous
                // player is released before the new one replaces it in `mPlayer`.
                if (animationDrawable!=null){
                    if (animationDrawable.isRunning()){
                        animationDrawable.stop();
                    }
                }
                if (mPlayer!=null){
                    if (mPlayer.isPlaying()){
                        mPlayer.setOnCompletionListener(null);
                        mPlayer.setOnPreparedListener(null);
                        mPlayer.stop();
                    }
                    mPlayer.release();
                }
                lastview=view;
                final MediaPlayer player=new MediaPlayer();
                mPlayer=player;
                try {
                    player.setDataSource(infor.getLeaveMessage());
                    try {
                        // A source that cannot be prepared ends the attempt quietly. The tapped
                        // icon keeps its animated drawable but is not started.
                        player.prepare();
                    } catch (Exception e) {
                        return;
                    }
                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            mPlayer.setOnCompletionListener(null);
                            mPlayer.setOnPreparedListener(null);
                            mPlayer.stop();
                            mPlayer.reset();
                            return false;
                        }
                    });
                    // When playback ends, the player is reset rather than released, so the same
                    // `mPlayer` stays valid for the next tap or for `onDestroy`. The still icon is
                    // restored only if the animation was running.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mPlayer.setOnCompletionListener(null);
                            mPlayer.setOnPreparedListener(null);
                            mPlayer.stop();
                            mPlayer.reset();
                            if (animationDrawable!=null){
                                if (animationDrawable.isRunning()){
                                    animationDrawable.stop();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (lastview!=null){
                                                if (((int)lastview.getTag())==2){
                                                    ((ImageView)lastview).setImageResource(R.mipmap.voice_left4);
                                                }else{
                                                    ((ImageView)lastview).setImageResource(R.mipmap.voice_right4);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The start is skipped when a later tap has already replaced
                            // `mPlayer`. Example: tap A, then tap B before A finishes preparing.
                            // A's posted check sees `player != mPlayer`, so only B plays and
                            // animates.
                            if (player==mPlayer && ((ImageView)view).getDrawable() instanceof AnimationDrawable) {
                                animationDrawable = (AnimationDrawable) ((ImageView) view).getDrawable();
                                animationDrawable.start();
                                player.start();
                                lastview= view;
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        t.start();
    }
    /**
     * Single send path for every message kind. `type` is "0" text, "1" image, "2" voice or "3"
     * video, and `content` is the text or the Base64 payload. It shows a progress dialog, posts
     * nine fields to `AddAppLeaveMessage` and appends the server's returned messages.
     */
    public void uoloadinfor(String type,String content,String thumb,String length){
        // Example: type "2" shows the "sending voice" message. Any code outside "1"–"3", including
        // the text type "0", falls through to the generic "sending message" text.
        showdialog(type.equals("1")?"正在发送图片":(type.equals("2")?"正在发送语音":(type.equals("3")?"正在发送视频":"正在发送消息")));
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[1],userInfor.getUserKey())
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[2],userInfor.getUserName())
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[3],toUserKey)
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[4],toUserName)
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[5],type)
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[6],content)
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[7],thumb)
                .add(OkHttpConstparas.AddAppLeaveMessage_Arr[8],length)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddAppLeaveMessage, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String content) {
                // The dialog is dismissed before checking the code, so both success and failure
                // clear it.
                dismissDialog();
                if (code.equals("0")){
                    List<HuiHuaPersonInfor> m=new ArrayList<>();
                    m=new Gson().fromJson(content,new TypeToken<List<HuiHuaPersonInfor>>(){}.getType());
                    // On success, the list scrolls to the new last row, and `RESULT_OK` tells the
                    // opening screen that something was sent. An empty array leaves the result
                    // untouched.
                    if (m!=null && m.size()>0){
                        list.addAll(m);
                        recy.getAdapter().notifyDataSetChanged();
                        recy.smoothScrollToPosition(list.size()-1);
                        setResult(Activity.RESULT_OK);
                    }
                }else{
                    Toasty.error(HuiHuaActivity.this,msg).show();
                }
            }
        },this,true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_put:
                // The same button opens the attachment panel when the field is empty and sends
                // when it is not. Clearing the field afterwards also resets the button icon
                // through the watcher.
                if (edit_text.getText().toString().equals("")){
                    bootom_line.setVisibility(View.VISIBLE);
                }else{
                    uoloadinfor("0",edit_text.getText().toString(),"","");
                    edit_text.setText("");
                }
                break;
            case R.id.huihua_photo_line:
                // Starts the recorder screen for a video, which returns through `onActivityResult`
                // with request 101.
                Intent intent=new Intent(this,RecorderVideoActivity.class);
                startActivityForResult(intent,101);
                break;
            case R.id.huihua_pic_line:
                // The previous capture is removed first so only one photo file exists at a time.
                // `takePicture` returns the new target file for the 102 result.
                if (file!=null){
                    if (file.exists()){
                        file.delete();
                    }
                }
                file=DataUtil.takePicture(this,102);
                break;
            case R.id.huihua_videocall_line:
                // Cached devices open the picker immediately. The chosen device id becomes both
                // `to` and `memo`, and type "1" selects a video call. With no cache, the devices
                // are fetched and the picker opens from the response.
                if (diviceitemlist!=null && diviceitemlist.size()>=1){
                    showpop(this, getSupportFragmentManager(), diviceitemlist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor c, int pos) {
                            CallInfor callInfor=new CallInfor();
                            callInfor.setFrom(userInfor.getUserKey());
                            callInfor.setTo(c.getCodeALLID());
                            callInfor.setTo_name(huiHuaGroupInfor.getLeaveGroupToName());
                            callInfor.setDevice("");
                            callInfor.setMemo(c.getCodeALLID());
                            callInfor.setRelkey(userInfor.getRelKey());
                            callInfor.setType("1");
                            callInfor.setPush_type("P2D");
                            startActivity(new Intent(HuiHuaActivity.this, VideoActivity.class)
                                    .putExtra("infor",callInfor)
                                    .putExtra("type","go")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        }
                    });
                }else{
                    getdivicedata("video");
                }
                break;
            case R.id.huihua_voicecall_line:
                // Same flow as the video call. Type "0" and `VoiceActivity` select a voice call.
                if (diviceitemlist!=null && diviceitemlist.size()>=1){
                    showpop(this, getSupportFragmentManager(), diviceitemlist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor c, int pos) {
                            CallInfor callInfor=new CallInfor();
                            callInfor.setFrom(userInfor.getUserKey());
                            callInfor.setTo(c.getCodeALLID());
                            callInfor.setTo_name(huiHuaGroupInfor.getLeaveGroupToName());
                            callInfor.setDevice("");
                            callInfor.setMemo(c.getCodeALLID());
                            callInfor.setRelkey(userInfor.getRelKey());
                            callInfor.setType("0");
                            callInfor.setPush_type("P2D");
                            startActivity(new Intent(HuiHuaActivity.this, VoiceActivity.class)
                                    .putExtra("infor",callInfor)
                                    .putExtra("type","go")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    });
                }else{
                    getdivicedata("voice");
                }
                break;
            case R.id.start_voice:
                // Switches between typing and hold-to-record. The icon shows the mode the next tap
                // will switch to.
                if (isvoice==false){
                    startvoice.setImageResource(R.mipmap.heyun_visual_text);
                    edit_text.setVisibility(View.GONE);
                    voice_record.setVisibility(View.VISIBLE);
                    isvoice=true;
                }else{
                    isvoice=false;
                    startvoice.setImageResource(R.mipmap.heyun_visual_startvoice);
                    edit_text.setVisibility(View.VISIBLE);
                    voice_record.setVisibility(View.GONE);
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Releasing before `super.onDestroy` frees the audio resources even if a message is still
        // playing.
        if (mPlayer!=null){
            mPlayer.release();
            mPlayer=null;
        }
        super.onDestroy();
    }
    @Override
    public void onUpdate(double db, long time) {

    }

    /**
     * Recorder callback with the finished file and its duration in milliseconds. The whole file is
     * encoded and sent as type "2", with the duration formatted by `parsetime` as the length.
     */
    @Override
    public void onStop(String filePath, Long time) {
        File file = new File(filePath);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);

            if (fis != null) {//一定要做关闭操作，否则会爆出文件占用的异常
                fis.close();
            }
            if (buffer!=null){
                String str=android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
                if (file.exists()) {
                    file.deleteOnExit();
                }
                uoloadinfor("2",str,"",parsetime(time));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Formats milliseconds as "mm:ss" from whole seconds, dropping the remainder. Examples: 7500 →
     * 7 s → "00:07"; 42000 → "00:42"; 75000 → 75 s → 1 min 15 s → "01:15"; 125000 → "02:05".
     */
    public String parsetime(Long time){
        String s="";
        long i=time/1000;
        if (i<60){
            if (i>9){
                s="00:"+i;
            }else{
                s="00:0"+i;
            }
        }else if (i>=60){
            int min=(int)i/60;
            int m=(int)i%60;
            if (m>9){
                s="0"+min+":"+m;
            }else{
                s="0"+min+":0"+m;
            }
        }
        return s;
    }
    /**
     * 将传过来的bitmap转换成String格式
     */
    public static String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        // Encodes a thumbnail as Base64 JPEG, shrinking until the byte count divided by 1024
        // (integer division) is at most 100. Each loop pass compresses at the current quality and
        // then lowers it by 10.
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        int length = bytes.length;
        int auality = 100;
        // Example: a first encoding of 300 KB enters the loop. The first pass compresses again at
        // 100, then the passes use 90, 80 and so on, until a result of 100 KB or less ends the
        // loop.
        while (length / 1024 > 100) {
            bStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, auality, bStream);
            auality -= 10;
            length = bStream.toByteArray().length;
        }
        string = Base64.encodeToString(bStream.toByteArray(), Base64.DEFAULT);
        return string;
    }
    /**
     * Fetches all contacts under the user's relation key and keeps those whose card equals the
     * conversation's "from" key. Each match becomes a picker entry labelled online or offline.
     * `calltype` "video" starts a video call; any other value starts a voice call.
     */
    public void getdivicedata(final String calltype){
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetAppContacts_Arr[0],userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String msg, String content) {
                if (code.equals("0")){
                    List<HeYunInfor> infors=new ArrayList<>();
                    infors=new Gson().fromJson(content,new TypeToken<List<HeYunInfor>>(){}.getType());
                    if (infors!=null && infors.size()>0){
                        for (int i=0;i<infors.size();i++){
                            if ((infors.get(i).getStucard()).equals(huiHuaGroupInfor.getLeaveGroupFrom())){
                                CodeInfor codeInfor=new CodeInfor();
                                codeInfor.setCodeALLID(infors.get(i).getId());
                                // An `isonline` value of "1" adds the "online" suffix. Every other
                                // value, including empty, is labelled "offline".
                                if (infors.get(i).getIsonline().equals("1")){
                                    codeInfor.setCodeAllName(infors.get(i).getName()+"（在线）");
                                }else{
                                    codeInfor.setCodeAllName(infors.get(i).getName()+"（离线）");
                                }
                                diviceitemlist.add(codeInfor);
                            }
                        }
                        // Matches are appended to the cache, so later call taps skip this request.
                        // With no match, or an empty response, a "no device" toast is shown
                        // instead of the picker.
                        if (diviceitemlist.size()>0){
                            showpop(HuiHuaActivity.this, getSupportFragmentManager(), diviceitemlist, new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor c, int pos) {
                                    if (calltype.equals("video")){
                                        CallInfor callInfor=new CallInfor();
                                        callInfor.setFrom(userInfor.getUserKey());
                                        callInfor.setTo(c.getCodeALLID());
                                        callInfor.setTo_name(huiHuaGroupInfor.getLeaveGroupToName());
                                        callInfor.setDevice("");
                                        callInfor.setMemo(c.getCodeALLID());
                                        callInfor.setRelkey(userInfor.getRelKey());
                                        callInfor.setType("1");
                                        callInfor.setPush_type("P2D");
                                        startActivity(new Intent(HuiHuaActivity.this, VideoActivity.class)
                                                .putExtra("infor",callInfor)
                                                .putExtra("type","go")
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    }else{
                                        CallInfor callInfor=new CallInfor();
                                        callInfor.setFrom(userInfor.getUserKey());
                                        callInfor.setTo(c.getCodeALLID());
                                        callInfor.setTo_name(huiHuaGroupInfor.getLeaveGroupToName());
                                        callInfor.setDevice("");
                                        callInfor.setMemo(c.getCodeALLID());
                                        callInfor.setRelkey(userInfor.getRelKey());
                                        callInfor.setType("0");
                                        callInfor.setPush_type("P2D");
                                        startActivity(new Intent(HuiHuaActivity.this, VoiceActivity.class)
                                                .putExtra("infor",callInfor)
                                                .putExtra("type","go")
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    }

                                }
                            });
                        }else{
                            Toasty.info(HuiHuaActivity.this,"暂无设备").show();
                        }
                    }else{
                        Toasty.info(HuiHuaActivity.this,"暂无设备").show();
                    }
                }
            }
        },this,true);
    }
    /**
     * Shows a bottom sheet listing `list`. Tapping an entry passes it to `getcodeInfor` and then
     * closes the sheet. The `list` parameter hides the message-list field inside this method.
     */
    public void showpop(Context context, FragmentManager fragmentManager, List<CodeInfor> list, final TypeBottom.getcodeInfor getcodeInfor){
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView=v.findViewById(R.id.type_code_recy);
                LinearLayout noco=v.findViewById(R.id.nocotent);
                // With a null or empty list, the views keep the visibility they have in the
                // layout.
                if (list!=null && list.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    noco.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                    // The selection callback runs before the dismiss, so the call screen is
                    // started while the sheet is still attached.
                    recyclerView.setAdapter(new CodeAdpter(list,context));
                    ((CodeAdpter)recyclerView.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                        @Override
                        public void getitemlistener(CodeInfor c, int pos) {
                            getcodeInfor.getcodeinfor(c,pos);
                            if (bottomDialog!=null){
                                bottomDialog.dismiss();
                            }
                        }
                    });

                }
            }
        }).setLayoutRes(R.layout.type_codedata_search).show();
    }
}
