/*
 * Shows a school profile page. It takes the logged-in user's teaEnterpriseKey, fetches that
 * enterprise's description from the server, and fills the name, motto, info and address views. Up
 * to five images are shown in an XBanner carousel. Nothing is built or requested unless GetUser
 * returns a user, and the screen title comes from the "func" extra.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolFengmaoActivity extends BaseActivity {
    private TextView name, title, content, address;
    private XBanner mBanner;
    private UserInfor userinfor;
    private Context context;
    /**
     * func comes from the "func" intent extra, and only its module title is used, as the screen
     * title.
     */
    private FunctionInfor func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_fengmao);
        func=getIntent().getParcelableExtra("func");
        // getdata needs the user's teaEnterpriseKey. Without a user, the view binding, the request
        // and the title and back setup are all skipped, leaving only the bare layout.
        if (GetUser.getinstans().getuserinfor()!=null){
            userinfor=GetUser.getinstans().getuserinfor();
            context=this;
            initview();
            setmyhead();
        }
    }
    private void setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false,false,"");
    }

    private void initview(){
        mBanner = (XBanner) findViewById(R.id.school_xbanner);
       name = (TextView) findViewById(R.id.school_name);
       title = (TextView) findViewById(R.id.school_title);
       content = (TextView) findViewById(R.id.school_content);
       address = (TextView) findViewById(R.id.school_address);
       // The page transformer is set before any data arrives, so it already applies when the
       // banner is filled in the callback.
       mBanner.setPageTransformer(Transformer.Accordion);
       getdata();
    }

    /**
     * Posts the user's teaEnterpriseKey, and the views change only when the reply has type "0" and
     * the body parses as a JSON object. On any other type, or on a JSONException, which is only
     * printed, the views keep their layout defaults.
     */
    public void getdata() {
        FormBody oktpassword= new FormBody.Builder()
                .add(OkHttpConstparas.GetEnterpriseDesc_Arr[0], userinfor.getTeaEnterpriseKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetEnterpriseDesc, oktpassword, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String strs, String type, String mesg, String msg) {
                if (type.equals("0")) {
                    try {
                        JSONObject jsonObject=new JSONObject(strs);
                        // optString returns "" for absent keys, so a missing field shows as empty
                        // text rather than failing.
                        String name=jsonObject.optString("name");
                        String address=jsonObject.optString("address");
                        String motto=jsonObject.optString("motto");
                        String info=jsonObject.optString("info");
                        // Image URLs are collected in the fixed order imageA to imageE, skipping
                        // empty ones. For example, if only imageA and imageC are set, the list has
                        // two entries and the banner shows A and then C.
                        List<String> listimage = new ArrayList<>();
                        if (!(jsonObject.optString("imageA").equals(""))) {
                            listimage.add(jsonObject.optString("imageA"));
                        }
                        if (!(jsonObject.optString("imageB").equals(""))) {

                            listimage.add(jsonObject.optString("imageB"));
                        }
                        if (!(jsonObject.optString("imageC").equals(""))) {
                            listimage.add(jsonObject.optString("imageC"));
                        }
                        if (!(jsonObject.optString("imageD").equals(""))) {

                            listimage.add(jsonObject.optString("imageD"));
                        }
                        if (!(jsonObject.optString("imageE").equals(""))) {

                            listimage.add(jsonObject.optString("imageE"));
                        }
                        SchoolFengmaoActivity.this.name.setText(name);
                        SchoolFengmaoActivity.this.title.setText(motto);
                        SchoolFengmaoActivity.this.content.setText(info);
                        SchoolFengmaoActivity.this.address.setText(address);
                        // The same list is given to setData and read by the adapter, so each
                        // banner position indexes the URL that belongs to it.
                        mBanner.setData(listimage,null);
                        mBanner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                GlideUtil.GetInstans().LoadPic(listimage.get(position),context, (ImageView) view);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
