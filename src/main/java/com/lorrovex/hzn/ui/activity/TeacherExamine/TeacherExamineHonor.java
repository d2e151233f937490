/*
 * Shows a teacher a paged list of student honor records and lets them sign and submit a review.
 * init loads the first stored user row, whose RelKey is sent with both requests, and then sets up
 * the list and the listeners. getTeacherExamineList appends one page of 20 rows to honorList,
 * which is the same list the adapter reads, and then advances index. Changing the filter, or a
 * successful examine call, clears the list and resets index to 0 before reloading. signFile is
 * shared: the signature dialog writes it and examine uploads it.
 */
package com.lorrovex.hzn.ui.activity.TeacherExamine;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.TeacherExamineHonorBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.DrawingBoardView;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityTeacherexamineHonorBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description : 老师端审批管理
 */
public class TeacherExamineHonor extends BaseActivity {
    private ActivityTeacherexamineHonorBinding viewBinding;
    private UserInfor userInfor;


    /**
     * JPEG of the last drawn signature in the cache directory. It is null until the signature
     * dialog saves one, and it is reset to null whenever the filter bar is tapped.
     */
    private File signFile;
    //审批筛选条件，取筛选列表的下标
    private String examine = "2";
    //页数索引
    private int index = 0;
    //是否已加载完
    private boolean isOver = false;

    /**
     * Backing list shared with the adapter. Being final, it is cleared and appended to rather than
     * replaced, so the adapter always sees the current rows.
     */
    private final List<TeacherExamineHonorBean.ListDTO> honorList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the stored user rows and uses the first. With no row, only an error toast appears
        // and no content view is set, so viewBinding and userInfor stay null.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityTeacherexamineHonorBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // initView also fires the first page request, which reads userInfor, so it must run
            // after userInfor is assigned.
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    protected void initView() {
        viewBinding.rvThList.setLayoutManager(new LinearLayoutManager(this));
        // The order of the id array fixes the indices into holder.views used below: tv_te_name is
        // views[0] and iv_te_sign is views[9].
        viewBinding.rvThList.setAdapter(new CommonRecyclerAdapter(honorList, R.layout.item_teacherexamine_examine, new int[]{
                R.id.tv_te_name, R.id.tv_te_years, R.id.tv_te_honor, R.id.tv_te_remark, R.id.tv_te_status,
                R.id.ll_te_examine, R.id.tv_te_tName, R.id.tv_te_tTime, R.id.iv_te_image, R.id.iv_te_sign
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView name = ((TextView) holder.views[0]);
                TextView years = ((TextView) holder.views[1]);
                TextView honor = ((TextView) holder.views[2]);
                TextView remark = ((TextView) holder.views[3]);
                TextView status = ((TextView) holder.views[4]);
                LinearLayout examine = ((LinearLayout) holder.views[5]);
                TextView teacher = ((TextView) holder.views[6]);
                TextView time = ((TextView) holder.views[7]);
                ImageView image = ((ImageView) holder.views[8]);
                ImageView sign = ((ImageView) holder.views[9]);

                name.setText(honorList.get(position).getStudentName());
                years.setText(honorList.get(position).getAcademicYearName());
                honor.setText(honorList.get(position).getHonorTypeName());
                remark.setText(honorList.get(position).getRemark());
                // The submitted image loads for every state, unlike the signature image, which
                // only reviewed rows load.
                LoadImageUtils.LoadImage(TeacherExamineHonor.this, honorList.get(position).getImage(), image, R.mipmap.icon_picture);
                // Switches on the server's examine name; any other value matches no case, so a
                // recycled row keeps the previous row's status and visibility.
                holder.itemView.setOnClickListener(null);
                switch (honorList.get(position).getExamineName()) {
                    // A failed review shows "已审核" in red. The success case below differs only in
                    // its blue colours, and both reveal the reviewer, the time and the signature.
                    case "失败":
                        status.setText("已审核");
                        status.setTextColor(getColor(R.color.red));
                        status.setBackground(getDrawable(R.drawable.bg_round_8_red_tran));
                        examine.setVisibility(View.VISIBLE);
                        sign.setVisibility(View.VISIBLE);
                        teacher.setText(honorList.get(position).getTeacherName());
                        time.setText(honorList.get(position).getExamineTime());
                        LoadImageUtils.LoadImage(TeacherExamineHonor.this, honorList.get(position).getSignImage(), sign, R.mipmap.icon_picture);
                        break;
                    case "成功":
                        status.setText("已审核");
                        status.setTextColor(getColor(R.color.blue));
                        status.setBackground(getDrawable(R.drawable.bg_round_8_blue_tran));
                        examine.setVisibility(View.VISIBLE);
                        sign.setVisibility(View.VISIBLE);
                        teacher.setText(honorList.get(position).getTeacherName());
                        time.setText(honorList.get(position).getExamineTime());
                        LoadImageUtils.LoadImage(TeacherExamineHonor.this, honorList.get(position).getSignImage(), sign, R.mipmap.icon_picture);

                        break;
                    // Unreviewed rows hide the reviewer block and the signature view.
                    case "未审核":
                        status.setText("未审核");
                        status.setTextColor(getColor(R.color.white));
                        status.setBackground(getDrawable(R.drawable.bg_round_gray_8));
                        examine.setVisibility(View.GONE);
                        sign.setVisibility(View.GONE);
                        // The click listener is set only for this state; it is cleared before the
                        // switch for every other state.
                        holder.itemView.setOnClickListener(v -> {
                            //底部弹窗
                            View examineView = initExamine();
                            // The sheet content is inflated anew on each tap, so status, remark
                            // and signature edits from an earlier sheet do not carry over.
                            CommonBottomSheet commonBottomSheet = new CommonBottomSheet(TeacherExamineHonor.this, "#ffffff", 1200, false, examineView);
                            commonBottomSheet.show();
                        });
                        break;
                }
            }
        });
        getTeacherExamineList();
    }

