/*
 * Shows a menu of class-management functions and opens the screen that matches each tapped item.
 * onCreate binds the list view, attaches an adapter over an empty list, then calls getdata.
 * getdata requests the menu items and an organization tree from the "Data" endpoint. setOrg
 * flattens that tree into orglist, and the item handler uses orglist to decide whether the
 * class-related screens can open. The item list is filled and the adapter is notified only after a
 * successful response.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HealthDanganAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassInforFuncInfor extends BaseActivity {
     /**
      * Both are read from shared holders in onCreate; getdata dereferences both when it builds the
      * request.
      */
     UserInfor userInfor;
    FunctionInfor functionInfor;
    private RecyclerView recy;
   /**
    * Backing list of the adapter, filled in place by getdata; orglist holds the nodes setOrg
    * selects, and allorg holds the raw tree.
    */
   List<CodeInfor> list=new ArrayList<>();
   List<CodeInfor> orglist=new ArrayList<>();
    List<CodeInfor> allorg=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_infor_func);
        // Must come before initview, which uses recy.
        bindView(getWindow().getDecorView());
        userInfor=GetUser.getinstans().getuserinfor();
        functionInfor= FuncUtils.getFunctionInfor();
        initview();
        getdata();
    }
    private void initview() {
        if (FuncUtils.getFunctionInfor()!=null)
            setTitle(FuncUtils.getFunctionInfor().getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(new HealthDanganAdpter(this, list, new HealthDanganAdpter.ItemOnclick() {
            @Override
            public void itemResultcallBack(CodeInfor infor) {
                // Items are routed by CodeALLID "01" to "04"; any other code shows a
                // not-yet-available message.
                if (infor.getCodeALLID().equals("01")){
                    // orglist stays empty until the response is parsed, so a tap before then shows
                    // the no-class-permission message.
                    if (orglist!=null&&orglist.size()>0){
                        Intent intent=new Intent(ClassInforFuncInfor.this,ClassDynamicActivity.class);
                        intent.putExtra("func", FuncUtils.getFunctionInfor());
                        // orglist is created as an ArrayList, so this cast holds.
                        intent.putParcelableArrayListExtra("org", (ArrayList<? extends Parcelable>) orglist);
                        startActivity(intent);
                    }else {
                        Toasty.info(ClassInforFuncInfor.this,"当前没有班级权限").show();
                    }
                }else if (infor.getCodeALLID().equals("02")){
                    Intent intent=new Intent(ClassInforFuncInfor.this,ExcellentClassActivity.class);
                    startActivity(intent);
                }else if (infor.getCodeALLID().equals("03")){
                    Intent intent=new Intent(ClassInforFuncInfor.this,AssessmentListActivity.class);
                    startActivity(intent);
                }else if (infor.getCodeALLID().equals("04")){
                    // With no orgs nothing happens, with exactly one the screen opens for it
                    // directly, and with several a bottom picker lets the user choose one.
                    if (orglist.size()>0){
                        if (orglist.size()==1){
                            Intent intent=new Intent(ClassInforFuncInfor.this,NoReturnBedActivity.class);
                            intent.putExtra("org",orglist.get(0));
                            startActivity(intent);
                        }else {
                            TypeBottom.getInstance().typeview2list(ClassInforFuncInfor.this, getSupportFragmentManager(), orglist, new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor infor, int position) {
                                    Intent intent=new Intent(ClassInforFuncInfor.this,NoReturnBedActivity.class);
                                    intent.putExtra("org",infor);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                }else {
                    Toasty.info(ClassInforFuncInfor.this,"暂未开放此功能,敬请期待下个版本").show();
                }
            }
        }));
    }

    private void getdata() {
        // The dialog is dismissed in the callback, whatever the result code.
        showdialog("获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        // Values pair by position with the keys in NetworkConstant.Data_a0; the third value is a
        // fixed code.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "BJGLLX"});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // Only code 0 is parsed; on any other code the menu stays empty.
                if (code == 0) {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject object1 =object.getJSONObject("data");
                        // Both "list" and "orgs" must exist, because getJSONArray throws when a
                        // key is missing; the exception is caught below and nothing is shown.
                        JSONArray array1 = object1.getJSONArray("list");
                        JSONArray array2 = object1.getJSONArray("orgs");
                        List<CodeInfor> cloudanniouncementList = new Gson().fromJson(array1.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        allorg = new Gson().fromJson(array2.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // Appends to orglist instead of replacing it, so it relies on getdata
                        // running once per screen.
                        setOrg(allorg);
                        if (cloudanniouncementList != null) {
                            list.addAll(cloudanniouncementList);
                            // Overwrites each item's CodeName with its CodeMemo before the adapter
                            // is notified.
                            for (int i=0;i<list.size();i++){
                                list.get(i).setCodeName(list.get(i).getCodeMemo());
                            }

                        }
                        recy.getAdapter().notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }
    /**
     * Walks the tree depth-first and keeps a node whose CodeALLID equals its CrtCode without
     * searching its children; any other node is only searched through its children. For example, a
     * root with ALLID "1" and CrtCode "2" that has a child with ALLID "3" and CrtCode "3" adds
     * only that child.
     */
    private void setOrg(List<CodeInfor> list){
        for (int i=0;i<list.size();i++){
            if (list.get(i).getCodeALLID().equals(list.get(i).getCrtCode())){
                orglist.add(list.get(i));
            }else {
                if (list.get(i).getChildren()!=null&&list.get(i).getChildren().size()>0){
                    setOrg(list.get(i).getChildren());
                }
            }
        }
    }
    private void bindView(View window) {
        recy=(RecyclerView) window.findViewById(R.id.recy);
    }
}
