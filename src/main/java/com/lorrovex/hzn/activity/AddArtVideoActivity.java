/*
 * Screen for adding a video entry: the user picks a video, a presenter, a category, an optional
 * specialty, tags and three on/off flags, then uploads everything to the "Art" endpoint. onCreate
 * binds the views, reads the current user and starts two background loads that fill the category
 * and specialty picker lists, which must finish before those pickers open. Picking a video records
 * its duration and grabs a frame as the default cover; the seek bar or a picked image can then
 * replace that cover. add() checks the required fields, builds the request values and both files,
 * and shows a progress dialog while Network.putCodeFile uploads them.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddArtVideoActivity extends BaseActivity {
    Context context;
    File videoFile;
    File picFile;
    UserInfor userInfor;
    /**
     * Both picker lists start empty and are filled by the network callbacks; the category and
     * specialty click cases do nothing while their list is still empty.
     */
    List<CodeInfor> categoryInforList = new ArrayList<>();
    List<CodeInfor> specaInforList  = new ArrayList<>();
    CodeInfor categoryinfor;
    CodeInfor specainfor;
    CodeInfor personinfor;
    private LinearLayout root;
    private EditText addArtVideoEdit;
    private EditText addArtVideoMemo;
    private TextView addArtVideoPerson;
    private HCImageView addArtVideoImage;
    private TextView addArtVideoCateroryText;
    private TextView addArtVideoSpeciaText;
    private FlowLayout addArtVideoFlowlayout;
    private RadioButton addArtVideoR3;
    private RelativeLayout addArtVideoVideoRela;

    private AppCompatSeekBar progressBar;

    private TextView videoTime;
    private TextView curPtime;
    /**
     * Video duration in whole seconds, from the picked media's millisecond duration divided by
     * 1000; the seek bar multiplies it to pick a frame time.
     */
    Long video_tim=0l;
    /**
     * Formatted duration shown in videoTime and sent as-is in the upload values.
     */
    String  video_time_str="";
    /**
     * Second of the frame last requested as cover, kept so the UI callback can show the time it
     * was taken at.
     */
    Long cur_video_time=0l;

    private RadioButton addArtVideoR1;
    private RadioButton addArtVideoR2;
    /**
     * These three flags are flipped by the radio button clicks and sent as "1" or "0" in add().
     */
    Boolean recommend=false;
    Boolean hot=false;
    Boolean sort=false;
    /**
     * Tag texts in the order they were entered; add() joins them with commas, and removing a chip
     * removes the first equal string.
     */
    List<String> flaglist = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_art_video);
        // Views are found through the decor view, so bindView must run right after setContentView
        // and before anything touches the fields.
        View view = getWindow().getDecorView();
        bindView(view);
        context= this;
        // userInfor must be set before the two loads below, since both read its RelKey for the
        // request values.
        userInfor = GetUser.getinstans().getuserinfor();
        getcategorydata();
        getSpecialdata();
        initview();

    }

    private void initview() {
        setback(this::finish);
        setGoneAdd(false, false, "");

        setTitle("新增视频");

        // Only the end of a drag picks a new cover frame, so one frame is extracted per drag
        // rather than one per progress step.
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
                // Progress is treated as a percentage of the duration and the product is taken
                // before dividing to keep precision; for a 250-second video at progress 33 this
                // gives 250*33/100 = 82 seconds, with the fraction dropped.
                setTimePic(video_tim*seekBar.getProgress()/100L);
            }
        });

        // Each button keeps its own field and the listener forces the checked state from it, so a
        // second tap unchecks it even though a RadioButton click alone would leave it checked.
        addArtVideoR1.setOnClickListener(vie -> {
            recommend = !recommend;
            addArtVideoR1.setChecked(recommend);});
        addArtVideoR2.setOnClickListener(vie -> {
            sort = !sort;
            addArtVideoR2.setChecked(sort);});

        addArtVideoR3.setOnClickListener(vie -> {
            hot = !hot;
            addArtVideoR3.setChecked(hot);});
    }

    private void onClick(View view) {

        switch (view.getId()) {
            // Request code 101 is matched in onActivityResult, which takes the first chosen entry
            // as the presenter.
            case R.id.add_art_video_person://选择人员

                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype","T");
                intent.putExtra("check_type","p");
                intent.putExtra("check_count","one");
                intent.putExtra("showone","no");
                startActivityForResult(intent,101);
                break;
            case R.id.add_art_video_image_text:
                choicePic();

          break;
            case R.id.add_art_video_pic_rela:

                choiceVideo();

                break;
            case R.id.add_art_video_image:

                // The preview opens only once a cover exists; the shared element transition falls
                // back to a plain start if building it throws IllegalArgumentException.
                if (picFile!=null){
                    Intent intent1 = new Intent(context, BigPicActivity.class);
                    intent1.putExtra("uri", picFile.getPath());
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, addArtVideoImage,  "123" );
                    try {
                        ActivityCompat.startActivity(context, intent1, options.toBundle());
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                        startActivity(intent1);
                    }

                }

                break;
            case R.id.add_art_video_category_line:

                // The picker callback stores the chosen entry, whose id add() later sends, and
                // shows its full name.
                if (categoryInforList!=null&&!categoryInforList.isEmpty()){
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), categoryInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor categoryinfor1, int postion) {
                            categoryinfor = categoryinfor1;
                            addArtVideoCateroryText.setText(categoryinfor1.getCodeAllName());

                        }
                    });
                }

                break;
            case R.id.add_art_video_specia_line:

                if (specaInforList!=null&&!specaInforList.isEmpty()){
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), specaInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor reportCommiconfor, int postion) {
                            specainfor = reportCommiconfor;
                            addArtVideoSpeciaText.setText(reportCommiconfor.getCodeAllName());

                        }
                    });
                }

                break;
            case R.id.add_art_video_choice_video:
                choiceVideo();
                break;
            case R.id.add_art_video_commit:

                add();

            break;
            case R.id.add_art_video_add_flag:
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入标签信息(输入多个以 \",\" 分割 )",
                            "", "确定", "取消", new MyAlertDialog.RecallEdit() {
                                @Override
                                public void recall(Boolean flag, String str) {

                                    // Only a confirmed, non-empty input is handled; each piece
                                    // becomes both a flaglist entry and a chip in the flow layout.
                                    if (flag&&!TextUtils.isEmpty(str)){
                                        String[] strs = str.split(",");

                                        // If splitting on the ASCII comma leaves one piece, the
                                        // text is split again on the full-width comma, so "a，b"
                                        // gives the two tags "a" and "b"; a mix such as "a,b，c"
                                        // gives "a" and "b，c".
                                        if (strs.length==1){
                                            strs = str.split("，");
                                        }


                                        for (String a :strs){
                                            flaglist.add(a);

                                            View view = LayoutInflater.from(context).inflate(R.layout.item_flow_delete, addArtVideoFlowlayout, false);
                                            ImageView img = view.findViewById(R.id.delete);
                                            TextView text = view.findViewById(R.id.text);
                                            text.setText(a);

                                            addArtVideoFlowlayout.addView(view);

                                            // The delete icon removes this chip's view and one
                                            // equal string from flaglist, so duplicate tags stay
                                            // matched in count between the list and the layout.
                                            img.setOnClickListener(view1 -> {
                                                Log.i("hcc","view==");
                                                addArtVideoFlowlayout.removeView(view);
                                                flaglist.remove(a);

                                            });
                                        }

                                    }

                                }
                            });
                    break;

            default:
        }
    }

    private void getcategorydata() {

        // Clearing first means a repeated load replaces the entries instead of appending to them.
        categoryInforList.clear();

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", ""});
        // On code 0 the data.list array is mapped through Gson into ArtCategoryInfor and then
        // copied into CodeInfor entries, id into CodeALLID and name into CodeAllName, the shape
        // the bottom picker shows; any other code shows the server message as a toast.
        networkRequest.setCallBack((code, message) -> {
            if (code == 0) {
                try {
                    JSONArray jsonArray = new JSONObject(message).getJSONObject("data").getJSONArray("list");

                    List<ArtCategoryInfor> infors = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                    }.getType());
                    if (infors !=null&&!infors.isEmpty()){

                        for (int i = 0;i<infors.size();i++){
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeALLID(infors.get(i).getId());
                            codeInfor.setCodeAllName(infors.get(i).getName());
                            categoryInforList.add(codeInfor);
                        }

                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(message)).show();

            }
        });

        // Passing the lifecycle ties the request to this activity.
        Network.post(networkRequest, getLifecycle());
    }
    private void getSpecialdata() {

        specaInforList.clear();

        NetworkRequest networkRequest = new NetworkRequest();
        // Same flow as getcategorydata but with action 2 and its own key array, filling the
        // specialty list.
        networkRequest.setAction(2);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a2);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", ""});
        networkRequest.setCallBack((code, message) -> {
            if (code == 0) {
                try {
                    JSONArray jsonArray = new JSONObject(message).getJSONObject("data").getJSONArray("list");

                    List<ArtCategoryInfor> infors = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                    }.getType());
                    if (infors !=null&&!infors.isEmpty()){

                        for (int i = 0;i<infors.size();i++){
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeALLID(infors.get(i).getId());
                            codeInfor.setCodeAllName(infors.get(i).getName());
                            specaInforList.add(codeInfor);
                        }

                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(message)).show();

            }
        });

        Network.post(networkRequest, getLifecycle());
    }




    /**
     * Checks run in a fixed order and stop at the first missing value: title, description,
     * presenter, category, video, cover; specialty and tags are optional.
     */
    public void add(){
        List<CodeFile> codeFileList = new ArrayList<>();
        String memo = addArtVideoMemo.getText().toString();
        String title = addArtVideoEdit.getText().toString();
        if (TextUtils.isEmpty(title)){
            Toasty.info(context,"请填写视频名称").show();
            return;
        }
        if (TextUtils.isEmpty(memo)){
            Toasty.info(context,"请填写视频描述").show();
            return;
        }
        if (personinfor==null){
            Toasty.info(context,"请选择主讲人").show();
            return;
        }
        if (categoryinfor==null){
            Toasty.info(context,"请选择类别").show();
            return;
        }
        if (videoFile==null){
            Toasty.info(context,"请选择视频").show();
            return;
        }
        if (picFile==null){
            Toasty.info(context,"视频封面不能为空").show();
            return;
        }

        // The video goes up under its own file name, the cover always under "cover.jpg".
        CodeFile codeFile = new CodeFile();
        codeFile.setFile(videoFile);
        codeFile.setFile_code(videoFile.getName());
        codeFileList.add(codeFile);

        CodeFile codeFile2 = new CodeFile();
        codeFile2.setFile(picFile);
        codeFile2.setFile_code("cover.jpg");
        codeFileList.add(codeFile2);


        String flag ="";

        // Joins tags with commas, so ["x","y","z"] becomes "x,y,z"; with no tags an empty string
        // is sent.
        if (flaglist!=null&&!flaglist.isEmpty()){
            for (int i = 0;i<flaglist.size();i++){
                if (i==0){
                    flag = flaglist.get(i);
                }else {
                    flag+=("," +flaglist.get(i));
                }
            }
        }

        String specakey ="";
        if (specainfor!=null){
            specakey = specainfor.getCodeALLID();
        }

        String r1 ="0";

        if (recommend){

            r1 ="1";
        }
        String r2 ="0";

        if (sort){

            r2 ="1";
        }

        String r3 ="0";

        if (hot){

            r3 ="1";
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.loading_dialog, root, false);//自定义对话框布局
        ProgressBar progressBar1 = inflate.findViewById(R.id.progress);
        TextView textView = inflate.findViewById(R.id.text_text);

        TextView netxt_memo = inflate.findViewById(R.id.memo);
        // The dialog is created non-cancelable before the request starts and is dismissed first in
        // the result callback, whatever the result code.
        Dialog commit_loding_dialog = DialogUIUtils.showCustomAlert(context, inflate, Gravity.CENTER, true, false).show();

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a4_put);
        // Values match the positions of NetworkConstant.Art_arr_a4_put one for one, so the hot
        // flag comes before the tags and the sort flag after the presenter id; changing either
        // array means changing both together.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), title,  categoryinfor.getCodeALLID(),specakey,r1,r3,flag,video_time_str,personinfor.getCodeALLID(),r2,memo});
        networkRequest.setCallBack((code, message) -> {
            commit_loding_dialog.dismiss();
            // On success the caller gets RESULT_OK and the screen closes, with the returned
            // data.key read afterwards.
            if (code == 0) {
                Toasty.success(context, "上传成功").show();
                setResult(RESULT_OK);
                finish();
                try {
                    JSONObject object = new JSONObject(message);
                    JSONObject data = object.getJSONObject("data");
                    String key = data.getString("key");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                Toasty.info(context, DataUtil.getJSsonMessage(message)).show();
            }
        });
        Network.putCodeFile(networkRequest,codeFileList, (tag, cur, all) -> {
            Log.i("hcc","tag="+tag+"  cur="+cur+" ALL  "+all);
            // Progress arrives through the callback and updates views, so each update is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Tag "0" shows the video upload message, any other tag the cover upload
                    // message.
                    if (tag.equals("0")){
                        netxt_memo.setText("正在上传视频中");
                    }else {
                        netxt_memo.setText("正在上传封面图片中");
                    }

                    DecimalFormat decimalFormat = new DecimalFormat("#.00");


                    // cur=30 of all=120 gives 25.0, shown as "25.00%" with the bar at 25; values
                    // under 1 are not shown, which also keeps "#.00" from printing them without a
                    // leading zero, such as ".50".
                    double cur1 = (double) cur/ (double) all*100.0;


                    Log.i("hcc","进度=="+cur1+"%");
                    if (cur1>=1){
                        String format = decimalFormat.format(cur1);
                        textView.setText(format+"%");
                        progressBar1.setProgress((int) cur1);
                    }

                }
            });

        }, getLifecycle());

    }


    private void choiceVideo() {
        ImageCameraHelper.openSelectImageJava(this, result -> {
            // One video is picked; its millisecond duration becomes whole seconds, so 125400 ms
            // gives 125.
            if (!result.isEmpty()) {
                videoFile= new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(result.get(0)));

                video_tim = result.get(0).getDuration()/1000L;
                video_time_str =  DataUtil.formatDateTime2(video_tim);
                videoTime.setText(video_time_str);
                // Once the video is prepared, the frame at second 0 becomes the cover, replacing
                // any cover picked earlier.
                VideoPicUtis.initVideo( videoFile.getPath(), false,new VideoPicUtis.InitCallback() {

                    @Override
                    public void result(String dir) {
                        setTimePic(0l);
                    }
                });
            }
            return Unit.INSTANCE;
        }, 1, null, SelectMimeType.ofVideo() );

    }



    private void setTimePic(Long cur) {
        // The field is set before the async extraction, so the time shown in the callback is the
        // latest requested value.
        cur_video_time =cur;
        Log.i("hcc","cur=="+ cur_video_time);
        // The extractor takes milliseconds, so seconds are multiplied by 1000.
        VideoPicUtis.getFirstframe(this, cur*1000L, new VideoPicUtis.PicCallback() {
            @Override
            public void picFile(File file) {
                if (file!=null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The frame area becomes visible only after the first successful
                            // extraction; picFile is swapped only on success, so a failed
                            // extraction keeps the previous cover.
                            addArtVideoVideoRela.setVisibility(View.VISIBLE);
                            picFile = file;
                            GlideUtil.GetInstans().LoadPic(picFile.getPath(), context,addArtVideoImage);
                            curPtime.setText(DataUtil.formatDateTime2(cur_video_time));
                        }
                    });

                }else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasty.info(context,"解析失败").show();
                        }
                    });
                }
            }
        });
    }

    private void choicePic() {
        ImageCameraHelper.openSelectImageJava(this, result -> {
            if (!result.isEmpty()) {
                // A picked image replaces the cover until a later seek or video pick extracts a
                // new frame.
                picFile= new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(result.get(0)));
                GlideUtil.GetInstans().LoadPic(picFile.getPath(), context,addArtVideoImage);
            }
            return Unit.INSTANCE;
        }, 1);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {

            // Only the first selected entry is used; its short name is shown while add() sends its
            // CodeALLID.
            final ArrayList<CodeInfor> infor_list = data.getParcelableArrayListExtra("infor");
            if (infor_list != null && !infor_list.isEmpty()) {
                personinfor = infor_list.get(0);
                addArtVideoPerson.setText(personinfor.getCodeName());

            }
        }


    }




    private void bindView(View view) {

        addArtVideoEdit = view.findViewById(R.id.add_art_video_edit);
        addArtVideoPerson = view.findViewById(R.id.add_art_video_person);
        addArtVideoImage = view.findViewById(R.id.add_art_video_image);
        // Views needed only for their click listener stay local; the rest are fields read later.
        TextView addArtVideoImageText = view.findViewById(R.id.add_art_video_image_text);
        RelativeLayout addArtVideoPicRela = view.findViewById(R.id.add_art_video_pic_rela);
        addArtVideoCateroryText = view.findViewById(R.id.add_art_video_caterory_text);
        LinearLayout addArtVideoCategoryLine = view.findViewById(R.id.add_art_video_category_line);
        addArtVideoSpeciaText = view.findViewById(R.id.add_art_video_specia_text);
        LinearLayout addArtVideoSpeciaLine = view.findViewById(R.id.add_art_video_specia_line);
        TextView addArtVideoAddFlag = view.findViewById(R.id.add_art_video_add_flag);
        addArtVideoFlowlayout = view.findViewById(R.id.add_art_video_flowlayout);
        addArtVideoR1 = view.findViewById(R.id.add_art_video_r1);
        addArtVideoR2 = view.findViewById(R.id.add_art_video_r2);
        addArtVideoR3 = view.findViewById(R.id.add_art_video_r3);
        TextView addArtVideoCommit = view.findViewById(R.id.add_art_video_commit);
        addArtVideoVideoRela = view.findViewById(R.id.add_art_video_video_rela);
        progressBar = view.findViewById(R.id.progress);
        videoTime = view.findViewById(R.id.video_time);
        curPtime = view.findViewById(R.id.cur_ptime);
        TextView addArtVideoChoiceVideo = view.findViewById(R.id.add_art_video_choice_video);
        root = view.findViewById(R.id.root);
        addArtVideoMemo = view.findViewById(R.id.add_art_video_memo);






        // Every clickable view goes to onClick, which switches on the view id.
        addArtVideoPerson.setOnClickListener(this::onClick);
        addArtVideoImage.setOnClickListener(this::onClick);
        addArtVideoImageText.setOnClickListener(this::onClick);
        addArtVideoPicRela.setOnClickListener(this::onClick);
        addArtVideoCategoryLine.setOnClickListener(this::onClick);
        addArtVideoSpeciaLine.setOnClickListener(this::onClick);
        addArtVideoAddFlag.setOnClickListener(this::onClick);
        addArtVideoCommit.setOnClickListener(this::onClick);
        addArtVideoChoiceVideo.setOnClickListener(this::onClick);

    }
}
