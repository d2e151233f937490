/*
 * Shows monthly consumption reports for an organisational unit and lets the user drill down
 * through a unit hierarchy chosen in a bottom dialog. onCreate reads the user, the starting group
 * and the function from the intent, seeds the breadcrumb path and loads that group's report.
 * Tapping the title or the header text opens the dialog, which fetches the children of the last
 * breadcrumb entry. Tapping a child either pushes it onto the path and loads its children and
 * report, or, for a DV leaf, only reloads the report. The shared lists (report rows, dialog
 * children, breadcrumb) and the page index tie these steps together.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.bean.request.ConsumeKt;
import com.lorrovex.hzn.network.bean.response.ConsumeMonthlyReport;
import com.lorrovex.hzn.network.bean.response.ConsumeReportGroup;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.views.FixHCFragmentDialog;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

//管理统计
public class FoodManageStatisticsActivity extends BaseActivity {
    /**
     * Shows the rows of `list` through NewFoodTongjiAdpter; its layout is chosen by breadcrumb
     * depth.
     */
    private RecyclerView newfoodRecy;
    RecyclerView bottom_recy;
    private TextView newfoodTitle;
    private ImageView newfoodHeadBack;
    private TextView newfoodHeadTitle;
    private TextView newfoodHeadAddText;
    private LinearLayout headRight;
    private RelativeLayout headLine;
    /**
     * These views live in the bottom dialog layout and are assigned only when choiceorg's dialog
     * view is created, so setshangyiye, setheadstr and loadOrgData need the dialog to have been
     * opened first.
     */
    TextView shangyiye,title,loading;
    /**
     * Children of the last breadcrumb entry, shown as the dialog grid; cleared on each navigation
     * so the next loadOrgData response fills it from empty.
     */
    List<ConsumeReportGroup> listorgcontent = new ArrayList<>();
    /**
     * Breadcrumb path from the starting group to the current one; the first entry is never popped,
     * because the previous button acts only when there are at least two entries.
     */
    List<ConsumeReportGroup> listorghead = new ArrayList<>();
    ConsumeReportGroup stinfor;
    HCSetFragmentDialog hcSetFragmentDialog;
    UserInfor userInfor;
    private View mNewfoodHeadBack;
    private View mNewfoodHeadAddText;
    private View mNewfoodTitle;

    /**
     * Page index sent with the report request; 0 means a fresh load, so loadConsumeReport clears
     * the old rows first.
     */
    int index = 0;

    /**
     * Page size sent with the report request.
     */
    int size = 999;

    private FunctionInfor fun;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_food_tongji);
        bindView(getWindow().getDecorView());
        // The extras "userinfor", "infor" and "func" are expected; stinfor is dereferenced right
        // away and userInfor and fun are read when a request body is built.
        userInfor = getIntent().getParcelableExtra("userinfor");
        stinfor = getIntent().getParcelableExtra("infor");
        fun = getIntent().getParcelableExtra("func");
        setHead_line(false);
        newfoodTitle.setText(stinfor.getText());
        // Seeding the path with the starting group makes its size 1, which selects the full
        // breakdown layout in NewFoodTongjiAdpter.
        listorghead.add(stinfor);
        newfoodRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        newfoodRecy.setAdapter(new NewFoodTongjiAdpter());
        //加载消费统计
        loadConsumeReport(stinfor);
    }
    /**
     * Header back finishes the screen; both the header text and the title open the unit picker.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newfood_head_add_text://选择组织
                choiceorg();
                break;
            case R.id.newfood_head_back://返回
                finish();
                break;
            case R.id.newfood_title://选择组织
                choiceorg();
                break;
        }
    }
    List<ConsumeMonthlyReport> list = new ArrayList<>();
    /**
     * Bumped on every report request so a reply can tell whether a newer request has started
     * since.
     */
    private int reportRequestSeq = 0;
    /**
     * Requests one page of monthly reports for the given group and appends them to `list`.
     * Example: picking unit A sends request 1, then picking B sends request 2; when A's reply
     * arrives its seq 1 differs from 2, so it is dropped and B's rows are not mixed with A's.
     */
    public void loadConsumeReport(ConsumeReportGroup reportGroup) {
        if (index == 0) {
            list.clear();
        }
        final int seq = ++reportRequestSeq;
        K2JNetwork.call(this, "Consume", new TypeToken<ApiResponse<DataList<ConsumeMonthlyReport>>>() {}.getType(), new K2JCallback<DataList<ConsumeMonthlyReport>>() {
            @Override
            public void onSuccess(ApiResponse<DataList<ConsumeMonthlyReport>> response) {
                // Appends rather than replaces; the clear above, together with ignoring responses
                // of superseded requests, keeps a new unit's report from mixing with the old one.
                if (seq != reportRequestSeq) {
                    return;
                }
                list.addAll(response.getData().getList());
                newfoodRecy.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onLoadEnd(String msg) throws Exception {
                // Shows the message passed at the end of the load as a toast.
                super.onLoadEnd(msg);
                Toasty.info(FoodManageStatisticsActivity.this, msg).show();
            }

            @Override
            public void builder(BodyRequest request) {
                // Body carries the user's key, the function's module key, the group id and the
                // current index and size.
                ConsumeKt.consume28(request, userInfor.getRelKey(), fun.getModuleKey(), reportGroup.getId(), index, size);
            }
        });
    }
    private void bindView(View view) {
        newfoodHeadBack = (ImageView) view.findViewById(R.id.newfood_head_back);
        newfoodHeadTitle = (TextView) view.findViewById(R.id.newfood_head_title);
        newfoodHeadAddText = (TextView) view.findViewById(R.id.newfood_head_add_text);
        headRight = (LinearLayout) view.findViewById(R.id.head_right);
        headLine = (RelativeLayout) view.findViewById(R.id.head_line);
        newfoodRecy = (RecyclerView) view.findViewById(R.id.newfood_recy);
        newfoodTitle = (TextView) view.findViewById(R.id.newfood_title);
        // These hold the same views as the typed fields above; their click listeners all route
        // through onViewClicked.
        mNewfoodHeadBack = view.findViewById(R.id.newfood_head_back);
        mNewfoodHeadAddText = view.findViewById(R.id.newfood_head_add_text);
        mNewfoodTitle = view.findViewById(R.id.newfood_title);
        mNewfoodHeadBack.setOnClickListener(view1 -> {
            FoodManageStatisticsActivity.this.onViewClicked(view1);
        });
        mNewfoodHeadAddText.setOnClickListener(view1 -> {
            FoodManageStatisticsActivity.this.onViewClicked(view1);
        });
        mNewfoodTitle.setOnClickListener(view1 -> {
            FoodManageStatisticsActivity.this.onViewClicked(view1);
        });
    }
    /**
     * Builds and shows the bottom picker; all dialog views are wired inside the getview callback.
     */
    public void choiceorg() {
        hcSetFragmentDialog=FixHCFragmentDialog.Getinstace(getSupportFragmentManager()).setgravity(Gravity.BOTTOM).setlayout(R.layout.newfood_bottom).getview(new HCSetFragmentDialog.Getview() {
            @Override
            public void getview(View view) {
                shangyiye=view.findViewById(R.id.newfood_bottom_shang);
                title=view.findViewById(R.id.newfood_bottom_title);
                bottom_recy=view.findViewById(R.id.newfood_bottom_recy);
                loading=view.findViewById(R.id.newfood_bottom_loading);
                bottom_recy.setLayoutManager(new GridLayoutManager(FoodManageStatisticsActivity.this,3));
                bottom_recy.setAdapter(new NewFoodBottomAdpter());
                // Sets the previous button's colour, then the path title; setheadstr also resets
                // index to 0.
                setshangyiye();
                setheadstr();
                // Children left over from an earlier opening are reused; only an empty list
                // triggers a fetch for the last breadcrumb entry.
                if(listorgcontent.size()==0){
                    loadOrgData(listorghead.get(listorghead.size()-1));
                }else{
                    bottom_recy.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                }
                shangyiye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Going back needs at least two entries. The order matters: setheadstr
                        // resets index to 0 before loadConsumeReport, so the report rows are
                        // cleared, and the child list is cleared before the parent's children are
                        // fetched again.
                        if(setshangyiye()){//点击上一步
                            listorghead.remove(listorghead.size()-1);
                            setheadstr();
                            newfoodTitle.setText( listorghead.get(listorghead.size()-1).getText());
                            loadConsumeReport(listorghead.get(listorghead.size()-1));
                            listorgcontent.clear();
                            loadOrgData(listorghead.get(listorghead.size()-1));
                        }
                    }
                });
            }
        }).show();
    }
    /**
     * Joins the breadcrumb texts with "/", e.g. entries A, B, C give "A/B/C"; an empty path gives
     * an empty title. Also refreshes the previous button and resets the page index.
     */
    public void setheadstr(){

        setshangyiye();
        String orgPathTitle = "";
        if (listorghead!=null&&listorghead.size()>0){
            for (int i =0;i<listorghead.size();i++){
                if (i==0){
                    orgPathTitle = listorghead.get(i).getText();
                }else {
                    orgPathTitle = orgPathTitle +"/"+listorghead.get(i).getText();
                }
            }
        }
        index=0;
        title.setText(orgPathTitle);
    }
    /**
     * Colours the previous button blue when there is a level to go back to and grey otherwise, and
     * returns whether going back is possible.
     */
    public Boolean setshangyiye(){
        if (listorghead!=null&&listorghead.size()>1){
            shangyiye.setTextColor(getResources().getColor(R.color.bulue));
            return true;
        }else {
            shangyiye.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
            return false;
        }
    }

    /**
     * Set only when the parent's flag is GP, so later requests keep sending the last GP text until
     * another GP parent is loaded.
     */
    private String apiGroupTag = "";
    /**
     * Child level requested from the server, derived from the parent's flag in loadOrgData.
     */
    private String apiDataFlag = "";

    /**
     * Fetches the children of a group and appends them to the dialog grid, showing a loading text
     * meanwhile. The parent's flag picks the child level: all gives ST, ST gives LC, LC gives GP
     * and GP gives DV; any other flag keeps the previous apiDataFlag. The flag must be non-null,
     * as equals is called on it.
     */
    public void loadOrgData(ConsumeReportGroup data) {
        bottom_recy.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        loading.setText("数据正在获取中...");
        loading.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
        // Drops any retry handler left from an earlier failure while this load is running.
        loading.setOnClickListener(null);
        if (data.getFlag().equals("ST")) {
            apiDataFlag = "LC";
        }else if(data.getFlag().equals("LC")){
            apiDataFlag = "GP";
        }else if(data.getFlag().equals("GP")){
            apiDataFlag = "DV";
            apiGroupTag = data.getText();
        }else if(data.getFlag().equals("all")){
            apiDataFlag = "ST";
        }

        K2JNetwork.call(this, "Consume", new TypeToken<ApiResponse<DataList<ConsumeReportGroup>>>() {}.getType(), new K2JCallback<DataList<ConsumeReportGroup>>() {
            @Override
            public void onSuccess(ApiResponse<DataList<ConsumeReportGroup>> response) {
                bottom_recy.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                // Appends; callers clear listorgcontent before starting a new level so only that
                // level's children remain.
                listorgcontent.addAll(response.getData().getList());
                bottom_recy.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onLoadEnd(String msg) throws Exception {
                super.onLoadEnd(msg);
                Toasty.info(FoodManageStatisticsActivity.this, msg).show();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the loading text stays visible, turns red and becomes a retry that
                // reloads the same group.
                super.onFailure(e);
                loading.setText("数据获取失败,点击刷新");
                loading.setTextColor(getResources().getColor(R.color.red_feng));
                loading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadOrgData(data);
                    }
                });
            }

            @Override
            public void builder(BodyRequest request) {
                // Body carries the user's key, module key, derived child level, group tag and the
                // parent's id.
                ConsumeKt.consume29(request, userInfor.getRelKey(), fun.getModuleKey(), apiDataFlag, apiGroupTag, data.getId());
            }
        });
    }
    //底部组织列表
    class NewFoodBottomAdpter extends RecyclerView.Adapter<NewFoodBottomHolder>{
        @NonNull
        @Override
        public NewFoodBottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewFoodBottomHolder(LayoutInflater.from(FoodManageStatisticsActivity.this).inflate(R.layout.newfood_borrom_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewFoodBottomHolder holder, int position) {
            holder.orgname.setText(listorgcontent.get(position).getText());
            holder.orgname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //绑定统计单位
                    if(listorgcontent.get(position).getFlag().equals("DV")) {
                        newfoodTitle.setText(listorgcontent.get(position).getText());
                        index = 0;
                        loadConsumeReport(listorgcontent.get(position));
                    }else {
                        // Otherwise the entry is pushed onto the path, its children and report are
                        // requested, and the current grid is emptied so the old level disappears
                        // while the new one loads.
                        index=0;
                        listorghead.add(listorgcontent.get(position));
                        loadOrgData(listorgcontent.get(position));
                        loadConsumeReport(listorgcontent.get(position));
                        listorgcontent.clear();
                        notifyDataSetChanged();
                        newfoodTitle.setText(listorghead.get(listorghead.size() - 1).getText());
                        // Rebuilds the path title from the new breadcrumb and refreshes the
                        // previous button.
                        setheadstr();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listorgcontent.size();
        }
    }
    /**
     * Holds the single text view of one picker cell.
     */
    class NewFoodBottomHolder extends RecyclerView.ViewHolder{
        TextView orgname;
        public NewFoodBottomHolder(@NonNull View itemView) {
            super(itemView);
            orgname=itemView.findViewById(R.id.bewfood_bottom_item_text);
        }
    }


    /**
     * Monthly report list; one row per entry of `list`.
     */
    class NewFoodTongjiAdpter extends RecyclerView.Adapter<NewFoodTongjiHolder>{
        @NonNull
        @Override
        public NewFoodTongjiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewFoodTongjiHolder(LayoutInflater.from(FoodManageStatisticsActivity.this).inflate(R.layout.new_food_tongji_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewFoodTongjiHolder holder, int position) {
            ConsumeMonthlyReport data = list.get(position);
            holder.date.setText(data.getMonthStr());
            // Below the root, each row shows only the month string, the total and the month
            // number. A month string with a hyphen shows its second part after "第"; one with no
            // hyphen shows "未知".
            if (listorghead.size()>1){
                holder.itemline.setVisibility(View.VISIBLE);
                holder.allline.setVisibility(View.GONE);
                holder.money.setText(data.getSumStr()+"元");
                String[] monthParts = data.getMonthStr().split("-");
                if (monthParts.length>1){
                    holder.month.setText("第"+monthParts[1]+"月");
                }else {
                    holder.month.setText("未知");
                }
            }else if (listorghead.size()==1){
                holder.itemline.setVisibility(View.GONE);
                holder.allline.setVisibility(View.VISIBLE);
                String[] monthParts = data.getMonthStr().split("-");
                if (monthParts.length>1){
                    holder.alldate.setText("第"+monthParts[1]+"月");
                }else {
                    holder.alldate.setText("未知");
                }
                holder.allqukuai.setText(data.getRefSum()+"元");
                holder.alladdmoney.setText(data.getRecSum()+"元");
                holder.allshouru.setText(data.getMonSum()+"元");
                holder.alljiucuo.setText(data.getErrSum()+"元");
                holder.allxiaofei.setText(data.getConSum()+"元");
                holder.allyinye.setText(data.getSumStr()+"元");
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    /**
     * Covers both row layouts; onBindViewHolder shows one line group and hides the other.
     */
    class NewFoodTongjiHolder extends RecyclerView.ViewHolder{
        TextView date,month,money,alldate,allyinye,allxiaofei,alljiucuo,allshouru,alladdmoney,allqukuai;

        LinearLayout itemline,allline;
        public NewFoodTongjiHolder(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.newfood_tongji_item_date);
            month=itemView.findViewById(R.id.newfood_tongji_item_moth);
            money=itemView.findViewById(R.id.newfood_tongji_item_money);
            itemline=itemView.findViewById(R.id.newfood_tongji_item_line);
            allline=itemView.findViewById(R.id.newfood_tongji_line);
            alldate=itemView.findViewById(R.id.newfood_tongji_month);
            allyinye=itemView.findViewById(R.id.newfood_tongji_yinye);
            allxiaofei=itemView.findViewById(R.id.newfood_tongji_xiaofei);
            alljiucuo=itemView.findViewById(R.id.newfood_tongji_jiucuo);
            allshouru=itemView.findViewById(R.id.newfood_tongji_shouru);
            alladdmoney=itemView.findViewById(R.id.newfood_tongji_addmoney);
            allqukuai=itemView.findViewById(R.id.newfood_tongji_qukuai);
        }
    }
}
