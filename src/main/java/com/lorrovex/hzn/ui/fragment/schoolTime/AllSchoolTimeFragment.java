/*
 * Fetches the whole school timetable once and pivots it into one row per class for a SmartTable.
 * Lesson entries fill cells keyed by weekday and period, and period time slots are appended to the
 * same cell in every class row. The column set comes from the highest value each weekday reaches
 * across the rows, so a day at zero gets no column. classList and timeList live as long as the
 * fragment instance, so later init calls rebuild the table from the cached data.
 */
package com.lorrovex.hzn.ui.fragment.schoolTime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.SchoolTimeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolTimeAll;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.NetworkUtil;

public class AllSchoolTimeFragment extends BaseFragment {

    /**
     * Raw lesson entries from the response; cleared before each fetch and otherwise kept while the
     * fragment instance lives.
     */
    private List<SchoolTimeBean.Data.List> classList = new ArrayList<>();
    private List<SchoolTimeBean.Data.Time> timeList = new ArrayList<>();
    private LinearLayout ll_select;
    private SmartTable<SchoolTimeAll> tl_table;

    /**
     * Stays true until the first fetch starts; onFailure sets it back to true.
     */
    private boolean isFirst = true;

    @Override
    protected void init(View v) {
        initView(v);
        // The first call fetches; later calls, such as after the view is recreated, reuse the
        // cached lists and only rebuild the table.
        if (isFirst) {
            isFirst = false;
            getSchoolTime();
        } else {
            initTable();
        }
    }

    public void initView(View v) {
        ll_select = (LinearLayout) v.findViewById(R.id.ll_select);
        tl_table = (SmartTable) v.findViewById(R.id.tl_table);
        ll_select.setVisibility(View.GONE);
    }

    public void initTable() {
        // With both lists empty, the table is left untouched.
        if (classList.size() > 0 || timeList.size() > 0) {
            List<SchoolTimeAll> schoolTimeAllList = new ArrayList<>();
            for (SchoolTimeBean.Data.List list : classList) {
                String className = list.getClassName();
                // week and what arrive as strings; Integer.parseInt throws NumberFormatException
                // on a non-numeric value, and initTable does not catch it.
                int week = Integer.parseInt(list.getWeek());
                int what = Integer.parseInt(list.getWhat());
                boolean isCon = false;
                SchoolTimeAll schoolTempBean = null;
                // A linear search merges entries by class name, so all lessons of one class land
                // in one row; the cost grows with rows times entries.
                for (SchoolTimeAll a : schoolTimeAllList) {
                    if (a.getClassName().equals(className)) {
                        isCon = true;
                        schoolTempBean = a;
                        break;
                    }
                }
                // Cell text example: subject S, teacher T and room R give "S/T\nR".
                String limitStr = list.getSubjectName() + "/" + list.getTeacherName() + "\n" + list.getClassRoom();
                if (isCon) {
                    setContent1(schoolTempBean, week, what, limitStr);
                } else {
                    SchoolTimeAll schoolTimeAll = new SchoolTimeAll();
                    schoolTimeAll.setClassName(className);
                    // The grade is set only when the row is created, from the first entry's class
                    // name.
                    setGrade(schoolTimeAll, className);
                    setContent1(schoolTimeAll, week, what, limitStr);
                    schoolTimeAllList.add(schoolTimeAll);
                }
            }

            for (SchoolTimeBean.Data.Time time : timeList) {
                int week = Integer.parseInt(time.getWeek());
                int what = Integer.parseInt(time.getWhat());
                String sTime = convertTime(time.getBeginTime());
                String eTime = convertTime(time.getEndTime());
                // Time slots carry no class, so each slot is written into every class row; only
                // rows built above receive it, so slots are dropped when classList is empty.
                for (SchoolTimeAll schoolT : schoolTimeAllList) {
                    setContent2(schoolT, week, what, sTime, eTime);
                }
            }
            // Rows must be fully filled before setColumn runs, since it sizes each weekday by the
            // largest getMon() to getSun() value found in them.
            TableData<SchoolTimeAll> tableData = setColumn(schoolTimeAllList);

            tl_table.setTableData(tableData);

            BaseCellBackgroundFormat<CellInfo> cellBackGroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Zebra striping: even row indexes (0, 2, …) get gray_f0, and odd ones return
                    // 0.
                    if (cellInfo.row % 2 == 0) {
                        return ContextCompat.getColor(getContext(), R.color.gray_f0);
                    }
                    return 0;
                }
            };
            // Applies to the row-number column, which setShowYSequence(false) hides below.
            BaseCellBackgroundFormat<Integer> YSequenceFormat = new BaseCellBackgroundFormat<Integer>() {
                @Override
                public int getBackGroundColor(Integer t) {
                    if (t % 2 == 0) {
                        return ContextCompat.getColor(getContext(), R.color.gray_f0);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(Integer t) {
                    if (t % 2 == 0) {
                        return ContextCompat.getColor(getContext(), R.color.white);
                    }
                    return 0;
                }
            };
            tl_table.getConfig().setContentCellBackgroundFormat(cellBackGroundFormat).setYSequenceCellBgFormat(YSequenceFormat);
            tl_table.getConfig().setShowTableTitle(false);
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            tl_table.getConfig().setColumnTitleVerticalPadding(20);
            tl_table.getConfig().setHorizontalPadding(15);
            tl_table.getConfig().setVerticalPadding(20);

            // Enables pinch zoom between 0.5x and 2x.
            tl_table.setZoom(true, 2, 0.5f);
        }
    }

