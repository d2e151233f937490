/*
 * Shows one member's profile header above a menu tree fetched from the server, and lets the user
 * move through that tree. The loaded tree is kept in topList, and the current position is the
 * colon-joined key string in path. toPath() walks from topList along path, refills currentList,
 * rebuilds the breadcrumb row and refreshes the list. Tapping an entry that has children appends
 * its key and descends; tapping a leaf opens CYLMemberInfoDetailActivity. The back icon, the back
 * key and breadcrumb taps shorten path and call toPath() again.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberBean;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 档案详情
 */
public class CYLMemberInfoActivity extends BaseActivity {

    /**
     * Only assigned once a local user row exists; without one, init returns before the layout is
     * inflated.
     */
    private ActivityCylMemberInfoBinding viewBinding;

    /**
     * add, del and edit are read from the intent and only forwarded to the detail screen; nothing
     * here reads their values.
     */
    private String add;
    private String del;
    private String edit;

    /**
     * Supplied by the caller as a Serializable extra; initView reads it directly for the header
     * and for the studentKey passed on.
     */
    private CYLMemberBean.ListDTO memberInfo;
    /**
     * Children of the first root in the server response; every toPath walk starts here.
     */
    private final List<MenuInfoBean> topList = new ArrayList<>();
    /**
     * The adapter keeps this exact list, so toPath clears and refills it in place rather than
     * replacing it.
     */
    private final List<MenuInfoBean> currentList = new ArrayList<>();
    private String modelKey;

    /**
     * Keys joined by ":", where an empty string means the top level; for example "A:B" is child B
     * of top entry A.
     */
    private String path = "";

    /**
     * The first row of the local user table; its RelKey is sent with the menu request.
     */
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried a second time to take its first row.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();

            userInfor = userInfors.get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityCylMemberInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        add = getIntent().getStringExtra("add");
        del = getIntent().getStringExtra("del");
        edit = getIntent().getStringExtra("edit");

        modelKey = getIntent().getStringExtra("modelKey");
        // Must be present, because initView dereferences it with no null check.
        memberInfo = (CYLMemberBean.ListDTO) getIntent().getSerializableExtra("memberInfo");

