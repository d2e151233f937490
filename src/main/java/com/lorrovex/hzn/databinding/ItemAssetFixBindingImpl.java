/*
 * Fills an asset repair row from an AssetFix item in mX: asset name, labelled asset code, labelled
 * repair number, labelled contact, update date and status. setX sets bit 0x1 and invalidateAll
 * sets 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings takes and clears the
 * flags under the lock and, when either bit is present, writes all six texts, or clears them if mX
 * is null. The constructor gathers seven tagged views and triggers the first pass.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAssetFixBindingImpl extends ItemAssetFixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts and no views located by id alone.
        sViewsWithIds = null;
    }
    /**
     * The start value is overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetFixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, one per tagged view, with slot 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssetFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 vContainer, 1 tvName, 2 tvCode, 3 tvNo, 4 tvUser, 5 tvDate and 6
        // tvState. The casts reorder these into the superclass parameter order, so a mismatch here
        // would cast the wrong view or put text in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used for mapping are cleared; setRootTag then stores this binding on the root.
        this.vContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvCode.setTag(null);
        this.tvNo.setTag(null);
        this.tvUser.setTag(null);
        this.tvDate.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, and 0x2 alone still passes the 0x3 mask.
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
        // Only id 2 maps to setX; other ids return false, and an object that is not an AssetFix
        // fails the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AssetFix) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetFix X) {
        this.mX = X;
        synchronized(this) {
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
            // The snapshot and the reset happen together, so a setX during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        com.lorrovex.hzn.network.bean.response.AssetFix x = mX;
        // For example, after setX the flags hold 0x1, and 0x1 & 0x3 is 1, so all six views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                value1 = x.getAssetName();
                value2 = "\u8d44\u4ea7\u7f16\u53f7: " + x.getCode();
                // Each label prefix is fixed text, and a null getter result after a prefix appears
                // as null.
                value3 = "\u7ef4\u4fee\u5355\u53f7: " + x.getRepaiNo();
                value4 = "\u8054\u7cfb\u4eba: " + x.getUpdateRepaiName();
                value5 = x.getUpdateDate();
                value6 = x.getStatusName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, value5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, value6);
        }
    }
}
