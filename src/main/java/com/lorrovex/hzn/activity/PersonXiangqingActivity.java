/*
 * Shows and edits the detail record of one person, identified by the field value at index 0 of the
 * `listinfor` extra. `onCreate` checks the extras and attaches a `PersonXiangAdapter` over the
 * `list` and `listhead` fields. `getpersonXiangqing` then clears and refills those same lists from
 * the server and notifies the adapter. Adapter callbacks lead to field editing (`modify` then
 * `startmodify`), photo upload, moving to a class (`getPermissionClass`, `Showpop` with "1",
 * `uploadOrg2`) or to a library (`getinforku`, `Showpop` with "3", `TransferData`), and card
 * operations sent as a socket request. Every request carries the user's RelKey and the record key.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PersonXiangAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.FaceApi;
import com.lorrovex.hzn.network.bean.request.StudentV2Kt;
import com.lorrovex.hzn.network.bean.response.QueryField;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonXiangqingActivity extends BaseActivity{
    private Context context;
    private RecyclerView revy;
    /**
     * Comes from the intent; its ModuleKey, IsEdit, ModuleFlag and ModuleTitle decide the request
     * values and which header controls appear.
     */
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Receives fields 7, 8 and 9 of the loaded record, which the adapter treats as header data.
     */
    private List<FieldInfor> listhead;
    /**
     * Receives fields from index 10 onward of the loaded record, shown as ordinary rows.
     */
    private List<FieldInfor> list;
    /**
     * Element 0 holds the record key; it is used in every request, in the image name and in the
     * extras for the growth screen.
     */
    private List<FieldInfor> listinfor;

    /**
     * The whole field list of each successful load, searched by field id when building the card
     * request.
     */
    private final List<FieldInfor> allDataList = new ArrayList<>();

    /**
     * When true, the adapter runs in student mode and `getpersonXiangqing` also calls `loadJdfs`.
     */
    private Boolean isstudent=false;

    /**
     * Reads the extras, builds the title bar, then either closes the screen or sets up the list
     * and starts the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        func=getIntent().getParcelableExtra("func");
        userInfor=getIntent().getParcelableExtra("userinfor");
        listinfor=getIntent().getParcelableArrayListExtra("listinfor");
        isstudent=getIntent().getBooleanExtra("isstudent",false);
        setContentView(R.layout.person_xiangqing);
        initview();
        sethead();
        // These two lists are handed to the adapter below, so later loads must clear and fill
        // these same objects instead of replacing them.
        list=new ArrayList<>();
        listhead=new ArrayList<>();
        // If any required extra is missing or `listinfor` is empty, no record key exists, so the
        // screen shows a toast and closes without a request.
        if (func==null || userInfor==null || listinfor==null || listinfor.size()<=0){
            Toasty.info(context,"信息有误").show();
            finish();
        }else {
            revy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            revy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            revy.setAdapter(new PersonXiangAdapter(list,listhead,context));

            ((PersonXiangAdapter) Objects.requireNonNull(revy.getAdapter())).setIsStudent(isstudent);
            // The move-class control is enabled only when IsEdit is exactly the string "true".
            if (func.getIsEdit().equals("true")){
                ((PersonXiangAdapter) revy.getAdapter()).setIsShowMoveClass(true);
            }
            // The photo address is the record key plus ".jpg", the same name `uploadpic` uploads
            // under.
            uri = "https://image.campus.example/DataImages/" + listinfor.get(0).getfieldValue() + ".jpg";
            ((PersonXiangAdapter) revy.getAdapter()).setKey(uri);
            ((PersonXiangAdapter) (revy.getAdapter())).setItemListener(new PersonXiangAdapter.PersonXiangItemListener() {
                @Override
                public void itemListener(int position, FieldInfor fieldInfor) {
                    modify(fieldInfor);
                }

                @Override
                public void headT1listener(int position, FieldInfor fieldInfor) {
                    modify(fieldInfor);
                }

                @Override
                public void headImageListener() {
                    // The picker result arrives as a Kotlin function, hence the `Unit` return;
                    // only the first chosen item is uploaded, and an empty choice does nothing.
                    ImageCameraHelper.openSelectImageJava(PersonXiangqingActivity.this,list -> {
                        if (!list.isEmpty()) {
                            uploadpic(ImageCameraHelper.INSTANCE.getPathByLocalMedia(list.get(0)));
                        }
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void headMoveClass() {
                    getPermissionClass(listinfor);
                }

                @Override
                public void headZhuXiao() {
                    getinforku(listinfor);
                }

                @Override
                public void headGuaShi() {
                    // The card operation runs only when the user confirms; cancelling does
                    // nothing.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "确定在消费系统挂失该卡？",
                            "确定", "取消",flag -> {
                                if (flag) {
                                    // The type code (APPLOSS, APPUNLOSS or APPSYNC) is the only
                                    // value that differs between the three card actions.
                                    optionCardBySocketApi("APPLOSS", "挂失中");
                                }
                            });
                }

                @Override
                public void headJieGua() {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "确定在消费系统解挂该卡？",
                            "确定", "取消",flag -> {
                                if (flag) {
                                    optionCardBySocketApi("APPUNLOSS", "解挂中");
                                }
                            });
                }

                @Override
                public void headPiPei() {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "确定同步到消费系统？",
                            "确定", "取消",flag -> {
                                if (flag) {
                                    optionCardBySocketApi("APPSYNC", "同步中");
                                }
                            });
                }
            });
            // Runs after the listener is set, so taps on rows that appear later are already
            // handled.
            getpersonXiangqing();
        }
    }

    /**
     * Shows a loading popup that cannot be dismissed by touch, collects five values from
     * `allDataList` by field id, and posts them with the type code as a "Socket" request.
     */
    private void optionCardBySocketApi(String type, String hint) {
        BasePopupView popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading(hint)
                .show();
        // A field id absent from the loaded data leaves its value as an empty string, and it is
        // still sent.
        String xm = "", fkh = "", llh = "", jlh = "", dzh = "";
        // Each match overwrites the earlier one, so if an id occurs more than once, the last entry
        // wins.
        for (int i = 0; i < allDataList.size(); i++) {
            FieldInfor fieldInfor = allDataList.get(i);
            if ("JHXKEYA".equals(fieldInfor.getfieldId())) {
                xm = fieldInfor.getfieldValue();
            } else if ("A01001".equals(fieldInfor.getfieldId())) {
                fkh = fieldInfor.getfieldValue();
            } else if ("A01002".equals(fieldInfor.getfieldId())) {
                llh = fieldInfor.getfieldValue();
            } else if ("A01008".equals(fieldInfor.getfieldId())) {
                jlh = fieldInfor.getfieldValue();
            } else if ("A01007".equals(fieldInfor.getfieldId())) {
                dzh = fieldInfor.getfieldValue();
            }
        }
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Socket");
        // The library's own loading indicator is off because the popup above already covers the
        // wait.
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Socket_a0);
        // Position matters: the values line up with the keys in `NetworkConstant.Socket_a0`,
        // starting with RelKey and the type code.
        request.setValues(new String[]{userInfor.getRelKey(), type, xm, fkh, llh, jlh, dzh});
        request.setCallBack((action, result) -> {
            // Closed before looking at the outcome, so success, error and bad JSON all end the
            // wait.
            popupView.dismiss();
            // Action 0 is success; the server's "message" field is shown. A result that is not
            // JSON gets a generic error toast.
            if (action == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Toasty.success(context, jsonObject.optString("message")).show();
                } catch (JSONException e) {
                    Toasty.error(context, "返回数据异常").show();
                }
            } else {
                Toasty.error(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Back closes the screen. The extra title-bar button appears only for module flag "OFF_XSDA"
     * and opens `StudentGrowActivity` for this record.
     */
    private void sethead(){
        setback(() -> finish());
        setTitle("详情");
        if (this.func.getModuleFlag().equals("OFF_XSDA")) {
            setGoneAdd(false, true, "成长记录");
            setaddTextlistener(() -> {
                try {
                    // The name is read from `listhead` index 1, which exists only after a load
                    // with at least nine fields. An earlier tap throws, and the catch shows a
                    // failure toast.
                    context.startActivity(new Intent(context, StudentGrowActivity.class)
                            .putExtra("key", listinfor.get(0).getfieldValue())
                            .putExtra("func", func)
                            .putExtra("name", listhead.get(1).getfieldValue()));
                }catch (Exception ignored){
                    Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            setGoneAdd(false, false, "");
        }
    }

    private void initview(){
        revy=findViewById(R.id.person_xiangqing_recy);
    }
    /**
     * Requests the record by module key, RelKey and record key, then splits the returned fields
     * between the header and the rows.
     */
    public void getpersonXiangqing(){
        // Starts a separate request in parallel with the record load.
        if (isstudent) {
            loadJdfs();
        }

        listhead.clear();
        list.clear();
        // Form order follows `GetDataByKey_Arr`: module key, then RelKey, then record key.
        FormBody.Builder builder=new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKey_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[2],listinfor.get(0).getfieldValue());
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKey, body, (tag, code, msg, data) -> {
            // Only code "0" is handled; other codes leave the lists empty, with no message here.
            if (code.equals("0")){
                try {
                    // `data` is a JSON array of objects, each holding its own "data" array of
                    // fields; each array becomes one list.
                    JSONArray array=new JSONArray(data);
                    List<List<FieldInfor>> lists=new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj=array.getJSONObject(i);
                        JSONArray ar = obj.getJSONArray("data");
                        List<FieldInfor> list=new Gson().fromJson(ar.toString(),
                                new TypeToken<List<FieldInfor>>() {}.getType());
                        lists.add(list);
                    }
                    // Accepts exactly one group with more than seven fields. For example, with 12
                    // fields, indices 7–9 go to `listhead` and 10–11 go to `list`. Indices 0–6 are
                    // not shown but stay in `allDataList`. With 8 fields, `listhead` gets only
                    // index 7.
                    if (lists.size()==1 && lists.get(0).size()>7){
                        allDataList.addAll(lists.get(0));
                        for (int i = 7; i < lists.get(0).size(); i++) {
                            if (i==7 || i==8 || i==9){
                                listhead.add(lists.get(0).get(i));
                            }else {
                                list.add(lists.get(0).get(i));
                            }
                        }
                        Objects.requireNonNull(revy.getAdapter()).notifyDataSetChanged();
                    }else {
                        // Two or more groups, or seven fields or fewer, count as bad data.
                        Toasty.error(context, "获取信息有误,请联系管理员检查").show();
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, and the cleared lists stay empty.
                    e.printStackTrace();
                }
            }
        },context,true);
    }

    /**
     * Asks the "Student" endpoint for field "A01009" of this record and writes the first result
     * into the header's `tvJsdf` text view.
     */
    private void loadJdfs() {
        K2JNetwork.call(this, true, "Student", new TypeToken<ApiResponse<DataList<QueryField>>>() {}.getType(),
                new K2JCallback<DataList<QueryField>>() {

                    @Override
                    public void onSuccess(ApiResponse<DataList<QueryField>> data) {
                        // Needs code 0 and at least one item; only the first item's text value is
                        // used.
                        if (data.getCode() == 0 && !data.getData().getList().isEmpty()
                                && revy.getAdapter() != null) {
                            // The text goes straight into the header view bound at position 0, not
                            // into adapter data. If that view does not exist when the reply
                            // arrives, nothing is shown.
                            final RecyclerView.ViewHolder holder = revy.findViewHolderForAdapterPosition(0);
                            if (holder instanceof PersonXiangAdapter.PersonXiangHeadHolder) {
                                final PersonXiangAdapter.PersonXiangHeadHolder headHolder = (PersonXiangAdapter.PersonXiangHeadHolder) holder;
                                headHolder.tvJsdf.setText(data.getData().getList().get(0).getTextValue());
                                headHolder.tvJsdf.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void builder(BodyRequest bodyRequest) {
                        // Body values in order: RelKey, record key, the field id "A01009" and
                        // "XXDA_JDFS".
                        StudentV2Kt.student24(bodyRequest, userInfor.getRelKey(),
                                listinfor.get(0).getfieldValue(), "A01009", "XXDA_JDFS");
                    }
                });
    }

    /**
     * Photo key given to the adapter: set in `onCreate` to the server image address. After an
     * upload, the adapter is given the local path instead.
     */
    String uri="";
    /**
     * Compresses the chosen image, Base64-encodes it and uploads it under the record key name.
     */
    public void uploadpic(String imageUrl){
        showdialog("正在上传数据");
        //构建要压缩的文件
        final File file;
        try {
            File file1=new File(imageUrl);
            file = CompressHelper.getDefault(context).compressToFile(file1);
            try {
                FileInputStream inputFile = new FileInputStream(file);
                // The buffer is sized from the compressed file's length, cast to int.
                byte[] buffer = new byte[(int) file.length()];
                inputFile.read(buffer);
                inputFile.close();
                // `Base64.DEFAULT` wraps the output with line breaks; the encoded text is sent as
                // a form field.
                String code = Base64.encodeToString(buffer, Base64.DEFAULT);
                String image_type = "2";
                // The image type is "1" when the module title contains the student word and "2"
                // otherwise; for example, a title without it sends "2".
                if (func.getModuleTitle().contains("学生")) {
                    image_type = "1";
                }

                FormBody.Builder builder = new FormBody.Builder()
                        .add(OkHttpConstparas.UploadFile_Arr[0], listinfor.get(0).getfieldValue() + ".jpg")
                        .add(OkHttpConstparas.UploadFile_Arr[1], "DataImages")
                        .add(OkHttpConstparas.UploadFile_Arr[2], code)
                        .add(OkHttpConstparas.UploadFile_Arr[3], image_type)
                        .add(OkHttpConstparas.UploadFile_Arr[4], userInfor.getRelKey());
                FormBody body = builder.build();
                Log.i("hcc", "image_type==" + image_type);
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFile, body, (tag, resultCode, msg, data) -> {
                    // The progress dialog closes on every server reply, whatever the code.
                    dismissDialog();
                    if (resultCode.equals("0")) {
                        // Only on code "0": tells `FaceApi` about the new photo for this record.
                        FaceApi.INSTANCE.update(userInfor.getRelKey(), listinfor.get(0).getfieldValue());
                        ((PersonXiangAdapter) Objects.requireNonNull(revy.getAdapter())).setKey(imageUrl);
                        revy.getAdapter().notifyDataSetChanged();
                        Toasty.success(context, "头像上传成功,").show();
                        Intent intent=new Intent();
                        // Sends a broadcast with action "PicBroadcastReceiver" and no extras.
                        intent.setAction("PicBroadcastReceiver");
                        sendBroadcast(intent);
                    }
                }, context,true);
            } catch (FileNotFoundException e) {
                // Every failure path only closes the dialog; the user sees no error message.
                dismissDialog();
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                dismissDialog();
            }
        } catch (Exception e) {
            dismissDialog();
        }
    }

    /**
     * Picks an editor for the field. A field not marked editable only gets a toast. A non-empty
     * fieldFlag opens a code picker. Type "D" opens a date picker. Anything else opens a text
     * dialog.
     */
    public void modify(FieldInfor fieldInfor){
        if (fieldInfor.getfieldEdit().equals("true")){
            if (fieldInfor.getfieldFlag()!=null && !fieldInfor.getfieldFlag().equals("")){
                // The chosen code's ID is sent to the server, while its name is what the row
                // displays afterwards.
                TypeBottom.getInstance().typeview(context,getSupportFragmentManager(),
                        fieldInfor.getfieldFlag(), (codeInfor, index) ->
                                startmodify(fieldInfor,codeInfor.getCodeALLID(),true,
                                        codeInfor.getCodeAllName()));
            }else if (fieldInfor.getfieldType().equals("D")){
                ChoiceTimeDialog.getInstance().GetDate(context,
                        (view, dialog, which) -> {
                            // The month gets +1 because the picker counts months from zero, so the
                            // first month is sent as "01". Month and day are zero-padded to two
                            // digits.
                            String date=String.format("%d-%02d-%02d",
                                    view.getYear(), view.getMonth()+1, view.getDayOfMonth());
                            startmodify(fieldInfor,date,false,"");
                        },"选择时间","确定选择","取消");
            } else {
                // A length above 50 uses the long-text dialog; for example, "100" goes long, while
                // "50" or a null length goes short. A length that is not a number throws here.
                if (fieldInfor.getfieldLength()!=null && Integer.parseInt(fieldInfor.getfieldLength())>50){
                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context,
                            "", "修改"+fieldInfor.getfieldName(),fieldInfor.getfieldValue(),
                            "确定修改", "取消", (flag, s) -> {
                                if (flag) {
                                    startmodify(fieldInfor,s,false,"");
                                }
                            });
                }else{
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context,
                            "", "修改"+fieldInfor.getfieldName(),fieldInfor.getfieldValue(),
                            "确定修改", "取消", (flag, s) -> {
                                if (flag) {
                                    startmodify(fieldInfor,s,false,"");
                                }
                            });
                }
            }
        }else {
            // 没有权限修改
            Toasty.info(context, "不能修改").show();
        }
    }
    //修改数据
    public void startmodify(FieldInfor fieldInfor,String s,boolean flag,String sx){
        // Sends module key, RelKey, record key, field id and new value. On code "0" it updates the
        // shown value to `sx` when `flag` is set, otherwise to `s`, then redraws.
        showdialog("正在修改数据");
        FormBody.Builder builder=new FormBody.Builder()
                .add(OkHttpConstparas.EditData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.EditData_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.EditData_Arr[2],listinfor.get(0).getfieldValue())
                .add(OkHttpConstparas.EditData_Arr[3],fieldInfor.getfieldId())
                .add(OkHttpConstparas.EditData_Arr[4],s);
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditData, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")){
                Toasty.success(context, "修改成功").show();
                // This updates the object the adapter already holds, so the row changes without
                // reloading the record.
                if (flag)fieldInfor.setfieldValue(sx);
                else fieldInfor.setfieldValue(s);
                Objects.requireNonNull(revy.getAdapter()).notifyDataSetChanged();
            }
        },context,true);
    }

    /**
     * Shows the code choices and sends the picked code ID by mode: "3" calls `TransferData`, "1"
     * calls `uploadOrg2`, and any other value does nothing.
     */
    public void Showpop(List<FieldInfor> list, List<CodeInfor> codelist, String sx) {
        TypeBottom.getInstance().typeview2listandEdit(this, getSupportFragmentManager(),
                codelist, (codeInfor, index) -> {
                    if (sx.equals("3")) {
                        TransferData(list, codeInfor.getCodeALLID());
                    }
                    if (sx.equals("1")) {
                        uploadOrg2(list, codeInfor.getCodeALLID());
                    }
                });
    }

    /**
     * Fetches the module's library list. A non-empty list opens the picker in mode "3"; an empty
     * or null list gets an info toast.
     */
    public void getinforku(List<FieldInfor> list){
        showdialog("正在获取数据");
        FormBody.Builder builder=new FormBody.Builder()
                .add(OkHttpConstparas.GetLibrary_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetLibrary_Arr[1],userInfor.getRelKey());
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLibrary, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")){
                List<CodeInfor> infolist=new Gson().fromJson(data,
                        new TypeToken<List<CodeInfor>>() {}.getType());
                if (infolist!=null && infolist.size()>0){
                    Showpop(list,infolist,"3");
                }else {
                    Toasty.info(context, "没有查询到信息库,暂时不能操作").show();
                }
            }
        },context,true);
    }

    /**
     * Returns only the leaf codes in depth-first order; a code with children is replaced by its
     * leaves. For example, A with children B (children C, D) and E gives C, D, E.
     */
    private List<CodeInfor> flatCodes(List<CodeInfor> codelist) {
        List<CodeInfor> list = new ArrayList<>();
        for (CodeInfor codeInfor : codelist) {
            if (codeInfor.getChildren() != null && !codeInfor.getChildren().isEmpty()) {
                list.addAll(flatCodes(codeInfor.getChildren()));
            } else {
                list.add(codeInfor);
            }
        }
        return list;
    }

    /**
     * Requests the "HYBM" code tree for this module. Its leaves are shown as the class choices in
     * mode "1".
     */
    public void getPermissionClass(List<FieldInfor> list) {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"});
        request.setCallBack((action, result) -> {
            try {
                ApiResponse<DataList<CodeInfor>> apiResponse = new Gson().fromJson(result,
                        new TypeToken<ApiResponse<DataList<CodeInfor>>>() {
                        }.getType());
                // A null response gets the "no authorised class" toast; a null data or list
                // throws, and the catch shows the exception message.
                if (apiResponse != null && apiResponse.getData().getList().size() > 0) {
                    Showpop(list, flatCodes(apiResponse.getData().getList()), "1");
                } else {
                    Toasty.error(context, "无授权班级").show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toasty.error(context, e.getMessage()).show();
            } finally {
                // Runs on every outcome, so the progress dialog never stays open after the reply.
                dismissDialog();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 将学生转移到所选信息库
     */
    public void TransferData(List<FieldInfor> fieldInforList, String CodeAllID){
        // Sends module key, RelKey, the record key from element 0 of `fieldInforList` and the
        // chosen code ID. On code "0" it shows the server message with a fixed notice and closes
        // the screen with `RESULT_OK`.
        showdialog("正在操作");
        FormBody.Builder builder=new FormBody.Builder()
                .add(OkHttpConstparas.TransferData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.TransferData_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.TransferData_Arr[2],fieldInforList.get(0).getfieldValue())
                .add(OkHttpConstparas.TransferData_Arr[3],CodeAllID);
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.TransferData, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")){
                Toasty.info(context, msg + "已经移除在线学生库，移动端不能查看信息").show();
                setResult(RESULT_OK);
                finish();
            }
        },context,true);
    }

    /**
     * 将学生调整到所选班级
     */
    public void uploadOrg2(List<FieldInfor> fieldInforList, String CodeAllID){
        // Sends module key, RelKey, the fixed value "1", the record key and the chosen class code
        // ID.
        showdialog("正在移动班级");
        FormBody.Builder builder=new FormBody.Builder()
                .add(OkHttpConstparas.AdjustData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.AdjustData_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.AdjustData_Arr[2],"1")
                .add(OkHttpConstparas.AdjustData_Arr[3],fieldInforList.get(0).getfieldValue())
                .add(OkHttpConstparas.AdjustData_Arr[4],CodeAllID);
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AdjustData, body, (tag, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")){
                Toasty.info(context, msg).show();
                // After a successful move, the screen reloads the record and reports `RESULT_OK`
                // but stays open, unlike `TransferData`.
                getpersonXiangqing();
                setResult(RESULT_OK);
            }
        },context,true);
    }
}