    /**
     * Finds the highest value any row reports for each weekday, then builds a grouped header:
     * grade and class columns, followed by one group per weekday with period subcolumns 1 to that
     * maximum. Each subcolumn binds to a field named after the weekday plus a letter from iToA, so
     * Monday period 3 binds to "mondayc". A weekday whose maximum is 0 gets no group.
     */
    public TableData<SchoolTimeAll> setColumn(List<SchoolTimeAll> schoolTimeAllList) {
        int monS = 0;
        int tusS = 0;
        int wedS = 0;
        int thuS = 0;
        int friS = 0;
        int satS = 0;
        int sunS = 0;
        for (SchoolTimeAll a : schoolTimeAllList) {
            if (a.getMon() > monS) {
                monS = a.getMon();
            }
            if (a.getTus() > tusS) {
                tusS = a.getTus();
            }
            if (a.getWed() > wedS) {
                wedS = a.getWed();
            }
            if (a.getThu() > thuS) {
                thuS = a.getThu();
            }
            if (a.getFri() > friS) {
                friS = a.getFri();
            }
            if (a.getSat() > satS) {
                satS = a.getSat();
            }
            if (a.getSun() > sunS) {
                sunS = a.getSun();
            }
        }

        List<Column> columns = new ArrayList<>();
        // The second Column argument is the SchoolTimeAll field name that SmartTable reads by
        // reflection, so it must match that class.
        columns.add(new Column<>("年级", "grade"));
        columns.add(new Column<>("班级", "className"));
        if (monS > 0) {
            List<Column> columns1 = new ArrayList<>();
            for (int a = 1; a <= monS; a++) {
                columns1.add(new Column<>(a + "", "monday" + iToA(a)));
            }
            columns.add(new Column<>("星期一", columns1));
        }
        if (tusS > 0) {
            List<Column> columns2 = new ArrayList<>();
            for (int a = 1; a <= tusS; a++) {
                columns2.add(new Column<>(a + "", "tuesday" + iToA(a)));
            }
            columns.add(new Column<>("星期二", columns2));
        }
        if (wedS > 0) {
            List<Column> columns3 = new ArrayList<>();
            for (int a = 1; a <= wedS; a++) {
                columns3.add(new Column<>(a + "", "wednesday" + iToA(a)));
            }
            columns.add(new Column<>("星期三", columns3));
        }
        if (thuS > 0) {
            List<Column> columns4 = new ArrayList<>();
            for (int a = 1; a <= thuS; a++) {
                columns4.add(new Column<>(a + "", "thursday" + iToA(a)));
            }
            columns.add(new Column<>("星期四", columns4));
        }
        if (friS > 0) {
            List<Column> columns5 = new ArrayList<>();
            for (int a = 1; a <= friS; a++) {
                columns5.add(new Column<>(a + "", "friday" + iToA(a)));
            }
            columns.add(new Column<>("星期五", columns5));
        }
        if (satS > 0) {
            List<Column> columns6 = new ArrayList<>();
            for (int a = 1; a <= satS; a++) {
                columns6.add(new Column<>(a + "", "saturday" + iToA(a)));
            }
            columns.add(new Column<>("星期六", columns6));
        }
        if (sunS > 0) {
            List<Column> columns7 = new ArrayList<>();
            for (int a = 1; a <= sunS; a++) {
                columns7.add(new Column<>(a + "", "sunday" + iToA(a)));
            }
            columns.add(new Column<>("星期天", columns7));
        }

        // The title string is not shown, because initTable calls setShowTableTitle(false).
        TableData<SchoolTimeAll> tableData = new TableData<SchoolTimeAll>("测试", schoolTimeAllList, columns);
        return tableData;
    }

