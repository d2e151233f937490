/*
 * Collects everything needed to create one exam (title, type, date range, arrangement mode,
 * classes, subjects with their times, rooms and invigilators) and posts it to the server. Each
 * choice opens its own picker activity for a result, and onActivityResult refills the matching
 * list in place, refreshes its RecyclerView and calls initExamSchedule. initExamSchedule rebuilds
 * infoList, one row per room with subjects grouped by date, and resizes the table view to fit. In
 * mode "1" the chosen classes become the rooms through the getExamRoom query, which drops classes
 * the server returns no room for; in mode "2" rooms come from ExamRoomActivity. addExam checks
 * every list, flattens them and infoList into JSON arrays, and finishes the screen when the server
 * answers with code 0.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamAddBean;
import com.example.skapplication.Bean.ExamRoomBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.ExamInfo;
import com.lorrovex.hzn.bean.ProjectTimeBean;
import com.lorrovex.hzn.databinding.ActivityExamscheduleDetailsettingBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.views.FullyLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ExamDetailSettingActivity extends BaseActivity {
    private ActivityExamscheduleDetailsettingBinding viewBinding;
    /**
     * First stored UserInfor row, read once in init; its RelKey is the first parameter of both
     * server requests.
     */
    private UserInfor userInfor;
    /**
     * Kept in step with the name field by the TextWatcher; addExam refuses to submit while it is
     * empty.
     */
    private String title = "";
    /**
     * Filled from DateUtils.datePicker; an empty string means not chosen yet, and the mode
     * buttons, time picker and room picker all refuse to proceed until both dates are set.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Empty until a mode button is pressed, then "1" (each class sits in its own room) or "2"
     * (rooms picked separately); initExamSchedule builds no rows while it is empty.
     */
    private String examWay = "";
    /**
     * Sent unchanged as the Automatic parameter; starts as "2" and is replaced by the "automatic"
     * extra that ExamSetTableActivity returns.
     */
    private String automatic = "2";
    /**
     * The adapters read these same final fields, so every update clears and refills a list rather
     * than assigning a new one.
     */
    private final ArrayList<CodeInfor> classList = new ArrayList<>();
    private final ArrayList<String> projectList = new ArrayList<>();
    private final ArrayList<ProjectTimeBean> projectTimeList = new ArrayList<>();
    /**
     * In mode 1 filled from the getExamRoom response, in mode 2 from the ExamRoomActivity result.
     */
    private final ArrayList<ExamRoomBean.Data.List> roomList = new ArrayList<>();
    private final ArrayList<CodeInfor> teacherList = new ArrayList<>();
    /**
     * Type labels (ordinary, monthly, midterm, final); the chosen index i becomes the type code
     * "0" + (i + 1).
     */
    private final String[] option = new String[]{"普通", "月考", "期中", "期末"};
    /**
     * Empty until a type is chosen; addExam sends it without checking it.
     */
    private String type = "";
    /**
     * Table rows, one ExamInfo per room; replaced by initExamSchedule and by the
     * ExamSetTableActivity result.
     */
    private ArrayList<ExamInfo> infoList = new ArrayList<>();
    /**
     * True only when the last initExamSchedule run produced at least one row; it gates opening the
     * table editor.
     */
    private boolean setTable = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        // A stored login record is required and only the first row is used. Without one the screen
        // shows an error toast and returns before inflating, so viewBinding stays null and no
        // listeners are attached.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityExamscheduleDetailsettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Adapters are created in initView before initListener runs, because several listeners
        // call notifyDataSetChanged on these adapters.
        initView();
    }

    public void initView() {
        // Class grid of four columns; the count below is rounded up so the last row is always
        // full.
        viewBinding.rvEsdsClass.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.rvEsdsClass.setAdapter(new CommonRecyclerAdapter(classList, R.layout.item_org_person, new int[]{R.id.tv_op_content}) {
            @Override
            public int getItemCount() {
                // pad to full rows of four
                int count = classList.size();
                // For example 5 classes give 8 cells, the last 3 blank; 0 stays 0 and 8 stays 8.
                while (count % 4 != 0) {
                    count++;
                }
                return count;
            }

            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv = (TextView) viewHolder.views[0];
                // Positions past the real data are padding cells; they get empty text so a
                // recycled view does not keep an old name.
                if (position < classList.size()) {
                    tv.setText(classList.get(position).getCodeName());
                } else {
                    tv.setText("");
                }
            }
        });
        // Subject grid, padded to full rows of four the same way as the class grid.
        viewBinding.rvEsdsProject.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.rvEsdsProject.setAdapter(new CommonRecyclerAdapter(projectList, R.layout.item_org_person, new int[]{R.id.tv_op_content}) {
            @Override
            public int getItemCount() {
                int count = projectList.size();
                while (count % 4 != 0) {
                    count++;
                }
                return count;
            }

            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv = (TextView) viewHolder.views[0];
                if (position < projectList.size()) {
                    tv.setText(projectList.get(position));
                } else {
                    tv.setText("");
                }
            }
        });
        // The time table stays invisible until ProjectTimeListNotify finds at least one subject
        // and gives it a measured height.
        viewBinding.rvEsdsTime.setVisibility(View.INVISIBLE);
        viewBinding.rvEsdsTime.setLayoutManager(new FullyLinearLayoutManager(this));
        viewBinding.rvEsdsTime.setAdapter(new CommonRecyclerAdapter(projectTimeList, R.layout.item_projectdate, new int[]{R.id.tv_pd_project, R.id.tv_pd_date, R.id.tv_pd_time}) {
            @Override
            public int getItemCount() {
                // Row 0 is a header, so row n shows element n - 1; with 3 subjects the table has 4
                // rows, and an empty list shows no header at all.
                if (projectTimeList.size() == 0) {
                    return 0;
                } else {
                    return projectTimeList.size() + 1;
                }
            }

            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tvProject = (TextView) viewHolder.views[0];
                TextView tvDate = (TextView) viewHolder.views[1];
                TextView tvTime = (TextView) viewHolder.views[2];
                try {
                    if (position == 0) {
                        tvProject.setText("科目");
                        tvProject.setBackgroundColor(Color.parseColor("#EDEDED"));
                        tvDate.setText("日期");
                        tvDate.setBackgroundColor(Color.parseColor("#EDEDED"));
                        tvTime.setText("时间");
                        tvTime.setBackgroundColor(Color.parseColor("#EDEDED"));
                    } else {
                        tvProject.setText(projectTimeList.get(position - 1).getProjectName());
                        // A subject with an empty date has no times set yet, so its date and time
                        // cells stay blank.
                        if (projectTimeList.get(position - 1).getDate().equals("")) {
                            tvDate.setText("");
                            tvTime.setText("");
                        } else {
                            tvDate.setText(projectTimeList.get(position - 1).getDate());
                            // Shows the first five characters of the begin and end times joined by
                            // " - ".
                            tvTime.setText(projectTimeList.get(position - 1).getBeginTime().substring(0, 5) + " - " + projectTimeList.get(position - 1).getEndTime().substring(0, 5));
                        }
                        tvProject.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvDate.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvTime.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                } catch (Exception e) {
                    return;
                }
            }
        });
        // Room table with the same header-plus-rows layout; its columns are class name, room name
        // and headcount.
        viewBinding.rvEsdsRoom.setLayoutManager(new FullyLinearLayoutManager(this));
        viewBinding.rvEsdsRoom.setAdapter(new CommonRecyclerAdapter(roomList, R.layout.item_projectdate, new int[]{R.id.tv_pd_project, R.id.tv_pd_date, R.id.tv_pd_time}) {
            @Override
            public int getItemCount() {
                if (roomList.size() == 0) {
                    return 0;
                } else {
                    return roomList.size() + 1;
                }
            }

            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tvGrade = (TextView) viewHolder.views[0];
                TextView tvClass = (TextView) viewHolder.views[1];
                TextView tvPeople = (TextView) viewHolder.views[2];
                if (position == 0) {
                    tvGrade.setText("班级");
                    tvGrade.setBackgroundColor(Color.parseColor("#EDEDED"));
                    tvClass.setText("考场");
                    tvClass.setBackgroundColor(Color.parseColor("#EDEDED"));
                    tvPeople.setText("人数");
                    tvPeople.setBackgroundColor(Color.parseColor("#EDEDED"));
                } else {
                    tvGrade.setText(roomList.get(position - 1).getCodeALLName());
                    tvGrade.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvClass.setText(roomList.get(position - 1).getExamRoom());
                    tvClass.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    // The count is passed straight to setText here and parsed with
                    // Integer.parseInt in addExam, so it holds the headcount as text.
                    tvPeople.setText(roomList.get(position - 1).getCount());
                    tvPeople.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // Invigilator grid, padded to full rows of four like the class grid.
        viewBinding.rvEsdsTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.rvEsdsTeacher.setAdapter(new CommonRecyclerAdapter(teacherList, R.layout.item_org_person, new int[]{R.id.tv_op_content}) {
            @Override
            public int getItemCount() {
                int count = teacherList.size();
                while (count % 4 != 0) {
                    count++;
                }
                return count;
            }

            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv = (TextView) viewHolder.views[0];
                if (position < teacherList.size()) {
                    tv.setText(teacherList.get(position).getCodeName());
                } else {
                    tv.setText("");
                }
            }
        });
        initListener();
    }

    public void initListener() {
        viewBinding.ivEsdsBack.setOnClickListener(v -> {
            finish();
        });
        // Type picker: a popup of the four option labels anchored to the type field and matching
        // its width.
        viewBinding.tvEsdsType.setOnClickListener(v -> {
            CommonPopUpWindow window = new CommonPopUpWindow<>(ExamDetailSettingActivity.this, getWindow());
            window.startSimplePopUpWindow(viewBinding.tvEsdsType, Arrays.asList(option), viewBinding.tvEsdsType.getWidth());
            window.setListener((popupWindow, view, position) -> {
                viewBinding.tvEsdsType.setText(option[position]);
                // For example the third option, position 2, gives type "03".
                type = "0" + (position + 1);
                popupWindow.dismiss();
            });
        });
        // Only afterTextChanged does anything, copying the whole field into title on every edit.
        viewBinding.etEsdsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                title = s.toString();
            }
        });
        // Runs once with every list empty, so it clears infoList and sets the table height to 0,
        // hiding the table at start.
        initExamSchedule();
        viewBinding.ivEsdsBeginTime.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 1 is added before today's date is handed to the
            // picker as its starting value.
            DateUtils.datePicker(this,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), date -> {
                        // With an end date already set, a new begin date is kept only when
                        // DateUtils.compareDate(date, endTime) does not return -1; otherwise a
                        // toast is shown and the earlier begin date stays.
                        if (!endTime.equals("")) {
                            if (DateUtils.compareDate(date,
                                    endTime) != -1) {
                                viewBinding.tvEsdsBeginTime.setText(date);
                                beginTime = date;
                            } else {
                                ToastUtils.show(this, "结束时间不能超过开始时间");
                            }
                        } else {
                            viewBinding.tvEsdsBeginTime.setText(date);
                            beginTime = date;
                        }
                    });
        });
        viewBinding.ivEsdsEndTime.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            DateUtils.datePicker(this,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), date -> {
                        // Same rule for the end date, checked as compareDate(beginTime, date);
                        // with no begin date set any end date is accepted.
                        if (!beginTime.equals("")) {
                            if (DateUtils.compareDate(beginTime,
                                    date) != -1) {

                                viewBinding.tvEsdsEndTime.setText(date);
                                endTime = date;
                            } else {
                                ToastUtils.show(this, "结束时间不能超过开始时间");
                            }
                        } else {
                            viewBinding.tvEsdsEndTime.setText(date);
                            endTime = date;
                        }
                    });
        });
        // Mode 1 button: both dates must be set because getExamRoom sends them to the server.
        viewBinding.tvEsdsOrder.setOnClickListener(v -> {
            if (beginTime.equals("") || endTime.equals("")) {
                ToastUtils.show(this, "请先设置开始及结束时间");
                return;
            }
            // Tapping the mode that is already active does nothing.
            if (!examWay.equals("1")) {
                viewBinding.tvEsdsOrder.setTextColor(getColor(R.color.white));
                viewBinding.tvEsdsOrder.setBackgroundResource(R.drawable.bg_round_blue_16);
                viewBinding.tvEsdsDisorder.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEsdsDisorder.setBackgroundResource(R.drawable.bg_round_gray_dark_16);
                // Classes are turned into rooms by the server query; with no classes the room
                // table is only emptied.
                if (classList.size() != 0) {
                    classConvertRoom();
                } else {
                    roomList.clear();
                    Objects.requireNonNull(viewBinding.rvEsdsRoom.getAdapter()).notifyDataSetChanged();
                }
                // examWay becomes "1" before initExamSchedule runs here, so rows are built from
                // classList as it stands; the query's success callback rebuilds them once unusable
                // classes are dropped.
                examWay = "1";
                initExamSchedule();
            }
        });
        viewBinding.tvEsdsDisorder.setOnClickListener(v -> {
            if (beginTime.equals("") || endTime.equals("")) {
                ToastUtils.show(this, "请先设置开始及结束时间");
                return;
            }
            // Mode 2 button, with the same date requirement and the same no-op on a repeated tap.
            if (!examWay.equals("2")) {

                viewBinding.tvEsdsOrder.setTextColor(Color.parseColor("#333333"));
                viewBinding.tvEsdsOrder.setBackgroundResource(R.drawable.bg_round_gray_dark_16);
                viewBinding.tvEsdsDisorder.setTextColor(getColor(R.color.white));
                viewBinding.tvEsdsDisorder.setBackgroundResource(R.drawable.bg_round_blue_16);
                // Rooms derived from classes in mode 1 are discarded, since mode 2 takes its rooms
                // only from ExamRoomActivity.
                if (examWay.equals("1")) {
                    roomList.clear();
                    Objects.requireNonNull(viewBinding.rvEsdsRoom.getAdapter()).notifyDataSetChanged();
                }
                examWay = "2";
                initExamSchedule();
            }
        });
        // Class picker, request code 110; the current selection goes out under "list" and the
        // result replaces classList in onActivityResult.
        viewBinding.ivEsdsSelectClass.setOnClickListener(v -> {
            Intent intent = new Intent(ExamDetailSettingActivity.this, ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "all");
            intent.putExtra("check_type", "o");
            intent.putExtra("check_count", "all");
            intent.putParcelableArrayListExtra("list", classList);
            startActivityForResult(intent, 110);
        });
        // Invigilator picker, request code 111, with the current teachers passed under "list".
        viewBinding.ivEsdsSelectTeacher.setOnClickListener(v -> {
            Intent intent = new Intent(ExamDetailSettingActivity.this, ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "T");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            intent.putParcelableArrayListExtra("list", teacherList);
            startActivityForResult(intent, 111);
        });
        // Subject picker, request code 112, with the current subject names passed under "list".
        viewBinding.ivEsdsSelectProject.setOnClickListener(v -> {
            Intent intent = new Intent(ExamDetailSettingActivity.this, ExamSelectProjectActivity.class);
            intent.putStringArrayListExtra("list", projectList);
            startActivityForResult(intent, 112);
        });
        // Time picker, request code 113; it needs at least one subject and both dates, and
        // receives the current times together with the date range.
        viewBinding.ivEsdsSelectTime.setOnClickListener(v -> {
            if (projectTimeList.size() == 0) {
                ToastUtils.show(this, "请选择考试科目");
                return;
            }
            if (beginTime.equals("") || endTime.equals("")) {
                ToastUtils.show(this, "请确定开始及结束时间");
                return;
            }
            Intent intent = new Intent(ExamDetailSettingActivity.this, ExamSetProjectActivity.class);
            intent.putParcelableArrayListExtra("list", projectTimeList);
            intent.putExtra("beginTime", beginTime);
            intent.putExtra("endTime", endTime);
            startActivityForResult(intent, 113);
        });
        viewBinding.ivEsdsSelectRoom.setOnClickListener(v -> {
            // Rooms can be picked by hand only in mode 2; mode 1 shows a toast, and with no mode
            // chosen the tap does nothing.
            if (!examWay.equals("") && examWay.equals("2")) {
                if (beginTime.equals("") || endTime.equals("")) {
                    ToastUtils.show(this, "请确定开始及结束时间");
                    return;
                }
                Intent intent = new Intent(ExamDetailSettingActivity.this, ExamRoomActivity.class);
                intent.putParcelableArrayListExtra("list", roomList);
                intent.putExtra("beginTime", beginTime);
                intent.putExtra("endTime", endTime);
                startActivityForResult(intent, 114);
            } else if (!examWay.equals("") && examWay.equals("1"))
                ToastUtils.show(this, "本班考试不能自定义考场");
        });
        viewBinding.ivEsdeSetTable.setOnClickListener(v -> {
            // The editor opens only when the last rebuild produced rows; it gets the teachers and
            // the current rows, request code 115.
            if (setTable) {
                if (infoList.size() == 0) {
                    ToastUtils.show(this, "考场信息不全，请先完成相关选项");
                    return;
                }
                Intent intent = new Intent(ExamDetailSettingActivity.this, ExamSetTableActivity.class);
                intent.putParcelableArrayListExtra("teacherList", teacherList);
                intent.putExtra("infoList", infoList);
                startActivityForResult(intent, 115);
            } else {
                if (infoList.size() == 0) {
                    ToastUtils.show(this, "考场信息不全，请先完成相关选项");
                } else if (teacherList.size() == 0) {
                    ToastUtils.show(this, "监考老师未选择");
                }
            }
        });
        // Submission and all of its validation happen in addExam.
        viewBinding.tvEssrCommit.setOnClickListener(v -> {
            addExam();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only on RESULT_OK with non-null data, so a cancelled picker leaves the
        // earlier selection untouched.
        switch (requestCode) {
            case 110:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The list is cleared before refilling, so a missing or empty "infor" extra
                    // leaves no classes selected.
                    classList.clear();
                    List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                    if (infor != null && infor.size() > 0) {
                        classList.addAll(infor);
                    }
                    // In mode 1 the new classes must be checked by the server, and getExamRoom's
                    // callback refreshes the class grid itself.
                    if (examWay.equals("1")) {
                        classConvertRoom();
                    } else {
                        Objects.requireNonNull(viewBinding.rvEsdsClass.getAdapter()).notifyDataSetChanged();
                    }
                    // This runs straight after the query starts. In mode 1 the query's success
                    // callback builds the table again once the classes without a room are removed.
                    initExamSchedule();
                }
                break;
            case 111:
                if (resultCode == Activity.RESULT_OK&&data != null) {
                    // Teachers are replaced the same way; rows are then rebuilt, which resets any
                    // teacher assignments made in the table editor.
                    teacherList.clear();
                    List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                    if (infor != null && infor.size() > 0) {
                        teacherList.addAll(infor);
                    }
                    Objects.requireNonNull(viewBinding.rvEsdsTeacher.getAdapter()).notifyDataSetChanged();
                    initExamSchedule();
                }
                break;
            case 112:
                if (resultCode == Activity.RESULT_OK&&data != null) {
                    // Subjects are replaced from the "selectList" extra.
                    projectList.clear();
                    ArrayList<String> selectList = data.getStringArrayListExtra("selectList");
                    if (selectList != null && selectList.size() > 0) {
                        projectList.addAll(selectList);
                    }
                    Objects.requireNonNull(viewBinding.rvEsdsProject.getAdapter()).notifyDataSetChanged();
                    // Order matters: the time list is rebuilt from the new subjects first, then
                    // the time table is resized, then the rows are rebuilt from both.
                    projectConvertProjectTime();
                    ProjectTimeListNotify();
                    initExamSchedule();
                }
                break;
            case 113:
                if (resultCode == Activity.RESULT_OK&&data != null) {
                    // Times are replaced wholesale by the picker's "projectTimeList" result.
                    projectTimeList.clear();
                    ArrayList<ProjectTimeBean> list = data.getParcelableArrayListExtra("projectTimeList");
                    if (list != null && list.size() > 0) {
                        projectTimeList.addAll(list);
                    }
                    Objects.requireNonNull(viewBinding.rvEsdsTime.getAdapter()).notifyDataSetChanged();
                    if (projectTimeList.size() != 0) {
                        // The bordered background is used only while the time table has rows;
                        // otherwise it is plain white.
                        viewBinding.rvEsdsTime.setBackgroundResource(R.drawable.bg_round_4_white_stroke_gray_1);
                    } else {
                        int count = projectTimeList.size();
                        viewBinding.rvEsdsTime.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    initExamSchedule();
                }
                break;
            case 114:
                if (resultCode == Activity.RESULT_OK&&data != null) {
                    // Rooms are replaced from the "roomList" extra; this result only comes back in
                    // mode 2.
                    roomList.clear();
                    ArrayList<ExamRoomBean.Data.List> selectList = data.getParcelableArrayListExtra("roomList");
                    if (selectList != null && selectList.size() > 0) {
                        roomList.addAll(selectList);
                    }
                    Objects.requireNonNull(viewBinding.rvEsdsRoom.getAdapter()).notifyDataSetChanged();
                    if (roomList.size() != 0) {
                        // Bordered background while rooms exist, plain white otherwise.
                        viewBinding.rvEsdsRoom.setBackgroundResource(R.drawable.bg_round_4_white_stroke_gray_1);
                    } else {
                        int count = roomList.size();
                        viewBinding.rvEsdsRoom.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    initExamSchedule();
                }
                break;
            case 115:
                if (resultCode == Activity.RESULT_OK&&data != null) {
                    // The editor returns the edited rows as a serializable list plus the automatic
                    // flag; the table shows them with the same display settings that
                    // initExamSchedule applies.
                    infoList = (ArrayList<ExamInfo>) data.getSerializableExtra("infoList");
                    automatic = data.getStringExtra("automatic");
                    viewBinding.tvEssrTable.setData(infoList);
                    viewBinding.tvEssrTable.getConfig().setShowTableTitle(false);
                    viewBinding.tvEssrTable.getConfig().setShowXSequence(false);
                    viewBinding.tvEssrTable.getConfig().setShowYSequence(false);
                    viewBinding.tvEssrTable.getConfig().setVerticalPadding(40);
                    viewBinding.tvEssrTable.getConfig().setHorizontalPadding(20);
                    viewBinding.tvEssrTable.getConfig().setColumnTitleVerticalPadding(40);
                }
                break;
        }
    }

    /**
     * Rebuilds infoList only when both dates, a mode, subjects, subject times and teachers are all
     * present; otherwise it clears the rows. In mode 1 each class is a row, in mode 2 each room is
     * a row, and either way every row lists all subjects grouped by date. Afterwards it updates
     * setTable and sizes the table view to the rows.
     */
    protected void initExamSchedule() {
        if (!beginTime.equals("") && !endTime.equals("") && !examWay.equals("") && projectList.size() != 0 && projectTimeList.size() != 0 && teacherList.size() != 0) {
            // A fresh list replaces the old one, so rows edited in ExamSetTableActivity are
            // discarded whenever any selection changes.
            infoList = new ArrayList<>();
            List<ExamInfo.ExamDate> dateList = new ArrayList<>();
            ExamInfo info = new ExamInfo();
            // Mode 1 rows are named by the class's full name and keyed by the class ID.
            if (examWay.equals("1") && classList.size() != 0) {
                for (CodeInfor bean : classList) {
                    info.setRoom(bean.getCodeAllName());
                    info.setRoomId(bean.getCodeALLID());
                    // Groups subjects by exact date string in list order: with Math and English on
                    // date A and Physics on date B, the row gets [A: Math, English] and [B:
                    // Physics], each slot showing "begin - end" and an empty teacher.
                    for (int i = 0; i < projectTimeList.size(); i++) {
                        // The first subject of a row always opens a new date group.
                        if (dateList.size() == 0) {
                            ExamInfo.ExamDate date = new ExamInfo.ExamDate();
                            date.setDate(projectTimeList.get(i).getDate());
                            ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                            time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                            time.setProject(projectTimeList.get(i).getProjectName());
                            time.setTeacher("");
                            List<ExamInfo.ExamDate.ExamTime> times = new ArrayList<>();
                            times.add(time);
                            date.setTimes(times);
                            dateList.add(date);
                        } else {
                            boolean isHaveDate = false;
                            int index = 0;
                            // Searches the existing groups for the same date; dates in dateList
                            // are unique, so at most one group matches.
                            for (int j = 0; j < dateList.size(); j++) {
                                if (dateList.get(j).getDate().equals(projectTimeList.get(i).getDate())) {
                                    isHaveDate = true;
                                    index = j;
                                }
                            }
                            if (isHaveDate) {
                                ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                                time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                                time.setProject(projectTimeList.get(i).getProjectName());
                                time.setTeacher("");
                                dateList.get(index).getTimes().add(time);
                            } else {
                                ExamInfo.ExamDate date = new ExamInfo.ExamDate();
                                date.setDate(projectTimeList.get(i).getDate());
                                ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                                time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                                time.setProject(projectTimeList.get(i).getProjectName());
                                time.setTeacher("");
                                List<ExamInfo.ExamDate.ExamTime> times = new ArrayList<>();
                                times.add(time);
                                date.setTimes(times);
                                dateList.add(date);
                            }
                        }
                    }
                    // The finished row takes this dateList, and a new dateList and ExamInfo are
                    // made for the next class so no two rows share objects.
                    info.setDates(dateList);
                    infoList.add(info);
                    dateList = new ArrayList<>();
                    info = new ExamInfo();
                }
            } else if (examWay.equals("1")) {
                infoList.clear();
            } else if (examWay.equals("2") && roomList.size() != 0) {
                for (ExamRoomBean.Data.List bean : roomList) {
                    info.setRoom(bean.getExamRoom());
                    info.setRoomId(bean.getCodeALLID());
                    for (int i = 0; i < projectTimeList.size(); i++) {
                        if (dateList.size() == 0) {
                            ExamInfo.ExamDate date = new ExamInfo.ExamDate();
                            date.setDate(projectTimeList.get(i).getDate());
                            ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                            time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                            time.setProject(projectTimeList.get(i).getProjectName());
                            time.setTeacher("");
                            List<ExamInfo.ExamDate.ExamTime> times = new ArrayList<>();
                            times.add(time);
                            date.setTimes(times);
                            dateList.add(date);
                        } else {
                            boolean isHaveDate = false;
                            int index = 0;
                            for (int j = 0; j < dateList.size(); j++) {
                                if (dateList.get(j).getDate().equals(projectTimeList.get(i).getDate())) {
                                    isHaveDate = true;
                                    index = j;
                                }
                            }
                            if (isHaveDate) {
                                ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                                time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                                time.setProject(projectTimeList.get(i).getProjectName());
                                time.setTeacher("");
                                dateList.get(index).getTimes().add(time);
                            } else {
                                ExamInfo.ExamDate date = new ExamInfo.ExamDate();
                                date.setDate(projectTimeList.get(i).getDate());
                                ExamInfo.ExamDate.ExamTime time = new ExamInfo.ExamDate.ExamTime();
                                time.setTime(projectTimeList.get(i).getBeginTime() + " - " + projectTimeList.get(i).getEndTime());
                                time.setProject(projectTimeList.get(i).getProjectName());
                                time.setTeacher("");
                                List<ExamInfo.ExamDate.ExamTime> times = new ArrayList<>();
                                times.add(time);
                                date.setTimes(times);
                                dateList.add(date);
                            }
                        }
                    }
                    info.setDates(dateList);
                    infoList.add(info);
                    dateList = new ArrayList<>();
                    info = new ExamInfo();
                }
            } else if (examWay.equals("2")) {
                infoList.clear();
            } else {
                return;
            }
        } else {
            // A missing prerequisite clears the rows, so the table below ends up with height 0.
            infoList.clear();
        }
        // Cleared or rebuilt, the table gets the current rows with title and both sequence bars
        // hidden and fixed cell padding.
        setTable = infoList.size() != 0;
        viewBinding.tvEssrTable.setData(infoList);
        viewBinding.tvEssrTable.getConfig().setShowTableTitle(false);
        viewBinding.tvEssrTable.getConfig().setShowXSequence(false);
        viewBinding.tvEssrTable.getConfig().setShowYSequence(false);
        viewBinding.tvEssrTable.getConfig().setVerticalPadding(40);
        viewBinding.tvEssrTable.getConfig().setHorizontalPadding(20);
        viewBinding.tvEssrTable.getConfig().setColumnTitleVerticalPadding(40);
        if (infoList.size() != 0) {
            // wait until the table has computed its bounds
            while (viewBinding.tvEssrTable.getTableData().getTableInfo().getTableRect() == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The view height is set to the bottom edge of the computed table rectangle, so the
            // view is exactly as tall as the drawn table.
            int height = viewBinding.tvEssrTable.getTableData().getTableInfo().getTableRect().bottom;
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewBinding.tvEssrTable.getLayoutParams();
            linearParams.height = height;
            viewBinding.tvEssrTable.setLayoutParams(linearParams);
        } else {
            // With no rows the height is set to 0, which hides the table.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewBinding.tvEssrTable.getLayoutParams();
            linearParams.height = 0;
            viewBinding.tvEssrTable.setLayoutParams(linearParams);
        }

    }

    /**
     * measure(0, 0) passes unspecified size specs, so the list measures to its full content
     * height, which is then fixed as its layout height; with no subjects the height goes to 0 and
     * the list is hidden.
     */
    public void ProjectTimeListNotify() {
        Objects.requireNonNull(viewBinding.rvEsdsTime.getAdapter()).notifyDataSetChanged();
        if (projectTimeList.size() != 0) {
            viewBinding.rvEsdsTime.measure(0, 0);
            viewBinding.rvEsdsTime.getLayoutParams().height = viewBinding.rvEsdsTime.getMeasuredHeight();
            viewBinding.rvEsdsTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvEsdsTime.getLayoutParams().height = 0;
            viewBinding.rvEsdsTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds projectTimeList in projectList order and keeps the date and times of subjects that
     * stay selected. For example [Math set, English set] with a new selection [English, Chemistry]
     * becomes [English set, Chemistry blank].
     */
    protected void projectConvertProjectTime() {
        if (projectTimeList.size() != 0) {
            // With times present but no subjects left, the times are simply cleared.
            if (projectList.size() == 0) {
                projectTimeList.clear();
                return;
            }
            // A copy of the old entries is kept so their times can be matched by name after the
            // list is cleared.
            ArrayList<ProjectTimeBean> tempList = new ArrayList<>(projectTimeList);
            projectTimeList.clear();
            for (String s : projectList) {
                ProjectTimeBean bean = new ProjectTimeBean();
                bean.setProjectName(s);
                projectTimeList.add(bean);
            }
            for (ProjectTimeBean bean : projectTimeList) {
                for (ProjectTimeBean bean1 : tempList) {
                    // The first old entry with the same subject name supplies the date, begin time
                    // and end time.
                    if (bean.getProjectName().equals(bean1.getProjectName())) {
                        bean.setDate(bean1.getDate());
                        bean.setBeginTime(bean1.getBeginTime());
                        bean.setEndTime(bean1.getEndTime());
                        break;
                    }
                }
            }
        } else {
            // With no earlier times, each subject gets a bean holding only its name.
            for (String s : projectList) {
                ProjectTimeBean bean = new ProjectTimeBean();
                bean.setProjectName(s);
                projectTimeList.add(bean);
            }
        }
    }

    /**
     * Mode 1 room building is exactly the getExamRoom query.
     */
    protected void classConvertRoom() {
        getExamRoom();
    }

    public void getExamRoom() {
        // Sends RelKey and the chosen date range; the answer lists the rooms available for that
        // range.
        NetWorkManager.getRequest().getExamRoom(Network.setParam(new String[]{"RelKey", "BeginTime", "EndTime"}, new Object[]{userInfor.getRelKey(),
                beginTime, endTime}, 1))
                .compose(RxUtils.rxSchedulerHelper(ExamDetailSettingActivity.this, true))
                .subscribe(new BaseObserver<ExamRoomBean>() {

                    @Override
                    protected void onSuccess(ExamRoomBean response) {
                        // Only code 0 changes state; any other code shows the server message and
                        // leaves the classes and rooms untouched.
                        if (response.getCode() == 0) {
                            roomList.clear();
                            // Splits classList by matching IDs against the response: with classes
                            // A, B, C and rooms returned for A and C, classList becomes [A, C],
                            // roomList gets A's and C's entries in class order, and B is named in
                            // a toast.
                            ArrayList<CodeInfor> tempList = new ArrayList<>(classList);
                            classList.clear();
                            StringBuilder errorClass = new StringBuilder();
                            for (CodeInfor classBean:tempList) {
                                boolean hasRoom = false;
                                for (ExamRoomBean.Data.List roomBean: response.getData().getList()) {
                                    if (classBean.getCodeALLID().equals(roomBean.getCodeALLID())) {
                                        hasRoom = true;
                                        // A class matching several response entries adds each of
                                        // them to roomList.
                                        roomList.add(roomBean);
                                    }
                                }
                                if (hasRoom) {
                                    classList.add(classBean);
                                }else {
                                    errorClass.append(classBean.getCodeAllName()).append(",");
                                }
                            }
                            // Names are joined with commas, the trailing comma is cut off, and the
                            // fixed text saying the rooms are already taken that day is appended.
                            if (!errorClass.toString().equals("")) {
                                ToastUtils.show(ExamDetailSettingActivity.this,errorClass.substring(0,errorClass.toString().length() - 1) +"当日已被占用，不能作为考场");
                            }
                            Objects.requireNonNull(viewBinding.rvEsdsClass.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(viewBinding.rvEsdsRoom.getAdapter()).notifyDataSetChanged();
                            viewBinding.rvEsdsRoom.setBackgroundResource(R.drawable.bg_round_4_white_stroke_gray_1);
                            // Rows are rebuilt from the filtered classes; the room table gets its
                            // bordered background even when roomList ended up empty.
                            initExamSchedule();
                        } else {
                            ToastUtils.show(ExamDetailSettingActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        // A failed request only shows the error message; the lists keep their
                        // earlier contents.
                        ToastUtils.show(ExamDetailSettingActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Checks title, classes, subjects, teachers, rooms and rows in that order, showing a toast and
     * returning at the first one missing. Then it builds one JSON array per list and posts them
     * with the scalar fields.
     */
    public void addExam() {
        if (title.equals("")) {
            ToastUtils.show(this, "标题未填写");
            return;
        }
        JSONArray array = new JSONArray();
        if (classList.size() == 0) {
            ToastUtils.show(this, "班级未选择");
            return;
        }
        // Class IDs become both a JSON array and a comma-joined string.
        StringBuilder classId = new StringBuilder();
        for (CodeInfor s : classList) {
            JSONObject object = new JSONObject();
            object.put("ClassID", s.getCodeALLID());
            classId.append(s.getCodeALLID()).append(",");
            array.add(object);
        }
        // classList is non-empty here, so there is always a trailing comma to cut: IDs a and b
        // give "a,b".
        String className = classId.toString().substring(0, classId.toString().length() - 1);
        JSONArray project = new JSONArray();
        if (projectList.size() == 0) {
            ToastUtils.show(this, "考试科目未选择");
            return;
        }
        // Each subject becomes an object holding only its name.
        for (String s : projectList) {
            JSONObject object = new JSONObject();
            object.put("Subjects", s);
            project.add(object);
        }
        JSONArray teacher = new JSONArray();
        if (teacherList.size() == 0) {
            ToastUtils.show(this, "监考老师未选择");
            return;
        }
        // Each teacher is sent as the key from getCodeALLID plus the display name.
        for (CodeInfor bean : teacherList) {
            JSONObject object = new JSONObject();
            object.put("TeacherKey", bean.getCodeALLID());
            object.put("TeacherName", bean.getCodeName());
            teacher.add(object);
        }

        JSONArray room = new JSONArray();
        if (roomList.size() == 0) {
            ToastUtils.show(this, "考场未选择");
            return;
        }
        for (ExamRoomBean.Data.List bean : roomList) {
            JSONObject object = new JSONObject();
            object.put("ExamClassID", bean.getCodeALLID());
            object.put("ExamRoomName", bean.getExamRoom());
            // The count text is parsed to an int, so a non-numeric count throws
            // NumberFormatException before anything is sent.
            object.put("Count", Integer.parseInt(bean.getCount()));
            room.add(object);
        }

        JSONArray json = new JSONArray();
        if (infoList.size() == 0) {
            ToastUtils.show(this, "考场信息不全");
            return;
        }
        // Flattens the rows into one object per room, date and time slot; two rooms with three
        // slots each give six objects.
        for (int i = 0; i < infoList.size(); i++) {
            for (int j = 0; j < infoList.get(i).getDates().size(); j++) {
                for (int k = 0; k < infoList.get(i).getDates().get(j).getTimes().size(); k++) {
                    // A slot is rejected when its date or subject is empty, its time is exactly "
                    // - " (both ends empty), or its teacher is null; slots built by
                    // initExamSchedule carry an empty teacher, which passes.
                    if (infoList.get(i).getDates().get(j).getDate().equals("") ||
                            infoList.get(i).getDates().get(j).getTimes().get(k).getProject().equals("") ||
                            infoList.get(i).getDates().get(j).getTimes().get(k).getTime().equals(" - ") ||
                            infoList.get(i).getDates().get(j).getTimes().get(k).getTeacher() == null) {
                        ToastUtils.show(this, "请先完善表格");
                        return;
                    }
                    JSONObject object = new JSONObject();
                    object.put("ExamClassID", infoList.get(i).getRoomId());
                    object.put("DateTime", infoList.get(i).getDates().get(j).getDate());
                    object.put("Subjects", infoList.get(i).getDates().get(j).getTimes().get(k).getProject());
                    // The time is split on "-" and trimmed, so a value such as "08:00 - 09:30"
                    // gives "08:00" and "09:30".
                    object.put("BeginTime", infoList.get(i).getDates().get(j).getTimes().get(k).getTime().split("-")[0].trim());
                    object.put("EndTime", infoList.get(i).getDates().get(j).getTimes().get(k).getTime().split("-")[1].trim());
                    object.put("Teacher", infoList.get(i).getDates().get(j).getTimes().get(k).getTeacher());
                    json.add(object);
                }
            }
        }
        // Parameters are paired by position: ExamUser gets the comma-joined class IDs,
        // ExamTeacherCount is always 1, and the four arrays follow the scalar fields.
        NetWorkManager.getRequest().addExam(Network.setParam(new String[]{"RelKey", "Title", "BeginTime", "EndTime", "Type", "ExamWay", "ExamUser", "ExamTeacherCount", "Automatic", "ExamClassID", "ExamSubjects", "ExamTeacher", "ExamRoom", "ExamJson"},
                        new Object[]{userInfor.getRelKey(), title, beginTime, endTime, type, examWay, className, 1, automatic, array, project, teacher, room, json}, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamAddBean>() {
                    @Override
                    protected void onSuccess(ExamAddBean response) {
                        // Code 0 closes the screen; any other code shows the server message and
                        // keeps everything the user has entered.
                        if (response.getCode() == 0) {
                            ExamDetailSettingActivity.this.finish();
                        } else {
                            ToastUtils.show(ExamDetailSettingActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) {
                        ToastUtils.show(ExamDetailSettingActivity.this, e.getMessage());
                    }
                });
    }


}
