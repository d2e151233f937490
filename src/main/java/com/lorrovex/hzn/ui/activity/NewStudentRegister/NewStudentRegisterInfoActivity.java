/*
 * Lists registration records for the module given in the "func" extra, loading them page by page
 * from the server and letting the user filter them through a search dialog. getRegisterList sends
 * the current filter fields plus a page index with page size 10, then appends the returned records
 * to registerList, which backs the adapter. index advances on each successful page, and isOver
 * stops further loads once the server answers code 1. Submitting the dialog, and every resume
 * after the first, resets index, isOver and the list before reloading. Each row picks a few named
 * fields out of the record, and tapping a row opens the detail screen for it.
 */
package com.lorrovex.hzn.ui.activity.NewStudentRegister;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.NewStudentRegisterInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityNewstudentRegisterInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

public class NewStudentRegisterInfoActivity extends BaseActivity {
    private ActivityNewstudentRegisterInfoBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    //条件变量
    private String start = "";
    private String end = "";
    private String state = "";
    private String telephone = "";
    private String name = "";
    private String my = "";
    private String year = "";
    private String school = "";
    private String assign = "";
    private String assignSchool = "";
    private String byClass = "";

    /**
     * Shared by the adapter and getRegisterList; loads append to it, and each filter change or
     * resume clears it first.
     */
    private final List<NewStudentRegisterInfoBean.DataDTO.ListDTOX> registerList = new ArrayList<>();
    /**
     * Skips the reload on the first onResume, because initView has already requested page 0.
     */
    private boolean isFirst = true;
    /**
     * The next page number to request; it advances only when a page comes back with code 0.
     */
    private int index = 0;
    /**
     * Set when the server answers code 1; this stops the scroll listener from requesting more
     * pages until a reset.
     */
    private boolean isOver = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Same user lookup as the detail screen; with no stored user, the method returns before
        // any view, listener or request is set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }

        viewBinding = ActivityNewstudentRegisterInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        func = getIntent().getParcelableExtra("func");

        my = userInfor.getTeaKey();

