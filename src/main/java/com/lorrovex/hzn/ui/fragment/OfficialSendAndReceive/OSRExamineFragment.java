/*
 * Loads the files submitted against a document and its circulation records, groups the auditable
 * files by the user who submitted them, and lets the reviewer approve one pending file at a time
 * or several selected files at once. Two requests, getFile and getCirculation, run side by side,
 * and each success bumps the shared index counter. convert runs once both have arrived, which is
 * when index reaches 2, and rebuilds examList. refresh then syncs the toolbar and the list with
 * the isMulti and isAll flags. Every approval goes through the examine dialog to exam, which
 * reloads the files so convert runs again.
 */
package com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OSRCirculationBean;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.OSRFileBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.ui.activity.OfficialSendAndReceive.OSRDetailActivity;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.ServerAddress;

public class OSRExamineFragment extends BaseFragment {
    private LinearLayout ll_oe_all, ll_oe_multi;
    private ImageView iv_oe_all, iv_oe_multi, iv_oe_empty;
    private TextView tv_oc_exam;
    /**
     * True when the select-all toggle is on. Unchecking any single checkbox clears it directly,
     * and turning off multi mode clears it too.
     */
    private boolean isAll = false;
    /**
     * Switches the file rows between checkbox mode, used for batch approval, and status-label
     * mode, where a pending label can be tapped for single approval.
     */
    private boolean isMulti = false;
    private RecyclerView rv_oe_list;
    /**
     * Counts successful loads. getFile and getCirculation each add one, and convert runs only when
     * the count equals 2. exam sets it back to 1 so that one more successful getFile triggers
     * convert.
     */
    private int index = 0;
    /**
     * Holds one entry per submitting user. convert rebuilds it from fileList and cList, and the
     * outer adapter reads it directly.
     */
    private final List<OSRExamFileBean> examList = new ArrayList<>();
    /**
     * Holds the circulation records from getCirculation. convert matches them to users by teacher
     * key, and the whole list is also passed to the detail screen.
     */
    private final List<OSRCirculationBean.ListDTO> cList = new ArrayList<>();
    /**
     * Holds the raw file records from getFile, before they are grouped. convert reads only the
     * entries marked auditable.
     */
    private final List<OSRFileBean.ListDTO> fileList = new ArrayList<>();

    @Override
    protected void init(View view) {
        // The views must be bound before initListener, because its click handlers are attached to
        // ll_oe_multi, ll_oe_all and tv_oc_exam.
        initView(view);
        initListener();
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_osr_examine;
    }

