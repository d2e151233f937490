/*
 * Shows a paged list of sales reports for the organisation of the first stored user, and lets the
 * user add, search, delete, re-assign and record visits for them. initView fetches three lookup
 * lists (company type, company category and visit type) into typeList, categorList and vtypeList,
 * and the add, change and visit dialogs read these for their pick lists. Every list request goes
 * through getSaleReportList, which reads the shared paging fields index, oldIndex and isOver plus
 * six search filters. The add, delete and change success handlers reset those fields so that the
 * pages already shown are fetched again. The person-picker screen returns through onActivityResult
 * with request code 110 or 120, which writes into view fields set by the dialog that opened it.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ProjectManageSaleReportBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityProjectmanageSalereportBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Most state sits in fields shared by the dialogs, their pickers and the network callbacks, so a
 * value chosen in one dialog can still be set when another opens unless that dialog resets it.
 */
public class ProjectManageSaleReportActivity extends BaseActivity {//销售报备

    /**
     * Assigned only when a stored user exists; if init finds none it stays null, and no content
     * view or listener is set up.
     */
    private ActivityProjectmanageSalereportBinding viewBinding;//获取实体对象

    /**
     * First row of the local UserInfor table; its RelKey is the first value of every request this
     * screen sends, so it must be set before initView starts any request.
     */
    private UserInfor userInfor;//获取登录用户数据实体

    /**
     * Filled from the picker's first result for request 110; the add dialog refuses to submit
     * while it is empty, and opening a new add dialog does not clear it, so an earlier pick
     * carries over.
     */
    private String userKey = "";//添加销售记录人员
    /**
     * Preset to the record's current user key when a change dialog opens, replaced by a request
     * 120 pick, and sent as ChangeReportedUser.
     */
    private String userKeyNew = "";//修改销售记录人员

    /**
     * These six filters go into every list request; the search dialog fills them from its fields
     * and onResume empties them again.
     */
    private String reportedUserName = "";//报备人员
    private String companyName = "";//企业名称
    private String companyType = "";//企业类型
    private String companyCategor = "";//企业类别
    private String companyPerson = "";//企业主要负责人
    private String companyContacts = "";//企业联系信息

