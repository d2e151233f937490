package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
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
 * Entry grid listing the flow types the stored user may apply for under the module in "func";
 * tapping one opens AllApplyActivity for that type.
 */
public class AllApplyFunc extends BaseActivity {
    private RecyclerView recy;
    private LinearLayout nocontent;
    private ImageView imageView;
    UserInfor userinfor;
    Context context;
    List<ApplyApprovalInfor> list;
    FunctionInfor func;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_approval_func);
        func=getIntent().getParcelableExtra("func");
        context=this;
        // The first locally stored user is taken as the current user. With no stored user, or no
        // "func" extra, the screen is left without title, views or data.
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
        imageView=(ImageView)findViewById(R.id.apply_approval_func_image);
        recy=(RecyclerView) findViewById(R.id.apply_approval_func_recy);
        nocontent=findViewById(R.id.nocotent);
        imageView.setImageResource(R.mipmap.my_apply2);
    }

    private void getdata() {
        showdialog("正在获取数据");
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetCanRequestType_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetCanRequestType_Arr[1],userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanRequestType,
                body, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String data, String returntype, String msg,String info) {
                        dismissDialog();
                        // "0" is the success code. On any other code, and on an empty or null
                        // list, the views are left in their layout state and nothing is shown.
                        if (returntype.equals("0")){
                            list=new ArrayList<>();
                            Gson gson=new Gson();
                            Type itemtype=new TypeToken<List<ApplyApprovalInfor>>(){}.getType();
                            list=gson.fromJson(info,itemtype);
                            if (list!=null&&list.size()>0){
                                recy.setVisibility(View.VISIBLE);
                                nocontent.setVisibility(View.GONE);
                                // Four types per row; the adapter is rebuilt on every successful
                                // response.
                                recy.setLayoutManager(new GridLayoutManager(context,4));
                                recy.setAdapter(new ApplyApprovalAdpter(list,context));
                                ((ApplyApprovalAdpter)recy.getAdapter()).setOnitemlistener(new ApplyApprovalAdpter.onitemlistener() {
                                    @Override
                                    public void setonitem(int pos, ApplyApprovalInfor infor) {
                                        Intent intent=new Intent(context,AllApplyActivity.class);
                                        intent.putExtra("infor",infor);
                                        intent.putExtra("func",func);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                },context,true);
    }
}
