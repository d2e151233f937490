/*
 * Edits an existing art video record that arrives as the "infor" intent extra. The form is filled
 * from that record, the category and topic choices are loaded from the "Art" endpoint, and the
 * user can replace the video, pick a cover frame with the seek bar or a separate image, choose a
 * presenter, edit tags and toggle three flags. onCreate binds the views before reading the record
 * and the user, so every later step can rely on both. Every click goes through one switch in
 * onClick; commit runs modify, which validates the form, writes the edits into the same record,
 * uploads any new files together with the fields, and returns the record as the result.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.utils.VideoPicUtis;
import com.lorrovex.hzn.views.HCImageView;
import com.luck.picture.lib.config.SelectMimeType;
import com.nex3z.flowlayout.FlowLayout;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;
import network.UploadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtVideoModifyActivity extends BaseActivity {
    private TextView addArtVideoAddFlag;
    private LinearLayout addArtVideoCategoryLine;
    private TextView addArtVideoCateroryText;
    private TextView addArtVideoChoiceVideo;
    private TextView addArtVideoCommit;
    private EditText addArtVideoEdit;
    private FlowLayout addArtVideoFlowlayout;
    private HCImageView addArtVideoImage;
    private TextView addArtVideoImageText;
    private RadioButton addArtVideoR1;
    private RadioButton addArtVideoR2;
    private RadioButton addArtVideoR3;
    private LinearLayout addArtVideoSpeciaLine;
    private TextView addArtVideoSpeciaText;
    private TextView addArtVideoPerson;
    private RelativeLayout addArtVideoPicRela;
    private RelativeLayout addArtVideoVideoRela;
    /**
     * Shows the time position, formatted from cur_video_time, of the frame currently used as the
     * cover.
     */
    private TextView curPtime;
    /**
     * Filled asynchronously by getcategorydata and getSpecialdata; until their responses arrive
     * these stay empty, and tapping the matching row does nothing.
     */
    List<CodeInfor> categoryInforList = new ArrayList<>();
    List<CodeInfor> specaInforList = new ArrayList<>();
    /**
     * The current selections; null means nothing is chosen. modify refuses to submit while
     * personinfor or categoryinfor is null, and specainfor is optional.
     */
    CodeInfor categoryinfor;
    CodeInfor specainfor;
    CodeInfor personinfor;
    Context context;
    private View mAddArtVideoAddFlag;
    private View mAddArtVideoCategoryLine;
    private View mAddArtVideoChoiceVideo;
    private View mAddArtVideoCommit;
    private View mAddArtVideoImage;
    private View mAddArtVideoImageText;
    private View mAddArtVideoPerson;
    private View mAddArtVideoPicRela;
    private View mAddArtVideoSpeciaLine;
    /**
     * Set only when the user picks a new video or cover; null means the server copy is kept. When
     * both are set, modify shows the progress dialog instead of the plain one.
     */
    File videoFile;
    File picFile;
    /**
     * Whole seconds, truncated from milliseconds, and the base for the seek-bar cover arithmetic;
     * it stays 0 until a duration is known, which makes every seek land on frame 0.
     */
    Long video_tim = 0L;//秒
    String video_time_str = "";
    UserInfor userInfor;
    ArtVideoInfor infor;
    private AppCompatSeekBar progressBar;
    private TextView videoTime;
    /**
     * Seconds offset of the last requested cover frame, read back on the UI thread to label
     * curPtime.
     */
    Long cur_video_time = 0L;
    private LinearLayout root;
    /**
     * These four views belong to the upload progress dialog and exist only after modify inflates
     * it for a two-file upload. The memo TextView is hidden inside modify by a local String of the
     * same name, so it is reached there as this.memo.
     */
    ProgressBar viewprogressBar;
    Dialog viewdialog;
    TextView progressText;
    TextView memo;
    /**
     * Local mirrors of the three toggle buttons; modify sends them as "1" or "0".
     */
    Boolean recommend = false;
    Boolean hot = false;
    Boolean sort = false;
    private EditText addArtVideoMemo;
    /**
     * Holds one entry per tag chip in the flow layout; deleting a chip removes its entry, and
     * modify joins the list into the tags string.
     */
    List<String> flaglist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_art_video);
        // Views must be bound before anything below touches them, and userInfor must be read
        // before the two list requests because both send its rel key.
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        // The launching intent must carry an "infor" extra, because getvideoTime and setDataToUi
        // dereference it immediately.
        infor = getIntent().getParcelableExtra("infor");
        getvideoTime();
        setDataToUi();
        getcategorydata();
        getSpecialdata();
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        setTitle("修改视频");
        // Only onStopTrackingTouch acts, so a frame is decoded once when the user lets go rather
        // than for every intermediate progress value.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("hcc","stop=="+seekBar.getProgress());
                // Progress is a percentage of the duration, multiplied before dividing so long
                // arithmetic keeps precision; for example, 120 s at progress 25 gives 120*25/100 =
                // 30 s, whereas dividing first would give 25/100 = 0.
                setTimePic(video_tim  * seekBar.getProgress() / 100);
            }
        });
        // A RadioButton cannot be unchecked by clicking it, so each listener flips its own boolean
        // and re-applies it, which makes the button behave as an on/off toggle.
        addArtVideoR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommend = !recommend;
                addArtVideoR1.setChecked(recommend);
            }
        });
        addArtVideoR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort= !sort;
                addArtVideoR2.setChecked(sort);
            }
        });
        addArtVideoR3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hot= !hot;
                addArtVideoR3.setChecked(hot);
            }
        });
    }

    /**
     * Resolves the duration of the existing server video so the time label and seek-bar math work
     * even when no new video is picked. It is skipped when the record has no URL.
     */
    private void getvideoTime() {
        if (infor.getUrl()!=null &&!infor.getUrl().equals("")) {
            showdialog("正在处理视频中...");
            VideoPicUtis.initVideo(infor.getUrl(), true, new VideoPicUtis.InitCallback() {
                @Override
                public void result(String draution) {
                    // The duration callback may arrive off the main thread, so the dialog and
                    // label are updated through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {

                                // The callback gives milliseconds as a string; "95000" becomes 95
                                // s. If the string does not parse, the empty catch leaves
                                // video_tim and the label unchanged.
                                video_tim = Long.parseLong(draution) / 1000;
                                video_time_str = DataUtil.formatDateTime2(video_tim);
                                videoTime.setText(video_time_str);
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies the record into the form. It also rebuilds personinfor, categoryinfor and specainfor
     * from the stored ids and names, so an unchanged record passes modify's checks without the
     * user choosing them again.
     */
    private void setDataToUi() {
        addArtVideoEdit.setText(infor.getName());
        if (!TextUtils.isEmpty(infor.getIntro())) {
            addArtVideoMemo.setText(infor.getIntro());
        }
        if (infor.getTeacherName() != null) {
            addArtVideoPerson.setText(infor.getTeacherName());
            personinfor = new CodeInfor();
            personinfor.setCodeALLID(infor.getTeacher());
            personinfor.setCodeAllName(infor.getTeacherName());
        }
        // With a stored cover, the video area is made visible and the cover is loaded from the
        // record's picture value.
        if (infor.getPictrue() != null) {
            addArtVideoVideoRela.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(infor.getPictrue(), context, addArtVideoImage);
        }
        if (infor.getChannelName() != null) {
            addArtVideoCateroryText.setText(infor.getChannelName());
            categoryinfor = new CodeInfor();
            categoryinfor.setCodeAllName(infor.getChannelName());
            categoryinfor.setCodeALLID(infor.getChannel());
        }
        if (infor.getTopicName() != null) {
            specainfor = new CodeInfor();
            specainfor.setCodeALLID(infor.getTopic());
            specainfor.setCodeAllName(infor.getTopicName());
            addArtVideoSpeciaText.setText(infor.getTopicName());
        }


        // Tags are split on ASCII commas first and fall back to full-width commas only when that
        // yields a single piece. "a,b" and "a，b" both give two tags, but "a,b，c" gives "a" and
        // "b，c". Empty segments such as in "a,,b" become empty tags.
        if (!TextUtils.isEmpty(infor.getTags())) {
            String flag = infor.getTags();
            String[] flags = flag.split(",");
            if (flags.length == 1) {
                flags = flag.split("，");
            }
            for (int i = 0; i < flags.length; i++) {
                final String flag1 = flags[i];
                // Each tag is added to flaglist and shown as a chip whose delete icon removes both
                // the view and the entry. List.remove drops the first equal string, so among
                // duplicate tags the count stays right either way.
                flaglist.add(flag1);
                final View itemView = LayoutInflater.from(context).inflate(R.layout.item_flow_delete, addArtVideoFlowlayout, false);
                ImageView delete = itemView.findViewById(R.id.delete);
                TextView textview = itemView.findViewById(R.id.text);
                textview.setText(flag1);
                addArtVideoFlowlayout.addView(itemView);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("hcc", "view==");
                        addArtVideoFlowlayout.removeView(itemView);
                        flaglist.remove(flag1);

                    }
                });
            }
        }
        // recommend and hot are taken from the record; sort is not read from it, so it keeps its
        // initial false.
        if (infor.isRecommend()) {
            recommend = true;
            addArtVideoR1.setChecked(true);
        }else{
            addArtVideoR1.setChecked(false);
            recommend = false;
        }
        if (infor.isHot()) {
            hot = true;
            addArtVideoR3.setChecked(true);
        }else{
            addArtVideoR3.setChecked(false);
            hot = false;
        }


    }

    /**
     * Single click dispatcher wired to every clickable view in bindView.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_art_video_add_flag:
                // New tags from the dialog use the same comma splitting as setDataToUi and are
                // appended after the existing chips. An empty or cancelled input adds nothing.
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入标签信息(输入多个以 \",\" 分割 )", "", "确定", "取消", new MyAlertDialog.RecallEdit() {
                    @Override
                    public void recall(Boolean recall, String stings) {
                        if (recall && !TextUtils.isEmpty(stings)) {
                            String flag = stings;
                            String[] flags = flag.split(",");
                            if (flags.length == 1) {
                                flags = flag.split("，");
                            }
                            for (int i = 0; i < flags.length; i++) {
                                final String flag1 = flags[i];
                                flaglist.add(flag1);
                                final View itemView = LayoutInflater.from(context).inflate(R.layout.item_flow_delete, addArtVideoFlowlayout, false);
                                ImageView delete = itemView.findViewById(R.id.delete);
                                TextView textview = itemView.findViewById(R.id.text);
                                textview.setText(flag1);
                                addArtVideoFlowlayout.addView(itemView);
                                delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.i("hcc", "view==");
                                        addArtVideoFlowlayout.removeView(itemView);
                                        flaglist.remove(flag1);

                                    }
                                });
                            }
                        }
                    }
                });
                break;
            case R.id.add_art_video_category_line:
                // The bottom picker opens only once the list has loaded; the chosen item replaces
                // categoryinfor and its label.
                if (categoryInforList != null && categoryInforList.size() > 0) {
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), categoryInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeinfor, int postion) {
                            categoryinfor = codeinfor;
                            addArtVideoCateroryText.setText(codeinfor.getCodeAllName());
                        }
                    });
                }
                break;
            case R.id.add_art_video_choice_video:
                choiceVideo();
                break;
            case R.id.add_art_video_commit:
                modify();
                break;
            case R.id.add_art_video_image:
                // A newly picked cover is previewed from its local path; otherwise the stored
                // cover value is passed, and with neither nothing opens.
                if (picFile != null) {
                    Intent intent =new Intent(context, BigPicActivity.class);
                    intent.putExtra("uri",picFile.getPath());
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this, addArtVideoImage, "123");
                    // If the shared-element transition throws IllegalArgumentException, the
                    // preview is started again without the animation.
                    try {
                        ActivityCompat.startActivity(context, intent, compat.toBundle());
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        startActivity(intent);
                    }
                }else{
                    if (infor.getPictrue() != null) {
                        Intent intent =new Intent(context, BigPicActivity.class);
                        intent.putExtra("uri",infor.getPictrue());
                        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this, addArtVideoImage, "123");
                        try {
                            ActivityCompat.startActivity(context, intent, compat.toBundle());
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            startActivity(intent);
                        }
                    }
                }

                break;

            case R.id.add_art_video_image_text:
                choicePic();
                break;
            case R.id.add_art_video_person:
                // Opens the organisation picker for a single person; its answer comes back in
                // onActivityResult under request code 101.
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "T");
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "one");
                intent.putExtra("showone", "no");
                startActivityForResult(intent, 101);
                break;
            case R.id.add_art_video_pic_rela:
                choiceVideo();
                break;
            case R.id.add_art_video_specia_line:
                if (specaInforList != null && specaInforList.size() > 0) {
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), specaInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeinfor, int postion) {
                            specainfor = codeinfor;
                            addArtVideoSpeciaText.setText(codeinfor.getCodeAllName());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Validates the form, writes the edits into infor, then sends one PUT-style request that
     * carries any new video and cover files. On success it returns infor to the caller and closes.
     */
    public void modify() {
        final List<CodeFile> fileList = new ArrayList<CodeFile>();
        String memo = addArtVideoMemo.getText().toString();
        String name = addArtVideoEdit.getText().toString();
        // Checks run in this order and stop at the first failure with a toast: name, description,
        // presenter, category.
        if (TextUtils.isEmpty(name)) {
            Toasty.info(context, "请填写视频名称").show();
            return;
        }
        if (TextUtils.isEmpty(memo)) {
            Toasty.info(context, "请填写视频描述").show();
            return;
        }

        if (personinfor == null) {
            Toasty.info(context, "请选择主讲人").show();
            return;
        }
        if (categoryinfor == null) {
            Toasty.info(context, "请选择类别").show();
            return;
        }
        // infor's URL and picture are pointed at the local paths so the caller sees the new media
        // right away.
        if (videoFile != null) {
            CodeFile file = new CodeFile();
            file.setFile(videoFile);
            file.setFile_code(videoFile.getName());
            fileList.add(file);
            infor.setUrl(videoFile.getPath());

        }
        if (picFile != null) {
            CodeFile file = new CodeFile();
            file.setFile(picFile);
            // The cover is always uploaded under the fixed name "cover.jpg", whatever the picked
            // file was called.
            file.setFile_code("cover.jpg");
            fileList.add(file);
            infor.setPictrue(picFile.getPath());
        }

        // Joins the tags with ASCII commas, so ["a","b","c"] becomes "a,b,c"; with no tags the
        // string stays empty.
        String tags="";
        if (flaglist != null && flaglist.size() >0) {
            for(int i = 0; i< flaglist.size(); i++){
                if (i == 0) {
                    tags = flaglist.get(i);
                }else {
                    tags = tags +","+flaglist.get(i);
                }
            }
        }
        // With no topic chosen, an empty topic id is sent and infor's topic fields are left as
        // they were.
        String topic ="";
        if (specainfor != null) {
            topic = specainfor.getCodeALLID();
            infor.setTopic(specainfor.getCodeALLID());
            infor.setTopicName(specainfor.getCodeAllName());
        }
        String recomendStr = "0";
        String sortStr = "0";
        String hotStr = "0";
        if (recommend){
            recomendStr = "1";
        }
        if (sort) {
            sortStr = "1";
        }
        if (hot) {
            hotStr = "1";
        }
        // infor is updated before the request is sent, so after a failure it already holds the
        // edited values, while the activity stays open.
        infor.setName(name);
        infor.setIntro(memo);
        infor.setTeacherName(personinfor.getCodeAllName());
        infor.setTeacher(personinfor.getCodeALLID());
        infor.setChannelName(categoryinfor.getCodeAllName());
        infor.setChannel(categoryinfor.getCodeALLID());
        infor.setTags(tags);
        infor.setHot(hot);
        infor.setRecommend(recommend);

        // The progress dialog is used only when both a video and a cover are being uploaded.
        // Picking a video usually sets a cover as well, through setTimePic(0).
        if(fileList.size() == 2){
            View loadingview = LayoutInflater.from(context).inflate(R.layout.loading_dialog,root,false);
            viewprogressBar =loadingview.findViewById(R.id.progress);
            progressText = loadingview.findViewById(R.id.text_text);
            this.memo =loadingview.findViewById(R.id.memo);
            viewdialog =DialogUIUtils.showCustomAlert(context,loadingview,Gravity.CENTER,true,false).show();
        }else{
            showdialog("正在修改数据中...");
        }
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a5_put);
        // The values line up with the keys constant by position. video_time_str is empty if no
        // duration was ever resolved.
        request.setValues(new String[]{userInfor.getRelKey(),infor.getId(),name, categoryinfor.getCodeALLID(),topic, recomendStr,hotStr,tags,video_time_str,personinfor.getCodeALLID(),sortStr,memo});
        request.setCallBack((code, result) -> {
            // fileList is not changed after it is built, so this size check always picks the same
            // dialog that was opened above.
            if (fileList.size() == 2){
                viewdialog.dismiss();
            }else{
                dismissDialog();
            }
            if (code == 0) {
                Toasty.success(context, "修改成功").show();
                Intent intent =new Intent();
                intent.putExtra("infor",infor);
                setResult(RESULT_OK,intent);
                // finish() only schedules closing, so the rest of this branch still runs.
                finish();
                JSONObject json;
                String fileKey="";
                try {
                    json = new JSONObject(result);
                    json = json.getJSONObject("data");
                    fileKey = json.getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure the server's message is shown and the form stays open for another
                // attempt.
                String message = DataUtil.getJSsonMessage(result);
                Toasty.info(context, message).show();
            }
        });
        Network.putCodeFile(request, fileList, new UploadListener() {
            @Override
            public void onRequestProgress(String tag, long cur, long all) {
                Log.i("hcc", "tag=" + tag + "  cur=" + cur + " ALL  " + all);
                // Progress is shown only in the two-file dialog; in the other case the callback
                // just logs.
                if (fileList.size() == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A tag of "0" is labelled as the video upload, and any other tag as
                            // the cover upload.
                            if (tag.equals("0")) {
                                ArtVideoModifyActivity.this.memo.setText("正在上传视频中");
                            } else {
                                ArtVideoModifyActivity.this.memo.setText("正在上传封面图片中");
                            }
                            // cur=512 and all=2048 give 25.0, shown as "25.00%" with the bar at
                            // 25.
                            double postion = ((double) cur) / all * 100;
                            Log.i("hcc", "进度==" + postion + "%");
                            // Values under 1% are not displayed, which also keeps "#.00" from
                            // producing a label with no leading digit, such as ".50".
                            if (postion >= 1){
                                DecimalFormat df = new DecimalFormat("#.00");
                                String if1 = df.format(postion);
                                progressText.setText(if1 + "%");
                                viewprogressBar.setProgress((int) postion);
                            }
                        }
                    });
                }
            }
        }, getLifecycle());
    }

    /**
     * Loads the category choices (action 0) and maps each entry's id and name into
     * categoryInforList.
     */
    private void getcategorydata() {
        // The list is cleared first so a repeated call does not duplicate entries.
        categoryInforList.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a0);
        request.setValues(new String[]{userInfor.getRelKey(), "",""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                if (code == 0) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        json = json.getJSONObject("data");
                        JSONArray array = json.getJSONArray("list");
                        Gson gson = new Gson();
                        // The entries under data.list are parsed with Gson; a JSON error is only
                        // printed and leaves the list empty.
                        List<ArtCategoryInfor> dataList = gson.fromJson(array.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(dataList.get(i).getId());
                                codeInfor.setCodeAllName(dataList.get(i).getName());
                                categoryInforList.add(codeInfor);
                            }

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    String message = DataUtil.getJSsonMessage(result);
                    Toasty.info(context, message).show();
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    /**
     * Same flow as getcategorydata, but for topics (action 2). The entries are parsed into the
     * same ArtCategoryInfor type and stored in specaInforList.
     */
    private void getSpecialdata() {
        specaInforList.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a2);
        request.setValues(new String[]{userInfor.getRelKey(), "",""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                if (code == 0) {
                    JSONObject json;

                    try {
                        json = new JSONObject(result);
                        json = json.getJSONObject("data");
                        JSONArray array = json.getJSONArray("list");
                        Gson gson = new Gson();
                        List<ArtCategoryInfor> dataList = gson.fromJson(array.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(dataList.get(i).getId());
                                codeInfor.setCodeAllName(dataList.get(i).getName());
                                specaInforList.add(codeInfor);
                            }

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    String message = DataUtil.getJSsonMessage(result);
                    Toasty.info(context, message).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Lets the user pick one video, records its file and duration, then grabs the frame at 0 s as
     * the default cover through setTimePic.
     */
    private void choiceVideo() {
        ImageCameraHelper.openSelectImageJava(this, result -> {
            if (!result.isEmpty()) {
                videoFile = new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(result.get(0)));
                // getDuration is in milliseconds, so a 95,500 ms clip becomes 95 s.
                video_tim = result.get(0).getDuration() / 1000;//秒
                video_time_str = DataUtil.formatDateTime2(video_tim);
                videoTime.setText(video_time_str);
                // setTimePic(0L) runs from the init callback, so the first frame is requested only
                // after the new video has been prepared.
                VideoPicUtis.initVideo(videoFile.getPath(), false, new VideoPicUtis.InitCallback() {
                    @Override
                    public void result(String draution) {
                        setTimePic(0L);
                    }
                });
            }
            return Unit.INSTANCE;
        }, 1,null,SelectMimeType.ofVideo());
    }

    /**
     * Extracts the frame at cur seconds (passed on as cur*1000) and makes it the cover. The
     * callback may come off the main thread, so the UI work is posted to it.
     */
    private void setTimePic(Long cur) {
        cur_video_time = cur;
        Log.i("hcc", "cur==" + cur_video_time);
        VideoPicUtis.getFirstframe(this, cur * 1000, new VideoPicUtis.PicCallback() {
            @Override
            public void picFile(File file) {
                // A null file means extraction failed: a toast is shown and picFile keeps its
                // previous value.
                if (file != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addArtVideoVideoRela.setVisibility(View.VISIBLE);
                            picFile = file;
                            GlideUtil.GetInstans().LoadPic(picFile.getPath(), context, addArtVideoImage);
                            curPtime.setText(DataUtil.formatDateTime2(cur_video_time));
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasty.info(context, "解析失败").show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces the cover with one picked image, leaving the video and the seek-bar position
     * untouched.
     */
    private void choicePic() {
        ImageCameraHelper.openSelectImageJava(this, result -> {
            if (!result.isEmpty()) {
                picFile=new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(result.get(0)));
                GlideUtil.GetInstans().LoadPic(picFile.getPath(), context, addArtVideoImage);
            }
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Looks up the file path stored in MediaStore's DATA column for a content URI and returns null
     * when the query yields no row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }

    /**
     * Only request 101 (the presenter picker) is handled; the first returned person replaces
     * personinfor, and an empty list keeps the old choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<CodeInfor> list = data.getParcelableArrayListExtra("infor");
            if (list != null && list.size() > 0) {
                personinfor = list.get(0);
                addArtVideoPerson.setText(personinfor.getCodeName());
            }
        }
    }

    /**
     * Looks up every view of the add_art_video layout and routes the clickable ones to onClick.
     * onCreate calls it before any other setup.
     */
    private void bindView(View view) {
        addArtVideoEdit = (EditText) view.findViewById(R.id.add_art_video_edit);
        addArtVideoPerson = (TextView) view.findViewById(R.id.add_art_video_person);
        addArtVideoImage = (HCImageView) view.findViewById(R.id.add_art_video_image);
        videoTime =view.findViewById(R.id.video_time);
        progressBar = (AppCompatSeekBar) view.findViewById(R.id.progress);
        curPtime = (TextView) view.findViewById(R.id.cur_ptime);
        addArtVideoImageText = (TextView) view.findViewById(R.id.add_art_video_image_text);
        addArtVideoChoiceVideo = (TextView) view.findViewById(R.id.add_art_video_choice_video);
        addArtVideoVideoRela =view.findViewById(R.id.add_art_video_video_rela);
        addArtVideoPicRela = (RelativeLayout) view.findViewById(R.id.add_art_video_pic_rela);
        addArtVideoCateroryText = (TextView) view.findViewById(R.id.add_art_video_caterory_text);
        addArtVideoCategoryLine = (LinearLayout) view.findViewById(R.id.add_art_video_category_line);
        addArtVideoSpeciaText = (TextView) view.findViewById(R.id.add_art_video_specia_text);
        addArtVideoSpeciaLine = (LinearLayout) view.findViewById(R.id.add_art_video_specia_line);
        addArtVideoAddFlag = (TextView) view.findViewById(R.id.add_art_video_add_flag);
        addArtVideoFlowlayout = (FlowLayout) view.findViewById(R.id.add_art_video_flowlayout);
        addArtVideoR1 = (RadioButton) view.findViewById(R.id.add_art_video_r1);
        addArtVideoR2 = (RadioButton) view.findViewById(R.id.add_art_video_r2);
        addArtVideoR3 = (RadioButton) view.findViewById(R.id.add_art_video_r3);
        addArtVideoCommit = (TextView) view.findViewById(R.id.add_art_video_commit);
        // root serves as the parent for inflating the upload progress layout in modify.
        root = view.findViewById(R.id.root);
        addArtVideoMemo = (EditText) view.findViewById(R.id.add_art_video_memo);
        mAddArtVideoPerson = view.findViewById(R.id.add_art_video_person);
        mAddArtVideoImage = view.findViewById(R.id.add_art_video_image);
        mAddArtVideoImageText = view.findViewById(R.id.add_art_video_image_text);
        mAddArtVideoPicRela = view.findViewById(R.id.add_art_video_pic_rela);
        mAddArtVideoCategoryLine = view.findViewById(R.id.add_art_video_category_line);
        mAddArtVideoSpeciaLine = view.findViewById(R.id.add_art_video_specia_line);
        mAddArtVideoAddFlag = view.findViewById(R.id.add_art_video_add_flag);
        mAddArtVideoCommit = view.findViewById(R.id.add_art_video_commit);
        mAddArtVideoChoiceVideo = view.findViewById(R.id.add_art_video_choice_video);

        mAddArtVideoPerson.setOnClickListener(this::onClick);
        mAddArtVideoImage.setOnClickListener(this::onClick);
        mAddArtVideoImageText.setOnClickListener(this::onClick);
        mAddArtVideoPicRela.setOnClickListener(this::onClick);
        mAddArtVideoCategoryLine.setOnClickListener(this::onClick);
        mAddArtVideoSpeciaLine.setOnClickListener(this::onClick);
        mAddArtVideoAddFlag.setOnClickListener(this::onClick);
        mAddArtVideoCommit.setOnClickListener(this::onClick);
        mAddArtVideoChoiceVideo.setOnClickListener(this::onClick);
    }
}
