/*
 * Records one inspection of a fixed device. It shows the device's name, last result and check
 * items, takes a normal or abnormal verdict with a note and up to three photos, then uploads
 * everything with Network.file. commit serialises infor's item list, which is the same list handed
 * to the check-item adapter. paths and displayItems grow together, and the photo grid reuses
 * AddDynamic's tile type and adapter without an add tile, since a separate button opens the
 * picker.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.adapter.AddItemDeviceAdptapter;
import com.lorrovex.hzn.bean.FixedFuncInfor;
import com.lorrovex.hzn.databinding.AddFixedDevicesBinding;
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
 * 固定设备巡检：逐项打勾或打叉，选择正常或异常（异常时填写说明），可附图片，提交后以 RESULT_OK
 * 返回。设备在 "infor"（FixedFuncInfor）。The layout has its own title bar, so the common one is hidden.
 */
public class AddFixedDeviceActivity extends BaseActivity {

    /**
     * Photo limit, checked before the picker opens and again for each photo it returns.
     */
    private static final int MAX_PIC = 3;

    private AddFixedDevicesBinding binding;
    private Context context;
    private UserInfor userInfor;
    private FixedFuncInfor infor;
    /**
     * Holds only photo tiles, with no "add" tile, so a grid position equals the index in paths.
     */
    private final List<AddDynamic.ImageDisplayItem> displayItems = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddFixedDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHead_line(false);
        context = this;
        // Always uses the stored user. No user extra is read on this screen.
        userInfor = GetUser.getinstans().getuserinfor();
        // Read through get() so it works whichever way the device screens put the record.
        infor = (FixedFuncInfor) getIntent().getExtras().get("infor");
        binding.addDeviceBack.setOnClickListener(v -> finish());
        binding.addDeviceTitle.setText(infor.getName());
        binding.addDeviceDeails.setText(infor.getLatestResult());
        binding.addDeviceCheckrecy.setLayoutManager(new LinearLayoutManager(context));
        binding.addDeviceCheckrecy.setAdapter(new AddItemDeviceAdptapter(context,
                infor.getItems() == null ? new ArrayList<>() : infor.getItems()));
        // Starts as normal with the note row hidden.
        binding.addDeviceR1.setChecked(true);
        binding.addDeviceELine.setVisibility(View.GONE);
        // Shows the note row only while the abnormal option is checked.
        binding.addDeviceRa.setOnCheckedChangeListener((group, checkedId) ->
                binding.addDeviceELine.setVisibility(binding.addDeviceR2.isChecked() ? View.VISIBLE : View.GONE));
        binding.addDevicePicRecy.setLayoutManager(new GridLayoutManager(context, 3));
        AddDynamicAdpter picAdpter = new AddDynamicAdpter(displayItems, context);
        picAdpter.setonitemlistener(position ->
                ImageCameraHelper.INSTANCE.showImage(AddFixedDeviceActivity.this, paths, position, false));
        binding.addDevicePicRecy.setAdapter(picAdpter);
        binding.addDeviceAddPic.setOnClickListener(v -> choicePic());
        binding.addDeviceCommit.setOnClickListener(v -> commit());
    }

    private void choicePic() {
        if (paths.size() >= MAX_PIC) {
            Toasty.info(context, "最多选择" + MAX_PIC + "张图片").show();
            return;
        }
        // Asks only for the remaining slots: with 1 photo chosen, it asks for 2.
        ImageCameraHelper.INSTANCE.openSelectImageJava(this, (selectedList) -> {
            if (selectedList != null) {
                for (LocalMedia media : selectedList) {
                    // Photos beyond the limit are skipped without a message.
                    if (paths.size() < MAX_PIC) {
                        paths.add(media.getAvailablePath());
                        displayItems.add(new AddDynamic.ImageDisplayItem("", media.getAvailablePath()));
                    }
                }
                binding.addDevicePicRecy.getAdapter().notifyDataSetChanged();
            }
            return null;
        }, MAX_PIC - paths.size());
    }

    /**
     * 提交巡检结果：result "1" 正常、"0" 异常，itemResult 是各检查项及其结果。
     */
    private void commit() {
        String memo = binding.addDeviceEEdit.getText().toString();
        boolean normal = binding.addDeviceR1.isChecked();
        // A note is required only for an abnormal result, and a note made only of spaces does not
        // count.
        if (!normal && memo.trim().equals("")) {
            Toasty.info(context, "请填写异常说明").show();
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        // A missing item list is sent as the empty JSON array "[]".
        String itemResult = new Gson().toJson(infor.getItems() == null ? new ArrayList<>() : infor.getItems());
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a2_put);
        // The values follow Check_arr_a2_put by position. For a normal result the note goes out
        // empty, even if text was typed before switching back.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), normal ? "1" : "0", itemResult, normal ? "" : memo});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "提交成功").show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        // The photos travel in the same request as the values.
        Network.file(request, files, getLifecycle());
    }
}
