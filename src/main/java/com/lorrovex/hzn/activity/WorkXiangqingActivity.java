package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.WorkXiangqingAdapter;
import com.lorrovex.hzn.bean.WorkInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one work log entry and opens its images in a viewer when tapped.
 */
public class WorkXiangqingActivity extends BaseActivity {
    private WorkInfor infor;
    private RecyclerView recy;
    private List<String> list;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.work_xinagqing);
        infor = getIntent().getParcelableExtra("infor");
        setTitle("日志详情");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setGoneAdd(false, false, "");
        list = new ArrayList<>();
        // Image names are '|'-separated; the first part is skipped
        if (!infor.getA07RZTP().equals("")) {
            // For example, "x|a.jpg|b.jpg" gives ["a.jpg", "b.jpg"]. Text with no '|' adds
            // nothing.
            String ff[] = infor.getA07RZTP().split("\\|");
            if (ff.length > 1) {
                for (int i = 1; i < ff.length; i++) {
                    list.add(ff[i]);
                }
            }
        }
        recy = findViewById(R.id.work_xiangqing_recy);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new WorkXiangqingAdapter(list, infor, context));
        if (list.size() > 0) {
            List<String> listpic = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The viewer needs full URLs, while the adapter receives the bare names.
                listpic.add("https://images.example/WorkLogImages/" + list.get(i));
            }
            ((WorkXiangqingAdapter) recy.getAdapter()).setWorkItemlistener(new WorkXiangqingAdapter.WorkItemListener() {
                @Override
                public void setonitemlistener(int position, String url) {
                    if (listpic == null || listpic.isEmpty())
                        return;
                    // Positions 1 to listpic.size() map to image index position - 1, so position 1
                    // opens the first image. Position 0 and anything past the end are ignored.
                    if (position > 0 && position <= listpic.size()) {
                        ImageCameraHelper.INSTANCE.showImage(WorkXiangqingActivity.this, listpic, position - 1, false);
                    }

                }
            });
        }


    }
}
