/*
 * Shows the students of one teaching class who already have a course choice and lets the user
 * change one student's choice. init reads the stored user and the intent extras, then initView
 * binds the list adapter and starts the fetch. The fetch filters the server list into studentList,
 * which the adapter reads directly. Tapping a row opens a dialog that parses that student's
 * FirstChoice into the three choice fields, lets the user toggle one group subject and up to two
 * electives, and on save sends the joined string through batchChooseLesson, which patches that row
 * only on success.
 */
package com.lorrovex.hzn.ui.activity.chooselesson;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ChooseLessonBatchBean;
import com.example.skapplication.Bean.ChooseLessonTaskDetailBean;
import com.example.skapplication.Bean.ChooseLessonTaskStudentBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityStudentChoosedBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * Description:已选课学生页面(可查看任课班级已选择课程的学生，可以直接修改学生所选课程)
 */
public class StudentChoosedActivity extends BaseActivity {

    /**
     * Assigned only after a stored user row is found, so every later use (initView, initListener,
     * both network callbacks) depends on init getting past its user check.
     */
    private ActivityStudentChoosedBinding viewBinding;
    /**
     * Handed to the adapter by reference and never replaced, only cleared and refilled, so every
     * change must be followed by a notify call on the adapter for the list to redraw.
     */
    private final List<ChooseLessonTaskStudentBean.Data.List> studentList = new ArrayList<>();
    /**
     * First row of the local user table; its RelKey is sent as "RelKey" in both the student-list
     * request and the modify request.
     */
    private UserInfor userInfor;
    /**
     * Task key from the "tackKey" intent extra, sent unchanged as "TackKey" in both requests.
     */
    private String tackKey;
    /**
     * Index into taskDetailList that picks the class being viewed; it defaults to 0 when the
     * "select" extra is absent.
     */
    private int select;

    /**
     * 四选二的选择
     */
    private String firstGroupChoice = "";//文理科首选
    /**
     * Slot one of the two electives; "" means the slot is free. Tile handlers fill slot one before
     * slot two, and clearing a tile empties whichever slot held it.
     */
    private String firstElectiveChoice = "";//四选二选择的第一个选项
    /**
     * Slot two of the two electives; "" means free. Together with the two fields above it, it is
     * shared by every dialog this activity opens and reset when each dialog fills its content.
     */
    private String secondElectiveChoice = "";//四选二选择第二个选项
    /**
     * Parcelable list from the intent; taskDetailList.get(select) supplies both the class name
     * shown on rows and the ClassId sent to the server.
     */
    private List<ChooseLessonTaskDetailBean.Data.List> taskDetailList;

