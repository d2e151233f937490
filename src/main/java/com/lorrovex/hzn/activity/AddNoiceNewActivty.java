/*
 * Lets a user write a notice and send it by one of two routes that share the title, content, HTML
 * and image state held in fields. The title bar's confirm and the device commit button both read
 * the rich editor's HTML. They upload any local pictures embedded in it, swap those paths for
 * server paths, and post the notice through the Notice endpoint. The confirm route first collects
 * organisations from a picker screen; the device route instead needs checked devices and a send
 * time. The form's commit button takes the other route: it posts a field/value pair list, then
 * uploads the grid images one at a time as Base64 before opening AddNoiceNewsChoice. When fields
 * from an existing notice are passed in, that button first removes the old notice and any dropped
 * images, then adds the notice again.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dou361.dialogui.DialogUIUtils;
import com.drake.tooltip.dialog.BubbleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddNoiceNewAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.NoticeDeviceInfor;
import com.lorrovex.hzn.bean.RichInfor;
import com.lorrovex.hzn.fragment.RichEditorFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.Loding;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.MyRichView;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNoiceNewActivty extends BaseActivity {
    Context context;
    Loding.Tool lodingtool;
    /**
     * Grid image paths for the adapter; after setdapter its last element is always the "add"
     * placeholder, so the real image count is size() - 1.
     */
    List<String> list;
    private RecyclerView recy;
    private EditText title;
    private EditText content;
    /**
     * Grid column count chosen by setdapter from the number of images loaded.
     */
    int index = 3;
    /**
     * titlestr, contentstr and html are shared by every submit route; the text watchers, the
     * validation handlers and uploadNewNoice all overwrite them.
     */
    String titlestr = "";
    String contentstr = "";
    String html = "";
    /**
     * JSON array of chosen organisations; it stays "[]" unless the picker at request code 101
     * returns a non-empty choice, so the device route posts an empty array.
     */
    String orgs = "[]";
    UserInfor userinfor;
    private TextView commit;
    MyRichView myrich;
    CheckBox deviceCheck;
    TextView deviceList;
    TextView deviceTime;
    TextView deviceCommit;
    LinearLayout deviceLine;
    CodeInfor timeInfor;
    /**
     * Overwritten in onCreate with the "type" intent extra, then sent unchanged as one of the
     * uploadNewNoice values.
     */
    String Notice_type = "01";
    /**
     * devices stays "[]" and times stays "" unless uploadNewISPic finds a full device-and-time
     * selection.
     */
    String devices = "[]";
    String times = "";
    /**
     * Leaf devices the user checked, rebuilt on every confirm in the device sheet.
     */
    List<CodeInfor> check_device_list = new ArrayList<>();
    /**
     * One listener serves the form's commit button and the three device views, branching on the
     * clicked view id.
     */
    View.OnClickListener onclistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_noiceview_commit: {
                    // A non-null fieldInfor means an existing notice is being edited, so it is
                    // deleted and re-added; otherwise the notice is simply added.
                    if (fieldInfor != null) {
                        deletenoice();
                    } else {
                        commit();
                    }
                    break;
                }
                case R.id.device_commit: {
                    // The device route needs at least one checked device and a chosen time before
                    // it looks at title or content.
                    if (check_device_list == null || check_device_list.isEmpty() || timeInfor == null) {
                        Toasty.info(context, "请填写完整数据").show();
                    } else {
                        // Same checks as the title bar's confirm, but it goes straight to upload
                        // without the organisation picker, so orgs keeps its current value.
                        html = myrich.getHtml();
                        titlestr = title.getText().toString();
                        Log.i("hcc", "html==" + html);
                        if (html == null || html.isEmpty()) {
                            Toasty.info(context, "内容不能为空").show();
                        } else {
                            if (titlestr.isEmpty()) {
                                Toasty.info(context, "标题不能为空").show();
                            } else {
                                uploadNewISPic();
                            }
                        }
                    }

                    break;
                }
                case R.id.device_list: {
                    // The callback rescans list_device rather than the list it receives, so the
                    // result depends on the ischeck flags the sheet set on the shared entries. For
                    // example, groups of 3 and 2 devices with 1 and 2 checked give "3" selected.
                    TypeBottom.getInstance().showNoticeDevicelist(context, getSupportFragmentManager(), list_device, new TypeBottom.NoticeDeviceListener() {
                        @Override
                        public void setdata(List<CodeInfor> list) {
                            check_device_list.clear();
                            for (CodeInfor infor : list_device) {
                                // Group rows are the entries given an empty codeBS in
                                // getdevicelist; only their children are real devices.
                                if (TextUtils.isEmpty(infor.getCodeBS())) {
                                    for (CodeInfor devices : infor.getChildren()) {
                                        if (devices.getIscheck() != null && devices.getIscheck()) {
                                            check_device_list.add(devices);
                                        }
                                    }
                                }
                            }
                            deviceList.setText("已选择了 " + check_device_list.size() + " 项设备");
                        }
                    });
                    break;
                }
                case R.id.device_time: {
                    // The picked time entry is kept whole; uploadNewISPic later sends its
                    // codeALLID as the time value.
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), list_time, new TypeBottom.Select2ListLiner() {
                        @Override
                        public void setcode(CodeInfor infor, int index) {
                            timeInfor = infor;
                            deviceTime.setText(infor.getCodeAllName());
                        }
                    });
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the compress dialog if it is still showing so it is not left attached to a
        // finished activity.
        cancelCompressDialog();
    }

    BubbleDialog compressDialog;

    /**
     * Any exception from cancelling is swallowed, so teardown always continues.
     */
    private void cancelCompressDialog() {
        try {
            if (compressDialog != null && compressDialog.isShowing()) {
                compressDialog.cancel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Carries the module key that every request in this screen sends first.
     */
    FunctionInfor func;

    RichEditorFragment fragment;
    /**
     * Fields of an existing notice; element 0's value is used as that notice's key by deletenoice,
     * updetapic and getdata, so it must come first.
     */
    List<FieldInfor> fieldInfor;
    List<CodeInfor> list_time = new ArrayList<>();
    List<CodeInfor> list_device = new ArrayList<>();

    /**
     * Extras are read before the views exist because initview starts requests that use userinfor,
     * func and fieldInfor; bindView must run before initview, which wires the device views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        userinfor = getIntent().getParcelableExtra("userinfor");
        Notice_type = getIntent().getStringExtra("type");
        func = getIntent().getParcelableExtra("func");
        fieldInfor = getIntent().getParcelableArrayListExtra("infor");
        setContentView(R.layout.add_noicenews);
        bindView(getWindow().getDecorView());
        initview();
        setmyhead();

        // Rich editor toolbar actions: picture insertion, file link and hyperlink.
        myrich.setStyleOnclik(new MyRichView.MyStyleOnclik() {
            @Override
            public void showStyle(RichInfor infor) {
                if (infor.getType().equals(MyRichView.TUPIAN)) {
                    // After camera and storage permission, up to 9 images are picked and each
                    // local path is inserted into the editor; uploadNewPic later swaps these paths
                    // for server paths.
                    PermissionHelper.request(AddNoiceNewActivty.this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.MANAGE_EXTERNAL_STORAGE}, () -> {
                        ImageCameraHelper.INSTANCE.openSelectImageJava((LifecycleOwner) context, localMedia -> {
                            if (localMedia != null && !localMedia.isEmpty()) {
                                for (LocalMedia media : localMedia) {
                                    String path = media.getAvailablePath();
                                    myrich.setImageUri(path);
                                }
                            }
                            return null;
                        }, 9);
                    });
                } else if (infor.getType().equals(MyRichView.LINK)) {
                    choiceFile();
                } else if (infor.getType().equals(MyRichView.LINK2)) {
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "超链接名称", "", "确定并输入地址", "取消", new MyAlertDialog.EditNetListener() {
                        @Override
                        public void setNet(boolean netp, String net1) {
                            if (netp) {
                                if (TextUtils.isEmpty(net1)) {
                                    Toasty.info(context, "超链接名称不能为空").show();
                                } else {
                                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "超链接地址", "http://", "确定", "取消", new MyAlertDialog.EditNetListener() {
                                        @Override
                                        public void setNet(boolean netp, String net) {
                                            if (netp) {
                                                if (TextUtils.isEmpty(net)) {
                                                    Toasty.info(context, "超链接地址不能为空").show();
                                                } else {
                                                    // The check uses contains, so the scheme may appear
                                                    // anywhere in the address text.
                                                    if (net.contains("http://") || net.contains("https://")) {
                                                        myrich.setLink(net, net1);
                                                    } else {
                                                        Toasty.info(context, "超链接地址未包含 http://或 https:// ").show();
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

    }

    /**
     * Opens the file browser limited to one file; the result returns to onActivityResult under
     * MyRichView.FileReSult.
     */
    public void choiceFile() {

        Log.i("hcc", "选择文件");
        Intent intent1 = new Intent(this, AllFileActivity.class);
        intent1.putExtra("max", 1);
        startActivityForResult(intent1, MyRichView.FileReSult);
    }

    /**
     * Wires the title bar: back finishes, and the confirm text validates the editor before opening
     * the organisation picker.
     */
    private void setmyhead() {
        setback(() -> finish());
        setTitle("新增信息");
        setGoneAdd(false, true, "确定");
        setaddTextlistener(() -> {
            html = myrich.getHtml();
            titlestr = title.getText().toString();
            Log.i("hcc", "html==" + html);
            if (html == null || html.isEmpty()) {
                Toasty.info(context, "内容不能为空").show();
            } else {
                if (titlestr.isEmpty()) {
                    Toasty.info(context, "标题不能为空").show();
                } else {
                    Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                    // Request code 101 is what onActivityResult matches to serialise the chosen
                    // organisations and start the upload.
                    startActivityForResult(intent, 101);
                }
            }
        });
    }

    /**
     * Looks up the form views, enables the commit button only while both fields have text, and
     * loads existing notice data when editing.
     */
    private void initview() {
        title = findViewById(R.id.add_noiceview_title);
        content = findViewById(R.id.add_noiceview_content);
        recy = findViewById(R.id.add_noiceview_recy);
        commit = findViewById(R.id.add_noiceview_commit);
        list = new ArrayList<>();
        // While the title or the content is empty the button gets the grey background and no
        // listener, which makes it inert; both must be non-empty to attach onclistener.
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored on every keystroke, so commit() reads the current text without querying
                // the view.
                titlestr = s.toString();
                if (titlestr.isEmpty() || contentstr.isEmpty()) {
                    commit.setBackgroundResource(R.drawable.check_huise);
                    commit.setOnClickListener(null);
                } else {
                    commit.setBackgroundResource(R.drawable.check_bule);
                    commit.setOnClickListener(onclistener);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentstr = s.toString();
                if (titlestr.isEmpty() || contentstr.isEmpty()) {
                    commit.setBackgroundResource(R.drawable.check_huise);
                    commit.setOnClickListener(null);
                } else {
                    commit.setBackgroundResource(R.drawable.check_bule);
                    commit.setOnClickListener(onclistener);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The device options row is visible only while the checkbox is checked; the checkbox
        // itself appears only after getdevicelist succeeds.
        deviceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deviceLine.setVisibility(View.VISIBLE);
                } else {
                    deviceLine.setVisibility(View.GONE);
                }
            }
        });

        // Prefills title from field A01001 and content from A01002, the same ids commit sends them
        // under; setText fires the watchers, so a prefilled form enables the button.
        if (fieldInfor != null) {
            for (int i = 0; i < fieldInfor.size(); i++) {
                if (fieldInfor.get(i).getfieldId().equals("A01001")) {
                    title.setText(fieldInfor.get(i).getfieldValue());
                }
                if (fieldInfor.get(i).getfieldId().equals("A01002")) {
                    content.setText(fieldInfor.get(i).getfieldValue());
                }
            }
            // Runs after the view lookups so its callback can rebuild the grid with setdapter.
            getdata();
        }

        deviceList.setOnClickListener(onclistener);
        deviceTime.setOnClickListener(onclistener);
        deviceCommit.setOnClickListener(onclistener);

        // Builds the grid first with only the placeholder; getdata's callback may replace it with
        // server images later.
        setdapter();
        getdevicelist();
    }

    /**
     * Fetches the devices a notice can be pushed to and the available send times, turning each
     * into CodeInfor rows for the bottom-sheet pickers.
     */
    private void getdevicelist() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(14);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a14);
        request.setValues(new String[]{userinfor.getRelKey()});
        request.setCallBack((result, msg) -> {
            // A non-zero result hides the device checkbox, so the device route cannot be opened.
            dismissDialog();
            if (result == 0) {
                deviceCheck.setVisibility(View.VISIBLE);
                try {
                    JSONObject js = new JSONObject(msg);
                    js = js.getJSONObject("data");
                    NoticeDeviceInfor infor = new Gson().fromJson(js.toString(), new TypeToken<NoticeDeviceInfor>() {
                    }.getType());
                    if (infor.getList() != null) {
                        for (int i = 0; i < infor.getList().size(); i++) {
                            NoticeDeviceInfor.ListBean list = infor.getList().get(i);
                            CodeInfor deviceInfor = new CodeInfor();
                            deviceInfor.setCodeAllName(list.getName());
                            // Each group row takes the group's type as its id and an empty codeBS,
                            // which marks it as a group in the selection scan.
                            deviceInfor.setCodeALLID(list.getType());
                            deviceInfor.setCodeBS("");
                            List<CodeInfor> dd = new ArrayList<>();
                            if (list.getDevices() != null) {
                                for (int ii = 0; ii < list.getDevices().size(); ii++) {
                                    NoticeDeviceInfor.ListBean.DevicesBean devices = list.getDevices().get(ii);
                                    CodeInfor infor1 = new CodeInfor();
                                    // Device fields map as id to codeALLID, type to codeBS, getui
                                    // to codeMemo and key to codeID; uploadNewISPic maps them back
                                    // the same way.
                                    infor1.setCodeALLID(devices.getId());
                                    infor1.setCodeBS(devices.getType());
                                    infor1.setCodeAllName(devices.getName());
                                    infor1.setCodeMemo(devices.getGetui());
                                    infor1.setCodeID(devices.getKey());
                                    dd.add(infor1);
                                }
                            }
                            deviceInfor.setChildren(dd);
                            // Selection counter text starting at zero out of the group's size, for
                            // example "0/4" for four devices.
                            deviceInfor.setPersoncount("0/" + dd.size());
                            // Rows are appended without clearing, so the lists hold one set only
                            // as long as this runs once per screen.
                            list_device.add(deviceInfor);
                        }
                    }
                    if (infor.getTimes() != null) {
                        for (int i = 0; i < infor.getTimes().size(); i++) {
                            NoticeDeviceInfor.TimesBean bean = infor.getTimes().get(i);
                            CodeInfor codeInfor = new CodeInfor();
                            // The numeric time value is turned into a string so it can be sent
                            // later as times.
                            codeInfor.setCodeALLID(bean.getValue() + "");
                            codeInfor.setCodeAllName(bean.getText());
                            list_time.add(codeInfor);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                deviceCheck.setVisibility(View.GONE);
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Edit path: deletes the notice keyed by fieldInfor[0]; only a "0" result goes on to
     * RemoveImage and then commit, so a failed delete adds nothing.
     */
    public void deletenoice() {
        showdialog("正在修改中...");
        RequestBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.RemoveNoticeByKey_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.RemoveNoticeByKey_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.RemoveNoticeByKey_Arr[2], (fieldInfor.get(0).getfieldValue()))
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveNoticeByKey, requestBody, (json, result, msg, error) -> {
            dismissDialog();
            if (result.equals("0")) {
                RemoveImage();
            }
        }, context, true);
    }

    /**
     * listitem1 collects server images the user removed from the grid; listitem2 is a copy of the
     * grid list.
     */
    List<String> listitem1 = new ArrayList<>();
    List<String> listitem2 = new ArrayList<>();

    /**
     * Works out which server images were dropped, asks the server to delete them, then re-adds the
     * notice. For example, listpic [a, b] and list [a, c, add] give listitem1 [b].
     */
    public void RemoveImage() {
        listitem1 = new ArrayList<>();
        listitem2 = new ArrayList<>();
        if (!list.isEmpty()) {
            if (!listpic.isEmpty()) {
                for (int i = 0; i < listpic.size(); i++) {
                    if (isdele(listpic.get(i))) {
                        listitem1.add(listpic.get(i));
                    }
                }
            }
            for (int i = 0; i < list.size(); i++) {
                listitem2.add(list.get(i));
            }
        } else {
            // With an empty grid list every server image counts as removed.
            listitem1 = listpic;
        }

        list = listitem2;

        if (!listpic.isEmpty()) {
            if (!listitem1.isEmpty()) {
                // Builds a comma-separated list of the removed images' server names.
                String Filepath = "";
                for (int i = 0; i < listitem1.size(); i++) {
                    if (Filepath.isEmpty()) {
                        Filepath = listitem1.get(i);
                    } else {
                        Filepath += ("," + listitem1.get(i));
                    }
                }
                RequestBody requestBody = new FormBody.Builder()
                        .add(OkHttpConstparas.RemoveNoticeImgByKey_Arr[0], func.getModuleKey())
                        .add(OkHttpConstparas.RemoveNoticeImgByKey_Arr[1], userinfor.getRelKey())
                        .add(OkHttpConstparas.RemoveNoticeImgByKey_Arr[2], Filepath)
                        .build();
                // The delete response is only logged; commit() below runs at once without waiting
                // for it.
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveNoticeImgByKey, requestBody,
                        (json, result, msg, error) -> Log.i("my", "delete" + json), context, true);
            }
        }
        commit();
    }

    /**
     * Sends the old notice key and the new one from commit so kept server images are attached to
     * the re-added notice; the response is ignored.
     */
    public void updetapic(String key) {
        RequestBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.UpdateNoticeImgByKeyB_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.UpdateNoticeImgByKeyB_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.UpdateNoticeImgByKeyB_Arr[2], (fieldInfor.get(0).getfieldValue()))
                .add(OkHttpConstparas.UpdateNoticeImgByKeyB_Arr[3], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateNoticeImgByKeyB, requestBody, (json, result, msg, error) -> {

        }, context, true);
    }

    /**
     * True when path is not in the grid list. For example, "b" against [a, c, add] gives true, and
     * any path against an empty list gives true.
     */
    public boolean isdele(String path) {
        boolean issame = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(path)) {
                issame = false;
                break;
            } else {
                issame = true;
            }
        }
        return issame;
    }

    /**
     * Picks the column count from the image count before the placeholder is added: 1 image gives 1
     * column, 2 give 2, anything else 3. An empty list therefore shows 3 columns with only "add".
     * A new adapter is made each time.
     */
    public void setdapter() {
        if (list.size() == 1) {
            index = 1;
        } else {
            if (list.size() == 2) {
                index = 2;
            } else {
                index = 3;
            }
        }
        // The "add" placeholder is always appended last. Code that counts images subtracts it, and
        // the preview leaves it out.
        list.add("add");
        recy.setLayoutManager(new GridLayoutManager(context, index));
        recy.setAdapter(new AddNoiceNewAdpter(list, context));
        ((AddNoiceNewAdpter) recy.getAdapter()).setItemListener(new AddNoiceNewAdpter.ItemListener() {
            @Override
            public void setImage1(int index, String path) {
                // Passes a copy without the trailing "add" placeholder so the preview gets only real image paths.
                ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, new ArrayList<>(list.subList(0, list.size() - 1)), index, false);
            }

            @Override
            public void setimage2() {
                PermissionHelper.request(AddNoiceNewActivty.this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.MANAGE_EXTERNAL_STORAGE}, () -> {
                    // Picked images go before the "add" placeholder, which stays last.
                    ImageCameraHelper.INSTANCE.openSelectImageJava((LifecycleOwner) context, localMedia -> {
                        if (localMedia != null && !localMedia.isEmpty()) {
                            for (LocalMedia infor : localMedia) {
                                String path = infor.getAvailablePath();
                                // With list [a, add], a picked image p is inserted at index 1,
                                // giving [a, p, add].
                                list.add(list.size() - 1, path);
                            }
                            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        }
                        return null;
                    }, 9);
                });

            }
        });
    }


    /**
     * Handles the organisation picker (101) and the file browser result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            List<CodeInfor> list_choice = data.getParcelableArrayListExtra("infor");
            if (list_choice != null && !list_choice.isEmpty()) {
                for (int i = 0; i < list_choice.size(); i++) {
                    // Children are cleared so the JSON holds only the chosen top-level
                    // organisation entries.
                    list_choice.get(i).setChildren(null);
                }
                orgs = new Gson().toJson(list_choice);
                uploadNewISPic();
            }
        } else if (requestCode == MyRichView.FileReSult && data != null) {
            List<FileItem> fileItems = data.getParcelableArrayListExtra("file");
            Log.i("hcc", "fileItems===" + fileItems.size());
            if (!fileItems.isEmpty()) {

                Log.i("hcc", "fileItems 22===" + fileItems.get(0).getPath() + "  " + fileItems.get(0).getName());

                List<File> file_list = new ArrayList<>();
                file_list.add(new File(fileItems.get(0).getPath()));
                uploadNewFile(file_list);
            }

        }

    }

    /**
     * Builds the device JSON when a full device-and-time selection exists, then uploads local
     * pictures embedded in the HTML if there are any; otherwise it posts the notice directly.
     */
    private void uploadNewISPic() {
        List<NoticeDeviceInfor.ListBean.DevicesBean> list_devices = new ArrayList<>();
        if (check_device_list != null && !check_device_list.isEmpty() && timeInfor != null) {
            for (CodeInfor deviceInfor : check_device_list) {
                NoticeDeviceInfor.ListBean.DevicesBean bean = new NoticeDeviceInfor.ListBean.DevicesBean();
                bean.setName(deviceInfor.getCodeAllName());
                bean.setGetui(deviceInfor.getCodeMemo());
                bean.setId(deviceInfor.getCodeALLID());
                bean.setKey(deviceInfor.getCodeID());
                bean.setType(deviceInfor.getCodeBS());
                list_devices.add(bean);
            }
            devices = new Gson().toJson(list_devices);
            // The time sent is the picked entry's codeALLID, set from the server value in
            // getdevicelist.
            times = timeInfor.getCodeALLID();

        }
        List<String> path_list = myrich.getpath();
        if (!path_list.isEmpty()) {
            List<File> file_list = new ArrayList<>();
            for (int i = 0; i < path_list.size(); i++) {
                File file = new File(path_list.get(i));
                Log.i("hcc", "path_list==" + path_list.get(i));
                file_list.add(file);
            }
            uploadNewPic(path_list, file_list);
        } else {
            uploadNewNoice();
        }
    }

    /**
     * Uploads the editor's local images to the "NoticeImages" folder and reads the server paths
     * from data.data. It pairs them with the local paths by position, so 2 local files must come
     * back as 2 server paths before the HTML is rewritten and the notice is posted; any other
     * count stops with a toast.
     */
    private void uploadNewPic(List<String> path, List<File> file_list) {
        showdialog("正在上传");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("File");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.File_a0);
        networkRequest.setValues(new String[]{"NoticeImages"});
        networkRequest.setCallBack(new NetworkRequest.RequestCallBack() {
            @Override
            public void getNetWorkResult(int result, String msg) {
                dismissDialog();
                if (result == 0) {
                    try {
                        JSONObject jss = new JSONObject(msg);
                        jss = jss.getJSONObject("data");
                        JSONArray jsona = jss.getJSONArray("data");
                        List<String> net_path_list = new Gson().fromJson(jsona.toString(), new TypeToken<List<String>>() {
                        }.getType());
                        Log.i("hcc", "netpath  path==" + net_path_list.size() + "  " + path.size());
                        if (path.size() == net_path_list.size()) {
                            for (int i = 0; i < path.size(); i++) {
                                Log.i("hcc", "new path==" + net_path_list.get(i) + "  " + path.get(i));
                                // local paths are replaced literally, not as regular expressions
                                html = html.replace(path.get(i), net_path_list.get(i));
                            }
                            uploadNewNoice();
                        } else {
                            Toasty.info(context, "上传失败").show();
                        }
                        Log.i("hcc", "new html==" + html);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toasty.info(context, "上传失败").show();
                    }

                } else {
                    Toasty.info(context, "上传失败").show();
                }
            }
        });
        Network.file(networkRequest, file_list, getLifecycle());
    }

    /**
     * Uploads one attachment to "NoticeFiles" and inserts the first returned server path as a link
     * whose text is the local file name.
     */
    private void uploadNewFile(List<File> file_list) {
        showdialog("正在上传");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("File");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.File_a1);
        networkRequest.setValues(new String[]{"NoticeFiles"});
        networkRequest.setCallBack((result, msg) -> {
            dismissDialog();
            if (result == 0) {
                try {
                    JSONObject jss = new JSONObject(msg);
                    jss = jss.getJSONObject("data");
                    JSONArray jsona = jss.getJSONArray("data");
                    List<String> net_path_list = new Gson().fromJson(jsona.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    if (net_path_list != null && !net_path_list.isEmpty()) {
                        myrich.setLink(net_path_list.get(0), file_list.get(0).getName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
            }
        });
        Network.file(networkRequest, file_list, getLifecycle());
    }

    /**
     * Derives plain-text content by removing HTML tags, using a fixed placeholder when only images
     * remain. It then wraps the HTML in a full document and posts it.
     */
    private void uploadNewNoice() {
        showdialog("正在发布中...");
        contentstr = DataUtil.delHTMLTag(html);
        if (contentstr.isEmpty()) {
            contentstr = "内容为图片";
        }
        // The wrap is applied to the field itself; both callers reload html from the editor before
        // reaching here.
        html = "<html><head></head><body >" + html + "</body></html>";

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Notice");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Notice_a1);
        Log.i("hcc", "Notice_type==" + Notice_type);
        // Values are matched by position to the keys in NetworkConstant.Notice_a1, so reordering
        // either array changes which field the server receives.
        networkRequest.setValues(new String[]{userinfor.getRelKey(), titlestr, contentstr, html, orgs, Notice_type, devices, times, func.getModuleKey()});
        networkRequest.setCallBack((result, msg) -> {
            dismissDialog();
            if (result == 0) {
                setResult(Activity.RESULT_OK);
                // The activity finishes only when the success dialog's callback reports true.
                MyAlertDialog.GetMyAlertDialog().sucessdialog(this, "提交成功", 5, aBoolean -> {
                    if (aBoolean) finish();
                });
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Adds the notice as a field/value pair list: arr holds 7 field ids and datas 7 values, each
     * joined by "[*JHX|]". The i-th value goes to the i-th id (title, content, current time,
     * teacher key, "01", teacher name, teacher key).
     */
    public void commit() {
        if (!titlestr.isEmpty() && !contentstr.isEmpty()) {
            String relKey = userinfor.getRelKey();
            String noticeTitle = titlestr;
            String noticeContent = contentstr;
            String noticeUserID = userinfor.getTeaKey();
            String TeaKey = userinfor.getTeaKey();
            String arr = "A01001[*JHX|]A01002[*JHX|]A01004[*JHX|]A01005[*JHX|]A01006[*JHX|]A01FBR[*JHX|]JHXKEYB";
            String datas = noticeTitle + "[*JHX|]" + noticeContent + "[*JHX|]" + DataUtil.nowString() + "[*JHX|]" + noticeUserID + "[*JHX|]" + "01[*JHX|]" + userinfor.getTeaName() + "[*JHX|]" + TeaKey;
            showdialog("正在新增...");
            RequestBody requestBody = new FormBody.Builder()
                    .add(OkHttpConstparas.AddNotice_Arr[0], func.getModuleKey())
                    .add(OkHttpConstparas.AddNotice_Arr[1], relKey)
                    .add(OkHttpConstparas.AddNotice_Arr[2], arr)
                    .add(OkHttpConstparas.AddNotice_Arr[3], datas)
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddNotice, requestBody, (json, result, msg, error) -> {
                dismissDialog();
                if (result.equals("0")) {
                    try {
                        JSONObject jsob = new JSONObject(json);
                        // rtnStr is the new notice's key; image uploads and updetapic attach to
                        // it.
                        rtnkey = jsob.optString("rtnStr");
                        if (fieldInfor != null) {
                            if (!listpic.isEmpty()) {
                                // In edit mode some server images were kept when fewer were
                                // removed than existed. For example, 2 existing and 1 removed
                                // calls updetapic to move the remaining one.
                                if (listpic.size() != listitem1.size()) {
                                    updetapic(rtnkey);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setResult(Activity.RESULT_OK);
                    // More than one element means at least one real image besides the placeholder;
                    // for [a, b, add] the progress text starts at "1 / 2".
                    if (list.size() > 1) {
                        lodingtool = new Loding().init(context).show("正在上传 " + (picindex + 1) + " / " + (list.size() - 1) + " 图片");
                        uploadPIC();
                    } else {
                        // With no images it goes straight to AddNoiceNewsChoice with the new key,
                        // and also sends the "noice" broadcast before finishing.
                        Toasty.success(context, "上传草稿成功").show();
                        Intent intent = new Intent(context, AddNoiceNewsChoice.class);
                        intent.putExtra("userinfor", userinfor);
                        intent.putExtra("key", rtnkey);
                        intent.putExtra("title", titlestr);
                        intent.putExtra("content", contentstr);
                        intent.putExtra("func", func);
                        startActivity(intent);
                        Intent i_receiver = new Intent();
                        i_receiver.setAction("noice");
                        sendBroadcast(i_receiver);
                        finish();
                    }
                }
            }, context, true);

        } else {
            Toasty.info(context, "请填写必填信息").show();
        }
    }

    /**
     * Index into list of the image being uploaded; it starts at 0 and only nextPic advances it.
     */
    int picindex = 0;
    String rtnkey = "";
    List<String> listpic = new ArrayList<>();

    /**
     * Skips paths that are already server images, and compresses and uploads the rest. An
     * exception is only logged, so no further image is attempted and the progress dialog stays
     * open.
     */
    public void uploadPIC() {

        DialogUIUtils.init(context);
        try {

            if (listpic.contains(list.get(picindex))) {
                // Images already on the server are relinked by updetapic, not uploaded again.
                nextPic();
                return;
            }
            File file = new File(list.get(picindex));
            lodingtool.setText("正在上传 " + (picindex + 1) + " / " + (list.size() - 1) + " 图片");
            startUploadBuffer(CompressHelper.getDefault(this).compressToFile(file));
        } catch (Exception e) {
            Log.i("my", "ex==" + e);
        }

    }

    /**
     * Reads the whole compressed file into one buffer sized by file.length() and encodes it as
     * Base64; on an IOException start stays empty and is still posted.
     */
    public void startUploadBuffer(File file) {
        String start = "";
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            start = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddNoticeImage_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddNoticeImage_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddNoticeImage_Arr[2], rtnkey)
                .add(OkHttpConstparas.AddNoticeImage_Arr[3], start)

                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddNoticeImage, requestBody, (json, result, msg, error) -> {
            // Any response, success or not, either finishes or moves to the next image.
            nextPic();
        }, context, true);
    }

    /**
     * Stops after the last real image, otherwise advances. For list [a, b, add] the size is 3, so
     * it finishes when picindex reaches 1. This branch opens AddNoiceNewsChoice without sending
     * the "noice" broadcast.
     */
    private void nextPic() {
            // The list ends with the "add" placeholder, so the last real image is at list.size() -
            // 2.
            if (picindex == (list.size() - 2)) {
                lodingtool.dismiss();
                Toasty.success(context, "上传草稿图片成功").show();
                Intent intent = new Intent(context, AddNoiceNewsChoice.class);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("key", rtnkey);
                intent.putExtra("title", titlestr);
                intent.putExtra("content", contentstr);
                intent.putExtra("func", func);
                startActivity(intent);
                finish();
            } else {
                picindex++;
                uploadPIC();
            }
    }

    /**
     * Loads the stored notice's image URLs into listpic, which later tells RemoveImage and
     * uploadPIC which images are already on the server.
     */
    private void getdata() {
        listpic = new ArrayList<>();
        RequestBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeByKey_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetNoticeByKey_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeByKey_Arr[2], (fieldInfor.get(0).getfieldValue()))
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeByKey, requestBody, (json, result, msg, error) -> {
            if (result.equals("0")) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String ImageRelKey = jsonObject1.getString("ImageUrl");
                        listpic.add(ImageRelKey);
                    }

                    if (!listpic.isEmpty()) {
                        // Replaces the placeholder-only list with the server images; setdapter
                        // then re-adds "add" and rebuilds the grid with a column count for that
                        // many images.
                        list.clear();
                        list.addAll(listpic);
                        setdapter();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, context, true);
    }

    /**
     * Binds the rich editor and device views that initview and the click handlers use; it must run
     * after setContentView.
     */
    private void bindView(View decorView) {
        myrich = ((MyRichView) decorView.findViewById(R.id.myrich));
        deviceCheck = ((CheckBox) decorView.findViewById(R.id.device_check));
        deviceList = ((TextView) decorView.findViewById(R.id.device_list));
        deviceTime = ((TextView) decorView.findViewById(R.id.device_time));
        deviceCommit = ((TextView) decorView.findViewById(R.id.device_commit));
        deviceLine = ((LinearLayout) decorView.findViewById(R.id.device_line));
    }
}
