/*
 * Shows one teacher's weekly timetable in a SmartTable. Tapping the select row opens a picker
 * activity; its result stores the teacher's name and key, and getSchoolTime requests that
 * teacher's timetable. The response fills classList and timeList, and initTable rebuilds the rows
 * from them, one SchoolTimeAlong per period, with class text placed first and time ranges appended
 * after it. Before any selection both lists are empty, so init draws a blank seven-row grid.
 * teaKey is set from the picker before getSchoolTime is called, because it is sent as the
 * request's TeacherKey.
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

/**
 * 教师课表
 */

public class TeacherSchoolTimeFragment extends BaseFragment {

    private LinearLayout ll_select;   //选择老师按钮
    private TextView tv_unit;  //显示所选老师
    private SmartTable<SchoolTimeAlong> tl_table;  //老师课表
    /**
     * Class entries from the last response. Each entry carries a week value, used as the cell
     * index, and a 1-based period number stored as a string.
     */
    private List<SchoolTimeBean.Data.List> classList=new ArrayList<>();  //班级数据
    /**
     * Time entries from the last response, with the same week and period fields plus a begin and
     * end time.
     */
    private List<SchoolTimeBean.Data.Time> timeList=new ArrayList<>();   //课程时间
    /**
     * The current selection, passed to the picker under "list" and replaced with the picker's
     * result. Only its first entry sets teaName and teaKey.
     */
    private ArrayList<CodeInfor> tea=new ArrayList<>();   //老师数据
    private String teaName="点击选择老师";   //老师姓名
    /**
     * Stays null until a teacher has been picked.
     */
    private String teaKey;   //老师key

    @Override
    protected int getLayout() {
        return R.layout.fragment_schooltime;
    }

    @Override
    protected void init(View view) {
        // initView has to run first, because initListener and initTable use the views it looks up.
        initView(view);
        initListener();
        initTable();
    }
    public void initView(View view){
        ll_select=view.findViewById(R.id.ll_select);
        tv_unit=view.findViewById(R.id.tv_unit);
        tv_unit.setText(teaName);
        tl_table=view.findViewById(R.id.tl_table);
    }

    public void initListener(){
        //选择老师
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 111 is the one matched in onActivityResult, and the current tea
                // list goes with the picker's other extras.
                Intent download = new Intent(getContext(), ChoiceOrgUtisActivity.class);
                download.putExtra("orgtype", "T");
                download.putExtra("check_type", "p");
                download.putExtra("check_count", "one");
                download.putParcelableArrayListExtra("list",tea);
                startActivityForResult(download,111);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111 with RESULT_OK is handled. An empty selection leaves the previous
        // teacher and table as they were.
        switch (requestCode){
            case 111:
                if (resultCode==Activity.RESULT_OK){
                    ArrayList<CodeInfor> infors=data.getParcelableArrayListExtra("infor");
                    if (infors.size()>0){
                        tea.clear();
                        tea.addAll(infors);
                        // When several entries come back, only the first is used.
                        teaName=tea.get(0).getCodeName();
                        teaKey=tea.get(0).getCodeALLID();
                        tv_unit.setText(teaName);
                        // The fetch runs only after teaKey has been updated, so the request
                        // carries the newly chosen teacher.
                        getSchoolTime();
                    }

                }
                break;
        }
    }


