/*
 * Shows the signed-in user's design plans for one project and lets the user delete them or open
 * the screen that adds one. The user comes from the first row of the local GreenDao user table,
 * and its RelKey is sent with every request. The flow is init, then initView (which builds the
 * list and fetches the projects), then initListener. Choosing a project in the popup sets
 * projectId and fetches that project's plans. The fields projectList, projectId and plandesignList
 * are shared between the list adapter, the click listeners and the network callbacks.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.ProjectManagePlanDesignBean;
import com.example.skapplication.Bean.ProjectManageProjectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanagePlandesignBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.Network;

/**
 *  项目管理 - 项目 - 设计方案
 */
public class ProjectManagePlanDesignActivity extends BaseActivity {
    /**
     * Stays null when no local user row exists, because the layout is only inflated on that path.
     */
    private ActivityProjectmanagePlandesignBinding viewBinding;
    private UserInfor userInfor;
    
    /**
     * Filled once by getProjectList and used as the popup's items, so the picker has no rows until
     * that request returns.
     */
    private List<ProjectManageProjectBean.DataDTO.ListDTO> projectList = new ArrayList<>();
    /**
     * An empty string means no project has been picked yet; the add button checks for this value.
     */
    private String projectId = "";
    /**
     * Backing list of the outer RecyclerView adapter; it is cleared, filled and trimmed in place
     * and then the adapter is notified.
     */
    private List<ProjectManagePlanDesignBean.DataDTO.ListDTO> plandesignList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no stored user there is no content view and no listeners, so only the error toast
        // is shown.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            
            viewBinding = ActivityProjectmanagePlandesignBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    /**
     * Sets up the design list with an empty backing list and then starts the project request, so
     * the screen stays empty until a project is chosen.
     */
    public void initView(){
        viewBinding.rvPpList.setLayoutManager(new LinearLayoutManager(this));
        // Each id in this array is read back by index as holder.views[0..5] in initItemView, so
        // the order of ids and casts must match.
        viewBinding.rvPpList.setAdapter(new CommonRecyclerAdapter(plandesignList,
                R.layout.item_projectmanage_plandesign,
                new int[]{
                        R.id.tv_pp_title,
                        R.id.iv_ppa_delete,
                        R.id.tv_pp_creator,
                        R.id.tv_pp_time,
                        R.id.tv_pp_remark,
                        R.id.rv_pp_files,
                }) {
            @Override
            @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_pp_title = (TextView) holder.views[0];
                ImageView iv_ppa_delete = (ImageView) holder.views[1];
                TextView tv_pp_creator = (TextView) holder.views[2];
                TextView tv_pp_time = (TextView) holder.views[3];
                TextView tv_pp_remark = (TextView) holder.views[4];
                RecyclerView rv_pp_files = (RecyclerView) holder.views[5];

                tv_pp_title.setText(plandesignList.get(position).getTitle());
                tv_pp_creator.setText(plandesignList.get(position).getUserName());
                tv_pp_time.setText(plandesignList.get(position).getCreateTime());
                tv_pp_remark.setText(plandesignList.get(position).getRemark());
                // An empty url string means the design has no attachments, so the nested file list
                // is cleared and a recycled row does not keep another design's files.
                if (!plandesignList.get(position).getUrl().equals("")){
                    // The url field is a comma-separated list of file paths; for example
                    // "a/x.pdf,b/y.png" becomes ["a/x.pdf", "b/y.png"], and split drops trailing
                    // empty entries.
                    List<String> fileList = Arrays.asList(plandesignList.get(position).getUrl().split(",").clone());
                    // A new layout manager and a new adapter are attached each time the row is
                    // bound, so a recycled row shows only this design's files.
                    rv_pp_files.setLayoutManager(new LinearLayoutManager(ProjectManagePlanDesignActivity.this));
                    rv_pp_files.setAdapter(new CommonRecyclerAdapter(fileList,
                            R.layout.item_evaluation_filelist,
                            new int[] {
                                    R.id.iv_f_fileIcon,
                                    R.id.tv_f_fileName,
                                    R.id.iv_f_delete,
                            }) {
                        @Override
                        protected void initItemView(ViewHolder viewHolder, int position) {
                            ImageView iv_f_fileIcon = (ImageView) viewHolder.views[0];
                            TextView tv_f_fileName = (TextView) viewHolder.views[1];
                            ImageView iv_f_delete = (ImageView) viewHolder.views[2];
                            
                            String fileName = fileList.get(position);
                            
                            // The shown name is the text after the last "/"; for "a/b/x.pdf" that
                            // is "x.pdf", and a path with no "/" is shown whole.
                            String[] imgs = fileName.split("/");
                            tv_f_fileName.setText(imgs[imgs.length - 1]);
                            // The icon is chosen by substring tests on the whole path, folders
                            // included, and the first branch that matches wins; for "plan.pdf" the
                            // image, audio, video, text, word and excel tests fail and the pdf
                            // branch is taken.
                            if (fileName.contains("jpg")
                                    || fileName.contains("jpeg")
                                    || fileName.contains("png")
                                    || fileName.contains("gif")
                                    || fileName.contains("bmp")
                                    || fileName.contains("tif")){
                                // Each branch passes a local icon resource together with
                                // icon_file_unknow to the same loader call; only the first
                                // resource changes between branches.
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("mp3")
                                    || fileName.contains("wav")
                                    || fileName.contains("wma")
                                    || fileName.contains("mmf")
                                    || fileName.contains("amr")
                                    || fileName.contains("aac")
                                    || fileName.contains("flac")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("avi")
                                    || fileName.contains("mpg")
                                    || fileName.contains("mov")
                                    || fileName.contains("swf")
                                    || fileName.contains("rmvb")
                                    || fileName.contains("mp4")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("txt")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("doc") || fileName.contains("docx") || fileName.contains("wps")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("excel")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("pdf")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("ppt")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (fileName.contains("zip") || fileName.contains("rar")){
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else {
                                // Paths that match none of the listed extensions get the generic
                                // file icon.
                                LoadImageUtils.LoadImage(ProjectManagePlanDesignActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            }

                            iv_f_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {}
                            });
                        }
                    });
                } else rv_pp_files.setAdapter(null);
                
                // The confirm dialog reads the title and id of this row's position, captured when
                // the row was bound.
                iv_ppa_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built from dialog_common and its views are wired in
                        // initContent.
                        new CommonDialog(ProjectManagePlanDesignActivity.this, R.layout.dialog_common, 900) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                TextView tv_c_title = (TextView) view.findViewById(R.id.tv_c_title);
                                TextView tv_c_content = (TextView) view.findViewById(R.id.tv_c_content);
                                TextView tv_c_yes = (TextView) view.findViewById(R.id.tv_c_yes);
                                TextView tv_c_no = (TextView) view.findViewById(R.id.tv_c_no);

                                tv_c_title.setText("删除");
                                tv_c_content.setText("是否删除设计方案 " + plandesignList.get(position).getTitle());

                                tv_c_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancelling only closes the dialog; the list is not
                                        // changed.
                                        dialog.cancel();
                                    }
                                });

                                tv_c_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is passed along so that it is closed only
                                        // after the server reports success; on an error code or a
                                        // failed request it stays open.
                                        deleteProjectPlanDesign(plandesignList.get(position).getId(), dialog);
                                    }
                                });
                            }
                        };
                    }
                });
            }
        });
        // Runs once, after the adapter is attached, so that the project picker has data by the
        // time the user opens it.
        getProjectList();
    }
    
    /**
     * Wires the back button, the project picker and the add button.
     */
    public void initListener(){
        viewBinding.ivPpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        viewBinding.llPpProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to llPpProject and given its width, and lists whatever
                // projectList holds at the moment of the click.
                CommonPopUpWindow cpw = new CommonPopUpWindow<>(ProjectManagePlanDesignActivity.this, getWindow());
                cpw.startSimplePopUpWindow(viewBinding.llPpProject, projectList, viewBinding.llPpProject.getWidth());
                cpw.setListener(new CommonPopUpWindow.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View v, int position) {
                        // projectId is set before getProjectPlanDesign runs because that request
                        // reads the field.
                        viewBinding.tvPpProject.setText(projectList.get(position).getTitle());
                        projectId = projectList.get(position).getId();
                        getProjectPlanDesign();
                        // The popup is dismissed after the new request has started.
                        popupWindow.dismiss();
                    }
                });
            }
        });
        
        viewBinding.ivPpAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the add screen needs a chosen project, because projectId is passed to it
                // as the "projectId" extra.
                if (!projectId.equals("")){
                    Intent intent = new Intent(ProjectManagePlanDesignActivity.this, ProjectManagePlanDesignAddActivity.class);
                    intent.putExtra("projectId", projectId);
                    startActivity(intent);
                } else ToastUtils.show(ProjectManagePlanDesignActivity.this, "未选择项目,请先选择项目");
            }
        });
    }

    //获取项目列表
    public void getProjectList(){
        // Parameter names and values are paired by index, so both arrays must keep the same order
        // and length.
        String[] params = {"RelKey", "Status", "PageIndex", "PageSize"};
        // Requests page 0 with a page size of 1000 in a single call, and no later page is fetched.
        Object[] values = {userInfor.getRelKey(), "", 0, 1000};
        NetWorkManager.getRequest().getProjectList(Network.setParam(params,values,12))
                .compose(RxUtils.rxSchedulerHelper(ProjectManagePlanDesignActivity.this,true))
                .subscribe(new BaseObserver<ProjectManageProjectBean>() {
                    @Override
                    protected void onSuccess(ProjectManageProjectBean bean) {
                        if (bean.getCode() == 0) {
                            // The results are appended rather than replacing the list; this works
                            // because the method is only called once, from initView.
                            projectList.addAll(bean.getData().getList());
                        } else ToastUtils.show(ProjectManagePlanDesignActivity.this, bean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManagePlanDesignActivity.this, e.getMessage());
                    }
                });
    }
    
    //获取设计方案
    @SuppressLint("NotifyDataSetChanged")
    public void getProjectPlanDesign(){
        // Sends the RelKey and the projectId picked in the popup.
        String[] params = {"RelKey", "ProjectId"};
        Object[] values = {userInfor.getRelKey(), projectId};
        NetWorkManager.getRequest().getProjectPlanDesign(Network.setParam(params,values,19))
                .compose(RxUtils.rxSchedulerHelper(ProjectManagePlanDesignActivity.this,true))
                .subscribe(new BaseObserver<ProjectManagePlanDesignBean>() {
                    @Override
                    protected void onSuccess(ProjectManagePlanDesignBean bean) {
                        if (bean.getCode() == 0) {
                            // On a success code the old project's plans are replaced by the new
                            // ones.
                            plandesignList.clear();
                            plandesignList.addAll(bean.getData().getList());
                        } else ToastUtils.show(ProjectManagePlanDesignActivity.this, bean.getMessage());
                        // This refresh runs for both success and error codes; on an error code the
                        // list keeps its previous contents.
                        viewBinding.rvPpList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a failed request only a toast is shown and the list and adapter are
                        // left as they were.
                        ToastUtils.show(ProjectManagePlanDesignActivity.this, e.getMessage());
                    }
                });
    }

    //删除设计方案
    @SuppressLint("NotifyDataSetChanged")
    public void deleteProjectPlanDesign(String id, Dialog dialog){
        // The plan id is sent under the "ProgrammeId" key.
        String[] params = {"RelKey", "ProgrammeId"};
        Object[] values = {userInfor.getRelKey(), id};
        NetWorkManager.getRequest().deleteProjectPlanDesign(Network.setParam(params,values,18))
                .compose(RxUtils.rxSchedulerHelper(ProjectManagePlanDesignActivity.this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(ProjectManagePlanDesignActivity.this, bean.getMessage());
                            // Removes only the first plan whose id matches and then stops;
                            // TextUtils.equals also treats two null ids as equal.
                            for (int i = 0; i < plandesignList.size(); i++) {
                                if (TextUtils.equals(plandesignList.get(i).getId(), id)) {
                                    plandesignList.remove(i);
                                    break;
                                }
                            }
                            // The dialog is closed only on success, after the row has been removed
                            // from the backing list.
                            dialog.cancel();
                        } else ToastUtils.show(ProjectManagePlanDesignActivity.this, bean.getMessage());
                        // The refresh runs on both success and error codes; only a success removes
                        // the design from plandesignList.
                        viewBinding.rvPpList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a failed request the dialog stays open and the list is not refreshed.
                        ToastUtils.show(ProjectManagePlanDesignActivity.this, e.getMessage());
                    }
                });
    }
}
