/*
 * Shows and maintains the member list of one branch, whose ID and name arrive as intent extras
 * along with four permission strings. On start it loads the job list once and pages through the
 * member endpoint, collecting every page in menberList before copying it into showList, which is
 * what the adapter draws and what the search box filters. Tapping a row opens the detail screen, a
 * long press offers edit or delete, and the add button opens the same form dialog used for
 * editing. The form writes its choices into shared fields (studentKey, jobId, addTime) that
 * addCYLMember then sends. Every successful add, edit or delete resets paging and reloads the
 * whole list.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.PopUpWindowUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityCylMemberBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.dialog.CommonDialog;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.NetworkUtil;

/*
* 功能描述：团支部成员管理
* */
public class CYLMemberActivity extends BaseActivity {

    private ActivityCylMemberBinding viewBinding;
    /**
     * Lets onResume skip its reload on the first pass, because init has already started a load
     * through initView.
     */
    private boolean isFirst = true;//判断是否是第一次启动进来
    /**
     * Zero-based page to request next. getCYLMember sends it as PageIndex and raises it by one
     * after each page answered with code 0, and it is set back to 0 before every full reload.
     */
    private int index = 0;//当前请求页码
    /**
     * Becomes true once the server answers a page request with code 1. The scroll listener
     * requests no more pages after that, and nothing in this class sets it back to false.
     */
    private boolean isOver = false;//上拉加载判断

    /**
     * Every member fetched so far, in page order; the search filter always copies from this list.
     */
    private List<CYLMemberBean.Data.List> menberList = new ArrayList<>();//团支部成员数据集
    /**
     * Rows the adapter actually binds: a full copy of menberList after loading, or the matching
     * subset after a search.
     */
    private List<CYLMemberBean.Data.List> showList = new ArrayList<>();//团支部用于展示的集合
    /**
     * Job options filled by getFlagData and offered in the form's job popup; the popup's position
     * indexes straight into this list.
     */
    private List<FlagDataBean.Data.List> jobList = new ArrayList<>();//职务名称集合

    /**
     * These values are what the form dialog shows and what addCYLMember submits: edit fills them
     * from the pressed row, add blanks them first, and the pickers overwrite them.
     */
    private String studentsName;//学生姓名
    private String studentKey;//学生key
    private String branchId, branchName;//支部的ID和名称
    private String jobName, jobId;//职位的名称和ID
    private String addTime;//入团时间
    /**
     * Name view of the form dialog that is currently open, kept as a field so onActivityResult can
     * write the picked names into it.
     */
    private TextView tv_cam_name;
    /**
     * Permission flags passed in as strings; an action is allowed only when its flag equals
     * "true", and all four are forwarded to the detail screen.
     */
    private String add,del,edit,model;//权限判断

    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        //判断是否有用户数据
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            // Uses the first stored user; its RelKey is sent with every request below.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            //绑定布局
            viewBinding = ActivityCylMemberBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            add = getIntent().getStringExtra("add");
            del = getIntent().getStringExtra("del");
            edit = getIntent().getStringExtra("edit");
            model = getIntent().getStringExtra("model");
            branchId = getIntent().getStringExtra("branchId");
            branchName = getIntent().getStringExtra("branchName");