    //table表格样式设置
    public void initTable(){
        // Builds the rows and the table style from classList and timeList. Both branches set the
        // same striping, padding and zoom, so a style change has to be made in both.
        SchoolTimeAlong[] wordsArry;
        // This branch runs only when both lists are empty. If either one holds data, the other
        // branch runs and sizes the table from it.
        if (classList.size()<=0&&timeList.size()<=0){
            wordsArry = new SchoolTimeAlong[7];
            for (int i = 0; i < 7; i++) {
                wordsArry[i] = new SchoolTimeAlong();
            }
            for (int i=0;i<7;i++){
                setTime(wordsArry[i],i);
            }
            List<SchoolTimeAlong> data = Arrays.asList(wordsArry);
            tl_table.setData(data);

            BaseCellBackgroundFormat<CellInfo> cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Content rows with an even index, 0, 2, 4 and so on, get the gray background.
                    // Odd rows return 0.
                    if (cellInfo.row % 2 == 0) {
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.gray_f0);
                    }
                    return 0;
                }

            };
            BaseCellBackgroundFormat<Integer> secondCellBackgroundFormat = new BaseCellBackgroundFormat<Integer>() {
                //根据具体位置设置CellBackground
                @Override
                public int getBackGroundColor(Integer position) {
                    // Sets background and text colours for the Y sequence by position. Even
                    // positions get gray with white text, odd positions return 0.
                    if (position % 2 == 0) {
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.gray_f0);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(Integer position) {
                    if (position % 2 == 0) {
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.white);
                    }
                    return 0;
                }
            };
            tl_table.getConfig().setContentCellBackgroundFormat(cellBackgroundFormat)
                    .setYSequenceCellBgFormat(secondCellBackgroundFormat);

            tl_table.getConfig().setShowTableTitle(false);
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            tl_table.getConfig().setColumnTitleVerticalPadding(40);
            // （水平方向）
            tl_table.getConfig().setHorizontalPadding(15);
            // 内容Cell竖直padding （垂直方向）
            tl_table.getConfig().setVerticalPadding(20);
            //放大缩小，适应缩放
            tl_table.setZoom(true, 2f, 0.5f);
        }else {
            // Scans both lists for the largest period. If classes reach 8 and times reach 6,
            // maxStr becomes 8. A period string that is not an integer makes parseInt throw.
            int maxStr = 0;
            for (SchoolTimeBean.Data.List list : classList) {
                int classSpecific = Integer.parseInt(list.getWhat());
                if (maxStr < classSpecific) {
                    maxStr = classSpecific;
                }
            }
            for (SchoolTimeBean.Data.Time time1 : timeList) {
                int specific2 = Integer.parseInt(time1.getWhat());    //获取最大节数
                if (maxStr < specific2) {
                    maxStr = specific2;
                }
            }
            // The row count is the largest period number in the class and time data, but never below 7; for
            // example, a maximum of 5 still gives 7 rows and a maximum of 9 gives 9.
            if (maxStr < 7) {
                maxStr = 7;
            }
            wordsArry = new SchoolTimeAlong[maxStr];
            for (int i = 0; i < maxStr; i++) {
                wordsArry[i] = new SchoolTimeAlong();
            }

            //显示时间
            for (int i = 0; i < maxStr; i++) {
                setTime(wordsArry[i], i);
            }
            // Each class cell holds the subject and teacher joined by "/", with the classroom on a
            // second line. Two entries with the same week and period overwrite each other, and the
            // later one wins.
            for (SchoolTimeBean.Data.List list : classList) {
                int specific = Integer.parseInt(list.getWeek());
                int classSpecific=Integer.parseInt(list.getWhat());
                // Periods are 1-based, so period n goes into row n-1. A class whose period is
                // below 1 throws an index exception.
                setContent1(wordsArry[classSpecific-1], specific, list.getSubjectName()+"/"+list.getTeacherName()+"\n"+list.getClassRoom());
            }
            // Time entries are applied after class entries so that setContent2 can append to text
            // already in the cell. Swapping the two loops would let class text overwrite the
            // times.
            for (SchoolTimeBean.Data.Time time : timeList) {
                int specific = Integer.parseInt(time.getWeek());
                int classSpecific=Integer.parseInt(time.getWhat());
                setContent2(wordsArry[classSpecific-1], specific, time.getBeginTime(),time.getEndTime());
            }

            // Arrays.asList wraps the array in a fixed-size list backed by the same rows.
            List<SchoolTimeAlong> data = Arrays.asList(wordsArry);
            tl_table.setData(data);

            BaseCellBackgroundFormat<CellInfo> cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if (cellInfo.row % 2 == 0) {
                        //设置偶数行颜色
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.gray_f0);
                    }
                    return 0;
                }
            };
            BaseCellBackgroundFormat<Integer> secondCellBackgroundFormat = new BaseCellBackgroundFormat<Integer>() {
                //根据具体位置设置CellBackground
                @Override
                public int getBackGroundColor(Integer position) {
                    if (position % 2 == 0) {
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.gray_f0);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(Integer position) {
                    if (position % 2 == 0) {
                        return ContextCompat.getColor(TeacherSchoolTimeFragment.this.getContext(), R.color.white);
                    }
                    return 0;
                }
            };


            tl_table.getConfig().setContentCellBackgroundFormat(cellBackgroundFormat)
                    .setYSequenceCellBgFormat(secondCellBackgroundFormat);
            tl_table.getConfig().setShowTableTitle(false);
            tl_table.getConfig().setShowXSequence(false);
            tl_table.getConfig().setShowYSequence(false);
            tl_table.getConfig().setColumnTitleVerticalPadding(40);
            // （水平方向）
            tl_table.getConfig().setHorizontalPadding(15);
            // 内容Cell竖直padding （垂直方向）
            tl_table.getConfig().setVerticalPadding(20);
            //放大缩小，适应缩放
            tl_table.setZoom(true, 2f, 0.5f);
        }

    }

    /**
     * Row index i is labelled with period i+1, so row 0 shows "1".
     */
    public void setTime(SchoolTimeAlong timeAlong,int time){
        timeAlong.setTime((time+1)+"");
    }
    public void setContent1(SchoolTimeAlong along, int i, String content) {
        along.setContent(i, content);
    }
    /**
     * Appends a begin–end range under the cell's existing text. For example, "A/B\nR1" with
     * 08:00:00 and 08:45:00 becomes "A/B\nR1\n08:00 - 08:45". An empty cell gets the "(未定)" marker
     * first, so a slot that has a time but no class still shows a label.
     */
    public void setContent2(SchoolTimeAlong along, int i, String start,String end) {
        String queue=along.getContent(i);
        if (queue.equals("")){
            along.setContent(i, "(未定)"+"\n"+convertTime(start) + " - " + convertTime(end));
        }else {
            along.setContent(i, queue+"\n"+convertTime(start) + " - " + convertTime(end));
        }

    }

    /**
     * Keeps only the hour and minute parts, so "08:00:00" becomes "08:00". Input without a colon
     * throws ArrayIndexOutOfBoundsException.
     */
    public String convertTime(String time) {      //时间转换
        String mess[] = time.split(":");
        return mess[0] + ":" + mess[1];
    }


    public void getSchoolTime(){
        // The lists are cleared before the request, so a failed request leaves them empty, and
        // the empty table is redrawn.
        classList.clear();
        timeList.clear();
        // Keys and values are paired by position, so the two arrays must stay the same length and
        // order. The values are the RelKey from listener, Type "3", an empty ClassId and
        // StudentKey, and the selected teacher's key.
        String[] keys=new String[]{"RelKey","Type","ClassId","StudentKey","TeacherKey"};
        Object[] values=new Object[]{listener.getValue("RelKey"),"3","","",teaKey};
        NetWorkManager.getRequest().getSchoolTimeBean(NetworkUtil.setParam(keys,values,38))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<SchoolTimeBean>() {
                    @Override
                    protected void onSuccees(SchoolTimeBean schoolTimeBean) {
                        // A nonzero code still redraws the table from the just-cleared lists, so
                        // the previous teacher's timetable does not stay on screen.
                        if (schoolTimeBean.getCode()==0){
                            classList.addAll(schoolTimeBean.getData().getList());
                            timeList.addAll(schoolTimeBean.getData().getTime());
                            initTable();
                        }else {
                            initTable();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Clears the lists again before redrawing, so the table shows the empty
                        // seven-row grid instead of any partial data.
                        classList.clear();
                        timeList.clear();
                        initTable();
                        // The callback can arrive after the fragment has detached, when getContext
                        // returns null, so the toast is skipped in that case.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "获取课表失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
