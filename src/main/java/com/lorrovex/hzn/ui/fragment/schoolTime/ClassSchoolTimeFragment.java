/*
 * Shows one class's weekly timetable in a SmartTable. The user picks the class from a collapsible
 * tree dialog built from the listener's "org" value, then a request fetches that class's lessons
 * and period times and the table is rebuilt. init wires the views and draws a blank 7-row grid.
 * getSchoolTime clears classList and timeList, and its success callback refills them and calls
 * initTable again. initTable sizes the rows by the highest period number and writes lesson text
 * into each cell before appending the period's time range.
 */
package com.lorrovex.hzn.ui.fragment.schoolTime;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.SchoolTimeBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SchoolTimeAlong;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.NetworkUtil;

public class ClassSchoolTimeFragment extends BaseFragment {

    private TextView tv_unit;
    private LinearLayout ll_select;

    private SmartTable<SchoolTimeAlong> tl_table;
    /**
     * Lesson entries from the latest successful response; each entry's what (1-based period) picks
     * the row and its week picks the cell within that row.
     */
    private List<SchoolTimeBean.Data.List> classList = new ArrayList<>();
    /**
     * Period time ranges from the same response, appended to cells only after every lesson has
     * been written.
     */
    private List<SchoolTimeBean.Data.Time> timeList = new ArrayList<>();
    /**
     * Label shown in tv_unit; picking a leaf node replaces it with that node's full name.
     */
    private String claName = "点击选择班级";
    /**
     * ID sent as ClassId by getSchoolTime; it stays null until a leaf node has been picked.
     */
    private String classKey;

    /**
     * Root nodes of the class tree; children hang off each root, and the dialog's click handlers
     * read nodes from this list by the row position they were bound to.
     */
    private List<TreeNode> treeList = new ArrayList<>();

    /**
     * analysis appends to treeList without clearing it, so this flag stops a second initView call
     * from adding a duplicate set of roots.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_schooltime;
    }

    @Override
    protected void init(View view) {
        // initView must run first because initListener and initTable use the ll_select and
        // tl_table views it looks up.
        initView(view);
        initListener();
        initTable();
    }

    public void initView(View view){

        ll_select = view.findViewById(R.id.ll_select);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setText(claName);
        tl_table = view.findViewById(R.id.tl_table);

        if (isFirst){
            analysis();
            isFirst = false;
        }
    }

    public void initListener(){

        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selectclass,null);
                // The window is read from the dialog after show(), so the width and background
                // below apply to the dialog that is already on screen.
                final AlertDialog currentDialog = new AlertDialog.Builder(getContext()).setView(dialog_view).show();

                Window window = currentDialog.getWindow();
                // Colour 0 is fully transparent, so only the inflated layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is a fixed 1000 pixels, independent of screen density.
                params.width = 1000;
                window.setAttributes(params);

                TextView tv_s_name = dialog_view.findViewById(R.id.tv_s_name);
                tv_s_name.setText("选择班级");

                RecyclerView rv_s_list = dialog_view.findViewById(R.id.rv_s_list);
                rv_s_list.setLayoutManager(new LinearLayoutManager(getContext()));

                CommonTreeAdapter adapter = new CommonTreeAdapter(treeList,R.layout.item_text
                        ,new int[]{R.id.v_t_w, R.id.iv_t_icon,R.id.tv_t_text} , 1) {
                    @Override
                    protected int getCount(List<TreeNode> s) {
                        return s.size();
                    }

                    @Override
                    protected void ItemViewHasChild(ViewHolder viewHolder, int position, int level, boolean status) {
                        View v_t_w = viewHolder.views[0];
                        TextView tv_t_icon = (TextView) viewHolder.views[1];
                        TextView tv_t_text = (TextView) viewHolder.views[2];

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v_t_w.getLayoutParams();
                        // Indent is 20 pixels per tree level, e.g. a level-2 node gets a 40-pixel
                        // spacer.
                        params.width = level*20;
                        v_t_w.setLayoutParams(params);

                        // The marker shows "一" while a node is expanded and "十" while it is
                        // collapsed.
                        if (status){
                            tv_t_icon.setText("一");
                        }else {
                            tv_t_icon.setText("十");
                        }
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is captured when the row is bound;
                                // notifyDataSetChanged below rebinds every row, so the handlers
                                // pick up positions that shift after expanding or collapsing.
                                TreeNode node = treeList.get(position);
                                // Only nodes with children toggle; the first branch expands a
                                // closed node and the second collapses an open one.
                                if (node.getChilds().size()>0&&!node.isOpenStatus()){

                                    openChilds(node,position);

                                    node.setOpenStatus(true);
                                    notifyDataSetChanged();
                                }else if (node.getChilds().size()>0&&node.isOpenStatus()){

                                    closeChilds(node);

                                    node.setOpenStatus(false);
                                    notifyDataSetChanged();
                                }
                            }
                        });

                        // Every node's data is a CodeInfor, as analysis and getAllClass build it.
                        tv_t_text.setText(((CodeInfor)treeList.get(position).getData()).getCodeName());
                    }

                    @Override
                    protected void ItemViewNoChild(ViewHolder viewHolder, int position, int level) {
                        View v_t_w = viewHolder.views[0];
                        TextView tv_t_icon = (TextView) viewHolder.views[1];
                        TextView tv_t_text = (TextView) viewHolder.views[2];

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v_t_w.getLayoutParams();
                        params.width = level*20;
                        v_t_w.setLayoutParams(params);

                        tv_t_icon.setText("•");
                        CodeInfor infor = ((CodeInfor)treeList.get(position).getData());
                        tv_t_text.setText(infor.getCodeName());
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The leaf's full name becomes the label, and its full ID becomes
                                // classKey, which getSchoolTime sends as ClassId.
                                claName = infor.getCodeAllName();
                                classKey = infor.getCodeALLID();
                                tv_unit.setText(claName);

                                // The request is asynchronous, so the dialog closes straight away
                                // and the table is redrawn later, when the response arrives.
                                getSchoolTime();
                                currentDialog.cancel();
                            }
                        });
                    }
                };
                rv_s_list.setAdapter(adapter);
            }
        });
    }

    /**
     * Builds one level-0 root per entry of the listener's "org" list and expects that list to be
     * non-null; an empty list leaves the tree empty, so the dialog shows no rows.
     */
    public void analysis(){

        List<CodeInfor> or = (List<CodeInfor>)listener.getValue("org");
        if (or.size()>0){
            for (CodeInfor infor : or){
                TreeNode<CodeInfor> node = new TreeNode<>();
                node.setLevel(0);
                node.setData(infor);
                // The whole subtree is attached before the root is added; only roots go into
                // treeList.
                getAllClass(node,infor,0);
                treeList.add(node);
            }
        }
    }