    public void initView(View view) {
        ll_oe_all = view.findViewById(R.id.ll_oe_all);
        ll_oe_multi = view.findViewById(R.id.ll_oe_multi);
        iv_oe_all = view.findViewById(R.id.iv_oe_all);
        iv_oe_multi = view.findViewById(R.id.iv_oe_multi);
        rv_oe_list = view.findViewById(R.id.rv_oe_list);
        iv_oe_empty = view.findViewById(R.id.iv_oe_empty);
        tv_oc_exam = view.findViewById(R.id.tv_oc_exam);

        // Both flags start off, so the first refresh hides the exam button and the select-all
        // toggle and shows plain status labels.
        isMulti = false;
        isAll = false;
        iv_oe_multi.setImageResource(R.mipmap.menza_nocheck);
        iv_oe_all.setImageResource(R.mipmap.menza_nocheck);
        rv_oe_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The outer adapter draws one row per submitting user. The id array fixes the order of
        // holder.views, so the casts to views[0] through views[4] below must keep the same order.
        rv_oe_list.setAdapter(new CommonRecyclerAdapter(examList, R.layout.item_osr_exam, new int[]{
                R.id.tv_oe_name, R.id.rv_oe_file, R.id.ll_oe_info,
                R.id.tv_oe_time, R.id.tv_oe_status
        }) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int i) {
                TextView tv_oe_name = (TextView) holder.views[0];
                RecyclerView rv_oe_file = (RecyclerView) holder.views[1];
                LinearLayout ll_oe_info = (LinearLayout) holder.views[2];
                TextView tv_oe_time = (TextView) holder.views[3];
                TextView tv_oe_status = (TextView) holder.views[4];

                tv_oe_name.setText(examList.get(i).getCreateUserName());
                // A missing circulation record, a null sign time or an empty sign time all show
                // the dashed placeholder. Otherwise only the part before the first space is kept,
                // so a value like yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd.
                if (examList.get(i).getDto() == null || examList.get(i).getDto().getSignTime() == null || examList.get(i).getDto().getSignTime().equals("")) {
                    tv_oe_time.setText(("签字时间：--------"));
                } else {
                    tv_oe_time.setText(("签字时间：" + examList.get(i).getDto().getSignTime().split(" ")[0]));
                }
                // The signed state depends on the sign URL, not the sign time. A row can therefore
                // show a sign time and still be marked unsigned if the URL is empty.
                if (examList.get(i).getDto() == null || examList.get(i).getDto().getSignUrl() == null || examList.get(i).getDto().getSignUrl().equals("")) {
                    tv_oe_status.setText("未签");
                    tv_oe_status.setBackground(requireContext().getDrawable(R.drawable.bg_round4_strorange1));
                    tv_oe_status.setTextColor(requireContext().getColor(R.color.orange_dark));
                } else {
                    tv_oe_status.setText("已签");
                    tv_oe_status.setBackground(requireContext().getDrawable(R.drawable.bg_round4_strbluelight1));
                    tv_oe_status.setTextColor(requireContext().getColor(R.color.blue_light));
                }

                // Opens the detail screen with three extras: the document the host listener holds,
                // this user's circulation record (which can be null if none matched), and the full
                // circulation list. cList is an ArrayList, so the cast to Serializable holds.
                ll_oe_info.setOnClickListener(v -> {
                    Intent intent = new Intent(requireContext(), OSRDetailActivity.class);
                    intent.putExtra("document", (OSRDocumentBean.ListDTO) listener.getValue("document"));
                    intent.putExtra("dto", examList.get(i).getDto());
                    intent.putExtra("data", (Serializable) cList);
                    startActivity(intent);
                });

                // This local shadows the fileList field and holds only this user's files. A new
                // layout manager and inner adapter are built each time the outer row is bound.
                List<OSRFileBean.ListDTO> fileList = examList.get(i).getFileList();
                rv_oe_file.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_oe_file.setAdapter(new CommonRecyclerAdapter(fileList, R.layout.item_osr_examfile, new int[]{
                        R.id.iv_oe_picture, R.id.tv_oe_name, R.id.tv_oe_time, R.id.cb_oe_select, R.id.tv_oe_status
                }) {
                    @Override
                    protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int i1) {
                        ImageView iv_oe_picture = (ImageView) holder.views[0];
                        TextView tv_oe_name1 = (TextView) holder.views[1];
                        TextView tv_oe_time1 = (TextView) holder.views[2];
                        CheckBox cb_oe_select = (CheckBox) holder.views[3];
                        TextView tv_oe_status1 = (TextView) holder.views[4];
                        // The title decides both the icon and what a tap does.
                        String title = fileList.get(i1).getTitle();

                        tv_oe_name1.setText(title);
                        // The scale type is reset on every bind because a recycled view may still
                        // carry FIT_XY from an earlier image row.
                        iv_oe_picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The checks are substring tests run in order, and the first match wins.
                        // For example, "plan.docx" misses the image, audio, video and txt checks
                        // and lands in the word branch. Only image titles load the file's own
                        // trimmed URL. Every other type loads a bundled icon.
                        if (title.contains("jpg") || title.contains("jpeg") || title.contains("png") || title.contains("gif") || title.contains("bmp")) {
                            iv_oe_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                            LoadImageUtils.LoadImage(getContext(), fileList.get(i1).getUrl().trim(), iv_oe_picture, R.mipmap.icon_file_pic);
                        } else if (title.contains("mp3") || title.contains("wav") || title.contains("wma") || title.contains("aac") || title.contains("flac")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_music, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("avi") || title.contains("mpg") || title.contains("mov") || title.contains("swf") || title.contains("rmvb") || title.contains("mp4")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_video, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("txt")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_text, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("doc") || title.contains("docx") || title.contains("wps")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_word, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("excel")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_excel, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("pdf")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_pdf, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("ppt")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_ppt, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else if (title.contains("zip") || title.contains("rar")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_zip, iv_oe_picture, R.mipmap.icon_file_unknow);
                        } else {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file, iv_oe_picture, R.mipmap.icon_file_unknow);
                        }

                        // The submission date keeps only the text before the first space, as with
                        // the sign time above.
                        tv_oe_time1.setText(("提交时间：" + fileList.get(i1).getCreateTime().split(" ")[0]));
                        // In multi mode a pending file, whose state is "0", shows a checkbox bound
                        // to its isSelect flag. Any other state counts as reviewed and shows the
                        // green label with no checkbox.
                        if (isMulti) {
                            if (fileList.get(i1).getState().equals("0")) {
                                tv_oe_status1.setVisibility(View.GONE);
                                cb_oe_select.setVisibility(View.VISIBLE);
                                cb_oe_select.setChecked(fileList.get(i1).isSelect());
                            } else {
                                tv_oe_status1.setVisibility(View.VISIBLE);
                                cb_oe_select.setVisibility(View.GONE);
                                tv_oe_status1.setText("已审核");
                                tv_oe_status1.setTextColor(requireContext().getColor(R.color.green));
                                tv_oe_status1.setBackground(requireContext().getDrawable(R.drawable.bg_r4_str1green));
                            }
                        } else {
                            // In single mode no checkbox is shown. A pending file gets a red label
                            // that can be tapped to approve that one file.
                            cb_oe_select.setVisibility(View.GONE);
                            tv_oe_status1.setVisibility(View.VISIBLE);
                            if (fileList.get(i1).getState().equals("0")) {
                                tv_oe_status1.setText("未审核");
                                tv_oe_status1.setTextColor(requireContext().getColor(R.color.red));
                                tv_oe_status1.setBackground(requireContext().getDrawable(R.drawable.bg_r4_str1red));
                                tv_oe_status1.setOnClickListener(v -> {
                                    // Approval is allowed only when isAuit is the string "true".
                                    // Otherwise a toast appears and no dialog opens.
                                    if (fileList.get(i1).getIsAuit().equals("true")) {
                                        examine(fileList.get(i1).getId());
                                    } else {
                                        ToastUtils.show(getContext(), "下级未完成审核，不能进行审核");
                                    }
                                });
                            } else {
                                tv_oe_status1.setText("已审核");
                                tv_oe_status1.setTextColor(requireContext().getColor(R.color.green));
                                tv_oe_status1.setBackground(requireContext().getDrawable(R.drawable.bg_r4_str1green));
                            }
                        }

                        // The checkbox writes its state back to the bean, so the choice survives
                        // rebinding and the exam button can read it later. Unchecking resets isAll
                        // and its icon here without calling refresh.
                        cb_oe_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                fileList.get(i1).setSelect(true);
                            } else {
                                fileList.get(i1).setSelect(false);
                                if (isAll) {
                                    isAll = false;
                                    iv_oe_all.setImageResource(R.mipmap.menza_nocheck);
                                }
                            }
                        });

