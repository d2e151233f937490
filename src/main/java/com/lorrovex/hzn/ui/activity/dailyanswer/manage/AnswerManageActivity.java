/*
 * Shows the current user's answer records in a paged list and lets the user narrow them with a
 * filter dialog. init reads the first stored user and only then builds the view, so every request
 * below relies on userInfor being set. initData fetches one page at a time into dataList, which
 * holds every loaded record, and appends the filtered part of each page to visualList, which the
 * adapter draws. The dialog writes its fields into filterMap, and dataFilter applies those
 * criteria to a copy of dataList to rebuild visualList. Scrolling to the last row while idle asks
 * for the next page until a response reports a non-zero code.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.manage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AnswerBatchBean;
import com.example.skapplication.Bean.AnswerRecordBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityAnswermanageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

public class AnswerManageActivity extends BaseActivity {
    /**
     * Every record loaded so far, kept unfiltered so that a new filter can be applied to all
     * loaded pages at once.
     */
    private final List<AnswerRecordBean.Data.List> dataList = new ArrayList<>();
    /**
     * The rows the adapter shows, which is dataList narrowed by filterMap. It is the adapter's
     * backing list, so it is cleared and refilled in place rather than replaced.
     */
    private final List<AnswerRecordBean.Data.List> visualList = new ArrayList<>();



    private ActivityAnswermanageBinding viewBinding;
    /**
     * Kept as a field because onActivityResult writes the chosen person's name into it after the
     * picker returns; it is only set once the filter dialog has been opened.
     */
    private TextView et_dcar_selectPerson;
    private UserInfor userInfor;
    /**
     * Current filter criteria under six keys; an empty string means that criterion is off.
     */
    private Map<String,String> filterMap;
    /**
     * Page number sent with the next request; it starts at 0 and rises by one after each response
     * with code 0.
     */
    private int pageIndex = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used. With no stored user, no layout is set and no data is
        // requested, so the screen shows only an error toast.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityAnswermanageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else{
            Toasty.error(this,"用户数据异常").show();
        }

    }

    private void initView() {
        viewBinding.rvAamRecord.setLayoutManager(new LinearLayoutManager(this));

        // Rows are bound from visualList by position; the order of the id array fixes the order of
        // holder.views used below.
        viewBinding.rvAamRecord.setAdapter(new CommonRecyclerAdapter(visualList, R.layout.item_answer_record, new int[]{R.id.civ_iar_img,
        R.id.tv_iar_bigtitle, R.id.tv_iar_smalltitle, R.id.tv_iar_student, R.id.tv_iar_correctstatus}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_background = (ImageView) holder.views[0];
                TextView bigTitle = (TextView) holder.views[1];
                TextView smallTitle = (TextView) holder.views[2];
                TextView studentName = (TextView) holder.views[3];
                TextView status = (TextView) holder.views[4];
                // The avatar URL is built from the answering user's key, and R.mipmap.pic is
                // passed along with it.
                LoadImageUtils.LoadImage(AnswerManageActivity.this,"http://image.app.example/Dataimages/"+visualList.get(position).getAnswerUserKey()+".jpg",
                        iv_background,R.mipmap.pic);
                bigTitle.setText(visualList.get(position).getTitle());
                smallTitle.setText(visualList.get(position).getRemark());
                studentName.setText(visualList.get(position).getAnswerUserName());
                // Check status maps to a corrected or uncorrected label; any other value leaves
                // the label untouched.
                if(visualList.get(position).getCheckStatus().equals("是")){
                    status.setText("已批改");
                }else if(visualList.get(position).getCheckStatus().equals("否")){
                    status.setText("未批改");
                }

                // Opens the detail screen with the whole record as the "data" extra.
                holder.itemView.setOnClickListener(v->{
                    Intent intent = new Intent(AnswerManageActivity.this,AnswerDetailActivity.class);
                    intent.putExtra("data",visualList.get(position));
                    startActivity(intent);
                });

            }
        });

        // All six keys start empty, so the first dataFilter passes everything through and the
        // dialog first opens with blank fields.
        filterMap = new HashMap<>();
        filterMap.put("person","");
        filterMap.put("batch","");
        filterMap.put("startTime","");
        filterMap.put("endTime","");
        filterMap.put("lowScore","");
        filterMap.put("highScore","");


        initData();

    }

    private void initListener() {
        viewBinding.ivAmBack.setOnClickListener(v->{

            this.finish();
        });
        viewBinding.tvAmRule.setOnClickListener(v->{

            Intent intent = new Intent(AnswerManageActivity.this,AnswerRuleListActivity.class);
            startActivity(intent);

        });
        viewBinding.llAamSelect.setOnClickListener(v->{

            initDialogView();
        });

        viewBinding.rvAamRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                if(layoutManager!=null){

                    int lastItem = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount()-1;
                    int pos = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();

                    // Loads the next page when scrolling stops with the final row visible.
                    // Example: with 10 rows, lastItem is 9, and once the last visible position is
                    // 9 and the list is idle, initData asks for page pageIndex. childCount > 0
                    // stops an empty list from matching, since lastItem and the last visible
                    // position would then both be -1.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE &&pos == lastItem&&childCount>0){
                        // over turns false once a response has a non-zero code, which stops
                        // further page requests from scrolling.
                        if(over){
                            initData();
                        }

                    }
                }
            }
        });

    }
    /**
     * Builds the filter dialog; each field is prefilled from filterMap so that reopening it shows
     * the filter in force.
     */
    protected void initDialogView(){
        new CommonDialog(this, R.layout.dialog_select_answerrecord, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                et_dcar_selectPerson = (TextView)view.findViewById(R.id.et_dcar_selectPerson);
                et_dcar_selectPerson.setText(filterMap.get("person"));
                TextView et_dcar_selectBatch = (TextView)view.findViewById(R.id.et_dcar_selectBatch);
                et_dcar_selectBatch.setText(filterMap.get("batch"));
                TextView tv_dcar_startTime = (TextView)view.findViewById(R.id.tv_dcar_startTime);
                tv_dcar_startTime.setText(filterMap.get("startTime"));
                TextView tv_dcar_endTime = (TextView)view.findViewById(R.id.tv_dcar_endTime);
                tv_dcar_endTime.setText(filterMap.get("endTime"));
                EditText et_dcar_lowScore = (EditText)view.findViewById(R.id.et_dcar_lowScore);
                et_dcar_lowScore.setText(filterMap.get("lowScore"));
                EditText et_dcar_highScore = (EditText)view.findViewById(R.id.et_dcar_highScore);
                et_dcar_highScore.setText(filterMap.get("highScore"));
                TextView tv_dcar_submit = (TextView)view.findViewById(R.id.tv_dcar_submit);
               // Opens the person picker with request code 111; onActivityResult matches that code
               // to fill this field.
               et_dcar_selectPerson.setOnClickListener(v1->{

                   Intent intent = new Intent(AnswerManageActivity.this, ChoiceOrgUtisActivity.class);
                   intent.putExtra("orgtype","TS");
                   intent.putExtra("check_type", "p");
                   intent.putExtra("check_count", "one");
                   startActivityForResult(intent, 111);
               });
               // Batch names are fetched from the server on each tap and offered in a popup under
               // this field.
               et_dcar_selectBatch.setOnClickListener(v1->{
                   getAllAnswerBatch(et_dcar_selectBatch);
               });
               tv_dcar_startTime.setOnClickListener(view1 -> {
                   Calendar calendar = Calendar.getInstance();
                   // Calendar months are zero-based, so +1 passes a 1-based month; the picked date
                   // is written straight into the field.
                   DateUtils.datePicker(AnswerManageActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                           tv_dcar_startTime::setText);
               });
               tv_dcar_endTime.setOnClickListener(view2->{
                   Calendar calendar = Calendar.getInstance();
                   DateUtils.datePicker(AnswerManageActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                           tv_dcar_endTime::setText);
               });
                // Score checks run only on non-empty fields, and with both filled the order check
                // comes first. Example: low 80 with high 70 is rejected, while low 60 with high 90
                // goes on to the date check. Each failure shows a toast and returns, leaving
                // filterMap and the list as they were.
                tv_dcar_submit.setOnClickListener(view3->{
                    if(!et_dcar_lowScore.getText().toString().equals("")&&!et_dcar_highScore.getText().toString().equals("")){
                        if(Integer.parseInt(et_dcar_lowScore.getText().toString())>Integer.parseInt(et_dcar_highScore.getText().toString())){
                            ToastUtils.show(AnswerManageActivity.this,"最低分数不能超过最高分数");
                            return;
                        }else if(Integer.parseInt(et_dcar_lowScore.getText().toString())>100||Integer.parseInt(et_dcar_lowScore.getText().toString())<0){
                            ToastUtils.show(AnswerManageActivity.this,"低分数超出范围");
                            return;
                        }else if(Integer.parseInt(et_dcar_highScore.getText().toString())>100||Integer.parseInt(et_dcar_highScore.getText().toString())<0){
                            ToastUtils.show(AnswerManageActivity.this,"高分数超出范围");
                            return;
                        }
                    }else if(!et_dcar_highScore.getText().toString().equals("")){
                        if(Integer.parseInt(et_dcar_highScore.getText().toString())>100||Integer.parseInt(et_dcar_highScore.getText().toString())<0){
                            ToastUtils.show(AnswerManageActivity.this,"高分数超出范围");
                            return;
                        }
                    }else if(!et_dcar_lowScore.getText().toString().equals("")){
                        if(Integer.parseInt(et_dcar_lowScore.getText().toString())>100||Integer.parseInt(et_dcar_lowScore.getText().toString())<0){
                            ToastUtils.show(AnswerManageActivity.this,"低分数超出范围");
                            return;
                        }
                    }
                    // The dates are compared, as yyyy-MM-dd, only when both are set.
                    if(!tv_dcar_startTime.getText().toString().equals("")&&!tv_dcar_endTime.getText().toString().equals("")){
                        Date startTime = null;
                        Date endTime = null;
                        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startTime = sdf.parse(tv_dcar_startTime.getText().toString());
                            endTime = sdf.parse(tv_dcar_endTime.getText().toString());
                            if(startTime.getTime()>endTime.getTime()){
                                ToastUtils.show(AnswerManageActivity.this,"结束时间不能超过开始时间");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only after all checks pass is the filter replaced; visualList is then
                    // rebuilt from every loaded record, not just the last page.
                    filterMap.clear();
                    filterMap.put("person",et_dcar_selectPerson.getText().toString());
                    filterMap.put("batch",et_dcar_selectBatch.getText().toString());
                    filterMap.put("startTime",tv_dcar_startTime.getText().toString());
                    filterMap.put("endTime",tv_dcar_endTime.getText().toString());
                    filterMap.put("lowScore",et_dcar_lowScore.getText().toString());
                    filterMap.put("highScore",et_dcar_highScore.getText().toString());
                    visualList.clear();
                    // copyList is needed because dataFilter empties and refills the list it is
                    // given; passing dataList directly would lose the filtered-out records for
                    // good.
                    visualList.addAll(dataFilter(copyList(dataList)));
                    Objects.requireNonNull(viewBinding.rvAamRecord.getAdapter()).notifyDataSetChanged();
                    dialog.cancel();
                        });
            }

        };
    }

    /**
     * Applies each non-empty criterion in turn and keeps only matching items, so the criteria
     * combine as AND. Each stage gathers matches in tempList, moves them back into list and clears
     * tempList for the next stage. The given list is changed in place and returned.
     */
    public List<AnswerRecordBean.Data.List> dataFilter(List<AnswerRecordBean.Data.List> list){
        List<AnswerRecordBean.Data.List> tempList = new ArrayList<>();
        if(!Objects.equals(filterMap.get("person"), "")){
            for (AnswerRecordBean.Data.List data:list){
                // Person and batch match by exact equality with the answering user's name and with
                // the record title.
                if(data.getAnswerUserName().equals(filterMap.get("person")))
                    tempList.add(data);
            }
            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        if(!Objects.equals(filterMap.get("batch"), "")){
            for (AnswerRecordBean.Data.List data:list){
                if(data.getTitle().equals(filterMap.get("batch")))
                    tempList.add(data);
            }
            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        // Only the yyyy-MM-dd prefix of a record time is read: parse(String) stops after the
        // pattern and ignores the rest, so the time of day is dropped.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        if(!Objects.equals(filterMap.get("startTime"), "")){
            Date date;
            try {
                date = sdf.parse(filterMap.get("startTime"));
                for (AnswerRecordBean.Data.List data:list){
                    // The start criterion is strict: a record beginning on the chosen day parses
                    // to the same midnight value and is dropped.
                    if(sdf.parse(data.getBeginTime().replace("T"," ")).getTime()>date.getTime()){
                        tempList.add(data);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        if(!Objects.equals(filterMap.get("endTime"), "")){
            Date date;
            try {
                date = sdf.parse(filterMap.get("endTime"));
                for (AnswerRecordBean.Data.List data:list){
                    // The end criterion is also strict, so records ending on the chosen day are
                    // dropped.
                    if(sdf.parse(data.getEndTime().replace("T"," ")).getTime()<date.getTime()){
                        tempList.add(data);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        if(!Objects.equals(filterMap.get("lowScore"), "")){
            for (AnswerRecordBean.Data.List data:list){
                // Score bounds are inclusive. Example: lowScore 60 and highScore 90 keep scores
                // 60, 75 and 90 and drop 59 and 95.
                if(data.getScore()>=Integer.parseInt(Objects.requireNonNull(filterMap.get("lowScore"))))
                    tempList.add(data);
            }
            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        if(!Objects.equals(filterMap.get("highScore"), "")){
            for (AnswerRecordBean.Data.List data:list){
                if(data.getScore()<=Integer.parseInt(Objects.requireNonNull(filterMap.get("highScore"))))
                    tempList.add(data);
            }
            list.clear();
            list.addAll(tempList);
            tempList.clear();
        }
        return list;
    }
    /**
     * Makes a new list holding the same record objects, so filtering it leaves the source list's
     * contents and order unchanged.
     */
    public List<AnswerRecordBean.Data.List> copyList(List<AnswerRecordBean.Data.List> list){
        return new ArrayList<>(list);
    }

    /***
     * 开启的activity返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 111, the person picker, is handled; the name of the first picked entry is
        // written into the dialog's person field.
        switch (requestCode) {
            case 111://人员
                if (resultCode == RESULT_OK) {
                    if (data == null)
                        return;
                    List<CodeInfor> arrayList = data.getParcelableArrayListExtra("infor");
                    et_dcar_selectPerson.setText(arrayList.get(0).getCodeName());
                }
                break;
        }
    }
    /**
     * Set false once a page response has a non-zero code; paging on scroll then stops.
     */
    private boolean over = true;
    public void initData() {
        // Keys and values pair by index. Only RelKey, Status, PageIndex and a page size of 10 are
        // filled and the rest are sent empty, so no filter criteria go to the server and all
        // filtering happens locally in dataFilter.
        String[] paramsKey = {"RelKey","CheckStatus","Status","UserTeaKey","BatchNo","MinScore","MaxScore","PageIndex","PageSize"};
        Object[] values = {userInfor.getRelKey(),"","03",
                "","","","",pageIndex,10};
        NetWorkManager.getRequest().getAnswerBatch(Network.setParam(paramsKey,values,10))
                .compose(RxUtils.rxSchedulerHelper(AnswerManageActivity.this,true))
                .subscribe(new BaseObserver<AnswerRecordBean>() {
                    @Override
                    protected void onSuccess(AnswerRecordBean answerRecordBean) {
                        // On code 0 the page counter advances, the page joins dataList and its
                        // filtered part is appended to visualList, so the current filter also
                        // covers new pages. Any other code still appends the returned list, but it
                        // stops paging and shows the server message.
                        if(answerRecordBean.getCode()==0){
                            pageIndex++;
                            dataList.addAll(answerRecordBean.getData().getList());
                            visualList.addAll(dataFilter(copyList(answerRecordBean.getData().getList())));
                        }else{
                              over = false;
                              dataList.addAll(answerRecordBean.getData().getList());
                              visualList.addAll(dataFilter(copyList(answerRecordBean.getData().getList())));
                              ToastUtils.show(AnswerManageActivity.this,answerRecordBean.getMessage());
                        }
                        Objects.requireNonNull(viewBinding.rvAamRecord.getAdapter()).notifyDataSetChanged();
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure nothing changes, so pageIndex stays the same and the next
                        // scroll to the bottom asks for the same page again.
                        ToastUtils.show(AnswerManageActivity.this,e.getMessage());
                    }
        });



    }
    /**
     * Fetches all batches for the user and shows their titles in a popup anchored to textView and
     * as wide as it. Choosing one writes that title into textView, which submit later copies into
     * the batch filter.
     */
    public void getAllAnswerBatch(TextView textView) {
        String[] paramsKey = {"RelKey"};
        Object[] values = {userInfor.getRelKey()};
        NetWorkManager.getRequest().getAllAnswerBatch(Network.setParam(paramsKey,values,19))
                .compose(RxUtils.rxSchedulerHelper(AnswerManageActivity.this,true))
                .subscribe(new BaseObserver<AnswerBatchBean>() {
                    @Override
                    protected void onSuccess(AnswerBatchBean answerBatchBean) {
                        if(answerBatchBean.getCode()==0){
                            List<String> list = new ArrayList<>();
                            for (AnswerBatchBean.Data.List data:answerBatchBean.getData().getList()) {
                                list.add(data.getTitle());
                            }
                            CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow<>(AnswerManageActivity.this);
                            popUpWindow.startSimplePopUpWindow(textView,list, textView.getWidth());
                            popUpWindow.setListener((popupWindow, adapter, position) -> {
                                textView.setText(list.get(position));
                                popupWindow.dismiss();
                            });

                        }else{
                            ToastUtils.show(AnswerManageActivity.this,answerBatchBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(AnswerManageActivity.this,e.getMessage());

                    }

                });
    }




}
