/*
 * Builds a form for creating or editing a scheduled answering rule and posts it to the server.
 * init loads the stored user and, depending on the "tag" extra, either fills the form from a
 * serialized rule through initData or leaves it blank. Participants come back from an organisation
 * picker through onActivityResult, and topics are chosen in a paged dialog fed by getTopicList.
 * The day within a cycle arrives through the three listener callbacks into the shared date field.
 * submit reads the widgets and lists back, turns labels into codes, sends one request and closes
 * the screen when the result code is 0.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.manage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AnswerRuleBean;
import com.example.skapplication.Bean.GeneratorAnswerRuleBean;
import com.example.skapplication.Bean.TopicListBean;
import com.example.skapplication.Listener.CalendarListener;
import com.example.skapplication.Listener.MonthListener;
import com.example.skapplication.Listener.WeekListener;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LogUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.example.skapplication.Weight.CalendarComponent;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.MonthComponent;
import com.example.skapplication.Weight.WeekComponent;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.AnswerBean;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.PersonBean;
import com.lorrovex.hzn.databinding.ActivityAnswermakeruleBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * Implements the three day-picker listener interfaces, so whichever component changeDate inserts
 * reports its selection straight into date.
 */
public class AnswerMakeRuleActivity extends BaseActivity implements CalendarListener, MonthListener, WeekListener {

