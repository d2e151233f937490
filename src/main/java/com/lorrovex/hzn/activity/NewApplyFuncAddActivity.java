/*
 * Loads the form fields for one flow entry from the server, lets the user fill them in a list, and
 * submits the filled form with any attached files. onCreate reads the entry from the intent and
 * binds the views, initivew wires the adapter callbacks, and getdata fills the shared list that
 * the adapter displays. Each field type opens its own picker and writes the result back into that
 * field before the list is refreshed. File and child-row pickers that answer through
 * onActivityResult find their target through CfieldsBean, itemRecy and cpos. Pressing commit runs
 * onClick, which validates the fields and gathers files, and then commitData posts the list as
 * JSON.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewApplyFuncAddAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.FixHCFragmentDialog;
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

public class NewApplyFuncAddActivity extends BaseActivity {
    private TextView title;
    private RecyclerView recy;
    private TextView commit;
    Context context;
    /**
     * Read from the "infor" parcelable extra and used without a null check for the title and both
     * request bodies, so the intent must carry it.
     */
    CodeInfor flowInfor;
    UserInfor userInfor;
    /**
     * The adapter receives this same instance, so every change made to it here is shown after a
     * notifyDataSetChanged call.
     */
    List<FieldsBean> list = new ArrayList<>();
    /**
     * The field waiting for a file picker result, kept because the result arrives later in
     * onActivityResult rather than in the click callback.
     */
    FieldsBean CfieldsBean;
    /**
     * Kept as a field so the signature dialog's own buttons can dismiss it.
     */
    HCSetFragmentDialog hcSetFragmentDialog;
    RecyclerView itemRecy;
    /**
     * Row index inside a CHILD field, set together with itemRecy and CfieldsBean and used to build
     * the file codes in the request 102 branch.
     */
    int cpos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_apply_func_add);
        // Must run before initivew, which uses recy and title.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        // Assigned before initivew and getdata because both read its name and id.
        flowInfor = getIntent().getParcelableExtra("infor");
        initivew();
        getdata();
    }

    private void initivew() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(flowInfor.getCodeAllName());
        setGoneAdd(false, false, "");
        title.setText(flowInfor.getCodeAllName());
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Dispatches on the field's type string, and each branch writes its result into the
        // FieldsBean object that lives in list.
        recy.setAdapter(new NewApplyFuncAddAdpter(NewApplyFuncAddActivity.this, list, new NewApplyFuncAddAdpter.ItemCallBack() {
            @Override
            public void itemOnClick(FieldsBean fieldsBean, String type, int position) {
                if (fieldsBean.getType().equals("C")) {
                    // With no enum options the click does nothing.
                    if (fieldsBean.getEnums() != null && fieldsBean.getEnums().size() > 0) {
                        TypeBottom.getInstance().showFieldEnum(context, getSupportFragmentManager(), fieldsBean.getEnums(), new TypeBottom.getEnmInfor() {
                            @Override
                            public void getcodeinfor(FieldsBean.FieldEnum fieldEnum, int pos) {
                                // showText holds the label shown to the user, while value holds
                                // the enum id that gets submitted, the same pairing getdata
                                // rebuilds when it loads values.
                                fieldsBean.setShowText(fieldEnum.getText());
                                fieldsBean.setValue(fieldEnum.getId());
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                } else if (fieldsBean.getType().equals("D")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            // The value and the displayed text are the same date string, and
                            // setToMath on the adapter runs after every date or time change.
                            fieldsBean.setValue(time);
                            fieldsBean.setShowText(time);
                            recy.getAdapter().notifyDataSetChanged();
                            ((NewApplyFuncAddAdpter) recy.getAdapter()).setToMath();
                        }
                    }, "选择日期", "确定", "取消");
                } else if (fieldsBean.getType().equals("DT")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String time2) {
                                    // Appends a seconds part to the picked time, so a picked
                                    // "09:30" becomes "09:30:00" and is joined to the date with
                                    // one space.
                                    String h = time2 + ":00";
                                    fieldsBean.setValue(time + " " + h);
                                    fieldsBean.setShowText(time + " " + h);
                                    recy.getAdapter().notifyDataSetChanged();
                                    ((NewApplyFuncAddAdpter) recy.getAdapter()).setToMath();
                                }
                            }, "选择时间", "确定", "取消");
                        }
                    }, "选择日期", "确定", "取消");
                } else if (fieldsBean.getType().equals("T")) {
                    ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            time += ":00";
                            fieldsBean.setValue(time);
                            fieldsBean.setShowText(time);
                            recy.getAdapter().notifyDataSetChanged();
                            ((NewApplyFuncAddAdpter) recy.getAdapter()).setToMath();
                        }
                    }, "选择时间", "确定", "取消");
                } else if (fieldsBean.getType().equals("IMAGE")) {
                    // Picked images are appended to any the field already has, so repeated picks
                    // add to the set instead of replacing it.
                    DataUtil.choicePic(NewApplyFuncAddActivity.this, 9, null, new DataUtil.ChoicePicCakkabck() {
                        @Override
                        public void callback(List<File> picFiles) {
                            List<CodeFile> files = new ArrayList<>();
                            for (int i = 0; i < picFiles.size(); i++) {
                                CodeFile codeFile = new CodeFile();
                                codeFile.setFile(picFiles.get(i));
                                files.add(codeFile);
                            }
                            if (fieldsBean.getFiles() != null) {
                                fieldsBean.getFiles().addAll(files);
                            } else {
                                fieldsBean.setFiles(files);
                            }
                            // Renumbers every file after the append, so a field with id "f" that
                            // had two images and gains one ends with codes f_0, f_1 and f_2.
                            for (int i = 0; i < fieldsBean.getFiles().size(); i++) {
                                fieldsBean.getFiles().get(i).setFile_code(fieldsBean.getId() + "_" + i);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    });
                } else if (fieldsBean.getType().equals("FILE")) {
                    // The file list opens with max set to 1, and onActivityResult handles the
                    // answer under request code 101.
                    CfieldsBean = fieldsBean;
                    startActivityForResult(new Intent(NewApplyFuncAddActivity.this, AllFileActivity.class).putExtra("max", 1), 101);
                } else if (fieldsBean.getType().equals("CHILD")) {
                    TypeBottom.getInstance().typeviewFilelist(NewApplyFuncAddActivity.this, getSupportFragmentManager(), fieldsBean, new TypeBottom.getFieldInfor() {
                        @Override
                        public void getcodeinfor(FieldsBean bean, int c, String type, RecyclerView recyclerView) {
                            // An "item" callback only records the row target for a later request
                            // 102 result, while any other type saves all child rows into value as
                            // JSON.
                            if (type.equals("item")) {
                                CfieldsBean = bean;
                                itemRecy = recyclerView;
                                cpos = c;
                            } else {
                                // Writing the rows into value also makes a required CHILD field
                                // pass the non-empty check in onClick.
                                fieldsBean.setValue(new Gson().toJson(fieldsBean.getValuelist()));
                                recy.getAdapter().notifyDataSetChanged();
                            }

                        }
                    });
                } else if (fieldsBean.getType().equals("SIGN")) {
                    signToImage(fieldsBean);
                }

            }


            @Override
            public void itemFile(CodeFile file, FieldsBean field, int pos) {
                // Collects the paths of all of the field's images so the viewer can open at the
                // tapped image, using pos as the start index.
                if (field.getType().equals("IMAGE")) {
                    List<String> picarry = new ArrayList<>();
                    for (CodeFile f : field.getFiles()) {
                        picarry.add(f.getFile().getPath());
                    }
                    ImageCameraHelper.INSTANCE.showImage(NewApplyFuncAddActivity.this, picarry, pos, false);
                }
            }

            @Override
            public void itemFileDelete(CodeFile file, FieldsBean field) {
                if (field.getType().equals("IMAGE")) {
                    // Removal goes through List.remove, which matches by equals, and only IMAGE
                    // fields react to a delete.
                    field.getFiles().remove(file);
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        }));
    }

    private void getdata() {
        // This method shows its own progress dialog, so setShowLoading(false) below prevents a
        // second loading indicator.
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("OARequest");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.OARequest_a1);
        // Action 1 with the a1 keys sends the user's relKey and the entry id, which together
        // select the form definition.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), flowInfor.getCodeALLID()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int type, String response) {
                // Dismissed first so the dialog closes on both success and failure.
                dismissDialog();
                if (type == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The fields are expected at data.list in the response, and a missing key
                        // throws the JSONException caught below.
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                        Gson gson = new Gson();
                        List<FieldsBean> res = gson.fromJson(array.toString(), new TypeToken<List<FieldsBean>>() {
                        }.getType());
                        // Builds showText for each field that has a value: an enum field uses the
                        // text of the enum whose id equals the value, and any other field shows
                        // the value itself. For example, value "2" with enums {"1","A"} and
                        // {"2","B"} gives "B". An enum field with no matching id keeps showText
                        // unset.
                        for (int i = 0; i < res.size(); i++) {
                            if (!TextUtils.isEmpty(res.get(i).getValue())) {
                                if (res.get(i).getEnums() != null && res.get(i).getEnums().size() > 0) {
                                    for (int j = 0; j < res.get(i).getEnums().size(); j++) {
                                        if (res.get(i).getEnums().get(j).getId().equals(res.get(i).getValue())) {
                                            res.get(i).setShowText(res.get(i).getEnums().get(j).getText());
                                        }
                                    }
                                } else {
                                    res.get(i).setShowText(res.get(i).getValue());
                                }
                            }
                        }
                        if (res != null) {
                            list.addAll(res);
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        // A malformed response is only logged, and the list stays empty.
                        e.printStackTrace();
                    }
                } else {
                    // The server's message is pulled out of the response and shown as a toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    private void onClick() {
        // count gathers images, which must be compressed before upload, and files gathers every
        // other attachment.
        List<CodeFile> count = new ArrayList<>();
        List<CodeFile> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A required field passes if it has a non-empty value or at least one file, and the
            // first failure shows a toast and stops the whole submit.
            if (list.get(i).isRequire()) {
                if (TextUtils.isEmpty(list.get(i).getValue())) {
                    if (list.get(i).getFiles() == null || list.get(i).getFiles().size() == 0) {
                        Toasty.info(context, "请完整填写必填").show();
                        return;
                    }

                }
            }
            // For CHILD fields, attachments live in the fields of each row, so every row is
            // walked, and null rows are skipped.
            if (list.get(i).getType().equals("CHILD")) {
                List<List<FieldsBean>> valueList = list.get(i).getValuelist();
                if (valueList != null) {
                    for (int j = 0; j < valueList.size(); j++) {
                        List<FieldsBean> fi = valueList.get(j);
                        if (fi != null) {
                            for (int k = 0; k < fi.size(); k++) {
                                if (fi.get(k).getFiles() != null && fi.get(k).getFiles().size() > 0) {
                                    if (fi.get(k).getType().equals("IMAGE")) {
                                        count.addAll(fi.get(k).getFiles());
                                    } else {
                                        files.addAll(fi.get(k).getFiles());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (list.get(i).getFiles() != null && list.get(i).getFiles().size() > 0) {
                    if (list.get(i).getType().equals("IMAGE")) {
                        count.addAll(list.get(i).getFiles());
                    } else {
                        files.addAll(list.get(i).getFiles());
                    }
                }
            }
        }
        // The JSON is built before compression starts, so it reflects the list as it is at this
        // moment.
        String strjson = new Gson().toJson(list);
        // When images exist, the upload waits for compression, and the compressed files are added
        // to the other attachments inside the callback.
        if (count.size() > 0) {
            showdialog("正在处理文件");
            DataUtil.lubanToYasuoQuestionlist(this, count, new DataUtil.ResultCallbckCodeFileList() {
                @Override
                public void result(List<CodeFile> files1) {
                    dismissDialog();
                    files.addAll(files1);
                    commitData(strjson, files);
                }
            });
        } else {
            // With no images, the form is submitted at once.
            commitData(strjson, files);
        }
    }


    private void commitData(String strjson, List<CodeFile> files) {
        Log.i("hcc", "file==" + files.size());
        showdialog("正在提交数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        // Action 0 with the put keys sends the relKey, the entry id, the entry name and the form
        // JSON, and the files travel alongside through putQuestion.
        networkRequest.setAction(0);
        networkRequest.setUrl("OARequest");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.OARequest_a0_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), flowInfor.getCodeALLID(), flowInfor.getCodeAllName(), strjson});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int type, String response) {
                dismissDialog();
                if (type == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(response)).show();
                    // On success the broadcast goes out before finish closes this screen, while on
                    // failure the screen stays open so the user can retry.
                    sendBro();
                    finish();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
            }
        });
        Network.putQuestion(networkRequest, files, getLifecycle());
    }

    public void sendBro() {
        // An intent that carries only the action "add" and no extras.
        Intent intent = new Intent();
        intent.setAction("add");
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first chosen file is used, and it is appended to CfieldsBean's existing files.
        if (requestCode == 101 && data != null) {
            List<FileItem> filePath = data.getParcelableArrayListExtra("file");
            List<CodeFile> files = new ArrayList<>();
            if (filePath != null && filePath.size() > 0) {
                if (CfieldsBean != null) {
                    File file = new File(filePath.get(0).getPath());
                    CodeFile codeFile = new CodeFile();
                    codeFile.setFile(file);
                    files.add(codeFile);
                    if (CfieldsBean.getFiles() != null) {
                        CfieldsBean.getFiles().addAll(files);
                    } else {
                        CfieldsBean.setFiles(files);
                    }
                    for (int i = 0; i < CfieldsBean.getFiles().size(); i++) {
                        String cfile_pre = CfieldsBean.getFiles().get(i).getFile().getName();
                        int index = cfile_pre.lastIndexOf(".");
                        // A flag is set only when the name has a dot after its first character, so
                        // "Report.PDF" gets ".pdf" while ".hidden" and "noext" get none.
                        if (index > 0) {
                            String flag = cfile_pre.substring(index, cfile_pre.length()).toLowerCase();
                            CfieldsBean.getFiles().get(i).setFlag(flag);
                        }
                        // Codes take the form id_index over the whole list, matching the numbering
                        // used for images.
                        CfieldsBean.getFiles().get(i).setFile_code(CfieldsBean.getId() + "_" + i);
                    }
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        } else if (requestCode == 102 && data != null) {
            List<FileItem> filePath = data.getParcelableArrayListExtra("file");
            List<CodeFile> files = new ArrayList<>();
            if (filePath != null && filePath.size() > 0) {
                if (CfieldsBean != null) {
                    File file = new File(filePath.get(0).getPath());
                    CodeFile codeFile = new CodeFile();
                    codeFile.setFile(file);
                    files.add(codeFile);
                    if (CfieldsBean.getFiles() != null) {
                        CfieldsBean.getFiles().addAll(files);
                    } else {
                        CfieldsBean.setFiles(files);
                    }
                    for (int i = 0; i < CfieldsBean.getFiles().size(); i++) {
                        String cfile_pre = CfieldsBean.getFiles().get(i).getFile().getName();
                        int index = cfile_pre.lastIndexOf(".");
                        if (index > 0) {
                            String flag = cfile_pre.substring(index, cfile_pre.length()).toLowerCase();
                            CfieldsBean.getFiles().get(i).setFlag(flag);
                        }
                        CfieldsBean.getFiles().get(i).setFile_code(CfieldsBean.getId() + "_" + cpos + "_" + i);
                    }
                    // The child sheet's list is refreshed instead of the main list, because the
                    // changed field is shown there.
                    itemRecy.getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    private void signToImage(FieldsBean fieldsBean) {
        // A bottom dialog at full screen width and 60% of the screen height, built from the
        // signature layout.
        hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager()).setgravity(Gravity.BOTTOM).setwith(DataUtil.getScreenWidth(context)).setheight((int) (DataUtil.getScreenHeight(context) * 0.6)).setlayout(R.layout.layout_sign_dialog).getview(new HCSetFragmentDialog.Getview() {
            @Override
            public void getview(View contentView) {
                TextView commitBtn = contentView.findViewById(R.id.commit);
                TextView cance = contentView.findViewById(R.id.cance);
                SignatureView signv = contentView.findViewById(R.id.sign_view);
                ImageView lead = contentView.findViewById(R.id.delete);
                lead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete icon only clears the drawing and leaves the dialog open.
                        signv.clear();
                    }
                });
                commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bitmap bitmap = signv.getTransparentSignatureBitmap(true);
                        // A null bitmap means nothing usable was drawn, so the dialog stays open
                        // after the toast.
                        if (bitmap == null) {
                            Toasty.info(context, "签名图片不能为空").show();
                            return;
                        }
                        // The current time in milliseconds is added to the file name so that
                        // repeated signatures do not share one name.
                        File file = DataUtil.saveSignFile(bitmap, "sign" + System.currentTimeMillis());

                        List<CodeFile> fileList = new ArrayList<>();
                        CodeFile codeFile = new CodeFile();
                        codeFile.setFile(file);
                        codeFile.setFile_code("sign");
                        fileList.add(codeFile);
                        // Replaces any earlier files, so a SIGN field always holds a single file
                        // whose code is the fixed "sign".
                        fieldsBean.setFiles(fileList);
                        hcSetFragmentDialog.dismiss();
                        recy.getAdapter().notifyDataSetChanged();
                    }
                });
                cance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hcSetFragmentDialog.dismiss();
                    }
                });
            }
        }).show();
    }


    private void bindView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        // commit and mCommit refer to the same view, and the click listener is attached through
        // mCommit.
        commit = (TextView) view.findViewById(R.id.commit);
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(v -> onClick());
    }

    /**
     * Holds the commit view whose click starts the validation and upload in onClick.
     */
    private View mCommit;
}
