package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ApplyApprovalAdpter;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.UnreadInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Entry grid of flow types for either applying or approving, chosen by the "type" extra: "1" lists
 * types the user applies for, "" lists types to approve.
 */
public class ApplyApprovalFunc extends BaseActivity {
    private RecyclerView recy;
    private LinearLayout nocontent;
    private ImageView imageView;
    UserInfor userinfor;
    String mytype="";
    Context context;
    List<ApplyApprovalInfor> list=new ArrayList<>();
    FunctionInfor func;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_approval_func);
        func=getIntent().getParcelableExtra("func");
        // A missing "type" extra leaves mytype null, and initview then throws on equals; callers
        // must always pass it.
        mytype=getIntent().getStringExtra("type");
        context=this;
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userinfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            setGoneAdd(false,false,"");
            setback(new Onbacklistener() {
                @Override
                public void onback() {
                    finish();
                }
            });
            if (func==null){
                return;
            }
            setTitle(func.getModuleTitle());
            initview();
            getdata();
        }
    }

    private void initview() {
        // Registered before any other setup so onDestroy always has a receiver to unregister once
        // initview has run; the receiver currently ignores what it receives.
        registnetUnreadBroast();
        imageView=(ImageView)findViewById(R.id.apply_approval_func_image);
        recy=(RecyclerView) findViewById(R.id.apply_approval_func_recy);
        nocontent=findViewById(R.id.nocotent);
        if (mytype.equals("1")){
            imageView.setImageResource(R.mipmap.my_apply2);
        }else {
            imageView.setImageResource(R.mipmap.my_approval);
        }
    }

    private void getdata() {
        showdialog("正在获取数据...");
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetFlow_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetFlow_Arr[1],mytype)
                .build();
        // mytype is sent as the mode so the server returns applicant or approver flows to match
        // the icon and click target.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetFlow,
                body, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String data, String returntype, String msg,String info) {
                        dismissDialog();
                        if (returntype.equals("0")){
                            list=new ArrayList<>();
                            Gson gson=new Gson();
                            Type itemtype=new TypeToken<List<ApplyApprovalInfor>>(){}.getType();
                            list=gson.fromJson(info,itemtype);
                            if (list!=null&&list.size()>0){
                                recy.setVisibility(View.VISIBLE);
                                nocontent.setVisibility(View.GONE);
                                recy.setLayoutManager(new GridLayoutManager(context,4));
                                recy.setAdapter(new ApplyApprovalAdpter(list,context));
                                ((ApplyApprovalAdpter)recy.getAdapter()).setOnitemlistener(new ApplyApprovalAdpter.onitemlistener() {
                                    @Override
                                    public void setonitem(int pos, ApplyApprovalInfor infor) {
                                        // Any type value other than "1" or "" opens nothing when
                                        // an item is tapped.
                                        if (mytype.equals("1")){
                                            Intent intent=new Intent(context,ApplyActivity.class);
                                            intent.putExtra("infor",infor);
                                            intent.putExtra("func",func);
                                            startActivity(intent);
                                        }else if (mytype.equals("")){
                                            Intent intent=new Intent(context,ApprovalActivity.class);
                                            intent.putExtra("infor",infor);
                                            intent.putExtra("func",func);
                                            startActivity(intent);
                                        }

                                    }
                                });
                            }
                        }else {
                            list=new ArrayList<>();
                            recy.setVisibility(View.GONE);
                            nocontent.setVisibility(View.VISIBLE);
                            recy.setLayoutManager(new GridLayoutManager(context,4));
                            recy.setAdapter(new ApplyApprovalAdpter(list,context));
                        }
                    }
                },context,true);
    }

    /**
     * 获取未读数量
     */
    private void getUnreadCount() {
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetNoRead_Arr[0],userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoRead, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String returntype, String msg,String info) {
                if (returntype.equals("0")){
                    //获取到了当前模块的未读信息
                    Gson gson=new Gson();
                    Type itemtype=new TypeToken<List<UnreadInfor>>(){}.getType();
                    List<UnreadInfor> unlist=gson.fromJson(info,itemtype);
                    // Throws if the server's success response carries no list, since unlist is
                    // then null.
                    if (unlist.size()>0){
                        for (int i=0;i<unlist.size();i++){

                            if (list!=null&&list.size()>0){
                                for (int j=0;j<list.size();j++){
                                    if (unlist.get(i).getModelNoReadModule().equals(func.getModuleKey())){
                                        if (unlist.get(i).getModelNoReadType().equals(list.get(j).getFlowType())){
                                            list.get(j).setUnreadcount(unlist.get(i).getModelNoReadCount());
                                        }
                                    }

                                }
                            }
                        }
                        // Assumes getdata has already set an adapter; called before the first list
                        // arrives this throws on a null adapter.
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        },context,true);
    }
    BroadcastReceiver unreadBroad;
    public void registnetUnreadBroast() {
        unreadBroad = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("UnreadBroadcastReceiver");
        registerReceiver(unreadBroad, filter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initview never did, for example with no stored
        // user or no "func", where unregistering would throw.
        if (unreadBroad != null) {
            unregisterReceiver(unreadBroad);
        }

    }
}
