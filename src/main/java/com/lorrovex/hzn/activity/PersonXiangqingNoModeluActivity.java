/*
 * Shows one person's record as an editable list of fields and lets the user change single fields
 * or the person's picture through form posts. onCreate reads the userinfor and listinfor extras,
 * gives the adapter the list and listhead instances, and calls getpersonXiangqing to fill them
 * from the server reply. Every field tap on the adapter leads to modify. modify picks a code
 * picker, a date dialog or a text editor, and startmodify then posts the chosen value and updates
 * the FieldInfor in place. uploadpic compresses a chosen image, posts it as Base64 and swaps the
 * adapter's picture key on success. All requests name the record by userInfor's relKey and the
 * value of the first listinfor entry.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.DatePicker;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PersonXiangAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonXiangqingNoModeluActivity extends BaseActivity {
    private Context context;

    private RecyclerView revy;
    private List<FieldInfor> list,listhead;
    private UserInfor userInfor;

    /**
     * The value of the first entry is the record id used in every request and as the picture file
     * name.
     */
    private List<FieldInfor> listinfor;
    String uri="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // Either extra may be absent. Only the detail fetch below checks for that; the edit and
        // upload paths read both without a check.
        userInfor=getIntent().getParcelableExtra("userinfor");
        listinfor=getIntent().getParcelableArrayListExtra("listinfor");
        setContentView(R.layout.person_xiangqing);
        initview();
        sethead();
        // Both lists are created before the adapter is built. The same instances are passed to it
        // and later filled before notifyDataSetChanged is called.
        list=new ArrayList<>();
        listhead=new ArrayList<>();
        revy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        revy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // The picture key is built only when listinfor has at least one entry; otherwise it stays
        // empty.
        if(listinfor!=null&&listinfor.size()>0){
            uri="https://image.example/DataImages/"+listinfor.get(0).getfieldValue()+ ".jpg";//人员图片
        }
        revy.setAdapter(new PersonXiangAdapter(list,listhead,context));
        ((PersonXiangAdapter)revy.getAdapter()).setItemListener(new PersonXiangAdapter.PersonXiangItemListener() {
            @Override
            public void itemListener(int pos, FieldInfor infor) {
                modify(infor);
            }

            @Override
            public void headT1listener(int pos, FieldInfor infor) {
                modify(infor);
            }

            @Override
            public void headImageListener() {
                // Several images may come back, but only the first path is uploaded. The lambda
                // returns Unit.INSTANCE because the callback is a Kotlin function type.
                ImageCameraHelper.openSelectImageJava(PersonXiangqingNoModeluActivity.this, list -> {
                    if (!list.isEmpty()){
                        uploadpic(ImageCameraHelper.INSTANCE.getPathByLocalMedia(list.get(0)));
                    }
                    return Unit.INSTANCE;
                });
            }

            // The remaining head actions do nothing in this screen.
            @Override
            public void headGuaShi() {

            }

            @Override
            public void headPiPei() {

            }

            @Override
            public void headMoveClass() {

            }

            @Override
            public void headZhuXiao() {

            }

            @Override
            public void headJieGua() {

            }
        });
        ((PersonXiangAdapter)revy.getAdapter()).setKey(uri);
        // The fetch needs the relKey and the first listinfor value, so it runs only when both
        // extras are present and listinfor is not empty.
        if(userInfor!=null&&listinfor!=null&&listinfor.size()>0){
            getpersonXiangqing();
        }

    }
    //设置标头
    private void sethead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("详情");
        setGoneAdd(false,false,"");
    }

    private void initview() {
        revy=findViewById(R.id.person_xiangqing_recy);

    }
    //获取个人详情
    public  void getpersonXiangqing(){
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByRelKey_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetDataByRelKey_Arr[1],listinfor.get(0).getfieldValue()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByRelKey, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String statecode, String message, String data) {
                Log.i("hcc","getdata==="+   result );
                // Only state code "0" is handled; any other code leaves the lists empty with no
                // message. A JSON error is only printed.
                if(statecode.equals("0")){
                    try {
                        JSONArray array=new JSONArray(data);
                        List<List<FieldInfor>>listlist=new ArrayList<>();
                        // Each element of the reply array holds a "data" array, and each such
                        // array becomes one list of FieldInfor.
                        for (int i = 0; i <array.length() ; i++) {
                            JSONObject jsonObject=array.getJSONObject(i);
                            JSONArray array1 = jsonObject.getJSONArray("data");
                            List<FieldInfor> myList = new Gson().fromJson(array1.toString(), new TypeToken<List<FieldInfor>>(){}.getType());

                            listlist.add(myList);
                        }
                        // The reply is accepted only as a single group with more than seven
                        // fields. The first seven are skipped, indices 7 to 9 go to the header and
                        // the rest go to the body. For example, 12 fields give header entries 7, 8
                        // and 9, body entries 10 and 11, and drop entries 0 to 6.
                        if(listlist.size()==1&&listlist.get(0).size()>7){
                            for (int i = 7; i < listlist.get(0).size(); i++) {
                                if(i==7||i==8||i==9){//头部
                                    listhead.add(listlist.get(0).get(i));
                                }
                                else {
                                    list.add(listlist.get(0).get(i));
                                }

                            }
                          revy.getAdapter().notifyDataSetChanged();
                        }else {
                            Toasty.error(context,"获取信息有误,请联系管理员检查").show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        },context,true);
    }
    //上传图片
    public void uploadpic(String path){
        // The progress dialog opened here is closed by the reply callback and by each catch block
        // below.
        showdialog("正在上传数据");
        try {
            File file=new File(path);
            // The image is compressed before reading, so the Base64 payload comes from the smaller
            // file.
            File compressedFile = CompressHelper.getDefault(context).compressToFile(file);
            try {
                FileInputStream fis = new FileInputStream(compressedFile);
                // The buffer is sized from the compressed file's length cast to int and filled by
                // a single read call.
                byte[] buffer = new byte[(int) compressedFile.length()];
                fis.read(buffer);
                fis.close();
                String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                // The remote name is the record id plus ".jpg", the same name used to build the
                // picture key in onCreate.
                FormBody body = new FormBody.Builder()
                        .add(OkHttpConstparas.UploadFile_Arr[0], listinfor.get(0).getfieldValue() + ".jpg")
                        .add(OkHttpConstparas.UploadFile_Arr[1], "DataImages")
                        .add(OkHttpConstparas.UploadFile_Arr[2], base64)//file
                        .add(OkHttpConstparas.UploadFile_Arr[3], "2")//类型
                        .add(OkHttpConstparas.UploadFile_Arr[4], userInfor.getRelKey())
                        .build();
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFile, body, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String result, String statecode, String message, String data) {
                        dismissDialog();
                        if (statecode.equals("0")) {
                            ((PersonXiangAdapter) revy.getAdapter()).setKey(path);//头像刷新
                            revy.getAdapter().notifyDataSetChanged();
                            Toasty.success(context, "头像上传成功,").show();
                            Intent intent=new Intent();
                            intent.setAction("PicBroadcastReceiver");
                            sendBroadcast(intent);
                        }
                    }
                }, context, true);
            } catch (FileNotFoundException e) {
                dismissDialog();
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
                dismissDialog();
            }

        }catch (Exception e){
            Log.i("my","ex=="+e.toString());
            dismissDialog();
        }

    }
    //选择输入内容
    public void modify(FieldInfor minfor) {
        // A non-empty fieldFlag is checked first, so a coded field uses the code picker even if
        // its type is "D". Then type "D" gets a date dialog, and any other field gets a text
        // editor.
        if(minfor.getfieldFlag()!=null&&
                !minfor.getfieldFlag().equals("")){



                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(),
                        minfor.getfieldFlag(), new TypeBottom.getcodeInfor() {
                            @Override
                            public void getcodeinfor(CodeInfor infor,int pos) {
                                // The code ID is what gets posted, while the code's display name
                                // is what is stored locally after success.
                                startmodify(minfor,infor.getCodeALLID().toString(),true,infor.getCodeAllName());
                            }
                        });
        }else if(minfor.getfieldType().equals("D")){
            ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                @Override
                public void setDateDialogListener(DatePicker datePicker, DialogInterface dialogInterface, int minte) {
                    // DatePicker months start at zero, so one is added. A month index of 0 with
                    // day 5 gives "-01-05" after the four-digit year.
                    StringBuffer date = new StringBuffer().append(String.format("%d-%02d-%02d", datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth()));
                    startmodify(minfor,date.toString(),false,"");
                }
            },"选择时间","确定选择","取消");


        }else {
            // A fieldLength over 50 opens the longer editor variant. A null length takes the short
            // editor.
            if(minfor.getfieldLength()!=null&&Integer.parseInt(minfor.getfieldLength())>50){
                MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context,"", "修改"+minfor.getfieldName(),
                        minfor.getfieldValue(), "确定修改", "取消", new MyAlertDialog.RecallEdit() {
                            @Override
                            public void recall(Boolean istrue, String string) {
                                if (istrue) {
                                    startmodify(minfor,string.toString(),false,"");
                                }
                            }
                        });
            }else {
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context,"", "修改"+minfor.getfieldName(),
                        minfor.getfieldValue(), "确定修改", "取消", new MyAlertDialog.RecallEdit() {
                            @Override
                            public void recall(Boolean istrue, String string) {
                                if (istrue) {
                                    startmodify(minfor,string.toString(),false,"");
                                }
                            }
                        });
            }

        }
    }
    //开始修改数据
    public void startmodify(FieldInfor minfor,String value,boolean iscodedata,String name){
        showdialog("正在修改数据");
        // The body carries the relKey, the record id, the field id and the new value, in that
        // order of parameter names.
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.EditUserData_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.EditUserData_Arr[1],listinfor.get(0).getfieldValue())
                .add(OkHttpConstparas.EditUserData_Arr[2],minfor.getfieldId())
                .add(OkHttpConstparas.EditUserData_Arr[3], value).build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditUserData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String statecode, String message, String data) {
                dismissDialog();
                if(statecode.equals("0")){
                    Toasty.success(context,"修改成功").show();
                    // For code fields the server gets the ID but the row shows the name. For other
                    // fields the posted value is also the value shown.
                    if(iscodedata)
                        minfor.setfieldValue(name);
                    else
                        minfor.setfieldValue(value);
                    // Only the edited FieldInfor object is changed, so a full adapter refresh is
                    // enough to show it without fetching the record again.
                    revy.getAdapter().notifyDataSetChanged();

                }
            }
        },context,true);
    }
}
