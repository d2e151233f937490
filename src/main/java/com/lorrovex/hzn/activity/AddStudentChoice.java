/*
 * Lets the user move registration field entries between a selected grid and an unselected grid,
 * then hands the selected list back. Both lists arrive as intent extras. Tapping an item in one
 * grid removes it there and inserts it into the other. Leaving by back or by the "完成" header
 * button returns listshow with result code 666.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddStudentChoiceAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddStudentChoice extends BaseActivity {
    private Context context;
    private RecyclerView recyindex, recybottom;
    private TextView indexText, bottomText;
    private List<AddFieldInfor> listshow, listbottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.index_more);
        listshow = getIntent().getParcelableArrayListExtra("listshow");
        listbottom = getIntent().getParcelableArrayListExtra("listbottom");
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setTitle("选择信息");
        setback(this::onBackPressed);
        // The header text button "完成" runs the same path as back, so either exit sets the result.
        setGoneAdd(false, true, "完成");
        setaddTextlistener(this::onBackPressed);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it. Callers must check for 666, not RESULT_OK.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("listshow", (ArrayList<? extends Parcelable>) listshow);
        setResult(666, intent);
        super.onBackPressed();
    }

    private void initview() {
        recyindex = findViewById(R.id.index_more_recyclerview1);
        recybottom = findViewById(R.id.index_more_recyclerview2);
        indexText = findViewById(R.id.index_more_t1);
        bottomText = findViewById(R.id.index_more_t2);
        indexText.setText("已选择注册字段信息(点击取消选择)");
        bottomText.setText("未选择注册字段信息(点击选择)");
        recyindex.setLayoutManager(new GridLayoutManager(context, 3));
        recybottom.setLayoutManager(new GridLayoutManager(context, 3));
        // Adapters and listeners are installed only when both extras are present; otherwise the
        // grids stay empty.
        if (listshow != null && listbottom != null) {
            recyindex.setAdapter(new AddStudentChoiceAdpter(listshow, context, true));
            recybottom.setAdapter(new AddStudentChoiceAdpter(listbottom, context, false));
            ((AddStudentChoiceAdpter) Objects.requireNonNull(recyindex.getAdapter())).setItemlistener((integer, inforii) -> {
                listshow.remove(inforii);
                recyindex.getAdapter().notifyDataSetChanged();
                // Deselected items go to the top of the unselected grid, while newly selected
                // items are appended to the end of the selected grid.
                listbottom.add(0, inforii);
                Objects.requireNonNull(recybottom.getAdapter()).notifyDataSetChanged();
            });
            ((AddStudentChoiceAdpter) Objects.requireNonNull(recybottom.getAdapter())).setItemlistener((integer, inforii) -> {
                listbottom.remove(inforii);
                recybottom.getAdapter().notifyDataSetChanged();
                listshow.add(inforii);
                recyindex.getAdapter().notifyDataSetChanged();
            });
        }
    }
}
