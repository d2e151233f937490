/*
 * Shows one official document received through the intent (sender, send and end dates, number,
 * title, content and attachments) and lets the current user either open it for modification or
 * approve it by choosing recipients. Attachments are listed with an icon chosen from substrings of
 * their title; tapping an image opens a zoom preview, and tapping any other file opens a web
 * preview page. The approval dialog and the activity-result launcher share personList and the
 * rv_oe_person field: people returned by the picker are appended to the list and the dialog grid
 * is redrawn. Confirming sends the comma-joined ids with the document id; a success response posts
 * event code 1 with "success" and closes the screen. Receiving that event reloads the document
 * list, swaps in the entry with the same id, and redraws.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActOsrExamineBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.ServerAddress;

public class OSRExamineActivity extends BaseActivity {
    private ActOsrExamineBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Starts as the intent extra and is replaced in getDocumentList by the server entry with the
     * same id; refreshData reads every displayed field from it.
     */
    private OSRDocumentBean.ListDTO document;
    /**
     * Backs the attachment adapter; refreshData clears and refills this same instance so the
     * adapter keeps its reference.
     */
    private final List<OSRDocumentBean.ListDTO.AnnexDTO> annexList = new ArrayList<>();
    /**
     * Registered once in initView; opens the person picker and appends its result to personList.
     */
    private ActivityResultLauncher launcher;
    /**
     * Recipients chosen for approval; nothing clears it, so entries stay across repeated openings
     * of the dialog.
     */
    private final List<CodeInfor> personList = new ArrayList<>();
    /**
     * Assigned each time the approval dialog builds its content; the launcher callback redraws the
     * grid through it.
     */
    private RecyclerView rv_oe_person;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first cached user row; with no row it shows an error and returns before the
        // layout is set, so no views or listeners are attached.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActOsrExamineBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // func is only forwarded to the modify screen.
        func = getIntent().getParcelableExtra("func");
        document = (OSRDocumentBean.ListDTO) getIntent().getSerializableExtra("document");

        // initView must come first because it attaches the adapters and calls refreshData, which
        // needs document and the attachment adapter.
        initView();
        initListener();
    }

    public void initView() {
        // The preview library needs its image loader registered before any GPreviewBuilder preview
        // is started.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        viewBinding.rvOeFileList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvOeFileList.setAdapter(new CommonRecyclerAdapter(
                annexList,
                R.layout.item_osr_file,
                new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete}
        ) {
            @Override
            protected void initItemView(ViewHolder viewHolder, int i) {
                ImageView iv_d_picture = (ImageView) viewHolder.views[0];
                TextView tv_d_text = (TextView) viewHolder.views[1];
                ImageView iv_d_delete = (ImageView) viewHolder.views[2];
                // The title is both the label and the source for type detection.
                String obj = annexList.get(i).getTitle();
                tv_d_text.setText(obj);
                iv_d_picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Matches substrings anywhere in the title and the first branch that matches wins;
                // for example "notes.txt.zip" reaches the txt branch before the zip one.
                if (obj.contains("jpg") || obj.contains("jpeg") || obj.contains("png") || obj.contains("gif") || obj.contains("bmp")) {
                    iv_d_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Only image attachments load their own URL as the thumbnail; every other
                    // branch loads a bundled icon resource.
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, annexList.get(i).getUrl().trim(), iv_d_picture, R.mipmap.icon_file_pic);
                } else if (obj.contains("mp3") || obj.contains("wav") || obj.contains("wma") || obj.contains("aac") || obj.contains("flac")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_music, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("avi") || obj.contains("mpg") || obj.contains("mov") || obj.contains("swf") || obj.contains("rmvb") || obj.contains("mp4")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_video, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("txt")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_text, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("doc") || obj.contains("docx") || obj.contains("wps")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_word, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("excel")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_excel, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("pdf")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_pdf, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("ppt")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_ppt, iv_d_picture, R.mipmap.icon_file_unknow);
                } else if (obj.contains("zip") || obj.contains("rar")) {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file_zip, iv_d_picture, R.mipmap.icon_file_unknow);
                } else {
                    LoadImageUtils.LoadImage(OSRExamineActivity.this, R.mipmap.icon_file, iv_d_picture, R.mipmap.icon_file_unknow);
                }
                // This screen is read-only, so the delete icon from the shared item layout is
                // hidden.
                iv_d_delete.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(view -> {
                    // 图片文件，放大浏览
                    if (obj.contains("jpg") || obj.contains("jpeg") || obj.contains("png") || obj.contains("gif") || obj.contains("bmp")) {
                        // The preview gets a single-item list, which is why the current index is
                        // 0.
                        List imageInfo = new ArrayList<>();
                        imageInfo.add(new ImageInfo(annexList.get(i).getUrl()));
                        GPreviewBuilder.from(OSRExamineActivity.this)
                                .setData(imageInfo)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .isDisableDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    } else {
                        // 其他文件，通过网页预览
                        Intent intent = new Intent(OSRExamineActivity.this, WebViewActivity.class);
                        // The preview page receives the extension, file name and file URL as query
                        // parameters joined by plain string concatenation.
                        intent.putExtra("uri", ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + FileUtils.getFileExtension(obj) + "&fileName=" + obj + "&url=" + annexList.get(i).getUrl());
                        intent.putExtra("name", obj);
                        startActivity(intent);
                    }
                });
            }
        });
        // Registration happens during init because the Activity Result API only accepts
        // registration before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker or one that returns no data leaves personList unchanged.
            if (result.getResultCode() == RESULT_OK && null != result.getData()) {
                ArrayList<CodeInfor> list = result.getData().getParcelableArrayListExtra("infor");
                // Results are appended without removing duplicates, so picking the same person
                // twice lists them twice.
                if (list.size() > 0) {
                    personList.addAll(list);
                    // Works because the picker can only be launched from the dialog, which has
                    // already set rv_oe_person.
                    Objects.requireNonNull(rv_oe_person.getAdapter()).notifyDataSetChanged();
                }
            }
        });
        // Fills the views only after the attachment adapter is attached, so the notify call finds
        // an adapter.
        refreshData();
    }

    public void initListener() {
        viewBinding.ivOmBack.setOnClickListener(view -> finish());
        // Opens the edit screen in "modify" mode with the same func and document.
        viewBinding.tvOeModify.setOnClickListener(view -> {
            Intent intent = new Intent(this, OSRAddActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("mode", "modify");
            intent.putExtra("document", document);
            startActivity(intent);
        });
        viewBinding.tvOeExam.setOnClickListener(view -> new CommonDialog(this, R.layout.dialog_osr_exam, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                ImageView iv_oe_add = view.findViewById(R.id.iv_oe_add);
                // Stored in a field instead of a local so the launcher callback can refresh this
                // grid.
                rv_oe_person = view.findViewById(R.id.rv_oe_person);
                TextView tv_oe_no = view.findViewById(R.id.tv_oe_no);
                TextView tv_oe_yes = view.findViewById(R.id.tv_oe_yes);
                // Recipients are shown four per row.
                rv_oe_person.setLayoutManager(new GridLayoutManager(OSRExamineActivity.this, 4));
                rv_oe_person.setAdapter(new CommonRecyclerAdapter(
                        personList,
                        R.layout.item_dynamic_textitem,
                        new int[]{R.id.iv_t_icon, R.id.tv_t_text}
                ) {
                    @Override
                    protected void initItemView(ViewHolder viewHolder, int i) {
                        ImageView iv_t_icon = (ImageView) viewHolder.views[0];
                        TextView tv_t_text = (TextView) viewHolder.views[1];
                        iv_t_icon.setImageResource(R.mipmap.delete4);
                        tv_t_text.setText(personList.get(i).getCodeName());
                        iv_t_icon.setOnClickListener(view1 -> {
                            // i is the position bound for this row; notifyDataSetChanged rebinds
                            // every row, so the remaining rows get fresh positions.
                            personList.remove(i);
                            notifyDataSetChanged();
                        });
                    }
                });
                iv_oe_add.setOnClickListener(v -> {
                    List<String> uncheckList = new ArrayList<>();
                    // Passes the current user's key as unselectable, so the approver cannot pick
                    // themselves.
                    uncheckList.add(userInfor.getTeaKey());
                    Intent intent = new Intent(OSRExamineActivity.this, ChoiceOrgUtisActivity.class);
                    intent.putExtra("orgtype", "T");
                    intent.putExtra("check_type", "p");
                    intent.putExtra("check_count", "all");
                    intent.putExtra("unCheck", (Serializable) uncheckList);// 不可勾选的人员id列表
                    launcher.launch(intent);
                });
                // Cancelling closes the dialog but keeps personList, so the selection reappears
                // next time.
                tv_oe_no.setOnClickListener(view1 -> dialog.dismiss());
                tv_oe_yes.setOnClickListener(view1 -> {
                    // For ids A and B this builds "A,B," and the substring below trims the
                    // trailing comma to "A,B"; with no recipients it sends an empty string.
                    StringBuilder allid = new StringBuilder();
                    for (CodeInfor item : personList) {
                        allid.append(item.getCodeALLID()).append(",");
                    }
                    exam(allid.length() > 0 ? allid.substring(0, allid.length() - 1) : "");
                    // The dialog closes as soon as the request is sent, before any response
                    // arrives.
                    dialog.dismiss();
                });
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only event code 1 is handled; other codes are left to the base class.
        switch (message.getCode()) {
            case 1:
                // String.valueOf turns null data into "null", so only the exact "success" payload
                // triggers a reload.
                if (String.valueOf(message.getData()).equals("success")) {
                    getDocumentList();
                }
                break;
        }
    }

    public void refreshData() {
        viewBinding.tvOeAuthor.setText("发送人：" + document.getCreateUserName());
        // Keeps the text before the first space of the timestamp; with no space, split returns the
        // whole string.
        viewBinding.tvOeSendTime.setText("发送时间：" + document.getCreateTime().split(" ")[0]);
        viewBinding.tvOeEndTime.setText("截止时间：" + document.getEndTime().split(" ")[0]);
        viewBinding.tvOeNumber.setText("公文文号：" + document.getNumber());
        viewBinding.tvOeTitle.setText(document.getTitle());
        viewBinding.tvOeContent.setText(document.getContent());
        // Cleared first so a reload replaces the attachments rather than adding to them.
        annexList.clear();
        annexList.addAll(document.getAnnex());
        Objects.requireNonNull(viewBinding.rvOeFileList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 获取公文列表
     */
    public void getDocumentList() {
        // Parameter names and values are paired by position in these two arrays.
        String[] Str = {"RelKey"};
        Object[] Obj = {userInfor.getRelKey()};
        NetWorkManager.getRequest().OSR_Post(Network.setParam(Str, Obj, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject responseData = responseBean.getData();
                            OSRDocumentBean documentBean = new Gson().fromJson(responseData.toString(), OSRDocumentBean.class);
                            // Searches the returned list by id; if nothing matches, document keeps
                            // its previous value.
                            for (OSRDocumentBean.ListDTO item : documentBean.getList()) {
                                if (item.getId().equals(document.getId())) {
                                    document = item;
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.show(OSRExamineActivity.this, responseBean.getMessage());
                        }
                        // Runs for both result codes, so after a server error the previous
                        // document is drawn again.
                        refreshData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean error) {
                        // Network failures only show the exception message; the displayed document
                        // is left as it is.
                        ToastUtils.show(OSRExamineActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 公文审批
     *
     * @param ids 接收人ids
     */
    public void exam(String ids) {
        // TeacherList carries the comma-joined recipient ids from the dialog and may be empty.
        String[] Str = {"RelKey", "TeacherList", "Id"};
        Object[] Obj = {userInfor.getRelKey(), ids, document.getId()};
        NetWorkManager.getRequest().OSR_Post(Network.setParam(Str, Obj, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            // Posted before finish so other screens listening for code 1 can
                            // reload; on a non-zero code the screen stays open and shows the
                            // server message.
                            EventBusUtils.post(new EventMessage<>(1, "success"));
                            finish();
                        } else {
                            ToastUtils.show(OSRExamineActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean error) {
                        ToastUtils.show(OSRExamineActivity.this, e.getMessage());
                    }
                });
    }
}
