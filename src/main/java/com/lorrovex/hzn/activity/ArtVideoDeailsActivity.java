/*
 * Shows the details of one video record, which arrives in the launching Intent under "infor", and
 * lets the user play it, open an edit screen or delete it on the server. The "type" extra decides
 * whether edit and delete are offered. onCreate binds the views first, then sets up the title bar,
 * then fills the labels and counters from the record. A successful edit replaces the held record
 * and redraws the screen. A successful delete closes the screen. Both set RESULT_OK on this
 * activity, so the caller can tell that the record changed.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

//视频详情
public class ArtVideoDeailsActivity extends BaseActivity {
    private ImageView artVideoDeailsImage;
    private TextView artVideoDeailsName;
    private TextView artVideoDeailsPerson;
    private TextView artVideoDeailsCaterogy;
    private TextView artVideoDeailsSpe;
    private TextView artVideoDeailsPay;
    private TextView artVideoDeailsZan;
    private TextView artVideoDeailsShouchang;
    private TextView artVideoDeailsComplment;
    private TextView artVideoDeailsPlay;
    private TextView artVideoDeailsDelete;
    private TextView artVideoDeailsModify;
    private RelativeLayout relative;
    private TextView artVideoDeailsMemo;
    private View mRelative;
    private View mArtVideoDeailsDelete;
    private View mArtVideoDeailsModify;

    /**
     * Fetched once in onCreate; its relKey is the first value sent by deleteInfor.
     */
    UserInfor userInfor;
    /**
     * The record on screen; replaced by the edited copy returned from ArtVideoModifyActivity.
     */
    ArtVideoInfor infor;
    Context context;
    /**
     * Null when the "type" extra is absent; only the value "s" changes behaviour.
     */
    String showType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_video_deails);
        // Must run before initview and setDataToUi, because both use the view fields that bindView
        // assigns.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        infor=getIntent().getParcelableExtra("infor");
        showType=getIntent().getStringExtra("type");
        context=this;

        initview();
        setDataToUi();
    }

    private void initview() {
        // With "s", edit and delete are hidden so the record can only be viewed and played. A null
        // or any other value, including a missing extra, shows both buttons. The null check comes
        // first so that equals is never called on null.
        if (showType!=null&&showType.equals("s")){
            artVideoDeailsModify.setVisibility(View.GONE);
            artVideoDeailsDelete.setVisibility(View.GONE);
        }else {
            artVideoDeailsModify.setVisibility(View.VISIBLE);
            artVideoDeailsDelete.setVisibility(View.VISIBLE);
        }
        //返回按钮 接口回调
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                ArtVideoDeailsActivity.this.finish();
            }
        });
        setTitle("视频详情");
        setGoneAdd(false,false,"");
    }

    /**
     * Returns without touching any view when no record was passed, so the layout keeps its default
     * text. It also runs again after an edit. The picture, topic and intro are set only when
     * present, so a record without them leaves whatever the views already show.
     */
    private void setDataToUi() {
        if (infor==null){
            return;
        }
        if (infor.getPictrue()!=null){
            GlideUtil.GetInstans().LoadPic(infor.getPictrue(),context,artVideoDeailsImage);
        }
        artVideoDeailsName.setText(infor.getName());
        artVideoDeailsPerson.setText(infor.getTeacherName());
        artVideoDeailsCaterogy.setText(infor.getChannelName());
        if (infor.getTopicName()!=null){
            artVideoDeailsSpe.setText(infor.getTopicName());
        }
        if (!TextUtils.isEmpty(infor.getIntro())){
            artVideoDeailsMemo.setText(infor.getIntro());
        }
        // Appending "" turns each count into a String, so setText receives text rather than a
        // number.
        artVideoDeailsPay.setText(infor.getPayCount()+"");
        artVideoDeailsZan.setText(infor.getGoodCount()+"");
        artVideoDeailsShouchang.setText(infor.getFavouriteCount()+"");
        artVideoDeailsComplment.setText(infor.getCommentCount()+"");
        artVideoDeailsPlay.setText(infor.getViewCount()+"");
    }


    /**
     * Shared handler for the three clickable views wired in bindView; it picks the action by view
     * id.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.relative) {
            // The player gets the video address under "uri" and the title under "name".
            startActivity(new Intent(context,VideoPlayGSTYActivity.class)
                    .putExtra("uri",infor.getUrl()).putExtra("name",infor.getName()));
        } else if (id == R.id.art_video_deails_delete) {
            // Deletion runs only when the dialog reports true, that is, when the user confirms.
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该视频", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean boo) {
                    if (boo){
                        deleteInfor();
                    }
                }
            });
        } else if (id == R.id.art_video_deails_modify) {
            // Request code 101 must match the check in onActivityResult, or the edited record
            // would be ignored.
            startActivityForResult(new Intent(context,ArtVideoModifyActivity.class)
                    .putExtra("infor",infor),101);
        }
    }

    /**
     * Sends action 6 to "Art" with the keys Art_arr_a6, and the values in the same order: user
     * relKey, then record id. The request's own loading indicator is turned off. The dialog opened
     * here is dismissed in the callback whatever the code is. A code of 0 counts as success. Any
     * other code shows a failure toast and keeps the screen open.
     */
    private void deleteInfor() {
        showdialog("正在删除中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(6);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a6);
        request.setValues(new String[]{userInfor.getRelKey(),infor.getId()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(final int code, final String result) {
                dismissDialog();
                if (code==0){
                    Toasty.success(context,"删除成功").show();
                    setResult(RESULT_OK);
                    finish();
                }else {
                    Toasty.info(context,"删除失败").show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit from request 101 is handled. A cancelled edit leaves the current
        // record and result untouched. Setting RESULT_OK here passes the change on to whoever
        // opened this screen.
        if (requestCode==101&&resultCode==RESULT_OK){
            infor=data.getParcelableExtra("infor");
            setDataToUi();
            setResult(RESULT_OK);
        }
    }

    /**
     * The play area, delete and modify views are looked up twice, once typed and once as plain
     * View. Click listeners go on the plain copies, and all three forward to onClick.
     */
    private void bindView(View view) {
        artVideoDeailsImage = (ImageView) view.findViewById(R.id.art_video_deails_image);
        artVideoDeailsName = (TextView) view.findViewById(R.id.art_video_deails_name);
        artVideoDeailsPerson = (TextView) view.findViewById(R.id.art_video_deails_person);
        artVideoDeailsCaterogy = (TextView) view.findViewById(R.id.art_video_deails_caterogy);
        artVideoDeailsSpe = (TextView) view.findViewById(R.id.art_video_deails_spe);
        artVideoDeailsPay = (TextView) view.findViewById(R.id.art_video_deails_pay);
        artVideoDeailsZan = (TextView) view.findViewById(R.id.art_video_deails_zan);
        artVideoDeailsShouchang = (TextView) view.findViewById(R.id.art_video_deails_shouchang);
        artVideoDeailsComplment = (TextView) view.findViewById(R.id.art_video_deails_complment);
        artVideoDeailsPlay = (TextView) view.findViewById(R.id.art_video_deails_play);
        artVideoDeailsDelete = (TextView) view.findViewById(R.id.art_video_deails_delete);
        artVideoDeailsModify = (TextView) view.findViewById(R.id.art_video_deails_modify);
        relative = (RelativeLayout) view.findViewById(R.id.relative);
        artVideoDeailsMemo = (TextView) view.findViewById(R.id.art_video_deails_memo);
        mRelative = view.findViewById(R.id.relative);
        mArtVideoDeailsDelete = view.findViewById(R.id.art_video_deails_delete);
        mArtVideoDeailsModify = view.findViewById(R.id.art_video_deails_modify);
        mRelative.setOnClickListener(view1 -> onClick(view1));
        mArtVideoDeailsDelete.setOnClickListener(view1 -> onClick(view1));
        mArtVideoDeailsModify.setOnClickListener(view1 -> onClick(view1));
    }
}
