/*
 * Shows how an official document circulated from its creator, as a tree whose root holds the
 * creator's name and whose other nodes hold circulation records. The creator, creator id, document
 * and full record list arrive as intent extras. convert hangs each record under the teacher whose
 * key equals its cYId, starting from the creator id, and initView draws the result with a
 * TreeView. Tapping a record node opens OSRDetailActivity.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.OSRCirculationBean;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Weight.TreeView.TreeData;
import com.example.skapplication.Weight.TreeView.TreeView;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActOsrPathBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OSRPathActivity extends BaseActivity {
    private ActOsrPathBinding viewBinding;
    private UserInfor userInfor;
    private String mode;
    // the root node holds the creator's name, the child nodes hold circulation records
    private final TreeData data = new TreeData<>();
    private OSRDocumentBean.ListDTO document;
    private List<OSRCirculationBean.ListDTO> cList;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored UserInfor is used; with none stored, init returns after the toast,
        // so no layout is set and the tree is never built.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActOsrPathBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        mode = getIntent().getStringExtra("mode");
        String cName = getIntent().getStringExtra("creator");
        String cKey = getIntent().getStringExtra("creatorId");
        document = (OSRDocumentBean.ListDTO) getIntent().getSerializableExtra("document");
        // The same list is passed on whole to the detail screen when a node is tapped.
        cList = (List<OSRCirculationBean.ListDTO>) getIntent().getSerializableExtra("data");
        data.setData(cName);

        // A fresh empty list starts the set of teacher keys already placed in the tree.
        convert(cKey, data, cList, new ArrayList<>());

        initView();
        initListener();
    }

    public void initView() {
        TreeView treeView = new TreeView(this, data, 0) {
            @Override
            public View initNodeView(TreeData nodeData, int level) {
                // Level 0 is the root, whose data is the creator name string; deeper levels hold
                // OSRCirculationBean.ListDTO records.
                if (level == 0) {
                    View inflate = LayoutInflater.from(OSRPathActivity.this).inflate(R.layout.item_osr_path0, null);
                    TextView tvName = (TextView) inflate.findViewById(R.id.tv_op_name);
                    String cName = (String) nodeData.getData();
                    if (mode.equals("all")) {
                        tvName.setText("传阅人：" + cName);
                    } else {
                        tvName.setText("传阅人：" + cName);
                    }
                    return inflate;
                }
                View inflate = LayoutInflater.from(OSRPathActivity.this).inflate(R.layout.item_osr_path, null);
                TextView tvName = (TextView) inflate.findViewById(R.id.tv_op_name);
                TextView tvNum = (TextView) inflate.findViewById(R.id.tv_op_num);
                TextView tvState = (TextView) inflate.findViewById(R.id.tv_op_state);
                OSRCirculationBean.ListDTO cBean = (OSRCirculationBean.ListDTO) nodeData.getData();
                tvName.setText(cBean.getTeacherName());
                tvNum.setText(cBean.getFileNum() + "");
                // A record counts as signed only when its sign time is neither null nor empty;
                // signed nodes get the blue background, the rest the gray one.
                if (cBean.getSignTime() != null && !cBean.getSignTime().equals("")) {
                    // 签完了
                    tvState.setBackground(getDrawable(R.drawable.bg_round_blue_8));
                } else {
                    // 没签完
                    tvState.setBackground(getDrawable(R.drawable.bg_round_gray_8));

                }
                inflate.setOnClickListener(v -> {
                    Intent intent = new Intent(OSRPathActivity.this, OSRDetailActivity.class);
                    intent.putExtra("document", document);
                    intent.putExtra("dto", (OSRCirculationBean.ListDTO) nodeData.getData());
                    intent.putExtra("data", (Serializable) cList);
                    startActivity(intent);
                });
                return inflate;
            }
        };
        treeView.setPaint(2f, R.color.gray_light);
        treeView.setMid(32, TreeView.ANGLE, 0.5);
        treeView.initView(viewBinding.llOpTree);
    }

    public void initListener() {
        viewBinding.ivOpBack.setOnClickListener(v -> {
            finish();
        });
    }

    // 树状递归
    public void convert(String cKey, TreeData<OSRCirculationBean.ListDTO> root, List<OSRCirculationBean.ListDTO> data, List<String> alotWrite) {
        // Records whose cYId equals cKey become children of root in list order, and a teacher key
        // already in alotWrite is skipped, so each teacher appears at most once in the tree and a
        // loop of keys cannot recurse forever. Example: with creator C and records (cYId C, key
        // T1), (cYId T1, key T2), (cYId C, key T2), both T1 and T2 attach under C and the T1 to T2
        // record is dropped.
        for (OSRCirculationBean.ListDTO d : data) {
            if (d.getcYId().equals(cKey) && !alotWrite.contains(d.getTeacherKey())) {
                TreeData<OSRCirculationBean.ListDTO> td = new TreeData<>();
                td.setData(d);
                root.addChild(td);
                alotWrite.add(d.getTeacherKey());
            }
        }
        // A node's direct children are all claimed before any subtree is searched, and earlier
        // siblings' subtrees are searched before later ones, which decides where a teacher with
        // several senders ends up.
        if (root.getChilds().size() > 0) {
            for (TreeData child : root.getChilds()) {
                convert(((OSRCirculationBean.ListDTO) child.getData()).getTeacherKey(), child, data, alotWrite);
            }
        }
    }

}
