/*
 * Form screen for creating or editing one award record of a student member: it loads grade and
 * region choices from the server, lets the user pick grade, date, region, year and an optional
 * photo, then uploads everything as one multipart request. init reads the stored user and the
 * intent extras, then initView prefills the form in modify mode and starts both list requests, and
 * initListener wires the pickers and the submit button. The picker callbacks write the shared
 * fields grade, region and yearKey, which addCYLMemberAward reads together with ckey when it
 * builds the request. A successful save closes the screen.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberAwardBean;
import com.example.skapplication.Bean.CYLMemberRegionBean;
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
import com.lorrovex.hzn.databinding.ActivityCylMemberAddAwardBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.NetworkUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CYLMemberAddAwardActivity extends BaseActivity {

    private ActivityCylMemberAddAwardBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Either "add" or "modify", taken from the intent; initView uses it to choose between an empty
     * form and one prefilled from award.
     */
    private String mod;
    private String model;
    /**
     * Record being edited; it is read from the intent only when mod is "modify" and stays null in
     * add mode.
     */
    private CYLMemberAwardBean.Data.List award;
    /**
     * Sent as the Key parameter: an empty string in add mode, the existing award's key in modify
     * mode.
     */
    private String ckey;
    private String studentKey;
    /**
     * Year choices passed in by the caller; the empty list made in init is replaced by the intent
     * extra.
     */
    private ArrayList<FlagDataBean.Data.List> yearsList;
    /**
     * grade and region hold the keys sent to the server, while the matching text views show the
     * names; picking an item updates both together.
     */
    private String grade;
    private String region;
    private String yearKey = "";
    private List<FlagDataBean.Data.List> gradeList;
    private List<CYLMemberRegionBean.Data.List> regionList;
    /**
     * Photo chosen in the picker, null until one is picked; only then is a file part added to the
     * upload.
     */
    private ImageItem imgPath;

    @Override
    protected void init(Bundle savedInstanceState) {
        yearsList = new ArrayList<>();
        grade = "";
        region = "";
        gradeList = new ArrayList<>();
        regionList = new ArrayList<>();
        // Without a stored user the layout is never inflated and no listeners are set, so the
        // screen shows only the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberAddAwardBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            mod = getIntent().getStringExtra("mod");
            // mod must be read before initView runs, because initView branches on it and
            // dereferences award in modify mode.
            if (mod.equals("modify")) {
                award = getIntent().getParcelableExtra("award");
            }
            model = getIntent().getStringExtra("model");
            studentKey = getIntent().getStringExtra("studentKey");
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        if (mod.equals("add")) {
            ckey = "";
            yearKey = "";
        } else if (mod.equals("modify")) {
            // Prefills both the visible text and the hidden keys, so saving without changes
            // resends the award's own grade, region and year.
            ckey = award.getKey();
            viewBinding.tvCmaaTime.setText(award.getAwardTime());
            grade = award.getGrade();
            viewBinding.tvCmaaGrade.setText(award.getGradeName());
            region = award.getRegion();
            viewBinding.tvCmaaRegion.setText(award.getRegion());
            yearKey = award.getAcademicYear();
            viewBinding.tvCmaaYear.setText(award.getAcademicYearName());
            LoadImageUtils.LoadImage(this, award.getImgUrl(), viewBinding.ivCmaaImg, R.mipmap.icon_error_image);
        }
        // Both requests append to gradeList and regionList asynchronously; a picker opened before
        // its request finishes shows whatever the list holds so far.
        getFlagData();
        getCYLMemberRegion();
    }

    public void initListener() {
        viewBinding.ivCmaaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.llCmaaGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils<FlagDataBean.Data.List> utils = new PopUpWindowUtils<>(CYLMemberAddAwardActivity.this, getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaGrade, gradeList, viewBinding.llCmaaGrade.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View v, int position) {
                        viewBinding.tvCmaaGrade.setText(gradeList.get(position).getText());
                        // The label shows getText while the id is kept in grade for the request.
                        grade = gradeList.get(position).getId();
                        popupWindow.dismiss();
                    }
                });
            }
        });
        viewBinding.llCmaaTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so one is added to pass a 1-based month, e.g.
                // January gives 0 and is passed as 1.
                DateUtils.datePicker(CYLMemberAddAwardActivity.this, 5, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), new DateUtils.SetTimeListener() {
                    @Override
                    public void setTime(String TimeStr) {
                        viewBinding.tvCmaaTime.setText(TimeStr);
                    }
                });
            }
        });
        viewBinding.llCmaaRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils<CYLMemberRegionBean.Data.List> utils = new PopUpWindowUtils<>(CYLMemberAddAwardActivity.this, getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaRegion, regionList, viewBinding.llCmaaRegion.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View v, int position) {
                        viewBinding.tvCmaaRegion.setText(regionList.get(position).getRegion());
                        // The region name is displayed, but its key is what goes into the Region
                        // parameter.
                        region = regionList.get(position).getKey();
                        popupWindow.dismiss();
                    }
                });
            }
        });
        viewBinding.llCmaaYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils<FlagDataBean.Data.List> utils = new PopUpWindowUtils<>(CYLMemberAddAwardActivity.this, getWindow());
                utils.startSimplePopUpWindow(viewBinding.llCmaaYear, yearsList, viewBinding.llCmaaYear.getWidth());
                utils.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View v, int position) {
                        viewBinding.tvCmaaYear.setText(yearsList.get(position).getCodeAllName());
                        // The label uses getCodeAllName while getId is stored as the AcademicYear
                        // value.
                        yearKey = yearsList.get(position).getId();
                        popupWindow.dismiss();
                    }
                });
            }
        });
        viewBinding.ivCmaaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CYLMemberAddAwardActivity.this, ImageGridActivity.class);
                // Request code 100 is matched in onActivityResult to pick up the chosen image.
                startActivityForResult(intent, 100);
            }
        });

        viewBinding.tvCmaaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation checks the displayed text, not the stored keys, and stops at the
                // first empty field with a toast; the photo is optional.
                if (viewBinding.etCmaaTitle.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddAwardActivity.this, "标题不能为空");
                    return;
                }
                String title = viewBinding.etCmaaTitle.getText().toString();
                if (viewBinding.tvCmaaTime.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddAwardActivity.this, "时间不能为空");
                    return;
                }
                String time = viewBinding.tvCmaaTime.getText().toString();
                if (viewBinding.tvCmaaGrade.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddAwardActivity.this, "等级不能为空");
                    return;
                }
                if (viewBinding.tvCmaaRegion.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddAwardActivity.this, "获奖区域不能为空");
                    return;
                }
                if (viewBinding.tvCmaaYear.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddAwardActivity.this, "年度不能为空");
                    return;
                }
                addCYLMemberAward(title, time);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code returned by the image picker when items were chosen
        if (requestCode == 100 && resultCode == 1004) {
            // The picker returns a list of items; only the first one is kept and previewed.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            imgPath = images.get(0);
            LoadImageUtils.LoadImage(this, images.get(0).path, viewBinding.ivCmaaImg, R.mipmap.pic);
        }
    }

    public void getFlagData() {
        String[] paramName = new String[]{"relkey", "flag", "model"};
        // Asks for the "TYGRADE" flag list for the current relkey and model; the result fills
        // gradeList.
        Object[] paramValue = new Object[]{userInfor.getRelKey(), "TYGRADE", model};
        NetWorkManager.getRequest().getFlagDataBean(NetworkUtil.setParam(paramName, paramValue, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<FlagDataBean>() {
                    @Override
                    protected void onSuccees(FlagDataBean getFlag) {
                        // A code of 0 means success; any other code shows the server message and
                        // leaves the list unchanged.
                        if (getFlag.getCode() == 0) {
                            gradeList.addAll(getFlag.getData().getList());
                        } else {
                            ToastUtils.show(CYLMemberAddAwardActivity.this, getFlag.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberAddAwardActivity.this, e.getMessage());
                    }
                });
    }

    public void getCYLMemberRegion() {
        String[] paramName = new String[]{"RelKey", "Type"};
        // Region list request for the current user's RelKey with Type "0"; the result fills
        // regionList.
        Object[] paramValue = new Object[]{userInfor.getRelKey(), "0"};
        NetWorkManager.getRequest().getCYLMemberRegion(NetworkUtil.setParam(paramName, paramValue, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CYLMemberRegionBean>() {
                    @Override
                    protected void onSuccees(CYLMemberRegionBean getCYLMemberRegion) {
                        if (getCYLMemberRegion.getCode() == 0) {
                            regionList.addAll(getCYLMemberRegion.getData().getList());
                        } else {
                            ToastUtils.show(CYLMemberAddAwardActivity.this, getCYLMemberRegion.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberAddAwardActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Builds a multipart body whose "json" part is the Gson-serialized parameter object, plus a
     * "pic0" file part when a photo was chosen, and posts it.
     */
    public void addCYLMemberAward(String title, String time) {
        String[] paramName = new String[]{"RelKey", "Key", "Title", "Grade", "Time", "Region", "AcademicYear", "StudentKey"};
        // Values are taken from the fields at submit time, so they reflect the latest picker
        // choices or the prefilled award values.
        Object[] paramValue = new Object[]{userInfor.getRelKey(), ckey, title, grade, time, region, yearKey, studentKey};
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(NetworkUtil.setParam(paramName, paramValue, 0)));
        // In modify mode without a new pick no file is sent, so the request carries only the text
        // fields.
        if (imgPath != null) {
            builder.addFormDataPart("pic0", imgPath.path, RequestBody.create(new File(imgPath.path), MediaType.parse("multipart/form-data")));
        }
        NetWorkManager.getRequest().addCYLMemberAward(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean getCorrectBean) {
                        if (getCorrectBean.getCode() == 0) {
                            ToastUtils.show(CYLMemberAddAwardActivity.this, getCorrectBean.getMessage());
                            // The screen closes only on code 0; on any other code it stays open so
                            // the user can correct and resubmit.
                            finish();
                        } else {
                            ToastUtils.show(CYLMemberAddAwardActivity.this, getCorrectBean.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberAddAwardActivity.this, e.getMessage());
                    }
                });
    }
}
