/*
 * Shows one teacher's archive page: a header with photo, name and unit details, six attendance
 * kinds with four counters each, and thirteen short record lists, each in its own RecyclerView.
 * init reads the caller's extras, attaches an adapter over a field list to every RecyclerView,
 * then wires click handlers that open detail screens with the teacher key from listinfor index 0.
 * onResume empties all thirteen lists, restores their heights and re-arms isFirst. The next window
 * focus fires fifteen independent requests whose callbacks append rows, set counters, or collapse
 * a section to height zero.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessInfoBean;
import com.example.skapplication.Bean.AttendanceInfoBean;
import com.example.skapplication.Bean.AttendanceNumBean;
import com.example.skapplication.Bean.AwardInfoBean;
import com.example.skapplication.Bean.BreachPrincipleInfoBean;
import com.example.skapplication.Bean.ClassAttendanceInfoBean;
import com.example.skapplication.Bean.MeetInfoBean;
import com.example.skapplication.Bean.SummaryInfoBean;
import com.example.skapplication.Bean.TrainInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.PersonXiangqingActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.databinding.ActivityTeacherInfoBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;
import network.ServerAddress;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The network callbacks write straight into viewBinding and the field lists, so loading starts
 * from onWindowFocusChanged, after init has inflated the binding, read listinfor and attached
 * every adapter.
 */
public class TeacherInfoActivity extends BaseActivity {
    /**
     * Inflated in init; holds the header views, the twenty-four attendance counter TextViews, the
     * seven record badges and the thirteen detail RecyclerViews that the loaders write to.
     */
    private ActivityTeacherInfoBinding viewBinding;
    /**
     * The caller's user record from the "userinfor" extra; its getRelKey value is sent as RelKey
     * by every request, and the record itself is forwarded to each screen opened from here.
     */
    private UserInfor userInfor;
    /**
     * The "func" extra; its module key is the first form field of the detail-by-key request, and
     * it is passed on unchanged to PersonXiangqingActivity.
     */
    private FunctionInfor func;
    private CodeInfor infor;
    /**
     * Teacher fields from the "listinfor" extra: the value at index 0 is the teacher key used by
     * every request, the photo file name and every outgoing intent, and the value at index 1 is
     * the displayed name, so the list must hold at least two entries.
     */
    private List<FieldInfor> listinfor;
    /**
     * Gate for onWindowFocusChanged: true means the next focus gain loads everything, after which
     * it is false until onResume sets it again, so focus returning from a dialog or toast does not
     * refire the requests.
     */
    private boolean isFirst = true;
    /**
     * Filled by getpersonXiangqing with the fields at indexes 7, 8 and 9 of the single detail
     * record, which are then read back as unit, department and second name.
     */
    private List<FieldInfor> listhead = new ArrayList<>();


    /**
     * Backing lists for the thirteen detail RecyclerViews. Each adapter reads its list by
     * position, and only the matching loader appends to it, after dropping entries whose key text
     * is empty.
     */
    private List<MeetInfoBean.Data.List> meetList = new ArrayList<>();
    private List<ClassAttendanceInfoBean.Data.List> classList = new ArrayList<>();
    /**
     * Work, duty, exercises and the fourth attendance list share one bean type and are filled by
     * getAttendanceInfo with types 1, 2, 3 and 4 in that order.
     */
    private List<AttendanceInfoBean.Data.List> workList = new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> dutyList = new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> runList = new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> knowList = new ArrayList<>();

