/*
 * Lists the students of one organisation unit, taken from the infor extra, in pages of 20 and
 * opens ElectronSchoolCardSetActivity for the student whose set view is tapped. index holds the
 * next page to ask for and only grows when a page is accepted; isOver stops further paging once
 * the server answers code 1. Scrolling to the last row loads the next page, and each resume after
 * the first clears the list and starts again from page 0. Each answer is checked against the index
 * and generation captured when its request was sent, so late or repeated answers are dropped.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardStudentInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardStudentListBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardStudentListActivity extends BaseActivity {
    private ActivityElectronschoolcardStudentListBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private CodeInfor infor;

    /**
     * Next page to request; 0 on open and after each reset in onResume.
     */
    private Integer index = 0;
    private final List<ElectronSchoolCardStudentInfoBean.ListDTO> studentList = new ArrayList<>();
    /**
     * Set when the server answers code 1; blocks scroll loading until the next reset.
     */
    private boolean isOver = false;
    /**
     * Lets onResume skip its reset once, because initView has already asked for page 0 by then.
     */
    private boolean isFirst = true;
    /**
     * Goes up on every reset in onResume, so answers to requests sent before it are dropped.
     */
    private int generation = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Unlike the other card screens, this one closes itself when no user is stored.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            finish();
            return;
        }
        viewBinding = ActivityElectronschoolcardStudentListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        infor = getIntent().getParcelableExtra("infor");
        func = getIntent().getParcelableExtra("func");
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvEslTitle.setText(infor.getCodeAllName());
        viewBinding.rvEslList.setLayoutManager(new LinearLayoutManager(this));
        // The id array order fixes the holder.views positions read in initItemView: head image 0,
        // name 1, sex 2, class 3, card 4, phone 5, state 6, set 7.
        viewBinding.rvEslList.setAdapter(new CommonRecyclerAdapter
                (studentList, R.layout.item_electronschoolcard_student, new int[]{R.id.iv_es_head,
                        R.id.tv_es_name,
                        R.id.tv_es_sex,
                        R.id.tv_es_class,
                        R.id.tv_es_card, R.id.tv_es_phone, R.id.tv_es_state, R.id.tv_es_set}) {

                    @Override
                    protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                        ImageView ivHead = (ImageView) holder.views[0];
                        TextView tvName = (TextView) holder.views[1];
                        TextView tvSex = (TextView) holder.views[2];
                        TextView tvClass = (TextView) holder.views[3];
                        TextView tvCard = (TextView) holder.views[4];
                        TextView tvPhone = (TextView) holder.views[5];
                        TextView tvState = (TextView) holder.views[6];
                        TextView tvSet = (TextView) holder.views[7];
                        LoadImageUtils.LoadCircleImage(ElectronSchoolCardStudentListActivity.this, studentList.get(position).getImage(), ivHead, R.mipmap.head_portrait);
                        tvName.setText(studentList.get(position).getName());
                        tvSex.setText(studentList.get(position).getSex());
                        tvClass.setText(studentList.get(position).getOrgName());
                        tvCard.setText(studentList.get(position).getCard());
                        tvPhone.setText(studentList.get(position).getTelephone());
                        // Bound and unbound students get a different label and background.
                        if (studentList.get(position).getBindState()) {
                            tvState.setText("已绑定");
                            tvState.setBackground(getDrawable(R.drawable.bg_round_blue_light_16));
                        } else {
                            tvState.setText("未绑定");
                            tvState.setBackground(getDrawable(R.drawable.bg_round16_greenlight));
                        }
                        // The click uses the student taken when the row was bound, so later changes
                        // to studentList do not change which student is opened.
                        ElectronSchoolCardStudentInfoBean.ListDTO student = studentList.get(position);
                        tvSet.setOnClickListener((v) -> {
                            Intent intent = new Intent(ElectronSchoolCardStudentListActivity.this, ElectronSchoolCardSetActivity.class);
                            intent.putExtra("student", student.getKey());
                            intent.putExtra("studentName", student.getName());
                            intent.putExtra("studentOrgName", student.getOrgName());
                            // The Set screen reads student, studentName, studentOrgName and func
                            // from these extras.
                            intent.putExtra("func", func);
                            startActivity(intent);
                        });
                    }
                });
        // Loads page 0 as soon as the adapter is in place.
        getElectronSchoolCardStudent();
    }

    public void initListener() {
        viewBinding.ivEslBack.setOnClickListener((v) -> this.finish());
        viewBinding.rvEslList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int count = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastposition = layoutManager.findLastVisibleItemPosition();
                    int childcount = recyclerView.getChildCount();
                    // Asks for the next page only once scrolling has stopped with the last row in
                    // view and the server has not yet reported the end. Several fast stops can
                    // send the same index twice before it is increased; only the first answer is
                    // kept.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastposition == count - 1 && childcount > 0 && !isOver) {
                        getElectronSchoolCardStudent();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows init, which already sent the request for page 0, so only later
        // resumes reset. Returning from the card screen reloads from page 0 so bind states are
        // current.
        if (!isFirst) {
            index = 0;
            // Increased before the new request is sent, so that request carries the new generation
            // and any answer still pending from before is dropped.
            generation++;
            isOver = false;
            // The list is cleared before the new request, so rows from before the reset never mix
            // with the fresh pages.
            studentList.clear();
            getElectronSchoolCardStudent();
        } else {
            isFirst = false;
        }
    }

    public void getElectronSchoolCardStudent() {
        String[] keys = new String[]{"relkey", "model", "id", "keyword", "index", "size"};
        // keyword is always empty and size is always 20; index selects the page.
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), infor.getCodeALLID(), "", index, 20};
        Map<String, Object> map = Network.setParam(keys, values, 18);
        // Captured so onSuccess can tell whether this answer still fits. Example: page 0 is sent
        // with generation 0, the user leaves and returns, and generation becomes 1 while index is
        // 0 again; the old answer has sentGeneration 0, which differs, so it is dropped. Likewise,
        // if two scroll stops both send index 2, the first answer raises index to 3 and the
        // second, with sentIndex 2, is dropped.
        final int sentIndex = index;
        final int sentGeneration = generation;
        NetWorkManager.getRequest().getElectronSchoolCardStudent(map).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (sentIndex != index || sentGeneration != generation) {
                    return;
                }
                if (responseBean.getCode() == 0) {
                    JSONObject object = responseBean.getData();
                    ElectronSchoolCardStudentInfoBean bean = new Gson().fromJson(object.toString(), ElectronSchoolCardStudentInfoBean.class);
                    // Appends; answers for an index already loaded or sent before a reset on
                    // resume are dropped above.
                    studentList.addAll(bean.getList());
                    // index only moves after a page is appended, so a failed or refused page is
                    // asked for again on the next scroll to the end.
                    index++;
                } else if (responseBean.getCode() == 1) {
                    ToastUtils.show(ElectronSchoolCardStudentListActivity.this, responseBean.getMessage());
                    isOver = true;
                } else {
                    ToastUtils.show(ElectronSchoolCardStudentListActivity.this, responseBean.getMessage());
                }
                // Runs for every accepted answer, including codes 1 and other non-zero codes that
                // add no rows.
                Objects.requireNonNull(viewBinding.rvEslList.getAdapter()).notifyDataSetChanged();
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) {
                // index and isOver stay unchanged, so the same page is requested again on the next
                // idle scroll at the last row.
                ToastUtils.show(ElectronSchoolCardStudentListActivity.this, e.getMessage());
            }
        });
    }
}