        initView();
        initListener();
    }

    public void initView() {
        // Loads the avatar from a URL built from the student key, falling back to the default
        // circle icon.
        LoadImageUtils.LoadCircleImage(this, "http://image.example/Dataimages/" + memberInfo.getStudentKey() + ".jpg", viewBinding.ivCmiHead, R.mipmap.icon_default_user_circle_white);

        viewBinding.tvCmiName.setText(memberInfo.getStudentName());
        // The same name is shown in two header views.
        viewBinding.tvCmiNamed.setText(memberInfo.getStudentName());
        viewBinding.tvCmiClass.setText(memberInfo.getClassName());
        viewBinding.tvCmiBranch.setText(memberInfo.getBranchName());
        viewBinding.tvCmiJob.setText(memberInfo.getJobName());
        viewBinding.tvCmiTime.setText(memberInfo.getAddTime());

        viewBinding.rvCmiList.setLayoutManager(new LinearLayoutManager(this));
        // The four ids become holder.views in this order, which is why initItemView reads them as
        // indexes 0 to 3.
        viewBinding.rvCmiList.setAdapter(new CommonRecyclerAdapter(currentList, R.layout.item_cyl_member_info, new int[]{
                R.id.iv_cmi_icon,
                R.id.tv_cmi_name,
                R.id.tv_cmi_remark,
                R.id.iv_cmi_arrow
        }) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                ImageView ivIcon = (ImageView) holder.views[0];
                TextView tvName = (TextView) holder.views[1];
                TextView tvRemark = (TextView) holder.views[2];
                ImageView ivArrow = (ImageView) holder.views[3];

                // A missing or unloadable image falls back to a fixed placeholder icon.
                LoadImageUtils.LoadImage(CYLMemberInfoActivity.this, currentList.get(position).getAndroidImg(), ivIcon, R.mipmap.func_fupingshenglei);
                tvName.setText(currentList.get(position).getTitle());
                tvRemark.setText("备注：" + currentList.get(position).getRemark());
                // The arrow appears only on entries with children, marking rows that descend
                // instead of opening a detail screen.
                if (currentList.get(position).getChild().size() > 0) {
                    ivArrow.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.jiantou_right3);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }

                // position is captured at bind time; each toPath change calls
                // notifyDataSetChanged, so rows are rebound with fresh listeners.
                holder.itemView.setOnClickListener(view -> {
                    if (currentList.get(position).getChild().size() > 0) {
                        // The separator is added only after an existing key, so tapping A at the
                        // top gives "A", and then tapping B gives "A:B".
                        if (path.length() > 0) {
                            path = path + ":" + currentList.get(position).getJhxkeya();
                        } else {
                            path = path + currentList.get(position).getJhxkeya();
                        }

                        toPath();
                    } else {
                        // A leaf opens the detail screen, passing the entry along with the student
                        // key, model key and permission strings.
                        Intent intent = new Intent(CYLMemberInfoActivity.this, CYLMemberInfoDetailActivity.class);
                        intent.putExtra("info", currentList.get(position));
                        intent.putExtra("studentKey", memberInfo.getStudentKey());
                        intent.putExtra("modelKey", modelKey);
                        intent.putExtra("add", add);
                        intent.putExtra("del", del);
                        intent.putExtra("edit", edit);
                        startActivity(intent);
                    }
                });
            }
        });

        // The request is sent after the adapter is attached, so the response callbacks can call
        // getAdapter() on it.
        getCYLMemberInfo();
    }

    public void initListener() {
        // Pressing back at the top level finishes the activity. Otherwise it drops the last key,
        // so "A:B:C" becomes "A:B" and "A" becomes "".
        viewBinding.ivCmiBack.setOnClickListener(view -> {
            if (path.equals("")) {
                finish();
            } else if (path.contains(":")) {
                String[] p = path.split(":");
                StringBuilder sb = new StringBuilder();

                // Rejoins every key except the last with ":".
                for (int i = 0; i < p.length - 1; i++) {
                    if (i == 0) {
                        sb.append(p[i]);
                    } else {
                        sb.append(":").append(p[i]);
                    }
                }

                path = sb.toString();
            } else {
                path = "";
            }

            toPath();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same one-level-up logic as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            if (path.equals("")) {
                finish();
            } else if (path.contains(":")) {
                String[] p = path.split(":");
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < p.length - 1; i++) {
                    if (i == 0) {
                        sb.append(p[i]);
                    } else {
                        sb.append(":").append(p[i]);
                    }
                }

                path = sb.toString();
            } else {
                path = "";
            }

            toPath();
        }

        return true;
    }

    /**
     * Each key in path that matches an entry at the current level replaces list with that entry's
     * children and adds the entry's title to pathSb. For example, "A:B" ends with B's children and
     * the titles "TitleA:TitleB". A key with no match leaves the list at the level it has reached.
     */
    public void toPath() {
        List<MenuInfoBean> list = topList;

        StringBuilder pathSb = new StringBuilder();

        // A single key needs just one scan of topList.
        if (!path.equals("") && !path.contains(":")) {
            for (MenuInfoBean menuInfoBean : list) {
                if (menuInfoBean.getJhxkeya().equals(path)) {
                    list = menuInfoBean.getChild();
                    pathSb.append(menuInfoBean.getTitle());
                }
            }
        } else if (!path.equals("") && path.contains(":")) {
            String[] p = path.split(":");

            for (int i = 0; i < p.length; i++) {
                // The for-each keeps iterating the level it started on, so reassigning list only
                // changes where the next key is searched.
                for (MenuInfoBean menuInfoBean : list) {
                    if (menuInfoBean.getJhxkeya().equals(p[i])) {
                        list = menuInfoBean.getChild();
                        if (pathSb.length() > 0) {
                            pathSb.append(":");
                        }
                        pathSb.append(menuInfoBean.getTitle());
                    }
                }
            }
        }

        // The breadcrumb row is rebuilt from scratch on each call.
        viewBinding.llCbPath.removeAllViews();
        // At the top level pathSb is empty, and splitting "" yields one empty string, so one crumb
        // with empty text is shown.
        String[] paths = pathSb.toString().split(":");
        // At most four crumbs are drawn, so the levels below the fourth have no crumb.
        int pathNum = Math.min(paths.length, 4);
        for (int i = 0; i < pathNum; i++) {
            View pathView = LayoutInflater.from(this).inflate(R.layout.popupwindow_text, null);

            TextView tvPathName = pathView.findViewById(R.id.tv_pwt_text);
            // The last crumb shown has no ">" separator.
            if (i == pathNum - 1) {
                tvPathName.setText(paths[i]);
            } else {
                tvPathName.setText(paths[i] + ">");
            }

            viewBinding.llCbPath.addView(pathView);

            pathView.setOnClickListener(view -> {
                // The index is read at click time, and path is cut to index+1 keys; for example,
                // tapping crumb 1 on "A:B:C" gives "A:B".
                int index = viewBinding.llCbPath.indexOfChild(pathView);
                String[] pp = path.split(":");

                path = "";
                for (int j = 0; j < index + 1; j++) {
                    if (j == 0) {
                        path = pp[j];
                    } else {
                        path = path + ":" + pp[j];
                    }
                }

                toPath();
            });
        }

        // When the tree is empty, the empty image is shown and currentList is left as it was.
        if (topList.size() > 0) {
            currentList.clear();
            currentList.addAll(list);

            viewBinding.rvCmiList.setVisibility(View.VISIBLE);
            viewBinding.ivCmiEmpty.setVisibility(View.GONE);

            Objects.requireNonNull(viewBinding.rvCmiList.getAdapter()).notifyDataSetChanged();
        } else {
            viewBinding.rvCmiList.setVisibility(View.GONE);
            viewBinding.ivCmiEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the user's RelKey with empty Key and ParentId and unit "TYDA". Both the success and
     * the failure paths end in toPath(), so the view is refreshed either way.
     */
    public void getCYLMemberInfo() {
        String[] keys = {
                "RelKey",
                "Key",
                "ParentId",
                "UnitExt"
        };
        Object[] values = {
                userInfor.getRelKey(),
                "",
                "",
                "TYDA"
        };

        NetWorkManager.getRequest().CYLMemberInfoPOST(Network.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseListBean>() {

                    @Override
                    protected void onSuccess(ResponseListBean t) {
                        if (t.getCode() == 0) {
                            // The data payload is converted to a string and parsed as a JSON list
                            // of MenuInfoBean.
                            List<MenuInfoBean> list = GsonUtils.jsonToList(t.getData().toString(), MenuInfoBean.class);

                            topList.clear();
                            // Only the first root's children become the top level; an empty
                            // response leaves topList empty.
                            if (list.size() > 0) {
                                topList.addAll(list.get(0).getChild());
                            }

                            toPath();
                        } else {
                            ToastUtils.show(CYLMemberInfoActivity.this, t.getMessage());
                        }

                        // Runs whatever the response code is, after any toPath refresh.
                        Objects.requireNonNull(viewBinding.rvCmiList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // toPath() still runs after the failure toast, and with an empty topList
                        // it shows the empty image.
                        ToastUtils.show(CYLMemberInfoActivity.this, e.getMessage());
                        toPath();
                    }
                });
    }
}
