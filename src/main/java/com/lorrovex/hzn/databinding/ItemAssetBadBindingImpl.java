/*
 * Fills the item_asset_bad views from an AssetBad item and tracks when they need refreshing. setX
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if either bit was set, copies five values from mX
 * into the text views, or clears them when mX is null. The constructor maps the layout's tagged
 * views, hands them to the superclass and forces the first binding pass.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAssetBadBindingImpl extends ItemAssetBadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other binding layouts and no view is
        // located by id alone, so every view comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means mX changed and bit 0x2 means everything is invalid; the all-ones start value
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetBadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, one per bound view, indexed by tag, with slot 0 being the
        // root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAssetBadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 0 is vContainer, 1 tvName, 2 tvCode, 3
        // tvUser, 4 tvDate and 5 tvState, so changing the layout's views means changing these
        // casts. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags drops the markers used by mapBindings; setRootTag then records this
        // binding on the root view.
        this.vContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvCode.setTag(null);
        this.tvUser.setTag(null);
        this.tvDate.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only variable id 2 is accepted; any other id returns false and leaves mX alone. A value
        // of the wrong type under id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AssetBad) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetBad X) {
        this.mX = X;
        synchronized(this) {
            // The OR keeps an earlier 0x2 pending, and the lock matches the one executeBindings
            // takes.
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
        // Reading and clearing in one locked step means a setX arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        com.lorrovex.hzn.network.bean.response.AssetBad x = mX;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the
        // views are filled; with flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all values stay null, so every text view is cleared.
            if (x != null) {
                value1 = x.getAssetName();
                // A fixed label prefix goes before the code, and a null code is appended as the
                // text null.
                value2 = "\u8d44\u4ea7\u7f16\u53f7: " + x.getCode();
                value3 = "\u767b\u8bb0\u4eba: " + x.getDamageUserName();
                value4 = x.getDamageDate();
                value5 = x.getDamageStatusName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, value5);
        }
    }
}
