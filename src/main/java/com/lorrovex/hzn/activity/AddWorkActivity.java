/*
 * Creates a work log with a title, body and up to nine images. Publishing first posts the text
 * through insertWorkText; a success reply's message is kept as dynamickey. The images are then
 * sent one per request, in order, by the uploadPIC and startUploadBuffer pair, which advance the
 * shared index until the last one. Picked images live in selectedImages, and setadpter rebuilds
 * the grid from that list after every pick, with an add tile always last. The screen finishes with
 * result code 666 after the text alone or after the final image.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dou361.dialogui.DialogUIUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.Loding;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AddWorkActivity extends BaseActivity {

    AddDynamicAdpter adpter;
    private RecyclerView recy;
    private EditText title;
    private EditText content;

    /**
     * Images picked so far; both the grid and the upload loop read this list, and index points
     * into it during upload.
     */
    List<LocalMedia> selectedImages = new ArrayList<>();


    /**
     * Key returned by the text post and attached to each image request so the images go with this
     * log.
     */
    String dynamickey="";
    /**
     * Position of the image being uploaded; it starts at 0 and only moves forward.
     */
    int index=0;

    Loding.Tool lodingtool;
    Dialog dialog;
    Context context;

    private UserInfor userinfor;
    private FunctionInfor func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_work);
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        context = this;

        setTitle("新增工作日志");
        setGoneAdd(false, true, "发布");
        // Publish button: the text is sent only when both title and content are non-empty.
        setaddTextlistener(() -> {
            if (title.getText().toString().equals("") || content.getText().toString().equals("")) {
                Toasty.info(context, "请填写完整内容").show();
            } else
                insertWorkText();
        });

        setback(this::finish);
        initview();
    }

    private void initview() {
        recy = findViewById(R.id.add_work_recy);
        title = findViewById(R.id.add_work_title);
        content = findViewById(R.id.add_work_content);
        recy.setLayoutManager(new GridLayoutManager(context, 3));

        setadpter();
    }


    /**
     * Rebuilds the adapter from scratch with one item per selected image and then the add tile, so
     * the tile's position always equals items.size() - 1.
     */
    public void setadpter() {

        List<AddDynamic.ImageDisplayItem> items = new ArrayList<>();
        for (LocalMedia media : selectedImages) {
            String path = ImageCameraHelper
                    .INSTANCE
                    .getPathByLocalMedia(media);
            items.add(new AddDynamic.ImageDisplayItem("", path));
        }

        //插入加号
        items.add(new AddDynamic.ImageDisplayItem("add", ""));

        adpter = new AddDynamicAdpter(items, context);
        recy.setAdapter(adpter);

        adpter.setonitemlistener((position) -> {

            if (position == items.size() - 1) {

                // Remaining room out of nine: with 4 already chosen the picker opens for up to 5
                // more, and at 9 a toast is shown instead.
                int maxCount=9-selectedImages.size();
                if(maxCount<=0){
                    Toasty.info(context,"最多只能选择9张图片",100,false).show();
                    return;
                }

                ImageCameraHelper
                        .INSTANCE
                        .openSelectImageJava(AddWorkActivity.this, (list) -> {

                            // New picks are appended and the grid rebuilt, so the add tile moves
                            // to the end again.
                            selectedImages.addAll(list);
                            setadpter();
                            return null;

                        },maxCount,selectedImages);
            } else {
                // Any other position is an image; the full path list goes to the viewer with that
                // position so it opens on the tapped image.
                List<String> pathsList=new ArrayList<>();
                for (LocalMedia media:selectedImages) {
                    pathsList.add(ImageCameraHelper.INSTANCE.getPathByLocalMedia(media));
                }

                ImageCameraHelper.INSTANCE.showImage(AddWorkActivity.this, pathsList, position, false);
            }

        });

    }


    /**
     * Posts module key, user key, title and content as a form. Only code "0" continues: with
     * images it opens a progress dialog and starts the upload chain, without them it finishes
     * right away.
     */
    public void insertWorkText() {
        showdialog("正在上传日志");

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddWorkLog_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddWorkLog_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddWorkLog_Arr[2], title.getText().toString())
                .add(OkHttpConstparas.AddWorkLog_Arr[3], content.getText().toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWorkLog, formBody, (json_str, code, msg, extr) -> {
            dismissDialog();
            if (code.equals("0")) {

                if (selectedImages.size() > 0) {
                    dynamickey = msg;
                    // The progress text counts from 1, so index 0 of 3 images shows 1 / 3.
                    lodingtool=new Loding().init(context).show("正在上传 "+(index+1)+" / "+selectedImages.size()+" 图片");
                    uploadPIC();
                } else {
                    setResult(666);
                    finish();

                }
            }
        }, context, true);

    }


    /**
     * Uploads the image at index: resolves its path, updates the counter text, compresses the file
     * with CompressHelper and passes the compressed copy on.
     */
    public void uploadPIC() {
        DialogUIUtils.init(context);
        try {

            String path=ImageCameraHelper.INSTANCE.getPathByLocalMedia(selectedImages.get(index));

            File file =new File(path);

            lodingtool.setText("正在上传 "+(index+1)+" / "+selectedImages.size()+" 图片");

            //压缩图片
            File newFile= CompressHelper.getDefault(this).compressToFile(file);
            startUploadBuffer(newFile);

        } catch (Exception e) {
            Log.i("my", "ex==" + e);
        }

    }

    /**
     * Reads the whole file into a buffer sized to its length and sends it Base64-encoded in a form
     * together with the module key, user key and log key.
     */
    public void startUploadBuffer(File file) {
        String filecontent="";
        try {
            FileInputStream inputFile=new FileInputStream(file);
            byte[]  buffer =new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            filecontent= Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddWorkLogImages_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddWorkLogImages_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.AddWorkLogImages_Arr[2], dynamickey)
                .add(OkHttpConstparas.AddWorkLogImages_Arr[3], filecontent)
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWorkLogImages, formBody, (s, code, msg, jsonStr) -> {

            // With 3 images the calls run at index 0, 1 and 2; at index 2, which is size - 1, the
            // dialog closes and the activity finishes, otherwise index grows and uploadPIC runs
            // again.
            if (index == selectedImages.size()-1) {

                lodingtool.dismiss();
                setResult(666);
                finish();
            }else{
                index++;
                uploadPIC();
            }


        }, context, true);
    }
}
