/*
 * Shows one meeting's details and lets the user sign in to it. onCreate reads the meeting key,
 * list type and user from the intent and starts an enterprise lookup. getnowtime fetches network
 * time on a worker thread, after which getdata requests the details and gives the adapter a
 * three-entry list. Sign-in starts either from a photo taken by tapping the sign row (result code
 * 121) or directly when the "sign" extra is present. uploadSign waits on the main handler until
 * meetinginfor and the location fields set by locationCallback are filled, then asks the user to
 * confirm the address and sends an Attendance PUT.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Address;
import com.baidu.location.Poi;
import com.drake.net.Net;
import com.drake.tooltip.ToastKt;
import com.drake.tooltip.dialog.BubbleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MeetingXiangQingAdapter;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.MeetingFileInfor;
import com.lorrovex.hzn.bean.MeetingInfor;
import com.lorrovex.hzn.bean.MeetingTypeInfor;
import com.lorrovex.hzn.bean.MeetingYiTi;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.bean.request.AttendanceKt;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener; initview attaches it to the tab buttons, the sign row
 * and the live button, and onClick dispatches on the view id.
 */
public class MeetingXiangQingActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton person_rt1;
    private RadioButton person_rt;
    private RadioButton liuyan_rt;
    private RadioButton biji_rt;
    private RecyclerView recy;
    Intent intent;
    private UserInfor userinfor;
    private FunctionInfor func;
    /**
     * Holds what getdata hands to MeetingXiangQingAdapter, in this order: the MeetingInfor, the
     * issues group, then the files group.
     */
    List<Object> list;
    /**
     * The list this screen was opened from: "put" and "my" each get their own layout and behaviour
     * in initview, onCreate and getdata.
     */
    private String meetingType = "";
    private Context context;
    private String meetingkey = "";
    private String meetingtitle = "";
    /**
     * Stays null until getdata parses a response; onClick and uploadSign check for null so that
     * taps or sign attempts made before loading finishes do nothing or wait.
     */
    MeetingInfor meetinginfor;
    private LinearLayout huiyi_line, sign_line;
    private ImageView sign_image;
    private TextView sign_text, huiyi_commit;
    /**
     * Network time written by the worker thread in getnowtime before getdata is posted, so getdata
     * can read it.
     */
    String nowtime = "";
    /**
     * Intent extra; the value "sign" makes onCreate start uploadSign without a photo.
     */
    String is_sign = "";
    /**
     * One dialog shared by both waiting phases of sign-in: gathering the meeting type and
     * location, and submitting. uploadSign changes its title to match the phase.
     */
    BubbleDialog signWaitingPopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_xiangqing);
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        meetingType = getIntent().getStringExtra("meetingtype");
        meetingkey = getIntent().getStringExtra("meetingkey");
        meetingtitle = getIntent().getStringExtra("meetingtitle");
        is_sign = getIntent().getStringExtra("sign");
        context = this;
        // Built before handler is assigned on the next lines; this works because the cancel
        // listener reads the handler field only when the dialog is cancelled.
        signWaitingPopup = new BubbleDialog(this, "");
        signWaitingPopup.setCanceledOnTouchOutside(false);
        // Backing out of the wait ends the sign-in polling; signing in again starts it anew.
        signWaitingPopup.setOnCancelListener(dialog -> handler.removeCallbacksAndMessages(null));
        // Bound to the main looper, so every delayed uploadSign retry runs on the UI thread, the
        // same thread that writes the location fields.
        handler= new Handler(Looper.getMainLooper());
        setaddImage(R.mipmap.erweima1);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // The header image opens a QR screen for this meeting; the payload is the meeting
                // key with a fixed prefix, passed through DataUtil.Encryptnew.
                startActivity(new Intent(context, ErweimaActivity.class).putExtra("uri", DataUtil.Encryptnew("HYQD▦" + meetingkey)).putExtra("type", "1"));
            }
        });
        setTitle("会议详情");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Runs at the same time as the detail load; its result is written onto userinfor and is
        // not awaited by anything on this screen.
        GetEnterprise();
        initview();
        if(meetingType.equals("put")){

        } else {
            if(meetingType.equals("my")) {
                // Location is requested only for the "my" list, and this callback is what fills
                // lat, lgt and locationAddress for uploadSign.
                ActivityExtensionKt.requestLocalPosition(this,locationCallback);
            }
        }
        // The null check is needed because getStringExtra returns null when the extra is absent.
        if(is_sign!=null && is_sign.equals("sign")) uploadSign();
    }

    /**
     * Binds views and sets visibility by list type. It also calls getnowtime, which indirectly
     * starts the detail request, so recy must have its layout manager before that request returns.
     */
    private void initview() {
        person_rt1 = (RadioButton) findViewById(R.id.person_rt1);
        person_rt = (RadioButton) findViewById(R.id.person_rt);
        liuyan_rt = (RadioButton) findViewById(R.id.liuyan_rt);
        biji_rt = (RadioButton) findViewById(R.id.biji_rt);
        recy = (RecyclerView) findViewById(R.id.huiyi_recy);
        huiyi_line = (LinearLayout) findViewById(R.id.huiyi_line);
        sign_line = (LinearLayout) findViewById(R.id.sign_line);
        sign_image = (ImageView) findViewById(R.id.huiyi_sign_image);
        sign_text = (TextView) findViewById(R.id.huiyi_sign_text);
        huiyi_commit = (TextView) findViewById(R.id.huiyi_commit);

        recy.setLayoutManager(new LinearLayoutManager(context));

        getnowtime();

        liuyan_rt.setOnClickListener(this);
        person_rt.setOnClickListener(this);
        biji_rt.setOnClickListener(this);
        sign_line.setOnClickListener(this);
        person_rt1.setOnClickListener(this);
        huiyi_commit.setOnClickListener(this);

        // The "put" list hides the sign/functions block and shows a separate people button; "my"
        // does the reverse. person_rt and person_rt1 open the same screen.
        if (meetingType.equals("put")) {
            huiyi_line.setVisibility(View.GONE);
            person_rt1.setVisibility(View.VISIBLE);
        } else {
            if (meetingType.equals("my")) {
                setGoneAdd(false,false,"");
                huiyi_line.setVisibility(View.VISIBLE);
                person_rt1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the relation key, module key and meeting key. On state "0" it parses the first element
     * of "data" into meetinginfor and two MeetingTypeInfor groups; any other state shows a toast
     * and closes the screen.
     */
    private void getdata() {
        showdialog("获取数据中....");
        FormBody formBody = new FormBody.Builder().
                add(OkHttpConstparas.GetMeetingDetail_Arr[0], userinfor.getRelKey()).
                add(OkHttpConstparas.GetMeetingDetail_Arr[1], func.getModuleKey()).
                add(OkHttpConstparas.GetMeetingDetail_Arr[2], meetingkey).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMeetingDetail, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String state, String pc, String cs) {
                dismissDialog();
                if (state.equals("0")) {
                    list = new ArrayList<>();
                    meetinginfor = new MeetingInfor();

                    MeetingTypeInfor meetingTypeInfor = new MeetingTypeInfor();//议题
                    MeetingTypeInfor meetingTypeInfor1 = new MeetingTypeInfor();//附件
                    // Each group is tagged with its type even when its array is empty, so the
                    // adapter always receives three entries; an empty group just has no list set.
                    meetingTypeInfor.setMeetingtype("yiti");
                    meetingTypeInfor1.setMeetingtype("file");

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // If "data" is an empty array, nothing is shown and the screen stays open
                        // without an adapter.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("issues");//议题
                            JSONArray jsonArray2 = jsonObject1.getJSONArray("files");//附件
                            // This is the same element as jsonObject1; the issue and file arrays
                            // and the scalar fields all come from data[0].
                            JSONObject jsonObject2 = jsonArray.getJSONObject(0);
                            meetinginfor.setTitle(jsonObject2.optString("title"));
                            meetinginfor.setStart(jsonObject2.optString("start"));
                            meetinginfor.setEnd(jsonObject2.optString("end"));
                            meetinginfor.setAddress(jsonObject2.optString("address"));
                            meetinginfor.setHostkey(jsonObject2.optString("hostkey"));
                            meetinginfor.setHostname(jsonObject2.optString("hostname"));
                            meetinginfor.setPushname(jsonObject2.optString("pushname"));
                            meetinginfor.setPushtime(jsonObject2.optString("pushtime"));
                            meetinginfor.setOther(jsonObject2.optString("other"));
                            meetinginfor.setMemo(jsonObject2.optString("memo"));
                            meetinginfor.setSigntype(jsonObject2.optString("signtype"));
                            // From here on getString and getJSONArray are used instead of
                            // optString, so a missing isQcode, meetingType, live, url, pushkey or
                            // images key throws, is caught below, and closes the screen.
                            meetinginfor.setIsQcode(jsonObject2.getString("isQcode"));
                            meetinginfor.setMeetingType(jsonObject2.getString("meetingType"));
                            meetinginfor.setLive(jsonObject2.getString("live"));
                            meetinginfor.setUrl(jsonObject2.getString("url"));
                            meetinginfor.setPushkey(jsonObject2.getString("pushkey"));

                            JSONArray ims_array = jsonObject2.getJSONArray("images");
                            Gson g1 = new Gson();
                            List<String> json_list = null;
                            json_list = g1.fromJson(ims_array.toString(), new TypeToken<List<String>>() {
                            }.getType());
                            meetinginfor.setPic_list(json_list);

                            // The sign row starts as signed only when signtype is "1"; in the
                            // unsigned case the time difference to the start time is only logged.
                            if (meetinginfor.getSigntype().equals("1")) {
                                sign_image.setImageResource(R.mipmap.meeting_yesphoto);
                                sign_text.setText("已签到");
                                sign_text.setTextColor(getResources().getColor(R.color.bulue));
                            } else {
                                sign_text.setText("未签到");
                                Log.i("hc","deleee=="+DataUtil.getDatecha6(nowtime,meetinginfor.getStart()));
                            }

                            if (meetingType.equals("put")) {
                                // Only the "put" list changes the header image based on isQcode,
                                // and it does so only once details have loaded.
                                if (meetinginfor.getIsQcode().equals("02")) {
                                    setGoneAdd(true,false,"");
                                } else {
                                    setGoneAdd(false,false,"");
                                }
                            }

                            if (meetinginfor.getMeetingType().equals("02")) {//直播
                                huiyi_commit.setVisibility(View.VISIBLE);
                                // The live button label depends on the viewer: it reads "start
                                // broadcast" when pushkey matches the user's teaKey and "watch"
                                // otherwise. onClick repeats the same comparison to choose the
                                // screen.
                                if (meetinginfor.getPushkey().equals(userinfor.getTeaKey())) {
                                    huiyi_commit.setText("我要开播");
                                } else {
                                    huiyi_commit.setText("观看直播");
                                }
                            } else {
                                huiyi_commit.setVisibility(View.GONE);
                            }

                            if (jsonArray2 != null && jsonArray2.length() > 0) {
                                Gson g = new Gson();
                                List<MeetingFileInfor> mer_list = null;
                                mer_list = g.fromJson(jsonArray2.toString(), new TypeToken<List<MeetingFileInfor>>() {
                                }.getType());
                                List<Object> list2 = new ArrayList<>();
                                list2.addAll(mer_list);
                                // The group list is set only when Gson returned at least one file.
                                // For example, "files":[] leaves meetingTypeInfor1 with type
                                // "file" and no list.
                                if (list2.size() > 0) {
                                    meetingTypeInfor1.setList(list2);
                                }
                            }

                            if (jsonArray1 != null && jsonArray1.length() > 0) {
                                Gson g = new Gson();
                                List<MeetingYiTi> mer_list = null;
                                mer_list = g.fromJson(jsonArray1.toString(), new TypeToken<List<MeetingYiTi>>() {
                                }.getType());
                                List<Object> list2 = new ArrayList<>();
                                list2.addAll(mer_list);
                                if (mer_list != null && mer_list.size() > 0) {
                                    meetingTypeInfor.setList(list2);
                                }
                            }

                            list.add(meetinginfor);
                            list.add(meetingTypeInfor);
                            list.add(meetingTypeInfor1);
                            // A new adapter is attached on every successful load rather than the
                            // data being updated in place.
                            recy.setAdapter(new MeetingXiangQingAdapter(MeetingXiangQingActivity.this, list));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toasty.info(context, "解析失败").show();
                        // A parse failure closes the screen instead of leaving a half-filled view.
                        finish();
                    }
                } else {
                    Toasty.info(context, "获取失败").show();
                    finish();
                }
            }
        }, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_rt:
                intent = new Intent(this, MeetingPeople.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("meetingkey", meetingkey);
                startActivity(intent);
                break;
            case R.id.person_rt1:
                intent = new Intent(this, MeetingPeople.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("meetingkey", meetingkey);
                startActivity(intent);
                break;
            case R.id.liuyan_rt:
                intent = new Intent(this, MeetingLiuyanActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("meetingkey", meetingkey);
                startActivity(intent);
                break;
            case R.id.biji_rt:
                intent = new Intent(this, MeetingBiJiActivity.class);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("func", func);
                intent.putExtra("meetingkey", meetingkey);
                intent.putExtra("meetingtitle", meetingtitle);
                startActivity(intent);
                break;
            // Ignored until details are loaded. When not in QR mode and not yet signed, it takes a
            // photo whose result comes back as request 121. When in QR mode and unsigned, it only
            // shows a toast. When already signed, it does nothing.
            case R.id.sign_line://签到
                if (meetinginfor != null) {
                    if (!meetinginfor.getIsQcode().equals("02") && !meetinginfor.getSigntype().equals("1")) {//02是二维码签到,1是已签到
                        // The returned file is kept so that onActivityResult can compress and
                        // upload it once the camera returns.
                        signFile  = DataUtil.takePicture(MeetingXiangQingActivity.this, 121);
                    } else {
                        if (meetinginfor.getIsQcode().equals("02") && !meetinginfor.getSigntype().equals("1")) {
                            Toasty.info(context, "请扫描二维码进行签到").show();
                        }
                    }
                }
                break;
            case R.id.huiyi_commit://直播连接

                if (meetinginfor != null) {
                    // The user whose teaKey equals pushkey opens the broadcast setup screen;
                    // everyone else opens the player. Both screens receive the meeting's live key.
                    if (meetinginfor.getPushkey().equals(userinfor.getTeaKey())) {//开播
                        Intent i = new Intent(context, AddLiveRoomActivity.class);
                        LiveChannelsInfor liveinfor = new LiveChannelsInfor();
                        // The setup screen receives a LiveChannelsInfor whose only field set here
                        // is the fixed id "01".
                        liveinfor.setId("01");
                        i.putExtra("infor", liveinfor);
                        i.putExtra("userinfor", userinfor);
                        i.putExtra("key", meetinginfor.getLive());
                        startActivity(i);
                    } else {
                        intent = new Intent(context, LivePalyActivity.class);
                        intent.putExtra("userinfor", userinfor);
                        intent.putExtra("key", meetinginfor.getLive());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Chains the two loads: getdata runs on the UI thread only after getNetDateTime returns. If
     * that call throws, the exception is logged and getdata is not called.
     */
    public void getnowtime() {
        // fetch the network time off the main thread, then load the meeting details
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    nowtime = DataUtil.getNetDateTime();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getdata();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers the permission chain: 122 is the camera permission, which may go on to request
        // storage as 123. When each needed grant is present, the photo is taken with result code
        // 121; a denial shows a toast and stops the chain.
        if (requestCode == 122) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After camera permission is granted, storage is requested only if it is still
                // missing; otherwise the photo is taken straight away.
                if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MeetingXiangQingActivity.this)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            123);
                } else {
                    signFile = DataUtil.takePicture(MeetingXiangQingActivity.this, 121);
                }
            } else {
                Toasty.error(context, "你的照相权限已经被禁止,到设置开启之后再进行使用").show();
            }
        } else if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                signFile = DataUtil.takePicture(MeetingXiangQingActivity.this, 121);
            } else {
                Toasty.error(context, "你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }

    /**
     * Called by the location helper with longitude, latitude, address, city and nearby POIs. It
     * hops to the UI thread to store them as strings together with an address picked by
     * recentlyAddress. The Kotlin Unit return is satisfied with null.
     */
    private final Function5<Double, Double, Address, String, List<Poi>, Unit> locationCallback = (lgt,lat,address,city,pois) -> {
        runOnUiThread(()->{
            // Doubles are stored with string concatenation, for example 121.5 becomes "121.5".
            // uploadSign treats an empty string as "no fix yet".
            this.lgt = lgt+"";
            this.lat = lat+"";
            locationAddress = ActivityExtensionKt.recentlyAddress(address,pois);
        });
        return null;
    };
    Handler handler;
    String locationAddress = "", lat = "", lgt = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the location helper first, with the same callback, before the
        // photo check below.
        ActivityExtensionKt.requestLocalPositionHandlerActivityResult(this,requestCode,locationCallback);
        // A resultCode of 0 is RESULT_CANCELED, so any other result with request 121 counts as a
        // taken photo.
        if(requestCode == 121 && resultCode != 0){
            if(signFile != null){
                // The photo is replaced by its compressed copy before upload, so the Attendance
                // request sends the compressed file.
                signFile = CompressHelper.getDefault(context).compressToFile(signFile);
                uploadSign();
            }else{
                Toasty.error(this,"签到相片获取失败").show();
            }
        }
    }

    /**
     * Photo set by takePicture. It stays null on the direct "sign" path, in which case uploadSign
     * sends no file part.
     */
    File signFile;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sign-in polling below runs on the main looper, not on this screen, so it stops here.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sign-in entry point, reached both from the photo result (request 121) and directly from
     * onCreate when the "sign" extra is "sign". It keeps re-posting itself on the main handler
     * every 500 ms until the meeting details and a location fix are both present, so it can be
     * called before getdata or the location callback has finished; onDestroy stops it.
     */
    private void uploadSign(){
        // Without a meeting key there is nothing to sign, so it stops before showing any dialog or
        // scheduling a retry.
        if(meetingkey == null || meetingkey.isEmpty()){
            ToastKt.longToast("会议记录异常");
            return;
        }
        // On a 500 ms retry the dialog is already showing, so only its title changes below and it
        // is not shown again.
        if(!signWaitingPopup.isShowing()){
            signWaitingPopup.setTitle("获取信息中");
            signWaitingPopup.show();
        }
        // An empty meetingType string ends sign-in for good, while a null meetinginfor or null
        // type falls through to the retry below. For example, "" stops here, but details that have
        // not loaded yet keep polling.
        if(meetinginfor != null && meetinginfor.getMeetingType() != null && meetinginfor.getMeetingType().isEmpty()){
            if(signWaitingPopup.isShowing()){
                signWaitingPopup.dismiss();
            }
            Toasty.info(this,"未配置会议类型").show();
            return;
        }
        if(meetinginfor == null || meetinginfor.getMeetingType() == null){
            signWaitingPopup.updateTitle("获取会议类型中");
            handler.postDelayed(this::uploadSign,500);
            return;
        }
        // All three location values start as "" and are set only by locationCallback. That
        // callback is registered only when meetingType is "my", so for other types this loop keeps
        // polling every 500 ms until the screen is destroyed.
        if(locationAddress == null || locationAddress.isEmpty() || lat == null || lat.isEmpty() || lgt == null || lgt.isEmpty()){
            signWaitingPopup.updateTitle("获取定位中");
            handler.postDelayed(this::uploadSign,500);
            return;
        }
        // Both inputs are ready: the wait dialog closes before the confirmation card shows the
        // resolved address.
        if(signWaitingPopup.isShowing()){
            signWaitingPopup.dismiss();
        }

        new BottomCardAskPopup(this)
                .show(config-> {
                    config.setTitle("当前位置信息");
                    config.setContext(locationAddress);
                    config.setBackPressEnable(true);
                    config.setOutSideDismiss(false);
                    config.setConfirm("提交签到");
                    // Runs when the card is answered. b is true for the confirm button. The
                    // meeting type is mapped before b is checked: "01" becomes "5", "03" becomes
                    // "6", and any other type shows a toast and sends nothing.
                    config.setCallback(b -> {
                        String attendanceType;
                        if (meetinginfor.getMeetingType().equals("01")) {//平台
                            attendanceType = "5";
                        } else if (meetinginfor.getMeetingType().equals("03")) {
                            attendanceType = "6";
                        } else {
                            ToastKt.longToast("未知会议类型");
                            return null;
                        }
                        if(b) {
                            signWaitingPopup.setTitle("提交签到中");
                            signWaitingPopup.show();
                            // Fields are filled by AttendanceKt.attendance0Put from the same lat,
                            // lgt and address values shown on the card, plus the mapped type.
                            Net.put("Attendance", null, request -> {
                                AttendanceKt.attendance0Put(request, userinfor.getRelKey(), "", lat, lgt, meetingkey,locationAddress, attendanceType);
                                if(signFile != null) request.param("file", signFile);
                                return null;
                            }).enqueue(new Callback() {

                                @Override
                                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                    runOnUiThread(()->{
                                        signWaitingPopup.dismiss();
                                        ToastKt.longToast("数据解析异常");
                                    });
                                }

                                @Override
                                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                    // OkHttp callbacks arrive off the main thread, so the body is
                                    // read here, and dismissing the dialog and touching the views
                                    // is moved back onto the UI thread.
                                    String body;
                                    // A failure while reading the body goes through onFailure, so
                                    // the dialog is closed and a toast is shown in both failure
                                    // cases.
                                    try { body = response.body().string(); } catch (IOException e) { onFailure(call, e); return; }
                                    runOnUiThread(()->{
                                        signWaitingPopup.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(body);
                                            ToastKt.longToast(jsonObject.optString("message"));
                                            // Whatever the code, the server's message is shown.
                                            // Only code 0 marks the row as signed and removes its
                                            // click listener, which blocks a second photo sign-in
                                            // from this screen.
                                            if(jsonObject.optInt("code") == 0){
                                                sign_image.setImageResource(R.mipmap.meeting_yesphoto);
                                                sign_text.setText("已签到");
                                                sign_line.setOnClickListener(null);
                                                sign_text.setTextColor(getResources().getColor(R.color.bulue));
                                            }
                                        } catch (Exception e) { ToastKt.longToast("数据解析异常"); }
                                    });
                                }
                            });
                        }
                        return null;
                    });
                    return null;
                });
    }

    /**
     * Posts the relation key and, on state "0", copies enterpriseNo into userinfor's
     * teaEnterpriseKey. It is skipped when userinfor is null, and a failure or parse error changes
     * nothing and shows nothing.
     */
    public void GetEnterprise() {
        if (userinfor != null) {
            FormBody formBody = new FormBody.Builder().
                    add(OkHttpConstparas.EnterpriseInfo_Arr[0], userinfor.getRelKey()).
                    build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, formBody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String str, String state, String pc, String cs) {
                    if (state.equals("0")) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            String string = jsonObject.getString("enterpriseNo");
                            userinfor.setTeaEnterpriseKey(string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, context, true);
        }
    }
}
