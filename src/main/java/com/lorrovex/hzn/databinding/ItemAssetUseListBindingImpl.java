/*
 * Fills one item_asset_use_list row from an AssetUse. The constructor maps six tagged views: 0 is
 * the container, 1 the avatar, 2 the name, 3 the status text, 4 the number and 5 the time. It
 * clears their tags and marks everything dirty. setX raises bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and reads the item once. It then
 * loads the avatar image, sets the status text and colour, and writes the labeled number and time.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssetUseListBindingImpl extends ItemAssetUseListBinding {

    /**
     * Both are null because there are no include tags and no extra id-only views, so only tagged
     * views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAssetUseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views; the returned array is indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAssetUseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so edits inside the item show only after setX or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Guarantees a first bind, which shows the null-item values if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so dropping a pending 0x1 here loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for x. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AssetUse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetUse X) {
        // The item is written before the flag is raised. executeBindings reads mX after taking the
        // flags under the same lock, so it sees this item.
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
            // The flags are taken and cleared atomically, so a setX during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xClaimNo = null;
        java.lang.String xImage = null;
        java.lang.String jStringXClaimNo = null;
        com.lorrovex.hzn.network.bean.response.AssetUse x = mX;
        java.lang.String xUserClaimName = null;
        int xStillStatusColor = 0;
        java.lang.String xStillStatusName = null;
        java.lang.String xServerTime = null;
        java.lang.String jStringXServerTime = null;

        // Either bit recomputes every value. A null item leaves the strings null and the colour 0,
        // so the number and time show their labels followed by null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (x != null) {
                    // read x.claimNo
                    xClaimNo = x.getClaimNo();
                    // read x.image
                    xImage = x.getImage();
                    // read x.stillStatusColor
                    xStillStatusColor = x.getStillStatusColor();
                    // read x.userClaimName
                    xUserClaimName = x.getUserClaimName();
                    // read x.stillStatusName
                    xStillStatusName = x.getStillStatusName();
                    // read x.serverTime
                    xServerTime = x.getServerTime();
                }


                // read "入库单号: "+x.claimNo
                jStringXClaimNo = "入库单号: "+xClaimNo;
                // read "时间: "+x.serverTime
                jStringXServerTime = "时间: "+xServerTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the image at xImage into the avatar, with R.mipmap.icon_default_user_circle
            // passed as the fallback drawable. The remaining arguments are fixed, and their
            // meaning lies in GlideExtensionKt.setImageUrl.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xImage, null, com.lorrovex.hzn.R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xStillStatusName);
            // The status colour is a raw color int. A null item leaves it at 0, which is fully
            // transparent, so the status text is then invisible.
            this.mboundView3.setTextColor(xStillStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jStringXServerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xUserClaimName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, jStringXClaimNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
