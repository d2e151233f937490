/*
 * Plays a live stream whose details are fetched by key, and reports to the server whether the
 * viewer is in the room. onCreate reads the user and the live key from the intent and requests the
 * details; only a successful reply with at least one entry sets up and starts the player through
 * init. onResume and onPause send state "1" and "0" through setstate. A back press first leaves
 * landscape before closing.
 */
package com.lorrovex.hzn.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LivePlayInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import es.dmoral.toasty.Toasty;

import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivePalyActivity extends BaseActivity {
    private StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * Filled from the first entry of the detail reply; it stays empty until that reply arrives.
     */
    String video_uri="";

    UserInfor userInfor;
    String livekey="";
    LivePlayInfor livePlayInfor;
    /**
     * Sent as the room state by setstate; onResume and onPause overwrite it before each send.
     */
    String state="1";//默认是进入房间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        bindView(getWindow().getDecorView());

        setHead_line(false);
        // Both values come from the launching intent, and both requests read userInfor, so it must
        // be present.
        userInfor = getIntent().getParcelableExtra("userinfor");
        livekey=getIntent().getStringExtra("key");

        getdata();
    }

    /**
     * Must run only after livePlayInfor and video_uri are set, since it reads the title and URL;
     * it also creates orientationUtils, which is why the later callbacks check it for null.
     */
    private void init() {
        //增加title
        videoPlayer.setUp(video_uri, true, livePlayInfor.getLiveTitle());

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        videoPlayer.setThumbImageView(imageView);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        videoPlayer.setBottomProgressBarDrawable(null);//设置进度条

        videoPlayer.setIsTouchWiget(true);//是否可以滑动调整

        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());//设置返回按键功能

        videoPlayer.startPlayLogic();

    }

    /**
     * Action 3 on the "Live" endpoint with the enterprise key and live key; on code 0 the "data"
     * array is parsed into LivePlayInfor objects, otherwise the server's message is shown as a
     * toast.
     */
    private void getdata(){//直播详情
        NetworkRequest networkRequest=new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a3);
        networkRequest.setValues(new String[]{userInfor.getTeaEnterpriseKey(),livekey});
        networkRequest.setCallBack((code, response) -> {
            if(code==0){
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    Gson gson=new Gson();
                    List<LivePlayInfor> list=gson.fromJson(jsonArray.toString(), new TypeToken<List<LivePlayInfor>>(){}.getType());

                    if(list!=null && !list.isEmpty()){
                        // Only the first entry is used; an empty array leaves the player unset.
                        livePlayInfor=list.get(0);
                        video_uri=livePlayInfor.getLivePlay();
                        init();
                    }

                } catch (JSONException e) {
                    // A malformed reply only prints a stack trace, so the player stays unset.
                    e.printStackTrace();
                }
            }else{
                Toasty.info(LivePalyActivity.this, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Action 11 sends the teacher key, live key, current state and teacher name; the reply is
     * ignored.
     */
    private void setstate(){//修改状态
        NetworkRequest networkRequest=new NetworkRequest();
        networkRequest.setAction(11);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a11);
        networkRequest.setValues(new String[]{userInfor.getTeaKey(),livekey,state,userInfor.getTeaName()});
        networkRequest.setCallBack((code, response) -> {});
        Network.post(networkRequest,getLifecycle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        state="0";
        setstate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        // onResume also runs right after onCreate, so state "1" is sent on entry, possibly before
        // getdata's reply arrives.
        state="1";
        setstate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the library's shared manager, not only this one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // The fullscreen button runs resolveByClick, which rotates back to portrait; the back
            // press is consumed here.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player's callbacks before the activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    private void bindView(View view) {
        videoPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.play);
    }
}
