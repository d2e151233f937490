/*
 * Shows one data record read-only: the field list from the intent's "field" extra fills a
 * RecyclerView with one row per field. A field's type picks one of three layouts: a text row, a
 * file list or an image. A file field's value is split on commas into file URLs, and each file
 * gets an icon chosen by substring of the URL. Tapping a file opens a preview in WebViewActivity.
 * Its arrow button downloads the file on a new thread into the app's external files directory,
 * then reports and shares it through a main-thread handler. onDestroy removes the handler's
 * pending callbacks.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.EvaluationDataFieldBean;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapterZ;
import com.lorrovex.hzn.databinding.ActivityEvaluationDataDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import network.ServerAddress;

/**
 * 数据详情页
 */
public class EvaluationDataDetailActivity extends BaseActivity {

    //region 全局变量

    private ActivityEvaluationDataDetailBinding viewBinding;
    /**
     * Read only to check that a stored user exists before the screen is built.
     */
    private UserInfor userInfor;
    private String unitName,tableName;
    /**
     * Replaced in init by the intent extra; the adapter and getItemType both read this field.
     */
    private List<EvaluationDataFieldBean.DataDTO.ListDTO> fieldList=new ArrayList<>();

    private RecyclerView filelist;

    /**
     * Created on the main thread, so callbacks posted from a download thread run on the UI thread.
     */
    private final Handler mHandler = new Handler();


    //endregion

