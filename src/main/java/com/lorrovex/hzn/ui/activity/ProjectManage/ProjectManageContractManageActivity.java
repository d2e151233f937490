/*
 * Shows the contracts of a project that the signed-in user picks. init reads the first stored user
 * record and, only when one exists, inflates the layout and runs initView and then initListener.
 * initView binds contractList to a recycler adapter and starts loading projects into projectList.
 * Picking a project in the pop-up stores its id in projectId and calls getContract, which refills
 * contractList in place and refreshes the adapter. The network callbacks and the UI share the same
 * list objects, so the callbacks never replace them.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ProjectManageContractBean;
import com.example.skapplication.Bean.ProjectManageProjectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageContractmanageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class ProjectManageContractManageActivity extends BaseActivity {

    /**
     * First row of the local user table; its RelKey is sent with both the project and the contract
     * requests.
     */
    private UserInfor userInfor;
    private ActivityProjectmanageContractmanageBinding viewBinding;
    /**
     * Filled by getProjectList and read by index in the pop-up click handler, so its order must
     * match the rows the pop-up shows.
     */
    private List<ProjectManageProjectBean.DataDTO.ListDTO> projectList=new ArrayList<>();
    /**
     * Empty until a project is picked in the pop-up; getContract sends it as ProjectId.
     */
    private String projectId="";
    /**
     * Backing list handed to the adapter, so it is cleared and refilled rather than reassigned.
     */
    private List<ProjectManageContractBean.DataDTO.ListDTO> contractList=new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        //获取用户信息
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            // The first stored row is taken as the current user.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // The binding is created only in this branch, and initView and initListener both
            // dereference it, so they must run after this line.
            viewBinding= ActivityProjectmanageContractmanageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(ProjectManageContractManageActivity.this,"用户数据异常").show();
        }
    }

    /**
     * Attaches the adapter before any data arrives, so the list starts empty, then requests the
     * projects.
     */
    public void initView() {
        viewBinding.rvPcList.setLayoutManager(new LinearLayoutManager(this));
        // The ids array fixes the order of holder.views, from index 0 for tv_pc_name to index 9
        // for iv_pc_delete; reordering it means changing the casts below.
        viewBinding.rvPcList.setAdapter(new CommonRecyclerAdapter<ProjectManageContractBean.DataDTO.ListDTO>(contractList, R.layout.item_projectmanage_contract,new int[]{R.id.tv_pc_name,R.id.tv_pa_signTime,R.id.tv_pc_start,R.id.tv_pc_end,R.id.tv_pc_aName,R.id.tv_pc_bName,R.id.tv_pc_aPhone,R.id.tv_pc_aAddress,R.id.tv_pc_title,R.id.iv_pc_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                // Views are read by their index in the ids array; for example, views[9] is the
                // delete icon, hence the ImageView cast.
                TextView tvPcName=((TextView)holder.views[0]);
                TextView tvPaSignTime=((TextView)holder.views[1]);
                TextView tvPcStart=((TextView)holder.views[2]);
                TextView tvPcEnd=((TextView)holder.views[3]);
                TextView tvPcAName=((TextView)holder.views[4]);
                TextView tvPcBName=((TextView)holder.views[5]);
                TextView tvPcAPhone=((TextView)holder.views[6]);
                TextView tvPcAAddress=((TextView)holder.views[7]);
                TextView tvPcTitle=((TextView)holder.views[8]);
                ImageView ivDelete=((ImageView)holder.views[9]);
                // Each field comes from the contract at this adapter position; the title fills
                // both the name view and the title view.
                tvPcName.setText(contractList.get(position).getTitle());
                tvPaSignTime.setText(contractList.get(position).getAddTime());
                tvPcStart.setText(contractList.get(position).getStartTime());
                tvPcEnd.setText(contractList.get(position).getEndTime());
                tvPcAName.setText(contractList.get(position).getPartyAName());
                tvPcBName.setText(contractList.get(position).getPartyBName());
                tvPcAPhone.setText(contractList.get(position).getPartyAContacts());
                tvPcAAddress.setText(contractList.get(position).getPartyAAddress());
                tvPcTitle.setText(contractList.get(position).getTitle());
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a confirmation dialog from dialog_common whose text names the
                        // contract at this position.
                        new CommonDialog(ProjectManageContractManageActivity.this,R.layout.dialog_common,900) {
                            @Override
                            public void initContent(Dialog dialog, View v) {
                                TextView title=(TextView)v.findViewById(R.id.tv_c_title);
                                TextView content=(TextView)v.findViewById(R.id.tv_c_content);
                                TextView yes=(TextView)v.findViewById(R.id.tv_c_yes);
                                TextView no=(TextView)v.findViewById(R.id.tv_c_no);
                                title.setText("删除");
                                content.setText("是否删除合同 "+contractList.get(position).getTitle());
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancelling only closes the dialog and leaves
                                        // contractList unchanged.
                                        dialog.cancel();
                                    }
                                });
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }
                        };
                    }
                });
            }
        });
        //获取项目列表数据
        getProjectList();
    }

    public void initListener() {
        viewBinding.ivPcBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds a fresh pop-up over projectList, as wide as the project row it is
        // anchored to.
        viewBinding.llPcProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPopUpWindow<ProjectManageProjectBean.DataDTO.ListDTO> popUpWindow=new CommonPopUpWindow<ProjectManageProjectBean.DataDTO.ListDTO>(ProjectManageContractManageActivity.this,getWindow());
                popUpWindow.startSimplePopUpWindow(viewBinding.llPcProject,projectList,viewBinding.llPcProject.getWidth());
                popUpWindow.setListener(new CommonPopUpWindow.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View v, int position) {
                        // position indexes projectList directly, so the label and the id come from
                        // the same item.
                        viewBinding.tvPcProject.setText(projectList.get(position).getTitle());
                        projectId=projectList.get(position).getId();
                        //获取当前项目下所有合同
                        getContract();
                        // The contract request is asynchronous, so the pop-up closes without
                        // waiting for it.
                        popupWindow.dismiss();
                    }
                });
            }
        });
        viewBinding.ivPcAddContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * key and value are paired by index: RelKey gets the user's key, Status is empty, PageIndex is
     * 0 and PageSize is 1000, which asks for the first page of up to 1000 projects.
     */
    public void getProjectList(){
        String[] key={"RelKey","Status","PageIndex","PageSize"};
        Object[] value={userInfor.getRelKey(),"",0,1000};
        NetWorkManager.getRequest().getProjectList(Network.setParam(key,value,12))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ProjectManageProjectBean>() {
                    @Override
                    protected void onSuccess(ProjectManageProjectBean successData) {
                        // Code 0 marks success; items are appended, and no refresh is needed
                        // because the list is read only when the pop-up opens.
                        if (successData.getCode()==0){
                            projectList.addAll(successData.getData().getList());
                        }else {
                            // For a non-zero code, the server's message is shown and projectList
                            // keeps its previous contents.
                            ToastUtils.show(ProjectManageContractManageActivity.this, successData.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // Failures of the request itself surface only as the exception message.
                        ToastUtils.show(ProjectManageContractManageActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Sends the user's RelKey and the currently selected projectId; the picker sets projectId just
     * before calling this.
     */
    public void getContract(){
        String[] key={"RelKey","ProjectId"};
        Object[] value={userInfor.getRelKey(),projectId};
        NetWorkManager.getRequest().getContract(Network.setParam(key,value,16))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ProjectManageContractBean>() {
                    @Override
                    protected void onSuccess(ProjectManageContractBean successData) {
                        if (successData.getCode()==0){
                            // Clearing first means that switching projects shows only the new
                            // project's contracts; for example, 3 rows followed by a 2-contract
                            // project leaves 2 rows, not 5.
                            contractList.clear();
                            contractList.addAll(successData.getData().getList());
                            // The server message is shown on success as well as on failure.
                            ToastUtils.show(ProjectManageContractManageActivity.this, successData.getMessage());
                        }else {
                            ToastUtils.show(ProjectManageContractManageActivity.this, successData.getMessage());
                        }
                        // The refresh runs for both codes; after a non-zero code, the list still
                        // holds the previous project's contracts.
                        viewBinding.rvPcList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // On failure the list and the adapter are left as they were.
                        ToastUtils.show(ProjectManageContractManageActivity.this, e.getMessage());
                    }
                });
    }
}
