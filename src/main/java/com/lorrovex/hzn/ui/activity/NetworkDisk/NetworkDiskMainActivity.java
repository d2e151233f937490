/*
 * Hosts a two-tab cloud storage screen that swaps a public-space fragment and a personal-space
 * fragment inside one container and keeps a list of transfer progress. init reads the first stored
 * user record and puts its RelKey into a static key/value map. It then inflates the layout and
 * calls initView before initListener; both use viewBinding, and the listener also needs the
 * fragmentsUtils that initView creates. The fragments call back through the FragToActListener
 * methods to read and write the shared map, switch fragments, handle back presses and report
 * transfer progress. clickListener merges that progress into progressList and refreshes the list
 * built by initProgressBS.
 */
package com.lorrovex.hzn.ui.activity.NetworkDisk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityNetworkdiskMainBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.NetworkDisk.NetworkDiskPerson;
import com.lorrovex.hzn.ui.fragment.NetworkDisk.NetworkDiskPublic;
import com.lorrovex.hzn.ui.fragment.NetworkDisk.Progress;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NetworkDiskMainActivity extends BaseActivity implements BaseFragment.FragToActListener {
    private FragmentsUtils fragmentsUtils;
    private static final String SHOW_GRID = "show_grid";
    private static final String SHOW_LIST = "show_list";
    private NetworkDiskPerson person;
    private NetworkDiskPublic pub;
    /**
     * Because the map is static, its values outlive any one instance of this activity and are
     * shared by all of them, so clear() empties it for every instance.
     */
    private static final Map<String, Object> maps = new HashMap<>();
    private UserInfor userInfor;
    private RecyclerView rv_na_pgList;
    private ActivityNetworkdiskMainBinding viewBinding;
    /**
     * Backs the progress RecyclerView. Entries are matched by URL in clickListener.
     */
    private final List<Progress> progressList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // With an empty user table nothing is inflated and the only feedback is an error toast, so
        // viewBinding and fragmentsUtils stay null.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityNetworkdiskMainBinding.inflate(this.getLayoutInflater());
            setContentView(viewBinding.getRoot());
            maps.put("RelKey", userInfor.getRelKey());
            String title = "云盘";
            // A null or empty module title also keeps the default. A missing extra makes
            // functionInfor null, and the catch below absorbs the resulting exception.
            try {
                FunctionInfor functionInfor = getIntent().getParcelableExtra("func");
                String moduleTitle = functionInfor.getModuleTitle();
                if (moduleTitle != null && !moduleTitle.isEmpty()) {
                    title = moduleTitle;
                }
            } catch (Exception e) {
                // no function info passed: keep the default title
            }
            viewBinding.tvNmTitle.setText(title);
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.tlNmTl.addTab(setTableLayoutView("公共空间"));
        viewBinding.tlNmTl.addTab(setTableLayoutView("个人空间"));
        // The display mode starts as grid in the shared map, where getValue("mode") can read it.
        putValue("mode", SHOW_GRID);
        // The fragments are swapped in the f_nm_content container with fade-in and fade-out
        // animations.
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_nm_content, R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
        pub = new NetworkDiskPublic(); pub.setListener(this);
        person = new NetworkDiskPerson(); person.setListener(this);
        // Both fragments are added before any is selected. selectFragment takes the same string
        // tags that the tab listener uses.
        fragmentsUtils.addFrag(pub); fragmentsUtils.addFrag(person);
        // This selection happens before initListener registers the tab listener. The public tab's
        // selected look therefore comes from setTableLayoutView and not from onTabSelected.
        viewBinding.tlNmTl.selectTab(viewBinding.tlNmTl.getTabAt(0));
        fragmentsUtils.selectFragment("NetworkDiskPublic");
    }

    public void initListener() {
        viewBinding.llNmBack.setOnClickListener(v -> onBack());
        viewBinding.tlNmTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are identified by their displayed title text. A changed tab title must
                // therefore also be changed here, in onTabUnselected and in setTableLayoutView.
                View dv = tab.view;
                ImageView iv = dv.findViewById(R.id.iv_tab_icon);
                TextView tv = dv.findViewById(R.id.tv_tab_title);
                if (tv.getText().equals("个人空间")) {
                    iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_person_white, true));
                    fragmentsUtils.selectFragment("NetworkDiskPerson");
                } else if (tv.getText().equals("公共空间")) {
                    iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_cloud_white, true));
                    fragmentsUtils.selectFragment("NetworkDiskPublic");
                }
                // A selected tab gets a colorPrimary background with white text and a white icon,
                // and onTabUnselected reverses these colors.
                dv.setBackgroundColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.colorPrimary));
                tv.setTextColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.white));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View dv = tab.view;
                ImageView iv = dv.findViewById(R.id.iv_tab_icon);
                TextView tv = dv.findViewById(R.id.tv_tab_title);
                if (tv.getText().equals("个人空间")) {
                    iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_person_white, false));
                }else if(tv.getText().equals("公共空间")){
                    iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_cloud_white, false));
                }
                dv.setBackgroundColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.white));
                tv.setTextColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.colorPrimary));
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.ivNmTransfer.setOnClickListener(v -> startActivity(new Intent(NetworkDiskMainActivity.this, NetworkDiskFileActivity.class)));
    }
    /**
     * Tints the drawable with SRC_ATOP, using white when checked and colorPrimary otherwise. It
     * returns null untouched if the resource cannot be loaded.
     */
    private Drawable loadUnSelectIcon(int resId, boolean checked) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, checked ? R.color.white : R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * Builds a tab with the custom left-icon layout. The public tab is styled as selected and the
     * personal tab as unselected, which matches tab 0 being selected in initView. Any other title
     * gets only its text.
     */
    public TabLayout.Tab setTableLayoutView(String title) {
        View v = LayoutInflater.from(this).inflate(R.layout.tablayout_lefticon, null);
        TabLayout.Tab tab = viewBinding.tlNmTl.newTab().setCustomView(v);
        // tab.view is the tab's own container, so its background is colored here rather than on
        // the inflated custom view.
        View dx = tab.view;
        ImageView iv = v.findViewById(R.id.iv_tab_icon);
        TextView tv = v.findViewById(R.id.tv_tab_title);
        if (title.equals("个人空间")) {
            dx.setBackgroundColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.white));
            iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_person_white,false));
            tv.setTextColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.colorPrimary));
        }else if(title.equals("公共空间")){
            dx.setBackgroundColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.colorPrimary));
            iv.setImageDrawable(loadUnSelectIcon(R.mipmap.icon_cloud_white,true));
            tv.setTextColor(ContextCompat.getColor(NetworkDiskMainActivity.this, R.color.white));
        }
        tv.setText(title);
        return tab;
    }


    @Override
    public void onBackPressed() {
        // fragmentsUtils is null when init found no user data, and the default back behavior
        // applies.
        if (fragmentsUtils == null) {
            super.onBackPressed();
            return;
        }
        onBack();
    }


    /**
     * The toolbar back button and the system back key both forward to the current fragment's
     * keyBack. If neither fragment is current, nothing happens.
     */
    private void onBack() {
        if (fragmentsUtils.getCurrentfragment() instanceof NetworkDiskPerson) {
                person.keyBack();
        } else if (fragmentsUtils.getCurrentfragment() instanceof NetworkDiskPublic) {
                pub.keyBack();
        }
    }

    /**
     * Builds the progress bottom sheet and binds rv_na_pgList to progressList. clickListener
     * refreshes that RecyclerView's adapter, so this must have run before any progress report
     * arrives.
     */
    public View initProgressBS() {
        View v = LayoutInflater.from(this).inflate(R.layout.bottomsheet_networkdisk_progress, null);
        rv_na_pgList = v.findViewById(R.id.rv_na_pgList);
        rv_na_pgList.setLayoutManager(new LinearLayoutManager(this));
        rv_na_pgList.setAdapter(new CommonRecyclerAdapter(progressList, R.layout.item_networkdisk_progress,
                new int[]{R.id.iv_np_action, R.id.tv_np_tip, R.id.pb_np_pb}) {
            @Override
            protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                ImageView iv = (ImageView) holder.views[0];
                TextView tv = (TextView) holder.views[1];
                ProgressBar pb = (ProgressBar) holder.views[2];
                Progress item = progressList.get(position);
                // Only "down" and "up" set an arrow. Any other action leaves whatever image the
                // recycled view already showed.
                if (item.getAction().equals("down")) {
                    iv.setImageResource(R.mipmap.arrow_down);
                } else if (item.getAction().equals("up")) {
                    iv.setImageResource(R.mipmap.arrow_up);
                }
                tv.setText(item.getRead() + " / " + item.getContentLength());
                // guard against an empty or unknown content length
                if (item.getContentLength() > 0) {
                    // The multiplication uses long arithmetic to avoid int overflow on large
                    // files. For example, read 512 of 2048 gives 51200 / 2048 = 25 percent.
                    pb.setProgress((int) (item.getRead() * 100L / item.getContentLength()));
                } else {
                    pb.setProgress(0);
                }
            }
        });
        return v;
    }


    @Override
    public void selectFrg(String tag) {
        fragmentsUtils.selectFragment(tag);
    }

    @Override
    public void putValue(String key, Object value) {
        // The map access methods below all go straight to the static map.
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
        maps.clear();

    }

    @Override
    public void clickListener(int id, Object data) {
        // Id 0 closes the activity, and id 1 carries a Progress update in data.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            Progress progress = (Progress) data;
            boolean run = false;
            // Looks up an existing entry with the same URL. If read equals content length, the
            // entry is removed and a "download complete" toast appears; otherwise the entry takes
            // the new counts. The break right after the update stops iteration over a list that
            // may just have been modified.
            for (Progress p : progressList) {
                if (p.getUrl().equals(progress.getUrl())) {
                    run = true;
                    if (progress.getRead() == progress.getContentLength()) {
                        progressList.remove(p);
                        ToastUtils.show(NetworkDiskMainActivity.this, "下载完成");
                    }else{
                        p.setRead(progress.getRead());
                        p.setContentLength(progress.getContentLength());
                    }
                    break;
                }
            }
            // A URL not seen before is appended, even when its first report is already complete.
            if (!run) {
                progressList.add(progress);
            }
            // Every report triggers a full refresh of the adapter rather than an update of the
            // single changed row.
            Objects.requireNonNull(rv_na_pgList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public Activity getAct() {
        return this;
    }

}