    /**
     * Opens the screen only when a stored user exists; otherwise it shows an error toast and
     * leaves the activity without content.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs the same query twice and uses only the first row; an empty table takes the else
        // branch.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);//获取实例对象
            // The binding must exist before initView and initListener, because both reach the list
            // and the back, add and search views through it.
            viewBinding = ActivityProjectmanageSalereportBinding.inflate(getLayoutInflater());//实例化实体
            setContentView(viewBinding.getRoot());
            // initView comes first because it attaches the adapter that the scroll listener in
            // initListener reads through getAdapter().
            initView();//初始化数据
            initListener();//初始化监听器
        }else{
            Toasty.error(this,"用户数据异常").show();
        }
    }

    /**
     * Clears any active search when the screen returns to the foreground and reloads only if a
     * search had been applied.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Computed before the fields are cleared, so it records whether a search was in force.
        // Example: only companyName is "abc", so the joined string is "abc", not empty, and
        // filtered is true. With all six empty the joined string is "" and filtered is false.
        boolean filtered = !(reportedUserName + companyName + companyType + companyCategor + companyPerson + companyContacts).equals("");
        //初始化查询数据
        reportedUserName = "";//报备人员
        companyName = "";//企业名称
        companyType = "";//企业类型
        companyCategor = "";//企业类别
        companyPerson = "";//企业主要负责人
        companyContacts = "";//企业联系信息
        // Only a filtered screen reloads, from page 0 with oldIndex 0, so pages are appended one
        // at a time again. On first launch all filters are empty, so this skips and the first page
        // comes from initView.
        if (filtered) {
            oldIndex = 0;
            reportList.clear();
            index = 0;
            isOver = false;
            getSaleReportList(null);
        }
    }

    /**
     * Binds reportList to the list view and then starts the three lookup requests and the first
     * page request.
     */
    public void initView() {//初始化数据
        viewBinding.rvPmsrList.setLayoutManager(new LinearLayoutManager(this));//设置recyclerview结构体
        // The order of this id array fixes the holder.views indexes read below: 0 is the title, 1
        // the person, 2 and 3 the person and contact lines, 4 the time, 5 the project, 6 the
        // remark, 7 and 8 the change and visit buttons, and 9 the delete icon.
        viewBinding.rvPmsrList.setAdapter(new CommonRecyclerAdapter(reportList, R.layout.item_projectmanage_salereport, new int[]{
                R.id.tv_pmm_title, R.id.tv_pmsr_person, R.id.tv_pmsr_p, R.id.tv_pmsr_c, R.id.tv_pmsr_time, R.id.tv_pmsr_project, R.id.tv_pmsr_remark, R.id.tv_pmsr_change, R.id.tv_pmsr_visit, R.id.iv_pmm_delete
        }) {
            // The listeners set here capture position, so each one acts on whatever record sits at
            // that index in reportList when it is clicked.
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, final int position) {
                TextView tv_title = (TextView) holder.views[0];
                TextView tv_person = (TextView) holder.views[1];
                TextView tv_p = (TextView) holder.views[2];
                TextView tv_c = (TextView) holder.views[3];
                TextView tv_time = (TextView) holder.views[4];
                TextView tv_project = (TextView) holder.views[5];
                TextView tv_remark = (TextView) holder.views[6];
                TextView tv_change = (TextView) holder.views[7];
                TextView tv_visit = (TextView) holder.views[8];
                ImageView iv_delete = (ImageView) holder.views[9];
                // The title and the project line both show the company name.
                tv_title.setText(reportList.get(position).getCompanyName());
                // The name is shown only when the record has a reported user key; otherwise the
                // text is cleared so that a recycled row does not keep an earlier name.
                if(reportList.get(position).getReportedUser()!=null){
                    tv_person.setText(reportList.get(position).getReportedUserName());
                }else{
                    tv_person.setText("");
                }
                tv_p.setText(reportList.get(position).getCompanyPerson());
                tv_c.setText(reportList.get(position).getCompanyContacts());
                tv_time.setText(reportList.get(position).getAddTime());
                tv_project.setText(reportList.get(position).getCompanyName());
                tv_remark.setText(reportList.get(position).getRemark());
                // Deleting asks for confirmation first and names the company in the dialog text.
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommonDialog(ProjectManageSaleReportActivity.this, R.layout.dialog_common, 900) {
                            public void initContent(final Dialog dialog, View v) {
                                TextView tv_title = v.findViewById(R.id.tv_c_title);
                                TextView tv_content = v.findViewById(R.id.tv_c_content);
                                TextView tv_yes = v.findViewById(R.id.tv_c_yes);
                                TextView tv_no = v.findViewById(R.id.tv_c_no);

                                tv_title.setText("删除");
                                tv_content.setText("是否删除报备 " + reportList.get(position).getCompanyName());
                                tv_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel only closes the dialog; the list is left
                                        // unchanged.
                                        dialog.cancel();
                                    }
                                });
                                tv_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // deleteSaleReport closes this dialog only when the server
                                        // answers with code 0, so on any other answer the
                                        // confirmation stays open.
                                        deleteSaleReport(reportList.get(position).getId(),dialog);
                                    }
                                });
                            }
                        };
                    }
                });
                tv_visit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the sheet content before the sheet exists; its option listeners
                        // read the visitBottomSheet field only when clicked, by which time the
                        // next line has assigned it.
                        View view = visitBottomSheet(reportList.get(position).getId(),reportList.get(position).getCompanyName());
                        visitBottomSheet = new CommonBottomSheet(ProjectManageSaleReportActivity.this, "#cccccc", 900, true, view);
                        visitBottomSheet.show();
                    }
                });
                tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record id, the current user's name and key, the type name and
                        // the company name, which seed the change dialog and its request.
                        View view = changeBottomSheet(reportList.get(position).getId(),reportList.get(position).getReportedUserName(),reportList.get(position).getReportedUser(),reportList.get(position).getCompanyTypeName(),reportList.get(position).getCompanyName());
                        // Replaces the field with a new sheet on each click, so the option
                        // handlers in changeBottomSheet close the sheet opened most recently.
                        changeBottomSheet = new CommonBottomSheet(ProjectManageSaleReportActivity.this, "#cccccc", 900, true, view);
                        changeBottomSheet.show();
                    }
                });
                // Returning false leaves the long press unconsumed, so it adds no behaviour of its
                // own.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
            }
        });
        // oldIndex 0 makes the first response a plain append rather than a page replay.
        oldIndex = 0;
        // The three lookup requests run independently of each other and of the list; a dialog
        // opened before they return offers an empty pick list.
        getFlagDataCType();
        getFlagDataCategor();
        getFlagDataVType();
        // Requests page index 0 with every filter empty; on success index becomes 1.
        getSaleReportList(null);
    }

    /**
     * Wires the back, add and search buttons plus the scroll listener that loads more pages.
     */
    public void initListener() {//初始化监听器
        viewBinding.ivPmsrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add dialog collects the reporter, company details and the two lookup choices, then
        // hands them to addSaleReport.
        viewBinding.ivPmsrAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialog(ProjectManageSaleReportActivity.this, R.layout.dialog_projectmanage_salereport_add, 900) {
                    public void initContent(final Dialog dialog, View v) {
                        // Kept in a field so that onActivityResult for request 110 can write the
                        // picked person's name into this dialog.
                        tv_pmar_person = v.findViewById(R.id.tv_pmar_person);
                        EditText et_cname = v.findViewById(R.id.et_pmar_cname);
                        EditText et_caddress = v.findViewById(R.id.et_pmar_caddress);
                        TextView tv_ctype = v.findViewById(R.id.tv_pmar_ctype);
                        TextView tv_ccategor = v.findViewById(R.id.tv_pmar_ccategor);
                        EditText et_cperson = v.findViewById(R.id.et_pmar_cperson);
                        EditText et_cphone = v.findViewById(R.id.et_pmar_cphone);
                        EditText et_remark = v.findViewById(R.id.et_pmar_remark);
                        TextView tv_submit = v.findViewById(R.id.tv_pmar_submit);
                        TextView tv_cancel = v.findViewById(R.id.tv_pmar_cancel);
                        // Resets both selections each time the dialog opens, so a type left by an
                        // earlier add or change dialog cannot pass validation here.
                        type = "";
                        categor = "";
                        tv_pmar_person.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(ProjectManageSaleReportActivity.this, ChoiceOrgUtisActivity.class);
                                intent.putExtra("orgtype","T");
                                intent.putExtra("check_type","p");
                                intent.putExtra("check_count","one");
                                // Request code 110 routes the chosen person back to this dialog's
                                // reporter field through onActivityResult.
                                startActivityForResult(intent,110);
                            }
                        });
                        tv_ctype.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonPopUpWindow pop = new CommonPopUpWindow<FlagDataBean.List>(ProjectManageSaleReportActivity.this);
                                // The popup is as wide as the field and lists typeList as it
                                // stands; if the lookup has not returned, the list is empty.
                                pop.startSimplePopUpWindow(tv_ctype, typeList, tv_ctype.getWidth());
                                pop.setListener(new CommonPopUpWindow.setOnItemListener() {
                                    @Override
                                    public void ClickOnItem(PopupWindow pop, View view, int index) {
                                        // The field shows the entry's full name while only its id
                                        // is kept in type and later sent as CompanyType.
                                        tv_ctype.setText(typeList.get(index).getCodeAllName());
                                        type = typeList.get(index).getId();
                                        pop.dismiss();
                                    }
                                });
                            }
                        });
                        tv_ccategor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonPopUpWindow pop = new CommonPopUpWindow<FlagDataBean.List>(ProjectManageSaleReportActivity.this);
                                pop.startSimplePopUpWindow(tv_ccategor, categorList, tv_ccategor.getWidth());
                                pop.setListener(new CommonPopUpWindow.setOnItemListener() {
                                    @Override
                                    public void ClickOnItem(PopupWindow pop, View view, int index) {
                                        // As with type, the full name is displayed and the id is
                                        // stored in categor for the CompanyCategor value.
                                        tv_ccategor.setText(categorList.get(index).getCodeAllName());
                                        categor = categorList.get(index).getId();
                                        pop.dismiss();
                                    }
                                });
                            }
                        });
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks run in a fixed order and stop at the first empty value
                                // with a toast: reporter, name, address, type, category, contact
                                // person and phone. Remark is optional and may be empty.
                                if (userKey.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "报备人不能为空");
                                    return;
                                }
                                String cname = et_cname.getText().toString();
                                if (cname.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "名称不能为空");
                                    return;
                                }
                                String caddress = et_caddress.getText().toString();
                                if (caddress.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "地址不能为空");
                                    return;
                                }
                                if (type.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "类型不能为空");
                                    return;
                                }
                                if (categor.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "类别不能为空");
                                    return;
                                }
                                String cperson = et_cperson.getText().toString();
                                if (cperson.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "联系人不能为空");
                                    return;
                                }
                                String cphone = et_cphone.getText().toString();
                                if (cphone.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "联系电话不能为空");
                                    return;
                                }
                                String remark = et_remark.getText().toString();

                                // The typed values are passed in, while userKey, type and categor
                                // are read from the fields inside addSaleReport.
                                addSaleReport(cname, caddress, cperson, cphone, remark,dialog);


                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                };
            }
        });
        // The search dialog replaces all six filters and starts a fresh paged load.
        viewBinding.llPmsrSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialog(ProjectManageSaleReportActivity.this, R.layout.dialog_projectmanage_salereport_search, 900) {
                    public void initContent(final Dialog dialog, View v) {
                        EditText et_user = v.findViewById(R.id.et_pmss_user);
                        EditText et_name = v.findViewById(R.id.et_pmss_name);
                        EditText et_type = v.findViewById(R.id.et_pmss_type);
                        EditText et_categor = v.findViewById(R.id.et_pmss_categor);
                        EditText et_person = v.findViewById(R.id.et_pmss_person);
                        EditText et_phone = v.findViewById(R.id.et_pmss_phone);
                        TextView tv_submit = v.findViewById(R.id.tv_pmss_submit);
                        TextView tv_cancel = v.findViewById(R.id.tv_pmss_cancel);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //获取数据并请求
                                reportedUserName = et_user.getText().toString();//报备人员
                                companyName = et_name.getText().toString();//企业名称
                                companyType = et_type.getText().toString();//企业类型
                                companyCategor = et_categor.getText().toString();//企业类别
                                companyPerson = et_person.getText().toString();//企业主要负责人
                                companyContacts = et_phone.getText().toString();//企业联系信息

                                // Resets paging to page 0 with no replay and allows scroll loading
                                // again; the dialog is passed so that it closes once the server
                                // answers.
                                oldIndex = 0;
                                reportList.clear();
                                index = 0;
                                isOver = false;
                                // The dialog closes on any server answer, success or not, but
                                // stays open if the request fails in transport.
                                getSaleReportList(dialog);
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                };
            }
        });
        // Loads the next page when scrolling stops with the last row visible.
        viewBinding.rvPmsrList.addOnScrollListener(new RecyclerView.OnScrollListener() {//上拉加载

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initView set a LinearLayoutManager on this list.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();//所有项
                int lastPosition = manager.findLastVisibleItemPosition();//最后一个可见项的位置
                int visibleItemCount = recyclerView.getChildCount();//recyclerView 孩子的数量
                // Example: with 20 rows and row 19 the last visible one, 19 equals 20 - 1 and the
                // next page loads. With an empty list, lastPosition is -1 and equals 0 - 1, but
                // the child count of 0 stops the request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == itemCount - 1 && visibleItemCount > 0) {
                    // isOver is set when the server answers with a non-zero code, and it blocks
                    // scroll loading until a search, an onResume reset or a successful change
                    // clears it.
                    if (isOver == false) {
                        getSaleReportList(null);
                    }
                }

            }
        });
    }

    /**
     * Delivers a picked person to whichever dialog started the picker, chosen by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 110:
                if (resultCode == RESULT_OK) {
                    // Only the first entry of the returned list is used; an empty or absent list
                    // leaves the field and the key unchanged.
                    ArrayList<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                    if (infor != null && infor.size() > 0) {
                        // tv_pmar_person points to the reporter field of the add dialog opened
                        // most recently.
                        tv_pmar_person.setText(infor.get(0).getCodeName());
                        userKey = infor.get(0).getCodeALLID();
                    }
                }
                break;
            case 120:
                if (resultCode == RESULT_OK) {
                    ArrayList<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                    if (infor != null && infor.size() > 0) {
                        // tv_psca_user points to the user field of the change dialog opened most
                        // recently, and the key goes into userKeyNew for the change request.
                        tv_psca_user.setText(infor.get(0).getCodeName());
                        userKeyNew = infor.get(0).getCodeALLID();
                    }
                }
                break;
        }
    }

    /**
     * Builds the two-option content of the change sheet: the first option opens a dialog that
     * records a change of reporter, and the second opens the change history screen for this
     * record.
     */
    public View changeBottomSheet(String projectId,String oldUser,String oldUserKey,String typec,String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2, null, false);
        LinearLayout ll_1 = view.findViewById(R.id.ll_s_1);
        ImageView iv_1 = view.findViewById(R.id.iv_s_1);
        TextView tv_1 = view.findViewById(R.id.tv_s_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_s_2);
        ImageView iv_2 = view.findViewById(R.id.iv_s_2);
        TextView tv_2 = view.findViewById(R.id.tv_s_2);
        iv_1.setImageResource(R.mipmap.add_select_icon);
        tv_1.setText("报备变更");
        iv_2.setImageResource(R.mipmap.icon_list);
        tv_2.setText("变更记录");
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The change dialog shows the company name in its title and starts with the
                // record's current user and type name.
                new CommonDialog(ProjectManageSaleReportActivity.this, R.layout.dialog_projectmanage_salereport_change_add, 900) {
                    public void initContent(final Dialog dialog, View v) {
                        TextView tv_title = v.findViewById(R.id.tv_psca_title);
                        // Kept in a field so that onActivityResult for request 120 can write the
                        // newly picked user into this dialog.
                        tv_psca_user = v.findViewById(R.id.tv_psca_user);
                        TextView tv_type = v.findViewById(R.id.tv_psca_type);
                        EditText et_remark = v.findViewById(R.id.et_psca_remark);
                        TextView tv_submit = v.findViewById(R.id.tv_psca_submit);
                        TextView tv_cancel = v.findViewById(R.id.tv_psca_cancel);
                        tv_title.setText(name+" 报备变更");
                        tv_psca_user.setText(oldUser);
                        tv_type.setText(typec);
                        // Clears the shared type id; this dialog's submit reads the type label's
                        // text rather than this field.
                        type = "";
                        // Starting from the current key means a submit without a new pick sends
                        // the same user as both ReportedUser and ChangeReportedUser.
                        userKeyNew = oldUserKey;
                        tv_psca_user.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(ProjectManageSaleReportActivity.this, ChoiceOrgUtisActivity.class);
                                intent.putExtra("orgtype","T");
                                intent.putExtra("check_type","p");
                                intent.putExtra("check_count","one");
                                startActivityForResult(intent,120);
                            }
                        });
                        tv_type.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonPopUpWindow pop = new CommonPopUpWindow<FlagDataBean.List>(ProjectManageSaleReportActivity.this);
                                pop.startSimplePopUpWindow(tv_type, typeList, tv_type.getWidth());
                                pop.setListener(new CommonPopUpWindow.setOnItemListener() {
                                    @Override
                                    public void ClickOnItem(PopupWindow pop, View view, int index) {
                                        tv_type.setText(typeList.get(index).getCodeAllName());
                                        // Picking a type updates both the label and the shared
                                        // type id; submit uses the label text.
                                        type = typeList.get(index).getId();
                                        pop.dismiss();
                                    }
                                });
                            }
                        });
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The label starts with typec, so when the record already has a
                                // type name this check passes without a new pick. The text shown
                                // is what goes out as Type.
                                if (!tv_type.getText().toString().equals("")) {
                                    String type = tv_type.getText().toString();
                                    String remark = "";
                                    if (et_remark.getText().toString() != null) {
                                        remark = et_remark.getText().toString();
                                    }
                                    // oldUserKey, taken from the row, is sent as ReportedUser, and
                                    // the field userKeyNew is sent as ChangeReportedUser.
                                    addSaleReportChange(projectId,oldUserKey,type,remark,dialog);
                                } else {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "类型不能为空");
                                }
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                };
                // The sheet closes as soon as the dialog is created, leaving only the dialog on
                // screen.
                changeBottomSheet.cancel();
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is handed on under the extra name projectId, and the change
                // history screen is opened with it.
                Intent intent=new Intent(ProjectManageSaleReportActivity.this, ProjectManageSaleReportChangeActivity.class);
                intent.putExtra("projectId",projectId);
                startActivity(intent);
                changeBottomSheet.cancel();
            }
        });
        return view;
    }

    /**
     * Builds the two-option content of the visit sheet: the first option opens a dialog that
     * records a visit with photos, and the second opens the visit history screen for this record.
     */
    public View visitBottomSheet(String projectId,String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2, null, false);
        LinearLayout ll_1 = view.findViewById(R.id.ll_s_1);
        ImageView iv_1 = view.findViewById(R.id.iv_s_1);
        TextView tv_1 = view.findViewById(R.id.tv_s_1);
        LinearLayout ll_2 = view.findViewById(R.id.ll_s_2);
        ImageView iv_2 = view.findViewById(R.id.iv_s_2);
        TextView tv_2 = view.findViewById(R.id.tv_s_2);
        iv_1.setImageResource(R.mipmap.add_select_icon);
        tv_1.setText("项目拜访");
        iv_2.setImageResource(R.mipmap.icon_list);
        tv_2.setText("拜访记录");
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visit dialog collects the visitor, the time, the visit type, a remark and
                // any number of photos.
                new CommonDialog(ProjectManageSaleReportActivity.this, R.layout.dialog_projectmanage_salereport_visit_add, 900) {
                    public void initContent(final Dialog dialog, View v) {
                        TextView tv_title = v.findViewById(R.id.tv_psca_title);
                        EditText et_person = v.findViewById(R.id.et_psva_person);
                        TextView tv_time = v.findViewById(R.id.tv_psva_time);
                        TextView tv_type = v.findViewById(R.id.tv_psva_type);
                        EditText et_remark = v.findViewById(R.id.et_psva_remark);
                        // Kept in a field so that the image picker callback can refresh this
                        // grid's adapter.
                        imgList = v.findViewById(R.id.rv_psva_imgList);
                        TextView tv_submit = v.findViewById(R.id.tv_psva_submit);
                        TextView tv_cancel = v.findViewById(R.id.tv_psva_cancel);
                        tv_title.setText(name+" 新增拜访");
                        tv_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar calendar = Calendar.getInstance();//日历对象
                                // Calendar.MONTH is zero-based, so 1 is added to pass a one-based
                                // month; for example, March is 2 and is passed as 3.
                                DateUtils.datePicker(ProjectManageSaleReportActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                                    new DateUtils.SetTimeListener() {
                                    @Override
                                    public void setTime(String text) {
                                        // After a date is chosen a time picker opens at 0:00, and
                                        // the label becomes the date text, a space, then the time
                                        // text.
                                        DateUtils.timePicker(ProjectManageSaleReportActivity.this, 0, 0, true,
                                                new DateUtils.SetTimeListener() {
                                                    @Override
                                                    public void setTime(String text2) {
                                                        tv_time.setText(text + " " + text2);
                                                    }
                                                });
                                    }
                                });
                            }
                        });
                        tv_type.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonPopUpWindow pop = new CommonPopUpWindow<FlagDataBean.List>(ProjectManageSaleReportActivity.this);
                                pop.startSimplePopUpWindow(tv_type, vtypeList, tv_type.getWidth());
                                pop.setListener(new CommonPopUpWindow.setOnItemListener() {
                                    @Override
                                    public void ClickOnItem(PopupWindow pop, View view, int index) {
                                        tv_type.setText(vtypeList.get(index).getCodeAllName());
                                        // vtype is not reset when a visit dialog opens, so a type
                                        // chosen in an earlier visit dialog still passes the check
                                        // at submit.
                                        vtype = vtypeList.get(index).getId();
                                        pop.dismiss();
                                    }
                                });
                            }
                        });
                        // A new list for each dialog drops photos chosen in an earlier visit
                        // dialog; the adapter below and addSaleReportVisit both read this field.
                        imgPaths = new ArrayList<>();
                        // Photos are laid out four to a row.
                        imgList.setLayoutManager(new GridLayoutManager(ProjectManageSaleReportActivity.this, 4));
                        imgList.setAdapter(new CommonRecyclerAdapter(imgPaths,R.layout.item_img, new int[]{R.id.iv_i_img,R.id.iv_i_delete}) {
                            @Override
                            public int getItemCount() {
                                // One extra cell is added for the add-photo tile. Example: with 2
                                // photos there are 3 cells; positions 0 and 1 show photos and
                                // position 2 is the tile.
                                return imgPaths.size() + 1;
                            }

                            @Override
                            protected void initItemView(ViewHolder holder, final int position) {
                                ImageView iv_i_img = (ImageView)holder.views[0];
                                ImageView iv_i_delete = (ImageView)holder.views[1];
                                // Photo cells load their image and show the delete icon, while the
                                // tile shows the camera drawable and hides the delete icon.
                                if(position<imgPaths.size()){
                                    LoadImageUtils.LoadImage(ProjectManageSaleReportActivity.this,imgPaths.get(position),iv_i_img,R.mipmap.icon_error_image);
                                    iv_i_delete.setVisibility(View.VISIBLE);
                                }else{
                                    iv_i_img.setImageResource(R.drawable.photo);
                                    iv_i_delete.setVisibility(View.GONE);
                                }
                                // The delete listener is set on every cell, but only photo cells
                                // show the icon; it removes that path and redraws the whole grid.
                                iv_i_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        imgPaths.remove(position);
                                        notifyDataSetChanged();
                                    }
                                });
                                // Only the tile, at position imgPaths.size(), opens the image
                                // picker.
                                if (position == imgPaths.size()) {//最后一条
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ImageCameraHelper.openSelectImageJava(ProjectManageSaleReportActivity.this, new Function1<List<? extends LocalMedia>, Unit>() {
                                                @Override
                                                public Unit invoke(List<? extends LocalMedia> localMedias) {
                                                    if(localMedias!=null&&localMedias.size()>0){
                                                        for(LocalMedia media:localMedias){
                                                            // Each selected item's available path is appended,
                                                            // and the grid is redrawn once after the loop.
                                                            imgPaths.add(media.getAvailablePath());
                                                        }
                                                        imgList.getAdapter().notifyDataSetChanged();
                                                    }
                                                    // The callback implements a Kotlin Function1
                                                    // returning Unit, so returning null is what Java
                                                    // code can pass back.
                                                    return null;
                                                }
                                            },9);
                                        }
                                    });
                                }
                            }

                        });

                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks run in order: visitor, time, then visit type. The remark
                                // is optional.
                                String person = et_person.getText().toString();
                                if (person.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "拜访人不能为空");
                                    return;
                                }
                                String time = tv_time.getText().toString();
                                if (time.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "拜访时间不能为空");
                                    return;
                                }
                                String remark = et_remark.getText().toString();

                                if (vtype.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportActivity.this, "拜访类型不能为空");
                                    return;
                                }
                                // The record id and the checked values go to the request, while
                                // the photos and vtype are read from fields there.
                                addSaleReportVisit(projectId,person,time,remark,dialog);
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                };
                // The sheet closes as soon as the dialog is created.
                visitBottomSheet.cancel();
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is passed as projectId so that the visit history screen can load
                // its entries.
                Intent intent=new Intent(ProjectManageSaleReportActivity.this, ProjectManageSaleReportVisitActivity.class);
                intent.putExtra("projectId",projectId);
                startActivity(intent);
                visitBottomSheet.cancel();
            }
        });
        return view;
    }

    //变更页面
    private TextView tv_psca_user;

    /**
     * Reassigned on every change-button click; the sheet's options cancel whichever sheet this
     * holds.
     */
    private CommonBottomSheet changeBottomSheet;//添加数据入口

    //拜访页面
    private RecyclerView imgList;

    /**
     * Reassigned on every visit-button click; the sheet's options cancel whichever sheet this
     * holds.
     */
    private CommonBottomSheet visitBottomSheet;//添加数据入口

    /**
     * Set by each add dialog and written by onActivityResult for request 110.
     */
    private TextView tv_pmar_person;//报备人员

    /**
     * Requests the CompanyType lookup. On code 0 it refills typeList in place; otherwise it shows
     * the server message and leaves the list as it was.
     */
    public void getFlagDataCType() {
        String[] keys = {"relkey", "flag", "model"};
        Object[] values = {userInfor.getRelKey(), "CompanyType",""};
        // keys and values are positional pairs, so "relkey" goes with the user's RelKey and "flag"
        // with "CompanyType".
        NetWorkManager.getRequest().getFlagData(Network.setParam(keys, values , 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if(data.getCode() == 0){
                            // Clearing and refilling the same list object keeps it in step with
                            // any popup that already holds it.
                            typeList.clear();
                            JSONObject obj = data.getData();
                            // The payload arrives as a fastjson JSONObject; it is turned into a
                            // string and parsed again with Gson into FlagDataBean.
                            FlagDataBean flag = new Gson().fromJson(obj.toString(),FlagDataBean.class);
                            typeList.addAll(flag.getList());
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    //企业类别
    private String categor = "";//企业类别
    /**
     * Filled by getFlagDataCategor and offered by the add dialog's category popup.
     */
    private ArrayList<FlagDataBean.List> categorList = new ArrayList<>();//企业类别集合

    /**
     * Same flow as getFlagDataCType with the flag "CompanyCategor", filling categorList.
     */
    public void getFlagDataCategor() {
        String[] keys = {"relkey", "flag", "model"};
        Object[] values = {userInfor.getRelKey(), "CompanyCategor",""};
        NetWorkManager.getRequest().getFlagData(Network.setParam(keys, values , 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if(data.getCode() == 0){
                            categorList.clear();
                            JSONObject obj = data.getData();
                            FlagDataBean flag = new Gson().fromJson(obj.toString(),FlagDataBean.class);
                            categorList.addAll(flag.getList());
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * Shared by the add dialog, which validates and sends it, and the change dialog, which only
     * resets and sets it.
     */
    private String type = "";// * 类型
    /**
     * Filled by getFlagDataCType; the add and change dialogs both list it.
     */
    private ArrayList<FlagDataBean.List> typeList = new ArrayList<>();//企业类型集合
    /**
     * Set only by the visit dialog's type popup, and sent as Type in addSaleReportVisit.
     */
    private String vtype = "";// * 拜访类型
    /**
     * Filled by getFlagDataVType and offered by the visit dialog's type popup.
     */
    private ArrayList<FlagDataBean.List> vtypeList = new ArrayList<>();//拜访类型集合

    /**
     * Same flow as getFlagDataCType with the flag "VisitType", filling vtypeList.
     */
    public void getFlagDataVType() {
        String[] keys = {"relkey", "flag", "model"};
        Object[] values = {userInfor.getRelKey(), "VisitType",""};
        NetWorkManager.getRequest().getFlagData(Network.setParam(keys, values , 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if(data.getCode() == 0){
                            vtypeList.clear();
                            JSONObject obj = data.getData();
                            FlagDataBean flag = new Gson().fromJson(obj.toString(),FlagDataBean.class);
                            vtypeList.addAll(flag.getList());
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    //添加报备数据
    public void addSaleReport(String cname,String caddress,String cperson,String cphone,String remark,final Dialog dialog){
        // AddTime is the device's local time at submit, formatted as year-month-day
        // hours:minutes:seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String time = formatter.format(date);
        // Values are matched to keys by position, so inserting a key means inserting its value at
        // the same index in the values array.
        String[] keys = {"RelKey","ReportedUser","CompanyName","CompanyAddress","CompanyType","CompanyCategor","CompanyPerson","CompanyContacts","AddTime","Remark"};
        Object[] values = {userInfor.getRelKey(),userKey,cname,caddress,type,categor,cperson,cphone,time,remark};
        NetWorkManager.getRequest().addSaleReport(Network.setParam(keys, values , 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean data) {
                        // On success the dialog closes and the list is rebuilt; on any other code
                        // the dialog stays open with the server message.
                        if(data.getCode() == 0){
                            dialog.cancel();
                            // Saving the current page count starts the replay handled in
                            // getSaleReportList. Example: with one page shown, index is 1, so page
                            // 0 is fetched again, and one more request then ends the replay.
                            oldIndex = index;
                            reportList.clear();
                            index = 0;
                            isOver = false;
                            getSaleReportList(null);
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    //删除报备数据
    public void deleteSaleReport(String filingId,final Dialog dialog){
        // FilingId carries the row's id from reportList.
        String[] keys = {"RelKey","FilingId"};
        Object[] values = {userInfor.getRelKey(),filingId};
        NetWorkManager.getRequest().deleteSaleReport(Network.setParam(keys, values , 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean data) {
                        if(data.getCode() == 0){
                            // The server message is shown on success as well as on error.
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                            dialog.cancel();
                            // The same replay reset as after an add, so the list returns to the
                            // number of pages it showed before.
                            oldIndex = index;
                            reportList.clear();
                            index = 0;
                            isOver = false;
                            getSaleReportList(null);
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    /**
     * The adapter holds this same list, so it is only ever cleared and filled in place.
     */
    private List<ProjectManageSaleReportBean.DataDTO.ListDTO> reportList = new ArrayList<>();
    /**
     * The next page to request, which also equals the number of pages appended since the last
     * reset.
     */
    private int index = 0;//第几页
    /**
     * Non-zero only while pages shown before an add, delete or change are being fetched again.
     */
    private int oldIndex = 0;//旧页码
    /**
     * Set by a non-zero server answer and cleared by each reset; while true, scrolling requests no
     * more pages.
     */
    private boolean isOver = false;//是否已加载完
    //获取报备数据集合
    public void getSaleReportList(Dialog dialog){
        // Pages hold 20 rows, and PageIndex starts at 0.
        String[] keys = {"RelKey","PageIndex","PageSize","ReportedUserName","CompanyName","CompanyType","CompanyCategor","CompanyPerson","CompanyContacts"};
        Object[] values = {userInfor.getRelKey(),index,20,reportedUserName,companyName,companyType,companyCategor,companyPerson,companyContacts};
        NetWorkManager.getRequest().getSaleReportList(Network.setParam(keys, values , 9))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ProjectManageSaleReportBean>() {
                    @Override
                    protected void onSuccess(ProjectManageSaleReportBean data) {
                        if(data.getCode() == 0){
                            // The dialog passed by a search closes here; list loads from
                            // scrolling, onResume or a replay pass null.
                            if(dialog!=null){
                                dialog.cancel();
                            }
                            // The response is handled in one of three ways, chosen by oldIndex.
                            // When oldIndex is 0 this is a plain page load, so the page is
                            // appended and index moves on by one. When oldIndex is above index,
                            // the pages that were on screen before a change are being fetched
                            // again, one request after another. When the two are equal, that
                            // replay has ended. Worked case: three pages were shown, so index is
                            // 3, and then a report is added. That sets oldIndex to 3, clears the
                            // list and sets index to 0. Pages 0, 1 and 2 are each appended and
                            // followed by another request, with index rising to 1, 2 and 3. The
                            // next response finds 3 == 3, appends nothing and sets oldIndex back
                            // to 0, so later scrolls load pages again.
                            if(oldIndex==0){
                                reportList.addAll(data.getData().getList());
                                viewBinding.rvPmsrList.getAdapter().notifyDataSetChanged();
                                index++;
                            }else if(oldIndex>0&&oldIndex>index){
                                index++;
                                reportList.addAll(data.getData().getList());
                                getSaleReportList(null);
                            }else if(oldIndex>0&&oldIndex==index) {
                                oldIndex = 0;
                                // During a replay the adapter is told only here, so replayed pages
                                // all appear at once when the replay ends.
                                viewBinding.rvPmsrList.getAdapter().notifyDataSetChanged();
                            }
                        }else{
                            if(dialog!=null){
                                dialog.cancel();
                            }
                            // Any non-zero code sets isOver and redraws the list, which stops
                            // scroll loading until the next reset.
                            isOver = true;
                            viewBinding.rvPmsrList.getAdapter().notifyDataSetChanged();
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        // A transport failure changes no paging field, so during a replay the
                        // chain stops with oldIndex still set.
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    //添加变更数据
    public void addSaleReportChange(String id,String userKeyOld,String type2,String remark,final Dialog dialog) {
        // Values are paired with keys by position: id is FilingId, userKeyOld is ReportedUser, the
        // field userKeyNew is ChangeReportedUser, and type2 is Type.
        String[] keys = {"RelKey", "FilingId", "ReportedUser","ChangeReportedUser","Type","Remark"};
        Object[] values = {userInfor.getRelKey(),id,userKeyOld,userKeyNew,type2,remark};
        NetWorkManager.getRequest().addSaleReportChange(Network.setParam(keys, values , 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean data) {
                        if(data.getCode() == 0){
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                            dialog.cancel();
                            // After a change the shown pages are fetched again through the same
                            // replay as after an add or a delete.
                            oldIndex = index;
                            reportList.clear();
                            index = 0;
                            isOver = false;
                            getSaleReportList(null);
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }

    //添加拜访数据
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Sends one multipart form with a part named "json", holding the Gson text of the parameter
     * object, followed by one file part for each path in imgPaths.
     */
    public void addSaleReportVisit(String id,String person,String time,String remark,final Dialog dialog){
        String[] keys = {"RelKey","Images", "FilingId","Name", "AddTime", "Remark", "Type"};
        // Images is sent as an empty string in the json part, and the files travel as separate
        // parts.
        Object[] values = {userInfor.getRelKey(), "", id, person, time, remark, vtype};
        int num = 0;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        //多图片和文件上传
        if(imgPaths.size()>0){
            for (String path : imgPaths) {
                // Parts are named pic0, pic1 and so on in list order, each with its full path as
                // file name. Example: two photos give pic0 and pic1, and num ends at 2.
                builder.addFormDataPart("pic"+num, path, RequestBody.create(new File(path), MediaType.parse("multipart/form-data")));
                num ++;
            }
        }
        NetWorkManager.getRequest().addSaleReportVisit(builder.build())//传入请求参数
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean data) {
                        // Success closes the dialog and shows the message, but the list is not
                        // reloaded, since visits are not shown in it.
                        if(data.getCode() == 0){
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                            dialog.cancel();
                        }else{
                            ToastUtils.show(ProjectManageSaleReportActivity.this,data.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean networkError) {
                        ToastUtils.show(ProjectManageSaleReportActivity.this,e.getMessage());
                    }
                });
    }
}
