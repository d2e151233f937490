package com.lorrovex.hzn.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.databinding.AddDynamicBinding;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级动态编辑：班级（"code"）动态的文字和图片（最多 9 张），与个人动态的编辑页相同。
 */
public class AddClassDynamicActivity extends BaseActivity {

    private static final int MAX_PIC = 9;

    private AddDynamicBinding binding;
    private final List<AddDynamic.ImageDisplayItem> displayItems = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setback(() -> finish());
        setTitle("班级动态");
        setGoneAdd(false, false, "");
        binding.addDynamicRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        displayItems.add(new AddDynamic.ImageDisplayItem("add", ""));
        AddDynamicAdpter adpter = new AddDynamicAdpter(displayItems, this);
        adpter.setonitemlistener(position -> {
            if (displayItems.get(position).name.equals("add")) {
                choicePic();
            } else {
                ImageCameraHelper.INSTANCE.showImage(AddClassDynamicActivity.this, paths, position, false);
            }
        });
        binding.addDynamicRecyclerview.setAdapter(adpter);
    }

    private void choicePic() {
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
}
