/*
 * Builds and publishes a homework item: a title, a deadline, two "1"/"0" flags from checkboxes,
 * rich-text HTML from MyRichView, and a JSON list of chosen organisation items. Tapping the
 * push-user view runs fenxiData, which checks the fields, wraps the HTML and opens
 * ChoiceOrgUtisActivity for request 101. onActivityResult then stores the chosen items and, after
 * a confirmation dialog, uploadNewISPic uploads local images, swaps their paths in the HTML for
 * the returned URLs, and pushdata posts everything. Attached files take a separate path:
 * AllFileActivity, then uploadNewFile, which inserts a link into the editor. The fields htmlstr,
 * title_str, complete_time and orgs are shared across these steps, so fenxiData must run before
 * any upload or post.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.RichInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.views.MyRichView;
import com.luck.picture.lib.entity.LocalMedia;
import com.study.fileselectlibrary.AllFileActivity;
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

public class  AddTaskActivity extends BaseActivity{

    private TextView addtaskCommit;
    private TextView addtaskCompletetime;
    private CheckBox addtaskPic;
    private TextView addtaskPushuser;
    MyRichView addtaskRichview;
    private EditText addtaskTitle;
    private CheckBox addtaskVoice;

    /**
     * Default text shown in the title box; fenxiData overwrites this field with whatever the box
     * holds before anything is sent.
     */
    String title_str="作业";
    /**
     * Deadline as date plus HH:mm:ss time; onCreate seeds it and the date and time dialogs in
     * onClick replace it.
     */
    String complete_time="";
    /**
     * Either "1" or "0", set by the picture checkbox listener and sent unchanged by pushdata;
     * isvoice works the same way with the voice checkbox.
     */
    String isimage="0";
    String isvoice="0";
    /**
     * JSON array of the chosen organisation items, filled in onActivityResult for request 101 and
     * empty until then.
     */
    String orgs="";
    /**
     * Editor HTML captured by fenxiData; uploadNewPic rewrites local image paths inside it before
     * pushdata sends it.
     */
    String htmlstr="";
    Context context;
    UserInfor userInfor;
    private View mAddtaskCommit;
    private View mAddtaskCompletetime;
    private View mAddtaskPushuser;
    /**
     * Module passed in by the caller under the "func" extra; its module key goes both to the
     * organisation chooser and to the publish request.
     */
    FunctionInfor func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_task_layout);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        func=getIntent().getParcelableExtra("func");
        context=this;

        setTitle("新增作业");


        // Default deadline is the DataUtil.getDate3 date with a fixed 22:00:00 time appended, the
        // same shape that onClick builds from the dialogs.
        complete_time = DataUtil.getDate3()+" 22:00:00";

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setGoneAdd(false,false,"");

        // Toolbar actions from the rich editor: the picture type inserts images, LINK attaches an
        // uploaded file, and LINK2 asks for a hand-typed hyperlink.
        addtaskRichview.setStyleOnclik(new MyRichView.StyleOnclik() {
            @Override
            public void result(RichInfor infor) {
                if(infor.getType().equals(MyRichView.TUPIAN)){

                  // Camera and storage permissions are requested first; the image picker opens
                  // only inside the granted callback.
                  PermissionHelper.request(AddTaskActivity.this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () ->
                    {
                        ImageCameraHelper
                            .INSTANCE
                            .openSelectImageJava(AddTaskActivity.this, (list) -> {
                                if (list != null && !list.isEmpty()) {
                                    for (LocalMedia media : list) {
                                        String path = media.getAvailablePath();
                                        addtaskRichview.setImageUri(path);
                                    }
                                }
                                return null;
                            }, 9);
                    });

                }
                else if(infor.getType().equals(MyRichView.LINK)){
                    choiceFile();
                }else if(infor.getType().equals(MyRichView.LINK2)){
                    // Two chained dialogs: the first asks for the link text, and only a non-empty
                    // answer opens the second one for the address.
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "超链接名称", "", "确定并输入地址", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean choice, String result) {
                            if(choice){
                                if(TextUtils.isEmpty(result)){
                                    Toasty.info(context,"超链接名称不能为空").show();
                                }else{
                                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "超链接地址", "http://", "确定", "取消", new MyAlertDialog.RecallEdit() {
                                        @Override
                                        public void recall(Boolean choice, String result_2) {
                                            if(choice){
                                                if(TextUtils.isEmpty(result_2)){
                                                    Toasty.info(context,"超链接地址不能为空").show();
                                                }else{
                                                    if(result_2.indexOf("http://")==-1&&result_2.indexOf("https://")==-1){
                                                        Toasty.info(context,"超链接地址未包含 http://或 https:// ").show();
                                                    }
                                                    else{
                                                        // result, the label from the first dialog, is still
                                                        // in scope here, so setLink gets both the address
                                                        // and its label.
                                                        addtaskRichview.setLink(result_2,result);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });

                }
            }
        });

        // The two checkboxes only set string flags; nothing else reacts to them until pushdata
        // reads the flags.
        addtaskPic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isimage="1";
                }else{
                    isimage="0";
                }
            }
        });

        addtaskVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isvoice="1";
                }else{
                    isvoice="0";
                }
            }
        });

        // Shows the defaults in the views so the user can see and edit them before publishing.
        addtaskTitle.setText(title_str);
        addtaskCompletetime.setText(complete_time);

    }

    /**
     * Opens the file picker limited to one file; the choice comes back to onActivityResult under
     * MyRichView.FileReSult.
     */
    public void  choiceFile(){

        Log.i("hcc","选择文件");

        Intent intent = new Intent(this, AllFileActivity.class);
        intent.putExtra("max",1);
        startActivityForResult(intent, MyRichView.FileReSult);

    }



    private void  onClick(View v){
        int id = v.getId();
        if (id == R.id.addtask_completetime) {
            // Date first, then time: the time dialog opens from inside the date callback, so both
            // values are available together when the second one returns.
            ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                @Override
                public void gettime(String time) {

                    ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time2) {
                            // A picked time of 08:30 gives complete_time ending in " 08:30:00",
                            // matching the seconds format of the default.
                            complete_time=time+" "+time2+":00";
                            addtaskCompletetime.setText(complete_time);
                        }
                    },"选择时间","确定","取消");
                }
            },"选择日期","确定","取消");
        } else if (id == R.id.addtask_pushuser) {
            // Publishing starts from the push-user view: validation first, then the organisation
            // choice.
            fenxiData();
        }
    }

    /**
     * Reads title and editor HTML into fields and stops with a toast on the first empty value,
     * checking title, then deadline, then content. Otherwise it wraps the HTML and opens the
     * single-choice organisation picker; nothing is sent here, as the chooser's result drives the
     * rest.
     */
    private void fenxiData() {
        title_str=addtaskTitle.getText().toString();
        htmlstr=addtaskRichview.getHtml();

        if(TextUtils.isEmpty(title_str)){
            Toasty.info(context,"标题不能为空").show();
            return;
        }

        if(TextUtils.isEmpty(complete_time)){
            Toasty.info(context,"请选择完成时间").show();
            return;
        }

        if(TextUtils.isEmpty(htmlstr)){
            Toasty.info(context,"内容不能为空").show();
            return;
        }

        // Wrapping happens before image upload, so the local paths replaced later sit inside this
        // full document.
        htmlstr="<html><head></head><body >"+htmlstr+"</body></html>";

        Intent it = new Intent(context, ChoiceOrgUtisActivity.class);
        it.putExtra("orgtype", "S");
        it.putExtra("check_type", "oc");
        it.putExtra("check_count", "one");
        it.putExtra("model",func.getModuleKey());
        // 101 is the request code matched in onActivityResult.
        startActivityForResult(it,101);

    }

    /**
     * Uses the editor's list of local image paths: if any exist they are uploaded first, otherwise
     * the homework is posted straight away.
     */
    private void uploadNewISPic() {
        List<String> path_list=addtaskRichview.getpath();

        if(path_list.size()>0){
            List<File> files =new ArrayList<>();
            for(int i=0;i<path_list.size();i++) {
                File file = new File(path_list.get(i));;
                Log.i("hcc","path_list=="+path_list.get(i));
                files.add(file);
            }

            uploadNewPic(path_list,files);

        }
        else{
           pushdata();
        }
    }

    /**
     * Uploads all images in one request under "NoticeImages". The reply's data.data array must
     * hold one URL per file in the same order, because local path i is replaced by URL i. With two
     * paths and two URLs both are swapped in htmlstr and pushdata runs; a count mismatch, a bad
     * JSON reply or a non-zero code shows a failure toast and nothing is posted.
     */
    private void uploadNewPic(final List<String> path, List<File> fils) {
        showdialog("正在上传");

        NetworkRequest request =new NetworkRequest();
        request.setAction(0);
        request.setUrl("File");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.File_a0);
        request.setValues(new String[]{"NoticeImages"});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int successcode, String message) {
                dismissDialog();
                if(successcode==0){
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        JSONObject data_1 = jsonObject.getJSONObject("data");
                        JSONArray array = data_1.getJSONArray("data");
                        List<String> netpath = new Gson().fromJson(array.toString(), new TypeToken<List<String>>() {
                        }.getType());

                        Log.i("hcc","netpath  path=="+netpath.size()+"  "+path.size());

                        if (path.size() == netpath.size()) {
                            for(int i=0;i<path.size();i++){
                                // String.replace changes every occurrence of the path, so an image
                                // inserted twice gets its URL in both places.
                                htmlstr = htmlstr.replace(path.get(i), netpath.get(i));
                            }
                            pushdata();

                        } else {
                            Toasty.info(context,"上传失败").show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toasty.info(context,"上传失败").show();
                    }

                }else{
                    Toasty.info(context,"上传失败").show();
                }

            }
        });

        Network.file(request,fils,getLifecycle());
    }

    /**
     * Sends the homework; the values array must follow the key order of
     * NetworkConstant.HomeWork_arr_a0. On code 0 the activity returns RESULT_OK and closes;
     * otherwise the server message is shown and the screen stays open for another try.
     */
    private void pushdata() {
        showdialog("正在发布中...");

        NetworkRequest request =new NetworkRequest();
        request.setAction(0);
        request.setUrl("HomeWork");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.HomeWork_arr_a0);
        request.setValues(new String[]{userInfor.getRelKey(),title_str,htmlstr,isimage,isvoice,complete_time,orgs,func.getModuleKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int successcode, String message) {
                Log.i("hcc","发布作业==="+message);
                dismissDialog();
                if(successcode == 0){
                    Toasty.success(context, DataUtil.getJSsonMessage(message)).show();
                    setResult(RESULT_OK);
                    finish();
                }else{
                    Toasty.info(context,DataUtil.getJSsonMessage(message)).show();
                }
            }
        });

        Network.post(request,getLifecycle());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first returned file is used, matching the max of 1 set in choiceFile.
        if (requestCode == MyRichView.FileReSult) {
            if (data != null) {
                List<FileItem> fileItems = data.getParcelableArrayListExtra("file");
                Log.i("hcc","fileItems==="+fileItems.size());
                if(fileItems!=null&&fileItems.size()>0){
                    Log.i("hcc","fileItems 22==="+fileItems.get(0).getPath()+"  "+fileItems.get(0).getName());
                    List<File> files =new ArrayList<>();
                    files.add(new File(fileItems.get(0).getPath()));
                    uploadNewFile(files);
                }

            }
        }else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                List<CodeInfor> infors = data.getParcelableArrayListExtra("infor");

                if (infors != null && infors.size() > 0) {

                    for (int i=0;i<infors.size();i++){
                        // Children are cleared before serialising, so orgs holds only the selected
                        // items rather than their nested trees.
                        infors.get(i).setChildren(null);
                    }

                    orgs = new Gson().toJson(infors);
                    // The label shows how many items were chosen.
                    addtaskPushuser.setText("已选择" + infors.size() + "项");

                    // Publishing needs one more confirmation; cancelling keeps orgs and the label,
                    // and picking again simply overwrites both.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否发布作业", "发布", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean choice) {
                            if(choice){
                                uploadNewISPic();
                            }
                        }
                    });



                }

            }
        }
    }

    /**
     * Uploads one attached file under "NoticeFiles" with action 1. On success it inserts a link
     * whose address is the first returned URL and whose label is the local file name; a JSON error
     * is only printed, and a non-zero code shows the server's message.
     */
    private void uploadNewFile( List<File> fils) {

        showdialog("正在上传");

        NetworkRequest request =new NetworkRequest();
        request.setAction(1);
        request.setUrl("File");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.File_a1);
        request.setValues(new String[]{"NoticeFiles"});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int successcode, String message) {
                dismissDialog();
                if(successcode == 0){
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        JSONObject data_1 = jsonObject.getJSONObject("data");
                        JSONArray array = data_1.getJSONArray("data");
                        List<String> netpath = new Gson().fromJson(array.toString(), new TypeToken<List<String>>() {
                        }.getType());

                        if (netpath != null && netpath.size() > 0) {
                            Log.i("hcc", "文件  =" + netpath.get(0)+"  name=="+fils.get(0).getName()) ;
                            addtaskRichview.setLink(netpath.get(0),fils.get(0).getName());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toasty.info(context,DataUtil.getJSsonMessage(message)).show();
                }
            }
        });
        Network.file(request,fils,getLifecycle());


    }

    /**
     * Looks up the views; the three clickable ones are fetched again as plain Views and routed to
     * onClick.
     */
    private void bindView(View Root) {
        addtaskTitle = (EditText) Root.findViewById(R.id.addtask_title);
        addtaskCompletetime = (TextView) Root.findViewById(R.id.addtask_completetime);
        addtaskRichview = (MyRichView) Root.findViewById(R.id.addtask_richview);
        addtaskPic = (CheckBox) Root.findViewById(R.id.addtask_pic);
        addtaskVoice = (CheckBox) Root.findViewById(R.id.addtask_voice);
        addtaskPushuser = (TextView) Root.findViewById(R.id.addtask_pushuser);
        addtaskCommit = (TextView) Root.findViewById(R.id.addtask_commit);

        mAddtaskCompletetime = Root.findViewById(R.id.addtask_completetime);
        mAddtaskPushuser = Root.findViewById(R.id.addtask_pushuser);
        mAddtaskCommit = Root.findViewById(R.id.addtask_commit);

        mAddtaskCompletetime.setOnClickListener(v->onClick(v));
        mAddtaskPushuser.setOnClickListener(v->onClick(v));
        mAddtaskCommit.setOnClickListener(v->onClick(v));
    }
}
