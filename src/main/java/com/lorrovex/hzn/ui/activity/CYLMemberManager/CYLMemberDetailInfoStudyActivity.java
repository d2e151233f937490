/*
 * Shows one member's study records for a single academic year, with that year's summary of
 * required count and score, and lets the user add or change the summary and edit or delete
 * records. Once the logged-in user is read from the local database, initView builds the list
 * adapter and starts the summary request and the paged record request. Record pages collect in
 * studyList and are filtered by yearKey into studyListShow, which the adapter displays. Write
 * actions are allowed only when the "add", "del" or "edit" extra equals "true". Every resume after
 * the first reloads all records from page zero.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberStudyBean;
import com.example.skapplication.Bean.CYLMemberStudyScoreBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ImageLoaderUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberDetailinfoStudyBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * Screen state shared by the network callbacks and the adapter; all callbacks touch the views, so
 * the views must be inflated first.
 */
public class CYLMemberDetailInfoStudyActivity extends BaseActivity {
    private ActivityCylMemberDetailinfoStudyBinding viewBinding;
    /**
     * Lets onResume skip its reload on the first resume, because initView has already started the
     * first record fetch.
     */
    private boolean isFirst=true;
    /**
     * Permission flags passed as strings; an action is allowed only when its flag equals "true".
     */
    private String add,del,edit;
    /**
     * Zero-based page number for the next record request; it is reset to 0 whenever studyList is
     * cleared for a full reload.
     */
    private int studyIndex=0;
    /**
     * Key of the loaded summary, sent with a summary save. It stays "" until a summary is found,
     * and a later not-found reply does not reset it.
     */
    private String ckey;
    /**
     * Every record from every page fetched so far, across all years.
     */
    private List<CYLMemberStudyBean.Data.List> studyList= new ArrayList<>();
    /**
     * Records of the selected year only. The adapter holds this exact instance, so it must be
     * changed in place and never reassigned.
     */
    private ArrayList<CYLMemberStudyBean.Data.List> studyListShow=new ArrayList<>();
    private UserInfor userInfor;
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();
    /**
     * Academic year used both to filter records and to ask for and save the summary.
     */
    private String yearKey;
    private String studentKey;
    /**
     * Last summary values as text, used to prefill the edit dialog. They are set to "0" when no
     * summary exists.
     */
    private String count,score;
    /**
     * Builds the screen only when a local user row exists. With no row it shows an error toast and
     * leaves viewBinding null, so no other method may run.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ckey="";
        // The first stored user supplies the RelKey that every request sends.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberDetailinfoStudyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            add=getIntent().getStringExtra("add");
            del=getIntent().getStringExtra("del");
            edit=getIntent().getStringExtra("edit");
            // Passed through unchanged to the edit screen.
            yearsList=getIntent().getParcelableArrayListExtra("yearsList");
            yearKey = getIntent().getStringExtra("yearKey");
            studentKey=getIntent().getStringExtra("studentKey");
            // initListener is called after initView, but both only need viewBinding and the extras
            // set above.
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView(){
        // Sets the image loader the preview library uses, before any thumbnail tap can open a
        // preview.
        ZoomMediaLoader.getInstance().init(new ImageLoaderUtils());
        viewBinding.rvCmdsList.setLayoutManager(new LinearLayoutManager(this));
        // The five ids map in order to holder.views[0] through [4], so the casts below depend on
        // this order.
        CommonRecyclerAdapter adapter=new CommonRecyclerAdapter(studyListShow,R.layout.item_cyl_member_infodetail,new int[]{R.id.tv_cmid_one,R.id.tv_cmid_two,R.id.tv_cmid_three,R.id.tv_cmid_four,R.id.iv_cmid_img}) {
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_cmid_one=((TextView)holder.views[0]);
                TextView tv_cmid_two=((TextView)holder.views[1]);
                TextView tv_cmid_three=((TextView)holder.views[2]);
                TextView tv_cmid_four=((TextView)holder.views[3]);
                ImageView iv_cmid_img=((ImageView)holder.views[4]);

                // Each row reads from studyListShow, the filtered list, so position matches what
                // is on screen.
                tv_cmid_one.setText("标题："+studyListShow.get(position).getTitle());
                tv_cmid_two.setText("完成时间："+studyListShow.get(position).getCompletionTime());
                tv_cmid_three.setText("参与人："+studyListShow.get(position).getStudentName());
                tv_cmid_four.setText("年度："+studyListShow.get(position).getAcademicYearName());

                // Falls back to the error mipmap when the image cannot load.
                LoadImageUtils.LoadImage(CYLMemberDetailInfoStudyActivity.this,studyListShow.get(position).getImgUrl(),iv_cmid_img,R.mipmap.icon_error_image);
                iv_cmid_img.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Previews only this row's image, as a one-item list opened at index 0.
                        List imgData=new ArrayList<>();
                        imgData.add(new ImageInfo(studyListShow.get(position).getImgUrl()));
                        GPreviewBuilder.from(CYLMemberDetailInfoStudyActivity.this)
                                .setData(imgData)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();//启动
                    }
                });


                // A long press opens a two-option dialog. The modify and delete options check
                // their own permission flag only when tapped.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new CommonDialog(CYLMemberDetailInfoStudyActivity.this,R.layout.dialog_select_carme_pic,900) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                LinearLayout ll_s1=(LinearLayout) view.findViewById(R.id.ll_s_1);
                                    ImageView iv_s_1=(ImageView)view.findViewById(R.id.iv_s_1);
                                    TextView tv_s_1=(TextView) view.findViewById(R.id.tv_s_1);
                                    iv_s_1.setImageResource(R.mipmap.icon_edit1);
                                    tv_s_1.setText("修改");
                                LinearLayout ll_s2=(LinearLayout) view.findViewById(R.id.ll_s_2);
                                    ImageView iv_s_2=(ImageView)view.findViewById(R.id.iv_s_2);
                                    TextView tv_s_2=(TextView) view.findViewById(R.id.tv_s_2);
                                    iv_s_2.setImageResource(R.mipmap.delete4);
                                    tv_s_2.setText("删除");

                                ll_s1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the menu and opens the add/edit screen in
                                        // "modify" mode with the row's record. The reload on
                                        // return happens in onResume.
                                        if (edit.equals("true")){
                                            dialog.cancel();
                                            Intent main = new Intent(CYLMemberDetailInfoStudyActivity.this, CYLMemberAddStudyActivity.class);
                                            main.putExtra("mod","modify");
                                            // The record is sent as a Parcelable; the cast needs
                                            // the bean to implement Parcelable.
                                            main.putExtra("study",(Parcelable) studyListShow.get(position));
                                            main.putParcelableArrayListExtra("yearsList", yearsList);
                                            main.putExtra("studentKey",studentKey);
                                            startActivity(main);
                                        }else {
                                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,"没有修改权限");
                                        }
                                    }
                                });
                                ll_s2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deleting takes a second confirmation dialog. This menu
                                        // closes first, and the confirm dialog is closed by
                                        // deleteCYLMemberStudy only on success.
                                        if (del.equals("true")){
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberDetailInfoStudyActivity.this,R.layout.dialog_common,900){
                                                @Override
                                                public void initContent(Dialog dialogt, View view) {
                                                    TextView tv_c_title=view.findViewById(R.id.tv_c_title);
                                                    TextView tv_c_content=view.findViewById(R.id.tv_c_content);
                                                    TextView tv_mcl_yes=view.findViewById(R.id.tv_mcl_yes);
                                                    TextView tv_mcl_no=view.findViewById(R.id.tv_mcl_no);

                                                    tv_c_title.setText("删除记录");
                                                    tv_c_content.setText("是否删除记录 "+studyListShow.get(position).getTitle());
                                                    tv_mcl_no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialogt.cancel();
                                                        }
                                                    });
                                                    tv_mcl_yes.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Sends the row's own record key, not the summary's
                                                            // ckey.
                                                            deleteCYLMemberStudy(studyListShow.get(position).getKey(),dialogt);
                                                        }
                                                    });
                                                }
                                            };
                                        }else {
                                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,"没有删除权限");
                                        }
                                    }
                                });
                            }
                        };
                        // Returns false, so the long click is reported as not consumed.
                        return false;
                    }
                });
            }
        };

        viewBinding.rvCmdsList.setAdapter(adapter);
        // Both requests start together and finish in any order. They write to different views and
        // fields.
        getCYLMemberStudyScore();
        getCYLMemberStudy();
    }

    public void initListener(){
        viewBinding.ivCmsdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The summary button opens one dialog for both create and update, choosing the mode from
        // the label that getCYLMemberStudyScore last set.
        viewBinding.llCmsdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (add.equals("true")){
                    new CommonDialog(CYLMemberDetailInfoStudyActivity.this,R.layout.dialog_cyl_add_studyscore,1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_cass_title=(TextView) view.findViewById(R.id.tv_cass_title);
                            EditText tv_cass_count=(EditText)view.findViewById(R.id.tv_cass_count);
                            EditText tv_cass_score=(EditText)view.findViewById(R.id.tv_cass_score);
                            TextView tv_cass_cancel=(TextView)view.findViewById(R.id.tv_cass_cancel);
                            TextView tv_cass_submit=(TextView)view.findViewById(R.id.tv_cass_submit);

                            // "修改汇总" means a summary was found, so the fields are prefilled with
                            // the loaded count and score. "新增汇总" leaves them empty.
                            if (viewBinding.tvCmdsAddOrModfy.getText().toString().equals("修改汇总")){
                                tv_cass_title.setText("修改汇总");
                                tv_cass_count.setText(count);
                                tv_cass_score.setText(score);
                            }else if (viewBinding.tvCmdsAddOrModfy.getText().toString().equals("新增汇总")){
                                tv_cass_title.setText("新增汇总");
                            }

                            tv_cass_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                }
                            });

                            tv_cass_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String Count;
                                    // Both fields must be non-empty before saving. Their content
                                    // is not checked further here and is sent as entered.
                                    if (tv_cass_count.getText().toString().equals("")){
                                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,"应完成次数不能为空");
                                        return;
                                    }else {
                                        Count=tv_cass_count.getText().toString();
                                    }
                                    String Score;
                                    if (tv_cass_score.getText().toString().equals("")){
                                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,"分值不能为空");
                                        return;
                                    }else {
                                        Score=tv_cass_score.getText().toString();
                                    }

                                    // The dialog is passed on so it closes only after the server
                                    // answers.
                                    addCYLMemberStudyScore(Count,Score,dialog);
                                }
                            });
                        }
                    };
                }else {
                    ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,"没有权限");
                }
            }
        });

    }

    /**
     * Coming back from the edit screen, or any later resume, clears the records and refetches from
     * page 0. Clearing first keeps pages from being appended twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst && userInfor!=null){
            studyIndex=0;
            studyList.clear();
            getCYLMemberStudy();
        }else {
            isFirst=false;
        }
    }


    /**
     * Rebuilds studyListShow from studyList, keeping records whose academic year equals yearKey.
     * For example, with 5 loaded records of which 2 match yearKey, the list shows those 2.
     */
    public void studyChangeYear(){
        studyListShow.clear();
        for (CYLMemberStudyBean.Data.List study : studyList) {
            if (study.getAcademicYear().equals(yearKey)){
                studyListShow.add(study);
            }
        }
        // The adapter is notified after studyListShow is changed in place, so the RecyclerView
        // redraws from it.
        viewBinding.rvCmdsList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads the summary for this RelKey, year and student. Code 0 means a summary exists and can
     * be updated; any other code means none exists yet.
     */
    public void getCYLMemberStudyScore(){
        String [] key={"RelKey","AcademicYear","StudentKey"};
        // Keys and values are paired by array position when the request parameters are built.
        Object[] value={userInfor.getRelKey(),yearKey,studentKey};

        NetWorkManager.getRequest().getCYLMemberStudyScore(NetworkUtil.setParam(key,value,18))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoStudyActivity.this,true))
                .subscribe(new BaseObserver<CYLMemberStudyScoreBean>() {
                    @Override
                    protected void onSuccees(CYLMemberStudyScoreBean cylMemberStudyScoreBean) {
                        if (cylMemberStudyScoreBean.getCode()==0){
                            viewBinding.tvCmdsAddOrModfy.setText("修改汇总");
                            // Shows each value with a 36dp number and its last character, the
                            // one-character unit, at 16dp. For "12次" (length 3) the large span
                            // covers 0 to 2 and the small span covers 2 to 3.
                            count=cylMemberStudyScoreBean.getData().getCount();
                            String count_txt = count+"次";
                            Spannable spannable= new SpannableStringBuilder(count_txt);
                            AbsoluteSizeSpan absoluteSizeSpan1a = new AbsoluteSizeSpan(36, true);
                            spannable.setSpan(absoluteSizeSpan1a, 0, count_txt.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            AbsoluteSizeSpan absoluteSizeSpan1b = new AbsoluteSizeSpan(16, true);
                            spannable.setSpan(absoluteSizeSpan1b, count_txt.length()-1, count_txt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            viewBinding.tvCmdsOneScore.setText(spannable);

                            score=cylMemberStudyScoreBean.getData().getScore();
                            String score_txt = score+"分";
                            Spannable spannable2= new SpannableStringBuilder(score_txt);
                            AbsoluteSizeSpan absoluteSizeSpan2a = new AbsoluteSizeSpan(36, true);
                            spannable2.setSpan(absoluteSizeSpan2a, 0, score_txt.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            AbsoluteSizeSpan absoluteSizeSpan2b = new AbsoluteSizeSpan(16, true);
                            spannable2.setSpan(absoluteSizeSpan2b, score_txt.length()-1, score_txt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            viewBinding.tvCmdsTwoScore.setText(spannable2);

                            // Kept so a later save updates this summary.
                            ckey=cylMemberStudyScoreBean.getData().getKey();
                        }else {
                            // With no summary the screen shows 0 and switches the button to create
                            // mode. ckey is left as it was.
                            viewBinding.tvCmdsAddOrModfy.setText("新增汇总");
                            count="0";
                            String count_txt = count+"次";
                            Spannable spannable= new SpannableStringBuilder(count_txt);
                            AbsoluteSizeSpan absoluteSizeSpan1a = new AbsoluteSizeSpan(36, true);
                            spannable.setSpan(absoluteSizeSpan1a, 0, count_txt.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            AbsoluteSizeSpan absoluteSizeSpan1b = new AbsoluteSizeSpan(16, true);
                            spannable.setSpan(absoluteSizeSpan1b, count_txt.length()-1, count_txt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            viewBinding.tvCmdsOneScore.setText(spannable);

                            score="0";
                            String score_txt = score+"分";
                            Spannable spannable2= new SpannableStringBuilder(score_txt);
                            AbsoluteSizeSpan absoluteSizeSpan2a = new AbsoluteSizeSpan(36, true);
                            spannable2.setSpan(absoluteSizeSpan2a, 0, score_txt.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            AbsoluteSizeSpan absoluteSizeSpan2b = new AbsoluteSizeSpan(16, true);
                            spannable2.setSpan(absoluteSizeSpan2b, score_txt.length()-1, score_txt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            viewBinding.tvCmdsTwoScore.setText(spannable2);

                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Shows the error message; the summary views and the button label keep
                        // their previous state.
                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Saves the summary, sending ckey as the key: "" to create one, or the loaded key to update
     * it.
     */
    public void addCYLMemberStudyScore(String count,String score,Dialog dialog){
        String [] key={"RelKey","Key","Count","Score","AcademicYear","StudentKey"};
        Object[] value={userInfor.getRelKey(),ckey,count,score,yearKey,studentKey};

        NetWorkManager.getRequest().addCYLMemberStudyScore(NetworkUtil.setParam(key,value,17))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoStudyActivity.this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean studyScoreBean) {
                        // On code 0 the summary is reloaded, so the label switches to "修改汇总" and
                        // ckey is filled in. On any other code the dialog still closes, with only
                        // the server message shown.
                        if (studyScoreBean.getCode()==0){
                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,studyScoreBean.getMessage());
                            getCYLMemberStudyScore();
                            dialog.cancel();
                        }else {
                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,studyScoreBean.getMessage());
                            dialog.cancel();
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A request failure leaves the dialog open so the input can be
                        // resubmitted.
                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Fetches record pages of 100 one after another. Each reply with code 0 appends its list,
     * advances studyIndex and asks for the next page. The loop stops only when the server returns
     * a non-zero code, and only then is the year filter applied. For 230 records, pages 0 to 2 are
     * appended and the reply for page 3 ends the loop.
     */
    public void getCYLMemberStudy(){
        String [] key={"RelKey","StudentKey","ClassId","PageIndex","PageSize"};
        // ClassId is sent empty. Records from all years are fetched and the year is filtered on
        // the device.
        Object[] value={userInfor.getRelKey(),studentKey,"",studyIndex,100};

        NetWorkManager.getRequest().getCYLMemberStudy(NetworkUtil.setParam(key,value,13))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoStudyActivity.this,true))
                .subscribe(new BaseObserver<CYLMemberStudyBean>() {
                    @Override
                    protected void onSuccees(CYLMemberStudyBean cylMemberStudyBean) {
                        if (cylMemberStudyBean.getCode()==0){
                            studyIndex++;
                            studyList.addAll(cylMemberStudyBean.getData().getList());
                            getCYLMemberStudy();
                        }else {
                            // Filtering runs only at the end of paging, so the shown list updates
                            // once after all pages are in.
                            studyChangeYear();
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a failed page the loop stops without filtering, so the shown list
                        // keeps its previous contents.
                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Deletes a single record by its key. This parameter hides the summary field of the same name.
     */
    public void deleteCYLMemberStudy(String ckey,Dialog dialog){
        String [] key={"RelKey","Key"};
        Object[] value={userInfor.getRelKey(),ckey};

        NetWorkManager.getRequest().deleteCYLMember(NetworkUtil.setParam(key,value,20))
                .compose(RxUtils.rxSchedulerHelper(CYLMemberDetailInfoStudyActivity.this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean relativeBean) {
                        // On success all records are cleared and refetched from page 0, so the
                        // deleted record leaves the list, and then the confirmation dialog closes.
                        if (relativeBean.getCode()==0){
                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,relativeBean.getMessage());
                            studyIndex=0;
                            studyList.clear();
                            getCYLMemberStudy();
                            dialog.cancel();
                        }else {
                            // On a non-zero code the confirmation dialog stays open with only the
                            // server message shown.
                            ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,relativeBean.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberDetailInfoStudyActivity.this,e.getMessage());
                    }
                });
    }
}