        initView();
        initListener();
    }

    public void initView() {
        //图片查看器初始化
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        //title
        viewBinding.tvNriTitle.setText(func.getModuleTitle() + "信息");

        //显示列表
        viewBinding.rvNriContent.setLayoutManager(new LinearLayoutManager(NewStudentRegisterInfoActivity.this));
        // The six ids are bound to holder.views in this order, and the casts below rely on that
        // order.
        viewBinding.rvNriContent.setAdapter(new CommonRecyclerAdapter<NewStudentRegisterInfoBean.DataDTO.ListDTOX>(registerList, R.layout.item_es_manage_student, new int[]{R.id.tv_ems_name, R.id.tv_ems_state, R.id.tv_ems_idCard, R.id.tv_ems_sex, R.id.tv_ems_nation, R.id.tv_ems_tel}) {
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                //写入控件
                TextView tv_ems_name = (TextView) holder.views[0];
                TextView tv_ems_state = (TextView) holder.views[1];
                TextView tv_ems_idCard = (TextView) holder.views[2];
                TextView tv_ems_sex = (TextView) holder.views[3];
                TextView tv_ems_nation = (TextView) holder.views[4];
                TextView tv_ems_tel = (TextView) holder.views[5];

                // The state view is always hidden in this list.
                tv_ems_state.setVisibility(View.GONE);
                // Each getField call tries several candidate labels, and the first field in the
                // record whose name matches any candidate supplies the text.
                getField(tv_ems_name, new String[]{"姓名", "名称", "名字", "称呼", "称号"}, registerList.get(i).getList());
                getField(tv_ems_idCard, new String[]{"身份证号", "证件号", "身份证", "证件", "号码"}, registerList.get(i).getList());
                getField(tv_ems_sex, new String[]{"性别", "性", "男女", "男、女"}, registerList.get(i).getList());
                getField(tv_ems_nation, new String[]{"户籍", "户籍地", "户籍地址"}, registerList.get(i).getList());
                getField(tv_ems_tel, new String[]{"联系方式", "联系电话", "电话", "电话号码", "手机", "手机号码", "通信号码"}, registerList.get(i).getList());

                holder.itemView.setOnClickListener(v1 -> {
                    //跳转到详情界面

                    Intent intent = new Intent(NewStudentRegisterInfoActivity.this, NewStudentRegisterDetailActivity.class);
                    intent.putExtra("func", func);
                    // The whole record is passed as the "data" extra, which the detail screen
                    // reads back as a Serializable.
                    intent.putExtra("data", registerList.get(i));
                    startActivity(intent);
                });
            }
        });

        // Requests page 0 with the default filters once the adapter is attached.
        getRegisterList();
    }

    public void initListener() {
        viewBinding.ivNriBack.setOnClickListener(v -> finish());

        viewBinding.llNriSearch.setOnClickListener(v1 -> {
            //展示条件选择界面
            new CommonDialog(this, R.layout.dialog_newstudent_register_search, 900) {
                @Override
                public void initContent(Dialog dialog, View view) {
                    TextView tv_nrs_start = view.findViewById(R.id.tv_nrs_start);
                    TextView tv_nrs_end = view.findViewById(R.id.tv_nrs_end);
                    LinearLayout ll_nrs_state = view.findViewById(R.id.ll_nrs_state);
                    TextView tv_nrs_state = view.findViewById(R.id.tv_nrs_state);
                    EditText et_nrs_telephone = view.findViewById(R.id.et_nrs_telephone);
                    EditText et_nrs_name = view.findViewById(R.id.et_nrs_name);
                    EditText et_nrs_my = view.findViewById(R.id.et_nrs_my);
                    EditText et_nrs_year = view.findViewById(R.id.et_nrs_year);
                    LinearLayout ll_nrs_school = view.findViewById(R.id.ll_nrs_school);
                    EditText et_nrs_school = view.findViewById(R.id.et_nrs_school);
                    LinearLayout ll_nrs_assign = view.findViewById(R.id.ll_nrs_assign);
                    TextView tv_nrs_assign = view.findViewById(R.id.tv_nrs_assign);
                    EditText et_nrs_assignSchool = view.findViewById(R.id.et_nrs_assignSchool);
                    LinearLayout ll_nrs_byClass = view.findViewById(R.id.ll_nrs_byClass);
                    EditText et_nrs_byClass = view.findViewById(R.id.et_nrs_byClass);
                    TextView tv_nrs_submit = view.findViewById(R.id.tv_nrs_submit);
                    TextView tv_nrs_cancel = view.findViewById(R.id.tv_nrs_cancel);

                    //处理控件
                    if (func.getModuleTitle().contains("幼儿园") || func.getModuleTitle().contains("小学")) {
                        ll_nrs_school.setVisibility(View.GONE);
                        ll_nrs_byClass.setVisibility(View.GONE);
                    }
                    tv_nrs_start.setOnClickListener(v2 -> {
                        Calendar calendar = Calendar.getInstance();
                        // Calendar months are zero-based, so adding 1 passes a month from 1 to 12;
                        // the picked date is written straight into the text view.
                        DateUtils.datePicker(NewStudentRegisterInfoActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), tv_nrs_start::setText);
                    });
                    tv_nrs_end.setOnClickListener(v2 -> {
                        Calendar calendar = Calendar.getInstance();
                        DateUtils.datePicker(NewStudentRegisterInfoActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), tv_nrs_end::setText);
                    });
                    List<String> stateList = new ArrayList<>();
                    stateList.add("待补充");
                    stateList.add("审批中");
                    stateList.add("通过");
                    stateList.add("驳回");
                    ll_nrs_state.setOnClickListener(v2 -> {
                        CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow(NewStudentRegisterInfoActivity.this);
                        popUpWindow.startSimplePopUpWindow(ll_nrs_state, stateList, ll_nrs_state.getWidth());
                        popUpWindow.setListener((window, view1, index1) -> {
                            tv_nrs_state.setText(stateList.get(index1));
                            window.dismiss();
                        });

                    });
                    List<String> assignList = new ArrayList<>();
                    assignList.add("未分配");
                    assignList.add("已分配");
                    assignList.add("已转出");
                    ll_nrs_assign.setOnClickListener(v2 -> {
                        CommonPopUpWindow<String> popUpWindow = new CommonPopUpWindow(NewStudentRegisterInfoActivity.this);
                        popUpWindow.startSimplePopUpWindow(ll_nrs_assign, assignList, ll_nrs_assign.getWidth());
                        popUpWindow.setListener((window, view1, index1) -> {
                            tv_nrs_assign.setText(assignList.get(index1));
                            window.dismiss();
                        });
                    });
                    tv_nrs_submit.setOnClickListener(v2 -> {
                        //处理条件
                        start = tv_nrs_start.getText().toString();
                        end = tv_nrs_end.getText().toString();
                        // The four state labels map in list order to the codes "00" through "03".
                        // If the text matches none of them, state keeps its previous value.
                        if (tv_nrs_state.getText().toString().equals("待补充")) {
                            state = "00";
                        } else if (tv_nrs_state.getText().toString().equals("审批中")) {
                            state = "01";
                        } else if (tv_nrs_state.getText().toString().equals("通过")) {
                            state = "02";
                        } else if (tv_nrs_state.getText().toString().equals("驳回")) {
                            state = "03";
                        }
                        telephone = et_nrs_telephone.getText().toString();
                        name = et_nrs_name.getText().toString();
                        my = et_nrs_my.getText().toString();
                        year = et_nrs_year.getText().toString();
                        // A non-empty year must lie between 2000 and 2300 inclusive. Otherwise a
                        // toast is shown and the handler returns with the dialog still open and no
                        // reload; the fields assigned above keep their new values.
                        if (!year.equals("")) {
                            if (Integer.parseInt(year) < 2000 || Integer.parseInt(year) > 2300) {
                                ToastUtils.show(NewStudentRegisterInfoActivity.this, "无效年份，请重新输入");
                                return;
                            }
                        }
                        school = et_nrs_school.getText().toString();
                        // The assignment labels map in list order to "00" through "02". If the
                        // text matches none of them, assign keeps its previous value.
                        if (tv_nrs_assign.getText().toString().equals("未分配")) {
                            assign = "00";
                        } else if (tv_nrs_assign.getText().toString().equals("已分配")) {
                            assign = "01";
                        } else if (tv_nrs_assign.getText().toString().equals("已转出")) {
                            assign = "02";
                        }
                        assignSchool = et_nrs_assignSchool.getText().toString();
                        byClass = et_nrs_byClass.getText().toString();
                        // Paging is reset so the new filter starts again from page 0 instead of
                        // appending to the old results.
                        index = 0;
                        isOver = false;
                        registerList.clear();
                        getRegisterList();
                        dialog.cancel();
                    });
                    tv_nrs_cancel.setOnClickListener(v2 -> dialog.cancel());
                }
            };
        });

        viewBinding.rvNriContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //页面滑动监听
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int visibleItemCount = recyclerView.getChildCount();
                    // Loads the next page only when scrolling stops with the last item visible and
                    // more pages remain. For example, with 10 items loaded, stopping with position
                    // 9 visible requests page 1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0 && !isOver) {
                        //加载
                        getRegisterList();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新界面
        if (!isFirst) {
            //条件变量初始化
            start = "";
            end = "";
            state = "";
            telephone = "";
            name = "";
            my = userInfor.getTeaKey();
            year = "";
            school = "";
            assign = "";
            assignSchool = "";
            byClass = "";

            index = 0;
            isOver = false;
            registerList.clear();
            getRegisterList();
        } else {
            isFirst = false;
        }
    }

    //获取某一项目的值
    public void getField(TextView textView, String[] list, List<NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO> field) {
        // Fields are scanned in the record's order and candidates in the given order. The first
        // name match sets the text to the matched label plus ":" and the value, or to the label
        // plus a full-width colon and dashes when the value is empty. If nothing matches, the view
        // is hidden.
        for (NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO thisField : field) {
            for (String s : list) {
                if (Objects.equals(thisField.getName(), s)) {
                    if (!Objects.equals(thisField.getValue(), "")) {
                        textView.setText(s + ":" + thisField.getValue());
                    } else {
                        textView.setText(s + "：------");
                    }
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        textView.setVisibility(View.GONE);
    }

    //获取入园/学/班级生列表
    public void getRegisterList() {
        // Keys and values are parallel arrays: "key" and "id" are sent empty, index is the current
        // page and 10 is the page size.
        NetWorkManager.getRequest()
            .getRegisterList(Network.setParam(new String[]{"relkey", "model", "key", "start", "end", "state", "id", "telephone", "name", "my", "year", "school", "assign", "assignSchool", "byClass", "index", "size"}, new Object[]{userInfor.getRelKey(), func.getModuleKey(), "", start, end, state, "", telephone, name, my, year, school, assign, assignSchool, byClass, index, 10}, 20))
            .compose(RxUtils.rxSchedulerHelper(this, true))
            .subscribe(new BaseObserver<NewStudentRegisterInfoBean>() {
                @Override
                protected void onSuccess(NewStudentRegisterInfoBean o) {
                    // Code 0 appends the page and advances index; code 1 marks the end of the list
                    // and shows the server message; any other code only shows the message.
                    if (o.getCode() == 0) {
                        registerList.addAll(o.getData().getList());
                        index++;
                    } else if (o.getCode() == 1) {
                        isOver = true;
                        ToastUtils.show(NewStudentRegisterInfoActivity.this, o.getMessage());
                    } else {
                        ToastUtils.show(NewStudentRegisterInfoActivity.this, o.getMessage());
                    }
                    // The empty-state image is shown only while no records are loaded, including
                    // after a reset followed by an empty first page.
                    if (registerList.size() > 0) {
                        viewBinding.ivNriEmpty.setVisibility(View.GONE);
                    } else {
                        viewBinding.ivNriEmpty.setVisibility(View.VISIBLE);
                    }
                    // The whole adapter is refreshed, because records were appended or the list
                    // was cleared and refilled.
                    Objects.requireNonNull(viewBinding.rvNriContent.getAdapter()).notifyDataSetChanged();
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) {
                    // On failure, index and isOver stay unchanged, so the next idle scroll at the
                    // bottom requests the same page again.
                    ToastUtils.show(NewStudentRegisterInfoActivity.this, e.getMessage());
                }
            });
    }
}
