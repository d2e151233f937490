/*
 * Lists one student's service-activity records for a single academic year, with a long-press menu
 * to edit or delete a record. It runs only if a user row exists in the local database. Permission
 * flags, the year list, the year key and the student key come from the launching Intent. Records
 * are fetched page by page into serviceList, then filtered by yearKey into serviceListShow, which
 * backs the RecyclerView. Returning to the screen, or deleting a record, resets the page index,
 * clears the accumulated list and reloads from the first page.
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
import com.example.skapplication.Bean.CYLMemberServiceBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberDetailinfoServiceBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

public class CYLMemberDetailInfoServiceActivity extends BaseActivity {
    /**
     * Set only when a user row exists, and initView, initListener and serviceChangeYear all
     * dereference it.
     */
    private ActivityCylMemberDetailinfoServiceBinding viewBinding;

    private UserInfor userInfor;

    /**
     * Permission flags from the Intent, compared against the literal "true" before the edit or
     * delete action runs.
     */
    private String add, del, edit;

    /**
     * yearKey selects which records are shown; studentKey is sent with every fetch and forwarded
     * to the edit screen.
     */
    private String yearKey, studentKey;

    /**
     * The first onResume comes right after init, which has already started a load, so only later
     * resumes reload.
     */
    private boolean isFirst = true;

    /**
     * Page number sent as PageIndex. It starts at 0, rises by one per page answered with code 0,
     * and is reset to 0 before every full reload.
     */
    private int serviceIndex = 0;

    /**
     * serviceList accumulates every fetched page. serviceListShow is the filtered subset and the
     * adapter's backing list, so it is cleared and refilled in place rather than replaced.
     */
    private List<CYLMemberServiceBean.Data.List> serviceList = new ArrayList<>();
    private ArrayList<CYLMemberServiceBean.Data.List> serviceListShow = new ArrayList<>();
    /**
     * Year list handed in by the caller and forwarded unchanged to the edit screen.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first stored UserInfor row. With none, only an error toast is shown and no
        // layout is set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberDetailinfoServiceBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            add = getIntent().getStringExtra("add");
            del = getIntent().getStringExtra("del");
            edit = getIntent().getStringExtra("edit");
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            yearKey = getIntent().getStringExtra("yearKey");
            studentKey = getIntent().getStringExtra("studentKey");
            initView();
            initListener();
        }else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvCmdsList.setLayoutManager(new LinearLayoutManager(this));
        // The id array order fixes the holder.views indexes used below: 0 to 3 are the four text
        // fields and 4 is the image.
        viewBinding.rvCmdsList.setAdapter(new CommonRecyclerAdapter(serviceListShow, R.layout.item_cyl_member_infodetail, new int[]{R.id.tv_cmid_one,
                R.id.tv_cmid_two, R.id.tv_cmid_three, R.id.tv_cmid_four, R.id.iv_cmid_img}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvContent = (TextView) holder.views[0];
                TextView tvAddress = (TextView) holder.views[1];
                TextView tvWitness = (TextView) holder.views[2];
                TextView tvYear = (TextView) holder.views[3];
                ImageView ivImg = (ImageView) holder.views[4];
                // Each row reads the filtered list at its position, so rows always reflect the
                // last serviceChangeYear run.
                tvContent.setText("服务活动名称：" + serviceListShow.get(position).getContent());
                tvAddress.setText("地址：" + serviceListShow.get(position).getAddress());
                tvWitness.setText("见证人：" + serviceListShow.get(position).getWitness());
                tvYear.setText("年度：" + serviceListShow.get(position).getAcademicYearName());
                // The image view in the shared item layout is hidden for service records.
                ivImg.setVisibility(View.GONE);
                // Long-pressing a row opens a two-action dialog reusing the camera/picture picker
                // layout, relabelled as modify and delete.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new CommonDialog(CYLMemberDetailInfoServiceActivity.this, R.layout.dialog_select_carme_pic, 900) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                LinearLayout llEdit = view.findViewById(R.id.ll_s_1);
                                ImageView ivEdit = view.findViewById(R.id.iv_s_1);
                                TextView tvEdit = view.findViewById(R.id.tv_s_1);
                                ivEdit.setImageResource(R.mipmap.icon_edit1);
                                tvEdit.setText("修改");
                                LinearLayout llDelete = view.findViewById(R.id.ll_s_2);
                                ImageView ivDelete = view.findViewById(R.id.iv_s_2);
                                TextView tvDelete = view.findViewById(R.id.tv_s_2);
                                ivDelete.setImageResource(R.mipmap.delete4);
                                tvDelete.setText("删除");
                                llEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With edit permission, the action dialog is closed and
                                        // the add-service screen opens in "modify" mode with the
                                        // chosen record. The reload on return happens in onResume.
                                        if (edit.equals("true")) {
                                            dialog.cancel();
                                            Intent intent = new Intent(CYLMemberDetailInfoServiceActivity.this, CYLMemberAddServiceActivity.class);
                                            intent.putExtra("mod", "modify");
                                            // The record is passed as a Parcelable extra, so it
                                            // must implement Parcelable at runtime or this cast
                                            // fails.
                                            intent.putExtra("service", (Parcelable) serviceListShow.get(position));
                                            intent.putParcelableArrayListExtra("yearsList",yearsList);
                                            intent.putExtra("studentKey",studentKey);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, "没有修改权限");
                                        }
                                    }
                                });
                                llDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With delete permission, the action dialog is closed and
                                        // a separate confirmation dialog is opened for the same
                                        // position.
                                        if (del.equals("true")) {
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberDetailInfoServiceActivity.this, R.layout.dialog_common, 900) {
                                                @Override
                                                public void initContent(Dialog dialogt, View view) {
                                                    TextView tvTitle = view.findViewById(R.id.tv_c_title);
                                                    TextView tvDeleteContent = view.findViewById(R.id.tv_c_content);
                                                    TextView tvYes = view.findViewById(R.id.tv_mcl_yes);
                                                    TextView tvNo = view.findViewById(R.id.tv_mcl_no);
                                                    tvTitle.setText("删除记录");
                                                    tvDeleteContent.setText("是否删除记录 " + serviceListShow.get(position).getContent());
                                                    tvNo.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialogt.cancel();
                                                        }
                                                    });
                                                    tvYes.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            //这里进行删除操作
                                                            deleteCYLMemberService(serviceListShow.get(position).getKey(), dialogt);
                                                        }
                                                    });
                                                }
                                            };
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, "没有删除权限");
                                        }
                                    }
                                });
                            }
                        };
                        // Returning false leaves the long-click unconsumed by this listener.
                        return false;
                    }
                });
            }
        });
        // Starts the first load once the adapter is attached.
        getCYLMemberService();
    }

    public void initListener() {
        viewBinding.ivCmdsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On later resumes, for example after returning from the edit screen, the whole data set
        // is reloaded from page 0. The userInfor check skips this when init found no user.
        if (!isFirst && userInfor != null) {
            serviceIndex = 0;
            serviceList.clear();
            getCYLMemberService();
        } else {
            isFirst = false;
        }
    }

    /**
     * Rebuilds the visible list and the count header. For example, if 2 of 5 fetched records have
     * an academic year equal to yearKey, content is "2次". Characters 0..1 get 36dp and the final
     * suffix character gets 16dp. For "12次", the digits 0..2 get 36dp and index 2..3 gets 16dp.
     */
    public void serviceChangeYear() {
        serviceListShow.clear();
        for (CYLMemberServiceBean.Data.List list : serviceList) {
            if (list.getAcademicYear().equals(yearKey)) {
                serviceListShow.add(list);
            }
        }
        String content = serviceListShow.size() + "次";
        Spannable spannable = new SpannableStringBuilder(content);
        spannable.setSpan(new AbsoluteSizeSpan(36, true), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(16, true), content.length() - 1, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvCmdsOneScore.setText(spannable);
        // The adapter holds serviceListShow itself, so a full data-set notification is enough to
        // redraw.
        viewBinding.rvCmdsList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sends parallel arrays of parameter names and values, paired by index. ClassId is empty, the
     * page size is 100, and the page number comes from serviceIndex.
     */
    public void getCYLMemberService() {
        String[] ss = {"RelKey", "StudentKey", "ClassId", "PageIndex", "PageSize"};
        Object[] os = {userInfor.getRelKey(), studentKey, "", serviceIndex, 100};
        NetWorkManager.getRequest().getCYLMemberService(NetworkUtil.setParam(ss, os, 7)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<CYLMemberServiceBean>() {
            @Override
            protected void onSuccees(CYLMemberServiceBean bean) {
                // Paging is recursive. Each code-0 response appends its list and immediately
                // requests serviceIndex+1. Only the first non-zero code ends the chain and
                // triggers filtering. With two full pages, the requests for pages 0, 1 and 2 are
                // made, and filtering happens on the page-2 reply.
                if (bean.getCode() == 0) {
                    serviceIndex++;
                    serviceList.addAll(bean.getData().getList());
                    getCYLMemberService();
                } else {
                    serviceChangeYear();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // On a failed request only a toast is shown, and serviceChangeYear is not reached,
                // so the list keeps its previous contents.
                ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Deletes one record by its key. On code 0 it shows the server message, reloads everything
     * from page 0 and closes the confirmation dialog. Otherwise it only shows the message.
     */
    public void deleteCYLMemberService(String ckey, Dialog dialog) {
        String[] ss = {"RelKey", "Key"};
        Object[] os = {userInfor.getRelKey(), ckey};
        NetWorkManager.getRequest().deleteCYLMember(NetworkUtil.setParam(ss, os, 23)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<CorrectBean>() {
            @Override
            protected void onSuccees(CorrectBean bean) {
                if (bean.getCode() == 0) {
                    ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, bean.getMessage());
                    // The reset is needed because getCYLMemberService appends to serviceList.
                    // Without clearing, every record would appear again after the reload.
                    serviceIndex = 0;
                    serviceList.clear();
                    getCYLMemberService();
                    dialog.cancel();
                } else {
                    ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, bean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(CYLMemberDetailInfoServiceActivity.this, e.getMessage());
            }
        });
    }

}
