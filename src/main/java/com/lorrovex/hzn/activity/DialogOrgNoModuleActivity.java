/*
 * Lets the user browse an organization tree level by level and pick one node, or several when the
 * "ischeck" extra is true, returning the choice with result code 666. The logged-in user is read
 * from the first stored UserInfor row, and its enterprise name seeds a breadcrumb list (listhead)
 * shown in a horizontal header. getOneOrg loads the top level into listcontent and builds the
 * content adapter, and getitemOrg refills that same list with a chosen node's children. Tapping a
 * breadcrumb or pressing back trims listhead and reloads the matching level, so listhead and the
 * displayed list must stay in step.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DialogOrgContentAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class DialogOrgNoModuleActivity extends BaseActivity {
    RecyclerView recyhead;
    RecyclerView recycontent;
    ImageView commit;
    /**
     * Breadcrumb path from the root entry to the level now shown; index 0 stays the enterprise
     * entry added in initview, because header taps keep entries 0..pos and back only removes while
     * more than one entry exists.
     */
    private List<CodeInfor> listhead;
    /**
     * True for multi-select, where the confirm button returns every checked item; false makes a
     * tapped leaf return at once.
     */
    Boolean ischeck = false;
    /**
     * Sent with both org requests; the intent value overwrites this default and is null when the
     * extra is absent.
     */
    String type = "1";
    /**
     * Items at the current level: getOneOrg replaces the reference, while getitemOrg edits it in
     * place so the adapter already bound to it sees the change.
     */
    private List<CodeInfor> listcontent;
    private Context context;
    private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ischeck = getIntent().getBooleanExtra("ischeck", false);
        type = getIntent().getStringExtra("type");
        // Views are set up only when a stored user exists; with no UserInfor row no content view
        // is set and no request is sent.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            setHead_line(false);
            setContentView(R.layout.dialog_org);
            initview();
        }
    }

    private void initview() {
        recyhead = (RecyclerView) findViewById(R.id.dangan_head_recy);
        recycontent = (RecyclerView) findViewById(R.id.dangan_content_recy);
        commit = (ImageView) findViewById(R.id.dialog_org_commit);
        listcontent = new ArrayList<>();
        listhead = new ArrayList<>();
        CodeInfor infor = new CodeInfor();
        // The root breadcrumb uses the enterprise name and the marker id "one"; that id is never
        // sent, since position 0 is reloaded through getOneOrg.
        infor.setCodeName(userinfor.getEnterpriseName());
        infor.setCodeALLID("one");
        listhead.add(infor);
        // Must run while listhead holds exactly one entry so setheadadpter builds the header
        // adapter instead of only refreshing it.
        setheadadpter();
        getOneOrg();


        //直接确认
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-select collects the checked items of the current level only, e.g. two
                // checked out of five gives a list of two under "value"; single-select closes
                // without setting a result.
                if (ischeck) {
                    ArrayList<CodeInfor> infors = new ArrayList<>();
                    for (int i = 0; i < listcontent.size(); i++) {
                        if (listcontent.get(i).getIscheck()) {
                            infors.add(listcontent.get(i));
                        }
                    }
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("value", infors);
                    setResult(666, intent);
                    finish();
                } else {
                    finish();
                }

            }
        });

    }

    //获取第一级

    public void getOneOrg() {

        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], type)
                .build();
        // The callback always hides the progress dialog; only code "0" touches the list, other
        // codes leave the current display unchanged.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String errmsg, String date) {
                dismissDialog();
                if (code.equals("0")) {
                    Gson gson = new Gson();
                    // A fresh adapter and item listener are built on every top-level load,
                    // including loads triggered from the header or back button.
                    listcontent = gson.fromJson(date, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (listcontent.size() > 0) {
                        recycontent.setLayoutManager(new LinearLayoutManager(context));
                        recycontent.setAdapter(new DialogOrgContentAdpter(listcontent, context, ischeck));
                        ((DialogOrgContentAdpter) recycontent.getAdapter()).setitemlistener(new DialogOrgContentAdpter.Dangancontentitemlistener() {
                            @Override
                            public void setitemlistener(int pos, CodeInfor infor) {
                                // A node whose crtCode is set and differs from its own id has
                                // children: it is pushed onto the breadcrumb and its children are
                                // loaded. Otherwise it is a leaf, returned under "infor" with code
                                // 666 in single-select mode; in multi-select mode this listener
                                // does nothing for it.
                                if (infor.getCrtCode() != null && !infor.getCodeALLID().equals(infor.getCrtCode())) {
                                    listhead.add(infor);
                                    setheadadpter();
                                    getitemOrg(infor);
                                } else {
                                    if (!ischeck) {
                                        Intent intent = new Intent();
                                        intent.putExtra("infor", infor);
                                        setResult(666, intent);
                                        finish();
                                    }

                                }

                            }
                        });
                    }

                }

            }
        }, context, true);
    }

    /**
     * Loads the children of the given node and copies them into the existing listcontent, so the
     * adapter created by getOneOrg must already be set; an empty reply leaves the list unchanged.
     */
    public void getitemOrg(CodeInfor infor) {

        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], infor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String code, String errmsg, String date) {
                dismissDialog();
                if (code.equals("0")) {
                    Gson gson = new Gson();
                    if (listcontent != null) {
                        List<CodeInfor> codeInfors = gson.fromJson(date, new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (codeInfors.size() > 0) {
                            listcontent.clear();
                            listcontent.addAll(codeInfors);
                            recycontent.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

            }
        }, context, true);
    }

    /**
     * Builds the header adapter and its click handler only on the first call, when the list holds
     * just the root; later calls refresh it. Either way it then scrolls to the last breadcrumb.
     */
    public void setheadadpter() {
        if (listhead.size() == 1) {
            recyhead.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyhead.setAdapter(new HeaderOrgAdapter(listhead, context));
            ((HeaderOrgAdapter) recyhead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int pos, CodeInfor infor) {
                    // Keeps entries 0..pos, e.g. tapping pos 1 in [root, A, B] leaves [root, A],
                    // then reloads that level.
                    List<CodeInfor> infors = new ArrayList<>();
                    for (int i = 0; i <= pos; i++) {
                        infors.add(listhead.get(i));
                    }
                    listhead.clear();
                    listhead.addAll(infors);
                    recyhead.getAdapter().notifyDataSetChanged();
                    if (pos == 0) {
                        getOneOrg();
                    } else {
                        getitemOrg(infor);
                    }
                }
            });
        } else {
            recyhead.getAdapter().notifyDataSetChanged();
        }
        recyhead.smoothScrollToPosition(listhead.size() - 1);
    }


    @Override
    public void onBackPressed() {

        // Back steps up one level instead of closing while the path is deeper than the root. The
        // level to load is the second-to-last breadcrumb: with [root, A, B] it loads A's children,
        // with [root, A] the top level; then the last entry is dropped.
        if (listhead != null && listhead.size() > 1) {
            if (listhead.size() == 2) {
                getOneOrg();
            } else if (listhead.size() > 2) {
                getitemOrg(listhead.get(listhead.size() - 2));
            }
            listhead.remove(listhead.size() - 1);
            recyhead.getAdapter().notifyDataSetChanged();
        } else {
            super.onBackPressed();

        }
    }

}
