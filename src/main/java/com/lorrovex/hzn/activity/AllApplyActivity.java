package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.fragment.AllApplyAllFragment;
import com.lorrovex.hzn.fragment.AllApplyCommitFragment;
import com.lorrovex.hzn.fragment.AllApplyPassFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;

/**
 * Tabbed screen of all applications for one flow type: one fragment each for all records,
 * in-progress and finished, switched by three radio buttons. Expects "infor" and "func" parcelable
 * extras.
 */
public class AllApplyActivity extends BaseActivity {

    private RadioButton r1,r2,r3;
    FragmentManager fm;
    FragmentTransaction ft;
    private int ContentID= R.id.apply_content;
    Fragment mframent;
    Fragment  applyallfragment,  applypassgragment,applycommitfragment;
    private Context context;
    private ApplyApprovalInfor infor;
    private FunctionInfor func;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.apply_layout);
        infor=getIntent().getParcelableExtra("infor");
        func=getIntent().getParcelableExtra("func");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        setTitle("申请记录");
        initview();
    }

    private void initview() {
        r1=findViewById(R.id.r1);
        r2=findViewById(R.id.r2);
        r3=findViewById(R.id.r3);

        r1.setText("全部申请");
        r2.setText("流程中");
        r3.setText("已完成");

        // The last argument is the status filter each tab passes on: empty for all, "03" for in
        // progress, "01" for finished.
        fm = getSupportFragmentManager();
        applyallfragment= fm.findFragmentByTag(AllApplyAllFragment.class.getName());
        applypassgragment= fm.findFragmentByTag(AllApplyPassFragment.class.getName());
        applycommitfragment= fm.findFragmentByTag(AllApplyCommitFragment.class.getName());
        if (applyallfragment==null) applyallfragment= AllApplyAllFragment.newInstance(infor,func,"");
        if (applypassgragment==null) applypassgragment= AllApplyPassFragment.newInstance(infor,func,"03");
        if (applycommitfragment==null) applycommitfragment= AllApplyCommitFragment.newInstance(infor,func,"01");

        ft = fm.beginTransaction();
        // Only the first tab is added up front; the other two are added lazily by swicthfragmnet,
        // so mframent starts as this fragment unless a restored tab is the one shown.
        if (!applyallfragment.isAdded()) ft.add(ContentID,applyallfragment,AllApplyAllFragment.class.getName());
        ft.commit();
        mframent=applyallfragment;
        for (Fragment f : new Fragment[]{applypassgragment,applycommitfragment}) {
            if (f.isAdded() && !f.isHidden()) mframent=f;
        }
        r1.setOnClickListener(listener);
        r2.setOnClickListener(listener);
        r3.setOnClickListener(listener);
    }

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.r1:
                    r1.setChecked(true);
                    r2.setChecked(false);
                    r3.setChecked(false);
                    swicthfragmnet(applyallfragment);
                    break;
                case R.id.r2:
                    r1.setChecked(false);
                    r2.setChecked(true);
                    r3.setChecked(false);
                    swicthfragmnet(applypassgragment);
                    break;
                case R.id.r3:
                    r1.setChecked(false);
                    r2.setChecked(false);
                    r3.setChecked(true);
                    swicthfragmnet(applycommitfragment);
                    break;
            }
        }
    };
    /**
     * Hides the current fragment and shows the target, adding it to the container on first use, so
     * each tab keeps its loaded list instead of being recreated. Clicking the tab already shown
     * commits nothing.
     */
    public void swicthfragmnet(Fragment to){
        if (to!=mframent){
            ft=getSupportFragmentManager().beginTransaction();
            if (to.isAdded()){
                ft.hide(mframent);
                ft.show(to);
            }else if (!to.isAdded()){
                ft.hide(mframent);
                ft.add(ContentID,to,to.getClass().getName());
                ft.show(to);
            }
            // Allows state loss so a tab tap arriving after the state is saved does not throw; the
            // switch may then be lost if the activity is restored.
            ft.commitAllowingStateLoss();
        }
        mframent=to;
    }

}
