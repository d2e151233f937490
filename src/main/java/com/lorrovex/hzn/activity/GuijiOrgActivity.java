/*
 * Lets the user walk an organisation tree through a breadcrumb, or search for a person by name,
 * and opens GuijiDeailsActivity for the chosen person. headlist is the breadcrumb, rooted at a
 * synthetic "全部" entry. list holds the current level's content: either CodeInfor children, shown
 * in a 3-column grid, or PersonInfor entries, shown in a linear list. setadpter switches between
 * the two modes using orgtype. getfuncdata loads the top level, getpersonData loads the people of
 * a final level, and getOrgPersonCount writes head counts into the CodeInfor entries already in
 * list. The search box fills querylist, which is shown in an overlay.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.GuijiOrgAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.PersonInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.GridDivider;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuijiOrgActivity extends BaseActivity {

    /**
     * Supplies the module title and module key sent with every request; it must be non-null by the
     * time initview runs.
     */
    FunctionInfor functionInfor;
    Context context;
    /**
     * Mixed CodeInfor and PersonInfor items, changed in place; the guijiRecyOrg adapter holds this
     * same list and learns of changes only through notifyDataSetChanged.
     */
    List<Object> list = new ArrayList<>() ;
    /**
     * Breadcrumb path. Index 0 is the root added in initview, and truncation keeps it, because
     * positions 0 through pos are always kept.
     */
    List<CodeInfor> headlist = new ArrayList<>() ;
    List<Object> querylist = new ArrayList<>() ;
    UserInfor userInfor ;
    /**
     * It starts as " ", which matches neither "org" nor "stu", so the first setadpter call always
     * builds an adapter.
     */
    String orgtype = " " ;//记录是组织还是学生  组织页面列数情况不一样 需要该表切换状态  防止多次重复创建adapter
    private RecyclerView guijiRecyHead;
    private RecyclerView guijiRecyOrg;
    private LinearLayout guijiRecyHeadLine;
    private TextView dormitoryFloorQuery1;
    private EditText dormitoryFloorEdit;
    private ImageView dormitoryFloorCance;
    private TextView dormitoryFloorQuery2;
    private LinearLayout dormitoryFloorEditLine;
    private RecyclerView guijiRecyQuery;
    private TextView queryBg;
    private RelativeLayout queryRe;
    private View mDormitoryFloorQuery1;
    private View mDormitoryFloorCance;
    private View mDormitoryFloorQuery2;
    /**
     * Latest search text; querydata's callback compares it to drop stale replies.
     */
    String querystr = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guiji_orgs);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor() ;
        functionInfor = FuncUtils.getFunctionInfor() ;
        context = this ;
        initview();

    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false , false , "");
        // Root crumb. Its CodeALLID "HYBM" goes to getfuncdata, and its empty CodeID goes to
        // getOrgPersonCount.
        CodeInfor firstInfor = new CodeInfor() ;
        firstInfor.setCodeAllName("全部");
        firstInfor.setCodeName("全部");
        firstInfor.setCodeALLID("HYBM");
        firstInfor.setCodeID("");
        headlist.add(firstInfor) ;

        guijiRecyHead.setLayoutManager(new WrapContentLinearLayoutManager(context , WrapContentLinearLayoutManager.HORIZONTAL , false));
        guijiRecyHead.setAdapter(new HeaderOrgAdapter(headlist , context));
        ((HeaderOrgAdapter) guijiRecyHead.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int pos, CodeInfor codeInfor) {

                //list的下标大于pos的全部清掉
                List<CodeInfor> curlist = new ArrayList<>() ;
                // Example: crumbs [root, A, B, C] and a tap at pos 1 leave [root, A].
                for (int i =0 ; i<=pos ; i++){
                    curlist.add(headlist.get(i));
                }
                headlist.clear();
                headlist.addAll(curlist);
                guijiRecyHead.getAdapter().notifyDataSetChanged();

                // A final level lists people, so its crumb reloads them instead of the grid.
                if (pos > 0 && (codeInfor.getCrtCode()==null || codeInfor.getCodeALLID().equals(codeInfor.getCrtCode()))){
                    getpersonData(codeInfor);
                    return;
                }

                // Reuses the children cached on the tapped crumb; getfuncdata stores the root's
                // children. If there are none, the grid stays empty.
                list.clear();
                if( codeInfor.getChildren()!=null)
                list.addAll(codeInfor.getChildren());
                getOrgPersonCount(codeInfor.getCodeID());
                // Switches back to grid mode if the previous level was a person list.
                setadpter(true);
            }
        });
        // Installed before getfuncdata runs, because that method calls guijiRecyOrg.getAdapter()
        // right away.
        setadpter(true);
        guijiRecyQuery.setLayoutManager(new LinearLayoutManager(context));
        guijiRecyQuery.setAdapter(new GuijiOrgAdpter(querylist ,context  , "足迹",  new GuijiOrgAdpter.ItemOncick() {
            @Override
            public void orgCallBack(CodeInfor codeInfor) {

            }

            @Override
            public void personCallBack(PersonInfor personInfo) {
                startActivity(new Intent(context , GuijiDeailsActivity.class).putExtra("infor",personInfo));
            }
        }));

        dormitoryFloorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a search without a dialog; clearing the text empties the
                // results instead.
                querystr = s.toString() ;
                if(!TextUtils.isEmpty(querystr)){
                    querydata(false);
                }else {
                    querylist.clear();
                    guijiRecyQuery.getAdapter().notifyDataSetChanged();
                }

            }
        });

        queryBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dimmed background closes the search overlay.
                hideQuery();
            }
        });

        // Loads the top level into list and into the root crumb's children.
        getfuncdata(firstInfor);
    }

    /**
     * true selects grid mode for organisations and false selects list mode for people. The adapter
     * and layout manager are rebuilt only when the mode changes; otherwise the current adapter is
     * just redrawn.
     */
    private void setadpter(Boolean tag) {
        if (tag){//如果是组织
            if (orgtype.equals("org")){
                //已经设置过adpter了  只需要更新就行了
                guijiRecyOrg.getAdapter().notifyDataSetChanged();
                return;
            }
            orgtype = "org" ;
            guijiRecyOrg.addItemDecoration( new GridDivider(context, 1, context.getResources().getColor(R.color.huise_xian)));
            guijiRecyOrg.setLayoutManager(new GridLayoutManager(context, 3));
        }else {
            if (orgtype.equals("stu")){
                guijiRecyOrg.getAdapter().notifyDataSetChanged();
                return;
            }
            orgtype = "stu" ;
            guijiRecyOrg.setLayoutManager(new LinearLayoutManager(context));
        }
        // Both modes use one GuijiOrgAdpter over the same list; only the layout manager differs.
        guijiRecyOrg.setAdapter(new GuijiOrgAdpter(list, context ,  "足迹" , new GuijiOrgAdpter.ItemOncick() {
            @Override
            public void orgCallBack(CodeInfor codeInfor) {
                // The crumb is appended before its content is loaded, so the breadcrumb updates at
                // once.
                headlist.add(codeInfor);
                setheadadpter();
                if (codeInfor.getCrtCode()==null || codeInfor.getCodeALLID().equals(codeInfor.getCrtCode()) ){ //如果没有下级 或者已经是最后一级了
                    getpersonData(codeInfor);
                }else {
                    // With no cached children, the grid is left as it was while the new crumb
                    // stays.
                    if(codeInfor.getChildren()!=null){
                        list.clear();
                        list.addAll(codeInfor.getChildren());
                        getOrgPersonCount(codeInfor.getCodeID());
                        setadpter(true);
                    }
                }
            }

            @Override
            public void personCallBack(PersonInfor personInfo) {
                startActivity(new Intent(context , GuijiDeailsActivity.class).putExtra("infor",personInfo));
            }
        }));
    }

    /**
     * Redraws the breadcrumb and scrolls to its newest crumb; the size check keeps the scroll
     * index from going to -1.
     */
    public void setheadadpter(){
        if(headlist.size()>0){
            guijiRecyHead.getAdapter().notifyDataSetChanged();
            guijiRecyHead.smoothScrollToPosition(headlist.size()-1);
        }
    }

    /**
     * Empties the grid, then requests action 0 with the module key and the level's CodeALLID. On
     * success it adds the parsed CodeInfor list, caches it on the root crumb so a later root tap
     * needs no request, and asks for head counts. On failure list stays empty.
     */
    private void getfuncdata(CodeInfor codeInfor){
        list.clear();
        guijiRecyOrg.getAdapter().notifyDataSetChanged();
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest() ;
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey() , functionInfor.getModuleKey() , codeInfor.getCodeALLID()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                if(code==0){
                    try {
                        JSONObject jsonObject = new JSONObject(result) ;
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        Gson gson = new Gson() ;
                       List<CodeInfor> list1 = gson.fromJson( list.toString() ,
                               new TypeToken<List<CodeInfor>>(){}.getType() );
                       if (list1!=null){
                           GuijiOrgActivity.this.list.addAll(list1);
                           // The children always go to headlist.get(0); the only call passes the
                           // root crumb.
                           headlist.get(0).setChildren(list1);
                           getOrgPersonCount(codeInfor.getCodeID());
                       }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                guijiRecyOrg.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request , getLifecycle());
    }

    /**
     * Empties the current level and requests action 1 for the people under the given level. A
     * non-zero code shows the server message taken from the reply, and a reply that is not JSON
     * shows "获取失败". The result is then always shown in list mode.
     */
    private void getpersonData(CodeInfor codeInfor){
        showdialog("正在获取信息");
        list.clear();
        guijiRecyOrg.getAdapter().notifyDataSetChanged();
        NetworkRequest request = new NetworkRequest() ;
        request.setAction(1);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a1);
        request.setValues(new String[]{userInfor.getRelKey() , codeInfor.getCodeALLID() , "HYBM" ,""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                try {
                    // Parsed before the code check, so a non-JSON error reply goes to the catch
                    // block and its toast.
                    JSONObject jsonObject = new JSONObject(result) ;
                    if(code==0){
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        Gson gson = new Gson() ;
                        List<PersonInfor> list1 = gson.fromJson( list.toString() ,
                                new TypeToken<List<PersonInfor>>(){}.getType() );
                        if (list1!=null){
                            GuijiOrgActivity.this.list.addAll(list1);
                        }
                    }else {
                        Toasty.info(context , DataUtil.getJSsonMessage(result)).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context , "获取失败").show();
                }
                // Reached after success, server error and parse error, so the view always switches
                // to list mode.
                setadpter(false);
            }
        });
        Network.post(request , getLifecycle());
    }


    /*
    机构人数   传入层级ID  机构人数
     */
    public void getOrgPersonCount(String codeID){
        // Posts the module key, the user key and the level's CodeID. The reply's "data" array
        // holds objects with "机构" and "人数". Example: {"机构":"X01","人数":"12"} sets personcount "12"
        // on each CodeInfor in list whose CodeALLID is "X01". PersonInfor entries are skipped.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0] , functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1] , userInfor.getRelKey()) //传入用户key
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2] , codeID) //机构对于的层级得ID
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String TAG, String error_msg, String TAG_state) {
                // Any TAG other than "0" leaves counts unset and skips the redraw.
                if (!TAG.equals("0")){
                    return;
                }
                try {
                    // optJSONArray returns null when "data" is missing or not an array, and the
                    // loop is then skipped.
                    JSONArray jsonArray = new JSONObject(data).optJSONArray("data");
                    for (int i =0 ; jsonArray != null && i< jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i) ;
                        // Counts are matched against list as it is when the reply arrives, so
                        // entries for a level the user has already left find no match.
                        for ( int n=0 ; n<list.size() ; n++){
                            if (list.get(n) instanceof  CodeInfor){//如果是机构  就赋值
                                CodeInfor codeInfor = (CodeInfor) list.get(n) ;
                                if (codeInfor.getCodeALLID().equals(object.optString("机构"))){
                                    codeInfor.setPersoncount(object.optString("人数")); //直接赋值给list
                                }
                            }
                        }
                    }
                    guijiRecyOrg.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
    }


    /**
     * Clearing the text fires the TextWatcher, which empties the results; query1 opens the overlay
     * and query2 closes it.
     */
    private void onClick(View view) {
        switch (view.getId()){
            case R.id.dormitory_floor_cance:{
                dormitoryFloorEdit.setText("");
            }
            break;
            case R.id.dormitory_floor_query1:{
                showQuery();
            }
            break;
            case R.id.dormitory_floor_query2:{
                hideQuery();
            }
            break;
        }
    }

    /**
     * tag only decides whether a dialog is shown; results are cleared at once, before the reply
     * arrives.
     */
    private void querydata(Boolean tag) {
        querylist.clear();
        guijiRecyQuery.getAdapter().notifyDataSetChanged();
        if (tag)
        showdialog("正在获取数据...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a4);
        request.setValues(new String[]{userInfor.getRelKey() , querystr , "" , "S" , "0" , "99" , functionInfor.getModuleKey() , ""});
        // Replies can arrive out of order during typing; only the reply for the current term
        // replaces the contents of querylist.
        final String term = querystr;
        request.setCallBack((code, result) -> {
            dismissDialog();
            // Example: the user types "ab" then "abc". If the "ab" reply comes last, term "ab"
            // differs from querystr "abc" and it is dropped. dismissDialog runs first, so a dialog
            // still closes for a stale reply.
            if (!term.equals(querystr)) {
                return;
            }
            if(code==0){
                try {
                    JSONObject jsonObject = new JSONObject(result) ;
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray list = data.getJSONArray("list");
                    Gson gson = new Gson() ;
                    List<PersonInfor> list1 = gson.fromJson( list.toString() ,
                            new TypeToken<List<PersonInfor>>(){}.getType() );
                    // Cleared again because two replies for the same term can both pass the check,
                    // for example after editing "ab" to "a" and back.
                    querylist.clear();
                    if (list1!=null)
                        querylist.addAll(list1);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            guijiRecyQuery.getAdapter().notifyDataSetChanged();
        });
        Network.post(request , getLifecycle());
    }

    /**
     * Shows the overlay, animates the edit row in and hides the button that opened it; hideQuery
     * reverses each step but keeps the typed text.
     */
    private void showQuery() {
        queryRe.setVisibility(View.VISIBLE);
        Animation showedit = AnimationUtils.loadAnimation(context, R.anim.dormitory_showedit);
        dormitoryFloorEditLine.startAnimation(showedit);
        dormitoryFloorEditLine.setVisibility(View.VISIBLE);
        dormitoryFloorQuery1.setVisibility(View.GONE);
    }

    private void hideQuery() {
        queryRe.setVisibility(View.GONE);
        Animation showedit = AnimationUtils.loadAnimation(context, R.anim.dormitory_goneedit);
        dormitoryFloorEditLine.startAnimation(showedit);
        dormitoryFloorEditLine.setVisibility(View.GONE);
        dormitoryFloorQuery1.setVisibility(View.VISIBLE);
    }

    private void bindView(View decorView) {
        dormitoryFloorQuery1=(TextView)decorView.findViewById(R.id.dormitory_floor_query1);
        dormitoryFloorEdit=(EditText)decorView.findViewById(R.id.dormitory_floor_edit);
        dormitoryFloorCance=(ImageView)decorView.findViewById(R.id.dormitory_floor_cance);
        dormitoryFloorQuery2=(TextView)decorView.findViewById(R.id.dormitory_floor_query2);
        dormitoryFloorEditLine=(LinearLayout) decorView.findViewById(R.id.dormitory_floor_edit_line);
        guijiRecyHeadLine=(LinearLayout)decorView.findViewById(R.id.guiji_recy_head_line);
        guijiRecyHead=(RecyclerView)decorView.findViewById(R.id.guiji_recy_head);
        guijiRecyOrg=(RecyclerView)decorView.findViewById(R.id.guiji_recy_org);
        guijiRecyQuery=(RecyclerView)decorView.findViewById(R.id.guiji_recy_query);
        queryBg=(TextView)decorView.findViewById(R.id.query_bg);
        queryRe=(RelativeLayout)decorView.findViewById(R.id.query_re);
        mDormitoryFloorQuery1=decorView.findViewById(R.id.dormitory_floor_query1);
        mDormitoryFloorQuery1.setOnClickListener(v->onClick(v));
        mDormitoryFloorCance=decorView.findViewById(R.id.dormitory_floor_cance);
        mDormitoryFloorCance.setOnClickListener(v->onClick(v));
        mDormitoryFloorQuery2=decorView.findViewById(R.id.dormitory_floor_query2);
        mDormitoryFloorQuery2.setOnClickListener(v->onClick(v));
    }
}
