/*
 * Binds one asset-usage record to a row layout. setX stores the record and marks it dirty, and
 * executeBindings, run later by the binding framework, reads the asset name and four counts and
 * writes them into five text views. The constructor resolves 17 view slots from the inflated tree.
 * It hands most of them to the base class and keeps the four count views for itself. A bit mask
 * guarded by the instance lock records what changed, and only executeBindings resets it, after
 * taking a snapshot.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AssetUseDetails;
import com.lorrovex.hzn.ui.view.ExpandLayout;
import com.lorrovex.hzn.ui.view.NestedScrollRecyclerView;

public class ItemUseReturnBindingImpl extends ItemUseReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array for slots 6 to 16. Slots 0 to 5
        // (root, asset name and the four count views) are not in this map, and they are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fast_return_text, 6);
        sViewsWithIds.put(R.id.tv_num_title, 7);
        sViewsWithIds.put(R.id.et_num, 8);
        sViewsWithIds.put(R.id.iv_clean_select, 9);
        sViewsWithIds.put(R.id.v_fast_select_all, 10);
        sViewsWithIds.put(R.id.el_container, 11);
        sViewsWithIds.put(R.id.item_page, 12);
        sViewsWithIds.put(R.id.item_rv, 13);
        sViewsWithIds.put(R.id.v_expand_collapse, 14);
        sViewsWithIds.put(R.id.tv_expand_collapse, 15);
        sViewsWithIds.put(R.id.iv_expand_collapse, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView tvNoNeedReturn;
    @NonNull
    private final TextView tvNotReturned;
    @NonNull
    private final TextView tvReturned;
    @NonNull
    private final TextView tvTotalUse;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means everything must be rebound. Starting at
     * -1, with all bits set, makes hasPendingBindings report true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUseReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index, 16, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemUseReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, which matches onFieldChange
        // always returning false. Each cast throws ClassCastException if the layout's view at that
        // slot has another type.
        super(bindingComponent, root, 0
            , (ExpandLayout) bindings[11]
            , (EditText) bindings[8]
            , (PageRefreshLayout) bindings[12]
            , (NestedScrollRecyclerView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[10]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvNoNeedReturn = (TextView) bindings[5];
        this.tvNoNeedReturn.setTag(null);
        this.tvNotReturned = (TextView) bindings[4];
        this.tvNotReturned.setTag(null);
        this.tvReturned = (TextView) bindings[3];
        this.tvReturned.setTag(null);
        this.tvTotalUse = (TextView) bindings[2];
        this.tvTotalUse.setTag(null);
        this.tvAssetName.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every text view even though no record has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. The result is the
                // same, because executeBindings tests both bits with one mask and rebinds
                // everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is accepted, and any other ID returns false. A non-null value that is
        // not an AssetUseDetails throws ClassCastException.
        if (2 == variableId) {
            setX((AssetUseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AssetUseDetails X) {
        // The field is written before the flag is set, so executeBindings, which reads mX after
        // taking the flags, sees the new record.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same ID that setVariable accepts, so listeners on that property hear of the
        // change before the rebind is scheduled.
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
        // Snapshots and clears the flags under the lock. A setX that lands after this point sets
        // its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String xItemCountAssetAll = null;
        String xAssetName = null;
        String xItemCountAssetReturn = null;
        String xItemCountAssetNotReturn = null;
        String notNeedReturnText = null;
        // Read once, so all five values come from the same record even if setX runs meanwhile.
        AssetUseDetails x = mX;
        String returnedText = null;
        String totalUseText = null;
        String notReturnedText = null;
        String xItemCountAssetNotNeedReturn = null;

        // Either bit, 0x1 from setX or 0x2 from invalidateAll, recomputes all five values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (x != null) {
                    // read x.itemCountAssetAll
                    xItemCountAssetAll = x.getItemCountAssetAll();
                    // read x.assetName
                    xAssetName = x.getAssetName();
                    // read x.itemCountAssetReturn
                    xItemCountAssetReturn = x.getItemCountAssetReturn();
                    // read x.itemCountAssetNotReturn
                    xItemCountAssetNotReturn = x.getItemCountAssetNotReturn();
                    // read x.itemCountAssetNotNeedReturn
                    xItemCountAssetNotNeedReturn = x.getItemCountAssetNotNeedReturn();
                }

                // label text followed by the count, "null" when no details are set
                notNeedReturnText = "\u65e0\u9700\u5f52\u8fd8: " + xItemCountAssetNotNeedReturn;
                // For a count of "3" this yields the fixed label, a colon, a space and 3. The
                // concatenation never produces null, so each count view always gets some text.
                returnedText = "\u5df2\u5f52\u8fd8: " + xItemCountAssetReturn;
                totalUseText = "\u603b\u9886\u7528: " + xItemCountAssetAll;
                notReturnedText = "\u672a\u5f52\u8fd8: " + xItemCountAssetNotReturn;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoNeedReturn, notNeedReturnText);
            TextViewBindingAdapter.setText(this.tvNotReturned, notReturnedText);
            TextViewBindingAdapter.setText(this.tvReturned, returnedText);
            TextViewBindingAdapter.setText(this.tvTotalUse, totalUseText);
            // The asset name is passed through unchanged, so with no record this view gets null
            // text rather than a label.
            TextViewBindingAdapter.setText(this.tvAssetName, xAssetName);
        }
    }
}
