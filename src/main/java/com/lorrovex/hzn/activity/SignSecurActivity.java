/*
 * Collects up to three photos and uploads them as the sign-off for the check record named by
 * "key". paths holds the file paths used for upload and preview, while displayItems holds the same
 * images for the grid adapter; choicePic adds to both together so their indices match. commit
 * turns the paths into files and sends them with the user's RelKey and the key to the "Check"
 * endpoint, finishing with RESULT_OK on success.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.databinding.SignSecurityBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 安全检查签收：为 "key" 所指的检查记录上传签收图片，成功后以 RESULT_OK 返回。
 */
public class SignSecurActivity extends BaseActivity {

    /**
     * Checked before the picker opens, passed to it as the remaining count, and checked again for
     * each returned item.
     */
    private static final int MAX_PIC = 3;

    private SignSecurityBinding binding;
    private Context context;
    private UserInfor userInfor;
    private String key;
    /**
     * Parallel to paths: entry i in both lists is the same image.
     */
    private final List<AddDynamic.ImageDisplayItem> displayItems = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        key = getIntent().getStringExtra("key");
        setback(() -> finish());
        setTitle("签收");
        setGoneAdd(false, false, "");
        binding.addSecurityPicrecy.setLayoutManager(new GridLayoutManager(context, 3));
        AddDynamicAdpter adpter = new AddDynamicAdpter(displayItems, context);
        // The grid position is used as an index into paths, which works because both lists grow
        // together.
        adpter.setonitemlistener(position ->
                ImageCameraHelper.INSTANCE.showImage(SignSecurActivity.this, paths, position, false));
        binding.addSecurityPicrecy.setAdapter(adpter);
        binding.addSecurityAddpic.setOnClickListener(v -> choicePic());
        binding.backText.setOnClickListener(v -> finish());
        binding.addSecurityCommit.setOnClickListener(v -> commit());
    }

    private void choicePic() {
        // At three images the picker never opens.
        if (paths.size() >= MAX_PIC) {
            Toasty.info(context, "最多选择" + MAX_PIC + "张图片").show();
            return;
        }
        ImageCameraHelper.INSTANCE.openSelectImageJava(this, (selectedList) -> {
            if (selectedList != null) {
                for (LocalMedia media : selectedList) {
                    // Checked again per item, so extra items returned by the picker are dropped.
                    if (paths.size() < MAX_PIC) {
                        paths.add(media.getAvailablePath());
                        displayItems.add(new AddDynamic.ImageDisplayItem("", media.getAvailablePath()));
                    }
                }
                binding.addSecurityPicrecy.getAdapter().notifyDataSetChanged();
            }
            return null;
        }, MAX_PIC - paths.size());
    }

    /**
     * 上传签收图片
     */
    private void commit() {
        // Upload needs at least one image.
        if (paths.isEmpty()) {
            Toasty.info(context, "请选择签收图片").show();
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        showdialog("正在上传数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a1_put);
        request.setValues(new String[]{userInfor.getRelKey(), key});
        request.setCallBack((code, data) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "签收成功").show();
                // RESULT_OK tells the caller that the sign-off was stored.
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.file(request, files, getLifecycle());
    }
}
