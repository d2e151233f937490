/*
 * Lets the user build a list of subjects. One grid holds nine fixed subjects to add from, and the
 * other holds the chosen ones with delete buttons and a live count. The incoming "list" extra
 * seeds the chosen list. Commit returns it as "selectList" with RESULT_OK, while back and reset
 * both close without setting a result.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleSelectprojectBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述：选择科目
 */
public class ExamSelectProjectActivity extends BaseActivity {

    private UserInfor userInfor;
    private ActivityExamscheduleSelectprojectBinding viewBinding;
    /**
     * Chosen subjects in the order they were picked. The picker never adds a duplicate, but a
     * seeded list is taken as-is.
     */
    private final ArrayList<String> selectList = new ArrayList<>();
    private final ArrayList<String> unSelectList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
            viewBinding = ActivityExamscheduleSelectprojectBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            ArrayList<String> list = getIntent().getStringArrayListExtra("list");
            if(list!=null&&list.size()>0){
                selectList.addAll(list);
            }
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // Fills unSelectList before its adapter is built. Calling initView again would append the
        // nine subjects a second time.
        initUnselect();
        viewBinding.tvEsspCount.setText(selectList.size()+"");
        viewBinding.rvEsspSelect.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.rvEsspSelect.setAdapter(new CommonRecyclerAdapter(selectList, R.layout.item_selectproject,
                new int[]{R.id.tv_sp_name, R.id.iv_sp_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_sp_name = (TextView) holder.views[0];
                ImageView iv_sp_delete = (ImageView) holder.views[1];
                tv_sp_name.setText(selectList.get(position));
                // Removes the entry at the position bound when the row was drawn, then updates the
                // count. It then redraws the whole grid so the remaining rows are rebound to their
                // new positions.
                iv_sp_delete.setOnClickListener(v -> {
                    selectList.remove(position);
                    viewBinding.tvEsspCount.setText(selectList.size()+"");
                    notifyDataSetChanged();
                });
            }
        });
        viewBinding.rvEsspRecy.setLayoutManager(new GridLayoutManager(this,3));
        viewBinding.rvEsspRecy.setAdapter(new CommonRecyclerAdapter(unSelectList,R.layout.item_unselectproject,new int[]{R.id.tv_usp_name}){
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_usp_name =(TextView) holder.views[0];
                tv_usp_name.setText(unSelectList.get(position));
                tv_usp_name.setOnClickListener(v -> {
                    // Tapping a subject that is already chosen does nothing. Otherwise it is
                    // appended, and the count and the chosen grid refresh.
                    if(!selectList.contains(unSelectList.get(position))){
                        selectList.add(unSelectList.get(position));
                        viewBinding.tvEsspCount.setText(selectList.size()+"");
                        Objects.requireNonNull(viewBinding.rvEsspSelect.getAdapter()).notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivEsspBack.setOnClickListener(view ->finish());
        // Reset closes the same way as back, and no result is set.
        viewBinding.tvEsspReset.setOnClickListener(view -> finish());
        viewBinding.tvEsspCommit.setOnClickListener(view -> {
            Intent result = new Intent();
            // The selectList field itself is placed in the result intent.
            result.putStringArrayListExtra("selectList",selectList);
            setResult(RESULT_OK,result);
            finish();
        });
    }

    /**
     * 初始化可选的固定科目
     */
    public void initUnselect(){
        unSelectList.add("语文");
        unSelectList.add("数学");
        unSelectList.add("英语");
        unSelectList.add("物理");
        unSelectList.add("化学");
        unSelectList.add("生物");
        unSelectList.add("历史");
        unSelectList.add("地理");
        unSelectList.add("政治");
    }
}
