/*
 * Collects one activity-log entry for a student (content, award text, grade, identity and academic
 * year) and submits it to the server, either as a new entry or as an edit of an entry passed in
 * through the intent. init loads the first locally stored user and the intent extras, initView
 * fills the form in modify mode and requests the grade options, and initListener wires the three
 * pickers and the submit button. Each picker sets both a visible label and a hidden key field.
 * Submit checks the visible labels but sends the hidden keys, and a successful save closes the
 * screen.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberActBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.PopUpWindowUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActivityCylMemberAddActBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtil;

/**
 * 作用: 添加团员活动日志
 */
public class CYLMemberAddActActivity extends BaseActivity {

    private ActivityCylMemberAddActBinding viewBinding;

    /**
     * Either "add" or "modify"; decides whether the form starts empty or is filled from act.
     */
    private String mod;
    private UserInfor userInfor;
    /**
     * Only assigned in modify mode; it stays null when adding.
     */
    private CYLMemberActBean.Data.List act; //活动日志对象
    /**
     * Empty in add mode and the existing entry's key in modify mode; it is sent as the Key
     * parameter on submit.
     */
    private String ckey; //唯一标识号
    private String yearKey=""; //年度标识号
    /**
     * The empty initial list is replaced in init by the list passed in the intent.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList=new ArrayList<>();
    private String model;
    private String grade=""; //等级
    /**
     * Filled asynchronously by getFlagData, so the grade popup shows no rows until that response
     * arrives.
     */
    private List<FlagDataBean.Data.List> gradeList=new ArrayList<>();
    private String identity=""; //身份
    /**
     * Holds the two labels that the identity picker maps to the codes "0" and "1".
     */
    private List<String> identityList=new ArrayList<>();
    private String studentKey; //学生标识号

