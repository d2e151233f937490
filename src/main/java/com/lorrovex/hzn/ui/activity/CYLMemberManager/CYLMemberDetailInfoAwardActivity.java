/*
 * Shows one member's award records for one academic year, and lets the user view an award's
 * picture, edit the award or delete it. init reads the stored user and the intent extras, and then
 * initView builds the list and starts loading. getCYLMemberAward fetches pages of 100, one after
 * another, into awardList until the server answers with a non-zero code. awardChangeYear then
 * copies the records of yearKey into awardListShow, which backs the adapter, and updates the count
 * text. A delete, and any resume after the first, resets the paging state and reloads every page.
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
import com.example.skapplication.Bean.CYLMemberAwardBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ImageLoaderUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberDetailinfoAwardBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * 获奖信息
 */

public class CYLMemberDetailInfoAwardActivity extends BaseActivity {

    /**
     * Inflated in init only after a stored user is found, so it stays null when init returns
     * early.
     */
    private ActivityCylMemberDetailinfoAwardBinding viewBinding;

    /**
     * First stored user row; its RelKey is sent with both the load and the delete request.
     */
    private UserInfor userInfor;
    /**
     * Lets onResume skip its reload on the first resume, because initView has already started the
     * first load.
     */
    private boolean isFirst = true;

    /**
     * Zero-based page index sent as PageIndex. It is raised after each page with code 0 and reset
     * to 0 before a full reload.
     */
    private int awardIndex = 0;
    /**
     * Records of every year, gathered page by page. It must be cleared whenever awardIndex is
     * reset, or a reload would append the same records again.
     */
    private List<CYLMemberAwardBean.Data.List> awardList = new ArrayList<>();

    /**
     * Only the records of yearKey. The adapter holds this list, so it is changed in place and
     * never reassigned.
     */
    private ArrayList<CYLMemberAwardBean.Data.List> awardListShow = new ArrayList<>();

    //权限
    private String add;
    /**
     * Permission flags as strings; the edit and delete actions compare edit and del with "true"
     * before running.
     */
    private String del;
    private String edit;
    private String model;

    /**
     * Passed on unchanged to the edit screen.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();
    /**
     * Academic year whose records are shown; awardChangeYear compares it with each record's
     * academic year.
     */
    private String yearKey;
    private String studentKey;

