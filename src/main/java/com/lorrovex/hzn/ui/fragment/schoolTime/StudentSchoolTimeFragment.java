/*
 * Shows a single student's weekly timetable in a SmartTable. Tapping ll_select opens
 * ChoiceOrgUtisActivity for result with request code 110 and passes it the current selection.
 * onActivityResult keeps the first returned entry, stores its name and ID, and calls
 * getSchoolTime. That request is sent with Type "1" and the StudentKey, and its callbacks refill
 * classList and timeList before initTable rebuilds the grid. Rows are sized by the highest period
 * number, lessons are written into cells first, and period time ranges are appended after them.
 */
package com.lorrovex.hzn.ui.fragment.schoolTime;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.SchoolTimeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SchoolTimeAlong;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.NetworkUtil;

public class StudentSchoolTimeFragment extends BaseFragment {

    private TextView tv_unit;
    private LinearLayout ll_select;

    private SmartTable<SchoolTimeAlong> tl_table;
    /**
     * Lesson entries from the latest successful response, placed by period (what) and week.
     */
    private List<SchoolTimeBean.Data.List> classList = new ArrayList<>();
    /**
     * Period time ranges from the same response, appended after the lessons have been written.
     */
    private List<SchoolTimeBean.Data.Time> timeList = new ArrayList<>();
    /**
     * Current selection, sent to the picker as "list" and replaced by the picker's result.
     */
    private ArrayList<CodeInfor> stu = new ArrayList<>();
    private String stuName = "点击选择学生";
    /**
     * Sent as StudentKey; it stays null until the picker returns a non-empty result.
     */
    private String stuKey;

    @Override
    protected int getLayout() {
        return R.layout.fragment_schooltime;
    }

    @Override
    protected void init(View view) {
        // initView must run first because initListener and initTable use the views it looks up.
        initView(view);
        initListener();
        initTable();
    }

    public void initView(View view){

        ll_select = view.findViewById(R.id.ll_select);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setText(stuName);
        tl_table = view.findViewById(R.id.tl_table);
    }