    /**
     * Record lists; unlike the attendance lists above, their loaders also set a count badge from
     * the server's record count.
     */
    private List<AwardInfoBean.Data.List> awardList = new ArrayList<>();
    private List<BreachPrincipleInfoBean.Data.List> brenchList = new ArrayList<>();
    private List<TrainInfoBean.Data.List> trainList = new ArrayList<>();
    private List<AssessInfoBean.Data.List> assessList = new ArrayList<>();
    /**
     * Reflection, summary and target lists share SummaryInfoBean and are filled by getSummaryInfo
     * with types 1, 2 and 3.
     */
    private List<SummaryInfoBean.Data.List> reflectList = new ArrayList<>();
    private List<SummaryInfoBean.Data.List> summaryList = new ArrayList<>();
    private List<SummaryInfoBean.Data.List> targetList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The binding is inflated and set as content first, so the views exist when initView
        // attaches adapters and initListener attaches click handlers.
        viewBinding = ActivityTeacherInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The extras are read by these exact keys; initView and every request read listinfor
        // without a null check, so an intent lacking "listinfor" makes initView throw.
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        infor = getIntent().getParcelableExtra("infor");
        listinfor = getIntent().getParcelableArrayListExtra("listinfor");
        // initView runs before initListener so every RecyclerView has an adapter before any click;
        // both finish before the first window focus that starts the requests.
        initView();
        initListener();
    }

    /**
     * Sets the header from listinfor and attaches an adapter to each of the thirteen
     * RecyclerViews; nothing is loaded here, the lists start empty and rows appear when the
     * loaders add items and call notifyDataSetChanged.
     */
    public void initView() {
        // The photo file name is the teacher key from listinfor index 0 with ".jpg" appended to a
        // fixed image directory.
        String teaImageUrl = ServerAddress.of("http://image.school-app.example/DataImages/" + listinfor.get(0).getfieldValue()+".jpg");
        RequestOptions options = RequestOptions.circleCropTransform();//圆形裁剪
        // Glide shows the loadimage drawable while fetching and the head_portrait mipmap if the
        // load fails, and applies the circle transform to whatever it shows.
        Glide.with(this).load(teaImageUrl).placeholder(R.drawable.loadimage).error(R.mipmap.head_portrait).apply(options).into(viewBinding.ivTiHead);
        // The value at index 1 of listinfor is the name shown next to the photo;
        // getpersonXiangqing later fills a second name view from the detail record.
        viewBinding.tvTiName.setText(listinfor.get(1).getfieldValue());


        // Every section uses the same item_teacherinfo_detail row with title, remark and time
        // TextViews; only the bean getters mapped to those three columns differ from section to
        // section.
        LinearLayoutManager meetLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiMeetDetail.setLayoutManager(meetLayoutManager);
        // getCount returns the size of the list handed to it, and initItemView reads meetList by
        // position, so rows follow what getMeetInfo appends to meetList.
        viewBinding.rvTiMeetDetail.setAdapter(new CommonRecyclerAdapter(meetList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Meeting rows show address as title; getMeetInfo drops entries with an empty
                // address, so this column is never empty for a shown row.
                title.setText(meetList.get(position).getAddress());
                remark.setText(meetList.get(position).getResult());
                // The time column shows the date-time text as the server sent it, without
                // reformatting.
                time.setText(meetList.get(position).getDateTime());
            }
        });

        LinearLayoutManager classLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiClassDetail.setLayoutManager(classLayoutManager);
        viewBinding.rvTiClassDetail.setAdapter(new CommonRecyclerAdapter(classList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Class rows use position rather than address as their title, matching
                // getClassAttendanceInfo, which filters on position.
                title.setText(classList.get(position).getPosition());
                remark.setText(classList.get(position).getResult());
                time.setText(classList.get(position).getDatetime());
            }
        });

        LinearLayoutManager workLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiWorkDetail.setLayoutManager(workLayoutManager);
        viewBinding.rvTiWorkDetail.setAdapter(new CommonRecyclerAdapter(workList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Work rows come from getAttendanceInfo(1); address is the title and result the
                // remark.
                title.setText(workList.get(position).getAddress());
                remark.setText(workList.get(position).getResult());
                // The time column joins date and time with one space, so a date "A" and a time "B"
                // show as "A B".
                time.setText(workList.get(position).getDate() + " " + workList.get(position).getTime());
            }
        });

        LinearLayoutManager dutyLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiDutyDetail.setLayoutManager(dutyLayoutManager);
        viewBinding.rvTiDutyDetail.setAdapter(new CommonRecyclerAdapter(dutyList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Duty rows come from getAttendanceInfo(2) and use the same column mapping as work
                // rows.
                title.setText(dutyList.get(position).getAddress());
                remark.setText(dutyList.get(position).getResult());
                // Same date-space-time join as the work rows.
                time.setText(dutyList.get(position).getDate() + " " + dutyList.get(position).getTime());
            }
        });

        LinearLayoutManager runLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiExercisesDetail.setLayoutManager(runLayoutManager);
        viewBinding.rvTiExercisesDetail.setAdapter(new CommonRecyclerAdapter(runList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Exercise rows come from getAttendanceInfo(3) and fill rvTiExercisesDetail from
                // runList.
                title.setText(runList.get(position).getAddress());
                remark.setText(runList.get(position).getResult());
                time.setText(runList.get(position).getDate() + " " + runList.get(position).getTime());
            }
        });

        LinearLayoutManager knowLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiKnowDetail.setLayoutManager(knowLayoutManager);
        viewBinding.rvTiKnowDetail.setAdapter(new CommonRecyclerAdapter(knowList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Rows of the fourth attendance kind come from getAttendanceInfo(4) with the same
                // mapping as work rows.
                title.setText(knowList.get(position).getAddress());
                remark.setText(knowList.get(position).getResult());
                time.setText(knowList.get(position).getDate() + " " + knowList.get(position).getTime());
            }
        });

        LinearLayoutManager awardLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiAwardDetail.setLayoutManager(awardLayoutManager);
        viewBinding.rvTiAwardDetail.setAdapter(new CommonRecyclerAdapter(awardList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Award rows put the organizer as title and the honor as remark; getAwardInfo
                // drops items with an empty honor, so the remark column is never empty.
                title.setText(awardList.get(position).getOrganizer());
                remark.setText(awardList.get(position).getHonor());
                time.setText(awardList.get(position).getTime());
            }
        });

        LinearLayoutManager brenchLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiBrenchDetail.setLayoutManager(brenchLayoutManager);
        viewBinding.rvTiBrenchDetail.setAdapter(new CommonRecyclerAdapter(brenchList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Breach rows put content as title and type as remark; getBreachPrincipleInfo
                // filters on content.
                title.setText(brenchList.get(position).getContent());
                remark.setText(brenchList.get(position).getType());
                // The time column shows a range: begin and end joined by " - ", so "A" and "B"
                // read "A - B".
                time.setText(brenchList.get(position).getBeginTime() + " - " + brenchList.get(position).getEndTime());
            }
        });

        LinearLayoutManager trainLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiTrainDetail.setLayoutManager(trainLayoutManager);
        viewBinding.rvTiTrainDetail.setAdapter(new CommonRecyclerAdapter(trainList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Training rows put address as title and content as remark; getTrainInfo filters
                // on content, not address.
                title.setText(trainList.get(position).getAddress());
                remark.setText(trainList.get(position).getContent());
                time.setText(trainList.get(position).getTime());
            }
        });

        LinearLayoutManager assessLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiAssessDetail.setLayoutManager(assessLayoutManager);
        viewBinding.rvTiAssessDetail.setAdapter(new CommonRecyclerAdapter(assessList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Assessment rows show content, evaluation and date-time; getAssessInfo filters on
                // content.
                title.setText(assessList.get(position).getContent());
                remark.setText(assessList.get(position).getEvaluation());
                time.setText(assessList.get(position).getDateTime());
            }
        });

        LinearLayoutManager reflectLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiReflectDetail.setLayoutManager(reflectLayoutManager);
        viewBinding.rvTiReflectDetail.setAdapter(new CommonRecyclerAdapter(reflectList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Long text is shortened: more than 8 characters keeps the first 7 plus "...", so
                // a 12-character entry shows as 10 characters, an 8-character entry stays whole
                // and a 9-character one becomes 7 plus "...".
                String content = reflectList.get(position).getContent();
                if(content.length()>8){
                    content = content.substring(0,7) + "...";
                }
                title.setText(content);
                // The remark column shows the teacher name stored on the record.
                remark.setText(reflectList.get(position).getTeacherName());
                // Only the part before the first "T" is shown, so a date-time written as date,
                // "T", time shows its date alone; a value without "T" shows in full.
                time.setText(reflectList.get(position).getDateTime().split("T")[0]);
            }
        });

        LinearLayoutManager summaryLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiSummaryDetail.setLayoutManager(summaryLayoutManager);
        viewBinding.rvTiSummaryDetail.setAdapter(new CommonRecyclerAdapter(summaryList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Summary rows use the same 7-character cut as reflection rows.
                String content = summaryList.get(position).getContent();
                if(content.length()>8){
                    content = content.substring(0,7) + "...";
                }
                title.setText(content);
                remark.setText(summaryList.get(position).getTeacherName());
                // Same split on "T" as reflection rows, keeping only the leading date part.
                time.setText(summaryList.get(position).getDateTime().split("T")[0]);
            }
        });

        LinearLayoutManager targetLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTiTargetDetail.setLayoutManager(targetLayoutManager);
        viewBinding.rvTiTargetDetail.setAdapter(new CommonRecyclerAdapter(targetList, R.layout.item_teacherinfo_detail, new int[]{R.id.tv_tin_title, R.id.tv_tin_remark, R.id.tv_tin_time}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView remark = (TextView) holder.views[1];
                TextView time = (TextView) holder.views[2];

                // Target rows use the same 7-character cut and the same name and date columns as
                // reflection and summary rows.
                String content = targetList.get(position).getContent();
                if(content.length()>8){
                    content = content.substring(0,7) + "...";
                }
                title.setText(content);
                remark.setText(targetList.get(position).getTeacherName());
                time.setText(targetList.get(position).getDateTime().split("T")[0]);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The super call keeps BaseActivity's focus handling before the load check.
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing, and later focus gains without an onResume in between are
        // ignored because isFirst is cleared below; onResume always runs before focus is gained,
        // so its clearing precedes the requests of the same resume.
        if (hasFocus && isFirst) {
            // Fifteen requests start together and answer in any order; each callback touches only
            // its own list, counters and RecyclerView, so their order does not matter.
            getpersonXiangqing();
            // One call fills all twenty-four attendance counters.
            getAttendanceNum();
            getMeetInfo();
            getClassAttendanceInfo();
            // Types 1 to 4 fill the work, duty, exercises and fourth attendance lists
            // respectively.
            getAttendanceInfo(1);
            getAttendanceInfo(2);
            getAttendanceInfo(3);
            getAttendanceInfo(4);
            // Award, breach, training and assessment loaders each set a badge and fill one list.
            getAwardInfo();
            getBreachPrincipleInfo();
            getTrainInfo();
            getAssessInfo();
            // Types 1, 2 and 3 fill the reflection, summary and target sections respectively.
            getSummaryInfo(1);
            getSummaryInfo(2);
            getSummaryInfo(3);
            // Cleared right after firing, so the requests are not repeated on later focus changes
            // until onResume re-arms it.
            isFirst = false;
        }
    }

    /**
     * Wires back, add, basic info and the thirteen section headers; every section screen receives
     * userInfor and the teacher key from listinfor index 0.
     */
    public void initListener() {
        viewBinding.ivTiBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.clTiAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AddSelectCategoryActivity with mode "one", the name from listinfor index 1
                // and the teacher key from index 0.
                Intent intent = new Intent(TeacherInfoActivity.this, AddSelectCategoryActivity.class);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("mode", "one");
                intent.putExtra("name", listinfor.get(1).getfieldValue());
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiBasicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Basic info hands the whole teacher field list on instead of a single key.
                Intent intent = new Intent(TeacherInfoActivity.this, PersonXiangqingActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("isstudent", false);
                // The cast to ArrayList holds because getParcelableArrayListExtra in init returns
                // an ArrayList.
                intent.putParcelableArrayListExtra("listinfor", (ArrayList<? extends Parcelable>) listinfor);
                // Started for a result under request code 123, with func, userInfor, isstudent
                // false and the field list as extras.
                startActivityForResult(intent,123);
            }
        });

        viewBinding.llTiMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Each attendance section passes its title and its four counter texts exactly as
                // shown, such as "3次"; if getAttendanceNum has not answered yet, the text the
                // TextViews already hold is sent instead.
                intent.putExtra("title", "会议考勤");
                intent.putExtra("normal", viewBinding.tvTiMeetNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiMeetLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiMeetLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiMeetOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Same extras as the meeting section, with the class counters.
                intent.putExtra("title", "课时考勤");
                intent.putExtra("normal", viewBinding.tvTiClassNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiClassLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiClassLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiClassOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Same extras as the meeting section, with the work counters.
                intent.putExtra("title", "上班考勤");
                intent.putExtra("normal", viewBinding.tvTiWorkNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiWorkLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiWorkLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiWorkOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Same extras as the meeting section, with the duty counters.
                intent.putExtra("title", "值班考勤");
                intent.putExtra("normal", viewBinding.tvTiDutyNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiDutyLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiDutyLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiDutyOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiExercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Same extras as the meeting section, with the exercises counters.
                intent.putExtra("title", "跑操考勤");
                intent.putExtra("normal", viewBinding.tvTiExercisesNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiExercisesLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiExercisesLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiExercisesOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, AttendanceDetailActivity.class);
                // Same extras as the meeting section, with the counters of the fourth attendance
                // kind.
                intent.putExtra("title", "查寝考勤");
                intent.putExtra("normal", viewBinding.tvTiKnowNormal.getText().toString());
                intent.putExtra("late", viewBinding.tvTiKnowLate.getText().toString());
                intent.putExtra("leave", viewBinding.tvTiKnowLeave.getText().toString());
                intent.putExtra("other", viewBinding.tvTiKnowOther.getText().toString());
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                startActivity(intent);
            }
        });

        viewBinding.llTiAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Record sections open RecordDetailActivity with a title and the badge text as
                // "num", which setNum wrote as a number followed by 次, or 0次 after a failed or
                // code-1 load.
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("title", "获奖记录");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiAwardNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiBreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the breach badge.
                intent.putExtra("title", "违纪记录");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiBreachNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the training badge.
                intent.putExtra("title", "培训记录");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiTrainNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the assessment badge.
                intent.putExtra("title", "评价记录");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiAssessNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiReflect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the reflection badge.
                intent.putExtra("title", "自我反思");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiReflectNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the summary badge.
                intent.putExtra("title", "工作总结");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num", viewBinding.tvTiSummaryNum.getText().toString());
                startActivity(intent);
            }
        });

        viewBinding.llTiTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherInfoActivity.this, RecordDetailActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Same extras as the award section, with the target badge.
                intent.putExtra("title", "发展目标");
                intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                intent.putExtra("num",  viewBinding.tvTiTargetNum.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after the screens opened above close, and
        // resets the page so the next focus gain reloads it.
        super.onResume();
        // Lists are emptied because every loader only appends; without this, each reload would add
        // a second copy of every row.
        meetList.clear();
        classList.clear();
        workList.clear();
        dutyList.clear();
        runList.clear();
        knowList.clear();

        awardList.clear();
        brenchList.clear();
        trainList.clear();
        assessList.clear();
        reflectList.clear();
        summaryList.clear();
        targetList.clear();
        // A section collapsed to height 0 by an empty load gets its height back, so rows that the
        // reload brings show again.
        for (View list : new View[]{viewBinding.rvTiMeetDetail, viewBinding.rvTiClassDetail, viewBinding.rvTiWorkDetail,
                viewBinding.rvTiDutyDetail, viewBinding.rvTiExercisesDetail, viewBinding.rvTiKnowDetail,
                viewBinding.rvTiAwardDetail, viewBinding.rvTiBrenchDetail, viewBinding.rvTiTrainDetail,
                viewBinding.rvTiAssessDetail, viewBinding.rvTiReflectDetail, viewBinding.rvTiSummaryDetail,
                viewBinding.rvTiTargetDetail}) {
            // Each detail RecyclerView sits in a LinearLayout, which is why its params cast to
            // LinearLayout.LayoutParams, the same cast that every collapse uses.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) list.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            list.setLayoutParams(layoutParams);
        }

        // Re-arms loading; the requests themselves wait for onWindowFocusChanged.
        isFirst = true;
    }

    /**
     * Formats a count as the number followed by 次, with the digits at 30dp and the suffix at 16dp;
     * for example 12 gives "12次", where span 0 to 2 is large and span 2 to 3 is small.
     */
    public void setNum(int num, TextView tv){
        String s = num + "次";
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        // The true flag makes the size density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(30, true);
        // Ending at s.length() minus 1 stops just before the one-character suffix, so the large
        // span covers every digit whatever the count's length, for example 0 to 3 for "100次".
        ssb.setSpan(ass, 0, s.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ass = new AbsoluteSizeSpan(16, true);
        // The small span covers only the final suffix character.
        ssb.setSpan(ass, s.length() - 1, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ssb);
    }

    /**
     * Posts a form to the detail-by-key endpoint with module key, RelKey and teacher key, then
     * fills unit, department and second name from fields 7 to 9 of the single record returned.
     */
    public void getpersonXiangqing(){
        // Cleared first because the callback appends; a reload would otherwise keep the earlier
        // fields at indexes 0 to 2 and the header would show stale values.
        listhead.clear();
        // Form field names come from GetDataByKey_Arr in order: module key, RelKey, teacher key.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKey_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[2], listinfor.get(0).getfieldValue())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String erro, String mes, String valuse) {
                // erro "0" marks success; any other value ends the callback with no header change
                // and no message.
                if (erro.equals("0")) {
                    try {
                        // valuse is a JSON array of records, each an object whose "data" array
                        // Gson turns into a FieldInfor list, giving one list per record.
                        JSONArray jsonArray = new JSONArray(valuse);
                        List<List<FieldInfor>> listki = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray jsonArray1 = jsonArray.getJSONObject(i).getJSONArray("data");
                            List<FieldInfor> listbean = new Gson().fromJson(jsonArray1.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            listki.add(listbean);
                        }
                        // Only exactly one record with more than seven fields is accepted; zero or
                        // several records, or a record of seven fields or fewer, show an error
                        // toast and leave the header as it was.
                        if (listki.size() == 1 && listki.get(0).size()>7) {
                            // The condition keeps only j equal to 7, 8 or 9, so listhead receives
                            // at most three fields in that order: unit, department, name.
                            for (int j = 7; j < listki.get(0).size(); j++) {
                                if (j == 7 || j == 8 || j == 9) {
                                    listhead.add(listki.get(0).get(j));
                                }
                            }
                            viewBinding.tvTiUnit.setText((listhead.get(0).getfieldValue()));
                            viewBinding.tvTiDepartment.setText((listhead.get(1).getfieldValue()));
                            viewBinding.tvTiName1.setText((listhead.get(2).getfieldValue()));
                        } else {
                            Toasty.error(TeacherInfoActivity.this, "获取信息有误,请联系管理员检查").show();
                        }

                    } catch (JSONException e) {
                        // A malformed payload is only logged; the header texts keep their previous
                        // values.
                        e.printStackTrace();
                    }
                }
            }
        }, TeacherInfoActivity.this,true);
    }

    /**
     * Fetches every attendance counter in one call, keyed by RelKey and Teakey, and writes four
     * counts (normal, late, leave, unknown) for each of six kinds.
     */
    public void getAttendanceNum(){
        String[] param = new String[]{"RelKey", "Teakey"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue()};
        NetWorkManager.getRequest().getAttendanceNum(NetworkUtil.setParam(param, value, 4))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<AttendanceNumBean>() {
                    @Override
                    protected void onSuccees(AttendanceNumBean bean) {
                        // Only the first data element and the first entry of each kind are read,
                        // so a code-0 answer must carry all six kinds with at least one entry
                        // each.
                        if(bean.getCode()==0){
                            setNum(bean.getData().get(0).getMeet().get(0).getNormal(), viewBinding.tvTiMeetNormal);
                            setNum(bean.getData().get(0).getMeet().get(0).getLate(), viewBinding.tvTiMeetLate);
                            setNum(bean.getData().get(0).getMeet().get(0).getLeave(), viewBinding.tvTiMeetLeave);
                            // The unknown count fills the Other counter of each kind.
                            setNum(bean.getData().get(0).getMeet().get(0).getUnknown(), viewBinding.tvTiMeetOther);
                            // The class kind's counts come from getClassX.
                            setNum(bean.getData().get(0).getClassX().get(0).getNormal(), viewBinding.tvTiClassNormal);
                            setNum(bean.getData().get(0).getClassX().get(0).getLate(), viewBinding.tvTiClassLate);
                            setNum(bean.getData().get(0).getClassX().get(0).getLeave(), viewBinding.tvTiClassLeave);
                            setNum(bean.getData().get(0).getClassX().get(0).getUnknown(), viewBinding.tvTiClassOther);
                            setNum(bean.getData().get(0).getWork().get(0).getNormal(), viewBinding.tvTiWorkNormal);
                            setNum(bean.getData().get(0).getWork().get(0).getLate(), viewBinding.tvTiWorkLate);
                            setNum(bean.getData().get(0).getWork().get(0).getLeave(), viewBinding.tvTiWorkLeave);
                            setNum(bean.getData().get(0).getWork().get(0).getUnknown(), viewBinding.tvTiWorkOther);
                            setNum(bean.getData().get(0).getDuty().get(0).getNormal(), viewBinding.tvTiDutyNormal);
                            setNum(bean.getData().get(0).getDuty().get(0).getLate(), viewBinding.tvTiDutyLate);
                            setNum(bean.getData().get(0).getDuty().get(0).getLeave(), viewBinding.tvTiDutyLeave);
                            setNum(bean.getData().get(0).getDuty().get(0).getUnknown(), viewBinding.tvTiDutyOther);
                            setNum(bean.getData().get(0).getRun().get(0).getNormal(), viewBinding.tvTiExercisesNormal);
                            setNum(bean.getData().get(0).getRun().get(0).getLate(), viewBinding.tvTiExercisesLate);
                            setNum(bean.getData().get(0).getRun().get(0).getLeave(), viewBinding.tvTiExercisesLeave);
                            setNum(bean.getData().get(0).getRun().get(0).getUnknown(), viewBinding.tvTiExercisesOther);
                            setNum(bean.getData().get(0).getKnow().get(0).getNormal(), viewBinding.tvTiKnowNormal);
                            setNum(bean.getData().get(0).getKnow().get(0).getLate(), viewBinding.tvTiKnowLate);
                            setNum(bean.getData().get(0).getKnow().get(0).getLeave(), viewBinding.tvTiKnowLeave);
                            setNum(bean.getData().get(0).getKnow().get(0).getUnknown(), viewBinding.tvTiKnowOther);
                        }else{
                            // A non-zero code shows the server message and leaves every counter
                            // with its previous text.
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure only prints the error; the counters keep their earlier text,
                        // which the attendance click handlers then pass on.
                        System.out.println(e);
                    }
                });
    }

    /**
     * Loads the first page of meeting rows, asking for PageSize 10 at PageIndex 0, and shows only
     * those with a non-empty address.
     */
    public void getMeetInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0};
        NetWorkManager.getRequest().getMeetInfo(NetworkUtil.setParam(param, value, 6))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<MeetInfoBean>() {
                    @Override
                    protected void onSuccees(MeetInfoBean bean) {
                        // Code 0 fills the list, code 1 collapses the section, and any other code
                        // shows the server message.
                        if(bean.getCode()==0){
                            for(MeetInfoBean.Data.List item : bean.getData().getList()){
                                // Entries with an empty address are skipped, so a page of ten can
                                // yield fewer rows or none.
                                if(!item.getAddress().equals("")){
                                    meetList.add(item);
                                }
                            }
                            // When filtering leaves nothing, the RecyclerView is set to height 0
                            // so the empty section takes no space; onResume sets it back to
                            // WRAP_CONTENT.
                            if(meetList.size()>0){
                                viewBinding.rvTiMeetDetail.getAdapter().notifyDataSetChanged();
                            }else{
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiMeetDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiMeetDetail.setLayoutParams(layoutParams);
                            }
                        }else if(bean.getCode()==1){
                            // Code 1 collapses the section just like an empty result.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiMeetDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiMeetDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request collapses the section the same way, with no message.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiMeetDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiMeetDetail.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Same flow as getMeetInfo for class rows, filtering on position instead of address and
     * writing classList and rvTiClassDetail.
     */
    public void getClassAttendanceInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0};
        NetWorkManager.getRequest().getClassAttendanceInfo(NetworkUtil.setParam(param, value, 7))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<ClassAttendanceInfoBean>() {
                    @Override
                    protected void onSuccees(ClassAttendanceInfoBean bean) {
                        if(bean.getCode()==0){
                            for(ClassAttendanceInfoBean.Data.List item : bean.getData().getList()){
                                // An empty position drops the entry, matching the title column of
                                // the class adapter.
                                if(!item.getPosition().equals("")){
                                    classList.add(item);
                                }
                            }
                            // As with meetings, nothing left after filtering means height 0.
                            if(classList.size()>0){
                                viewBinding.rvTiClassDetail.getAdapter().notifyDataSetChanged();
                            }else{
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiClassDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiClassDetail.setLayoutParams(layoutParams);
                            }
                        }else if(bean.getCode()==1){
                            // Code 1 collapses the class section.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiClassDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiClassDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure collapses the class section without a message.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiClassDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiClassDetail.setLayoutParams(layoutParams);
                    }
                });
    }
    //1上班 2值班 3跑操 4查寝
    public void getAttendanceInfo(int type){
        // Four sections share this method: type is sent as the Type parameter and also picks the
        // list and RecyclerView the callback writes to, so four calls running at once each update
        // only their own section; a type outside 1 to 4 changes nothing.
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex", "Type"};
        // Paging is the same first page of ten as the other loaders.
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0, type};
        NetWorkManager.getRequest().getAttendanceInfo(NetworkUtil.setParam(param, value, 5))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<AttendanceInfoBean>() {
                    @Override
                    protected void onSuccees(AttendanceInfoBean bean) {
                        if(bean.getCode()==0){
                            // Type 1 appends to workList, skipping empty addresses, and collapses
                            // rvTiWorkDetail if nothing remains.
                            if(type==1){
                                for(AttendanceInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getAddress().equals("")){
                                        workList.add(item);
                                    }
                                }
                                if(workList.size()>0){
                                    viewBinding.rvTiWorkDetail.getAdapter().notifyDataSetChanged();
                                }else{
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiWorkDetail.getLayoutParams();
                                    layoutParams.height = 0;
                                    viewBinding.rvTiWorkDetail.setLayoutParams(layoutParams);
                                }
                            }else if(type==2){
                                for(AttendanceInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getAddress().equals("")){
                                        dutyList.add(item);
                                    }
                                }
                                if(dutyList.size()>0){
                                    viewBinding.rvTiDutyDetail.getAdapter().notifyDataSetChanged();
                                }else{
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiDutyDetail.getLayoutParams();
                                    layoutParams.height = 0;
                                    viewBinding.rvTiDutyDetail.setLayoutParams(layoutParams);
                                }
                            }else if(type==3){
                                for(AttendanceInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getAddress().equals("")){
                                        runList.add(item);
                                    }
                                }
                                if(runList.size()>0){
                                    viewBinding.rvTiExercisesDetail.getAdapter().notifyDataSetChanged();
                                }else{
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiExercisesDetail.getLayoutParams();
                                    layoutParams.height = 0;
                                    viewBinding.rvTiExercisesDetail.setLayoutParams(layoutParams);
                                }
                            }else if(type==4){
                                for(AttendanceInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getAddress().equals("")){
                                        knowList.add(item);
                                    }
                                }
                                if(knowList.size()>0){
                                    viewBinding.rvTiKnowDetail.getAdapter().notifyDataSetChanged();
                                }else{
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiKnowDetail.getLayoutParams();
                                    layoutParams.height = 0;
                                    viewBinding.rvTiKnowDetail.setLayoutParams(layoutParams);
                                }
                            }
                        }else if(bean.getCode()==1){
                            // Code 1 collapses only the section chosen by type.
                            if(type==1){
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiWorkDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiWorkDetail.setLayoutParams(layoutParams);
                            }else if(type==2){
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiDutyDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiDutyDetail.setLayoutParams(layoutParams);
                            }else if(type==3){
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiExercisesDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiExercisesDetail.setLayoutParams(layoutParams);
                            }else if(type==4){
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiKnowDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiKnowDetail.setLayoutParams(layoutParams);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure collapses only the section chosen by type.
                        if(type==1){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiWorkDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiWorkDetail.setLayoutParams(layoutParams);
                        }else if(type==2){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiDutyDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiDutyDetail.setLayoutParams(layoutParams);
                        }else if(type==3){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiExercisesDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiExercisesDetail.setLayoutParams(layoutParams);
                        }else if(type==4){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiKnowDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiKnowDetail.setLayoutParams(layoutParams);
                        }

                    }
                });
    }

    /**
     * Loads the first page of awards; the badge shows the server's record count, not the number of
     * rows kept.
     */
    public void getAwardInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0};
        NetWorkManager.getRequest().getAwardInfo(NetworkUtil.setParam(param, value, 12))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<AwardInfoBean>() {
                    @Override
                    protected void onSuccees(AwardInfoBean bean) {
                        if(bean.getCode()==0){
                            // For example a record count of 25 shows "25次" while at most the
                            // page's entries, minus those with an empty honor, appear as rows.
                            setNum(bean.getData().getRecordCount(), viewBinding.tvTiAwardNum);
                            for(AwardInfoBean.Data.List item : bean.getData().getList()){
                                if(!item.getHonor().equals("")){
                                    awardList.add(item);
                                }
                            }
                            // On code 0 the section is refreshed but never collapsed, even when no
                            // row survives the filter; only code 1 and failure set height 0.
                            viewBinding.rvTiAwardDetail.getAdapter().notifyDataSetChanged();
                        }else if(bean.getCode()==1){
                            // Code 1 shows 0次 and collapses the award list.
                            setNum(0, viewBinding.tvTiAwardNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiAwardDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiAwardDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure also shows 0次 and collapses the list, so the badge never keeps a
                        // stale count after a failed reload.
                        setNum(0, viewBinding.tvTiAwardNum);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiAwardDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiAwardDetail.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Same flow as getAwardInfo for breach records, filtered on content, writing tvTiBreachNum,
     * brenchList and rvTiBrenchDetail.
     */
    public void getBreachPrincipleInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0};
        NetWorkManager.getRequest().getBreachPrincipleInfo(NetworkUtil.setParam(param, value, 8))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<BreachPrincipleInfoBean>() {
                    @Override
                    protected void onSuccees(BreachPrincipleInfoBean bean) {
                        if(bean.getCode()==0){
                            // The badge takes the server's record count before the empty-content
                            // filter runs.
                            setNum(bean.getData().getRecordCount(), viewBinding.tvTiBreachNum);
                            for(BreachPrincipleInfoBean.Data.List item : bean.getData().getList()){
                                if(!item.getContent().equals("")){
                                    brenchList.add(item);
                                }
                            }
                            viewBinding.rvTiBrenchDetail.getAdapter().notifyDataSetChanged();
                        }else if(bean.getCode()==1){
                            // Code 1 shows 0次 and collapses the breach list.
                            setNum(0, viewBinding.tvTiBreachNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiBrenchDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiBrenchDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure shows 0次 and collapses the breach list.
                        setNum(0, viewBinding.tvTiBreachNum);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiBrenchDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiBrenchDetail.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Same flow as getAwardInfo for training records, filtered on content, writing tvTiTrainNum,
     * trainList and rvTiTrainDetail.
     */
    public void getTrainInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0};
        NetWorkManager.getRequest().getTrainInfo(NetworkUtil.setParam(param, value, 3))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<TrainInfoBean>() {
                    @Override
                    protected void onSuccees(TrainInfoBean bean) {
                        if(bean.getCode()==0){
                            // The badge is the server's record count, independent of how many rows
                            // pass the filter.
                            setNum(bean.getData().getRecordCount(), viewBinding.tvTiTrainNum);
                            for(TrainInfoBean.Data.List item : bean.getData().getList()){
                                if(!item.getContent().equals("")){
                                    trainList.add(item);
                                }
                            }
                            viewBinding.rvTiTrainDetail.getAdapter().notifyDataSetChanged();
                        }else if(bean.getCode()==1){
                            // Code 1 shows 0次 and collapses the training list.
                            setNum(0, viewBinding.tvTiTrainNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiTrainDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiTrainDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure shows 0次 and collapses the training list.
                        setNum(0, viewBinding.tvTiTrainNum);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiTrainDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiTrainDetail.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Same flow as getAwardInfo for assessment records, except that the request also sends Type,
     * fixed at 1.
     */
    public void getAssessInfo(){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex", "Type"};
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0, 1};
        NetWorkManager.getRequest().getAssessInfo(NetworkUtil.setParam(param, value, 11))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<AssessInfoBean>() {
                    @Override
                    protected void onSuccees(AssessInfoBean bean) {
                        if(bean.getCode()==0){
                            // The badge is the server's record count; rows with empty content are
                            // dropped from the list only.
                            setNum(bean.getData().getRecordCount(), viewBinding.tvTiAssessNum);
                            for(AssessInfoBean.Data.List item : bean.getData().getList()){
                                if(!item.getContent().equals("")){
                                    assessList.add(item);
                                }
                            }
                            viewBinding.rvTiAssessDetail.getAdapter().notifyDataSetChanged();
                        }else if(bean.getCode()==1){
                            // Code 1 shows 0次 and collapses the assessment list.
                            setNum(0, viewBinding.tvTiAssessNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiAssessDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiAssessDetail.setLayoutParams(layoutParams);
                        }else{
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure shows 0次 and collapses the assessment list.
                        setNum(0, viewBinding.tvTiAssessNum);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiAssessDetail.getLayoutParams();
                        layoutParams.height = 0;
                        viewBinding.rvTiAssessDetail.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Type 1, 2 or 3 picks the reflection, summary or target section; the value is also sent as
     * Type, and each type writes only its own badge and list.
     */
    public void getSummaryInfo(int type){
        String[] param = new String[]{"RelKey", "TeacherKey", "PageSize", "PageIndex", "Type"};
        // Same first page of ten as the other loaders, with the chosen type as the last parameter.
        Object[] value = new Object[]{userInfor.getRelKey(), listinfor.get(0).getfieldValue(), 10, 0, type};
        NetWorkManager.getRequest().getSummaryInfo(NetworkUtil.setParam(param, value, 10))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<SummaryInfoBean>() {
                    @Override
                    protected void onSuccees(SummaryInfoBean bean) {
                        if(bean.getCode()==0){
                            // Type 1 sets the reflection badge and appends non-empty entries to
                            // reflectList.
                            if(type==1){
                                setNum(bean.getData().getRecordCount(), viewBinding.tvTiReflectNum);
                                for(SummaryInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getContent().equals("")){
                                        reflectList.add(item);
                                    }
                                }
                                viewBinding.rvTiReflectDetail.getAdapter().notifyDataSetChanged();
                            }else if(type==2){
                                setNum(bean.getData().getRecordCount(), viewBinding.tvTiSummaryNum);
                                for(SummaryInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getContent().equals("")){
                                        summaryList.add(item);
                                    }
                                }
                                viewBinding.rvTiSummaryDetail.getAdapter().notifyDataSetChanged();
                            }else if(type==3){
                                setNum(bean.getData().getRecordCount(), viewBinding.tvTiTargetNum);
                                for(SummaryInfoBean.Data.List item : bean.getData().getList()){
                                    if(!item.getContent().equals("")){
                                        targetList.add(item);
                                    }
                                }
                                viewBinding.rvTiTargetDetail.getAdapter().notifyDataSetChanged();
                            }
                        }else if(bean.getCode()==1){
                            // Code 1 shows 0次 and collapses only the section chosen by type.
                            if(type==1){
                                setNum(0, viewBinding.tvTiReflectNum);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiReflectDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiReflectDetail.setLayoutParams(layoutParams);
                            }else if(type==2){
                                setNum(0, viewBinding.tvTiSummaryNum);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiSummaryDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiSummaryDetail.setLayoutParams(layoutParams);
                            }else if(type==3){
                                setNum(0, viewBinding.tvTiTargetNum);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiTargetDetail.getLayoutParams();
                                layoutParams.height = 0;
                                viewBinding.rvTiTargetDetail.setLayoutParams(layoutParams);
                            }
                        }else{
                            // Any other code shows the server message whatever the type.
                            ToastUtils.show(TeacherInfoActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure shows 0次 and collapses only the section chosen by type.
                        if(type==1){
                            setNum(0, viewBinding.tvTiReflectNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiReflectDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiReflectDetail.setLayoutParams(layoutParams);
                        }else if(type==2){
                            setNum(0, viewBinding.tvTiSummaryNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiSummaryDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiSummaryDetail.setLayoutParams(layoutParams);
                        }else if(type==3){
                            setNum(0, viewBinding.tvTiTargetNum);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.rvTiTargetDetail.getLayoutParams();
                            layoutParams.height = 0;
                            viewBinding.rvTiTargetDetail.setLayoutParams(layoutParams);
                        }
                    }
                });
    }
}
