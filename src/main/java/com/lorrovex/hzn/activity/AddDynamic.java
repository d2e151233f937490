/*
 * Builds a post from text and up to nine picked photos, and sends both in one Network.put call.
 * displayItems drives the three-column grid and always ends with a single "add" tile, while
 * imagePaths holds only the photo paths in the same order. Because of that, a tapped grid position
 * is also the index into imagePaths that the viewer receives. choicePic grows both lists together,
 * and pushDynamic turns imagePaths into files.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.databinding.AddDynamicBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 发布动态：文字加最多9张图片，成功后以结果码103返回，动态列表据此刷新。
 */
public class AddDynamic extends BaseActivity {

    /**
     * One tile of the picture grid: name "add" is the add-photo tile, the others show path.
     */
    public static class ImageDisplayItem {
        /**
         * The exact name "add" marks the add tile. Photo tiles use an empty name.
         */
        public String name;
        public String path;

        public ImageDisplayItem(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    private AddDynamicBinding binding;
    private Context context;
    private UserInfor userinfor;
    /**
     * Grid model: the photo tiles followed by exactly one add tile.
     */
    private final List<ImageDisplayItem> displayItems = new ArrayList<>();
    /**
     * Paths of the picked photos, in the same order as the photo tiles, capped at nine.
     */
    private final List<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userinfor = getIntent().getParcelableExtra("userinfor");
        initview();
    }

    private void initview() {
        setback(() -> finish());
        setTitle("发布动态");
        setGoneAdd(false, true, "发布");
        setaddTextlistener(() -> pushDynamic());
        binding.addDynamicRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        displayItems.add(new ImageDisplayItem("add", ""));
        AddDynamicAdpter adpter = new AddDynamicAdpter(displayItems, context);
        binding.addDynamicRecyclerview.setAdapter(adpter);
        adpter.setonitemlistener(position -> {
            // Photos come before the add tile, so a photo's grid position equals its index in
            // imagePaths.
            if (displayItems.get(position).name.equals("add")) {
                choicePic();
            } else {
                ImageCameraHelper.INSTANCE.showImage(AddDynamic.this, imagePaths, position, false);
            }
        });
    }

    private void choicePic() {
        // With nine already chosen, the picker is not opened at all.
        if (imagePaths.size() >= 9) {
            Toasty.info(context, "最多选择9张图片").show();
            return;
        }
        // The picker is opened from the callback given to the permission request for camera and
        // storage.
        PermissionHelper.request(
                AddDynamic.this,
                new PermissionHelper.Permissions[]{
                        PermissionHelper.Permissions.CAMERA,
                        PermissionHelper.Permissions.STORAGE
                },
                () -> ImageCameraHelper.INSTANCE.openSelectImageJava(
                        AddDynamic.this,
                        (selectedList) -> {
                            if (selectedList != null && !selectedList.isEmpty()) {
                                // Removes the trailing add tile so the new photos go before it. It
                                // is appended again after the loop.
                                displayItems.remove(displayItems.size() - 1);
                                for (LocalMedia media : selectedList) {
                                    // Keeps the cap of nine even if the picker returns more photos
                                    // than were asked for.
                                    if (imagePaths.size() >= 9) {
                                        break;
                                    }
                                    String filePath = media.getAvailablePath();
                                    displayItems.add(new ImageDisplayItem("", filePath));
                                    imagePaths.add(filePath);
                                }
                                displayItems.add(new ImageDisplayItem("add", ""));
                                binding.addDynamicRecyclerview.getAdapter().notifyDataSetChanged();
                            }
                            // The callback interface requires a return value, and null is
                            // returned.
                            return null;
                        },
                        9 - imagePaths.size()
                )
        );
    }

    /**
     * 发布动态
     */
    private void pushDynamic() {
        String content = binding.addDynamicEditview.getText().toString();
        // A post needs text or at least one photo. The text is not trimmed, so text made only of
        // spaces counts as content.
        if (content.equals("") && imagePaths.isEmpty()) {
            Toasty.info(context, "请输入动态内容或选择图片").show();
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : imagePaths) {
            files.add(new File(path));
        }
        showdialog("正在发布");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl(NetworkConstant.Dynamic);
        // The activity shows its own progress dialog, so the request's loading indicator is turned
        // off.
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a0_put);
        // The values pair up by position with Dynamic_arr_a0_put: the user key, then the text.
        networkRequest.setValues(new String[]{userinfor.getRelKey(), content});
        networkRequest.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, DataUtil.getJSsonMessage(response)).show();
                setResult(103);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.put(networkRequest, files, getLifecycle());
    }
}
