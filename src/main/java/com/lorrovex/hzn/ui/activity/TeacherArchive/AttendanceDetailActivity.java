/*
 * Shows one category of a teacher's attendance records as a paged, endlessly scrolling list, with
 * four count figures above it. init reads the counts, the record title, the teacher key and the
 * user object from the launching intent. initView then draws the counts, picks the category from
 * the title, binds that category's list to the recycler view and requests the first page. A scroll
 * listener asks for the next page each time the user stops at the last row, until the server says
 * no more data remains. Each loader appends filtered rows to the list its adapter holds and
 * refreshes it, advancing a per-category page index shared by initView, the scroll listener and
 * the response callbacks.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AttendanceInfoBean;
import com.example.skapplication.Bean.ClassAttendanceInfoBean;
import com.example.skapplication.Bean.MeetInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAttendanceDetailBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * Holds paging state for six record categories, but only the one chosen by title is loaded and
 * shown for the life of the activity.
 */
public class AttendanceDetailActivity extends BaseActivity {
    private ActivityAttendanceDetailBinding viewBinding;
    /**
     * Raw count text from the intent; each value is expected to end with one unit character, which
     * initView strips before parsing the number.
     */
    private String normal,late,leave,other;
    private UserInfor userInfor;
    /**
     * title selects the category both in initView and in the scroll listener, so it must equal one
     * of the six titles compared there; teacherKey goes out as TeacherKey with every request.
     */
    private String title,teacherKey;
    /**
     * Zero-based page numbers sent as PageIndex; each advances only when the server answers code
     * 0, so a failed request leaves it unchanged and the next bottom scroll asks for the same page
     * again.
     */
    private int meetIndex=0,classIndex=0,workIndex=0,dutyIndex=0,runIndex=0,knowIndex=0;
    /**
     * Set when the server answers code 1 for that category, after which the scroll listener stops
     * requesting pages; nothing in this activity resets them.
     */
    private boolean meetOver=false,classOver=false,workOver=false,dutyOver=false,runOver=false,knowOver=false;

    /**
     * Each list is passed to its adapter by reference and is only cleared or appended to; the
     * adapter counts the list it was given while rows are read from the field, so replacing the
     * field with a new list would make count and content disagree.
     */
    private List<MeetInfoBean.Data.List> meetList=new ArrayList<>();
    private List<ClassAttendanceInfoBean.Data.List> classList=new ArrayList<>();
    /**
     * Work, duty, run and know lists share one bean type because all four come from
     * getAttendanceInfo, told apart only by its type argument 1 to 4.
     */
    private List<AttendanceInfoBean.Data.List> workList=new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> dutyList=new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> runList=new ArrayList<>();
    private List<AttendanceInfoBean.Data.List> knowList=new ArrayList<>();