    /**
     * Depth-first recursion that mirrors the CodeInfor children into TreeNodes, one level deeper
     * per call: roots are level 0, their children level 1, grandchildren level 2.
     */
    public void getAllClass(TreeNode node ,CodeInfor infor ,int level){
        if (infor.getChildren().size()>0){
            List<CodeInfor> infList = infor.getChildren();
            for (CodeInfor in :infList){
                TreeNode<CodeInfor> no = new TreeNode<>();
                no.setLevel(level+1);
                no.setData(in);
                getAllClass(no,in,level+1);
                node.addChild(no);
            }
        }
    }


    /**
     * Both branches build an array with one SchoolTimeAlong per period row, number the rows, hand
     * them to the table and apply the same styling; only the second branch fills cell text.
     */
    public void initTable(){

        // Before any response, or after a response with no entries, a blank 7-row grid is drawn.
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
                    // Content rows alternate: rows 0, 2, 4… get gray_f0 and the others return 0.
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
            // Enables pinch zoom between the given scale bounds.
            tl_table.setZoom(true, 2, 0.5f);
        } else {

            // rows: highest period number in the lesson and time lists, at least 7
            int all = 0;

            for (SchoolTimeBean.Data.List list : classList) {
                // parseInt throws NumberFormatException if what is not a decimal integer.
                int what = Integer.parseInt(list.getWhat());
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

            // E.g. a highest period of 5 still gives 7 rows, while 9 gives 9 rows.
            if (all < 7) {
                all = 7;
            }

            // Row index is period minus one, so period 1 is row 0 and the highest period fits in
            // the last row.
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

                // Cell text is "subject/teacher", a line break, then the room, e.g.
                // "Math/T1\nR101".
                String content = subject + "/" + teacher + "\n" + room;
                // setContent1 overwrites the cell, so a later lesson with the same period and week
                // replaces an earlier one.
                setContent1(schoolTimes[what - 1], week, content);
            }

            // This loop must follow the lesson loop: setContent2 appends to existing text, whereas
            // setContent1 would wipe out a time written earlier.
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
     * Labels row index i as period i+1, e.g. index 0 becomes "1".
     */
    public void setTime(SchoolTimeAlong schoolTime, int i) {

        int time = i + 1;

        schoolTime.setTime(String.valueOf(time));
    }

    public void setContent1(SchoolTimeAlong schoolTime, int week, String content) {

        schoolTime.setContent(week, content);
    }

    /**
     * Appends a time range to a cell; an empty cell first gets "(未定)" as a line in place of the
     * lesson text. E.g. old text "Math/T1\nR101" with "08:00:00" and "08:45:00" becomes
     * "Math/T1\nR101\n08:00 - 08:45". getContent must return a non-null string for equals to be
     * called.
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
     * Keeps the first two colon-separated fields, so "08:00:00" becomes "08:00"; a string with no
     * colon throws ArrayIndexOutOfBoundsException.
     */
    public String convertTime(String time) {
        String[] times = time.split(":");

        return times[0]+":"+times[1];
    }

    public void getSchoolTime(){

        // Clearing first makes each response replace the previous data instead of adding to it.
        classList.clear();
        timeList.clear();

        String [] key = {"RelKey" ,"Type" ,"ClassId" ,"StudentKey" ,"TeacherKey"};
        // Values pair with the keys above by index: Type "2" with ClassId set to classKey, and
        // StudentKey and TeacherKey left empty.
        Object [] value = {listener.getValue("RelKey") ,"2" ,this.classKey ,"" ,""};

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

                    }
                });

    }
    
}
