/*
 * Shows the name, unit name and photo taken from the first stored UserInfor row, and opens the
 * settings and about screens. onCreateView inflates the binding, hides the unit-switch row and its
 * divider, wires the two remaining rows, and then calls showuser, which reads the local database
 * and fills the views. The user object loaded there is the one the settings row passes on. Nothing
 * here calls showuser again, so the shown data refreshes only when the view is created again.
 */
package com.lorrovex.hzn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.activity.AboutActivity;
import com.lorrovex.hzn.activity.PersonSetSheZhiActivity;
import com.lorrovex.hzn.databinding.PersonSetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

import network.ServerAddress;

/**
 * 我的：头像、姓名、单位，进入设置和关于。
 * Screens that show data of the current unit listen for the RelshData broadcast and reload.
 */
public class PersonSetFragment extends BaseFragment {

    /**
     * Broadcast action sent when the user or unit changed; the same action MainPersonFragment sends.
     */
    public static String RelshData = "RELSH";

    /**
     * Set in onCreateView before showuser runs, because showuser writes into its views.
     */
    private PersonSetBinding binding;
    /**
     * Stays null until showuser finds a row, so with an empty table the settings screen receives a
     * null "userinfor" extra.
     */
    private UserInfor userinfor;

    public static PersonSetFragment newInstance() {
        return new PersonSetFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PersonSetBinding.inflate(inflater, container, false);
        // The switch row and its divider are both hidden, so no stray divider is left between the
        // remaining rows.
        binding.personSetQiehuanLine.setVisibility(View.GONE);
        binding.tvSwitchOrgDivider.setVisibility(View.GONE);
        binding.personSetShezhiLine.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PersonSetSheZhiActivity.class);
            intent.putExtra("userinfor", userinfor);
            startActivity(intent);
        });
        binding.personSetAboutLine.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), AboutActivity.class)));
        // Runs after the binding and the click listeners exist, so a click can only happen once
        // the views are filled.
        showuser();
        return binding.getRoot();
    }

    private void showuser() {
        // The query has no condition and no order, so "first" means whichever row the database
        // returns first.
        List<UserInfor> list = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        // With an empty list the views keep their layout defaults and userinfor stays null.
        if (list.size() > 0) {
            userinfor = list.get(0);
            binding.personSetPersonname.setText(userinfor.getUserName());
            binding.personSetSchoolname.setText(userinfor.getEnterpriseName());
            // The photo is fetched by the user's teaKey with a ".jpg" suffix, and the address goes
            // through ServerAddress.of before GlideUtil loads it into the image view.
            GlideUtil.GetInstans().LoadPic_NoMemo(ServerAddress.of("https://image.campus.example/DataImages/" + userinfor.getTeaKey() + ".jpg"),
                    getActivity(), binding.personSetPersonimage);
        }
    }
}
