/*
 * Shows a bottom dialog that lists the user's bound bank cards, with an extra "add card" row at
 * the end. show builds the view once and then loads data; the first load posts the user key,
 * parses the reply into a list and caches it, so later calls to show just reopen the same dialog.
 * Tapping a card passes it to the listener, while tapping the add row starts BindBanCardActivity
 * for a result under REQ_ADD_SUCCESS, so the calling activity sees the bind result.
 */
package com.lorrovex.hzn.yuanchen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.List;

import okhttp3.FormBody;

public class ChooseBankCardDialog {

    private Activity mActivity;
    private Dialog dialog;
    private View rootView;
    private List<BankCardInfo> bankCardInfos;
    private BankCardAdapter mAdp;
    /**
     * A card key built from this class's simple name marks the synthetic add row, so the adapter
     * and click handler can tell it apart from real cards.
     */
    private final String FLAG_ADD = getClass().getSimpleName() + "$Add";
    private final BankCardInfo ADD_BEAN = new BankCardInfo(FLAG_ADD);
    /**
     * Request code for starting BindBanCardActivity; the host activity's onActivityResult receives
     * it.
     */
    public static final int REQ_ADD_SUCCESS = 1424;

    public ChooseBankCardDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ChooseBankCardDialog setOnClickBankCardListener(OnClickBankCardListener onClickBankCardListener) {
        this.onClickBankCardListener = onClickBankCardListener;
        return this;
    }

    private OnClickBankCardListener onClickBankCardListener;

    public interface OnClickBankCardListener {
        void onClickItem(BankCardInfo bankCardInfo);
    }

    /**
     * initView must come first, because initData puts the data into the adapter created there.
     */
    public void show() {
        initView();
        initData();
    }

    protected void initView() {
        // Inflating only once keeps the same root view and adapter across repeated calls to show.
        if (rootView != null) {
            return;
        }
        rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bankcard, null);
        RecyclerView rv_main = rootView.findViewById(R.id.rv_main);
        rv_main.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置适配器
        rv_main.setAdapter(mAdp = new BankCardAdapter(null));
        mAdp.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Without a listener, every tap is ignored, including taps on the add row.
            if (null == onClickBankCardListener) {
                return;
            }
            BankCardInfo item = (BankCardInfo) baseQuickAdapter.getData().get(i);
            if (null != item && null != item.getCardKey()) {
                if (item.getCardKey().equals(FLAG_ADD)) {
                    mActivity.startActivityForResult(new Intent(mActivity, BindBanCardActivity.class), REQ_ADD_SUCCESS);
                } else {
                    onClickBankCardListener.onClickItem(item);
                }

                // The dialog closes after either branch, so the bind screen or the caller's
                // handler takes over.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                // Rows with no card key cannot be identified, so the user gets a toast and the
                // dialog stays open.
                Toasty.info(mActivity, "获取银行卡信息失败").show();
            }

        });
        rv_main.setAdapter(mAdp);
    }

    private void initData() {
        // A cached list skips the request; the dialog is created lazily if no request has shown it
        // yet.
        if (bankCardInfos != null) {
            if (dialog != null) {
                dialog.show();
            } else {
                dialog = DialogUIUtils.showCustomBottomAlert(mActivity, rootView).show();
            }
            return;
        }

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetBindCard_Arr[0], GetUser.getinstans().getuserinfor().getUserKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetBindCard, formBody, (str, type, msg, data) -> {
            // Both "0" and "1" are treated as carrying a card list in data; other types leave the
            // dialog unshown.
            if (type.equals("0") || type.equals("1")) {
                bankCardInfos = new Gson().fromJson(data, new TypeToken<List<BankCardInfo>>() {
                }.getType());
                // The add row is appended after the real cards, so it is always the last row.
                bankCardInfos.add(ADD_BEAN);
                mAdp.setNewData(bankCardInfos);
                if (dialog == null || !dialog.isShowing()) {
                    dialog = DialogUIUtils.showCustomBottomAlert(mActivity, rootView).show();
                }

            }
        }, mActivity, true);
    }

    private class BankCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {
        public BankCardAdapter(@Nullable List<BankCardInfo> data) {
            super(R.layout.item_bank_info, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, BankCardInfo item) {
            if (FLAG_ADD.equals(item.getCardKey())) {
                helper.setText(R.id.tv_bank_name, "添加银行卡")
                        .setText(R.id.tv_card_id, "点击添加银行卡")
                        .setImageResource(R.id.iv_image, R.mipmap.icon_bank_add)
                        .setTextColor(R.id.tv_bank_name, mActivity.getResources().getColor(R.color.x_main));
            } else {
                String cardNo = "卡号异常";
                // Numbers longer than 12 characters show the first 4 and last 5 characters; for
                // example, 6222021234567890123 becomes "6222 **** **** **** 90123". Shorter
                // numbers show the "卡号异常" placeholder.
                if (item.getCardNo().length() > 12) {
                    cardNo = item.getCardNo().substring(0, 4) + " **** **** **** " + item.getCardNo().substring(item.getCardNo().length() - 5);
                }
                helper.setText(R.id.tv_bank_name, item.getCardBank())
                        .setText(R.id.tv_card_id, cardNo)
                        .setTextColor(R.id.tv_bank_name, mActivity.getResources().getColor(R.color.black));

                // The bank icon is looked up by the bank's display name through BankInforHelper.
                helper.setImageResource(R.id.iv_image, BankInforHelper.getBankInfo(item.getCardBank()).getIcon());
            }

        }
    }
}
