/*
 * Shows the logged-in teacher's weekly timetable in a SmartTable grid, with one row per class.
 * init reads the first stored UserInfor, binds the layout and requests the term list. When that
 * request succeeds, it picks the first term, stores its tackKey and requests the timetable; that
 * response refills classList and timeList and calls initTable. initTable merges lessons into
 * SchoolTimeAll rows keyed by class id and adds period times to every row, and setColumn builds
 * grade and class columns plus one grouped column for each weekday that has periods. Picking
 * another term in the popup repeats the timetable request with that term's key.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.SchoolTimeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolTimeAll;
import com.lorrovex.hzn.databinding.ActivityTeacherTimetableBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.bean.response.SelectCourseTask;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.Network;

/**
 * @description 查看老师课表
 */
public class QueryTimeTableActivity extends BaseActivity {

    /**
     * First UserInfor row from the local GreenDao store; its RelKey and TeaKey are sent with both
     * requests.
     */
    private UserInfor userInfor;
    private ActivityTeacherTimetableBinding viewBinding;
    /**
     * Filled only by getSchoolTimeTermList; the popup lists names in this list's order, so a popup
     * position indexes it directly.
     */
    private List<SelectCourseTask> termList = new ArrayList<>(); //学期列表
    /**
     * Set before each call to getSchoolTime, which sends it as the TackKey parameter.
     */
    private String tackKey; //学期key
    /**
     * Cleared and refilled on every successful timetable response; initTable turns each entry into
     * a cell of a class row.
     */
    private List<SchoolTimeBean.List> classList = new ArrayList<>(); //课表
    /**
     * Time slots from the same response; initTable adds each one to every class row rather than to
     * a single row.
     */
    private List<SchoolTimeBean.Time> timeList = new ArrayList<>(); //课表

    /**
     * Looked up by id in initView, so it is only valid after setContentView has run.
     */
    private SmartTable<SchoolTimeAll> tl_table;
    @Override
    protected void init(Bundle savedInstanceState) {
        // With no stored user, the method returns before setContentView, so the screen gets no
        // content and no request is sent.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this,"用户数据异常").show();
            return;
        }

