/*
 * Shows a paged list of review projects for the stored user. init loads the first local user
 * record, then initView attaches an adapter over projectList and requests page zero. The scroll
 * listener asks for the next page once the list rests on its last item. getProjectList appends
 * each successful page and advances index, or sets isOver when the server answers with a non-zero
 * code.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ProjectManageProjectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageAssessBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * 项目管理-评审
 */
public class ProjectManageAssessActivity extends BaseActivity {

    private ActivityProjectmanageAssessBinding viewBinding;

    private UserInfor userInfor;
    /**
     * Sent as PageIndex; it starts at 0 and grows by one only after a page arrives with code 0.
     */
    private int index = 0;//查询的页数索引
    /**
     * Only set when the server returns a non-zero code. It stops the scroll listener from
     * requesting more pages.
     */
    private boolean isOver = false;//项目列表是否加载完毕
    /**
     * The same list instance is handed to the adapter, so pages are appended here and then
     * announced with notifyDataSetChanged. It is never cleared.
     */
    private List<ProjectManageProjectBean.DataDTO.ListDTO> projectList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first row of the local user table. With no rows it shows an error toast and
        // returns before inflating the layout, so no views, listeners or requests are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityProjectmanageAssessBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
    }

    public void initView(){
        viewBinding.rvPaList.setLayoutManager(new LinearLayoutManager(this));
        // The id array order fixes holder.views indices 0 to 6, which initItemView casts back to
        // TextViews in the same order.
        viewBinding.rvPaList.setAdapter(new CommonRecyclerAdapter(projectList, R.layout.item_projectmanage_projectexam, new int[]{R.id.tv_ppe_title, R.id.tv_ppe_status, R.id.tv_ppe_creator, R.id.tv_ppe_time, R.id.tv_ppe_project, R.id.tv_ppe_person, R.id.tv_ppe_phone}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_title = (TextView) holder.views[0];
                TextView tv_status = (TextView) holder.views[1];
                TextView tv_creator = (TextView) holder.views[2];
                TextView tv_time = (TextView) holder.views[3];
                TextView tv_project = (TextView) holder.views[4];
                TextView tv_person = (TextView) holder.views[5];
                TextView tv_phone = (TextView) holder.views[6];

                tv_title.setText(projectList.get(position).getTitle());
                if (projectList.get(position).getStatus()==0||projectList.get(position).getStatus()==1) {

                }else if (projectList.get(position).getStatus()==2){

                }
                // Only statuses 0 and 1 get a label and background here.
                if (projectList.get(position).getStatus()==0){
                    tv_status.setText("评审通过");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.bg_round_green_light_16));
                }else if (projectList.get(position).getStatus()==1){
                    tv_status.setText("未评审");
                    tv_status.setBackground(getResources().getDrawable(R.drawable.bg_round_blue_light_16));
                }
                tv_creator.setText(projectList.get(position).getCreateUserName());
                tv_time.setText(projectList.get(position).getCreateTime());
                tv_project.setText(projectList.get(position).getTitle());
                tv_person.setText(projectList.get(position).getLeader());
                tv_phone.setText(projectList.get(position).getContacts());
            }
        });
        //加载第一页数据
        getProjectList();

    }

    public void initListener(){
        viewBinding.ivPaBack.setOnClickListener(v -> finish());
        viewBinding.rvPaList.addOnScrollListener(new RecyclerView.OnScrollListener() {//添加滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                // The pre-decrement turns itemCount into the last adapter position. For example,
                // with 20 items loaded, the load fires when position 19 is the last visible one
                // after scrolling stops.
                int itemCount=recyclerView.getAdapter().getItemCount();
                int lastPosition= layoutManager.findLastVisibleItemPosition();
                int visiblecount = recyclerView.getChildCount();
                // visiblecount greater than 0 keeps an empty list from triggering a load. isOver
                // stops further requests once the server has signalled the end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == (--itemCount)&&visiblecount>0&&!isOver) {
                    //表示recyclerview 已经滑动到底部
                    getProjectList();
                }
            }


        });

    }

    /**
     * 获取项目列表
     */
    public void getProjectList() {
        String[] keys = {"RelKey","Status","PageIndex","PageSize"};
        // Page size is fixed at 20 and PageIndex takes the current index, so successive calls walk
        // pages 0, 1, 2 and so on.
        Object[] values = {userInfor.getRelKey(),"",index,20};
        NetWorkManager.getRequest().getProjectList(NetworkUtil.setParam(keys, values, 12))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectManageProjectBean>() {
                    @Override
                    protected void onSuccees(ProjectManageProjectBean o) {
                        // Code 0 is treated as success: the page's items are appended and index
                        // moves on. Any other code marks the list finished and shows the server
                        // message.
                        if (o.getCode()==0) {
                            projectList.addAll(o.getData().getList());
                            viewBinding.rvPaList.getAdapter().notifyDataSetChanged();
                            index++;
                        }else {
                            isOver = true;
                            ToastUtils.toast(ProjectManageAssessActivity.this, o.getMessage());
                            viewBinding.rvPaList.getAdapter().notifyDataSetChanged();
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.toast(ProjectManageAssessActivity.this, e.getMessage());
                    }
                });
    }
}
