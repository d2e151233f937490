/*
 * An Android chat screen between the signed-in user and one other party. It loads the message
 * history from the "Videophone" endpoint into a reversed list and sends text, picture, voice,
 * video, file and map messages through one upload method. Each sent message is added to the shared
 * list at index 0 with commit state "0". When the server replies, the message becomes "t" or "f",
 * matched by the timestamp string created for it. One click dispatcher switches the input panels
 * (emoji grid, attachment choices, voice record and preview), and a "NewMessageAction" broadcast
 * reloads the history.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.garrano.hclibrary.Chat.VoiceActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.EmojiAdpter;
import com.lorrovex.hzn.adapter.NewChatAdpter;
import com.lorrovex.hzn.bean.ChatInfor;
import com.lorrovex.hzn.bean.EmojiInfor;
import com.lorrovex.hzn.bean.LocalMapInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.liuyan.AudioRecoderUtils;
import com.lorrovex.hzn.liuyan.VideoPlayActivity;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FileHelper;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.VoicePlayUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the recorder's status listener, so finished recordings arrive in onStop. It also
 * implements the layout-change listener, so a shrinking root layout can be treated as the soft
 * keyboard opening.
 */
public class NewChatActivity extends BaseActivity implements AudioRecoderUtils.OnAudioStatusUpdateListener, View.OnLayoutChangeListener {

    private LinearLayout rootLine;
    private RecyclerView recy;
    private ImageView emoji;
    private EditText edit;
    private ImageView add;
    private TextView comitText;
    private LinearLayout picLine;
    private LinearLayout videoLine;
    private LinearLayout voiceLine;
    private LinearLayout videocallLine;
    private LinearLayout voicecallLine;
    private LinearLayout callLine;
    private LinearLayout choiceLine;
    private ImageView showBack;
    private ImageView picShowImage;
    private TextView picShowRepeat;
    private LinearLayout picShowLine;
    private TextView voiceRecordText;
    private ImageView voiceShowPlayImage;
    private TextView voiceShowPlayTime;
    private LinearLayout voiceShowPlayLine;
    private TextView voiceShowRepeat;
    private RelativeLayout voiceShowRelative;
    private LinearLayout voiceRecordLine;
    private TextView showCommit;
    private LinearLayout showLine;
    private LinearLayout moreLine;
    private LinearLayout recyLine;
    private RecyclerView emojiRecy;
    private LinearLayout mapLine;
    private LinearLayout fileLine;

    /**
     * These hold the same views as the typed fields above, looked up again by the same ids; they
     * are used only to attach the shared click handler in bindView.
     */
    private View mEmoji;
    private View mAdd;
    private View mComitText;
    private View mPicLine;
    private View mVideoLine;
    private View mVoiceLine;
    private View mVideocallLine;
    private View mVoicecallLine;
    private View mCallLine;
    private View mChoiceLine;
    private View mShowBack;
    private View mPicShowRepeat;
    private View mPicShowLine;
    private View mShowCommit;
    private View mVoiceShowRepeat;
    private View mVoiceShowPlayLine;
    private View mMapLine;
    private View mFileLine;

    public static int Pic_result=101;
    public static int Video_result=102;

