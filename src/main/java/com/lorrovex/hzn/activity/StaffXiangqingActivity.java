/*
 * Shows one out-of-office record passed in the "staff" extra. onCreate reads the record, sets the
 * title and hides the add-photo and bottom blocks; showdata then fills the text fields and builds
 * a three-column photo grid. Each photo's URL is carried in the type field of a StaffPicInfor, and
 * tapping a photo opens BigPicActivity with that URL and the photo's two memo texts. The
 * end-section block is shown only when the "isjiesu" extra is true.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.AddStaffPicAdpter;
import com.lorrovex.hzn.bean.SoureInfor;
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.bean.StaffPicInfor;
import com.lorrovex.hzn.databinding.StaffXiangqingLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 外出详情：类型、地点、事由、位置、开始与（预计）结束时间和现场照片；点照片看大图。
 * 记录在 "staff"（StaffInfor）。
 */
public class StaffXiangqingActivity extends BaseActivity {

    private StaffXiangqingLayoutBinding binding;
    private Context context;
    private StaffInfor staff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StaffXiangqingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // Read through get() so it works whichever way the list screens put the record.
        staff = (StaffInfor) getIntent().getExtras().get("staff");
        setback(() -> finish());
        // The title falls back to "详情" when the record or its name is missing; with no record,
        // showdata is skipped, so the fields stay as the layout left them.
        setTitle(staff != null && staff.getName() != null ? staff.getName() : "详情");
        setGoneAdd(false, false, "");
        binding.staffXiangqingJiesuLine.setVisibility(getIntent().getBooleanExtra("isjiesu", false) ? View.VISIBLE : View.GONE);
        binding.staffXiangqingAddphotoLine.setVisibility(View.GONE);
        binding.staffXiangqingBottomLine.setVisibility(View.GONE);
        if (staff != null) {
            showdata();
        }
    }

    private void showdata() {
        binding.staffXiangqingChocietype.setText(staff.getType());
        binding.staffXiangqingAdress.setText(staff.getAddress());
        binding.staffXiangqingShiyou.setText(staff.getMemo());
        binding.staffXiangqingWeizhi.setText(staff.getGps());
        binding.staffXiangqingStarttime.setText(staff.getDate() + " " + staff.getTime());
        // A record counts as ended only when getEnd() is non-null and not empty. Both the end-time
        // field and the status label follow this one test: an end of "" shows getYjend() and
        // "未结束", while an end of "18:00" shows that time and "已结束".
        boolean ended = staff.getEnd() != null && !staff.getEnd().equals("");
        binding.staffXiangqingEndtime.setText(ended ? staff.getEnd() : staff.getYjend());
        binding.staffXiangqingIsend.setText(ended ? "已结束" : "未结束");
        // The list is final so the click lambda can read it, and it is the same list the adapter
        // draws, so an adapter position indexes straight into it.
        final List<StaffPicInfor> listpic = new ArrayList<>();
        if (staff.getSourceList() != null) {
            for (SoureInfor soure : staff.getSourceList()) {
                StaffPicInfor pic = new StaffPicInfor();
                // As in the list screen: the address goes in the type field, place and time in
                // the two memo fields.
                pic.setType(soure.getUrl());
                pic.setMemot1(soure.getAddress());
                pic.setMemot2(soure.getTime());
                listpic.add(pic);
            }
        }
        // Three photos per row; an empty or null source list simply gives an empty grid.
        binding.staffXiangqingPhotoRecy.setLayoutManager(new GridLayoutManager(context, 3));
        AddStaffPicAdpter adpter = new AddStaffPicAdpter(listpic, context, false);
        adpter.mysetonclistk((position, file, imageView, memot1, memot2) -> {
            Intent intent = new Intent(context, BigPicActivity.class);
            // The URL sent to the viewer is the one copied from getUrl() into the type field
            // above.
            intent.putExtra("uri", listpic.get(position).getType());
            intent.putExtra("type", "");
            intent.putExtra("memo", true);
            intent.putExtra("memot1", memot1);
            intent.putExtra("memot2", memot2);
            startActivity(intent);
        });
        binding.staffXiangqingPhotoRecy.setAdapter(adpter);
    }
}
