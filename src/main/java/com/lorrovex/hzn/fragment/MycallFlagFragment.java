/*
 * Shows call flag records in three tabs. It reads up to 1000 CallFlageInfor rows through
 * GreenDaoManager and sorts them into three lists: all rows, rows whose flag is "1", and every
 * other row. Each list goes to its own child fragment. The first child is added when the view is
 * created, and the three radio buttons then hide the current child and show the chosen one.
 */
package com.lorrovex.hzn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.CallFlageInfor;

import java.util.ArrayList;
import java.util.List;

public class MycallFlagFragment extends Fragment{
    private FragmentManager fm;
    private FragmentTransaction ft;
    private RadioButton r1,r2,r3;
    private LinearLayout nocontent,contentline;
    private List<CallFlageInfor> list = new ArrayList<>();
    /**
     * Filled by sortdata and passed to the three child fragments built right after it, so sortdata
     * must run before those Getinstans calls.
     */
    private List<CallFlageInfor> listall = new ArrayList<>();
    private List<CallFlageInfor> list1 = new ArrayList<>();
    private List<CallFlageInfor> list2 = new ArrayList<>();
    private int ContentID = R.id.my_call_falg_contentid;
    /**
     * mfragment is the child currently shown; swicthfragmnet hides it before showing another.
     */
    private Fragment flag1fragment,flag2fragment,flag3fragmnet,mfragment;

    public static Fragment GetInstans(){
        return new MycallFlagFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_call_flaglaout, container, false);
        nocontent = view.findViewById(R.id.nocotent);
        contentline = view.findViewById(R.id.my_call_falg_contentid);
        r1 = view.findViewById(R.id.mycall_r1);
        r2 = view.findViewById(R.id.mycall_r2);
        r3 = view.findViewById(R.id.mycall_r3);
        // Must come after nocontent and contentline are looked up, because it sets their
        // visibility.
        sortdata();
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        flag1fragment = MycallFlag1Fragment.Getinstans(listall);
        flag2fragment = MycallFlag2Fragment.Getinstans(list1);
        flag3fragmnet = MycallFlag3Fragment.Getinstans(list2);
        // Only the first child is added now; the other two are added the first time their button
        // is clicked.
        ft.add(ContentID,flag1fragment);
        ft.commit();
        mfragment = flag1fragment;
        r1.setOnClickListener(listener);
        r2.setOnClickListener(listener);
        r3.setOnClickListener(listener);
        return view;
    }

    /**
     * Each row is inserted at index 0, so every list ends up in reverse query order. Example: rows
     * A (flag "1"), B (flag "2") and C (flag "1") give listall [C, B, A], list1 [C, A] and list2
     * [B]. With no rows, the empty view is shown and all three lists stay empty.
     */
    private void sortdata(){
        list = GreenDaoManager.getInstance().getSession().getCallFlageInforDao().queryBuilder().limit(1000).list();
        if (list != null && list.size()>0){
            nocontent.setVisibility(View.GONE);
            contentline.setVisibility(View.VISIBLE);
            for (int i = 0;i<list.size();i++){
                listall.add(0,list.get(i));
                if (list.get(i).getFlag().equals("1")){
                    list1.add(0,list.get(i));
                }else{
                    list2.add(0,list.get(i));
                }
            }
        }else{
            nocontent.setVisibility(View.VISIBLE);
            contentline.setVisibility(View.GONE);
        }
    }
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.mycall_r1:
                    // Checked states are set by hand for all three buttons so only the clicked one
                    // stays checked.
                    r1.setChecked(true);
                    r2.setChecked(false);
                    r3.setChecked(false);
                    swicthfragmnet(flag1fragment);
                    break;
                case R.id.mycall_r2:
                    r1.setChecked(false);
                    r2.setChecked(true);
                    r3.setChecked(false);
                    swicthfragmnet(flag2fragment);
                    break;
                case R.id.mycall_r3:
                    r1.setChecked(false);
                    r2.setChecked(false);
                    r3.setChecked(true);
                    swicthfragmnet(flag3fragmnet);
                    break;
            }
        }
    };

    /**
     * Clicking the tab already shown commits nothing. Otherwise the current child is hidden and
     * the target is shown, after first adding it to the container if it was never added.
     */
    public void swicthfragmnet(Fragment fragment){
        if (fragment != mfragment){
            ft = getFragmentManager().beginTransaction();
            if (!fragment.isAdded()){
                ft.hide(mfragment);
                ft.add(ContentID,fragment);
                ft.show(fragment);
            }else if (fragment.isAdded()){
                ft.hide(mfragment);
                ft.show(fragment);
            }
            // commitAllowingStateLoss lets the switch go through even after the host's state has
            // been saved.
            ft.commitAllowingStateLoss();
        }
        mfragment = fragment;
    }
    /**
     * Empty body, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
