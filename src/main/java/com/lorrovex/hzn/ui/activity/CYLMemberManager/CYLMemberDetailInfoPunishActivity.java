/*
 * Shows one student's disciplinary records for a single academic year and lets the user edit or
 * delete them from a long-press menu. init reads the first stored user and the Intent extras, then
 * initView builds the list and starts loading. getCYLMemberPunish requests pages of 100 one after
 * another, appending each page to punishList until the server stops answering with code 0.
 * punishChangeYear then copies the records of yearKey into punishListShow, which is the adapter's
 * data, and updates the count. Deleting a record, and each resume after the first, clears the
 * collected pages and reloads from page 0.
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
import com.example.skapplication.Bean.CYLMemberPunishBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberDetailinfoPunishBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

public class CYLMemberDetailInfoPunishActivity extends BaseActivity {

    /**
     * Lets the first onResume be skipped, because init has already started a load at that point;
     * every later resume reloads.
     */
    private boolean isFirst = true;

    private ActivityCylMemberDetailinfoPunishBinding viewBinding;

    /**
     * Page number sent as PageIndex. It goes up by one per successful page and must be reset to 0
     * before any full reload.
     */
    private int punishIndex = 0;

    /**
     * Every record fetched across all pages, for all years. It is only filtered when the paging
     * ends.
     */
    private List<CYLMemberPunishBean.Data.List> punishList = new ArrayList<>();
    /**
     * The list the adapter displays. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps pointing at the same list.
     */
    private ArrayList<CYLMemberPunishBean.Data.List> punishListShow = new ArrayList<>();
    /**
     * Not read here except to be passed on to the edit screen.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();
    /**
     * Permission flags from the Intent. edit and del are compared with the string "true" before
     * editing or deleting is allowed.
     */
    private String add, del, edit;
    /**
     * Academic year key that punishChangeYear compares with each record's getAcademicYear().
     */
    private String yearKey;
    private String studentKey;

    private UserInfor userInfor;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Goes ahead only when at least one stored user exists and uses the first one. Otherwise
        // no layout is set and userInfor stays null, so onResume never starts a load.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberDetailinfoPunishBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            add = getIntent().getStringExtra("add");
            del = getIntent().getStringExtra("del");
            edit = getIntent().getStringExtra("edit");
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            yearKey = getIntent().getStringExtra("yearKey");
            studentKey = getIntent().getStringExtra("studentKey");

            // initView also starts the first fetch, so the Intent fields above must already be
            // read.
            initView();
            initListener();
        } else {
            Toasty.error(CYLMemberDetailInfoPunishActivity.this, "用户数据异常").show();
        }


    }

    public void initView() {
        viewBinding.rvCmdpList.setLayoutManager(new LinearLayoutManager(CYLMemberDetailInfoPunishActivity.this));
        // The five IDs fill holder.views in this order, so index 0 to 3 are the text rows and
        // index 4 is the image.
        viewBinding.rvCmdpList.setAdapter(new CommonRecyclerAdapter(punishListShow, R.layout.item_cyl_member_infodetail, new int[]{R.id.tv_cmid_one, R.id.tv_cmid_two, R.id.tv_cmid_three, R.id.tv_cmid_four, R.id.iv_cmid_img}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView one = (TextView) holder.views[0];
                TextView two = (TextView) holder.views[1];
                TextView three = (TextView) holder.views[2];
                TextView four = (TextView) holder.views[3];
                ImageView iv = (ImageView) holder.views[4];
                one.setText("处分原因：" + punishListShow.get(position).getReason());
                two.setText("处分级别：" + punishListShow.get(position).getGradeName());
                three.setText("处分人：" + punishListShow.get(position).getStudentName());
                four.setText("年度：" + punishListShow.get(position).getAcademicYearName());
                // The image slot of the shared item layout is not used for these records.
                iv.setVisibility(View.GONE);

                // position comes from this bind, so the dialogs opened by a long press act on the
                // record shown in that row.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        new CommonDialog(CYLMemberDetailInfoPunishActivity.this, R.layout.dialog_select_carme_pic, 900) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.ll_s_1);
                                ImageView iv1 = (ImageView) view.findViewById(R.id.iv_s_1);
                                TextView tv1 = (TextView) view.findViewById(R.id.tv_s_1);
                                iv1.setImageResource(R.mipmap.icon_edit1);
                                tv1.setText("修改");

                                LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.ll_s_2);
                                ImageView iv2 = (ImageView) view.findViewById(R.id.iv_s_2);
                                TextView tv2 = (TextView) view.findViewById(R.id.tv_s_2);
                                iv2.setImageResource(R.mipmap.delete4);
                                tv2.setText("删除");

                                ll1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // With edit permission the menu closes and the edit screen
                                        // opens in "modify" mode. It gets the record, the years
                                        // list and the student key.
                                        if (edit.equals("true")) {
                                            dialog.cancel();
                                            Intent intent = new Intent(CYLMemberDetailInfoPunishActivity.this, CYLMemberAddServiceActivity.class);
                                            intent.putExtra("mod", "modify");
                                            // The record is passed as a Parcelable, so the bean
                                            // type must implement Parcelable for this cast to
                                            // work.
                                            intent.putExtra("punish", (Parcelable) punishListShow.get(position));
                                            intent.putParcelableArrayListExtra("yearsList", yearsList);
                                            intent.putExtra("studentKey", studentKey);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, "没有修改权限");
                                        }

                                    }
                                });
                                ll2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // With delete permission the action menu closes and a
                                        // second dialog asks the user to confirm.
                                        if (del.equals("true")) {
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberDetailInfoPunishActivity.this, R.layout.dialog_common, 900) {
                                                @Override
                                                public void initContent(Dialog dialog, View view) {
                                                    TextView title = (TextView) view.findViewById(R.id.tv_c_title);
                                                    TextView content = (TextView) view.findViewById(R.id.tv_c_content);
                                                    TextView yes = (TextView) view.findViewById(R.id.tv_mcl_yes);
                                                    TextView no = (TextView) view.findViewById(R.id.tv_mcl_no);

                                                    title.setText("删除记录");
                                                    content.setText("是否删除记录 " + punishListShow.get(position).getReason());

                                                    no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Declining only closes the confirmation. The list
                                                            // is left as it is.
                                                            dialog.cancel();
                                                        }
                                                    });

                                                    yes.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The confirmation dialog is passed along so that it
                                                            // closes only after the server reports success.
                                                            deleteCYLMemberPunish(punishListShow.get(position).getKey(), dialog);
                                                        }
                                                    });
                                                }
                                            };
                                        } else {
                                            ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, "没有删除权限");
                                        }

                                    }
                                });

                            }
                        };
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });
            }
        });

        // First load: page 0 of the records. The list stays empty until paging finishes and
        // punishChangeYear runs.
        getCYLMemberPunish();

    }

    public void initListener() {
        viewBinding.ivCmdpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears isFirst. Later resumes, for example after coming back from
        // the edit screen, reload everything. Without a stored user nothing is loaded.
        if (!isFirst && userInfor != null) {
            punishIndex = 0;
            // Without clearing, the reloaded pages would be added after the old ones and every
            // record would appear twice.
            punishList.clear();
            getCYLMemberPunish();
        } else {
            isFirst = false;
        }
    }

    public void punishChangeYear() {

        // Rebuilt from scratch each time, so records from an earlier load or year do not stay in
        // the list.
        punishListShow.clear();

        for (CYLMemberPunishBean.Data.List bean : punishList) {
            if (bean.getAcademicYear().equals(yearKey)) {
                punishListShow.add(bean);
            }
        }

        // The last character is the unit. For 3 records score is "3次" with length 2: span 0..1
        // covers "3" at 36 and span 1..2 covers "次" at 16. For 12 records the digits span 0..2.
        String score = punishListShow.size() + "次";
        SpannableStringBuilder builder = new SpannableStringBuilder(score);
        // The true argument makes the sizes dip values rather than pixels.
        AbsoluteSizeSpan FirstSize = new AbsoluteSizeSpan(36, true);
        AbsoluteSizeSpan SecondSize = new AbsoluteSizeSpan(16, true);
        builder.setSpan(FirstSize, 0, score.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(SecondSize, score.length() - 1, score.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvCmdpOneScore.setText(builder);
        // Needed because punishListShow was changed in place and the adapter is not told
        // otherwise.
        viewBinding.rvCmdpList.getAdapter().notifyDataSetChanged();
    }

    // Pages through all records until the server stops returning code 0, then filters by year
    public void getCYLMemberPunish() {
        // ClassId is sent empty. Only this user's RelKey and the student key select the records.
        String[] par = {"RelKey", "StudentKey", "ClassId", "PageIndex", "PageSize"};
        // Each request asks for up to 100 records at page punishIndex.
        Object[] val = {userInfor.getRelKey(), studentKey, "", punishIndex, 100};

        NetWorkManager.getRequest().getCYLMemberPunish(NetworkUtil.setParam(par, val, 11)).compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoPunishActivity.this, true)).subscribe(new BaseObserver<CYLMemberPunishBean>() {
            @Override
            protected void onSuccees(CYLMemberPunishBean response) {
                // Code 0 means a page came back. Its records are appended and the next page is
                // requested right away. Any other code ends the loop, and only then is the year
                // filter applied and the list shown.
                if (response.getCode() == 0) {
                    punishIndex++;
                    punishList.addAll(response.getData().getList());
                    getCYLMemberPunish();
                } else {
                    punishChangeYear();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request only shows a toast. punishChangeYear is not called, so the
                // shown list stays as it was while punishList may already hold some pages.
                ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Deletes one record by its key. The dialog passed in is the confirmation, which is closed
     * only when the deletion succeeds.
     */
    public void deleteCYLMemberPunish(String ckey, Dialog dialog) {
        String[] par = {"RelKey", "Key"};
        Object[] val = {userInfor.getRelKey(), ckey};

        NetWorkManager.getRequest().deleteCYLMember(NetworkUtil.setParam(par, val, 21)).compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoPunishActivity.this, true)).subscribe(new BaseObserver<CorrectBean>() {
            @Override
            protected void onSuccees(CorrectBean response) {
                if (response.getCode() == 0) {
                    ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, response.getMessage());
                    // After a successful delete the whole list is loaded again from page 0, so the
                    // removed record disappears and the count is recomputed.
                    punishIndex = 0;
                    punishList.clear();
                    getCYLMemberPunish();
                    dialog.cancel();
                } else {
                    // When the server refuses, its message is shown and the confirmation dialog
                    // stays open, so the user can try again or cancel.
                    ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, response.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(CYLMemberDetailInfoPunishActivity.this, e.getMessage());
            }
        });
    }
}