                        // Image files open the in-app previewer with a one-item list at index 0.
                        // Every other file opens WebViewActivity on a preview URI built from the
                        // server address, the title's extension, the title and the file URL.
                        holder.itemView.setOnClickListener(v -> {
                            if (title.contains("jpg") || title.contains("jpeg") || title.contains("png") || title.contains("gif") || title.contains("bmp")) {
                                List<ImageInfo> infoList = new ArrayList<>();
                                infoList.add(new ImageInfo(fileList.get(i1).getUrl()));
                                GPreviewBuilder.from(OSRExamineFragment.this)
                                        .setData(infoList)
                                        .setCurrentIndex(0)
                                        .setSingleFling(true)
                                        .isDisableDrag(true)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            } else {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                intent.putExtra("uri", ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + FileUtils.getFileExtension(title) + "&fileName=" +
                                        title + "&url=" + fileList.get(i1).getUrl());
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        });

        // Both requests start together and their replies can arrive in either order. The index
        // counter makes convert wait for both.
        getFile();
        // The document id comes from the object the host listener stores under "document". getFile
        // reads the same object.
        getCirculation(((OSRDocumentBean.ListDTO) listener.getValue("document")).getId());
    }

    public void initListener() {
        // Turning multi mode off also turns off select-all. Turning it on first clears isSelect on
        // every pending file, so old selections never carry into a new batch.
        ll_oe_multi.setOnClickListener(v -> {
            if (isMulti) {
                isMulti = false;
                isAll = false;
            } else {
                isMulti = true;
                for (OSRExamFileBean bean : examList) {
                    for (OSRFileBean.ListDTO dto : bean.getFileList()) {
                        if (dto.getState().equals("0")) {
                            dto.setSelect(false);
                        }
                    }
                }
            }
            refresh();
        });
        // The select-all toggle flips isAll and sets isSelect on every pending file to match.
        // Reviewed files are left alone. refresh only shows this toggle while multi mode is on.
        ll_oe_all.setOnClickListener(v -> {
            if (isAll) {
                isAll = false;
                for (OSRExamFileBean bean : examList) {
                    for (OSRFileBean.ListDTO dto : bean.getFileList()) {
                        if (dto.getState().equals("0")) {
                            dto.setSelect(false);
                        }
                    }
                }
            } else {
                isAll = true;
                for (OSRExamFileBean bean : examList) {
                    for (OSRFileBean.ListDTO dto : bean.getFileList()) {
                        if (dto.getState().equals("0")) {
                            dto.setSelect(true);
                        }
                    }
                }
            }
            refresh();
        });
        // Collects the ids of the selected pending files as a comma-separated string. If any
        // selected file is not auditable, a toast is shown and the handler returns without
        // approving anything.
        tv_oc_exam.setOnClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            for (OSRExamFileBean bean : examList) {
                for (OSRFileBean.ListDTO dto : bean.getFileList()) {
                    if (dto.getState().equals("0")) {
                        if (dto.isSelect()) {
                            if (dto.getIsAuit().equals("true")) {
                                sb.append(dto.getId()).append(",");
                            } else {
                                ToastUtils.show(getContext(), "下级未完成审核，不能进行审核");
                                return;
                            }
                        }
                    }
                }
            }
            if (sb.length() > 0) {
                // Drops the trailing comma: ids a and b build "a,b," and pass "a,b". If nothing is
                // selected, only a toast is shown.
                examine(sb.substring(0, sb.toString().length() - 1));
            } else {
                ToastUtils.show(requireContext(), "未选择审核项");
            }
        });
    }

    /**
     * Rebuilds examList from the current fileList, skipping entries whose isAuit is null or
     * anything other than "true". Users appear in the order their first file appears. For example,
     * files A by u1, B by u2 and C by u1 give [u1:{A,C}, u2:{B}].
     */
    public void convert() {
        examList.clear();
        for (OSRFileBean.ListDTO dto : fileList) {
            if (dto.getIsAuit() != null && dto.getIsAuit().equals("true")) {
                boolean isExist = false;
                // The first pass only checks whether this user already has a group. The second
                // pass finds that group and appends the file, and the else branch starts a new
                // group named from the file.
                for (OSRExamFileBean jFileBean : examList) {
                    if (jFileBean.getCreateUser().equals(dto.getCreateUser())) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    for (OSRExamFileBean jFileBean : examList) {
                        if (jFileBean.getCreateUser().equals(dto.getCreateUser())) {
                            jFileBean.add(dto);
                            break;
                        }
                    }
                } else {
                    OSRExamFileBean bean = new OSRExamFileBean();
                    bean.setCreateUser(dto.getCreateUser());
                    bean.setCreateUserName(dto.getCreateUserName());
                    bean.add(dto);
                    examList.add(bean);
                }
            }
        }

        // A circulation record is attached when its teacher key equals the group's user. If
        // several match, the last one in cList wins, and a group with no match keeps a null
        // record.
        for (OSRExamFileBean jFileBean : examList) {
            for (OSRCirculationBean.ListDTO dto : cList) {
                if (jFileBean.getCreateUser().equals(dto.getTeacherKey())) {
                    jFileBean.setDto(dto);
                }
            }
        }

        // An empty result swaps the list for the placeholder image. Either way refresh below
        // redraws the list.
        if (examList.size() > 0) {
            iv_oe_empty.setVisibility(View.GONE);
            rv_oe_list.setVisibility(View.VISIBLE);
            Objects.requireNonNull(rv_oe_list.getAdapter()).notifyDataSetChanged();
        } else {
            iv_oe_empty.setVisibility(View.VISIBLE);
            rv_oe_list.setVisibility(View.GONE);
        }
        refresh();
    }

    /**
     * Maps the two flags to three toolbar states. Multi mode without select-all shows the exam
     * button and the unchecked all icon. Multi mode with select-all checks both icons. Single mode
     * hides the exam button and the all toggle.
     */
    public void refresh() {
        if (isMulti && !isAll) {
            tv_oc_exam.setVisibility(View.VISIBLE);
            ll_oe_all.setVisibility(View.VISIBLE);
            iv_oe_multi.setImageResource(R.mipmap.art_coupon_yes);
            iv_oe_all.setImageResource(R.mipmap.menza_nocheck);
        } else if (isMulti) {
            tv_oc_exam.setVisibility(View.VISIBLE);
            ll_oe_all.setVisibility(View.VISIBLE);
            iv_oe_multi.setImageResource(R.mipmap.art_coupon_yes);
            iv_oe_all.setImageResource(R.mipmap.art_coupon_yes);
        } else {
            tv_oc_exam.setVisibility(View.GONE);
            ll_oe_all.setVisibility(View.GONE);
            iv_oe_multi.setImageResource(R.mipmap.menza_nocheck);
            iv_oe_all.setImageResource(R.mipmap.menza_nocheck);
        }
        // Redrawing the whole list is what moves file rows between checkbox and label mode after a
        // flag change.
        Objects.requireNonNull(rv_oe_list.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The id is either one file id from a row's label or the comma-separated list from the exam
     * button. The dialog's confirm button passes it to exam, and both buttons close the dialog.
     */
    public void examine(String id) {
        new CommonDialog(getContext(), R.layout.dialog_common, 900) {
            @Override
            public void initContent(Dialog dialog, View contentView) {
                TextView tv_c_title = contentView.findViewById(R.id.tv_c_title);
                TextView tv_c_content = contentView.findViewById(R.id.tv_c_content);
                TextView tv_c_yes = contentView.findViewById(R.id.tv_c_yes);
                TextView tv_c_no = contentView.findViewById(R.id.tv_c_no);

                tv_c_title.setText("提示");
                tv_c_content.setText("是否通过文件审核");
                tv_c_no.setOnClickListener(v -> dialog.cancel());
                tv_c_yes.setOnClickListener(v -> {
                    exam(id);
                    dialog.cancel();
                });
            }
        };
    }

    /**
     * Posts the relation key and the document id. A reply with code 0 replaces cList and counts
     * toward index. Any other code changes nothing, but index is still checked.
     */
    public void getCirculation(String docId) {
        NetWorkManager.getRequest().OSR_Post(Network.setParam(
                new String[]{"RelKey", "Id"},
                new Object[]{listener.getValue("relKey"), docId},
                12
        )).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean response) {
                if (response.getCode() == 0) {
                    cList.clear();
                    JSONObject obj = response.getData();
                    OSRCirculationBean bean = new Gson().fromJson(obj.toString(), OSRCirculationBean.class);
                    // An empty list leaves cList empty. convert then attaches no records and every
                    // user shows as unsigned.
                    if (bean.getList().size() > 0) {
                        cList.addAll(bean.getList());
                    }
                    index++;
                }
                if (index == 2) {
                    convert();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(getContext(), e.getMessage());
            }
        });
    }

    /**
     * Posts the relation key and the document id as DocId. A reply with code 0 replaces fileList
     * wholesale and counts toward index. Any other code shows the server message.
     */
    public void getFile() {
        NetWorkManager.getRequest().OSR_Post(Network.setParam(
                new String[]{"RelKey", "DocId"},
                new Object[]{listener.getValue("relKey"), ((OSRDocumentBean.ListDTO) listener.getValue("document")).getId()},
                13
        )).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean response) {
                if (response.getCode() == 0) {
                    fileList.clear();
                    JSONObject obj = response.getData();
                    OSRFileBean bean = new Gson().fromJson(obj.toString(), OSRFileBean.class);
                    fileList.addAll(bean.getList());
                    index++;
                } else {
                    ToastUtils.show(getContext(), response.getMessage());
                }

                if (index == 2) {
                    convert();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(getContext(), e.getMessage());
            }
        });
    }

    /**
     * Sends the approval for the given id or id list. The list is refreshed only on code 0.
     */
    public void exam(String id) {
        NetWorkManager.getRequest().OSR_Post2(Network.setParam(
                new String[]{"RelKey", "Id"},
                new Object[]{listener.getValue("relKey"), id},
                15
        )).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBeanStr>() {
            @Override
            protected void onSuccess(ResponseBeanStr response) {
                if (response.getCode() == 0) {
                    // file list is reloaded; circulation data is already loaded
                    index = 1;
                    // A successful getFile takes index from 1 to 2 and runs convert again with the
                    // cached circulation records. isMulti and isAll keep their current values.
                    getFile();
                    // Informs the host through its listener, passing 1 and no payload.
                    listener.clickListener(1, null);
                } else {
                    ToastUtils.show(getContext(), response.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(getContext(), e.getMessage());
            }
        });
    }
}
