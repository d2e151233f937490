/*
 * Lets the user walk an organization tree fetched from the server, tap a person to open a camera
 * screen, and upload the person photos stored locally for the chosen entries. Each server call is
 * a form POST through OkHttpNetWork, and its callback replaces the shared `list`, which then
 * drives the `recy2` adapter. At the org level `list` holds CodeInfor entries shown in a
 * three-column grid with person counts. At the person level it holds TeaInfor entries shown as a
 * linear list. `listhead` is the breadcrumb shown in `recy1`; it decides which org to reload and,
 * through saveRoot, the local photo directory. Uploads run one file at a time, each request
 * starting from the previous response's callback.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CollectionOrgAdpter;
import com.lorrovex.hzn.adapter.DangAnHeadAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.Loding;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.GridDivider;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen with three toggled states: search bar open (issousou), multi-select panel open
 * (ischeck), and person list shown (ispersonall). The click listener and onBackPressed keep these
 * states consistent.
 */
public class CollectionOrgActvity extends BaseActivity {
    private RecyclerView recy1;
    private RecyclerView recy2;
    private RelativeLayout relative;
    private ImageView back, sousou1, sousou2;
    private TextView title, commit;
    private LinearLayout edit_line;
    private EditText editText;
    private Context context;
    private UserInfor userInfor;
    private CheckBox checkBox;
    private FunctionInfor functionInfor;
    private GridDivider gridDivider;
    private List<CodeInfor> listhead;
    /**
     * True while recy2 uses the linear person layout without the grid divider; org fetches check
     * it to put the grid and divider back.
     */
    private Boolean ispersonall = false;
    /**
     * Entries of the level on screen, all CodeInfor or all TeaInfor. Code here checks only the
     * first element to decide the type. It is the same instance handed to the adapter in
     * setadpter, so clearing it and calling notifyDataSetChanged updates the screen.
     */
    private List<Object> list;
    /**
     * Search result list; when the search text is empty it is `list` itself, not a copy.
     */
    List<Object> itemlist;
    /**
     * Whether the adapter was last built in selection (edit) mode via sousou2.
     */
    private Boolean ischeck = false;
    Loding.Tool lodingtool;
    /**
     * Photo files collected by the commit button and uploaded in order by uploadpic.
     */
    List<File> alllist = new ArrayList<>();

    /**
     * Index of the tapped person, passed to the camera screen as "pos".
     */
    int postion = 0;
    /**
     * Person entries handed to the camera screen; rebuilt on each person tap.
     */
    List<TeaInfor> listcontent = new ArrayList<>();