    @Override
    protected void init(Bundle savedInstanceState) {
        // If no user row is stored, the error toast is shown and init returns before the layout is
        // set, so nothing else on the screen runs.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao()
                .queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao()
                    .queryBuilder().list().get(0);
        }else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityCylMemberAddActBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        mod=getIntent().getStringExtra("mod");
        // mod is read first because act is only unpacked in modify mode.
        if (mod.equals("modify")){
            act=getIntent().getParcelableExtra("act");
        }
        model=getIntent().getStringExtra("model");
        studentKey=getIntent().getStringExtra("studentKey");
        yearsList=getIntent().getParcelableArrayListExtra("yearsList");
        initView();
        initListener();
    }

    public void initView(){
        // In add mode grade and identity keep their "" defaults, so the labels stay blank until
        // the user picks.
        if (mod.equals("add")){
            ckey="";
            yearKey="";
        }else if (mod.equals("modify")){
            // Both the hidden codes and the visible names come from act, so an unchanged edit
            // resubmits the same values.
            ckey=act.getKey();
            viewBinding.etCmaaContent.setText(act.getContent());
            grade=act.getGrade();
            viewBinding.tvCmaaGrade.setText(act.getGradeName());
            viewBinding.etCmaaAward.setText(act.getAwards());
            identity=act.getIdentity();
            viewBinding.tvCmaaIdentity.setText(act.getIdentityName());
            yearKey=act.getAcademicYear();
            viewBinding.tvCmaaYear.setText(act.getAcademicYearName());
        }

        // Relies on userInfor being set, which init guarantees before calling initView.
        getFlagData();
        // The identity listener maps these labels by their text, not their position, so the text
        // here must match the strings compared there.
        identityList.add("组织者");
        identityList.add("参与者");
    }

    public void initListener(){

        viewBinding.ivCmaaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.llCmaaGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils utils=new PopUpWindowUtils(CYLMemberAddActActivity.this,getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaGrade,gradeList,viewBinding.llCmaaGrade.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        // position indexes gradeList. The label shows getText and grade keeps the
                        // matching id.
                        viewBinding.tvCmaaGrade.setText(gradeList.get(position).getText());
                        grade=gradeList.get(position).getId();
                        popupWindow.dismiss();
                    }
                });
            }
        });

        viewBinding.llCmaaIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils utils=new PopUpWindowUtils(CYLMemberAddActActivity.this,getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaIdentity,identityList,viewBinding.llCmaaGrade.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        viewBinding.tvCmaaIdentity.setText(identityList.get(position));
                        // For example, tapping the second row "参与者" shows that label and sets
                        // identity to "1".
                        if (identityList.get(position).equals("组织者")){
                            identity="0";
                        }else if (identityList.get(position).equals("参与者")){
                            identity="1";
                        }

                        popupWindow.dismiss();
                    }
                });
            }
        });

        viewBinding.llCmaaYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils utils=new PopUpWindowUtils(CYLMemberAddActActivity.this,getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaYear,yearsList,viewBinding.llCmaaYear.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        // Years display getCodeAllName rather than getText, and yearKey keeps the
                        // id that is sent on submit.
                        viewBinding.tvCmaaYear.setText(yearsList.get(position).getCodeAllName());
                        yearKey=yearsList.get(position).getId();
                        popupWindow.dismiss();
                    }
                });
            }
        });

        viewBinding.tvCmaaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content;
                String award;
                // Checks run in order: content, award, grade, identity, year. The first empty one
                // shows its toast and stops the submit.
                if (viewBinding.etCmaaContent.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddActActivity.this,"活动内容不能为空");
                    return;
                }else {
                    content=viewBinding.etCmaaContent.getText().toString();
                }

                if (viewBinding.etCmaaAward.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddActActivity.this,"时间不能为空");
                    return;
                }else {
                    award=viewBinding.etCmaaAward.getText().toString();
                }

                // These three checks read the visible labels, not the grade, identity or yearKey
                // fields that are actually sent.
                if (viewBinding.tvCmaaGrade.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddActActivity.this,"等级不能为空");
                    return;
                }

                if (viewBinding.tvCmaaIdentity.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddActActivity.this,"身份不能为空");
                    return;
                }

                if (viewBinding.tvCmaaYear.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddActActivity.this,"年度不能为空");
                    return;
                }

                // Only reached when all five fields are non-empty.
                addCYLMemberAct(content,award);
            }
        });

    }

    public void getFlagData(){
        // tas and values are parallel arrays paired by index, so their order must stay aligned.
        String tas[]={"relkey","flag","model"};
        Object values[]={userInfor.getRelKey(),"THDJB",model};
        NetWorkManager.getRequest().getFlagDataBean(NetworkUtil.setParam(tas,values,0))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<FlagDataBean>() {
                    @Override
                    protected void onSuccees(FlagDataBean flagDataBean) {
                        if (flagDataBean.getCode()==0){
                            // Appends without clearing. That is safe here only because initView
                            // calls this once per screen.
                            gradeList.addAll(flagDataBean.getData().getList());
                        }else {
                            // A non-zero code shows the server message and leaves gradeList empty,
                            // so the grade picker has nothing to choose.
                            ToastUtils.show(CYLMemberAddActActivity.this,flagDataBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberAddActActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * 添加活动日志请求
     * @param content
     * @param award
     */
    public void addCYLMemberAct(String content,String award){
        // Eight names paired in order with the eight values below. ckey is empty for a new entry
        // and holds the existing key for an edit.
        String tas[]={"RelKey","Key","Content","Grade","Awards","Identity","AcademicYear","StudentKey"};
        Object values[]={userInfor.getRelKey(),ckey,content,grade,award,identity,yearKey,studentKey};
        NetWorkManager.getRequest().addCYLMemberAny(NetworkUtil.setParam(tas,values,8))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean correctBean) {
                        // Code 0 shows the server message and closes the screen. Any other code
                        // shows the message and keeps the form so the user can retry.
                        if (correctBean.getCode()==0){
                            ToastUtils.show(CYLMemberAddActActivity.this,correctBean.getMessage());
                            finish();
                        }else {
                            ToastUtils.show(CYLMemberAddActActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a request failure the exception message is shown and the form stays
                        // open with its input intact.
                        ToastUtils.show(CYLMemberAddActActivity.this,e.getMessage());
                    }
                });
    }
}