    //region 初始化
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }else {
            Toasty.error(this,"用户数据异常").show();
            return;
        }
        viewBinding = ActivityEvaluationDataDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        unitName = getIntent().getStringExtra("unitName");
        tableName = getIntent().getStringExtra("tableName");
        // Expects a serialized List of field beans under "field"; EvaluationDataActivity sends an
        // ArrayList under this key.
        fieldList= (List<EvaluationDataFieldBean.DataDTO.ListDTO>) getIntent().getSerializableExtra("field");

        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvEddTitle.setText("数据详情");
        viewBinding.tvEddTable.setText(unitName+" - "+tableName);

        // The array index is the view type returned by getItemType. Each viewIds row gives the
        // order of viewHolder.views: text row title and text, file row title, list and add button,
        // image row title and image.
        int[] layoutIds = {R.layout.item_dynamic_text,R.layout.item_dynamiclist_file_edit,R.layout.item_dynamiclist_image_showalong};
        int[][] viewIds = {{R.id.tv_d_title,R.id.tv_d_text}
                ,{R.id.tv_d_title,R.id.rv_d_fileList,R.id.iv_d_add}
                ,{R.id.tv_d_title,R.id.iv_d_image}};

         viewBinding.rvEddContent.setLayoutManager(new LinearLayoutManager(this));
         viewBinding.rvEddContent.setAdapter(new CommonRecyclerAdapterZ(fieldList,layoutIds,viewIds) {
             @Override
             protected int getCount(List list) {
                 return list.size();
             }

             @Override
             protected int getItemType(int position) {
                 EvaluationDataFieldBean.DataDTO.ListDTO field = fieldList.get(position);
                 // Type strings are matched exactly: "FILE" gives the file row, the image type
                 // string gives the image row, and any other type gives the text row.
                 if (field.getType().equals("FILE")) {
                     return 1;
                 } else if (field.getType().equals("图")) {
                     return 2;
                 } else {
                     return 0;
                 }
             }

             @Override
             protected void initItemView(ViewHolder viewHolder, int position) {
                 // views[0] is the title in all three layouts.
                 TextView tv_d_title = (TextView) viewHolder.views[0];
                 tv_d_title.setText(fieldList.get(position).getName() + ": ");

                 if (viewHolder.viewType == 0) {
                     TextView tv_d_text = (TextView) viewHolder.views[1];
                     tv_d_text.setText(fieldList.get(position).getValue());

                 } else if (viewHolder.viewType == 1) {
                     // filelist is a single field for the whole activity. Each bind of a FILE row
                     // builds its own list of comma-split names.
                     filelist = (RecyclerView) viewHolder.views[1];
                     final List<String> rowFileNames = new ArrayList<>();
                     ImageView iv_d_add = (ImageView) viewHolder.views[2];
                     // The add button is hidden because this screen never edits.
                     iv_d_add.setVisibility(View.GONE);

                     // An empty or null value adds nothing, as in the image branch.
                     if (fieldList.get(position).getValue() != null && !fieldList.get(position).getValue().equals("")) {
                         // Example: "a/x.pdf,b/y.png" becomes two entries, "a/x.pdf" and
                         // "b/y.png".
                         String[] split = fieldList.get(position).getValue().split(",");
                         rowFileNames.addAll(Arrays.asList(split));
                     }

                     // A new layout manager and adapter are set on every bind of a file row.
                     filelist.setLayoutManager(new LinearLayoutManager(EvaluationDataDetailActivity.this));

                     filelist.setAdapter(new CommonRecyclerAdapter(rowFileNames,R.layout.item_evaluation_filelist
                             ,new int[]{R.id.iv_f_fileIcon,R.id.tv_f_fileName,R.id.iv_f_delete}) {
                         @Override
                         protected void initItemView(ViewHolder viewHolder, int position) {
                             ImageView iv_f_fileIcon = (ImageView) viewHolder.views[0];
                             TextView tv_f_fileName = (TextView) viewHolder.views[1];
                             ImageView iv_f_delete = (ImageView) viewHolder.views[2];
                             // The delete slot is reused as the download-and-share button.
                             iv_f_delete.setImageResource(R.mipmap.arrow_down);

                             String fileName = rowFileNames.get(position);
                             String[] split = fileName.split("/");
                             tv_f_fileName.setText(split[split.length-1]);

                             // The whole URL is tested in order and the first matching group wins;
                             // e.g. "report.docx" falls through to the "doc" check and gets the
                             // word icon. A URL that matches no group gets the generic file icon.
                             if (fileName.contains("jpg") || fileName.contains("jpeg") || fileName.contains("png") || fileName.contains("gif") || fileName.contains("bmp") || fileName.contains("tif")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("mp3") || fileName.contains("wav") || fileName.contains("wma") || fileName.contains("mmf") || fileName.contains("amr") || fileName.contains("aac") || fileName.contains("flac")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("avi") || fileName.contains("mpg") || fileName.contains("mov") || fileName.contains("swf") || fileName.contains("rmvb") || fileName.contains("mp4")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("txt")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("doc") || fileName.contains("docx") || fileName.contains("wps")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("excel")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("pdf")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("ppt")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else if (fileName.contains("zip") || fileName.contains("rar") || fileName.contains("arj")) {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             } else {
                                 LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                             }

                             // Opens a preview with the full URL, the extension from FileUtils and
                             // the display name.
                             viewHolder.itemView.setOnClickListener(view -> show(fileName,FileUtils.getFileExtension(fileName),split[split.length-1]));
                             // 下载文件后分享
                             iv_f_delete.setOnClickListener(view -> new Thread(() -> {
                                 // Reads the entry at the position captured when the row was
                                 // bound.
                                 String fileName1 = rowFileNames.get(position);
                                 String[] split1 = fileName1.split("/");
                                 // The file is saved in the app-specific "hyxDownload" directory
                                 // under its display name.
                                 String filePath = getExternalFilesDir("/hyxDownload/").getAbsolutePath();
                                 InputStream is;
                                 File file = new File(filePath);
                                 File fileTemp = new File(filePath, split1[split1.length - 1]);
                                 boolean[] downloaded = {false};
                                 try {
                                     HttpURLConnection conn = (HttpURLConnection) new URL(fileName1).openConnection();
                                     // Only a 5-second connect timeout is set; reading has no
                                     // explicit timeout.
                                     conn.setConnectTimeout(5 * 1000);
                                     conn.setRequestMethod("GET");
                                     is = conn.getInputStream();
                                     // The directory and target file are created when missing;
                                     // downloaded takes writeFileFromIS's result, and it stays
                                     // false if either creation fails.
                                     if (FileUtils.createOrExistsDir(file) && FileUtils.createOrExistsFile(fileTemp)) {
                                         downloaded[0] = FileUtils.writeFileFromIS(fileTemp, is, false);
                                     }
                                 } catch (IOException e) {
                                     // On an IOException downloaded stays false, so the finally
                                     // block reports failure.
                                     e.printStackTrace();
                                 } finally {
                                     // This runs in finally; the success toast and the share are
                                     // posted only when the download completed.
                                     mHandler.post(() -> {
                                         if (!downloaded[0]) {
                                             ToastUtils.show(EvaluationDataDetailActivity.this, "下载失败");
                                             return;
                                         }
                                         ToastUtils.show(EvaluationDataDetailActivity.this, "下载完成");
                                         FileExtensionKt.shareFile(EvaluationDataDetailActivity.this,fileTemp);
                                     });
                                 }
                             }).start());
                         }
                     });

                 } else if (viewHolder.viewType == 2) {
                     // views[1] is the image; an empty or null value leaves the view unloaded in
                     // this bind.
                     ImageView iv_d_image = (ImageView) viewHolder.views[1];
                     if (fieldList.get(position).getValue() != null && !fieldList.get(position).getValue().equals("")) {
                         LoadImageUtils.LoadImage(EvaluationDataDetailActivity.this, fieldList.get(position).getValue(), iv_d_image, R.mipmap.heyun_visual_pic);
                     }
                 }
             }
         });

    }

    /**
     * Builds the preview address from ServerAddress.of, then appends type, fileName and url in
     * that order as plain string concatenation; e.g. type "pdf" and name "a.pdf" give
     * "...type=pdf&fileName=a.pdf&url=" followed by the file URL.
     */
    public void show(String url, String type, String pdfName) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("uri", ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + type + "&fileName="+pdfName+"&url=" + url);
        intent.putExtra("name", pdfName);
        startActivity(intent);
    }

    public void initListener() {
        viewBinding.ivEddBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending posts, so a download that ends after the screen closes does not toast or
        // share from a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    //endregion

}
