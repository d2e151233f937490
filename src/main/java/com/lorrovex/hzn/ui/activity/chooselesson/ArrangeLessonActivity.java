/*
 * Hosts a two-tab screen that switches between a lesson-choosing fragment and a statistics
 * fragment, and feeds both from one shared key-value map. On start it reads the first stored user
 * and pages through that user's choose-lesson tasks. It then auto-selects the first task, loads
 * that task's classes and auto-selects the first class. The chosen task key, class position, total
 * and selected counts and the class list are written into the map, and the fragments read them
 * back through the FragToActListener accessors. After each class change the activity calls
 * clickListener() on whichever fragment is showing, and picking a task or class from the two list
 * dialogs repeats the same steps.
 */
package com.lorrovex.hzn.ui.activity.chooselesson;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ChooseLessonTaskBean;
import com.example.skapplication.Bean.ChooseLessonTaskDetailBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.chooselesson.Censusfragment;
import com.lorrovex.hzn.ui.fragment.chooselesson.ChooseLessonFragment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

/**
 * @packageName：com.lorrovex.hzn.ui.activity.chooselesson
 * @description：排课活动
 */
public class ArrangeLessonActivity extends BaseActivity implements BaseFragment.FragToActListener {
    private ActivityArrangeLessonBinding viewBinding;//视图绑定
    private UserInfor userInfor;//当前登陆用户信息
    /**
     * Shared state that both fragments reach through getValue; the keys written by this class are
     * userInfor, taskKey, select, total, selectTotal and taskDetailList.
     */
    private final Map<String,Object> maps=new HashMap<>();
    /**
     * Holds the text of the tab whose fragment is showing; onTabSelected compares against it to
     * skip a switch to the fragment already displayed, and it changes only after a switch is made.
     */
    private String currentFrag="选课";//当前页面

    private FragmentsUtils fragmentsUtils;

