/*
 * Hosts four score-analysis fragments in one container and acts as their shared store. Each
 * fragment gets this activity as its listener and reads values such as the stored user record and
 * the current mode through getValue. init first loads a user record from the local database, then
 * inflates the layout, registers the fragments and wires the tab and mode controls. Tab clicks go
 * through selectFrg, which recolors the tabs, shows the mode selector only for the increment tab
 * and switches fragments. Picking a mode rewrites the "mode" entry and asks the increment fragment
 * to redraw its chart.
 */
package com.lorrovex.hzn.ui.activity.scoreanalysis;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityScoreAnalysisBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.ui.fragment.ScoreAnalysis.AverageScoreFragment;
import com.lorrovex.hzn.ui.fragment.ScoreAnalysis.IcrementScoreFragment;
import com.lorrovex.hzn.ui.fragment.ScoreAnalysis.PersonScoreFragment;
import com.lorrovex.hzn.ui.fragment.ScoreAnalysis.SectionScoreFragment;

import es.dmoral.toasty.Toasty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ScoreAnalysisActivity extends BaseActivity implements BaseFragment.FragToActListener{

    /**
     * Key-value store behind putValue, getValue, remove and clear; fragments reach it through the
     * FragToActListener methods, so keys such as "userInfor" and "mode" are shared between all of
     * them.
     */
    private final Map<String, Object> maps = new HashMap<>();
    private ActivityScoreAnalysisBinding viewBinding;
    private FragmentsUtils fragmentsUtils;
    /**
     * Name of the fragment last shown; it starts empty so the first selectFrg call always goes
     * through.
     */
    private String currentfrg = "";
    /**
     * Mode labels; the popup returns an index into this array, and the first entry is the default
     * set in initView.
     */
    private final String[] mode = {"中位数","平均值"};
    /**
     * Kept as a field because the mode popup callback must reach this fragment to redraw its
     * chart.
     */
    private IcrementScoreFragment fragment4;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first row of the user table is used; with an empty table an error toast is
        // shown and init returns before the layout is inflated, so no views, fragments or
        // listeners are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            putValue("userInfor", GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0));
        }else {
            Toasty.error(ScoreAnalysisActivity.this,"用户数据异常").show();
            return;
        }
        viewBinding = ActivityScoreAnalysisBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvIsModeTitle.setText(mode[0]);
        // Seeds the shared mode before any fragment is added, so a fragment reading "mode" finds
        // the default.
        putValue("mode",mode[0]);
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_st_f, R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);

        PersonScoreFragment fragment1 = new PersonScoreFragment();
        // Passing this activity as listener is how each fragment reaches the shared map and
        // selectFrg.
        fragment1.setListener(this);
        AverageScoreFragment fragment2 = new AverageScoreFragment();
        fragment2.setListener(this);
        SectionScoreFragment fragment3 = new SectionScoreFragment();
        fragment3.setListener(this);
        fragment4 = new IcrementScoreFragment();
        fragment4.setListener(this);

        fragmentsUtils.addFrag(fragment1);
        fragmentsUtils.addFrag(fragment2);
        fragmentsUtils.addFrag(fragment3);
        fragmentsUtils.addFrag(fragment4);

        // Shows the first tab; because currentfrg is still empty, the guard in selectFrg does not
        // skip it.
        selectFrg("PersonScoreFragment");

    }

    public void initListener() {

        viewBinding.ivAsBack.setOnClickListener(v->finish());
        // These strings must match the case labels in selectFrg; an unmatched name skips the
        // recoloring but is still passed to fragmentsUtils.selectFragment.
        viewBinding.tvAsT1.setOnClickListener(v->selectFrg("PersonScoreFragment"));
        viewBinding.tvAsT2.setOnClickListener(v->selectFrg("AverageScoreFragment"));
        viewBinding.tvAsT3.setOnClickListener(v->selectFrg("SectionScoreFragment"));
        viewBinding.tvAsT4.setOnClickListener(v->selectFrg("IcrementScoreFragment"));

        viewBinding.rlIsMode.setOnClickListener(v->{
                CommonPopUpWindow<String> dialog = new CommonPopUpWindow<>(ScoreAnalysisActivity.this, getWindow());
                // The list is backed by a clone of mode, so nothing the popup does to its list can
                // change the mode array.
                dialog.startSimplePopUpWindow(viewBinding.rlIsMode, Arrays.asList(
                        mode.clone()),viewBinding.rlIsMode.getWidth());

                dialog.setListener((window, ret,selp) -> {
                    // selp is the chosen row index and is used directly into mode; picking the
                    // second row, for example, stores mode[1] under "mode".
                    viewBinding.tvIsModeTitle.setText(mode[selp]);
                    remove("mode");
                    putValue("mode",mode[selp]);
                    window.dismiss();
                    // Only the increment fragment is redrawn, matching selectFrg, which shows the
                    // mode selector only on that tab.
                    fragment4.initChart();
                });
        });
    }

    @Override
    public void selectFrg(String select_frg) {
        // Selecting the tab already shown does nothing, so repeated taps neither recolor the tabs
        // nor switch fragments again.
        if (!currentfrg.equals(select_frg)) {
            switch (select_frg) {
                case "PersonScoreFragment":
                    // The chosen tab takes the highlight color and the other three take the
                    // default text color.
                    viewBinding.tvAsT1.setTextColor(Color.parseColor("#3388F2"));
                    viewBinding.tvAsT2.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT3.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT4.setTextColor(Color.parseColor("#333333"));
                    viewBinding.rlIsMode.setVisibility(View.GONE);
                    break;
                case "AverageScoreFragment":
                    viewBinding.tvAsT1.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT2.setTextColor(Color.parseColor("#3388F2"));
                    viewBinding.tvAsT3.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT4.setTextColor(Color.parseColor("#333333"));
                    viewBinding.rlIsMode.setVisibility(View.GONE);
                    break;
                case "SectionScoreFragment":
                    viewBinding.tvAsT1.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT2.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT3.setTextColor(Color.parseColor("#3388F2"));
                    viewBinding.tvAsT4.setTextColor(Color.parseColor("#333333"));
                    viewBinding.rlIsMode.setVisibility(View.GONE);
                    break;
                case "IcrementScoreFragment":
                    viewBinding.tvAsT1.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT2.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT3.setTextColor(Color.parseColor("#333333"));
                    viewBinding.tvAsT4.setTextColor(Color.parseColor("#3388F2"));
                    viewBinding.rlIsMode.setVisibility(View.VISIBLE);
                    break;
                }
                fragmentsUtils.selectFragment(select_frg);
                currentfrg = select_frg;
        }
    }

    @Override
    public void putValue(String key, Object obj) {
        maps.put(key,obj);
    }

    @Override
    public Object getValue(String key) {
        // Returns null for a key that was never put or has already been removed.
        return maps.get(key);
    }
    @Override
    public void remove(String value) {
        maps.remove(value);
    }

    @Override
    public void clear() {
        maps.clear();
    }

    @Override
    public Activity getAct() {
        return this;
    }

    @Override
    public void clickListener(int code, Object value) {

    }

}