    /**
     * Chosen participants. initData and onActivityResult fill it, the grid's delete icons trim it,
     * and submit serializes it to UserJson.
     */
    private final List<PersonBean> playerList = new ArrayList<>();
    /**
     * Topics sent as AnswerJson when the second method label is chosen. Entries added through the
     * dialog are unique by id.
     */
    private final List<AnswerBean> topicSelectedList = new ArrayList<>();
    /**
     * Assigned each time the topic dialog builds its content. getTopicList notifies its adapter,
     * so paging only works once the dialog has opened.
     */
    private RecyclerView lv_stl_topicList;
    /**
     * Zero-based page number for getTopicList. It is reset to 0 on each dialog open and advanced
     * after every zero-code response.
     */
    private int index = 0;
    /**
     * Last day reported by the cycle picker, as a weekday digit, a day of month or a month-day
     * pair. submit copies it into exactly one of WeekLogo, Number or YearData.
     */
    private String date;
    /**
     * Gates scroll paging. It is cleared when the server answers with a non-zero code, so further
     * scrolls stop requesting, and set again when the dialog is submitted or cancelled.
     */
    private Boolean isOver = true;
    private UserInfor userInfor;
    /**
     * Every topic loaded into the current dialog across pages. The checked state is kept on each
     * AnswerBean rather than in the views.
     */
    private final List<AnswerBean> topicAlllist = new ArrayList<>();
    /**
     * The "tag" extra. "modify" pre-fills from the "data" extra, while "new" only sets the title.
     */
    private String mode;
    /**
     * Label of the cycle whose picker is shown, or empty before any is shown. The one-argument
     * changeDate uses it to skip rebuilding when the same cycle is picked again.
     */
    private String currentdate = "";
    private ActivityAnswermakeruleBinding viewBinding;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user row supplies the RelKey sent with every request. With no row the
        // screen only shows an error toast and never inflates its layout or wires its listeners.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityAnswermakeruleBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            mode= getIntent().getStringExtra("tag");
            initView();
            initListener();
        }else{
            Toasty.error(this, "\u7528\u6237\u6570\u636e\u5f02\u5e38").show();
        }
    }

    public void initView() {
        // Participants show three per row. The delete icon removes the clicked entry and redraws
        // the whole grid.
        viewBinding.rvAmrPlayer.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.rvAmrPlayer.setAdapter(new CommonRecyclerAdapter(playerList, R.layout.item_choice_live_org, new int[]{R.id.name, R.id.image}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_name = (TextView) holder.views[0];
                ImageView iv_delete = (ImageView) holder.views[1];
                tv_name.setText(playerList.get(position).getName());
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setImageResource(R.mipmap.heyun_addnotice_delete);
                iv_delete.setOnClickListener(v -> {
                    playerList.remove(position);
                    notifyDataSetChanged();
                });

            }
        });

        viewBinding.rvAmrTopic.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAmrTopic.setAdapter(new CommonRecyclerAdapter(topicSelectedList, R.layout.item_choice_live_org, new int[]{R.id.name, R.id.image}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_name = (TextView) holder.views[0];
                ImageView iv_delete = (ImageView) holder.views[1];
                tv_name.setText(topicSelectedList.get(position).getName());
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setImageResource(R.mipmap.heyun_addnotice_delete);
                iv_delete.setOnClickListener(v -> {
                    topicSelectedList.remove(position);
                    notifyDataSetChanged();
                });

            }
        });

        // Any mode other than these two leaves the title text from the layout.
        if (mode.equals("modify")) {
            viewBinding.tvAmrTitle.setText("\u4fee\u6539\u89c4\u5219");
            AnswerRuleBean.Data.List data = (AnswerRuleBean.Data.List) getIntent().getSerializableExtra("data");
            initData(data);
        } else if (mode.equals("new")) {
            viewBinding .tvAmrTitle.setText("\u6dfb\u52a0\u89c4\u5219");
        }
    }

    public void initListener() {
        viewBinding .ivAmrBack.setOnClickListener(v -> finish());
        viewBinding .llAmrSelectWeek.setOnClickListener(v -> {
            // Four cycle labels. initData and submit map codes 04, 03, 02 and 01 to these entries
            // in list order. The picked label is shown and passed to changeDate, which swaps the
            // day picker below it.
            List<String> titleList = Arrays.asList("\u6bcf\u5e74", "\u6bcf\u6708", "\u6bcf\u5468", "\u6bcf\u5929");
            CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow<>(this);
            popUpWindow.startSimplePopUpWindow(viewBinding .llAmrSelectWeek, titleList, viewBinding .llAmrSelectWeek.getWidth() + 20);
            popUpWindow.setListener((variableView, view, position) -> {
                viewBinding .tvAmrWeekRemark.setText(titleList.get(position));
                changeDate(titleList.get(position));
                variableView.dismiss();
            });
        });

        viewBinding .llAmrSelectPlayer.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // isFastClick guards against opening the picker twice. Request code 110 is matched
                // again in onActivityResult.
                Intent intent = new Intent(this, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "TS");
                intent.putExtra("check_type", "all");
                intent.putExtra("check_count", "all");
                startActivityForResult(intent, 110);
            }
        });

        viewBinding .llAmrSelectMethod.setOnClickListener(v -> {
            // These two labels are the only texts submit maps to Generation "0" and "1". The
            // second one also requires at least one selected topic.
            List<String> titleList = Arrays.asList("\u968f\u673a", "\u6307\u5b9a");
            CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow<>(this);
            popUpWindow.startSimplePopUpWindow(viewBinding .llAmrSelectMethod, titleList, viewBinding .llAmrSelectMethod.getWidth() + 20);
            popUpWindow.setListener((variableView, view, position) -> {
                viewBinding .tvAmrMethodRemark.setText(titleList.get(position));
                variableView.dismiss();
            });
        });

        viewBinding .llAmrSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Cleared on every open so entries from an earlier dialog do not remain. The
                    // dialog then refills it starting from page 0.
                    topicAlllist.clear();
                    new CommonDialog(AnswerMakeRuleActivity.this, R.layout.dialog_select_topiclist, 1000) {

                        @Override
                        public void initContent(final Dialog dialog, View layout) {
                            lv_stl_topicList = layout.findViewById(R.id.lv_stl_topicList);
                            TextView tv_stl_submit = layout.findViewById(R.id.tv_stl_submit);
                            TextView tv_stl_cancel = layout.findViewById(R.id.tv_stl_cancel);

                            lv_stl_topicList.setLayoutManager(new LinearLayoutManager(AnswerMakeRuleActivity.this));
                            lv_stl_topicList.setAdapter(new CommonRecyclerAdapter(topicAlllist, R.layout.item_baseadapter_topic,
                                    new int[]{R.id.tv_bat_typeName, R.id.tv_bat_type, R.id.cb_bat_select}) {
                                @Override
                                protected void initItemView(ViewHolder holder, int position) {
                                    TextView tv_title = (TextView) holder.views[0];
                                    TextView tv_mode = (TextView) holder.views[1];
                                    CheckBox cb_select = (CheckBox) holder.views[2];
                                    tv_title.setText(topicAlllist.get(position).getName());
                                    // Type codes 01 to 04 each get one of four labels. Any other
                                    // code sets no text on the row.
                                    switch (topicAlllist.get(position).getType()) {
                                        case "01":
                                            tv_mode.setText("\u5355\u9009\u9898");
                                            break;
                                        case "02":
                                            tv_mode.setText("\u591a\u9009\u9898");
                                            break;
                                        case "03":
                                            tv_mode.setText("\u5224\u65ad\u9898");
                                            break;
                                        case "04":
                                            tv_mode.setText("\u95ee\u7b54\u9898");
                                            break;
                                    }
                                    // The old listener is removed before setChecked, so binding a
                                    // recycled row does not fire the previous row's listener and
                                    // write this state into another item.
                                    cb_select.setOnCheckedChangeListener(null);
                                    cb_select.setChecked(topicAlllist.get(position).getSelect());
                                    cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        topicAlllist.get(position).setSelect(isChecked);
                                    });
                                }
                            });

                            // Load the next page once the list is scrolled to its last item
                            lv_stl_topicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    LinearLayoutManager m = (LinearLayoutManager) (recyclerView.getLayoutManager());
                                    if (m != null) {
                                        int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                                        int lastVisibleItem = m.findLastVisibleItemPosition();
                                        int childCount = recyclerView.getChildCount();
                                        int firstVisibleItem = newState;
                                        // Fires only when scrolling comes to rest (state 0 is
                                        // RecyclerView.SCROLL_STATE_IDLE) with the last loaded
                                        // item visible. For example, with 10 items loaded the last
                                        // visible position must be 9. childCount > 0 excludes an
                                        // empty list.
                                        if (firstVisibleItem == 0 && lastVisibleItem == itemCount - 1 && childCount > 0) {
                                            // After an error response isOver is false, so
                                            // scrolling no longer requests pages until the dialog
                                            // is closed.
                                            if (isOver) {
                                                getTopicList();
                                            }
                                        }
                                    }
                                }
                            });

                            tv_stl_submit.setOnClickListener(v -> {
                                // Add checked topics that are not selected yet
                                for (AnswerBean answerBean : topicAlllist) {
                                    if (answerBean.getSelect()) {
                                        boolean isChoice = true;
                                        // Ids are compared, so a topic already chosen, for
                                        // instance one loaded by initData, is not added a second
                                        // time.
                                        for (AnswerBean ab : topicSelectedList) {
                                            if (ab.getId().equals(answerBean.getId())) {
                                                isChoice = false;
                                                break;
                                            }
                                        }
                                        if (isChoice) {
                                            topicSelectedList.add(answerBean);
                                        }
                                    }
                                }
                                Objects.requireNonNull(viewBinding .rvAmrTopic.getAdapter()).notifyDataSetChanged();
                                // isOver is reset on both submit and cancel, so the next dialog
                                // can page again even after an error response.
                                isOver = true;
                                dialog.cancel();
                            });

                            tv_stl_cancel.setOnClickListener(v -> {
                                isOver = true;
                                dialog.cancel();
                            });
                            // index is reset before the first request, so each open starts again
                            // at page 0.
                            index = 0;
                            getTopicList();
                        }
                    };
                }
            }
        });

        viewBinding .llAmrY.setOnClickListener(v -> submit());
        viewBinding .llAmrN.setOnClickListener(v -> finish());

        viewBinding .tvAmrBeginTime.setOnClickListener(v -> {
            // Both pickers start at 0:00 and write the picked time straight into the label, which
            // submit sends unchanged.
            DateUtils.timePicker(this, 0, 0, true, viewBinding .tvAmrBeginTime::setText);
        });
        viewBinding .tvAmrEndTime.setOnClickListener(v -> {
            DateUtils.timePicker(this, 0, 0, true, viewBinding .tvAmrEndTime::setText);
        });

        // Both buttons go through setNumber, which keeps the count at zero or above.
        viewBinding .ivAmrSubtract.setOnClickListener(v -> {
            setNumber("subtract");
        });

        viewBinding .ivAmrPlus.setOnClickListener(v -> {
            setNumber("plus");
        });

        // The label only mirrors the switch. submit reads the switch itself, not the label, to
        // choose status 01 or 02.
        viewBinding .sAmrStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBinding .tvAmrStatusRemark.setText("\u5f00\u542f");
            } else {
                viewBinding .tvAmrStatusRemark.setText("\u5173\u95ed");
            }
        });
    }

    /**
     * Fills the form from an existing rule: cycle and day picker, quantity, times, status and
     * method. It then rebuilds participants and topics from JSON arrays of objects with Id, Name
     * and Type, the same shape submit writes.
     */
    public void initData(AnswerRuleBean.Data.List data) {
        viewBinding .etAmrTitle.setText(data.getTitle());
        viewBinding .etAmrExplain.setText(data.getRemark());
        // Codes 01 to 04 are the ones submit produces. For 02 to 04 the stored day is handed to
        // the two-argument changeDate to preselect it, while 01 has no picker. An unknown code
        // leaves the label and picker unchanged.
        switch (data.getTaskCycle()) {
            case "01":
                viewBinding .tvAmrWeekRemark.setText("\u6bcf\u5929");
                break;
            case "02":
                viewBinding .tvAmrWeekRemark.setText("\u6bcf\u5468");
                changeDate(data.getTaskCycle(), data.getWeekLogo());
                break;
            case "03":
                viewBinding .tvAmrWeekRemark.setText("\u6bcf\u6708");
                // The day of month is stored as a number, so it is turned into text for
                // MonthComponent.
                changeDate(data.getTaskCycle(), String.valueOf(data.getNumber()));
                break;
            case "04":
                viewBinding .tvAmrWeekRemark.setText("\u6bcf\u5e74");
                changeDate(data.getTaskCycle(), data.getYearData());
                break;
        }
        viewBinding .tvAmrNumber.setText(String.valueOf(data.getQuantity()));
        viewBinding .tvAmrBeginTime.setText(data.getBeginTime());
        viewBinding .tvAmrEndTime.setText(data.getEndTime());
        // 01 turns the switch on and 02 turns it off, matching submit. Any other status leaves the
        // switch in its layout state.
        if (data.getStatus().equals("01")) {
            viewBinding .tvAmrStatusRemark.setText("\u5f00\u542f");
            viewBinding .sAmrStatus.setChecked(true);
        } else if (data.getStatus().equals("02")) {
            viewBinding .tvAmrStatusRemark.setText("\u5173\u95ed");
            viewBinding .sAmrStatus.setChecked(false);
        }
        // Generation codes "0" and "1" are shown as the two popup labels that submit maps back.
        // Any other value is shown as-is, and submit then sends an empty Generation value.
        if ("0".equals(data.getGeneration())) {
            viewBinding .tvAmrMethodRemark.setText("\u968f\u673a");
        } else if ("1".equals(data.getGeneration())) {
            viewBinding .tvAmrMethodRemark.setText("\u6307\u5b9a");
        } else {
            viewBinding .tvAmrMethodRemark.setText(data.getGeneration());
        }
        String userJson = data.getUserJson();
        String answerJson = data.getAnswerJson();

        // Each list is cleared before parsing so the pre-fill replaces earlier entries, and its
        // adapter is notified once the list is rebuilt.
        playerList.clear();
        JSONArray ja = JSONArray.parseArray(userJson);
        for (int i = 0; i < ja.size(); i++) {
            JSONObject jo = ja.getJSONObject(i);
            String id = (String) jo.get("Id");
            String name = (String) jo.get("Name");
            String type = (String) jo.get("Type");
            PersonBean p = new PersonBean(id, name, type);
            playerList.add(p);
        }
        Objects.requireNonNull(viewBinding .rvAmrPlayer.getAdapter()).notifyDataSetChanged();

        topicSelectedList.clear();
        JSONArray ta = JSONArray.parseArray(answerJson);
        // A null parse result leaves the topic list empty.
        if (ta != null) {
            for (int i = 0; i < ta.size(); i++) {
                JSONObject jo = ta.getJSONObject(i);
                String id = (String) jo.get("Id");
                String name = (String) jo.get("Name");
                String type = (String) jo.get("Type");
                AnswerBean a = new AnswerBean(id, name, type);
                topicSelectedList.add(a);
            }
        }
        Objects.requireNonNull(viewBinding .rvAmrTopic.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Reads the current count from the label, so the label must hold a plain integer. Plus always
     * adds one and subtract stops at zero: "0" stays "0" and "3" becomes "2".
     */
    public void setNumber(String type) {
        int number = Integer.parseInt(viewBinding .tvAmrNumber.getText().toString());
        if (type.equals("plus")) {
            number++;
            viewBinding .tvAmrNumber.setText(String.valueOf(number));
        } else if (type.equals("subtract")) {
            if (number > 0) {
                number--;
                viewBinding .tvAmrNumber.setText(String.valueOf(number));
            }
        }
    }

    /**
     * Handles a label picked in the cycle popup. Re-picking the label already shown does nothing.
     * Otherwise the container is emptied and given the matching picker, or hidden for the daily
     * entry, and currentdate records the label for the next comparison.
     */
    public void changeDate(String choice) {
        if (!currentdate.equals(choice)) {
            viewBinding .llAmrSelectday.setVisibility(View.VISIBLE);
            viewBinding .llAmrSelectday.removeAllViews();
            switch (choice) {
                case "\u6bcf\u5468":
                    WeekComponent weekComponent = new WeekComponent(this);
                    weekComponent.setListener(this);
                    viewBinding .llAmrSelectday.addView(weekComponent);
                    currentdate = "\u6bcf\u5468";
                    break;
                case "\u6bcf\u6708":
                    MonthComponent monthComponent = new MonthComponent(this);
                    monthComponent.setListener(this);
                    viewBinding .llAmrSelectday.addView(monthComponent);
                    currentdate = "\u6bcf\u6708";
                    break;
                case "\u6bcf\u5e74":
                    CalendarComponent calendarComponent = new CalendarComponent(this);
                    calendarComponent.setListener(this);
                    viewBinding .llAmrSelectday.addView(calendarComponent);
                    currentdate = "\u6bcf\u5e74";
                    break;
                case "\u6bcf\u5929":
                    viewBinding .llAmrSelectday.setVisibility(View.GONE);
                    currentdate = "\u6bcf\u5929";
                    break;
            }
        }
    }

    /**
     * Pre-fill variant taking a stored code and day. currentdate only ever holds a label or is
     * empty, so comparing it with a code never blocks the rebuild. The label it stores lets a
     * later popup pick of the same cycle keep this preselected picker.
     */
    public void changeDate(String type, String date) {
        if (!currentdate.equals(type)) {
            viewBinding .llAmrSelectday.setVisibility(View.VISIBLE);
            viewBinding .llAmrSelectday.removeAllViews();
            switch (type) {
                case "01":
                    viewBinding .llAmrSelectday.setVisibility(View.GONE);
                    currentdate = "\u6bcf\u5929";
                    break;
                case "02":
                    WeekComponent week = new WeekComponent(this);
                    week.setListener(this);
                    viewBinding .llAmrSelectday.addView(week);
                    week.setWeekDay(date);
                    currentdate = "\u6bcf\u5468";
                    break;
                case "03":
                    MonthComponent month = new MonthComponent(this);
                    month.setListener(this);
                    viewBinding .llAmrSelectday.addView(month);
                    month.setMonthDay(date);
                    currentdate = "\u6bcf\u6708";
                    break;
                case "04":
                    CalendarComponent calendar = new CalendarComponent(this);
                    calendar.setListener(this);
                    viewBinding .llAmrSelectday.addView(calendar);
                    calendar.setCalendarDay(date);
                    currentdate = "\u6bcf\u5e74";
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results for request code 110 are used. Each returned CodeInfor becomes a
        // participant built from its full id, name and memo. Entries are appended without checking
        // for ones already in the list, so picking a person twice adds two entries.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                for (CodeInfor ci : infor) {
                    LogUtils.e("Id", ci.getCodeALLID());
                    PersonBean p = new PersonBean(ci.getCodeALLID(), ci.getCodeName(), ci.getCodeMemo());
                    playerList.add(p);
                }
                Objects.requireNonNull(viewBinding .rvAmrPlayer.getAdapter()).notifyDataSetChanged();
            }
        }
    }


    /**
     * Collects the form into the parallel keys and values of one request. It returns early with a
     * toast, sending nothing, when there are no participants or when the second method label is
     * chosen with no topics.
     */
    protected void submit() {
        String title = viewBinding .etAmrTitle.getText().toString();
        String remark = viewBinding .etAmrExplain.getText().toString();
        String taskCycle = "";
        String weekLogo = "";
        String number = "";
        String yeardata = "";
        // The cycle label picks the code and which single field receives date. For example, with
        // code 03 and day 15 reported by MonthComponent, Number is "15" and WeekLogo and YearData
        // stay empty. Code 01 or an unmatched label sends all three empty.
        if (viewBinding .tvAmrWeekRemark.getText().toString().equals("\u6bcf\u5929")) {
            taskCycle = "01";
        } else if (viewBinding .tvAmrWeekRemark.getText().toString().equals("\u6bcf\u5468")) {
            taskCycle = "02";
            weekLogo = date;
        } else if (viewBinding .tvAmrWeekRemark.getText().toString().equals("\u6bcf\u6708")) {
            taskCycle = "03";
            number = date;
        } else if (viewBinding .tvAmrWeekRemark.getText().toString().equals("\u6bcf\u5e74")) {
            taskCycle = "04";
            yeardata = date;
        }
        // Quantity and both times are sent as the label text, without parsing.
        String quantity = viewBinding .tvAmrNumber.getText().toString();
        String startTime = viewBinding .tvAmrBeginTime.getText().toString();
        String endTime = viewBinding .tvAmrEndTime.getText().toString();

        JSONArray userJson = new JSONArray();
        if (playerList.size() > 0) {
            for (PersonBean p : playerList) {
                JSONObject jo = new JSONObject();
                jo.put("Id", p.getId());
                jo.put("Name", p.getName());
                jo.put("Type", p.getType());
                userJson.add(jo);
            }
        } else {
            ToastUtils.show(this, "\u672a\u9009\u62e9\u53c2\u4e0e\u4eba");
            return;
        }

        String status = "";
        if (viewBinding .sAmrStatus.isChecked()) {
            status = "01";
        } else {
            status = "02";
        }
        String answerSele = "";
        JSONArray answerJson = new JSONArray();
        // The first method label sends an empty AnswerJson array. An unmatched label sends
        // Generation as an empty string, also with an empty array.
        if (viewBinding .tvAmrMethodRemark.getText().toString().equals("\u968f\u673a")) {
            answerSele = "0";
        } else if (viewBinding .tvAmrMethodRemark.getText().toString().equals("\u6307\u5b9a")) {
            answerSele = "1";
            if (topicSelectedList.size() <= 0) {
                ToastUtils.show(this, "\u672a\u9009\u62e9\u9898\u76ee");
                return;
            }
            for (AnswerBean p : topicSelectedList) {
                JSONObject jo = new JSONObject();
                jo.put("Id", p.getId());
                jo.put("Name", p.getName());
                jo.put("Type", p.getType());
                answerJson.add(jo);
            }
        }

        // keys and value are matched by position across all 17 entries, so anything added to one
        // array must go at the same place in the other. ImgCount, AnswerTime and Position are
        // fixed values.
        String[] keys = new String[]{"RelKey", "ImgCount", "AnswerTime", "Position", "Title", "Remark", "TaskCycle", "WeekLogo", "Number", "YearData", "Quantity", "BeginTime", "EndTime", "UserJson", "Status", "Generation", "AnswerJson"};
        Object[] value = new Object[]{
                userInfor.getRelKey(),
                "3",
                "360",
                "\u662f",
                title,
                remark,
                taskCycle,
                weekLogo,
                number,
                yeardata,
                quantity,
                startTime,
                endTime,
                userJson,
                status,
                answerSele,
                answerJson,
        };
        NetWorkManager.getRequest().generateAnswerRule(Network.setParam(keys, value, 5))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<GeneratorAnswerRuleBean>() {
                    @Override
                    protected void onSuccess(GeneratorAnswerRuleBean res) {
                        // Only code 0 closes the screen. Any other code keeps the form filled and
                        // shows the server message.
                        if (res.getCode() == 0) {
                            finish();
                        }else{
                            ToastUtils.show(AnswerMakeRuleActivity.this,res.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorMsg) {
                        ToastUtils.show(AnswerMakeRuleActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Requests one page of 10 topics at the current index with empty filters, appends them to
     * topicAlllist and redraws the dialog list. It relies on lv_stl_topicList having been set by
     * the dialog.
     */
    protected void getTopicList() {
        String[] keys = new String[]{"RelKey", "Describes", "Type", "Status", "Label", "PageIndex", "PageSize",};
        Object[] value = new Object[]{
                userInfor.getRelKey(),
                "",
                "",
                "",
                "",
                index,
                10
        };
        NetWorkManager.getRequest().getTopicList(Network.setParam(keys, value, 2))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<TopicListBean>() {
                    @Override
                    protected void onSuccess(TopicListBean res) {
                        if (res.getCode() == 0) {
                            if (res.getData() != null && res.getData().getList() != null) {
                                for (TopicListBean.Data.List l : res.getData().getList()) {
                                    AnswerBean a = new AnswerBean(l.getAnswerKey(), l.getDescribes(), l.getType());
                                    topicAlllist.add(a);
                                }
                                Objects.requireNonNull(lv_stl_topicList.getAdapter()).notifyDataSetChanged();
                            }
                            // index advances after every zero-code response, even when the page
                            // carries no list, so the next scroll asks for the following page.
                            index++;
                        } else {
                            ToastUtils.show(AnswerMakeRuleActivity.this, res.getMessage());
                            // An error code stops further scroll requests until the dialog closes.
                            // A transport failure only shows its message and leaves isOver and
                            // index as they were.
                            isOver = false;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorMsg) {
                        ToastUtils.show(AnswerMakeRuleActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    public void selectCalendarDay(int month, int day) {
        // The calendar picker reports month and day, for example month 3 and day 15 give "3-15".
        date = month + "-" + day;
    }

    @Override
    public void selectMonthDay(int day) {
        // For example, day 15 gives "15".
        date = day + "";
    }

    // Day 7 (Sunday) is stored as "0"
    @Override
    public void selectWeekrDay(int day) {
        // Any other day is stored as its decimal text, for example 3 gives "3".
        if (day == 7) {
            date = "0";
        } else {
            date = day + "";
        }

    }
}