    /**
     * Kept so that the class dialog and getTaskDetail can tell the visible fragment to refresh;
     * both are assigned in initView before any request starts.
     */
    private BaseFragment.ActToFragListener chooseListener;
    private BaseFragment.ActToFragListener censusListener;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first row of the user table is used. When the table is empty the layout is
        // never inflated, so initView, initListener and the task requests never run and the screen
        // stays without content.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            if (userInfor!=null){
                putValue("userInfor",userInfor);
            }
            viewBinding=ActivityArrangeLessonBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(ArrangeLessonActivity.this,"用户数据异常").show();
        }
    }

    public void initView() {
        // The first tab gets its custom tab_text view here because the tab listener is only added
        // later in initListener, so that listener never sees this initial selection.
        TabLayout.Tab tab=viewBinding.tlAlTab.newTab().setText("选课");
        View view=LayoutInflater.from(ArrangeLessonActivity.this).inflate(R.layout.tab_text,null);
        TextView textView=view.findViewById(R.id.tab_text);
        textView.setText("选课");
        viewBinding.tlAlTab.addTab(tab.setCustomView(textView));
        viewBinding.tlAlTab.addTab(viewBinding.tlAlTab.newTab().setText("统计"));
        fragmentsUtils=FragmentsUtils.getManagerUtils(ArrangeLessonActivity.this.getSupportFragmentManager(), R.id.fcv_al_content, R.anim.fragment_alpha_enter,R.anim.fragment_alpha_exit);
        ChooseLessonFragment chooseLessonFragment=new ChooseLessonFragment();
        // Each fragment is both a target of activity callbacks through ActToFragListener and is
        // given this activity as its FragToActListener, which is how it reaches the shared map.
        chooseListener=chooseLessonFragment;
        chooseLessonFragment.setListener(this);
        Censusfragment censusfragment=new Censusfragment();
        censusListener=censusfragment;
        censusfragment.setListener(this);
        fragmentsUtils.addFrag(chooseLessonFragment);
        fragmentsUtils.addFrag(censusfragment);
        // Fragments are switched by these name strings. They must match the tags checked on
        // getCurrentfragment() in the class dialog and in getTaskDetail.
        fragmentsUtils.selectFragment("ChooseLessonFragment");
        // Must run after both listeners are assigned, because a successful task list ends in
        // getTaskDetail, which calls clickListener() on one of them.
        getTaskList();
    }

    public void initListener() {
        viewBinding.ivAlBack.setOnClickListener(v-> finish());
        viewBinding.tlAlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * 被选中
             * @param tab
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh custom view is inflated on each selection because onTabUnselected
                // removes the one the tab had before.
                View view=LayoutInflater.from(ArrangeLessonActivity.this).inflate(R.layout.tab_text,null);
                TextView textView=view.findViewById(R.id.tab_text);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                if (!currentFrag.equals(Objects.requireNonNull(tab.getText()).toString())){
                    if (tab.getText().equals("选课")){
                        fragmentsUtils.selectFragment("ChooseLessonFragment");
                    }else if (tab.getText().equals("统计")){
                        // The statistics tab opens only once at least one task has loaded;
                        // otherwise the first tab is selected again, and the early return keeps
                        // currentFrag unchanged. Because that tab's text equals currentFrag, the
                        // reselection only restores its custom view and switches no fragment.
                        if (taskList.size()>0){
                            fragmentsUtils.selectFragment("Censusfragment");
                        }else {
                            viewBinding.tlAlTab.selectTab(viewBinding.tlAlTab.getTabAt(0));
                            ToastUtils.show(ArrangeLessonActivity.this,"缺少选课任务数据，请联系管理员");
                            return;
                        }
                    }
                    currentFrag=tab.getText().toString();
                }
            }

            /**
             * 未被选中
             * @param tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            /**
             * 被多次选中
             * @param tab
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //监听选任务
        viewBinding.tvAlTask.setOnClickListener(v->{
            // The dialog lists every task gathered by getTaskList; with no tasks loaded it shows
            // no rows.
            new CommonDialog(ArrangeLessonActivity.this,R.layout.dialog_selectclass,1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_s_name=view.findViewById(R.id.tv_s_name);
                    RecyclerView rv_s_list=view.findViewById(R.id.rv_s_list);
                    tv_s_name.setText("选择任务");
                    rv_s_list.setLayoutManager(new LinearLayoutManager(ArrangeLessonActivity.this));
                    CommonRecyclerAdapter<ChooseLessonTaskBean.Data.List> adapter=new CommonRecyclerAdapter<ChooseLessonTaskBean.Data.List>(taskList,
                            R.layout.item_chooselesson_task,new int[]{R.id.tv_title,R.id.tv_object,R.id.tv_remark,R.id.tv_status}){

                        @Override
                        protected void initItemView(ViewHolder holder, int position) {
                            TextView tv_title=(TextView) holder.views[0];
                            TextView tv_object=(TextView) holder.views[1];
                            TextView tv_remark=(TextView) holder.views[2];
                            TextView tv_status=(TextView) holder.views[3];

                            tv_title.setText(taskList.get(position).getTackName());
                            tv_object.setText("年级："+taskList.get(position).getTackObjectName());
                            tv_remark.setText("介绍："+taskList.get(position).getRemark());
                            tv_status.setText("状态："+taskList.get(position).getStatusName());

                            holder.itemView.setOnClickListener(v->{
                                viewBinding.tvAlTask.setText(taskList.get(position).getTackName());
                                // The field must be set before getTaskDetail, which builds its
                                // request from the field rather than from the map.
                                taskKey=taskList.get(position).getTackKey();
                                getTaskDetail();
                                // Removing and then putting leaves one entry holding the new key,
                                // the same result a plain put gives on a HashMap.
                                if (maps.containsKey("taskKey")){
                                    maps.remove("taskKey");
                                    putValue("taskKey",taskKey);
                                }else {
                                    putValue("taskKey",taskKey);
                                }
                                dialog.dismiss();
                            });
                        }
                    };
                    rv_s_list.setAdapter(adapter);
                }
            };
        });
        //监听选班
        viewBinding.tvAlClass.setOnClickListener(v->{
            new CommonDialog(ArrangeLessonActivity.this,R.layout.dialog_selectclass,1000) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_s_name=view.findViewById(R.id.tv_s_name);
                    RecyclerView rv_s_list=view.findViewById(R.id.rv_s_list);
                    tv_s_name.setText("选择班级");
                    rv_s_list.setLayoutManager(new LinearLayoutManager(ArrangeLessonActivity.this));
                    // Rows come from taskDetailList, the classes of the current task filled by
                    // getTaskDetail; until that request succeeds the dialog is empty.
                    CommonRecyclerAdapter<ChooseLessonTaskDetailBean.Data.List> adapter=new CommonRecyclerAdapter<ChooseLessonTaskDetailBean.Data.List>(taskDetailList,
                            R.layout.item_chooselesson_task,new int[]{R.id.tv_title,R.id.tv_object,R.id.tv_remark,R.id.tv_status}){

                        @Override
                        protected void initItemView(ViewHolder holder, int position) {
                            TextView tv_title=(TextView) holder.views[0];
                            TextView tv_object=(TextView) holder.views[1];
                            TextView tv_remark=(TextView) holder.views[2];

                            tv_title.setText(taskDetailList.get(position).getCodeAllName());
                            tv_object.setText("总人数："+taskDetailList.get(position).getTotal());
                            tv_remark.setText("已选人数："+taskDetailList.get(position).getSelectTotal());
                            holder.itemView.setOnClickListener(v->{
                                viewBinding.tvAlClass.setText(taskDetailList.get(position).getCodeAllName());
                                // The stored select value is the row index into taskDetailList,
                                // not an identifier, so it only matches the right class while that
                                // list is unchanged.
                                if (maps.containsKey("select")){
                                    maps.remove("select");
                                    putValue("select",position);
                                }else {
                                    putValue("select",position);
                                }

                                // For example, a class with total 40 and selectTotal 12 stores 40
                                // and 12, which the fragments can read once they are notified
                                // below.
                                int total=taskDetailList.get(position).getTotal();//总人数
                                int selectTotal=taskDetailList.get(position).getSelectTotal();//已选人数

                                if (maps.containsKey("total")){
                                    maps.remove("total");
                                    putValue("total",total);
                                }else {
                                    putValue("total",total);
                                }
                                if (maps.containsKey("selectTotal")){
                                    maps.remove("selectTotal");
                                    putValue("selectTotal",selectTotal);
                                }else {
                                    putValue("selectTotal",selectTotal);
                                }
                                // Only the fragment currently shown is notified; the hidden one
                                // gets no call here.
                                if (fragmentsUtils.getCurrentfragment().getTag().equals("ChooseLessonFragment")){
                                    chooseListener.clickListener();
                                }else if (fragmentsUtils.getCurrentfragment().getTag().equals("Censusfragment")){
                                    censusListener.clickListener();
                                }
                                dialog.dismiss();
                            });
                        }
                    };
                    rv_s_list.setAdapter(adapter);
                }
            };
        });
    }

    /**
     * 选择Fragment
     * @param name
     */
    @Override
    public void selectFrg(String name) {
        // Lets a fragment switch the visible fragment by the same name strings used in initView;
        // neither currentFrag nor the selected tab is changed by this call.
        fragmentsUtils.selectFragment(name);
    }

    @Override
    public void putValue(String key, Object object) {
        // All the shared-state accessors go through this one map, and a later put replaces any
        // earlier value for the same key.
        maps.put(key,object);
    }

    @Override
    public Object getValue(String key) {
        return maps.get(key);
    }

    @Override
    public void remove(String key) {
        maps.remove(key);
    }

    @Override
    public void clear() {
        // Empties the whole map, including the userInfor and taskKey entries this activity stored.
        maps.clear();
    }

    @Override
    public void clickListener(int type, Object param) {

    }

    @Override
    public Activity getAct() {
        return this;
    }

    /**
     * Grows across pages, since getTaskList only appends; it holds every page fetched since the
     * activity started.
     */
    private final List<ChooseLessonTaskBean.Data.List> taskList=new ArrayList<>();
    public void getTaskList(){
        // The filters are sent as empty strings; only the page size, page index and RelKey carry
        // values.
        String[] params = new String[]{"Status", "PageSize", "PageIndex", "RelKey", "TackName", "BeginTime", "EndTime", "StudentKey"};
        // PageIndex takes the current index field, so each recursive call asks for the page after
        // the one that last succeeded.
        Object[] values = new Object[]{"", "10", index, userInfor.getRelKey(), "", "", "", ""};

        NetWorkManager.getRequest().getTaskList(Network.setParam(params,values,8))
                .compose(RxUtils.rxSchedulerHelper(ArrangeLessonActivity.this,true))
                .subscribe(new BaseObserver<ChooseLessonTaskBean>() {
                    @Override
                    protected void onSuccess(ChooseLessonTaskBean chooseLessonTaskBean) {
                        // Code 0 means a page arrived: it is appended, index advances and the next
                        // page is requested at once, until a reply carries another code. For
                        // example, pages 0 and 1 with code 0 and page 2 with code 1 leave index at
                        // 2 and both pages in taskList.
                        if (chooseLessonTaskBean.getCode()==0){
                            taskList.addAll(chooseLessonTaskBean.getData().getList());
                            index++;
                            getTaskList();
                        }else if (chooseLessonTaskBean.getCode()==1 && !taskList.isEmpty()){
                            viewBinding.tvAlTask.setText(taskList.get(0).getTackName());
                            taskKey=taskList.get(0).getTackKey();
                            if (maps.containsKey("taskKey")){
                                maps.remove("taskKey");
                                putValue("taskKey",taskKey);
                            }else {
                                putValue("taskKey",taskKey);
                            }
                            getTaskDetail();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure stops paging; tasks from earlier pages stay in taskList, but
                        // no task is auto-selected.
                        ToastUtils.show(ArrangeLessonActivity.this,e.getMessage());
                    }
                });
    }
    /**
     * Declared below getTaskList but, like every instance field, set when the object is built,
     * before init runs, so paging starts at page 0.
     */
    private int index=0;
    /**
     * Empty until a task is chosen, either the first one by getTaskList or one picked in the task
     * dialog.
     */
    private String taskKey="";
    /**
     * This same list instance is put into the map, so a fragment holding it sees the later clear
     * and addAll calls.
     */
    private final List<ChooseLessonTaskDetailBean.Data.List> taskDetailList=new ArrayList<>();
    public void getTaskDetail(){
        String[] params=new String[]{"RelKey","TackKey"};
        // Both values are read from fields, so taskKey has to be set before this is called.
        Object[] values=new Object[]{userInfor.getRelKey(),taskKey};

        NetWorkManager.getRequest().getTaskDetail(Network.setParam(params,values,22))
                .compose(RxUtils.rxSchedulerHelper(ArrangeLessonActivity.this,true))
                .subscribe(new BaseObserver<ChooseLessonTaskDetailBean>() {
                    @Override
                    protected void onSuccess(ChooseLessonTaskDetailBean chooseLessonTaskDetailBean) {
                        if (chooseLessonTaskDetailBean.getCode()==0){
                            // The list is cleared and refilled in place rather than replaced, so
                            // the reference already stored in the map points at the new classes.
                            taskDetailList.clear();
                            taskDetailList.addAll(chooseLessonTaskDetailBean.getData().getList());
                            // A task with no classes stops here: the class text and the stored
                            // select, total and selectTotal from the previous task stay, any
                            // stored taskDetailList is now empty, and no fragment is refreshed.
                            if (taskDetailList.isEmpty()){
                                return;
                            }

                            viewBinding.tvAlClass.setText(taskDetailList.get(0).getCodeAllName());
                            // The first class is chosen by default, so select is stored as 0 to
                            // match the text set above.
                            if (maps.containsKey("select")){
                                maps.remove("select");
                                putValue("select",0);
                            }else {
                                putValue("select",0);
                            }

                            int total= taskDetailList.get(0).getTotal();//总人数
                            int selectTotal= taskDetailList.get(0).getSelectTotal();//已选人数

                            if (maps.containsKey("total")){
                                maps.remove("total");
                                putValue("total",total);
                            }else {
                                putValue("total",total);
                            }
                            if (maps.containsKey("selectTotal")){
                                maps.remove("selectTotal");
                                putValue("selectTotal",selectTotal);
                            }else {
                                putValue("selectTotal",selectTotal);
                            }
                            if (maps.containsKey("taskDetailList")){
                                maps.remove("taskDetailList");
                                putValue("taskDetailList",taskDetailList);
                            }else {
                                putValue("taskDetailList",taskDetailList);
                            }
                            // As in the class dialog, only the fragment currently shown receives
                            // the refresh call.
                            if (fragmentsUtils.getCurrentfragment().getTag().equals("ChooseLessonFragment")){
                                chooseListener.clickListener();
                            }else if (fragmentsUtils.getCurrentfragment().getTag().equals("Censusfragment")){
                                censusListener.clickListener();
                            }
                        }else {
                            // A reply with any code other than 0 shows the server's message and
                            // keeps the previous class list and map values.
                            Toast.makeText(ArrangeLessonActivity.this,chooseLessonTaskDetailBean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request leaves the previous class list and map values in place.
                        Toast.makeText(ArrangeLessonActivity.this,"未查询到有效数据",Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
