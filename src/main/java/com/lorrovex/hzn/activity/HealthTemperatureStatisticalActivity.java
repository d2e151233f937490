/*
 * Shows temperature-check statistics for one organization in a single RecyclerView. The list
 * shared with the adapter holds a header object, usually a commit-state Integer, and then either
 * per-person rows (list mode, check "1") or aggregate rows (summary mode, check "2"). getdata
 * fills the per-person rows in pages and gettongji fills the aggregate rows; both change `list` in
 * place and then notify the adapter. Header clicks change the date, check type, view mode or
 * commit filter on healthHeadInfor and reload from page 0. A bottom dialog lets the user drill
 * through organizations with getOneOrg and getitemOrg, and checking one sets the header's org and
 * reloads.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.HealthChoicePersonOrgAadpter;
import com.lorrovex.hzn.adapter.HealthTemperatureStatisticalAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthHeadInfor;
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.bean.HealthTongjiInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.ui.activity.health.HealthTemperatureDetailsActivity;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * `list` is handed to HealthTemperatureStatisticalAdapter by reference. Every method therefore
 * edits it in place and must call notifyDataSetChanged afterwards; replacing the field would
 * detach it from the adapter.
 */
public class HealthTemperatureStatisticalActivity extends BaseActivity {
    private RecyclerView recy;
    private LinearLayout commitLine;
    private LinearLayout nocomitLine;
    /**
     * Hidden while position 0 (the header) is the first visible row, and shown only in list mode
     * after the header scrolls away.
     */
    private LinearLayout flag_line;//标识已经提交
    UserInfor userInfor;//缓存用户
    /**
     * Index 0 is always healthHeadInfor. In list mode index 1 is the cur_integer marker, followed
     * by HealthTijiaoInfor rows; in summary mode HealthTongjiInfor rows follow the header
     * directly.
     */
    List<Object> list = new ArrayList<>();
    /**
     * Sent as the second request value in getdata. The T branch sets it to "1" and the S branch to
     * "0".
     */
    String get_type = "0";//获得类型
    /**
     * Page number sent to the server. It is reset to 0 on every filter change, so the next reply
     * rebuilds the list instead of appending to it.
     */
    int index = 0;
    /**
     * Page size sent with each request, and also the list length at which scrolling to the bottom
     * asks for another page.
     */
    int size = 99;

    HealthHeadInfor healthHeadInfor = new HealthHeadInfor();//头部

    HCSetFragmentDialog hcSetFragmentDialog;//选择学生的dialog

    RecyclerView head_recy;//头部的机构recy
    RecyclerView content_recy;//内容的机构recy
    List<CodeInfor> list_head = new ArrayList<>();//头部机构
    List<CodeInfor> list_content = new ArrayList<>();//内容机构