    /**
     * Entry point from BaseActivity; it sets up the user, layout and extras in that order before
     * building the list, because initView reads all of them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the user table and takes row 0 only when at least one row exists, so get(0) cannot
        // run on an empty result.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            // With no stored user the method returns before setContentView, so the layout is never
            // inflated and no list or listener is set up.
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityStudentChoosedBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The three extras must be read before initView, since the adapter and getTaskStudentList
        // index taskDetailList with select right away.
        tackKey = getIntent().getStringExtra("tackKey");
        select = getIntent().getIntExtra("select", 0);
        taskDetailList = getIntent().getParcelableArrayListExtra("taskDetailList");

        // initView ends by starting the network fetch, and initListener only wires the back
        // button, so this order keeps the adapter in place before any data arrives.
        initView();
        initListener();
    }

    @SuppressLint("SetTextI18n")
    public void initView() {

        // The adapter is given the shared studentList, the row layout, and an id array; the order
        // of that array defines the order of holder.views, which initItemView reads by index.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rvScSelected.setLayoutManager(layoutManager);
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter(studentList, R.layout.item_selectedstudent_list, new int[]{R.id.iv_ssl_head, R.id.rl_ss_main, R.id.tv_ssl_nameAndClass, R.id.tv_ssl_lesson, R.id.tv_ssl_sn, R.id.iv_ssl_modify}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // Index 0 to 5 match the id array above, e.g. views[0] is the head image and
                // views[5] the modify icon, so reordering the ids means reordering these casts.
                ImageView iv_ssl_head = (ImageView) holder.views[0];
                RelativeLayout rl_ss_main = (RelativeLayout) holder.views[1];
                TextView tv_ssl_nameAndClass = (TextView) holder.views[2];
                TextView tv_ssl_lesson = (TextView) holder.views[3];
                TextView tv_ssl_sn = (TextView) holder.views[4];
                ImageView iv_ssl_modify = (ImageView) holder.views[5];

                // The avatar path is built from the row's student key plus ".jpg"; LoadImageUtils
                // gets this activity, that path, the target view and the default round user icon.
                String loadUrl = "http://image.campus.example/Dataimages/" + studentList.get(position).getStudentKey() + ".jpg";
                RequestOptions options = RequestOptions.circleCropTransform();//圆形裁剪
                LoadImageUtils.LoadImage(StudentChoosedActivity.this, loadUrl, iv_ssl_head, R.mipmap.icon_default_user_circle);//加载学生头像
                // Every row shows the student name joined by "/" to the same class name, the one
                // taken from taskDetailList at index select.
                tv_ssl_nameAndClass.setText(studentList.get(position).getStudentName() + "/" + taskDetailList.get(select).getCodeAllName());
                // Shows the raw FirstChoice string as stored, for example "物理/化学/生物", without
                // splitting it.
                tv_ssl_lesson.setText(studentList.get(position).getFirstChoice());
                tv_ssl_sn.setText("学号: " + studentList.get(position).getCardId());
                // The click lambda captures this row's position, and the dialog, its save call and
                // the later notifyItemChanged all use that same index into studentList.
                rl_ss_main.setOnClickListener(v -> {
                    // Constructing the anonymous CommonDialog with the modify layout is the only
                    // call made here; all wiring happens in initContent, which receives the Dialog
                    // and its inflated content view.
                    new CommonDialog(StudentChoosedActivity.this, R.layout.dialog_modify_chooselesson, 900) {
                        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
                        @Override
                        public void initContent(@NonNull Dialog dialog, View contentView) {
                            // Each subject has a tile (RelativeLayout), icon and label; the
                            // handlers below switch a tile between the blue selected look and the
                            // gray stroke look by changing all three together.
                            TextView tv_mcl_classAndName = contentView.findViewById(R.id.tv_mcl_classAndName);
                            RelativeLayout rl_mcl_wl = contentView.findViewById(R.id.rl_mcl_wl);
                            ImageView iv_mcl_wl = contentView.findViewById(R.id.iv_mcl_wl);
                            TextView tv_mcl_wl = contentView.findViewById(R.id.tv_mcl_wl);
                            RelativeLayout rl_mcl_ls = contentView.findViewById(R.id.rl_mcl_ls);
                            ImageView iv_mcl_ls = contentView.findViewById(R.id.iv_mcl_ls);
                            TextView tv_mcl_ls = contentView.findViewById(R.id.tv_mcl_ls);
                            RelativeLayout rl_mcl_sw = contentView.findViewById(R.id.rl_mcl_sw);
                            ImageView iv_mcl_sw = contentView.findViewById(R.id.iv_mcl_sw);
                            TextView tv_mcl_sw = contentView.findViewById(R.id.tv_mcl_sw);
                            RelativeLayout rl_mcl_dl = contentView.findViewById(R.id.rl_mcl_dl);
                            ImageView iv_mcl_dl = contentView.findViewById(R.id.iv_mcl_dl);
                            TextView tv_mcl_dl = contentView.findViewById(R.id.tv_mcl_dl);
                            RelativeLayout rl_mcl_zz = contentView.findViewById(R.id.rl_mcl_zz);
                            ImageView iv_mcl_zz = contentView.findViewById(R.id.iv_mcl_zz);
                            TextView tv_mcl_zz = contentView.findViewById(R.id.tv_mcl_zz);
                            RelativeLayout rl_mcl_hx = contentView.findViewById(R.id.rl_mcl_hx);
                            ImageView iv_mcl_hx = contentView.findViewById(R.id.iv_mcl_hx);
                            TextView tv_mcl_hx = contentView.findViewById(R.id.tv_mcl_hx);
                            TextView tv_mcl_cancel = contentView.findViewById(R.id.tv_mcl_cancel);
                            TextView tv_mcl_modify = contentView.findViewById(R.id.tv_mcl_modify);

                            // The header repeats the row's "name/class" text so the user sees
                            // which student is being changed.
                            tv_mcl_classAndName.setText(studentList.get(position).getStudentName() + "/" + taskDetailList.get(select).getCodeAllName());
                            // The stored choice is split on "/" with limit -1 so trailing empty
                            // parts are kept: "物理/化学/生物" gives [物理, 化学, 生物] and "物理/化学/" gives
                            // [物理, 化学, ""]. The code below reads indices 0, 1 and 2, so it relies
                            // on at least two slashes being present.
                            String[] split = studentList.get(position).getFirstChoice().trim().split("/", -1);
                            // The three fields are shared with any earlier dialog, so they are
                            // cleared here first; otherwise one student's unsaved picks would
                            // carry into the next student's dialog.
                            firstGroupChoice = "";
                            firstElectiveChoice = "";
                            secondElectiveChoice = "";
                            // Only "物理" and "历史" are recognised for the first segment. Any other
                            // value leaves both tiles unhighlighted and leaves firstGroupChoice
                            // empty.
                            switch (split[0]) {
                                case "物理":
                                    rl_mcl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_wl.setImageResource(R.mipmap.icon_wl_click);
                                    tv_mcl_wl.setTextColor(Color.parseColor("#ffffff"));
                                    firstGroupChoice = "物理";
                                    break;
                                case "历史":
                                    rl_mcl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_ls.setImageResource(R.mipmap.icon_ls_click);
                                    tv_mcl_ls.setTextColor(Color.parseColor("#ffffff"));
                                    firstGroupChoice = "历史";
                                    break;
                            }
                            // Only the four elective names are matched; any other second segment,
                            // including "", leaves slot one empty and no elective tile
                            // highlighted.
                            switch (split[1]) {//第一个选项的选择
                                case "化学":
                                    rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_hx.setImageResource(R.mipmap.icon_hx_click);
                                    tv_mcl_hx.setTextColor(Color.parseColor("#ffffff"));
                                    firstElectiveChoice = "化学";
                                    break;
                                case "地理":
                                    rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_dl.setImageResource(R.mipmap.icon_dl_click);
                                    tv_mcl_dl.setTextColor(Color.parseColor("#ffffff"));
                                    firstElectiveChoice = "地理";
                                    break;
                                case "政治":
                                    rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_zz.setImageResource(R.mipmap.icon_zz_click);
                                    tv_mcl_zz.setTextColor(Color.parseColor("#ffffff"));
                                    firstElectiveChoice = "政治";
                                    break;
                                case "生物":
                                    rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_sw.setImageResource(R.mipmap.icon_sw_click);
                                    tv_mcl_sw.setTextColor(Color.parseColor("#ffffff"));
                                    firstElectiveChoice = "生物";
                                    break;
                            }
                            // The third segment fills slot two with the same four-way match, so
                            // "物理/化学/生物" ends with firstElectiveChoice "化学" and
                            // secondElectiveChoice "生物", both tiles blue.
                            switch (split[2]) {//第二个选项的选择
                                case "化学":
                                    rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_hx.setImageResource(R.mipmap.icon_hx_click);
                                    tv_mcl_hx.setTextColor(Color.parseColor("#ffffff"));
                                    secondElectiveChoice = "化学";
                                    break;
                                case "地理":
                                    rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_dl.setImageResource(R.mipmap.icon_dl_click);
                                    tv_mcl_dl.setTextColor(Color.parseColor("#ffffff"));
                                    secondElectiveChoice = "地理";
                                    break;
                                case "政治":
                                    rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_zz.setImageResource(R.mipmap.icon_zz_click);
                                    tv_mcl_zz.setTextColor(Color.parseColor("#ffffff"));
                                    secondElectiveChoice = "政治";
                                    break;
                                case "生物":
                                    rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                                    iv_mcl_sw.setImageResource(R.mipmap.icon_sw_click);
                                    tv_mcl_sw.setTextColor(Color.parseColor("#ffffff"));
                                    secondElectiveChoice = "生物";
                                    break;
                            }
                            //文理科的选择//不会添加第一选项为空的判断
                            rl_mcl_wl.setOnClickListener(v -> {
                                // The group choice is a single value cycled by the two tiles:
                                // tapping 物理 when empty selects it, tapping it again clears it,
                                // and tapping it while 历史 is chosen moves the selection and grays
                                // the 历史 tile, so at most one group tile is highlighted.
                                switch (firstGroupChoice) {
                                    case "":
                                        rl_mcl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_wl.setImageResource(R.mipmap.icon_wl_click);
                                        tv_mcl_wl.setTextColor(Color.parseColor("#ffffff"));
                                        firstGroupChoice = "物理";
                                        break;
                                    case "物理":
                                        rl_mcl_wl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_wl.setImageResource(R.mipmap.icon_wl);
                                        tv_mcl_wl.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstGroupChoice = "";
                                        break;
                                    case "历史":
                                        rl_mcl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_wl.setImageResource(R.mipmap.icon_wl_click);
                                        tv_mcl_wl.setTextColor(Color.parseColor("#ffffff"));
                                        rl_mcl_ls.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_ls.setImageResource(R.mipmap.icon_ls);
                                        tv_mcl_ls.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstGroupChoice = "物理";
                                        break;
                                }
                            });
                            // Mirror of the 物理 handler: "" selects 历史, "历史" clears it, and "物理"
                            // switches to 历史 and grays the 物理 tile.
                            rl_mcl_ls.setOnClickListener(v -> {
                                switch (firstGroupChoice) {
                                    case "":
                                        rl_mcl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_ls.setImageResource(R.mipmap.icon_ls_click);
                                        tv_mcl_ls.setTextColor(Color.parseColor("#ffffff"));
                                        firstGroupChoice = "历史";
                                        break;
                                    case "历史":
                                        rl_mcl_ls.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_ls.setImageResource(R.mipmap.icon_ls);
                                        tv_mcl_ls.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstGroupChoice = "";
                                        break;
                                    case "物理":
                                        rl_mcl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_ls.setImageResource(R.mipmap.icon_ls_click);
                                        tv_mcl_ls.setTextColor(Color.parseColor("#ffffff"));
                                        rl_mcl_wl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_wl.setImageResource(R.mipmap.icon_wl);
                                        tv_mcl_wl.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstGroupChoice = "历史";
                                        break;
                                }
                            });
                            //四选二的选择
                            rl_mcl_sw.setOnClickListener(v -> {
                                // Each elective tile follows one rule: if its subject already sits
                                // in a slot, that slot is cleared; else if both slots are full, a
                                // toast asks to drop one first; else the subject goes into the
                                // first empty slot. Example: slots ["化学", ""], tap 生物 gives ["化学",
                                // "生物"]; tap 化学 gives ["", "生物"]; tap 地理 gives ["地理", "生物"].
                                if (firstElectiveChoice.equals("生物") || secondElectiveChoice.equals("生物")) {
                                    if (firstElectiveChoice.equals("生物")) {
                                        rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_sw.setImageResource(R.mipmap.icon_sw);
                                        tv_mcl_sw.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstElectiveChoice = "";
                                    } else if (secondElectiveChoice.equals("生物")) {
                                        rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_sw.setImageResource(R.mipmap.icon_sw);
                                        tv_mcl_sw.setTextColor(Color.parseColor("#B8B7B7"));
                                        secondElectiveChoice = "";
                                    }
                                } else if (!firstElectiveChoice.equals("") && !secondElectiveChoice.equals("")) {//两个选项都被选择，无法可选
                                    // Refusing a third pick keeps the selection at two electives;
                                    // the state and tile styles are left unchanged.
                                    Toast.makeText(StudentChoosedActivity.this, "四选二，请先取消一个选项", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Slot one is tried first, so after slot one is cleared the
                                    // next pick refills it, and the saved order can differ from
                                    // the order the user tapped in.
                                    if (firstElectiveChoice.equals("")) {
                                        rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_sw.setImageResource(R.mipmap.icon_sw_click);
                                        tv_mcl_sw.setTextColor(Color.parseColor("#ffffff"));
                                        firstElectiveChoice = "生物";
                                    } else if (secondElectiveChoice.equals("")) {
                                        rl_mcl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_sw.setImageResource(R.mipmap.icon_sw_click);
                                        tv_mcl_sw.setTextColor(Color.parseColor("#ffffff"));
                                        secondElectiveChoice = "生物";
                                    }
                                }});
                            // Same toggle and fill rule as the 生物 tile, applied to 地理.
                            rl_mcl_dl.setOnClickListener(v -> {
                                if (firstElectiveChoice.equals("地理") || secondElectiveChoice.equals("地理")) {
                                    if (firstElectiveChoice.equals("地理")) {
                                        rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_dl.setImageResource(R.mipmap.icon_dl);
                                        tv_mcl_dl.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstElectiveChoice = "";
                                    } else if (secondElectiveChoice.equals("地理")) {
                                        rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_dl.setImageResource(R.mipmap.icon_dl);
                                        tv_mcl_dl.setTextColor(Color.parseColor("#B8B7B7"));
                                        secondElectiveChoice = "";
                                    }
                                } else if (!firstElectiveChoice.equals("") && !secondElectiveChoice.equals("")) {//两个选项都被选择，无法可选
                                    Toast.makeText(StudentChoosedActivity.this, "四选二，请先取消一个选项", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (firstElectiveChoice.equals("")) {
                                        rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_dl.setImageResource(R.mipmap.icon_dl_click);
                                        tv_mcl_dl.setTextColor(Color.parseColor("#ffffff"));
                                        firstElectiveChoice = "地理";
                                    } else if (secondElectiveChoice.equals("")) {
                                        rl_mcl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_dl.setImageResource(R.mipmap.icon_dl_click);
                                        tv_mcl_dl.setTextColor(Color.parseColor("#ffffff"));
                                        secondElectiveChoice = "地理";
                                    }
                                }});
                            // Same toggle and fill rule, applied to 政治.
                            rl_mcl_zz.setOnClickListener(v -> {
                                if (firstElectiveChoice.equals("政治") || secondElectiveChoice.equals("政治")) {
                                    if (firstElectiveChoice.equals("政治")) {
                                        rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_zz.setImageResource(R.mipmap.icon_zz);
                                        tv_mcl_zz.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstElectiveChoice = "";
                                    } else if (secondElectiveChoice.equals("政治")) {
                                        rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_zz.setImageResource(R.mipmap.icon_zz);
                                        tv_mcl_zz.setTextColor(Color.parseColor("#B8B7B7"));
                                        secondElectiveChoice = "";
                                    }
                                } else if (!firstElectiveChoice.equals("") && !secondElectiveChoice.equals("")) {//两个选项都被选择，无法可选
                                    Toast.makeText(StudentChoosedActivity.this, "四选二，请先取消一个选项", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (firstElectiveChoice.equals("")) {
                                        rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_zz.setImageResource(R.mipmap.icon_zz_click);
                                        tv_mcl_zz.setTextColor(Color.parseColor("#ffffff"));
                                        firstElectiveChoice = "政治";
                                    } else if (secondElectiveChoice.equals("")) {
                                        rl_mcl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_zz.setImageResource(R.mipmap.icon_zz_click);
                                        tv_mcl_zz.setTextColor(Color.parseColor("#ffffff"));
                                        secondElectiveChoice = "政治";
                                    }
                                }});
                            // Same toggle and fill rule, applied to 化学.
                            rl_mcl_hx.setOnClickListener(v -> {
                                if (firstElectiveChoice.equals("化学") || secondElectiveChoice.equals("化学")) {
                                    if (firstElectiveChoice.equals("化学")) {
                                        rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_hx.setImageResource(R.mipmap.icon_hx);
                                        tv_mcl_hx.setTextColor(Color.parseColor("#B8B7B7"));
                                        firstElectiveChoice = "";
                                    } else if (secondElectiveChoice.equals("化学")) {
                                        rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                                        iv_mcl_hx.setImageResource(R.mipmap.icon_hx);
                                        tv_mcl_hx.setTextColor(Color.parseColor("#B8B7B7"));
                                        secondElectiveChoice = "";
                                    }
                                } else if (!firstElectiveChoice.equals("") && !secondElectiveChoice.equals("")) {//两个选项都被选择，无法可选
                                    Toast.makeText(StudentChoosedActivity.this, "四选二，请先取消一个选项", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (firstElectiveChoice.equals("")) {
                                        rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_hx.setImageResource(R.mipmap.icon_hx_click);
                                        tv_mcl_hx.setTextColor(Color.parseColor("#ffffff"));
                                        firstElectiveChoice = "化学";
                                    } else if (secondElectiveChoice.equals("")) {
                                        rl_mcl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                                        iv_mcl_hx.setImageResource(R.mipmap.icon_hx_click);
                                        tv_mcl_hx.setTextColor(Color.parseColor("#ffffff"));
                                        secondElectiveChoice = "化学";
                                    }
                                }});
                            // Cancel only closes the dialog; the edited fields keep their values
                            // until the next dialog resets them, and nothing is sent.
                            tv_mcl_cancel.setOnClickListener(v -> dialog.dismiss());
                            tv_mcl_modify.setOnClickListener(v -> {
                                // The three fields are joined in group/slot-one/slot-two order
                                // with empty slots kept, e.g. "历史" with slots ["", "政治"] gives
                                // "历史//政治", matching the three-segment form the dialog parses on
                                // open.
                                String choose = firstGroupChoice + "/" + firstElectiveChoice + "/" + secondElectiveChoice;
                                String studentsKey = studentList.get(position).getStudentKey();
                                // The dialog and the row position are passed along so the success
                                // callback can update that row and close the dialog; on failure
                                // the dialog stays open.
                                batchChooseLesson(studentsKey, choose, dialog, position);
                            });
                        }
                    };

                });
            }
        };
        // The adapter is attached before the fetch starts, so the callbacks'
        // requireNonNull(getAdapter()) finds an adapter to notify.
        viewBinding.rvScSelected.setAdapter(adapter);//加载已选课学生列表适配器

        getTaskStudentList();//加载已选课学生列表
    }

    public void initListener() {
        // The back icon just finishes the activity; no state is saved.
        viewBinding.ivScBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 获取已选课学生列表
     */
    @SuppressLint("SetTextI18n")
    public void getTaskStudentList() {
        // Parameter names and values are paired by index: RelKey from the stored user, TackKey
        // from the intent, and ClassId from the selected task detail's CodeALLID.
        String[] keys = new String[]{"RelKey", "TackKey", "ClassId"};//ClassId,classTask中的codeALLID的字段内容
        Object[] value = new Object[]{userInfor.getRelKey(), tackKey, taskDetailList.get(select).getCodeALLID()};
        // The name and value arrays and the number are handed to Network.setParam to build the
        // request; the returned stream is run through RxUtils.rxSchedulerHelper with this activity
        // before BaseObserver receives the bean.
        NetWorkManager.getRequest().getTaskStudentList(Network.setParam(keys, value, 23))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ChooseLessonTaskStudentBean>() {
                    @Override
                    protected void onSuccess(ChooseLessonTaskStudentBean chooseLessonTaskStudentBean) {

                        // A code of 0 is treated as success; any other code keeps the old list and
                        // shows the "no chosen students" dialog.
                        if (chooseLessonTaskStudentBean.getCode() == 0) {
                            studentList.clear();
                            // The list is cleared then rebuilt, keeping only students whose
                            // FirstChoice is not ""; e.g. 40 students with 3 blank choices leaves
                            // 37 rows.
                            for (ChooseLessonTaskStudentBean.Data.List list : chooseLessonTaskStudentBean.getData().getList()) {
                                if (!list.getFirstChoice().equals("")) {//已选班级学生去除未选课学生
                                    studentList.add(list);
                                }
                            }
                            // The count label shows the filtered size, not the server's total.
                            viewBinding.tvScNum.setText("已选课人数: " + studentList.size());
                            Objects.requireNonNull(viewBinding.rvScSelected.getAdapter()).notifyDataSetChanged();
                        } else {
                            // The label is refreshed from whatever studentList already holds,
                            // which is 0 on the first load because nothing has been added yet.
                            viewBinding.tvScNum.setText("已选课人数: " + studentList.size());
                            // A one-button notice dialog: the "no" button is hidden and "yes"
                            // cancels it.
                            new CommonDialog(StudentChoosedActivity.this, R.layout.dialog_common, 1000) {
                                @Override
                                public void initContent(@NonNull Dialog dialog, View contentView) {
                                    TextView tv_c_title = contentView.findViewById(R.id.tv_c_title);
                                    TextView tv_c_content = contentView.findViewById(R.id.tv_c_content);
                                    TextView tv_c_yes = contentView.findViewById(R.id.tv_c_yes);
                                    TextView tv_c_no = contentView.findViewById(R.id.tv_c_no);

                                    tv_c_title.setText("提示");
                                    tv_c_content.setText("班级没有已选课学生");
                                    tv_c_no.setVisibility(View.GONE);
                                    tv_c_yes.setOnClickListener(v -> dialog.cancel());
                                }};
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Any error, network or otherwise, is shown only as a toast of the
                        // exception message; the list and count stay as they were.
                        ToastUtils.show(StudentChoosedActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 批量选课
     */
    public void batchChooseLesson(String studentsKey, String chooseLesson, Dialog dialog, int position) {
        // Sends one student's new choice string for this task. On success it writes the same
        // string into the local row instead of reloading the list, so the row and the server agree
        // without another request.
        String[] keys = new String[]{"TackKey", "StudentsKey", "RelKey", "FirstChoice", "SecondChoice"};//第二选课字段传空，所选课程用第一个选课字段传值，如"物理/生物/化学"
        Object[] values = new Object[]{tackKey, studentsKey, userInfor.getRelKey(), chooseLesson, ""};
        NetWorkManager.getRequest().batchChooseLesson(Network.setParam(keys, values, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ChooseLessonBatchBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onSuccess(ChooseLessonBatchBean chooseLessonBatchBean) {
                        // Only code 0 counts as success; any other code shows the server message
                        // and leaves both the local row and the open dialog as they were.
                        if (chooseLessonBatchBean.getCode() == 0) {
                            Toast.makeText(StudentChoosedActivity.this, "修改选课成功", Toast.LENGTH_SHORT).show();
                            // The local row takes the submitted string, so the lesson label and
                            // the next dialog for this student both read the new value.
                            studentList.get(position).setFirstChoice(chooseLesson);
                            // Only this row is redrawn; the count label is unchanged because the
                            // student still has a non-empty choice.
                            Objects.requireNonNull(viewBinding.rvScSelected.getAdapter()).notifyItemChanged(position);
                            dialog.dismiss();
                        } else {
                            // On a rejected change the dialog stays open with the user's picks, so
                            // they can adjust and save again.
                            Toast.makeText(StudentChoosedActivity.this, chooseLessonBatchBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request reports the exception message and keeps the dialog
                        // open, so nothing local changes.
                        ToastUtils.show(StudentChoosedActivity.this, e.getMessage());
                    }
                });
    }
}
