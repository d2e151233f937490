/*
 * Steps through a list of people one at a time, showing each person's name, their position in the
 * list and any photo already taken, and lets the user take a new photo with HznCameraActivity. A
 * taken photo is moved onto that person's own file, so this screen and later runs always look at
 * the same file. "下一个" moves the position forward, and show() closes the screen once the position
 * leaves the list. Every display and every save gets its file path from photoFile.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * 照片采集：从 "pos" 起逐个为 "list" 中的人拍照（HznCameraActivity），照片存在采集照片页显示和上传的
 * 位置：由 "listhead"（机构路径）得出的目录下的 "姓名#!#关键字.jpg"；"下一个" 换人，最后一人之后关闭。
 */
public class MyCameraActivity extends BaseActivity {

    /**
     * Filled once in onCreate from the "list" extra; pos indexes into it and may start at any
     * value the caller passes.
     */
    private final List<TeaInfor> list = new ArrayList<>();
    private int pos = 0;
    private TextView name;
    private ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read through get() so it works whichever way the org screen puts the people.
        Object in = getIntent().getExtras() == null ? null : getIntent().getExtras().get("list");
        // A missing or non-list extra leaves the list empty, and items that are not TeaInfor are
        // dropped, so show() may finish at once.
        if (in instanceof List) {
            for (Object item : (List<?>) in) {
                if (item instanceof TeaInfor) {
                    list.add((TeaInfor) item);
                }
            }
        }
        // Starting position: for example, pos 2 with five people shows "3/5" first.
        pos = getIntent().getIntExtra("pos", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        name = new TextView(this);
        name.setPadding(0, 32, 0, 32);
        photo = new ImageView(this);
        Button take = new Button(this);
        take.setText("拍照");
        Button next = new Button(this);
        next.setText("下一个");
        root.addView(name);
        root.addView(photo, new LinearLayout.LayoutParams(480, 640));
        root.addView(take);
        root.addView(next);
        setContentView(root);
        setback(() -> finish());
        setTitle("照片采集");
        setGoneAdd(false, false, "");
        take.setOnClickListener(v -> startActivityForResult(new Intent(this, HznCameraActivity.class), HznCameraActivity.REQUECODE));
        next.setOnClickListener(v -> {
            // Not bounded here; when the user steps past the last person, show() finishes the
            // screen.
            pos++;
            show();
        });
        show();
    }

    private void show() {
        // Also covers a negative or too-large "pos" extra and an empty list.
        if (pos < 0 || pos >= list.size()) {
            Toasty.info(this, "已完成采集").show();
            finish();
            return;
        }
        TeaInfor infor = list.get(pos);
        name.setText((pos + 1) + "/" + list.size() + "  " + infor.getA01001());
        File file = photoFile(infor);
        if (file.exists()) {
            GlideUtil.GetInstans().LoadPic(file, this, photo);
        } else {
            photo.setImageDrawable(null);
        }
    }

    private File photoFile(TeaInfor infor) {
        // The same directory the org screen shows and uploads from.
        List<CodeInfor> head = getIntent().getParcelableArrayListExtra("listhead");
        String root = head == null ? "" : CollectionOrgActvity.saveRoot(head);
        // An empty root, whether from a null "listhead" or from saveRoot, falls back to a
        // "collection" folder under the app's external files directory.
        File dir = root.equals("") ? new File(getExternalFilesDir(null), "collection") : new File(root);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name joins the person's name and key with "#!#", so the same person always maps
        // to the same file.
        return new File(dir, infor.getA01001() + "#!#" + infor.getJHXKEYA() + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HznCameraActivity.REQUECODE && resultCode == RESULT_OK && data != null
                && pos >= 0 && pos < list.size()) {
            File taken = new File(data.getStringExtra("file"));
            File target = photoFile(list.get(pos));
            // The camera's file is moved rather than copied; show() then reloads the image from
            // its new place.
            if (taken.renameTo(target)) {
                show();
            } else {
                Toasty.error(this, "保存照片失败").show();
            }
        }
    }
}
