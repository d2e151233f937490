/*
 * Browses an organization tree level by level, with a breadcrumb row on top and a list of orgs
 * below, and shows person counts. onCreate builds the screen only when a stored UserInfor exists,
 * and the breadcrumb starts with the enterprise as its root. Tapping an org with children pushes
 * it onto listhead and loads its children; tapping a leaf opens the person list for a result.
 * Tapping a crumb or pressing back trims listhead and reloads that level, and each load also
 * fetches per-org counts, which are written into the rows and summed into personcount.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class DangAnActivity extends BaseActivity {
    private Context context;
    /**
     * Module read from the intent; its key is sent with every request.
     */
    private FunctionInfor func;
    RecyclerView recyhead;
    RecyclerView recycontent;
    //顶部的机构路径集合
    private List<CodeInfor> listhead;
    //中部的组织集合
    private List<CodeInfor> listcontent;
    /**
     * First UserInfor row stored in GreenDao.
     */
    private UserInfor userinfor;
    /**
     * Written by both getenterprisePersonCount and getOrgPersonCount, so it shows whichever
     * response arrives last.
     */
    TextView personcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // func is used at once, so the "func" extra must be present.
        func = getIntent().getParcelableExtra("func");
        Log.i("hcc","model==="+func.getModuleFlag());
        List<UserInfor> guserlist = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        // With no stored user no layout is set, and listhead stays null, which onBackPressed
        // checks for.
        if (guserlist.size() > 0) {
            userinfor = guserlist.get(0);
            setContentView(R.layout.dangan_layout);
            sethead();
            initview();
        }
    }

    public void sethead() {
        setback(this::finish);
        setTitle(func.getModuleTitle());
        setGoneAdd(true, false, "");
        setaddImage(R.mipmap.sousuo2);
        // The search icon opens MoveSerchActivity with the module, the user and isstu set to true.
        setaddImagelistener(() -> {
            //点击了搜索按钮，跳转到查询页面
            Intent sintent = new Intent(context, MoveSerchActivity.class);
            sintent.putExtra("func", func);
            sintent.putExtra("userinfor", userinfor);
            sintent.putExtra("isstu",true);
            startActivity(sintent);
        });
    }

    private void initview() {
        recyhead = findViewById(R.id.dangan_head_recy);
        recycontent = findViewById(R.id.dangan_content_recy);
        personcount = findViewById(R.id.danan_personcount);
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        listcontent = new ArrayList<>();
        listhead = new ArrayList<>();
        // The root crumb uses the enterprise name and the ID "one"; that ID is never sent, because
        // the root level is loaded by getOneOrg and counted with an empty code.
        CodeInfor onecode = new CodeInfor();
        onecode.setCodeName(userinfor.getEnterpriseName());
        onecode.setCodeALLID("one");
        listhead.add(onecode);
        // setheadadpter must first run while listhead has one entry, the only branch that creates
        // the head adapter.
        setheadadpter();
        getOneOrg();
        getenterprisePersonCount();
    }

    /**
     * 获得第一层级数据
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody formbody = new FormBody.Builder().
                add(OkHttpConstparas.GetCanOrg_Arr[0], func.getModuleKey()).
                add(OkHttpConstparas.GetCanOrg_Arr[1], userinfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, formbody, (code, msgcode, msg, data) -> {
            dismissDialog();
            if (msgcode.equals("0")) {
                // Replaces listcontent and creates a new adapter on each call, whereas getitemOrg
                // fills this list in place, so getitemOrg relies on this list already being the
                // adapter's.
                listcontent = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (listcontent.size() > 0) {
                    recycontent.setAdapter(new DangAnContentAdpter(listcontent, context));
                    // The root level's counts are requested with an empty org code.
                    getOrgPersonCount("");
                    ((DangAnContentAdpter) recycontent.getAdapter()).setitemlistener((position, codeInfor) -> {
                        //如果有下一层级机构，就跳转到下一层级
                        if (codeInfor.getCrtCode()!=null && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                            listhead.add(codeInfor);
                            setheadadpter();
                            getitemOrg(codeInfor);
                        } else {
                            //跳转到学生的列表
                            Intent intent = new Intent(context, DangAnPersonListActivity.class);
                            intent.putExtra("func", func);
                            intent.putExtra("infor", codeInfor);
                            intent.putExtra("userinfor", userinfor);
                            // Request code 101 is matched in onActivityResult to refresh the
                            // counts.
                            startActivityForResult(intent,101);
                        }

                    });
                }
            }
        }, context, true);
    }

    /**
     * 根据机构，获取下一级机构信息
     */
    public void getitemOrg(CodeInfor infor) {
        showdialog("正在获取数据");
        FormBody formbody = new FormBody.Builder().
                add(OkHttpConstparas.GetCanChildOrg_Arr[0], func.getModuleKey()).
                add(OkHttpConstparas.GetCanChildOrg_Arr[1], userinfor.getRelKey()).
                add(OkHttpConstparas.GetCanChildOrg_Arr[2], infor.getCodeALLID()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, formbody, (code, msgcode, msg, data) -> {
            dismissDialog();
            if (msgcode.equals("0")) {
                if(listcontent==null){
                    return;
                }
                List<CodeInfor> clist = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                // When a level has no children, the list keeps its previous rows and counts.
                if (clist.size() > 0) {
                    listcontent.clear();
                    listcontent.addAll(clist);
                    recycontent.getAdapter().notifyDataSetChanged();
                    getOrgPersonCount(infor.getCodeALLID());
                }
            }
        }, context, true);
    }

    public void setheadadpter() {
        // Only the first call, with one crumb, creates the adapter and its click listener; later
        // calls just notify it.
        if (listhead.size() == 1) {
            //表示 只有一级机构，这是一个recyclerview
            recyhead.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyhead.setAdapter(new HeaderOrgAdapter(listhead, context));
            ((HeaderOrgAdapter) recyhead.getAdapter()).setOnClickItemListener((position, codeInfor) -> {
                List<CodeInfor> newlist = new ArrayList<>();
                // Keeps the crumbs up to the tapped one, e.g. [root, A, B] with position 1 becomes
                // [root, A] and loads A's children; position 0 reloads the root level.
                for (int i = 0; i <= position; i++) {
                    newlist.add(listhead.get(i));
                }
                listhead.clear();
                listhead.addAll(newlist);
                recyhead.getAdapter().notifyDataSetChanged();
                if (position == 0) {
                    getOneOrg();
                } else {
                    getitemOrg(codeInfor);
                }
            });
        } else {
            recyhead.getAdapter().notifyDataSetChanged();
        }
        // Scrolls to the newest crumb.
        recyhead.smoothScrollToPosition(listhead.size() - 1);
    }


    /**
     * 获得当前学校的人数
     */
    public void getenterprisePersonCount() {
        FormBody formbody = new FormBody.Builder().
                add(OkHttpConstparas.GetEnpDataCount_Arr[0], func.getModuleKey()).
                add(OkHttpConstparas.GetEnpDataCount_Arr[1], userinfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetEnpDataCount, formbody, (code, msgcode, msg, data) -> {
            if (msgcode.equals("0")) {
                try {
                    // Parses the callback's code argument and shows its "count", e.g. "120  人".
                    JSONObject jsonObject = new JSONObject(code);
                    personcount.setText(jsonObject.optString("count") + "  人");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
    }

    /**
     * 获得当前各机构的人数，并累加总人数
     */
    public void getOrgPersonCount(String crtCode) {
        FormBody formbody = new FormBody.Builder().
                add(OkHttpConstparas.GetOrgDataCount_Arr[0], func.getModuleKey()).
                add(OkHttpConstparas.GetOrgDataCount_Arr[1], userinfor.getRelKey()).
                add(OkHttpConstparas.GetOrgDataCount_Arr[2], crtCode).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, formbody, (code, msgcode, msg, data) -> {
            if (msgcode.equals("0")) {
                try {
                    JSONObject jsonObject = new JSONObject(code);
                    JSONArray jsSONArray = jsonObject.optJSONArray("data");
                    int sumPersoncount = 0;
                    // Each entry is matched to rows by its org ID, and its count is set on the row
                    // and added to the total; e.g. entries A 10 and B "x" give rows "10" and "x"
                    // and a total of "10人".
                    for (int i = 0; i < jsSONArray.length(); i++) {
                        JSONObject jo = jsSONArray.getJSONObject(i);
                        for (int j = 0; j < listcontent.size(); j++) {
                            if (listcontent.get(j).getCodeALLID().equals(jo.optString("机构"))) {
                                String personcountItem = jo.optString("人数");
                                listcontent.get(j).setPersoncount(personcountItem);
                                //开始累加总人数
                                try {
                                    // A count that is not an integer is still shown on its row but
                                    // left out of the sum.
                                    sumPersoncount += Integer.parseInt(personcountItem);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                    personcount.setText(sumPersoncount + "人");
                    recycontent.getAdapter().notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
    }

    @Override
    public void onBackPressed() {
        // With more than the root crumb, back goes up one level instead of closing; e.g. [root, A,
        // B] reloads A, while [root, A] reloads the root level.
        if (listhead != null && listhead.size() > 1) {
            if (listhead.size() == 2) {
                getOneOrg();
            } else {
                int position = listhead.size() - 2;
                getitemOrg(listhead.get(position));
            }
            // The crumb is removed after the parent level was read from listhead.
            listhead.remove(listhead.size() - 1);
            recyhead.getAdapter().notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The person-list result arrives here under request code 101.
        super.onActivityResult(requestCode, resultCode, data);
        //如果学生数据改变了，需要刷新数据
        if(requestCode == 101 && resultCode ==RESULT_OK) {
            //需要刷新数据
            getenterprisePersonCount();
            // Refreshes counts for the org currently shown, which is the last crumb. When that
            // crumb is the root, an empty code is sent, as getOneOrg() does.
            getOrgPersonCount(listhead.size() == 1 ? "" : listhead.get(listhead.size()-1).getCodeALLID());
        }
    }
}
