/*
 * Fills a barcode list row from an AssetBarcode. setX and setVariable store the item and set dirty
 * bit 0x1, while invalidateAll sets bit 0x2. Each of these calls requestRebind, so the binding
 * framework later runs executeBindings on the UI thread. executeBindings takes the dirty bits and
 * clears them under the object lock, reads the five item properties once, derives the display
 * strings and writes every view. The item itself is not observed, so changes to an AssetBarcode
 * that is already bound appear only after setX or invalidateAll is called again.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AssetBarcode;
import com.lorrovex.hzn.ui.extension.DataBindingHelperKt;

public class ItemAssetBarcodeBindingImpl extends ItemAssetBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_more is never bound here, so it is found by its id and stored at index 5, after the
        // root and the four bound TextViews at indexes 0–4.
        sViewsWithIds.put(R.id.iv_more, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2. Bit 0x1 means
     * a new item and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the highest index used below (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAssetBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The remark TextView has no id, so it can only be reached through its binding index.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // mapBindings finds views through tags written into the layout. Once the views are stored,
        // those tags are cleared.
        this.mboundView4.setTag(null);
        this.tvCode.setTag(null);
        this.tvId.setTag(null);
        this.tvState.setTag(null);
        this.vContainer.setTag(null);
        // Stores this binding on the root view so that bind(view) and DataBindingUtil.getBinding
        // can find it later.
        setRootTag(root);
        // Schedules the first pass while mX is still null. The row then shows an empty remark, the
        // code prefix followed by "null", and position "1".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is overwritten. Both bits pass the
                // same 0x3 test, so the rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "x" variable
        if (2 == variableId) {
            // Any other id returns false, so a caller that sets variables by id can tell this
            // layout lacks that variable. A value that is not an AssetBarcode throws
            // ClassCastException.
            setX((AssetBarcode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AssetBarcode X) {
        this.mX = X;
        synchronized(this) {
            // OR keeps an invalidateAll bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setX that arrives while
            // the views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xItemRemark = null;
        int xStateBackground = 0;
        java.lang.String xCode = null;
        java.lang.String javaLangStringTvCodeXCode = null;
        int xItemPosition = 0;
        java.lang.String javaLangStringXItemPosition = null;
        java.lang.String xAssetStatusName = null;
        // Read once into a local, so all views reflect the same item even if setX runs meanwhile.
        com.lorrovex.hzn.network.bean.response.AssetBarcode x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the strings stay null and the background and position stay 0.
                if (x != null) {
                    // read x.itemRemark
                    xItemRemark = x.getItemRemark();
                    // read x.stateBackground
                    xStateBackground = x.getStateBackground();
                    // read x.code
                    xCode = x.getCode();
                    // read x.itemPosition
                    xItemPosition = x.getItemPosition();
                    // read x.assetStatusName
                    xAssetStatusName = x.getAssetStatusName();
                }


                // The prefix is joined to the code by Java string concatenation, so a null code
                // shows as the prefix plus "null". The position is then shown one-based:
                // itemPosition 0 becomes "1" and 4 becomes "5".
                javaLangStringTvCodeXCode = "\u6761\u7801: " + (xCode);
                // read x.itemPosition + 1
                xItemPosition = xItemPosition + 1;
                // read String.valueOf(x.itemPosition + 1)
                javaLangStringXItemPosition = java.lang.String.valueOf(xItemPosition);
        }
        // Uses the same 0x3 mask as the block above, so the views are written exactly when their
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xItemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, javaLangStringTvCodeXCode);
            // Calls setText directly instead of the adapter, which skips text that is already
            // equal, so the id view is set again on every pass.
            this.tvId.setText(javaLangStringXItemPosition);
            // The helper receives the item's raw background int, or 0 when no item is bound. It
            // runs before the status text is set.
            DataBindingHelperKt.setBackground(this.tvState, xStateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, xAssetStatusName);
        }
    }
}