    LinearLayout nocontent;
    /**
     * Sent by gettongji when the header org is empty, and passed to the details screen. It starts
     * as "HYBM", the same value initOrg gives the S entry.
     */
    String org_type = "HYBM";
    /**
     * model_tea and model_stu are sent unchanged as the first form field of the org lookups.
     */
    String model_tea = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";
    String model_stu = "1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}";
    /**
     * Empty until a T or S entry is picked in the dialog. getOneOrg and getitemOrg send whichever
     * model was chosen last.
     */
    String model_cur = "";
    Context context;//用于适配器的上下文
    /**
     * Kept at 1 or 0 to mirror the commit filter. relsh_content puts it at index 1 each time the
     * list is rebuilt.
     */
    Integer cur_integer = 1;//初始状态已经提交的
    /**
     * Sets up the header defaults, the list, the org tree and the first page request, then wires
     * the scroll and click handlers. bindView must run before any view field is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tongji);
        bindView(getWindow().getDecorView());
        this.context = HealthTemperatureStatisticalActivity.this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        setGoneAdd(false,false,"");
        setTitle("统计");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // An empty org is sent as-is by getdata, while gettongji falls back to org_type. Check "1"
        // starts in list mode, and commit type "1" starts on submitted records.
        healthHeadInfor.setOrg("");
        healthHeadInfor.setOrgname("学生");
        healthHeadInfor.setPerson_count("0");
        healthHeadInfor.setTongji_type("01");
        healthHeadInfor.setTongji_check("1");
        healthHeadInfor.setTongji_type_name("晨检");
        healthHeadInfor.setTongji_date(DataUtil.getDate3());
        healthHeadInfor.setTongji_commit_count("0");
        healthHeadInfor.setTongji_nocomit_count("0");
        healthHeadInfor.setTongji_commit_type("1");//初始状态为1
        // Gives the list the same shape that relsh_content rebuilds later: header first, marker
        // second.
        list.add(healthHeadInfor);
        list.add(cur_integer);

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new HealthTemperatureStatisticalAdapter(context,list));

        // Fills list_head with the "all" root and list_content with the T and S entries, so the
        // dialog has content the first time it opens.
        initOrg();

        getdata();

        // The listener checks on every scroll-state change both the flag bar visibility and
        // whether to load the next page.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findFirstVisibleItemPosition() == 0 && flag_line.getVisibility() == View.VISIBLE) {
                   flag_line.setVisibility(View.GONE);
                }else if(healthHeadInfor.getTongji_check().equals("1") && layoutManager.findFirstVisibleItemPosition() != 0 && flag_line.getVisibility() == View.GONE){
                  flag_line.setVisibility(View.VISIBLE);
                }
                // Paging runs only in list mode, only when the list holds at least `size` items,
                // and only when scrolling stops at the bottom. For example, a first page of 99
                // rows plus the header and marker gives 101 ≥ 99, so the next stop at the bottom
                // requests index 1 and appends those rows.
                if(list.size() >= size && healthHeadInfor.getTongji_check().equals("1")){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if(DataUtil.isSlideToBottom(recyclerView)){
                            index++;
                            getdata();
                        }
                    }
                }
            }
        });

        //设置item的单击
        ((HealthTemperatureStatisticalAdapter)recy.getAdapter()).setSetitemOnclik(new HealthTemperatureStatisticalAdapter.OnItemClickListener() {
            @Override
            public void onClickHeader(String type) {
                // The adapter reports which header element was tapped: "org", "date", "type",
                // "person_list", "person_image", "commit" or "nocommit". Any other value is
                // ignored.
                if(type.equals("org")){
                    chociePerson();
                }else if(type.equals("date")){//日期的类型
                    // After a date is picked, the header is redrawn and page 0 is reloaded in
                    // whichever mode is active.
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            healthHeadInfor.setTongji_date(time);
                            relshHeadData();
                            index = 0;
                            if(healthHeadInfor.getTongji_check().equals("1")){
                                getdata();
                            }else {
                                gettongji();
                            }
                        }
                    },"选择日期","确认","取消");
                }else if(type.equals("type")){

                    // Offers the "JKJCLX" code list. The chosen code's name is shown in the header
                    // and its CodeALLID becomes the type sent to the server.
                    TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "JKJCLX", new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor,int select_id) {
                            healthHeadInfor.setTongji_type_name(codeInfor.getCodeName());
                            healthHeadInfor.setTongji_type(codeInfor.getCodeALLID());
                            relshHeadData();
                            index = 0;
                            if(healthHeadInfor.getTongji_check().equals("1")){
                                getdata();
                            }else {
                                gettongji();
                            }
                        }
                    });


                }else if(type.equals("person_list")){
                    ((HealthTemperatureStatisticalAdapter)recy.getAdapter()).setperson_line(true);
                    // Switches to list mode. getdata at page 0 rebuilds the list with header and
                    // marker when its reply arrives.
                    healthHeadInfor.setTongji_check("1");
                    relshHeadData();
                    index = 0;
                    getdata();
                }else if(type.equals("person_image")){
                    ((HealthTemperatureStatisticalAdapter)recy.getAdapter()).setperson_line(false);
                    // Switches to summary mode. gettongji clears the list at once and keeps only
                    // the header, so the flag bar is hidden by hand here.
                    flag_line.setVisibility(View.GONE);
                    healthHeadInfor.setTongji_check("2");
                    gettongji();
                    relshHeadData();
                }else if(type.equals("commit")){
                    // Selects submitted records. setcommiytype runs before any rebuild, so
                    // relsh_content will insert the updated marker.
                    healthHeadInfor.setTongji_commit_type("1");
                    commitLine.setVisibility(View.VISIBLE);
                    nocomitLine.setVisibility(View.GONE);
                    setcommiytype("1");
                    ((HealthTemperatureStatisticalAdapter)recy.getAdapter()).setComitState("1");//设置已经提交的状态
                    relshHeadData();
                    index = 0;
                    // In summary mode only the filter state changes. gettongji does not send the
                    // commit type, so nothing is refetched.
                    if(healthHeadInfor.getTongji_check().equals("1")){
                        getdata();
                    }

                }else if(type.equals("nocommit")){
                    // Selects unsubmitted records; this mirrors the "commit" branch with "0".
                    commitLine.setVisibility(View.GONE);
                    ((HealthTemperatureStatisticalAdapter)recy.getAdapter()).setComitState("0");//设置未提交的状态
                    setcommiytype("0");
                    nocomitLine.setVisibility(View.VISIBLE);
                    healthHeadInfor.setTongji_commit_type("0");
                    relshHeadData();
                    index = 0;
                    if(healthHeadInfor.getTongji_check().equals("1")){
                        getdata();
                    }
                }
            }

            @Override
            public void onClickContent(HealthTijiaoInfor healthTijiaoInfor) {
                // Opens the details screen for the tapped person, using the row's key and name
                // together with the current org_type.
                Intent intent = new Intent(HealthTemperatureStatisticalActivity.this, HealthTemperatureDetailsActivity.class);
                intent.putExtra("extra_person", new HealthTemperatureDetailsActivity.Person(healthTijiaoInfor.getKey(), healthTijiaoInfor.getName(), org_type));
                startActivity(intent);
            }
        });
    }

    //设置提交类型
    private void setcommiytype(String temp){
        // Sets cur_integer to 0 for "0" and to 1 for any other value, but only if the list
        // currently holds an Integer. The new value reaches the list the next time relsh_content
        // rebuilds it.
        if(temp.equals("0")){
            for (int i = 0; i <list.size() ; i++) {
                if(list.get(i) instanceof Integer){
                    Integer temp_int = (Integer)list.get(i);
                    temp_int = 0;
                    cur_integer = 0;
                }
            }
        }else {
            for (int i = 0; i <list.size() ; i++) {
                if(list.get(i) instanceof Integer){
                    Integer temp_int = (Integer)list.get(i);
                    temp_int = 1;
                    cur_integer = 1;
                }
            }
        }
    }


    /**
     * Redraws the whole list, header included. The header binds directly to healthHeadInfor, so
     * changes to that object become visible here.
     */
    private void relshHeadData() {
        recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * Fetches one page of per-person records. The old rows stay on screen until the reply arrives;
     * at page 0 the reply then clears them.
     */
    private void getdata(){
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Temperature");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Temperature_a1);
        // The server expects these values in exactly this order, matched against
        // NetworkConstant.Temperature_a1: user key, get_type, org, commit type, date, check type,
        // page index, page size.
        request.setValues(new String[]{userInfor.getRelKey(),get_type,healthHeadInfor.getOrg(),healthHeadInfor.getTongji_commit_type(),healthHeadInfor.getTongji_date(),healthHeadInfor.getTongji_type(),index+"",size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg) {
                dismissDialog();
                // Code 0 means rows were returned. The header counts come from "committed" and
                // "uncommitted", and the rows are deserialized with Gson.
                if(errorCode == 0){
                    try {
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        JSONObject object = jsonObject.getJSONObject("data");
                        String committed = object.getString("committed");//已提交人数
                        String unCommitte = object.getString("uncommitted");//未交人数
                        JSONArray array = object.getJSONArray("list");
                        Gson gson = new Gson();
                        List<HealthTijiaoInfor> healthTijiaoInfors = gson.fromJson(array.toString(),new TypeToken<List<HealthTijiaoInfor>>(){}.getType());
                        if(committed != null && unCommitte != null){
                            // The total is the sum of both counts. For example, committed "12" and
                            // uncommitted "3" set person_count to "15".
                            int count = Integer.parseInt(committed)+Integer.parseInt(unCommitte);
                            healthHeadInfor.setPerson_count(count+"");
                            healthHeadInfor.setTongji_commit_count(committed);
                            healthHeadInfor.setTongji_nocomit_count(unCommitte);
                        }
                        if(healthTijiaoInfors != null){
                                // On page 0 the list is reset to header plus marker before
                                // appending, so later pages append after the earlier rows.
                                if(index == 0){
                                    //保证这句话不会执行两次
                                    relsh_content();
                                }
                          list.addAll(healthTijiaoInfors);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(errorCode == 1){
                    try {
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        JSONObject object = jsonObject.getJSONObject("data");
                        String committed = object.getString("committed");//已提交人数
                        String unCommitte = object.getString("uncommitted");//未交人数
                        if(committed != null && unCommitte != null){
                            int count = Integer.parseInt(committed)+Integer.parseInt(unCommitte);
                            healthHeadInfor.setPerson_count(count+"");
                            healthHeadInfor.setTongji_commit_count(committed);
                            healthHeadInfor.setTongji_nocomit_count(unCommitte);
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(index == 0){
                        relsh_content();
                    }
                }else{
                    // Any other code on page 0 zeroes the counts and clears the rows. On later
                    // pages the rows already loaded are kept.
                    if(index == 0){
                        healthHeadInfor.setTongji_nocomit_count("0");
                        healthHeadInfor.setTongji_commit_count("0");
                        healthHeadInfor.setPerson_count("0");
                        relsh_content();
                    }
                }


                // One notify covers every branch, including the header's updated counts.
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request,getLifecycle());
    }


    /**
     * Fetches aggregate rows for the summary mode. The list is cleared immediately and holds only
     * the header, with no marker and no paging, so each call replaces all rows.
     */
    private void gettongji(){
        list.clear();
        String org = "";
        // An empty header org means a T or S group is selected, so that group's code in org_type
        // is sent instead.
        if(healthHeadInfor.getOrg().equals("")){
            org = org_type;
        }else {
            org = healthHeadInfor.getOrg();
        }
        list.add(healthHeadInfor);
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Temperature");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Temperature_a3);
        request.setValues(new String[]{userInfor.getRelKey(),org,healthHeadInfor.getTongji_date(),healthHeadInfor.getTongji_type()});
        // The lambda handles the reply: code 0 adds the parsed rows, and any other code leaves
        // only the header before the notify.
        request.setCallBack((resultCode, response) -> {
            dismissDialog();
            if(resultCode == 0){
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray array = jsonObject1.getJSONArray("list");
                    Gson gson = new Gson();
                    List<HealthTongjiInfor> healthTongjiInfors = gson.fromJson(array.toString(),new TypeToken<List<HealthTongjiInfor>>(){}.getType());
                    if(healthTongjiInfors != null){
                        list.addAll(healthTongjiInfors);//统计的数据
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request,getLifecycle());
    }

    /**
     * Rebuilds the list as header plus marker but does not notify; every caller notifies itself or
     * relies on a later notify.
     */
    private void relsh_content(){
        list.clear();
        list.add(healthHeadInfor);
        list.add(cur_integer);
    }

    /**
     * Builds the org picker once and afterwards only shows it again. content_recy, head_recy and
     * nocontent are assigned only inside its view callback, and the handlers that call relsh_org
     * are reached only from there.
     */
    public void chociePerson(){

        if(hcSetFragmentDialog == null){
            // The dialog sits at the bottom of the screen, spans the full screen width and takes
            // 60% of the screen height.
            hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int)(DataUtil.getScreenHeight(context)*0.6))
                    .setlayout(R.layout.pop_health_choice_person_org)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View view) {
                           head_recy = view.findViewById(R.id.head_recy);
                           content_recy = view.findViewById(R.id.content_recy);
                           nocontent = view.findViewById(R.id.no_content);

                            head_recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            // Child orgs are shown in a four-column grid. The breadcrumb row above
                            // them scrolls horizontally.
                            content_recy.setLayoutManager(new GridLayoutManager(context,4 ));

                            head_recy.setAdapter(new HeaderOrgAdapter(list_head,context));

                            content_recy.setAdapter(new HealthChoicePersonOrgAadpter(context,list_content,"O"));


                            ((HeaderOrgAdapter)head_recy.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                                @Override
                                public void onClickItem(int position, CodeInfor codeInfor) {
                                    // Truncates the breadcrumb after the tapped crumb. For
                                    // example, tapping position 1 of [All, Users, A, B] leaves
                                    // [All, Users].
                                    list_head.removeAll(list_head.subList(position+1, list_head.size()));
                                    // The "all" crumb resets the breadcrumb and grid to their
                                    // initial state. Here relsh_org redraws the grid, because
                                    // initOrg does not.
                                    if(codeInfor.getCodeALLID().equals("all")){
                                        initOrg();
                                        relsh_org();
                                    }else if(codeInfor.getCodeALLID().equals("T")){
                                        model_cur = model_tea;
                                        get_type = "1";
                                        org_type = codeInfor.getCodeBS();
                                        getOneOrg();
                                    }else if(codeInfor.getCodeALLID().equals("S")){
                                        model_cur = model_stu;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "0";
                                        getOneOrg();
                                    }else if(codeInfor.getCrtCode() != null && !codeInfor.getCrtCode().equals("") && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())){
                                        getitemOrg(codeInfor);
                                    }
                                    head_recy.getAdapter().notifyDataSetChanged();
                                }
                            });

                            ((HealthChoicePersonOrgAadpter)content_recy.getAdapter()).setSetOnItemClick(new HealthChoicePersonOrgAadpter.SetOnItemClick() {
                                @Override
                                public void result(CodeInfor codeInfor) {
                                    // Tapping a grid entry drills into it with the same rules as
                                    // the breadcrumb. Entries that match none of the branches
                                    // return before being pushed onto the breadcrumb.
                                    if(codeInfor.getCodeALLID().equals("all")){
                                        initOrg();
                                    }else if(codeInfor.getCodeALLID().equals("T")){
                                        model_cur = model_tea;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "1";
                                        getOneOrg();
                                    }else if(codeInfor.getCodeALLID().equals("S")){
                                        model_cur = model_stu;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "0";
                                        getOneOrg();
                                    }else if(codeInfor.getCrtCode() != null && !codeInfor.getCrtCode().equals("") && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())){
                                        getitemOrg(codeInfor);
                                    }else {
                                        return;
                                    }
                                    // Only entries that started a reload, or the "all" reset, are
                                    // appended as the new last crumb.
                                    list_head.add(codeInfor);

                                    head_recy.getAdapter().notifyDataSetChanged();

                                }

                                @Override
                                public void check(CodeInfor codeinfor) {
                                    setcheck(codeinfor);
                                    content_recy.getAdapter().notifyDataSetChanged();
                                    healthHeadInfor.setOrgname(codeinfor.getCodeAllName());
                                    // For T or S the header org is cleared, so gettongji falls
                                    // back to the group's CodeBS held in org_type. Any other
                                    // entry's CodeALLID becomes the org sent to the server.
                                    if(codeinfor.getCodeALLID().equals("T")||codeinfor.getCodeALLID().equals("S")){
                                        if(codeinfor.getCodeALLID().equals("T")){
                                            get_type = "1";
                                            org_type = codeinfor.getCodeBS();
                                        }else {
                                            org_type = codeinfor.getCodeBS();
                                            get_type = "0";
                                        }
                                        healthHeadInfor.setOrg("");
                                    }else {
                                        healthHeadInfor.setOrg(codeinfor.getCodeALLID());
                                    }
                                    // Counts are zeroed and the list is rebuilt before the
                                    // request, so stale rows and totals disappear until the reply
                                    // arrives.
                                    healthHeadInfor.setTongji_nocomit_count("0");
                                    healthHeadInfor.setTongji_commit_count("0");
                                    healthHeadInfor.setPerson_count("0");
                                    relsh_content();
                                    relshHeadData();
                                    index = 0;
                                    if(healthHeadInfor.getTongji_check().equals("1")){
                                        getdata();
                                    }else {
                                        gettongji();
                                    }
                                }

                            });
                        }
                    }).show();
        }else {
            hcSetFragmentDialog.show();
        }

    }

    /**
     * Makes the check single-select by comparing CodeALLID. Entries that share an ID with the
     * chosen one are all checked.
     */
    private void setcheck(CodeInfor codeinfor) {
        for (int i = 0; i < list_content.size(); i++) {
            if(list_content.get(i).getCodeALLID().equals(codeinfor.getCodeALLID())){
                list_content.get(i).setIscheck(true);
            }else {
                list_content.get(i).setIscheck(false);
            }
        }
    }

    /**
     * Loads the top-level orgs for model_cur and the user's key. Only code "0" parses the data;
     * any other code leaves list_content empty, and relsh_org then shows the empty view.
     */
    public void getOneOrg(){
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanOrg_Arr[0],model_cur)
                .add(OkHttpConstparas.GetCanOrg_Arr[1],userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String code, String redirect_url, String data) {
                dismissDialog();
               // The list is cleared before the code check, so a failed request also empties the
               // grid.
               list_content.clear();
                if(code.equals("0")){
                    Gson gson = new Gson();
                    List<CodeInfor> list_codeInfor = gson.fromJson(data,new TypeToken<List<CodeInfor>>(){}.getType());
                    list_content.addAll(list_codeInfor);
                }
                relsh_org();
            }
        },context,true);
    }

    /**
     * Toggles between the grid and the empty view by list size, then redraws the grid.
     */
    private void relsh_org() {
        if(list_content.size() == 0){
            content_recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        }else {
            content_recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        }
        content_recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads the children of one org by sending its CodeALLID as the third field. Failures empty
     * the grid, as in getOneOrg.
     */
    public void getitemOrg(CodeInfor codeInfor) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanChildOrg_Arr[0],model_cur)
                .add(OkHttpConstparas.GetCanChildOrg_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[2],codeInfor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String code, String redirect_url, String data) {
                dismissDialog();
                list_content.clear();
                if(code.equals("0")){
                    Gson gson = new Gson();
                    List<CodeInfor> list_codeInfor = gson.fromJson(data,new TypeToken<List<CodeInfor>>(){}.getType());
                    list_content.addAll(list_codeInfor);
                }
                relsh_org();
            }
        },context,true);
    }

    /**
     * Resets the picker to the "all" root crumb plus two entries: T with CodeBS "BMXX" and S with
     * CodeBS "HYBM". Their display titles come from ManageProperty.
     */
    private void initOrg() {
        list_head.clear();
        list_content.clear();
        CodeInfor codeinfor = new CodeInfor();
        codeinfor.setCodeName(ManageProperty.INSTANCE.getDefineAllTitle());
        codeinfor.setCodeAllName(ManageProperty.INSTANCE.getDefineAllTitle());
        codeinfor.setCodeALLID("all");
        list_head.add(codeinfor);
        CodeInfor codeinfor2 = new CodeInfor();
        codeinfor2.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        codeinfor2.setCodeAllName(ManageProperty.INSTANCE.getDefineManagerTitle());
        codeinfor2.setCodeALLID("T");
        codeinfor2.setCodeBS("BMXX");
        list_content.add(codeinfor2);
        CodeInfor codeinfor3 = new CodeInfor();
        codeinfor3.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        codeinfor3.setCodeAllName(ManageProperty.INSTANCE.getDefineUserTitle());
        codeinfor3.setCodeALLID("S");
        codeinfor3.setCodeBS("HYBM");
        list_content.add(codeinfor3);
    }
    /**
     * Looks up the views this class uses. onCreate calls it right after setContentView, before any
     * of these fields is read.
     */
    private void bindView(View view) {
        recy = view.findViewById(R.id.recy);
        commitLine = view.findViewById(R.id.commit_line);
        flag_line = view.findViewById(R.id.flag);
        nocomitLine = view.findViewById(R.id.nocomit_line);
    }

}
