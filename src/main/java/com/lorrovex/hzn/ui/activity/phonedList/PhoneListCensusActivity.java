/*
 * Shows call statistics in three tabbed fragments (day, month, year) and serves as their shared
 * host through FragToActListener. Setup loads the first stored user from the local GreenDao
 * database and stops after an error toast if there is none. A string-keyed map holds the values
 * the fragments read and write through putValue, getValue and remove: the user under "userinfor",
 * a placeholder device under "currentDevice" and the selected unit under "currentUnit". When a
 * fragment reports a click with id 1, a single-choice organisation picker opens with request code
 * 112, and its first returned item replaces "currentUnit".
 */
package com.lorrovex.hzn.ui.activity.phonedList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceAllSchoolOrgUtisActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.databinding.ActivityPhonelistCensusBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.phoneList.PhoneList_DayCensus;
import com.lorrovex.hzn.ui.fragment.phoneList.PhoneList_MonthCensus;
import com.lorrovex.hzn.ui.fragment.phoneList.PhoneList_YearCensus;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class PhoneListCensusActivity extends BaseActivity implements BaseFragment.FragToActListener {

    /**
     * Tab labels in display order; a label's position here is the tab index that onTabSelected
     * maps to a fragment (0 day, 1 month, 2 year).
     */
    private final String[] titles = {"日统计", "月统计", "年统计"};
    /**
     * Shared store for the fragments, exposed through the listener methods; it belongs to the
     * activity, so values survive tab switches.
     */
    private final Map<String, Object> maps = new HashMap<>();
    private ActivityPhonelistCensusBinding viewBinding;
    private UserInfor userInfor;
    private CodeInfor currentUnit;
    private FragmentsUtils fragmentsUtils;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The query runs twice, once for the size check and once for the element, and only the
        // first row is used.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            // Returning here leaves the content view unset and creates no fragments.
            return;
        }
        viewBinding = ActivityPhonelistCensusBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        //将USERINFOR传给fragment
        maps.put("userinfor", userInfor);
        initView();
        initListener();
    }

    public void initView() {
        // Default device with an empty name and id, so "currentDevice" is present in the map from
        // the start.
        HeYunInfor heYunInfor = new HeYunInfor();
        heYunInfor.setName("");
        heYunInfor.setId("");
        maps.put("currentDevice", heYunInfor);

        // Default unit used until the user picks one in the picker.
        currentUnit = new CodeInfor();
        currentUnit.setCodeAllName("全校");
        currentUnit.setCodeALLID("0208");
        currentUnit.setCodeMemo("2");
        maps.put("currentUnit", currentUnit);

        for (String title : titles) {
            viewBinding.tlPlcTitleTab.addTab(viewBinding.tlPlcTitleTab.newTab().setText(title));
        }
        // Fragments are placed in the container vp_plc_pager and switched with the fade enter and
        // exit animations.
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.vp_plc_pager, R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
        PhoneList_DayCensus dayCensus = new PhoneList_DayCensus();
        dayCensus.setListener(this);
        PhoneList_MonthCensus monthCensus = new PhoneList_MonthCensus();
        monthCensus.setListener(this);
        PhoneList_YearCensus yearCensus = new PhoneList_YearCensus();
        yearCensus.setListener(this);
        fragmentsUtils.addFrag(dayCensus);
        fragmentsUtils.addFrag(monthCensus);
        fragmentsUtils.addFrag(yearCensus);
        // These name strings must match the ones used in onTabSelected and the ones fragments pass
        // to selectFrg.
        fragmentsUtils.selectFragment("PhoneList_DayCensus");
    }

    public void initListener() {
        viewBinding.ivPlcBack.setOnClickListener(v -> finish());
        viewBinding.tlPlcTitleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is read from the layout, not from the tab argument; positions
                // outside 0 to 2 do nothing.
                int selectedTabPosition = viewBinding.tlPlcTitleTab.getSelectedTabPosition();
                if (selectedTabPosition == 0) {
                    fragmentsUtils.selectFragment("PhoneList_DayCensus");
                } else if (selectedTabPosition == 1) {
                    fragmentsUtils.selectFragment("PhoneList_MonthCensus");
                } else if (selectedTabPosition == 2) {
                    fragmentsUtils.selectFragment("PhoneList_YearCensus");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started in clickListener are handled; a cancelled pick or
        // missing data leaves the current unit as it was.
        if (requestCode == 112 && resultCode == RESULT_OK && data != null) {
            // Only the first item of the returned "infor" list is used, because the picker was
            // asked for a single pick ("check_count" "one").
            currentUnit = data.<CodeInfor>getParcelableArrayListExtra("infor").get(0);
            // Keeps the field and the map entry pointing at the same newly picked unit.
            maps.remove("currentUnit");
            maps.put("currentUnit", currentUnit);
        }
    }

    @Override
    public void selectFrg(String fragmentName) {
        fragmentsUtils.selectFragment(fragmentName);
    }

    @Override
    public void putValue(String key, Object value) {
        maps.put(key, value);
    }

    @Override
    public Object getValue(String key) {
        return maps.get(key);
    }

    @Override
    public void remove(String key) {
        maps.remove(key);
    }

    @Override
    public void clear() {

    }

    @Override
    public Activity getAct() {
        return this;
    }

    @Override
    public void clickListener(int viewId, Object data) {
        // Only view id 1 is handled, and it opens the organisation picker; all other ids are
        // ignored.
        if (viewId == 1) {
            // The picker opens only when Utils.isFastClick returns true.
            if (Utils.isFastClick()) {
                Intent intent = new Intent(PhoneListCensusActivity.this, ChoiceAllSchoolOrgUtisActivity.class);
                intent.putExtra("orgtype", "all");
                intent.putExtra("check_type", "all");
                intent.putExtra("check_count", "one");
                // Request code 112 is the one onActivityResult checks.
                startActivityForResult(intent, 112);
            }
        }
    }
}
