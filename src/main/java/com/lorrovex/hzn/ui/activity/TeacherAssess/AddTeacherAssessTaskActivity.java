/*
 * Builds the form for creating or editing a teacher-assessment task: a name, description, start
 * and end time, a set of classes and a list of assessment items, all submitted in one request.
 * When a task arrives in the intent, initView fills the form from it and fetches the task's
 * classes and items from the server; otherwise the form starts empty with the current time as
 * creation time. Classes come back from ChoiceOrgUtisActivity through onActivityResult, and items
 * come back from AddAssessSubjectActivity as an event-bus message handled in onReceiveEvent. This
 * makes infors and subjects the shared state that every path writes to and getAssessTaskList reads
 * from. On a successful save an event with code 2 is posted and the screen closes.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessSubjectBean;
import com.example.skapplication.Bean.AssessSubjectBean2;
import com.example.skapplication.Bean.AssessTaskBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityAddTeacherAssessBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师评估新建任务
 */
public class AddTeacherAssessTaskActivity extends BaseActivity {

    private ActivityAddTeacherAssessBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Task being edited, read from the "task" intent extra; null means a new task is being
     * created.
     */
    private AssessTaskBean.Data.List task;
    /**
     * Key sent with the save request; it stays empty for a new task and takes the passed task's
     * key when editing.
     */
    private String taskKey = "";
    /**
     * Built by the pickers as the date string, a space, then the time string; these only fill the
     * labels, while submission reads the label text itself.
     */
    private String startTime, endTime;
    /**
     * Selected classes, replaced as a whole by the picker result or by the refill in getCodeInfo,
     * and sent as the orgs array on save.
     */
    private final ArrayList<CodeInfor> infors = new ArrayList<>(); // 用于存放班级
    /**
     * Items shown in the list and sent as questions; the adapter reads this list directly, so
     * every change must be followed by a notify call.
     */
    private final List<AssessSubjectBean> subjects = new ArrayList<>();//评选项目
    /**
     * Row index of the item last opened for editing; onReceiveEvent writes the edited item back to
     * this index when the mode is update.
     */
    private int upIndex = 0;

