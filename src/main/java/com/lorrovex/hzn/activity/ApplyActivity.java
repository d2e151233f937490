package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.fragment.ApplyAllFragment;
import com.lorrovex.hzn.fragment.ApplyCaogaoFragment;
import com.lorrovex.hzn.fragment.ApplyPassFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;

/**
 * Tabbed screen of the user's own applications for one flow type: all, in progress and drafts,
 * with an add button that opens AddApply for a new application. Expects "infor" and "func" extras.
 */
public class ApplyActivity  extends BaseActivity {
    private RadioButton r1,r2,r3;
    FragmentManager fm;
    FragmentTransaction ft;
    private int ContentID= R.id.apply_content;
    Fragment mframent;
    Fragment  applyallfragment,  applypassgragment,applycaogaofragment;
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
        setGoneAdd(true,false,"");
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                Intent intent=new Intent(context,AddApply.class);
                intent.putExtra("func",func);
                // The flow key of the selected type tells AddApply which flow the new application
                // belongs to; "infor" must be present or this tap throws.
                intent.putExtra("key",infor.getFlowKey());
                intent.putExtra(AddApply.Type,AddApply.TypeNew);
                // Request code 666; the result is handed to the fragments in onActivityResult so
                // they can reload.
                startActivityForResult(intent,666);
            }
        });
        setTitle("我的申请");
        initview();
    }
    private void initview() {
        r1=findViewById(R.id.r1);
        r2=findViewById(R.id.r2);
        r3=findViewById(R.id.r3);

        applyallfragment= ApplyAllFragment.newInstance(infor,func,"");
        applypassgragment= ApplyPassFragment.newInstance(infor,func,"03");
        applycaogaofragment= ApplyCaogaoFragment.newInstance(infor,func,"01");

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.add(ContentID,applyallfragment);
        ft.commit();
        mframent=applyallfragment;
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
                    swicthfragmnet(applycaogaofragment);
                    break;
            }
        }
    };
    /**
     * Same hide/show switching as in AllApplyActivity: fragments are added once and then only
     * hidden or shown, so their state survives tab changes.
     */
    public void swicthfragmnet(Fragment to){
        if (to!=mframent){
            ft=getSupportFragmentManager().beginTransaction();
            if (to.isAdded()){
                ft.hide(mframent);
                ft.show(to);
            }else if (!to.isAdded()){
                ft.hide(mframent);
                ft.add(ContentID,to);
                ft.show(to);
            }
            ft.commitAllowingStateLoss();
        }
        mframent=to;
    }


    /**
     * Only the "all" and draft tabs are forwarded the result, and only if they have been added
     * already; the in-progress tab never receives it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (applyallfragment.isAdded()){
            applyallfragment.onActivityResult(requestCode, resultCode, data);
        }
        if (applycaogaofragment.isAdded()){
            applycaogaofragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