    /**
     * With no stored user it shows an error and returns before the content view is set, so nothing
     * else is set up; onResume checks userInfor for this case.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(CYLMemberDetailInfoAwardActivity.this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityCylMemberDetailinfoAwardBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The extras must be read before initView, because the row listeners and the first request
        // use them.
        add = getIntent().getStringExtra("add");
        del = getIntent().getStringExtra("del");
        edit = getIntent().getStringExtra("edit");
        model = getIntent().getStringExtra("model");
        yearsList = getIntent().getParcelableArrayListExtra("yearsList");
        yearKey = getIntent().getStringExtra("yearKey");
        studentKey = getIntent().getStringExtra("studentKey");
        initView();
        initListener();
    }

    public void initView() {
        //初始化图片视图
        ZoomMediaLoader.getInstance().init(new ImageLoaderUtils());

        viewBinding.rvCmdaList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound from awardListShow. The id array fixes the order of holder.views, so
        // indexes 0 to 4 below match these ids.
        viewBinding.rvCmdaList.setAdapter(new CommonRecyclerAdapter(awardListShow, R.layout.item_cyl_member_infodetail, new int[]{R.id.tv_cmid_one,
                R.id.tv_cmid_two, R.id.tv_cmid_three, R.id.tv_cmid_four, R.id.iv_cmid_img}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvOne = (TextView) holder.views[0];
                TextView tvTwo = (TextView) holder.views[1];
                TextView tvThree = (TextView) holder.views[2];
                TextView tvFour = (TextView) holder.views[3];
                ImageView img = (ImageView) holder.views[4];

                tvOne.setText("获奖名称：" + awardListShow.get(position).getGradeName());
                tvTwo.setText("获奖时间：" + awardListShow.get(position).getAwardTime());
                tvThree.setText("获奖人：" + awardListShow.get(position).getStudentName());
                tvFour.setText("年度：" + awardListShow.get(position).getAcademicYearName());

                LoadImageUtils.LoadImage(CYLMemberDetailInfoAwardActivity.this, awardListShow.get(position).getImgUrl(), img, R.mipmap.pic);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview gets a one-item list holding this record's picture, so index
                        // 0 is its only page.
                        List<ImageInfo> imageList = new ArrayList<ImageInfo>();
                        imageList.add(new ImageInfo(awardListShow.get(position).getImgUrl()));
                        GPreviewBuilder.from(CYLMemberDetailInfoAwardActivity.this)
                                .setData(imageList)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
                // A long press opens a two-choice dialog. The permission check happens when a
                // choice is tapped, not when the dialog opens.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new CommonDialog(CYLMemberDetailInfoAwardActivity.this, R.layout.dialog_select_carme_pic, 900) {
                            @Override
                            public void initContent(Dialog dialog, View inflate) {
                                LinearLayout lla = (LinearLayout) inflate.findViewById(R.id.ll_s_1);
                                ImageView ivla = (ImageView) inflate.findViewById(R.id.iv_s_1);
                                TextView tvla = (TextView) inflate.findViewById(R.id.tv_s_1);
                                ivla.setImageResource(R.mipmap.icon_edit1);
                                tvla.setText("修改");
                                LinearLayout llb = (LinearLayout) inflate.findViewById(R.id.ll_s_2);
                                ImageView ivb = (ImageView) inflate.findViewById(R.id.iv_s_2);
                                TextView tvb = (TextView) inflate.findViewById(R.id.tv_s_2);
                                ivb.setImageResource(R.mipmap.delete4);
                                tvb.setText("删除");
                                lla.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the edit screen with mod set to modify, the record
                                        // and the year list. When the user comes back, onResume
                                        // reloads all pages, so the change shows up.
                                        if (edit.equals("true")) {
                                            dialog.cancel();
                                            Intent intent = new Intent(CYLMemberDetailInfoAwardActivity.this, CYLMemberAddAwardActivity.class);
                                            intent.putExtra("mod", "modify");
                                            intent.putExtra("model", model);
                                            intent.putExtra("award", (Parcelable) awardListShow.get(position));
                                            intent.putParcelableArrayListExtra("yearsList", yearsList);
                                            intent.putExtra("studentKey", studentKey);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, "没有修改权限");
                                        }
                                    }
                                });
                                llb.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The first dialog is cancelled before a second one asks
                                        // for confirmation.
                                        if (del.equals("true")) {
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberDetailInfoAwardActivity.this, R.layout.dialog_common, 900) {
                                                @Override
                                                public void initContent(Dialog dialog2, View inflate) {
                                                    TextView title = (TextView) inflate.findViewById(R.id.tv_c_title);
                                                    TextView content = (TextView) inflate.findViewById(R.id.tv_c_content);
                                                    TextView yes = (TextView) inflate.findViewById(R.id.tv_mcl_yes);
                                                    TextView no = (TextView) inflate.findViewById(R.id.tv_mcl_no);
                                                    title.setText("删除记录");
                                                    content.setText("是否删除记录 " + awardListShow.get(position).getGradeName());
                                                    no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog2.cancel();
                                                        }
                                                    });
                                                    yes.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // dialog2 is passed on so that it closes only after
                                                            // the server confirms the delete.
                                                            deleteCYLMemberAward(awardListShow.get(position).getKey(), dialog2);
                                                        }
                                                    });
                                                }
                                            };
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, "没有删除权限");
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
        // First load. Because of this call, onResume skips its own reload on the first resume.
        getCYLMemberAward();
    }

    public void initListener() {
        viewBinding.ivCmdaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The userInfor check stops a reload when init returned early without a user.
        if (!isFirst && userInfor != null) {
            awardIndex = 0;
            awardList.clear();
            getCYLMemberAward();
        } else {
            isFirst = false;
        }
    }

    public void awardChangeYear() {
        // Rebuilt from awardList on each call, so running it again after a reload adds no
        // duplicates.
        awardListShow.clear();
        for (CYLMemberAwardBean.Data.List list : awardList) {
            if (list.getAcademicYear().equals(yearKey)) {
                awardListShow.add(list);
            }
        }
        // The count is drawn as a number plus one trailing character. For 3 records the text is
        // "3次": index 0 to 1 gets 36dp and the last character 16dp. For 12 records the digits at 0
        // to 2 get 36dp.
        String oneContent = awardListShow.size() + "次";
        Spannable oneScore = new SpannableStringBuilder(oneContent);
        oneScore.setSpan(new AbsoluteSizeSpan(36, true), 0, oneContent.length() - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        oneScore.setSpan(new AbsoluteSizeSpan(16, true), oneContent.length() - 1, oneContent.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBinding.tvCmdaOneScore.setText(oneScore);
        // The adapter is notified only after awardListShow is complete.
        viewBinding.rvCmdaList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads one page. While the server returns code 0 it calls itself for the next page; the first
     * non-zero code ends the chain, and only then is the year filter applied. For a full reload,
     * callers reset awardIndex and clear awardList first.
     */
    public void getCYLMemberAward() {
        String[] str = new String[]{"RelKey", "StudentKey", "ClassId", "PageIndex", "PageSize"};
        // ClassId is sent empty and the page size is 100.
        Object[] objects = new Object[]{userInfor.getRelKey(), studentKey, "", awardIndex, 100};
        NetWorkManager.getRequest().getCYLMemberAward(NetworkUtil.setParam(str, objects, 5))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoAwardActivity.this, true))
                .subscribe(new BaseObserver<CYLMemberAwardBean>() {
                    @Override
                    protected void onSuccees(CYLMemberAwardBean baseBean) {
                        if (baseBean.getCode() == 0) {
                            // awardIndex is raised before the recursive call so that it asks for
                            // the following page.
                            awardIndex++;
                            awardList.addAll(baseBean.getData().getList());
                            getCYLMemberAward();
                        } else {
                            // For example, pages 0 and 1 return code 0 and page 2 returns another
                            // code: awardList then holds both pages, and the display is rebuilt
                            // once.
                            awardChangeYear();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the chain stops without calling awardChangeYear, so the shown
                        // list and count keep their earlier values while awardList may hold only
                        // part of the pages.
                        ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Deletes the record with key ckey. On success it reloads every page, so the list and the
     * count no longer include the removed record.
     */
    public void deleteCYLMemberAward(String ckey, Dialog dialog) {
        String[] str = new String[]{"RelKey", "Key"};
        Object[] objects = new Object[]{userInfor.getRelKey(), ckey};
        NetWorkManager.getRequest().deleteCYLMember(NetworkUtil.setParam(str, objects, 24))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoAwardActivity.this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean baseBean) {
                        // The confirmation dialog is cancelled only on code 0. On another code or
                        // a failure it stays open and a toast shows the message.
                        if (baseBean.getCode() == 0) {
                            ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, baseBean.getMessage());
                            // Resetting the page index and clearing awardList before the reload
                            // keeps the removed record and the old pages from staying in the list.
                            awardIndex = 0;
                            awardList.clear();
                            getCYLMemberAward();
                            dialog.cancel();
                        } else {
                            ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, baseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberDetailInfoAwardActivity.this, e.getMessage());
                    }
                });
    }
}