    public void initListener(){

        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "S");
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "one");
                intent.putParcelableArrayListExtra("list", stu);
                // The request code 110 must match the check in onActivityResult, otherwise the
                // result is ignored.
                startActivityForResult(intent, 110);

            }
        });
    }

    public void initTable(){

        // With both lists empty a blank 7-row grid is drawn; otherwise the row count comes from
        // the data.
        if (classList.size() <= 0 && timeList.size() <= 0) {
            SchoolTimeAlong[] schoolTimes = new SchoolTimeAlong[7];
            for (int i = 0; i < schoolTimes.length; i++) {
                schoolTimes[i] = new SchoolTimeAlong();
            }

            for (int i = 0; i < schoolTimes.length; i++) {
                setTime(schoolTimes[i], i);
            }

            List<SchoolTimeAlong> list = Arrays.asList(schoolTimes);
            tl_table.setData(list);

            BaseCellBackgroundFormat<CellInfo> conBackFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Rows 0, 2, 4… get gray_f0 and the others return 0.
                    if (cellInfo.row % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.gray_f0);
                    }
                    return 0;
                }
            };

            BaseCellBackgroundFormat<Integer> yBackFormat = new BaseCellBackgroundFormat<Integer>() {
                @Override
                public int getBackGroundColor(Integer integer) {
                    if (integer % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.gray_f0);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(Integer integer) {
                    if (integer % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.white);
                    }
                    return 0;
                }
            };

            tl_table.getConfig().setContentCellBackgroundFormat(conBackFormat).setYSequenceCellBgFormat(yBackFormat);

            tl_table.getConfig().setShowTableTitle(false);
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            tl_table.getConfig().setColumnTitleVerticalPadding(40);
            tl_table.getConfig().setHorizontalPadding(15);
            tl_table.getConfig().setVerticalPadding(20);
            tl_table.setZoom(true, 2, 0.5f);
        } else {

            // rows: highest period number in the lesson and time lists, at least 7
            int all = 0;

            for (SchoolTimeBean.Data.List lesson : classList) {
                int what = Integer.parseInt(lesson.getWhat());
                if (all < what) {
                    all = what;
                }
            }

            for (SchoolTimeBean.Data.Time time : timeList) {
                int what = Integer.parseInt(time.getWhat());
                if (all < what) {
                    all = what;
                }
            }

            // E.g. a highest period of 4 gives 7 rows, while 10 gives 10 rows.
            if (all < 7) {
                all = 7;
            }

            SchoolTimeAlong[] schoolTimes = new SchoolTimeAlong[all];
            for (int i = 0; i < schoolTimes.length; i++) {
                schoolTimes[i] = new SchoolTimeAlong();
            }

            for (int i = 0; i < schoolTimes.length; i++) {
                setTime(schoolTimes[i], i);
            }

            for (SchoolTimeBean.Data.List list : classList) {
                int what = Integer.parseInt(list.getWhat());
                int week = Integer.parseInt(list.getWeek());
                String subject = list.getSubjectName();
                String teacher = list.getTeacherName();
                String room = list.getClassRoom();

                String content = subject + "/" + teacher + "\n" + room;
                // Row what-1 maps the 1-based period to the array; setContent1 overwrites any
                // earlier text in the same cell.
                setContent1(schoolTimes[what - 1], week, content);
            }

            // Must run after the lesson loop so that times are appended to the lesson text rather
            // than being overwritten by it.
            for (SchoolTimeBean.Data.Time time : timeList) {
                int what = Integer.parseInt(time.getWhat());
                int week = Integer.parseInt(time.getWeek());
                String bTime = time.getBeginTime();
                String eTime = time.getEndTime();

                setContent2(schoolTimes[what - 1], week, bTime, eTime);
            }

            List<SchoolTimeAlong> list = Arrays.asList(schoolTimes);
            tl_table.setData(list);

            BaseCellBackgroundFormat<CellInfo> conBackFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if (cellInfo.row % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.gray_f0);
                    }
                    return 0;
                }
            };

            BaseCellBackgroundFormat<Integer> yBackFormat = new BaseCellBackgroundFormat<Integer>() {
                @Override
                public int getBackGroundColor(Integer integer) {
                    if (integer % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.gray_f0);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(Integer integer) {
                    if (integer % 2 == 0){
                        return ContextCompat.getColor(getContext(),R.color.white);
                    }
                    return 0;
                }
            };

            tl_table.getConfig().setContentCellBackgroundFormat(conBackFormat).setYSequenceCellBgFormat(yBackFormat);

            tl_table.getConfig().setShowTableTitle(false);
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            tl_table.getConfig().setColumnTitleVerticalPadding(40);
            tl_table.getConfig().setHorizontalPadding(15);
            tl_table.getConfig().setVerticalPadding(20);
            tl_table.setZoom(true, 2, 0.5f);
        }

    }

    /**
     * Row index i is labelled as period i+1.
     */
    public void setTime(SchoolTimeAlong schoolTime, int i) {

        int time = i + 1;

        schoolTime.setTime(String.valueOf(time));
    }

    public void setContent1(SchoolTimeAlong schoolTime, int week, String content) {

        schoolTime.setContent(week, content);
    }

    /**
     * An empty cell gets "(未定)" before the range; otherwise the range goes on a new line, e.g.
     * "Art/T2\nR3" with "13:30:00" and "14:15:00" becomes "Art/T2\nR3\n13:30 - 14:15".
     */
    public void setContent2(SchoolTimeAlong schoolTime, int week, String bTime, String eTime) {

        String old = schoolTime.getContent(week);

        if (old.equals("")) {
            String content = "(未定)\n" + convertTime(bTime) + " - " + convertTime(eTime);
            schoolTime.setContent(week, content);
        } else {

            String content = old + "\n" + convertTime(bTime) + " - " + convertTime(eTime);

            schoolTime.setContent(week, content);

        }

    }

    /**
     * Trims "HH:mm:ss" to "HH:mm" by keeping the first two colon-separated fields.
     */
    public String convertTime(String time) {
        String[] times = time.split(":");

        return times[0]+":"+times[1];
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and results other than RESULT_OK, leave the selection and the table
        // unchanged.
        if (requestCode == 110) {

            if (resultCode == Activity.RESULT_OK) {

                List<CodeInfor> stul = data.getParcelableArrayListExtra("infor");

                // An empty result keeps the previous student; when several entries come back, only
                // the first one sets the name and key.
                if (stul.size()>0){

                    stu.clear();
                    stu.addAll(stul);
                    stuName = stu.get(0).getCodeName();
                    stuKey = stu.get(0).getCodeALLID();
                    tv_unit.setText(stuName);

                    getSchoolTime();
                }
            }
        }


    }

    public void getSchoolTime(){

        // The lists are cleared before the request, and onFailure redraws the empty table.
        classList.clear();
        timeList.clear();

        String [] key = {"RelKey" ,"Type" ,"ClassId" ,"StudentKey" ,"TeacherKey"};
        // Values pair with the keys by index: Type "1" with StudentKey set to stuKey, and ClassId
        // and TeacherKey left empty.
        Object [] value = {(String)listener.getValue("RelKey") ,"1" ,"" ,this.stuKey ,""};

        NetWorkManager.getRequest().getSchoolTimeBean(NetworkUtil.setParam(key ,value ,38))
                .compose(RxUtils.rxSchedulerHelper(this ,true))
                .subscribe(new BaseObserver<SchoolTimeBean>() {
                    @Override
                    protected void onSuccees(SchoolTimeBean schoolTimeBean) {

                        // A non-zero code redraws with the cleared lists, which gives the blank
                        // 7-row grid.
                        if (schoolTimeBean.getCode() == 0){

                            classList.addAll(schoolTimeBean.getData().getList());
                            timeList.addAll(schoolTimeBean.getData().getTime());

                            initTable();
                        }else {
                            initTable();
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        classList.clear();
                        timeList.clear();
                        initTable();
                        // getContext() is null once the fragment is detached, so the toast is
                        // skipped if the callback arrives after that.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "获取课表失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

}
