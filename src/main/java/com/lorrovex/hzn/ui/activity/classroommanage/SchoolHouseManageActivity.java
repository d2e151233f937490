/*
 * Shows the current user's teaching buildings in a two-column grid. From it the user can add a
 * building, open separate screens to rename or delete buildings, or tap a tile to see that
 * building's classrooms. Setup in init runs only when a stored user record exists, and that
 * record's RelKey is sent with every request. The list field is shared by the adapter and the
 * network callbacks: getSchoolhouseList replaces its contents in place and notifies the adapter,
 * and it runs on each resume and after a successful add. The rename and delete screens receive a
 * copy of the list, so their edits show up here only through the refetch on resume.
 */
package com.lorrovex.hzn.ui.activity.classroommanage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lorrovex.hzn.databinding.ActivitySchoolhouseManageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class SchoolHouseManageActivity extends BaseActivity {

    /**
     * Stays null when init finds no stored user, because the layout is only inflated in that
     * branch, so any code touching views must sit behind the same check.
     */
    private ActivitySchoolhouseManageBinding viewBinding;
    /**
     * The first row of the local UserInfor table; its RelKey scopes both the list query and the
     * add request, and it stays null when the table is empty.
     */
    private UserInfor userInfor;
    /**
     * Backing list of the grid adapter; it is final and only cleared and refilled, never replaced,
     * because the adapter keeps a reference to this exact instance.
     */
    private final List<SchoolhouseBean.Data> schoolhouseList = new ArrayList<>();





    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used; when the table is empty the layout is never inflated
        // and no listeners are set, so the screen shows only the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivitySchoolhouseManageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }

    }



    public void initView() {
        // Two tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        viewBinding.rvSmHouseList.setLayoutManager(gridLayoutManager);

        viewBinding.rvSmHouseList.setAdapter(
                new CommonRecyclerAdapter(schoolhouseList,R.layout.item_schoolhouse, new int[]{R.id.tv_sh_name, R.id.tv_sh_use, R.id.tv_sh_free}) {
                    @Override
                    protected void initItemView(ViewHolder viewHolder, int position) {
                        TextView tv_sh_name = (TextView)viewHolder.views[0];
                        TextView tv_sh_use = (TextView)viewHolder.views[1];
                        TextView tv_sh_free = (TextView)viewHolder.views[2];

                        tv_sh_name.setText(schoolhouseList.get(position).getBuildName());
                        tv_sh_use.setText(schoolhouseList.get(position).getTakeUpCount() + "");
                        tv_sh_free.setText(schoolhouseList.get(position).getFreeCout() + "");

                        // The listener reads the list at click time using the position bound here,
                        // so the extras describe whatever item sits at that index when tapped.
                        viewHolder.itemView.setOnClickListener(view->{
                            Intent intent = new Intent(SchoolHouseManageActivity.this, ClassRoomManageActivity.class);
                            // ClassRoomManageActivity receives the building's key and its display
                            // name as extras.
                            intent.putExtra("buildKey",schoolhouseList.get(position).getBuildKey());
                            intent.putExtra("buildName",schoolhouseList.get(position).getBuildName());
                            startActivity(intent);
                        });

                    }
                }
        );
    }


    /**
     * The list is fetched on every resume, not only once in init, so edits and deletions made in
     * the modify and delete screens show up on return. If init skipped setup, there is no
     * userInfor and the fetch is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (userInfor != null) {
            getSchoolhouseList();
        }
    }

    public void initListener() {
        viewBinding.ivSmBack.setOnClickListener(view->{
            finish();
        });

        viewBinding.llSmAdd.setOnClickListener(view->{
            // Adding goes through a dialog whose submit button rejects an empty name with a toast
            // and leaves the dialog open.
            new CommonDialog(this, R.layout.dialog_add_schoolhouse,1000){

                @Override
                public void initContent(Dialog dialog, View view) {
                    EditText et_as_name = view.findViewById(R.id.et_as_name);
                    TextView tv_as_cancel = view.findViewById(R.id.tv_as_cancel);
                    TextView tv_as_submit = view.findViewById(R.id.tv_as_submit);

                    tv_as_cancel.setOnClickListener(view3->{
                        dialog.cancel();
                    });

                    tv_as_submit.setOnClickListener(view2->{
                        // Only an exactly empty field is rejected; the text is sent untrimmed.
                        if(!et_as_name.getText().toString().equals("")){
                            String buildName = et_as_name.getText().toString();
                            // A new building goes out with an empty BuildKey, while the modify
                            // screen sends the same request with the building's existing key.
                            addSetSchoolhouse("",buildName);

                            // The dialog closes as soon as the request starts, before any reply;
                            // the list refresh happens later in the success callback.
                            dialog.cancel();
                        }else{
                            Toast.makeText(SchoolHouseManageActivity.this,"请填写教学楼名称", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            };
        });

        viewBinding.llSmModify.setOnClickListener(view->{
            // putParcelableArrayListExtra takes an ArrayList while the field is typed as List, so
            // the current contents are copied into a new one before the hand-off.
            ArrayList<SchoolhouseBean.Data> data=new ArrayList<>(schoolhouseList);
            Intent intent = new Intent(this, SchoolHouseModifyActivity.class);
            intent.putParcelableArrayListExtra("schoolhouseList",data);
            startActivity(intent);
        });

        // Same hand-off as the modify button, but to the delete screen.
        viewBinding.llSmDelete.setOnClickListener(view->{
            ArrayList<SchoolhouseBean.Data> data=new ArrayList<>(schoolhouseList);
            Intent intent = new Intent(this, SchoolHouseDeleteActivity.class);
            intent.putParcelableArrayListExtra("schoolhouseList",data);
            startActivity(intent);
        });
    }


    /**
     * Fetches this user's buildings. On code 0 the shared list is emptied, refilled with the reply
     * data and the whole grid is redrawn. Any other code shows the server message, and a failed
     * call shows a generic toast; in both cases the previous tiles stay on screen.
     */
    public void getSchoolhouseList(){
        String[] keys = {"RelKey"};
        Object[] value={userInfor.getRelKey()};

        // The request parameters are built from parallel key and value arrays matched by index.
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
                            ToastUtils.show(SchoolHouseManageActivity.this,schoolhouseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(SchoolHouseManageActivity.this,"未查询到有效数据");
                    }
                });


    }


    /**
     * Sends RelKey, BuildKey and BuildName for one building. On code 0 the list is refetched so
     * the change appears in the grid. Otherwise the server message, or a network-failure toast, is
     * shown and the list is left as it was.
     */
    public void addSetSchoolhouse(String buildKey,String buildName){
        String[] keys = {"RelKey","BuildKey","BuildName"};
        Object[] value={userInfor.getRelKey(),buildKey,buildName};

        NetWorkManager.getRequest().addSetSchoolhouse(Network.setParam(keys,value,14))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if(correctBean.getCode()==0){
                            getSchoolhouseList();
                        }else {
                            ToastUtils.show(SchoolHouseManageActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(SchoolHouseManageActivity.this,"网络发生故障，请重试");
                    }
                });
    }
}