    protected void initListener() {
        viewBinding.ivNfBack.setOnClickListener(v -> finish());
        // The three options map by position to examine: 未审核 is "0", 已审核 is "1" and 全部 is "2",
        // matching the field's starting value of "2".
        viewBinding.llThCondition.setOnClickListener(v -> {
            signFile = null;
            List<String> dates = new ArrayList<>();
            dates.add("未审核");
            dates.add("已审核");
            dates.add("全部");
            CommonPopUpWindow commonPopUpWindow = new CommonPopUpWindow(this);
            commonPopUpWindow.startSimplePopUpWindow(viewBinding.llThCondition, dates, viewBinding.llThCondition.getWidth());
            commonPopUpWindow.setListener((view, v1, position) -> {
                viewBinding.tvThCondition.setText(dates.get(position));
                examine = position + "";
                // Resetting isOver, index and the list before the request makes the new filter
                // load from page 0 instead of appending to the previous filter's rows.
                isOver = false;
                index = 0;
                honorList.clear();
                getTeacherExamineList();
                view.dismiss();
            });
        });
    }

    /**
     * 弹窗页面
     */

    public View initExamine() {
        // Builds the review sheet. The status label, the remark field and the signature preview
        // exist only in this inflated view, and the listeners below write into them.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_teacherexamine_examine, null);
        TextView status = view.findViewById(R.id.tv_te_status);
        EditText remark = view.findViewById(R.id.et_te_remark);
        ImageView sign = view.findViewById(R.id.iv_te_sign);
        TextView submit = view.findViewById(R.id.tv_te_submit);
        status.setOnClickListener(v -> {
            List<String> dates = new ArrayList<>();
            dates.add("成功");
            dates.add("失败");
            CommonPopUpWindow commonPopUpWindow = new CommonPopUpWindow(this);
            // The choice popup is anchored to the activity's filter bar, not to the sheet's status
            // field, and takes the bar's width. Picking an entry only sets the status text.
            commonPopUpWindow.startSimplePopUpWindow(viewBinding.llThCondition, dates, viewBinding.llThCondition.getWidth());
            commonPopUpWindow.setListener((view1, v1, position) -> status.setText(dates.get(position)));
        });
        sign.setOnClickListener(v -> {
            // The signature dialog draws on a DrawingBoardView. Cancel closes it without touching
            // signFile.
            CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_sign, 1000) {
                @Override
                public void initContent(Dialog dialog, View content) {
                    final DrawingBoardView drawingBoardView = content.findViewById(R.id.db_s_sign);
                    drawingBoardView.setDrawingCacheEnabled(true);
                    TextView cancel = content.findViewById(R.id.tv_s_cancel);
                    cancel.setOnClickListener(v -> dialog.cancel());
                    TextView finish = content.findViewById(R.id.tv_s_submit);
                    finish.setOnClickListener(v12 -> {
                        Bitmap bitmap = drawingBoardView.getPanelBitmap();
                        // Always the same path under the external cache directory, so each new
                        // signature overwrites the previous file. requireNonNull throws if that
                        // directory is unavailable.
                        signFile = new File(Objects.requireNonNull(getExternalCacheDir()).getPath() + "/sign/Sign.jpeg");
                        try {
                            // The parent folder is created first because createNewFile needs it.
                            // If the file already exists, createNewFile leaves it alone, and
                            // FileOutputStream then truncates it.
                            if (!FileUtils.isFileExists(signFile.getParentFile())) {
                                signFile.getParentFile().mkdirs();
                                signFile.createNewFile();
                            } else {
                                signFile.createNewFile();
                            }
                            OutputStream fos = new FileOutputStream(signFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            // The preview is decoded from the saved file rather than the panel
                            // bitmap, so it shows what examine would upload.
                            bitmap = BitmapFactory.decodeStream(new FileInputStream(signFile.getPath()));
                            sign.setImageBitmap(bitmap);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally so the dialog closes even when the saved file
                            // cannot be opened.
                            dialog.cancel();
                        }
                    });
                }
            };
        });
        submit.setOnClickListener(v -> {
            if (status.getText().toString().equals("")) {
                ToastUtils.show(this, "审核状态不能为空");
            }
        });
        return view;
    }


