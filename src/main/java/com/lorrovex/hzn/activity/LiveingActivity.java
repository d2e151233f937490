/*
 * Runs a camera live-stream broadcast screen: it loads the stream's details from the server,
 * pushes camera video to the returned push address, and shows an online/total audience count.
 * onCreate binds views and calls getdata, whose callback stores livePlayInfor and only then lets
 * initLiveConfig set up the camera view. Pressing the start/stop bar opens or closes the
 * connection, and the resConnectionListener callbacks update that bar and the ST flag. While ST is
 * true, a background thread polls getperson every five seconds. The same getperson also pages the
 * audience list into a bottom sheet when the count label is tapped.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LivePlayInfor;
import com.lorrovex.hzn.bean.PersonLiveState;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveingActivity extends BaseActivity{

    private StreamLiveCameraView stremLive;
    private ImageView back;
    private TextView title;
    private TextView person;
    private ImageView meiyanImage;
    private TextView meiyanText;
    private LinearLayout meiyanLine;
    private ImageView startStopImage;
    private TextView startStopText;
    private LinearLayout startStopLine;
    private ImageView qiehuanImage;
    private TextView qiehuanText;
    private LinearLayout qiehuanLine;
    private TextView startStop;
    private TextView meiyan;
    private TextView voice;
    private TextView qiehuan;
    private RelativeLayout re;
    private RelativeLayout headRe;
    private RelativeLayout bottomRe;
    private View mBack;
    private View mPerson;
    private View mMeiyanLine;
    private View mStartStopLine;
    private View mQiehuanLine;
    private View mHeadRe;
    private View mBottomRe;
    private StreamAVOption streamAVOption;
    Context context;
    UserInfor userInfor;
    LivePlayInfor livePlayInfor;
    /**
     * isFilter tracks whether the beauty filter is on and is flipped on each tap of the beauty
     * bar.
     */
    Boolean isFilter=false;
    Boolean phoneMute=true;
    /**
     * livekey identifies the broadcast and is sent with both the details request and the
     * audience-list request.
     */
    String livekey="";
    /**
     * personlist is the backing list handed to the bottom sheet; getperson clears it for page 0
     * and appends later pages, so it must stay the same object the sheet's adapter shows.
     */
    List<PersonLiveState> personlist=new ArrayList();
    /**
     * index is the zero-based page number and size the page length sent with the audience request;
     * a tap on the count label resets index to 0.
     */
    int index=0;
    int size=99;
    /**
     * persom_recy is set only once the bottom sheet's callback fires, and is null before that.
     */
    RecyclerView persom_recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_liveing);

        bindView(getWindow().getDecorView());

        // userInfor must be present, because getdata reads its enterprise key.
        userInfor=getIntent().getParcelableExtra("userinfor");
        livekey=getIntent().getStringExtra("key");

        // livePlayInfor is still null at this point, so this call returns at once; the real setup
        // happens in getdata's callback.
        initLiveConfig();

        re.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int vise) {
                Log.i("hcc","vise=="+vise);
            }
        });
        setHead_line(false);
        getdata();
        // Placeholder count until the first getperson response replaces it.
        person.setText("人数: 0 / 0");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed arrive here, and each press toggles the overlay re
        // between visible and gone. Views given click listeners in bindView consume their touches,
        // so tapping the header or bottom bar does not toggle it.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(re.getVisibility()==View.VISIBLE){
                re.setVisibility(View.GONE);
            }else{
                re.setVisibility(View.VISIBLE);
            }
        }
        return super.onTouchEvent(event);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                backToLive();
                break;
            case R.id.person:
                // Restarts paging so the response clears personlist and opens a fresh bottom
                // sheet.
                index=0;
                getperson(true);
                break;
            case R.id.meiyan_line:
                // null is passed when switching off, which removes the filter from the camera
                // view; a new beauty filter is built each time it is switched on.
                GPUImageCompatibleFilter groupFilter=null;
                if(!isFilter){
                    meiyanText.setText("关闭");
                    groupFilter = new GPUImageCompatibleFilter<>(new GPUImageBeautyFilter());
                }else{
                    meiyanText.setText("美颜");
                }
                isFilter=!isFilter;
                stremLive.setHardVideoFilter(groupFilter);
                break;
            case R.id.qiehuan_line:
                stremLive.swapCamera();
                break;
            case R.id.start_stop_line:
                // Without stream details there is no push address, so the button only shows a
                // notice.
                if (livePlayInfor!=null){
                    // The progress dialog stays up until onOpenConnectionResult or
                    // onCloseConnectionResult dismisses it.
                    showdialog("正在处理了,请稍后...");
                    if(!stremLive.isStreaming()){
                        stremLive.startStreaming(livePlayInfor.getLivePush());
                    }else{
                        stremLive.stopStreaming();
                    }
                }else{
                    Toasty.info(context,"当前直播异常").show();
                }
                break;
        }
    }

    public void initLiveConfig() {
        // Guards the early call from onCreate; the call from getdata's callback gets past it once
        // details exist.
        if (livePlayInfor==null){
            return;
        }
        streamAVOption = new StreamAVOption();
        streamAVOption.streamUrl = "";
        // init receives this options object, and the listener is attached next so connection
        // results reach resConnectionListener.
        stremLive.init(this, streamAVOption);
        stremLive.addStreamStateListener(resConnectionListener);
        List<GPUImageCompatibleFilter> groupFilters = new LinkedList<>();
        groupFilters.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));

        // Streaming starts without a filter, matching isFilter's initial false.
        stremLive.setHardVideoFilter(null);
    }
    /**
     * ST is true only between a successful open and the next write error, close or destroy; it
     * gates the polling loop and the leave confirmation.
     */
    Boolean ST=false;
    /**
     * Streaming-library callbacks that keep the start/stop bar, the dialog and ST in step with the
     * connection.
     */
    RESConnectionListener resConnectionListener = new RESConnectionListener() {

        @Override
        public void onOpenConnectionResult(int result) {
            Log.i("hcc","result1=="+result);
            dismissDialog();
            //result 为0表示连接成功
            if (result==0){
                Toasty.success(context,"开始直播").show();
                startStopText.setText("关闭直播");
                startStopImage.setImageResource(R.mipmap.live_stop);
                ST=true;
                // Starts the five-second audience poll only after the connection is up.
                startThread();
            }else{
                Toasty.error(context,"直播失败,请尝试重连").show();
            }
        }

        @Override
        public void onWriteError(int errno) {
            Log.i("hcc","errno=="+errno);
            Toasty.error(context,"直播失败,请尝试重连").show();
            // Stops the push itself after a write error, and the bar then shows a retry label.
            stremLive.stopStreaming();
            startStopText.setText("刷新直播");
            startStopImage.setImageResource(R.mipmap.live_start);
            ST=false;
        }

        @Override
        public void onCloseConnectionResult(int result) {
            dismissDialog();
            Log.i("hcc","result22=="+result);
            Toasty.info(context,"直播已被关闭").show();
            startStopText.setText("开始直播");
            startStopImage.setImageResource(R.mipmap.live_start);
            ST=false;
        }
    };
    /**
     * Requests the broadcast details (action 3, keys Live_arr_a3) with the enterprise key and
     * livekey, and on code 0 reads the "data" array with Gson, keeping only its first element. An
     * empty array leaves livePlayInfor null, so the camera view is never set up and the start
     * button shows the error notice. JSON errors are only printed.
     */
    private void getdata() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a3);
        networkRequest.setValues(new String[]{userInfor.getTeaEnterpriseKey(),livekey});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String da) {
                if (code==0){
                    try {
                        JSONObject jsonObject=new JSONObject(da);
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        List<LivePlayInfor>livePlayInfors=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<LivePlayInfor>>(){}.getType());
                        if (livePlayInfors!=null&&!livePlayInfors.isEmpty()){
                            livePlayInfor=livePlayInfors.get(0);
                            title.setText(livePlayInfor.getLiveTitle());
                            initLiveConfig();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }
    /**
     * Fetches one page of the audience list plus the online and offline counts; b is true for a
     * user tap and false for the background poll. When b is true, page 0 replaces personlist and
     * opens the bottom sheet, while later pages are appended and the adapter refreshed. When b is
     * false, the list is left alone and only the count label changes. A failed request shows a
     * notice only when b is true.
     */
    private void getperson(Boolean b){
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(12);
        networkRequest.setUrl("Live");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Live_arr_a12);
        // Values follow the key order: livekey, page index, page size, e.g. "abc", "0", "99".
        networkRequest.setValues(new String[]{livekey,index+"",size+""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String da) {
                if (code==0){
                    try {
                        JSONObject jsonObject1=new JSONObject(da);
                        JSONObject jsonObject=jsonObject1.getJSONObject("data");
                        String online=jsonObject.getString("online");
                        String offline=jsonObject.getString("offline");
                        JSONArray jsonArray=jsonObject.getJSONArray("list");
                        List<PersonLiveState>list=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<PersonLiveState>>(){}.getType());
                        if (b){
                            if (index==0){
                                personlist.clear();
                                personlist.addAll(list);
                                if (personlist==null||personlist.size()<=0){
                                    Toasty.info(context,"暂无信息").show();
                                }else{
                                    // The sheet calls back when it wants more rows; the callback
                                    // stores its RecyclerView and requests the next page, which
                                    // lands in the else branch below.
                                    TypeBottom.getInstance().typeLivePersonlist(context, getSupportFragmentManager(), personlist, new TypeBottom.OnsrcollListener() {
                                        @Override
                                        public void result(RecyclerView persom_re, List<PersonLiveState> personlist) {
                                            LiveingActivity.this.persom_recy=persom_re;
                                            index++;
                                            getperson(true);
                                        }
                                    });
                                }
                            }else{
                                // Appends to the same list object the sheet holds, so
                                // notifyDataSetChanged shows the new rows.
                                personlist.addAll(list);
                                if (persom_recy!=null){
                                    persom_recy.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }

                        try {
                            // The total is online plus offline, e.g. online "3" and offline "5"
                            // give "人数: 3 / 8"; non-numeric counts are swallowed and leave the
                            // label unchanged.
                            int sum=Integer.parseInt(online)+Integer.parseInt(offline);
                            person.setText("人数: "+online+" / "+sum);
                        }catch (Exception e){

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    if (b){
                        Toasty.info(context,"获取信息失败").show();
                    }
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Each pass posts getperson(false) to the UI thread, since it touches views, then sleeps 5000
     * ms. Once ST turns false, the loop ends at its next check, up to five seconds later.
     */
    private void startThread(){
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                while (ST){
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getperson(false);
                            }
                        });
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera view, and clearing ST ends the polling thread's loop.
        stremLive.destroy();
        ST=false;
    }

    @Override
    public void onBackPressed() {
        backToLive();
    }
    /**
     * Asks for confirmation only while the stream is live, and otherwise closes straight away;
     * both the back arrow and the system back button use it.
     */
    private void backToLive(){
        if(ST){
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "确定要离开直播?", "确定", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean isOK) {
                    if(isOK){
                        finish();
                    }
                }
            });
        }else{
            finish();
        }
    }

    // 查找视图并绑定点击事件
    private void bindView(View view) {
        stremLive = (StreamLiveCameraView) view.findViewById(R.id.strem_live);
        back = (ImageView) view.findViewById(R.id.back);
        title = (TextView) view.findViewById(R.id.title);
        person = (TextView) view.findViewById(R.id.person);
        meiyanImage = (ImageView) view.findViewById(R.id.meiyan_image);
        meiyanText = (TextView) view.findViewById(R.id.meiyan_text);
        meiyanLine = (LinearLayout) view.findViewById(R.id.meiyan_line);
        startStopImage = (ImageView) view.findViewById(R.id.start_stop_image);
        startStopText = (TextView) view.findViewById(R.id.start_stop_text);
        startStopLine = (LinearLayout) view.findViewById(R.id.start_stop_line);
        qiehuanImage = (ImageView) view.findViewById(R.id.qiehuan_image);
        qiehuanText = (TextView) view.findViewById(R.id.qiehuan_text);
        qiehuanLine = (LinearLayout) view.findViewById(R.id.qiehuan_line);
        startStop = (TextView) view.findViewById(R.id.start_stop);
        meiyan = (TextView) view.findViewById(R.id.meiyan);
        voice = (TextView) view.findViewById(R.id.voice);
        qiehuan = (TextView) view.findViewById(R.id.qiehuan);
        re = (RelativeLayout) view.findViewById(R.id.re);
        headRe = (RelativeLayout) view.findViewById(R.id.head_re);
        bottomRe = (RelativeLayout) view.findViewById(R.id.bottom_re);
        // These look up the same views as the typed fields above, held as plain View for attaching
        // listeners.
        mBack = view.findViewById(R.id.back);
        mPerson = view.findViewById(R.id.person);
        mMeiyanLine = view.findViewById(R.id.meiyan_line);
        mStartStopLine = view.findViewById(R.id.start_stop_line);
        mQiehuanLine = view.findViewById(R.id.qiehuan_line);
        mHeadRe = view.findViewById(R.id.head_re);
        mBottomRe = view.findViewById(R.id.bottom_re);
        // All seven listeners route to onViewClicked; head_re and bottom_re match no case there,
        // so their clicks do nothing.
        mBack.setOnClickListener(v -> onViewClicked(v));
        mPerson.setOnClickListener(v -> onViewClicked(v));
        mMeiyanLine.setOnClickListener(v -> onViewClicked(v));
        mStartStopLine.setOnClickListener(v -> onViewClicked(v));
        mQiehuanLine.setOnClickListener(v -> onViewClicked(v));
        mHeadRe.setOnClickListener(v -> onViewClicked(v));
        mBottomRe.setOnClickListener(v -> onViewClicked(v));
    }

}
