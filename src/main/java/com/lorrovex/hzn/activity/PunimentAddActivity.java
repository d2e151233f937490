/*
 * Collects a punishment form: reason, handling, note, the students chosen through
 * ChoiceOrgUtisActivity, and up to nine pictures. students is shared with the grid adapter, while
 * paths and displayItems are kept side by side for the picture grid and its preview. commit()
 * checks the fields, joins the student ids and uploads everything, with the pictures as files, to
 * the "Violate" service; on success it finishes with RESULT_OK.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.adapter.PunimentAddPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.PunimentAddActivityBinding;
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
 * 新增惩罚：原因、处理内容、备注、受罚学生和图片，提交后以 RESULT_OK 返回。
 */
public class PunimentAddActivity extends BaseActivity {

    private static final int REQUEST_STUDENT = 101;
    private static final int MAX_PIC = 9;

    private PunimentAddActivityBinding binding;
    private Context context;
    private UserInfor userInfor;
    /**
     * Shared with PunimentAddPersonAdpter; the adapter's remove callback takes entries from this
     * list, and showstudents refreshes the count and the grid.
     */
    private final List<CodeInfor> students = new ArrayList<>();
    /**
     * Kept in step with paths: each picked picture adds one entry to both lists, so a grid
     * position also indexes paths for the preview.
     */
    private final List<AddDynamic.ImageDisplayItem> displayItems = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PunimentAddActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle("新增惩罚");
        setGoneAdd(false, false, "");
        binding.signLine.setVisibility(View.GONE);
        binding.addPersonRecy.setLayoutManager(new GridLayoutManager(context, 4));
        binding.addPersonRecy.setAdapter(new PunimentAddPersonAdpter(context, students, infor -> {
            students.remove(infor);
            showstudents();
        }));
        binding.addPicRecy.setLayoutManager(new GridLayoutManager(context, 3));
        AddDynamicAdpter picAdpter = new AddDynamicAdpter(displayItems, context);
        picAdpter.setonitemlistener(position ->
                ImageCameraHelper.INSTANCE.showImage(PunimentAddActivity.this, paths, position, false));
        binding.addPicRecy.setAdapter(picAdpter);
        binding.addPersonLine.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
            // Asks the chooser for students ("S") in any number; the result comes back under
            // REQUEST_STUDENT.
            intent.putExtra("orgtype", "S");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            intent.putExtra("showone", "no");
            startActivityForResult(intent, REQUEST_STUDENT);
        });
        binding.addPicLine.setOnClickListener(v -> choicePic());
        binding.addCommit.setOnClickListener(v -> commit());
        showstudents();
    }

    private void showstudents() {
        binding.addPersonCount.setText(students.size() + "人");
        binding.addPersonRecy.getAdapter().notifyDataSetChanged();
    }

    private void choicePic() {
        // With nine pictures already held, the picker is not opened.
        if (paths.size() >= MAX_PIC) {
            Toasty.info(context, "最多选择" + MAX_PIC + "张图片").show();
            return;
        }
        ImageCameraHelper.INSTANCE.openSelectImageJava(this, (selectedList) -> {
            if (selectedList != null) {
                for (LocalMedia media : selectedList) {
                    // The picker is limited to the remaining count, and this check still caps
                    // paths at nine if more come back: with 7 held, the picker is asked for at
                    // most 2.
                    if (paths.size() < MAX_PIC) {
                        paths.add(media.getAvailablePath());
                        displayItems.add(new AddDynamic.ImageDisplayItem("", media.getAvailablePath()));
                    }
                }
                binding.addPicRecy.getAdapter().notifyDataSetChanged();
            }
            return null;
        }, MAX_PIC - paths.size());
    }

    /**
     * 提交惩罚，学生以逗号分隔的关键字传送。
     */
    private void commit() {
        String reason = binding.addResonEdit.getText().toString().trim();
        String execute = binding.addInforEdit.getText().toString().trim();
        String memo = binding.addMemoEdit.getText().toString().trim();
        // The note may be empty; the reason and the handling may not.
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(execute)) {
            Toasty.info(context, "请填写惩罚原因和处理内容").show();
            return;
        }
        if (students.isEmpty()) {
            Toasty.info(context, "请选择学生").show();
            return;
        }
        // Joined without a trailing comma: three students with ids A, B and C give "A,B,C".
        StringBuilder studentKeys = new StringBuilder();
        for (CodeInfor student : students) {
            if (studentKeys.length() > 0) {
                studentKeys.append(",");
            }
            studentKeys.append(student.getCodeALLID());
        }
        List<File> files = new ArrayList<>();
        // Each picture path is sent as a file alongside the form values.
        for (String path : paths) {
            files.add(new File(path));
        }
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Violate");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Violate_arr_a0_put);
        // Sent in this order: user key, reason, handling, note, student ids.
        request.setValues(new String[]{userInfor.getRelKey(), reason, execute, memo, studentKeys.toString()});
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
        Network.file(request, files, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STUDENT && resultCode == RESULT_OK && data != null) {
            List<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
            if (infors != null) {
                for (CodeInfor infor : infors) {
                    // Picks are added to the students already chosen, and any student for which
                    // contains (CodeInfor.equals) is true is skipped, so choosing the same student
                    // twice keeps one entry.
                    if (!students.contains(infor)) {
                        students.add(infor);
                    }
                }
                showstudents();
            }
        }
    }
}
