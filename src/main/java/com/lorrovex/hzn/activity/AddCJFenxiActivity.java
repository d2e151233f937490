/*
 * Lets a user enter exam scores for one student. The student comes from a picker screen (request
 * 666) and the exam from a bottom sheet that getkaoshi fills. Picking an exam calls getKM, which
 * loads that exam's subjects into kmlist, and getKM then calls getscore to copy any saved scores
 * onto them. Each subject row writes its typed score into the subject's codeBS, and commit packs
 * every subject into one delimited string and posts it. An exam can only be loaded once stucode is
 * set, and choosing a new student clears the exam and the subjects.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddCJFenxiAdpter;
import com.lorrovex.hzn.adapter.CodeAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCJFenxiActivity extends BaseActivity {

    private LinearLayout choicestu_line;
    private TextView choicestu;
    private Context context;
    private LinearLayout choicekaoshi_line;
    private TextView choicekaoshi;
    private RecyclerView recy;
    private FunctionInfor func;
    private UserInfor userInfor;
    private CodeInfor stucode;
    private CodeInfor kaoshicodeinfor;
    /**
     * Exams of the current student, cleared and rebuilt by each successful getkaoshi and shown in
     * the bottom sheet.
     */
    private List<CodeInfor>kaoshilist=new ArrayList<>();
    /**
     * Backing list of the subject adapter: one entry per subject of the chosen exam, with the
     * score text in codeBS. It is cleared and refilled in place so the adapter keeps seeing the
     * same list.
     */
    private List<CodeInfor>kmlist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_cj_fenxi);
        // func is only passed on to the student picker. userInfor supplies the relation key that
        // opens the form of every request sent here.
        func=getIntent().getParcelableExtra("func");
        userInfor=getIntent().getParcelableExtra("userinfor");
        context=this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("新增成绩");
        setGoneAdd(false,true,"提交");
        // The header's "提交" text is the only path to commit.
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                commit();
            }
        });
    }

    private void initview() {
        recy = (RecyclerView) findViewById(R.id.add_cj_fenxi_recy);
        choicestu_line = (LinearLayout) findViewById(R.id.add_cj_fenxi_choicestudent_line);
        choicestu = (TextView) findViewById(R.id.add_cj_fenxi_choicestudent);
        choicekaoshi_line = (LinearLayout) findViewById(R.id.add_cj_fenxi_choicekaoshi_line);
        choicekaoshi = (TextView) findViewById(R.id.add_cj_fenxi_choicekaoshi);
        choicestu_line.setOnClickListener(listener);
        choicekaoshi_line.setOnClickListener(listener);


        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new AddCJFenxiAdpter(kmlist,context));
        ((AddCJFenxiAdpter)recy.getAdapter()).setTextlistener(new AddCJFenxiAdpter.textlistener() {
            @Override
            public void settextlistener(int pos, CodeInfor infor, EditText ed) {
                // Each call adds a new watcher to the given box. The watcher writes into the infor
                // passed with that call, so typed text lands on the subject object itself.
                ed.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The whole current text is copied, so codeBS mirrors the box, including
                        // an empty string once it is cleared.
                        infor.setCodeBS(s.toString());
                    }
                });

            }
        });
    }

    View.OnClickListener listener=new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            int id=v.getId();
            // The student line opens the org/student picker with request code 666; its result is
            // handled in onActivityResult.
            if(id==R.id.add_cj_fenxi_choicestudent_line){
                Intent intent1=new Intent(context, StuentChiceveMentChoiceOrg.class);
                intent1.putExtra("func",func);
                intent1.putExtra("isone",false);
                intent1.putExtra("isstudent",true);
                intent1.putExtra("onlystudent",true);
                startActivityForResult(intent1,666);
            }else if(id==R.id.add_cj_fenxi_choicekaoshi_line){
                // Exams are fetched per student, so the exam line does nothing but show a hint
                // until a student is chosen.
                if(stucode!=null){
                    getkaoshi();
                }else {
                    Toasty.info(context,"请选择一个学生").show();
                }

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new student makes the earlier exam, exam list and subject scores meaningless, so they
        // are all reset and the adapter is told its list is now empty.
        if(requestCode==666&&resultCode==RESULT_OK){
            if(data!=null){
                CodeInfor myinfor=data.getParcelableExtra("codeinfor");
                choicestu.setText(myinfor.getCodeAllName());
                stucode=myinfor;
                kaoshicodeinfor=null;
                kaoshilist.clear();
                choicekaoshi.setText("");
                kmlist.clear();
                recy.getAdapter().notifyDataSetChanged();
            }
        }
    }
    public void getkaoshi(){
        // The exam list is requested for the user's relation key and the chosen student's ID.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetExamination_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetExamination_Arr[1],stucode.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetExamination, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String errcode, String errmsg, String cookie) {
                // Only errcode "0" is handled here; on any other code nothing in this callback
                // runs.
                if(errcode.equals("0")){
                    kaoshilist.clear();
                    try {
                        JSONObject jsonObject=new JSONObject(data);
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        // Each array item becomes one exam: its name from A01001 and its key from
                        // JHXKEYA. A missing "data" array throws JSONException, which is only
                        // printed, leaving kaoshilist empty.
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject mToal=jsonArray.getJSONObject(i);
                            CodeInfor infor=new CodeInfor();
                            infor.setCodeAllName(mToal.optString("A01001"));
                            infor.setCodeALLID(mToal.optString("JHXKEYA"));
                            kaoshilist.add(infor);
                        }
                        if(kaoshilist.size()>0){
                            // The sheet is 60% of the screen height. Its empty-state view is
                            // hidden because it is only shown when at least one exam exists.
                            BottomDialog bottomDialog=BottomDialog.create(getSupportFragmentManager());
                            bottomDialog.setHeight((int)(DataUtil.getScreenHeight(context)*0.6)).setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    RecyclerView typeRecy=(RecyclerView)v.findViewById(R.id.type_code_recy);
                                    LinearLayout nodata=(LinearLayout) v.findViewById(R.id.nocotent);
                                    nodata.setVisibility(View.GONE);
                                    typeRecy.setVisibility(View.VISIBLE);
                                    typeRecy.setLayoutManager(new LinearLayoutManager(context));
                                    typeRecy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                                    typeRecy.setAdapter(new CodeAdpter(kaoshilist,context));
                                    ((CodeAdpter)typeRecy.getAdapter()).setItemlistener(new CodeAdpter.Itemlistener() {
                                        @Override
                                        public void getitemlistener(CodeInfor codeinfor, int pos) {
                                            // Choosing an exam stores it, shows its name, starts
                                            // loading its subjects and closes the sheet.
                                            // bottomDialog is assigned before the sheet can show,
                                            // so it is set when a row is tapped.
                                            kaoshicodeinfor=codeinfor;
                                            choicekaoshi.setText(kaoshicodeinfor.getCodeAllName());
                                            getKM();
                                            if(bottomDialog!=null){
                                                bottomDialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            }).setLayoutRes(R.layout.type_codedata_search).show();

                        }else {
                            // An empty list gets a hint instead of an empty sheet.
                            Toasty.info(context,"没有考试场次").show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }

    public void getKM(){
        // Subjects are requested for the chosen exam only, not for the student.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetSubject_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetSubject_Arr[1],kaoshicodeinfor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSubject, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String errcode, String errmsg, String cookie) {
                if(errcode.equals("0")){
                    kmlist.clear();
                    try {
                        JSONObject jsonObject=new JSONObject(data);
                        // optJSONArray returns null when "data" is missing or is not an array, and
                        // the loop is then skipped.
                        JSONArray jsonArray=jsonObject.optJSONArray("data");
                        for(int i=0;jsonArray!=null&&i<jsonArray.length();i++){
                            JSONObject mToal=jsonArray.getJSONObject(i);
                            CodeInfor infor=new CodeInfor();
                            // Subject name comes from A02001Text and its key from JHXKEYA; codeBS
                            // stays unset until getscore or typing fills it.
                            infor.setCodeAllName(mToal.optString("A02001Text"));
                            infor.setCodeALLID(mToal.optString("JHXKEYA"));
                            kmlist.add(infor);

                        }
                        if(kmlist.size()>0){
                            // Saved scores are only fetched when the exam has subjects to put them
                            // on.
                            getscore();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even after a JSONException, so a failed parse shows the already
                    // cleared, empty subject list.
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        },context,true);
    }

    public void getscore(){
        // Scores are keyed by both exam and student, sent in that order after the relation key.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetScore_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetScore_Arr[1],kaoshicodeinfor.getCodeALLID())
                .add(OkHttpConstparas.GetScore_Arr[2],stucode.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetScore, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String errcode, String errmsg, String cookie) {
                if(errcode.equals("0")){

                    try {
                        JSONObject jsonObject=new JSONObject(data);
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        // Score rows go into a temporary list; kmlist defines which subjects are
                        // shown, and templist only supplies values.
                        List<CodeInfor>templist=new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject mToal=jsonArray.getJSONObject(i);
                            CodeInfor infor=new CodeInfor();
                            infor.setCodeALLID(mToal.optString("ID"));
                            infor.setCodeAllName(mToal.optString("Name"));
                            infor.setCodeBS(mToal.optString("Vaule"));
                            templist.add(infor);
                        }
                        if(templist.size()>0){
                            // Matches subjects to score rows by ID. For example, subject "s1" with
                            // a score row {ID "s1", Vaule "88"} gets codeBS "88". A subject with
                            // no matching row keeps its codeBS, and a row with no matching subject
                            // is ignored. If two rows share an ID, the later one wins.
                            for(int j=0;j<kmlist.size();j++){
                                for(int k=0;k<templist.size();k++){
                                    if(kmlist.get(j).getCodeALLID().equals(templist.get(k).getCodeALLID())){
                                        kmlist.get(j).setCodeBS(templist.get(k).getCodeBS());
                                    }
                                }
                            }
                            recy.getAdapter().notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,false);
    }

    public void commit(){
        // A post needs a student, an exam and at least one subject; otherwise only a hint is
        // shown.
        if(stucode==null||kaoshicodeinfor==null||kmlist.size()==0){
            Toasty.info(context,"请你填写完整信息").show();
            return;
        }
        String saveinfor="";
        // Builds "id|name|score" for each subject and joins the parts with "*". For example,
        // subjects ("s1","Math","") and ("s2","English","88") give "s1|Math|0*s2|English|88". The
        // values are inserted as they are, without escaping.
        for(int i=0;i<kmlist.size();i++){
            if(kmlist.get(i).getCodeBS().equals("")){
                // An empty score is sent as "0" and is also written back into kmlist.
                kmlist.get(i).setCodeBS("0");
            }
            if(saveinfor.equals("")){
                saveinfor=kmlist.get(i).getCodeALLID()+"|"+kmlist.get(i).getCodeAllName()+"|"+kmlist.get(i).getCodeBS();
            }else {
                saveinfor=saveinfor+"*"+kmlist.get(i).getCodeALLID()+"|"+kmlist.get(i).getCodeAllName()+"|"+kmlist.get(i).getCodeBS();
            }
        }

        // The form carries the relation key, the exam ID, the student ID and the packed score
        // string, in the order of AddAchievement_Arr.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.AddAchievement_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddAchievement_Arr[1],kaoshicodeinfor.getCodeALLID())
                .add(OkHttpConstparas.AddAchievement_Arr[2],stucode.getCodeALLID())
                .add(OkHttpConstparas.AddAchievement_Arr[3],saveinfor)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddAchievement, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String errcode, String errmsg, String cookie) {
                // The server's message is shown in both cases. The form is not reset after
                // success, so the same scores can be posted again.
                if(errcode.equals("0")){
                    Toasty.success(context,errmsg).show();
                }else {
                    Toasty.error(context,errmsg).show();
                }
            }
        },context,true);

    }


}
