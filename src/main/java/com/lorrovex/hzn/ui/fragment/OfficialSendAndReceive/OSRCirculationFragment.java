/*
 * Shows who a document has been circulated to, with each person's upload and signing status and a
 * signed ratio, and lets users with authority add more recipients. getCirculation loads every
 * entry into allList and keeps those matching the current user's teaKey in cList. It then chains
 * into getFile, which tallies files per cList entry, and that ends in refreshData, which redraws
 * the progress bar and list. To add people, tv_oc_select opens a picker through launcher; the
 * picks are checked against allList, confirmed in a dialog and sent by addCirculation, which
 * reloads through getCirculation. Shared inputs such as "document", "teaKey", "relKey", "name" and
 * "authority" all come from listener.getValue.
 */
package com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.OSRCirculationBean;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.OSRFileBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.ui.activity.OfficialSendAndReceive.OSRDetailActivity;
import com.lorrovex.hzn.ui.activity.OfficialSendAndReceive.OSRPathActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class OSRCirculationFragment extends BaseFragment {
    /**
     * Every circulation entry returned for the document. It is passed whole to the detail and path
     * screens and is used to reject picks that are already recipients.
     */
    private List<OSRCirculationBean.ListDTO> allList = new ArrayList<>();
    /**
     * Entries from allList whose cY id equals the current teaKey. These are the same objects, so
     * counts that getFile adds here also show through allList. The adapter and the ratio read this
     * list.
     */
    private List<OSRCirculationBean.ListDTO> cList = new ArrayList<>();
    private Context context;
    private TextView tv_oc_radio, tv_oc_path, tv_oc_tip, tv_oc_select;
    private LinearLayout ll_oc_radio;
    private ProgressBar pb_oc_pb;
    private ImageView iv_oc_empty;
    private RecyclerView rv_oc_list;
    /**
     * Registered in initView and launched by the tv_oc_select handler; its callback receives the
     * picked people.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayout() {
        return R.layout.frag_osr_circulation;
    }

    @Override
    protected void init(View view) {
        // context is set first because initView and every click handler use it. initListener runs
        // after initView because the select handler launches the launcher that initView registers.
        context = requireContext();
        initView(view);
        initListener();
    }

    public void initView(View view) {
        tv_oc_radio = view.findViewById(R.id.tv_oc_radio);
        tv_oc_path = view.findViewById(R.id.tv_oc_path);
        tv_oc_tip = view.findViewById(R.id.tv_oc_tip);
        tv_oc_select = view.findViewById(R.id.tv_oc_select);
        ll_oc_radio = view.findViewById(R.id.ll_oc_radio);
        pb_oc_pb = view.findViewById(R.id.pb_oc_pb);
        rv_oc_list = view.findViewById(R.id.rv_oc_list);
        iv_oc_empty = view.findViewById(R.id.iv_oc_empty);
        // The host's authority flag decides whether the add-recipient button or the tip text is
        // shown.
        boolean isAuthority = (boolean) listener.getValue("authority");
        if (isAuthority) {
            tv_oc_select.setVisibility(View.VISIBLE);
            tv_oc_tip.setVisibility(View.GONE);
        } else {
            tv_oc_select.setVisibility(View.GONE);
            tv_oc_tip.setVisibility(View.VISIBLE);
        }
        rv_oc_list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds cList by reference, so refreshing means mutating cList and notifying.
        // The order of the id array fixes the holder.views indexes: index 0 is the head image,
        // which is not bound here.
        rv_oc_list.setAdapter(new CommonRecyclerAdapter(cList, R.layout.item_osr_circulation, new int[]{R.id.iv_oc_head, R.id.tv_oc_name, R.id.tv_oc_state1, R.id.tv_oc_state2, R.id.tv_oc_state3, R.id.tv_oc_fileNum, R.id.tv_oc_noCheck}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_oc_name = (TextView) holder.views[1];
                TextView tv_oc_state1 = (TextView) holder.views[2];
                TextView tv_oc_state2 = (TextView) holder.views[3];
                TextView tv_oc_state3 = (TextView) holder.views[4];
                TextView tv_oc_fileNum = (TextView) holder.views[5];
                TextView tv_oc_noCheck = (TextView) holder.views[6];
                tv_oc_name.setText(cList.get(position).getTeacherName());
                tv_oc_fileNum.setText(cList.get(position).getFileNum() + "");
                // fileNum is the tally built by getFile. Zero gets the orange not-uploaded style,
                // and any count gets the blue uploaded style.
                if (cList.get(position).getFileNum() == 0) {
                    tv_oc_state1.setText("未传");
                    tv_oc_state1.setBackground(context.getDrawable(R.drawable.bg_round4_strorange1));
                    tv_oc_state1.setTextColor(context.getColor(R.color.orange_dark));
                } else {
                    tv_oc_state1.setText("已传");
                    tv_oc_state1.setBackground(context.getDrawable(R.drawable.bg_round4_strbluelight1));
                    tv_oc_state1.setTextColor(context.getColor(R.color.blue_light));
                }
                // An empty signTime means unsigned, and the sign-time tag is then hidden.
                if (cList.get(position).getSignTime().equals("")) {
                    tv_oc_state2.setText("未签名");
                    tv_oc_state2.setBackground(context.getDrawable(R.drawable.bg_round4_strorange1));
                    tv_oc_state2.setTextColor(context.getColor(R.color.orange_dark));

                    tv_oc_state3.setVisibility(View.GONE);
                } else {
                    tv_oc_state2.setText("已签名");
                    tv_oc_state2.setBackground(context.getDrawable(R.drawable.bg_round4_strbluelight1));
                    tv_oc_state2.setTextColor(context.getColor(R.color.blue_light));

                    tv_oc_state3.setVisibility(View.VISIBLE);
                    tv_oc_state3.setBackground(context.getDrawable(R.drawable.bg_round4_strbluelight1));
                    tv_oc_state3.setTextColor(context.getColor(R.color.blue_light));
                    // Only the text before the first space is shown, so a value "D T" displays as
                    // "D".
                    tv_oc_state3.setText("签名时间：" + cList.get(position).getSignTime().split(" ")[0]);
                }
                // The badge counts this person's files that have state "0", and it only appears
                // when that count is positive.
                if (cList.get(position).getNoCheck() > 0) {
                    tv_oc_noCheck.setVisibility(View.VISIBLE);
                    tv_oc_noCheck.setText(cList.get(position).getNoCheck() + "");
                } else {
                    tv_oc_noCheck.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(view -> {
                    //查看传阅人文件
                    Intent intent = new Intent(context, OSRDetailActivity.class);
                    // The detail screen gets the document, this row and the full allList.
                    intent.putExtra("document", (OSRDocumentBean.ListDTO) listener.getValue("document"));
                    intent.putExtra("dto", cList.get(position));
                    intent.putExtra("data", (Serializable) allList);
                    startActivity(intent);
                });
            }
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Picks are only processed when the picker returns RESULT_OK with data; the chosen
            // people arrive under "infor".
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    List<CodeInfor> codeInfors = data.getParcelableArrayListExtra("infor");
                    if (codeInfors.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder builder2 = new StringBuilder();
                        for (CodeInfor infor : codeInfors) {
                            // If any pick is already in allList, a toast names it and the whole
                            // batch is dropped, including the other picks.
                            for (OSRCirculationBean.ListDTO dto : allList) {
                                if (dto.getTeacherKey().equals(infor.getCodeALLID())) {
                                    ToastUtils.show(getContext(), infor.getCodeName() + "已存在传阅人员中，不能添加");
                                    return;
                                }
                            }
                            // IDs are joined with "," and names with "、", each with a trailing
                            // separator that the later substring(0, length - 1) calls strip. For
                            // example, picks A and B give "A,B" and "A、B".
                            builder2.append(infor.getCodeALLID()).append(",");
                            builder.append(infor.getCodeName()).append("、");
                        }
                        if (builder.toString().length() > 0) {
                            // A confirmation dialog: only the yes button sends the ID list through
                            // addCirculation, and both buttons cancel the dialog.
                            new CommonDialog(context, R.layout.dialog_common, 900) {
                                @Override
                                public void initContent(Dialog dialog, View view) {
                                    TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                                    TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                                    TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                                    TextView tv_c_no = view.findViewById(R.id.tv_c_no);

                                    tv_c_title.setText("提示");
                                    tv_c_content.setText("是否增加传阅人员 " + builder.substring(0, builder.toString().length() - 1));

                                    tv_c_no.setOnClickListener(view3 -> dialog.cancel());
                                    tv_c_yes.setOnClickListener(view3 -> {
                                        addCirculation(builder2.substring(0, builder2.toString().length() - 1));
                                        dialog.cancel();
                                    });
                                }
                            };
                        }
                    }
                }
            }
        });
        // The first load runs after the adapter is attached, because the chain ends in
        // refreshData, which requires a non-null adapter.
        getCirculation(((OSRDocumentBean.ListDTO) listener.getValue("document")).getId());
    }

    public void initListener() {
        tv_oc_path.setOnClickListener(view -> {
            List<OSRCirculationBean.ListDTO> temp = new ArrayList<>();
            String creatorId, creator;
            // This branch applies when the user is neither the examiner (compared by key) nor the
            // creator (compared by name) and has authority; the path screen then gets the user's
            // own key and name as creator. Otherwise it gets the examiner's key and name. In both
            // cases the data extra is the full allList.
            if (!((OSRDocumentBean.ListDTO) listener.getValue("document")).getExamineUser().equals(listener.getValue("teaKey")) && !((OSRDocumentBean.ListDTO) listener.getValue("document")).getCreateUserName().equals(listener.getValue("name")) && (boolean) listener.getValue("authority")) {
                //仅查看自身
                creatorId = (String) listener.getValue("teaKey");
                creator = (String) listener.getValue("name");
                temp.addAll(cList);
            } else {
                //可查看所有路径
                creatorId = ((OSRDocumentBean.ListDTO) listener.getValue("document")).getExamineUser();
                creator = ((OSRDocumentBean.ListDTO) listener.getValue("document")).getExamineUserName();
                temp.addAll(allList);
            }
            Intent intent = new Intent(context, OSRPathActivity.class);
            intent.putExtra("document", (OSRDocumentBean.ListDTO) listener.getValue("document"));
            intent.putExtra("mode", "all");
            intent.putExtra("creatorId", creatorId);
            intent.putExtra("creator", creator);
            intent.putExtra("data", (Serializable) allList);
            startActivity(intent);
        });
        tv_oc_select.setOnClickListener(view -> {
            List<String> unCheck = new ArrayList<>();
            // unCheck holds the examiner plus every current recipient key and is handed to the
            // picker under that extra.
            unCheck.add(((OSRDocumentBean.ListDTO) listener.getValue("document")).getExamineUser());
            for (OSRCirculationBean.ListDTO dto : allList) {
                unCheck.add(dto.getTeacherKey());
            }
            Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
            intent.putExtra("orgtype", "T");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            intent.putExtra("unCheck", (Serializable) unCheck);
            // The picker's result is handled in the launcher callback registered in initView.
            launcher.launch(intent);
        });
    }

    /**
     * Recomputes the signed ratio from cList. For example, 5 entries with 2 non-empty signTime
     * values give a progress bar with max 5 and progress 2, and the text "2/5".
     */
    public void refreshData() {
        if (cList.size() > 0) {
            int state = 0;
            for (OSRCirculationBean.ListDTO dto : cList) {
                if (!dto.getSignTime().equals("")) {
                    state = state + 1;
                }
            }
            pb_oc_pb.setMax(cList.size());
            pb_oc_pb.setProgress(state);
            tv_oc_radio.setText(state + "/" + cList.size());
            ll_oc_radio.setVisibility(View.VISIBLE);
            tv_oc_radio.setVisibility(View.VISIBLE);
            pb_oc_pb.setVisibility(View.VISIBLE);
            rv_oc_list.setVisibility(View.VISIBLE);
            iv_oc_empty.setVisibility(View.GONE);
            // Notifying is required because cList was changed in place rather than replaced.
            Objects.requireNonNull(rv_oc_list.getAdapter()).notifyDataSetChanged();
        } else {
            // An empty cList hides the ratio, progress bar and list, and shows the empty image
            // instead.
            ll_oc_radio.setVisibility(View.GONE);
            tv_oc_radio.setVisibility(View.GONE);
            rv_oc_list.setVisibility(View.GONE);
            pb_oc_pb.setVisibility(View.GONE);
            iv_oc_empty.setVisibility(View.VISIBLE);
        }
    }

    public void getCirculation(String id) {
        // Requests this document's circulation entries under the current relKey.
        NetWorkManager.getRequest().OSR_Post(Network.setParam(new String[]{"RelKey", "Id"}, new Object[]{listener.getValue("relKey"), id}, 12))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode() == 0) {
                    // Both lists are cleared before refilling, so a reload after addCirculation
                    // does not duplicate entries.
                    cList.clear();
                    allList.clear();
                    JSONObject data = responseBean.getData();
                    // The fastjson object is turned back into a string so that Gson can map it
                    // onto OSRCirculationBean.
                    OSRCirculationBean bean = new Gson().fromJson(data.toString(), OSRCirculationBean.class);
                    if (bean.getList().size() > 0) {
                        allList.addAll(bean.getList());
                        for (OSRCirculationBean.ListDTO dto : bean.getList()) {
                                // Only entries whose cY id matches the current teaKey go into
                                // cList.
                                if (dto.getcYId().equals(listener.getValue("teaKey"))) {
                                    cList.add(dto);
                                }
                        }
                    }
                }
                // getFile runs whatever the response code is, and it is the step that eventually
                // calls refreshData.
                getFile();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // On a request failure only a toast appears; getFile and refreshData are skipped,
                // so the screen keeps its previous state.
                ToastUtils.show(context, e.getMessage());
            }
        });

    }

    /**
     * str is the comma-separated teacher ID list built in the launcher callback.
     */
    public void addCirculation(String str) {
        NetWorkManager.getRequest().OSR_Post(Network.setParam(new String[]{"RelKey", "TeacherList", "Id"}, new Object[]{listener.getValue("relKey"), str, ((OSRDocumentBean.ListDTO) listener.getValue("document")).getId()}, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode() == 0) {
                    // On success the whole list is reloaded, which also redoes the file tallies; a
                    // non-zero code does nothing.
                    getCirculation(((OSRDocumentBean.ListDTO) listener.getValue("document")).getId());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public void getFile() {
        //获取文件列表
        NetWorkManager.getRequest().OSR_Post(Network.setParam(new String[]{"RelKey", "DocId"}, new Object[]{listener.getValue("relKey"), ((OSRDocumentBean.ListDTO) listener.getValue("document")).getId()}, 13))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if (responseBean.getCode() == 0) {
                    JSONObject data = responseBean.getData();
                    OSRFileBean bean = new Gson().fromJson(data.toString(), OSRFileBean.class);
                    //统计每位传阅人的文件数
                    for (OSRCirculationBean.ListDTO dto : cList) {
                        for (OSRFileBean.ListDTO fileDto : bean.getList()) {
                            if (dto.getTeacherKey().equals(fileDto.getCreateUser())) {
                                //设置上传文件
                                dto.addFileNum();
                                if (fileDto.getState().equals("0")) {
                                    dto.addNoCheck();//未处理标记
                                }
                            }
                        }
                    }
                } else {
                    // A non-zero code shows the server message, but refreshData still runs.
                    ToastUtils.show(context, responseBean.getMessage());
                }
                refreshData();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failure only shows a toast, and refreshData is not called.
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

}
