/*
 * Shows the visit records of one reported sales project and lets the user add a visit with images
 * or delete one. init loads the stored user, inflates the layout and calls initView, which builds
 * the visit list and starts two requests: one for visit types and one for reported projects. The
 * project request's success handler picks the current project and calls getSaleVisitList. The add
 * dialog, the delete confirmation and the project picker each end by resetting index, clearing
 * visitList and fetching again from page 0. Shared fields (projectId, vtype, imgPaths, index)
 * carry state between the dialogs and the requests, so the pickers show only what the earlier
 * requests have loaded.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ProjectManageSaleReportBean;
import com.example.skapplication.Bean.ProjectManageSaleVisitBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityProjectmanageSalereportVisitBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//项目主页营销部分的拜访情况页面
public class ProjectManageSaleReportVisitActivity extends BaseActivity {

    /**
     * First UserInfor row from the local GreenDao store. Its relkey goes into every request below,
     * so those methods rely on init having found a row.
     */
    private UserInfor userInfor;

    /**
     * Assigned only when a user row exists, which is also the only case in which initView and
     * initListener run.
     */
    private ActivityProjectmanageSalereportVisitBinding viewBinding;

    /**
     * Reported projects returned by getSaleReportList and offered in the project popup. Code here
     * only appends to it and never clears it.
     */
    private List<ProjectManageSaleReportBean.DataDTO.ListDTO> reportList = new ArrayList<>();
    /**
     * Company name of the matched report, used in the add-dialog title. It stays empty until
     * getSaleReportList matches or picks a report.
     */
    private String projectName = "";
    /**
     * Id of the selected report, sent as FilingId when listing and adding visits. It starts from
     * the intent extra and is replaced when the user picks another report in the popup.
     */
    private String projectId = "";
    /**
     * Backing list of the visit RecyclerView. Every reload clears it before requesting, and
     * getSaleVisitList appends each returned page.
     */
    private List<ProjectManageSaleVisitBean.DataDTO.ListDTO> visitList = new ArrayList<>();

    /**
     * Page index sent by getSaleVisitList. It is incremented after each successful page and set
     * back to 0 before each full reload. getSaleReportList also sends the current value as its
     * PageIndex.
     */
    private int index = 0;
    /**
     * Set to true when a visit page comes back with a non-zero code, and reset to false before
     * each full reload.
     */
    private boolean isOver = false;

    //拜访图片
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Image grid of the add dialog that is currently open. It is reassigned every time a dialog is
     * built, and the image picker callback uses it to refresh the grid.
     */
    private RecyclerView imgList;

    /**
     * Visit types filled by getFlagDataVType. The type popup shows whatever this holds when it is
     * opened.
     */
    private ArrayList<FlagDataBean.List> vtypeList = new ArrayList<>();

    /**
     * Id of the chosen visit type, sent as Type on submit; while it is empty, submission is
     * blocked. As a field it outlives a single dialog, so a type chosen once stays set when the
     * next add dialog opens.
     */
    private String vtype = "";
    @Override
    protected void init(Bundle savedInstanceState) {
        // When no user row is stored, no layout is set and only an error toast is shown.
        List<UserInfor> queryBuilder = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (queryBuilder.size() > 0) {
            userInfor = queryBuilder.get(0);
            //设置显示
            viewBinding = ActivityProjectmanageSalereportVisitBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // A missing extra keeps the empty default, which getSaleReportList treats as "select
            // the first report returned".
            if (getIntent().getStringExtra("projectId") != null) {
                projectId = getIntent().getStringExtra("projectId");
            }

            initView();
            initListener();
        } else {
            Toasty.error(ProjectManageSaleReportVisitActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The preview library needs its image loader registered before GPreviewBuilder opens any
        // preview from the image tiles below.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        viewBinding.rvPmsvList.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds six views in the order of this id array, so holder.views[0] to
        // holder.views[5] below follow that same order.
        viewBinding.rvPmsvList.setAdapter(new CommonRecyclerAdapter(
                visitList,
                R.layout.item_projectmanage_salereport_visit,
                new int[]{R.id.tv_psv_title,R.id.iv_psv_delete,R.id.tv_psv_person,R.id.tv_psv_date,R.id.tv_psv_remark,R.id.rv_psv_imgList}
        ) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tvTitle = (TextView) holder.views[0];
                ImageView ivDelete = (ImageView) holder.views[1];
                TextView tvPerson = (TextView) holder.views[2];
                TextView tvDate = (TextView) holder.views[3];
                TextView tvRemark = (TextView) holder.views[4];
                RecyclerView rvImg = (RecyclerView) holder.views[5];

                tvTitle.setText("项目拜访");
                tvPerson.setText(visitList.get(position).getName());
                tvDate.setText(visitList.get(position).getAddTime());
                tvRemark.setText(visitList.get(position).getRemark());

                // A visit stores its images as one comma-separated string. Splitting it gives one
                // grid cell per entry, so "a.jpg,b.jpg" gives two cells in a 3-column grid.
                List<String> imglist = Arrays.asList(visitList.get(position).getImages().split(",").clone());
                rvImg.setLayoutManager(new GridLayoutManager(ProjectManageSaleReportVisitActivity.this,3));
                rvImg.setAdapter(new CommonRecyclerAdapter(
                        imglist,
                        R.layout.item_img,
                        new int[]{R.id.iv_i_img}
                ) {
                    @Override
                    protected void initItemView(ViewHolder holder, int i) {
                        ImageView imageView = (ImageView) holder.views[0];
                        LoadImageUtils.LoadImage(ProjectManageSaleReportVisitActivity.this, imglist.get(i), imageView,R.mipmap.img_teacher_video_manage_bg);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The preview gets every image of this row and opens at the tapped
                                // cell i, so swiping moves through that row's images only.
                                List<ImageInfo> tempList = new ArrayList<>();
                                for (String s : imglist) {
                                    tempList.add(new ImageInfo(s));
                                }

                                GPreviewBuilder.from(ProjectManageSaleReportVisitActivity.this)
                                        .setData(tempList)
                                        .setCurrentIndex(i)
                                        .setSingleFling(true)
                                        .setDrag(true)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }
                        });
                    }
                });

                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Building the dialog is enough to show it; confirming sends this row's
                        // id.
                        new CommonDialog(ProjectManageSaleReportVisitActivity.this,R.layout.dialog_common,900) {
                            @Override
                            public void initContent(Dialog dialog, View contentView) {
                                TextView tvTitle = contentView.findViewById(R.id.tv_c_title);
                                TextView tvContent = contentView.findViewById(R.id.tv_c_content);
                                TextView tvYes = contentView.findViewById(R.id.tv_c_yes);
                                TextView tvNo = contentView.findViewById(R.id.tv_c_no);

                                tvTitle.setText("删除");
                                tvContent.setText("是否删除报备 "+ visitList.get(position).getName());

                                tvNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.cancel();
                                    }
                                });

                                tvYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // On success, deleteSaleReportVisit reloads the whole list
                                        // from page 0 instead of removing this row locally.
                                        deleteSaleReportVisit(visitList.get(position).getId());
                                        dialog.cancel();
                                    }
                                });
                            }
                        };
                    }
                });
            }
        });

        //获取拜访类型
        getFlagDataVType();

        // Visits appear only after this request returns, because its success handler selects the
        // project and fetches the first page of visits.
        getSaleReportList();
    }

    public void initListener() {
        viewBinding.ivPmsvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.ivPscAddVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh dialog with fields for person, time, type, remark and
                // images.
                new CommonDialog(ProjectManageSaleReportVisitActivity.this,
                        R.layout.dialog_projectmanage_salereport_visit_add,900) {
                    @Override
                    public void initContent(Dialog dialog, View contentView) {
                        TextView tvTitle = contentView.findViewById(R.id.tv_psca_title);
                        EditText etPerson = contentView.findViewById(R.id.et_psva_person);
                        TextView tvDate = contentView.findViewById(R.id.tv_psva_time);
                        TextView tvType = contentView.findViewById(R.id.tv_psva_type);
                        EditText etRemark = contentView.findViewById(R.id.et_psva_remark);
                        imgList = contentView.findViewById(R.id.rv_psva_imgList);
                        TextView tvSubmit = contentView.findViewById(R.id.tv_psva_submit);
                        TextView tvCancel = contentView.findViewById(R.id.tv_psva_cancel);

                        // projectName stays empty until getSaleReportList has matched a report, so
                        // the title may show only the suffix.
                        tvTitle.setText(projectName + " 新增拜访");
                        tvDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Calendar ca = Calendar.getInstance();
                                // The pick happens in two steps. The date picker's result time1 is
                                // held in the closure, and when the time picker later returns
                                // time2 the field shows "time1 time2". Calendar's 0-based month is
                                // passed plus one, and the time picker starts at 0 and 0.
                                DateUtils.datePicker(ProjectManageSaleReportVisitActivity.this,
                                        ca.get(Calendar.YEAR), ca.get(Calendar.MONTH)+1, ca.get(Calendar.DAY_OF_MONTH), new DateUtils.SetTimeListener() {
                                            @Override
                                            public void setTime(String time1) {
                                                DateUtils.timePicker(
                                                        ProjectManageSaleReportVisitActivity.this, 0, 0, true, new DateUtils.SetTimeListener() {
                                                            @Override
                                                            public void setTime(String time2) {
                                                                tvDate.setText(time1+" "+time2);
                                                            }
                                                        });
                                            }
                                        });
                            }
                        });

                        //选择拜访类型
                        tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup lists vtypeList as it stands, so it is empty if the
                                // type request has not yet returned or has failed.
                                CommonPopUpWindow<FlagDataBean.List> popUpWindow = new CommonPopUpWindow<FlagDataBean.List>(ProjectManageSaleReportVisitActivity.this);
                                popUpWindow.startSimplePopUpWindow(tvType, vtypeList, tvType.getWidth());
                                popUpWindow.setListener(new CommonPopUpWindow.setOnItemListener() {
                                    @Override
                                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                                        // The field shows the type's full name, while vtype keeps
                                        // its id for the submit check and the request.
                                        tvType.setText(vtypeList.get(position).getCodeAllName());
                                        vtype = vtypeList.get(position).getId();
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        });

                        //获取图片
                        imgPaths = new ArrayList<>();
                        // imgPaths was just replaced with a new list, so each dialog starts with
                        // no images. The adapter below is built on this new list, and
                        // addSaleReportVisit later reads the same field.
                        imgList.setLayoutManager(new GridLayoutManager(ProjectManageSaleReportVisitActivity.this, 4));
                        // Each image cell binds the picture at index 0 and its delete icon at
                        // index 1.
                        imgList.setAdapter(new CommonRecyclerAdapter(imgPaths, R.layout.item_img, new int[]{R.id.iv_i_img, R.id.iv_i_delete}) {
                            @Override
                            public int getItemCount() {
                                // One cell beyond the images acts as the add button. With 2
                                // images, positions 0 and 1 show the images and position 2 shows
                                // the photo icon without a delete icon.
                                return imgPaths.size() + 1;
                            }

                            @Override
                            protected void initItemView(ViewHolder holder, final int position) {
                                ImageView imageView = (ImageView) holder.views[0];
                                ImageView ivDelete = (ImageView) holder.views[1];

                                if (position < imgPaths.size()) {
                                    LoadImageUtils.LoadImage(ProjectManageSaleReportVisitActivity.this, imgPaths.get(position), imageView, R.mipmap.icon_error_image);
                                    ivDelete.setVisibility(View.VISIBLE);
                                } else {
                                    imageView.setImageResource(R.drawable.photo);
                                    ivDelete.setVisibility(View.GONE);
                                }

                                ivDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The image at the bound position is removed and the whole
                                        // grid is redrawn, so later images shift down one place
                                        // and the add cell moves back.
                                        imgPaths.remove(position);
                                        notifyDataSetChanged();
                                    }
                                });

                                // Only the trailing add cell gets this click handler; tapping an
                                // image cell does not open the picker.
                                if (position == imgPaths.size()) {
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Each path that comes back is appended to imgPaths
                                            // and the grid is refreshed; a null or empty result
                                            // changes nothing. The callback has to return a value,
                                            // so it returns null. The last argument passed is 9.
                                            ImageCameraHelper.INSTANCE.openSelectImageJava(ProjectManageSaleReportVisitActivity.this, localMedia -> {
                                                if (localMedia != null && !localMedia.isEmpty()) {
                                                    for (LocalMedia media : localMedia) {
                                                        imgPaths.add(media.getAvailablePath());
                                                    }
                                                    imgList.getAdapter().notifyDataSetChanged();
                                                }
                                                return null;
                                            }, 9);
                                        }
                                    });
                                }
                            }
                        });

                        //点击提交
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Fields are checked in the order person, time, type, and the
                                // first empty one stops with a toast before anything is sent.
                                // Remark and images may be left empty.
                                String person = etPerson.getText().toString();
                                //非空判断
                                if (person.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportVisitActivity.this,"拜访人不能为空");
                                    return;
                                }

                                String date = tvDate.getText().toString();
                                if (date.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportVisitActivity.this,"拜访时间不能为空");
                                    return;
                                }

                                String remark = etRemark.getText().toString();

                                if (vtype.equals("")) {
                                    ToastUtils.show(ProjectManageSaleReportVisitActivity.this,"拜访类型不能为空");
                                    return;
                                }

                                //准备发送数据
                                addSaleReportVisit(projectId,person,date,remark,dialog);
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                };
            }
        });

        viewBinding.llPsvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a report here updates the label and projectId, resets paging and reloads
                // visits for that report. Unlike the type popup, this popup is also given the
                // window.
                CommonPopUpWindow<ProjectManageSaleReportBean.DataDTO.ListDTO> popUpWindow = new CommonPopUpWindow<ProjectManageSaleReportBean.DataDTO.ListDTO>(ProjectManageSaleReportVisitActivity.this,getWindow());
                popUpWindow.startSimplePopUpWindow(viewBinding.llPsvReport, reportList, viewBinding.llPsvReport.getWidth());
                popUpWindow.setListener(new CommonPopUpWindow.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow popupWindow, View view, int position) {
                        // This label uses ASCII colons and "; ", unlike the full-width colons set
                        // by getSaleReportList.
                        viewBinding.tvPsvReport.setText("项目名称:"+reportList.get(position).getCompanyName()+"; 联系人:"+reportList.get(position).getCompanyPerson());
                        projectId = reportList.get(position).getId();

                        index = 0;
                        isOver = false;
                        visitList.clear();
                        getSaleVisitList();
                        popupWindow.dismiss();
                    }
                });
            }
        });

        viewBinding.rvPmsvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops with the last item visible, both branches are reached but
                // nothing runs in them, so no further page is ever requested from here.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastItem = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == count - 1) {
                    if (childCount > 0) {
                        //滑到底部时不加载更多
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取拜访类型
    public void getFlagDataVType() {
        // Requests the flags for "VisitType" with the user's relkey and an empty model. On a zero
        // code the data's JSON text is parsed with Gson into FlagDataBean and replaces the
        // contents of vtypeList. Any other code, or a failure, only shows a toast.
        NetWorkManager.getRequest().getFlagData(
                Network.setParam(
                        new String[]{"relkey","flag","model"},
                        new Object[]{userInfor.getRelKey(),"VisitType",""},
                        6
                )
        ).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            vtypeList.clear();
                            // The fastjson object is turned back into a string so that Gson can
                            // map it onto FlagDataBean.
                            JSONObject jsonObject = responseBean.getData();
                            FlagDataBean flagDataBean = new Gson().fromJson(jsonObject.toString(),FlagDataBean.class);
                            vtypeList.addAll(flagDataBean.getList());
                        } else {
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportVisitActivity.this,e.getMessage());
                    }
                });
    }

    //从服务器获取已报备项目
    public void getSaleReportList() {
        // Fetches all of the user's reported projects in one page of 10000 with empty filters.
        // PageIndex takes the shared index field, which is 0 on the first call from initView.
        NetWorkManager.getRequest().getSaleReportList(
                Network.setParam(
                        new String[]{"RelKey","PageIndex","PageSize","ReportedUserName","CompanyName","CompanyType","CompanyCategor","CompanyPerson","CompanyContacts"},
                        new Object[]{userInfor.getRelKey(),index,10000,"","","","","",""},
                        9
                )
        ).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ProjectManageSaleReportBean>() {
                    @Override
                    protected void onSuccess(ProjectManageSaleReportBean projectManageSaleReportBean) {
                        if (projectManageSaleReportBean.getCode() == 0) {
                            // Results are appended without clearing first, so a second call would
                            // add the reports again.
                            reportList.addAll(projectManageSaleReportBean.getData().getList());

                            // With no project id passed in the intent, the first report returned
                            // becomes the selected project. This reads element 0, so it runs only
                            // when the server returned at least one report.
                            if (projectId.equals("") && !reportList.isEmpty()) {
                                viewBinding.tvPsvReport.setText("项目名称："+reportList.get(0).getCompanyName()+" 联系人："+reportList.get(0).getCompanyPerson());
                                projectName = reportList.get(0).getCompanyName();
                                projectId = reportList.get(0).getId();

                                visitList.clear();
                                getSaleVisitList();
                            } else {
                                // With a projectId from the intent, the loop looks up the report
                                // by id, then sets the label and name and loads its visits. If no
                                // id matches, the label stays as it is and no visits are fetched.
                                for (ProjectManageSaleReportBean.DataDTO.ListDTO report : reportList) {
                                    if (report.getId().equals(projectId)) {
                                        viewBinding.tvPsvReport.setText("项目名称："+report.getCompanyName()+" 联系人："+report.getCompanyPerson());
                                        projectName = report.getCompanyName();
                                        visitList.clear();
                                        getSaleVisitList();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportVisitActivity.this,e.getMessage());
                    }
                });
    }

    //上传拜访数据
    public void addSaleReportVisit(String filingId,String name,String addTime,String remark,Dialog dialog) {
        // The form has one "json" part holding the visit fields, with Images sent empty. The
        // picked images follow as separate file parts, and Type comes from the shared vtype field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                        "json",
                        new Gson().toJson(
                                Network.setParam(
                                        new String[]{"RelKey","Images","FilingId","Name","AddTime","Remark","Type"},
                                        new Object[]{userInfor.getRelKey(),"",filingId,name,addTime,remark,vtype},
                                        1
                                )
                        )
                );

        // Images become parts named pic0, pic1, and so on, in imgPaths order, each with its full
        // local path as the filename. Two images therefore give parts pic0 and pic1.
        if (imgPaths.size() > 0) {
            // This local counter only names the parts and is scoped to this block; the index reset
            // in the success handler is the field.
            int index = 0;
            for (String imgPath : imgPaths) {
                File file = new File(imgPath);

                builder.addFormDataPart("pic"+(index++),imgPath,
                        RequestBody.create(file, MediaType.parse("multipart/form-data")));
            }
        }

        // A zero code closes the dialog and reloads the visits from page 0. A non-zero code shows
        // the server message and keeps the dialog open.
        NetWorkManager.getRequest().addSaleReportVisit(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,correctBean.getMessage());

                            dialog.cancel();

                            index = 0;
                            isOver = false;
                            visitList.clear();
                            getSaleVisitList();
                        } else {
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportVisitActivity.this,e.getMessage());
                    }
                });
    }

    //删除拜访数据
    public void deleteSaleReportVisit(String id) {
        // Sends the visit id as ProjectVisitId. On a zero code the visits are reset and fetched
        // again from page 0; any other code only shows the server message.
        NetWorkManager.getRequest().deleteSaleReportVisit(
                Network.setParam(
                        new String[]{"RelKey","ProjectVisitId"},
                        new Object[]{userInfor.getRelKey(),id},
                        4
                )
        ).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,correctBean.getMessage());

                            index = 0;
                            isOver = false;
                            visitList.clear();
                            getSaleVisitList();
                        } else {
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,correctBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportVisitActivity.this,e.getMessage());
                    }
                });
    }

    //获取拜访信息
    public void getSaleVisitList() {
        // Requests one page of 20 visits for projectId at the current index. Callers that reload
        // clear visitList and set index to 0 first, so after the first page index is 1.
        NetWorkManager.getRequest().getSaleVisitList(
                Network.setParam(
                        new String[]{"RelKey","FilingId","PageIndex","PageSize"},
                        new Object[]{userInfor.getRelKey(),projectId,index,20},
                        11
                )
        ).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ProjectManageSaleVisitBean>() {
                    @Override
                    protected void onSuccess(ProjectManageSaleVisitBean projectManageSaleVisitBean) {
                        if (projectManageSaleVisitBean.getCode() == 0) {
                            // The page is appended to what visitList already holds, and index
                            // advances only on success. For example, two successful calls leave
                            // index at 2 with up to 40 rows.
                            visitList.addAll(projectManageSaleVisitBean.getData().getList());
                            viewBinding.rvPmsvList.getAdapter().notifyDataSetChanged();
                            index++;
                        } else {
                            // A non-zero code marks the end of the list and redraws what is
                            // already loaded; index is left unchanged.
                            isOver = true;
                            viewBinding.rvPmsvList.getAdapter().notifyDataSetChanged();
                            ToastUtils.show(ProjectManageSaleReportVisitActivity.this,projectManageSaleVisitBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ProjectManageSaleReportVisitActivity.this,e.getMessage());
                    }
                });
    }
}
