/*
 * Shows one kind of a teacher's archive records in a single list, picked by the title passed in
 * the launching intent. init reads the intent extras, then initView matches the title against
 * seven record kinds. For the matching kind it binds an adapter over that kind's list and starts
 * the matching server request. Each request's callback adds the non-empty records to that same
 * list, shows the server's record count through setNum and refreshes the adapter. The back button
 * only finishes the activity.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessInfoBean;
import com.example.skapplication.Bean.AwardInfoBean;
import com.example.skapplication.Bean.BreachPrincipleInfoBean;
import com.example.skapplication.Bean.SummaryInfoBean;
import com.example.skapplication.Bean.TrainInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityRecordDetailBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * The screen serves seven record kinds, each with its own list field and fetch call, but a given
 * instance uses just the one whose title it was started with.
 */
public class RecordDetailActivity extends BaseActivity {

    /**
     * Set first in init; initView, initListener and every network callback read views through it,
     * so nothing here may run before inflation.
     */
    private ActivityRecordDetailBinding viewBinding;
    /**
     * Supplies the RelKey sent with every request; it is read when a fetch starts, so it must be
     * set before initView runs.
     */
    private UserInfor userInfor;
    /**
     * title chooses both the heading text and which record kind is loaded; teacherKey is sent as
     * the TeacherKey parameter of every request.
     */
    private String title, teacherKey;
    /**
     * The adapter built in initView reads its rows straight from these fields, so a callback
     * adding to the field and calling notifyDataSetChanged is what updates the list on screen.
     */
    private List<AwardInfoBean.Data.List> awardList = new ArrayList<>();
    private List<BreachPrincipleInfoBean.Data.List> brenchList = new ArrayList<>();
    private List<TrainInfoBean.Data.List> trainList = new ArrayList<>();
    private List<AssessInfoBean.Data.List> assessList = new ArrayList<>();
    private List<SummaryInfoBean.Data.List> reflectList = new ArrayList<>();
    /**
     * The reflection, work-summary and goal lists share one bean type because all three come from
     * getSummaryInfo and differ only by the Type value sent.
     */
    private List<SummaryInfoBean.Data.List> summaryList = new ArrayList<>();
    private List<SummaryInfoBean.Data.List> targetList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The binding is inflated and made the content view before any extras are read, since
        // initView writes into its views at once.
        viewBinding = ActivityRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // All three extras are read before initView, which both uses title to pick a branch and
        // starts a request that needs userInfor and teacherKey.
        userInfor = getIntent().getParcelableExtra("userinfor");
        title = getIntent().getStringExtra("title");
        teacherKey = getIntent().getStringExtra("teacherKey");
        initView();
        initListener();
    }

    /**
     * Each branch follows the same steps: clear the kind's list, give the RecyclerView a vertical
     * LinearLayoutManager, attach an adapter bound to that list with a layout and its view ids,
     * then start the fetch for that kind.
     */
    public void initView() {
        viewBinding.tvRdTitle.setText(title);
        // The title is compared with fixed strings; a title that matches none of the seven leaves
        // the list without an adapter and sends no request.
        if (title.equals("获奖记录")) {
            // Clearing before binding means the adapter starts empty and shows only rows added by
            // this fetch.
            awardList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            // The id array order sets the order of viewHolder.views, so views[0] to views[3] below
            // are the title, remark, time and image views of the item layout; changing one side
            // without the other breaks the casts.
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(awardList, R.layout.item_attendance_detail,
                    new int[]{R.id.tv_ad_title, R.id.tv_ad_remark, R.id.tv_ad_time, R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView remark = (TextView) viewHolder.views[1];
                    TextView time = (TextView) viewHolder.views[2];
                    ImageView img = (ImageView) viewHolder.views[3];
                    // The award row puts the organizer in the title slot and the honor in the
                    // remark slot, and the image loader falls back to the default picture
                    // resource.
                    title.setText(awardList.get(i).getOrganizer());
                    remark.setText(awardList.get(i).getHonor());
                    time.setText(awardList.get(i).getTime());
                    LoadImageUtils.LoadImage(RecordDetailActivity.this, awardList.get(i).getSignImg(), img, R.mipmap.pic);
                }
            });
            // The fetch starts after the adapter is attached, because its callback calls
            // getAdapter().notifyDataSetChanged() on the RecyclerView.
            getAwardInfo();
        } else if (title.equals("违纪记录")) {
            brenchList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(brenchList, R.layout.item_attendance_detail,
                    new int[]{R.id.tv_ad_title, R.id.tv_ad_remark, R.id.tv_ad_time, R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView remark = (TextView) viewHolder.views[1];
                    TextView time = (TextView) viewHolder.views[2];
                    ImageView img = (ImageView) viewHolder.views[3];
                    title.setText(brenchList.get(i).getContent());
                    remark.setText(brenchList.get(i).getType());
                    // Builds the time text as begin, a spaced dash, then end.
                    time.setText(brenchList.get(i).getBeginTime() + " - " + brenchList.get(i).getEndTime());
                    LoadImageUtils.LoadImage(RecordDetailActivity.this, brenchList.get(i).getImgUrl(), img, R.mipmap.pic);
                }
            });
            getBreachPrincipleInfo();
        } else if (title.equals("培训记录")) {
            trainList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            // Training, reflection, summary and goal rows use the three-view item layout, so their
            // holders have no image at views[3].
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(trainList, R.layout.item_teacherinfo_detail,
                    new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView content = (TextView) viewHolder.views[1];
                    TextView address = (TextView) viewHolder.views[2];
                    // The training row shows the address in the title slot and the time in the
                    // third slot, the one held in the variable named address.
                    title.setText(trainList.get(i).getAddress());
                    content.setText(trainList.get(i).getContent());
                    address.setText(trainList.get(i).getTime());
                }
            });
            getTrainInfo();
        } else if (title.equals("评价记录")) {
            assessList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(assessList, R.layout.item_attendance_detail,
                    new int[]{R.id.tv_ad_title, R.id.tv_ad_remark, R.id.tv_ad_time, R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView remark = (TextView) viewHolder.views[1];
                    TextView time = (TextView) viewHolder.views[2];
                    ImageView img = (ImageView) viewHolder.views[3];
                    title.setText(assessList.get(i).getContent());
                    remark.setText(assessList.get(i).getEvaluation());
                    time.setText(assessList.get(i).getDateTime());
                    // The assessment image comes from getSingImg, spelled that way on the bean,
                    // unlike getSignImg on the award bean.
                    LoadImageUtils.LoadImage(RecordDetailActivity.this, assessList.get(i).getSingImg(), img, R.mipmap.pic);
                }
            });
            getAssessInfo();
        } else if (title.equals("自我反思")) {
            reflectList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(reflectList, R.layout.item_teacherinfo_detail,
                    new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView content = (TextView) viewHolder.views[1];
                    TextView address = (TextView) viewHolder.views[2];
                    title.setText(reflectList.get(i).getContent());
                    content.setText(reflectList.get(i).getTeacherName());
                    // Keeps the text before the first "T", so a date-time such as "dateTtime"
                    // shows as just "date"; a value with no "T" is shown whole.
                    address.setText(reflectList.get(i).getDateTime().split("T")[0]);
                }
            });
            // Type 1 asks the summary endpoint for reflection records; the summary and goal
            // branches below pass 2 and 3, and the callback uses the same number to choose the
            // target list.
            getSummaryInfo(1);
        } else if (title.equals("工作总结")) {
            summaryList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(summaryList, R.layout.item_teacherinfo_detail,
                    new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView content = (TextView) viewHolder.views[1];
                    TextView address = (TextView) viewHolder.views[2];
                    title.setText(summaryList.get(i).getContent());
                    content.setText(summaryList.get(i).getTeacherName());
                    address.setText(summaryList.get(i).getDateTime().split("T")[0]);
                }
            });
            getSummaryInfo(2);
        } else if (title.equals("发展目标")) {
            targetList.clear();
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            viewBinding.rvRdDetail.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvRdDetail.setAdapter(new CommonRecyclerAdapter(targetList, R.layout.item_teacherinfo_detail,
                    new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder viewHolder, int i) {
                    TextView title = (TextView) viewHolder.views[0];
                    TextView content = (TextView) viewHolder.views[1];
                    TextView address = (TextView) viewHolder.views[2];
                    title.setText(targetList.get(i).getContent());
                    content.setText(targetList.get(i).getTeacherName());
                    address.setText(targetList.get(i).getDateTime().split("T")[0]);
                }
            });
            getSummaryInfo(3);
        }
    }

    /**
     * Only the back icon gets a listener; it closes the screen and returns to the caller.
     */
    public void initListener() {
        viewBinding.ivRdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Writes the count followed by a one-character unit into textView, with the digits drawn at 30
     * and the unit at 16.
     */
    public void setNum(int num, TextView textView) {
        //数字放大
        //参数二：是否支持dp值，传入false则传入指定字体大小的px值，传入true则传入dp值
        String data = num + "次";
        SpannableStringBuilder t = new SpannableStringBuilder(data);
        // For num 5 the text is "5次" of length 2, so this span covers index 0 to 1, the digits;
        // for num 123 it covers 0 to 3.
        t.setSpan(new AbsoluteSizeSpan(30, true), 0, data.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The last character, the unit, gets the smaller size: index 1 to 2 for "5次".
        t.setSpan(new AbsoluteSizeSpan(16, true), data.length() - 1, data.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(t);
    }
    /**
     * Fetches the first page of award records for this teacher and fills awardList.
     */
    public void getAwardInfo() {
        // Parameter names and values are matched by position, so the two arrays must keep the same
        // order; PageIndex 0 with PageSize 10 asks for the first ten records, and later pages are
        // never requested here.
        NetWorkManager.getRequest().getAwardInfo(NetworkUtil.setParam(
                new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"},
                new Object[]{userInfor.getRelKey(), teacherKey, 10, 0}, 12))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<AwardInfoBean>() {
                    @Override
                    protected void onSuccees(AwardInfoBean response) {
                        // Code 0 marks success; any other code shows the server message as a toast
                        // and leaves the list as it is.
                        if (response.getCode() == 0) {
                            // Rows with an empty honor are skipped, so the list can hold fewer
                            // rows than the page returned.
                            for (AwardInfoBean.Data.List sub : response.getData().getList()) {
                                if (!sub.getHonor().equals("")) {
                                    awardList.add(sub);
                                }
                            }
                            // The count shown comes from RecordCount in the response, not from
                            // awardList.size(), so it counts records beyond the first page and any
                            // skipped empty rows.
                            setNum(response.getData().getRecordCount(), viewBinding.tvRdNum);
                            // The adapter was attached in initView, so it is present by the time
                            // this callback runs.
                            viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(RecordDetailActivity.this, response.getMessage());
                        }
                    }

                    // Network and other failures are given no handling here: no toast, and the
                    // list and count stay as they were.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Fetches the first page of breach records and keeps those whose content is not empty, in the
     * same way as getAwardInfo.
     */
    public void getBreachPrincipleInfo() {
        NetWorkManager.getRequest().getBreachPrincipleInfo(NetworkUtil.setParam(
                new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"},
                new Object[]{userInfor.getRelKey(), teacherKey, 10, 0}, 8))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<BreachPrincipleInfoBean>() {
                    @Override
                    protected void onSuccees(BreachPrincipleInfoBean response) {
                        if (response.getCode() == 0) {
                            for (BreachPrincipleInfoBean.Data.List sub : response.getData().getList()) {
                                if (!sub.getContent().equals("")) {
                                    brenchList.add(sub);
                                }
                            }
                            // As with awards, the displayed count is the server's total, not the
                            // number of rows kept.
                            setNum(response.getData().getRecordCount(), viewBinding.tvRdNum);
                            viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(RecordDetailActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Fetches the first page of training records, dropping rows whose content is empty.
     */
    public void getTrainInfo() {
        NetWorkManager.getRequest().getTrainInfo(NetworkUtil.setParam(
                new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"},
                new Object[]{userInfor.getRelKey(), teacherKey, 10, 0}, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<TrainInfoBean>() {
                    @Override
                    protected void onSuccees(TrainInfoBean response) {
                        if (response.getCode() == 0) {
                            for (TrainInfoBean.Data.List sub : response.getData().getList()) {
                                if (!sub.getContent().equals("")) {
                                    trainList.add(sub);
                                }
                            }
                            setNum(response.getData().getRecordCount(), viewBinding.tvRdNum);
                            viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(RecordDetailActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Fetches the first page of assessment records; unlike the three fetches above it also sends a
     * Type, fixed at 1.
     */
    public void getAssessInfo() {
        // Type goes last in both arrays so the name and value positions still line up.
        NetWorkManager.getRequest().getAssessInfo(NetworkUtil.setParam(
                new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex", "Type"},
                new Object[]{userInfor.getRelKey(), teacherKey, 10, 0, 1}, 11))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<AssessInfoBean>() {
                    @Override
                    protected void onSuccees(AssessInfoBean response) {
                        if (response.getCode() == 0) {
                            for (AssessInfoBean.Data.List sub : response.getData().getList()) {
                                if (!sub.getContent().equals("")) {
                                    assessList.add(sub);
                                }
                            }
                            setNum(response.getData().getRecordCount(), viewBinding.tvRdNum);
                            viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(RecordDetailActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Serves three branches: type picks both the Type request parameter and which of reflectList,
     * summaryList or targetList the kept rows are added to.
     */
    public void getSummaryInfo(int type) {
        NetWorkManager.getRequest().getSummaryInfo(NetworkUtil.setParam(
                new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex", "Type"},
                new Object[]{userInfor.getRelKey(), teacherKey, 10, 0, type}, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<SummaryInfoBean>() {
                    @Override
                    protected void onSuccees(SummaryInfoBean response) {
                        if (response.getCode() == 0) {
                            // The type checked here is the argument captured from the call, so a
                            // response fills the list the caller's branch bound to the adapter.
                            if (type == 1) {
                                for (SummaryInfoBean.Data.List sub : response.getData().getList()) {
                                    if (!sub.getContent().equals("")) {
                                        reflectList.add(sub);
                                    }
                                }
                                viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                            } else if (type == 2) {
                                for (SummaryInfoBean.Data.List sub : response.getData().getList()) {
                                    if (!sub.getContent().equals("")) {
                                        summaryList.add(sub);
                                    }
                                }
                                viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                            } else if (type == 3) {
                                for (SummaryInfoBean.Data.List sub : response.getData().getList()) {
                                    if (!sub.getContent().equals("")) {
                                        targetList.add(sub);
                                    }
                                }
                                viewBinding.rvRdDetail.getAdapter().notifyDataSetChanged();
                            }
                            // The count is set for every successful response, including a type
                            // other than 1, 2 or 3, which adds no rows.
                            setNum(response.getData().getRecordCount(), viewBinding.tvRdNum);
                        } else {
                            ToastUtils.show(RecordDetailActivity.this, response.getMessage());
                        }
                    }
                    // As in the other fetches, failures do nothing, so a failed request leaves an
                    // empty list and the count text as it was.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
