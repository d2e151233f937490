/*
 * Shows one student's payment orders for a single fee scheme. `init` loads the first stored user
 * and inflates the layout. It reads the `schemeKey` extra and the student row `data`, then
 * `initView` attaches an adapter over the shared `orderList`, which starts empty. `getOrder` must
 * run after `userInfor` and `data` are set, because its request uses `userInfor.getRelKey()` and
 * `data.getId()`. When the response arrives it keeps only orders whose scheme key matches
 * `schemeKey`. It then either refreshes the list or shows the empty-state image.
 */
package com.lorrovex.hzn.ui.activity.TuitionStat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.TSOrderBean;
import com.example.skapplication.Bean.TSPayBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActTsDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

// 缴费统计-订单详情页面
public class TSDetailActivity extends BaseActivity {
    private ActTsDetailBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Student row passed from the previous screen; its id is sent as `StudentKey` when orders are
     * requested.
     */
    private TSPayBean.ListDTO data;
    private String schemeKey;
    /**
     * Filled only by `getOrder` and read by the adapter's `initItemView` for every row.
     */
    private final List<TSOrderBean.ListDTO> orderList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // When no user is stored the method returns before the layout is set, so `initView` and
        // `getOrder` never run.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTsDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        schemeKey = getIntent().getStringExtra("schemeKey");
        data = (TSPayBean.ListDTO) getIntent().getSerializableExtra("data");
        initView();
        initListener();
    }

    public void initView() {
        // The preview loader is set up here, before any row click can start a `GPreviewBuilder`
        // preview.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        viewBinding.rvTdOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The order of these view ids fixes the indexes used below, for example `holder.views[2]`
        // is `iv_td_pic` and `holder.views[8]` is `iv_td_icon`.
        viewBinding.rvTdOrderList.setAdapter(new CommonRecyclerAdapter(orderList, R.layout.item_td_order, new int[]{R.id.tv_td_scheme, R.id.tv_td_status, R.id.iv_td_pic, R.id.tv_td_cost1, R.id.tv_td_title1, R.id.tv_td_title2, R.id.tv_td_time, R.id.tv_td_cost2, R.id.iv_td_icon}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView schemeTv = (TextView) holder.views[0];
                TextView statusTv = (TextView) holder.views[1];
                ImageView picIv = (ImageView) holder.views[2];
                TextView cost1Tv = (TextView) holder.views[3];
                TextView title1Tv = (TextView) holder.views[4];
                TextView title2Tv = (TextView) holder.views[5];
                TextView timeTv = (TextView) holder.views[6];
                TextView cost2Tv = (TextView) holder.views[7];
                ImageView iconIv = (ImageView) holder.views[8];
                schemeTv.setText(orderList.get(position).getSchemeName());
                // Only state "2" counts as paid; null or any other value falls to the unpaid
                // branch, which shows a paid amount of 0.00 instead of the order total.
                if (orderList.get(position).getState() != null && orderList.get(position).getState().equals("2")) {
                    statusTv.setText("已支付");
                    statusTv.setTextColor(getColor(R.color.green_light));
                    iconIv.setImageResource(R.mipmap.icon_haspay);
                    cost2Tv.setText("实缴金额：￥" + orderList.get(position).getTotal());
                } else {
                    statusTv.setText("未支付");
                    statusTv.setTextColor(getColor(R.color.red_light));
                    iconIv.setImageResource(R.mipmap.icon_nopay);
                    cost2Tv.setText("实缴金额：￥0.00");
                }
                GlideExtensionKt.loadImage(picIv, orderList.get(position).getPayImg(), null, Integer.valueOf(R.mipmap.pic), null, null, null, null, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
                // The order type picks which list fills `title1Tv`: entries for "0", entries of
                // every special group for "1", supplementary items for "2". Any other type hides
                // `title1Tv`.
                switch (orderList.get(position).getType()) {
                    case "0": // 正常缴费类
                        List<TSOrderBean.ListDTO.EntryDto> entryList = orderList.get(position).getEntry();
                        List<String> entryStrList = new ArrayList<>();
                        for (TSOrderBean.ListDTO.EntryDto entry : entryList) {
                            entryStrList.add(entry.getTitle() + "：￥" + entry.getPrice());
                        }
                        cost1Tv.setText("正常缴费");
                        setTab(title1Tv, "应缴费用", entryStrList);
                        break;
                    case "1": // 特殊类
                        List<TSOrderBean.ListDTO.SpecialDTO> specialList = orderList.get(position).getSpecial();
                        List<String> specialStrList = new ArrayList<>();
                        // Each special group carries its own entry list, and all groups are
                        // flattened into one line list in their original order.
                        for (TSOrderBean.ListDTO.SpecialDTO special : specialList) {
                            List<TSOrderBean.ListDTO.SpecialDTO.EntryDTO> entryList3 = special.getEntry();
                            for (TSOrderBean.ListDTO.SpecialDTO.EntryDTO entry3 : entryList3) {
                                specialStrList.add(entry3.getTitle() + "：￥" + entry3.getPrice());
                            }
                        }
                        cost1Tv.setText("特殊缴费");
                        setTab(title1Tv, "特殊费用", specialStrList);
                        break;
                    case "2": // 补充类
                        List<TSOrderBean.ListDTO.SupplementaryDTO> supList = orderList.get(position).getSupplementary();
                        List<String> supStrList = new ArrayList<>();
                        for (TSOrderBean.ListDTO.SupplementaryDTO sup : supList) {
                            supStrList.add(sup.getTitle() + "：￥" + sup.getPrice());
                        }
                        cost1Tv.setText("补充缴费");
                        setTab(title1Tv, "补缴费用", supStrList);
                        break;
                    default:
                        title1Tv.setVisibility(View.GONE);
                        break;
                }
                if (orderList.get(position).getReduction().size() > 0) {
                    // Reductions are nested like special fees, so every entry of every reduction
                    // group becomes one "title：￥price" line.
                    List<TSOrderBean.ListDTO.ReductionDTO> reductionList = orderList.get(position).getReduction();
                    List<String> reductionStrList = new ArrayList<>();
                    for (TSOrderBean.ListDTO.ReductionDTO reduction : reductionList) {
                        List<TSOrderBean.ListDTO.ReductionDTO.EntryDTO> entryList1 = reduction.getEntry();
                        for (TSOrderBean.ListDTO.ReductionDTO.EntryDTO entry1 : entryList1) {
                            reductionStrList.add(entry1.getTitle() + "：￥" + entry1.getPrice());
                        }
                    }
                    title2Tv.setVisibility(View.VISIBLE);
                    setTab(title2Tv, "减免费用", reductionStrList);
                } else {
                    // Hidden here; the branch above shows it again when a recycled row is bound
                    // to an order with reductions.
                    title2Tv.setVisibility(View.GONE);
                }
                if (orderList.get(position).getPayTime() != null && !orderList.get(position).getPayTime().equals("")) {
                    // Only the text before the first space is shown, so a pay time such as "d1 t1"
                    // is displayed as "d1".
                    timeTv.setText("缴费时间：" + orderList.get(position).getPayTime().split(" ")[0]);
                } else {
                    timeTv.setText("");
                }
                // The listener captures `position` at bind time and previews that order's pay
                // image as a one-item list starting at index 0.
                picIv.setOnClickListener(v -> {
                    // 预览支付凭证
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    imageInfoList.add(new ImageInfo(orderList.get(position).getPayImg()));
                    GPreviewBuilder.from(TSDetailActivity.this).setData(imageInfoList).setCurrentIndex(0).setSingleFling(true).isDisableDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
                });
            }
        });
        // The request is started only after the adapter is attached, so the response can refresh
        // it directly.
        getOrder();
    }

    public void initListener() {
        viewBinding.ivTdBack.setOnClickListener(v -> finish());
    }

    /**
     * 缴费信息及减免费用展示
     *
     * @param tv           展示文本控件
     * @param title        展示文本头
     * @param entryStrList 展示文本列表
     */
    public void setTab(TextView tv, String title, List<String> entryStrList) {
        // The title always goes on its own first line, followed by the entries joined by ", ".
        StringBuilder str = new StringBuilder();
        str.append(title).append("\n");
        if (entryStrList != null && entryStrList.size() > 0) {
            for (String entryStr : entryStrList) {
                str.append(entryStr);
                str.append(", ");
            }
            // The last two characters are cut to drop the trailing ", ". For example, title "减免费用"
            // with entries "A：￥5" and "B：￥3" gives "减免费用\nA：￥5, B：￥3".
            tv.setText(str.substring(0, str.toString().length() - 2));
        } else {
            // A null or empty list leaves only the title and its newline.
            tv.setText(str.toString());
        }
    }

    /**
     * 获取缴费订单信息
     */
    public void getOrder() {
        // The two keys pair by position with the two values: `RelKey` is the user's relation key
        // and `StudentKey` is the student id.
        NetWorkManager.getRequest()
                .TS_POST(Network.setParam(new String[]{"RelKey", "StudentKey"}, new Object[]{userInfor.getRelKey(), data.getId()}, 16))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Code 0 marks success. Any other code shows the server message and then
                        // reaches the empty-state check below with `orderList` unchanged.
                        if (responseBean.getCode() == 0) {
                            JSONObject jsonDataObject = responseBean.getData();
                            TSOrderBean tsOrderBean = new Gson().fromJson(jsonDataObject.toString(), TSOrderBean.class);
                            List<TSOrderBean.ListDTO> list = tsOrderBean.getList();
                            // Matching orders are appended without clearing `orderList` first, so
                            // every successful call adds its matches again.
                            for (TSOrderBean.ListDTO listDTO : list) {
                                if (listDTO.getSchemeKey().equals(schemeKey)) {
                                    orderList.add(listDTO);
                                }
                            }
                        } else {
                            ToastUtils.show(TSDetailActivity.this, responseBean.getMessage());
                        }
                        // Rows are bound from `orderList` inside `initItemView`, so the adapter is
                        // told to redraw once the list has been filled.
                        if (orderList.size() > 0) {
                            Objects.requireNonNull(viewBinding.rvTdOrderList.getAdapter()).notifyDataSetChanged();
                        } else {
                            viewBinding.ivTdEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        // On a failed request only a toast appears; the empty-state image stays
                        // hidden and the list stays empty.
                        ToastUtils.show(TSDetailActivity.this, throwable.getMessage());
                    }
                });
    }
}