    /**
     * Takes the first grade label, in the order listed, that the class name contains; a name with
     * none leaves the grade unset.
     */
    public void setGrade(SchoolTimeAll schoolTimeAll, String className) {
        if (className.contains("高一")) {
            schoolTimeAll.setGrade("高一");
        } else if (className.contains("高二")) {
            schoolTimeAll.setGrade("高二");
        } else if (className.contains("高三")) {
            schoolTimeAll.setGrade("高三");
        } else if (className.contains("初一")) {
            schoolTimeAll.setGrade("初一");
        } else if (className.contains("初二")) {
            schoolTimeAll.setGrade("初二");
        } else if (className.contains("初三")) {
            schoolTimeAll.setGrade("初三");
        }
    }

    public void setContent1(SchoolTimeAll schoolTimeAll, int weekE, int whatE, String str) {
        schoolTimeAll.setContent(weekE, whatE, str);
    }

    /**
     * Appends a time range to the existing cell text; a cell with no lesson first gets the "(未定)"
     * marker. Example: an empty cell with 08:00 and 08:45 becomes "(未定)\n08:00 - 08:45".
     */
    public void setContent2(SchoolTimeAll schoolTimeAll, int weekE, int whatE, String str, String str2) {
        String old = schoolTimeAll.getContent(weekE, whatE);
        if (old.equals("")) {
            schoolTimeAll.setContent(weekE, whatE, "(未定)\n" + str + " - " + str2);
        } else {
            schoolTimeAll.setContent(weekE, whatE, old + "\n" + str + " - " + str2);
        }
    }

    /**
     * Keeps only hours and minutes, so "08:00:00" becomes "08:00"; input without a colon throws
     * ArrayIndexOutOfBoundsException.
     */
    public String convertTime(String s) {
        String[] teStr = s.split(":");
        return teStr[0] + ":" + teStr[1];
    }

    public void getSchoolTime() {
        // Cleared first so that a repeated fetch does not duplicate entries.
        classList.clear();
        timeList.clear();
        String[] keys = {"RelKey", "Type", "ClassId", "StudentKey", "TeacherKey"};
        // RelKey comes from the hosting listener; Type is "0", and the class, student and teacher
        // filters are blank.
        Object[] values = {listener.getValue("RelKey"), "0", "", "", ""};
        Map<String, Object> map = NetworkUtil.setParam(keys, values, 38);

        NetWorkManager.getRequest().getSchoolTimeBean(map).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<SchoolTimeBean>() {
            @Override
            protected void onSuccees(SchoolTimeBean schoolTimeBean) {
                // A non-zero code still calls initTable, which changes nothing because both lists
                // are empty after the clear.
                if (schoolTimeBean.getCode() == 0) {
                    classList.addAll(schoolTimeBean.getData().getList());
                    timeList.addAll(schoolTimeBean.getData().getTime());
                    initTable();
                } else {
                    initTable();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Nothing was loaded, so the next view creation fetches again.
                isFirst = true;
                // The fragment may be detached by the time the request fails, so getContext can
                // return null.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "获取课表失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_schooltime;
    }

    /**
     * Maps periods 1 to 10 to the letters a to j used in column field names; any other number
     * yields "", giving a bare field such as "monday" for period 11.
     */
    public String iToA(int s) {
        if (s == 1) {
            return "a";
        } else if (s == 2) {
            return "b";
        } else if (s == 3) {
            return "c";
        } else if (s == 4) {
            return "d";
        } else if (s == 5) {
            return "e";
        } else if (s == 6) {
            return "f";
        } else if (s == 7) {
            return "g";
        } else if (s == 8) {
            return "h";
        } else if (s == 9) {
            return "i";
        } else if (s == 10) {
            return "j";
        } else {
            return "";
        }
    }

}
