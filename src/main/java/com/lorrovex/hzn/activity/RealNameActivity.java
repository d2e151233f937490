/*
 * Shows the pending real-name verification requests and lets the reviewer approve or reject each
 * one. getdata fetches the list with an empty form post and appends the parsed items to the list
 * the adapter shows. Adapter callbacks either open one of the three photos full-size with a
 * shared-element transition, or start a review through confirm. confirm asks for confirmation
 * (plus a reason when rejecting) before commit posts the decision. A successful commit removes the
 * item from the list.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.RealNameAdpter;
import com.lorrovex.hzn.bean.RealNameInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class RealNameActivity extends BaseActivity {

    RecyclerView recy;
    Context context;
    /**
     * Filled by getdata and shortened by commit; the adapter reads it directly, so each change is
     * followed by notifyDataSetChanged.
     */
    List<RealNameInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname);
        bindView(getWindow().getDecorView());
        context = this;
        setGoneAdd(false, false, "");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("实名审核");
        // initdata must run first, so the adapter exists before the response calls
        // notifyDataSetChanged.
        initdata();
        getdata();
    }

    private void initdata() {
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new RealNameAdpter(context, list));
        ((RealNameAdpter) recy.getAdapter()).setCallBack(new RealNameAdpter.OnclickCallBack() {
            @Override
            public void onclickImage(String type,ImageView shareImageView,RealNameInfor realNameInfor) {

             // Types "1", "2" and "3" choose the live photo, the ID front and the ID back; any
             // other type opens the viewer with an empty uri.
             String uri="";
                if(type.equals("1"))//活体
                {
                    uri=realNameInfor.getRealLive();
                }
                else   if(type.equals("2"))//正面照
                {
                    uri=realNameInfor.getRealIdCardFace();
                }
                 else   if(type.equals("3"))//反面照
                {
                    uri=realNameInfor.getRealIdCardBack();
                }
                 //拟动画

                Intent intent =new Intent(context,BigPicActivity.class);
                intent.putExtra("uri",uri);
                intent.putExtra("type","person");
                try       {

                    // The tapped thumbnail is the shared view, under the transition name "123". If
                    // building or starting the animated launch throws, the catch starts the same
                    // intent without the animation.
                    ActivityOptionsCompat options=ActivityOptionsCompat.makeSceneTransitionAnimation(RealNameActivity.this,shareImageView,"123");
                    ActivityCompat.startActivity(context,intent,options.toBundle());
                }
                catch (Exception e)
                {
                    startActivity(intent);
                }
            }

            @Override
            public void onclickCommit(String type, RealNameInfor realNameInfor, int position) {
                confirm(type, realNameInfor);

            }
        });

    }

    public void getdata() {
        showdialog("正在获取数据...");
        // The request has no parameters; the whole pending list comes back at once.
        FormBody formbody = new FormBody.Builder().build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetRealAuthentication, formbody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String result, String message, String data) {
                dismissDialog();
                Log.i("hcc", "str==" + str);
                // Result "0" means success; parsed items are appended, and the list is refreshed
                // even if parsing gave null.
                if (result.equals("0")) {
                    List<RealNameInfor> list1 = new Gson().fromJson(data, new TypeToken<List<RealNameInfor>>() {
                    }.getType());
                    if (list1 != null) {
                        list.addAll(list1);
                    }
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        }, context, true);
    }

    /**
     * "t" needs one confirmation and then approves. "f" needs a confirmation and then a reason
     * dialog, and the typed text is sent as given. Any other type does nothing.
     */
    public void confirm(String type, RealNameInfor realNameInfor) {
        if (type.equals("t")) {
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否通过该认证", "通过", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean isOk) {
                    if (isOk) {
                        commit(realNameInfor, "1", "审核通过");
                    }
                }
            });
        } else if (type.equals("f")) {
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拒绝该认证", "拒绝", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean isOk) {
                    if (isOk) {

                        MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "拒绝审核理由:", "", "确定", "取消", new MyAlertDialog.RecallEdit() {
                            @Override
                            public void recall(Boolean isOk, String editStr) {
                                if (isOk) {
                                    commit(realNameInfor, "2", editStr);
                                }
                            }
                        });

                    }
                }
            });
        }
    }
    /**
     * Posts the three AuditReal_Arr fields in order: the request's key, the decision ("1" approve,
     * "2" reject) and the reason.
     */
    public void commit(RealNameInfor realNameInfor, String value, String reson) {
        showdialog("正在提交数据...");
        FormBody formbody = new FormBody.Builder()
                .add(OkHttpConstparas.AuditReal_Arr[0], realNameInfor.getRealKey())
                .add(OkHttpConstparas.AuditReal_Arr[1], value)
                .add(OkHttpConstparas.AuditReal_Arr[2], reson)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AuditReal, formbody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String result, String message, String data) {
                dismissDialog();
                if (result.equals("0")) {
                    // Removal is by object equality, not by position, so the item leaves the list
                    // whatever row it is on now. A failed result leaves the item in the list and
                    // shows no message.
                    list.remove(realNameInfor);
                    recy.getAdapter().notifyDataSetChanged();
                    String settip = "";
                    if (value.equals("1"))
                        settip = "审核通过";
                    else if (value.equals("2"))
                        settip = "驳回成功";
                    else
                        settip = "操作成功";
                    Toasty.success(context, settip).show();
                }
            }
        }, context, true);
    }

    private void bindView(View view) {

        recy = view.findViewById(R.id.recy);
    }
}
