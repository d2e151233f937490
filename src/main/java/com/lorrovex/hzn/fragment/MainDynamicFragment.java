/*
 * Shows a paged feed of posts in a RecyclerView, with a cover-image entry placed at position 0 of
 * the shared list ahead of the posts. Each server call is built as a NetworkRequest whose callback
 * changes that list and then notifies the adapter, which initview built once over the same list
 * instance. Pull-to-refresh, a 103 result from a launched screen, and the refresh broadcast all
 * reset the page counter, clear the list and refetch the cover and the first page. Adapter
 * callbacks lead back into the delete, like and comment requests and into the cover picker and
 * upload.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddDynamic;
import com.lorrovex.hzn.activity.DynamicPersonActivity;
import com.lorrovex.hzn.adapter.DynamicAllListAdapter;
import com.lorrovex.hzn.bean.ActionItem;
import com.lorrovex.hzn.bean.CommentInfor;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.GoodInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.TitlePopup;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDynamicFragment extends BaseFragment {
    private static final String USERINFOR ="Userinfor";
    private ImageView back,add;
    private Context context;
    private  TextView title;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * First row of the local GreenDao user table. Its relKey goes with every Dynamic request, and
     * its teaKey identifies the user in likes, comments and profile launches; it is reread when
     * the refresh broadcast arrives.
     */
    private UserInfor userinfor ;
    /**
     * Page counter sent with each list request. 0 is the first page; only the scroll listener
     * increments it, and every full reload resets it to 0.
     */
    private int index=0;
    /**
     * Page size sent to the server and used by the scroll listener to decide whether a full page
     * came back.
     */
    private final int size=10;
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     * Element 0 is the cover entry once getDynamicFenMianPic has answered.
     */
    List<DynamicInfor> list = new ArrayList<>();
    /**
     * Non-null once registered. onCreateView checks it so a recreated view does not register a
     * second receiver, and onDestroy unregisters it.
     */
    BroadcastReceiver receiver;
    /**
     * Bottom input bar for a comment, visible only while a comment is being typed.
     */
    private LinearLayout pinlun_line;
    private     EditText pinlun_edit;
    private  TextView pinlun_textview;
    /**
     * Reference time string handed to the adapter. It starts as the device clock and may be
     * replaced by the time fetched in getnowtime.
     */
    String nowtime = "";

    /**
     * Creates the fragment with an empty argument bundle, since it reads no arguments.
     */
    public static Fragment newInstans(){
        MainDynamicFragment fragment = new MainDynamicFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The context is stored before registBroad, which registers the receiver on it. The user row
     * is loaded before initview because the adapter and every request read userinfor.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dynamic_all_list,container,false);
       context = getActivity();
       if (receiver == null) {
           registBroad();
       }
        // Requires at least one stored user; with an empty table get(0) throws
        // IndexOutOfBoundsException.
        userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        initview(v);
        getDynamicFenMianPic();
        getNewData(true);
        getnowtime();
        getNewExport();
        return v;
    }

    private void initview(View v) {
        recycler =v.findViewById(R.id.dynamic_all_list_recyvlerview);
        swipeRefreshLayout = v.findViewById(R.id.dynamic_all_list_swipe);
         pinlun_line =v.findViewById(R.id.dynamic_all_list_pinlun_line);
        pinlun_edit =v.findViewById(R.id.dynamic_all_list_pinglun_edit);
        pinlun_textview=v.findViewById(R.id.dynamic_all_list_pinlun_textview);
        back =v.findViewById(R.id.head_back);
        add = v.findViewById(R.id.head_add_image);
        title = v.findViewById(R.id.head_title);
        // This header shows only the add button; back is hidden.
        back.setVisibility(View.GONE);
        add.setVisibility(View.VISIBLE);
        title.setText("动态");
        add.setOnClickListener(listener);
        pinlun_textview.setOnClickListener(listener);
        // Set before the adapter is built so the adapter gets a non-empty time from the start.
        nowtime = DataUtil.nowString();
        // While the comment bar is open, the first touch on the list only closes the keyboard and
        // the bar. It returns true to consume the event, so the touch neither scrolls nor reaches
        // an item.
        recycler.setOnTouchListener((v1, event) -> {
            if (pinlun_line.getVisibility()==View.VISIBLE){
                ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinlun_line.getWindowToken(),0);
                pinlun_line.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // Pull-to-refresh rebuilds from scratch. The cover is refetched so it is inserted again at
        // index 0 after the clear, and the page request skips the dialog because the refresh
        // spinner is already showing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            index=0;
            list.clear();
            getDynamicFenMianPic();
            getNewData(false);
        });
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context);
        recycler.setLayoutManager(manager);
        // The adapter keeps this list instance, so later clear, add and remove calls on the field
        // are what it displays. isdelete is still false here; getNewExport updates it.
        recycler.setAdapter(new com.lorrovex.hzn.adapter.DynamicAllListAdapter(list,context,userinfor,nowtime,isdelete));
        recycler.addOnScrollListener(onScrollListener);
        // Must run after setAdapter, because it casts and configures the adapter attached to the
        // recycler.
        setonContentclik();
    }

    /**
     * 获取权限
     */
    private  Boolean isdelete=false;
    /**
     * Asks action 2 of the Dynamic endpoint for the user's "auth" flag and stores it in isdelete.
     * The adapter is told the value in every case, so after a non-zero code or bad JSON it gets
     * the previous value, false at first.
     */
    private void getNewExport() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a2);
        networkRequest.setValues(new String[]{userinfor.getRelKey()});
        networkRequest.setCallBack((code, response) -> {
            try {
                if (code==0){
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.getJSONObject("data");
                    // getBoolean throws JSONException when "auth" is missing or not a boolean; the
                    // exception is caught and the old value is kept.
                    isdelete = data.getBoolean("auth");
                    if (isdelete==null){
                        isdelete=false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((DynamicAllListAdapter) Objects.requireNonNull(recycler.getAdapter())).setIsdelete(isdelete);
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * 获取动态列表
     * @param isloading  是否显示进度条
     */
    private void getNewData(Boolean isloading) {
        // Only pull-to-refresh passes false. The first load, paging and the result or broadcast
        // reloads all show the dialog.
        if (isloading){
            showdialog("正在获取数据");
        }
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a0);
        // Sends the relKey, an empty string, the page counter and the page size; index 2 with size
        // 10, for example, sends "2" and "10".
        networkRequest.setValues(new String[]{userinfor.getRelKey(), "", index + "", size + ""});
        networkRequest.setCallBack((code, response) -> {
            dismissDialog();
            Log.i("hcc", "获取动态列表信息==" + response);
            // Clears the paging guard set by the scroll listener on success and failure alike, so
            // the next stop at the bottom can load again.
            MainDynamicFragment.this.isloading = false;
            swipeRefreshLayout.setRefreshing(false);
            if (code == 0) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");
                    Gson gson = new Gson();
                    // Parsed items are appended after whatever the list already holds, behind the
                    // cover entry and earlier pages.
                    List<DynamicInfor> mlist = gson.fromJson(jsonArray.toString(), new TypeToken<List<DynamicInfor>>() {
                    }.getType());
                    if (mlist != null){
                        list.addAll(mlist);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // On a non-zero code the server's message is shown and the list is left as it was.
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }

            Log.i("hcc", " 列表=  list=="+ list.size());
            Objects.requireNonNull(recycler.getAdapter()).notifyDataSetChanged();
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * 获取封面图片
     */
    private void getDynamicFenMianPic() {
        // Fetches the cover image URL (action 4) and inserts a cover-only DynamicInfor at position
        // 0. The entry is inserted even when the code is non-zero or parsing fails, with an empty
        // pageImg, so posts keep starting at index 1. It also closes the loading dialog, which may
        // be the one getNewData opened.
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a4);
        networkRequest.setValues(new String[]{userinfor.getRelKey()});
        networkRequest.setCallBack((code, response) -> {
            Log.i("hcc", "获取封面图片==" + response);
            dismissDialog();
            String pageimg = "";
            if (code == 0) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.getJSONObject("data");
                    pageimg = data.getString("pageImg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            DynamicInfor info = new DynamicInfor();
            info.setpageImg(pageimg);
            // add(0, …) puts the cover first whether this answer arrives before or after the page
            // of posts.
            list.add(0, info);
            Log.i("hcc", " 封面=  list==" + list.size());
            Objects.requireNonNull(recycler.getAdapter()).notifyDataSetChanged();
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * 删除动态
     */
    public  void deleteNewDynamic(DynamicInfor infor){
        // Deletes one post by its key (action 3). The post leaves the list only after code 0,
        // through List.remove, which compares with equals.
        showdialog("正在删除中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a3);
        networkRequest.setValues(new String[]{userinfor.getRelKey(), infor.getkey()});
        networkRequest.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context,DataUtil.getJSsonMessage(response)).show();
                list.remove(infor);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            Objects.requireNonNull(recycler.getAdapter()).notifyDataSetChanged();
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     *点赞评论
     */
    public  void commentORgoodNew(DynamicInfor infor, final String str,  final String mytype){
        // Sends a like or a comment (action 1), with mytype "01" or "02". str holds the comment
        // text and is empty for a like.
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a1);
        networkRequest.setValues(new String[]{userinfor.getRelKey(), infor.getkey(), mytype, str});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String response) {
                dismissDialog();
                if (code==0){
                    if (mytype.equals("01")){
                        GoodInfor inso= new GoodInfor();
                        inso.setcreatedBy(userinfor.getTeaName());
                        inso.setkeyf(userinfor.getTeaKey());
                        // On success the new like or comment is appended to the post's own list
                        // with the user's name and teaKey, so it shows without reloading the feed.
                        infor.getgoodList().add(inso);
                        recycler.getAdapter().notifyDataSetChanged();
                    }else if (mytype.equals("02")){
                        CommentInfor inso= new CommentInfor();
                        inso.setcreatedBy(userinfor.getTeaName());
                        inso.setcontent(str);
                        inso.setkeyf(userinfor.getTeaKey());
                        infor.getcommentList().add(inso);
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                }else {
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }



    /**
     * 上传封面图片文件
     * @param file
     * 选择照片，获取到相应的图片地址，传输到服务器
     */
    public  void uploadFenmianPic(File file){
        // This local list shadows the field. It carries the single file for the PUT upload, which
        // is why the callback writes MainDynamicFragment.this.list.
        List<File> list = new ArrayList<>();
        list.add(file);
        showdialog("正在上传封面图片");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Dynamic");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a1_put);
        networkRequest.setValues(new String[]{userinfor.getRelKey()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String response) {
                dismissDialog();
                if (code==0){
                    // On success the cover entry at index 0 points to the local file path, so the
                    // new image shows without refetching the cover URL.
                    MainDynamicFragment.this.list.get(0).setpageImg(file.getAbsolutePath());
                    recycler.getAdapter().notifyDataSetChanged();
                }else {
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        Network.put(networkRequest,list, getLifecycle());
    }

    //以Base64字符串上传图片
    public  void startUploadBuffer(File files,Uri uri) {
        // A second cover upload that posts the image as a Base64 string in a form body through
        // OkHttpNetWork. It sends the teaKey rather than the relKey.
        showdialog("正在上传图片");
        String buffer = "";
        try {
            FileInputStream fis = new FileInputStream(files);
            // The buffer is sized from the file length, so the whole file is read into memory. If
            // opening or reading throws, buffer stays empty and the form is still posted.
            byte[] b = new byte[(int) files.length()];
            fis.read(b);
            fis.close();
            // Base64.DEFAULT wraps the encoded text with line breaks.
            buffer = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.UploadFriendPage_Arr[0], userinfor.getTeaKey())
                .add(OkHttpConstparas.UploadFriendPage_Arr[1],buffer)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFriendPage, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String functionid, String restlut, String yuan, String Message) {
                dismissDialog();
                    // Only a result of "0" updates the cover, which then shows the given Uri
                    // string rather than a server URL.
                    if (restlut.equals("0")){
                        MainDynamicFragment.this.list.get(0).setpageImg(uri.toString());
                        recycler.getAdapter().notifyDataSetChanged();
                    }
            }
        },context,true);
    }



    /**
     * Fetches a network time on a worker thread and passes it to the Handler made here. The
     * no-argument Handler binds to the calling thread's Looper, which is the main thread when
     * onCreateView calls this, so handleMessage may touch the views.
     */
    public void getnowtime(){
        Handler hand = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    nowtime= (String) msg.obj;
                    // A null or empty result falls back to the device clock, and that value is
                    // passed to the adapter.
                    if (nowtime == null||nowtime.equals("")){
                        nowtime = DataUtil.nowString();
                        ((DynamicAllListAdapter)recycler.getAdapter()).setNowtime(nowtime);
                    }
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = DataUtil.getNetDateTime();
                    // Code 1 is the only one handleMessage acts on. If the fetch throws, the
                    // exception is printed, no message is sent and nowtime keeps its value.
                    Message msg = hand.obtainMessage(1,res);
                    hand.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 事件点击
     */
    View.OnClickListener listener = v -> {
        // Add opens AddDynamic with request code 103; a result code of 103 from it triggers a full
        // reload in onActivityResult.
        switch (v.getId()){
            case R.id.head_add_image:
                Intent intent = new Intent(getActivity(), AddDynamic.class);
                intent.putExtra("userinfor",userinfor);
                startActivityForResult(intent,103);
                break;
            case R.id.dynamic_all_list_pinlun_textview:
                String value = pinlun_edit.getText().toString();
                // An empty comment just closes the bar and keyboard without a request.
                if (value.equals("")){
                    ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinlun_line.getWindowToken(),0);
                    pinlun_line.setVisibility(View.GONE);
                }else {
                    ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinlun_line.getWindowToken(),0);
                    pinlun_line.setVisibility(View.GONE);
                    // The comment goes to showinfor, the post last chosen through an item's action
                    // popup.
                    commentORgoodNew(this.showinfor,value,"02");
                }
                break;
        }
    };

    /**
     * 滑动到底部时加载更多数据
     */
    private Boolean isloading = false;
    /**
     * Loads the next page when scrolling stops at the bottom and the list holds at least
     * size*index+size entries. With index 0 and a full first page the list has 11 entries (cover
     * plus 10); 11 >= 10, so index becomes 1. A second page of 4 leaves 15 < 20, so paging stops.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (!isloading) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean isSlideToBottom = DataUtil.isSlideToBottom(recyclerView);
                    int num = size*index+size;
                    if (isSlideToBottom&&list.size() >= num ) {
                        // isloading is set before the request and cleared in getNewData's
                        // callback, so further idle events during the load do nothing.
                        isloading=true;
                        index++;
                        getNewData(true);
                    }
                }
            }
        }
    };

    /**
     * 显示点赞的信息
     */
    DynamicInfor showinfor = new DynamicInfor();

    /**
     * 点击事件
     */
    int showpos=0;
    /**
     * Wires the adapter's callbacks. showinfor and showpos record the post whose action popup was
     * opened last.
     */
    public  void setonContentclik(){
        ((DynamicAllListAdapter) recycler.getAdapter()).setOnmyclik(new DynamicAllListAdapter.onmyclick() {
            @Override
            public void ondeletelistener(int position, DynamicInfor infor) {
                // Deletion waits for the confirm dialog; only a true choice sends the request.
                MyAlertDialog.GetMyAlertDialog().showalert(
                        context,
                        "",
                        "是否删除该记录",
                        "确定删除",
                        "取消",
                        new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean ischoice) {
                                if (ischoice){
                                    deleteNewDynamic(infor);
                                }
                            }
                        }
                );
            }

            @Override
            public void onheadperson() {
                // Opens the current user's own profile page, passing the teaKey as both personkey
                // and keyb. Request code 103 lets a 103 result reload the feed.
                Intent intent = new Intent(context, DynamicPersonActivity.class);
                intent.putExtra("userinfor",userinfor);
                intent.putExtra("personkey",userinfor.getTeaKey());
                intent.putExtra("personname", userinfor.getTeaName());
                intent.putExtra("keyb",userinfor.getTeaKey());
                startActivityForResult(intent,103);
            }

            @Override
            public void onitemlistener(int position, DynamicInfor infor) {

            }

            @Override
            public void onpersonimagelistener(int position, DynamicInfor infor) {
                // Same screen for another author, keyed by the post's keyb and named by its
                // createdBy.
                Intent intent = new Intent(context, DynamicPersonActivity.class);
                intent.putExtra("userinfor",userinfor);
                intent.putExtra("personkey",infor.getkeyb());
                intent.putExtra("personname", infor.getcreatedBy());
                intent.putExtra("keyb",infor.getkeyb());
                startActivityForResult(intent,103);
            }

            @Override
            public void onheadbg() {
                // Tapping the header background starts the cover picker and upload.
                MainDynamicFragment.this.choicepic();
            }

            @Override
            public void onpinglunlistener(View view, int pos, DynamicInfor infor) {
               showinfor=infor;
               showpos=pos;
                // Popup width and height are given in dp and converted to pixels.
                TitlePopup titlePopup = new TitlePopup(context,
                        DataUtil.dip2px(context,165),DataUtil.dip2px(context,40));
                ActionItem on= new ActionItem(context,"赞", R.mipmap.heart2);
                titlePopup.addAction(on);
                ActionItem comment = new ActionItem(context,"评论", R.mipmap.comments);
                titlePopup.addAction(comment);
                titlePopup.setAnimationStyle(R.style.cricleBottomAnimation);
                titlePopup.show(view);
                titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int index) {
                        switch (index){
                            case 0:
                                // Index 0 is the like action. It stops with a notice when the
                                // user's teaKey already appears among the post's likes, so a
                                // repeat like is not sent.
                                if (infor.getgoodList().size()>0){
                                    for (int i = 0;i<infor.getgoodList().size();i++){
                                        if (userinfor.getTeaKey().equals(infor.getgoodList().get(i).getkeyf())){
                                            Toasty.info(context, "你已经点过赞了", 100, false).show();
                                            return;
                                        }
                                    }
                                }
                                // showinfor was set to this same post above, so the like goes to
                                // the tapped item.
                                commentORgoodNew(showinfor,"","01");
                                break;
                            case 1:
                                // Index 1 opens the comment bar, focuses its field and scrolls the
                                // list to the item.
                                pinlun_line.setVisibility(View.VISIBLE);
                                pinlun_edit.setFocusable(true);
                                pinlun_edit.requestFocus();
                                int[] posol = new int[2];
                                pinlun_line.getLocationOnScreen(posol);
                                recycler.smoothScrollToPosition(pos);
                                // The keyboard is raised after 200 ms, giving the bar time to
                                // become visible and focused.
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        showSoftInput();
                                    }
                                },200);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onpinlunlistener(int position, int pos, DynamicInfor infor) {

            }

            @Override
            public void onrecyclerimagelistener(int position, int pos, DynamicInfor infor) {
                // Collects the URLs of the post's media and opens the viewer at the tapped
                // position only when that position lies inside the list.
                List<String> path = new ArrayList<>();
                for (int i = 0;i<infor.getsourceList().size();i++){
                    path.add(infor.getsourceList().get(i).geturl());
                }
                if (!path.isEmpty() && pos < path.size()) {
                    ImageCameraHelper.INSTANCE.showImage(getActivity(),path, pos,false);
                }
            }
        });
    }

    /**
     * 选择本地视频图片
     */
    public  void choicepic(){
        // Requests camera and storage permissions, then lets the user pick one image. The first
        // pick is compressed by CompressHelper and passed to uploadFenmianPic; a null or empty
        // selection does nothing.
        PermissionHelper.request(this,
                new PermissionHelper.Permissions[]{
                        PermissionHelper.Permissions.CAMERA,
                        PermissionHelper.Permissions.STORAGE},
                ()->{
                    ImageCameraHelper.INSTANCE.openSelectImageJava(this,(list)-> {
                        //得到资源
                        if (list!=null&&!list.isEmpty()){
                            String paths = list.get(0).getAvailablePath();
                            File file = new File(paths);
                            //压缩图片
                            uploadFenmianPic(CompressHelper.getDefault(getActivity()).compressToFile(file));

                        }
                        return null;
                    },1);
                }

        );
    }

    /**
     * 返回刷新页面
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 103 with result code 103 reloads. The page counter is reset, the list
        // cleared, and the cover and first page refetched with the dialog.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 103:
                if (resultCode==103){
                    index=0;
                    list.clear();
                    getDynamicFenMianPic();
                    getNewData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示软键盘
     */
    public  void showSoftInput(){
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,InputMethodManager.SHOW_FORCED);
    }



    /**
     * 注册广播
     */
    public   void registBroad(){
        // On the refresh broadcast the user row is reread first, because the reload requests and
        // the auth fetch all send userinfor's relKey.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                userinfor =GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
                index=0;
                list.clear();
                getDynamicFenMianPic();
                getNewData(true);
                getNewExport();
            }
        };
        IntentFilter filter = new IntentFilter();
        // The filter matches only MainPersonFragment.RelshData.
        filter.addAction(MainPersonFragment.RelshData);
        // From TIRAMISU on, registerReceiver takes an export flag; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver,filter, Context.RECEIVER_EXPORTED);
        }else {
            context.registerReceiver(receiver,filter);
        }
    }

    /**
     * Unregisters from the stored context, the same one registerReceiver was called on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver!=null){
            context.unregisterReceiver(receiver);
        }
    }
}
