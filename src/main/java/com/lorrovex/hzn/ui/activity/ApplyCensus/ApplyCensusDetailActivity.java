/*
 * Lists the applications for one unit and one column key chosen in the census table, loading a
 * page at a time as the user scrolls. init reads the first stored user plus the "org", "date" and
 * "flowInfor" extras. initView attaches an adapter over alllist and loads page 0. Each response's
 * items are parsed into NewApplyListInfor objects and appended to alllist. When the list settles
 * at the bottom, index goes up and the next page loads, until a non-zero response code sets
 * isOver. Tapping an item opens NewApplyFuncDeailsActivity with the item, the flow and the first
 * field's value.
 */
package com.lorrovex.hzn.ui.activity.ApplyCensus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.activity.NewApplyFuncDeailsActivity;
import com.lorrovex.hzn.adapter.NewApplyListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.databinding.ActivityApplyCensusDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCensusDetailActivity extends BaseActivity {

    private ActivityApplyCensusDetailBinding viewBinding;
    private UserInfor userInfor;
    private CodeInfor flowInfor;
    private String org;
    private String date;
    /**
     * Zero-based page number sent with each request, with page size fixed at 20. It goes up before
     * each next-page load and is never reset.
     */
    private int index = 0;
    /**
     * Becomes true once the server answers with a non-zero code, which stops scroll-triggered
     * loads. A page that comes back empty with code 0 leaves it false.
     */
    private boolean isOver = false;

    /**
     * The adapter reads this same list. Pages are appended to it and it is never cleared.
     */
    private final List<NewApplyListInfor> alllist = new ArrayList<>();

    @Override
    protected void init(Bundle save) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

            viewBinding = ActivityApplyCensusDetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            org = getIntent().getStringExtra("org");
            date = getIntent().getStringExtra("date");
            flowInfor = getIntent().getParcelableExtra("flowInfor");

            initView();

            initListener();

        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvAcdList.setLayoutManager(new LinearLayoutManager(ApplyCensusDetailActivity.this));
        viewBinding.rvAcdList.setAdapter(new NewApplyListAdpter(this, alllist, new NewApplyListAdpter.Itemlistener() {
            @Override
            public void itemlistener(NewApplyListInfor infor) {
                startActivity(new Intent(ApplyCensusDetailActivity.this, NewApplyFuncDeailsActivity.class)
                        .putExtra("list", infor)
                        .putExtra("flow", flowInfor)
                        .putExtra("key", infor.getFieldsBeanList().get(0).getValue())
                );
            }
        }));

        getdata();
    }

    public void initListener() {
        viewBinding.ivAcdBack.setOnClickListener(view -> finish());

        viewBinding.rvAcdList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isOver) {
                    // A load fires only when scrolling has stopped and DataUtil.isSlideToBottom
                    // reports the list at its end.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                        //加载下一页数据
                        index++;
                        getdata();
                    }
                }
            }
        });

        viewBinding.tvCmCensus.setOnClickListener(view -> {

        });
    }

    private void getdata() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("OARequest");
        networkRequest.setShowLoading(false);
        // Keys and values are paired by position; for example, "index" takes the current page
        // number and "size" takes "20".
        networkRequest.setKeys(new String[]{"relkey", "flow", "type", "org", "date", "index", "size"});
        networkRequest.setValues(new String[]{userInfor.getRelKey(), flowInfor.getCodeALLID(), "03", org, date, String.valueOf(index), String.valueOf(20)});
        networkRequest.setCallBack((code, strJson) -> {
            dismissDialog();
            if (code == 0) {
                try {
                    // The expected shape is data.list: an array of entries, each with a "list" of
                    // fields and a "runs" array. Each entry becomes one NewApplyListInfor.
                    JSONObject json = new JSONObject(strJson);
                    JSONObject jsonObject = json.getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray list = jsonArray.getJSONObject(i).getJSONArray("list");
                        Gson gson = new Gson();
                        List<FieldsBean> FieldsBeanList = gson.fromJson(list.toString(), new TypeToken<List<FieldsBean>>() {
                        }.getType());
                        JSONArray runs = jsonArray.getJSONObject(i).getJSONArray("runs");
                        Gson gson1 = new Gson();
                        List<RunInfor> RunInfor = gson1.fromJson(runs.toString(), new TypeToken<List<RunInfor>>() {
                        }.getType());

                        NewApplyListInfor applyListInfor = new NewApplyListInfor();
                        applyListInfor.setFieldsBeanList(FieldsBeanList);
                        applyListInfor.setRunInforList(RunInfor);
                        alllist.add(applyListInfor);
                    }

                    Objects.requireNonNull(viewBinding.rvAcdList.getAdapter()).notifyDataSetChanged();

                } catch (JSONException e) {
                    e.fillInStackTrace();
                }
                Objects.requireNonNull(viewBinding.rvAcdList.getAdapter()).notifyDataSetChanged();
            } else {
                // A non-zero code ends paging without any message to the user.
                isOver = true;
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

}
