/*
 * Runs the classroom roll-call screen: a seat grid and a searchable record list for marking each
 * student's attendance, plus a form that submits classroom score entries with optional compressed
 * photos. Everything hangs off one user row read from GreenDao, whose RelKey goes into every
 * request. initData resets the grid size and three readiness flags, then fires three parallel
 * requests (class students, seat dimensions, today's records); whichever answer lands last
 * rebuilds the seat list and refreshes both RecyclerViews. Every write (grid size, seat layout,
 * roll call) ends by calling initData again, so the screen always redraws from server data rather
 * than patching local state.
 */
package com.lorrovex.hzn.ui.activity.ClassRollCall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CRCClassBean;
import com.example.skapplication.Bean.CRCRecordBean;
import com.example.skapplication.Bean.CRCStudentBean;
import com.example.skapplication.Bean.ClassroomRollCallBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.StringUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.CustomPopupWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonPagerAdapter;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.DragAdapter.DragRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActCrcMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.youth.banner.transformer.DefaultTransformer;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 课堂点名主页面
 */
public class CRCMainActivity extends BaseActivity {

    /**
     * View binding for the outer layout; set only when a user row exists, so every view access
     * assumes init got past its guard.
     */
    private ActCrcMainBinding viewBinding;
    private TextView tv_cs_class, tv_cs_what;
    private RecyclerView rv_cs_seat;
    private RecyclerView rv_cl_List, rv_cs_list;
    /**
     * Classes passed in through the Intent; the class picker shows these and writes the chosen
     * entry's CodeALLID into classId.
     */
    private List<CRCClassBean.ListDTO> classList = new ArrayList<>();
    /**
     * Class whose seats, students and records are loaded; every classroomRollCall request sends it
     * as ClassId.
     */
    private String classId = "";//班级Id
    /**
     * Received from the Intent; sent as "model" to getFlagData and handed to CRCRegularActivity
     * under the same extra name.
     */
    private String modelKey = "";
    /**
     * Period labels from the Intent; the same list feeds both the seat page's picker and the score
     * form's picker.
     */
    private List<String> whatList = new ArrayList<>();
    /**
     * Holds the chosen whatList entry's text itself, not a separate key; roll calls and the score
     * form refuse to proceed while it is empty.
     */
    private String whatId = "";//节次Id

    /**
     * True while seats are being arranged: shows delete buttons, enables dragging and makes a tap
     * open the student picker instead of marking attendance.
     */
    private boolean isSetMode = false;
    /**
     * True while several seats can be ticked and marked together through call(); leaving this mode
     * unticks every seat.
     */
    private boolean isPdMode = false;
    /**
     * Readiness flags for the seat, student and record requests; initData clears all three, and
     * the grid is rebuilt only once all are true again.
     */
    private boolean seatB = false, stuB = false, recB = false;
    /**
     * Grid column count from the server's Horizontal value; 0 until getSeat succeeds, which leaves
     * the grid empty.
     */
    private int hor = 0;//横
    /**
     * Grid row count from the server's VerticalRow value; row numbers count down from this value
     * at the top of the grid.
     */
    private int ver = 0;//竖
    /**
     * Bottom sheet currently open (seat picker or score student picker); handlers inside each
     * sheet dismiss it through this field.
     */
    private CommonBottomSheet stuBottomSheet;
    /**
     * One CRCSeat per grid cell in row-major order, hor * ver entries; the seat adapter renders
     * this list and edits it in place.
     */
    private final List<CRCSeat> list = new ArrayList<>();//座位
    /**
     * Students of the class with their saved seat coordinates; used to place students in the grid
     * and as the score form's choice list.
     */
    private final List<CRCStudentBean.ListDTO> stuList = new ArrayList<>();//班级人员
    /**
     * Today's roll-call records for the class and period; source for seat status colours and for
     * both filtered copies below.
     */
    private final List<CRCRecordBean.ListDTO> stuRecList = new ArrayList<>();//存储数据库列表

    /**
     * Alternating flags for the seat popup (S) and the list popup (L); a tap opens a popup only
     * when the flag is false and flips it either way.
     */
    private boolean isShowS = false, isShowL = false;

    /**
     * Filtered view of stuRecList shown on the list page; rebuilt from the search text on each
     * edit and on each record refresh.
     */
    private final List<CRCRecordBean.ListDTO> tempStuRecList1 = new ArrayList<>();//临时缓存列表
    /**
     * Filtered view of stuRecList shown in the seat-assignment sheet; refilled with all records
     * when that sheet is dismissed.
     */
    private final List<CRCRecordBean.ListDTO> tempStuRecList2 = new ArrayList<>();//临时缓存列表
    /**
     * Last text typed into the list page's search box, kept so getStuRecList can reapply the same
     * filter after a refresh.
     */
    private String search = "";

    /**
     * Score categories from getFlagData; appended to without clearing, and getFlagData is called
     * once from initView.
     */
    private final List<FlagDataBean.List> typeList = new ArrayList<>();
    /**
     * StudentKeys chosen in the score form's student sheet; submission is blocked while it is
     * empty.
     */
    private final List<String> selectList = new ArrayList<>();
    /**
     * Local file paths of photos picked for the score form; uploaded after compression and cleared
     * on a successful submit.
     */
    private final List<String> picList = new ArrayList<>();
    /**
     * CodeALLID of the chosen score category; empty means none chosen and blocks submission.
     */
    private String type = "";
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The whole screen is built only when at least one UserInfor row exists, because every
        // request reads userInfor.getRelKey(); otherwise only an error toast is shown and no
        // layout is set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

            viewBinding = ActCrcMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // The four Intent extras must be present before initView, since initSeatView reads
            // classList, classId and whatList while building the page.
            classList = getIntent().getParcelableArrayListExtra("classList");
            whatList = getIntent().getStringArrayListExtra("whatList");
            classId = getIntent().getStringExtra("classId");
            modelKey = getIntent().getStringExtra("modelKey");

