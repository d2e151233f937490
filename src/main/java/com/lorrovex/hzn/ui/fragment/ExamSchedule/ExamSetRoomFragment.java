/*
 * Collects a count for each chosen exam room. The list stored under roomList is shown one room per
 * row, with its room name, class name and an editable count. Typing in a count writes the text
 * straight back into that room's bean. Commit re-stores the edited list under roomList and then
 * calls listener.clickListener with 1 and an empty JSON object.
 */
package com.lorrovex.hzn.ui.fragment.ExamSchedule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ExamRoomBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;

public class ExamSetRoomFragment extends BaseFragment {

    private RecyclerView rv_essr_room;
    private ArrayList<ExamRoomBean.Data.List> roomList;
    private TextView tv_essr_commit;

    @Override
    protected int getLayout() {
        return R.layout.fragment_examschedule_setroom;
    }

    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    protected void initView(View view) {
        roomList = (ArrayList<ExamRoomBean.Data.List>) listener.getValue("roomList");
        tv_essr_commit = view.findViewById(R.id.tv_essr_commit);
        rv_essr_room = view.findViewById(R.id.rv_essr_room);
        rv_essr_room.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_essr_room.setAdapter(new CommonRecyclerAdapter(roomList, R.layout.item_setroom, new int[]{R.id.tv_sr_room, R.id.tv_sr_class, R.id.tv_sr_count}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tv_sr_room = (TextView) holder.views[0];
                TextView tv_sr_class = (TextView) holder.views[1];
                EditText tv_sr_count = (EditText) holder.views[2];
                tv_sr_room.setText(roomList.get(position).getExamRoom());
                tv_sr_class.setText(roomList.get(position).getCodeALLName());
                // A recycled row still carries the watcher of the room it showed before
                Object oldWatcher = tv_sr_count.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    tv_sr_count.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The text is set after the old watcher is removed and before the new one is
                // attached, so filling the field never writes a count into any room.
                tv_sr_count.setText(roomList.get(position).getCount() + "");
                TextWatcher countWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the raw text to the room at the position fixed when this row was
                        // bound, so an emptied field sets the count to an empty string; a later
                        // rebind swaps this watcher out through the tag.
                        roomList.get(position).setCount(s.toString());
                    }
                };
                // The tag holds this watcher so the next bind of the same row can find and remove
                // it.
                tv_sr_count.setTag(countWatcher);
                tv_sr_count.addTextChangedListener(countWatcher);
            }
        });
    }
    protected void initListener() {
        tv_essr_commit.setOnClickListener(view -> {
            // The list is removed and then put back under the same key, and the put comes before
            // clickListener so the latest counts are stored first.
            listener.remove("roomList");
            listener.putValue("roomList",roomList);
            listener.clickListener(1, new JSONObject());
        });
    }
}
