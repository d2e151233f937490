/*
 * Shows one goods transfer record as a list whose first item is a GoodsHeadInfor header and whose
 * other items are AddFieldInfor rows. The user can dispatch the goods (type "add"), sign for them
 * (type "get"), or view them (type "look"). onCreate reads the intent extras, initview wires the
 * commit button and the row callbacks, and getfild fills the shared list either from the passed
 * FieldInfor records or from a GetAddField request. Row taps open a code picker, a date dialog, a
 * text prompt or an employee sheet filled by getperson and typetea, and camera or gallery results
 * store a picture path on the header. On commit, pushgood or getgood validates, a worker thread
 * Base64-encodes the picture, and AddTransfer or ReviveTransfer is posted; a code of "0" ends the
 * activity with RESULT_OK.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.GoodsXiangqingAdpter;
import com.lorrovex.hzn.adapter.TypeTeaAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.GoodsHeadInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import network.ServerAddress;

public class GoodsXiangqing extends BaseActivity{
    private RecyclerView recy;
    private TextView commit;
    /**
     * Backing list of the adapter made in initview: index 0 holds headinfor and the rest hold
     * AddFieldInfor rows. getfild clears and refills this same instance, so the adapter sees the
     * change after notifyDataSetChanged.
     */
    private List<Object> list = new ArrayList<>();
    private Context context;
    /**
     * Mode from the intent: "add", "get" or "look". It picks the button label, the source getfild
     * uses, and whether a new photo goes to the dispatch or the receive picture.
     */
    private String type = "";
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * Status string from the intent, compared with "00", "01" and "02"; it also becomes the
     * header's type.
     */
    private String isget = "";
    private GoodsHeadInfor headinfor = new GoodsHeadInfor();
    /**
     * Replaced by the intent extra in onCreate; the value of its first entry serves as the record
     * key for image URLs and ReviveTransfer.
     */
    private List<FieldInfor> goodinfor = new ArrayList<>();
    /**
     * Output file of the latest camera capture, returned by DataUtil.takePicture and read when
     * request 111 comes back.
     */
    File file;
    BottomDialog bottomDialog;
    /**
     * The commit button dispatches by mode; in "look" mode a click does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.goods_xiangqing_text){
                if (type.equals("add")){
                    pushgood();
                }else if (type.equals("get")){
                    getgood();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_xiangqing);
        // type and isget are later compared with equals, so the launching intent has to supply
        // both.
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        type = getIntent().getStringExtra("type");
        goodinfor = getIntent().getParcelableArrayListExtra("goodinfor");
        isget = getIntent().getStringExtra("isget");
        context = this;
        headinfor.setType(isget);
        // setmyhead runs before initview, so initview's setTitle call replaces the title set here.
        setmyhead();
        initview();
    }


    private void setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Overwritten by the setTitle call in initview, which runs right after.
        setTitle("新增");
        setGoneAdd(false,false,"");
    }

    private void initview(){
        recy = findViewById(R.id.goods_xiangqing_recy);
        commit = findViewById(R.id.goods_xiangqing_text);
        // The listener attached here is removed below for the finished states, leaving the button
        // as a status label.
        commit.setVisibility(View.VISIBLE);
        commit.setOnClickListener(onClickListener);
        setTitle("详情");
        // "add" labels a dispatch button. "look" turns grey and, for status "01" or "02", becomes
        // a red or blue status label with no listener. "get" becomes a blue signed label for "02"
        // and a sign button otherwise.
        if (type.equals("add")){
            commit.setText("确定发货");
        }else if (type.equals("look")){
            commit.setBackgroundResource(R.drawable.huise_huise_biankuang);
            if (isget.equals("01")){
                commit.setText("待签收");
                commit.setTextColor(getResources().getColor(R.color.red_feng));
                commit.setOnClickListener(null);
            }else if (isget.equals("02")){
                commit.setText("已签收");
                commit.setTextColor(getResources().getColor(R.color.bulue));
                commit.setOnClickListener(null);
            }
        }else if (type.equals("get")){
            if (isget.equals("02")){
                commit.setBackgroundResource(R.drawable.huise_huise_biankuang);
                commit.setText("已签收");
                commit.setTextColor(getResources().getColor(R.color.bulue));
                commit.setOnClickListener(null);
            }else {
                commit.setText("确定签收");
            }
        }
        // The adapter starts over the empty list; getfild fills it at the end of this method.
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new GoodsXiangqingAdpter(list,context,type));
        ((GoodsXiangqingAdpter)recy.getAdapter()).setItemlistener(new GoodsXiangqingAdpter.Itemlistener() {
            @Override
            public void setcammerlistener() {
                // A photo file left from an earlier attempt is deleted first, unless it is still
                // set as a goods picture, so each new capture writes to a new file.
                if (file != null && !file.getAbsolutePath().equals(headinfor.getPushpic())
                        && !file.getAbsolutePath().equals(headinfor.getGetpic())){
                    if (file.exists()){
                        file.delete();
                    }
                }
                // Storage permission is asked first (request 123), then camera (request 122).
                // onRequestPermissionsResult continues the same chain, and the capture starts with
                // request 111 once both are held.
                if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,GoodsXiangqing.this)){
                    ActivityCompat.requestPermissions(GoodsXiangqing.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},123);
                }else  if (!DataUtil.checkPermission(Manifest.permission.CAMERA,GoodsXiangqing.this)){
                    ActivityCompat.requestPermissions(GoodsXiangqing.this,new String[]{Manifest.permission.CAMERA},122);
                }else {
                    file = DataUtil.takePicture(GoodsXiangqing.this,111);
                }
            }

            @Override
            public void setpiclistener() {
                // Opens the gallery picker with request 222; the chosen image is resolved to a
                // path in onActivityResult.
                Intent intent = new Intent( Intent.ACTION_PICK, null );
                intent.setDataAndType( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*" );
                startActivityForResult(intent, 222);
            }

            @Override
            public void setitemlistener(int i, AddFieldInfor addFieldInfor) {
                // In status "00" the receiver and sender rows are locked and the tap is answered
                // with a toast.
                if (isget.equals("00")){
                    if (addFieldInfor.getFieldName().equals("收货人")){
                        Toast.makeText(context,"不能修改收货人",Toast.LENGTH_SHORT).show();
                        return;
                    }else if (addFieldInfor.getFieldName().equals("发货人")){
                        Toast.makeText(context,"不能修改发货人",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The receiver row goes to the employee picker instead of a value dialog.
                if (addFieldInfor.getFieldName().equals("收货人")){
                    getperson(addFieldInfor);
                    return;
                }
                // Rows with a SelectBS code open the TypeBottom picker, which puts the chosen name
                // in ISMultiple and its id in DefaultValue. Type "D" rows open a date dialog. Any
                // other row gets a text prompt prefilled with the current value, and the value is
                // set only when the prompt is confirmed.
                if (!addFieldInfor.getSelectBS().equals("")) {
                    TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), addFieldInfor.getSelectBS(), new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int pos) {
                            addFieldInfor.setISMultiple(codeInfor.getCodeAllName());
                            addFieldInfor.setDefaultValue(codeInfor.getCodeALLID());
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    });
                }else {
                    if (addFieldInfor.getFieldType().equals("D")){
                        ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                            @Override
                            public void gettime(String Time) {
                                addFieldInfor.setDefaultValue(Time);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        },"选择时间","确定选择","取消");
                    }else {
                        MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入" + addFieldInfor.getFieldName() + "的值", addFieldInfor.getDefaultValue(), "确定", "取消", new MyAlertDialog.RecallEdit() {
                            @Override
                            public void recall(Boolean bool, String s) {
                                if (bool) {
                                    addFieldInfor.setDefaultValue(s);
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            }
        });
        // Called after the adapter is set, because getfild refreshes recy's adapter.
        getfild();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission result: a grant starts the capture, and a refusal shows an error
        // toast.
        if (requestCode==122){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                file = DataUtil.takePicture(GoodsXiangqing.this,111);
            }else {
                Toasty.error(context, "你的照相权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
        // Storage permission result: on a grant, the camera check follows, as in
        // setcammerlistener.
        if (requestCode == 123){
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                if (!DataUtil.checkPermission(Manifest.permission.CAMERA,GoodsXiangqing.this)){
                    ActivityCompat.requestPermissions(GoodsXiangqing.this,new String[]{Manifest.permission.CAMERA},122);
                }else {
                    file = DataUtil.takePicture(GoodsXiangqing.this,111);
                }
            }else {
                Toasty.error(context, "你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is treated as a capture. The file path becomes the
        // dispatch picture in "add" mode or the receive picture in "get" mode, and in "look" mode
        // the list is only refreshed.
        if (requestCode == 111&&resultCode!=RESULT_CANCELED){
            if (file != null){
                if (type.equals("add")){
                    headinfor.setPushpic(file.getAbsolutePath());
                }else if (type.equals("get")){
                    headinfor.setGetpic(file.getAbsolutePath());
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        }else if (requestCode == 222) {
            // A gallery result with no data is ignored. Otherwise the content URI is queried for
            // its MediaStore DATA column and the first row's path is used.
            if (data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                String picPath;
                Cursor cursor = managedQuery(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                picPath = cursor.getString(column_index);
                if (type.equals("add")){
                    headinfor.setPushpic(picPath);
                }else if (type.equals("get")){
                    headinfor.setGetpic(picPath);
                }
                recy.getAdapter().notifyDataSetChanged();
            } else {
                Toasty.error(context,"照片获取失败").show();
            }
        }
    }

    /**
     * Rebuilds list from one of three sources: the passed goodinfor in "add" mode, a GetAddField
     * request when "add" gets no goodinfor, or goodinfor plus server image URLs in "look" and
     * "get" modes.
     */
    public void getfild(){
        // Rows gather here first, and the header is inserted at index 0 after them, so the header
        // always comes first.
        List<AddFieldInfor> list2 = new ArrayList<>();
        list.clear();
        if (type.equals("add")){
            if (goodinfor != null&&goodinfor.size()>0){
                // The first entry's value is kept as goodkey, which pushgood3 sends as the last
                // AddTransfer parameter.
                goodkey =goodinfor.get(0).getfieldValue();
                for (int i=0;i<goodinfor.size();i++){
                    // A01001 fills the goods name and A01009 the dispatch memo, JHXKEYA and A01006
                    // are dropped, and every other entry becomes a row. The empty TABLEID makes
                    // the row's key in pushgood just its field id. For example, {A01003, name,
                    // "x"} gives key "A01003" and value "x".
                    if (goodinfor.get(i).getfieldId().equals("A01001")){
                        headinfor.setGoodsnameID(goodinfor.get(i).getfieldId());
                        headinfor.setGoodsname(goodinfor.get(i).getfieldValue());
                    }else if (goodinfor.get(i).getfieldId().equals("A01009")){
                        headinfor.setPushMemoID(goodinfor.get(i).getfieldId());
                        headinfor.setPushMemo(goodinfor.get(i).getfieldValue());
                    }else if (goodinfor.get(i).getfieldId().equals("JHXKEYA")||goodinfor.get(i).getfieldId().equals("A01006")){

                    }else {
                        AddFieldInfor addFieldInfor = new AddFieldInfor();
                        addFieldInfor.setTABLEID("");
                        addFieldInfor.setFieldID(goodinfor.get(i).getfieldId());
                        addFieldInfor.setFieldName(goodinfor.get(i).getfieldName());
                        addFieldInfor.setDefaultValue(goodinfor.get(i).getfieldValue());
                        if (goodinfor.get(i).getfieldId().equals("A01002")||goodinfor.get(i).getfieldId().equals("A01004")){
                            // For A01002 and A01004 the value is also copied into ISMultiple, the
                            // slot where the pickers keep display text.
                            addFieldInfor.setISMultiple(goodinfor.get(i).getfieldValue());
                        }
                        list2.add(addFieldInfor);
                    }
                }
                list.addAll(list2);
                // Header goes to index 0, ahead of the rows, which keep goodinfor's order.
                list.add(0,headinfor);
                recy.getAdapter().notifyDataSetChanged();
            }else {
                showdialog("正在获取数据");
                // Requests field definitions for this module and user. The list is filled only if
                // the response parses into a non-empty list; otherwise it stays empty, with no
                // header.
                FormBody formBody = new FormBody.Builder()
                        .add(OkHttpConstparas.GetAddField_Arr[0], func.getModuleKey())
                        .add(OkHttpConstparas.GetAddField_Arr[1], userinfor.getRelKey())
                        .build();
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAddField, formBody, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String str, String code, String message, String data) {
                        dismissDialog();
                        Gson gson = new Gson();
                        // Keeps only definitions whose FieldNull is "1". Ids "001" and "009"
                        // become the header's name and memo ids as TABLEID plus FieldID, so
                        // TABLEID "T" with "001" gives "T001". The other kept definitions become
                        // rows.
                        List<AddFieldInfor> list1 = gson.fromJson(data,new TypeToken<List<AddFieldInfor>>() {}.getType());
                        if (list1 != null&&list1.size()>0){
                            for (int i=0;i<list1.size();i++){
                                if (list1.get(i).getFieldNull() != null){
                                    if (list1.get(i).getFieldNull().equals("1")){
                                        if (list1.get(i).getFieldID().equals("001")){
                                            headinfor.setGoodsnameID(list1.get(i).getTABLEID()+list1.get(i).getFieldID());
                                        }else if (list1.get(i).getFieldID().equals("009")){
                                            headinfor.setPushMemoID(list1.get(i).getTABLEID()+list1.get(i).getFieldID());
                                        }else {
                                            list2.add(list1.get(i));
                                        }
                                    }
                                }
                            }
                            list.addAll(list2);
                            list.add(0,headinfor);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                },context,true);
            }
        }else {
            // The dispatch picture URL is the image base address, then the record key, then
            // "FH.jpg".
            headinfor.setPushpic(ServerAddress.of("https://images.example/TransferImages/") + goodinfor.get(0).getfieldValue() + "FH.jpg");
            for (int i=0;i<goodinfor.size();i++){
                if (goodinfor.get(i).getfieldId().equals("A01001")){
                    headinfor.setGoodsnameID(goodinfor.get(i).getfieldId());
                    headinfor.setGoodsname(goodinfor.get(i).getfieldValue());
                }else if (goodinfor.get(i).getfieldId().equals("A01009")){
                    headinfor.setPushMemoID(goodinfor.get(i).getfieldId());
                    headinfor.setPushMemo(goodinfor.get(i).getfieldValue());
                }else if (goodinfor.get(i).getfieldId().equals("A01014")){
                    headinfor.setGetmemo(goodinfor.get(i).getfieldValue());
                }else if (goodinfor.get(i).getfieldId().equals("JHXKEYA")||goodinfor.get(i).getfieldId().equals("A01006")){

                }else {
                    Log.i("hc","shuoming=="+goodinfor.get(i).getfieldId()+"  "+goodinfor.get(i).getfieldName());
                    AddFieldInfor addFieldInfor = new AddFieldInfor();
                    addFieldInfor.setFieldID(goodinfor.get(i).getfieldId());
                    addFieldInfor.setFieldName(goodinfor.get(i).getfieldName());
                    addFieldInfor.setDefaultValue(goodinfor.get(i).getfieldValue());
                    list2.add(addFieldInfor);
                }
            }
            // The receive picture URL ("SH.jpg") is set for "look", and for "get" only in status
            // "02". Otherwise the receive picture is left for the user to add.
            if (type.equals("look")){
                headinfor.setGetpic(ServerAddress.of("https://images.example/TransferImages/") + goodinfor.get(0).getfieldValue() + "SH.jpg");
            }else if (type.equals("get")){
                if (isget.equals("02")){
                    headinfor.setGetpic(ServerAddress.of("https://images.example/TransferImages/") + goodinfor.get(0).getfieldValue() + "SH.jpg");
                }
            }
            list.addAll(list2);
            list.add(0,headinfor);
            recy.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Posts GetEmployee. When code is "0" and the JSON type is "0", tealist is rebuilt from the
     * data array with each entry's JHXKEYA and A01003, and typetea opens. Other replies only close
     * the progress dialog, and JSON errors are printed.
     */
    public void getperson(AddFieldInfor addFieldInfor){
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetEmployee_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetEmployee_Arr[1], userinfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetEmployee, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String message, String data) {
                dismissDialog();
                if (code.equals("0")){
                    try {
                        JSONObject object = new JSONObject(str);
                        if (object.optString("type").equals("0")){
                            JSONArray array = object.getJSONArray("data");
                            tealist.clear();
                            for (int i=0;i<array.length();i++){
                                TeaInfor teainfor = new TeaInfor();
                                JSONObject object1 = array.getJSONObject(i);
                                teainfor.setJHXKEYA(object1.optString("JHXKEYA"));
                                teainfor.setA01003(object1.optString("A01003"));
                                tealist.add(teainfor);
                            }
                            typetea(addFieldInfor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }
    /**
     * Shared by getperson, which fills it, and typetea, which shows and filters it.
     */
    List<TeaInfor> tealist = new ArrayList<>();
    /**
     * Opens a bottom sheet at 60% of the screen height, with a three-column grid of tealist, or
     * the nocotent view when tealist is empty. Picking an entry writes JHXKEYA to DefaultValue and
     * A01003 to ISMultiple, refreshes the main list and dismisses the sheet.
     */
    public void typetea(AddFieldInfor addFieldInfor){
        bottomDialog = BottomDialog.create(getSupportFragmentManager());
        bottomDialog
                .setHeight((int)(DataUtil.getScreenHeight(context)* 0.6))
                // 设置高度
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        // This local recy shadows the activity field, so the main list is reached
                        // through GoodsXiangqing.this.recy.
                        RecyclerView recy = v.findViewById(R.id.type_tea_recy);
                        LinearLayout view = v.findViewById(R.id.nocotent);
                        EditText editText = v.findViewById(R.id.type_tea_editview);
                        if (tealist.size() > 0){
                            recy.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            recy.setLayoutManager(new GridLayoutManager(context,3));
                            recy.setAdapter(new TypeTeaAdpter(tealist,context));
                            CharacterParser characterParser = CharacterParser.getInstance();

                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Each change builds a new adapter, so the pick listener has
                                    // to be attached again to it. Empty text restores the full
                                    // list.
                                    List<TeaInfor> showlist = new ArrayList<>();
                                    if (TextUtils.isEmpty(s.toString())){
                                        showlist = tealist;
                                    }else {
                                        showlist.clear();
                                        for (TeaInfor sortModel : tealist) {
                                            String name = sortModel.getA01003();
                                            // An entry matches when its name contains the typed
                                            // text, or when characterParser.getSelling(name)
                                            // starts with it.
                                            if (name.indexOf(s.toString()) != -1 || characterParser.getSelling(name).startsWith(s.toString())) {
                                                showlist.add(sortModel);
                                            }
                                        }
                                    }
                                    recy.setAdapter(new TypeTeaAdpter(showlist,context));
                                    ((TypeTeaAdpter) recy.getAdapter()).setitemlistener(new TypeTeaAdpter.onItemlistener() {
                                        @Override
                                        public void setitemlistener(int i, TeaInfor teaInfor) {
                                            if (bottomDialog != null){
                                                addFieldInfor.setDefaultValue(teaInfor.getJHXKEYA());
                                                addFieldInfor.setISMultiple(teaInfor.getA01003());
                                                GoodsXiangqing.this.recy.getAdapter().notifyDataSetChanged();
                                                bottomDialog.dismiss();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                            ((TypeTeaAdpter) recy.getAdapter()).setitemlistener(new TypeTeaAdpter.onItemlistener() {
                                @Override
                                public void setitemlistener(int i, TeaInfor teaInfor) {
                                    if (bottomDialog != null){
                                        addFieldInfor.setDefaultValue(teaInfor.getJHXKEYA());
                                        addFieldInfor.setISMultiple(teaInfor.getA01003());
                                        GoodsXiangqing.this.recy.getAdapter().notifyDataSetChanged();
                                        bottomDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                })
                .setLayoutRes(R.layout.type_tea)
                .show();
    }
    /**
     * Set only when "add" mode receives goodinfor; otherwise it is sent empty.
     */
    String goodkey = "";
    /**
     * Requires the dispatch memo and goods name, then builds matching comma-joined key and value
     * strings in the key and value fields. With memo id M, name id N, memo "m", name "g" and one
     * row T+F = "v", key is "M,N,TF" and value is "m,g,v".
     */
    public void pushgood(){
        key = "";
        value = "";
        if (headinfor.getPushMemo().equals("")||headinfor.getGoodsname().equals("")){
            Toasty.info(context, "请填写完整货物信息").show();
            return;
        }
        key = headinfor.getPushMemoID()+","+headinfor.getGoodsnameID();
        value = headinfor.getPushMemo()+","+headinfor.getGoodsname();
        for (int i=0;i<list.size();i++){
            if (list.get(i) instanceof AddFieldInfor){
                AddFieldInfor addFieldInfor = (AddFieldInfor) list.get(i);
                // In status "00", rows A01002 and A01004 are left out of both the empty check and
                // the strings. Any other empty row stops the dispatch with a toast.
                if (isget.equals("00")){
                    if (addFieldInfor.getFieldID().equals("A01002")||addFieldInfor.getFieldID().equals("A01004")){

                    }else {
                        if (addFieldInfor.getDefaultValue().equals("")){
                            Toasty.info(context, "请填写完整货物信息").show();
                            return;
                        }
                    }
                }else {
                    if (addFieldInfor.getDefaultValue().equals("")){
                        Toasty.info(context, "请填写完整货物信息").show();
                        return;
                    }
                }

                if (isget.equals("00")){
                    if (addFieldInfor.getFieldID().equals("A01002")||addFieldInfor.getFieldID().equals("A01004")){

                    }else {
                        key = key+","+addFieldInfor.getTABLEID()+addFieldInfor.getFieldID();
                        value = value+","+addFieldInfor.getDefaultValue();
                    }
                }else {
                    key = key+","+addFieldInfor.getTABLEID()+addFieldInfor.getFieldID();
                    value = value+","+addFieldInfor.getDefaultValue();
                }
            }
        }

        // With no picture, the user confirms before sending; cancelling sends nothing.
        if (headinfor.getPushpic().equals("")){
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "你没有添加货物图片，是否继续发货?", "确定发货", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean bool) {
                    if (bool) {
                        pushgood2(false,key,value);
                    }
                }
            });
        }else {
            pushgood2(true,key,value);
        }
    }

    /**
     * Requires the receive memo, then asks for confirmation if no receive picture is set, as
     * pushgood does.
     */
    public void getgood(){
        if (headinfor.getGetmemo().equals("")){
            Toasty.info(context, "请填写收货描述").show();
            return;
        }

        if (headinfor.getGetpic().equals("")) {
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "你没有添加货物图片，是否继续签收?", "确定收货", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean bool) {
                    if (bool) {
                        getgood2(false);
                    }
                }
            });
        } else {
            getgood2(true);
        }
    }

    /**
     * Encodes the picture on a worker thread, leaving an empty string when there is none, then
     * posts from the UI thread.
     */
    public void getgood2(Boolean isgetpic){
        showdialog("正在签收");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String buffer = "";
                if (isgetpic){
                    buffer = GoodsXiangqing.this.upload2Server(GoodsXiangqing.this.headinfor.getGetpic());
                }
                    final String finalBuffer = buffer;
                GoodsXiangqing.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getgood2(finalBuffer,dialog);
                    }
                });
            }
        }).start();

    }

    /**
     * Posts ReviveTransfer with the module, the user, the record key taken from goodinfor's first
     * value, the receive memo and the Base64 picture. On code "0" it shows the message, sets
     * RESULT_OK and finishes.
     */
    public void getgood2(String buffer,Dialog dialog){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.ReviveTransfer_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.ReviveTransfer_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.ReviveTransfer_Arr[2], goodinfor.get(0).getfieldValue())
                .add(OkHttpConstparas.ReviveTransfer_Arr[3], headinfor.getGetmemo())
                .add(OkHttpConstparas.ReviveTransfer_Arr[4], buffer)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.ReviveTransfer, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String message, String data) {
                dismissDialog();
                if (code.equals("0")){
                    Toasty.success(context, message).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        },context,true);
    }

    /**
     * Filled by pushgood; pushgood3 reads these fields when it builds the request.
     */
    String key = "";
    String value = "";

    /**
     * Reads the dispatch picture off the UI thread and passes its Base64 text, or an empty string,
     * to pushgood3 on the UI thread.
     */
    public void pushgood2(Boolean ispic,String key,String value){
        showdialog("正在发货");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String buffer = "";
                if (ispic){
                    buffer = GoodsXiangqing.this.upload2Server(headinfor.getPushpic());
                }
                final String finalBuffer = buffer;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pushgood3(finalBuffer,dialog);
                    }
                });
            }
        }).start();
    }

    /**
     * Posts AddTransfer with the module, the user, the key and value strings, the picture and
     * goodkey. The reply is handled in runOnUiThread, and code "0" ends with RESULT_OK.
     */
    public void pushgood3(String buffer,Dialog dialog){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddTransfer_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddTransfer_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddTransfer_Arr[2], key)
                .add(OkHttpConstparas.AddTransfer_Arr[3], value)
                .add(OkHttpConstparas.AddTransfer_Arr[4], buffer)
                .add(OkHttpConstparas.AddTransfer_Arr[5],goodkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddTransfer, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String message, String data) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissDialog();
                        if (code.equals("0")){
                            Toasty.success(context, message).show();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        },context,true);
    }

    /**
     * Reads the whole file into an array sized by file.length() and returns it Base64-encoded with
     * DEFAULT flags, which add line breaks. If the file is missing or cannot be read, the error is
     * printed and an empty string is returned.
     */
    private String upload2Server(String path) {
        File file = new File(path);
        String buffer = "";
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] fileContent = new byte[(int) file.length()];
            fis.read(fileContent);
            fis.close();
            buffer = Base64.encodeToString(fileContent, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