        // The layout must be set before initView, because initView reads views from it and
        // immediately starts the term request.
        viewBinding = ActivityTeacherTimetableBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
    }

    public void initView() {
        tl_table = findViewById(R.id.tl_table);
        // Relies on userInfor being set, which init guarantees by returning early otherwise.
        viewBinding.tvTtTeacher.setText(userInfor.getUserName());
        getSchoolTimeTermList();
    }

    public void initListener() {
        viewBinding.ivTtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The popup is rebuilt on every tap from the current termList; while the list is still
        // empty it shows no items.
        viewBinding.tvTtTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                for (SelectCourseTask pointBean : termList) {
                    list.add(pointBean.getTackName());
                }
                CommonPopUpWindow commonPopUpWindow = new CommonPopUpWindow(QueryTimeTableActivity.this, getWindow());
                commonPopUpWindow.startSimplePopUpWindow(viewBinding.tvTtTerm,list,viewBinding.tvTtTerm.getWidth());
                commonPopUpWindow.setListener(new CommonPopUpWindow.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        // The label and tackKey are updated before getSchoolTime runs, so the
                        // request carries the newly chosen term.
                        viewBinding.tvTtTerm.setText(termList.get(position).getTackName());
                        tackKey = termList.get(position).getTackKey();
                        getSchoolTime();
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the table from classList and timeList; when both are empty nothing is redrawn and
     * the previous table stays on screen.
     */
    public void initTable() {

        // If only timeList has entries, listData stays empty and a table with headers but no rows
        // is set.
        if(classList.size() > 0 || timeList.size() > 0) {
            List<SchoolTimeAll> listData = new ArrayList<>();
            // Groups lessons by class id: the first lesson of a class creates a row, and later
            // lessons of that class write into the same row.
            for (SchoolTimeBean.List list : classList) {
                // Week and period arrive as strings and are parsed to ints, which are used as the
                // cell coordinates for setContent.
                String classId = list.getClassId();
                int week = Integer.parseInt(list.getWeek());
                int what = Integer.parseInt(list.getWhat());
                SchoolTimeAll nextValue = null;
                boolean isExit = false;
                // Linear search of the rows built so far; after a break, nextValue holds the
                // matching row, which the isExit branch then writes into.
                for (Iterator<SchoolTimeAll> iterator2 = listData.iterator(); iterator2.hasNext(); ) {
                    nextValue = iterator2.next();
                    if (nextValue.getClassId().equals(classId)) {
                        isExit = true;
                        break;
                    }
                }
                if (isExit) {
                    // Cell text is subject/teacher on the first line and the classroom on the
                    // second, for example "Math/Li\nRoom 3".
                    setContent1(nextValue, week, what, list.getSubjectName() + "/" + list.getTeacherName() + "\n" + list.getClassRoom());
                } else {
                    SchoolTimeAll schoolTimeAll = new SchoolTimeAll();
                    schoolTimeAll.setClassId(classId);
                    // A null class name becomes an empty string, so setGrade's contains checks run
                    // without a null value.
                    if (list.getClassName() != null) {
                        schoolTimeAll.setClassName(list.getClassName());
                        setGrade(schoolTimeAll, list.getClassName());
                    } else {
                        schoolTimeAll.setClassName("");
                        setGrade(schoolTimeAll, "");
                    }

                    setContent1(schoolTimeAll, week, what, list.getSubjectName() + "/" + list.getTeacherName() + "\n" + list.getClassRoom());
                    listData.add(schoolTimeAll);
                }
            }

            // Each time slot is added at the same week and period in every row, so every class
            // shows the same period times.
            for (SchoolTimeBean.Time list : timeList) {
                int week = Integer.parseInt(list.getWeek());
                int what = Integer.parseInt(list.getWhat());
                for (Iterator<SchoolTimeAll> iterator = listData.iterator(); iterator.hasNext(); ) {
                    SchoolTimeAll nextValue = iterator.next();
                    // A missing begin or end time becomes an empty string; otherwise convertTime
                    // trims it to hours and minutes.
                    setContent2(nextValue, week,what,list.getBeginTime() != null ?convertTime(list.getBeginTime()):"",
                            list.getEndTime() != null ?convertTime(list.getEndTime()):"");
                }
            }

            // Columns must be derived from the filled rows, because setColumn sizes each weekday
            // group from the row values.
            TableData<SchoolTimeAll> tableData = setColumn(listData);
            tl_table.setTableData(tableData);

            // Content cells in even-numbered rows get the gray_f6 background; odd rows return 0 in
            // place of that gray.
            BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if(cellInfo.row%2 == 0) {
                        return ContextCompat.getColor(QueryTimeTableActivity.this, R.color.gray_f6);
                    }else {
                        return 0;
                    }
                }
            };
            // Row-sequence format with the same even/odd split, also giving white text on even
            // positions.
            BaseCellBackgroundFormat<Integer> backgroundFormat2 = new BaseCellBackgroundFormat<Integer>() {
                @Override
                public int getBackGroundColor(Integer position) {
                    if(position%2 == 0) {
                        return ContextCompat.getColor(QueryTimeTableActivity.this, R.color.gray_f6);
                    }else {
                        return 0;
                    }
                }

                @Override
                public int getTextColor(Integer position) {
                    if(position%2 == 0) {
                        return ContextCompat.getColor(QueryTimeTableActivity.this, R.color.white);
                    }else {
                        return 0;
                    }
                }
            };

            tl_table.getConfig().setContentCellBackgroundFormat(backgroundFormat).setYSequenceCellBgFormat(backgroundFormat2);
            //表格的顶部标题不显示
            tl_table.getConfig().setShowTableTitle(false);
            //行的序号标题和列的序号标题不显示
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            //标题高度
            tl_table.getConfig().setColumnTitleVerticalPadding(20);
            //表格内容水平内边距
            tl_table.getConfig().setHorizontalPadding(15);
            //表格内容上下内边距
            tl_table.getConfig().setVerticalPadding(20);
            tl_table.setZoom(true, true, 2, (float) 0.5);
        }
    }

    /**
     * Finds, for each weekday, the largest value any row reports and builds that many numbered
     * sub-columns. For example, if the highest getMon() among the rows is 3, the "星期一" group gets
     * columns "1", "2" and "3", bound to mondaya, mondayb and mondayc.
     */
    public TableData<SchoolTimeAll> setColumn(List<SchoolTimeAll> listData) {

        int mon = 0, tus = 0, wed = 0 , thu = 0, fri = 0, sat = 0,sun = 0;

        // All seven maxima start at 0, so a weekday whose values are never above 0 gets no column
        // group.
        for(SchoolTimeAll schoolTimeAll:listData) {
            int mon2 = schoolTimeAll.getMon();
            if(mon2 > mon) {
                mon = mon2;
            }
            int tus2 = schoolTimeAll.getTus();
            if(tus2 > tus) {
                tus = tus2;
            }
            int wed2 = schoolTimeAll.getWed();
            if(wed2 > wed) {
                wed = wed2;
            }
            int thu2 = schoolTimeAll.getThu();
            if(thu2 > thu) {
                thu = thu2;
            }
            int fri2 = schoolTimeAll.getFri();
            if(fri2 > fri) {
                fri = fri2;
            }
            int sat2 = schoolTimeAll.getSat();
            if(sat2 > sat) {
                sat = sat2;
            }
            int sun2 = schoolTimeAll.getSun();
            if(sun2 > sun) {
                sun = sun2;
            }
        }

        List<Column> listColumns = new ArrayList<>();
        // Each column's second argument names the SchoolTimeAll field it reads; grade and
        // className always come first.
        Column<String> colTitle = new Column<>("年级","grade");
        listColumns.add(colTitle);
        Column<String> colTitle1 = new Column<>("班级","className");
        listColumns.add(colTitle1);

        // The weekday groups are added in fixed order from Monday to Sunday, each only when its
        // maximum is positive.
        if(mon>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=mon; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "monday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期一", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(tus>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=tus; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "tuesday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期二", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(wed>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=wed; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "wednesday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期三", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(thu>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=thu; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "thursday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期四", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(fri>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=fri; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "friday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期五", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(sat>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=sat; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "saturday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期六", listColumns2);
            listColumns.add(colTitleData2);
        }

        if(sun>0) {
            List<Column> listColumns2 = new ArrayList<>();
            for (int i=1; i<=sun; i++) {
                Column<Object> colTitleData = new Column<>(String.valueOf(i), "sunday" + iToA(i));
                listColumns2.add(colTitleData);
            }
            Column<Object> colTitleData2 = new Column<>("星期天", listColumns2);
            listColumns.add(colTitleData2);
        }
        // The table title passed here is never shown, because initTable turns the title off.
        TableData<SchoolTimeAll> tableData = new TableData<>("测试", listData, listColumns);
        return tableData;
    }

    /**
     * Maps 1 to 10 onto the letters a to j for the field-name suffix; any other index returns an
     * empty string.
     */
    public String iToA(int index) {
        if(index == 1) {
            return "a";
        } else if(index == 2) {
            return "b";
        } else if(index == 3) {
            return "c";
        } else if(index == 4) {
            return "d";
        } else if(index == 5) {
            return "e";
        } else if(index == 6) {
            return "f";
        } else if(index == 7) {
            return "g";
        } else if(index == 8) {
            return "h";
        } else if(index == 9) {
            return "i";
        } else if(index == 10) {
            return "j";
        }
        return "";
    }

    /**
     * Checks the grade keywords in this fixed order and stores the first one the class name
     * contains; if none match, the grade is left unset.
     */
    public void setGrade(SchoolTimeAll schoolTimeAll, String classNameS) {
        if(classNameS.contains("高一")) {
            schoolTimeAll.setGrade("高一");
        } else if(classNameS.contains("高二")) {
            schoolTimeAll.setGrade("高二");
        } else if(classNameS.contains("高三")) {
            schoolTimeAll.setGrade("高三");
        } else if(classNameS.contains("初一")) {
            schoolTimeAll.setGrade("初一");
        } else if(classNameS.contains("初二")) {
            schoolTimeAll.setGrade("初二");
        } else if(classNameS.contains("初三")) {
            schoolTimeAll.setGrade("初三");
        } else if(classNameS.contains("七年级")) {
            schoolTimeAll.setGrade("七年级");
        } else if(classNameS.contains("八年级")) {
            schoolTimeAll.setGrade("八年级");
        } else if(classNameS.contains("九年级")) {
            schoolTimeAll.setGrade("九年级");
        }
    }

    /**
     * Overwrites the cell at week and period with the given text.
     */
    public void setContent1(SchoolTimeAll schoolTimeAll, int week, int what, String str) {
        schoolTimeAll.setContent(week, what, str);
    }
    /**
     * Adds a time line under the existing cell text. An empty cell gets "(未定)" first, so a period
     * with a time but no lesson still shows a placeholder, for example "(未定)\n08:00 - 08:45".
     */
    public void setContent2(SchoolTimeAll schoolTimeAll, int week, int what, String begin, String end) {
        String content = schoolTimeAll.getContent(week, what);
        if(content.equals("")) {
            schoolTimeAll.setContent(week, what, "(未定)" + "\n" + begin + " - " + end);
        } else {
            schoolTimeAll.setContent(week, what, content + "\n" + begin + " - " + end);
        }
    }

    /**
     * Keeps the first two colon-separated parts, so "08:00:00" becomes "08:00"; an empty string
     * returns an empty string.
     */
    public String convertTime(String time) {
        if(!time.equals("")) {
            String[] time2 = time.split(":");
            return time2[0] + ':' + time2[1];
        }
        return "";
    }

    /**
    * @description  获取学期列表
    */
    private void getSchoolTimeTermList() {

        // Network.setParam pairs paramsKey and paramsValue by position, so both arrays must stay
        // the same length and in the same order.
        String[] paramsKey = new String[]{"RelKey"};
        Object[] paramsValue = new Object[]{userInfor.getRelKey()};

        NetWorkManager.getRequest().getSchoolTimeTermList(Network.setParam(paramsKey, paramsValue, 8))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            JSONObject jsondata = response.getData();
                            // The data object is turned back into a string so that Gson can map it
                            // onto DataList of SelectCourseTask.
                            DataList<SelectCourseTask> pointData = new Gson().fromJson(jsondata.toString(), new TypeToken<DataList<SelectCourseTask>>() {}.getType());

                            // Cleared before refilling, so a repeated request does not add
                            // duplicate terms.
                            termList.clear();
                            // With an empty term list, no term is selected and no timetable
                            // request is made.
                            if (pointData.getList().size() > 0) {
                                termList.addAll(pointData.getList());
                                viewBinding.tvTtTerm.setText(termList.get(0).getTackName());
                                // The first term becomes the default selection, and its key is
                                // stored before getSchoolTime reads it.
                                tackKey = termList.get(0).getTackKey();
                                getSchoolTime();
                            }
                        } else {
                            ToastUtils.show(QueryTimeTableActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(QueryTimeTableActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * @description  获取课表信息
     */
    public void getSchoolTime() {

        // Asks for the timetable by teacher: ClassId and StudentKey are sent empty, and TeacherKey
        // and TackKey identify the timetable.
        String[] paramsKey = new String[]{"RelKey","Type", "ClassId", "TackKey", "StudentKey", "TeacherKey"};
        Object[] paramsValue = new Object[]{userInfor.getRelKey(), "3", "", tackKey, "",  userInfor.getTeaKey()};

        NetWorkManager.getRequest().getSchoolTime(Network.setParam(paramsKey, paramsValue, 38))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            JSONObject jsondata = response.getData();
                            SchoolTimeBean schoolTimeBean = new Gson().fromJson(jsondata.toString(), SchoolTimeBean.class);

                            // Both lists are cleared on every successful response even when the
                            // new lists are empty, so stale lessons from an earlier term are
                            // dropped.
                            classList.clear();
                            if (schoolTimeBean.getList().size() > 0) {
                                classList.addAll(schoolTimeBean.getList());
                            }
                            timeList.clear();
                            if (schoolTimeBean.getTime().size() > 0) {
                                timeList.addAll(schoolTimeBean.getTime());
                            }
                            // Runs only after both lists are refilled, because initTable reads
                            // them together.
                            initTable();
                        } else {
                            // On a non-zero code the lists are not touched and the table is not
                            // rebuilt; the server message is shown instead.
                            ToastUtils.show(QueryTimeTableActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(QueryTimeTableActivity.this, e.getMessage());
                    }
                });
    }
}
