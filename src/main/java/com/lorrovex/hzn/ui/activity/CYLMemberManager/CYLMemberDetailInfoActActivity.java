/*
 * A screen listing a student's activity records for one academic year, with long-press actions to
 * edit or delete a record. getCYLMemberAct requests page after page, raising actIndex and adding
 * each page to actList. When a response has a non-zero code, actChangeYear copies the records of
 * yearKey into actListShow, which backs the adapter, and shows their count. Edit and delete are
 * allowed only when the "edit" and "del" extras equal "true". A deletion or a later onResume
 * clears the paging state and reloads everything, so changes made in CYLMemberAddActActivity
 * appear when the user returns.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberActBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberDetailinfoActBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

public class CYLMemberDetailInfoActActivity extends BaseActivity {

    private ActivityCylMemberDetailinfoActBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Permission flags from the intent, each compared against the string "true".
     */
    private String add;
    private String del;
    private String edit;
    private String model;
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();
    /**
     * Year whose records are shown; actChangeYear filters on it.
     */
    private String yearKey;
    private String studentKey;
    /**
     * Makes onResume skip the first call, since initView has already started the first load.
     */
    private boolean isFirst = true;
    /**
     * Zero-based page index sent as PageIndex; it is reset to 0 before every full reload.
     */
    private int actIndex = 0;
    /**
     * Every record fetched across all pages, before filtering by year.
     */
    private List<CYLMemberActBean.Data.List> actList = new ArrayList<>();
    /**
     * Records of the chosen year; the adapter holds this same list object, so it is cleared and
     * refilled in place, never replaced.
     */
    private ArrayList<CYLMemberActBean.Data.List> actListShow = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberDetailinfoActBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            add = getIntent().getStringExtra("add");
            del = getIntent().getStringExtra("del");
            edit = getIntent().getStringExtra("edit");
            model = getIntent().getStringExtra("model");
            // The year list is not used for filtering here; it is only passed on to the edit
            // screen.
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            yearKey = getIntent().getStringExtra("yearKey");
            studentKey = getIntent().getStringExtra("studentKey");
            initView();
            initListener();
        }else{
            Toasty.error(this,"用户数据异常").show();
        }
    }
    public void initView(){
        viewBinding.rvCmdaList.setLayoutManager(new LinearLayoutManager(this));
        // Each row fills five views whose order in the id array sets their index in holder.views.
        viewBinding.rvCmdaList.setAdapter(new CommonRecyclerAdapter<CYLMemberActBean.Data.List>(actListShow,R.layout.item_cyl_member_infodetail
                ,new int[]{R.id.tv_cmid_one,R.id.tv_cmid_two,R.id.tv_cmid_three,R.id.tv_cmid_four,R.id.iv_cmid_img}){
            @Override
            protected int getCount(List<CYLMemberActBean.Data.List> list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder,final int position) {
                TextView titleTv = (TextView) holder.views[0];
                TextView leaveTv = (TextView) holder.views[1];
                TextView submitTv = (TextView) holder.views[2];
                TextView timeTv = (TextView) holder.views[3];
                ImageView img = (ImageView) holder.views[4];
                // Four fields are shown with fixed text labels, and the row image is always
                // hidden.
                titleTv.setText("活动名称："+actListShow.get(position).getContent());
                leaveTv.setText("活动级别："+actListShow.get(position).getGradeName());
                submitTv.setText("获奖："+actListShow.get(position).getAwards());
                timeTv.setText("年度："+actListShow.get(position).getAcademicYearName());
                img.setVisibility(View.GONE);
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens a two-option dialog, with edit in the first slot and
                        // delete in the second.
                        new CommonDialog(CYLMemberDetailInfoActActivity.this,R.layout.dialog_select_carme_pic,900) {
                            @Override
                            public void initContent(final Dialog dialog, View view) {

                                LinearLayout llOne = view.findViewById(R.id.ll_s_1);
                                ImageView ivOne = view.findViewById(R.id.iv_s_1);
                                TextView tvOne = view.findViewById(R.id.tv_s_1);
                                ivOne.setImageResource(R.mipmap.icon_edit1);
                                tvOne.setText("修改");

                                LinearLayout llTwo = view.findViewById(R.id.ll_s_2);
                                ImageView ivTwo = view.findViewById(R.id.iv_s_2);
                                TextView tvTwo = view.findViewById(R.id.tv_s_2);
                                ivTwo.setImageResource(R.mipmap.delete4);
                                tvTwo.setText("删除");

                                llOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Editing opens CYLMemberAddActActivity in "modify" mode
                                        // with the chosen record, the year list and the student
                                        // key; the list refreshes in onResume when the user
                                        // returns.
                                        if (edit.equals("true")){
                                            dialog.cancel();
                                            Intent intent = new Intent(CYLMemberDetailInfoActActivity.this,CYLMemberAddActActivity.class);
                                            intent.putExtra("mod","modify");
                                            intent.putExtra("model",model);
                                            intent.putExtra("act",(Parcelable) actListShow.get(position));
                                            intent.putParcelableArrayListExtra("yearsList",yearsList);
                                            intent.putExtra("studentKey",studentKey);
                                            startActivity(intent);
                                        }else {
                                            ToastUtils.show(CYLMemberDetailInfoActActivity.this,"没有修改权限");
                                        }
                                    }
                                });
                                llTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deleting asks for confirmation in a second dialog; the
                                        // first dialog is closed before it opens.
                                        if (del.equals("true")){
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberDetailInfoActActivity.this, R.layout.dialog_common, 900) {
                                                @Override
                                                public void initContent(Dialog dialogt, View view) {
                                                    TextView titleTv = view.findViewById(R.id.tv_c_title);
                                                    TextView contentTv = view.findViewById(R.id.tv_c_content);
                                                    TextView yesTv = view.findViewById(R.id.tv_mcl_yes);
                                                    TextView noTv = view.findViewById(R.id.tv_mcl_no);
                                                    titleTv.setText("删除记录");
                                                    contentTv.setText("是否删除记录 "+actListShow.get(position).getContent());
                                                    noTv.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialogt.cancel();
                                                        }
                                                    });
                                                    yesTv.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The confirm dialog is passed along so it closes
                                                            // only after a successful deletion; on failure it
                                                            // stays open.
                                                            deleteCYLMemberAct(actListShow.get(position).getKey(),dialogt);
                                                        }
                                                    });
                                                }
                                            };
                                        }else {
                                            ToastUtils.show(CYLMemberDetailInfoActActivity.this,"没有删除权限");
                                        }
                                    }
                                });
                            }
                        };
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        });
        getCYLMemberAct();
    }
    public void initListener(){
        viewBinding.ivCmdaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes reset the page index and the collected records and fetch again. The
        // userInfor check skips this when init found no stored user, because no request could be
        // built then.
        if (!isFirst && userInfor!=null){
            actIndex = 0;
            actList.clear();
            getCYLMemberAct();
        }else {
            isFirst = false;
        }
    }
    public void actChangeYear(){
        actListShow.clear();
        // The year match calls equals on each record's year, so yearKey must be the same ID form
        // the records carry.
        for (CYLMemberActBean.Data.List act : actList){
            if (act.getAcademicYear().equals(yearKey)){
                actListShow.add(act);
            }
        }
        // The count is followed by one suffix character: for 12 records the text is "12次", the
        // first span sets indexes 0 to 2 (the digits) to 36dp, and the second sets the last
        // character to 16dp.
        String str = actListShow.size()+"次";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new AbsoluteSizeSpan(36,true),0,str.length()-1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(16,true),str.length()-1,str.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvCmdaOneScore.setText(style);
        // The adapter already holds actListShow, so notifying it is enough to redraw the filtered
        // rows.
        viewBinding.rvCmdaList.getAdapter().notifyDataSetChanged();
    }
    public void getCYLMemberAct(){
        String[] paramName = {"RelKey","StudentKey","ClassId","PageIndex","PageSize"};
        // Each page asks for up to 100 records with an empty ClassId; actIndex picks the page.
        Object[] paramValue = {userInfor.getRelKey(),studentKey,"",actIndex,100};
        java.util.Map<String, Object> type = NetworkUtil.setParam(paramName, paramValue, 9);
        NetWorkManager.getRequest().getCYLMemberAct(type)
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CYLMemberActBean>() {
                    @Override
                    protected void onSuccees(CYLMemberActBean cylMemberActBean) {
                        // keep requesting pages until the server stops returning code 0
                        if (cylMemberActBean.getCode() == 0){
                            // The index is raised before the next call, so the recursive request
                            // asks for the following page and the records accumulate in actList.
                            actIndex++;
                            actList.addAll(cylMemberActBean.getData().getList());
                            getCYLMemberAct();
                        }else {
                            // Filtering and display happen only once the loop ends, so nothing new
                            // is shown while pages are still loading.
                            actChangeYear();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a failure the loop stops without calling actChangeYear, so the shown
                        // list keeps its earlier contents.
                        ToastUtils.show(CYLMemberDetailInfoActActivity.this,e.getMessage());
                    }
                });
    }
    public void deleteCYLMemberAct(String key,final Dialog dialog){

        String[] paramName = {"RelKey","Key"};
        Object[] paramValue = {userInfor.getRelKey(),key};
        // Only RelKey and the record key are sent to delete the record.
        java.util.Map<String, Object> type = NetworkUtil.setParam(paramName, paramValue, 22);
        NetWorkManager.getRequest().deleteCYLMember(type)
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0){
                            ToastUtils.show(CYLMemberDetailInfoActActivity.this,correctBean.getMessage());
                            // After a successful delete the whole list is fetched again from the
                            // first page rather than just removing the row, and the confirm dialog
                            // is then closed.
                            actIndex = 0;
                            actList.clear();
                            getCYLMemberAct();
                            dialog.cancel();
                        }else {
                            // A non-zero code shows the server message and leaves the confirm
                            // dialog open.
                            ToastUtils.show(CYLMemberDetailInfoActActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberDetailInfoActActivity.this,e.getMessage());
                    }
                });
    }
}
