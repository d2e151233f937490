/*
 * Lists the attendance areas stored on the server for the current user and lets the user view, add
 * or delete them. The list is loaded by posting the user's rel key and parsing the JSON reply into
 * the adapter, and it is loaded again when the add screen returns RESULT_OK. A tap opens
 * KaoQinQuYuInfoActivity in read-only show mode with the chosen bean. A long press asks for
 * confirmation, then deletes the area on the server and removes its row. The add button offers the
 * two drawing modes by name and starts the same activity for a result.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.KaoQinAreaBean;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class KaoQinQuYuActivity extends BaseActivity implements OnItemClickListener, OnItemLongClickListener {

    private RecyclerView rvMain;
    private KaoQinAreaAdapter mAdp;
    /**
     * Request code used to start the add screen; onActivityResult reloads the list only for this
     * code.
     */
    private final int REQ = 1441;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoqinquyu);
        initView();
        initData();
    }

    private void initView() {
        setTitle("考勤区域");
        rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; initData replaces its contents when the server reply
        // arrives.
        mAdp = new KaoQinAreaAdapter(null);
        rvMain.setAdapter(mAdp);
        mAdp.setOnItemClickListener(this);
        mAdp.setOnItemLongClickListener(this);
        rvMain.setAdapter(mAdp);
        // The two choice names built here equal FLAG_LOCATION and FLAG_MAP in
        // KaoQinQuYuInfoActivity, which reads the chosen name from the "info" extra to pick its
        // drawing mode.
        setaddImagelistener(() -> {

            List<CodeInfor> listDatas = new ArrayList<>();
            CodeInfor codeInfor = new CodeInfor();
            codeInfor.setCodeAllName("行走绘制");
            listDatas.add(codeInfor);
            CodeInfor codeInfor1 = new CodeInfor();
            codeInfor1.setCodeAllName("地图绘制");
            listDatas.add(codeInfor1);
            TypeBottom.getInstance().typeview2list(this, getSupportFragmentManager(), listDatas,
                    (selected, position) -> {
                        Intent intent = new Intent(this, KaoQinQuYuInfoActivity.class);
                        intent.putExtra("info", selected.getCodeAllName());
                        startActivityForResult(intent, REQ);
                    });
        });
        setback(this::finish);
    }

    /**
     * Sends only the user's rel key, then swaps the whole adapter list for the parsed reply, so
     * calling it again after an add shows the new area without duplicating rows.
     */
    private void initData() {
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetAttdArea_Arr[0], GetUser.getinstans().
                        getuserinfor().getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAttdArea, formBody,
                (request, respondCode, result, jsonResult) -> {
                    List<KaoQinAreaBean> beans = new Gson().fromJson(jsonResult,
                            new TypeToken<List<KaoQinAreaBean>>() {
                            }.getType());
                    mAdp.setNewData(beans);
                }, this, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KaoQinAreaBean item = (KaoQinAreaBean) adapter.getData().get(position);
        if (item != null) {
            Intent intent = new Intent(this, KaoQinQuYuInfoActivity.class);
            // The detail screen reads this bean back with getParcelableExtra, and the "显示" info
            // value equals its FLAG_SHOW, which puts that screen in read-only mode.
            intent.putExtra("data", item);
            intent.putExtra("info", "显示");
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The item and position are captured now, so the delete that runs after confirmation acts
        // on the row that was pressed; returning true marks the long press as handled.
        KaoQinAreaBean item = (KaoQinAreaBean) adapter.getData().get(position);
        MyAlertDialog.GetMyAlertDialog().showalert(this,
                "", "是否删除该区域", "删除", "取消",
                (resultBool) -> {
                    if (resultBool)
                        removedata(item, position);
                });
        return true;
    }

    /**
     * Posts the rel key and the area key. The progress dialog is dismissed on every reply, but the
     * row is removed only when the response code is "0".
     */
    private void removedata(KaoQinAreaBean item, int position) {
        showdialog("正在删除数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.RemoveAttdArea_Arr[0], GetUser.getinstans().
                        getuserinfor().getRelKey())
                .add(OkHttpConstparas.RemoveAttdArea_Arr[1], item.getAreaKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveAttdArea, formBody,
                (request, respondCode, result, jsonResult) -> {
                    dismissDialog();
                    if (respondCode.equals("0")) {
                        mAdp.remove(position);
                        mAdp.notifyItemChanged(position);
                        Toasty.success(this, "删除成功").show();
                    }
                }, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK only after a successful upload, so a cancelled or
        // failed add does not trigger a reload.
        if (requestCode == REQ && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    private static class KaoQinAreaAdapter extends BaseQuickAdapter<KaoQinAreaBean, BaseViewHolder> {
        public KaoQinAreaAdapter(List<KaoQinAreaBean> data) {
            super(R.layout.item_kaoqin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KaoQinAreaBean item) {
            // The shown index is the 1-based adapter position; for example, the third row shows
            // "3".
            helper.setText(R.id.item_index, "" + (helper.getAdapterPosition() + 1))
                    .setText(R.id.item_title, item.getAreaName());
            // Area type "1" shows the manager title, "2" shows the user title, and any other value
            // shows "未知". The type must not be null, because switching on a null String throws
            // NullPointerException.
            switch (item.getAreaType()) {
                case "1": {
                    helper.setText(R.id.item_type, ManageProperty.INSTANCE.getDefineManagerTitle());
                }
                break;
                case "2":
                    helper.setText(R.id.item_type, ManageProperty.INSTANCE.getDefineUserTitle());
                    break;
                default:
                    helper.setText(R.id.item_type, "未知");
                    break;
            }
        }
    }

}
