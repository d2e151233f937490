/*
 * Lets the user pick a target node (a grade, a class or a library entry) and move the record given
 * by the incoming "oldvalue" extra to it. Intent extras fix the mode: "type" picks the title and
 * which move request is sent, and "isku" picks whether rows come from the library request or from
 * the organisation tree. The horizontal head list is a breadcrumb of the path drilled into, and
 * the content list holds the current level's nodes. Tapping a head item trims the path and reloads
 * that level. Commit takes the checked node, asks for confirmation, posts the move, and on success
 * returns RESULT_OK to the caller and closes.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.MoveDangAnAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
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

/**
 * Both lists are shared by the network callbacks: each load replaces the contents of list in place
 * and rebuilds the content adapter around it, while listhead grows on drill-down and shrinks on
 * breadcrumb taps.
 */
public class MoveDanganChoiceActivity  extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    private RecyclerView recyhead, recycontent;
    /**
     * Mode code read from the intent. With "0" and "2" every row is a plain single-choice item,
     * and "1" lets rows drill into children. "2" also routes commit to the transfer request
     * instead of the adjust request. Any other value sets no title and behaves like "1" on row
     * taps.
     */
    private String type="";
    private FunctionInfor func;
    private LinearLayout bottomLine1, bottomLine2;
    private TextView quxiao, commit;
    /**
     * Rows of the current level. They are declared as Object, but every load fills them with
     * CodeInfor, and the selection loops cast each element to CodeInfor.
     */
    private List<Object> list;
    /**
     * Breadcrumb entries, root first; the last entry is the level whose children are shown.
     */
    private List<CodeInfor> listhead;
    /**
     * Identifier of the record being moved, sent unchanged in both move requests.
     */
    private String oldvalue="";
    /**
     * True selects library mode: rows come from getinforku, and breadcrumb taps only trim the path
     * without reloading.
     */
    private Boolean isku=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_dangan);
        context = this;
        type = getIntent().getStringExtra("type");
        func= getIntent().getParcelableExtra("func");
        oldvalue= getIntent().getStringExtra("oldvalue");
        isku= getIntent().getBooleanExtra("isku",false);
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        // Without a function descriptor or a logged-in user, neither the views nor the title bar
        // are set up, because every request below reads from both.
        if(func!=null && userinfor!=null){
            initview();
            setmyhead();
        }
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Sets the title only. type is compared with equals, so it must not be null here.
        if(type.equals("0")){
            setTitle("选择年级");
        }else if(type.equals("1")){
            setTitle("选择班级");
        }else if(type.equals("2")){
            setTitle("选择类库");
        }
        setGoneAdd(false, false, "");
        setaddImage(R.mipmap.sousuo2);
    }

    private void initview(){
        recyhead=(RecyclerView)findViewById(R.id.movedangan_head_recy);
        recycontent=(RecyclerView)findViewById(R.id.movedangan_content_recy);
        quxiao=(TextView)findViewById(R.id.move_dangan_bottom_quxiao);
        commit=(TextView)findViewById(R.id.move_dangan_bottom_commit);
        bottomLine1=(LinearLayout)findViewById(R.id.move_dangan_bottom_line1);
        bottomLine2=(LinearLayout)findViewById(R.id.move_dangan_bottom_line2);
        // Only the second bottom bar, which holds cancel and commit, is shown on this screen.
        bottomLine2.setVisibility(View.VISIBLE);
        bottomLine1.setVisibility(View.GONE);
        quxiao.setOnClickListener(listener);
        commit.setOnClickListener(listener);
        //初始化数据
        list=new ArrayList<>();
        listhead=new ArrayList<>();
        // The root breadcrumb differs per mode: a fixed library entry, or the user's enterprise
        // with the id "one". The first list request goes out before the layout managers are set,
        // and its callback builds the content adapter itself.
        if(isku){
            getinforku();
            CodeInfor c=new CodeInfor();
            c.setCodeName("信息库");
            c.setCodeALLID("two");
            listhead.add(c);
        }else{
            getOneOrg("1");
            CodeInfor c=new CodeInfor();
            c.setCodeName(userinfor.getEnterpriseName());
            c.setCodeALLID("one");
            listhead.add(c);
        }
        recycontent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recycontent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyhead.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        recyhead.setAdapter(new HeaderOrgAdapter(listhead,context));
        ((HeaderOrgAdapter)recyhead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int index, CodeInfor info) {
                // Keeps entries 0..index, so tapping index 1 of a path [root, A, B, C] leaves
                // [root, A]. The copy is needed because listhead itself is cleared before being
                // refilled.
                List<CodeInfor> newlist=new ArrayList<>();
                for (int i = 0; i <= index; i++) {
                    newlist.add(listhead.get(i));
                }
                listhead.clear();
                listhead.addAll(newlist);
                recyhead.getAdapter().notifyDataSetChanged();
                // In library mode the path is trimmed but the rows are left as they are. Index 0
                // reloads the top level with id "1", and deeper entries load the children of the
                // tapped node.
                if(!isku){
                    if(index==0){
                        getOneOrg("1");
                    }else{
                        getitemOrg(info);
                    }
                }
                //滚动到最后一项
                recyhead.smoothScrollToPosition(listhead.size()-1);
            }
        });
    }

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.move_dangan_bottom_quxiao:
                    finish();
                    break;
                // Scans every row and keeps the last checked one. The tap handlers uncheck rows
                // with other ids, so normally at most one row is checked.
                case R.id.move_dangan_bottom_commit:
                    CodeInfor info=null;
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i) instanceof CodeInfor) {
                            CodeInfor c = (CodeInfor) list.get(i);
                            if(c.getIscheck())info=c;
                        }
                    }
                    if(info==null){
                        Toasty.info(context,"请选择目标进行操作").show();
                    }else{
                        uploadOrg(info);
                    }
                    break;
            }
        }
    };

    /**
     * Shows a confirm dialog naming the target's full name. Only a positive answer sends a
     * request: the transfer request when type is "2", and the adjust request otherwise, both with
     * the target's id.
     */
    public void uploadOrg(final CodeInfor newcodeinfor) {
        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "你确定移动到"+newcodeinfor.getCodeAllName()+"吗？", "确定移动", "取消", new MyAlertDialog.RecallChoice() {
            @Override
            public void recall(Boolean ischoice) {
                if(ischoice){
                    if(type.equals("2")){
                        TransferData(newcodeinfor.getCodeALLID());
                    }else{
                        uploadOrg2(newcodeinfor.getCodeALLID());
                    }
                }
            }
        });
    }

    /**
     * Posts the module key, the user's rel key, the moved record and the target id. On return code
     * "0" it shows the server message, reports RESULT_OK and closes; any other code only dismisses
     * the progress dialog.
     */
    public void TransferData(String orgid) {
        showdialog("正在操作");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.TransferData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.TransferData_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.TransferData_Arr[2],oldvalue)
                .add(OkHttpConstparas.TransferData_Arr[3],orgid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.TransferData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {
                dismissDialog();
                if (returncode.equals("0")) {
                    Toasty.info(context,returnmsg).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }, context, true);
    }

    /**
     * Works like TransferData but posts to AdjustData, and it also sends the mode code between the
     * user key and the moved record.
     */
    public void uploadOrg2(String orgid) {
        showdialog("正在操作");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AdjustData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.AdjustData_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.AdjustData_Arr[2],type)
                .add(OkHttpConstparas.AdjustData_Arr[3],oldvalue)
                .add(OkHttpConstparas.AdjustData_Arr[4],orgid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AdjustData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {
                dismissDialog();
                if (returncode.equals("0")) {
                    Toasty.info(context,returnmsg).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }, context, true);
    }

    /**
     * Loads the top level for the given parent id ("1" from both callers). After replacing the
     * rows, it requests per-node counts with an empty org id.
     */
    public void getOneOrg(String orgid) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], orgid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {
                dismissDialog();
                if (returncode.equals("0")) {
                    Gson gson = new Gson();
                    List<CodeInfor> newlist = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // An empty result keeps the previous rows and adapter on screen.
                    if (newlist.size() > 0) {
                        list.clear();
                        list.addAll(newlist);
                        // The count request is only sent here, and setadpter runs right after it
                        // in this callback. The count reply updates the rows through whatever
                        // adapter recycontent holds when the reply arrives.
                        getitempersoncount("");
                        setadpter(false, false);
                    }
                }
            }
        }, context, true);
    }

    /**
     * Loads the children of the given node; it is called on drill-down and on breadcrumb taps
     * beyond the root. The breadcrumb is not touched here, because callers append to it or trim it
     * themselves, and the count request then uses this node's id.
     */
    public void getitemOrg(final CodeInfor codeinfor) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], codeinfor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], "1")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {
                dismissDialog();
                if (returncode.equals("0") && list!=null) {
                    Gson gson = new Gson();
                    List<CodeInfor> newlist = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());

                    if (newlist.size() > 0) {
                        list.clear();
                        list.addAll(newlist);
                        getitempersoncount(codeinfor.getCodeALLID());
                        setadpter(false, false);
                    }
                }
            }
        }, context, true);
    }

    /**
     * Loads library entries for the module. No progress dialog is shown and no counts are
     * requested, and the reply replaces the rows only when it is non-empty.
     */
    public void getinforku() {
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetLibrary_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetLibrary_Arr[1], userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLibrary, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {

                if (returncode.equals("0") && list!=null) {
                    Gson gson = new Gson();
                    List<CodeInfor> newlist = gson.fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());

                    if (newlist.size() > 0) {
                        list.clear();
                        list.addAll(newlist);
                        setadpter(false, false);
                    }
                }
            }
        }, context, true);
    }

    /**
     * Fetches per-node counts and copies them onto matching rows. It reads the raw response body
     * rather than the data argument and takes its "data" array.
     */
    public void getitempersoncount(String orgid) {
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2], orgid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String returncode, String returnmsg, String data) {

                if (returncode.equals("0")) {
                    // A non-object element throws JSONException, which ends the remaining matches
                    // and skips the refresh; the exception is only printed.
                    try {
                        JSONObject mydata = new JSONObject(str);
                        JSONArray arr = mydata.optJSONArray("data");
                        // A missing or non-array "data" gives null, so the loop does nothing but
                        // the adapter is still refreshed.
                        for (int j = 0; arr != null && j < arr.length(); j++) {
                            JSONObject nextobj = arr.getJSONObject(j);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(0) instanceof CodeInfor) {
                                    CodeInfor c=(CodeInfor)list.get(i);
                                    // Matches each entry's "机构" field against the row's id and
                                    // stores that entry's "人数" text. Rows with no matching entry
                                    // keep whatever count they already had.
                                    if(c.getCodeALLID().equals(nextobj.optString("机构")))c.setPersoncount(nextobj.optString("人数"));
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

    /**
     * Builds a fresh adapter over the same list on each load, and the tap listener is reattached
     * to every new adapter. The two flags are false from every shown caller, and the adapter also
     * receives the mode code.
     */
    public void setadpter(Boolean isshowtel, Boolean isshowimage) {
        recycontent.setAdapter(new MoveDangAnAdpter(list, context, isshowtel, isshowimage, type));
        ((MoveDangAnAdpter)recycontent.getAdapter()).setItemlsitener(new MoveDangAnAdpter.Itemlsitener() {
            @Override
            public void setitemlistener(int pos, Object teainfor) {
                if (teainfor instanceof CodeInfor) {
                    CodeInfor c = (CodeInfor) teainfor;
                    // Single-choice toggle: every row with another id is unchecked, then the
                    // tapped row flips. Example with A checked and B not: tapping B leaves A off
                    // and B on, and tapping B again leaves nothing selected.
                    if (type.equals("0") || type.equals("2")) {
                        for (int i = 0; i < list.size(); i++) {
                            CodeInfor c2 = (CodeInfor) list.get(i);
                            if (!c2.getCodeALLID().equals(c.getCodeALLID())) {
                                c2.setIscheck(false);
                            }
                        }
                        c.setIscheck(!c.getIscheck());
                    } else {
                        //班级处理
                        if (c.getCrtCode() != null && !c.getCodeALLID().equals(c.getCrtCode())) {
                            listhead.add(c);
                            recyhead.getAdapter().notifyDataSetChanged();
                            recyhead.smoothScrollToPosition(listhead.size()-1);
                            getitemOrg(c);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                CodeInfor c2 = (CodeInfor) list.get(i);
                                if (!c2.getCodeALLID().equals(c.getCodeALLID())) {
                                    c2.setIscheck(false);
                                }
                            }
                            c.setIscheck(!c.getIscheck());
                        }
                    }
                    // Refreshes after either branch. After a drill-down this redraws the old rows
                    // until the child reply, if non-empty, rebuilds the adapter.
                    recycontent.getAdapter().notifyDataSetChanged();
                }
            }

            // Image and call taps do nothing on this screen.
            @Override
            public void setimagelistener(int pos, TeaInfor teainfor, ImageView image) {

            }

            @Override
            public void setcalllistener(int pos, String name) {

            }
        });
    }
}