    /**
     * Whether the search bar (edit_line) is currently shown.
     */
    Boolean issousou = false;

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // sousou1 toggles the search bar and sousou2 toggles selection mode; opening either
            // one hides the other, so both panels are never shown together.
            switch (view.getId()){
                case R.id.collect_org_back:
                    CollectionOrgActvity.this.finish();
                    break;
                case R.id.collect_org_sousou1:
                    if (!issousou){
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.collection_text1_anim);
                        edit_line.startAnimation(anim);
                        edit_line.setVisibility(View.VISIBLE);
                        relative.setVisibility(View.GONE);
                        relative.clearAnimation();
                        // Opening search hides the selection panel, so the flag is reset here. The
                        // adapter is not rebuilt on this path.
                        ischeck=false;
                    }else{
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                        edit_line.setAnimation(anim);
                        edit_line.setVisibility(View.GONE);
                    }
                    issousou=!issousou;
                    break;
                case R.id.collect_org_sousou2:
                    if (ischeck){
                        Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                        relative.setAnimation(anim1);
                        relative.setVisibility(View.GONE);
                        // Leaving selection mode rebuilds the adapter with isedit false, keeping
                        // the current person/org layout flag.
                        setadpter(ispersonall,false);
                    }else{
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.collection_text1_anim);
                        relative.setAnimation(anim);
                        edit_line.setVisibility(View.GONE);
                        edit_line.clearAnimation();
                        issousou=false;
                        relative.setVisibility(View.VISIBLE);
                        // Entering selection mode rebuilds the adapter with isedit true so items
                        // can be checked.
                        setadpter(ispersonall,true);
                    }
                    ischeck=!ischeck;
                    break;
            }
        }
    };

    /**
     * Directory of the photos for the current breadcrumb; recomputed by setadpter and read by the
     * adapter, the image viewer and commit.
     */
    String saveroot="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_org);
        context=this;
        // Every server request below uses userInfor.getRelKey(), and getitempersoncount uses
        // functionInfor, so both extras must be present.
        userInfor=getIntent().getParcelableExtra("userinfor");
        functionInfor=getIntent().getParcelableExtra("func");
        setHead_line(false);
        initview();
    }

    private void initview() {
        recy1=findViewById(R.id.collection_org_recy1);
        recy2=findViewById(R.id.collection_org_recy2);
        checkBox=findViewById(R.id.colletion_org_check);
        commit=findViewById(R.id.colletion_org_commit);
        relative=findViewById(R.id.colletion_org_re);
        back=findViewById(R.id.collect_org_back);
        sousou1=findViewById(R.id.collect_org_sousou1);
        sousou2=findViewById(R.id.collect_org_sousou2);
        title=findViewById(R.id.collect_org_title);
        edit_line=findViewById(R.id.collect_org_edit_line);
        editText=findViewById(R.id.collect_org_edit);

        title.setText("采集照片");
        sousou1.setOnClickListener(listener);
        sousou2.setOnClickListener(listener);
        back.setOnClickListener(listener);

        // A name matches the search when it contains the typed text or when its getSelling form
        // starts with it.
        CharacterParser characterParser = CharacterParser.getInstance();
        //搜索事件
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索的过程中实时更新列表
                itemlist = new ArrayList<>();
                if (TextUtils.isEmpty(s.toString())) {
                    itemlist = list;
                } else {
                    itemlist.clear();
                    for (Object object:list){
                        if (object instanceof  TeaInfor){
                            String name=((TeaInfor) object).getA01001();
                            if (name.indexOf(s.toString()) != -1 || characterParser.getSelling(name).startsWith(s.toString())) {
                                itemlist.add(object);
                            }
                        }
                    }
                }
                // The search adapter is always built with the person flag true and the current
                // selection flag. Its listeners repeat those in setadpter, except that person taps
                // read from itemlist.
                recy2.setAdapter(new CollectionOrgAdpter( itemlist,context,true,ischeck,saveroot));
                ((CollectionOrgAdpter)recy2.getAdapter()).setItemlistener(new CollectionOrgAdpter.Itemlistener() {
                    @Override
                    public void setitemlistener(int pos, Object object, Boolean isperson,Boolean ischeck) {
                        if (object instanceof CodeInfor){
                            CodeInfor codeInfor=(CodeInfor)object;
                            if (!ischeck){
                                // An org whose CrtCode differs from its own id has children to
                                // load. Otherwise, including when CrtCode is null, the org's
                                // persons are fetched.
                                if (codeInfor.getCrtCode()!=null&&!codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())){
                                    getitemOrg(codeInfor);
                                }else{
                                    getstudent(pos,codeInfor);
                                }
                                // The grid is emptied and the crumb appended at once; the response
                                // later refills `list` and rebuilds the adapter, so saveRoot sees
                                // the new crumb.
                                list.clear();
                                recy2.getAdapter().notifyDataSetChanged();
                                listhead.add(codeInfor);
                                recy1.getAdapter().notifyDataSetChanged();
                                recy1.smoothScrollToPosition(listhead.size()-1);
                            }

                        }else if (object instanceof TeaInfor){
                            TeaInfor infor=(TeaInfor)object;
                            if (!ischeck){
                                listcontent=new ArrayList<>();
                                // The camera gets the filtered list, so `pos` indexes the filtered
                                // results, not the full list.
                                for (int i=0;i<itemlist.size();i++){
                                    listcontent.add((TeaInfor)itemlist.get(i));
                                }
                                postion=pos;
                                setpersmion();
                            }
                        }
                    }

                    @Override
                    public void setimagelistener(int pos, TeaInfor infor, ImageView pic) {
                        Intent intent=new Intent(context,BigPicActivity.class);
                        // Photo files are named name#!#key.jpg inside saveroot. Example: saveroot
                        // "/sdcard/Ent/A#!#10", name "X", key "7" gives
                        // "/sdcard/Ent/A#!#10/X#!#7.jpg".
                        intent.putExtra("uri",saveroot+ File.separator +infor.getA01001()+"#!#"+infor.getJHXKEYA()+".jpg");
                        intent.putExtra("type","person");
                        // Shared-element transition from the tapped thumbnail. If building or
                        // starting it throws IllegalArgumentException, the viewer is opened
                        // without the animation.
                        ActivityOptionsCompat com = ActivityOptionsCompat.makeSceneTransitionAnimation(CollectionOrgActvity.this, pic, "123");
                        try {
                            ActivityCompat.startActivity(context, intent, com.toBundle());
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gridDivider = new GridDivider(context,1,getResources().getColor(R.color.shen_huise));
        recy2.addItemDecoration(gridDivider);
        // Org levels use a three-column grid with the divider; getstudent removes both for the
        // person list.
        recy2.setLayoutManager(new GridLayoutManager(context,3));

        list = new ArrayList<>();
        listhead=new ArrayList<>();
        // Loads the top-level orgs asynchronously; the breadcrumb root below is added before the
        // response arrives.
        getOneOrg("1");
        CodeInfor codeInfor=new CodeInfor();
        codeInfor.setCodeName(userInfor.getEnterpriseName());
        // The root crumb stands for the enterprise. saveRoot uses only its name, so its "one" id
        // never reaches a path; itemlistener and onBackPressed reach it by position.
        codeInfor.setCodeALLID("one");
        listhead.add(codeInfor);
        recy1.setLayoutManager(new WrapContentLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        recy1.setAdapter(new DangAnHeadAdpter(listhead,context));

        // Select or clear all: sets the flag on every entry of `list`, with the type chosen from
        // the first element. Nothing happens on an empty list.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        if (list.size()>0){
                            if (list.get(0) instanceof CodeInfor){
                                for (int i=0;i<list.size();i++){
                                    ((CodeInfor)list.get(i)).setIscheck(true);
                                }
                            }else if (list.get(0) instanceof TeaInfor){
                                for (int i=0;i<list.size();i++){
                                    ((TeaInfor)list.get(i)).setIscheck(true);
                                }
                            }
                            recy2.getAdapter().notifyDataSetChanged();
                        }
                    }else{
                        if (list.size()>0){
                            if (list.get(0) instanceof CodeInfor){
                                for (int i=0;i<list.size();i++){
                                    ((CodeInfor)list.get(i)).setIscheck(false);
                                }
                            }else if (list.get(0) instanceof TeaInfor){
                                for (int i=0;i<list.size();i++){
                                    ((TeaInfor)list.get(i)).setIscheck(false);
                                }
                            }
                            recy2.getAdapter().notifyDataSetChanged();
                        }
                    }
            }
        });

        ((DangAnHeadAdpter)recy1.getAdapter()).setOnitemlistener(new DangAnHeadAdpter.DanganHeadOnitemlistener() {
            @Override
            public void itemlistener(int pos, CodeInfor codeInfor) {
                // Cuts the breadcrumb back to the tapped crumb, inclusive. Example: [root, A, B,
                // C] with pos 1 becomes [root, A], then A's children are reloaded.
                List<CodeInfor> list=new ArrayList<>();
                for (int i=0;i<=pos;i++){
                    list.add(listhead.get(i));
                }
                listhead.clear();
                listhead.addAll(list);
                recy1.getAdapter().notifyDataSetChanged();
                // Position 0 is the enterprise root, which is loaded by codetype rather than by
                // id.
                if (pos==0){
                    getOneOrg("1");
                }else{
                    getitemOrg(codeInfor);
                }
                recy1.smoothScrollToPosition(listhead.size()-1);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit does nothing on an empty list. For orgs, every .jpg under each checked
                // org's folder is collected recursively. For persons, each checked person's single
                // photo is added only if the file exists.
                if (list.size()>0){
                    if (list.get(0) instanceof CodeInfor){
                        alllist=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            CodeInfor infor=(CodeInfor)list.get(i);
                            if (infor.getIscheck()){
                                // getfile appends to the listfiles field, so it is reset before
                                // each checked org to avoid adding the same files twice.
                                listfiles = new ArrayList<>();
                                File file=new File(saveroot+File.separator+infor.getCodeName()+"#!#"+infor.getCodeALLID());
                                getfile(file);
                                alllist.addAll(listfiles);
                            }
                        }
                    }else if (list.get(0) instanceof TeaInfor){
                        alllist=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            TeaInfor infor=(TeaInfor)list.get(i);
                            if (infor.getIscheck()){
                                File file=new File(saveroot+File.separator+infor.getA01001()+"#!#"+infor.getJHXKEYA()+".jpg");
                                if (file.exists()){
                                    alllist.add(file);
                                }
                            }
                        }
                    }
                    if (alllist.size()>0){
                        // Asks for confirmation, showing the number of files found. Uploading
                        // starts only on confirm, with index reset to 0 so the progress text
                        // starts at "1 / n".
                        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "总找到" + alllist.size() + "张本地图片,现在是否立即上传服务器?", "确定上传", "取消", new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean istrue) {
                                if (istrue){
                                    index = 0;
                                    lodingtool = new Loding().init(context).show("正在上传 " + (index+1) + " / " + alllist.size() + " 图片");
                                    uploadpic();
                                }
                            }
                        });
                    }else {
                        Toasty.info(context,"没有找到图片").show();
                    }
                }
            }
        });
    }

    public void getOneOrg(String codetype){
        // The loading dialog is dismissed in the callback whatever the status; only status "0" is
        // treated as success.
        showdialog("正在获取数据");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1],codetype)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String outstr, String status, String info, String data) {
                dismissDialog();
                if (status.equals("0")){
                    List<CodeInfor> temp=new Gson().fromJson(data,new TypeToken<List<CodeInfor>>(){}.getType());
                    // An empty result leaves `list` and the adapter unchanged.
                    if (temp.size()>0){
                        list.clear();
                        list.addAll(temp);
                        // Coming back from a person list, restores the grid layout and the divider
                        // that getstudent removed.
                        if (ispersonall){
                            recy2.setLayoutManager(new GridLayoutManager(context,3));
                            recy2.addItemDecoration(gridDivider);
                            ispersonall=false;
                        }
                        // Counts are requested with an empty org for the top level, and the
                        // adapter is rebuilt right after; the counts fill in later via
                        // notifyDataSetChanged.
                        getitempersoncount("");
                        setadpter(ispersonall,false);
                    }
                }
            }
        },context,true);
    }

    /**
     * Loads the child orgs of codeInfor and replaces `list` with them, with the same success and
     * layout handling as getOneOrg.
     */
    public void getitemOrg(final CodeInfor codeInfor){
        showdialog("正在获取数据");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1],codeInfor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2],"1")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String outstr, String status, String info, String data) {
                dismissDialog();
                if (status.equals("0")){
                    if (list!=null){
                        List<CodeInfor> temp=new Gson().fromJson(data,new TypeToken<List<CodeInfor>>(){}.getType());
                        if (temp.size()>0){
                            list.clear();
                            list.addAll(temp);
                            if (ispersonall){
                                recy2.setLayoutManager(new GridLayoutManager(context,3));
                                recy2.addItemDecoration(gridDivider);
                                ispersonall=false;
                            }
                            // Person counts are requested for the parent org's id, and each result
                            // row is matched to a child by CodeALLID.
                            getitempersoncount(codeInfor.getCodeALLID());
                            setadpter(ispersonall,false);
                        }
                    }
                }
            }
        },context,true);
    }

    /**
     * Fetches per-org person counts and writes them into the matching CodeInfor entries of `list`.
     * It does not touch the loading dialog.
     */
    public void getitempersoncount(String org){
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0],functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2],org)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String outstr, String status, String info, String data) {
                if (status.equals("0")){
                    try {
                        // Reads the "data" array from the full response text; each row carries an
                        // org id under "机构" and a count under "人数".
                        JSONArray array1=new JSONObject(outstr).optJSONArray("data");
                        for (int i=0;i<array1.length();i++){
                            JSONObject object=array1.getJSONObject(i);
                            for (int j=0;j<list.size();j++){
                                // Only the first element is tested, so rows are applied only when
                                // the level on screen is orgs. Each row is compared with every
                                // entry, so the cost is rows × entries.
                                if (list.get(0) instanceof CodeInfor){
                                    CodeInfor infor=(CodeInfor)list.get(j);
                                    if (infor.getCodeALLID().equals(object.optString("机构"))){
                                        infor.setPersoncount(object.optString("人数"));
                                    }
                                }
                            }
                        }
                        recy2.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }

    /** The directory of an org path's photos: the first org's name under /sdcard, then name#!#id for each org below. */
    static String saveRoot(List<CodeInfor> listhead){
        // Example: crumbs [Ent, A(id 10), B(id 11)] give "/sdcard/Ent/A#!#10/B#!#11". An empty
        // breadcrumb gives an empty string.
        String saveroot="";
        for (int i=0;i<listhead.size();i++){
            // The first crumb is detected by the accumulator still being empty, and it contributes
            // only its name.
            if (saveroot.equals("")){
                saveroot="/sdcard/"+listhead.get(i).getCodeName();
            }else{
                saveroot=saveroot+File.separator+listhead.get(i).getCodeName()+"#!#"+listhead.get(i).getCodeALLID();
            }
        }
        return saveroot;
    }

    /**
     * Rebuilds the recy2 adapter over `list` for the given mode. saveroot is recomputed first, so
     * photo paths always follow the current breadcrumb. The search button is shown only in person
     * mode.
     */
    public void setadpter(Boolean isper,Boolean isedit){
        saveroot=saveRoot(listhead);
        if (isper){
            sousou1.setVisibility(View.VISIBLE);
        }else{
            sousou1.setVisibility(View.GONE);
        }
        recy2.setAdapter(new CollectionOrgAdpter( list,context,isper,isedit,saveroot));
        ((CollectionOrgAdpter)recy2.getAdapter()).setItemlistener(new CollectionOrgAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, Object object, Boolean isperson,Boolean ischeck) {
                if (object instanceof CodeInfor){
                    CodeInfor codeInfor=(CodeInfor)object;
                    if (!ischeck){
                        // Same rule as the search listener: a differing, non-null CrtCode means
                        // child orgs, otherwise the org's persons are loaded.
                        if (codeInfor.getCrtCode()!=null&&!codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())){
                            getitemOrg(codeInfor);
                        }else{
                            getstudent(pos,codeInfor);
                        }
                        // `list` is cleared before the response so the old level disappears at
                        // once. If the response is empty or fails, the grid stays empty.
                        list.clear();
                        recy2.getAdapter().notifyDataSetChanged();
                        listhead.add(codeInfor);
                        recy1.getAdapter().notifyDataSetChanged();
                        recy1.smoothScrollToPosition(listhead.size()-1);
                    }

                }else if (object instanceof TeaInfor){
                    TeaInfor infor=(TeaInfor)object;
                    if (!ischeck){
                        listcontent=new ArrayList<>();
                        // Every entry is cast to TeaInfor, relying on `list` holding only persons
                        // when a person is tapped. Here `pos` indexes the full list.
                        for (int i=0;i<list.size();i++){
                            listcontent.add((TeaInfor)list.get(i));
                        }
                        postion=pos;
                        setpersmion();
                    }
                }
            }

            @Override
            public void setimagelistener(int pos, TeaInfor infor, ImageView pic) {
                Intent intent=new Intent(context,BigPicActivity.class);
                intent.putExtra("uri",saveroot+ File.separator +infor.getA01001()+"#!#"+infor.getJHXKEYA()+".jpg");
                intent.putExtra("type","person");
                ActivityOptionsCompat com = ActivityOptionsCompat.makeSceneTransitionAnimation(CollectionOrgActvity.this, pic, "123");
                try {
                    ActivityCompat.startActivity(context, intent, com.toBundle());
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Loads the persons of an org into `list` and switches recy2 to the linear person list.
     */
    public void getstudent(final int pos , CodeInfor codeInfor){
        showdialog("正在获取数据");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1],codeInfor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String outstr, String status, String info,final String data) {
                dismissDialog();
                if (status.equals("0")){
                    final List<TeaInfor> temp=new ArrayList<>();
                    try {
                        // The person's name is stored from "A01002" into the A01001 field; the key
                        // comes from "JHXKEYA".
                        JSONArray array=new JSONArray(data);
                        for (int i=0;i<array.length();i++){
                            JSONObject object=array.getJSONObject(i);
                            TeaInfor info1=new TeaInfor();
                            info1.setJHXKEYA(object.optString("JHXKEYA"));
                            info1.setA01001(object.optString("A01002"));
                            temp.add(info1);
                        }
                        if (temp.size()>0){
                            list.clear();
                            list.addAll(temp);
                            // Removing the divider before switching layouts keeps grid lines off
                            // the list; getOneOrg and getitemOrg add it back.
                            recy2.removeItemDecoration(gridDivider);
                            recy2.setLayoutManager(new WrapContentLinearLayoutManager(context));
                            // setadpter gets true directly; ispersonall is set only afterwards, so
                            // later org fetches know to restore the grid.
                            ispersonall=false;
                            setadpter(true,false);
                            ispersonall=true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        },context,true);
    }

    /**
     * Accumulator filled by getfile; callers must reset it first.
     */
    List<File> listfiles=new ArrayList<>();

    /**
     * Depth-first walk that adds every regular file whose path ends with the exact, case-sensitive
     * ".jpg". A missing or non-directory start file adds nothing.
     */
    public void getfile(File file){
        if (file.exists()) {  // 判断文件是否存在
            if (file.isDirectory()) {  // 判断是否是文件夹
                File[] files = file.listFiles();
                //遍历文件夹数组
                for (int i = 0; i < files.length; i++) {
                    File file1=files[i];
                    // 子文件夹递归调用
                    if (file1.isDirectory()) {
                        getfile(file1);
                    } else if (file1.isFile()) {
                        {
                            String path = file1.getPath();
                            String typewen = path.substring(path.length() - 4);
                            if (typewen.equals(".jpg")){
                                listfiles.add(file1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position in alllist of the file being uploaded; advanced only from the upload callback.
     */
    int index=0;
    /**
     * Uploads alllist[index] and then, from the response callback, the next one, so requests never
     * overlap. The whole file is read into a buffer of its length and sent as Base64 text. Does
     * nothing once index reaches the size.
     */
    public void uploadpic(){
        if (index<alllist.size()){
            File item=alllist.get(index);
            String imageString="";
            try {
                FileInputStream stream=new FileInputStream(item);
                byte[] buffer=new byte[(int)item.length()];
                stream.read(buffer);
                stream.close();
                imageString= Base64.encodeToString(buffer,Base64.DEFAULT);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Progress text is 1-based. Example: index 2 of 5 shows "正在上传 3 / 5 图片".
            lodingtool.setText("正在上传 " + (index+1) + " / " + alllist.size() + " 图片");
            FormBody formbody=new FormBody.Builder()
                    .add(OkHttpConstparas.UploadFile_Arr[0],parstring(item)+".jpg")
                    .add(OkHttpConstparas.UploadFile_Arr[1],"DataImages")
                    .add(OkHttpConstparas.UploadFile_Arr[2],imageString)
                    .add(OkHttpConstparas.UploadFile_Arr[3],"1")
                    .add(OkHttpConstparas.UploadFile_Arr[4],userInfor.getRelKey()).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFile, formbody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String outstr, String status, String info, String data) {
                    // The chain moves on whatever the response status, so a failed file does not
                    // stop the rest. The loading dialog closes after the last response.
                    if (!(index+1==alllist.size())){
                        index++;
                        uploadpic();
                    }else{
                        lodingtool.dismiss();
                    }
                }
            },context,true);

        }
    }

    /**
     * Returns the text after the last "#!#" in the absolute path, with ".jpg" removed. Example:
     * "/sdcard/Ent/A#!#10/X#!#7.jpg" gives "7", the person key.
     */
    public String parstring(File file){
        String temp=file.getAbsolutePath();
        String[] userinfor=temp.split("#!#");
        return userinfor[userinfor.length-1].replace(".jpg","");
    }

    public void setpersmion(){
        // Storage permission is requested first (code 123), then camera (code 122). Each request
        // returns early, and onRequestPermissionsResult continues the flow.
        if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
            return;
        }
        if (!DataUtil.checkPermission(Manifest.permission.CAMERA,this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 122);
            return;
        }
        Intent intent=new Intent(context,MyCameraActivity.class);
        // Over 100 persons, the list is left out and islistsize is true. Otherwise the list is
        // sent as well. The leaf crumb is passed as "codeinfor" in both cases.
        if (listcontent.size()>100){
            intent.putExtra("userinfor",userInfor);
            intent.putExtra("codeinfor",listhead.get(listhead.size()-1));
            intent.putExtra("islistsize",true);
        }else {
            intent.putExtra("userinfor",userInfor);
            intent.putExtra("codeinfor",listhead.get(listhead.size()-1));
            intent.putExtra("islistsize",false);
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listcontent);
        }
        intent.putParcelableArrayListExtra("listhead", (ArrayList<? extends Parcelable>) listhead);
        intent.putExtra("pos",postion);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 122 is the camera request. When granted, the camera screen starts with only
        // listhead, list and pos; the userinfor, codeinfor and islistsize extras are not added
        // here.
        if (requestCode==122){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                Intent intent=new Intent(context,MyCameraActivity.class);
                intent.putParcelableArrayListExtra("listhead", (ArrayList<? extends Parcelable>) listhead);
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listcontent);
                intent.putExtra("pos",postion);
                startActivity(intent);
            }else {
                Toasty.error(context,"你的照相权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }else if (requestCode==123){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                if (!DataUtil.checkPermission(Manifest.permission.CAMERA,CollectionOrgActvity.this)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 122);
                    return;
                }else {
                    Intent intent=new Intent(context,MyCameraActivity.class);
                    intent.putParcelableArrayListExtra("listhead", (ArrayList<? extends Parcelable>) listhead);
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listcontent);
                    intent.putExtra("pos",postion);
                    startActivity(intent);
                }
            }else {
                Toasty.error(context,"你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At the root, back closes the screen. Deeper in the tree, back closes an open search bar
        // first, then selection mode, and only then goes up one level.
        if (listhead.size()>1){
            if (issousou){
                Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                edit_line.setAnimation(anim1);
                edit_line.setVisibility(View.GONE);
                issousou=!issousou;
            }else if (ischeck){
                Animation anim1 = AnimationUtils.loadAnimation(context, R.anim.collection_text2_anim);
                relative.setAnimation(anim1);
                relative.setVisibility(View.GONE);
                setadpter(ispersonall,false);
                ischeck=!ischeck;
            }else {
                // Going up reloads the parent level: the root by codetype when two crumbs remain,
                // otherwise the crumb before the last. Example: [root, A, B] reloads A's children
                // and leaves [root, A].
                if (listhead.size()==2){
                    getOneOrg("1");
                }else if (listhead.size()>2){
                    getitemOrg(listhead.get(listhead.size()-2));
                }
                // The crumb is removed right away while the reload is still pending, so setadpter
                // in the response computes saveroot from the shortened breadcrumb.
                listhead.remove(listhead.size()-1);
                recy2.getAdapter().notifyDataSetChanged();
                recy1.getAdapter().notifyDataSetChanged();
            }
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the visible rows on return, for example from the camera screen. The adapter is
        // null until the first org response has arrived.
        if (recy2!=null){
            if (recy2.getAdapter()!=null){
                recy2.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
