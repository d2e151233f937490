/*
 * Shows the details of one electronic school card and offers five actions on it: dial its phone
 * number, start a video or voice call, open the message page, or cancel the card. onCreate reads
 * the card and the current user from the intent, and initview binds the views and fills them from
 * the card. onClick routes each button by view ID, either to callto with a type string or straight
 * to an activity or dialog. Cancelling posts the card's elecKey to the server and, on success,
 * returns RESULT_OK and closes this screen.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.garrano.hclibrary.Chat.VoiceActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class SchoolCardXiangqingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The card and user fields are read once in onCreate and then used by every click action. The
     * view fields are bound in initview.
     */
    private TextView time,delete,name,class_name,tel,call_tel,call_liuyan,call_video,call_voice;
    private SchoolCardInfor infor;
    private UserInfor userInfor;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_xiangqing);
        // Both extras are read before initview, because initview fills the views from the card and
        // the click handlers need both objects.
        infor=getIntent().getParcelableExtra("infor");
        userInfor=getIntent().getParcelableExtra("userinfor");
        // The activity itself serves as the context for the dialogs, toasts, intents and network
        // calls below.
        context=this;
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
    setTitle("详情");
    setGoneAdd(false,false,"");
    time=findViewById(R.id.cardxiangqing_time);
    delete=findViewById(R.id.cardxiangqing_delete);
    name=findViewById(R.id.cardxiangqing_name);
    class_name=findViewById(R.id.cardxiangqing_class);
    tel=findViewById(R.id.cardxiangqing_tel);
    call_tel=findViewById(R.id.cardxiangqing_calltel);
    call_video=findViewById(R.id.cardxiangqing_callvideo);
    call_voice=findViewById(R.id.cardxiangqing_callvoice);
    call_liuyan=findViewById(R.id.cardxiangqing_calllliuyan);
    // Only these five views get click listeners, and onClick tells them apart by view ID.
    call_tel.setOnClickListener(this);
    call_liuyan.setOnClickListener(this);
    call_voice.setOnClickListener(this);
    call_video.setOnClickListener(this);
    delete.setOnClickListener(this);
        time.setText(infor.getCreatedTime());
        name.setText(infor.getStudentName());
        class_name.setText(infor.getStudentOrgName());
        tel.setText(infor.getTelephone());
    // When no card was passed in, the activity closes instead of staying on an empty detail
    // screen.
    if (infor!=null){
        time.setText(infor.getCreatedTime());
        name.setText(infor.getStudentName());
        class_name.setText(infor.getStudentOrgName());
        tel.setText(infor.getTelephone());
    }else {
        finish();
    }
    }

    /**
     * Handles three type strings: "tel", "videocall" and "voicecall". Any other string falls
     * through every branch and does nothing.
     */
    public void callto(String type){
        if (type.equals("tel")){
            // A null or empty number skips the dialog and only shows an info toast.
            if (infor.getTelephone() != null && !infor.getTelephone().equals("")) {
                // Asks for confirmation first. The callback gets true only when the confirm button
                // is chosen, so cancelling the dialog does nothing.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + infor.getTelephone() + "号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean result) {
                        if (result) {
                            // With CALL_PHONE granted, this opens the dialer through ACTION_DIAL
                            // with a tel URI, for example "tel:12345" for the number 12345.
                            // Otherwise it requests the permission with request code 121 and does
                            // not dial in this pass.
                            if (DataUtil.checkPermission(Manifest.permission.CALL_PHONE, SchoolCardXiangqingActivity.this)) {
                                Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse( "tel:" + infor.getTelephone()));
                                startActivity(phone);
                            } else {
                                //权限还没有授予，在这里申请权限
                                ActivityCompat.requestPermissions(SchoolCardXiangqingActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 121);
                            }

                        }
                    }
                });
            } else {
                Toasty.info(context, "当前没有电话号码").show();
            }
        }else if (type.equals("videocall")){
            // The video call goes from the current user's key to the card's elecKey, which is also
            // put in memo. Device is empty, type "1" marks video and push type is "P2D".
            // VideoActivity receives the object as "infor", plus "type" set to "go" for an
            // outgoing call.
            CallInfor callInfor=new CallInfor();
            callInfor.setFrom(userInfor.getUserKey());//当前用户
            callInfor.setTo(infor.getElecKey());
            callInfor.setTo_name(infor.getStudentName());
            callInfor.setDevice("");
            callInfor.setMemo(infor.getElecKey());//电子卡号
            callInfor.setRelkey(userInfor.getRelKey());
            callInfor.setType("1");//1 为视频 0为音频
            callInfor.setPush_type("P2D");
            Intent intent=new Intent(context,VideoActivity.class).putExtra("infor",callInfor).putExtra("type","go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if (type.equals("voicecall")){
            // This is the same setup as the video branch, except for type "0" and the
            // VoiceActivity target.
            CallInfor callInfor=new CallInfor();
            callInfor.setFrom(userInfor.getUserKey());//当前用户
            callInfor.setTo(infor.getElecKey());
            callInfor.setTo_name(infor.getStudentName());
            callInfor.setDevice("");
            callInfor.setMemo(infor.getElecKey());//电子卡号
            callInfor.setRelkey(userInfor.getRelKey());
            callInfor.setType("0");//1 为视频 0为音频
            callInfor.setPush_type("P2D");
            Intent intent=new Intent(context,VoiceActivity.class).putExtra("infor",callInfor).putExtra("type","go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cardxiangqing_calllliuyan:
                // The message page takes an ArrayList extra named "list", so the single card is
                // wrapped in a one-element ArrayList. The cast holds because the list really is an
                // ArrayList of a Parcelable type.
                List<SchoolCardInfor> list=new ArrayList<>();
                list.add(infor);
                startActivity(new Intent(context,SchoolCradLiuyanActivty.class).putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>) list).putExtra("userinfor",userInfor));
                break;
            case R.id.cardxiangqing_calltel:
                callto("tel");
                break;
            case R.id.cardxiangqing_callvideo:
                callto("videocall");
                break;
            case R.id.cardxiangqing_callvoice:
                callto("voicecall");
                break;
                case R.id.cardxiangqing_delete:
                    // Cancelling the card also needs confirmation. No request is sent unless the
                    // confirm button is chosen.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否注销校牌", "确定", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean result) {
                           if (result){
                               // A progress dialog stays up for the request. The callback
                               // dismisses it first, whatever the outcome.
                               showdialog("正在上传数据");
                               // The form carries a single field: the card's elecKey, under the
                               // first key name in CancellationECard_Arr.
                               FormBody oktpassword= new FormBody.Builder()
                                       .add(OkHttpConstparas.CancellationECard_Arr[0], infor.getElecKey())
                                       .build();
                               OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.CancellationECard, oktpassword, new OkHttpNetWork.ReturnStr() {
                                   @Override
                                   public void setStr(String strs, String type, String mesg, String msg) {
                                       dismissDialog();
                                       // Type "0" means success: the server message is shown,
                                       // RESULT_OK is set and the screen closes. On any other type
                                       // the message is shown as info and the screen stays open.
                                       if (type.equals("0")) {
                                           Toasty.success(context, mesg).show();
                                           setResult(RESULT_OK);
                                           finish();
                                       } else {
                                           Toasty.info(context, mesg).show();
                                       }
                                   }
                               }, context, true);
                           }
                        }
                    });
                        break;
        }
    }
}
