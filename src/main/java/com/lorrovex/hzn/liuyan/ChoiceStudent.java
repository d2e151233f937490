/*
 * Lets the user walk down an organization tree to a class and its students. listhead holds the
 * breadcrumb path shown in recyhead, and listcontent holds the rows shown in recycontent. Tapping
 * a row with children pushes it onto the path and loads its children, tapping a class loads its
 * students, and tapping a student opens NewChatActivity. Tapping a breadcrumb entry cuts the path
 * back to it and reloads that level. getOneOrg must run before getitemOrg or getstudent, because
 * only it sets the content adapter; the other two refill listcontent in place.
 */
package com.lorrovex.hzn.liuyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.activity.NewChatActivity;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.StudentChievementChoiceOrgMentAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceStudent extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    private RecyclerView recyhead,recycontent;
    /**
     * These are read from intent extras in onCreate and are false when absent. onlystudent and
     * morestudent go to the content adapter, and isstudent decides whether a breadcrumb tap on a
     * class reloads its students.
     */
    Boolean isone=false,isstudent=false,onlystudent=false,morestudent=false; //是否仅是选班级,是否选择学生  ，是否选择多个学生

    /**
     * The adapters keep these list instances, so the later loaders change them in place and notify
     * rather than reassign. The exception is getOneOrg, which replaces listcontent together with
     * its adapter.
     */
    private List<CodeInfor> listcontent,listhead;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_achievement_choiceorg);
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        isone=getIntent().getBooleanExtra("isone",false);
        isstudent=getIntent().getBooleanExtra("isstudent",false);
        onlystudent=getIntent().getBooleanExtra("onlystudent",false);
        morestudent=getIntent().getBooleanExtra("morestudent",false);

        context = this;
        setmyhead();
        initview();

    }

    private void initview() {
        recyhead =  findViewById(R.id.choiceorg_head_recy);
        recycontent =  findViewById(R.id.choiceorgcontent_recy);
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        listcontent = new ArrayList<>();
        listhead = new ArrayList<>();
        CodeInfor h1 = new CodeInfor();
        // The root breadcrumb shows the enterprise name; a tap on it always reloads the top level
        // through getOneOrg rather than using this id.
        h1.setCodeName(userinfor.getEnterpriseName());
        h1.setCodeALLID("one");
        listhead.add(h1);
        setheadadpter(); //设置顶部
        getOneOrg();    //获取第一级机构
    }


    //设置在顶部
    private void setmyhead() {
        this.setback(new Onbacklistener() {
            @Override
            public void onback() {
                ChoiceStudent.this.finish();
            }
        });
        this.setTitle("选择学生");
        this.setGoneAdd(false, false, "确定");
    }


    public void setheadadpter() {
        // Only the first call, from initview with just the root entry, creates the adapter and its
        // click listener; later calls come after a push and only refresh.
        if (listhead.size() == 1) {
            recyhead.setLayoutManager(new WrapContentLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));//水平滑动
            recyhead.setAdapter(new HeaderOrgAdapter(listhead, context));
            ((HeaderOrgAdapter) recyhead.getAdapter())
                    .setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                        @Override
                        public void onClickItem(int position, CodeInfor codeInfor) {
                            // Example: with the path [root, A, B, C], tapping position 1 keeps
                            // [root, A]; copying, then clear and addAll, keeps the list object
                            // that the adapter holds.
                            List<CodeInfor> listtemp = new ArrayList<>();
                            for (int i = 0; i <= position; i++) {
                                listtemp.add(listhead.get(i));
                            }
                            listhead.clear();
                            listhead.addAll(listtemp);
                            recyhead.getAdapter().notifyDataSetChanged();
                            if (position == 0) {
                                getOneOrg();
                                // When both isstudent and onlystudent are set, the header button
                                // is reset to the state setmyhead gives it.
                                if(ChoiceStudent.this.isstudent && ChoiceStudent.this.onlystudent)
                                    ChoiceStudent.this.setGoneAdd(false,false,"确定");
                            } else {
                                if(ChoiceStudent.this.isstudent && ChoiceStudent.this.onlystudent)
                                    ChoiceStudent.this.setGoneAdd(false,false,"确定");
                                // This is the same branch rule as the content list: a CrtCode that
                                // is present and differs from CodeALLID marks a node with
                                // children, and anything else is a class or student leaf.
                                if (codeInfor.getCrtCode() != null&&!codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                                    getitemOrg(codeInfor);
                                } else {  //选择的是学生
                                   if(ChoiceStudent.this.isstudent){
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
        // Keeps the newest breadcrumb entry in view.
        recyhead.smoothScrollToPosition(listhead.size() - 1);  //到这个位置  跳转到
    }

    //根据第一个机构获取所有机构
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody.Builder builder = new FormBody.Builder();
        // Every request sends the user key from userinfor.
        builder.add(OkHttpConstparas.GetNoticeCanOrg_Arr[0],userinfor.getRelKey());
        builder.add(OkHttpConstparas.GetNoticeCanOrg_Arr[1],"1");
        FormBody formBody = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String backzt, String backmessage, String state) {
                // The dialog closes before the status check, so it also closes when backzt is not
                // "0"; any other status leaves the list untouched and shows no message.
                dismissDialog();
                if (backzt.equals("0")) {
                    Gson gson = new Gson();
                    // Gson builds a fresh list from state, so a new adapter is needed; an empty
                    // result sets no adapter.
                    listcontent = gson.fromJson(state, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (listcontent.size() > 0) {
                        recycontent.setAdapter(new StudentChievementChoiceOrgMentAdpter(listcontent, context,onlystudent,morestudent));
                        ((StudentChievementChoiceOrgMentAdpter) recycontent.getAdapter())
                                .setItmelistener(new StudentChievementChoiceOrgMentAdpter.Itmelistener() {
                                    @Override
                                    public void itemlistener(int position, CodeInfor codeInfor) {
                                        if (codeInfor.getCrtCode() != null&&!codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                                            // Clearing first empties the visible rows while the
                                            // child request runs; the node is then pushed onto the
                                            // breadcrumb and its children are fetched.
                                            listcontent.clear();
                                            recycontent.getAdapter().notifyDataSetChanged();
                                            listhead.add((codeInfor));
                                            setheadadpter();
                                            getitemOrg(codeInfor);
                                        } else {
                                            // Rows marked "lian" come only from getstudent;
                                            // tapping one opens a chat with the row's CodeID as
                                            // the key and leaves the path unchanged.
                                            if (codeInfor.getCodeBS().equals("lian")) {    //获取联系人
                                                Intent intent = new Intent(ChoiceStudent.this, NewChatActivity.class);
                                                intent.putExtra("key", codeInfor.getCodeID());
                                                intent.putExtra("name", codeInfor.getCodeAllName());
                                                ChoiceStudent.this.startActivity(intent);
                                            } else {
                                                // A class leaf: push it onto the path and append its
                                                // students to the emptied list.
                                                listcontent.clear();
                                                recycontent.getAdapter().notifyDataSetChanged();
                                                listhead.add((codeInfor));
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

    //根据内部的机构获取所有的内容
    public void getitemOrg(CodeInfor codeInfor){

        showdialog("正在获取数据");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0],userinfor.getRelKey());
        // The parent node is identified by its CodeALLID.
        builder.add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1],codeInfor.getCodeALLID());
        builder.add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2],"1");
        FormBody formBody = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, formBody,
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String str,String backzt,String backmessage,String state) {
                        dismissDialog();
                        if(backzt.equals("0")){
                            if(listcontent!=null){
                                Gson gson = new Gson();
                                List<CodeInfor> list = gson.fromJson(state,new TypeToken<List<CodeInfor>>() {
                                }.getType());
                                // An empty child list leaves listcontent as it is.
                                if (list.size() > 0) {
                                    // The list is refilled in place because the adapter from
                                    // getOneOrg still points at it.
                                    listcontent.clear();
                                    listcontent.addAll(list);
                                    recycontent.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                },context,true);
    }

    public void getstudent(CodeInfor codeInfor) {
        showdialog("正在获取学生...");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(OkHttpConstparas.GetStudentByOrg_Arr[0],userinfor.getRelKey());
        builder.add(OkHttpConstparas.GetStudentByOrg_Arr[1],codeInfor.getCodeALLID());
        FormBody formBody = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String backzt, String backmessage, String state) {
                dismissDialog();
                if(backzt.equals("0")){
                    try {
                        // Unlike the other loaders, this parses the raw response str and reads its
                        // "data" array; a missing array throws and no rows are added.
                        JSONObject obj = new JSONObject(str);
                        JSONArray arr = obj.getJSONArray("data");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject itmeobj = arr.getJSONObject(i);
                            CodeInfor codeInfor = new CodeInfor();
                            codeInfor.setCodeAllName(itmeobj.optString("A01002"));
                            codeInfor.setCodeALLID(itmeobj.optString("JHXKEYA"));
                            codeInfor.setCodeID(itmeobj.optString("A01008"));
                            // CrtCode equals CodeALLID, so the branch rule treats a student as a
                            // leaf, and CodeBS "lian" sends its tap to the chat screen.
                            codeInfor.setCrtCode(itmeobj.optString("JHXKEYA"));
                            codeInfor.setCodeBS("lian");
                            // Rows are appended, not replaced, so both callers clear listcontent
                            // before requesting.
                            listcontent.add(codeInfor);
                        }
                        recycontent.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }
}
