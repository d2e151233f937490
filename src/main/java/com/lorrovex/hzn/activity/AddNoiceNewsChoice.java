/*
 * Lets the user choose notice recipients in two sections, type "0" and type "1", by walking down
 * an org tree in each, then posts the chosen keys to the server. onCreate reads the user, key,
 * title, content and func from the intent. initview builds the two sections, loads their top-level
 * orgs one after the other, and turns adapter clicks into requests for child orgs or for the
 * people in an org. Each section keeps a headlist (the path of opened orgs) and an itemlist (the
 * current level), and every response appends to the itemlist before refreshing the whole adapter.
 * The header action gathers the checked items of both itemlists into one recipient string, which
 * commit posts after the user confirms.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddNoicenewsAdpter1;
import com.lorrovex.hzn.bean.AddNocieInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNoiceNewsChoice extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    private RecyclerView recy;
    /**
     * Position 0 is the type "0" section and position 1 the type "1" section; setmyhead and the
     * click handler rely on these fixed positions.
     */
    List<AddNocieInfor> list;
    /**
     * The section that the getOneOrg chain is filling; it starts at 0 and is raised only inside
     * getOneOrg's callback, stopping at list.size() - 1.
     */
    int index=0;
    /**
     * Number of checked items found on the last press of the header action; it decides between the
     * confirm dialog and the toast.
     */
    int checkcount=0;
    /**
     * Comes from the intent and becomes the prefix of pliststr, ahead of the "|" separator.
     */
    String key="";
    private FunctionInfor func;
    String title="";
    String content="";
    /**
     * Format example: with key "K", a checked item "A" in section 1 and a checked item "B" in
     * section 0, the result is "K|A#stu,B#tea".
     */
    String pliststr="";//保存最终produsrKEY

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // Every request reads userinfor.getRelKey(), so the intent must carry this extra or the
        // first request throws a NullPointerException.
        userinfor=getIntent().getParcelableExtra("userinfor");
        key=getIntent().getStringExtra("key");
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        func=getIntent().getParcelableExtra("func");
        // The layout must be set before initview, because initview looks up the RecyclerView by
        // id.
        setContentView(R.layout.add_noicenews_next);
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(()->finish());
        setGoneAdd(false,true,"发布");
        setTitle("发布信息");
        setaddTextlistener(()->{
            // Both values are rebuilt on every press, so pressing twice does not add the same
            // recipients again.
            checkcount=0;
            pliststr=key+"|";
            // Section 1 is scanned first and tags its entries "#stu"; section 0 follows with
            // "#tea". An org (CodeInfor) contributes its CodeALLID and a person (TeaInfor)
            // contributes its JHXKEYA. Only the current itemlist is read, and the itemlist is
            // cleared on every navigation, so checks made on a level the user has left are not
            // sent.
            for(int i=0;i<list.get(1).getItemlist().size();i++){
                if(list.get(1).getItemlist().get(i) instanceof CodeInfor) {
                        CodeInfor i1 = (CodeInfor) (list.get(1).getItemlist().get(i));
                        if(i1.getIscheck()){
                            checkcount++;
                            // pliststr still equals the bare prefix only before the first entry,
                            // so this decides whether a comma separator is needed.
                            if(pliststr.equals(key+"|")){
                                pliststr=pliststr+i1.getCodeALLID()+"#stu";
                            }else {
                                pliststr=pliststr+","+i1.getCodeALLID()+"#stu";
                            }
                        }
                }else if(list.get(1).getItemlist().get(i) instanceof TeaInfor) {
                        TeaInfor i1 = (TeaInfor) (list.get(1).getItemlist().get(i));
                        if(i1.getIscheck()){
                            checkcount++;
                            if(pliststr.equals(key+"|")){
                                pliststr=pliststr+i1.getJHXKEYA()+"#stu";
                            }else {
                                pliststr=pliststr+","+i1.getJHXKEYA()+"#stu";
                            }
                        }
                }
            }

            for(int i=0;i<list.get(0).getItemlist().size();i++) {
                if(list.get(0).getItemlist().get(i) instanceof CodeInfor) {
                    CodeInfor i1 = (CodeInfor) (list.get(0).getItemlist().get(i));
                    if(i1.getIscheck()){
                        checkcount++;
                        if(pliststr.equals(key+"|")){
                            pliststr=pliststr+i1.getCodeALLID()+"#tea";
                        }else {
                            pliststr=pliststr+","+i1.getCodeALLID()+"#tea";
                        }
                    }
                }else if(list.get(0).getItemlist().get(i) instanceof TeaInfor) {
                    TeaInfor i1 = (TeaInfor) (list.get(0).getItemlist().get(i));
                    if(i1.getIscheck()){
                        checkcount++;
                        if(pliststr.equals(key+"|")){
                            pliststr=pliststr+i1.getJHXKEYA()+"#tea";
                        }else {
                            pliststr=pliststr+","+i1.getJHXKEYA()+"#tea";
                        }
                    }
                }
            }
            // With nothing checked, no request is made and only a toast is shown.
            if(checkcount>0){
                // commit runs only when the dialog callback receives true; any other answer leaves
                // the screen as it is.
                MyAlertDialog.GetMyAlertDialog().showalert(context,"","你选择了"+checkcount+"个接受目标,是否发布?",
                        "确定发布", "取消",(b1)->{if(b1){
                    commit(pliststr);
                }});
            }else {
                Toasty.info(context,"请选择接受对象").show();
            }
        });
    }

    private void initview() {
        // Each section's type string is sent as the second field of the GetNoticeCanOrg request.
        recy=findViewById(R.id.add_noicenews_next_recy);
        list=new ArrayList<>();
        AddNocieInfor need1=new AddNocieInfor();
        need1.setName("内部选择");
        need1.setType("0");
        need1.setIsshow(true);
        list.add(need1);
        AddNocieInfor need2=new AddNocieInfor();
        need2.setName("会员选择");
        need2.setType("1");
        need2.setIsshow(true);
        list.add(need2);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new AddNoicenewsAdpter1(list,context));
        // The load starts with index 0. getOneOrg moves on to section 1 by itself, whatever
        // section 0 returns.
        getOneOrg(list.get(index).getType());
        ((AddNoicenewsAdpter1) Objects.requireNonNull(recy.getAdapter())).setItemlistener((position, index, item,posttion) -> {
            // Action 1 is a tap on an itemlist entry. An org whose CrtCode is non-null and differs
            // from its CodeALLID is treated as having children: it is pushed onto the headlist and
            // its children are requested. Any other org is treated as a leaf, and its people are
            // loaded with getTea for section 0 or getstudent for section 1.
            if(posttion==1){
                if (item instanceof CodeInfor) {
                    CodeInfor codeinfor = (CodeInfor) item;
                    if (codeinfor.getCrtCode() != null && !codeinfor.getCodeALLID().equals(codeinfor.getCrtCode())
                    ) {
                        list.get(position).getHeadlist().add(codeinfor);
                        list.get(position).getItemlist().clear();
                        // The adapter is refreshed before the request, so the old level disappears
                        // at once while the new one loads.
                        recy.getAdapter().notifyDataSetChanged();
                        getitemOrg(codeinfor,position);
                    } else {

                        if(position==0){
                            list.get(position).getItemlist().clear();
                            list.get(position).getHeadlist().add(codeinfor);
                            recy.getAdapter().notifyDataSetChanged();
                            getTea(position,codeinfor);
                        }else if(position==1){
                            list.get(position).getItemlist().clear();
                            list.get(position).getHeadlist().add(codeinfor);
                            recy.getAdapter().notifyDataSetChanged();
                            getstudent(position,codeinfor);
                        }
                    }
                }
            } else if(posttion==2){
                    // Action 2 is a breadcrumb tap that cuts the headlist back to entries 0..index
                    // inclusive; for example, headlist [A,B,C] with index 1 becomes [A,B]. index
                    // must be below the headlist size, or get(i) throws.
                    List<CodeInfor> listcode=new ArrayList<>();
                    for(int i=0;i<=index;i++){
                        listcode.add(list.get(position).getHeadlist().get(i));
                    }
                    list.get(position).getHeadlist().clear();
                    list.get(position).getHeadlist().addAll(listcode);
                    list.get(position).getItemlist().clear();
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                    // The cast has no instanceof check, so action 2 must only deliver a CodeInfor.
                    CodeInfor codeinfor = (CodeInfor) item;
                    if (codeinfor.getCrtCode() != null && !codeinfor.getCodeALLID().equals(codeinfor.getCrtCode())
                    ) {
                        getitemOrg(codeinfor,position);
                    } else {
                        if(position==0){
                            getTea(position,codeinfor);
                        }else if(position==1){
                            getstudent(position,codeinfor);
                        }

                    }
            }else if(posttion==3){
                // Action 3 resets the section to its top level. getOneOrg2 reloads only this
                // section and leaves the index chain alone.
                list.get(position).getHeadlist().clear();
                list.get(position).getItemlist().clear();
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                getOneOrg2(list.get(position).getType(),position);

            }else if(posttion==4){
                // Action 4 only toggles whether the section is shown expanded; no request is made.
                list.get(position).setIsshow(!list.get(position).getIsshow());
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }
        });
    }
    /**
     * Loads the top-level orgs for section index, then recurses for the next section. The
     * recursion stops after the last section; an empty response or a code other than "0" only
     * leaves that section empty.
     */
    public void getOneOrg(String type) {
        // Because getOneOrg calls itself, one progress dialog is shown and dismissed for each
        // section in turn.
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], type)
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")) {
                Gson g1 = new Gson();
                List<CodeInfor> mgg = g1.fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (mgg.size() > 0) {
                    for(int i=0;i<mgg.size();i++){
                        // A random color resource id is stored as text in CodeMemo, so colors can
                        // differ each time a level loads.
                        mgg.get(i).setCodeMemo(getcolor()+"");
                    }
                    // index is read when the callback runs, and the next request starts only after
                    // this point, so results land in the section that asked for them.
                    list.get(index).getItemlist().addAll(mgg);

                    AddNoicenewsAdpter1 adpter = (AddNoicenewsAdpter1) recy.getAdapter();
                    Objects.requireNonNull(adpter).notifyDataSetChanged();

                }
            }
            // The next section is requested whatever this one returned, so an empty or failed
            // section does not leave the sections after it unloaded.
            if (index + 1 != list.size()) {
                index = index + 1;
                getOneOrg(list.get(index).getType());
            }


        }, context, true);
    }
    /**
     * Same request as getOneOrg, but it fills the given position and does not continue to other
     * sections.
     */
    public void getOneOrg2(String type, int position) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], type)
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")) {
                Gson g1 = new Gson();
                List<CodeInfor> mgg = g1.fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (mgg.size() > 0) {
                    for(int i=0;i<mgg.size();i++){
                        mgg.get(i).setCodeMemo(getcolor()+"");
                    }
                    list.get(position).getItemlist().addAll(mgg);
                    AddNoicenewsAdpter1 adpter = (AddNoicenewsAdpter1) recy.getAdapter();
                    Objects.requireNonNull(adpter).notifyDataSetChanged();

                }
            }


        }, context, true);
    }
    public int getcolor(){
        // Math.random() lies in [0,1), so times 7 and truncated it gives 0 to 6, always a valid
        // index into the seven colors below.
        int i=(int)(Math.random()*7);
        int[] xx={R.color.add_nocie1,R.color.add_nocie2,R.color.add_nocie3,R.color.add_nocie4,R.color.add_nocie5,R.color.add_nocie6,R.color.add_nocie7};
        return xx[i];
    }
    /**
     * Requests the child orgs of codeinfor within the section's type. Callers clear the itemlist
     * first, so the children replace the current level instead of adding to it.
     */
    public void getitemOrg(CodeInfor codeinfor, int position) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], codeinfor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], list.get(position).getType())
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")) {
                Gson g1 = new Gson();
                List<CodeInfor> mgg = g1.fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (mgg.size() > 0) {
                    for(int i=0;i<mgg.size();i++){
                        mgg.get(i).setCodeMemo(getcolor()+"");
                    }
                    list.get(position).getItemlist().addAll(mgg);
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

                }
            }
        }, context, true);

    }
    /**
     * Unlike the org requests, this one shows no progress dialog. If the code is not "0", the
     * level stays empty after the caller cleared it.
     */
    public void getstudent(final int position, final CodeInfor codeinfor){
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetStudentByOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1], codeinfor.getCodeALLID())

                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, body, (tag, code, msg, data) -> {
            if (code.equals("0")) {
                List<TeaInfor> infors=new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        TeaInfor infor2 = new TeaInfor();
                        // A JSONException stops the loop, but the entries parsed before it are
                        // still added below.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject    queueData = jsonArray.getJSONObject(i);
                            TeaInfor infor = new TeaInfor();
                            infor.setJHXKEYA(queueData.optString("JHXKEYA"));
                            // The display name is read from the "A01002" key into the A01001
                            // field.
                            infor.setA01001(queueData.optString("A01002"));
                            infors.add(infor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                list.get(position).getItemlist().addAll(infors);
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }

        },context,true);
    }
    /**
     * Same flow as getstudent against GetTeacherByOrg; here the name is read from the "A01003"
     * key.
     */
    public void getTea(final int position, final CodeInfor codeinfor){
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetTeacherByOrg_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1], codeinfor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, body, (tag, code, msg, data) -> {
            if (code.equals("0")) {
                List<TeaInfor> infors=new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject    queueData = jsonArray.getJSONObject(i);
                            TeaInfor infor = new TeaInfor();
                            infor.setJHXKEYA(queueData.optString("JHXKEYA"));
                            infor.setA01001(queueData.optString("A01003"));
                            infors.add(infor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                list.get(position).getItemlist().addAll(infors);
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

            }

        },context,true);
    }
    public void commit(String teakey){
        showdialog("正在发布");
        // The body has two fields: the user's relation key and the recipient string built in
        // setmyhead.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.PublishMessage_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.PublishMessage_Arr[1], teakey)
                .build();

        Log.i("hcc", "PublishMessage_Arr===  userinfor.getRelKey()=="+userinfor.getRelKey()+"  "+teakey+"   "+title+"    "+func.getModuleKey()+"  "+userinfor.getTeaKey());
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.PublishMessage, body, (tag, code, msg, data) -> {
            Log.i("hcc", "push==="+tag);
            dismissDialog();
            // If the code is not "0", the dialog is dismissed and the screen stays open, so the
            // user can press publish again.
            if (code.equals("0")) {
                Toasty.success(context,"发布成功").show();
                Intent intent=new Intent();
                // The "noice" broadcast goes out before finish so that receivers can refresh once
                // the notice is published.
                intent.setAction("noice");
                sendBroadcast(intent);
                finish();

            }

        }, context, true);
    }
}
