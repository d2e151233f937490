/*
 * Collects a teacher-entered leave request for one or more students and posts it to the server.
 * onCreate reads the user, function and optional preselected students from the intent, then builds
 * the views in initview, then calls getTip, which loads a notice text and extra form fields.
 * studentList feeds the student grid and starts with an "add" placeholder at its end until a
 * picker result replaces the list. starTime, endTime and type are filled by onClick's pickers and
 * read by updateDays and commitinfor. commitinfor validates the inputs and sends one form post,
 * closing the screen on success.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.drake.tooltip.dialog.BubbleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.AddStudentApplyFieldsAdapter;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddStudentApplyAdapter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.DateTimePickExtensionKt;
import com.lorrovex.hzn.ui.extension.DateTimePickMode;
import com.lorrovex.hzn.ui.popup.BottomSheetPopup;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import okhttp3.FormBody;

/**
 * 添加请假申请
 */
public class AddStudentApplyActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private TextView tvType, tvDayCount, tvStartTime, tvEndTime, tvTips, tvSubmit;
    private EditText tvMemo;
    private RecyclerView rvStudents, rvFields;
    private LinearLayout vDayCount;
    private UserInfor userInfor;
    private FunctionInfor func;
    private Intent intent;
    private List<StudentApplyInfor> myinfor;
    /**
     * Backs the student grid. The adapter is given this same list, so a change here followed by
     * notifyDataSetChanged is what the grid shows. The last entry is treated as the "add"
     * placeholder, which commitinfor skips.
     */
    private final List<StudentApplyInfor> studentList = new ArrayList<>();
    private AddStudentApplyFieldsAdapter applyFieldsAdapter;
    /**
     * Epoch milliseconds. endTime stays -1 until an end time is picked, and maxTime is the upper
     * limit handed to both pickers.
     */
    private long starTime, endTime, maxTime;
    /**
     * Leave type id chosen from the type sheet. Empty means none was picked, which commitinfor
     * rejects.
     */
    private String type;

    public AddStudentApplyActivity() {
        endTime = -1;
        // Truncates the current time to a whole minute, e.g. 125,000 ms becomes 2 × 60,000 =
        // 120,000 ms, so the start matches the minute-only picker.
        starTime = (System.currentTimeMillis() / (1000 * 60)) * (1000 * 60);
        type = "";
        maxTime = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_student_apply);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        // May be null or empty when the screen is not opened with preselected students; initview
        // handles both cases.
        myinfor = getIntent().getParcelableArrayListExtra("infor");
        setGoneAdd(false, false, "");
        setTitle("人员请假");
        setback(this::finish);
        initview();
        getTip();
    }

    private void initview() {
        vDayCount = findViewById(R.id.v_student_leave_day_count);
        tvDayCount = findViewById(R.id.tv_student_leave_day_count);
        tvType = findViewById(R.id.tv_student_leave_type);
        tvStartTime = findViewById(R.id.tv_student_leave_start_time);
        tvEndTime = findViewById(R.id.tv_student_leave_end_time);
        tvMemo = findViewById(R.id.et_student_leave_memo);
        rvFields = findViewById(R.id.rv_student_leave_other_fields);
        tvTips = findViewById(R.id.tv_student_leave_tips);
        rvStudents = findViewById(R.id.rv_student_leave_students);
        tvSubmit = findViewById(R.id.tv_student_leave_submit);

        tvType.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Builds the picker ceiling: three years ahead of now, moved to 31 December 23:59:59.000
        // of that year. A run in year Y therefore allows choices up to the last second of year
        // Y+3.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 3);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        maxTime = calendar.getTimeInMillis();

        // Shows the default start with seconds, in the same shape as the ":00"-suffixed picker
        // text that is later sent to the server.
        tvStartTime.setText(TimeUtils.date2String(new Date(starTime), "yyyy-MM-dd HH:mm:ss"));

        //若是从列表进入的，处理些数据
        if (myinfor != null && !myinfor.isEmpty()) {
            studentList.addAll(myinfor);
        }

        //最后的添加按钮
        List<FieldInfor> inforlist = new ArrayList<>();

        // The placeholder item. Its first field value "add" is what the item click handler checks
        // to tell it apart from real students.
        FieldInfor inforadd = new FieldInfor();
        inforadd.setfieldValue("add");
        inforlist.add(inforadd);

        StudentApplyInfor inforaddallinfor = new StudentApplyInfor();
        inforaddallinfor.setList(inforlist);
        inforaddallinfor.setIScheck(true);

        studentList.add(inforaddallinfor);

        rvFields.setLayoutManager(new LinearLayoutManager(this));
        applyFieldsAdapter = new AddStudentApplyFieldsAdapter(this);
        rvFields.setAdapter(applyFieldsAdapter);

        // Four-column grid of selected students followed by the placeholder.
        rvStudents.setLayoutManager(new GridLayoutManager(context, 4));
        rvStudents.setAdapter(new AddStudentApplyAdapter(context, studentList));
        ((AddStudentApplyAdapter) Objects.requireNonNull(rvStudents.getAdapter()))
                .setOnItemClick(new AddStudentApplyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, StudentApplyInfor inforindex) {
                        // Only the placeholder opens the add-method sheet; taps on student items
                        // do nothing here.
                        if (inforindex.getList().get(0).getfieldValue().equals("add")) {
                            new BottomSheetPopup(AddStudentApplyActivity.this).show("添加方式",
                                    new String[]{"直接查询", "年级班别"}, (integer, string) -> {
                                        // Index 0 opens the direct search screen and index 1 the
                                        // grade/class browser. Both get the current list as
                                        // "listcheck" and use request code 121, so
                                        // onActivityResult handles either one.
                                        if (integer == 0) {
                                            intent = new Intent(context, StudentApplyQueryActivity.class);
                                            intent.putExtra("userinfor", userInfor);
                                            intent.putExtra("func", func);
                                            intent.putExtra("isfinsh", true);
                                            intent.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) studentList);
                                            startActivityForResult(intent, 121);
                                        } else if (integer == 1) {
                                            intent = new Intent(context, StudentApplyOrglistActivity.class);
                                            intent.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) studentList);
                                            intent.putExtra("func", func);
                                            intent.putExtra("userinfor", userInfor);
                                            intent.putExtra("isfinsh", true);
                                            startActivityForResult(intent, 121);
                                        }
                                        return Unit.INSTANCE;
                                    });
                        }
                    }

                    @Override
                    public void onImageClick(int position, StudentApplyInfor Infor, CircleImageView childinfor) {
                        Infor.getList().get(0).getfieldValue();
                    }

                    @Override
                    public void onDeleteClick(int position, StudentApplyInfor Infor) {
                        // The bounds check ignores a position that is no longer in the list.
                        if (studentList.size() > position) {
                            studentList.remove(position);
                            rvStudents.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 121 comes from either add screen. A cancelled result or missing data leaves the
        // list untouched.
        if (requestCode == 121 && resultCode == RESULT_OK && data != null) {
            ArrayList<StudentApplyInfor> resultList = data.getParcelableArrayListExtra("infor");
            // The returned list replaces the whole grid, placeholder included, so the picker
            // screens decide what the grid holds afterwards.
            studentList.clear();
            if (resultList != null) {
                studentList.addAll(resultList);
            }
            rvStudents.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_student_leave_type:
                //点击请假类型
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "QJLX", (codeInfor, integer) -> {
                    tvType.setText(codeInfor.getCodeAllName());
                    type = codeInfor.getCodeALLID();
                });
                break;
            // The start picker opens on starTime and is given maxTime as its upper limit.
            case R.id.tv_student_leave_start_time:
                // 点击开始时间
                DateTimePickExtensionKt.showDateTimePicker(
                        this,
                        "选择开始时间",
                        starTime,
                        "yyyy-MM-dd HH:mm",
                        DateTimePickMode.DATE_TIME_MODE,
                        true,
                        1735660800000L,
                        maxTime,
                        (timeStr, timestampMs) -> {
                            // Same minute truncation as the constructor, so seconds never enter
                            // starTime.
                            long newMinuteTimestamp = (timestampMs / (1000 * 60)) * (1000 * 60);
                            // A start later than the chosen end only warns. The value is still
                            // stored, and commitinfor blocks the submit.
                            if (endTime != -1 && endTime < newMinuteTimestamp) {
                                Toasty.info(context, "选择的开始时间大于了结束时间").show();
                            }

                            // The picker text has no seconds, so ":00" restores the yyyy-MM-dd
                            // HH:mm:ss form that commitinfor sends.
                            tvStartTime.setText(timeStr + ":00");
                            starTime = newMinuteTimestamp;
                            updateDays();
                            return Unit.INSTANCE;
                        }
                );
                break;
            // The end picker opens on endTime, which is -1 before a first choice. It is given
            // starTime plus one minute and maxTime as its limits.
            case R.id.tv_student_leave_end_time:
                // 点击结束时间
                DateTimePickExtensionKt.showDateTimePicker(
                        this,
                        "请选择结束时间",
                        endTime,
                        "yyyy-MM-dd HH:mm",
                        DateTimePickMode.DATE_TIME_MODE,
                        true,
                        starTime + 60 * 1000L,
                        maxTime,
                        (timeStr, timestampMs) -> {
                            long newMinuteTimestamp = (timestampMs / (1000 * 60)) * (1000 * 60);

                            tvEndTime.setText(timeStr + ":00");
                            // Storing endTime lets updateDays show the span and lets commitinfor
                            // compare start and end.
                            endTime = newMinuteTimestamp;
                            updateDays();
                            return Unit.INSTANCE;
                        }
                );
                break;
            case R.id.tv_student_leave_submit:
                commitinfor();
                break;
        }
    }

    private void updateDays() {
        // starTime is set from construction onward, so in practice this waits for the first end
        // choice. getFitTimeSpan with precision 3 gives at most three units, largest first; e.g. a
        // 26.5-hour gap reads as 1 day, 2 hours and 30 minutes in the library's wording. This text
        // is submitted as the day count. Once the row is shown, it is never hidden again.
        if (starTime != -1 && endTime != -1) {
            String timeSubtract = TimeUtils.getFitTimeSpan(endTime, starTime, 3);
            tvDayCount.setText(timeSubtract);
            if (vDayCount.getVisibility() != View.VISIBLE) {
                vDayCount.setVisibility(View.VISIBLE);
            }
        } else {
            tvDayCount.setText("");
        }
    }

    public void getTip() {
        // The loading bubble stays up until the response arrives, and is dismissed only while it
        // is still showing and the activity is not finishing.
        BubbleDialog dialog = new BubbleDialog(this, "");
        dialog.show();
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.StudentRequestTip_Arr[0], userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.StudentRequestTip, body, (requestTag, code, msg, dataJson) -> {
            // Only code "0" counts as success. On success, msg is the notice text and dataJson
            // holds the extra field definitions.
            if (code.equals("0")) {
                if (msg != null && !msg.isEmpty()) {
                    tvTips.setText(msg);
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    tvTips.setVisibility(View.GONE);
                }

                try {
                    // A malformed or empty field list is ignored, leaving the fields adapter as it
                    // was, so no extra fields appear on first load.
                    List<FieldsBean> listtemp = new Gson().fromJson(dataJson, new TypeToken<List<FieldsBean>>() {
                    }.getType());
                    if (listtemp != null && !listtemp.isEmpty()) {
                        applyFieldsAdapter.setNewInstance(listtemp);
                    }
                } catch (Exception ignored) {
                }
            } else {
                tvTips.setVisibility(View.GONE);
            }
            if (dialog.isShowing() && !isFinishing()) {
                dialog.dismiss();
            }
        }, context, false);
    }

    public void commitinfor() {
        // Builds the comma-separated student value from each entry's first field, skipping the
        // last entry (the placeholder); e.g. entries A, B, add give "A,B".
        StringBuilder stringBuilder = new StringBuilder();
        // A size above 1 means at least one entry besides the placeholder.
        if (studentList.size() > 1) {
            for (int index = 0; index < studentList.size() - 1; index++) {
                if (index == 0) {
                    stringBuilder.append(studentList.get(index).getList().get(0).getfieldValue());
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(studentList.get(index).getList().get(0).getfieldValue());
                }
            }
            // With no end chosen, endTime is -1, so any start is larger and this also stops
            // submission. Equal times pass.
            if (starTime > endTime) {
                Toasty.info(context, "开始时间不能大于结束时间").show();
                return;
            }
        } else {
            Toasty.info(context, "请添加至少一个学生").show();
            return;
        }

        String startTimeStr = tvStartTime.getText().toString();
        String endTimeStr = tvEndTime.getText().toString();
        String days = tvDayCount.getText().toString();
        String memoStr = tvMemo.getText().toString();
        String attachmentFile = "";

        // Required inputs are both times, the type and the memo; the day count is not checked.
        if (startTimeStr.isEmpty() || endTimeStr.isEmpty() || type.isEmpty() || memoStr.isEmpty()) {
            Toasty.info(context, "请填写完整信息").show();
            return;
        }

        HashMap<String, String> map;
        HashMap<String, String> fileMap;
        try {
            // buildFieldsData returns ordinary field values and file field values. If it throws,
            // its message is shown as the validation hint.
            Pair<Map<String, String>, Map<String, String>> data = applyFieldsAdapter.buildFieldsData();
            map = new HashMap<>(data.getFirst());
            fileMap = new HashMap<>(data.getSecond());
        } catch (Exception e) {
            Toasty.info(context, e.getMessage() != null ? e.getMessage() : "请填写完整信息").show();
            return;
        }

        // The dialog is closed in the response callback, whatever the result code.
        showdialog("正在提交...");

        // Values are matched to keys by position in TeacherSubmitStudentRequest_Arr. The
        // attachment slot is always empty here, and the extra fields go as two JSON objects.
        FormBody formbody = new FormBody.Builder()
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[1], stringBuilder.toString())
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[2], startTimeStr)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[3], endTimeStr)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[4], days)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[5], type)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[6], memoStr)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[7], attachmentFile)
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[8], new Gson().toJson(map))
                .add(OkHttpConstparas.TeacherSubmitStudentRequest_Arr[9], new Gson().toJson(fileMap))
                .build();
        Log.i("hcc", "relkey=" + userInfor.getRelKey() + " students=" + stringBuilder + " start=" + startTimeStr + " end=" + endTimeStr + " day=" + days + " type=" + type + " desc=" + memoStr + " memo=" + "");

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.TeacherSubmitStudentRequest, formbody, (requestTag, code, msg, dataJson) -> {
                    dismissDialog();
                    // On success the screen closes without setting a result for the caller.
                    if (code.equals("0")) {
                        Toasty.success(context, msg).show();
                        finish();
                    } else {
                        Toasty.error(context, msg).show();
                    }
                }, context, true);
    }
}
