/*
 * Lets the user add a course evaluation, or view one that was passed in. In add mode, getcode
 * fetches the scoring items and builds a form. Header pickers and the class-picker activity result
 * all write into one shared CommentListinfor, `infor`. The adapter also holds `infor`, so the
 * screen redraws from it. setFootcommit checks that every header field and score is filled, then
 * posts the record. In detail mode, getfenshu fetches the saved scores and shows them through the
 * same adapter. Nothing loads unless a user row exists in the local GreenDao store.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddCommentCourseAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.CommentListinfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddComentCourseActivity extends BaseActivity {

    private FunctionInfor func;
    /**
     * First row of the local user table. Its RelKey is sent as the first form value of every
     * request here.
     */
    private UserInfor userinfor;
    private RecyclerView recy;
    private LinearLayout nocontent;
    /**
     * True when no record was passed in. It picks getcode over getfenshu and is also handed to the
     * adapter.
     */
    private Boolean isAddInfor = true;
    /**
     * The evaluation record. In detail mode it is the intent extra. In add mode getcode replaces
     * it with a fresh object, which the pickers then fill.
     */
    private CommentListinfor infor;
    private  Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_course);
        context   = this;
        // A present "infor" extra means an existing evaluation is being shown rather than a new
        // one created.
        infor = getIntent().getParcelableExtra("infor");
        func = getIntent().getParcelableExtra("func");
        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        if(infor !=null){
            isAddInfor = false;
            setTitle("评价详情");
        }else{
            isAddInfor =  true;
            setTitle("新增评价");
        }
        // With no stored user, initview is never called, so the list views stay unbound and no
        // request is made.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userinfor  = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            initview();
        }
    }

    private void initview() {
        recy = findViewById(R.id.add_comment_course_recyview);
        nocontent = findViewById(R.id.nocotent);
        // Add mode loads the blank scoring items; detail mode loads the scores already given for
        // the record.
        if(isAddInfor){
            getcode();
        }else{
            getfenshu();
        }

    }
    /*获取已经打过的分*/
    public void getfenshu(){
        // Asks for the saved scores of the record whose key is JHXKEYA.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDetailByExecises_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetDetailByExecises_Arr[1],infor.getJHXKEYA())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDetailByExecises, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String Code, String Message, String data) {
                // The raw response string is parsed by hand here, reading "type" and "data",
                // instead of using the Code and data arguments as getcode does.
                JSONObject j1 = null;
                List<CodeInfor> list = new ArrayList<>();
                    try {

                        j1 = new JSONObject(str);
                            if(j1.optString("type").equals("0")){
                                JSONArray jsonArray = j1.getJSONArray("data");
                                for(int f = 0;f<jsonArray.length();f++){
                                    JSONObject js = jsonArray.getJSONObject(f);
                                    CodeInfor codeInfor = new CodeInfor();
                                    // Only entries with a non-empty A02003 become rows: A02003 is
                                    // the item id, A02003Text its name, and A02004 the score held
                                    // in CodeBS.
                                    if(js.optString("A02003")!=null && !js.optString("A02003").equals("")){
                                        codeInfor.setCodeALLID( js.optString("A02003") );
                                        codeInfor.setCodeAllName(js.optString("A02003Text"));
                                        codeInfor.setCodeBS(js.optString("A02004"));
                                        list.add(codeInfor);
                                    }else{
                                      if( js.optString("A02003").equals("")){
                                      }
                                    }
                                }
                                // An empty result leaves the visibility of the list and the empty
                                // view unchanged.
                                if(list.size()>0){
                                    recy.setVisibility(View.VISIBLE);
                                    nocontent.setVisibility(View.GONE);
                                    recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                    recy.setAdapter(new AddCommentCourseAdpter(context,list,isAddInfor,infor));
                                }
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

            }
        },context,true);
    }
    /*获取评分项*/
   public String PKGLCODE = "PKZB";
    public void getcode(){

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetCodeData_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetCodeData_Arr[1],PKGLCODE)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCodeData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String Code, String Message, String data) {
                // Only a "0" code is handled; any other code leaves the screen as it was.
                if(Code.equals("0")){
                    final List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>(){}.getType());
                    if(list.size()>0){
                        // A fresh record is created before the adapter is built, so the adapter
                        // and these callbacks share the same instance.
                        infor = new CommentListinfor();
                        recy.setVisibility(View.VISIBLE);
                        nocontent.setVisibility(View.GONE);
                        recy.setLayoutManager(new LinearLayoutManager(context));
                        recy.setAdapter(new AddCommentCourseAdpter(context,list,isAddInfor,infor));
                        ((AddCommentCourseAdpter)recy.getAdapter()).setonitemlistener(new AddCommentCourseAdpter.onitemlistener() {
                            @Override
                            public void setitemlistener(int position, CodeInfor codeInfor) {

                            }

                            @Override
                            public void setRblistener(RatingBar ratingBar, float x, boolean bol, int position, CodeInfor codeInfor) {

                            }

                            @Override
                            public void setHeadtime(final TextView te) {
                                ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                                    @Override
                                    public void setDateDialogListener(DatePicker datePicker, DialogInterface dialog, int type) {
                                        StringBuffer sb = new StringBuffer();
                                        // DatePicker months are zero-based, hence the +1. A month
                                        // index of 0 on day 7 is written as "-01-07", zero-padded
                                        // to two digits.
                                        sb.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                                                datePicker.getMonth() + 1,datePicker.getDayOfMonth()));
                                        infor.setA01004(sb.toString());
                                        // The tapped TextView is not set directly; the adapter
                                        // redraws the date from A01004.
                                        recy.getAdapter().notifyDataSetChanged();
                                    }
                                },"选择时间","确定","取消");
                            }
                            @Override
                            public void setHeadTealistener(final TextView te) {
                                TypeBottom.getInstance().typetea(context, getSupportFragmentManager(), new TypeBottom.getTeaInfor() {
                                    @Override
                                    public void getTeaInfor(int position, TeaInfor teaInfor) {
                                        // Keeps the teacher's display name in A01005Text and its
                                        // key in A01005.
                                        te.setText(teaInfor.getA01003());
                                        infor.setA01005Text(teaInfor.getA01003());
                                        infor.setA01005(teaInfor.getJHXKEYA());
                                    }
                                });
                            }
                            @Override
                            public void setHeadKMlistener(final TextView te) {
                                    // The "2" argument selects which code list the bottom sheet
                                    // offers; the chosen id goes to A01002 and its name to
                                    // A01002Text.
                                    TypeBottom.getInstance().typeKMOrclassview(context, getSupportFragmentManager(), "2", new TypeBottom.getcodeInfor() {
                                        @Override
                                        public void getcodeinfor(CodeInfor codeInfor, int position) {
                                            te.setText(codeInfor.getCodeAllName());
                                            infor.setA01002(codeInfor.getCodeALLID());
                                            infor.setA01002Text(codeInfor.getCodeAllName());
                                        }
                                    });
                            }
                            @Override
                            public void setHeadClass(final TextView te) {
                                Intent intent = new Intent(context,DialogOrgNoModuleActivity.class);
                                intent.putExtra("ischeck",false);
                                intent.putExtra("type","1");
                                // Request code 666 links this launch to onActivityResult, which
                                // stores the chosen class in A01001.
                                startActivityForResult(intent,666);
                            }

                            @Override
                            public void setFootcommit() {
                                /*判断表格是否全打完*/
                                 Boolean ispan = true;
                                 // A01001 to A01004 and the comment text must all be non-empty;
                                 // A01005 is not checked here.
                                 if(infor.getA01001().equals("") || infor.getA01002().equals("") || infor.getA01003().equals("") ||
                                         infor.getA01004().equals("") ||  infor.getContent().equals("") ){
                                     ispan = false;
                                     Toasty.info(context,"你的内容没有填写完",100,false).show();

                                 }else{
                                     String strPk = "";
                                     for(int i=0;i<list.size();i++){
                                         // An empty CodeBS, or one still equal to "PKZB", counts
                                         // as unscored. The loop stops at the first such item so
                                         // only one toast shows.
                                         if(list.get(i).getCodeBS().equals("") || list.get(i).getCodeBS().equals("PKZB")){
                                                ispan = false;
                                             Toasty.info(context,"你的分没有打完",100,false).show();
                                             break;
                                         }else{
                                          // Builds "id|score" pairs joined by "*". For example,
                                          // items (a, 3) and (b, 5) give "a|3*b|5".
                                          if(strPk.equals("")){
                                              strPk = list.get(i).getCodeALLID()+"|"+list.get(i).getCodeBS();
                                          }else{
                                              strPk = strPk+"*"+list.get(i).getCodeALLID()+"|"+list.get(i).getCodeBS();
                                           }
                                         }
                                     }
                                     if(ispan) {
                                         /*判断内容完全是*/
                                         FormBody formBody = new FormBody.Builder()
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[0], userinfor.getRelKey())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[1], infor.getA01002())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[2], infor.getA01003())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[3], infor.getA01001())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[4], infor.getA01004())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[5], infor.getA01005())
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[6], strPk)
                                                 .add(OkHttpConstparas.InsertExecisesCourse_Arr[7], infor.getContent())
                                                 .build();
                                         OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.InsertExecisesCourse, formBody, new OkHttpNetWork.ReturnStr() {
                                             @Override
                                             public void setStr(String str, String Code, String Message, String data) {
                                                  // Result code 666 tells the caller a record was
                                                  // added. A non-zero code leaves the user on the form
                                                  // with no message.
                                                  if(Code.equals("0")){
                                                      Toasty.success(context,"提交成功").show();
                                                      setResult(666);
                                                      finish();
                                                  }
                                             }
                                         }, context, true);
                                     }
                                 }
                            }
                        });
                    }

                }
            }
        },context,true);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      // Both the request code and the result code must be 666, and the chosen item arrives as a
      // CodeInfor under "infor".
      if(requestCode == 666 && resultCode ==666){
          if(data!=null){
              CodeInfor ii = data.getParcelableExtra("infor");

                infor.setA01001(ii.getCodeALLID());
                infor.setA01001Text(ii.getCodeAllName());
                recy.getAdapter().notifyDataSetChanged();
          }
      }
    }
}
