/*
 * Lets the user walk down an organisation tree fetched from the server and pick one entry, which
 * is either returned to the caller or passed on to StudentKaoqingActivity. listhead holds the
 * breadcrumb path shown horizontally in recyhead, and listcontent holds the rows under the last
 * breadcrumb shown in recycontent; the fetch callbacks and tap handlers all read and change these
 * two lists. getOneOrg loads the top level, getitemOrg replaces the rows with child organisations,
 * and getstudent appends teacher rows tagged "stu". Intent flags are read before the header and
 * lists are built, because both consult them.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DangAnHeadAdpter;
import com.lorrovex.hzn.adapter.StudentChievementChoiceOrgMentAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//选择机构
public class TeaChoiceOrgNoModule extends BaseActivity {
    private Context context;
    private RecyclerView recyhead, recycontent;
    private List<CodeInfor> listhead, listcontent;
    private UserInfor userinfor;//用户信息
    private FunctionInfor func;//模块
    /**
     * When true, confirming opens StudentKaoqingActivity and this screen stays open; when false,
     * the choice is returned as the activity result.
     */
    Boolean isone;//确定后是否直接打开考勤页面
    /**
     * Filled from the "istea" extra; when true, tapping an organisation that has no children loads
     * its teacher rows through getstudent.
     */
    Boolean isstudent;//是否查询教师
    /**
     * Filled from the "onlytea" extra; when true, setGoneAdd gets false as its second argument at
     * start and whenever navigation moves back to organisations, and true once a teacher list is
     * opened.
     */
    Boolean onlystudent;//只能查询教师

    /**
     * Gives the three Boolean fields non-null defaults, so unboxing them in conditions cannot fail
     * before onCreate overwrites them.
     */
    public TeaChoiceOrgNoModule() {
        this.isone = false;
        this.isstudent = false;
        this.onlystudent = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_achievement_choiceorg);
        // Only used when isone is true, where it is forwarded to StudentKaoqingActivity.
        func = getIntent().getParcelableExtra("func");
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        // Read before setmyhead and initview because setmyhead checks onlystudent when choosing
        // the header button state.
        isone = getIntent().getBooleanExtra("isone", false);
        isstudent = getIntent().getBooleanExtra("istea", false);
        onlystudent = getIntent().getBooleanExtra("onlytea", false);
        context = this;
        setmyhead();
        initview();
    }

    /**
     * Seeds the breadcrumb with a root entry named after the user's enterprise, builds the head
     * adapter while the path has exactly one entry, then fetches the top level.
     */
    private void initview() {
        recyhead = (RecyclerView) findViewById(R.id.choiceorg_head_recy);
        recycontent = (RecyclerView) findViewById(R.id.choiceorgcontent_recy);
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        listcontent = new ArrayList<>();
        listhead = new ArrayList<>();
        //默认第一层
        CodeInfor m = new CodeInfor();
        m.setCodeName(userinfor.getEnterpriseName());//默认名字
        // This id is never sent to the server; a tap on the root breadcrumb (position 0) calls
        // getOneOrg instead.
        m.setCodeALLID("one");
        listhead.add(m);
        setheadadpter();
        getOneOrg();
    }


    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("选择机构");
        if (onlystudent) {
            setGoneAdd(false, false, "确定");
        } else {
            setGoneAdd(false, true, "确定");
        }
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // If more than one row is checked, the loop keeps the last one; an empty list or
                // no checked row leaves codeInfor null.
                CodeInfor codeInfor = null;
                for (int i = 0; i < listcontent.size(); i++) {
                    if (listcontent.get(i).getIscheck()) {
                        codeInfor = listcontent.get(i);
                    }
                }
                if (codeInfor == null) {
                    Toasty.info(context, "请你选择一个目标").show();
                } else {
                    if (isone) {
                        Intent m = new Intent(context, StudentKaoqingActivity.class);
                        m.putExtra("func", func);
                        m.putExtra("codeinfor", codeInfor);
                        startActivity(m);
                    } else {
                        Intent m = new Intent();
                        m.putExtra("codeinfor", codeInfor);
                        setResult(RESULT_OK, m);
                        finish();
                    }
                }
            }
        });
    }
    /*
     * 设置head的的主要内容
     * */

    public void setheadadpter() {
        // The layout manager, adapter and tap listener are created only when the path has one
        // entry, which initview guarantees on the first call; later calls, with a longer path,
        // just refresh the existing adapter.
        if (listhead.size() == 1) {
            recyhead.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyhead.setAdapter(new DangAnHeadAdpter(listhead, context));
            ((DangAnHeadAdpter) recyhead.getAdapter()).setOnitemlistener(new DangAnHeadAdpter.DanganHeadOnitemlistener() {
                @Override
                public void itemlistener(int pos, CodeInfor codeInfor) {
                    // Cuts the path back to entries 0..pos; for example, [root, A, B, C] tapped at
                    // pos 1 becomes [root, A]. The copy is taken before clear so the kept entries
                    // are not lost.
                    List<CodeInfor> m = new ArrayList<>();
                    for (int i = 0; i <= pos; i++) {
                        m.add(listhead.get(i));
                    }
                    listhead.clear();
                    listhead.addAll(m);
                    recyhead.getAdapter().notifyDataSetChanged();
                    // The root has no usable id, so the top-level query runs again and replaces
                    // the content adapter.
                    if (pos == 0) {
                        getOneOrg();
                        if (isstudent && onlystudent) {
                            setGoneAdd(false, false, "确定");
                        }
                    } else {
                        if (isstudent && onlystudent) {
                            setGoneAdd(false, false, "确定");
                        }
                        // An entry has children to fetch when CrtCode is set and differs from
                        // CodeALLID; teacher rows built in getstudent set both to the same key, so
                        // they never pass this test.
                        if (codeInfor.getCrtCode() != null && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                            getitemOrg(codeInfor);//不为空才发行查询
                        } else {
                            // For a childless organisation the old rows are cleared first, because
                            // getstudent only appends.
                            if (isstudent) {
                                listcontent.clear();
                                recycontent.getAdapter().notifyDataSetChanged();
                                getstudent(codeInfor);
                            }
                        }
                    }
                }
            });
        } else {
            recyhead.getAdapter().notifyDataSetChanged();
        }
        // Keeps the newest breadcrumb in view; with a single entry this is position 0.
        recyhead.smoothScrollToPosition(listhead.size() - 1);
    }

    //一层机构查询
    public void getOneOrg() {
        showdialog("正在获取数据");
        // Sends the user's relKey plus a fixed "0", with the form keys taken from
        // GetNoticeCanOrg_Arr.
        FormBody.Builder m = new FormBody.Builder().add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], "0");
        FormBody body = m.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override//success	传递0 为成功,非0为失败
            public void setStr(String toString, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    Gson gson = new Gson();
                    // listcontent is replaced by a new list, and a new adapter is built around it,
                    // so later clear/addAll calls in getitemOrg and getstudent change the list
                    // this adapter shows.
                    listcontent = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // If the server returns no entries, no new adapter or tap listener is set up.
                    if (listcontent.size() > 0) {
                        recycontent.setAdapter(new StudentChievementChoiceOrgMentAdpter(listcontent, context, onlystudent, false));
                        ((StudentChievementChoiceOrgMentAdpter) recycontent.getAdapter()).setItmelistener(new StudentChievementChoiceOrgMentAdpter.Itmelistener() {
                            @Override
                            public void itemlistener(int pos, CodeInfor codeInfor) {
                                // A row with children is pushed onto the breadcrumb and replaced
                                // by its child organisations.
                                if (codeInfor.getCrtCode() != null && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                                    if (isstudent && onlystudent) {
                                        setGoneAdd(false, false, "确定");
                                    }
                                    listcontent.clear();
                                    recycontent.getAdapter().notifyDataSetChanged();
                                    listhead.add(codeInfor);
                                    setheadadpter();
                                    getitemOrg(codeInfor);
                                } else {
                                    // A childless row opens its teacher list only when isstudent
                                    // is set; taps on teacher rows ("stu") do nothing here.
                                    if (isstudent && !codeInfor.getCodeBS().equals("stu")) {
                                        if (onlystudent) {
                                            setGoneAdd(false, true, "确定");
                                        }
                                        listcontent.clear();
                                        recycontent.getAdapter().notifyDataSetChanged();
                                        listhead.add(codeInfor);
                                        setheadadpter();
                                        getstudent(codeInfor);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }, context, true);
    }

    public void getitemOrg(final CodeInfor codeInfor) {
        showdialog("正在获取数据");
        // Sends relKey, the tapped organisation's CodeALLID and a fixed "0" under the keys from
        // GetNoticeCanChildOrg_Arr.
        FormBody.Builder m = new FormBody.Builder().add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], codeInfor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], "0");
        FormBody body = m.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override//success	传递0 为成功,非0为失败
            public void setStr(String toString, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0") && listcontent != null) {
                    Gson gson = new Gson();
                    List<CodeInfor> list = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // An empty result leaves the rows that were showing before the request
                    // untouched.
                    if (list.size() > 0) {
                        listcontent.clear();
                        listcontent.addAll(list);
                        recycontent.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }, context, true);
    }

    /*
     * 查找机构下的教师信息
     * */
    public void getstudent(CodeInfor codeinfor) {
        showdialog("正在获取数据");
        // Asks for the teachers of one organisation, identified by its CodeALLID.
        FormBody.Builder m = new FormBody.Builder()
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1], codeinfor.getCodeALLID());
        FormBody body = m.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override//success	传递0 为成功,非0为失败
            public void setStr(String toString, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        // Parses the raw response body rather than the data argument, reading its
                        // "data" array.
                        JSONObject jsonObject = new JSONObject(toString);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject j = jsonArray.getJSONObject(i);
                            CodeInfor infor = new CodeInfor();
                            infor.setCodeAllName(j.optString("A01003"));
                            infor.setCodeALLID(j.optString("JHXKEYA"));
                            // Giving CrtCode the same value as CodeALLID marks the row as having
                            // no children, so tapping it never starts another query.
                            infor.setCrtCode(j.optString("JHXKEYA"));//为名称下一次不用去查询
                            infor.setCodeBS("stu");
                            // Rows are appended, so callers clear listcontent before calling this
                            // method.
                            listcontent.add(infor);
                        }

                        recycontent.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, context, true);
    }
}
