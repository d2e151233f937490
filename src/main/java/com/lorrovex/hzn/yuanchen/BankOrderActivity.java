/*
 * Lists the current user's remote charge orders in pages of 20 and lets the user open an order's
 * progress or pay it. initData posts the user key and page index to the order endpoint. The result
 * replaces the list on page 0 and is appended on later pages; load-more raises index before
 * calling initData again. Tapping a row turns its pay and sync codes into a step number for
 * BankPaymentResultActivity. The pay button stores the row in nowBankOrderBean and fetches the pay
 * ways. With one way it prepays at once; with several the user picks one in a popup, and prePay
 * posts a signed JSON request to that way's API.
 */
package com.lorrovex.hzn.yuanchen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiRequest;
import com.lorrovex.hzn.network.ApiRequestKt;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.ui.extension.K2JCustomCall;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import es.dmoral.toasty.Toasty;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BankOrderActivity extends BaseActivity {
    Context context;
    private RecyclerView rvMain;
    private BankOrderAdapter mAdp;
    /**
     * Zero-based page number sent to the server. At 0 a load shows a progress dialog and replaces
     * the list; higher values append. Load-more raises it before the request, and a failed
     * load-more lowers it back.
     */
    private int index = 0;
    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_order);
        bindView(getWindow().getDecorView());
        // Read once here. initData and both pay requests use its rel key and user key, so it must
        // be set before initData runs.
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initView();
        initData();
    }

    public void initView() {

        setTitle("我的订单");
        setback(this::finish);

        setGoneAdd(false, false, "");
        rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view shows until the first page arrives.
        mAdp = new BankOrderAdapter(null);
        rvMain.setAdapter(mAdp);
        mAdp.setEmptyView(R.layout.x_empty);

        mAdp.getLoadMoreModule().setEnableLoadMore(true);
        // Index is raised before the request so it asks for the next page; the failure branch in
        // initData undoes this.
        mAdp.getLoadMoreModule().setOnLoadMoreListener(() -> {
            index = index + 1;
            initData();
        });

        // Maps the row's codes to a progress step: pay "1" gives step 1, pay "2" with sync "0"
        // gives step 3, and pay "2" with sync "1" gives step 4. Any other combination only shows a
        // toast.
        mAdp.setOnItemClickListener((adp, vie, pos) -> {
            BankOrderBean bean = (BankOrderBean) adp.getData().get(pos);
            Intent intent = new Intent(this, BankPaymentResultActivity.class);
            //初始状态，未支付
            if (bean.getOrderPayState().equals("1")) {
                intent.putExtra("Intent_Data", 1);
                startActivity(intent);
            }
            //支付成功，等待同步
            else if (bean.getOrderPayState().equals("2") && bean.getOrderSyncState().equals("0")) {
                intent.putExtra("Intent_Data", 3);
                startActivity(intent);
            }
            //已同步，扣费成功
            else if (bean.getOrderPayState().equals("2") && bean.getOrderSyncState().equals("1")) {
                intent.putExtra("Intent_Data", 4);
                startActivity(intent);
            } else {
                Toasty.info(this, "数据异常").show();
            }

        });
        rvMain.setAdapter(mAdp);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets index back to 0 before reloading, so the reload replaces the list from the first
        // page instead of appending to it.
        index = 0;
        initData();
    }

    /**
     * Requests page index with a page size of 20. Server code "0" parses data as a list of
     * BankOrderBean. Code "1" ends load-more and leaves the list as it is. Any other code shows
     * the message on page 0; on a later page it steps index back, so a retry asks for the same
     * page. Example: page 2 fails, index drops to 1, and the next load-more raises it to 2 again.
     */
    public void initData() {
        if (index == 0) {
            showdialog("正在获取数据");
        }

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetRemoteChargeOrder_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetRemoteChargeOrder_Arr[1], index + "")
                .add(OkHttpConstparas.GetRemoteChargeOrder_Arr[2], "20")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetRemoteChargeOrder, formBody, (str, code, msg, data) -> {
            // Called before any branch, so the dialog closes whatever code the server returns.
            dismissDialog();

            if (code.equals("0")) {
                List<BankOrderBean> bankOrderBeanList = new Gson().fromJson(data, new TypeToken<List<BankOrderBean>>() {
                }.getType());
                if (index == 0) {
                    mAdp.setNewData(bankOrderBeanList);
                } else {
                    mAdp.addData(bankOrderBeanList);
                }
                // Re-arms load-more, so scrolling to the end asks for the next page.
                mAdp.getLoadMoreModule().loadMoreComplete();
            } else if (code.equals("1")) {
                mAdp.getLoadMoreModule().loadMoreEnd();
            } else {
                if (index == 0) {
                    Toasty.error(context, msg).show();
                } else {
                    index = index - 1;
                    mAdp.getLoadMoreModule().loadMoreFail();
                }

            }
        }, this.context, true);
    }

    private void bindView(View rootView) {
        rvMain = rootView.findViewById(R.id.rv_main);
    }

    /**
     * Binds each order row and runs the pay flow, and also acts as its own pay-way listener. Its
     * three fields carry state across the pay-way request and the popup, which both finish later.
     */
    private class BankOrderAdapter extends BaseQuickAdapter<BankOrderBean, BaseViewHolder> implements LoadMoreModule, ChoicePayWayPopup.OnChoicePayWayListener {
        /**
         * The order whose pay button was tapped last. getPayWay and prePay return at once while it
         * is null, and it is cleared when the popup closes without a choice.
         */
        private BankOrderBean nowBankOrderBean;
        /**
         * Set when a way is picked in the popup, so onDismiss keeps the selected order for prePay.
         */
        private boolean choicePayWay = false;
        /**
         * Blocks a second pay-way request while one is still in flight.
         */
        private boolean loadingPayWay = false;

        public BankOrderAdapter(List<BankOrderBean> data) {
            super(R.layout.item_bank_order, data);
            getLoadMoreModule().setEnableLoadMore(true);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, BankOrderBean bankOrderBean) {
            // Rows are reused, so the branches below set visibility and colors on both paths; a
            // reused row then never keeps the previous order's look.
            baseViewHolder.setText(R.id.tv_name, bankOrderBean.getStudentName())
                    .setText(R.id.tv_money, "金额: " + bankOrderBean.getOrderAmount())
                    .setText(R.id.tv_order_id, "订单号: " + bankOrderBean.getOrderNo())
                    .setText(R.id.tv_time, "创建时间: " + bankOrderBean.getOrderTime())
                    .setText(R.id.tv_pay_state, bankOrderBean.getOrderPayStateText())
                    .setText(R.id.tv_sync_state, bankOrderBean.getOrderSyncStateText());

            GlideUtil.GetInstans()
                    .LoadPic(bankOrderBean.getOrderImage(),
                            baseViewHolder.getView(R.id.iv_image).getContext(),
                            (ImageView) baseViewHolder.getView(R.id.iv_image));
            // Opens the full image with a shared-element transition from this view. If building or
            // starting the transition throws, the plain startActivity in the catch opens it
            // without animation.
            baseViewHolder.getView(R.id.iv_image).setOnClickListener(view -> {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", bankOrderBean.getOrderImage());
                intent.putExtra("type", "person");
                try {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            BankOrderActivity.this, baseViewHolder.getView(R.id.iv_image), "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }
            });

            // Only pay state "1" shows the pay button, colors the pay text red and hides the sync
            // text. Every other state hides the button, shows the sync text and colors the pay
            // text green.
            if (bankOrderBean.getOrderPayState().equals("1")) {
                baseViewHolder.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_pay).setOnClickListener(view -> {
                    nowBankOrderBean = bankOrderBean;
                    getPayWay();
                });

                baseViewHolder.getView(R.id.tv_sync_state).setVisibility(View.GONE);
                baseViewHolder.setTextColor(R.id.tv_pay_state,getColor(R.color.jue_red));
            } else {
                baseViewHolder.getView(R.id.tv_pay).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tv_sync_state).setVisibility(View.VISIBLE);
                baseViewHolder.setTextColor(R.id.tv_pay_state,getColor(R.color.green_color));
            }

            // Sync code "0" is colored yellow and any other value green.
            if (bankOrderBean.getOrderSyncState().equals("0")){
                baseViewHolder.setTextColor(R.id.tv_sync_state,getColor(R.color.tongji_yellow));
            }else {
                baseViewHolder.setTextColor(R.id.tv_sync_state,getColor(R.color.green_color));
            }

        }

        /**
         * Fetches the user's pay ways. A missing or empty list shows an error, one way prepays at
         * once, and several open ChoicePayWayPopup. The popup's data and listener are set in
         * onCreated, once the popup has been built.
         */
        private void getPayWay() {
            if (nowBankOrderBean == null) {
                return;
            }

            if (loadingPayWay) {
                Toasty.info(BankOrderActivity.this.context, "正在获取支付方式中").show();
                return;
            }
            loadingPayWay = true;
            showdialog("正在获取数据");
            FormBody formBody = new FormBody.Builder()
                    .add(OkHttpConstparas.GetPayWay_Arr[0], userInfor.getRelKey())
                    .build();

            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPayWay, formBody, (jsonStr, code, msg, data) -> {
                dismissDialog();
                if (code.equals("0")) {
                    // Parses the whole response string rather than data, because PayWay holds the
                    // list inside itself.
                    PayWay payWayList = new Gson().fromJson(jsonStr, PayWay.class);
                    if (payWayList == null || payWayList.getData() == null || payWayList.getData().size() == 0) {
                        Toasty.error(BankOrderActivity.this.context, "获取支付参数异常" + msg).show();
                        // Cleared here because this early return skips the resets at the end of
                        // the callback.
                        loadingPayWay = false;
                        return;
                    }

                    if (payWayList.getData().size() == 1) {
                        prePay(payWayList.getData().get(0));
                    } else {
                        ChoicePayWayPopup choicePayWayPopup = new ChoicePayWayPopup(BankOrderActivity.this);
                        new XPopup.Builder(BankOrderActivity.this.context)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        choicePayWayPopup.setData(payWayList);
                                        choicePayWayPopup.setOnChoicePayWayListener(BankOrderAdapter.this);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Closing the popup without a choice drops the selected
                                        // order, so a later tap starts fresh.
                                        if (!choicePayWay) {
                                            nowBankOrderBean = null;
                                        }
                                    }
                                })
                                .asCustom(choicePayWayPopup)
                                .show();
                    }

                } else {
                    Toasty.error(BankOrderActivity.this.context, msg).show();
                }
                // Both flags are reset once the response is handled, even when a popup is still
                // open.
                choicePayWay = false;
                loadingPayWay = false;
            }, BankOrderActivity.this.context, true);
        }

        /**
         * Builds a PrePay from the selected order and the user key. buildApiRequest wraps it with
         * the way's action and version "1.0". The JSON is posted to the way's own API, with sign,
         * time and version also sent as headers.
         */
        private void prePay(PayWay.PayWayBean payWaybean) {
            if (nowBankOrderBean == null) {
                return;
            }
            showdialog("订单提交中");

            PrePay prePay = new PrePay(nowBankOrderBean.getOrderAmount(),
                    nowBankOrderBean.getStudentKey(),
                    userInfor.getUserKey(),
                    "",
                    nowBankOrderBean.getOrderNo());

            // Pay type "3" adds the order's card key; otherwise the value given to the constructor
            // stays.
            if ("3".equals(payWaybean.getPayType())) {
                prePay.setCardKey(nowBankOrderBean.getCardKey());
            }

            int action;
            // A pay action that is not an integer ends the attempt with an error toast. The dialog
            // is dismissed here because no request is sent.
            try {
                action = Integer.parseInt(payWaybean.getPayAction());
            } catch (Exception e) {
                dismissDialog();
                Toasty.error(BankOrderActivity.this.context, "提交订单失败：Action异常").show();
                return;
            }

            ApiRequest apiRequest = ApiRequestKt.buildApiRequest(action, prePay, "1.0");
            Request request = new Request.Builder()
                    .url(payWaybean.getPayApi())
                    .addHeader("sign", apiRequest.getSign())
                    .addHeader("time", apiRequest.getTime() + "")
                    .addHeader("version", apiRequest.getVersion())
                    .post(RequestBody.create(new Gson().toJson(apiRequest),
                            MediaType.get("application/json; charset=utf-8")))
                    .build();
            K2JNetwork.customCall(BankOrderActivity.this, request, new TypeToken<ApiResponse<PayBean.PrePayResponse>>() {
                    }.getType(),
                    new K2JCustomCall<ApiResponse<PayBean.PrePayResponse>>() {
                        @Override
                        public void onSuccess(ApiResponse<PayBean.PrePayResponse> res) {
                            dismissDialog();

                            // Code 0 only shows the message, and code 1 opens the returned pay URL
                            // in WebPayActivity. Any other code shows the message as an error.
                            if (res.getCode() == 0) {
                                Toasty.success(BankOrderActivity.this.context, res.getMessage()).show();
                            } else if (res.getCode() == 1) {
                                Toasty.info(BankOrderActivity.this.context, res.getMessage()).show();
                                WebPayActivity.toWeb(BankOrderActivity.this, "在线缴费", res.getData().getResultPayUrl());
                            } else {
                                Toasty.error(BankOrderActivity.this, res.getMessage()).show();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull String message) {
                            dismissDialog();
                            Toasty.info(BankOrderActivity.this.context, message).show();
                        }
                    });

        }

        @Override
        public void onChoicePayWay(PayWay.PayWayBean payWaybean) {
            choicePayWay = true;
            prePay(payWaybean);
        }
    }
}
