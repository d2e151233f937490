/*
 * Shows a line chart of exam score statistics for a chosen organization unit, school year and
 * term. Loading runs as a chain of POST requests: the year codes ("NDLB"), then the term codes
 * ("XQ"), then the exam list, then optionally the subject list, and finally the chart data. Each
 * step starts the next from inside its callback. The callbacks all read and write the same
 * selection fields (Orgcode, timecode, tremcode, KmOrKaoshi, Kminfor) and the mode string alltype.
 * The radio buttons, the toggle text and the picker results change alltype and rerun part of the
 * chain. The chart request then sends alltype to the server along with the current selection.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CJFenxiChoiceKMAdpter;
import com.lorrovex.hzn.adapter.CJFenxiChoiceKMOrKaoshiAdpter;
import com.lorrovex.hzn.adapter.CJFenxiChoiceKaoshiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the whole selection state in fields, so a later callback always sees what an earlier one
 * stored, whichever request finishes last.
 */
public class CJFenxi2 extends BaseActivity {
    private LineChartView chart;
    private RadioButton r1,r2;
    private LinearLayout qiehuan_l1,recy_line1,recy_line2;
    private TextView qiehuan;
    private TextView data_t1,data_t2,data_t2_click;
    private Context context;
    private RecyclerView recy1,recy2_1,recy2_2;
    private ImageView back,add;
    private TextView title;
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * School-year codes from the "NDLB" request. Both this list and the term list must be
     * non-empty before the title opens the year/term picker.
     */
    private List<CodeInfor> timelist = new ArrayList<>();
    /**
     * Term codes from the "XQ" request, with a "全年度" entry (empty ID) inserted at index 0 by
     * getXQcode.
     */
    private List<CodeInfor> tremlist = new ArrayList<>();
    /**
     * Rebuilt from SeasonName/SeasonKey on every getKaoShiChangCi response. Its items' check flags
     * drive the list highlighting.
     */
    private List<CodeInfor> kaoshilist = new ArrayList<>();
    /**
     * Subjects from getKm. Each item's ID is the SubjectName, and its label depends on alltype at
     * the time of parsing.
     */
    private List<CodeInfor> kmlist = new ArrayList<>();

