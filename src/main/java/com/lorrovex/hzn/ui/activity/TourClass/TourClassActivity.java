/*
 * Shows, for one grade, date and class period, each class's scheduled lesson and patrol result,
 * and lets the user record a patrol with a photo, location and status. init loads the stored user,
 * inflates the layout and wires the list and pickers, and initView then fires four lookups that
 * fill the grade, status, subject and period lists. The patrol query runs only once a grade, a
 * date and a period are all set, so it fires after both the grade and period lookups finish, and
 * again on every resume or picker change. Tapping an unpatrolled row opens a bottom sheet whose
 * submit path checks location, the time window and required fields before uploading a multipart
 * form, after which the list is queried again.
 */
package com.lorrovex.hzn.ui.activity.TourClass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ClassPatrolBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LocationUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityClasspatrolBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class TourClassActivity extends BaseActivity {
    private ActivityClasspatrolBinding viewBinding;
    private ImageView iv_cc_photo;
    /**
     * Period number as text, cut from a label such as "第 3 节"; it is empty until getSection or the
     * period picker sets it, and the patrol query is skipped while it is empty.
     */
    private String selectSection = "";
    /**
     * Display labels for the period picker, one for each period from 1 to the server's maximum.
     */
    private final List<String> sectionList = new ArrayList<>();
    /**
     * Selected date as yyyy-MM-dd; it is joined with lesson times for the time-window checks and
     * with 00:00:00 and 23:59:59 for the query range.
     */
    private String day;
    private final List<OrgBean.CoderInfo> orgList = new ArrayList<>();
    /**
     * Grade whose classes are listed; null until getAllOrg returns a non-empty list or the user
     * picks one.
     */
    private OrgBean.CoderInfo selectGrade;
    /**
     * Status choices for the patrol sheet's popup, filled by getOption.
     */
    private final List<FlagDataBean.List> statusList = new ArrayList<>();
    /**
     * Rows backing the RecyclerView adapter; classPatrol clears and refills this list and then
     * notifies the adapter.
     */
    private final List<ClassPatrolBean> classPatrolList = new ArrayList<>();
    /**
     * Path of the photo returned by the camera screen; it is reset each time a sheet is built, and
     * classPatrolTourClass requires it.
     */
    private String filePath = "";
    /**
     * The sheet currently shown, kept so the submit handler can dismiss it.
     */
    private CommonBottomSheet bottomSheet;
    /**
     * Teacher picked in the org chooser; it is passed back to the chooser as the preselected list,
     * and only its first entry is used.
     */
    private final ArrayList<CodeInfor> teacher = new ArrayList<>();
    /**
     * Sent as AbnTeacherKey; the submit handler requires it only when the status is 异常.
     */
    private String teacherKey;
    private String subjectKey;
    /**
     * Teacher label of the most recently built sheet; onActivityResult writes the picked name into
     * it.
     */
    private TextView tv_cc_teacher;
    private final List<FlagDataBean.List> subjectList = new ArrayList<>();
    private UserInfor userInfor;
    /**
     * Extra from the launching intent; its module key goes into the grade, status and subject
     * lookups.
     */
    private FunctionInfor func;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads every stored user row and uses the first; with no rows, an error toast is shown
        // and the layout is never inflated.
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
            // Asks for fine location up front with an empty callback; the submit handler checks
            // again and asks again if it is still missing.
            PermissionHelper.request(this, PermissionHelper.Permissions.ACCESS_FINE_LOCATION, () -> {
            });
            viewBinding = ActivityClasspatrolBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Must be read before initView, because initView immediately starts lookups that use
            // func's module key.
            func = getIntent().getParcelableExtra("func");
            initView();
            initListener();
        } else {
            // Without a user, viewBinding and func stay null; onResume still calls
            // getClassPatrolList, which returns at its first check because selectSection is still
            // empty, so the null day is never read.
            Toasty.error(this, "用户数据异常").show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list each time the screen returns, for example after the detail screen; on
        // the first resume the guard skips the query because grade and period have not loaded yet.
        getClassPatrolList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera or picker leaves filePath and
        // the teacher selection as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: the returned path becomes the photo to upload and is shown in the
                // current sheet's image view.
                case 110:
                    if (data != null) {
                        String file = data.getStringExtra("file");
                        if (file != null && !file.isEmpty()) {
                            filePath = file;
                            File person_head = new File(file);
                            if (person_head.exists()) {
                                // Loads from the file itself; the same mipmap serves as both
                                // placeholder and error image.
                                Glide.with(this).load(person_head).error(R.mipmap.heyun_visual_photo).placeholder(R.mipmap.heyun_visual_photo).into(iv_cc_photo);
                            }
                        }
                    }
                    break;
                // Org chooser result holding the picked people; the first one becomes the teacher
                // key and label.
                case 100:
                    if (data != null) {
                        ArrayList<CodeInfor> codeInfoResult = data.getParcelableArrayListExtra("infor");
                        if (codeInfoResult.size() > 0) {
                            teacher.clear();
                            teacher.addAll(codeInfoResult);
                            teacherKey = teacher.get(0).getCodeALLID();
                            tv_cc_teacher.setText(teacher.get(0).getCodeName());
                        }
                    }
                    break;
            }
        }
    }

    protected void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd");

        // Starts on today's date, which is also shown in the date label further down.
        day = sdf.format(new Date());

        viewBinding.rvCpList.setLayoutManager(new LinearLayoutManager(this));
        // Each id in the array maps to holder.views at the same index, so the casts below depend
        // on this order.
        viewBinding.rvCpList.setAdapter(new CommonRecyclerAdapter<ClassPatrolBean>(classPatrolList, R.layout.item_classpatrol_classpatrol
                , new int[]{R.id.tv_cc_class, R.id.tv_cc_tip, R.id.ll_cc_info, R.id.tv_cc_beginTime
                , R.id.tv_cc_endTime, R.id.tv_cc_teacher, R.id.tv_cc_content, R.id.tv_cc_status}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_classroom = (TextView) holder.views[0];
                TextView tv_tip = (TextView) holder.views[1];
                LinearLayout ll_info = (LinearLayout) holder.views[2];
                TextView tv_beginTime = (TextView) holder.views[3];
                TextView tv_endTime = (TextView) holder.views[4];
                TextView tv_teacher = (TextView) holder.views[5];
                TextView tv_content = (TextView) holder.views[6];
                TextView tv_status = (TextView) holder.views[7];

                tv_classroom.setText(classPatrolList.get(position).getCodeAllName());
                // A row shows lesson details only when it has at least one day entry with at least
                // one lesson, and only the first of each is shown; otherwise only the tip view is
                // visible.
                if (classPatrolList.get(position).getTable1().size() != 0 && classPatrolList.get(position).getTable1().get(0).getTable2().size() != 0) {
                    ll_info.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_tip.setVisibility(View.GONE);

                    tv_beginTime.setText(classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getBeginTime());
                    tv_endTime.setText(classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getEndTime());
                    tv_teacher.setText(classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getTeacherName());
                    tv_content.setText(classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getSubjectName());
                    // The first attendance record decides the status label; with no record the row
                    // is marked 未巡课 in gray.
                    if (classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getCourseTableAttd().size() > 0) {
                        ClassPatrolBean.TableDTO1.TableDTO2.CourseTableAttdDTO bean = classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getCourseTableAttd().get(0);
                        tv_status.setText(bean.getResult());
                        tv_status.setTextColor(getColor(R.color.white));
                        // Four known results get their own background and text color; any other
                        // result keeps the white text set above.
                        switch (bean.getResult()) {
                            case "正常":
                                tv_status.setBackground(getDrawable(R.drawable.bg_round_8_blue_tran));
                                tv_status.setTextColor(getColor(R.color.blue));
                                break;
                            case "缺旷":
                                tv_status.setBackground(getDrawable(R.drawable.bg_round_8_red_tran));
                                tv_status.setTextColor(getColor(R.color.red));
                                break;
                            case "迟到":
                                tv_status.setBackground(getDrawable(R.drawable.bg_round_8_yellow_tran));
                                tv_status.setTextColor(getColor(R.color.yellow));
                                break;
                            case "异常":
                                tv_status.setBackground(getDrawable(R.drawable.bg_round_8_orange_tran));
                                tv_status.setTextColor(getColor(R.color.orange_light));
                                break;
                        }
                    } else {
                        tv_status.setText("未巡课");
                        tv_status.setTextColor(getColor(R.color.gray));
                        tv_status.setBackground(getDrawable(R.drawable.bg_round_4_white_stroke_gray_1));
                    }

                    // The status label also acts as the action: 未巡课 starts a patrol, and any other
                    // text opens the detail screen.
                    tv_status.setOnClickListener(v -> {
                        if (tv_status.getText().equals("未巡课")){
                            try {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date nowTime = new Date();
                                // Builds full timestamps from the selected day and the lesson
                                // times, for example begin 08:00:00 and end 08:45:00 on that day;
                                // a patrol is allowed only while now lies between them, so any day
                                // other than today fails.
                                Date beginDate = simpleDateFormat.parse(day +" "+ classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getBeginTime());
                                Date endDate = simpleDateFormat.parse(day +" "+ classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getEndTime());
                                if (nowTime.before(beginDate) == true || nowTime.after(endDate) == true){
                                    ToastUtils.show(TourClassActivity.this,"当前不在当前课时范围内");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Passes the class id and the lesson times so the submit handler can
                            // repeat the time check.
                            View view = initTourClass(classPatrolList.get(position).getCodeALLID()
                                    ,classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getBeginTime()
                                    ,classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getEndTime());
                            bottomSheet = new CommonBottomSheet(TourClassActivity.this, "#ffffff", 1200, false
                                    , view);
                            bottomSheet.show();
                        }else {
                            // The label differs from 未巡课 here only after it was set from the first
                            // attendance record, which is sent to the detail screen as info.
                            Intent intent = new Intent(TourClassActivity.this, TourClassDetailActivity.class);
                            intent.putExtra("classroom",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getClassName());
                            intent.putExtra("teacher",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getTeacherName());
                            intent.putExtra("beginTime",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getBeginTime());
                            intent.putExtra("endTime",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getEndTime());
                            intent.putExtra("date",classPatrolList.get(position).getTable1().get(0).getTime());
                            intent.putExtra("week",classPatrolList.get(position).getTable1().get(0).getWeek());
                            intent.putExtra("section",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getWhatId());
                            intent.putExtra("info",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getCourseTableAttd().get(0));
                            startActivity(intent);
                        }

                    });
                    // A tap elsewhere on the row opens the detail screen only for patrolled rows;
                    // unpatrolled rows start a patrol through the status label.
                    holder.itemView.setOnClickListener(v -> {
                        if (!tv_status.getText().equals("未巡课")) {
                            Intent intent = new Intent(TourClassActivity.this, TourClassDetailActivity.class);
                            intent.putExtra("classroom",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getClassName());
                            intent.putExtra("teacher",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getTeacherName());
                            intent.putExtra("beginTime",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getBeginTime());
                            intent.putExtra("endTime",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getEndTime());
                            intent.putExtra("date",classPatrolList.get(position).getTable1().get(0).getTime());
                            intent.putExtra("week",classPatrolList.get(position).getTable1().get(0).getWeek());
                            intent.putExtra("section",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getWhatId());
                            intent.putExtra("info",classPatrolList.get(position).getTable1().get(0).getTable2().get(0).getCourseTableAttd().get(0));
                            startActivity(intent);
                        }
                    });
                }else {
                    ll_info.setVisibility(View.GONE);
                    tv_status.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                    // Removes any listener left from an earlier bind, because holders are reused
                    // for other rows.
                    holder.itemView.setOnClickListener(null);
                }
            }
        });
        viewBinding.tvCpDay.setText(day);

        // These lookups run at the same time; the grade and period lookups each try the patrol
        // query on success, and it goes ahead only once both have set their values.
        getAllOrg();
        getOption();
        getSubject();
        getSection();
    }

    protected void initListener() {
        //绑定返回键、点击事件
        viewBinding.ivCBack.setOnClickListener((v) -> {
            finish();
        });
        viewBinding.tvCpGrade.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow(TourClassActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvCpGrade, orgList, viewBinding.tvCpGrade.getWidth());
            // Picking a grade replaces the selection and queries again for the current day and
            // period.
            popUpWindow.setListener((popupWindow, view, posi) -> {
                viewBinding.tvCpGrade.setText(orgList.get(posi).getCodeAllName());
                selectGrade = orgList.get(posi);
                getClassPatrolList();
                popupWindow.dismiss();
            });
        });
        viewBinding.tvCpDay.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, hence the +1; the picker is given today's date rather
            // than the selected day.
            DateUtils.datePicker(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), day -> {
                // The lambda parameter shadows the field, so this.day is needed to store the
                // picked string.
                this.day = day;
                viewBinding.tvCpDay.setText(this.day);
                getClassPatrolList();
            });
        });
        viewBinding.tvCpSection.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow(TourClassActivity.this, getWindow());
            popUpWindow.startSimplePopUpWindow(viewBinding.tvCpSection, sectionList, viewBinding.tvCpSection.getWidth());
            popUpWindow.setListener((popupWindow, view, posi) -> {
                viewBinding.tvCpSection.setText(sectionList.get(posi));
                // Drops the two-character prefix and suffix of the label, so "第 12 节" gives "12",
                // which the query sends as WhatId.
                selectSection = sectionList.get(posi).substring(2, sectionList.get(posi).length() - 2);
                getClassPatrolList();
                popupWindow.dismiss();
            });
        });
    }

    private View initTourClass(String classCode,String beginTime,String endTime) {
        // Builds a fresh sheet view for each patrol and points the photo view and teacher label
        // fields at it, so onActivityResult updates this sheet.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_classpatrol_tourclass, null);
        TextView tv_status = view.findViewById(R.id.tv_cc_status);
        iv_cc_photo = view.findViewById(R.id.iv_cc_photo);
        TextView tv_post = view.findViewById(R.id.tv_cc_submit);

        LinearLayout ll_teacher = view.findViewById(R.id.ll_ct_teacher);
        tv_cc_teacher = view.findViewById(R.id.tv_cc_teacher);
        LinearLayout ll_subject = view.findViewById(R.id.ll_ct_subject);
        TextView tv_subject = view.findViewById(R.id.tv_cc_subject);
        LinearLayout ll_remark = view.findViewById(R.id.ll_ct_remark);
        TextView tv_remark = view.findViewById(R.id.tv_cc_remark);

        // Clears any earlier photo so that a sheet cannot submit a picture taken for another
        // class.
        filePath = "";

        tv_status.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow(TourClassActivity.this);
            popUpWindow.startSimplePopUpWindow(tv_status, statusList, tv_status.getWidth());
            popUpWindow.setListener((popupWindow, view1, posi) -> {
                tv_status.setText(statusList.get(posi).getCodeAllName());
                // Only the 異常-free path hides them: choosing 异常 shows the teacher, subject and
                // remark rows, which match the extra checks on submit.
                if (tv_status.getText().toString().equals("异常")) {
                    ll_teacher.setVisibility(View.VISIBLE);
                    ll_subject.setVisibility(View.VISIBLE);
                    ll_remark.setVisibility(View.VISIBLE);
                } else {
                    ll_teacher.setVisibility(View.GONE);
                    ll_subject.setVisibility(View.GONE);
                    ll_remark.setVisibility(View.GONE);
                }
                popupWindow.dismiss();
            });
        });

        tv_cc_teacher.setOnClickListener(v -> {
            //选择人员
            Intent intent = new Intent(TourClassActivity.this, ChoiceOrgUtisActivity.class);
            // Opens the org chooser for a single person; its result comes back with request code
            // 100.
            intent.putExtra("orgtype", "T");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "one");
            intent.putExtra("list", teacher);  //已选中节点
            startActivityForResult(intent, 100);
        });

        tv_subject.setOnClickListener(v -> {
            CommonPopUpWindow popUpWindow = new CommonPopUpWindow(TourClassActivity.this);
            popUpWindow.startSimplePopUpWindow(tv_subject, subjectList, tv_subject.getWidth());
            popUpWindow.setListener((popupWindow, view1, posi) -> {
                tv_subject.setText(subjectList.get(posi).getCodeAllName());
                // The subject id is kept for upload while the label shows the subject's name.
                subjectKey = subjectList.get(posi).getCodeALLID();
                popupWindow.dismiss();
            });
        });

        // Asks for camera and storage permissions, then the callback opens the camera screen,
        // which answers with request code 110.
        iv_cc_photo.setOnClickListener(v -> PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
            Intent intent = new Intent(TourClassActivity.this, HznCameraActivity.class);
            intent.putExtra("extra_camera_direction", 2);
            startActivityForResult(intent, 110);
        }));

        tv_post.setOnClickListener(v -> {
            // Proceeds when either fine or coarse location is granted; with neither, both are
            // requested and this tap ends, so the user must submit again.
            if (ActivityCompat.checkSelfPermission(TourClassActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TourClassActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ArrayList<String> list = new ArrayList<>();
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                String[] permissions = new String[list.size()];
                for (int i = 0; i < list.size(); ++i)
                    permissions[i] = list.get(i);
                requestPermissions(permissions, 0);
                return;
            }
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Uses only the last cached network-provider fix, with no fresh request; if none is
            // cached the submit stops with a toast.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                ToastUtils.show(TourClassActivity.this, "定位失败");
                return;
            }
            double lat = location.getLatitude(); //纬度

            double lon = location.getLongitude(); //经度

            // The first address line of the reverse-geocoded position is sent as Position.
            String address = LocationUtils.getAddress(this, lat, lon).getAddressLine(0);

            // Repeats the lesson-window check at submit time, because the sheet may stay open past
            // the end time; a parse failure skips the check.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date nowTime = new Date();
                Date beginDate = simpleDateFormat.parse(day +" "+beginTime);
                Date endDate = simpleDateFormat.parse(day +" "+endTime);
                if (nowTime.before(beginDate) == true || nowTime.after(endDate) == true){
                    ToastUtils.show(TourClassActivity.this,"当前不在课时范围内");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A status must have been chosen from the popup before anything is sent.
            if (tv_status.getText().toString().equals("")) {
                ToastUtils.show(TourClassActivity.this, "巡查情况必须填写");
                return;
            }
            String status = tv_status.getText().toString();
            String remark = "";
            // For 异常 a teacher and a subject are required and the remark is read; other statuses
            // send an empty remark but still send whatever teacherKey and subjectKey hold.
            if (status.equals("异常")) {
                if (teacherKey == null || teacherKey.equals("")) {
                    ToastUtils.show(TourClassActivity.this, "教师不能为空");
                    return;
                }
                if (subjectKey == null || subjectKey.equals("")) {
                    ToastUtils.show(TourClassActivity.this, "科目不能为空");
                    return;
                }
                remark = tv_remark.getText().toString();
            }

            // Longitude comes before latitude in this call's arguments.
            classPatrolTourClass(lon, lat, address,classCode,status,remark);
            bottomSheet.dismiss();
        });
        return view;
    }

    /**
     * 查询班级巡课情况
     */
    private void getClassPatrolList() {
        // Period, day and grade must all be set; if any is missing the call does nothing.
        if (!selectSection.equals("") && !day.equals("") && selectGrade != null) {
            classPatrol();
        }
    }

    /**
     * 查询年级列表
     */
    public void getAllOrg() {
        String[] pkey = {"relkey", "model", "flag"};
        Object[] pvalue = {userInfor.getRelKey(), func.getModuleKey(), "HYBM"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(pkey, pvalue, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            orgList.clear();
                            JSONObject jsonObject = data.getData();
                            Gson gson = new Gson();
                            OrgBean user = gson.fromJson(jsonObject.toString(), OrgBean.class);
                            orgList.addAll(user.getList());
                            // Selects the first grade by default and tries the query, which still
                            // waits until the period list has arrived.
                            if (orgList.size() > 0) {
                                viewBinding.tvCpGrade.setText(orgList.get(0).getCodeAllName());
                                selectGrade = orgList.get(0);
                                getClassPatrolList();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(TourClassActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 查询巡课情况下拉选项
     */
    public void getOption() {
        String[] pkey = {"relkey", "model", "flag"};
        // getOption and getSubject differ only in this flag value and in the list they fill.
        Object[] pvalue = {userInfor.getRelKey(), func.getModuleKey(), "XKJG"};
        NetWorkManager.getRequest().getFlagData(Network.setParam(pkey, pvalue, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            statusList.clear();
                            JSONObject jsonObject = data.getData();
                            Gson gson = new Gson();
                            FlagDataBean user = gson.fromJson(jsonObject.toString(), FlagDataBean.class);
                            statusList.addAll(user.getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(TourClassActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 查询课程科目
     */
    public void getSubject() {
        String[] pkey = {"relkey", "model", "flag"};
        Object[] pvalue = {userInfor.getRelKey(), func.getModuleKey(), "KMXX"};
        NetWorkManager.getRequest().getFlagData(Network.setParam(pkey, pvalue, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            subjectList.clear();
                            JSONObject jsonObject = data.getData();
                            Gson gson = new Gson();
                            FlagDataBean user = gson.fromJson(jsonObject.toString(), FlagDataBean.class);
                            subjectList.addAll(user.getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        ToastUtils.show(TourClassActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 查询巡课节数下拉选项
     */
    public void getSection() {
        String[] pkey = {"RelKey"};
        Object[] pvalue = {userInfor.getRelKey()};
        NetWorkManager.getRequest().classPatrol1(Network.setParam(pkey, pvalue, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0) {
                            JSONObject jsonObject = data.getData();
                            // MaxValue arrives as a string and is parsed as a number; for example
                            // "8" yields labels 第 1 节 to 第 8 节, while zero or less leaves the list
                            // empty with nothing selected.
                            double maxNodes = Double.parseDouble(jsonObject.getString("MaxValue"));
                            sectionList.clear();
                            for (int i = 1; i <= maxNodes; i++) {
                                sectionList.add("第 " + i + " 节");
                            }
                            if (sectionList.size() > 0) {
                                viewBinding.tvCpSection.setText(sectionList.get(0));
                                // Preselects the first period and cuts its number out the same way
                                // the period picker does.
                                selectSection = sectionList.get(0).substring(2, sectionList.get(0).length() - 2);
                                getClassPatrolList();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        Toasty.error(TourClassActivity.this, "网路错误").show();
                    }
                });
    }

    /**
     * 查看巡课信息
     */
    public void classPatrol() {
        String[] pkey = {"RelKey", "BeginTime", "EndTime", "ClassId", "WhatId"};
        // Covers the whole selected day, from 00:00:00 to 23:59:59, for one class group and one
        // period number.
        Object[] pvalue = {userInfor.getRelKey(), day + " 00:00:00", day + " 23:59:59", selectGrade.getCodeALLID(), selectSection};
        NetWorkManager.getRequest().classPatrol2(Network.setParam(pkey, pvalue, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseListBean>() {
                    @Override
                    protected void onSuccess(ResponseListBean data) {
                        // Only a zero code replaces the rows; with any other code the old rows
                        // stay and are redrawn.
                        if (data.getCode() == 0) {
                            classPatrolList.clear();
                            JSONArray jsonArray = data.getData();
                            // The fastjson array is turned back into a JSON string and parsed by
                            // Gson into beans; a null or empty result leaves the list empty.
                            List<ClassPatrolBean> ClassPatrolBeanList = (List<ClassPatrolBean>) new Gson().fromJson(jsonArray.toJSONString(), new TypeToken<List<ClassPatrolBean>>() {
                            }.getType());
                            if (ClassPatrolBeanList != null && ClassPatrolBeanList.size() > 0) {
                                classPatrolList.addAll(ClassPatrolBeanList);
                            }
                        }
                        viewBinding.rvCpList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        Toasty.error(TourClassActivity.this, "网路错误").show();
                    }
                });
    }

    /**
     * 提交巡课记录
     */
    public void classPatrolTourClass(double lon, double lat, String address,String classId,String result,String abnremark) {
        // A photo is required; without one the upload stops with a toast.
        if (filePath == null || filePath.isEmpty()) {
            ToastUtils.show(this, "请拍摄照片");
            return;
        }
        File file = new File(filePath);

        try {
            // Luban compresses the photo; if that throws, the original file is kept.
            file = Luban.with(this).load(file).get(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Keys and values pair up by position; Type is always "0" and Content is always empty.
        String[] key = {"RelKey", "Content", "Lgt", "Lat", "Position", "ClassId", "Type", "Result", "AbnTeacherKey", "AbnSubjectId", "AbnRemark"};
        Object[] value = {userInfor.getRelKey(), "", lon, lat, address
                ,classId,"0",result,teacherKey,subjectKey,abnremark};

        // The parameters go as a JSON string in the json form part, next to the file part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(key, value, 0)));
        // Stops if the path no longer names a regular file.
        if (!file.isFile()) {
            ToastUtils.show(this, "文件异常");
            return;
        }
        builder.addFormDataPart("file", filePath, RequestBody.create(new File(filePath), MediaType.parse("multipart/form-data")));
        NetWorkManager.getRequest().classPatrolTourClass(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Shows the server's message whatever its code, then reloads the list so
                        // the new result appears.
                        ToastUtils.show(TourClassActivity.this,data.getMessage());
                        classPatrol();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        Toasty.error(TourClassActivity.this, "网路错误").show();
                    }
                });
    }

}
