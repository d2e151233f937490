/*
 * Shows a server-held tree of evaluation-plan directories and lets the user browse, add, rename
 * and delete entries. The server's top-level entries go into mainList. When a node is open, its
 * children are copied into childList. The string path records where the user is: the 1-based index
 * in mainList, then one ":"-separated 1-based index per deeper level, so "2:3" is the third child
 * of the second top-level entry. Row clicks extend path and back removes its last segment; each
 * change calls analysisPath, which walks the tree, refills childList and the title, then lets
 * analysisVisible choose which list to show. Each add, rename or delete request reloads the whole
 * tree on success and re-applies the current path to it.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.EvaluationProjectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityEvaluationProjectBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class EvaluationProjectActivity extends BaseActivity{
    /**
     * Set only when a stored user exists in init; every later method reads it without a null
     * check, so all of them assume init took its first branch.
     */
    private ActivityEvaluationProjectBinding viewBinding;
    /**
     * Supplies the relKey value that is the first parameter of every request in this class.
     */
    private UserInfor userInfor;

    /**
     * Navigation state: "" means the top level is shown, "2" means the children of mainList item 2
     * (1-based), "2:3" one level deeper. Every segment is built by the click handlers from
     * position + 1, so each one parses as a positive integer.
     */
    private String path = "";

    /**
     * The full tree as last loaded; its nested children lists are walked by analysisPath and
     * addFolder.
     */
    private final List<EvaluationProjectBean.Data.List> mainList = new ArrayList<>();
    /**
     * Backing list of the child RecyclerView; it is refilled in place, because the adapter was
     * created with this same list object.
     */
    private final List<EvaluationProjectBean.Data.List.Children> childList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first UserInfor row is used; if the table is empty, no layout is set and
        // nothing loads, so the screen stays blank apart from the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

            viewBinding = ActivityEvaluationProjectBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            initView();
            initListener();
        }else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The main list shows mainList and is visible only while path is empty.
        viewBinding.rvEpMainList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEpMainList.setAdapter(new CommonRecyclerAdapter(
                mainList,
                R.layout.item_evaluation_project_main,
                new int[]{
                        R.id.iv_epm_icon,
                        R.id.tv_epm_title,
                        R.id.ll_epm_module,
                }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_epm_icon = (ImageView) holder.views[0];
                TextView tv_epm_title = (TextView) holder.views[1];
                LinearLayout ll_epm_module = (LinearLayout) holder.views[2];

                // The icon source comes from getCodeCustom, with icon_asset_flag passed as the
                // extra resource argument.
                LoadImageUtils.LoadImage(EvaluationProjectActivity.this, mainList.get(position).getCodeCustom(), iv_epm_icon, R.mipmap.icon_asset_flag);
                tv_epm_title.setText(mainList.get(position).getCodeName());

                // Tapping a top-level row opens it: path is "" here, so this makes path the single
                // segment position + 1, for example "" becomes "3" for the third row.
                holder.itemView.setOnClickListener(v -> {
                    path = path + (position + 1);
                    analysisPath();
                });

                // The module area inside the row opens the data screen for that entry rather than
                // its children; flag, code and name are read from the same entry.
                ll_epm_module.setOnClickListener(v -> {
                    Intent intent = new Intent(EvaluationProjectActivity.this, EvaluationDataActivity.class);
                    intent.putExtra("flag",mainList.get(position).getCodeBS());
                    intent.putExtra("code",mainList.get(position).getCodeALLID());
                    intent.putExtra("name",mainList.get(position).getCodeName());
                    startActivity(intent);
                });

                // Long press offers rename or delete for this row; position is captured when the
                // row is bound and is later read against mainList, because path is still "".
                holder.itemView.setOnLongClickListener(v -> {
                    new CommonDialog(EvaluationProjectActivity.this, R.layout.dialog_select_option2, 900) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            LinearLayout ll_s_1 = view.findViewById(R.id.ll_s_1);
                            ImageView iv_s_1 = view.findViewById(R.id.iv_s_1);
                            TextView tv_s_1 = view.findViewById(R.id.tv_s_1);
                            LinearLayout ll_s_2 = view.findViewById(R.id.ll_s_2);
                            ImageView iv_s_2 = view.findViewById(R.id.iv_s_2);
                            TextView tv_s_2 = view.findViewById(R.id.tv_s_2);

                            iv_s_1.setImageResource(R.mipmap.icon_edit1);
                            tv_s_1.setText("重命名");
                            iv_s_2.setImageResource(R.mipmap.icon_delete_gray);
                            tv_s_2.setText("删除");

                            ll_s_1.setOnClickListener(v -> {
                                dialog.cancel();
                                // The dialog is cancelled before the next dialog is built, so only
                                // one dialog is on screen at a time.
                                editFolder(position);
                            });

                            ll_s_2.setOnClickListener(v -> {
                                dialog.cancel();
                                deleteFolder(position);
                            });
                        }
                    };

                    // Returns true, so the long click is reported as consumed once the dialog
                    // opens.
                    return true;
                });
            }
        });

        // The child list shows childList for whichever node path points to, and is visible only
        // while path is non-empty.
        viewBinding.rvEpChildList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEpChildList.setAdapter(new CommonRecyclerAdapter(
                childList,
                R.layout.item_evaluation_project_child,
                new int[]{
                        R.id.tv_epc_num,
                        R.id.tv_epc_title,
                        R.id.ll_epc_module,
                }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_epc_num = (TextView) holder.views[0];
                TextView tv_epc_title = (TextView) holder.views[1];
                LinearLayout ll_epc_module = (LinearLayout) holder.views[2];

                // The row number is the path in dotted form plus this row's index: path "2:3" with
                // position 0 gives "2.3.1".
                tv_epc_num.setText(path.replace(":",".") + "." + (position + 1));
                tv_epc_title.setText(childList.get(position).getCodeName());

                // Tapping a child row goes one level deeper; path "2" with position 2 becomes
                // "2:3", which analysisPath then resolves.
                holder.itemView.setOnClickListener(v -> {
                    path = path + ":" + (position + 1);
                    analysisPath();
                });

                // Same rename/delete menu as the main list, but editFolder and deleteFolder read
                // childList here because path is non-empty.
                holder.itemView.setOnLongClickListener(v -> {
                    new CommonDialog(EvaluationProjectActivity.this, R.layout.dialog_select_option2, 900) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            LinearLayout ll_s_1 = view.findViewById(R.id.ll_s_1);
                            ImageView iv_s_1 = view.findViewById(R.id.iv_s_1);
                            TextView tv_s_1 = view.findViewById(R.id.tv_s_1);
                            LinearLayout ll_s_2 = view.findViewById(R.id.ll_s_2);
                            ImageView iv_s_2 = view.findViewById(R.id.iv_s_2);
                            TextView tv_s_2 = view.findViewById(R.id.tv_s_2);

                            iv_s_1.setImageResource(R.mipmap.icon_edit1);
                            tv_s_1.setText("重命名");
                            iv_s_2.setImageResource(R.mipmap.icon_delete_gray);
                            tv_s_2.setText("删除");

                            ll_s_1.setOnClickListener(v -> {
                                dialog.cancel();
                                editFolder(position);
                            });

                            ll_s_2.setOnClickListener(v -> {
                                dialog.cancel();
                                deleteFolder(position);
                            });
                        }
                    };

                    return true;
                });

                // Opens the data screen for this child entry with the same three extras as the
                // top-level rows.
                ll_epc_module.setOnClickListener(v -> {
                    Intent intent = new Intent(EvaluationProjectActivity.this, EvaluationDataActivity.class);
                    intent.putExtra("flag",childList.get(position).getCodeBS());
                    intent.putExtra("code",childList.get(position).getCodeALLID());
                    intent.putExtra("name",childList.get(position).getCodeName());
                    startActivity(intent);
                });
            }
        });

        // The first load runs only after both adapters exist, because its success path calls
        // analysisVisible, and that dereferences the adapters with requireNonNull.
        getEvaluationProject();
    }

    /**
     * The on-screen back icon and the hardware back key run the same path-trimming steps, so a
     * change to one needs the same change in the other.
     */
    public void initListener() {
        viewBinding.ivEpBack.setOnClickListener(v -> {
            // At the top level, back closes the screen instead of navigating.
            if (path.equals("")) {
                finish();
            }else {
                if (path.contains(":")) {
                    // Removes the last segment by rejoining every segment except the last one:
                    // "2:3:1" splits into 2, 3, 1 and is rebuilt as "2:3".
                    String[] lastPath = path.split(":");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < lastPath.length - 1;i++) {
                        if (i == 0) {
                            sb.append(lastPath[i]);
                        }else {
                            sb.append(":").append(lastPath[i]);
                        }
                    }
                    path = sb.toString();
                }else {
                    // A single segment such as "2" means the user is one level down, so back
                    // returns to the top level.
                    path = "";
                }
                // Re-resolves the shortened path; when path is "", childList is left as it is and
                // only the main list is shown again.
                analysisPath();
            }
        });

        viewBinding.ivEpAdd.setOnClickListener(v -> addFolder());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (path.equals("")) {
                finish();
            }else {
                if (path.contains(":")) {
                    String[] lastPath = path.split(":");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < lastPath.length - 1;i++) {
                        if (i == 0) {
                            sb.append(lastPath[i]);
                        }else {
                            sb.append(":").append(lastPath[i]);
                        }
                    }
                    path = sb.toString();
                }else {
                    path = "";
                }
                analysisPath();
            }
            // Returning true consumes the key, so the system back behaviour runs only through the
            // finish call above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //添加目录弹窗
    public void addFolder(){
        // The new entry is created under the node that path points to, or at the top level when
        // path is "".
        new CommonDialog(EvaluationProjectActivity.this, R.layout.dialog_add_catalogue, 900) {

            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_ac_title = view.findViewById(R.id.tv_ac_title);
                EditText et_ac_name = view.findViewById(R.id.et_ac_name);
                TextView tv_ac_yes = view.findViewById(R.id.tv_ac_yes);
                TextView tv_ac_no = view.findViewById(R.id.tv_ac_no);

                tv_ac_title.setText("添加目录");

                tv_ac_yes.setOnClickListener(v -> {
                    // The typed name is checked against the names of its future siblings only; an
                    // exact match keeps the dialog open with a toast.
                    String edName = et_ac_name.getText().toString();
                    String prtCode = "";
                    String prtName = "";

                    // With path "2:3" the parent is the third child of the second top-level entry.
                    // Its children are the siblings the new name must not repeat.
                    if (!path.equals("") && path.contains(":")) {//层级为三级及以上
                        List<EvaluationProjectBean.Data.List.Children> analysisList = null;
                        String[] analysisPath = path.split(":");

                        // The walk stops one segment short; with "2:3" it only runs i = 0, so
                        // analysisList becomes the children of mainList index 1.
                        for (int i = 0;i < analysisPath.length - 1;i++) {//按层级获取目录
                            int a = Integer.parseInt(analysisPath[i]) - 1;
                            if (i == 0) {//主目录
                                analysisList = mainList.get(a).getChildren();
                            }else {//子目录
                                analysisList = analysisList.get(a).getChildren();
                            }
                        }

                        // The last segment picks the parent inside that list: "3" gives index 2,
                        // whose ID and name become the new entry's parent fields.
                        int b = Integer.parseInt(analysisPath[analysisPath.length - 1]) - 1;
                        prtCode = analysisList.get(b).getCodeALLID();
                        prtName = analysisList.get(b).getCodeName();
                        for (EvaluationProjectBean.Data.List.Children children : analysisList.get(b).getChildren()) {
                            if (children.getCodeName().equals(edName)) {
                                ToastUtils.show(EvaluationProjectActivity.this, "目录名称和已有目录名称重复，请重新输入");
                                return;
                            }
                        }
                    }else if (!path.equals("") && !path.contains(":")) {//层级为两级
                        int a = Integer.parseInt(path) - 1;
                        prtCode = mainList.get(a).getCodeALLID();
                        prtName = mainList.get(a).getCodeName();
                        for (EvaluationProjectBean.Data.List.Children children : mainList.get(a).getChildren()) {
                            if (children.getCodeName().equals(edName)) {
                                ToastUtils.show(EvaluationProjectActivity.this, "目录名称和已有目录名称重复，请重新输入");
                                return;
                            }
                        }
                    }else {//层级为一级
                        // At the top level, prtCode and prtName stay empty strings, and the check
                        // runs against the names in mainList.
                        if (path.equals("")) {
                            for (EvaluationProjectBean.Data.List list : mainList) {
                                if (list.getCodeName().equals(edName)) {
                                    ToastUtils.show(EvaluationProjectActivity.this, "目录名称和已有目录名称重复，请重新输入");
                                    return;
                                }
                            }
                        }
                    }

                    // Reached only when no duplicate was found; the dialog is closed later, only
                    // if the server reports success.
                    addEvaluationProject(edName, prtCode, prtName, dialog);
                });

                tv_ac_no.setOnClickListener(v -> dialog.cancel());
            }
        };
    }

    //修改目录弹窗
    public void editFolder(final int position){
        new CommonDialog(EvaluationProjectActivity.this, R.layout.dialog_add_catalogue, 900) {

            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_ac_title = view.findViewById(R.id.tv_ac_title);
                EditText et_ac_name = view.findViewById(R.id.et_ac_name);
                TextView tv_ac_yes = view.findViewById(R.id.tv_ac_yes);
                TextView tv_ac_no = view.findViewById(R.id.tv_ac_no);

                tv_ac_title.setText("修改目录");

                if (path.equals("")) {
                    // Pre-fills the current name, so the user edits it instead of retyping it.
                    et_ac_name.setText(mainList.get(position).getCodeName());
                }else {
                    et_ac_name.setText(childList.get(position).getCodeName());
                }

                tv_ac_yes.setOnClickListener(v -> {
                    String edName = et_ac_name.getText().toString();
                    // The entry is identified to the server by its codeALLID, taken from the same
                    // list that was used for the pre-filled name.
                    String id = path.equals("") ? mainList.get(position).getCodeALLID() : childList.get(position).getCodeALLID();

                    editdEvaluationProject(edName, id, dialog);
                });

                tv_ac_no.setOnClickListener(v -> dialog.cancel());
            }
        };
    }

    //删除目录弹窗
    public void deleteFolder(final int position){
        new CommonDialog(EvaluationProjectActivity.this, R.layout.dialog_common, 900) {

            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                TextView tv_c_no = view.findViewById(R.id.tv_c_no);

                tv_c_title.setText("提示");

                if (path.equals("")) {
                    tv_c_content.setText("是否删除项目 " + mainList.get(position).getCodeName());
                }else {
                    tv_c_content.setText("是否删除项目 " + childList.get(position).getCodeName());
                }

                tv_c_yes.setOnClickListener(v -> {
                    String id = path.equals("") ? mainList.get(position).getCodeALLID() : childList.get(position).getCodeALLID();
                    // The parent ID comes from the entry's own prtCode field, not from path.
                    String prtID = path.equals("") ? mainList.get(position).getPrtCode() : childList.get(position).getPrtCode();

                    deleteEvaluationProject(id, prtID, dialog);
                });

                tv_c_no.setOnClickListener(v -> dialog.cancel());
            }
        };
    }

    /**
     * Resolves path against the current mainList. It fills childList and the title for the node
     * path points to, then updates which list is visible. Every index in path must still exist in
     * the tree, which matters after a reload has changed it.
     */
    public void analysisPath() {
        if (!path.equals("") && path.contains(":")) {//层级为3级及以上
            List<EvaluationProjectBean.Data.List.Children> analysisList = null;
            String[] analysisPath = path.split(":");
            // Unlike addFolder, this walk uses every segment. With "2:3", i = 0 takes the children
            // of mainList index 1. The last step, i = 1, sets the title from child index 2 and
            // moves on to that child's children.
            for (int i = 0;i < analysisPath.length;i++) {
                int a = Integer.parseInt(analysisPath[i]) - 1;
                if (i == 0) {//主目录
                    analysisList = mainList.get(a).getChildren();
                }else {
                    if (i == analysisPath.length - 1) {//最后一个目录
                        viewBinding.tvEcTitle.setText(analysisList.get(a).getCodeName());
                        analysisList = analysisList.get(a).getChildren();
                    }else {//子目录
                        analysisList = analysisList.get(a).getChildren();
                    }
                }
            }
            // Clear-then-addAll keeps the same list object the child adapter holds, so
            // notifyDataSetChanged in analysisVisible shows the new rows.
            childList.clear();
            childList.addAll(analysisList);
        }else if (!path.equals("") && !path.contains(":")) {//层级为2级
            // For a single segment, the title and children come straight from the top-level entry.
            viewBinding.tvEcTitle.setText(mainList.get(Integer.parseInt(path) - 1).getCodeName());
            List<EvaluationProjectBean.Data.List.Children> analysisList =mainList.get(Integer.parseInt(path) - 1).getChildren();
            childList.clear();
            childList.addAll(analysisList);
        }

        // Runs for every path. For "", neither branch above runs, so only the visibility and title
        // change.
        analysisVisible();
    }

    /**
     * Chooses one of the two RecyclerViews by whether path is empty and refreshes only that one.
     * The title is set to a fixed text only at the top level; below it, analysisPath has already
     * set it.
     */
    public void analysisVisible(){
        if (path.equals("")) {//1级目录
            viewBinding.tvEcTitle.setText("评估方案");
            viewBinding.rvEpMainList.setVisibility(View.VISIBLE);
            viewBinding.rvEpChildList.setVisibility(View.GONE);
            Objects.requireNonNull(viewBinding.rvEpMainList.getAdapter()).notifyDataSetChanged();
        }else{//子目录
            viewBinding.rvEpMainList.setVisibility(View.GONE);
            viewBinding.rvEpChildList.setVisibility(View.VISIBLE);
            Objects.requireNonNull(viewBinding.rvEpChildList.getAdapter()).notifyDataSetChanged();
        }
    }

    // 查询评估方案
    public void getEvaluationProject() {
        // keys and values are parallel arrays; each key is paired with the value at the same index
        // when Network.setParam builds the request.
        String[] keys ={"relkey","model","flag"};
        Object[] values={userInfor.getRelKey(),"1647910390{5aba7e15-9b30-44ea-a4f7-78cad0c40b52}","FPSLML"};
        NetWorkManager.getRequest().getEvaluationProject(
                Network.setParam(keys,values,0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<EvaluationProjectBean>() {
                    @Override
                    protected void onSuccess(EvaluationProjectBean bean) {
                        // A code of 0 is treated as success; any other code shows the server's
                        // message and leaves both lists unchanged.
                        if (bean.getCode() == 0) {
                            // An empty list from the server is ignored, so mainList keeps its
                            // previous contents rather than being cleared.
                            if (bean.getData().getList().size() > 0) {
                                mainList.clear();
                                mainList.addAll(bean.getData().getList());
                                // Re-applies the current path to the reloaded tree, so after an
                                // add, rename or delete the user stays on the same level.
                                analysisPath();
                            }
                        }else{
                            ToastUtils.show(EvaluationProjectActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationProjectActivity.this,e.getMessage());
                    }
                });
    }

    // 添加评估方案
    public void addEvaluationProject(String edName, String prtCode, String prtName,Dialog dialog) {
        // The "parent" and "parentName" keys carry the prtCode and prtName chosen by addFolder; at
        // the top level both are empty strings. "custom" and "memo" are always sent empty from
        // here.
        String[] keys = {"relkey", "flag", "name", "parent", "parentName", "custom", "memo"};
        Object[] values = {userInfor.getRelKey(), "FPSLML", edName, prtCode, prtName, "", ""};

        NetWorkManager.getRequest().addEvaluationProject(
                        Network.setParam(keys, values, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        // On success the dialog closes and the tree reloads; on a non-zero code or
                        // failure the dialog stays open with the typed name kept.
                        if (bean.getCode() == 0){
                            dialog.cancel();
                            getEvaluationProject();
                            ToastUtils.show(EvaluationProjectActivity.this, bean.getMessage());
                        }else{
                            ToastUtils.show(EvaluationProjectActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationProjectActivity.this, e.getMessage());
                    }
                });
    }

    // 编辑评估方案
    public void editdEvaluationProject(String edName, String id, Dialog dialog) {
        // The rename sends only the new name and the entry's ID; parent fields are not part of
        // this request.
        String[] keys = {"relkey", "flag", "name", "id"};
        Object[] values = {userInfor.getRelKey(), "FPSLML", edName, id};

        NetWorkManager.getRequest().editdEvaluationProject(
                        Network.setParam(keys, values,19))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        // Shows a fixed success text instead of the server message, then reloads
                        // the tree in the same way as add and delete.
                        if (bean.getCode() == 0){
                            dialog.cancel();
                            getEvaluationProject();
                            ToastUtils.show(EvaluationProjectActivity.this, "修改分组成功");
                        }else{
                            ToastUtils.show(EvaluationProjectActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(EvaluationProjectActivity.this, e.getMessage());
                    }
                });
    }

    // 删除评估方案
    public void deleteEvaluationProject(String id, String prtID, Dialog dialog) {
        // Sends both the entry's ID and its parent ID, which deleteFolder took from the entry's
        // prtCode.
        String[] keys = {"relkey", "flag", "id", "parent"};
        Object[] values = {userInfor.getRelKey(), "FPSLML", id, prtID};

        NetWorkManager.getRequest().deleteEvaluationProject(Network.setParam(keys, values,6))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        // After a delete the reload re-applies the unchanged path, which still
                        // points to the deleted entry's parent, because deletes are offered only
                        // from the list showing that parent's children.
                        if (bean.getCode() == 0){
                            dialog.cancel();
                            getEvaluationProject();
                            ToastUtils.show(EvaluationProjectActivity.this, bean.getMessage());
                        }else{
                            ToastUtils.show(EvaluationProjectActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Network and other failures only show the exception message; the
                        // confirmation dialog stays open so the user can try again.
                        ToastUtils.show(EvaluationProjectActivity.this, e.getMessage());
                    }
                });
    }
}