            //初始化布局
            initView();
            // Listeners are attached after initView, so the binding and adapter they use already
            // exist.
            initListener();
        } else {
            // Without a stored user no layout is set and no request is made, so only the error
            // message appears.
            Toasty.error(CYLMemberActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        //设置团支部名称
        viewBinding.tvCmTitle.setText(branchName);
        //设置列表
        viewBinding.rvCmMemberList.setLayoutManager(new LinearLayoutManager(CYLMemberActivity.this));
        // The adapter binds the five listed view IDs in this order, so holder.views[0] to [4]
        // below match iv_cm_head through tv_cm_time.
        viewBinding.rvCmMemberList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_cyl_member, new int[]{R.id.iv_cm_head, R.id.tv_cm_name, R.id.tv_cm_job, R.id.tv_cm_class, R.id.tv_cm_time}) {
            @Override
            protected int getCount(List dataList) {
                // Counts showList directly, so clearing and refilling showList and then calling
                // notifyDataSetChanged is enough to redraw.
                return showList.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_cm_head = (ImageView) holder.views[0];
                TextView tv_cm_name = (TextView) holder.views[1];
                TextView tv_cm_job = (TextView) holder.views[2];
                TextView tv_cm_class = (TextView) holder.views[3];
                TextView tv_cm_time = (TextView) holder.views[4];

                //填充数据
                LoadImageUtils.LoadCircleImage(CYLMemberActivity.this, "http://image.school-app.example/Dataimages/" + showList.get(position).getStudentsKey() + ".jpg", iv_cm_head, R.mipmap.head_portrait);
                tv_cm_name.setText(showList.get(position).getStudentName());
                tv_cm_job.setText("职务：" + showList.get(position).getJobName());
                tv_cm_class.setText(showList.get(position).getClassName());
                tv_cm_time.setText("入团时间：" + showList.get(position).getJoiningTime());

                //设置监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CYLMemberActivity.this, CYLMemberInfoActivity.class);
                        // The row object is cast to Parcelable to travel in the intent, and the
                        // permission strings go with it so the detail screen can apply the same
                        // rules.
                        intent.putExtra("memberInfo", (Parcelable) showList.get(position));
                        intent.putExtra("model", model);
                        intent.putExtra("add", add);
                        intent.putExtra("del", del);
                        intent.putExtra("edit", edit);
                        startActivity(intent);
                    }
                });

                //条目长按,可进行修改和删除操作
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new CommonDialog(CYLMemberActivity.this, R.layout.dialog_select_carme_pic, 900) {
                            @Override
                            public void initContent(Dialog dialog, View contentView) {
                                //修改和删除选项
                                LinearLayout ll_s_1 = contentView.findViewById(R.id.ll_s_1);
                                ImageView iv_s_1 = contentView.findViewById(R.id.iv_s_1);
                                TextView tv_s_1 = contentView.findViewById(R.id.tv_s_1);
                                iv_s_1.setImageResource(R.mipmap.icon_edit1);
                                tv_s_1.setText("修改");
                                LinearLayout ll_s_2 = contentView.findViewById(R.id.ll_s_2);
                                ImageView iv_s_2 = contentView.findViewById(R.id.iv_s_2);
                                TextView tv_s_2 = contentView.findViewById(R.id.tv_s_2);
                                iv_s_2.setImageResource(R.mipmap.delete4);
                                tv_s_2.setText("删除");

                                //修改团员信息
                                ll_s_1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Copies the pressed row into the shared form fields
                                        // before opening the dialog, so the form shows them and,
                                        // if the user changes nothing, addCYLMember resends the
                                        // same values with this row's key.
                                        if (edit.equals("true")) {
                                            dialog.cancel();
                                            studentsName = showList.get(position).getStudentName();
                                            studentKey = showList.get(position).getStudentsKey();
                                            jobName = showList.get(position).getJobName();
                                            jobId = showList.get(position).getJobId();
                                            addTime = showList.get(position).getJoiningTime();
                                            addOrmodifyMember("modify", showList.get(position).getKey());
                                        } else {
                                            ToastUtils.show(CYLMemberActivity.this, "没有修改权限");
                                        }

                                    }
                                });
                                //删除团员信息
                                ll_s_2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deleting needs a second confirmation dialog, so the
                                        // option dialog is closed first.
                                        if (del.equals("true")) {
                                            dialog.cancel();
                                            new CommonDialog(CYLMemberActivity.this, R.layout.dialog_common, 900) {
                                                @Override
                                                public void initContent(Dialog dialog, View contentView) {
                                                    TextView tv_c_title = contentView.findViewById(R.id.tv_c_title);
                                                    TextView tv_c_content = contentView.findViewById(R.id.tv_c_content);
                                                    TextView tv_mcl_yes = contentView.findViewById(R.id.tv_mcl_yes);
                                                    TextView tv_mcl_no = contentView.findViewById(R.id.tv_mcl_no);

                                                    tv_c_title.setText("删除支部成员");
                                                    // The confirmation names the student taken from the
                                                    // same showList position that was long-pressed.
                                                    tv_c_content.setText("是否删除支部成员 " + showList.get(position).getStudentName());

                                                    tv_mcl_no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.cancel();
                                                        }
                                                    });

                                                    tv_mcl_yes.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Passes the confirmation dialog so it closes only
                                                            // after the server reports success; if the server
                                                            // returns a message instead, it stays open.
                                                            deleteCYLMember(showList.get(position).getKey(), dialog);
                                                        }
                                                    });
                                                }
                                            };
                                        } else {
                                            ToastUtils.show(CYLMemberActivity.this, "没有删除权限");
                                        }
                                    }
                                });
                            }
                        };
                        return true;
                    }
                });
            }
        });

        //首次进入初始化数据
        menberList.clear();
        showList.clear();
        getCYLMember();
        // The job list is fetched alongside the member pages; the job popup shows whatever has
        // arrived by the time it is opened.
        getFlagData();
    }

    public void initListener() {
        //点击返回
        viewBinding.ivCmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击添加团员
        viewBinding.ivCmAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (add.equals("true")) {
                    // Blanks the shared form fields so nothing left over from an earlier edit is
                    // submitted with the new member.
                    studentsName = "";
                    studentKey = "";
                    jobName = "";
                    jobId = "";
                    addTime = "";
                    addOrmodifyMember("add", "");
                } else {
                    ToastUtils.show(CYLMemberActivity.this, "没有添加权限");
                }

            }
        });

        //搜索框监听
        viewBinding.etCmSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key code 66 triggers filtering. The filter runs over menberList, not
                // showList, so each search starts again from the full list.
                if (keyCode == 66) {
                    showList.clear();
                    for (CYLMemberBean.Data.List data : menberList) {
                        // String.contains is true for every name when the query is empty, so
                        // clearing the box and submitting shows all members again; the match is
                        // case-sensitive.
                        if (data.getStudentName().contains(viewBinding.etCmSearch.getText().toString())) {
                            showList.add(data);
                        } else if (viewBinding.etCmSearch.getText().toString().equals("")) {
                            showList.addAll(menberList);
                        }
                    }
                    viewBinding.rvCmMemberList.getAdapter().notifyDataSetChanged();
                }
                // Returning false leaves the key event unconsumed, so the edit text still handles
                // the key itself.
                return false;
            }
        });

        //实现上拉加载
        viewBinding.rvCmMemberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Asks for another page only when scrolling has stopped with the last adapter row
                // visible and at least one child on screen; for example, with 20 rows the last
                // visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0) {
                    if (!isOver) {
                        getCYLMember();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every later resume reloads from page 0, so changes made on the detail screen show up
        // when the user returns.
        if (!isFirst) {
            index = 0;
            menberList.clear();
            showList.clear();
            getCYLMember();
        } else {
            isFirst = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 110 is the request code the add form uses to launch the picker; results from other
        // requests, or picks that were not confirmed, are ignored.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            ArrayList<CodeInfor> infors = data.getParcelableArrayListExtra("infor");

            String name = "";
            studentKey = "";
            // Joins the picked names and keys with commas, then drops the trailing comma. For
            // example, picks A (key k1) and B (key k2) display "A,B" and leave studentKey as
            // "k1,k2", which addCYLMember then sends as StudentsKey.
            for (CodeInfor infor : infors) {
                name += infor.getCodeName() + ",";
                studentKey += infor.getCodeALLID() + ",";
            }
            tv_cam_name.setText(name.substring(0, name.length() - 1));

            studentKey = studentKey.substring(0, studentKey.length() - 1);
        }
    }

    /*
     * 功能描述：团支部成员修改和添加
     * */
    public void addOrmodifyMember(String mod, String key) {
        // Builds the add or edit form. In "add" mode only the name row opens the picker. In
        // "modify" mode the name row gets no listener, so the student stays fixed and only job and
        // time can change; key is the member's key for modify and "" for add.
        new CommonDialog(CYLMemberActivity.this, R.layout.dialog_cyl_add_member, 1000) {
            @Override
            public void initContent(Dialog dialog, View contentView) {
                TextView tv_cam_title = contentView.findViewById(R.id.tv_cam_title);
                LinearLayout ll_cam_name = contentView.findViewById(R.id.ll_cam_name);
                tv_cam_name = contentView.findViewById(R.id.tv_cam_name);
                LinearLayout ll_cam_job = contentView.findViewById(R.id.ll_cam_job);
                TextView tv_cam_job = contentView.findViewById(R.id.tv_cam_job);
                LinearLayout ll_cam_time = contentView.findViewById(R.id.ll_cam_time);
                TextView tv_cam_time = contentView.findViewById(R.id.tv_cam_time);

                if (mod.equals("add")) {
                    tv_cam_title.setText("新增团员");
                    //选择团员
                    ll_cam_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Launched with request code 110; the selection comes back through
                            // onActivityResult.
                            Intent intent = new Intent(CYLMemberActivity.this, ChoiceOrgUtisActivity.class);
                            intent.putExtra("orgtype", "S");
                            intent.putExtra("check_type", "p");
                            intent.putExtra("check_count", "all");
                            startActivityForResult(intent, 110);
                        }
                    });

                } else if (mod.equals("modify")) {
                    tv_cam_title.setText("团员修改");
                    //赋值
                    tv_cam_name.setText(studentsName);
                    tv_cam_job.setText(jobName);
                    tv_cam_time.setText(addTime);
                }

                TextView tv_cam_cancel = contentView.findViewById(R.id.tv_cam_cancel);
                TextView tv_cam_submit = contentView.findViewById(R.id.tv_cam_submit);

                //弹窗选择职务
                ll_cam_job.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopUpWindowUtils popUpWindowUtils = new PopUpWindowUtils(CYLMemberActivity.this);
                        // The popup is as wide as the job row and lists jobList; the chosen
                        // position sets both the shown job name and jobId.
                        popUpWindowUtils.startSimplePopUpWindow(ll_cam_job, jobList, ll_cam_job.getWidth());

                        popUpWindowUtils.setListener(new PopUpWindowUtils.setOnItemListener() {
                            @Override
                            public void ClickOnItem(PopupWindow popupWindow, View contentView, int position) {
                                tv_cam_job.setText(jobList.get(position).getCodeAllName());
                                jobId = jobList.get(position).getId();
                                popupWindow.dismiss();
                            }
                        });
                    }
                });

                //点击时间，选择入团时间
                ll_cam_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar c = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, so one is added before today's date is
                        // passed to the picker; the chosen date string is stored in addTime as the
                        // joining time.
                        DateUtils.datePicker(CYLMemberActivity.this, 5, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), new DateUtils.SetTimeListener() {
                            @Override
                            public void setTime(String time) {
                                tv_cam_time.setText(time);
                                addTime = time;
                            }
                        });
                    }
                });

                tv_cam_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });

                tv_cam_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both modes submit through addCYLMember and differ only in the key
                        // passed.
                        if (mod.equals("add")) {
                            addCYLMember("", dialog);
                        } else if (mod.equals("modify")) {
                            addCYLMember(key, dialog);
                        }
                    }
                });

            }
        };
    }

    public void getFlagData() {
        String[] keys = new String[]{"relkey", "flag", "model"};
        // The flag and the model string from the intent select which code list the server returns;
        // on success the results are appended to jobList.
        Object[] values = new Object[]{userInfor.getRelKey(), "TNZW", model};
        NetWorkManager.getRequest().getFlagDataBean(NetworkUtil.setParam(keys, values, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<FlagDataBean>() {
                    @Override
                    protected void onSuccees(FlagDataBean flagDataBean) {
                        if (flagDataBean.getCode() == 0) {
                            jobList.addAll(flagDataBean.getData().getList());
                        } else {
                            ToastUtils.show(CYLMemberActivity.this, flagDataBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberActivity.this, e.getMessage());
                    }
                });
    }

    /*
     * 功能描述：团支部成员列表
     * */
    public void getCYLMember() {
        // Requests one page of 20 members of this branch, using index as the page number.
        String[] keys = new String[]{"RelKey", "ClassId", "StudentName", "StudentsKey", "BranchId", "PageIndex", "PageSize"};
        Object[] values = new Object[]{userInfor.getRelKey(), "", "", "", branchId, index, 20};
        NetWorkManager.getRequest().getCYLMember(NetworkUtil.setParam(keys, values, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CYLMemberBean>() {
                    @Override
                    protected void onSuccees(CYLMemberBean cylMemberBean) {
                        // Code 0 means a page arrived: it is appended and the next page is
                        // requested at once, so this method keeps calling itself until the server
                        // answers code 1. Only then is menberList copied into showList and drawn.
                        // For example, if pages 0 to 2 answer code 0 with 20, 20 and 5 rows and
                        // page 3 answers code 1, index ends at 3 and 45 rows show.
                        if (cylMemberBean.getCode() == 0) {
                            index += 1;
                            menberList.addAll(cylMemberBean.getData().getList());
                            getCYLMember();
                            //没有更多数据
                        } else if (cylMemberBean.getCode() == 1) {
                            isOver = true;
                            showList.clear();
                            showList.addAll(menberList);
                            viewBinding.rvCmMemberList.getAdapter().notifyDataSetChanged();
                        } else {
                            // Any other code only shows the server message and leaves showList
                            // unchanged.
                            ToastUtils.show(CYLMemberActivity.this, cylMemberBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed page request ends the chain; rows gathered so far stay in
                        // menberList but are not copied into showList.
                        ToastUtils.show(CYLMemberActivity.this, e.getMessage());
                    }
                });
    }

    /*
     * 功能描述：添加成员或者修改成员信息
     * */
    public void addCYLMember(String key, Dialog dialog) {
        // One request serves both add and edit. studentKey may hold several comma-joined keys from
        // the picker; add sends an empty Key, while edit sends the row's key.
        String[] keys = new String[]{"RelKey", "StudentsKey", "JobId", "AddTime", "LeagueBranch", "Key"};
        Object[] values = new Object[]{userInfor.getRelKey(), studentKey, jobId, addTime, branchId, key};
        NetWorkManager.getRequest().addCYLMember(NetworkUtil.setParam(keys, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(CYLMemberActivity.this, correctBean.getMessage());
                            // On success, paging restarts from page 0 with an emptied menberList,
                            // and showList is replaced once the reload reaches code 1. The dialog
                            // closes only on success, so a rejected form keeps the user's input.
                            menberList.clear();
                            index = 0;
                            getCYLMember();
                            dialog.cancel();
                        } else {
                            ToastUtils.show(CYLMemberActivity.this, correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberActivity.this, e.getMessage());
                    }
                });
    }

    /*
     * 功能描述：删除支部成员
     * */
    public void deleteCYLMember(String key, Dialog dialog) {
        // Deletes by the row's key. Success triggers the same full reload as addCYLMember and then
        // closes the confirmation dialog.
        String[] keys = new String[]{"RelKey", "Key"};
        Object[] values = new Object[]{userInfor.getRelKey(), key};
        NetWorkManager.getRequest().deleteCYLMember(NetworkUtil.setParam(keys, values, 19))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccees(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(CYLMemberActivity.this, correctBean.getMessage());
                            menberList.clear();
                            index = 0;
                            getCYLMember();
                            dialog.cancel();
                        } else {
                            ToastUtils.show(CYLMemberActivity.this, correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CYLMemberActivity.this, e.getMessage());
                    }
                });
    }
}
