/*
 * Lets the user pick exam rooms: a three-column grid of chosen rooms, read through listener under
 * the key roomList, sits above a grid of available rooms fetched from the server using the relKey,
 * beginTime and endTime values. Tapping an available room appends it to the chosen list. The
 * delete icon removes a chosen room, and reset empties the list. Each of these updates the count
 * label and refreshes the chosen grid. Commit stores the chosen list back under roomList and
 * switches to ExamSetRoomFragment.
 */
package com.lorrovex.hzn.ui.fragment.ExamSchedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ExamRoomBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Objects;

import network.Network;

public class ExamSelectRoomFragment extends BaseFragment {

    private RecyclerView rv_essr_select;
    private TextView tv_essr_count;
    private TextView tv_essr_reset;
    private ArrayList<ExamRoomBean.Data.List> roomList = new ArrayList<>();
    /**
     * Kept final and only ever cleared and refilled, so the list the available-room adapter was
     * built with stays the same object that its binding code reads.
     */
    private final ArrayList<ExamRoomBean.Data.List> unSelectList = new ArrayList<>();
    private RecyclerView rv_essr_recy;
    private TextView tv_essr_commit;

    @Override
    protected int getLayout() {
        return R.layout.fragment_examschedule_selectroom;
    }

    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    public void initView(View view) {
        // Replaces the empty initial list with the one held under roomList, so the chosen grid
        // starts from whatever was stored there; every handler below edits this object in place.
        roomList = (ArrayList<ExamRoomBean.Data.List>) listener.getValue("roomList");
        tv_essr_count = view.findViewById(R.id.tv_essr_count);
        tv_essr_reset = view.findViewById(R.id.tv_essr_reset);
        tv_essr_commit = view.findViewById(R.id.tv_essr_commit);
        rv_essr_select = view.findViewById(R.id.rv_essr_select);
        rv_essr_select.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_essr_select.setAdapter(new CommonRecyclerAdapter(roomList, R.layout.item_selectproject, new int[]{R.id.tv_sp_name, R.id.iv_sp_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, final int i) {
                TextView tv_sp_name = (TextView) holder.views[0];
                ImageView iv_sp_delete = (ImageView) holder.views[1];
                // Each cell shows the room name followed by the class name in brackets, e.g. a
                // room 101 with class name ClassA reads 101(ClassA).
                tv_sp_name.setText(roomList.get(i).getExamRoom() + "(" + roomList.get(i).getCodeALLName() + ")");
                iv_sp_delete.setOnClickListener(view -> {
                    // Removes by the position captured at bind time; notifyDataSetChanged rebinds
                    // every cell, so the remaining cells get fresh positions before the next tap.
                    roomList.remove(i);
                    tv_essr_count.setText(roomList.size() + "");
                    notifyDataSetChanged();
                });
            }
        });
        rv_essr_recy = view.findViewById(R.id.rv_essr_recy);
        rv_essr_recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_essr_recy.setAdapter(new CommonRecyclerAdapter(unSelectList, R.layout.item_unselectproject, new int[]{R.id.tv_usp_name}) {
            @Override
            protected void initItemView(ViewHolder holder, final int i) {
                TextView tv_usp_name = (TextView) holder.views[0];
                tv_usp_name.setText(unSelectList.get(i).getExamRoom() + "(" + unSelectList.get(i).getCodeALLName() + ")");
                tv_usp_name.setOnClickListener(view -> {
                    // Tapping the same available cell again finds its bean already in the chosen
                    // list, so it is added only once.
                    if (!roomList.contains(unSelectList.get(i))) {
                        roomList.add(unSelectList.get(i));
                        tv_essr_count.setText(roomList.size() + "");
                        rv_essr_select.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
        // The fetch starts only after both adapters are attached, since its success handler
        // notifies the available-room adapter.
        getExamRoom();
    }

    public void initListener() {
        tv_essr_reset.setOnClickListener(view -> {
            roomList.clear();
            tv_essr_count.setText(roomList.size() + "");
            Objects.requireNonNull(rv_essr_select.getAdapter()).notifyDataSetChanged();
        });
        tv_essr_commit.setOnClickListener(view -> {
            listener.putValue("roomList",roomList);
            listener.selectFrg("ExamSetRoomFragment");
        });
    }

    public void getExamRoom() {
        // Keys and values are paired by index, so their order must stay aligned.
        String[] keys = {"RelKey", "BeginTime", "EndTime"};
        Object[] values = {listener.getValue("relKey"), listener.getValue("beginTime"), listener.getValue("endTime")};
        NetWorkManager.getRequest().getExamRoom(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamRoomBean>() {
                    @Override
                    protected void onSuccess(ExamRoomBean bean) {
                        // Only a response code of 0 replaces the available rooms; any other code
                        // leaves the grid as it was and shows no message.
                        if (bean.getCode() == 0) {
                            unSelectList.clear();
                            unSelectList.addAll(bean.getData().getList());
                            Objects.requireNonNull(rv_essr_recy.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ExamSelectRoomFragment.this.getContext(), "网络错误");
                    }
                });
    }
}