    /**
     * Replaced only by the result of request code 666. Its ID goes into both the exam list request
     * and the chart request.
     */
    private CodeInfor Orgcode = new CodeInfor();
    /**
     * Set by getXQcode to the year whose name matches the current date, or by the picker result of
     * request 888. If no year name matches, it stays this fresh instance.
     */
    private CodeInfor timecode = new CodeInfor();
    private CodeInfor tremcode = new CodeInfor();
    /**
     * Holds an exam in modes "2", "3" and "5", and a subject in modes "0", "1" and "4". Its ID is
     * always the first part of the subject key sent by getCJfenxi.
     */
    private CodeInfor KmOrKaoshi = new CodeInfor();//科目或考试场次
    /**
     * Read only when alltype is "3", where its ID is appended after the exam key.
     */
    private CodeInfor Kminfor = new CodeInfor();//科目--针对指定科目区间使用的
    /**
     * Mode code, sent as the last field of the chart request and used to choose which UI branch a
     * response fills. "2" is exam averages and "0"/"1" are subject averages (total/single
     * subject). "3" is score intervals, "4" is student by subject and "5" is student by exam.
     */
    private String alltype ="2";
    /**
     * Set to true when the chosen organization code has CodeBS "stu". It decides what r1 and r2
     * switch to.
     */
    private Boolean istudent = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj_fenxi_two);
        func = getIntent().getParcelableExtra("func");
        setHead_line(false);
        // Assigned only when GetUser has a user. Every request in this class reads
        // userinfor.getRelKey().
        if (GetUser.getinstans().getuserinfor()!=null){
            userinfor = GetUser.getinstans().getuserinfor();
        }
        context = this;
        initview();
    }
    /**
     * Binds the views and listeners, then starts the loading chain last, so that all views exist
     * before any callback touches them.
     */
    private void initview() {
        chart = (LineChartView) findViewById(R.id.linecharview);
        r1 = (RadioButton) findViewById(R.id.cj_fenxi_r1);
        r2 = (RadioButton) findViewById(R.id.cj_fenxi_r2);
        qiehuan_l1 = (LinearLayout) findViewById(R.id.cj_fenxi_qiehuan_line);
        qiehuan = (TextView) findViewById(R.id.cj_fenxi_qiehuan);
        data_t1 = (TextView) findViewById(R.id.cj_fenxi_t1);
        data_t2 = (TextView) findViewById(R.id.cj_fenxi_t2);
        data_t2_click = (TextView) findViewById(R.id.cj_fenxi_t2_commit);
        recy_line1 = (LinearLayout) findViewById(R.id.cj_fenxi_l1);
        recy_line2 = (LinearLayout) findViewById(R.id.cj_fenxi_l2);
        recy1 = (RecyclerView) findViewById(R.id.cj_fenxi_recy1);
        recy2_1 = (RecyclerView) findViewById(R.id.cj_fenxi_recy2_1);
        recy2_2 = (RecyclerView) findViewById(R.id.cj_fenxi_recy2_2);
        back = (ImageView) findViewById(R.id.ci_fenxi_back);
        title = (TextView) findViewById(R.id.ci_fenxi_title);
        add = (ImageView) findViewById(R.id.ci_fenxi_add);

        // The exam and subject pickers of the score-interval layout scroll horizontally. recy1 is
        // the single vertical list used by the other modes.
        recy2_1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        recy2_2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        recy1.setLayoutManager(new WrapContentLinearLayoutManager(context));

        // Starts in the single-list layout. Later responses switch between recy_line1 and
        // recy_line2 by mode.
        recy_line1.setVisibility(View.VISIBLE);
        recy_line2.setVisibility(View.GONE);
        data_t2_click.setOnClickListener(listener);
        r1.setOnClickListener(listener);
        r2.setOnClickListener(listener);
        qiehuan_l1.setOnClickListener(listener);
        title.setOnClickListener(listener);
        back.setOnClickListener(listener);
        add.setOnClickListener(listener);
        gettimecode();
    }
    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // Opens the organization picker with request code 666. Its result is handled in
                // onActivityResult.
                case R.id.cj_fenxi_qiehuan_line:
                    Intent intent = new Intent(context,StuentChiceveMentChoiceOrg.class);
                    intent.putExtra("func",func);
                    intent.putExtra("isone",false);
                    intent.putExtra("isstudent",true);
                    startActivityForResult(intent,666);
                    break;
                case R.id.ci_fenxi_add:
                    Intent intent1 = new Intent(context,AddCJFenxiActivity.class);
                    intent1.putExtra("func", func);
                    intent1.putExtra("userinfor", userinfor);
                    startActivity(intent1);
                    break;
                case R.id.ci_fenxi_back:
                    CJFenxi2.this.finish();
                    break;
                // Opens the year/term picker (request 888) only after both code lists have loaded.
                // Before that, the click does nothing.
                case R.id.ci_fenxi_title:
                    if (timelist.size()>0 && tremlist.size()>0){
                        Intent intent2 = new Intent(context,CJFenxiChoiceTimeActivity.class);
                        intent2.putParcelableArrayListExtra("timelist",(ArrayList<CodeInfor>) timelist);
                        intent2.putParcelableArrayListExtra("tremlist",(ArrayList<CodeInfor>) tremlist);
                        startActivityForResult(intent2,888);
                    }
                    break;
                // Toggles between the exam list (mode "2") and the subject average list (mode
                // "0"). From mode "1" it also goes back to "2". Asking for subjects with an empty
                // exam key is what the average view uses.
                case R.id.cj_fenxi_t2_commit:
                    //点击场次
                    if (alltype.equals("2")){
                        alltype ="0";
                        getKm("");
                    }else if (alltype.equals("0")||alltype.equals("1")){
                        alltype ="2";
                        getKaoShiChangCi();
                    }
                    break;
                // For a non-student organization this enters score-interval mode "3", which loads
                // exams first and subjects afterwards. For a student it enters "4" and loads
                // subjects directly.
                case R.id.cj_fenxi_r2:
                    r1.setChecked(false);
                    r2.setChecked(true);
                    if (!istudent){
                        alltype ="3";
                        getKaoShiChangCi();
                    }else {
                        alltype ="4";
                        getKm("");
                    }
                    break;
                // Both branches reload the exam list, but a student gets mode "5" (no toggle
                // shown) and other organizations get mode "2".
                case R.id.cj_fenxi_r1:
                    r1.setChecked(true);
                    r2.setChecked(false);
                    if (istudent){
                        alltype ="5";
                        getKaoShiChangCi();
                    }else {
                        alltype ="2";
                        getKaoShiChangCi();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The organization result relabels r1/r2 according to whether the new code is a student
        // ("stu"), and sets istudent to match.
        if (requestCode==666&&resultCode==RESULT_OK){
            if (data!=null){
                CodeInfor orgcode = data.getParcelableExtra("codeinfor");
                this.qiehuan.setText(orgcode.getCodeAllName());
                this.Orgcode = orgcode;
                this.r1.setChecked(true);
                this.r2.setChecked(false);
                if (this.Orgcode.getCodeBS().equals("stu")){
                    this.istudent = true;
                    r1.setText("考试场次");
                    r2.setText("科目");
                    this.alltype ="5";
                    getKaoShiChangCi();
                }else {
                    this.r1.setText("平均分");
                    this.r2.setText("分数区间");
                    this.istudent = false;
                    this.alltype ="2";
                    getKaoShiChangCi();
                }
            }
        }else if (requestCode==888&&resultCode==RESULT_OK){
            if (data!=null){
                timecode = data.getParcelableExtra("timeinfor");
                tremcode = data.getParcelableExtra("treminfor");
                title.setText(timecode.getCodeAllName()+"  "+tremcode.getCodeAllName());
                r1.setChecked(true);
                r2.setChecked(false);
                if (istudent){
                    r1.setText("考试场次");
                    r2.setText("科目");
                    this.alltype ="5";
                    getKaoShiChangCi();
                }else {
                    r1.setText("平均分");
                    r2.setText("分数区间");
                    this.istudent = false;
                    this.alltype ="2";
                    getKaoShiChangCi();
                }
            }
        }
    }

    /**
     * First step of the chain. It posts code type "NDLB" and, on Code "0", parses Data into
     * timelist. Any other code, or an empty list, stops the chain here.
     */
    public void gettimecode() {
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetCodeData_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetCodeData_Arr[1], "NDLB")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCodeData, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_s, String Code, String Message, String Data) {
                if (Code.equals("0")) {
                    timelist = new Gson().fromJson(Data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (timelist.size() > 0) {
                        getXQcode();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Second step. It needs timelist to be loaded already, because it picks the default year from
     * it before requesting the exams.
     */
    public void getXQcode() {
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetCodeData_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetCodeData_Arr[1], "XQ")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCodeData, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_s, String Code, String Message, String Data) {
                if (Code.equals("0")) {
                    tremlist = new Gson().fromJson(Data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // The synthetic whole-year term (empty ID) becomes both the first list entry
                    // and the default term.
                    if (tremlist.size() > 0) {
                        CodeInfor ci = new CodeInfor();
                        ci.setCodeAllName("全年度");
                        ci.setCodeALLID("");
                        tremcode = ci;
                        tremlist.add(0,ci);
                        // Year names are split on "~" into two parts. For "now", a year is chosen
                        // when its second part equals DataUtil.getDate5(); for "next", when its
                        // first part does. For example, a name "A~B" is chosen in "now" when
                        // getDate5 returns "B". The loop keeps the last match, and names without
                        // exactly one "~" are skipped.
                        if (DataUtil.getDate4().equals("now")){
                            for (int i=0;i<timelist.size();i++){
                                String[] split = timelist.get(i).getCodeAllName().split("~");
                                if (split.length==2){
                                    if (split[1].equals(DataUtil.getDate5())){
                                        timecode = timelist.get(i);
                                    }
                                }
                            }
                        }else if (DataUtil.getDate4().equals("next")){
                            for (int i=0;i<timelist.size();i++){
                                String[] split = timelist.get(i).getCodeAllName().split("~");
                                if (split.length==2){
                                    if (split[0].equals(DataUtil.getDate5())){
                                        timecode = timelist.get(i);
                                    }
                                }
                            }
                        }
                        // The title shows year and term separated by two spaces, and the exam list
                        // is then requested with that selection.
                        title.setText(timecode.getCodeAllName()+"  "+tremcode.getCodeAllName());
                        getKaoShiChangCi();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Posts user key, organization ID, year ID and term ID. On Code "0" it rebuilds kaoshilist
     * from the raw response's "data" array and fills the UI for the current alltype.
     */
    public void getKaoShiChangCi() {
        showdialog("正在获取数据");
        //定制考试列表
        //{"data":[{"SeasonKey":"ewqqeqw","SeasonName":"第一次月考"},{"SeasonKey":"ewqqeqwsssss","SeasonName":"第一次月考ssssss"}]}
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetChartAllSeason_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetChartAllSeason_Arr[1], Orgcode.getCodeALLID())
                .add(OkHttpConstparas.GetChartAllSeason_Arr[2], timecode.getCodeALLID())
                .add(OkHttpConstparas.GetChartAllSeason_Arr[3], tremcode.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetChartAllSeason, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_s, String Code, String Message, String Data) {
                dismissDialog();
                if (Code.equals("0")) {
                    try {
                        kaoshilist = new ArrayList<>();
                        // Parses str_s rather than the Data argument, because each item's
                        // SeasonName and SeasonKey are read here directly.
                        JSONArray array = new JSONObject(str_s).optJSONArray("data");
                        for (int i=0;i<array.length();i++){
                            JSONObject jsonObject = array.getJSONObject(i);
                            CodeInfor cc = new CodeInfor();
                            cc.setCodeAllName(jsonObject.optString("SeasonName"));
                            cc.setCodeALLID(jsonObject.optString("SeasonKey"));
                           kaoshilist.add(cc);
                        }
                        // The first exam is preselected. With no exams, nothing on screen changes.
                        if (kaoshilist.size()>0){
                            KmOrKaoshi = kaoshilist.get(0);
                            kaoshilist.get(0).setIscheck(true);
                            // In modes "2" and "5" the exams fill recy1 and the chart for the
                            // first exam is drawn at once.
                            if (alltype.equals("2")||alltype.equals("5")){//默认显示第一个的平均分图表，以及显示场次
                                recy_line1.setVisibility(View.VISIBLE);
                                recy_line2.setVisibility(View.GONE);
                                data_t2_click.setVisibility(View.GONE);
                                data_t2.setVisibility(View.GONE);
                                if (alltype.equals("5")){//学生的列表无点击切换，
                                    data_t2_click.setVisibility(View.GONE);
                                    data_t2.setVisibility(View.GONE);
                                }else {
                                    data_t2_click.setVisibility(View.VISIBLE);
                                    data_t2.setVisibility(View.GONE);
                                    data_t2_click.setText("科目查询");
                                }
                                data_t1.setText(KmOrKaoshi.getCodeAllName());
                                recy1.setAdapter(new CJFenxiChoiceKMOrKaoshiAdpter(kaoshilist,timecode.getCodeAllName()+"  "+tremcode.getCodeAllName(),context));
                                ((CJFenxiChoiceKMOrKaoshiAdpter) recy1.getAdapter()).setItemlistener(new CJFenxiChoiceKMOrKaoshiAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int postion, CodeInfor cc) {
                                        KmOrKaoshi = cc;
                                        cc.setIscheck(true);
                                        for (int i=0;i<kaoshilist.size();i++){
                                            if (!kaoshilist.get(i).getCodeALLID().equals(cc.getCodeALLID())){
                                                kaoshilist.get(i).setIscheck(false);
                                            }
                                        }
                                        data_t1.setText(cc.getCodeAllName());
                                        recy1.getAdapter().notifyDataSetChanged();
                                        getCJfenxi();
                                    }
                                });
                                getCJfenxi();
                            }else if (alltype.equals("3")){//班组的，科目区间，考试场次
                                data_t2_click.setVisibility(View.GONE);
                                data_t2.setVisibility(View.VISIBLE);
                                recy_line1.setVisibility(View.GONE);
                                recy_line2.setVisibility(View.VISIBLE);
                                getKm(KmOrKaoshi.getCodeALLID());//查询一级控件科目列表
                                recy2_1.setAdapter(new CJFenxiChoiceKaoshiAdpter(kaoshilist,timecode.getCodeAllName()+" "+tremcode.getCodeAllName(),context));
                                ((CJFenxiChoiceKaoshiAdpter) recy2_1.getAdapter()).setItemlistener(new CJFenxiChoiceKaoshiAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int postion, CodeInfor cc) {
                                        // Picking another exam reloads its subjects. That resets
                                        // the subject choice to the total entry and redraws from
                                        // getKm.
                                        KmOrKaoshi = cc;
                                        getKm(KmOrKaoshi.getCodeALLID());//查询一级控件科目列表
                                        cc.setIscheck(true);
                                        for (int i=0;i<kaoshilist.size();i++){
                                            if (!kaoshilist.get(i).getCodeALLID().equals(cc.getCodeALLID())){
                                                kaoshilist.get(i).setIscheck(false);
                                            }
                                        }
                                        recy2_1.getAdapter().notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Requests the subject list for an exam key. It is called with "" in modes "0" and "4", and
     * with the selected exam's key in mode "3".
     */
    public void getKm(String kaohskey) {
        showdialog("正在获取数据");
        //定制科目列表
        //{"data":[{"SubjectName":"数学","SubjectType":"exam"},{"SubjectName":"总分","SubjectType":"score"},{"SubjectName":"chinese","SubjectType":"exam"}],"result":"ok","message":null}
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetChartAllSubject_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetChartAllSubject_Arr[1], kaohskey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetChartAllSubject, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_s, String Code, String Message, String Data) {
                dismissDialog();
                if (Code.equals("0")) {
                    kmlist = new ArrayList<>();
                    try {
                        // getJSONArray throws when "data" is missing. The catch below then leaves
                        // kmlist empty and the screen unchanged.
                        JSONArray array = new JSONObject(str_s).getJSONArray("data");
                        for (int i=0;i<array.length();i++){
                            CodeInfor cc = new CodeInfor();
                            JSONObject json = array.getJSONObject(i);
                            // The SubjectName is the item's ID in every mode. Only the label
                            // varies.
                            cc.setCodeALLID(json.optString("SubjectName"));
                            // Mode "0" labels an empty name "总分平均分" and others "name平均分". Mode "3"
                            // leaves an empty name unlabelled. Mode "4" labels an empty name "总分".
                            if (alltype.equals("0")){
                                if (json.optString("SubjectName").equals("")){
                                    cc.setCodeAllName("总分平均分");
                                }else {
                                    cc.setCodeAllName(json.optString("SubjectName")+"平均分");
                                }
                            }else if (alltype.equals("3")){
                                if (!json.optString("SubjectName").equals("")){
                                    cc.setCodeAllName(json.optString("SubjectName"));
                                }
                            }else if (alltype.equals("4")){
                                if (json.optString("SubjectName").equals("")){
                                    cc.setCodeAllName("总分");
                                }else {
                                    cc.setCodeAllName(json.optString("SubjectName"));
                                }
                            }
                            kmlist.add(cc);
                        }
                        if (kmlist.size()>0){
                            // The toggle text switches to "场次查询" so that the next toggle click
                            // returns to the exam list.
                            if (alltype.equals("0")){//科目显示第一个科目的平均分图表。
                                data_t2_click.setVisibility(View.VISIBLE);
                                data_t2.setVisibility(View.GONE);
                                data_t2_click.setText("场次查询");
                                recy_line1.setVisibility(View.VISIBLE);
                                recy_line2.setVisibility(View.GONE);
                                KmOrKaoshi = kmlist.get(0);
                                kmlist.get(0).setIscheck(true);
                                data_t1.setText(KmOrKaoshi.getCodeAllName());
                                recy1.setAdapter(new CJFenxiChoiceKMOrKaoshiAdpter(kmlist,timecode.getCodeAllName()+"  "+tremcode.getCodeAllName(),context));
                                ((CJFenxiChoiceKMOrKaoshiAdpter) recy1.getAdapter()).setItemlistener(new CJFenxiChoiceKMOrKaoshiAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int postion, CodeInfor cc) {
                                        KmOrKaoshi = cc;
                                        cc.setIscheck(true);
                                        for (int i=0;i<kmlist.size();i++){
                                            if (!kmlist.get(i).getCodeALLID().equals(cc.getCodeALLID())){
                                                kmlist.get(i).setIscheck(false);
                                            }
                                        }
                                        data_t1.setText(cc.getCodeAllName());
                                        recy1.getAdapter().notifyDataSetChanged();
                                        // The clicked label picks the chart mode: "总分平均分" sends
                                        // "0" and any other subject sends "1". For example,
                                        // picking "数学平均分" sets "1". Mode "1" is then also handled
                                        // by the toggle.
                                        if (cc.getCodeAllName().equals("总分平均分")){
                                            alltype ="0";
                                        }else {
                                            alltype ="1";
                                        }
                                        getCJfenxi();
                                    }
                                });
                                getCJfenxi();
                            }else if (alltype.equals("3")){//班组，默认显示总分的分数区间统计图
                                //添加一个考试总分默认的
                                CodeInfor cc = new CodeInfor();
                                cc.setCodeAllName("总分");
                                cc.setCodeALLID("");
                                kmlist.add(0,cc);
                                data_t2_click.setVisibility(View.GONE);
                                data_t2.setVisibility(View.VISIBLE);
                                recy_line1.setVisibility(View.GONE);
                                recy_line2.setVisibility(View.VISIBLE);
                                data_t1.setText(KmOrKaoshi.getCodeAllName());
                                data_t2.setText(kmlist.get(0).getCodeAllName()+"分数区间");
                                Kminfor = kmlist.get(0);
                                kmlist.get(0).setIscheck(true);
                                recy2_2.setAdapter(new CJFenxiChoiceKMAdpter(kmlist,context));
                                getCJfenxi();
                                ((CJFenxiChoiceKMAdpter) recy2_2.getAdapter()).setItemlistener(new CJFenxiChoiceKMAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int postion, CodeInfor cc) {
                                        cc.setIscheck(true);
                                        for (int i=0;i<kmlist.size();i++){
                                            if (!kmlist.get(i).getCodeALLID().equals(cc.getCodeALLID())){
                                                kmlist.get(i).setIscheck(false);
                                            }
                                        }
                                        // A subject pick updates Kminfor and its caption, then
                                        // requests the interval chart for the current exam plus
                                        // that subject.
                                        Kminfor = cc;
                                        data_t2.setText(Kminfor.getCodeAllName()+"分数区间");
                                        getCJfenxi();
                                        recy2_2.getAdapter().notifyDataSetChanged();
                                    }
                                });
                            }else if (alltype.equals("4")){//学生，默认显示第一个科目的图表
                                KmOrKaoshi = kmlist.get(0);
                                data_t2_click.setVisibility(View.GONE);
                                data_t2.setVisibility(View.GONE);
                                recy_line1.setVisibility(View.VISIBLE);
                                data_t1.setText(KmOrKaoshi.getCodeAllName());
                                kmlist.get(0).setIscheck(true);
                                recy2_2.setAdapter(new CJFenxiChoiceKMAdpter(kmlist,context));
                                getCJfenxi();
                                recy1.setAdapter(new CJFenxiChoiceKMOrKaoshiAdpter(kmlist,timecode.getCodeAllName()+"  "+tremcode.getCodeAllName(),context));
                                ((CJFenxiChoiceKMOrKaoshiAdpter) recy1.getAdapter()).setItemlistener(new CJFenxiChoiceKMOrKaoshiAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int postion, CodeInfor cc) {
                                        KmOrKaoshi = cc;
                                        cc.setIscheck(true);
                                        for (int i=0;i<kmlist.size();i++){
                                            if (!kmlist.get(i).getCodeALLID().equals(cc.getCodeALLID())){
                                                kmlist.get(i).setIscheck(false);
                                            }
                                        }
                                        data_t1.setText(cc.getCodeAllName());
                                        recy1.getAdapter().notifyDataSetChanged();
                                        getCJfenxi();
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Builds the subject key from the current selection, posts it with organization, year, term
     * and alltype, and rebuilds the chart from the response.
     */
    public void getCJfenxi() {
        showdialog("正在获取数据");
        String subjectKey = KmOrKaoshi.getCodeALLID();
        if (alltype.equals("3")){
            // An empty subject key here means the total ("总分", such as the synthetic entry added
            // in getKm); the request then sends only the exam key, otherwise "examKey,subjectName".
            if (Kminfor.getCodeALLID().equals("")){
                subjectKey = KmOrKaoshi.getCodeALLID();
            }else {
                subjectKey = KmOrKaoshi.getCodeALLID()+","+Kminfor.getCodeALLID();
            }
        }
        // The request body has six fields, and the mode code is the last of them.
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetAverageScore_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetAverageScore_Arr[1], subjectKey)
                .add(OkHttpConstparas.GetAverageScore_Arr[2], Orgcode.getCodeALLID())
                .add(OkHttpConstparas.GetAverageScore_Arr[3], timecode.getCodeALLID())
                .add(OkHttpConstparas.GetAverageScore_Arr[4], tremcode.getCodeALLID())
                .add(OkHttpConstparas.GetAverageScore_Arr[5], alltype)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAverageScore, build, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_s, String Code, String Message, String Data) {
                dismissDialog();
                if (Code.equals("0")) {
                    // Both lists are cleared only on Code "0", so a failed request leaves the
                    // previous chart on screen.
                    mAxisXValues = new ArrayList<>();
                    mPointValues = new ArrayList<>();
                    try {
                        JSONArray array = new JSONObject(str_s).optJSONArray("data");
                        // Each element of "data" adds its "xAxis" labels and "data" values.
                        // Indices restart at 0 within each element.
                        for (int i=0;i<array.length();i++){
                            JSONObject json = array.getJSONObject(i);
                            JSONArray xAxis = json.optJSONArray("xAxis");
                            JSONArray linedata = json.optJSONArray("data");
                           for (int b=0;b<xAxis.length();b++){//x轴的坐标集合
                               AxisValue value = new AxisValue(b).setLabel(xAxis.getString(b));
                               mAxisXValues.add(value);
                           }
                            for (int d=0;d<linedata.length();d++){//平均分的点集合
                                // A value that does not parse as a float is plotted as 0.
                                Float ary =0f;
                                try{
                                    ary = Float.parseFloat(linedata.getString(d));
                                }catch (Exception e){

                                }
                                PointValue pointValue = new PointValue(d,ary);
                                mPointValues.add(pointValue);
                            }
                        }
                        // Draws only when there is at least one label and the label count equals
                        // the point count. For example, 5 labels with 4 values show the "成绩数据异常"
                        // toast instead.
                        if (mAxisXValues.size()>0&&mAxisXValues.size()==mPointValues.size()){
                            initLineChart();
                        }else {
                            Toasty.info(context,"成绩数据异常").show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    String[] date = {"10-22", "11-22", "12-22", "1-22", "6-22", "5-23", "5-22", "6-22", "5-23", "5-22"};//X轴的标注
    int[] score = {50, 42, 90, 33, 10, 74, 22, 18, 79, 20};//图表的数据点
    /**
     * Filled by getCJfenxi and read by initLineChart. They must be complete before initLineChart
     * runs.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();

    /**
     * X 轴的显示
     */
    private void getAxisXLables() {
        for (int i = 0; i < date.length; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date[i]));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        for (int i = 0; i < score.length; i++) {
            mPointValues.add(new PointValue(i, score[i]));
        }
    }

    /**
     * Draws a single cubic line with point value labels over the loaded labels, then narrows the
     * initial view.
     */
    private void initLineChart() {
        Line line = new Line(mPointValues).setColor(Color.parseColor("#dfe993"));  //折线的颜色
        line.setPointColor(Color.parseColor("#c99cfd"));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状
        line.setCubic(true);//曲线
        line.setFilled(false);  //是否填充曲线的面积
        line.setHasLabels(true);
        line.setHasLines(true);  // 是否用线显示，将这个参数设为false，将会得到一个散点图
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //坐标轴
        Axis axis = new Axis();//X轴
        // Modes "0", "1" and "4" get tilted X labels. The other modes keep them level.
        if (alltype.equals("0")||alltype.equals("4")||alltype.equals("1")){
            axis.setHasTiltedLabels(true);
        }else {
            axis.setHasTiltedLabels(false);
        }
        axis.setTextSize(10);//设置字体大小
        axis.setMaxLabelChars(5); //max label length, for example 60
        axis.setValues(mAxisXValues);  //填充X轴的坐标名称，可指定
        data.setAxisXBottom(axis); //x 轴在底部
        axis.setHasLines(true); //x 轴分割线，在X轴下面显示所有坐标值的分割线

        data.setBaseValue(20);
        data.setValueLabelBackgroundColor(Color.WHITE);
        data.setValueLabelBackgroundEnabled(false);//背景是否被填充
        data.setValueLabelsTextColor(Color.RED);
        data.setValueLabelTextSize(10);
        data.setValueLabelTypeface(Typeface.MONOSPACE);

        Axis yAxis = new Axis();//Y轴
        yAxis.setName("");//y轴标注
        yAxis.setTextSize(10);//设置字体大小
        chart.setInteractive(true); //设置图表是可以交互的（缩放，移动等操作）
        chart.setZoomType(ZoomType.HORIZONTAL);  //缩放类型，水平
        // Integer division, so 10 points give 2 and fewer than 4 points give 0.
        chart.setMaxZoom(mPointValues.size()/4);//缩放比例
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);
        chart.setVisibility(View.VISIBLE);

        // 初始只显示 X 轴 0 到 4 的范围
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.left = 0;
        v.right=4;
        chart.setCurrentViewport(v);

    }
}
