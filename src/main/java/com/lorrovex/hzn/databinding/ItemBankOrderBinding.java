/*
 * Wraps a LinearLayout row for a bank order made of one image and seven text views. The inflate
 * overloads funnel into bind, which resolves the eight children by id in a fixed order. It either
 * returns a holder with all of them or throws NullPointerException naming the first absent one.
 * Once bind succeeds every field is final and non-null, so callers can set the views without
 * checks.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemBankOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayState;

    @NonNull
    public final TextView tvSyncState;

    @NonNull
    public final TextView tvTime;

    /**
     * Receives views already resolved by bind; no lookup or check happens here.
     */
    private ItemBankOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
                                 @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderId,
                                 @NonNull TextView tvPay, @NonNull TextView tvPayState,
                                 @NonNull TextView tvSyncState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderId = tvOrderId;
        this.tvPay = tvPay;
        this.tvPayState = tvPayState;
        this.tvSyncState = tvSyncState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent supplies layout params only; the manual addView below means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so after a break it still holds the failing id;
        // lookups stop at the first null, so later views are not searched.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_state;
            TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
            if (tvPayState == null) {
                break missingId;
            }

            id = R.id.tv_sync_state;
            TextView tvSyncState = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemBankOrderBinding((LinearLayout) rootView, ivImage, tvMoney, tvName, tvOrderId, tvPay,
                    tvPayState, tvSyncState, tvTime);
        }
        // Example: with tv_name present but tv_order_id missing, the break leaves id =
        // R.id.tv_order_id, the message names that resource, and the remaining four views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
