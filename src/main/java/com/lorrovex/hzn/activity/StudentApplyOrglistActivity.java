/*
 * Lets the user drill down an organisation tree and pick a leaf node, whose student list is then
 * opened. A horizontal breadcrumb bar (headlist) starts with the enterprise as its root, and a
 * three-column grid (contentlist) shows the current level. getOneOrg loads the top level and
 * getitemOrg loads a node's children; both then call getOrgPersonCount, which fills a head count
 * into each grid item. Tapping a breadcrumb, tapping a node that has children, or pressing back
 * changes the level. Tapping a leaf opens StudentApplyStudentListActivity. Request code 121 is
 * shared by that screen and the search screen, and a result from either is passed up to this
 * screen's caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.StudentApplyOrglistClassAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.GridDivider;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentApplyOrglistActivity extends BaseActivity {
    private Context context;
    private RecyclerView listhead, listcontent;
    /**
     * headlist[0] is always the root crumb: taps keep the crumbs up to and including the one
     * tapped, and back only removes a crumb while more than one remains.
     */
    private List<CodeInfor> headlist, contentlist;//头部路径与内容两部分数据
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * When true, the screen is in selection mode: the search and student-list screens are opened
     * for a result, and the selection they return is passed up to the caller.
     */
    private Boolean isfinsh = false;
    /**
     * This is only forwarded to the child screens; a missing extra becomes an empty list, so it is
     * never null when sent.
     */
    private List<StudentApplyInfor> listcheck;//已选列表


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_apply_orglist_layout);
        context = this;
        setGoneAdd(true, false, "");
        setTitle("年级班级");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        isfinsh = getIntent().getBooleanExtra("isfinsh", false);
        listcheck = getIntent().getParcelableArrayListExtra("listcheck");
        if (listcheck == null) {
            listcheck = new ArrayList<>();
        }
        if (userInfor == null) {
            // Falls back to the first user stored in the local database; get(0) throws if that
            // table is empty.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        setaddImage(R.mipmap.serch2);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                if (isfinsh) {
                    Intent it = new Intent(context, StudentApplyQueryActivity.class);
                    it.putExtra("userinfor", userInfor);
                    it.putExtra("func", func);
                    it.putExtra("isfinsh", isfinsh);
                    it.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) listcheck);
                    startActivityForResult(it, 121);
                } else {
                    Intent it = new Intent(context, StudentApplyQueryActivity.class);
                    it.putExtra("userinfor", userInfor);
                    it.putExtra("func", func);
                    startActivity(it);
                }
            }
        });
        initview();
    }

    private void initview() {
        listhead = findViewById(R.id.student_apply_orglist_headrecy);
        listcontent = findViewById(R.id.student_apply_orglist_contentrecy);
        listcontent.addItemDecoration(new GridDivider(context, 1, context.getResources().getColor(R.color.huise_c1)));
        listhead.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listcontent.setLayoutManager(new GridLayoutManager(context, 3));
        headlist = new ArrayList<>();
        contentlist = new ArrayList<>();
        CodeInfor infor = new CodeInfor();
        infor.setCodeName(userInfor.getEnterpriseName());
        // The "one" id is only a label for the root: a tap on position 0 and back from two crumbs
        // both call getOneOrg, so this id is never sent to getitemOrg.
        infor.setCodeALLID("one");
        headlist.add(infor);
        listhead.setAdapter(new HeaderOrgAdapter(headlist, context));
        ((HeaderOrgAdapter) listhead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position, CodeInfor infor) {
                // The crumbs are trimmed to the tapped one before loading, e.g. [root, A, B, C]
                // with a tap at position 1 becomes [root, A], and then A's children are loaded.
                List<CodeInfor> newlist = new ArrayList<>();
                for (int i = 0; i <= position; i++) {
                    newlist.add(headlist.get(i));
                }
                headlist.clear();
                headlist.addAll(newlist);
                listhead.getAdapter().notifyDataSetChanged();
                if (position == 0) {
                    getOneOrg();
                } else {
                    getitemOrg(infor);
                }
            }
        });
        getOneOrg();
    }

    public void setheadadpter() {
        if (headlist.size() > 0) {
            listhead.getAdapter().notifyDataSetChanged();
            // Scrolls so the crumb just added is visible at the end of the bar.
            listhead.smoothScrollToPosition(headlist.size() - 1);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result under code 121 is repackaged under the same "infor" key and this screen
        // finishes, passing the selection up one more screen; if data is null the screen stays
        // open.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                Intent it = new Intent();
                List<StudentApplyInfor> list = data.getParcelableArrayListExtra("infor");
                it.putParcelableArrayListExtra("infor", (ArrayList<? extends Parcelable>) list);
                setResult(RESULT_OK, it);
                finish();
            }
        }
    }

    public void getOneOrg() {
        // The dialog is dismissed at the start of the callback, whatever error code comes back.
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanOrg_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetCanOrg_Arr[1], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String ref, String errerCode, String msg, String data) {
                dismissDialog();
                if (errerCode.equals("0")) {
                    Gson gson = new Gson();
                    // Gson gives back a new list, so each top-level load creates a new adapter
                    // around it; later child loads update this same list in place.
                    contentlist = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (contentlist != null && contentlist.size() > 0) {
                        listcontent.setAdapter(new StudentApplyOrglistClassAdpter(context, contentlist));
                        // An empty code asks for the counts of the top-level organisations.
                        getOrgPersonCount("");
                        ((StudentApplyOrglistClassAdpter) listcontent.getAdapter()).setItemlistener(new StudentApplyOrglistClassAdpter.Itemlistener() {
                            @Override
                            public void setitemlistener(int possition, CodeInfor infor) {
                                // A node whose CrtCode is set and differs from its own CodeALLID
                                // is treated as having children: it is pushed as a crumb and
                                // expanded. A null or equal CrtCode marks a leaf, which opens the
                                // student list.
                                if (infor.getCrtCode() != null && !infor.getCodeALLID().equals(infor.getCrtCode())) {
                                    headlist.add(infor);
                                    setheadadpter();
                                    getitemOrg(infor);
                                } else {
                                    Intent intent = new Intent(context, StudentApplyStudentListActivity.class);
                                    intent.putExtra("func", func);
                                    intent.putExtra("infor", infor);
                                    intent.putExtra("userinfor", userInfor);
                                    intent.putExtra("isfinsh", isfinsh);
                                    intent.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) listcheck);
                                    // The student list returns its selection under code 121, which
                                    // onActivityResult forwards.
                                    startActivityForResult(intent, 121);
                                }

                            }
                        });

                    }
                }
            }
        }, context, true);
    }

    public void getitemOrg(CodeInfor infor) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanChildOrg_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[2], infor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String ref, String errerCode, String msg, String data) {
                dismissDialog();
                if (errerCode.equals("0")) {
                    // The view can be gone if the reply arrives late; a null result from Gson
                    // is treated like an empty one.
                    if (listcontent != null) {
                        Gson gson = new Gson();
                        List<CodeInfor> newlist = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (newlist != null && newlist.size() > 0) {
                            // The existing list is cleared and refilled so the adapter, which
                            // holds the same object, sees the new items; a null or empty reply
                            // leaves the grid as it was.
                            contentlist.clear();
                            contentlist.addAll(newlist);
                            listcontent.getAdapter().notifyDataSetChanged();
                            // Counts are requested for the parent node's code, to cover the
                            // children just shown.
                            getOrgPersonCount(infor.getCodeALLID());
                        }
                    }
                }
            }
        }, context, true);
    }

    public void getOrgPersonCount(String orgCode) {//获取人员数量
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2], orgCode)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String ref, String errerCode, String msg, String data) {
                if (errerCode.equals("0")) {
                    try {
                        // Counts are read from the "data" array of the full response text ref, not
                        // from the data argument.
                        JSONObject object = new JSONObject(ref);
                        JSONArray array = object.optJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            // Each returned entry is matched by organisation code against every
                            // grid item, so duplicate codes all receive the count; items with no
                            // match keep their old value.
                            for (int j = 0; j < contentlist.size(); j++) {
                                if (contentlist.get(j).getCodeALLID().equals(object1.optString("机构"))) {
                                    contentlist.get(j).setPersoncount(object1.optString("人数"));
                                }
                            }
                        }
                        listcontent.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    @Override
    public void onBackPressed() {
        // With only the root crumb, back leaves the screen. Otherwise the parent level is reloaded
        // before the last crumb is removed, e.g. [root, A, B] loads A's children and then drops B,
        // while [root, A] reloads the top level.
        if (headlist.size() > 1) {
            if (headlist.size() == 2) {
                getOneOrg();
            } else if (headlist.size() > 2) {
                getitemOrg(headlist.get(headlist.size() - 2));
            }
            headlist.remove(headlist.size() - 1);
            listhead.getAdapter().notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
}
