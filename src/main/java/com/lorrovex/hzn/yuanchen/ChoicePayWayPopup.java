/*
 * A bottom sheet that lists payment methods and reports the tapped one. The list and its adapter
 * are built in onCreate, so setData needs the popup to have been created first. setData swaps in
 * the PayWay's list, and a tap forwards the item at that position to the registered listener, if
 * there is one.
 */
package com.lorrovex.hzn.yuanchen;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrovex.hzn.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoicePayWayPopup extends BottomPopupView implements OnItemClickListener {

    public ChoicePayWayPopup( Context context) {
        super(context);
    }

    private RecyclerView rvMain;

    private ImageTextHorizontalAdapter<PayWay.PayWayBean> adapter;

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

        rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Starts with no data; rows arrive only through setData.
        adapter = new ImageTextHorizontalAdapter<>(null);
        rvMain.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        rvMain.setAdapter(adapter);
    }

    public void setData(PayWay payWay) {
        // Replaces the whole list with the entries in payWay; adapter is null until onCreate has
        // run.
        adapter.setNewInstance(payWay.getData());
    }


    private OnChoicePayWayListener onChoicePayWayListener;

    public void setOnChoicePayWayListener(OnChoicePayWayListener onChoicePayWayListener) {
        this.onChoicePayWayListener = onChoicePayWayListener;
    }

    public interface OnChoicePayWayListener {
        void onChoicePayWay(PayWay.PayWayBean payWayBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choice_payway;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onChoicePayWayListener != null) {
            // The adapter's data list is indexed by the tapped position; with no listener the tap
            // does nothing.
            onChoicePayWayListener.onChoicePayWay((PayWay.PayWayBean) adapter.getData().get(position));
        }
    }
}
