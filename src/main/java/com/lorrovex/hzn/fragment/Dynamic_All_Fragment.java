/*
 * Builds a scrolling feed of DynamicInfor posts for the current user, loaded page by page from the
 * "Dynamic" endpoint through NetworkUtil and drawn by a DynamicAllListAdapter. The shared list
 * backs the adapter: a header entry that carries only pageImg is inserted at index 0, and each
 * page of posts is appended after it. Swipe refresh, a 103 result and the broadcast each reset
 * index, clear the list and refetch both parts. Adapter callbacks send likes, comments, deletions,
 * image preview and profile screens back here, and each server reply changes list or a post's
 * inner lists before notifying the adapter. The first stored UserInfor row must exist before any
 * request, since each Dynamic request sends its relKey.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddDynamic;
import com.lorrovex.hzn.activity.DynamicPersonActivity;
import com.lorrovex.hzn.activity.ImagePreviewActivity;
import com.lorrovex.hzn.adapter.DynamicAllListAdapter;
import com.lorrovex.hzn.bean.ActionItem;
import com.lorrovex.hzn.bean.CommentInfor;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.GoodInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideLoder;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TitlePopup;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dynamic_All_Fragment extends BaseFragment {

    private RecyclerView recycler;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView back;
    private ImageView add;
    private TextView title;

    /**
     * Zero-based page number sent with each list request; only the scroll listener increments it,
     * and every full reload sets it back to 0.
     */
    private int index = 0;
    /**
     * Page size sent with each list request, and also the step the scroll listener uses to decide
     * whether another page may exist.
     */
    private int size = 10;

    private LinearLayout pinlun_line;
    private EditText pinlun_edit;
    private TextView pinlun_textview;

    /**
     * Set to the host activity in onCreateView before registBroad runs, because the receiver
     * registration and every later Toasty and keyboard call use it.
     */
    private Context context;
    /**
     * First row of the GreenDao UserInfor table; onCreateView and the receiver both take get(0),
     * so an empty table throws there.
     */
    private UserInfor userinfor;
    private static final String USERINFOR = "Userinfor";

    /**
     * The adapter is given this same object, so the code changes it in place with clear, add and
     * remove, never reassigns it, and then calls notifyDataSetChanged.
     */
    List<DynamicInfor> list = new ArrayList<>();

    /**
     * Starts as the local DataUtil.getDate() set in initview and is handed to the adapter;
     * getnowtime pushes a new value to the adapter only when the network time comes back null or
     * empty.
     */
    String nowtime = "";

    /**
     * Starts false and goes to the adapter at construction; getNewExport later overwrites it from
     * the server's auth flag and passes it on with setIsdelete.
     */
    private Boolean isdelete = false;

    /**
     * Returns a fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static Fragment newInstans() {
        Dynamic_All_Fragment results = new Dynamic_All_Fragment();
        Bundle bundle = new Bundle();

        results.setArguments(bundle);
        return results;
    }



    /**
     * Shared by the send text under the input bar and the header add icon.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dynamic_all_list_pinlun_textview:
                    String pinlun_content = pinlun_edit.getText().toString();
                    // Empty text only closes the input; whitespace-only text is not equal to ""
                    // and is still posted.
                    if (pinlun_content.equals("")) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0); //强制隐藏键盘
                        pinlun_line.setVisibility(View.GONE);
                    } else {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0); //强制隐藏键盘
                        pinlun_line.setVisibility(View.GONE);
                        // Posts as type "02" against showinfor, the post last chosen in the popup,
                        // since this click arrives after that popup callback has returned.
                        commentORgoodNew(showinfor, pinlun_content, "02");
                    }

                    break;
                case R.id.head_add_image:
                    Intent adddynamic_intent = new Intent(getActivity(), AddDynamic.class);
                    adddynamic_intent.putExtra("userinfor", userinfor);
                    // Request code 103 is also used by both profile screens; onActivityResult
                    // reloads the feed only when the result code is 103 as well.
                    startActivityForResult(adddynamic_intent, 103);

                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.dynamic_all_list, container, false);

        // context must be set before registBroad, which registers the receiver on it.
        context = getActivity();
        registBroad();

        // Takes the first stored user; an empty table makes get(0) throw IndexOutOfBoundsException
        // before the view is returned.
        userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

        // Configures the ImagePicker singleton for one uncropped pick with a camera button, which
        // the grid opened by choicepic then uses.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoder());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制

        // initview must run before the requests below, whose callbacks call recycler.getAdapter().
        initview(result);
        // The header entry and the first page are requested together; because the header is
        // inserted with add(0, ...), it ends at index 0 whichever reply arrives first.
        getDynamicFenMianPic();
        getNewData(true);
        // Runs on a background thread and only reaches the adapter later through the handler.
        getnowtime();
        getNewExport();

        return result;
    }

    /**
     * Binds views, wires listeners and creates the adapter over list; setonContentclik is called
     * last because it casts recycler.getAdapter(), which must already be set.
     */
    private void initview(View view) {
        recycler = view.findViewById(R.id.dynamic_all_list_recyvlerview);
        swipeRefreshLayout = view.findViewById(R.id.dynamic_all_list_swipe);

        pinlun_line = view.findViewById(R.id.dynamic_all_list_pinlun_line);
        pinlun_edit = view.findViewById(R.id.dynamic_all_list_pinglun_edit);
        pinlun_textview = view.findViewById(R.id.dynamic_all_list_pinlun_textview);

        back =  view.findViewById(R.id.head_back);
        add =  view.findViewById(R.id.head_add_image);
        title =  view.findViewById(R.id.head_title);

        // The shared head layout is reused here with back hidden and the add icon shown, which
        // opens AddDynamic.
        back.setVisibility(View.GONE);
        add.setVisibility(View.VISIBLE);

        title.setText("动态");

        add.setOnClickListener(listener);
        pinlun_textview.setOnClickListener(listener);
        // Set before the adapter is built so the adapter gets a date even if the network time
        // never arrives.
        nowtime = DataUtil.getDate();

        //评论输入框显示时，触摸列表先隐藏输入框和键盘
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the input bar is open, returning true consumes the touch, so the first tap
                // or drag only hides the bar and keyboard and does not scroll the list; once
                // hidden, touches pass through.
                if (pinlun_line.getVisibility() == View.VISIBLE) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0); //强制隐藏键盘
                    pinlun_line.setVisibility(View.GONE);
                    return true;
                }

                return false;
            }
        });

        // Clears before refetching so the new header entry lands at index 0 of an empty list; no
        // dialog is shown because the swipe spinner is already visible, and getNewData's callback
        // stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 0;
                list.clear();

                getDynamicFenMianPic();
                getNewData(false);
            }
        });

        WrapContentLinearLayoutManager wrap =new WrapContentLinearLayoutManager(context);
        recycler.setLayoutManager(wrap);

        // The adapter receives the current isdelete (false at this point) and nowtime; later
        // reassignments of those fields reach it only through setIsdelete and setNowtime.
        DynamicAllListAdapter adapter = new DynamicAllListAdapter(list, context, userinfor,nowtime,isdelete);
        recycler.setAdapter(adapter);

        recycler.addOnScrollListener(onScrollListener);
        setonContentclik();
    }


    /**
     * 判断是否是删除动态的权限
     */
    private void getNewExport() {
        // Action 2 sends only relKey; on tag 0 it reads data.auth, and any other tag is ignored
        // without a message.
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();

        netWorkBobyInfor.setAction(2);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a2);

        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey()});

        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {

                if (tag == 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject newobject  = jsonObject.getJSONObject("data");
                        // getBoolean throws JSONException when auth is missing or not convertible
                        // to a boolean, which leaves isdelete at its previous value.
                        isdelete = newobject.getBoolean("auth");

                        if(isdelete==null){
                            isdelete=false;
                        }

                        // Needs the recycler's adapter to be a DynamicAllListAdapter, which
                        // initview sets before this request is sent.
                        DynamicAllListAdapter adapter = (DynamicAllListAdapter) recycler.getAdapter();

                        adapter.setIsdelete(isdelete);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }

    /**
     * 获取动态列表信息
     * @param show
     */
    private void getNewData(final  Boolean show) {
        // show is true for the first load, paging, the broadcast and the 103 reload, and false for
        // swipe refresh, which has its own spinner.
        if(show) {
            showdialog("正在获取数据");
        }

        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();

        netWorkBobyInfor.setAction(0);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a0);

        // Sends relKey, an empty string, then index and size as strings; for example the third
        // page sends "2" and "10".
        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey(), "", index+"", size+""});

        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {
                // The dialog, isloading and the spinner are all cleared before tag is checked, so
                // a failed page still lets a later scroll send another request.
                dismissDialog();
                Log.i("hcc", "获取动态列表信息==" + data);
                isloading = false;
                swipeRefreshLayout.setRefreshing(false);
                if (tag == 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject newobject  = jsonObject.getJSONObject("data");
                        JSONArray newarray = newobject.getJSONArray("list");
                        // Gson maps data.list into DynamicInfor objects, which are appended after
                        // the header entry and any earlier pages.
                        List<DynamicInfor> newlist = new Gson().fromJson(newarray.toString(), new TypeToken<List<DynamicInfor>>() {}.getType());
                        if (newlist != null) {
                            list.addAll(newlist);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // On a non-zero tag the server's message is shown and list is left as it was,
                    // but the adapter is still notified below.
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
                Log.i("hcc", " 列表=  list==" + list.size());
                recycler.getAdapter().notifyDataSetChanged();

            }


        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }

    /**
     * 获取封面图片
     */
    private void getDynamicFenMianPic() {
        // Action 4 sends only relKey; either this reply or the list reply may dismiss the dialog
        // opened by getNewData.
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(4);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a4);

        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey()});

        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {
                Log.i("hcc", "获取封面图片==" + data);
                dismissDialog();
                // imageUrl stays empty on a failed tag or a parse error, yet a header entry is
                // still inserted, so the first post never moves into position 0.
                String imageUrl = "";
                if (tag == 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject newobject  = jsonObject.getJSONObject("data");
                        imageUrl = newobject.getString("pageImg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                DynamicInfor infor = new DynamicInfor();
                infor.setpageImg(imageUrl);
                // add(0, ...) keeps the header ahead of posts whether they were appended before or
                // after this reply.
                list.add(0,infor);

                Log.i("hcc", " 封面=  list==" + list.size());
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }



    /**
     * 删除动态信息
     */
    public void deleteNewDynamic(final DynamicInfor infor) {
        // Action 3 sends relKey and the post's key; the dialog is dismissed in the callback on
        // both outcomes.
        showdialog("正在删除中...");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(3);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a3);

        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey(), infor.getkey()});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {
                dismissDialog();
                if (tag == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(data)).show();
                    // Removes by object rather than by position, so the row positions shifting
                    // since the tap does not change which entry goes.
                    list.remove(infor);
                    recycler.getAdapter().notifyDataSetChanged();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }


    /**
     * 评论点赞
     * @param infor
     * @param pinluncontent
     */
    public void commentORgoodNew(final DynamicInfor infor, final String pinluncontent, final String mytype) {
        // Sends relKey, the post's key, mytype and the text; "01" and "02" update the post locally
        // on success, and any other type is only posted.
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(1);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a1);

        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey(), infor.getkey(),mytype,pinluncontent});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {
                dismissDialog();

                if (tag == 0) {


                    // A like is added locally instead of refetching: the new GoodInfor carries the
                    // user's name and teaKey, and that teaKey is what the popup later matches to
                    // block a second like.
                    if (mytype.equals("01")) {  //01表示点赞
                        GoodInfor new_goodinfor = new GoodInfor();

                        new_goodinfor.setcreatedBy(userinfor.getTeaName());
                        new_goodinfor.setkeyf(userinfor.getTeaKey());
                        // Requires getgoodList() to be non-null, the same assumption the popup's
                        // size check makes.
                        infor.getgoodList().add(new_goodinfor);
                        recycler.getAdapter().notifyDataSetChanged();
                    } else if (mytype.equals("02")) {
                        CommentInfor new_common_infor = new CommentInfor();
                        new_common_infor.setcreatedBy(userinfor.getTeaName());
                        new_common_infor.setcontent(pinluncontent);
                        new_common_infor.setkeyf(userinfor.getTeaKey());
                        // The comment appears at once with the user's name and the sent text,
                        // without reloading the page.
                        infor.getcommentList().add(new_common_infor);
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }



    /**
     * 上传封面图片
     */
    public void uploadFenmianPic(final File file) {
        // This local list holds the one file to upload and hides the feed list by the same name;
        // the callback reaches the feed through Dynamic_All_Fragment.this.list.
        List<File> list = new ArrayList<>();
        list.add(file);
        showdialog("正在上传封面图片");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        // Uses action 1 with the Dynamic_arr_a1_put parameter set and is sent with func_put
        // together with the file list, not with func_post.
        netWorkBobyInfor.setAction(1);
        netWorkBobyInfor.setIpaddress("Dynamic");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Dynamic_arr_a1_put);

        netWorkBobyInfor.setParameters_value(new String[]{userinfor.getRelKey()});

        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int tag, String data) {
                dismissDialog();

                if (tag == 0) {
                    // Points the header entry's pageImg at the local file path so the new image
                    // shows without a refetch; list must hold the header entry, which it does once
                    // the cover reply has arrived.
                    Dynamic_All_Fragment.this.list.get(0).setpageImg(file.getAbsolutePath());
                    recycler.getAdapter().notifyDataSetChanged();

                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
                recycler.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_put(netWorkBobyInfor, list);
    }

    /**
     * Reads the whole file into memory, Base64-encodes it and posts it as a form field along with
     * the user's teaKey to UploadFriendPage through OkHttpNetWork; on str "0" the header entry's
     * pageImg becomes the given uri.
     */
    public void startUploadBuffer(File file, final Uri uri) {
        showdialog("正在上传图片");
        //进行文件流的转化
        String content = "";
        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, and a single read call is used
            // to fill it.
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            fis.close();

            // On an open or read failure content stays empty and that empty field is still posted;
            // Base64.DEFAULT also inserts line breaks into the encoded text.
            content = Base64.encodeToString(data, Base64.DEFAULT);//编码
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FormBody.Builder builder = new FormBody.Builder()
                .add(OkHttpConstparas.UploadFriendPage_Arr[0], userinfor.getTeaKey())
                .add(OkHttpConstparas.UploadFriendPage_Arr[1],content);

        FormBody formBody = builder.build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFriendPage, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String requestCode, String str, String tip, String data) {
                dismissDialog();
                if (str.equals("0")) {
                    list.get(0).setpageImg(uri.toString());
                    recycler.getAdapter().notifyDataSetChanged();

                }
            }
        }, context, true);
    }


    /**
     * 滑动的底部的监听
     */
    private Boolean isloading = false;
    /**
     * Loads the next page once scrolling stops at the bottom and the list looks full.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // isloading blocks a second page request while one is pending; getNewData's callback
            // clears it.
            if (!isloading)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                    // The threshold is (index + 1) * size and the list includes the header entry:
                    // with index 0 and size 10, header plus ten posts gives 11 >= 10 so page 1 is
                    // requested, while header plus six posts gives 7 < 10 and nothing is sent;
                    // after page 1 the threshold is 20.
                    if (list.size() >= index * size + size) {  //少于获取的数量  代表就获取完了
                        isloading = true;
                        index = index + 1;
                        getNewData(true);
                    }
                }
        }
    };


    /**
     * 获取当前的网络时间
     */
    public void getnowtime() {
        // The no-argument Handler binds to the calling thread's looper, the main thread here since
        // onCreateView calls this, so handleMessage may touch the adapter.
        final Handler hand = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    nowtime = (String) msg.obj;
                    // Only a null or empty network time makes the handler fall back to the local
                    // date and push it to the adapter; a non-empty time updates the field alone.
                    if (nowtime == null || nowtime.equals("")) {
                        nowtime = DataUtil.getDate();
                        DynamicAllListAdapter adapter = (DynamicAllListAdapter) recycler.getAdapter();
                        adapter.setNowtime(nowtime);

                    }
                }
            }
        };
        // The network time is fetched off the main thread; if it throws, no message is sent and
        // nowtime keeps the value set in initview.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String datetime = DataUtil.getNetDateTime();
                    Message message = hand.obtainMessage(1, datetime);
                    hand.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * 当前操作的动态及其位置
     */
    DynamicInfor showinfor = new DynamicInfor();
    /**
     * Set together with showinfor each time the popup opens.
     */
    int showpos = 0;

    /**
     * Registers every adapter callback; it must run after the adapter is attached, because it
     * casts recycler.getAdapter().
     */
    public void setonContentclik() {
        //点赞或者评论
        DynamicAllListAdapter adapter = (DynamicAllListAdapter) recycler.getAdapter();
        adapter.setOnmyclik(new DynamicAllListAdapter.onmyclick() {
            @Override
            public void onpinlunlistener(int pos, int pos_item, DynamicInfor infor) {

            }

            @Override
            public void onrecyclerimagelistener(int pos, int pos_item, DynamicInfor infor) {
                // Converts each source url of the post into an ImageItem and opens
                // ImagePreviewActivity at pos_item, the tapped image; onActivityResult has no
                // branch for request 555.
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                List<ImageItem> currentSelectImageList = new ArrayList<>();
                for (int i = 0; i < infor.getsourceList().size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = infor.getsourceList().get(i).geturl();
                    currentSelectImageList.add(imageItem);
                }
                intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) currentSelectImageList);
                intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, pos_item);
                intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intent, 555);
            }

            @Override
            public void onitemlistener(int pos, final DynamicInfor infor) {

            }

            @Override
            public void ondeletelistener(final int pos, final DynamicInfor infor) {

                // Deletion only runs when the user confirms the dialog; cancelling does nothing.
                String title = "";
                String messgae = "是否删除该记录";

                String yestext = "确定删除";
                String notext = "取消";

                MyAlertDialog.GetMyAlertDialog().showalert(context, title, messgae, yestext, notext, new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean isyes) {
                        if (isyes) {
                            deleteNewDynamic(infor);
                        }
                    }
                });

            }

            @Override
            public void onpersonimagelistener(int pos, DynamicInfor infor) {
                // personkey and keyb both carry the author's keyb, and personname the post's
                // createdBy.
                Intent intent = new Intent(context, DynamicPersonActivity.class);

                intent.putExtra("userinfor", userinfor);
                intent.putExtra("personkey", infor.getkeyb());
                intent.putExtra("personname", infor.getcreatedBy());
                intent.putExtra("keyb",infor.getkeyb());
                startActivityForResult(intent, 103);

            }

            @Override
            public void onpinglunlistener(View view, int pos, final DynamicInfor infor) {
                // Stored because the comment send button fires later, outside this callback, and
                // posts against showinfor.
                showinfor = infor;
                showpos = pos;

                // The popup is 165 by 40 dp, turned into pixels for this device, and is placed
                // relative to the tapped view.
                final TitlePopup rePop = new TitlePopup(context, DataUtil.dip2px(context, 165.0f), DataUtil.dip2px(context, 40.0f));
                rePop.addAction(new ActionItem(context, "赞", R.mipmap.heart2));
                rePop.addAction(new ActionItem(context, "评论", R.mipmap.comments));
                rePop.setAnimationStyle(R.style.cricleBottomAnimation);
                rePop.show(view);
                rePop.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        switch (position) {
                            case 0:   //点赞
                                // A duplicate like is refused locally by matching the user's
                                // teaKey against each existing like's keyf; return leaves the item
                                // callback without sending anything.
                                if(infor.getgoodList().size()>0){
                                    //判断自己是否已经点过赞
                                    for (int i = 0; i<infor.getgoodList().size() ; i++) {
                                        if(userinfor.getTeaKey().equals(infor.getgoodList().get(i).getkeyf())){
                                            Toasty.info(context,"你已经点过赞了",100,false).show();
                                            return;
                                        }
                                    }

                                }
                                //发送点赞信息
                                commentORgoodNew(showinfor, "", "01");

                                break;
                            case 1:  //评论
                                // Shows the input bar and focuses it, then scrolls the tapped post
                                // into view so it stays visible above the input.
                                pinlun_line.setVisibility(View.VISIBLE);
                                pinlun_edit.setFocusable(true);
                                pinlun_edit.requestFocus();
                                int[] result = new int[2];


                                pinlun_line.getLocationOnScreen(result);

                                recycler.smoothScrollToPosition(pos);
                                // A java.util.Timer calls showSoftInput after 200 ms on the
                                // timer's own thread, once the bar is visible and focused.
                                java.util.Timer timer = new java.util.Timer();
                                timer.schedule(new TimerTask() {  //延迟弹出键盘
                                    @Override
                                    public void run() {
                                        showSoftInput();
                                    }
                                }, 200);
                                break;
                        }
                    }
                });


            }

            @Override
            public void onheadbg() {
                // Tapping the header background starts the picker flow that ends in
                // uploadFenmianPic.
                choicepic();
            }

            @Override
            public void onheadperson() {
                // Opens the current user's own profile, using teaKey for both personkey and keyb.
                Intent intent = new Intent(context, DynamicPersonActivity.class);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("personkey", userinfor.getTeaKey());
                intent.putExtra("personname", userinfor.getTeaName());
                intent.putExtra("keyb",userinfor.getTeaKey());
                startActivityForResult(intent, 103);
            }

        });
    }

    /**
     * Opens the picker grid with the settings from onCreateView; the pick returns under request
     * 666.
     */
    public void choicepic() {
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 666);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择封面图片后返回
        if (requestCode == 666 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Exactly one item is required, matching the select limit of 1; its path is parsed
                // as a Uri, the path part is taken as the file and compressed by CompressHelper
                // before upload.
                if(imageItems.size()==1){
                    Uri uri = Uri.parse(imageItems.get(0).path);
                    File file = new File(uri.getPath());  //目标文件
                    File compressedImageFile = CompressHelper.getDefault(getActivity()).compressToFile(file);
                    uploadFenmianPic(compressedImageFile);
                }
            }
        }
        /**
         * 添加了一条记录
         */
        if (requestCode == 103 && resultCode == 103) {
            // Same reset as swipe refresh, but with the loading dialog because there is no
            // spinner.
            index = 0;
            list.clear();
            getDynamicFenMianPic();
            getNewData(true);
        }


    }

    //显示虚拟键盘
    public void showSoftInput() {
        // toggleSoftInput flips the keyboard state rather than forcing it open, so it only shows
        // the keyboard when it is hidden at that moment.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    public void registBroad() {
        // Keeps a single receiver per fragment instance even if onCreateView runs again.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The user row is re-read first so the three requests below send the updated
                // relKey.
                userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

                index = 0;
                list.clear();
                getDynamicFenMianPic();
                getNewData(true);
                getNewExport();
            }
        };

        IntentFilter filter = new IntentFilter();
        // Listens only for PersonSetFragment.RelshData.
        filter.addAction(PersonSetFragment.RelshData);

        context.registerReceiver(receiver, filter);
    }
    BroadcastReceiver receiver;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the same context that registered the receiver in registBroad.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