    /**
     * Takes the first stored user; if the table is empty it shows an error and returns before the
     * layout is set, so initView and the listeners never run.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //保证数据库有数据
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityAddTeacherAssessBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        //获取任务内容
        task = getIntent().getParcelableExtra("task");

        // initView relies on task already being read, since it decides there whether to refill the
        // form.
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvAtaCreator.setText(userInfor.getUserName());
        // Creation time defaults to now; an edited task overwrites it below with its stored value.
        viewBinding.tvAtaCreateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        viewBinding.rvAtaSubject.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds the ten views listed here, in this order, so the holder.views indexes
        // used below follow this array.
        viewBinding.rvAtaSubject.setAdapter(new CommonRecyclerAdapter(subjects, R.layout.item_assess_subject, new int[]{
                R.id.tv_as_projectTitle, R.id.tv_as_projectContent,
                R.id.tv_as_nameTitle, R.id.tv_as_nameContent,
                R.id.tv_as_answerTitle, R.id.tv_as_answerContent,
                R.id.tv_as_scorerTitle, R.id.tv_as_scoreContent,
                R.id.tv_as_edit, R.id.tv_as_delete
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvProjectTitle = (TextView) holder.views[0];
                TextView tvnProjectContent = (TextView) holder.views[1];
                TextView tvNameTitle = (TextView) holder.views[2];
                TextView tvNameContent = (TextView) holder.views[3];
                TextView tvAnswerTitle = (TextView) holder.views[4];
                TextView tvAnswerContent = (TextView) holder.views[5];
                TextView tvScoreTitle = (TextView) holder.views[6];
                TextView tvScoreContent = (TextView) holder.views[7];
                TextView tvEdit = (TextView) holder.views[8];
                TextView tvDelete = (TextView) holder.views[9];

                tvProjectTitle.setText("项目：");
                tvnProjectContent.setText(subjects.get(position).getGroup());
                tvNameTitle.setText("题目：");
                tvNameContent.setText(subjects.get(position).getTitle());
                tvAnswerTitle.setText("需要回答：");
                if (subjects.get(position).isAnswer()) {
                    tvAnswerContent.setText("是");
                } else {
                    tvAnswerContent.setText("否");
                }
                // Items without a score show a "needs score: no" label in place of the maximum
                // value.
                if (subjects.get(position).isScore()) {
                    tvScoreTitle.setText("分值：");
                    tvScoreContent.setText(String.valueOf(subjects.get(position).getMax()));
                } else {
                    tvScoreTitle.setText("需要分值：");
                    tvScoreContent.setText("否");
                }
                // Records the row before opening the editor so the returned update lands on the
                // same item; the result arrives through onReceiveEvent, not as an activity result.
                tvEdit.setOnClickListener(view -> {
                    Intent intent = new Intent(AddTeacherAssessTaskActivity.this, AddAssessSubjectActivity.class);
                    intent.putExtra("subject", subjects.get(position));
                    intent.putExtra("mode", "update");
                    upIndex = position;
                    startActivity(intent);
                });

                tvDelete.setOnClickListener(view -> {
                    // A full refresh after removal rebinds every row, so each listener's captured
                    // position matches the shortened list again.
                    subjects.remove(position);
                    Objects.requireNonNull(viewBinding.rvAtaSubject.getAdapter()).notifyDataSetChanged();
                });
            }
        });
        // Both requests run independently: the class refill filters against task's org list, and
        // the items are appended to subjects.
        if (task != null) {//数据回填
            taskKey = task.getKey();
            viewBinding.etAtaName.setText(task.getTitle());
            viewBinding.etAtaDescription.setText(task.getDesc());
            // Slashes become dashes and single-digit month and day are padded so the label matches
            // the yyyy-MM-dd HH:mm:ss pattern parsed when saving.
            viewBinding.tvAtaStartTime.setText(convertTime(task.getStart().replace("/", "-")));
            viewBinding.tvAtaEndTime.setText(convertTime(task.getEnd().replace("/", "-")));
            viewBinding.tvAtaCreateTime.setText(task.getCreatedOn());
            //获取班级信息进行回填已有的班级
            getCodeInfo();
            //获取所有评选项目进行回填
            getAssessTaskSubject();
        }
    }

    public void initListener() {
        // 返回
        viewBinding.ivAtaBack.setOnClickListener(view -> finish());
        //选择开始时间
        viewBinding.llAtaSelectST.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, hence the +1 before handing the current date to the
            // picker.
            DateUtils.datePicker(AddTeacherAssessTaskActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), s -> {
                startTime = s;
                // The time picker opens only after a date is chosen and starts at 0:0; the label
                // changes only inside its callback, once both parts are picked.
                DateUtils.timePicker(AddTeacherAssessTaskActivity.this, 0, 0, true, s1 -> {
                    startTime += " " + s1;
                    viewBinding.tvAtaStartTime.setText(startTime);
                    viewBinding.tvAtaStartTime.setTextColor(Color.parseColor("#666666"));
                });
            });
        });
        //选择结束时间
        viewBinding.llAtaSelectET.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Same two-step pick as the start time, filling endTime and the end label.
            DateUtils.datePicker(AddTeacherAssessTaskActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), s -> {
                endTime = s;
                DateUtils.timePicker(AddTeacherAssessTaskActivity.this, 0, 0, true, s1 -> {
                    endTime += " " + s1;
                    viewBinding.tvAtaEndTime.setText(endTime);
                    viewBinding.tvAtaEndTime.setTextColor(Color.parseColor("#666666"));
                });
            });
        });
        //选择考评班级
        viewBinding.llAtaSelectclass.setOnClickListener(view -> {
            Intent intent1 = new Intent(AddTeacherAssessTaskActivity.this, ChoiceOrgUtisActivity.class);
            intent1.putExtra("orgtype", "all");
            intent1.putExtra("check_type", "o");
            intent1.putExtra("check_count", "all");
            // The current selection is passed in for the picker; request code 110 is the one
            // matched in onActivityResult.
            intent1.putParcelableArrayListExtra("list", infors);
            startActivityForResult(intent1, 110);
        });
        //添加评选项目
        viewBinding.tvAtaAddSubject.setOnClickListener(view -> {
            // New items come back through an event whose mode is add, not as an activity result.
            Intent intent = new Intent(AddTeacherAssessTaskActivity.this, AddAssessSubjectActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        });

        //增加或修改考评任务
        viewBinding.ivAtaAddTask.setOnClickListener(view -> {
            // Validates the whole form and, if every check passes, saves the task.
            getAssessTaskList();//提交内容
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the class picker, code 110 with data, replaces the
        // selection.
        if (requestCode == 110 && resultCode == RESULT_OK && data != null) { // 使用返回的班级更新界面
            //先清空，再重新添加，以便动态修改班级的范围
            infors.clear();
            List<CodeInfor> infors2 = data.getParcelableArrayListExtra("infor");
            if (infors2 != null && infors2.size() > 0) {
                for (CodeInfor infor : infors2) {
                    // contains relies on CodeInfor equality, so repeats in the result are dropped:
                    // [A, B, A] keeps [A, B].
                    if (!infors.contains(infor)) {//防止重复添加
                        infors.add(infor);
                    }
                }
            }

            //把班级显示在对应的位置
            StringBuilder s = new StringBuilder();
            for (CodeInfor i : infors) {
                s.append(i.getCodeName()).append(",");
            }
            // Names are joined with commas and the last comma is cut, so "A,B," becomes "A,B"; the
            // label is rewritten only when at least one class remains.
            if (infors.size() > 0) {
                //去掉末尾的逗号
                viewBinding.tvAtaClass.setText(s.substring(0, s.toString().length() - 1));
            }
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1 carries a map holding the item under "bean" and the mode under "mode"; add
        // appends, update replaces the row at upIndex and refreshes only that row.
        if (event.getCode() == 1) {//增加或修改评选项目
            Map<String, Object> s = (Map<String, Object>) event.getData();
            AssessSubjectBean addSubject = (AssessSubjectBean) s.get("bean");
            String mode = (String) s.get("mode");
            if (mode.equals("add")) {
                subjects.add(addSubject);
                Objects.requireNonNull(viewBinding.rvAtaSubject.getAdapter()).notifyDataSetChanged();
            } else if (mode.equals("update")) {
                subjects.set(upIndex, addSubject);
                Objects.requireNonNull(viewBinding.rvAtaSubject.getAdapter()).notifyItemChanged(upIndex);
            }
        }
    }

    /**
     * 时间转换，月和日补足两位
     */
    public String convertTime(String inputTime) {
        // Expects a date and a time separated by a space, with the date split by dashes into year,
        // month and day; input lacking the space or three date parts makes the array access throw,
        // and a non-numeric month or day makes parseInt throw.
        String[] parts = inputTime.split(" ");
        String date = parts[0];
        String time = parts[1];
        String[] datenetime = date.split("-");
        String year = datenetime[0];
        String month = datenetime[1];
        String day = datenetime[2];
        // Example: "Y-3-15 08:00:00" gives month "03" and keeps day "15"; parts already two digits
        // pass through unchanged.
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return year + "-" + month + "-" + day + " " + time;
    }

