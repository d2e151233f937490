/*
 * Shows documents in two tabs, a main list and a list of documents awaiting the user's review,
 * using a stored user row and permission flags passed in by the launching screen. On start, two
 * paged loops run side by side: one fetches all documents and sorts them into the two tab lists,
 * and the other fetches documents tied to the user so signed circulated ones can be marked. A
 * shared counter reaches 2 when both loops end, and only then are the lists merged and drawn. The
 * visible rows come from one backing list that tab switches, the search box and reloads rebuild.
 * Taps open detail or review screens, and long presses offer review-end, edit and delete actions
 * gated by the flags. Event-bus messages and successful review-end or delete calls reset one list
 * and its page index, then rerun one loop with the counter preset to 1.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActOsrMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * Needs a stored user row and a "func" parcelable extra; without a user row only an error toast is
 * shown and the layout is never inflated.
 */
public class OSRMainActivity extends BaseActivity {
    private ActOsrMainBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private CommonBottomSheet bottomSheet;
    /**
     * Zero-based page indexes for the two loops; each successful page bumps its index and at once
     * requests the next page.
     */
    private int indexDoc=0;
    private int indexMy=0;
    /**
     * Counts finished loops, starting at 0 when both loops run or at 1 when only one is rerun; the
     * list is drawn when it reaches 2.
     */
    private int target=0;
    /**
     * Either "exam" for the main tab or "unExam" for the review tab; row binding, taps, badges and
     * search all read it.
     */
    private String mode="exam";
    /**
     * Documents tied to the current user, used only to look up sign times by document id.
     */
    private final List<OSRDocumentBean.ListDTO>myExamList=new ArrayList<>();
    /**
     * State "0" documents created by someone other than the user; they fill the review tab and its
     * count badge.
     */
    private final List<OSRDocumentBean.ListDTO>unExamList=new ArrayList<>();
    private final List<OSRDocumentBean.ListDTO>examList=new ArrayList<>();
    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    private final List<OSRDocumentBean.ListDTO>showList=new ArrayList<>();
    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used.
        List<UserInfor> userInformations = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInformations.size() > 0) {
            userInfor = userInformations.get(0);
            // The granted callback is empty, so nothing below depends on the permission result.
            PermissionHelper.request(this, PermissionHelper.Permissions.STORAGE,() -> {
            });
            viewBinding= ActOsrMainBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            Intent intent = getIntent();
            // A flag in func counts as not granted when it is "false" or empty; the add, edit and
            // delete flags are checked this way throughout.
            func=intent.getParcelableExtra("func");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }
    public void initView(){
        if (func.getIsAdd().equals("false") || func.getIsAdd().equals("")) {
            viewBinding.ivOmAdd.setVisibility(View.GONE);
        }
        if (func.getIsEdit().equals("false") || func.getIsEdit().equals("")) {
            viewBinding.llOmOption.setVisibility(View.GONE);
        }
        viewBinding.rvOmList.setLayoutManager(new LinearLayoutManager(this));
        // The views array follows the id order given here, so views[0] is the title and views[2]
        // to views[7] run from sender to signed badge; views[1] is not bound.
        viewBinding.rvOmList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_osr_document, new int[]{
                R.id.tv_od_title, R.id.tv_od_icon, R.id.tv_od_sender, R.id.tv_od_endTime,
                R.id.tv_od_person, R.id.tv_od_status, R.id.tv_od_exam, R.id.tv_od_isSign
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView sender = (TextView) holder.views[2];
                TextView endTime = (TextView) holder.views[3];
                TextView person = (TextView) holder.views[4];
                TextView status = (TextView) holder.views[5];
                TextView exam = (TextView) holder.views[6];
                TextView sign = (TextView) holder.views[7];

                title.setText(showList.get(position).getTitle());
                sender.setText("发送者：" + showList.get(position).getCreateUserName());
                // The examiner line is hidden when the name is null or empty.
                if (showList.get(position).getExamineUserName() == null || showList.get(position).getExamineUserName().equals("")) {
                    exam.setVisibility(View.GONE);
                } else {
                    exam.setVisibility(View.VISIBLE);
                    exam.setText("审核者：" + showList.get(position).getExamineUserName());
                }
                // Keeps only the text before the first space of the end time, dropping any time
                // part.
                endTime.setText("截至时间：" + showList.get(position).getEndTime().split(" ")[0]);
                // Shows signed over total, e.g. 3 signed and 2 unsigned gives "3/5".
                person.setText(showList.get(position).getSignCount() + "/" +
                        (showList.get(position).getSignCount() + showList.get(position).getNoSignCount()));
                // Finished state is gray, created state green, and any other state blue.
                if (showList.get(position).getStateName().equals("已完结")) {
                    status.setBackground(getDrawable(R.drawable.bg_r4_str1gray));
                    status.setTextColor(getColor(R.color.gray));
                } else if (showList.get(position).getStateName().equals("创建")) {
                    status.setBackground(getDrawable(R.drawable.bg_r4_str1green));
                    status.setTextColor(getColor(R.color.green));
                } else {
                    status.setBackground(getDrawable(R.drawable.bg_r4_str1blue));
                    status.setTextColor(getColor(R.color.blue));
                }
                status.setText(showList.get(position).getStateName());

                // The signed badge shows only in the main tab, only for circulated documents, and
                // never to the document's examiner. The examiner is compared by teacher key.
                if (mode.equals("exam") && showList.get(position).getIsCirculation().equals("是") &&
                        !userInfor.getTeaKey().equals(showList.get(position).getExamineUser())) {
                    sign.setVisibility(View.VISIBLE);
                    if (showList.get(position).isSign()) {
                        sign.setBackground(getDrawable(R.drawable.bg_rbl24_rtr8_sogreen));
                        sign.setText("已签");
                    } else {
                        sign.setBackground(getDrawable(R.drawable.bg_rbl24_rtr8_sored));
                        sign.setText("未签");
                    }
                } else {
                    sign.setVisibility(View.GONE);
                }
                // The position is captured when the row is bound, so the handler reads whatever
                // row is at that index in showList when tapped.
                holder.itemView.setOnClickListener(v -> {
                    // In the main tab, state "0" rows open nothing, and they can only be the
                    // user's own drafts, because others' state "0" documents go to the review tab.
                    if (mode.equals("exam") && !showList.get(position).getState().equals("0")) {
                        Intent intent = new Intent(OSRMainActivity.this, OSRInfoActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("document", showList.get(position));
                        startActivity(intent);
                    } else if (mode.equals("unExam")) {
                        Intent intent = new Intent(OSRMainActivity.this, OSRExamineActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("document", showList.get(position));
                        startActivity(intent);
                    }
                });
                // The sheet is skipped only when the user has neither edit nor delete rights and
                // the document is not their own state-"0" draft. When the sheet is shown, the
                // long press is consumed.
                holder.itemView.setOnLongClickListener(v -> {
                    if (((func.getIsEdit().equals("false") || func.getIsEdit().equals("")) &&
                            (func.getIsDel().equals("false") || func.getIsDel().equals(""))) &&
                            (!showList.get(position).getState().equals("0") ||
                                    !showList.get(position).getCreateUserName().equals(userInfor.getTeaName()))) {
                        return false;
                    } else {
                        // The sheet view is built before bottomSheet is reassigned, but its click
                        // handlers read the field only when tapped, by then holding this new
                        // sheet.
                        View view1 = initBottomSheet(showList.get(position));
                        bottomSheet = new CommonBottomSheet(OSRMainActivity.this, "#ffffff", 800, true, view1);
                        bottomSheet.show();
                        return true;
                    }
                });

            }
        });
        // Both loops start here, so both must end before the first draw.
        target=0;
        getMyDocument();
        getDocumentList();
    }
    public void initListener(){
        viewBinding.ivOmBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.ivOmAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, OSRAddActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("mode", "add");
            startActivity(intent);
        });
        // Clearing the search text fires onTextChanged, which refills from the new tab's list;
        // showList then refills again and also updates tab colors and the badge.
        viewBinding.tvOmList.setOnClickListener(v -> {
            mode = "exam";
            viewBinding.etOmSearch.setText("");
            showList();
        });
        viewBinding.llOmExam.setOnClickListener(v -> {
            mode = "unExam";
            viewBinding.etOmSearch.setText("");
            showList();
        });
        viewBinding.etOmSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds from the current tab's full list each keystroke; matching is a
                // case-sensitive substring test on the title, and an empty query restores the
                // whole list.
                showList.clear();
                if (mode.equals("unExam")) {
                    if (s.toString().equals("")) {
                        showList.addAll(unExamList);
                    } else {
                        for (OSRDocumentBean.ListDTO df : unExamList) {
                            if (df.getTitle().contains(s.toString())) {
                                showList.add(df);
                            }
                        }
                    }
                } else if (mode.equals("exam")) {
                    if (s.toString().equals("")) {
                        showList.addAll(examList);
                    } else {
                        for (OSRDocumentBean.ListDTO df : examList) {
                            if (df.getTitle().contains(s.toString())) {
                                showList.add(df);
                            }
                        }
                    }
                }
                // Refreshes the adapter or the empty image for the filtered result.
                judgeList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Code 1 reloads all documents only when its data reads "success"; the user's list is
        // kept, so sign flags are reapplied on redraw.
        if (eventMessage.getCode() == 1) {
            if (String.valueOf(eventMessage.getData()).equals("success")) {
                examList.clear();
                unExamList.clear();
                indexDoc = 0;
                // Only one loop runs, so the counter starts at 1 and its end alone reaches 2.
                target = 1;
                getDocumentList();
            }
        } else if (eventMessage.getCode() == 2) {
            myExamList.clear();
            indexMy = 0;
            target = 1;
            getMyDocument();
        }
    }
    public View initBottomSheet(OSRDocumentBean.ListDTO document) {
        View view = LayoutInflater.from(this).inflate(R.layout.bs_osr_option, null);
        TextView over = view.findViewById(R.id.tv_oo_over);
        TextView delete = view.findViewById(R.id.tv_oo_delete);
        // With the edit right, the first option ends review after confirmation, whatever the
        // document's state or creator.
        if (!func.getIsEdit().equals("false") && !func.getIsEdit().equals("")) {
            over.setText("审核");
            over.setOnClickListener(v -> {
                // The dialog's yes button calls overDocument, which reloads the lists on success;
                // no just closes it.
                CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView title = view.findViewById(R.id.tv_c_title);
                        TextView content = view.findViewById(R.id.tv_c_content);
                        TextView yes = view.findViewById(R.id.tv_c_yes);
                        TextView no = view.findViewById(R.id.tv_c_no);
                        title.setText("提示");
                        content.setText("是审结公文");
                        no.setOnClickListener(v1 -> dialog.dismiss());
                        yes.setOnClickListener(v12 -> {
                            overDocument(document.getId());
                            dialog.dismiss();
                        });
                    }
                };
                // Closes the sheet once the dialog is created, leaving the dialog as the only open
                // prompt.
                bottomSheet.dismiss();
            });
        } else {
            // Without the edit right, only the creator of a state "0" draft gets an edit option,
            // opening the add screen in "modify" mode with the document.
            if (document.getState().equals("0") && document.getCreateUserName().equals(userInfor.getTeaName())) {
                over.setText("修改");
                over.setOnClickListener(v -> {
                    Intent intent = new Intent(this, OSRAddActivity.class);
                    intent.putExtra("func", func);
                    intent.putExtra("mode", "modify");
                    intent.putExtra("document", document);
                    startActivity(intent);
                    bottomSheet.dismiss();
                });
            } else {
                over.setVisibility(View.GONE);
            }
        }
        // Delete is hidden only when the user lacks the delete right and the document is not their
        // own state "0" draft, matching the long-press rule for delete.
        if ((func.getIsDel().equals("false") || func.getIsDel().equals("")) &&
                (!document.getState().equals("0") || !document.getCreateUserName().equals(userInfor.getTeaName()))) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView title = view.findViewById(R.id.tv_c_title);
                        TextView content = view.findViewById(R.id.tv_c_content);
                        TextView yes = view.findViewById(R.id.tv_c_yes);
                        TextView no = view.findViewById(R.id.tv_c_no);
                        title.setText("提示");
                        content.setText("是删除公文");
                        no.setOnClickListener(v1 -> dialog.dismiss());
                        yes.setOnClickListener(v12 -> {
                            deleteDocument(document.getId());
                            dialog.dismiss();
                        });
                    }
                };
                bottomSheet.dismiss();
            });
        }
        return view;
    }
    /**
     * Marks signed circulated documents, fills showList for the current tab, styles the tab titles
     * and updates the review count badge.
     */
    public void showList(){
        // Compares every main-list document with every user document by id; a match with a
        // non-empty sign time sets the flag. The flag is only set, never cleared, so it stays true
        // until examList is refetched as new objects.
        for(OSRDocumentBean.ListDTO d1:examList){
            for(OSRDocumentBean.ListDTO d2:myExamList){
                if(d1.getIsCirculation().equals("是") && d1.getId().equals(d2.getId())){
                    if(d2.getSignTime()!=null&& !d2.getSignTime().equals("")){
                        d1.setSign(true);
                    }
                }
            }
        }
        showList.clear();
        if(mode.equals("exam")){
            viewBinding.tvOmList.setTextColor(getColor(R.color.blue));
            viewBinding.tvOmExam.setTextColor(getColor(R.color.gray));
            showList.addAll(examList);
        }else if(mode.equals("unExam")){
            viewBinding.tvOmList.setTextColor(getColor(R.color.gray));
            viewBinding.tvOmExam.setTextColor(getColor(R.color.blue));
            showList.addAll(unExamList);
        }
        // The badge shows the review-tab count, e.g. "4" for four pending documents, and hides at
        // zero.
        if(unExamList.size()>0){
            viewBinding.tvOmNumber.setVisibility(View.VISIBLE);
            viewBinding.tvOmNumber.setText(""+unExamList.size());
        }else{
            viewBinding.tvOmNumber.setVisibility(View.GONE);
        }
        judgeList();
    }
    /**
     * Shows the list or the empty image depending on whether showList has rows.
     */
    public void judgeList(){
        if (showList.size() > 0) {
            viewBinding.rvOmList.setVisibility(View.VISIBLE);
            viewBinding.ivOmEmpty.setVisibility(View.GONE);
            // The adapter is notified only when rows exist; when empty, the list is hidden
            // instead.
            Objects.requireNonNull(viewBinding.rvOmList.getAdapter()).notifyDataSetChanged();
        } else {
            viewBinding.rvOmList.setVisibility(View.GONE);
            viewBinding.ivOmEmpty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 获取自己教师公文列表
     */
    public void getDocumentList(){
        // Pages of up to 1000 documents starting at page indexDoc.
        String[] key = {"RelKey", "PageIndex", "PageSize"};
        Object[] value = {userInfor.getRelKey(), indexDoc, 1000};
        NetWorkManager.getRequest().OSR_Post(Network.setParam(key, value, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Code 0 means a page arrived, so its rows are stored and the next page is
                        // requested; any other code ends this loop. E.g. pages 0 and 1 succeed and
                        // page 2 returns another code: three requests, then target goes up by one.
                        if(data.getCode() == 0){
                            JSONObject jsonObject=data.getData();
                            Gson gson=new Gson();
                            OSRDocumentBean documentBean=gson.fromJson(jsonObject.toString(), OSRDocumentBean.class);
                            for(OSRDocumentBean.ListDTO document:documentBean.getList()){
                                // A state "0" document by another creator goes to the review tab;
                                // everything else, including the user's own drafts, goes to the
                                // main tab. Objects.equals tolerates a null creator name.
                                if(document.getState().equals("0") &&
                                        !Objects.equals(document.getCreateUserName(), userInfor.getTeaName())){
                                    unExamList.add(document);
                                }else{
                                    examList.add(document);
                                }
                            }
                            indexDoc++;
                            getDocumentList();
                        }else{
                            target++;
                        }
                        // Checked after every response, but target only changes on the ending
                        // response, so the draw follows the last page.
                        if(target==2){
                            showList();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure only a toast is shown; target is not advanced, so this load
                        // does not reach showList.
                        ToastUtils.show(OSRMainActivity.this, e.getMessage());
                    }
                });
    }
    /**
     * 审结公文
     * @param docId 公文id
     */
    public void overDocument(String docId){
        String []key={"RelKey", "DocId"};
        Object []value={userInfor.getRelKey(), docId};
        NetWorkManager.getRequest().OSR_Post(Network.setParam(key, value, 18))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // On success both tab lists are cleared and only the document loop reruns;
                        // a nonzero code shows the server's message and changes nothing.
                        if(data.getCode() == 0){
                            examList.clear();
                            unExamList.clear();
                            indexDoc=0;
                            target=1;
                            getDocumentList();
                        }else{
                            ToastUtils.show(OSRMainActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(OSRMainActivity.this, e.getMessage());
                    }
                });
    }
    /**
     * 删除公文
     * @param docId 公文id
     */
    public void deleteDocument(String docId){
        String []key={"RelKey", "Id"};
        Object []value={userInfor.getRelKey(), docId};
        // Delete goes through OSR_Post2 and a string-typed response bean, unlike the other calls.
        NetWorkManager.getRequest().OSR_Post2(Network.setParam(key, value, 6))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>(){
                    @Override
                    protected void onSuccess(ResponseBeanStr data) {
                        // Same reload as after ending review: clear both tab lists, reset the page
                        // index, preset the counter to 1 and refetch.
                        if(data.getCode() == 0){
                            examList.clear();
                            unExamList.clear();
                            indexDoc=0;
                            target=1;
                            getDocumentList();
                        }else{
                            ToastUtils.show(OSRMainActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(OSRMainActivity.this, e.getMessage());
                    }
                });
    }
    /**
     * 获取自己相关公文列表
     */
    public void getMyDocument(){
        // Pages of up to 100 of the user's documents starting at page indexMy.
        String[] key = {"RelKey", "TeacherKey", "PageIndex", "PageSize"};
        Object[] value = {userInfor.getRelKey(), "", indexMy, 100};
        NetWorkManager.getRequest().OSR_Post(Network.setParam(key, value, 9))
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if(data.getCode() == 0){
                            JSONObject jsonObject=data.getData();
                            Gson gson=new Gson();
                            OSRDocumentBean documentBean=gson.fromJson(jsonObject.toString(), OSRDocumentBean.class);
                            // Each page is appended, so after the loop ends myExamList holds every
                            // page in request order.
                            myExamList.addAll(documentBean.getList());
                            indexMy++;
                            getMyDocument();
                        }else{
                            // A nonzero code ends this loop and counts it as finished.
                            target++;
                        }
                        if(target==2){
                            showList();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed page stops the loop without advancing target, so no draw
                        // follows from this loop.
                        ToastUtils.show(OSRMainActivity.this, e.getMessage());
                    }
                });
    }
}
