/*
 * Lists the answer rules for the current user and opens the rule editor, either to change a tapped
 * rule or to add a new one. init reads the first stored user and only then builds the view.
 * initView sets up the adapter over list and fetches the rules once through getRuleList, which
 * replaces the contents of list on success. The editor receives a "tag" extra of "modify" with the
 * rule as "data", or "new" with no rule.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.manage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AnswerRuleBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAnswerrulelistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class AnswerRuleListActivity extends BaseActivity {
    private ActivityAnswerrulelistBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Backing list of the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private final List<AnswerRuleBean.Data.List> list = new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        // With no stored user the screen shows only an error toast and never requests rules.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityAnswerrulelistBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else{
            Toasty.error(this,"用户数据异常").show();
        }

    }

    public void initView() {
        viewBinding.rvArlList.setLayoutManager(new LinearLayoutManager(this));
        // holder.views follows the order of the id array: cycle, title, start time, end time and
        // topic count.
        viewBinding.rvArlList.setAdapter(new CommonRecyclerAdapter(list,
                R.layout.item_answer_rule, new int[]{R.id.tv_ar_cycle,
        R.id.tv_ar_title, R.id.tv_ar_startTime, R.id.tv_ar_endTime, R.id.tv_ar_topicNum}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView cycle = (TextView)holder.views[0];
                TextView title = (TextView)holder.views[1];
                TextView startTime = (TextView)holder.views[2];
                TextView endTime = (TextView)holder.views[3];
                TextView topicNum = (TextView)holder.views[4];
                cycle.setText(list.get(position).getTaskCycleName());
                title.setText(list.get(position).getTitle());
                startTime.setText(list.get(position).getBeginTime());
                endTime.setText(list.get(position).getEndTime());
                // Concatenating with an empty string turns the quantity into text before it is
                // set.
                topicNum.setText(list.get(position).getQuantity()+"");

                holder.itemView.setOnClickListener(v->{
                    Intent intent = new Intent(AnswerRuleListActivity.this,AnswerMakeRuleActivity.class);
                    intent.putExtra("tag","modify");
                    intent.putExtra("data",list.get(position));
                    startActivity(intent);
                });
            }
        });

        getRuleList();


    }

    public void initListener() {
        viewBinding.ivArlBack.setOnClickListener(v->{
            this.finish();
        });
        viewBinding.tvArlAdd.setOnClickListener(v->{
            Intent intent = new Intent(AnswerRuleListActivity.this,AnswerMakeRuleActivity.class);
            intent.putExtra("tag","new");
            startActivity(intent);
        });
    }
    /**
     * Sends only the user's RelKey. On code 0 the list is replaced wholesale; otherwise the server
     * message is shown and the old rows stay.
     */
    public void getRuleList(){
        String[] paramsKey = {"RelKey"};
        Object[] values = {userInfor.getRelKey()};
        NetWorkManager.getRequest().getAnswerRuleList(Network.setParam(paramsKey,values,12))
                .compose(RxUtils.rxSchedulerHelper(AnswerRuleListActivity.this,true))
                .subscribe(new BaseObserver<AnswerRuleBean>() {
            @Override
            protected void onSuccess(AnswerRuleBean answerRuleBean) {
                if(answerRuleBean.getCode()==0){
                    list.clear();
                    list.addAll(answerRuleBean.getData().getList());
                    Objects.requireNonNull(viewBinding.rvArlList.getAdapter()).notifyDataSetChanged();
                }else {
                    ToastUtils.show(AnswerRuleListActivity.this,answerRuleBean.getMessage());
                }
            }
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A request failure shows the error message and leaves the list unchanged.
                ToastUtils.show(AnswerRuleListActivity.this,e.getMessage());
            }
        });

    }
}