            // initView must run before initListener: the listeners attach to binding views, and
            // initView triggers the first data load.
            initView();
            initListener();
        } else {
            Toasty.error(CRCMainActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        // Registers the image loader with the preview library before any picture can be tapped in
        // the score form's photo grid.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        List<View> vpList = new ArrayList<>();
        // Page 0 is roll call and page 1 is the score form; the tab handlers in initListener rely
        // on this order.
        vpList.add(initCRCView());
        vpList.add(initLawView());
        viewBinding.vpCmP.setAdapter(new CommonPagerAdapter<>(vpList));
        viewBinding.vpCmP.setPageTransformer(false, new DefaultTransformer());

        // Loads the score categories once; typeList is appended to, so calling this again would
        // duplicate entries.
        getFlagData();
    }

    public void initListener() {
        viewBinding.ivCmBack.setOnClickListener(v -> finish());

        // Keeps the two bottom tabs in step with swipes: the selected page's icon and label turn
        // blue and the other goes grey.
        viewBinding.vpCmP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    viewBinding.ivCmStu.setImageResource(R.mipmap.icon_stu_blue);
                    viewBinding.tvCmStu.setTextColor(getColor(R.color.bulue));
                    viewBinding.ivCmRec.setImageResource(R.mipmap.icon_record_gray);
                    viewBinding.tvCmRec.setTextColor(getColor(R.color.gray_dark));
                } else if (position == 1) {
                    viewBinding.ivCmStu.setImageResource(R.mipmap.icon_stu_gray);
                    viewBinding.tvCmStu.setTextColor(getColor(R.color.gray_dark));
                    viewBinding.ivCmRec.setImageResource(R.mipmap.icon_record_blue);
                    viewBinding.tvCmRec.setTextColor(getColor(R.color.bulue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a tab sets the same colours that onPageSelected sets for that page, then
        // switches to it.
        viewBinding.llCmStu.setOnClickListener(v -> {
            viewBinding.ivCmStu.setImageResource(R.mipmap.icon_stu_blue);
            viewBinding.tvCmStu.setTextColor(getColor(R.color.bulue));
            viewBinding.ivCmRec.setImageResource(R.mipmap.icon_record_gray);
            viewBinding.tvCmRec.setTextColor(getColor(R.color.gray_dark));
            viewBinding.vpCmP.setCurrentItem(0);
        });

        viewBinding.llCmRec.setOnClickListener(v -> {
            viewBinding.ivCmStu.setImageResource(R.mipmap.icon_stu_gray);
            viewBinding.tvCmStu.setTextColor(getColor(R.color.gray_dark));
            viewBinding.ivCmRec.setImageResource(R.mipmap.icon_record_blue);
            viewBinding.tvCmRec.setTextColor(getColor(R.color.bulue));
            viewBinding.vpCmP.setCurrentItem(1);
        });
    }

    /**
     * 初始化课堂点名界面
     */
    @SuppressLint("NotifyDataSetChanged")
    public View initCRCView() {
        // Builds the roll-call page, which holds its own two-page pager: the seat grid (0) and the
        // record list (1), switched by swipes or the two header buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.vpitem_crc_crc, null);
        LinearLayout ll_cm_seat = view.findViewById(R.id.ll_cm_seat);
        ImageView iv_cm_seat = view.findViewById(R.id.iv_cm_seat);
        TextView tv_cm_seat = view.findViewById(R.id.tv_cm_seat);

        LinearLayout ll_cm_list = view.findViewById(R.id.ll_cm_list);
        ImageView iv_cm_list = view.findViewById(R.id.iv_cm_list);
        TextView tv_cm_list = view.findViewById(R.id.tv_cm_list);
        ViewPager vp_cc_vp = view.findViewById(R.id.vp_cc_vp);

        // Both sub-pages are created here, before initData below, because the request callbacks
        // call getAdapter() on rv_cs_seat and rv_cs_list through requireNonNull.
        List<View> vpList = new ArrayList<>();
        vpList.add(initSeatView());
        vpList.add(initListView());
        vp_cc_vp.setAdapter(new CommonPagerAdapter<>(vpList));
        vp_cc_vp.setPageTransformer(false, new DefaultTransformer());

        // Colours the seat and list header buttons to mark which sub-page is showing.
        vp_cc_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_cm_seat.setImageResource(R.mipmap.icon_seat_blue);
                    tv_cm_seat.setTextColor(getColor(R.color.bulue));
                    iv_cm_list.setImageResource(R.mipmap.icon_list_gray);
                    tv_cm_list.setTextColor(getColor(R.color.gray_dark));
                } else if (position == 1) {
                    iv_cm_seat.setImageResource(R.mipmap.icon_seat_gray);
                    tv_cm_seat.setTextColor(getColor(R.color.gray_dark));
                    iv_cm_list.setImageResource(R.mipmap.icon_list_blue);
                    tv_cm_list.setTextColor(getColor(R.color.bulue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ll_cm_seat.setOnClickListener(v -> vp_cc_vp.setCurrentItem(0));

        ll_cm_list.setOnClickListener(v -> vp_cc_vp.setCurrentItem(1));

        // First data load; it runs after initSeatView has picked the default class label and
        // whatId, so the record request already carries a period.
        initData();
        return view;
    }

    /**
     * 初始化座位内容
     */
    @SuppressLint("NotifyDataSetChanged")
    public View initSeatView() {
        // Builds the seat page: class and period pickers, the grid, the row/column editor used in
        // set mode, and the batch roll-call bar.
        View view = LayoutInflater.from(this).inflate(R.layout.vpitem_crc_seat, null);
        LinearLayout ll_cs_option = view.findViewById(R.id.ll_cs_option);
        tv_cs_class = view.findViewById(R.id.tv_cs_class);
        tv_cs_what = view.findViewById(R.id.tv_cs_what);
        LinearLayout ll_cs_setting = view.findViewById(R.id.ll_cs_setting);
        LinearLayout ll_cs_set = view.findViewById(R.id.ll_cs_set);
        EditText et_cs_row = view.findViewById(R.id.et_cs_row);
        EditText et_cs_col = view.findViewById(R.id.et_cs_col);
        TextView tv_cs_submit1 = view.findViewById(R.id.tv_cs_submit1);
        TextView tv_cs_submit2 = view.findViewById(R.id.tv_cs_submit2);
        LinearLayout ll_cs_out = view.findViewById(R.id.ll_cs_out);

        TextView tv_cs_pd = view.findViewById(R.id.tv_cs_pd);
        LinearLayout ll_cs_pd = view.findViewById(R.id.ll_cs_pd);
        TextView tv_co_normal = view.findViewById(R.id.tv_co_normal);
        TextView tv_co_late = view.findViewById(R.id.tv_co_late);
        TextView tv_co_truancy = view.findViewById(R.id.tv_co_truancy);
        TextView tv_co_leaveB = view.findViewById(R.id.tv_co_leaveB);
        TextView tv_co_leaveS = view.findViewById(R.id.tv_co_leaveS);

        // initSeatRv runs while hor is still 0, so the grid starts with one span; the request
        // callbacks replace the layout manager once hor is known.
        rv_cs_seat = view.findViewById(R.id.rv_cs_seat);
        initSeatRv();

        // Shows the name of the class whose CodeALLID matches the Intent's classId, and defaults
        // the period to the first whatList entry.
        if (classList.size() > 0) {
            for (CRCClassBean.ListDTO l : classList) {
                if (l.getCodeALLID().equals(classId)) {
                    tv_cs_class.setText(l.getCodeAllName());
                    break;
                }
            }
            tv_cs_what.setText(whatList.get(0));
            whatId = whatList.get(0);
        }

        // Picking another class updates classId and reloads students, seats and records for it.
        tv_cs_class.setOnClickListener(v -> {
            if (classList.size() > 0) {
                CommonPopUpWindow<CRCClassBean.ListDTO> window = new CommonPopUpWindow<>(this, getWindow());
                window.startSimplePopUpWindow(tv_cs_class, classList, tv_cs_class.getWidth());
                window.setListener((popupWindow, view1, position) -> {
                    tv_cs_class.setText(classList.get(position).getCodeAllName());
                    this.classId = classList.get(position).getCodeALLID();
                    initData();
                    popupWindow.dismiss();
                });
            } else {
                ToastUtils.show(this, "当前没有可选班级");
            }
        });

        // Picking a period stores the label in whatId and reloads, so the records and status
        // colours follow that period.
        tv_cs_what.setOnClickListener(v -> {
            if (whatList.size() > 0) {
                CommonPopUpWindow<String> window = new CommonPopUpWindow<>(this, getWindow());
                window.startSimplePopUpWindow(tv_cs_what, whatList, tv_cs_what.getWidth());
                window.setListener((popupWindow, view1, position) -> {
                    tv_cs_what.setText(whatList.get(position));
                    this.whatId = whatList.get(position);
                    initData();
                    popupWindow.dismiss();
                });
            } else {
                ToastUtils.show(this, "当前没有可选节次");
            }
        });

        // Enters set mode: hides the class/period options, shows the size editor and save button,
        // and leaves batch mode so the two modes never overlap.
        ll_cs_setting.setOnClickListener(v -> {
            ll_cs_option.setVisibility(View.GONE);
            ll_cs_set.setVisibility(View.VISIBLE);
            tv_cs_submit2.setVisibility(View.VISIBLE);

            // The row field is prefilled from ver and the column field from hor, matching how
            // submit1 sends them back.
            et_cs_row.setText(String.valueOf(ver));
            et_cs_col.setText(String.valueOf(hor));

            this.isSetMode = true;
            this.isPdMode = false;

            tv_cs_pd.setText("批量点名");
            ll_cs_pd.setVisibility(View.GONE);

            // A full refresh is needed because delete buttons, placeholder icons and drag
            // permission all depend on isSetMode.
            Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
        });

        // Saves the grid size; the column text goes to Horizontal and the row text to VerticalRow,
        // e.g. 6 columns and 8 rows produce a 6-wide, 8-tall grid after the reload.
        tv_cs_submit1.setOnClickListener(v -> {
            String col = et_cs_col.getText().toString();
            // Empty text, the exact text "0" or anything StringUtils.isNumber rejects stops the
            // request with a toast.
            if (col.equals("") || col.equals("0") || !StringUtils.isNumber(col)) {
                ToastUtils.show(this, "列数不能为空,包含字符或等于0");
                return;
            }
            String row = et_cs_row.getText().toString();
            if (row.equals("") || row.equals("0") || !StringUtils.isNumber(row)) {
                ToastUtils.show(this, "行数不能为空,包含字符或等于0");
                return;
            }
            setSeatRC(col, row);
        });

        // Saves where each student currently sits, including drags and picker assignments made in
        // set mode.
        tv_cs_submit2.setOnClickListener(v -> {
            setSeat();
        });

        // Leaves set mode and reloads from the server, so any seat changes not saved through
        // submit2 are dropped when the grid is rebuilt.
        ll_cs_out.setOnClickListener(v -> {
            ll_cs_option.setVisibility(View.VISIBLE);
            ll_cs_set.setVisibility(View.GONE);
            tv_cs_submit2.setVisibility(View.GONE);
            this.isSetMode = false;
            initData();
        });

        // Toggles batch mode; turning it off unticks every seat so a later batch does not pick up
        // old ticks.
        tv_cs_pd.setOnClickListener(v -> {
            if (isPdMode) {
                isPdMode = false;
                tv_cs_pd.setText("批量点名");
                ll_cs_pd.setVisibility(View.GONE);
                for (CRCSeat s : list) {
                    s.setSelect(false);
                }
                Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
            } else {
                isPdMode = true;
                tv_cs_pd.setText("单个点名");
                ll_cs_pd.setVisibility(View.VISIBLE);
                Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
            }
        });

        // Batch buttons send result codes "01" to "05" for all ticked seats; the list page shows
        // these codes as normal, late, truant, sick leave and personal leave.
        tv_co_normal.setOnClickListener(v -> {
            call("01");
        });

        tv_co_late.setOnClickListener(v -> {
            call("02");
        });

        tv_co_truancy.setOnClickListener(v -> {
            call("03");
        });

        tv_co_leaveB.setOnClickListener(v -> {
            call("04");
        });

        tv_co_leaveS.setOnClickListener(v -> {
            call("05");
        });

        return view;
    }

    /**
     * Sends one result code for every ticked seat as a single roll call; with nothing ticked no
     * request is made.
     */
    public void call(String result) {
        JSONArray jsonArray = new JSONArray();
        boolean haveSelect = false;
        // Builds one {StudentKey, Result} object per ticked seat, e.g. two ticked seats with "02"
        // give a two-element array.
        for (CRCSeat s : list) {
            if (s.isSelect()) {
                haveSelect = true;
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("StudentKey", s.getStuKey());
                jsonObject1.put("Result", result);
                jsonArray.add(jsonObject1);

                // Ticks are cleared during the scan itself, before rollCall runs its own check on
                // whatId.
                s.setSelect(false);
            }
        }
        if (haveSelect) {
            rollCall(jsonArray);
        }
    }

    /**
     * 初始化点名情况
     */
    public View initListView() {
        // Builds the record list page: a search box over today's records and a row per student
        // with a coloured status tag.
        View view = LayoutInflater.from(this).inflate(R.layout.vpitem_crc_list, null);
        EditText et_cl_search = view.findViewById(R.id.et_cl_search);
        rv_cs_list = view.findViewById(R.id.rv_cs_list);

        rv_cs_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to tempStuRecList1, so searches and refreshes change that list in
        // place and then notify the adapter.
        rv_cs_list.setAdapter(new CommonRecyclerAdapter(tempStuRecList1, R.layout.item_crc_student, new int[]{R.id.iv_cs_head, R.id.tv_cs_name, R.id.tv_cs_status}) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_cs_head = (ImageView) holder.views[0];
                TextView tv_cs_name = (TextView) holder.views[1];
                TextView tv_cs_status = (TextView) holder.views[2];

                LoadImageUtils.LoadCircleImage(CRCMainActivity.this, tempStuRecList1.get(position).getIdImage(), iv_cs_head, R.mipmap.sale_person_func);
                tv_cs_name.setText(tempStuRecList1.get(position).getStudentName());

                // Maps the record's result code to a label and background; any other code,
                // including an empty one, hides the tag.
                switch (tempStuRecList1.get(position).getResult()) {
                    case "01": {
                        tv_cs_status.setVisibility(View.VISIBLE);
                        tv_cs_status.setText("正常");
                        tv_cs_status.setBackground(getDrawable(R.drawable.bg_round_8_blue_tran));
                        break;
                    }
                    case "02": {
                        tv_cs_status.setVisibility(View.VISIBLE);
                        tv_cs_status.setText("迟到");
                        tv_cs_status.setBackground(getDrawable(R.drawable.bg_round_8_orange_tran));
                        break;
                    }
                    case "03": {
                        tv_cs_status.setVisibility(View.VISIBLE);
                        tv_cs_status.setText("旷课");
                        tv_cs_status.setBackground(getDrawable(R.drawable.bg_round_8_red_tran));
                        break;
                    }
                    case "04": {
                        tv_cs_status.setVisibility(View.VISIBLE);
                        tv_cs_status.setText("病假");
                        tv_cs_status.setBackground(getDrawable(R.drawable.bg_round_8_yellow_tran));
                        break;
                    }
                    case "05": {
                        tv_cs_status.setVisibility(View.VISIBLE);
                        tv_cs_status.setText("事假");
                        tv_cs_status.setBackground(getDrawable(R.drawable.bg_round_8_yellow_tran));
                        break;
                    }
                    default:
                        tv_cs_status.setVisibility(View.GONE);
                        break;
                }

                // Tapping a row offers the five results for that student as a popup; each choice
                // sends a one-element roll call and closes the popup.
                holder.itemView.setOnClickListener(v -> {
                    if (!isShowL) {
                        // The popup is created with the row as its anchor; the value 1000 is
                        // passed through to CustomPopupWindow as given.
                        new CustomPopupWindow(CRCMainActivity.this, getWindow(), holder.itemView, 1000, R.layout.popup_crc_option) {
                            @Override
                            public void initView(View view) {
                                TextView tv_co_normal = view.findViewById(R.id.tv_co_normal);
                                TextView tv_co_late = view.findViewById(R.id.tv_co_late);
                                TextView tv_co_truancy = view.findViewById(R.id.tv_co_truancy);
                                TextView tv_co_leaveB = view.findViewById(R.id.tv_co_leaveB);
                                TextView tv_co_leaveS = view.findViewById(R.id.tv_co_leaveS);

                                tv_co_normal.setOnClickListener(v -> {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("StudentKey", tempStuRecList1.get(position).getStudentKey());
                                    jsonObject1.put("Result", "01");
                                    jsonArray.add(jsonObject1);

                                    rollCall(jsonArray);
                                    dismiss();
                                });

                                tv_co_late.setOnClickListener(v -> {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("StudentKey", tempStuRecList1.get(position).getStudentKey());
                                    jsonObject1.put("Result", "02");
                                    jsonArray.add(jsonObject1);

                                    rollCall(jsonArray);
                                    dismiss();
                                });

                                tv_co_truancy.setOnClickListener(v -> {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("StudentKey", tempStuRecList1.get(position).getStudentKey());
                                    jsonObject1.put("Result", "03");
                                    jsonArray.add(jsonObject1);

                                    rollCall(jsonArray);
                                    dismiss();
                                });

                                tv_co_leaveB.setOnClickListener(v -> {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("StudentKey", tempStuRecList1.get(position).getStudentKey());
                                    jsonObject1.put("Result", "04");
                                    jsonArray.add(jsonObject1);

                                    rollCall(jsonArray);
                                    dismiss();
                                });

                                tv_co_leaveS.setOnClickListener(v -> {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("StudentKey", tempStuRecList1.get(position).getStudentKey());
                                    jsonObject1.put("Result", "05");
                                    jsonArray.add(jsonObject1);

                                    rollCall(jsonArray);
                                    dismiss();
                                });

                            }
                        };
                        // isShowL flips on every tap, so only taps made while it is false open a
                        // popup.
                        isShowL = true;
                    } else {
                        isShowL = false;
                    }
                });
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        et_cl_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible list from all records by substring match on the name; empty
                // text matches every record because any string contains "".
                tempStuRecList1.clear();
                // Remembered so that a later getStuRecList applies the same filter to fresh
                // records.
                search = s.toString();
                for (CRCRecordBean.ListDTO l : stuRecList) {
                    if (l.getStudentName().contains(s.toString())) {
                        tempStuRecList1.add(l);
                    }
                }
                Objects.requireNonNull(rv_cs_list.getAdapter()).notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * 初始化课堂记分界面
     */
    @SuppressLint("NotifyDataSetChanged")
    public View initLawView() {
        // Builds the score page: student, date, category and period fields, a remark, up to the
        // picker's limit of photos, and a submit button.
        View view = LayoutInflater.from(this).inflate(R.layout.vpitem_crc_law, null);
        LinearLayout ll_cl_show = view.findViewById(R.id.ll_cl_show);
        TextView tv_cl_stuName = view.findViewById(R.id.tv_cl_stuName);
        TextView tv_cl_time = view.findViewById(R.id.tv_cl_time);
        TextView tv_cl_type = view.findViewById(R.id.tv_cl_type);
        TextView tv_cl_what = view.findViewById(R.id.tv_cl_what);
        EditText et_cl_remark = view.findViewById(R.id.et_cl_remark);
        TextView tv_cl_submit = view.findViewById(R.id.tv_cl_submit);
        ImageView iv_cl_add = view.findViewById(R.id.iv_cl_add);
        rv_cl_List = view.findViewById(R.id.rv_cl_List);

        // Opens CRCRegularActivity, passing modelKey under the "model" extra.
        ll_cl_show.setOnClickListener(v -> {
            Intent intent = new Intent(this, CRCRegularActivity.class);
            intent.putExtra("model", modelKey);
            startActivity(intent);
        });

        // A new sheet view is built on each tap, and initStuBottomSheet2 unticks every student
        // first, so each opening starts with nothing ticked.
        tv_cl_stuName.setOnClickListener(v -> {
            View bottomSheetView = initStuBottomSheet2(tv_cl_stuName);
            stuBottomSheet = new CommonBottomSheet(CRCMainActivity.this, "#ffffff", 1200, true, bottomSheetView);
            stuBottomSheet.show();
        });

        // The date field shows today as yyyy-MM-dd and is sent as AddTime on submit; nothing in
        // this class lets it be edited.
        Date date = new Date();
        tv_cl_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));

        tv_cl_type.setOnClickListener(v -> {
            if (typeList.size() > 0) {
                CommonPopUpWindow<FlagDataBean.List> window = new CommonPopUpWindow<>(this, getWindow());
                window.startSimplePopUpWindow(tv_cl_type, typeList, tv_cl_type.getWidth());
                window.setListener((popupWindow, view1, position) -> {
                    tv_cl_type.setText(typeList.get(position).getCodeAllName());
                    // The label shows the category name while the submitted value is its CodeALLID
                    // kept in type.
                    this.type = typeList.get(position).getCodeALLID();
                    popupWindow.dismiss();
                });
            } else {
                ToastUtils.show(this, "当前没有可选类型");
            }
        });

        // This picker changes only the field's text, which is sent as WhatId; it does not touch
        // whatId, which belongs to the roll-call page.
        tv_cl_what.setOnClickListener(v -> {
            if (whatList.size() > 0) {
                CommonPopUpWindow<String> window = new CommonPopUpWindow<>(this, getWindow());
                window.startSimplePopUpWindow(tv_cl_what, whatList, tv_cl_what.getWidth());
                window.setListener((popupWindow, view1, position) -> {
                    tv_cl_what.setText(whatList.get(position));
                    popupWindow.dismiss();
                });
            } else {
                ToastUtils.show(this, "当前没有可选节次");
            }
        });

        iv_cl_add.setOnClickListener(v -> {
            // Opens the image picker with 5 as its limit argument; each chosen item's path is
            // appended to picList.
            ImageCameraHelper.openSelectImageJava(this, localMedia -> {
                for (LocalMedia l : localMedia) {
                    picList.add(ImageCameraHelper.INSTANCE.getPathByLocalMedia(l));
                }

                rv_cl_List.getAdapter().notifyDataSetChanged();
                // The callback is a Kotlin function type returning Unit, so the Java lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            }, 5);
        });

        // Four thumbnails per row; each cell loads the path from picList and has a delete button.
        rv_cl_List.setLayoutManager(new GridLayoutManager(this, 4));
        rv_cl_List.setAdapter(new CommonRecyclerAdapter(picList, R.layout.item_dynamic_imageitem, new int[]{R.id.iv_i_picture, R.id.iv_i_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                String imageUrl = picList.get(i);
                ImageView iv_i_picture = (ImageView) holder.views[0];
                ImageView iv_i_delete = (ImageView) holder.views[1];

                LoadImageUtils.LoadImage(CRCMainActivity.this, imageUrl, iv_i_picture, R.mipmap.icon_picture);

                // Removes this photo's path and redraws the whole grid so the remaining cells
                // rebind with their new positions.
                iv_i_delete.setOnClickListener(v -> {
                    picList.remove(i);
                    notifyDataSetChanged();
                });

                // Opens the full-screen preview with only the tapped image, so there is nothing to
                // swipe to.
                holder.itemView.setOnClickListener(v -> {
                    String imageUrl1 = picList.get(i);
                    List<ImageInfo> list = new ArrayList<>();
                    list.add(new ImageInfo(imageUrl1));
                    GPreviewBuilder.from(CRCMainActivity.this)
                            .setData(list)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .isDisableDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                });
            }
        });

        // Checks run in order: a current period on the roll-call page, at least one student, a
        // category, then the period field; the first failure shows a toast and stops.
        tv_cl_submit.setOnClickListener(v -> {
            if (this.whatId.equals("")) {
                ToastUtils.show(this, "非上课班级不能上传课堂记录");
                return;
            }

            if (selectList.size() == 0) {
                ToastUtils.show(this, "人员未选择");
                return;
            }

            if (this.type.equals("")) {
                ToastUtils.show(this, "类型不能为空");
                return;
            }

            String time = tv_cl_time.getText().toString();
            if (tv_cl_what.getText().toString().equals("")) {
                ToastUtils.show(this, "节次不能为空");
                return;
            }
            String what = tv_cl_what.getText().toString();

            // The view references are passed in so the success callback can clear the form.
            addClassroomRegular(et_cl_remark.getText().toString(), time, what, tv_cl_stuName, tv_cl_type, tv_cl_what, et_cl_remark);
        });

        return view;
    }

    /**
     * 初始化座位列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initSeatList() {
        // Rebuilds every seat from scratch: hor * ver empty seats, then fills occupants from
        // stuList and statuses from stuRecList; with hor or ver at 0 the list stays empty and the
        // loops never divide by hor.
        int size = this.hor * this.ver;
        list.clear();
        for (int i = 0; i < size; i++) {
            list.add(new CRCSeat());
        }

        for (int i = 0; i < list.size(); i++) {
            // n is the 1-based column of cell i, e.g. with hor = 3, cells 0, 1, 2, 3 get columns
            // 1, 2, 3, 1.
            int n = 1 + i % hor;

            for (CRCStudentBean.ListDTO s : stuList) {
                // Students with no saved column or row are left out of the grid.
                if (s.getHorizontal().equals("") || s.getVerticalRow().equals("")) {
                    continue;
                }
                int n2 = Integer.parseInt(s.getHorizontal());
                int n3 = Integer.parseInt(s.getVerticalRow());
                // A student at column n2 and row n3 belongs in cell (ver - n3) * hor + n2 - 1,
                // because row ver is the top grid row. Example: hor = 3, ver = 2, column 2 and row
                // 1 give (2 - 1) * 3 + 2 = 5, which is cell 4.
                if (n == n2 && (i + 1 == (ver - n3) * hor + n2)) {
                    list.get(i).setStuKey(s.getStudentKey());
                    list.get(i).setStuName(s.getStudentName());
                    list.get(i).setHeadImage(s.getIdImage());
                    break;
                }
            }

            // The record loop does not stop at the first match, so if several records share a key
            // the last one sets the status.
            for (CRCRecordBean.ListDTO r : stuRecList) {
                if (r.getStudentKey().equals(list.get(i).getStuKey())) {
                    list.get(i).setStatus(r.getResult());
                }
            }

            // Coordinates are written back for every cell, occupied or not, so setSeat can send
            // them for whoever ends up in the seat.
            list.get(i).setHorizontal(String.valueOf(n));
            // The row counts down: with ver = 2 and hor = 3, cells 0 to 2 get row 2 and cells 3 to
            // 5 get row 1, the inverse of the placement formula above.
            list.get(i).setVerticalRow(String.valueOf(ver - i / hor));
        }
    }

    /**
     * 初始化座位的rv
     */
    @SuppressLint("SetTextI18n")
    public void initSeatRv() {
        // GridLayoutManager needs a span of at least 1, so a grid with no known width uses a
        // single column.
        if (hor == 0) {
            rv_cs_seat.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            rv_cs_seat.setLayoutManager(new GridLayoutManager(this, hor));
        }

        // Builds the draggable seat adapter over list; how each cell looks and what a tap does
        // depend on isSetMode and isPdMode at bind time.
        DragRecyclerAdapter adapter = new DragRecyclerAdapter(list, R.layout.item_crc_seat, new int[]{R.id.iv_cs_head, R.id.tv_cs_name, R.id.ll_cs_delete, R.id.ll_cs_select, R.id.iv_cs_cb, R.id.ll_cd_bc}, DragRecyclerAdapter.SWAP) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_cs_head = (ImageView) holder.views[0];
                TextView tv_cs_name = (TextView) holder.views[1];
                LinearLayout ll_cs_delete = (LinearLayout) holder.views[2];
                LinearLayout ll_cs_select = (LinearLayout) holder.views[3];
                ImageView iv_cs_cb = (ImageView) holder.views[4];
                LinearLayout ll_cd_bc = (LinearLayout) holder.views[5];

                // An occupied seat shows the student's photo and name, the delete button in set
                // mode, and the tick box in batch mode.
                if (!list.get(position).getStuKey().equals("")) {
                    LoadImageUtils.LoadCircleImage(CRCMainActivity.this, list.get(position).getHeadImage(), iv_cs_head, R.mipmap.sale_person_func);
                    tv_cs_name.setText(list.get(position).getStuName());

                    if (isSetMode) {
                        ll_cs_delete.setVisibility(View.VISIBLE);
                    } else {
                        ll_cs_delete.setVisibility(View.GONE);
                    }

                    if (isPdMode) {
                        ll_cs_select.setVisibility(View.VISIBLE);
                        if (list.get(position).isSelect()) {
                            iv_cs_cb.setImageResource(R.mipmap.icon_select_blue);
                        } else {
                            iv_cs_cb.setImageResource(R.mipmap.icon_checkbox);
                        }
                    } else {
                        ll_cs_select.setVisibility(View.GONE);
                    }

                    // Codes "01", "02" and "03" get blue, orange and red; any other status,
                    // including an empty one, falls to yellow.
                    switch (list.get(position).getStatus()) {
                        case "01":
                            ll_cd_bc.setBackground(getDrawable(R.drawable.bg_round_8_blue_tran));
                            break;
                        case "02":
                            ll_cd_bc.setBackground(getDrawable(R.drawable.bg_round_8_orange_tran));
                            break;
                        case "03":
                            ll_cd_bc.setBackground(getDrawable(R.drawable.bg_round_8_red_tran));
                            break;
                        // Yellow covers "04" and "05" as well as seats with no record yet.
                        default:
                            ll_cd_bc.setBackground(getDrawable(R.drawable.bg_round_8_yellow_tran));
                            break;
                    }

                } else {
                    // An empty seat shows an add icon in set mode and a plain person icon
                    // otherwise, with "---" as its name.
                    if (isSetMode) {
                        LoadImageUtils.LoadCircleImage(CRCMainActivity.this, R.mipmap.add_blue, iv_cs_head, R.mipmap.add_blue);
                    } else {
                        LoadImageUtils.LoadCircleImage(CRCMainActivity.this, R.mipmap.visit_personimage, iv_cs_head, R.mipmap.visit_personimage);
                    }
                    tv_cs_name.setText("---");
                    ll_cs_delete.setVisibility(View.GONE);
                    ll_cs_select.setVisibility(View.GONE);
                    ll_cd_bc.setBackground(getDrawable(R.drawable.bg_round_white_8));
                }

                // Clears the occupant from this seat only; the change reaches the server only when
                // the layout is saved with setSeat.
                ll_cs_delete.setOnClickListener(v -> {
                    list.get(position).setStuKey("");
                    list.get(position).setStuName("");
                    list.get(position).setHeadImage("");
                    list.get(position).setStatus("");
                    this.notifyItemChanged(position);
                });

                // What a tap does depends on the mode: set mode assigns a student, batch mode
                // toggles the tick, otherwise an occupied seat offers the five results.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View v) {
                        if (isSetMode) {
                            View bottomSheetView = initStuBottomSheet(list.get(position), position);
                            // The dismiss override refills tempStuRecList2 with every record so
                            // the next picker opens unfiltered, whether it closed by a pick or by
                            // the user.
                            stuBottomSheet = new CommonBottomSheet(CRCMainActivity.this, "#ffffff", 1000, true, bottomSheetView) {
                                @Override
                                public void dismiss() {
                                    super.dismiss();
                                    tempStuRecList2.clear();
                                    tempStuRecList2.addAll(stuRecList);
                                }
                            };
                            stuBottomSheet.show();
                        } else {
                            // In batch mode only this cell is redrawn, so its tick icon changes
                            // without rebinding the grid.
                            if (isPdMode) {
                                if (list.get(position).isSelect()) {
                                    list.get(position).setSelect(false);
                                    notifyItemChanged(position);
                                } else {
                                    list.get(position).setSelect(true);
                                    notifyItemChanged(position);
                                }
                            } else {
                                if (!list.get(position).getStuKey().equals("")) {
                                    // Each popup option sends a one-element roll call for this
                                    // seat's student; isShowS alternates on each tap, so only taps
                                    // made while it is false open a popup.
                                    if (!isShowS) {
                                        new CustomPopupWindow(CRCMainActivity.this, getWindow(), holder.itemView, 1000, R.layout.popup_crc_option) {
                                            @Override
                                            public void initView(View view) {
                                                TextView tv_co_normal = view.findViewById(R.id.tv_co_normal);
                                                TextView tv_co_late = view.findViewById(R.id.tv_co_late);
                                                TextView tv_co_truancy = view.findViewById(R.id.tv_co_truancy);
                                                TextView tv_co_leaveB = view.findViewById(R.id.tv_co_leaveB);
                                                TextView tv_co_leaveS = view.findViewById(R.id.tv_co_leaveS);

                                                tv_co_normal.setOnClickListener(v -> {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("StudentKey", list.get(position).getStuKey());
                                                    jsonObject1.put("Result", "01");
                                                    jsonArray.add(jsonObject1);

                                                    rollCall(jsonArray);
                                                    dismiss();
                                                });

                                                tv_co_late.setOnClickListener(v -> {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("StudentKey", list.get(position).getStuKey());
                                                    jsonObject1.put("Result", "02");
                                                    jsonArray.add(jsonObject1);

                                                    rollCall(jsonArray);
                                                    dismiss();
                                                });

                                                tv_co_truancy.setOnClickListener(v -> {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("StudentKey", list.get(position).getStuKey());
                                                    jsonObject1.put("Result", "03");
                                                    jsonArray.add(jsonObject1);

                                                    rollCall(jsonArray);
                                                    dismiss();
                                                });

                                                tv_co_leaveB.setOnClickListener(v -> {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("StudentKey", list.get(position).getStuKey());
                                                    jsonObject1.put("Result", "04");
                                                    jsonArray.add(jsonObject1);

                                                    rollCall(jsonArray);
                                                    dismiss();
                                                });

                                                tv_co_leaveS.setOnClickListener(v -> {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject1 = new JSONObject();
                                                    jsonObject1.put("StudentKey", list.get(position).getStuKey());
                                                    jsonObject1.put("Result", "05");
                                                    jsonArray.add(jsonObject1);

                                                    rollCall(jsonArray);
                                                    dismiss();
                                                });

                                            }
                                        };
                                        isShowS = true;
                                    } else {
                                        isShowS = false;
                                    }
                                }
                            }
                        }
                    }
                });
            }

            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected int itemMoveFlag() {
                // Returns 15 only while isSetMode is true and 0 otherwise, which is what the drag
                // adapter receives for this seat grid.
                if (isSetMode) {
                    return 15;
                } else {
                    return 0;
                }
            }

            @Override
            protected void itemMove(int from, int next) {
                // Indices at or beyond the list size are ignored.
                if (from < list.size() && next < list.size()) {
                    CRCSeat c = new CRCSeat();
                    c.setStuKey(list.get(from).getStuKey());
                    c.setStuName(list.get(from).getStuName());
                    c.setHeadImage(list.get(from).getHeadImage());
                    c.setStatus(list.get(from).getStatus());

                    // Swaps only the occupant fields (key, name, photo, status); each cell keeps
                    // its own Horizontal and VerticalRow, so a dragged student takes on the target
                    // cell's coordinates.
                    list.get(from).setStuKey(list.get(next).getStuKey());
                    list.get(from).setStuName(list.get(next).getStuName());
                    list.get(from).setHeadImage(list.get(next).getHeadImage());
                    list.get(from).setStatus(list.get(next).getStatus());

                    list.get(next).setStuKey(c.getStuKey());
                    list.get(next).setStuName(c.getStuName());
                    list.get(next).setHeadImage(c.getHeadImage());
                    list.get(next).setStatus(c.getStatus());

                    // Only the two swapped cells are redrawn.
                    this.notifyItemChanged(from);
                    this.notifyItemChanged(next);
                }
            }
        };

        rv_cs_seat.setAdapter(adapter);
        // The adapter's touch helper must be attached to this RecyclerView for dragging to reach
        // itemMove.
        adapter.getTouchHelper().attachToRecyclerView(rv_cs_seat);
    }

    public View initStuBottomSheet(CRCSeat s, int position) {
        // Builds the sheet that assigns a student to seat s at the given position; its list shows
        // tempStuRecList2 and it has no submit button, since a tap assigns at once.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_task, null);
        EditText et_st_search = view.findViewById(R.id.et_st_search);
        RecyclerView rv_st_stu = view.findViewById(R.id.rv_st_task);
        TextView tv_st_submit = view.findViewById(R.id.tv_st_submit);
        tv_st_submit.setVisibility(View.GONE);

        rv_st_stu.setLayoutManager(new LinearLayoutManager(this));
        rv_st_stu.setAdapter(new CommonRecyclerAdapter(tempStuRecList2, R.layout.item_crc_student, new int[]{R.id.iv_cs_head, R.id.tv_cs_name, R.id.tv_cs_status}) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                ImageView iv_cs_head = (ImageView) holder.views[0];
                TextView tv_cs_name = (TextView) holder.views[1];
                TextView tv_cs_status = (TextView) holder.views[2];

                tv_cs_status.setVisibility(View.GONE);
                LoadImageUtils.LoadCircleImage(CRCMainActivity.this, tempStuRecList2.get(i).getIdImage(), iv_cs_head, R.mipmap.sale_person_func);
                tv_cs_name.setText(tempStuRecList2.get(i).getStudentName());

                // Assigning moves a student: the first other seat already holding that key is
                // emptied, then seat s takes the student's key, name and photo.
                holder.itemView.setOnClickListener(v -> {
                    for (CRCSeat l : list) {
                        if (l.getStuKey().equals(tempStuRecList2.get(i).getStudentKey())) {
                            l.setStuKey("");
                            l.setStuName("");
                            l.setHeadImage("");
                            Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyItemChanged(list.indexOf(l));
                            break;
                        }
                    }
                    // The seat's status is left as it was; the grid is redrawn from fresh records
                    // after the layout is saved.
                    s.setStuKey(tempStuRecList2.get(i).getStudentKey());
                    s.setStuName(tempStuRecList2.get(i).getStudentName());
                    s.setHeadImage(tempStuRecList2.get(i).getIdImage());
                    Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyItemChanged(position);
                    // Dismissing goes through the override in initSeatRv, which resets
                    // tempStuRecList2 for the next opening.
                    stuBottomSheet.dismiss();
                });
            }
        });

        et_st_search.addTextChangedListener(new TextWatcher() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
            @Override
            public void afterTextChanged(Editable s) {
                // Filters the picker by substring of the student name; clearing the text brings
                // back every record.
                tempStuRecList2.clear();
                for (CRCRecordBean.ListDTO l : stuRecList) {
                    if (l.getStudentName().contains(s.toString())) {
                        tempStuRecList2.add(l);
                    }
                }
                Objects.requireNonNull(rv_st_stu.getAdapter()).notifyDataSetChanged();
            }
        });
        return view;
    }

    @SuppressLint("SetTextI18n")
    public View initStuBottomSheet2(TextView tv_cl_stuName) {
        // Builds the multi-select sheet for the score form: a six-column grid over stuList with
        // tick boxes and a submit button.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_task, null);
        LinearLayout ll_st_search = view.findViewById(R.id.ll_st_search);
        RecyclerView rv_st_stu = view.findViewById(R.id.rv_st_task);
        TextView tv_st_submit = view.findViewById(R.id.tv_st_submit);
        // The search row is hidden here, so this sheet always lists every student.
        ll_st_search.setVisibility(View.GONE);
        // Ticks live on the shared stuList items, so they are reset each time the sheet is built.
        for (CRCStudentBean.ListDTO s : stuList) {
            s.setSelect(false);
        }

        rv_st_stu.setLayoutManager(new GridLayoutManager(this, 6));
        rv_st_stu.setAdapter(new CommonRecyclerAdapter(stuList, R.layout.item_crc_seat, new int[]{R.id.iv_cs_head, R.id.tv_cs_name, R.id.ll_cs_select, R.id.iv_cs_cb}) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                ImageView iv_cs_head = (ImageView) holder.views[0];
                TextView tv_cs_name = (TextView) holder.views[1];
                LinearLayout ll_cs_select = (LinearLayout) holder.views[2];
                ImageView iv_cs_cb = (ImageView) holder.views[3];

                ll_cs_select.setVisibility(View.VISIBLE);
                LoadImageUtils.LoadCircleImage(CRCMainActivity.this, stuList.get(i).getIdImage(), iv_cs_head, R.mipmap.sale_person_func);
                tv_cs_name.setText(stuList.get(i).getStudentName());

                if (!stuList.get(i).isSelect()) {
                    iv_cs_cb.setImageResource(R.mipmap.icon_checkbox);
                } else {
                    iv_cs_cb.setImageResource(R.mipmap.icon_select_blue);
                }

                // A tap inverts the tick on that student and redraws only that cell.
                holder.itemView.setOnClickListener(v -> {
                    stuList.get(i).setSelect(!stuList.get(i).isSelect());
                    notifyItemChanged(i);
                });
            }
        });

        // Collects ticked names and keys; selectList is emptied first, so it ends up holding
        // exactly the ticked keys.
        tv_st_submit.setOnClickListener(v -> {
            selectList.clear();
            StringBuilder s = new StringBuilder();
            for (CRCStudentBean.ListDTO l : stuList) {
                if (l.isSelect()) {
                    s.append(l.getStudentName()).append(",");
                    selectList.add(l.getStudentKey());
                }
            }
            // With at least one tick the names are joined and the trailing comma dropped, e.g.
            // "A,B," becomes "A,B", and the sheet closes; with none ticked the sheet stays open
            // and selectList is left empty.
            if (s.toString().length() > 0) {
                tv_cl_stuName.setText(s.substring(0, s.toString().length() - 1));
                stuBottomSheet.dismiss();
            }
        });
        return view;
    }


    /**
     * 获取数据目录
     */
    private String getPath() {
        // The directory where Luban writes compressed photos before upload.
        File path = getExternalFilesDir("/hyx/image/");
        // Created on first use so compression has a place to write.
        if (!path.exists()) path.mkdirs();
        return path.getAbsolutePath();
    }

    /**
     * Starts a full reload: hor and ver go back to 0 and the three flags are cleared before the
     * requests start, so the grid is rebuilt only from this round's answers.
     */
    public void initData() {
        hor = 0;
        ver = 0;
        seatB = false;
        stuB = false;
        recB = false;
        // The three requests run in parallel and may answer in any order; each onSuccess sets its
        // flag, and the one that finds the other two set does the rebuild.
        getStuList();
        getSeat();
        getStuRecList();
    }

    /**
     * 获取座位信息
     */
    public void getSeat() {
        // Requests the grid size for classId from the classroomRollCall endpoint, with 6 as the
        // third setParam argument.
        String[] key = {"RelKey", "ClassId"};
        Object[] value = {userInfor.getRelKey(), classId};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only code 0 updates hor and ver; any other code leaves both at 0 from
                        // initData, which gives an empty grid.
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            ClassroomRollCallBean classroomRollCallBean = new Gson().fromJson(jsonObject.toString(), ClassroomRollCallBean.class);
                            hor = Integer.parseInt(classroomRollCallBean.getHorizontal());
                            ver = Integer.parseInt(classroomRollCallBean.getVerticalRow());
                        }

                        // The flag is set even when the code is not 0, so the join still
                        // completes; only onFailure leaves it unset and skips the rebuild for this
                        // round.
                        seatB = true;
                        if (stuB && recB) {
                            initSeatList();

                            // The layout manager is replaced because the column count may have
                            // changed; Math.max keeps the span at least 1 when hor is 0.
                            rv_cs_seat.setLayoutManager(new GridLayoutManager(CRCMainActivity.this, Math.max(1, hor)));
                            Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(rv_cs_list.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取班级学生信息
     */
    public void getStuList() {
        // Loads the class's students and their saved seats; StudentName is sent empty and the
        // third setParam argument is 9.
        String[] key = {"RelKey", "StudentName", "ClassId"};
        Object[] value = {userInfor.getRelKey(), "", classId};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 9))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Cleared before the code check, so a non-zero code leaves no students and
                        // an empty grid.
                        stuList.clear();
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            CRCStudentBean studentBean = new Gson().fromJson(jsonObject.toString(), CRCStudentBean.class);
                            if (studentBean != null) {
                                stuList.addAll(studentBean.getList());
                            }
                        }

                        // Same join as in getSeat: set the flag, and rebuild only if the seat and
                        // record answers are already in.
                        stuB = true;
                        if (seatB && recB) {
                            initSeatList();

                            rv_cs_seat.setLayoutManager(new GridLayoutManager(CRCMainActivity.this, Math.max(1, hor)));
                            Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(rv_cs_list.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取班级学生记录
     */
    @SuppressLint("SimpleDateFormat")
    public void getStuRecList() {
        // Requests today's records (date as yyyy-MM-dd) for classId and the current whatId; the
        // third setParam argument is 4.
        Date date = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String[] key = {"RelKey", "StudentName", "ClassId", "Time", "WhatId"};
        Object[] value = {userInfor.getRelKey(), "", classId, time, whatId};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // All three record lists are cleared first, so a non-zero code or null
                        // body leaves no stale statuses behind.
                        stuRecList.clear();
                        tempStuRecList1.clear();
                        tempStuRecList2.clear();
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            CRCRecordBean recordBean = new Gson().fromJson(jsonObject.toString(), CRCRecordBean.class);
                            if (recordBean != null) {
                                stuRecList.addAll(recordBean.getList());
                                for (CRCRecordBean.ListDTO l : stuRecList) {
                                    // Reapplies the list page's last search text to the fresh
                                    // records.
                                    if (l.getStudentName().contains(search)) {
                                        tempStuRecList1.add(l);
                                    }
                                }

                                // The seat picker copy gets every record, unfiltered.
                                tempStuRecList2.addAll(recordBean.getList());
                            }
                        }

                        // Same join as in getSeat: set the flag, and rebuild only if the seat and
                        // student answers are already in.
                        recB = true;
                        if (seatB && stuB) {
                            initSeatList();

                            rv_cs_seat.setLayoutManager(new GridLayoutManager(CRCMainActivity.this, Math.max(1, hor)));
                            Objects.requireNonNull(rv_cs_seat.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(rv_cs_list.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 设置座位的行列
     */
    public void setSeatRC(String col, String row) {
        // Sends the new column (Horizontal) and row (VerticalRow) counts for classId; the third
        // setParam argument is 5.
        String[] key = {"RelKey", "Horizontal", "VerticalRow", "ClassId"};
        Object[] value = {userInfor.getRelKey(), col, row, classId};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Reloads on any successful response, without checking its code, so the
                        // grid is redrawn from whatever the server now holds.
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 设置座位人员
     */
    public void setSeat() {
        // Sends one {StudentKey, Horizontal, VerticalRow} object per occupied seat; empty seats
        // are left out.
        JSONArray jsonArray = new JSONArray();
        for (CRCSeat s : list) {
            // Coordinates come from the cell itself, so a student dragged or assigned to a new
            // cell is saved at that cell's position.
            if (!s.getStuKey().equals("")) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("StudentKey", s.getStuKey());
                jsonObject1.put("Horizontal", s.getHorizontal());
                jsonObject1.put("VerticalRow", s.getVerticalRow());
                jsonArray.add(jsonObject1);
            }
        }

        // The array is passed as InsertStr together with classId; the third setParam argument is
        // 7.
        String[] key = {"RelKey", "ClassId", "InsertStr"};
        Object[] value = {userInfor.getRelKey(), classId, jsonArray};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 7))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Reloads after saving; set mode stays on, so the refreshed grid still
                        // shows the editing controls.
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 课堂点名
     */
    @SuppressLint("SimpleDateFormat")
    public void rollCall(JSONArray jsonArray) {
        // Without a current period no roll call is sent; a toast explains why.
        if (whatId.equals("")) {
            ToastUtils.show(this, "非上课班级不能进行点名");
            return;
        }

        // Every roll call is stamped with today's date as yyyy-MM-dd and the current whatId,
        // whichever route (batch, seat popup or list popup) built the list.
        Date date = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String[] key = {"RelKey", "Time", "WhatId", "List"};
        Object[] value = {userInfor.getRelKey(), time, whatId, jsonArray};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(key, value, 8))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A successful response triggers a full reload, which is how new statuses
                        // reach the seat colours and list tags.
                        initData();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取课堂记分类别
     */
    public void getFlagData() {
        // Loads the score categories, sending "JLLX" as the flag and modelKey as the model.
        String[] key = {"relkey", "flag", "model"};
        Object[] value = {userInfor.getRelKey(), "JLLX", modelKey};
        NetWorkManager.getRequest().getFlagData(Network.setParam(key, value, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonObject = responseBean.getData();
                            FlagDataBean flagDataBean = new Gson().fromJson(jsonObject.toString(), FlagDataBean.class);
                            // Only code 0 fills typeList; otherwise the server's message is shown
                            // and the category picker stays empty.
                            typeList.addAll(flagDataBean.getList());
                        } else {
                            ToastUtils.show(CRCMainActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCMainActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 添加课堂记分
     */
    public void addClassroomRegular(String remark, String time, String what, TextView tv_cl_stuName, TextView tv_cl_type, TextView tv_cl_what, EditText et_cl_remark) {
        // Turns each selected StudentKey into a {StudentKey} object for the StudentList field.
        JSONArray jsonArray = new JSONArray();
        for (String s : selectList) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("StudentKey", s);
            jsonArray.add(jsonObject1);
        }

        String[] key = {"RelKey", "StudentList", "Remark", "Type", "AddTime", "Week", "WhatId"};
        // Week is sent empty; WhatId carries the text chosen in this form's period field, not the
        // roll-call page's whatId.
        Object[] value = {userInfor.getRelKey(), jsonArray, remark, type, time, "", what};

        // Each picked path becomes a File for compression; with no photos the list is empty and
        // only the json part is sent.
        List<File> fileList = new ArrayList<>();
        for (String file : picList) {
            fileList.add(new File(file));
        }

        // Compression runs on the io scheduler and the upload is built back on the main thread.
        Flowable.just(fileList).observeOn(Schedulers.io()).map(new Function<List<File>, List<File>>() {
            @Override
            public List<File> apply(@io.reactivex.rxjava3.annotations.NonNull List<File> files) throws Exception {
                // Luban writes compressed copies into getPath() and returns those files in place
                // of the originals.
                return Luban.with(CRCMainActivity.this).setTargetDir(getPath()).load(files).get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        }).onErrorResumeNext(throwable -> {
            // A compression error turns into an empty stream, so the subscriber never runs:
            // nothing is uploaded and no message appears.
            return Flowable.empty();
        }).subscribe((list) -> {
            // The form fields go in a single "json" part built by Network.setParam with 0 as its
            // third argument; the photos follow as separate parts.
            MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(key, value, 0)));
            if (list.size() > 0) {
                // Photo parts are numbered from 1, e.g. two photos become file1 and file2, each
                // named by its compressed file path.
                int i = 1;
                for (File f : list) {
                    builder.addFormDataPart("file" + i, f.getPath(), RequestBody.create(f, MediaType.parse("multipart/form-data")));
                    i++;
                }
            }

            // The multipart body goes to classroomRollCallP; the form is reset only when the
            // server answers with code 0.
            NetWorkManager.getRequest().classroomRollCallP(builder.build())
                    .compose(RxUtils.rxSchedulerHelper(this, true))
                    .subscribe(new BaseObserver<ResponseBean>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        protected void onSuccess(ResponseBean responseBean) {
                            // The form is cleared only when the code is 0. selectList is
                            // emptied along with the name field.
                            if (responseBean.getCode() == 0) {
                                ToastUtils.show(CRCMainActivity.this, "提交成功");
                                tv_cl_stuName.setText("");
                                selectList.clear();
                                tv_cl_type.setText("");
                                type = "";
                                tv_cl_what.setText("");
                                et_cl_remark.setText("");
                                picList.clear();
                                Objects.requireNonNull(rv_cl_List.getAdapter()).notifyDataSetChanged();
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            ToastUtils.show(CRCMainActivity.this, e.getMessage());
                        }
                    });
        });
    }
}