    /**
     * Order matters here: the binding and the extras must be ready before initView, which uses
     * both and immediately sends the first request.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Every view is reached through this binding, so it must be inflated and set as content
        // before initView and initListener run.
        viewBinding=ActivityAttendanceDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Each count arrives as text, a number followed by one unit character; initView drops that
        // last character before parsing.
        normal=getIntent().getStringExtra("normal");//正常出勤
        late=getIntent().getStringExtra("late");//迟到
        leave=getIntent().getStringExtra("leave");//请假
        other=getIntent().getStringExtra("other");//其他

        // Only its RelKey is used, as the first parameter of every page request.
        userInfor=getIntent().getParcelableExtra("userinfor");

        title=getIntent().getStringExtra("title");
        teacherKey=getIntent().getStringExtra("teacherKey");

        // initView already issues the first page request; initListener only adds the back button
        // and the bottom-of-list trigger for later pages.
        initView();

        initListener();
    }

    public void initView() {
        viewBinding.tvAdTitle.setText(title);

        //设置数字大小不一的textview
        setNum(Integer.parseInt(normal.substring(0,normal.length()-1)),viewBinding.tvAdNormal);
        // As for normal above, the last character is cut off before parseInt: a value of the
        // digits 12 plus one unit character yields 12. If nothing but digits is left there is no
        // problem, but an empty or non-numeric remainder makes parseInt throw
        // NumberFormatException.
        setNum(Integer.parseInt(late.substring(0,late.length()-1)),viewBinding.tvAdLate);
        setNum(Integer.parseInt(leave.substring(0,leave.length()-1)),viewBinding.tvAdLeave);
        setNum(Integer.parseInt(other.substring(0,other.length()-1)),viewBinding.tvAdOther);

        // Every branch follows the same steps: clear the category list, attach a vertical
        // LinearLayoutManager, bind an adapter over that list, then request the first page. A
        // title matching none of the six leaves the recycler view with no adapter and sends no
        // request.
        if(title.equals("会议考勤")){
            //会议考勤
            meetList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            // Meeting and class rows use the three-text item layout; the four other categories use
            // a layout that adds an image. The views are read back from holder.views by index in
            // the order of this id array.
            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(meetList,R.layout.item_teacherinfo_detail,new int[]{R.id.tv_tin_title,R.id.tv_tin_remark,R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];

                    // Rows are read from the field at bind time, so position indexes the same list
                    // whose size getCount reports.
                    tvTitle.setText(meetList.get(position).getAddress());
                    tvRemark.setText(meetList.get(position).getResult());
                    tvTime.setText(meetList.get(position).getDateTime());
                }
            });

            // Starts with meetIndex at 0; later pages come only from the scroll listener.
            getMeetInfo();
        } else if(title.equals("课时考勤")){
            //课时考勤
            classList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(classList,R.layout.item_teacherinfo_detail,new int[]{R.id.tv_tin_title,R.id.tv_tin_remark,R.id.tv_tin_time}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];

                    // Class rows show getPosition where meeting rows show the address, and their
                    // time getter is getDatetime, not getDateTime.
                    tvTitle.setText(classList.get(position).getPosition());
                    tvRemark.setText(classList.get(position).getResult());
                    tvTime.setText(classList.get(position).getDatetime());
                }
            });

            // Starts class paging at classIndex 0.
            getClassAttendanceInfo();
        } else if(title.equals("上班考勤")){
            //上班考勤
            workList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            // The fourth id is the row image, read back as holder.views[3] and cast to ImageView.
            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(workList,R.layout.item_attendance_detail,new int[]{R.id.tv_ad_title,R.id.tv_ad_remark,R.id.tv_ad_time,R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];
                    ImageView ivImg= (ImageView) holder.views[3];

                    tvTitle.setText(workList.get(position).getAddress());
                    tvRemark.setText(workList.get(position).getResult());
                    // Date and time come as separate fields and are shown joined by one space.
                    tvTime.setText(workList.get(position).getDate()+" "+workList.get(position).getTime());
                    LoadImageUtils.LoadImage(AttendanceDetailActivity.this,workList.get(position).getImg(),ivImg,R.mipmap.pic);
                }
            });

            // Type 1 selects work attendance; workIndex, 0 on first load, is passed by value, and
            // only the callback advances the field.
            getAttendanceInfo(workIndex,1);
        }else if(title.equals("值班记录")){
            //值班记录
            dutyList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(dutyList,R.layout.item_attendance_detail,new int[]{R.id.tv_ad_title,R.id.tv_ad_remark,R.id.tv_ad_time,R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];
                    ImageView ivImg= (ImageView) holder.views[3];

                    tvTitle.setText(dutyList.get(position).getAddress());
                    tvRemark.setText(dutyList.get(position).getResult());
                    tvTime.setText(dutyList.get(position).getDate()+" "+dutyList.get(position).getTime());
                    LoadImageUtils.LoadImage(AttendanceDetailActivity.this,dutyList.get(position).getImg(),ivImg,R.mipmap.pic);
                }
            });

            // Type 2 selects duty records, paged by dutyIndex.
            getAttendanceInfo(dutyIndex,2);
        }else if(title.equals("跑操记录")){
            //跑操记录
            runList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(runList,R.layout.item_attendance_detail,new int[]{R.id.tv_ad_title,R.id.tv_ad_remark,R.id.tv_ad_time,R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];
                    ImageView ivImg= (ImageView) holder.views[3];

                    tvTitle.setText(runList.get(position).getAddress());
                    tvRemark.setText(runList.get(position).getResult());
                    tvTime.setText(runList.get(position).getDate()+" "+runList.get(position).getTime());
                    LoadImageUtils.LoadImage(AttendanceDetailActivity.this,runList.get(position).getImg(),ivImg,R.mipmap.pic);
                }
            });

            // Type 3 selects run records, paged by runIndex.
            getAttendanceInfo(runIndex,3);
        }else if(title.equals("查寝记录")){
            //查寝记录
            knowList.clear();
            //设置布局管理器
            LinearLayoutManager layoutManager=new LinearLayoutManager(AttendanceDetailActivity.this);
            viewBinding.rvAdDetail.setLayoutManager(layoutManager);

            viewBinding.rvAdDetail.setAdapter(new CommonRecyclerAdapter(knowList,R.layout.item_attendance_detail,new int[]{R.id.tv_ad_title,R.id.tv_ad_remark,R.id.tv_ad_time,R.id.iv_ad_img}) {
                @Override
                protected int getCount(List list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    TextView tvTitle= (TextView) holder.views[0];
                    TextView tvRemark= (TextView) holder.views[1];
                    TextView tvTime= (TextView) holder.views[2];
                    ImageView ivImg= (ImageView) holder.views[3];

                    tvTitle.setText(knowList.get(position).getAddress());
                    tvRemark.setText(knowList.get(position).getResult());
                    tvTime.setText(knowList.get(position).getDate()+" "+knowList.get(position).getTime());
                    LoadImageUtils.LoadImage(AttendanceDetailActivity.this,knowList.get(position).getImg(),ivImg,R.mipmap.pic);
                }
            });

            // Type 4 selects know records, paged by knowIndex.
            getAttendanceInfo(knowIndex,4);
        }

    }

    /**
     * Called once from init after initView; wires the back button and the paging trigger.
     */
    public void initListener() {
        //返回
        viewBinding.ivAdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the change to the idle state is checked, so a fling that ends on the last row loads
        // once it comes to rest, not while it is still moving.
        viewBinding.rvAdDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //获取LinearLayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取适配器中子元素的数量
                int lastCount = recyclerView.getAdapter().getItemCount();
                //获取最后一个可见子元素的位置
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //获取当前屏幕中可见范围中子元素的数量
                int childCount = recyclerView.getChildCount();
                // Worked example: with 10 rows and rows 6 to 9 on screen, lastPosition 9 equals 10
                // - 1 and the next page is requested. On an empty list both lastPosition and
                // lastCount - 1 are -1 (RecyclerView.NO_POSITION), so childCount > 0 keeps that
                // case from firing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == lastCount - 1 && childCount > 0) {
                    //到底了
                    if(title.equals("会议考勤") && meetOver==false){
                        //会议考勤
                        getMeetInfo();
                    } else if(title.equals("课时考勤") && classOver==false){
                        //课时考勤
                        getClassAttendanceInfo();
                    } else if(title.equals("上班考勤") && workOver==false){
                        //上班考勤
                        getAttendanceInfo(workIndex,1);
                    }else if(title.equals("值班记录") && dutyOver==false){
                        //值班记录
                        getAttendanceInfo(dutyIndex,2);
                    }else if(title.equals("跑操记录") && runOver==false){
                        //跑操记录
                        getAttendanceInfo(runIndex,3);
                    }else if(title.equals("查寝记录") && knowOver==false){
                        //查寝记录
                        getAttendanceInfo(knowIndex,4);
                    }

                }
            }
        });

    }

    /**
     * Renders a count as its digits followed by one unit character, with the digits drawn larger
     * than the unit.
     */
    public void setNum(int num, TextView tv) {
        //设置字体大小
        String str=num+"次";
        SpannableStringBuilder string= null;
        string = new SpannableStringBuilder(str);
        // true makes both sizes density-independent pixels rather than raw pixels, so the 30 and
        // 16 sizes scale with screen density.
        AbsoluteSizeSpan numSpan=new AbsoluteSizeSpan(30,true);
        AbsoluteSizeSpan wordSpan=new AbsoluteSizeSpan(16,true);
        // For num 12 the text has length 3: the number span covers indices 0 to 2, the digits, and
        // the word span covers 2 to 3, the unit. The split depends on the unit being exactly one
        // character, while the number may have any number of digits or a minus sign.
        string.setSpan(numSpan, 0, str.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(wordSpan, str.length()-1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(string);
    }

    //会议考勤
    public void getMeetInfo() {
        // Names and values are paired by position, so both arrays must keep the same order;
        // PageSize is fixed at 10 rows per page.
        String[] paramsName={"RelKey","TeacherKey","PageSize","PageIndex"};
        // meetIndex is read when the request is built and advanced only in the success callback.
        Object[] values={userInfor.getRelKey(),teacherKey,10,meetIndex};

        NetWorkManager
                .getRequest()
                .getMeetInfo(NetworkUtil.setParam(paramsName, values,6))
                .compose(RxUtils.rxSchedulerHelper(AttendanceDetailActivity.this, true))
                .subscribe(new BaseObserver<MeetInfoBean>() {

                    @Override
                    protected void onSuccees(MeetInfoBean bean) {
                        // Code 0 means a page with more to follow, code 1 the last page; both
                        // append rows, but only code 0 advances the page index and only code 1
                        // sets meetOver. Any other code shows the server message and changes no
                        // state.
                        if (bean.getCode() == 0) {
                            //有数据
                            meetIndex++;
                            List<MeetInfoBean.Data.List> l=bean.getData().getList();
                            for(MeetInfoBean.Data.List info:l){
                                // Rows with an empty address are dropped, so a page can add fewer
                                // rows than returned: 10 rows with 3 empty addresses add 7.
                                if(!info.getAddress().equals("")){
                                    meetList.add(info);
                                }
                            }

                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        } else if (bean.getCode() == 1) {
                            //没有更多数据
                            meetOver=true;
                            // The last page still carries rows, so they are appended before paging
                            // is closed off.
                            List<MeetInfoBean.Data.List> l=bean.getData().getList();
                            for(MeetInfoBean.Data.List info:l){
                                if(!info.getAddress().equals("")){
                                    meetList.add(info);
                                }
                            }

                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(AttendanceDetailActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure only prints the error; meetIndex and meetOver stay as they
                        // were, so the next stop at the bottom retries the same page.
                        System.out.println(e);
                    }
                });
    }

    //课时考勤
    public void getClassAttendanceInfo() {
        // Same parameter layout as getMeetInfo, with classIndex as the page counter for class
        // attendance.
        String[] paramsName={"RelKey","TeacherKey","PageSize","PageIndex"};
        Object[] values={userInfor.getRelKey(),teacherKey,10,classIndex};

        NetWorkManager
                .getRequest()
                .getClassAttendanceInfo(NetworkUtil.setParam(paramsName, values,7))
                .compose(RxUtils.rxSchedulerHelper(AttendanceDetailActivity.this, true))
                .subscribe(new BaseObserver<ClassAttendanceInfoBean>() {

                    @Override
                    protected void onSuccees(ClassAttendanceInfoBean bean) {
                        // Same code meanings as in getMeetInfo: 0 advances classIndex, 1 sets
                        // classOver, anything else shows the server message.
                        if (bean.getCode() == 0) {
                            //有数据
                            classIndex++;
                            List<ClassAttendanceInfoBean.Data.List> l=bean.getData().getList();
                            for(ClassAttendanceInfoBean.Data.List info:l){
                                // Class rows are filtered on an empty position instead of an empty
                                // address.
                                if(!info.getPosition().equals("")){
                                    classList.add(info);
                                }
                            }

                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        } else if (bean.getCode() == 1) {
                            //没有更多数据
                            classOver=true;
                            List<ClassAttendanceInfoBean.Data.List> l=bean.getData().getList();
                            for(ClassAttendanceInfoBean.Data.List info:l){
                                if(!info.getPosition().equals("")){
                                    classList.add(info);
                                }
                            }

                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.show(AttendanceDetailActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // As with meetings, a failed page is retried on the next bottom scroll
                        // because classIndex is not advanced.
                        System.out.println(e);
                    }
                });
    }

    //上班考勤，值班记录，跑操记录，查寝记录
    public void getAttendanceInfo(int index,int type) {
        // Type is added as a fifth parameter so one endpoint serves four record categories.
        String[] paramsName={"RelKey","TeacherKey","PageSize","PageIndex","Type"};
        // index is the caller's copy of the category's page counter; type decides which counter,
        // flag and list the callback updates.
        Object[] values={userInfor.getRelKey(),teacherKey,10,index,type};

        NetWorkManager
                .getRequest()
                .getAttendanceInfo(NetworkUtil.setParam(paramsName, values,5))
                .compose(RxUtils.rxSchedulerHelper(AttendanceDetailActivity.this, true))
                .subscribe(new BaseObserver<AttendanceInfoBean>() {

                    @Override
                    protected void onSuccees(AttendanceInfoBean bean) {
                        // Code 0 and 1 work as in getMeetInfo, with type choosing the list; unlike
                        // the other two loaders, any other code is ignored without a message.
                        if (bean.getCode() == 0) {
                            //有数据
                            if(type==1){
                                // Type 1: advance workIndex and append work rows with a non-empty
                                // address.
                                workIndex++;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        workList.add(info);
                                    }
                                }
                            }else if(type==2){
                                dutyIndex++;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        dutyList.add(info);
                                    }
                                }
                            }else if(type==3){
                                runIndex++;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        runList.add(info);
                                    }
                                }
                            }else if(type==4){
                                knowIndex++;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        knowList.add(info);
                                    }
                                }
                            }

                            // One refresh is enough because only the chosen category's adapter is
                            // attached to the recycler view.
                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        } else if (bean.getCode() == 1) {
                            //没有更多数据
                            if(type==1){
                                // Type 1 last page: stop work paging, but still append its rows.
                                workOver=true;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        workList.add(info);
                                    }
                                }
                            }else if(type==2){
                                dutyOver=true;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        dutyList.add(info);
                                    }
                                }
                            }else if(type==3){
                                runOver=true;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        runList.add(info);
                                    }
                                }
                            }else if(type==4){
                                knowOver=true;
                                List<AttendanceInfoBean.Data.List> l=bean.getData().getList();
                                for(AttendanceInfoBean.Data.List info:l){
                                    if(!info.getAddress().equals("")){
                                        knowList.add(info);
                                    }
                                }
                            }

                            // Refreshes after the final page so its rows appear even though no
                            // further page will load.
                            viewBinding.rvAdDetail.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failure leaves both the page counter and the over flag unchanged, so
                        // scrolling to the bottom again resends the same page.
                        System.out.println(e);
                    }
                });
    }
}
