/*
 * Shows a per-item count list for the function in the "func" extra, scoped to the user's
 * enterprise. Loading happens as two chained requests. GetEnterprise posts the user's relKey over
 * OkHttp to fetch enterpriseNo, and only its success callback calls getdata, which needs that
 * number as its first value. getdata then fills the list the adapter was built on in onCreate. If
 * the user is missing or either request fails, the list stays empty.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewStudentTongjiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewStudentTongjiActivity extends BaseActivity{
    
    private RecyclerView recy;
    List<CodeInfor> list=new ArrayList<>();
    Context context;

    FunctionInfor functionInfor;

    UserInfor userInfor;

    /**
     * Null until the enterprise lookup succeeds; getdata is only reached after it has been set.
     */
    String enterpriseNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newstudent_tongji);
        bindView(getWindow().getDecorView());
        functionInfor=getIntent().getParcelableExtra("func");
        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
        
        // Starts the asynchronous chain; when userInfor is null, nothing is requested at all.
        GetEnterprise();
        
        setTitle(functionInfor.getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {

                finish();
            }
        });
        setGoneAdd(false, false, "");
        
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewStudentTongjiAdpter(list,context));
        
    }

    /**
     * Posts action 12 to the Form endpoint with enterpriseNo, relKey, the module key and the fixed
     * list code; on code 0 it appends data.list to list.
     */
    private void getdata() {
        
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(12);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a12);
        request.setValues(new String[]{enterpriseNo,userInfor.getRelKey(), functionInfor.getModuleKey(),"XXFPLB"});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            if (code==0){
                
                try {
                    JSONObject jsonObject=new JSONObject(msg);
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    JSONArray list_data=jsonObject1.getJSONArray("list");
                    List<CodeInfor> codeInfors=new Gson().fromJson(list_data.toString(),new TypeToken<List<CodeInfor>>(){}.getType());
                    if (codeInfors!=null){
                        
                        // Overwrites codeCustom with nowCount on every row before adding, so
                        // anything reading codeCustom from these rows gets the current count; for
                        // example, a row whose nowCount is 12 ends up with codeCustom 12.
                        for (int a=0;a<codeInfors.size();a++){
                            
                            codeInfors.get(a).setCodeCustom(codeInfors.get(a).getNowCount());
                        }
                        list.addAll(codeInfors);
                        Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // On a JSON error the dialog is already closed and list keeps its earlier
                    // contents.
                    e.printStackTrace();
                }
            }else {
                Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
            }
        });
        Network.post(request,getLifecycle());
    }
    
    
    public void GetEnterprise(){
        
        if (userInfor!=null){
            
            FormBody body=new FormBody.Builder().add(OkHttpConstparas.EnterpriseInfo_Arr[0],userInfor.getRelKey()).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, body, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String result, String code, String message, String data) {
                    // Only code "0" continues; any other code ends the chain silently, with no
                    // toast and no data request.
                    if (code.equals("0")){
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // enterpriseNo is read from the top level of the raw result, not from
                            // a data object; if the key is absent, getString throws and getdata is
                            // never called.
                            enterpriseNo=jsonObject.getString("enterpriseNo");
                            getdata();
                        }catch (JSONException exception){
                            exception.printStackTrace();
                        }
                    }
                }
            },context,true);
        }
    }

    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
    }
}
