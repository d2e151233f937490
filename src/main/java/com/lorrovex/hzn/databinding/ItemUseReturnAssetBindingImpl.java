/*
 * Drives one item_use_return_asset row from an AssetUseReturnBarCode. setX stores the item,
 * observes it and marks it dirty, and executeBindings later copies its position, barcode, state
 * text, colour and return flags into the views. A bit mask records what must be redone: 0x2 means
 * the one-time setup is still owed, and 0x1 means x was replaced or notified a change. Values also
 * flow the other way through scbCheckChangeListener, which writes the checkbox state into the
 * current item's selection flag.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode;
import com.lorrovex.hzn.ui.extension.DataBindingHelperKt;
import com.lorrovex.hzn.ui.view.SmoothCheckBox;

public class ItemUseReturnAssetBindingImpl extends ItemUseReturnAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the views tagged
        // for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SmoothCheckBox mboundView4;
    /**
     * Runs when the scbCheck helper reports a check change; with no item bound, the new state is
     * dropped.
     */
    private InverseBindingListener scbCheckChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataBindingHelperKt.getCheck(scbCheck)
            //         is x.setItemSelectReturn(checked)
            boolean checked = DataBindingHelperKt.getCheck(ItemUseReturnAssetBindingImpl.this.scbCheck);
            AssetUseReturnBarCode x = mX;
            if (x != null) {
                x.setItemSelectReturn(checked);
            }
        }
    };
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUseReturnAssetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tagged views of root into six slots, indices 0 to 5, which the
        // private constructor unpacks.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUseReturnAssetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, used for x; slot 5 becomes scbCheck and slot 0, the root, becomes
        // vContainer.
        super(bindingComponent, root, 1
                , (SmoothCheckBox) bindings[5]
                , (LinearLayout) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SmoothCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.scbCheck.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the setup bit set; x is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because the 0x3
            // mask in executeBindings covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is routed to setX; any other id returns false so the caller knows it
        // was not accepted.
        if (2 == variableId) {
            setX((AssetUseReturnBarCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable AssetUseReturnBarCode X) {
        // Moves observation from the previous item to X in local slot 0, so later change
        // notifications from X arrive in onFieldChange.
        updateRegistration(0, X);
        this.mX = X;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property id 2 changed, then requests a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeX((AssetUseReturnBarCode) object, fieldId);
        }
        return false;
    }

    private boolean onChangeX(AssetUseReturnBarCode x, int fieldId) {
        // Only field id 0 marks the row dirty; notifications for any other property id return
        // false and leave the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setX arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetUseReturnBarCode x = mX;

        int xItemCheckBoxColor = 0;
        java.lang.String xItemStateText = null;
        java.lang.String xDetailCodeText = null;
        boolean xNotReturn = false;
        boolean xItemSelectReturn = false;
        java.lang.String xItemPositionText = null;
        int xItemPosition = 0;
        java.lang.String xDetailCode = null;
        boolean xIsReturn = false;

        // Either bit triggers the reads, so the first pass also fills the views. Example:
        // getItemPosition 0 gives position text "1", and a null detail code still yields the
        // prefix followed by "null", because Java string concatenation prints null that way.
        if ((dirtyFlags & 0x3L) != 0) {


            // With x null every value keeps its default: null texts, colour 0, isReturn false, so
            // the selectable checkbox is shown and the position reads "1".
            if (x != null) {
                // read x.getItemCheckBoxColor()
                xItemCheckBoxColor = x.getItemCheckBoxColor();
                // read x.getItemStateText()
                xItemStateText = x.getItemStateText();
                // read x.getDetailCode()
                xDetailCode = x.getDetailCode();
                // read x.getItemSelectReturn()
                xItemSelectReturn = x.getItemSelectReturn();
                // read x.isReturn()
                xIsReturn = x.isReturn();
                // read x.getItemPosition()
                xItemPosition = x.getItemPosition();
            }


            // read ("条码: ") + (x.getDetailCode())
            xDetailCodeText = ("条码: ") + (xDetailCode);
            // read !x.isReturn()
            xNotReturn = !xIsReturn;
            // read String.valueOf(x.getItemPosition() + 1)
            xItemPositionText = java.lang.String.valueOf(xItemPosition + 1);
        }
        // Same 0x3 test for the per-item view updates: scbCheck is visible only when the item is
        // not returned, and mboundView4 only when it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(xItemPositionText);
            TextViewBindingAdapter.setText(this.mboundView2, xDetailCodeText);
            TextViewBindingAdapter.setText(this.mboundView3, xItemStateText);

            this.mboundView3.setTextColor(xItemCheckBoxColor);
            DataBindingHelperKt.updateVisibility(this.mboundView4, xIsReturn);
            DataBindingHelperKt.checkedColor(this.mboundView4, xItemCheckBoxColor);
            DataBindingHelperKt.setCheck(this.scbCheck, xItemSelectReturn);
            DataBindingHelperKt.updateVisibility(this.scbCheck, xNotReturn);
            DataBindingHelperKt.checkedColor(this.scbCheck, xItemCheckBoxColor);
        }
        // Setup happens only on passes with 0x2 set: mboundView4 is forced checked and
        // unclickable, and the inverse listener is attached to scbCheck, not re-attached on each
        // item change.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingHelperKt.setCheck(this.mboundView4, true);
            DataBindingHelperKt.enableClick(this.mboundView4, false);
            DataBindingHelperKt.checkChangeListener(this.scbCheck, scbCheckChangeListener);
        }
    }
}
