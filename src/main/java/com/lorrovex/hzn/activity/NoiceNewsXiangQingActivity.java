/*
 * Shows one notice's detail screen from field data passed in the launching Intent, then posts the
 * notice key to the server to fetch its images. The first field's value is the notice key: the
 * image request, the read-status update and the recipient-list screen all use it. When "isallshow"
 * is set, onCreate first sends a read-status update; on success that update chains a second
 * request and sends a broadcast carrying the key. The content text opens a copy popup on long
 * press, and the recipient-list link is shown only for notices flagged as the user's own
 * ("mypush").
 */
package com.lorrovex.hzn.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NoiceNewsXiangqingAdpter;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoiceNewsXiangQingActivity  extends BaseActivity{
    private TextView personname;
    private TextView title;
    private TextView mycontent;
    private TextView time;
    private RecyclerView recy;
    private ImageView picimage;
    private TextView getlistText;
    /**
     * Fields from the "infor" extra; callers must put the notice key first, because every request
     * and the list screen read it from index 0.
     */
    private List<FieldInfor> fieldinfor;
    private FunctionInfor func;
    private Context context;
    private UserInfor userinfor;
    /**
     * Kept as a field so the copy button's click handler, created before the popup exists, can
     * dismiss it.
     */
    PopupWindow popupWindow;
    /**
     * Boxed Boolean read from "isallshow"; when true, onCreate sends the read-status update before
     * the views are filled.
     */
    private Boolean isallshow = false;
    private Boolean ismypush = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noicenews_xinagqing);
        context = this;
        fieldinfor = getIntent().getParcelableArrayListExtra("infor");
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        isallshow = getIntent().getBooleanExtra("isallshow",false);
        ismypush = getIntent().getBooleanExtra("mypush",false);
        // If any of the three extras is missing, onCreate returns before views are bound or the
        // header is set, so the bare layout shows and no request is sent.
        if (fieldinfor == null || func == null || userinfor == null){
            return;
        }
        if (isallshow != null && isallshow)
            relshUnread();
        initview();
        setmyhead();
    }
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        setTitle("信息详情");
    }
    private void initview() {
        personname = (TextView)findViewById(R.id.noicenews_xiangqing_personname);
        title = (TextView)findViewById(R.id.noicenews_xiangqing_title);
        mycontent = (TextView)findViewById(R.id.noicenews_xiangqing_content);
        time = (TextView)findViewById(R.id.noicenews_xiangqing_time);
        recy = (RecyclerView)findViewById(R.id.noicenews_xiangqing_recy);
        picimage = (ImageView)findViewById(R.id.noicenews_xiangqing_image);
        getlistText = (TextView)findViewById(R.id.getlist);
        // INVISIBLE rather than GONE, so the link keeps its space and the layout does not shift
        // between own and other notices.
        if (ismypush){
            getlistText.setVisibility(View.VISIBLE);
        }else{
            getlistText.setVisibility(View.INVISIBLE);
        }

        // Matches each field by id and ignores unknown ids; if an id repeats, the later value
        // overwrites the earlier one in its view.
        for (int i = 0;i < fieldinfor.size();i++){
            if (fieldinfor.get(i).getfieldId().equals("A01001")){
                title.setText(fieldinfor.get(i).getfieldValue());
            }
            if (fieldinfor.get(i).getfieldId().equals("A01002")){
                mycontent.setText(fieldinfor.get(i).getfieldValue());
            }
            if (fieldinfor.get(i).getfieldId().equals("A01004")){
                time.setText(fieldinfor.get(i).getfieldValue());
            }
            if (fieldinfor.get(i).getfieldId().equals("A01FBR")){
                personname.setText(fieldinfor.get(i).getfieldValue());
            }
        }
        // Text fields are filled before this asynchronous image request, so they show even if the
        // request fails.
        getdata();
        mycontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long press offers the whole content text for copying, not a selection.
                showpopcopy(mycontent.getText().toString(),mycontent);
                return true;
            }
        });
        getlistText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, NoticeGetListAcitivty.class)
                    .putExtra("key",fieldinfor.get(0).getfieldValue())
                    .putExtra("userinfor", userinfor));
            }
        });
    }
    /**
     * Posts module key, user relation key and notice key in the order of GetNoticeByKey_Arr; only
     * a response with state "0" is parsed.
     */
    private void getdata() {
        FormBody.Builder builder = new FormBody.Builder();
        FormBody buildere = builder.add(OkHttpConstparas.GetNoticeByKey_Arr[0], func.getModuleKey())
            .add(OkHttpConstparas.GetNoticeByKey_Arr[1],userinfor.getRelKey())
            .add(OkHttpConstparas.GetNoticeByKey_Arr[2],fieldinfor.get(0).getfieldValue()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeByKey, buildere, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String state, String errstring, String auth) {
                if (state.equals("0")){
                    final List<DynamicInfor> listpic = new ArrayList<>();
                    try {
                        JSONObject jsonobject = new JSONObject(str);
                        // A response without an "images" array throws JSONException, which skips
                        // every image view change.
                        JSONArray jsonarry = jsonobject.getJSONArray("images");
                        for (int i = 0;i < jsonarry.length();i++){
                            JSONObject obj = jsonarry.getJSONObject(i);
                            DynamicInfor dytifore = new DynamicInfor();
                            dytifore.setimgUrl(obj.getString("ImageUrl"));
                            listpic.add(dytifore);
                        }
                        // With zero images, both image views keep their layout defaults. One image
                        // goes to the single ImageView with tap-to-enlarge. Two or more go to a
                        // two-column grid, e.g. 5 images fill 3 rows.
                        if (listpic.size() > 0){
                            if (listpic.size() == 1){
                                picimage.setVisibility(View.VISIBLE);
                                recy.setVisibility(View.GONE);
                                GlideUtil.GetInstans().LoadPic(listpic.get(0).getimgUrl(),context,picimage);
                                picimage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context,BigPicActivity.class);
                                        intent.putExtra("uri",listpic.get(0).getimgUrl());
                                        intent.putExtra("type","pic");
                                        // Tries a shared-element transition on the tapped image;
                                        // if building or starting it throws, the same Intent is
                                        // started without animation.
                                        try{
                                            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(NoiceNewsXiangQingActivity.this,picimage,"123");
                                            ActivityCompat.startActivity(context,intent,activityOptionsCompat.toBundle());
                                        }catch(Exception e){
                                            startActivity(intent);
                                        }

                                    }
                                });
                            }else{
                                picimage.setVisibility(View.GONE);
                                recy.setVisibility(View.VISIBLE);
                                recy.setLayoutManager(new GridLayoutManager(context,2));
                                recy.setAdapter(new NoiceNewsXiangqingAdpter(listpic,NoiceNewsXiangQingActivity.this));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context,true);
    }
    //点一次信息更新一次
    public void relshUnread(){
        FormBody.Builder builder = new FormBody.Builder();
        FormBody buildere = builder.add(OkHttpConstparas.UpdateReadStatus_Arr[0],userinfor.getRelKey()).
                add(OkHttpConstparas.UpdateReadStatus_Arr[1],fieldinfor.get(0).getfieldValue()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateReadStatus, buildere, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String state, String errstring, String auth) {
                if (state.equals("0")){
                    relshallUnread();
                    Intent intent = new Intent();
                    intent.putExtra("key",fieldinfor.get(0).getfieldValue());
                    // Receivers registered for this action get the notice key in the "key" extra.
                    intent.setAction("123");
                    sendBroadcast(intent);
                }
            }
        }, context,true);
    }

    /**
     * 更新所有信息
     */
    public void relshallUnread(){
        FormBody.Builder builder = new FormBody.Builder();
        FormBody buildere = builder.add(OkHttpConstparas.UpdateNoRead_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.UpdateNoRead_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.UpdateNoRead_Arr[2], "0")
                .add(OkHttpConstparas.UpdateNoRead_Arr[3], "1").build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateNoRead, buildere, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String state, String errstring, String auth) {

            }
        }, context,true);
    }

    /**
     * 显示可以单独复制的弹窗
     */
    public void showpopcopy(final String copystr, View item){
        int[] location = new int[2];
        item.getLocationOnScreen(location);
        int x = location[0];//获取点击View的X坐标
        int y = location[1];//获取点击View的Y坐标
        int w = item.getWidth();
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values given
        // to PopupWindow below.
        View view = ((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.copy_layout,null);
        final ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        view.findViewById(R.id.copy_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text captured at long-press time, labelled "text", then closes the
                // popup.
                ClipData clipData = ClipData.newPlainText("text",copystr);
                clip.setPrimaryClip(clipData);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(item, Gravity.NO_GRAVITY, w - x,y);
    }
}
