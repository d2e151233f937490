/*
 * Hosts two fragments for one approval flow, pending and already approved, switched by the first
 * two radio buttons of a shared tab layout whose third button is hidden. Both fragments get the
 * same "infor" and "func" extras. The pending fragment is added at once, while the approved one is
 * added only on the first switch to it. current tracks the visible fragment, and activity results
 * are passed on to whichever fragments are added.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.fragment.MyNoApprovalFragment;
import com.lorrovex.hzn.fragment.MyYesApprovalFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;

/**
 * 我的审批：一种流程（"infor"）中待我审批和我已审批的申请，两个页签。
 */
public class ApprovalActivity extends BaseActivity {

    private RadioButton r1, r2;
    private Fragment current;
    private Fragment noApproval, yesApproval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_layout);
        ApplyApprovalInfor infor = getIntent().getParcelableExtra("infor");
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle("我的审批");
        setGoneAdd(false, false, "");
        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);
        RadioButton r3 = findViewById(R.id.r3);
        r1.setText("待审批");
        r2.setText("已审批");
        r3.setVisibility(View.GONE);
        // Looking fragments up by tag before creating them means a recreated activity reuses the
        // fragments the manager restored instead of adding duplicates.
        noApproval = getSupportFragmentManager().findFragmentByTag("noApproval");
        yesApproval = getSupportFragmentManager().findFragmentByTag("yesApproval");
        if (noApproval == null) {
            noApproval = MyNoApprovalFragment.newInstance(infor, func, "");
            getSupportFragmentManager().beginTransaction().add(R.id.apply_content, noApproval, "noApproval").commit();
        }
        if (yesApproval == null) {
            yesApproval = MyYesApprovalFragment.newInstance(infor, func, "");
        }
        current = noApproval;
        // After recreation the approved tab may be the visible one, so current and the radio
        // buttons follow it.
        if (yesApproval.isAdded() && !yesApproval.isHidden()) {
            current = yesApproval;
        }
        r1.setChecked(current == noApproval);
        r2.setChecked(current == yesApproval);
        r1.setOnClickListener(v -> switchFragment(noApproval));
        r2.setOnClickListener(v -> switchFragment(yesApproval));
    }

    private void switchFragment(Fragment to) {
        // The radio states are set before the early return, so tapping the active tab still leaves
        // exactly one button checked.
        r1.setChecked(to == noApproval);
        r2.setChecked(to == yesApproval);
        if (to == current) {
            return;
        }
        // Hiding and showing, instead of replacing, keeps each fragment's state and loaded data
        // across switches. The tag given on add is what the lookups in onCreate find later.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().hide(current);
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.apply_content, to, to == noApproval ? "noApproval" : "yesApproval");
        }
        // Allowing state loss means a switch after onSaveInstanceState does not throw.
        ft.commitAllowingStateLoss();
        current = to;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only to fragments that are added, so the approved fragment gets
        // none until it has been shown once.
        if (noApproval.isAdded()) {
            noApproval.onActivityResult(requestCode, resultCode, data);
        }
        if (yesApproval.isAdded()) {
            yesApproval.onActivityResult(requestCode, resultCode, data);
        }
    }
}
