/*
 * Lets a signed-in user name a plan design for a project, add an optional remark and attach any
 * number of files, then sends everything in one multipart upload. init loads the first stored
 * UserInfor record and builds the screen only if one exists; otherwise only an error toast shows.
 * Files picked in the system chooser are resolved to paths and appended to fileNames. The list
 * adapter renders fileNames directly, and the submit step reads the same list to build the upload.
 * A response with code 0 closes the screen.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanagePlandesignAddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.yalantis.ucrop.util.FileUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProjectManagePlanDesignAddActivity extends BaseActivity {

    private ActivityProjectmanagePlandesignAddBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Replaced in init by the intent's projectId extra; it is sent as ProjectId and also prefixes
     * every uploaded file name.
     */
    private String projectId = "";
    /**
     * Picked file paths in pick order. The delete icon and onActivityResult change this list, the
     * adapter displays it, and addProjectPlanDesign numbers the uploaded names by position in it.
     */
    private List<String> fileNames = new ArrayList<>();

    private Handler mHandler = new Handler();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried twice and only the first row is used. Everything below depends
        // on userInfor, so the view and listeners are set up only inside this branch.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityProjectmanagePlandesignAddBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            projectId = getIntent().getStringExtra("projectId");
            initView();
            initListener();
        } else {
            Toasty.error(ProjectManagePlanDesignAddActivity.this, "用户数据异常").show();
        }
    }

    /**
     * 组件初始化
     */
    public void initView() {
        viewBinding.rvPpaFileList.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds one path from fileNames. The three ids map, in order, to holder.views[0],
        // [1] and [2].
        viewBinding.rvPpaFileList.setAdapter(new CommonRecyclerAdapter(fileNames, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_f_fileIcon = (ImageView) holder.views[0];
                TextView tv_f_fileName = (TextView) holder.views[1];
                ImageView iv_f_delete = (ImageView) holder.views[2];
                iv_f_delete.setImageResource(R.mipmap.red_chacha);
                String filePath = fileNames.get(position);
                // Only the text after the last '/' is shown, e.g.
                // '/storage/emulated/0/Download/plan.pdf' shows 'plan.pdf'; a path with no '/' is
                // shown whole.
                String[] split = filePath.split("/");
                tv_f_fileName.setText(split[split.length - 1]);
                // Types are matched by substring anywhere in the path and checked in this order,
                // so the first matching branch wins; e.g. a path containing both 'mp4' and 'pdf'
                // gets the video icon.
                if (filePath.contains("jpg") || filePath.contains("jpeg") || filePath.contains("png") || filePath.contains("gif") || filePath.contains("bmp") || filePath.contains("tif")) {
                    //图片
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("mp3") || filePath.contains("wav") || filePath.contains("wma") || filePath.contains("mmf") || filePath.contains("amr") || filePath.contains("aac") || filePath.contains("flac")) {
                    //音频
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("avi") || filePath.contains("mpg") || filePath.contains("mov") || filePath.contains("swf") || filePath.contains("rmvb") || filePath.contains("mp4")) {
                    //视频
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("txt")) {
                    //txt文本文件
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("doc") || filePath.contains("docx") || filePath.contains("wps")) {
                    //word文件
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("excel")) {
                    //excel文件
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("pdf")) {
                    //pdf文件
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("ppt")) {
                    //ppt文件
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (filePath.contains("zip") || filePath.contains("rar") || filePath.contains("arj")) {
                    //zip压缩包
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else {
                    // Paths that no earlier branch matched get the generic file icon. Every branch
                    // passes icon_file_unknow as the same fallback image.
                    LoadImageUtils.LoadImage(ProjectManagePlanDesignAddActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                }

                iv_f_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row at the bound position is removed, then the whole list is redrawn
                        // so the rows line up with fileNames again.
                        fileNames.remove(position);
                        viewBinding.rvPpaFileList.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * 事件初始化
     */
    public void initListener() {
        viewBinding.ivPpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.ivPpaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system chooser for any openable file; the choice comes back in
                // onActivityResult under request code 100.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);// "android.intent.action.GET_CONTENT"
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");//无类型限制
                startActivityForResult(intent, 100);
            }
        });

        viewBinding.tvPpaSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = viewBinding.etPpaName.getText().toString();
                // Only an empty name is rejected; the remark may be left empty.
                if (title.equals("")) {
                    ToastUtils.show(ProjectManagePlanDesignAddActivity.this, "方案名称不能为空");
                    return;
                }
                String remark = viewBinding.etPpaRemark.getText().toString();
                addProjectPlanDesign(title, remark);
            }
        });
    }

    /**
     * 回调事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick is accepted only for request code 100 with RESULT_OK and a data intent, so a
        // cancelled pick leaves the list unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // Turns the returned content URI into a file path, which is the form both the row
            // renderer and the upload use.
            String fileName = FileUtils.getPath(ProjectManagePlanDesignAddActivity.this, uri);
            fileNames.add(fileName);
            viewBinding.rvPpaFileList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 添加方案文件
     */
    public void addProjectPlanDesign(String title, String remark) {
        // The two lists are filled together, so index i in each one describes the same picked
        // file.
        List<File> fileList = new ArrayList<>();
        List<String> fileNameList = new ArrayList<>();

        if (fileNames.size() > 0) {
            int index = 0;
            for (String filePath : fileNames) {
                File file = new File(filePath);
                fileList.add(file);
                // The suffix keeps its leading dot. A path with no "." gets an empty suffix.
                int dotIndex = filePath.lastIndexOf(".");
                String suffixName = dotIndex >= 0 ? filePath.substring(dotIndex) : "";
                // e.g. projectId 'P7' and the second picked file '/sdcard/a/plan.v2.pdf' give
                // index 1 and suffix '.pdf', so the name is 'P7_1.pdf'.
                String fileName = projectId + "_" + index + suffixName;
                fileNameList.add(fileName);
                index++;
            }
        }

        // Keys and values pair up by position. The values come from the stored user, the two form
        // fields and the intent.
        String[] pStr = {"RelKey", "Title", "UserId", "Remark", "ProjectId"};
        Object[] pCon = {userInfor.getRelKey(), title, userInfor.getUserID(), remark, projectId};
        // All parameters travel as one JSON text field named 'json', added before any file parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(pStr, pCon, 3)));
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i) != null) {
                    // Each file goes in a part named 'file' under its generated name rather than
                    // its own name, with a fixed multipart/form-data media type.
                    builder.addFormDataPart("file", fileNameList.get(i),
                            RequestBody.create(fileList.get(i), MediaType.parse("multipart/form-data")));
                } else {
                    ToastUtils.show(ProjectManagePlanDesignAddActivity.this, "文件数据异常");
                    return;
                }
            }
        }
        // The request goes through RxUtils.rxSchedulerHelper with this activity and true. The
        // result reaches BaseObserver's onSuccess or onFailure.
        NetWorkManager.getRequest().addProjectPlanDesign(builder.build())
                .compose(RxUtils.rxSchedulerHelper(ProjectManagePlanDesignAddActivity.this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        // Code 0 shows the server message and closes the screen. Any other code
                        // shows the message and keeps the form and the picked files for another
                        // try.
                        if (bean.getCode().intValue() == 0) {
                            ToastUtils.show(ProjectManagePlanDesignAddActivity.this, bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.show(ProjectManagePlanDesignAddActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure only the exception message is shown; the name, remark and
                        // picked files all stay as they were.
                        ToastUtils.show(ProjectManagePlanDesignAddActivity.this, e.getMessage());
                    }
                });
    }

}
