/*
 * Lets the user walk an organization tree one level at a time, with a breadcrumb row above, and
 * open a card-making screen for a chosen node. onCreate builds the screen only when at least one
 * stored user exists. initview seeds the breadcrumb list listhead with the enterprise as its root,
 * and getOneOrg loads the top-level nodes into listcontent. Tapping a node either opens
 * MadescardMadeActvity or pushes the node onto listhead and loads its children through getitemOrg.
 * Tapping a breadcrumb or pressing back trims listhead and reloads that level, and each level load
 * is followed by getOrgPersonCount, which writes per-node counts into the shared listcontent.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DangAnContentAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MadeScardQueryOrg  extends BaseActivity{
    RecyclerView recyhead,recycontent;
    TextView personcount;
    private FunctionInfor func;
    private UserInfor userinfor;
    private Context context;
    /**
     * Only forwarded in the Intent to the next screen; the parameter of getOrgPersonCount with the
     * same name shadows it and is what gets sent.
     */
    String key="";
    /**
     * True when the "type" extra is missing or equals "1"; it is only forwarded to the next screen
     * here.
     */
    private boolean isStudent = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        func=getIntent().getParcelableExtra("func");
        List<UserInfor> list= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        // With no stored user, no content view is set and userinfor stays null, so none of the
        // later methods run and the screen stays blank.
        if(list.size()>0){
            userinfor=list.get(0);
            String type=getIntent().getStringExtra("type");
            isStudent = type==null ||  type.equals("1");
            key=getIntent().getStringExtra("key");
            setContentView(R.layout.dangan_layout);
            sethead();
            initview();
        }
    }

    public void sethead(){
        setback(new Onbacklistener() { @Override public void onback() { finish(); } });
        setTitle(func.getModuleTitle());
        Boolean b = false;
        setGoneAdd(b, b, "");
    }

    /**
     * listhead is the breadcrumb path: entry 0 is the enterprise root, and each later entry is a
     * node whose children are on screen; listcontent holds the nodes of the current level.
     */
    private List<CodeInfor> listhead;
    private List<CodeInfor> listcontent;
    private void initview() {
        {
            recyhead = (RecyclerView) findViewById(R.id.dangan_head_recy);
        }
        {
            recycontent = (RecyclerView) findViewById(R.id.dangan_content_recy);
        }
        {
            personcount = (TextView) findViewById(R.id.danan_personcount);
        }
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        listcontent = new ArrayList<>();
        {
            listhead = new ArrayList<>();
            CodeInfor codeInfor = new CodeInfor();
            codeInfor.setCodeName(userinfor.getEnterpriseName());
            // The root is never sent as a parent id, because position 0 of the breadcrumb and back
            // from two entries both go to getOneOrg rather than getitemOrg.
            codeInfor.setCodeALLID("one");
            listhead.add(codeInfor);
        }
        // This must run while listhead has exactly one entry, because only that branch creates the
        // header adapter and its click listener; later calls only notify.
        setheadadpter();
        getOneOrg();
        getenterprisePersonCount();
    }

    public void getOneOrg() {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanOrg_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetCanOrg_Arr[1], userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String status, String msg, String msgbody) {
                dismissDialog();
                if (status.equals("0")) {
                    Gson gson = new Gson();
                    // The top level replaces listcontent with a new list and gets a fresh adapter,
                    // while getitemOrg refills the same list in place. If Gson yields null,
                    // listcontent becomes null and getitemOrg then ignores child results.
                    listcontent = gson.fromJson(msgbody, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (listcontent != null && listcontent.size() > 0) {
                        recycontent.setAdapter(new DangAnContentAdpter(listcontent, context));
                        // An empty key asks for the counts of the top-level nodes.
                        getOrgPersonCount("");
                        ((DangAnContentAdpter) recycontent.getAdapter()).setitemlistener(new DangAnContentAdpter.Dangancontentitemlistener() {
                            @Override
                            public void setitemlistener(int position, CodeInfor codeInfor) {
                                // A node with no CrtCode, or whose CodeALLID equals its CrtCode
                                // (for example both "X"), is treated as a leaf and opens the
                                // making screen; any other node is drilled into.
                                if(codeInfor.getCrtCode()==null || codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())){
                                    Intent intent = new Intent(context, MadescardMadeActvity.class);
                                    intent.putExtra("func", func);
                                    intent.putExtra("codeinfor", codeInfor);
                                    intent.putExtra("key",key);
                                    intent.putExtra("isStudent",isStudent);
                                    startActivity(intent);
                                }else{
                                    // The breadcrumb grows before the children arrive, so if the
                                    // child request fails or returns an empty list, the path shows
                                    // the node while the list still shows the previous level.
                                    listhead.add(codeInfor);
                                    setheadadpter();
                                    getitemOrg(codeInfor);
                                }
                            }
                        });
                    }
                }
            }
        }, context, true);
    }

    public void getitemOrg(CodeInfor codeinfor) {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanChildOrg_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[2], codeinfor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String status, String msg, String msgbody) {
                dismissDialog();
                if (status.equals("0") && listcontent!= null) {
                    Gson gson = new Gson();
                    List<CodeInfor> listtodo = gson.fromJson(msgbody, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if(listtodo != null && listtodo.size()>0) {
                        // The clear and addAll keep the same list object that the current adapter
                        // holds, so notifyDataSetChanged shows the new rows.
                        listcontent.clear();
                        listcontent.addAll(listtodo);
                        recycontent.getAdapter().notifyDataSetChanged();
                        getOrgPersonCount(codeinfor.getCodeALLID());
                    }
                }
            }
        }, context, true);
    }

    public void setheadadpter() {
        // Example: the call from initview sees one entry and creates the adapter; after a
        // drill-down the size is 2 and only a refresh happens. A breadcrumb tap that trims back to
        // one entry does not come through here.
        if (listhead.size() == 1) {
            recyhead.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyhead.setAdapter(new HeaderOrgAdapter(listhead, context));
            ((HeaderOrgAdapter) recyhead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position, CodeInfor codeInfor) {
                    List<CodeInfor> listitem = new ArrayList<>();
                    // Keeps entries 0 through position: with a path of 4 entries, tapping position
                    // 1 keeps 2 entries and reloads the children of entry 1.
                    for (int i = 0; i <= position; i++) {
                        listitem.add(listhead.get(i));
                    }
                    listhead.clear();
                    listhead.addAll(listitem);
                    recyhead.getAdapter().notifyDataSetChanged();
                    if (position == 0) {
                        getOneOrg();
                    } else {
                        getitemOrg(codeInfor);
                    }
                }
            });
        } else {
            recyhead.getAdapter().notifyDataSetChanged();
        }
        // Scrolls the breadcrumb row so that its last entry, the current level, is visible.
        recyhead.smoothScrollToPosition(listhead.size() - 1);
    }

    public void getenterprisePersonCount(){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetEnpDataCount_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetEnpDataCount_Arr[1], userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetEnpDataCount, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String status, String msg, String msgbody) {
                if(status.equals("0")){
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // The count is read from the top level of the raw response str, not from
                        // msgbody.
                        personcount.setText(jsonObject.optString("count")+"  人");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    /**
     * key is "" for the top level or the CodeALLID of the parent whose children are listed.
     */
    public void getOrgPersonCount(String key){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String status, String msg, String msgbody) {
                if (status.equals("0")) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // A response without a "data" array gives a null jsonArray here, and the
                        // loop is then skipped.
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            for (int j = 0; j < listcontent.size(); j++) {
                                // Each count entry is matched against every row by the "机构" field,
                                // and each matching row takes its "人数" value; rows with no
                                // matching entry keep whatever count they had.
                                if (listcontent.get(j).getCodeALLID().equals(jsonObject1.optString("机构"))) {
                                    listcontent.get(j).setPersoncount(jsonObject1.optString("人数"));
                                }
                            }
                        }
                        recycontent.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    @Override
    public void onBackPressed() {
        // Back first climbs the breadcrumb and only closes the screen at the root. Example: with 3
        // entries it reloads the children of entry 1 and drops entry 2; with 2 entries it reloads
        // the top level.
        if(listhead != null && listhead.size()>1){
            if (listhead.size()==2){
                getOneOrg();
            }else if (listhead.size()>2){
                getitemOrg(listhead.get(listhead.size()-2));
            }
            listhead.remove(listhead.size()-1);
            recyhead.getAdapter().notifyDataSetChanged();
        }else {
            super.onBackPressed();
        }
    }
}
