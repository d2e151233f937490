/*
 * Shows the enrollment home screen as a two-column grid of function tiles, and which tiles appear
 * depends on permissions fetched from the server. init loads the first stored UserInfor and the
 * "func" extra, then initView attaches the grid adapter and calls getAuthority. That request's
 * callback stores the parsed ESAuthority in the shared authority field and calls judgeAuthority,
 * which fills funcList and refreshes the adapter. A tile click matches the tile's title against
 * four fixed strings and starts the matching screen, always passing func and, for two of them,
 * authority.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESAuthority;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActEsMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.yuanchen.ImageTitleBean;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

//招生
public class ESMainActivity extends BaseActivity {
    /**
     * Assigned only when a user record exists; initView and initListener run only in that branch,
     * so they can rely on it being set.
     */
    private ActEsMainBinding viewBinding;

    /**
     * Backing list for the grid adapter. It starts empty and is filled only by judgeAuthority, so
     * the grid stays blank until the authority request completes.
     */
    private List<ImageTitleBean> funcList = new ArrayList<>();
    private UserInfor userInfor;
    private FunctionInfor func;

    /**
     * Remains null when the request fails or returns a nonzero code. In that case the "招生" and
     * "录取" tiles that forward it are never added.
     */
    private ESAuthority authority;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first row of the UserInfor query is used. With no rows the screen gets no
        // content view and only shows an error toast.
        List<UserInfor> userInforList = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInforList.size() > 0) {
            userInfor = userInforList.get(0);
            viewBinding = ActEsMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Forwarded unchanged to every child screen; getParcelableExtra yields null if the
            // launcher did not set it.
            func = getIntent().getParcelableExtra("func");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvEmFunc.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter fills holder.views in the order of the id array, so index 0 is the icon and
        // index 1 is the title.
        viewBinding.rvEmFunc.setAdapter(new CommonRecyclerAdapter(funcList, R.layout.item_es_func,
                new int[]{R.id.iv_ef_icon, R.id.tv_ef_text}) {
            //itemListener监听
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iconView = (ImageView) holder.views[0];
                TextView titleView = (TextView) holder.views[1];

                iconView.setImageResource(funcList.get(position).getIcon());
                titleView.setText(funcList.get(position).getTitle());

                holder.itemView.setOnClickListener(view -> {
                    // Dispatch is by title text, so these strings must match the titles set in
                    // judgeAuthority exactly; a tile whose title matches none does nothing.
                    if (funcList.get(position).getTitle().equals("管理")) {
                        Intent intent = new Intent(ESMainActivity.this, ESPlanActivity.class);
                        intent.putExtra("func", func);
                        startActivity(intent);
                    } else if (funcList.get(position).getTitle().equals("招生")) {
                        Intent intent = new Intent(ESMainActivity.this, ESEnrollManageActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("authority", authority);
                        startActivity(intent);
                    } else if (funcList.get(position).getTitle().equals("录取")) {
                        Intent intent = new Intent(ESMainActivity.this, ESManageActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("authority", authority);
                        startActivity(intent);
                    } else if (funcList.get(position).getTitle().equals("统计")) {
                        Intent intent = new Intent(ESMainActivity.this, ESCensusActivity.class);
                        intent.putExtra("func", func);
                        startActivity(intent);
                    }
                });
            }
        });

        // Called after the adapter is attached, so the notifyDataSetChanged at the end of
        // judgeAuthority has an adapter to refresh.
        getAuthority();
    }

    public void initListener() {
        viewBinding.ivEmBack.setOnClickListener(view -> finish());
    }

    //功能最终确定
    public void judgeAuthority() {
        // Tiles are appended in a fixed order (manage, enroll, admission, then statistics). With
        // all three flags true the grid shows four tiles in two rows. Nothing clears funcList
        // first, so each further call appends more tiles.
        if (authority != null) {
            if (authority.getManage()) {
                ImageTitleBean manage = new ImageTitleBean();
                manage.setTitle("管理");
                manage.setIcon(R.mipmap.es_func_manage);
                funcList.add(manage);
            }
            if (authority.getAdmission()) {
                ImageTitleBean students = new ImageTitleBean();
                students.setTitle("招生");
                students.setIcon(R.mipmap.es_func_students);
                funcList.add(students);
            }
            if (authority.getBanding()) {
                ImageTitleBean admission = new ImageTitleBean();
                admission.setTitle("录取");
                admission.setIcon(R.mipmap.es_func_admission);
                funcList.add(admission);
            }
        }

        // Added whether or not authority is null, so after any response the grid has at least this
        // one tile.
        ImageTitleBean statistics = new ImageTitleBean();
        statistics.setTitle("统计");
        statistics.setIcon(R.mipmap.es_func_statistics);
        funcList.add(statistics);

        viewBinding.rvEmFunc.getAdapter().notifyDataSetChanged();
    }

    /**
     * 招生权限接口
     */
    public void getAuthority() {
        // Names and values are parallel arrays: RelKey pairs with getRelKey and TeacherKey with
        // getTeaKey, so their order must stay aligned.
        String[] name = {"RelKey", "TeacherKey"};
        Object[] value = {userInfor.getRelKey(), userInfor.getTeaKey()};
        NetWorkManager.getRequest()
                .ES_POST(Network.setParam(name, value, 24))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            // Only the first element of data.list is used. It is turned back into
                            // JSON text and parsed with Gson into ESAuthority.
                            JSONObject jsonObject = data.getData().getJSONArray("list").getJSONObject(0);
                            authority = new Gson().fromJson(jsonObject.toString(), ESAuthority.class);
                        } else {
                            ToastUtils.show(ESMainActivity.this, data.getMessage());
                        }

                        // Runs on both branches, so a rejected request still ends with the
                        // statistics tile shown.
                        judgeAuthority();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ESMainActivity.this, e.getMessage());
                        // authority keeps its previous value here (null on first load), so only
                        // the statistics tile is added.
                        judgeAuthority();
                    }
                });
    }
}
