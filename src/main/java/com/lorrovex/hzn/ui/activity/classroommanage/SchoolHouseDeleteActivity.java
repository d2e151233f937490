/*
 * Shows the teaching buildings passed in the schoolhouseList extra as a two-column grid, with a
 * red frame and a delete icon on each tile. A building is deleted after the user confirms in a
 * dialog. A successful delete triggers getSchoolhouseList, which refills the same list the adapter
 * holds, so the grid redraws with the server's current buildings. The list is fetched from the
 * server only after a delete; until then the grid shows exactly what the caller passed. The back
 * icon and llSdDelete both close the screen.
 */
package com.lorrovex.hzn.ui.activity.classroommanage;

import java.util.Map;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.SchoolhouseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivitySchoolhouseDeleteBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Objects;

import network.Network;

public class SchoolHouseDeleteActivity extends BaseActivity {
    private ActivitySchoolhouseDeleteBinding viewBinding;

    private UserInfor userInfor;
    /**
     * Comes from the intent and is shared with the adapter. getSchoolhouseList clears and refills
     * this same object instead of replacing it, so the adapter keeps seeing the current data.
     */
    private List<SchoolhouseBean.Data> schoolhouseList;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored UserInfor supplies RelKey for both requests. Without one, the screen
        // returns before it inflates a layout or reads the list.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivitySchoolhouseDeleteBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        schoolhouseList = getIntent().getParcelableArrayListExtra("schoolhouseList");

        initView();
        initListener();
    }

    public void initView() {
        // Two tiles per row, filled by the adapter from schoolhouseList in list order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        viewBinding.rvSdHouseList.setLayoutManager(gridLayoutManager);

        viewBinding.rvSdHouseList.setAdapter(new CommonRecyclerAdapter(schoolhouseList, R.layout.item_schoolhouse,
                new int[]{R.id.tv_sh_name, R.id.tv_sh_use, R.id.tv_sh_free, R.id.ll_sh_frame, R.id.iv_sh_icon}) {
            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv_sh_name = (TextView) viewHolder.views[0];//教学楼名称
                TextView tv_sh_use = (TextView) viewHolder.views[1];//教学楼已分配教室数
                TextView tv_sh_free = (TextView) viewHolder.views[2];//教学楼未分配教室数
                LinearLayout ll_sh_frame = (LinearLayout) viewHolder.views[3];//线性布局背景
                ImageView iv_sh_icon = (ImageView) viewHolder.views[4];//删除图标

                // Every tile gets the red frame and the delete icon, which marks it as a deletion
                // target on this screen.
                ll_sh_frame.setBackgroundResource(R.drawable.bg_round_str_red2);
                iv_sh_icon.setImageResource(R.mipmap.icon_deletefile);
                tv_sh_name.setText(schoolhouseList.get(position).getBuildName());
                // Concatenating with an empty string turns the count into text, so setText shows
                // the number instead of treating it as a string resource id.
                tv_sh_use.setText(schoolhouseList.get(position).getTakeUpCount() + "");
                tv_sh_free.setText(schoolhouseList.get(position).getFreeCout() + "");
                // A tap anywhere on the tile, not only on the icon, opens the confirmation dialog.
                viewHolder.itemView.setOnClickListener(view -> new CommonDialog(SchoolHouseDeleteActivity.this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                        tv_c_title.setText("提示");
                        tv_c_content.setText("是否要删除教学楼 " + schoolhouseList.get(position).getBuildName());
                        tv_c_no.setOnClickListener(view1 -> dialog.cancel());
                        // The dialog closes and the delete request is sent here. The list is
                        // refreshed only after the server reports success.
                        tv_c_yes.setOnClickListener(view12 -> {
                            dialog.dismiss();
                            deleteSchoolhouse(schoolhouseList.get(position).getBuildKey());
                        });
                    }
                });
            }
        });

    }

    public void initListener() {
        viewBinding.ivSdBack.setOnClickListener(view -> finish());
        // Like the back icon, this control only closes the screen and sends no request.
        viewBinding.llSdDelete.setOnClickListener(view -> finish());
    }

    //联网获取教学楼信息
    public void getSchoolhouseList() {
        String[] paramName = new String[]{"RelKey"};
        Object[] paramValue = new Object[]{userInfor.getRelKey()};
        Map<String, Object> param = Network.setParam(paramName, paramValue, 12);
        NetWorkManager.getRequest().getSchoolhouseList(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<SchoolhouseBean>() {

                    @Override
                    protected void onSuccess(SchoolhouseBean schoolhouseBean) {
                        if (schoolhouseBean.getCode() == 0) {
                            // Clearing before addAll makes the server reply replace the entries
                            // passed by the intent instead of adding to them.
                            schoolhouseList.clear();
                            schoolhouseList.addAll(schoolhouseBean.getData());
                            Objects.requireNonNull(viewBinding.rvSdHouseList.getAdapter()).notifyDataSetChanged();
                        } else {
                            ToastUtils.show(SchoolHouseDeleteActivity.this, schoolhouseBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // If the reload fails, the old list stays on screen, including the
                        // building that was just deleted.
                        ToastUtils.show(SchoolHouseDeleteActivity.this, "未查询到有效数据");
                    }
                });
    }

    //联网删除教学楼
    public void deleteSchoolhouse(String buildKey) {
        // RelKey comes from the stored user, and BuildKey from the tapped tile.
        String[] paramName = new String[]{"RelKey", "BuildKey"};
        Object[] paramValue = new Object[]{userInfor.getRelKey(), buildKey};
        Map<String, Object> param = Network.setParam(paramName, paramValue, 13);
        NetWorkManager.getRequest().deleteSchoolhouse(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {

                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // On code 0 the grid is not edited locally; it is refreshed by requesting
                        // the whole list again. Any other code leaves the list unchanged and shows
                        // the server message.
                        if (correctBean.getCode() == 0) {
                            getSchoolhouseList();
                        } else {
                            ToastUtils.show(SchoolHouseDeleteActivity.this, correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(SchoolHouseDeleteActivity.this, "网络发生故障，请重试");
                    }
                });
    }

}
