/*
 * Lets the user write a class post with up to nine pictures, uploads the pictures one at a time,
 * then posts the text together with their server paths. paths holds the local files in pick order,
 * displayItems mirrors them for the grid with a trailing add tile, and uploaded collects server
 * paths as each upload succeeds. upload calls itself from its own success callback, so uploads run
 * strictly in sequence, and post runs only once every picture is stored.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.util.Base64;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.databinding.AddDynamicBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import es.dmoral.toasty.Toasty;
import okhttp3.FormBody;

/**
 * 班级动态编辑：班级（"code"）动态的文字和图片（最多 9 张），与个人动态的编辑页相同。发布时图片逐张经
 * UploadFile 存入 DataImages，再以 AddClassDynamic 发布，成功后以结果码 103 返回，班级动态据此刷新。
 */
public class AddClassDynamicActivity extends BaseActivity {

    private static final int MAX_PIC = 9;

    private AddDynamicBinding binding;
    /**
     * Always ends with one add tile, so its size is paths.size() plus one; choicePic removes that
     * tile and re-appends it after the new items.
     */
    private final List<AddDynamic.ImageDisplayItem> displayItems = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    /**
     * Grows in step with paths while publishing, so its size is the index of the next file to
     * upload.
     */
    private final List<String> uploaded = new ArrayList<>();
    private UserInfor userInfor;
    private FunctionInfor func;
    private String org;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        org = getIntent().getStringExtra("code");
        setback(() -> finish());
        setTitle("班级动态");
        setGoneAdd(false, true, "发布");
        setaddTextlistener(() -> {
            // Either text or at least one picture is enough; spaces alone count as text because
            // the text is not trimmed.
            if (binding.addDynamicEditview.getText().toString().equals("") && paths.isEmpty()) {
                Toasty.info(this, "请输入动态内容或选择图片").show();
                return;
            }
            showdialog("正在发布");
            // Cleared so a retry after a failed upload starts again from the first picture.
            uploaded.clear();
            upload();
        });
        binding.addDynamicRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        displayItems.add(new AddDynamic.ImageDisplayItem("add", ""));
        AddDynamicAdpter adpter = new AddDynamicAdpter(displayItems, this);
        adpter.setonitemlistener(position -> {
            // The add tile opens the picker; any other tile opens the preview at its position,
            // which matches its index in paths because the add tile is last.
            if (displayItems.get(position).name.equals("add")) {
                choicePic();
            } else {
                ImageCameraHelper.INSTANCE.showImage(AddClassDynamicActivity.this, paths, position, false);
            }
        });
        binding.addDynamicRecyclerview.setAdapter(adpter);
    }

    private void choicePic() {
        // With nine pictures already chosen, the add tile does nothing.
        if (paths.size() >= MAX_PIC) {
            return;
        }
        ImageCameraHelper.INSTANCE.openSelectImageJava(this, (selectedList) -> {
            if (selectedList != null && !selectedList.isEmpty()) {
                displayItems.remove(displayItems.size() - 1);
                for (LocalMedia media : selectedList) {
                    if (paths.size() < MAX_PIC) {
                        paths.add(media.getAvailablePath());
                        displayItems.add(new AddDynamic.ImageDisplayItem("", media.getAvailablePath()));
                    }
                }
                displayItems.add(new AddDynamic.ImageDisplayItem("add", ""));
                binding.addDynamicRecyclerview.getAdapter().notifyDataSetChanged();
            }
            return null;
        }, MAX_PIC - paths.size());
    }

    /** Uploads the next picture, then posts the dynamic once every picture is stored. */
    private void upload() {
        if (uploaded.size() == paths.size()) {
            post();
            return;
        }
        // A random upper-case UUID names the file so uploads do not clash, and the same name is
        // recorded in uploaded as /DataImages/ plus the name.
        String name = UUID.randomUUID().toString().toUpperCase() + ".jpg";
        String code;
        try {
            // The whole file is read into memory and Base64-encoded with line breaks as the form
            // value; a read failure hides the dialog and stops publishing.
            code = Base64.encodeToString(Files.readAllBytes(new File(paths.get(uploaded.size())).toPath()), Base64.DEFAULT);
        } catch (Exception e) {
            dismissDialog();
            Toasty.error(this, "图片读取失败").show();
            return;
        }
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.UploadFile_Arr[0], name)
                .add(OkHttpConstparas.UploadFile_Arr[1], "DataImages")
                .add(OkHttpConstparas.UploadFile_Arr[2], code)
                .add(OkHttpConstparas.UploadFile_Arr[3], "2")
                .add(OkHttpConstparas.UploadFile_Arr[4], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UploadFile, body, (url, code1, message, data) -> {
            if (code1.equals("0")) {
                uploaded.add("/DataImages/" + name);
                upload();
            } else {
                // A failed upload ends publishing with the dialog hidden; the paths already stored
                // stay until the next attempt clears them.
                dismissDialog();
            }
        }, this, true);
    }

    private void post() {
        // Server paths are joined with commas, so two pictures give
        // /DataImages/A.jpg,/DataImages/B.jpg, and with no pictures the value is empty.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddClassDynamic_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AddClassDynamic_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AddClassDynamic_Arr[2], org)
                .add(OkHttpConstparas.AddClassDynamic_Arr[3], binding.addDynamicEditview.getText().toString())
                .add(OkHttpConstparas.AddClassDynamic_Arr[4], String.join(",", uploaded))
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddClassDynamic, body, (url, code, message, data) -> {
            dismissDialog();
            if (code.equals("0")) {
                Toasty.success(this, message).show();
                // A non-zero code only hides the dialog and keeps the screen open for another try.
                setResult(103);
                finish();
            }
        }, this, true);
    }
}