    /**
     * Fetches the class tree, keeps the nodes whose full id matches one of the task's orgs, and
     * shows their names.
     */
    private void getCodeInfo() {
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), "0", "HYBM"});
        request.setCallBack((what, result) -> {
            dismissDialog();
            try {
                JSONObject obj = new JSONObject(result);
                // A what of 0 means success; any other value shows the server's message instead.
                if (what == 0) {
                    JSONArray jsonArray = obj.getJSONObject("data").getJSONArray("list");
                    List<CodeInfor> a0List = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (a0List != null) {
                        // Flattens one level only: the top-level nodes plus their direct children,
                        // so deeper descendants are never matched.
                        List<CodeInfor> codeInforList = new ArrayList<>(a0List);
                        // 遍历a0List中的每个CodeInfor对象，并将其子项添加到codeInforList中
                        for (CodeInfor codeInfor : a0List) {
                            List<CodeInfor> children = codeInfor.getChildren();
                            codeInforList.addAll(children);
                        }

                        infors.clear();
                        for (CodeInfor item : codeInforList) {
                            // A node is added once per matching org, so a repeated org id adds the
                            // same node more than once.
                            for (AssessTaskBean.Data.List.Orgs s : task.getOrgs()) {
                                if (s.getId().equals(item.getCodeALLID())) {
                                    infors.add(item);
                                }
                            }
                        }

                        StringBuilder s = new StringBuilder();
                        for (CodeInfor i : infors) {
                            s.append(i.getCodeName()).append(",");
                        }
                        if (infors.size() > 0) {
                            viewBinding.tvAtaClass.setText(s.substring(0, s.toString().length() - 1));
                        }
                    }
                } else {
                    Toasty.info(this, DataUtil.getJSsonMessage(result)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(this, "获取失败").show();
            }
        });
        Network.post(request, this.getLifecycle());
    }


    /**
     * 获取评选项目
     */
    public void getAssessTaskSubject() {
        // Uses taskKey, so it only gives meaningful results after initView has set it from the
        // passed task.
        String[] keys = new String[]{"relkey", "key", "type", "teacher", "student"};
        Object[] values = new Object[]{userInfor.getRelKey(), taskKey, "0", "", ""};
        NetWorkManager.getRequest().getAssessTaskSubject(Network.setParam(keys, values, 18))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<AssessSubjectBean2>() {
                    @Override
                    protected void onSuccess(AssessSubjectBean2 bean) {
                        if (bean.getCode() == 0) {
                            for (AssessSubjectBean2.DataDTO.ListDTO item : bean.getData().getList()) {
                                AssessSubjectBean a = new AssessSubjectBean();
                                a.setTitle(item.getTitle());
                                a.setGroup(item.getGroup());
                                // A needNum of "1" marks a scored item whose maxNum and minNum
                                // strings are parsed as doubles; any other value leaves it
                                // unscored with no bounds set.
                                if (item.getNeedNum().equals("1")) {
                                    a.setScore(true);
                                    a.setMax(Double.parseDouble(item.getMaxNum()));
                                    a.setMin(Double.parseDouble(item.getMinNum()));
                                } else {
                                    a.setScore(false);
                                }
                                a.setAnswer(item.getNeedAns().equals("1"));
                                // Appends to whatever subjects already holds; the list is not
                                // cleared first.
                                subjects.add(a);
                            }
                            Objects.requireNonNull(viewBinding.rvAtaSubject.getAdapter()).notifyDataSetChanged();
                        } else if (bean.getCode() == 1) {
                            // Only code 1 shows the server message; any other non-zero code
                            // produces no feedback.
                            ToastUtils.show(AddTeacherAssessTaskActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AddTeacherAssessTaskActivity.this, "网络故障，请稍后重试");
                    }
                });
    }

    /**
     * 增加评选任务
     */
    public void getAssessTaskList() {
        // Checks run in this order and stop at the first failure: name, start time, end time,
        // start not after end, at least one class, at least one item.
        if (viewBinding.etAtaName.getText().toString().equals("")) {
            ToastUtils.show(this, "任务名称不能为空");
            return;
        }
        String taskName = viewBinding.etAtaName.getText().toString();

        String taskDescription = viewBinding.etAtaDescription.getText().toString();

        if (viewBinding.tvAtaStartTime.getText().toString().equals("")) {
            ToastUtils.show(this, "开始时间不能为空");
            return;
        }
        String st = viewBinding.tvAtaStartTime.getText().toString();

        if (viewBinding.tvAtaEndTime.getText().toString().equals("")) {
            ToastUtils.show(this, "结束时间不能为空");
            return;
        }

        String et = viewBinding.tvAtaEndTime.getText().toString();
        // Both labels must match this pattern, which is why edited times are padded by
        // convertTime; if either fails to parse, the error is only logged and saving continues
        // without the order check.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 解析字符串为Date对象
            Date startDate = dateFormat.parse(st);
            Date endDate = dateFormat.parse(et);
            // 判断开始时间是否晚于结束时间
            if (startDate.after(endDate)) {
                ToastUtils.show(this, "开始时间不能超过结束时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        com.alibaba.fastjson.JSONArray infors2 = new com.alibaba.fastjson.JSONArray();
        if (infors.size() == 0) {
            ToastUtils.show(this, "评选班级不能为空");
            return;
        }
        // Each class is sent as its full id and full name.
        for (CodeInfor codeInfor : infors) {
            com.alibaba.fastjson.JSONObject infor = new com.alibaba.fastjson.JSONObject();
            infor.put("id", codeInfor.getCodeALLID());
            infor.put("name", codeInfor.getCodeAllName());
            infors2.add(infor);
        }

        com.alibaba.fastjson.JSONArray subjects2 = new com.alibaba.fastjson.JSONArray();
        if (subjects.size() == 0) {
            ToastUtils.show(this, "评选项目不能为空");
            return;
        }
        for (AssessSubjectBean bean : subjects) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            // Every item goes out with an empty key.
            jsonObject.put("key", "");
            jsonObject.put("title", bean.getTitle());
            jsonObject.put("group", bean.getGroup());
            if (bean.isScore()) {
                jsonObject.put("needNum", 1);
                jsonObject.put("maxNum", bean.getMax());
                jsonObject.put("minNum", bean.getMin());
            } else {
                // Unscored items are sent with zero bounds; both flags go out as the integers 1 or
                // 0.
                jsonObject.put("needNum", 0);
                jsonObject.put("maxNum", 0);
                jsonObject.put("minNum", 0);
            }
            if (bean.isAnswer()) {
                jsonObject.put("needAns", 1);
            } else {
                jsonObject.put("needAns", 0);
            }
            subjects2.add(jsonObject);
        }

        String[] keys = new String[]{"relkey", "key", "title", "desc", "start", "end", "orgs", "questions"};
        // taskKey is empty for a new task and holds the edited task's key otherwise.
        Object[] values = new Object[]{userInfor.getRelKey(), taskKey, taskName, taskDescription, st, et, infors2, subjects2};
        NetWorkManager.getRequest().addTeacherAssessTask(Network.setParam(keys, values, 13))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(AddTeacherAssessTaskActivity.this, bean.getMessage());
                            // The code 2 event carrying "0" is posted before finishing so other
                            // screens listening on the bus can react to the save.
                            EventBusUtils.post(new EventMessage<>(2, "0"));
                            AddTeacherAssessTaskActivity.this.finish();
                        } else {
                            ToastUtils.show(AddTeacherAssessTaskActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AddTeacherAssessTaskActivity.this, "网络故障，请重试");
                    }
                });
    }
}
