/*
 * A form for adding a new study record for a student, or editing an existing one, and submitting
 * it as a multipart upload. init reads the first stored user and the intent extras, and initView
 * fills the form when the mode is "modify". The listeners then collect a date, an academic year
 * from a popup, and optionally one picked image. The submit button checks the three text fields in
 * order before addCYLMemberStudy sends the JSON fields plus any image part, and the screen closes
 * only when the server answers with code 0.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberStudyBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.PopUpWindowUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityCylMemberAddStudyBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import network.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CYLMemberAddStudyActivity extends BaseActivity {

    private ActivityCylMemberAddStudyBinding viewBinding;
    /**
     * Student the record belongs to, taken from the intent and sent as the StudentKey field.
     */
    private String studentKey;
    private UserInfor userInfor;
    /**
     * Year options shown in the popup; init replaces this empty list with the one passed in the
     * intent.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList = new ArrayList<>();
    private String mod;
    /**
     * Record being edited; it is only read from the intent in "modify" mode, and initView reads it
     * only in that mode.
     */
    private CYLMemberStudyBean.Data.List study;
    /**
     * ID of the chosen academic year, sent as AcademicYear; it stays empty until set from the
     * edited record or the popup.
     */
    private String yearKey = "";
    /**
     * Key of the record sent with the request; it is blank in "add" mode and the edited record's
     * key in "modify" mode.
     */
    private String ckey;
    /**
     * Image picked in the picker; while null, addCYLMemberStudy sends no file part, so an edit
     * keeps only the fields unless a new image is picked.
     */
    private ImageItem imgPath;
    @Override
    protected void init(Bundle savedInstanceState) {
        // Everything below needs a stored user for RelKey; with no user row the layout is never
        // set and no listeners exist, and only an error toast is shown.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberAddStudyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            mod = getIntent().getStringExtra("mod");
            // The record extra is read only when editing, and initView depends on that to fill the
            // fields.
            if (mod.equals("modify")){
                study = getIntent().getParcelableExtra("study");
            }
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            studentKey = getIntent().getStringExtra("studentKey");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }

    }
    public void initView(){
        if (mod.equals("add")){
            ckey = "";
            yearKey = "";
        }else if (mod.equals("modify")){
            // The edited record's own key and year ID are kept so a submit without picking a new
            // year still sends its current year.
            ckey = study.getKey();
            yearKey = study.getAcademicYear();
            viewBinding.etCmasTitle.setText(study.getTitle());
            viewBinding.tvCmasTime.setText(study.getCompletionTime());
            viewBinding.tvCmasYear.setText(study.getAcademicYearName());
            LoadImageUtils.LoadImage(this,study.getImgUrl(),viewBinding.ivCmasImg,R.mipmap.icon_error_image);
        }
    }
    public void initListener(){
        viewBinding.ivCmasBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llCmasTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so one is added, e.g. March comes back as 2 and
                // is passed as 3.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                DateUtils.datePicker(CYLMemberAddStudyActivity.this, 5, year, month, day, new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String s) {
                        // The picker returns an already formatted string, and it is sent unchanged
                        // as CompletionTime.
                        viewBinding.tvCmasTime.setText(s);
                    }
                });
            }
        });
        viewBinding.llCmasYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils popUpWindowUtils = new PopUpWindowUtils<FlagDataBean.Data.List>(CYLMemberAddStudyActivity.this,getWindow());
                // The popup is anchored under the year row and made as wide as that row.
                popUpWindowUtils.startSimplePopUpWindow(viewBinding.llCmasYear,yearsList,viewBinding.llCmasYear.getWidth());
                popUpWindowUtils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        // The full name is only displayed; the ID stored in yearKey is what the
                        // request sends.
                        viewBinding.tvCmasYear.setText(yearsList.get(position).getCodeAllName());
                        yearKey = yearsList.get(position).getCodeALLID();
                        popupWindow.dismiss();
                    }
                });
            }
        });
        viewBinding.ivCmasImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddStudyActivity.this, ImageGridActivity.class);
                // Request code 100 is the one onActivityResult checks for a picker result.
                startActivityForResult(intent,100);
            }
        });
        viewBinding.tvCmasAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title, time and year are checked in that order; the first empty one shows a
                // toast and stops the submit. The year check reads the label, not yearKey.
                if (viewBinding.etCmasTitle.getText().toString().equals("")){
                    ToastUtils.show(CYLMemberAddStudyActivity.this,"标题不能为空");
                }else {
                    String title = viewBinding.etCmasTitle.getText().toString();
                    if (viewBinding.tvCmasTime.getText().toString().equals("")){
                        ToastUtils.show(CYLMemberAddStudyActivity.this,"时间不能为空");
                    }else {
                        String time = viewBinding.tvCmasTime.getText().toString();
                        if (viewBinding.tvCmasYear.getText().toString().equals("")){
                            ToastUtils.show(CYLMemberAddStudyActivity.this,"年度不能为空");
                        }else {
                            addCYLMemberStudy(title,time);
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker returned selected items
        if (requestCode == 100 && resultCode == 1004){
            // Only the first selected item is used, and a later pick replaces the earlier one.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            imgPath = images.get(0);
            LoadImageUtils.LoadImage(this,imgPath.path,viewBinding.ivCmasImg,R.mipmap.icon_error_image);
        }
    }
    public void addCYLMemberStudy(String title,String time){
        // Names and values are matched by position, so both arrays must keep the same order.
        String[] paramName = {"RelKey","Key","Title","CompletionTime","AcademicYear","StudentKey"};
        Object[] paramValue = {userInfor.getRelKey(),ckey,title,time,yearKey,studentKey};
        java.util.Map<String, Object> type = NetworkUtil.setParam(paramName, paramValue, 1);
        // The parameter map is serialized by Gson into a single form field named "json".
        MultipartBody.Builder  requestBody = new MultipartBody.Builder()
                .addFormDataPart("json",new Gson().toJson(type));
        if (imgPath != null) {
            // The file is attached as part "pic0", with its local path as the file name.
            requestBody.addFormDataPart("pic0", imgPath.path,
                    RequestBody.create(new File(imgPath.path),
                            MediaType.parse("multipart/form-data")));
        }
        NetWorkManager.getRequest().addCYLMemberStudy(requestBody.build())
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean correctBean) {
                        // Code 0 means success, so the toast is shown and the screen closes; any
                        // other code only shows the server message, leaving the form filled so the
                        // user can retry.
                        if (correctBean.getCode() == 0){
                            ToastUtils.show(CYLMemberAddStudyActivity.this,correctBean.getMessage());
                            finish();
                        }else {
                            ToastUtils.show(CYLMemberAddStudyActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Transport or parsing failures show the exception message and keep the
                        // form open.
                        ToastUtils.show(CYLMemberAddStudyActivity.this,e.getMessage());
                    }
                });
    }
}
