/*
 * Lets a user view, add and delete scheduling exclusions (不排 entries) of three kinds (class,
 * teacher or subject), each tied to a weekday and a period. The chosen kind is kept in the type
 * field. Each request method maps it to a Type code (班级不排 to 3, 教师不排 to 1, 科目不排 to 2) and sends it
 * with the stored user's RelKey. The list is paged ten rows at a time through index and isOver,
 * loads more when scrolled to the bottom, and is reloaded after a kind change, an add or a delete.
 * Adding goes through a dialog whose weekday, period and target values come from bottom sheets or
 * from a picker activity returning on request code 110, all writing into the shared week, what,
 * name and id fields.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ArrangeLessonSubjectBean;
import com.example.skapplication.Bean.ArrangeLessonUnselectBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonUnselectsetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ArrangeLessonUnselectSetActivity extends BaseActivity {
    private ActivityArrangeLessonUnselectsetBinding viewBinding;
    /**
     * Each sheet field holds the sheet most recently shown for that purpose, so item click
     * handlers built before the sheet existed can still dismiss it; the caller assigns the field
     * right after building the sheet's view and before any item can be tapped.
     */
    private CommonBottomSheet typeBottomSheet, wwBottomSheet, subjectBottomSheet;
    /**
     * Name label of the add dialog most recently built; initUnselectDialog assigns it and
     * onActivityResult writes the picked name into it.
     */
    private TextView tv_aau_name;
    /**
     * type is the selected exclusion kind and starts as class exclusion; it must equal one of the
     * three labels matched in the request switches, or Type is sent empty. week, what, name and id
     * are the add dialog's form values, with an empty string meaning not chosen yet.
     */
    private String type = "班级不排", week = "", what = "", name = "", id = "";
    /**
     * Subjects offered by the subject sheet; getArrangeLessonSubjectList only ever appends to it.
     */
    private final List<ArrangeLessonSubjectBean.Data> subjectList = new ArrayList<>();
    /**
     * Zero-based index of the next page to request; it also counts the pages loaded, so index*10
     * is the number of rows requested so far for the current type.
     */
    private int index = 0;
    /**
     * Set when a page request gets a nonzero code; while true, reaching the bottom of the list
     * loads nothing more.
     */
    private boolean isOver = false;
    /**
     * Rows shown in the list; the adapter reads this list directly, so every change is followed by
     * notifyDataSetChanged.
     */
    private final List<ArrangeLessonUnselectBean.Data.List> unselectList = new ArrayList<>();
    /**
     * First row of the local GreenDao user table; its RelKey goes into every request.
     */
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the content view is never set and nothing loads, since every
        // request reads userInfor.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityArrangeLessonUnselectsetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.rvAluClassList.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the entry's name, weekday and period; the three ids map in order to
        // holder.views[0], [1] and [2].
        viewBinding.rvAluClassList.setAdapter(new CommonRecyclerAdapter(unselectList, R.layout.item_arrange_lesson_unselect, new int[]{R.id.tv_alu_name, R.id.tv_alu_week, R.id.tv_alu_what}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_alu_name = (TextView) holder.views[0];//名字
                TextView tv_alu_week = (TextView) holder.views[1];//周天
                TextView tv_alu_what = (TextView) holder.views[2];//节次

                tv_alu_name.setText(unselectList.get(position).getName());
                tv_alu_week.setText(unselectList.get(position).getWeekId());
                tv_alu_what.setText(unselectList.get(position).getWhatId());

                // A long press asks for confirmation; confirming deletes the pressed row and
                // passes the dialog along so the delete can close it once the server accepts.
                holder.itemView.setOnLongClickListener(v -> {
                    new CommonDialog(ArrangeLessonUnselectSetActivity.this, R.layout.dialog_common, 1000) {
                        @Override
                        public void initContent(Dialog dialog, View dialogView) {
                            TextView tv_c_title = dialogView.findViewById(R.id.tv_c_title);//标题
                            TextView tv_c_content = dialogView.findViewById(R.id.tv_c_content);//消息
                            TextView tv_c_yes = dialogView.findViewById(R.id.tv_c_yes);//确定
                            TextView tv_c_no = dialogView.findViewById(R.id.tv_c_no);//取消

                            tv_c_title.setText("提示");
                            tv_c_content.setText("是否删除该设置");
                            // position is the one captured when the row was bound, so the row read
                            // is whatever sits at that position when Yes is tapped.
                            tv_c_yes.setOnClickListener(v12 -> deleteArrangeLessonUnselect(unselectList.get(position).getWeekId(), unselectList.get(position).getWhatId(), unselectList.get(position).getId(), dialog));
                            tv_c_no.setOnClickListener(v1 -> dialog.cancel());
                        }
                    };

                    // Returning false reports the long click as not consumed.
                    return false;
                });
            }
        });
        // Both loads start here: the subject list used by the subject sheet, and page 0 of the
        // exclusion list for the default class type.
        getArrangeLessonSubjectList();
        getArrangeLessonUnselectList();
    }

    public void initListener() {
        viewBinding.ivAluBack.setOnClickListener(v -> finish());
        // The type sheet is rebuilt on each tap; its option handlers dismiss it through
        // typeBottomSheet, which is assigned on the next line.
        viewBinding.llAluUnselectType.setOnClickListener(v -> {
            View view = initBottomSheetSelectType();
            typeBottomSheet = new CommonBottomSheet(this, "#ffffff", 1000, true, view);
            typeBottomSheet.show();
        });
        // Clearing the four form values first makes each new dialog start empty rather than
        // showing the last add's choices.
        viewBinding.tvAluAddClass.setOnClickListener(v -> {
            week = "";
            what = "";
            name = "";
            id = "";
            initUnselectDialog();
        });
        viewBinding.rvAluClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    // 滚动到底部且未加载完时加载下一页
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                        if (!isOver) {
                            getArrangeLessonUnselectList();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 belongs to the org picker started from the add dialog for class or
        // teacher targets; it returns a parcelable list extra named infor.
        switch (requestCode) {
            case 110:
                if (resultCode == RESULT_OK && data != null) {
                    List<CodeInfor> tempCodeInforList = data.getParcelableArrayListExtra("infor");
                    // Only the first returned entry is used, matching check_count one in the
                    // launch; name is displayed while id is what the add request sends.
                    name = tempCodeInforList.get(0).getCodeName();
                    id = tempCodeInforList.get(0).getCodeALLID();
                    // The label belongs to the dialog that launched the picker, so the new target
                    // shows in that still-open dialog.
                    tv_aau_name.setText(name);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载选择类别
     *
     * @return 选择类别视图
     */
    public View initBottomSheetSelectType() {
        // The three options below behave alike and differ only in which label they read.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_type, null);
        //教师不排
        TextView tv_st_teacher = view.findViewById(R.id.tv_st_teacher);
        tv_st_teacher.setOnClickListener(v -> {
                    // Picking a different kind resets paging (index 0, isOver false, empty list)
                    // before requesting page 0 of that kind; picking the current kind only closes
                    // the sheet.
                    if (!type.equals(tv_st_teacher.getText().toString())) {
                        // The option's label text itself is stored as type, so the switches in the
                        // request methods map it to a Type code only when it matches one of their
                        // case strings.
                        this.type = tv_st_teacher.getText().toString();
                        viewBinding.tvAluUnselectType.setText(type);
                        index = 0;
                        isOver = false;
                        unselectList.clear();
                        Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                        getArrangeLessonUnselectList();
                        typeBottomSheet.dismiss();
                    } else {
                        typeBottomSheet.dismiss();
                    }
                }
        );
        //科目不排
        TextView tv_st_subject = view.findViewById(R.id.tv_st_subject);
        tv_st_subject.setOnClickListener(v -> {
                    if (!type.equals(tv_st_subject.getText().toString())) {
                        this.type = tv_st_subject.getText().toString();
                        viewBinding.tvAluUnselectType.setText(type);
                        index = 0;
                        isOver = false;
                        unselectList.clear();
                        Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                        getArrangeLessonUnselectList();
                        typeBottomSheet.dismiss();
                    } else {
                        typeBottomSheet.dismiss();
                    }
                }
        );
        //班级不排
        TextView tv_st_class = view.findViewById(R.id.tv_st_class);
        tv_st_class.setOnClickListener(v -> {
                    if (!type.equals(tv_st_class.getText().toString())) {
                        this.type = tv_st_class.getText().toString();
                        viewBinding.tvAluUnselectType.setText(type);
                        index = 0;
                        isOver = false;
                        unselectList.clear();
                        Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                        getArrangeLessonUnselectList();
                        typeBottomSheet.dismiss();
                    } else {
                        typeBottomSheet.dismiss();
                    }
                }
        );
        return view;
    }

    /**
     * 加载选择task
     */
    public View initBottomSheetSelectWeekAndWhat(int size, TextView tvset, String type) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_task, null);

        // Choices are the numbers 1 to size, e.g. size 7 gives 1 to 7 for weekdays and size 11
        // gives 1 to 11 for periods, laid out five per row.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            list.add(i);
        }
        //任务选择列表
        RecyclerView rv_st_task = view.findViewById(R.id.rv_st_task);
        rv_st_task.setLayoutManager(new GridLayoutManager(this, 5));
        rv_st_task.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_number, new int[]{R.id.tv_n_num}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_n_num = (TextView) holder.views[0];
                tv_n_num.setText(String.valueOf(list.get(position)));
                tv_n_num.setOnClickListener(v -> {
                    // The type parameter shadows the type field here; "week" writes week, "what"
                    // writes what, and any other value changes neither but still dismisses the
                    // sheet.
                    if (type.equals("week")) {
                        week = String.valueOf(list.get(position));
                        tvset.setText(week);
                    } else if ((type.equals("what"))) {
                        what = String.valueOf(list.get(position));
                        tvset.setText(what);
                    }
                    // wwBottomSheet is shared by the weekday and period pickers and is reassigned
                    // each time one opens, so it points at the sheet holding this grid.
                    wwBottomSheet.dismiss();
                });
            }
        });
        return view;
    }

    /**
     * 加载选择科目
     */
    public View initBottomSheetSelectSubject(TextView tv_aau_name) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_task, null);

        //任务选择列表
        RecyclerView rv_st_task = view.findViewById(R.id.rv_st_task);
        rv_st_task.setLayoutManager(new GridLayoutManager(this, 5));
        // Same grid layout as the number picker, but showing subject titles from subjectList; if
        // the subject load failed or has not returned yet, the grid is empty.
        rv_st_task.setAdapter(new CommonRecyclerAdapter(subjectList, R.layout.item_number, new int[]{R.id.tv_n_num}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_n_num = (TextView) holder.views[0];
                tv_n_num.setText(subjectList.get(position).getTitle());
                tv_n_num.setOnClickListener(v -> {
                    // Both the title and its CodeALLID are kept: the title fills the dialog label
                    // and the id is what gets submitted.
                    name = subjectList.get(position).getTitle();
                    id = subjectList.get(position).getCodeALLID();
                    tv_aau_name.setText(name);
                    subjectBottomSheet.dismiss();
                });
            }
        });
        return view;
    }

    /**
     * 加载不排dialog
     */
    public void initUnselectDialog() {
        // CommonDialog calls initContent with the inflated view; the form values are shown as they
        // currently stand in the fields.
        new CommonDialog(ArrangeLessonUnselectSetActivity.this, R.layout.dialog_arrangelesson_add_unselect, 1000) {
            @Override
            public void initContent(Dialog dialog, View dialogView) {
                TextView tv_aau_type = dialogView.findViewById(R.id.tv_aau_type);
                LinearLayout ll_aau_week = dialogView.findViewById(R.id.ll_aau_week);
                TextView tv_aau_week = dialogView.findViewById(R.id.tv_aau_week);
                LinearLayout ll_aau_what = dialogView.findViewById(R.id.ll_aau_what);
                TextView tv_aau_what = dialogView.findViewById(R.id.tv_aau_what);
                LinearLayout ll_aau_name = dialogView.findViewById(R.id.ll_aau_name);
                // Stored in the field rather than a local so onActivityResult can update this
                // label when the picker returns.
                tv_aau_name = dialogView.findViewById(R.id.tv_aau_name);
                TextView tv_aau_cancel = dialogView.findViewById(R.id.tv_aau_cancel);
                TextView tv_aau_submit = dialogView.findViewById(R.id.tv_aau_submit);

                tv_aau_type.setText(type);
                tv_aau_week.setText(week);
                tv_aau_what.setText(what);
                tv_aau_name.setText(name);
                //设置星期
                ll_aau_week.setOnClickListener(v -> {
                    View view = initBottomSheetSelectWeekAndWhat(7, tv_aau_week, "week");
                    wwBottomSheet = new CommonBottomSheet(ArrangeLessonUnselectSetActivity.this, "#ffffff", 1000, true, view);
                    wwBottomSheet.show();
                });
                //设置节次
                ll_aau_what.setOnClickListener(v -> {
                    // Periods offer 1 to 11 while weekdays offer 1 to 7; the chosen number lands
                    // in the matching label and field.
                    View view = initBottomSheetSelectWeekAndWhat(11, tv_aau_what, "what");
                    wwBottomSheet = new CommonBottomSheet(ArrangeLessonUnselectSetActivity.this, "#ffffff", 1000, true, view);
                    wwBottomSheet.show();
                });
                //设置主体
                ll_aau_name.setOnClickListener(v -> {
                    // How a target is chosen depends on the current type: class and teacher open
                    // the org picker with orgtype S or T and request code 110, subject opens the
                    // local subject sheet, and any other type does nothing.
                    switch (type) {
                        case "班级不排":
                            Intent intent = new Intent(ArrangeLessonUnselectSetActivity.this, ChoiceOrgUtisActivity.class);
                            intent.putExtra("orgtype", "S");
                            intent.putExtra("check_type", "oc");
                            intent.putExtra("check_count", "one");
                            startActivityForResult(intent, 110);
                            break;
                        case "科目不排":
                            View view = initBottomSheetSelectSubject(tv_aau_name);
                            subjectBottomSheet = new CommonBottomSheet(ArrangeLessonUnselectSetActivity.this, "#ffffff", 1000, true, view);
                            subjectBottomSheet.show();
                            break;
                        case "教师不排":
                            Intent intent1 = new Intent(ArrangeLessonUnselectSetActivity.this, ChoiceOrgUtisActivity.class);
                            intent1.putExtra("orgtype", "T");
                            intent1.putExtra("check_type", "p");
                            intent1.putExtra("check_count", "one");
                            startActivityForResult(intent1, 110);
                            break;
                        default:
                            break;
                    }
                });
                //取消
                tv_aau_cancel.setOnClickListener(v -> dialog.cancel());
                //确定
                tv_aau_submit.setOnClickListener(v -> {
                    // Checks run in the order weekday, period, target, and only the first missing
                    // value is reported; the dialog stays open until an add succeeds.
                    if (week.equals("")) {
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, "星期不能为空");
                    } else if (what.equals("")) {
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, "节次不能为空");
                    } else if (name.equals("") || id.equals("")) {
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, "主体不能为空");
                    } else {
                        // name is only for display; the request sends id together with week and
                        // what.
                        addArrangeLessonUnselect(week, what, id, dialog);
                    }
                });
            }
        };
    }


    /**
     * 获取科目列表
     */
    public void getArrangeLessonSubjectList() {
        String[] key = {"RelKey"};
        Object[] value = {userInfor.getRelKey()};
        NetWorkManager.getRequest().getArrangeLessonSubjectList(Network.setParam(key, value, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ArrangeLessonSubjectBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonSubjectBean arrangeLessonSubjectBean) {
                        // On code 0 subjects are appended without clearing; initView is the only
                        // caller in this class.
                        if (arrangeLessonSubjectBean.getCode() == 0) {
                            subjectList.addAll(arrangeLessonSubjectBean.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Any failure shows the throwable's message as a toast and leaves
                        // subjectList unchanged.
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取不排列表
     */
    public void getArrangeLessonUnselectList() {
        // A type that matches no case leaves typesign empty, so Type is sent as an empty string.
        String typesign = "";
        switch (type) {
            case "班级不排":
                typesign = "3";
                break;
            case "教师不排":
                typesign = "1";
                break;
            case "科目不排":
                typesign = "2";
                break;
            default:
                break;
        }
        String[] key = {"RelKey", "Type", "PageIndex", "PageSize"};
        // PageIndex is the zero-based index and PageSize is fixed at 10, so page n covers rows 10n
        // to 10n+9; e.g. index 2 asks for rows 20 to 29.
        Object[] value = {userInfor.getRelKey(), typesign, index, 10};
        NetWorkManager.getRequest().getArrangeLessonUnselectList(Network.setParam(key, value, 36))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ArrangeLessonUnselectBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonUnselectBean arrangeLessonUnselectBean) {
                        if (arrangeLessonUnselectBean.getCode() == 0) {
                            // index advances only on a successful page, so after a failed request
                            // the next scroll retries the same page.
                            index++;
                            unselectList.addAll(arrangeLessonUnselectBean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                        } else {
                            // Any nonzero code from the server ends paging, and isOver stops
                            // further scroll loads. Choosing a different type in the type sheet,
                            // or adding an entry before any page has loaded, sets it back to false.
                            isOver = true;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, e.getMessage());
                    }
                });

    }

    /**
     * 获取不排列表（从第一页重新加载指定条数）
     */
    public void getArrangeLessonUnselectList(int pageIndex) {
        String typesign = "";
        switch (type) {
            case "班级不排":
                typesign = "3";
                break;
            case "教师不排":
                typesign = "1";
                break;
            case "科目不排":
                typesign = "2";
                break;
            default:
                break;
        }
        String[] key = {"RelKey", "Type", "PageIndex", "PageSize"};
        // The argument is sent as PageSize while PageIndex stays 0, fetching the first N rows in
        // one call; e.g. 30 returns rows 0 to 29. index and isOver are left as they were, so
        // scroll paging resumes from the page after those rows.
        Object[] value = {userInfor.getRelKey(), typesign, 0, pageIndex};
        NetWorkManager.getRequest().getArrangeLessonUnselectList(Network.setParam(key, value, 36))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ArrangeLessonUnselectBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonUnselectBean arrangeLessonUnselectBean) {
                        if (arrangeLessonUnselectBean.getCode() == 0) {
                            // Appends without clearing, so callers empty unselectList before
                            // calling this.
                            unselectList.addAll(arrangeLessonUnselectBean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, e.getMessage());
                    }
                });

    }

    /**
     * 添加不排
     */
    public void addArrangeLessonUnselect(String week, String what, String id, Dialog dialog) {
        String typesign = "";
        switch (type) {
            case "班级不排":
                typesign = "3";
                break;
            case "教师不排":
                typesign = "1";
                break;
            case "科目不排":
                typesign = "2";
                break;
            default:
                break;
        }
        // Type plus the chosen weekday, period and target id describe the new exclusion.
        String[] key = {"RelKey", "Type", "WeekId", "WhatId", "Id"};
        Object[] value = {userInfor.getRelKey(), typesign, week, what, id};
        NetWorkManager.getRequest().addArrangeLessonUnselect(Network.setParam(key, value, 35))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // Any other code leaves the dialog open with nothing shown, so the user
                        // can submit again.
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(ArrangeLessonUnselectSetActivity.this, correctBean.getMessage());
                            unselectList.clear();
                            Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                            // The list is cleared before the reload, and the reload asks for
                            // index*10 rows. Example: after three pages have loaded, index is 3,
                            // so the 30 shown rows are fetched again in a single call and paging
                            // can go on from page 3. With no page loaded yet, page 0 is fetched.
                            if (index == 0) {
                                isOver = false;
                                getArrangeLessonUnselectList();
                            } else {
                                getArrangeLessonUnselectList(index*10);
                            }
                            // The dialog is closed only after success, once the reload has been
                            // requested.
                            dialog.cancel();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request only shows the error; the dialog and list stay as they
                        // were.
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 删除不排
     */
    public void deleteArrangeLessonUnselect(String week, String what, String id, Dialog dialog) {
        String typesign = "";
        switch (type) {
            case "班级不排":
                typesign = "3";
                break;
            case "教师不排":
                typesign = "1";
                break;
            case "科目不排":
                typesign = "2";
                break;
            default:
                break;
        }
        String[] key = {"RelKey", "Type", "WeekId", "WhatId", "Id"};
        // The pressed row's own weekId, whatId and id are sent with the current Type to identify
        // the entry to remove.
        Object[] value = {userInfor.getRelKey(), typesign, week, what, id};
        NetWorkManager.getRequest().deleteArrangeLessonUnselect(Network.setParam(key, value, 50))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if(correctBean.getCode() == 0){
                            ToastUtils.show(ArrangeLessonUnselectSetActivity.this,correctBean.getMessage());
                            unselectList.clear();
                            Objects.requireNonNull(viewBinding.rvAluClassList.getAdapter()).notifyDataSetChanged();
                            // Reloads as many rows as had been paged in, e.g. index 2 gives
                            // PageSize 20; with one row gone, the refetch can bring in a row that
                            // had been at the top of the next page.
                            getArrangeLessonUnselectList(index * 10);
                            dialog.cancel();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the confirmation dialog stays open and the list is untouched.
                        ToastUtils.show(ArrangeLessonUnselectSetActivity.this,e.getMessage());
                    }
                });
    }
}
