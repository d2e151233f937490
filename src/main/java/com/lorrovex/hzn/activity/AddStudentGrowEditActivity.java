/*
 * Builds and submits an entry form whose fields are fetched from the server for the code passed in
 * the intent. onCreate binds the list view, reads the code and student key, loads the current
 * user, sets up the list and then requests the field definitions. The reply is turned into
 * question items in the shared list, which the adapter shows in input mode. The submit callback
 * walks that list, stops at the first failing check with a toast, gathers values and local files,
 * compresses pictures if there are any, and then sends everything in one request. onActivityResult
 * writes picked files or a location into the item whose position equals the request code.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.QuestionAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.IDValueInfor;
import com.lorrovex.hzn.bean.LocalMapInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.QuestionView;
import com.lorrovex.hzn.yuanchen.BankCard;
import com.study.fileselectlibrary.bean.FileItem;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStudentGrowEditActivity extends BaseActivity
{
  private RecyclerView recy;
  /**
   * Filled by parlseToGroup, read by commitQuestion, and indexed by request code in
   * onActivityResult, so an item's position is also the number the user sees.
   */
  List<QuestionItemInfor> list=new ArrayList<>();
  CodeInfor codeInfor;
  UserInfor userInfor;
  Context context;
  /**
   * Student key from the intent extra "key"; it goes only into the submit request, as its third
   * value.
   */
  String stukey="";
  /**
   * Sent with every submit; getdata writes the same text as a literal, so changing unit does not
   * change the field request.
   */
  public static String lib="ZZXSK";
  public static String unit="XXDA";
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(com.lorrovex.hzn.R.layout.add_student_grow_edit);
    // Must run before initview, which uses recy.
    bindView(getWindow().getDecorView());
    // Must be present: initview reads its name for the title, and both requests use its custom
    // code.
    codeInfor=getIntent().getParcelableExtra("infor");
    stukey=getIntent().getStringExtra("key");
    userInfor=GetUser.getinstans().getuserinfor();
    context=this;
    // The adapter has to be set before getdata, because parlseToGroup calls
    // recy.getAdapter().notifyDataSetChanged().
    initview();
    getdata();
  }

  private void initview() {
    setGoneAdd(false,true,"提交");
    setback(new Onbacklistener() {
      @Override
      public void onback() {
        finish();
      }
    });
    setTitle("新增"+codeInfor.getCodeAllName());
    recy.setLayoutManager(new LinearLayoutManager(context));
    // The item callbacks are empty, so clicks, deletes, touches and long presses do nothing extra
    // in this screen.
    recy.setAdapter(new QuestionAdpter(list, context, this, new QuestionAdpter.ItemOnclick() {
      @Override
      public void itemResult(QuestionItemInfor infor) {
      }

      @Override
      public void itemDelete(QuestionItemInfor infor) {
      }

      @Override
      public void itemOnTouch(RecyclerView.ViewHolder holder, QuestionItemInfor infor) {
      }

      @Override
      public void itemOnlong(RecyclerView.ViewHolder holder, QuestionItemInfor infor) {
      }
    }));
    ((QuestionAdpter)recy.getAdapter()).setShowType(QuestionView.INPUT);
    setaddTextlistener(new OnaddTextlistener() {
      @Override
      public void onaddText() {
      commitQuestion();
      }
    });
  }
  private void getdata()
  {
    // The request's own loading view is off, so this dialog is the only one; the callback closes
    // it whatever the result id.
    showdialog("正在获取数据中...");
    NetworkRequest request = new NetworkRequest();
    // 请求码
    request.setAction(5);
    request.setUrl("Field");
    // 不显示加载对话框
    request.setShowLoading(false);
    // 请求所带的键
    request.setKeys(NetworkConstant.Field_a5);
    // Values go in the order of the Field_a5 keys: user key, unit code, then the code's custom
    // value.
    request.setValues(new String[]{userInfor.getRelKey(),"XXDA",codeInfor.getCodeCustom()});
    request.setCallBack(new NetworkRequest.NetworkCallback()
    {
      @Override
      public void onResult(int id, String result)
      {
      dismissDialog();
      // Only id 0 is parsed; any other id or a JSON error just closes the dialog and leaves the
      // form empty.
      if (id==0){
        try
        {
          JSONObject obj=new JSONObject(result);
          JSONObject jsonObject=obj.getJSONObject("data");
          JSONArray array=jsonObject.getJSONArray("fields");
          List<HealthFiedValue> healthfieldvaluelist=new Gson().fromJson(array.toString(), new TypeToken<List<HealthFiedValue>>(){}.getType());
          if (healthfieldvaluelist!=null){
            parlseToGroup(healthfieldvaluelist);
          }
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
      }
      }
    });
    Network.post(request, this.getLifecycle());
  }

  /**
   * Maps each server field to one question item by field type and flag, then refreshes the list
   * even when nothing was added.
   */
  private void parlseToGroup(List<HealthFiedValue> healthfieldvaluelist)
  {
    if (healthfieldvaluelist!=null&&healthfieldvaluelist.size()>0){
      for (int i=0;i<healthfieldvaluelist.size();i++){
        HealthFiedValue fiedValue=healthfieldvaluelist.get(i);
        QuestionItemInfor questionItemInfor=new QuestionItemInfor();
        // The key joins the table id and field id; for example "A" and "07" give "A07", which
        // later becomes the submit id or picture file prefix.
        questionItemInfor.setKey(fiedValue.getTableId()+fiedValue.getFieldId());
        // Every item starts as required ("1"); pictures are switched to "2" below, and
        // commitQuestion only enforces "1".
        questionItemInfor.setRequire("1");
        questionItemInfor.setNo((i+1)+"");
        questionItemInfor.setDesc(fiedValue.getFieldName());
        // Type C with flag IMAGE becomes picture item "11" (0 to 9 pictures), with SIGN becomes
        // "sign", and with any other flag becomes single choice "08"; C without a flag is text
        // "01", and D, T and DT become "03", "04" and "05".
        if (fiedValue.getFieldType().equals("C")&&!TextUtils.isEmpty(fiedValue.getFieldFlag())){
          if (fiedValue.getFieldFlag().equals("IMAGE")){//获取图片
            questionItemInfor.setRequire("2");
            questionItemInfor.setCount("0,9");
            questionItemInfor.setType("11");
          }else if(fiedValue.getFieldFlag().equals("SIGN")){//签名
            questionItemInfor.setType("sign");
          }else
          {//单选，选项来自字段枚举
            questionItemInfor.setType("08");
            List<QuestionItemInfor.OptionsBean> options=new ArrayList<>();
            // Each enum becomes an option numbered from 1, showing the code name and keyed by the
            // code id.
            for (int j=0;j<fiedValue.getFieldEnums().size();j++){
              QuestionItemInfor.OptionsBean inforchoice=new QuestionItemInfor.OptionsBean();
              inforchoice.setNo((j+1)+"");
              inforchoice.setDesc(fiedValue.getFieldEnums().get(j).getCodeAllName());
              inforchoice.setKey(fiedValue.getFieldEnums().get(j).getCodeALLID());
              inforchoice.setType("01");
              options.add(inforchoice);
            }
            questionItemInfor.setOptions(options);
          }
        }else if (fiedValue.getFieldType().equals("C")){//文字录入
          questionItemInfor.setType("01");
        }else if(fiedValue.getFieldType().equals("D"))
        {//日期
          questionItemInfor.setType("03");
        }
        else if (fiedValue.getFieldType().equals("T"))
        {//时间
          questionItemInfor.setType("04");
        }else if (fiedValue.getFieldType().equals("DT"))
        {//日期时间
          questionItemInfor.setType("05");
        }

        list.add(questionItemInfor);
      }
    }
    recy.getAdapter().notifyDataSetChanged();
  }

  /**
   * Checks and collects in one pass; any return before the dialog means nothing is sent.
   */
  private void commitQuestion()
  {
    List<IDValueInfor> commitlist=new ArrayList<>();
    List<CodeFile> filelist=new ArrayList<>();
    // Holds attachments sent as they are: file items and the signature; filelist holds pictures
    // that are compressed first.
    List<CodeFile> codeFileList=new ArrayList<>();
    CodeFile signFile=null;
    for (int i=0;i<list.size();i++)
    {
      QuestionItemInfor infor=list.get(i);
      IDValueInfor inforre=new IDValueInfor();
      // A signature is required; a URL answer means it is already on the server and is not resent,
      // while a local path becomes the "sign" file. Only the last signature item is kept, and
      // signatures never go into the value list.
      if (infor.getType().equals("sign"))//签名
      {
        if (TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer()))
        {
          Toasty.info(context, "请签名提交").show();
          return;
        }else
        {
          boolean src=RegexUtils.isURL(infor.getAnswer().getSubmitAnswer());
          if (!src)
          {
            signFile=new CodeFile();
            signFile.setFile_code("sign");
            signFile.setFile(new File(infor.getAnswer().getSubmitAnswer()));
          }
        }
      }

      if (infor.getRequire().equals("1"))
      {
        if (TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer()))
        {
          // The number shown is i+1, matching the 1-based number set in parlseToGroup.
          Toasty.info(context, "请填写必填项  第" + (i + 1) + "项未填").show();
          return;
        }
      }
      if (!TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer()))
      {
        // Format checks run only on non-empty text answers of type 01 or 02 with a rule; an
        // unknown rule passes.
        if (infor.getType().equals("01") || infor.getType().equals("02"))
        {
          if (!TextUtils.isEmpty(infor.getValidate()))
          {
                if (infor.getValidate().equals(QuestionView.VerPhone)){
                  if (RegexUtils.isMobileExact(infor.getAnswer().getSubmitAnswer())){

                  }else{
                    Toasty.info(AddStudentGrowEditActivity.this, "请输入正确的手机号").show();
                    return;
                  }
                }else if(infor.getValidate().equals(QuestionView.VerTel)){
                  if (RegexUtils.isTel(infor.getAnswer().getSubmitAnswer())){

                  }else{
                    Toasty.info(AddStudentGrowEditActivity.this, "请输入正确的电话").show();
                    return;
                  }
                }else if(infor.getValidate().equals(QuestionView.VerPersonCard)){
                  if (RegexUtils.isIDCard18(infor.getAnswer().getSubmitAnswer()))
                  {

                  }else{
                    Toasty.info(AddStudentGrowEditActivity.this, "请输入正确的身份证号码").show();
                    return;
                  }
                }else if(infor.getValidate().equals(QuestionView.VerEmali)){
                  if (RegexUtils.isEmail(infor.getAnswer().getSubmitAnswer()))
                  {

                  }else{
                    Toasty.info(AddStudentGrowEditActivity.this, "请输入正确的邮箱地址").show();
                    return;
                  }
                }else if(infor.getValidate().equals(QuestionView.VerBANKCard)){
                  boolean isBank=BankCard.checkBankCard(infor.getAnswer().getSubmitAnswer());
                  if (isBank)
                  {
                  }else{
                    Toasty.info(AddStudentGrowEditActivity.this, "请输入正确的银行卡号").show();
                    return;
                  }
                }
          }
        }
      }
      // Only these types become id/value pairs; picture, file and signature answers are sent as
      // files instead.
      if (infor.getType().equals("01") || infor.getType().equals("02") || infor.getType().equals("03") || infor.getType().equals("04") || infor.getType().equals("05")|| infor.getType().equals("08"))
      {
        inforre.setId(infor.getKey());
        inforre.setValue(infor.getAnswer().getSubmitAnswer());
        commitlist.add(inforre);
      }
      if (infor.getType().equals("11"))
      {
        if (TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer()))
        {
        }else
        {
          String commitstr = "";
          // Answers are comma-separated; each local path becomes a file coded key_position, e.g.
          // the second picture of "A07" is "A07_2", while URLs are skipped for upload.
          String[] imageite = infor.getAnswer().getSubmitAnswer().split(",");
          for (int j = 0; j < imageite.length; j++)
          {
            boolean src=RegexUtils.isURL(imageite[j]);
            if (!src)
            {
              CodeFile file=new CodeFile();
              file.setFile_code(infor.getKey()+"_"+(j+1));
              file.setFile(new File(imageite[j]));
              filelist.add(file);
            } else
            {
              if (commitstr.equals(""))
              {
                commitstr = imageite[j];
              } else
              {
                commitstr += ("," + imageite[j]);
              }
            }
          }
            // The answer keeps its local paths, so a retry after a failed check or a refused
            // submit uploads those pictures again.
        }
      }else if(infor.getType().equals("12"))
      {
        if (!TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer())){
          String commitstr = "";
          String[] imageite = infor.getAnswer().getSubmitAnswer().split(",");
          for (int j = 0; j < imageite.length; j++)
          {
            boolean src=RegexUtils.isURL(imageite[j]);
            if (!src)
            {
              CodeFile file=new CodeFile();
              file.setFile_code(infor.getKey()+"_"+(j+1));
              file.setFile(new File(imageite[j]));
              File filenew=new File(imageite[j]);
              String filename=filenew.getName();
              int index=filename.lastIndexOf(".");
              if (index>0){
                filename=filename.substring(index,filename.length());
                file.setFlag(filename.toLowerCase());
              }
              codeFileList.add(file);
            } else
            {
              if (commitstr.equals(""))
              {
                commitstr = imageite[j];
              } else
              {
                commitstr += ("," + imageite[j]);
              }
            }
          }
        }
      }
    }
    // Reached only when every item passed its checks.
    showdialog("正在提交中...");
    Log.i("hcc","file size=="+filelist.size());
    // Added before the branch so both paths below send the signature.
    if (signFile!=null)
    {
      codeFileList.add(signFile);
    }
    if (filelist.size()>0)
    {
      // Compressed pictures come first in the merged list, followed by file items and the
      // signature.
      DataUtil.lubanToYasuoQuestionlist(AddStudentGrowEditActivity.this, filelist, new DataUtil.ResultCallbckCodeFileList()
      {
        @Override
        public void result(List<CodeFile> result)
        {
          List<CodeFile> totallist=new ArrayList<>();
          totallist.addAll(result);
          totallist.addAll(codeFileList);
          commitdata(commitlist, totallist);
        }
      });
    }else
    {
      commitdata(commitlist,codeFileList);
    }
  }

  private void commitdata(List<IDValueInfor> commitlist, final List<CodeFile> codeFileList)
  {
    // Values are sent as a JSON array of the collected id/value pairs.
    String des = new Gson().toJson(commitlist);
    NetworkRequest request = new NetworkRequest();
    // 请求码
    request.setAction(2);
    request.setUrl("Data");
    // 不显示加载对话框
    request.setShowLoading(false);
    // 请求所带的键
    request.setKeys(NetworkConstant.Data_a2_put);
    // Values match the Data_a2_put keys in order, with the second one left empty.
    request.setValues(new String[]{userInfor.getRelKey(), "", stukey, unit, lib, codeInfor.getCodeCustom(), des});
    request.setCallBack(new NetworkRequest.NetworkCallback()
    {
      @Override
      public void onResult(int id, String result)
      {
        dismissDialog();
        // On success the caller gets RESULT_OK and the screen closes; otherwise the server message
        // is shown and the form stays filled for another try.
        if (id == 0)
        {
          Toasty.success(context, "提交成功").show();
          setResult(RESULT_OK);
          finish();
        } else
        {
          Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
        }
      }
    });
    Network.putQuestion(request, codeFileList, this.getLifecycle());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null)
    {
      if (requestCode>=0&&requestCode<list.size()){
        QuestionItemInfor inforitem=list.get(requestCode);
        // Picture results need no handling here.
        if (inforitem.getType().equals("11"))
        {
        }else if(inforitem.getType().equals("12"))
        {
          // Only the first picked file is appended to the comma-separated answer, e.g. "a.doc"
          // plus "b.pdf" gives "a.doc,b.pdf".
          ArrayList<FileItem> filelist=data.getParcelableArrayListExtra("file");
          if (filelist!=null&&filelist.size()>0)
          {
            String submitanswer = inforitem.getAnswer().getSubmitAnswer();
            if (TextUtils.isEmpty(submitanswer))
            {
              submitanswer=filelist.get(0).getPath();
            } else
            {
              submitanswer += ("," + filelist.get(0).getPath());
            }
            inforitem.getAnswer().setSubmitAnswer(submitanswer);
          }
        }else if (inforitem.getType().equals("14"))
        {
          LocalMapInfor localMapInfor = (LocalMapInfor) data.getSerializableExtra("infor");
          // A location is stored as "longitude,latitude,address" in both the submit and the return
          // answer.
          String locationDesc = localMapInfor.getLongitude() + "," + localMapInfor.getLatitude() + "," + localMapInfor.getAdress();
          inforitem.getAnswer().setSubmitAnswer(locationDesc);
          inforitem.getAnswer().setReturnAnswer(locationDesc);
        }
      }
      // Runs for any result with data, including out-of-range codes.
      recy.getAdapter().notifyDataSetChanged();
    }
  }
  private void bindView(View view)
  {
    recy = view.findViewById(com.lorrovex.hzn.R.id.recy);
  }
}
