/*
 * Lets the user pick images in a three-column grid and returns their file paths to the caller
 * under the "list" extra. Two lists move together: displayItems feeds the adapter and ends with an
 * "add" placeholder tile, while imagePaths holds only the real paths in the same order, so an
 * image tile's position equals its index in imagePaths. Tapping the last tile asks for camera and
 * storage permission and then opens the picker; tapping any other tile previews the images from
 * that position. The title bar's "发布" text calls pushPiclist, which checks the count before
 * finishing.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class AddZhanpingActivity extends BaseActivity {

    private RecyclerView recy;

    Context context;


    /**
     * Replaced with a fresh list in initview, and that list is the one the adapter holds; the
     * placeholder must stay last for click handling to work.
     */
    List<AddDynamic.ImageDisplayItem> displayItems=new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_zhanping_pic);
        bindView(this.getWindow().getDecorView());
        context=this;
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("选择推送图片");
        setGoneAdd(false,true,"发布");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                pushPiclist();
            }
        });
        recy.setLayoutManager(new GridLayoutManager(context, 3));
        displayItems = new ArrayList<>();
        displayItems.add(new AddDynamic.ImageDisplayItem("add", "")); // 添加一个空项目用于显示加号
        AddDynamicAdpter addDynamicAdpter = new AddDynamicAdpter(displayItems, context);
        recy.setAdapter(addDynamicAdpter);
        // The last position is always the placeholder, so it opens the picker; other positions
        // show the preview only when they fall below imagePaths.size().
        addDynamicAdpter.setonitemlistener(new AddDynamicAdpter.Onitemlistener() {
            @Override
            public void setonitemlistener(int position) {
                // 检查 displayItems 是否为空
                if (displayItems.size() > 0) {
                    // 检查点击的项是否为最后一项（加号）
                    if (position == displayItems.size() - 1) {
                        // 请求相机和存储权限
                        PermissionHelper.request(
                                AddZhanpingActivity.this,
                                new PermissionHelper.Permissions[]{
                                        PermissionHelper.Permissions.CAMERA,
                                        PermissionHelper.Permissions.STORAGE
                                },
                                () -> {
                                    // 权限被授予，调用图片选择器
                                    ImageCameraHelper.INSTANCE.openSelectImageJava(
                                            AddZhanpingActivity.this,
                                            (selectedList) -> {
                                                // 处理选中的媒体列表
                                                if (selectedList != null && !selectedList.isEmpty()) {
                                                    // 如果最后一项是加号，先移除它
                                                    if (!displayItems.isEmpty() && displayItems.get(displayItems.size() - 1).name.equals("add")) {
                                                        // The placeholder is removed before appending and
                                                        // added back after, so new images land before it:
                                                        // [img1, add] plus two picks becomes [img1, img2,
                                                        // img3, add].
                                                        displayItems.remove(displayItems.size() - 1);
                                                    }

                                                    // 将新图片添加到列表中
                                                    for (LocalMedia media : selectedList) {
                                                        String filePath = media.getAvailablePath();
                                                        displayItems.add(new AddDynamic.ImageDisplayItem("", filePath));
                                                        // Appending to both lists in the same loop keeps
                                                        // their indices aligned with the tiles.
                                                        imagePaths.add(filePath);
                                                    }

                                                    // 添加加号，用作末尾按钮
                                                    displayItems.add(new AddDynamic.ImageDisplayItem("add", ""));

                                                    // 更新适配器
                                                    recy.getAdapter().notifyDataSetChanged();
                                                }
                                                // The picker callback must return a value; null is
                                                // returned whether or not anything was picked.
                                                return null;
                                            },
                                            9 // 最大可选图片数量
                                    );
                                }
                        );
                    } else {
                        // 点击的不是加号项，检查是否有图片可以显示
                        if (!imagePaths.isEmpty() && position < imagePaths.size()) {
                            // 显示与点击项对应的图片
                            ImageCameraHelper.INSTANCE.showImage(AddZhanpingActivity.this, imagePaths, position, false);
                        }
                    }
                }
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void pushPiclist() {
        // The picker allows 9 per opening, but picks add up, so 6 and then 5 images give 11 and
        // are refused here.
        if(imagePaths.size()>9){
            Toasty.info(context,"发布图片不能大于9张").show();
            return;
        }
        // Publishing with no images is refused; the placeholder does not count, since it is not in
        // imagePaths.
        if(imagePaths.size()==0){
            Toasty.info(context,"必须选择图片才能发布").show();
            return;
        }
        Intent intent=new Intent();
        // The cast holds because imagePaths is created as an ArrayList and never reassigned.
        intent.putExtra("list", (ArrayList<String>) imagePaths);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    private void bindView(View view) {
        
        recy = (RecyclerView) view.findViewById(R.id.revy);
        
    }
}