    UserInfor userInfor;
    /**
     * The other party's key, name and tea key come from the launching intent extras "key", "name"
     * and "orther_tea"; self_teakey comes from "self_tea".
     */
    String orther_key;
    String orther_name;
    String orther_teakey;
    String self_teakey;
    Context context;
    /**
     * Paging values for the history request, sent as the strings "0" and "99".
     */
    int index=0;
    int size=99;
    /**
     * Holds messages newest first: index 0 is the latest message and, because the layout is
     * reversed, is drawn at the bottom next to the input bar.
     */
    List<ChatInfor> list=new ArrayList<>();
    /**
     * Becomes true only once a recording has really started, so a finger release stops only a
     * recording that exists.
     */
    Boolean istartRecordVoice=false;
    List<EmojiInfor> emojiInforList=new ArrayList<>();
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchat);
        bindView(getWindow().getDecorView());
        moreLine.setVisibility(View.GONE);
        // If there is no signed-in user, the screen finishes before any listener or receiver is
        // set up. In that case broadcastReceiver stays null, and onDestroy skips unregistering it.
        userInfor= GetUser.getinstans().getuserinfor();
        orther_key= getIntent().getStringExtra("key");
        orther_name =getIntent().getStringExtra("name");
        orther_teakey =getIntent().getStringExtra("orther_tea");
        self_teakey =getIntent().getStringExtra("self_tea");
        context=this;
        if (userInfor==null){
            Toasty.info(this,"用户已过期").show();
            finish();
            return;
        }
        // Lets onLayoutChange see the root shrink when the keyboard appears.
        rootLine.addOnLayoutChangeListener(this);
        initview();
        // Initial history load; the same call is repeated by the broadcast receiver.
        getdata(orther_key,userInfor.getUserKey());
        registBro();
    }




    AudioRecoderUtils mAudioRecoderUtils;
    /**
     * Wires the message list, the emoji grid, the input watcher, voice recording gestures and the
     * adapter callbacks. It must run after bindView and after userInfor is known.
     */
    private void initview() {
        LinearLayoutManager manager=new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recy.setLayoutManager(manager);
        // With reverse layout plus stack-from-end, position 0 sits at the bottom, so
        // scrollToPosition(0) shows the newest message.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        // The adapter wraps this same list instance, so every later change to list is followed by
        // notifyDataSetChanged.
        recy.setAdapter(new NewChatAdpter(list,context,userInfor.getUserKey(),orther_teakey,self_teakey));
        setTitle(orther_name);
        emojiInforList=DataUtil.getEmojiList();
        emojiRecy.setLayoutManager(new GridLayoutManager(context,8));
        // An emoji tap inserts the emoji name as text, with an ImageSpan covering its whole
        // length. The field shows the picture, but toString, and therefore the sent text, contains
        // the name.
        emojiRecy.setAdapter(new EmojiAdpter(context, emojiInforList, (infor) -> {
            ImageSpan imageSpan = new ImageSpan(context, infor.getResource_id());
            SpannableString spannableString = new SpannableString(infor.getName());
            spannableString.setSpan(imageSpan, 0, infor.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int cursor = edit.getSelectionStart();
            // getSelectionStart returns -1 when the field has no selection; in that case the emoji
            // is inserted at the start.
            edit.getText().insert(cursor>=0?cursor:0, spannableString);

        }));



        setGoneAdd(false,false,"");
        setback(()->finish());

        // Touching the list area closes the extra panel and the keyboard. Returning false leaves
        // the touch free to scroll the list.
        recyLine.setOnTouchListener((v, event) -> {

            moreLine.setVisibility(View.GONE);
            DataUtil.hideLKeycord(edit);

            return false;
        });

        recy.setOnTouchListener((v, event) -> {
            moreLine.setVisibility(View.GONE);
            DataUtil.hideLKeycord(edit);
            return false;
        });

        // Created once per screen; its stop callback is this activity's onStop(filePath, length).
        mAudioRecoderUtils=new AudioRecoderUtils();
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(this);

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("hcc","edit=="+s.toString());
                if (s.toString().equals("")){
                    comitText.setVisibility(View.GONE);
                    add.setVisibility(View.VISIBLE);


                }else {
                    comitText.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);
                }
            }
        });

        voiceRecordText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Permission is requested on every long press. onGranted may run only after a
                // dialog closes, so it first checks that the finger is still down.
                PermissionHelper.request(NewChatActivity.this, PermissionHelper.Permissions.RECORD_AUDIO, new com.lorrovex.hzn.utils.PermissionCall() {
                    @Override
                    public void onGranted() {
                        // The finger may have lifted while the permission dialog was showing.
                        if (!voiceRecordText.isPressed()){
                            return;
                        }
                        // Before recording starts, each voice message in the list is marked "s"
                        // (stopped) and the player is stopped, so playback does not run over the
                        // microphone.
                        for (int i=0;i<list.size();i++){
                            if (list.get(i).getType().equals("2")){
                                 list.get(i).setIsplayVoice("s");
                                    VoicePlayUtils.stopPlay();


                            }
                        }

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(200);
                        Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        // The flag is set after startRecord, so the release handler below stops
                        // the recorder only after recording has begun.
                        mAudioRecoderUtils.startRecord();
                        voiceRecordText.setText("正在录制语音，请说话");
                        istartRecordVoice=true;
                    }
                });

                // The long click is not reported as consumed.
                return false;
            }
        });


        voiceRecordText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On release, an active recording is stopped, and its file arrives in onStop. The
                // flag is reset on every release. Returning false leaves the touch to the view's
                // own handling, which is what detects the long press.
                if(event.getAction() == MotionEvent.ACTION_UP){

                    if (istartRecordVoice){
                        voiceRecordText.setText("长按说话");
                        mAudioRecoderUtils.stopRecord();
                    }

                    istartRecordVoice=false;
                }
                return false;
            }
        });
        ((NewChatAdpter) Objects.requireNonNull(recy.getAdapter())).setCallback(new NewChatAdpter.ChatCallback() {
            @Override
            public void Longcallback(ChatInfor infor) {



            }

            // Each message's play state is kept in the item itself: "p" means playing and "s"
            // means stopped. Any preview of an unsent recording is stopped first. Then, if this
            // item was not playing, it is marked "p", every other voice item is marked "s" and the
            // player is stopped. Its content path is then played, and it returns to "s" on
            // completion or error. Tapping an item that is already "p" stops it.
            @Override
            public void voice(String or_side, String path, ImageView view, ChatInfor chatInfor) {
                if (isPalyVoice){
                    isPalyVoice=false;
                    VoicePlayUtils.stopPlay();
                    voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                }
                if (chatInfor.getIsplayVoice()==null||!chatInfor.getIsplayVoice().equals("p")){
                    chatInfor.setIsplayVoice("p");
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getType().equals("2")){
                            if (list.get(i)!=chatInfor){
                                list.get(i).setIsplayVoice("s");
                                VoicePlayUtils.stopPlay();
                            }
                        }
                    }


                    // Both sides hand the stored content to the player, with the same completion
                    // handling.
                    if (or_side.equals("right")){

                        VoicePlayUtils.playvoice(chatInfor.getContent(), new VoicePlayUtils.PalyvoiceCallbck() {
                            @Override
                            public void sucess() {
                                chatInfor.setIsplayVoice("s");
                               recy.getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void error() {
                                chatInfor.setIsplayVoice("s");
                               recy.getAdapter().notifyDataSetChanged();

                            }
                        });
                    }else {
                        VoicePlayUtils.playvoice(chatInfor.getContent(), new VoicePlayUtils.PalyvoiceCallbck() {
                            @Override
                            public void sucess() {
                                chatInfor.setIsplayVoice("s");
                                recy.getAdapter().notifyDataSetChanged();

                            }

                            @Override
                            public void error() {
                                chatInfor.setIsplayVoice("s");
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }

                }else {
                    chatInfor.setIsplayVoice("s");
                    VoicePlayUtils.stopPlay();

                }
                // Refreshes once more so the new "p" or "s" state is drawn immediately, before
                // playback finishes.
                recy.getAdapter().notifyDataSetChanged();

            }

            @Override
            public void video(String or_side, String path, ImageView view) {
                startActivity(new Intent(context, VideoPlayActivity.class).putExtra("uri",path));
            }

            @Override
            public void pic(String or_side, String path,ImageView view) {
                Intent intent=new Intent(context, BigPicActivity.class);
                intent.putExtra("uri",path);
                try {
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(NewChatActivity.this,
                            view,
                            "TRANSITION_SHOW");

                    ActivityCompat.startActivity(context, intent, optionsCompat.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }

            }

            @Override
            public void mapitem(ChatInfor infor) {
                startActivity(new Intent(context,MapDeailsActivity.class).putExtra("content",infor.getContent()));
            }

            @Override
            public void file(ChatInfor infor) {
                try {
                    Uri uri = Uri.parse(infor.getContent());
                    String scheme = uri.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        Toasty.error(context,"该文件不能下载").show();
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                }catch (Exception e){
                    Toasty.error(context,"该文件不能下载").show();
                }


            }


        });
    }


    /**
     * One handler for all clickable views registered in bindView; the view id picks the branch.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.emoji) {
            // The emoji grid and the attachment choices share moreLine, so showing one hides the
            // other and the voice panel.
            moreLine.setVisibility(View.VISIBLE);
            emojiRecy.setVisibility(View.VISIBLE);
            choiceLine.setVisibility(View.GONE);
            showLine.setVisibility(View.GONE);
            DataUtil.hideInput(this);

        }
        else if (id == R.id.add) {

            // Shows the attachment choices if the panel is hidden or currently showing something
            // else; otherwise it closes the panel. It scrolls to the newest message so the list
            // stays in view above the panel.
            if (moreLine.getVisibility()==View.GONE||choiceLine.getVisibility()==View.GONE){
                recy.scrollToPosition(0);
                DataUtil.hideInput(this);
                moreLine.setVisibility(View.VISIBLE);
                choiceLine.setVisibility(View.VISIBLE);
                emojiRecy.setVisibility(View.GONE);
                showLine.setVisibility(View.GONE);
            }else {
                moreLine.setVisibility(View.GONE);
                choiceLine.setVisibility(View.GONE);
            }
        }
        else if (id == R.id.comit_text) {

            String cotent=edit.getText().toString();
            // Only the exact empty string is refused; whitespace-only text is sent.
            if (!cotent.equals("")){
                sendTextMessage(cotent);
            }

        }
        else if (id == R.id.pic_line) {

            choicePic();

        }
        else if (id == R.id.video_line) {

            choiceVideo();
        }
        else if (id == R.id.voice_line) {
            // Replaces the choices with the voice panel, reset to its recording state rather than
            // the preview.
            choiceLine.setVisibility(View.GONE);
            showLine.setVisibility(View.VISIBLE);
            voiceRecordLine.setVisibility(View.VISIBLE);
            voiceShowRelative.setVisibility(View.GONE);
            voiceRecordText.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.videocall_line) {
            // Both call buttons request camera and microphone together. Each then builds a
            // CallInfor from the current user to the other party, with push type "P2P" and the
            // other key as memo. Type "1" opens the video call screen and "0" the voice call
            // screen.
            PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.RECORD_AUDIO}, () -> {
                CallInfor infor=new CallInfor();
                infor.setFrom(userInfor.getUserKey());
                infor.setTo(orther_key);
                infor.setTo_name(orther_name);
                infor.setDevice("");
                infor.setMemo(orther_key);
                infor.setRelkey(userInfor.getRelKey());
                infor.setType("1");
                infor.setPush_type("P2P");
                startActivity(new Intent(context, VideoActivity.class).putExtra("infor",infor).putExtra("type","go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });
        }
        else if (id == R.id.voicecall_line) {
            PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.RECORD_AUDIO}, () -> {
                CallInfor infor=new CallInfor();
                infor.setFrom(userInfor.getUserKey());
                infor.setTo(orther_key);
                infor.setTo_name(orther_name);
                infor.setDevice("");
                infor.setMemo(orther_key);
                infor.setRelkey(userInfor.getRelKey());
                infor.setType("0");
                infor.setPush_type("P2P");
                startActivity(new Intent(context, VoiceActivity.class).putExtra("infor", infor).putExtra("type","go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });

        }
        else if (id == R.id.show_back) {
            // Discards the current recording: it stops any preview playback, drops the file
            // reference and returns to the attachment choices.
            if (isPalyVoice){
                isPalyVoice=false;
                voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                VoicePlayUtils.stopPlay();
            }
            voiceFile=null;
            choiceLine.setVisibility(View.VISIBLE);
            showLine.setVisibility(View.GONE);

        }
        else if (id == R.id.show_commit) {
            // sendVoiceMessage only queues the upload, which reads voiceFile later. voiceFile is
            // therefore left set here, and the upload callback clears it.
            sendVoiceMessage();
            if (isPalyVoice){
                isPalyVoice=false;
                voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                VoicePlayUtils.stopPlay();
            }
            choiceLine.setVisibility(View.VISIBLE);
            showLine.setVisibility(View.GONE);

        }

        else if (id == R.id.voice_show_repeat) {
            // Goes back to the record button. The previous voiceFile stays set until a new
            // recording replaces it in onStop.
            isPalyVoice=false;
            voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
            VoicePlayUtils.stopPlay();
            voiceRecordLine.setVisibility(View.VISIBLE);
            voiceShowRelative.setVisibility(View.GONE);
            voiceRecordText.setVisibility(View.VISIBLE);
            // 重新录制

        }
        else if (id == R.id.voice_show_play_line) {
            // Toggles preview playback of the recorded file. stopPlay runs before the check in
            // both cases, so the stop branch only needs to reset the flag and the icon. Starting
            // playback also marks every list voice message as stopped, so the list icons match.
            if (voiceFile==null||!voiceFile.exists()){
                Toasty.error(context, "录制语音文件不存在").show();
            }else {
                VoicePlayUtils.stopPlay();
                if (!isPalyVoice){
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getType().equals("2")){
                            list.get(i).setIsplayVoice("s");
                        }
                    }
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

                    isPalyVoice=true;
                    voiceShowPlayImage.setImageResource(R.drawable.right_voice_anima);
                    ((AnimationDrawable)voiceShowPlayImage.getDrawable()).start();
                    VoicePlayUtils.playvoice(voiceFile.getAbsolutePath(), new VoicePlayUtils.PalyvoiceCallbck() {
                        @Override
                        public void sucess() {
                            isPalyVoice=false;
                            voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                        }

                        @Override
                        public void error() {
                            isPalyVoice=false;
                            voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                        }
                    });
                }else {
                    isPalyVoice=false;
                    voiceShowPlayImage.setImageResource(R.mipmap.right_voice_3);
                }

            }
        }

        else if (id == R.id.map_line) {
            // Result code 102 is handled in onActivityResult, which sends the chosen location.
            startActivityForResult(new Intent(context,ChocieLocalMapActivity.class),102);

        }
        else if (id == R.id.file_line) {
            // The storage permission is needed before the file picker opens with request code 103.
            PermissionHelper.request(this, PermissionHelper.Permissions.STORAGE, () -> {

                choiceFile();

            });
        }
    }



    /**
     * Posts action 4 with friend key, self key, index and size as strings. On code 0 it reads
     * data.messages into ChatInfor objects and replaces the whole list. Local messages still
     * waiting for a reply are dropped by this reload unless the server returns them. A JSON error
     * is only logged, and the list is left as it was.
     */
    public  void getdata(String friendkey,String selfkey){
        NetworkRequest request=new NetworkRequest();
        request.setUrl("Videophone");
        request.setKeys(NetworkConstant.Videophone_arr_a4);
        request.setValues(new Object[]{friendkey,selfkey,index+"",size+""});
        request.setAction(4);
        request.setCallBack((code, data) -> {
            if (code==0){
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    JSONObject data1 = jsonObject.getJSONObject("data");
                    JSONArray messages = data1.getJSONArray("messages");
                    List<ChatInfor> chatInfors= new Gson().fromJson(messages.toString(),new TypeToken<List<ChatInfor>>(){}.getType());
                    if (chatInfors!=null){
                        list.clear();
                        list.addAll(chatInfors);
                    }
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                    if (list.size()>0){
                        recy.scrollToPosition(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
        Network.post(request,getLifecycle());
    }

    public void sendTextMessage(String cotent){
        // Clearing the field first triggers the text watcher, which swaps the send button back to
        // add.
        edit.setText("");
        List<File> files=new ArrayList<>();
        uoloadinfor("0",cotent,"","", files);
    }
    File voiceFile;
    String voicetime;
    Boolean isPalyVoice=false;
    /**
     * The thread only posts back to the UI thread, so the upload runs on the main thread after the
     * current click finishes. voicetime is the "mm:ss" text from parsetime.
     */
    public void sendVoiceMessage(){
        if (voiceFile==null||!voiceFile.exists()){
            Toasty.info(context,"语音还未录制或不存在").show();
        }else {
            new Thread(() -> runOnUiThread(() -> {
                List<File> files=new ArrayList<>();
                files.add(voiceFile);
                uoloadinfor("2","","",voicetime, files);
            })).start();

        }
    }
    File videofile;
    Long video_time;
    File video_pic;
    /**
     * Type "3" uploads the video and then its thumbnail. The thumbnail path is also the picture
     * field, and the duration comes from video_time, which choiceVideo sets before calling.
     */
    public void sendVideoMessage(File videofile,File pic){
        new Thread(() -> runOnUiThread(() -> {
            List<File> files=new ArrayList<>();
            files.add(videofile);
            files.add(pic);
            uoloadinfor("3","",pic.getPath(),parsetime(video_time)+"", files);
        })).start();

    }
    /**
     * Type "1": the local path is both the displayed content and the picture field.
     */
    public void sendPicMessage(File file){
        new Thread(() -> runOnUiThread(() -> {
            List<File> files=new ArrayList<>();
            files.add(file);
            uoloadinfor("1","",file.getPath(),"", files);
        })).start();
    }

    public void sendMap(LocalMapInfor infor){
        // Type "5" sends no files. For longitude 116.4 and latitude 39.9, the content is
        // "116.4,39.9," followed by the address. The picture argument is a single space.
        uoloadinfor("5",infor.getLongitude()+","+infor.getLatitude()+","+infor.getAdress()," ","",null);
    }
    public void sendfile(List<File> files){
        // Type "4" sends only the first file, with its byte length as text in the length field. A
        // null or empty list sends nothing.
        if (files!=null&&files.size()>0){
            uoloadinfor("4","","",files.get(0).length()+"", files);
        }
    }

    public void choiceFile(){
        Intent intent=new Intent(context, AllFileActivity.class);
        intent.putExtra("max",1);
        startActivityForResult(intent,103);
    }




    /**
     * The single send path for all message types. It builds the 12 server values in the order
     * expected by the put key array, adds a local copy at index 0 with state "0" and uploads with
     * the files. The reply then sets that copy to "t" or "f".
     */
    public void uoloadinfor(String type, String content, String upload_picture,String voiceTime, List<File> files){
        String file_name="";
        // This millisecond string identifies the message when the reply comes back. Two sends in
        // the same millisecond share it, and both copies get the same state.
        String timestamp=System.currentTimeMillis()+"";
        // For files, the extension is sent as file_name with a leading dot: an extension of "pdf"
        // gives ".pdf".
        if ("4".equals(type)&&files!=null&&files.size()>0){
            String fileOldName = files.get(0).getName();
            file_name="."+DataUtil.getExtensionName(fileOldName);
            Log.i("hcc","filename=="+fileOldName);
            Log.i("hcc","ext=="+file_name);
        }

        Object[] values={type,userInfor.getRelKey(),userInfor.getUserKey(),userInfor.getUserName(),orther_key,orther_name,content,voiceTime,"",timestamp,"0",file_name};
        ChatInfor chatInfor=new ChatInfor();
        // The local content depends on type: "0" is the text, "1" the picture path, "2" the
        // recording path (voiceFile must be set), "3" the video path, "4" the file name and "5"
        // the map string.
        switch (type){
            case "0":
                chatInfor.setContent(content);
                break;
            case "1":
                chatInfor.setContent(upload_picture);
                break;
            case "2":
                chatInfor.setContent(voiceFile.getAbsolutePath());
                break;
            case "3":
                chatInfor.setContent(files.get(0).getAbsolutePath());
                break;
            case "4":
                chatInfor.setContent(files.get(0).getName());
                break;
            case "5":
                chatInfor.setContent(content);
                break;
        }

        chatInfor.setFromKey(userInfor.getUserKey());
        chatInfor.setFromName(userInfor.getUserName());
        chatInfor.setToKey(orther_key);
        chatInfor.setToName(orther_name);
        chatInfor.setType(type);
        chatInfor.setPictrue(upload_picture);
        chatInfor.setLength(voiceTime);
        chatInfor.setTimestamp(timestamp);
        chatInfor.setComit_state("0");
        chatInfor.setDate("");
        // Index 0 is the newest position, drawn at the bottom.
        list.add(0,chatInfor);
        Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
        recy.smoothScrollToPosition(0);
        NetworkRequest request=new NetworkRequest();
        request.setAction(0);

        request.setKeys(NetworkConstant.Videophone_arr_a0_put);
        request.setValues(values);
        request.setUrl("Videophone");
        request.setCallBack((code, data) -> {
            // Runs on every reply, success or failure. It drops the recording reference only if it
            // is still the file this message sent, so a newer recording made meanwhile is kept.
            if ("2".equals(type)&&voiceFile!=null&&voiceFile.getAbsolutePath().equals(chatInfor.getContent())){
                voiceFile=null;
            }


            Log.i("hcc","data=="+data);
            if (code==0){
                try {
                    JSONObject jsonObject=new JSONObject(data);

                    // On success, the message whose timestamp equals the server's "timestamp"
                    // field becomes "t". For files, its content is replaced by the server's
                    // "content", which the file callback opens only if it is an http(s) link. A
                    // reply without "timestamp" throws and is logged, leaving the state at "0".
                    String comit_timestamp = jsonObject.getString("timestamp");
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getTimestamp()!=null&&list.get(i).getTimestamp().equals(comit_timestamp)){
                            list.get(i).setComit_state("t");
                            if (type.equals("4")){
                                String conent= jsonObject.getString("content");
                                list.get(i).setContent(conent);
                            }
                        }
                    }



                }catch (JSONException e){
                    e.printStackTrace();
                }

            }else {

                // On failure, the match uses the local timestamp, and the message becomes "f".
                for (int i=0;i<list.size();i++){
                    if (list.get(i).getTimestamp()!=null&&list.get(i).getTimestamp().equals(timestamp)){
                        list.get(i).setComit_state("f");
                    }
                }
            }
            recy.getAdapter().notifyDataSetChanged();
            recy.smoothScrollToPosition(0);




        });
        // files is null for map messages.
        Network.put(request,files,getLifecycle());
    }




    /**
     * Sends the first selected image by its resolved local path. Returning Unit satisfies the
     * Kotlin function type of the callback.
     */
    private void choicePic() {
        ImageCameraHelper.INSTANCE.openSelectImageJava(this, it -> {
            if (!it.isEmpty()) {

                String videoPath = ImageCameraHelper.INSTANCE.getPathByLocalMedia(it.get(0));

                sendPicMessage(new File(videoPath));

            }
            return Unit.INSTANCE;
        });
    }
    private void choiceVideo() {

        // Picks one video and compresses it. The compressed path is passed to the inner callback,
        // which extracts a thumbnail and then sends both files.
        ImageCameraHelper.INSTANCE.openSelectImageJava(NewChatActivity.this, it -> {
            if (!it.isEmpty()) {

                String videoPath = ImageCameraHelper.INSTANCE.getPathByLocalMedia(it.get(0));
                ImageCameraHelper.INSTANCE.videoCompress(context, videoPath, true, null, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String str) {
                        File file = FileHelper.getResourceFile(context, System.currentTimeMillis() + ".jpg");
                        try {
                            // grab a single frame as the video thumbnail
                            FFmpegSession ffmpegSession = FFmpegKit.execute("-y -i " + str + " -t 0.001 -s 320x540 -f image2 " + file.getAbsolutePath());
                            ReturnCode returnCode = ffmpegSession.getReturnCode();
                            boolean returnSuccess = returnCode.isValueSuccess();
                        } catch (Exception e) {
                        }
                        videofile = new File(str);
                        video_pic=file;
                        // The duration comes from the selected media, not from the compressed
                        // file; parsetime treats it as milliseconds.
                        video_time = it.get(0).getDuration();
                        sendVideoMessage(videofile,video_pic);
                        return Unit.INSTANCE;
                    }
                });

            }
            return Unit.INSTANCE;
        }, 1, null, SelectMimeType.ofVideo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("hcc","result=="+resultCode+"  "+requestCode);
        // Only a confirmed map choice is sent.
        if (requestCode==102&&resultCode==RESULT_OK){
            if (data!=null){
                LocalMapInfor infor= (LocalMapInfor) data.getSerializableExtra("infor");
                sendMap(infor);
            }
        }else if (requestCode==103){
            if (data!=null){
                 List<FileItem> fileItems = data.getParcelableArrayListExtra("file");
                Log.i("hcc","fileItems==="+fileItems.size());
                if (fileItems.size()>0){
                    Log.i("hcc","fileItems 22==="+fileItems.get(0).getPath()+"  "+fileItems.get(0).getName());
                    List<File> files=new ArrayList<>();
                    files.add(new File(fileItems.get(0).getPath()));
                    sendfile(files);
                }
            }
        }
    }

    @Override
    public void onStop(String filePath, Long length) {

        voiceFile=new File(filePath);
        voiceShowRelative.setVisibility(View.VISIBLE);
        voiceRecordText.setVisibility(View.GONE);
        voicetime=parsetime(length);
        voiceShowPlayTime.setText(voicetime);


    }

    /**
     * Turns milliseconds into minutes and seconds, dropping the remainder. 7500 gives 7 s and
     * "00:07", 42000 gives "00:42", and 75000 gives 75 s, that is 1 min 15 s, so "01:15".
     */
    public String parsetime(Long time){
        int seconds = (int) (time/1000);
        String result="";
        if ((seconds)<60){

            if (seconds>9)
                result="00:"+(seconds);
            else
                result="00:0"+(seconds);
        }else {
            int min=(seconds)/60;
            int sen=(seconds)%60;
            if(sen>9)
             result="0"+min+":"+(sen);
            else
                result="0"+min+":0"+(sen);
        }
        return result;
    }

    @Override
    public void onUpdate(double db, long time) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop in the root's bottom edge is read as the keyboard opening; zero values from the
        // first layout are ignored. For example, 2000 falling to 1200 scrolls to the newest
        // message and closes the extra panel.
        if (oldBottom != 0 && bottom != 0 && oldBottom > bottom) {
            //软键盘弹起
            recy.scrollToPosition(0);
            moreLine.setVisibility(View.GONE);

        }
    }



    /**
     * Any "NewMessageAction" broadcast reloads the whole history for this conversation.
     */
    private void registBro() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getdata(orther_key,userInfor.getUserKey());

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("NewMessageAction");
        // From Android 13 a runtime-registered receiver must declare its export flag. This one is
        // exported, so broadcasts sent from other apps also reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is null when onCreate finished early without a user.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }


    /**
     * Must run first in onCreate, because later setup reads these fields.
     */
    private void bindView(View view) {
        rootLine = (LinearLayout) view.findViewById(R.id.root_line);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        emoji = (ImageView) view.findViewById(R.id.emoji);
        edit = (EditText) view.findViewById(R.id.edit);
        add = (ImageView) view.findViewById(R.id.add);
        comitText = (TextView) view.findViewById(R.id.comit_text);
        picLine = (LinearLayout) view.findViewById(R.id.pic_line);
        videoLine = (LinearLayout) view.findViewById(R.id.video_line);
        voiceLine = (LinearLayout) view.findViewById(R.id.voice_line);
        videocallLine = (LinearLayout) view.findViewById(R.id.videocall_line);
        voicecallLine = (LinearLayout) view.findViewById(R.id.voicecall_line);
        callLine = (LinearLayout) view.findViewById(R.id.call_line);
        choiceLine = (LinearLayout) view.findViewById(R.id.choice_line);
        showBack = (ImageView) view.findViewById(R.id.show_back);
        picShowImage = (ImageView) view.findViewById(R.id.pic_show_image);
        picShowRepeat = (TextView) view.findViewById(R.id.pic_show_repeat);
        picShowLine = (LinearLayout) view.findViewById(R.id.pic_show_line);
        voiceRecordText = (TextView) view.findViewById(R.id.voice_record_text);
        voiceShowPlayImage = (ImageView) view.findViewById(R.id.voice_show_play_image);
        voiceShowPlayTime = (TextView) view.findViewById(R.id.voice_show_play_time);
        voiceShowPlayLine = (LinearLayout) view.findViewById(R.id.voice_show_play_line);
        voiceShowRepeat = (TextView) view.findViewById(R.id.voice_show_repeat);
        voiceShowRelative = (RelativeLayout) view.findViewById(R.id.voice_show_relative);
        voiceRecordLine = (LinearLayout) view.findViewById(R.id.voice_record_line);
        showCommit = (TextView) view.findViewById(R.id.show_commit);
        showLine = (LinearLayout) view.findViewById(R.id.show_line);
        moreLine = (LinearLayout) view.findViewById(R.id.more_line);
        recyLine = (LinearLayout) view.findViewById(R.id.recy_line);
        emojiRecy = (RecyclerView) view.findViewById(R.id.emoji_recy);          mapLine = (LinearLayout) view.findViewById(R.id.map_line);
        fileLine= (LinearLayout) view.findViewById(R.id.file_line);

        mEmoji = view.findViewById(R.id.emoji);
        mAdd = view.findViewById(R.id.add);
        mComitText = view.findViewById(R.id.comit_text);
        mPicLine = view.findViewById(R.id.pic_line);
        mVideoLine = view.findViewById(R.id.video_line);
        mVoiceLine = view.findViewById(R.id.voice_line);
        mVideocallLine = view.findViewById(R.id.videocall_line);
        mVoicecallLine = view.findViewById(R.id.voicecall_line);
        mCallLine = view.findViewById(R.id.call_line);
        mChoiceLine = view.findViewById(R.id.choice_line);
        mShowBack = view.findViewById(R.id.show_back);
        mPicShowRepeat = view.findViewById(R.id.pic_show_repeat);
        mPicShowLine = view.findViewById(R.id.pic_show_line);
        mShowCommit = view.findViewById(R.id.show_commit);
        mVoiceShowRepeat = view.findViewById(R.id.voice_show_repeat);
        mVoiceShowPlayLine = view.findViewById(R.id.voice_show_play_line);
        mMapLine = view.findViewById(R.id.map_line);
        mFileLine = view.findViewById(R.id.file_line);



        // All these views route to onClick, which picks the action by view id.
        mEmoji.setOnClickListener(this::onClick);
        mAdd.setOnClickListener(this::onClick);
        mComitText.setOnClickListener(this::onClick);
        mPicLine.setOnClickListener(this::onClick);
        mVideoLine.setOnClickListener(this::onClick);
        mVoiceLine.setOnClickListener(this::onClick);
        mVideocallLine.setOnClickListener(this::onClick);
        mVoicecallLine.setOnClickListener(this::onClick);
        mCallLine.setOnClickListener(this::onClick);
        mChoiceLine.setOnClickListener(this::onClick);
        mShowBack.setOnClickListener(this::onClick);
        mPicShowRepeat.setOnClickListener(this::onClick);
        mPicShowLine.setOnClickListener(this::onClick);
        mShowCommit.setOnClickListener(this::onClick);
        mVoiceShowRepeat.setOnClickListener(this::onClick);
        mVoiceShowPlayLine.setOnClickListener(this::onClick);
        mMapLine.setOnClickListener(this::onClick);
        mFileLine.setOnClickListener(this::onClick);

    }
}
