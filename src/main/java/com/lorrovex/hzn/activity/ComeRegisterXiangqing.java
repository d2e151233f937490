/*
 * Shows one visitor registration passed as the parcelable "infor" extra, building its views in
 * code: a photo loaded from an image URL made from the record's key, three labelled lines, then
 * one unlabelled line for each remaining non-empty field.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.bean.ComeRegister;
import com.lorrovex.hzn.utils.GlideUtil;

import network.ServerAddress;

/**
 * 来访登记详情：来访人照片、姓名、来访时间、备注，以及登记的其它各项。
 */
public class ComeRegisterXiangqing extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        setContentView(root);
        setback(() -> finish());
        setTitle("来访详情");
        setGoneAdd(false, false, "");
        ComeRegister infor = getIntent().getParcelableExtra("infor");
        // Without the extra the screen keeps only its title bar and an empty root.
        if (infor == null) {
            return;
        }
        ImageView image = new ImageView(this);
        root.addView(image, new LinearLayout.LayoutParams(240, 240));
        GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://images.example/DataImages/" + infor.getJHXKEYA() + ".jpg"), this, image);
        addLine(root, "姓名", infor.getA01001());
        addLine(root, "来访时间", infor.getA01006());
        addLine(root, "备注", infor.getA01011());
        // These eight fields have no label; the loop below skips null and empty ones so no blank
        // rows appear.
        String[] others = {infor.getA01002(), infor.getA01003(), infor.getA01004(), infor.getA01005(),
                infor.getA01007(), infor.getA01008(), infor.getA01009(), infor.getA01010()};
        for (String other : others) {
            if (other != null && !other.equals("")) {
                addLine(root, "", other);
            }
        }
    }

    private void addLine(LinearLayout root, String label, String value) {
        TextView line = new TextView(this);
        line.setPadding(0, 16, 0, 16);
        // An empty label shows the value alone; otherwise the line is "label：value", with a null
        // value shown as nothing, e.g. ("备注", null) gives "备注：".
        line.setText(label.equals("") ? value : label + "：" + (value == null ? "" : value));
        root.addView(line);
    }
}
