/*
 * Lets the user rename buildings from a list handed over by the manage screen. The list arrives as
 * an intent extra and becomes the adapter's backing list. Tapping a tile opens a dialog prefilled
 * with that building's name, and submitting sends the building's key with the new name. After a
 * successful update the list is refetched into the same instance and the grid redrawn; the manage
 * screen picks up the change on its own resume. Setup runs only when a stored user exists, and
 * that user's RelKey goes with each request.
 */
package com.lorrovex.hzn.ui.activity.classroommanage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.SchoolhouseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivitySchoolhouseModifyBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

//教学楼信息处理
public class SchoolHouseModifyActivity extends BaseActivity {

    private ActivitySchoolhouseModifyBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Replaced by the intent extra in init before the adapter is built; after that it must only be
     * mutated in place, since the adapter keeps this instance.
     */
    private List<SchoolhouseBean.Data> schoolhouseList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user nothing is inflated and the extra is never read; the screen shows
        // only the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivitySchoolhouseModifyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // This assignment must come before initView, or the adapter would bind the empty
            // placeholder list instead of the received buildings.
            schoolhouseList = getIntent().getParcelableArrayListExtra("schoolhouseList");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }

    }

    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        viewBinding.rvSmHouseList.setLayoutManager(gridLayoutManager);

        viewBinding.rvSmHouseList.setAdapter(
                new CommonRecyclerAdapter(schoolhouseList,R.layout.item_schoolhouse, new int[]{R.id.tv_sh_name, R.id.tv_sh_use,
                        R.id.tv_sh_free, R.id.ll_sh_frame}) {
                    @Override
                    protected void initItemView(ViewHolder viewHolder, int position) {
                        TextView tv_sh_name = (TextView)viewHolder.views[0];
                        TextView tv_sh_use = (TextView)viewHolder.views[1];
                        TextView tv_sh_free = (TextView)viewHolder.views[2];
                        LinearLayout ll_sh_frame= (LinearLayout)viewHolder.views[3];
                        // Every tile gets the blue rounded background, set again on each bind.
                        ll_sh_frame.setBackgroundResource(R.drawable.bg_round_str_blue2);

                        tv_sh_name.setText(schoolhouseList.get(position).getBuildName());
                        tv_sh_use.setText(schoolhouseList.get(position).getTakeUpCount() + "");
                        tv_sh_free.setText(schoolhouseList.get(position).getFreeCout() + "");

                        viewHolder.itemView.setOnClickListener(view->{
                            //修改教学楼名称
                            new CommonDialog(SchoolHouseModifyActivity.this, R.layout.dialog_add_schoolhouse,1000){
                                @Override
                                public void initContent(Dialog dialog, View view) {
                                    EditText et_as_name = view.findViewById(R.id.et_as_name);
                                    TextView tv_as_cancel = view.findViewById(R.id.tv_as_cancel);
                                    TextView tv_as_submit = view.findViewById(R.id.tv_as_submit);


                                    // The field is prefilled with the tile's current name, read
                                    // from the list at click time.
                                    et_as_name.setText(schoolhouseList.get(position).getBuildName());

                                    tv_as_cancel.setOnClickListener(view3->{
                                        dialog.cancel();
                                    });

                                    tv_as_submit.setOnClickListener(view2->{
                                        // Only an exactly empty field is rejected, with a toast,
                                        // and the dialog then stays open.
                                        if(!et_as_name.getText().toString().equals("")){
                                            String buildName = et_as_name.getText().toString();
                                            // The existing BuildKey is sent in the same request
                                            // the manage screen uses with an empty key for adding;
                                            // the dialog closes before the reply arrives.
                                            addSetSchoolhouse(schoolhouseList.get(position).getBuildKey(),buildName);
                                            dialog.cancel();
                                        }else{
                                            Toast.makeText(SchoolHouseModifyActivity.this,"请填写教学楼名称", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            };
                        });
                    }
                }
        );
    }

    public void initListener() {
        viewBinding.ivSmBack.setOnClickListener(view->{
            finish();
        });

        // The modify button here only closes the screen, and the manage screen refetches its list
        // on resume.
        viewBinding.llSmModify.setOnClickListener(view->{
            finish();
        });
    }


    /**
     * On code 0 the received list is cleared, refilled with the reply data and the grid is
     * redrawn. Other codes show the server message, and a failed call shows a generic toast; both
     * keep the old tiles.
     */
    public void getSchoolhouseList(){
        String[] keys = {"RelKey"};
        Object[] value={userInfor.getRelKey()};

        NetWorkManager.getRequest().getSchoolhouseList(Network.setParam(keys,value,12))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<SchoolhouseBean>() {
                    @Override
                    protected void onSuccess(SchoolhouseBean schoolhouseBean) {
                        if (schoolhouseBean.getCode() == 0) {
                            schoolhouseList.clear();
                            schoolhouseList.addAll(schoolhouseBean.getData());
                            Objects.requireNonNull(viewBinding.rvSmHouseList.getAdapter()).notifyDataSetChanged();
                        }else {
                            Toast.makeText(SchoolHouseModifyActivity.this,schoolhouseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Toast.makeText(SchoolHouseModifyActivity.this,"未查询到有效数据", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Sends RelKey, BuildKey and BuildName. Unlike the manage screen, the server message is also
     * toasted on code 0, and then the list is refetched. Other codes only show the message, and a
     * failed call shows a network-failure toast.
     */
    public void addSetSchoolhouse(String buildKey, String buildName){
        String[] keys = {"RelKey","BuildKey","BuildName"};
        Object[] value={userInfor.getRelKey(),buildKey,buildName};

        NetWorkManager.getRequest().addSetSchoolhouse(Network.setParam(keys,value,14))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if(correctBean.getCode()==0){
                            Toast.makeText(SchoolHouseModifyActivity.this,correctBean.getMessage(), Toast.LENGTH_SHORT).show();
                            getSchoolhouseList();
                        }else {
                            Toast.makeText(SchoolHouseModifyActivity.this,correctBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Toast.makeText(SchoolHouseModifyActivity.this,"网络发生故障，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
