/*
 * Presents a two-level project-management menu in one RecyclerView, moving between levels by
 * changing the list shown rather than opening new screens. initMenuData builds the whole tree into
 * menuList. The open level is kept in level as a comma-separated index path, and findMenu walks
 * menuList along that path to refill menuCurrent, the list the adapter shows. Tapping an item with
 * children descends, tapping a leaf with a target class starts that activity, and the back button
 * or back key climbs one level or closes the screen at the top.
 */
package com.lorrovex.hzn.ui.activity.ProjectManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.ProjectManageMenuBean;
import com.lorrovex.hzn.databinding.ActivityProjectmanageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ProjectManageActivity extends BaseActivity {
    private ActivityProjectmanageBinding viewBinding;
    private String model;
    private UserInfor userInfor;
    /**
     * Full menu tree, built by initMenuData; findMenu only reads it.
     */
    private List<ProjectManageMenuBean> menuList = new ArrayList<>();
    /**
     * Backing list given to the adapter; the shown code only clears and refills it in place, never
     * reassigns it, because the adapter holds this same object.
     */
    private List<ProjectManageMenuBean> menuCurrent = new ArrayList<>();
    /**
     * Empty string means the top level; otherwise the position string of the opened item, such as
     * "1" for the signing group.
     */
    private String level = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored UserInfor is used; with none, init returns after the toast, so no
        // layout is set and the menu is never built.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityProjectmanageBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        model = ((FunctionInfor) getIntent().getParcelableExtra("func")).getModuleKey();

        initView();
        initListener();
    }

    public void initView() {
        // The tree must be built first so menuCurrent already holds the six top-level items when
        // the adapter is attached.
        initMenuData();
        viewBinding.rvPmMenu.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvPmMenu.setAdapter(new CommonRecyclerAdapter(menuCurrent, R.layout.item_projectmanage_menu
                , new int[]{R.id.iv_pmm_icon, R.id.iv_pmm_title}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // views follows the order of the id array passed to the adapter: icon first, then
                // title.
                ImageView ivIcon = (ImageView) holder.views[0];
                TextView tvTitle = (TextView) holder.views[1];
                ivIcon.setImageResource(menuCurrent.get(position).getIcon());
                tvTitle.setText(menuCurrent.get(position).getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items with children replace the list with their children and put their
                        // title in the header. Leaves with a class start it, and leaves whose
                        // class is null, which in initMenuData are every child of the last four
                        // groups, ignore the tap.
                        if (menuCurrent.get(position).hasChild()) {
                            level = menuCurrent.get(position).getPosition();
                            viewBinding.tvPmTitle.setText(menuCurrent.get(position).getTitle());
                            findMenu(level);
                        } else if (!menuCurrent.get(position).hasChild() && menuCurrent.get(position).getCls() != null){
                            // 跳转界面
                            Intent intent = new Intent(ProjectManageActivity.this, menuCurrent.get(position).getCls());
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivPmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty level means the top is showing, so back closes the screen.
                if (level.equals("")) {
                    finish();
                } else {
                    // Cutting the last two characters drops one ",N" segment, e.g. "1,2" becomes
                    // "1"; this relies on every index being a single digit, which holds for the
                    // shown tree. A one-segment path such as "3" goes straight to the top.
                    if (level.length() >= 3) {
                        level = level.substring(0, level.length() - 2);
                        findMenu(level);
                    } else {
                        level = "";
                        findMenu(level);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button so the hardware back key also climbs one level before leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (level.equals("")) {
                finish();
            } else {
                if (level.length() >= 3) {
                    level = level.substring(0, level.length() - 2);
                    findMenu(level);
                } else {
                    level = "";
                    findMenu(level);
                }
            }
        }
        // Returning true for every key code consumes all key events, not only back.
        return true;
    }

    /**
     * 通过level找到对应的Menu
     *
     * @param level
     */
    public void findMenu(String level) {
        // The top level resets the header text and shows menuList's items.
        if (level.equals("")) {
            viewBinding.tvPmTitle.setText("项目管理");
            menuCurrent.clear();
            menuCurrent.addAll(menuList);
            viewBinding.rvPmMenu.getAdapter().notifyDataSetChanged();
            return;
        }
        // Each segment is used in turn as a list index: for "1" the single step gives
        // menuList.get(1)'s children, the three signing items. A non-numeric or out-of-range
        // segment throws.
        String[] spLevel = level.split(",");
        List<ProjectManageMenuBean> tmp = menuList;
        for (String s : spLevel) {
            tmp = tmp.get(Integer.parseInt(s)).getChildrenList();
        }
        // Refilled in place and then notified, since the adapter reads menuCurrent directly.
        menuCurrent.clear();
        menuCurrent.addAll(tmp);
        viewBinding.rvPmMenu.getAdapter().notifyDataSetChanged();
    }

    /**
     * 菜单数据初始化
     */
    public void initMenuData() {
        // Both lists are cleared first so a repeated call does not duplicate items.
        menuList.clear();
        menuCurrent.clear();
        // Each position string is the item's index path and must match where menuList.add and
        // addChild place it, because findMenu parses these strings as list indices. Top-level
        // items carry no class and act only as groups.
        ProjectManageMenuBean pmMarketSale = new ProjectManageMenuBean("市场销售", R.mipmap.icon_projectmanage_sale, "0", null);
        ProjectManageMenuBean pmSignManage = new ProjectManageMenuBean("签约立项", R.mipmap.icon_projectmanage_sign, "1", null);
        ProjectManageMenuBean pmImplement = new ProjectManageMenuBean("项目实施", R.mipmap.icon_projectmanage_implement, "2", null);
        ProjectManageMenuBean pmSaleAfterService = new ProjectManageMenuBean("售后支持", R.mipmap.icon_projectmanage_saleafter, "3", null);
        ProjectManageMenuBean pmIntelliWarn = new ProjectManageMenuBean("智能预警", R.mipmap.icon_projectmanage_warn, "4", null);
        ProjectManageMenuBean pmDataVisualization = new ProjectManageMenuBean("数据可视化", R.mipmap.icon_projectmanage_data, "5", null);

        // 市场销售
        ProjectManageMenuBean salesReport = new ProjectManageMenuBean("销售报备", R.mipmap.icon_projectmanage_sale_report, "0,0", ProjectManageSaleReportActivity.class);
        ProjectManageMenuBean salesVisit = new ProjectManageMenuBean("销售拜访", R.mipmap.icon_projectmanage_sale_visit, "0,1", ProjectManageSaleReportVisitActivity.class);
        pmMarketSale.addChild(salesReport);
        pmMarketSale.addChild(salesVisit);

        // 签约立项
        ProjectManageMenuBean governmentProjectEvaluation = new ProjectManageMenuBean("项目评审", R.mipmap.icon_projectmanage_sign_assess, "1,0", ProjectManageApprovalActivity.class);
        ProjectManageMenuBean planningDesign = new ProjectManageMenuBean("方案设计", R.mipmap.icon_projectmanage_sign_design, "1,1", ProjectManagePlanDesignActivity.class);
        ProjectManageMenuBean contractManagement = new ProjectManageMenuBean("合同管理", R.mipmap.icon_projectmanage_sign_contract, "1,2", ProjectManageContractManageActivity.class);
        pmSignManage.addChild(governmentProjectEvaluation);
        pmSignManage.addChild(planningDesign);
        pmSignManage.addChild(contractManagement);

        // 项目实施
        ProjectManageMenuBean projectGroupManagement = new ProjectManageMenuBean("项目组管理", R.mipmap.pic, "2,0", null);
        ProjectManageMenuBean engineeringOverallPlanning = new ProjectManageMenuBean("总体规划", R.mipmap.pic, "2,1", null);
        ProjectManageMenuBean procurementManagement = new ProjectManageMenuBean("采购管理", R.mipmap.pic, "2,2", null);
        ProjectManageMenuBean implementationManagement = new ProjectManageMenuBean("实施管理", R.mipmap.pic, "2,3", null);
        ProjectManageMenuBean trainingManagement = new ProjectManageMenuBean("培训管理", R.mipmap.pic, "2,4", null);
        pmImplement.addChild(projectGroupManagement);
        pmImplement.addChild(engineeringOverallPlanning);
        pmImplement.addChild(procurementManagement);
        pmImplement.addChild(implementationManagement);
        pmImplement.addChild(trainingManagement);

        // 售后支持
        ProjectManageMenuBean dailyVisit = new ProjectManageMenuBean("日常拜访", R.mipmap.pic, "3,0", null);
        ProjectManageMenuBean hardwareManagement = new ProjectManageMenuBean("硬件管理", R.mipmap.pic, "3,1", null);
        ProjectManageMenuBean secondaryTraining = new ProjectManageMenuBean("二次培训", R.mipmap.pic, "3,2", null);
        ProjectManageMenuBean requirementsChange = new ProjectManageMenuBean("需求变更", R.mipmap.pic, "3,3", null);
        ProjectManageMenuBean receiptManagement = new ProjectManageMenuBean("收款管理", R.mipmap.pic, "3,4", null);
        pmSaleAfterService.addChild(dailyVisit);
        pmSaleAfterService.addChild(hardwareManagement);
        pmSaleAfterService.addChild(secondaryTraining);
        pmSaleAfterService.addChild(requirementsChange);
        pmSaleAfterService.addChild(receiptManagement);

        // 智能预警
        ProjectManageMenuBean notVisited = new ProjectManageMenuBean("未拜访", R.mipmap.pic, "4,0", null);
        ProjectManageMenuBean unsigned = new ProjectManageMenuBean("未签约", R.mipmap.pic, "4,1", null);
        ProjectManageMenuBean noPurchase = new ProjectManageMenuBean("未采购", R.mipmap.pic, "4,2", null);
        ProjectManageMenuBean implementationDelays = new ProjectManageMenuBean("实施延误", R.mipmap.pic, "4,3", null);
        ProjectManageMenuBean hardwareSoftwareWarnings = new ProjectManageMenuBean("软硬件预警", R.mipmap.pic, "4,4", null);
        pmIntelliWarn.addChild(notVisited);
        pmIntelliWarn.addChild(unsigned);
        pmIntelliWarn.addChild(noPurchase);
        pmIntelliWarn.addChild(implementationDelays);
        pmIntelliWarn.addChild(hardwareSoftwareWarnings);


        // 数据可视化
        ProjectManageMenuBean dataVisualAnalysis = new ProjectManageMenuBean("单项目统计分析", R.mipmap.pic, "5,0", null);
        ProjectManageMenuBean dataVisualProject = new ProjectManageMenuBean("项目对比", R.mipmap.pic, "5,1", null);
        ProjectManageMenuBean dataVisualDashboard = new ProjectManageMenuBean("运营情况仪表板", R.mipmap.pic, "5,2", null);
        pmDataVisualization.addChild(dataVisualAnalysis);
        pmDataVisualization.addChild(dataVisualProject);
        pmDataVisualization.addChild(dataVisualDashboard);

        // The order of these adds fixes indices 0 to 5, which the top-level position strings refer
        // to.
        menuList.add(pmMarketSale);
        menuList.add(pmSignManage);
        menuList.add(pmImplement);
        menuList.add(pmSaleAfterService);
        menuList.add(pmIntelliWarn);
        menuList.add(pmDataVisualization);
        menuCurrent.addAll(menuList);
    }
}
