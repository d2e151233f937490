/*
 * Lets the user pick students in one class of a course-selection task who have no first choice
 * yet, and submit them together for one lesson plan. init reads the stored user and the intent
 * extras (task key, class index, lesson, class list). initView then attaches the list and starts
 * paged loading through getTaskStudentList, which calls itself once per page. Row taps and the
 * select-all toggle flip each student's select flag, and setStatus then recounts so that status,
 * num and the header icon stay in step. batchChooseLesson sends the selected student keys and
 * closes the screen on success.
 */
package com.lorrovex.hzn.ui.activity.chooselesson;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ChooseLessonBatchBean;
import com.example.skapplication.Bean.ChooseLessonTaskDetailBean;
import com.example.skapplication.Bean.ChooseLessonUnTaskStudentBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityStudentChooseBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;
import network.ServerAddress;
import okhttp3.RequestBody;

public class StudentChooseActivity extends BaseActivity {
    private ActivityStudentChooseBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Task key from the intent, sent both when loading students and when submitting the batch.
     */
    private String tackKey;
    /**
     * Index into taskDetailList of the class being shown; the row binder reaches it through
     * StudentChooseActivity.this because a local ImageView there has the same name.
     */
    private int select;
    private String lesson;
    /**
     * Select-all state, one of "empty", "half" or "all"; setStatus derives it from the count, and
     * the header click handler reads it to decide whether to select or clear everyone.
     */
    private String status;
    private List<ChooseLessonTaskDetailBean.Data.List> taskDetailList;
    /**
     * Selected count last computed by setStatus, shown as num/total in the ratio label.
     */
    private int num = 0;
    /**
     * Zero-based page number for getTaskStudentList; reset in initView and advanced after each
     * successful page.
     */
    private int index = 0;
    /**
     * Holds only students whose FirstChoice is empty; the adapter, the counters and the batch
     * submit all read this one list.
     */
    private final List<ChooseLessonUnTaskStudentBean.Data.List> studentList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user row supplies RelKey for every request; with no row the screen
        // shows an error and returns before inflating the layout or reading extras.
        if (!GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().isEmpty()) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list()
                    .get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();;
            return;
        }
        viewBinding = ActivityStudentChooseBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        tackKey = getIntent().getStringExtra("tackKey");
        select = getIntent().getIntExtra("select", 0);
        lesson = getIntent().getStringExtra("lesson");
        // The class list must have an entry at index select, since initView, the row binder and
        // the student request all call taskDetailList.get(select).
        taskDetailList = getIntent().getParcelableArrayListExtra("taskDetailList");
        initView();
        initListener();
    }

    public void initView(){
        viewBinding.tvScClass.setText("班级："+taskDetailList.get(select).getCodeAllName());
        viewBinding.tvScLesson.setText("方案："+lesson);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        viewBinding.rvScStudent.setLayoutManager(llm);
        // The order of the id array fixes the holder.views indexes: 0 avatar, 1 check mark, 2 name
        // and class, 3 status text, 4 student number.
        viewBinding.rvScStudent.setAdapter(new CommonRecyclerAdapter(studentList, R.layout.item_selectstudent_list, new int[]{R.id.iv_ssl_head, R.id.iv_ssl_check, R.id.tv_ssl_nameAndClass, R.id.tv_ssl_status, R.id.tv_ssl_sn}) {
            @Override
            protected void initItemView(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                ImageView head = (ImageView) holder.views[0];
                ImageView select = (ImageView) holder.views[1];
                TextView nameAndClass = (TextView) holder.views[2];
                TextView status = (TextView) holder.views[3];
                TextView sn = (TextView) holder.views[4];
                // The avatar address is built from the student key; Glide crops it to a circle,
                // shows a placeholder while loading and a default icon on error.
                String imageUrl = ServerAddress.of("http://image.school.example/Dataimages/" + studentList.get(position).getStudentKey() + ".jpg");
                RequestOptions requestOptions = RequestOptions.circleCropTransform();
                Glide.with(StudentChooseActivity.this).load(imageUrl)
                        .placeholder(R.mipmap.art_upload)
                        .error(R.mipmap.icon_default_user_circle)
                        .apply(requestOptions).into(head);
                if (studentList.get(position).getSelect()){
                    select.setImageResource(R.mipmap.icon_select_blue);
                }else {
                    select.setImageResource(R.mipmap.icon_unselect);
                }
                nameAndClass.setText(studentList.get(position).getStudentName()+"/"+taskDetailList.get(StudentChooseActivity.this.select).getCodeAllName());
                // Every row gets the same fixed status text because only students without a first
                // choice are kept in the list.
                status.setText("未选");
                sn.setText("学号: "+studentList.get(position).getCardId());
                // A tap flips this student's flag and redraws the check mark at once, then
                // setStatus recounts so the header icon and ratio follow, and the row is rebound.
                holder.itemView.setOnClickListener(view->{
                    setSelect(position);
                    if (studentList.get(position).getSelect()){
                        select.setImageResource(R.mipmap.icon_select_blue);
                    }else {
                        select.setImageResource(R.mipmap.icon_unselect);
                    }
                    setStatus();
                    Objects.requireNonNull(viewBinding.rvScStudent.getAdapter()).notifyItemChanged(position);
                });
            }
        });
        // Reset before loading so paging starts at page 0 with an empty list; the adapter is
        // already attached and shows the rows once the final reply calls notifyDataSetChanged.
        status = "empty";
        index = 0;
        studentList.clear();
        getTaskStudentList();
    }
    public void initListener(){
        viewBinding.ivScBack.setOnClickListener(view->{
            finish();
        });
        // From "empty" or "half" a click selects every student, and from "all" it clears them;
        // setStatus then sets status and the ratio again from the real count.
        viewBinding.llScSelect.setOnClickListener(view->{
            if (status.equals("empty")||status.equals("half")){
                status = "all";
                viewBinding.ivScStatus.setImageResource(R.mipmap.icon_select_blue);
                for (ChooseLessonUnTaskStudentBean.Data.List list:studentList){
                    list.setSelect(true);
                }
                setStatus();
                Objects.requireNonNull(viewBinding.rvScStudent.getAdapter()).notifyDataSetChanged();
            }else if (status.equals("all")){
                status = "empty";
                viewBinding.ivScStatus.setImageResource(R.mipmap.icon_unselect);
                for (ChooseLessonUnTaskStudentBean.Data.List list:studentList){
                    list.setSelect(false);
                }
                setStatus();
                Objects.requireNonNull(viewBinding.rvScStudent.getAdapter()).notifyDataSetChanged();
            }
        });
        viewBinding.tvScSubmit.setOnClickListener(view->{
            batchChooseLesson();
        });
    }

    public void setSelect(int position){
        // Toggles the flag: true becomes false and false becomes true.
        studentList.get(position).setSelect(studentList.get(position).getSelect() ? false : true);
    }

    /**
     * Counts selected students and maps the count to the header state; for 20 students, 0 gives
     * "empty", 7 gives "half" and 20 gives "all", and the label reads 7/20.
     */
    public void setStatus(){
        int count = 0;
        for (ChooseLessonUnTaskStudentBean.Data.List list:studentList){
            if (list.getSelect()){
                count+=1;
            }
            num = count;
        }
        if (num == 0){
            viewBinding.ivScStatus.setImageResource(R.mipmap.icon_unselect);
            status = "empty";
        }else if (num>0&&num<studentList.size()){
            viewBinding.ivScStatus.setImageResource(R.mipmap.icon_half_select);
            status = "half";
        }else if (num == studentList.size()){
            viewBinding.ivScStatus.setImageResource(R.mipmap.icon_select_blue);
            status = "all";
        }
        viewBinding.tvScSelectRatio.setText(num+"/"+studentList.size());
    }

    public void getTaskStudentList(){
        // 取得 任务 下 学生 列表
        String[] name = {"RelKey", "TackKey", "ClassId", "StudentName", "Choose", "Subjects", "PageIndex", "PageSize"};
        // Asks for page index, 20 students per page, of the chosen class. Each reply with code 0
        // keeps its unchosen students, advances index and requests the next page, so pages load
        // one after another until a reply carries a non-zero code. For example, two replies with
        // code 0 followed by a non-zero one make three calls, with PageIndex 0, 1 and 2.
        Object[] value = {userInfor.getRelKey(), tackKey, taskDetailList.get(select).getCodeALLID(), "", "", "", index, 20};
        Map<String, Object> params = Network.setParam(name, value, 21);
        NetWorkManager.getRequest().getTaskStudentList1(params)
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ChooseLessonUnTaskStudentBean>() {
                    @Override
                    protected void onSuccess(ChooseLessonUnTaskStudentBean taskStudentBean) {
                        if (taskStudentBean.getCode() == 0){
                            for (ChooseLessonUnTaskStudentBean.Data.List list:taskStudentBean.getData().getList()){
                                // Students who already have a first choice are skipped, so the
                                // count shown covers only unchosen students.
                                if (list.getFirstChoice().equals("")){
                                    studentList.add(list);
                                }
                            }
                            index++;
                            getTaskStudentList();
                        }else {
                            Objects.requireNonNull(viewBinding.rvScStudent.getAdapter()).notifyDataSetChanged();
                            viewBinding.tvScNum.setText("未选课人数："+studentList.size());
                            viewBinding.tvScSelectRatio.setText(num+"/"+studentList.size());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetwork) {
                        // A failure shows the exception message and ends the chain of page
                        // requests.
                        ToastUtils.show(StudentChooseActivity.this,e.getMessage());
                    }
                });
    }

    public void batchChooseLesson(){
        // Selected student keys are joined with commas and the trailing comma is cut before
        // sending; keys K1 and K2 give "K1,K2," and then "K1,K2".
        StringBuilder partnerArray = new StringBuilder();
        for (ChooseLessonUnTaskStudentBean.Data.List list:studentList){
            if (list.getSelect()){
                partnerArray.append(list.getStudentKey()).append(",");
            }
        }
        // An empty builder means nobody is selected, so no request is made and a prompt is shown
        // instead.
        if (!partnerArray.toString().equals("")){
            String params = partnerArray.substring(0,partnerArray.toString().length()-1);
            String[] name ={"TackKey", "StudentsKey", "RelKey", "FirstChoice", "SecondChoice"};
            // The lesson is sent as FirstChoice, and SecondChoice is sent empty.
            Object[] value = {tackKey, params, userInfor.getRelKey(), lesson, ""};
            Map<String, Object> par = Network.setParam(name,value,10);
            NetWorkManager.getRequest().batchChooseLesson(par)
                    .compose(RxUtils.rxSchedulerHelper(this,true))
                    .subscribe(new BaseObserver<ChooseLessonBatchBean>() {
                        @Override
                        protected void onSuccess(ChooseLessonBatchBean batchBean) {
                            // Code 0 confirms and closes the screen; any other code shows the
                            // server message and keeps the selection for another try.
                            if (batchBean.getCode() == 0){
                                Toast.makeText(StudentChooseActivity.this,"选课成功",Toast.LENGTH_SHORT).show();
                                finish();
                            }else {
                                Toast.makeText(StudentChooseActivity.this,batchBean.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetwork) {
                            ToastUtils.show(StudentChooseActivity.this,e.getMessage());
                        }
                    });
        }else {
            Toast.makeText(StudentChooseActivity.this,"请先选择选课学生",Toast.LENGTH_SHORT).show();
        }
    }
}
