/*
 * Form screen for creating or editing a document record with a title, number, end date, content
 * and attached files, which it sends to the server as one multipart request. init loads the stored
 * user and the launch mode, initView fills the form and builds the attachment list, initListener
 * wires the buttons, and the submit button drives addDocument and deleteAnnex. The shared fileList
 * holds both server URLs of existing annexes and local paths of newly picked files. The target and
 * num counters decide when every request of one submit has succeeded, so the screen can close.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActOsrAddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OSRAddActivity extends BaseActivity {

    /**
     * First user row from the local database; its RelKey is sent with every request.
     */
    private UserInfor userInfor;
    private ActOsrAddBinding viewBinding;
    /**
     * Opens the system file picker; its result callback appends the chosen file to fileList.
     */
    private ActivityResultLauncher launcher;

    /**
     * Backs the RecyclerView adapter; entries containing "http" are treated as annexes already on
     * the server, and all others as local files to upload.
     */
    private final List<String> fileList = new ArrayList<>();
    /**
     * Launch mode from the intent; the code acts on "add" and "modify", and init calls equals on
     * it, so the extra must be present.
     */
    private String mode;
    /**
     * Document being edited, read only in modify mode; it stays null in add mode, which makes
     * addDocument send an empty Id.
     */
    private OSRDocumentBean.ListDTO document;

    /**
     * target is how many requests one submit needs and num is how many of them have returned code
     * 0; the screen finishes when the two become equal.
     */
    private int target = 0, num = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; with no rows, the layout is never inflated and only
        // an error toast is shown.
        List<UserInfor> inforList = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();

        if (inforList.size() > 0) {
            userInfor = inforList.get(0);

            viewBinding = ActOsrAddBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            mode = getIntent().getStringExtra("mode");
            if (mode.equals("modify"))
                document = (OSRDocumentBean.ListDTO) getIntent().getSerializableExtra("document");

            // initView must run before initListener because the add button's listener launches the
            // launcher that initView registers.
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    public void initView() {
        // Registers the image loader that the preview library uses when a picture attachment is
        // tapped.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        if (mode.equals("modify")) {
            viewBinding.etOaTitle.setText(document.getTitle());
            viewBinding.etOaNumber.setText(document.getNumber());
            // Keeps only the text before the first space, so a stored date-time shows as its date
            // part.
            viewBinding.tvOaEndTime.setText(document.getEndTime().split(" ")[0]);
            viewBinding.etOaContent.setText(document.getContent());

            // Existing annex URLs seed the list, so that submit can later compare them against
            // what the user kept.
            for (OSRDocumentBean.ListDTO.AnnexDTO annexDTO : document.getAnnex())
                fileList.add(annexDTO.getUrl());
        }

        viewBinding.rvOaFileList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvOaFileList.setAdapter(new CommonRecyclerAdapter(
                fileList,
                R.layout.item_osr_file,
                new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete}
        ) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView ivPicture = (ImageView) holder.views[0];
                TextView tvFileName = (TextView) holder.views[1];
                ImageView ivFileDelete = (ImageView) holder.views[2];

                String path = fileList.get(position);

                tvFileName.setText(FileUtils.getFileName(path));
                // Reset to FIT_CENTER on each bind, since a recycled view may still carry FIT_XY
                // from an earlier image row.
                ivPicture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The icon comes from the first substring that matches anywhere in the path,
                // checked in this order; e.g. "plan.docx" hits "doc" in the word branch, and a
                // path containing both "png" and "pdf" shows as an image.
                if (path.contains("jpg") || path.contains("jpeg") || path.contains("png") || path.contains("gif") || path.contains("bmp")) {
                    ivPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                    LoadImageUtils.LoadImage(OSRAddActivity.this, fileList.get(position), ivPicture, R.mipmap.icon_file_pic);

                    // Tapping opens a one-image preview of this entry, with dragging disabled.
                    ivPicture.setOnClickListener(view -> {
                        List<ImageInfo> bigPic = new ArrayList<>();
                        bigPic.add(new ImageInfo(fileList.get(position)));
                        com.previewlibrary.GPreviewBuilder.from(OSRAddActivity.this)
                                .setData(bigPic)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .isDisableDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    });
                } else if (path.contains("mp3") || path.contains("wav") || path.contains("wma") || path.contains("aac") || path.contains("flac")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_music, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("avi") || path.contains("mpg") || path.contains("mov") || path.contains("swf") || path.contains("rmvb") || path.contains("mp4")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_video, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("txt")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_text, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("doc") || path.contains("docx") || path.contains("wps")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_word, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("excel")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_excel, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("pdf")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_pdf, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("ppt")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_ppt, ivPicture, R.mipmap.icon_file_unknow);
                } else if (path.contains("zip") || path.contains("rar")) {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file_zip, ivPicture, R.mipmap.icon_file_unknow);
                } else {
                    LoadImageUtils.LoadImage(OSRAddActivity.this, R.mipmap.icon_file, ivPicture, R.mipmap.icon_file_unknow);
                }

                // Removes the entry at the position captured when this row was bound and redraws
                // the whole list; for a server annex this only marks it for deletion on submit.
                ivFileDelete.setOnClickListener(view -> {
                    fileList.remove(position);
                    notifyDataSetChanged();
                });
            }
        });

        // Cancelled picks are ignored; a returned Uri is converted to a File path and appended as
        // a new local attachment.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    fileList.add(UriUtils.uri2File(uri).getPath());
                    Objects.requireNonNull(viewBinding.rvOaFileList.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtils.show(this, "读取文件失败，未知文件路径");
                }
            }
        });
    }

    public void initListener() {
        viewBinding.ivOaBack.setOnClickListener(view -> {
            finish();
        });

        viewBinding.tvOaEndTime.setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added to pass a 1-based month; the picker
            // always opens on today, and its result string replaces the end date.
            DateUtils.datePicker(OSRAddActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), selectedDate -> {
                viewBinding.tvOaEndTime.setText(selectedDate);
            });
        });

        viewBinding.ivOaAdd.setOnClickListener(view -> {
            // Any file type may be picked; CATEGORY_OPENABLE limits the picker to content that can
            // be opened as a stream.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            launcher.launch(intent);
        });

        viewBinding.tvOaSubmit.setOnClickListener(view -> {
            // The counters are reset on every tap, so a retried submit starts counting from zero.
            target = 0;
            num = 0;
            if (mode.equals("add")) {
                // Add mode needs only the upload request, so target is 1.
                target++;
                addDocument();
            } else if (mode.equals("modify")) {
                // Nothing is deleted while the form is incomplete; addDocument shows the message.
                if (viewBinding.etOaTitle.getText().toString().equals("") || viewBinding.tvOaEndTime.getText().toString().equals("") || fileList.size() == 0) {
                    addDocument();
                    return;
                }
                // delete the original annexes that were removed from the list
                for (OSRDocumentBean.ListDTO.AnnexDTO annexDTO : document.getAnnex()) {
                    // An original annex survives only if its exact URL is still in fileList.
                    boolean isExist = false;
                    for (String path : fileList) {
                        if (annexDTO.getUrl().equals(path)) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // Each removed annex adds one delete request to the target; e.g. removing
                        // 2 of 3 annexes gives target 3 together with the upload below, and the
                        // screen closes after all three succeed, in any order.
                        target++;
                        deleteAnnex(annexDTO.getId());
                    }
                }
                target++;
                addDocument();
            }
        });
    }

    public void addDocument() {
        // Checks run in the order title, end time, attachments, and the first empty one stops with
        // a toast before any request is made.
        if (viewBinding.etOaTitle.getText().toString().equals("")) {
            ToastUtils.show(this, "标题不能为空");
            return;
        }

        String title = viewBinding.etOaTitle.getText().toString();
        String content = viewBinding.etOaContent.getText().toString();
        if (viewBinding.tvOaEndTime.getText().toString().equals("")) {
            ToastUtils.show(this, "截至时间不能为空");
            return;
        }
        String endTime = viewBinding.tvOaEndTime.getText().toString();
        String number = viewBinding.etOaNumber.getText().toString();

        if (fileList.size() == 0) {
            ToastUtils.show(this, "附件不能为空");
            return;
        }

        String[] params = new String[]{"RelKey", "Title", "Content", "EndTime", "Number", "Id"};
        // Id is empty in add mode because document is null there.
        Object[] values = new Object[]{userInfor.getRelKey(), title, content, endTime, number, document != null ? document.getId() : ""};
        // The form fields travel as one JSON string in a part named "json", built by
        // Network.setParam.
        MultipartBody.Builder body = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(params, values, 1)));
        // upload only local files, remote annexes are already on the server
        for (String path : fileList) {
            if (!path.contains("http")) {
                File file = new File(path);
                // Each local file becomes a part named by its file name, with the full path as the
                // upload filename.
                body.addFormDataPart(FileUtils.getFileName(file), file.getPath(), RequestBody.create(file, MediaType.parse("multipart/form-data")));
            }
        }

        NetWorkManager.getRequest().OSR_Put3(body.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseListBean>() {
                    @Override
                    protected void onSuccess(ResponseListBean responseBean) {
                        // Only code 0 counts toward num; any other code shows the server message
                        // and leaves the screen open.
                        if (responseBean.getCode() == 0) {
                            num++;
                            ToastUtils.show(OSRAddActivity.this, responseBean.getMessage());
                            if (mode.equals("add")) {
                                // Event 1 is posted in both modes and event 2 only after an edit;
                                // the integers are passed to EventMessage as given.
                                EventBusUtils.post(new EventMessage<>(1, "success"));
                            } else if (mode.equals("modify")) {
                                EventBusUtils.post(new EventMessage<>(1, "success"));
                                EventBusUtils.post(new EventMessage<>(2, "success"));
                            }
                            // In modify mode this closes the screen only if every delete has also
                            // succeeded.
                            if (num == target) finish();
                        } else {
                            ToastUtils.show(OSRAddActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failures show the error message and leave num unchanged, so the screen
                        // stays open for another submit.
                        ToastUtils.show(OSRAddActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Asks the server to delete one annex by its id; submit calls it once per annex the user
     * removed, before the upload is sent, though the responses may arrive in any order.
     */
    public void deleteAnnex(String id) {
        String[] params = new String[]{"RelKey", "Id"};
        Object[] values = new Object[]{userInfor.getRelKey(), id};

        NetWorkManager.getRequest().OSR_Post2(Network.setParam(params, values, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr responseBean) {
                        if (responseBean.getCode() == 0) {
                            // A successful delete counts toward target the same way as the upload,
                            // so whichever of the responses arrives last closes the screen.
                            num++;
                            if (num == target) finish();
                        } else {
                            ToastUtils.show(OSRAddActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(OSRAddActivity.this, e.getMessage());
                    }
                });
    }
}
