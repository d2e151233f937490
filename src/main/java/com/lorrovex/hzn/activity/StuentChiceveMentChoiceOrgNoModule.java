/*
 * Lets the user walk down an organisation tree and pick organisations or students from it, then
 * either starts StudentKaoqingActivity or hands the pick back to the caller. onCreate reads the
 * mode flags from the launching Intent. initview then seeds a breadcrumb list (listhead) with a
 * root entry and loads the top level through getOneOrg. Tapping a content row pushes it onto
 * listhead and refills listcontent through getitemOrg or getstudent. Tapping a breadcrumb trims
 * listhead back to that entry and reloads that level, and the title-bar confirm action reads the
 * checked rows of listcontent.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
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

public class StuentChiceveMentChoiceOrgNoModule extends BaseActivity {
    private RecyclerView recyhead, recycontent;
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * Rows shown at the current level. getOneOrg replaces this with a freshly parsed list and
     * builds the content adapter around it. getitemOrg and getstudent then clear and refill that
     * same list object, so their notify calls refresh the adapter that was built with it.
     */
    private List<CodeInfor> listcontent;
    /**
     * Breadcrumb path from the root entry (index 0, ID "one") to the level now shown.
     * setheadadpter builds the header adapter only while the path holds exactly one entry.
     */
    private List<CodeInfor> listhead;
    Boolean isone = false;//选中后直接跳转，不返回结果
    Boolean isstudent = false;//是可以选到具体学生的
    Boolean onlystudent = false;//是只能选择学生的（只是选择学生的）
    Boolean morestudent = false;//选择多个学生
    /**
     * In morestudent mode this is compared with a row's codeALLID, and only the row whose ID
     * equals it can be opened to list its students.
     */
    String km = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_achievement_choiceorg);
        func = getIntent().getParcelableExtra("func");
        // userinfor stays null when GetUser has none, yet initview and all three requests read it,
        // so a logged-in user is a precondition.
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        isone = getIntent().getBooleanExtra("isone", false);
        isstudent = getIntent().getBooleanExtra("isstudent", false);
        onlystudent = getIntent().getBooleanExtra("onlystudent", false);
        morestudent = getIntent().getBooleanExtra("morestudent", false);
        km = getIntent().getStringExtra("km");
        context = this;
        // setmyhead runs before initview, so the confirm listener is installed before any rows
        // load; it reads listcontent only when tapped.
        setmyhead();
        initview();
    }

    private void initview() {
        recyhead = findViewById(R.id.choiceorg_head_recy);
        recycontent = findViewById(R.id.choiceorgcontent_recy);
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        listcontent = new ArrayList<>();
        listhead = new ArrayList<>();
        CodeInfor infor = new CodeInfor();
        // Root breadcrumb entry. Its marker ID "one" is never sent, because a tap on position 0
        // calls getOneOrg instead of using this entry.
        infor.setCodeName(userinfor.getEnterpriseName());
        infor.setCodeALLID("one");
        listhead.add(infor);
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
        // The second argument of setGoneAdd is false in onlystudent mode and true otherwise. In
        // that mode the row and breadcrumb handlers switch it between false for organisation lists
        // and true when a student list is opened.
        if (onlystudent) {
            setGoneAdd(false, false, "确定");
        } else {
            setGoneAdd(false, true, "确定");
        }
        setaddTextlistener(new BaseActivity.OnaddTextlistener() {
            @Override
            public void onaddText() {
                // infor ends as the last checked row, while listinfor holds every checked row in
                // list order; for example, with rows 1 and 3 checked, infor is row 3 and listinfor
                // is [row 1, row 3].
                CodeInfor infor = null;
                List<CodeInfor> listinfor = new ArrayList<>();
                for (int i = 0; i < listcontent.size(); i++) {
                    if (listcontent.get(i).getIscheck()) {
                        infor = listcontent.get(i);
                        listinfor.add(listcontent.get(i));
                    }
                }
                if (infor == null) {
                    Toasty.info(context, "请你选择一个目标").show();
                    return;
                }
                // With isone, StudentKaoqingActivity starts with the last checked row and this
                // screen stays open. Otherwise the pick goes back to the caller as RESULT_OK and
                // the screen finishes.
                if (isone) {
                    Intent in = new Intent(context, StudentKaoqingActivity.class);
                    in.putExtra("func", func);
                    in.putExtra("codeinfor", infor);
                    startActivity(in);
                } else {
                    Intent data = new Intent();
                    // In morestudent mode the caller gets all checked rows as an ArrayList under
                    // the key codeinfor; otherwise it gets only the last checked row under that
                    // same key.
                    if (morestudent) {
                        data.putParcelableArrayListExtra("codeinfor", (ArrayList<? extends Parcelable>) listinfor);
                    } else {
                        data.putExtra("codeinfor", infor);
                    }
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

    }


    public void setheadadpter() {
        // Size 1 occurs only on the first call, from initview, so the layout, adapter and click
        // listener are set up once. Later calls come after a row has been pushed and only refresh
        // the adapter.
        if (listhead.size() == 1) {
            recyhead.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyhead.setAdapter(new HeaderOrgAdapter(listhead, context));
            ((HeaderOrgAdapter) recyhead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position, CodeInfor code) {
                    // Keeps entries 0 through position inclusive; for example, with [root, A, B],
                    // a tap on A (position 1) leaves [root, A].
                    List<CodeInfor> list = new ArrayList<>();
                    for (int i = 0; i <= position; i++) {
                        list.add(listhead.get(i));
                    }
                    listhead.clear();
                    listhead.addAll(list);
                    recyhead.getAdapter().notifyDataSetChanged();
                    // Position 0 reloads the top level, which replaces listcontent with a new list
                    // and a new content adapter.
                    if (position == 0) {
                        getOneOrg();
                        if (isstudent && onlystudent) {
                            setGoneAdd(false, false, "确定");
                        }

                    } else {
                        if (isstudent && onlystudent) {
                            setGoneAdd(false, false, "确定");
                        }
                        // An entry whose codeALLID differs from a non-null crtCode has child
                        // organisations. Otherwise its student list is loaded, but only when
                        // isstudent is set. Unlike the row handler, this path does not clear the
                        // content before getitemOrg, so the old rows stay until a non-empty reply
                        // arrives.
                        if (code.getCrtCode() != null) {
                            if (!code.getCodeALLID().equals(code.getCrtCode())) {
                                getitemOrg(code);
                            } else {
                                if (isstudent) {
                                    listcontent.clear();
                                    recycontent.getAdapter().notifyDataSetChanged();
                                    getstudent(code);
                                }
                            }
                        } else {
                            if (isstudent) {
                                listcontent.clear();
                                recycontent.getAdapter().notifyDataSetChanged();
                                getstudent(code);
                            }
                        }
                    }

                }
            });
        } else {

            recyhead.getAdapter().notifyDataSetChanged();
        }
        // Scrolls the breadcrumb to its last entry so the current level stays in view.
        recyhead.smoothScrollToPosition(listhead.size() - 1);
    }


    /**
     * Loads the top-level organisations, posting the user's relKey and the fixed value "1".
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], "1")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                // Inside these callbacks, code is the reply status string, not a CodeInfor. Only
                // "0" is handled; any other status only closes the dialog.
                if (code.equals("0")) {
                    listcontent = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // With an empty reply, no adapter is set or replaced.
                    if (listcontent.size() > 0) {
                        recycontent.setAdapter(new StudentChievementChoiceOrgMentAdpter(listcontent, context, onlystudent, morestudent));
                        ((StudentChievementChoiceOrgMentAdpter) recycontent.getAdapter()).setItmelistener(new StudentChievementChoiceOrgMentAdpter.Itmelistener() {
                            @Override
                            public void itemlistener(int position, CodeInfor code) {
                                // An organisation with children (crtCode non-null and different
                                // from codeALLID) is pushed and its children are fetched. Other
                                // rows are leaves. Student rows from getstudent have codeALLID
                                // equal to crtCode and codeBS "stu", so they are ignored here. A
                                // leaf organisation opens its students only when isstudent is set.
                                if (code.getCrtCode() != null) {
                                    if (!code.getCodeALLID().equals(code.getCrtCode())) {
                                        if (isstudent && onlystudent) {
                                            setGoneAdd(false, false, "确定");
                                        }
                                        // Clearing before the request empties the view at once,
                                        // and it stays empty if getitemOrg returns no children.
                                        listcontent.clear();
                                        recycontent.getAdapter().notifyDataSetChanged();
                                        listhead.add(code);
                                        setheadadpter();
                                        getitemOrg(code);
                                    } else {
                                        if (isstudent) {
                                            if (!code.getCodeBS().equals("stu")) {
                                                if (onlystudent) {
                                                    setGoneAdd(false, true, "确定");
                                                }
                                                // In morestudent mode, only the organisation whose
                                                // ID matches km may be opened; any other shows a
                                                // toast and changes nothing.
                                                if (morestudent) {
                                                    if (km.equals(code.getCodeALLID())) {
                                                        listcontent.clear();
                                                        recycontent.getAdapter().notifyDataSetChanged();
                                                        listhead.add(code);
                                                        setheadadpter();
                                                        getstudent(code);
                                                    } else {
                                                        Toasty.info(context, "只能选择对应科目").show();
                                                    }
                                                } else {
                                                    listcontent.clear();
                                                    recycontent.getAdapter().notifyDataSetChanged();
                                                    listhead.add(code);
                                                    setheadadpter();
                                                    getstudent(code);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Same leaf handling as the branch above, for rows that have
                                    // no crtCode.
                                    if (isstudent) {
                                        if (!code.getCodeBS().equals("stu")) {
                                            if (onlystudent) {
                                                setGoneAdd(false, true, "确定");
                                            }
                                            if (morestudent) {
                                                if (km.equals(code.getCodeALLID())) {
                                                    listcontent.clear();
                                                    recycontent.getAdapter().notifyDataSetChanged();
                                                    listhead.add(code);
                                                    setheadadpter();
                                                    getstudent(code);
                                                } else {
                                                    Toasty.info(context, "只能选择对应科目").show();
                                                }
                                            } else {
                                                listcontent.clear();
                                                recycontent.getAdapter().notifyDataSetChanged();
                                                listhead.add(code);
                                                setheadadpter();
                                                getstudent(code);
                                            }
                                        }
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
     * Fetches the child organisations of code, sending relKey, its codeALLID and "1".
     */
    public void getitemOrg(CodeInfor code) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], code.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], "1")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    if (listcontent != null) {
                        List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // Rows are swapped in place only for a non-empty reply, which keeps the
                        // list object the adapter was built with.
                        if (list.size() > 0) {
                            listcontent.clear();
                            listcontent.addAll(list);
                            recycontent.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }, context, true);
    }


    /**
     * Fetches the students under code, sending relKey and its codeALLID.
     */
    public void getstudent(CodeInfor code) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1], code.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        // Reads the array from the raw reply str rather than the data argument,
                        // and builds each row by hand rather than through Gson.
                        JSONArray array = new JSONObject(str).getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            CodeInfor info = new CodeInfor();
                            info.setCodeAllName(obj.optString("A01002"));
                            // ID and crtCode get the same value, so a tap on a student row takes
                            // the leaf path in the row handler and is then skipped by the "stu"
                            // check.
                            info.setCodeALLID(obj.optString("JHXKEYA"));
                            info.setCrtCode(obj.optString("JHXKEYA"));
                            info.setCodeBS("stu");
                            // Rows are appended, not swapped in. Callers clear listcontent first.
                            listcontent.add(info);
                        }
                        recycontent.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        // On a parse failure, rows added before the bad element stay in
                        // listcontent, but the adapter is not notified.
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