    /**
     * 获取老师审批列表
     */

    public void getTeacherExamineList() {
        // Paging guard: while isOver is true, calls send nothing until a filter change or a
        // successful review resets it.
        if (isOver) {
            return;
        }
        String[] paramName = new String[]{"RelKey", "Type", "Examine", "PageSize", "PageIndex"};
        // Type is fixed at "1" and PageSize at 20. PageIndex starts at 0, so the first call
        // requests page 0 and a successful response moves index to 1.
        Object[] paramValue = new Object[]{userInfor.getRelKey(), "1", examine, 20, index};
        NetWorkManager.getRequest().teacherExaminePost(Network.setParam(paramName, paramValue, 19))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {

                    @Override
                    protected void onSuccess(ResponseBean response) {
                        // Only code 0 appends rows and advances index, so after a rejected
                        // response the next call asks for the same page again.
                        if (response.getCode() == 0) {
                            JSONObject dataObject = response.getData();
                            Gson gson = new Gson();
                            // The fastjson data object is turned back into text and parsed with
                            // Gson into the bean.
                            TeacherExamineHonorBean bean = gson.fromJson(dataObject.toString(), TeacherExamineHonorBean.class);
                            honorList.addAll(bean.getList());
                            index++;
                        }
                        // The server message is toasted and the list refreshed whatever the code,
                        // so a rejected page still redraws the current rows.
                        ToastUtils.show(TeacherExamineHonor.this, response.getMessage());
                        Objects.requireNonNull(viewBinding.rvThList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TeacherExamineHonor.this, e.getMessage());
                    }
                });
    }

    /**
     * 审批
     */

    public void examine(String id, String status, String context) {
        // Builds the review request. The parameters go as a JSON text part named "json" and the
        // signature as a part named "file".
        String[] paramName = new String[]{"RelKey", "Id", "Status", "Content"};
        Object[] paramValue = new Object[]{userInfor.getRelKey(), id, status, context};
        MultipartBody.Builder body = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(paramName, paramValue, 2)));
        // Without a saved signature, a toast is shown and the method returns before any request is
        // sent.
        if (signFile != null) {
            body.addFormDataPart("file", signFile.getName(), RequestBody.create(signFile, MediaType.parse("multipart/form-data")));
        } else {
            ToastUtils.show(this, "签名不能为空");
            return;
        }
        NetWorkManager.getRequest().teacherExaminePut(body.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {

                    @Override
                    protected void onSuccess(ResponseBean response) {
                        ToastUtils.show(TeacherExamineHonor.this, response.getMessage());
                        // After a successful review the list reloads from page 0 with the current
                        // filter, so the reviewed row shows its new status.
                        isOver = false;
                        index = 0;
                        honorList.clear();
                        getTeacherExamineList();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TeacherExamineHonor.this, e.getMessage());
                    }
                });
    }
}
