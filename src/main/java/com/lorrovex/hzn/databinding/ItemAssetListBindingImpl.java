/*
 * Fills one item_asset_list row from an AssetData. The constructor maps nine tagged views: index 0
 * is the container, 2 is the edit icon, and 1 and 3 to 8 are text views. It clears their tags and
 * marks everything dirty. setX raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the item once, and turns its name, code, class,
 * type and four counts into labeled text. The edit icon's visibility follows the select mode.
 * mDirtyFlags is shared state, and every access after construction locks on this.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssetListBindingImpl extends ItemAssetListBinding {

    /**
     * Both are null because the layout has no include tags and no extra id-only views, so only
     * tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemAssetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views. The returned array is indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAssetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so the item is not watched. Changes inside it show only after
        // setX or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // The tags are cleared after mapping. setRootTag then links the root to this binding for
        // later bind() calls.
        this.ivEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Guarantees a first bind, which shows the null-item values if setX has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so replacing a pending
                // 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a rebind is still
            // due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for x. Other ids return false and change nothing.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.AssetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.AssetData X) {
        // The item is written before the flag. executeBindings reads mX only after taking the
        // flags under the same lock, so it sees this item.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2 listeners, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setX during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xAssetTypeName = null;
        java.lang.String xAssetNo = null;
        // The item is read once so the whole pass describes one item.
        com.lorrovex.hzn.network.bean.response.AssetData x = mX;
        int xAssetScrapNum = 0;
        java.lang.String jStringXAssetUpdateNum = null;
        java.lang.String jStringXAssetName = null;
        int xAssetUpdateNum = 0;
        boolean xIsSelectMode = false;
        java.lang.String javaLangStringXAssetScrapNumJavaLangStringX19 = null;
        java.lang.String xAssetName = null;
        java.lang.String xAssetClassName = null;
        java.lang.String javaLangStringXAssetTypeNameJavaLangString = null;
        java.lang.String javaLangStringXAssetClassNameJavaLangStringX59X = null;
        java.lang.String jStringXAssetClassNameXAssetTypeName = null;
        java.lang.String jStringXAssetNoX = null;
        int xAssetNum = 0;
        java.lang.String javaLangStringXAssetNumJavaLangStringX30 = null;
        java.lang.String javaLangStringXAssetClaimJavaLangStringX47 = null;
        java.lang.String jStringXAssetClaimX41 = null;
        int xAssetClaim = 0;
        boolean xIsSelectModeX38 = false;

        // Either a new item (0x1) or a full invalidate (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the counts stay 0 and the strings stay null. The labeled counts
                // then read 0, and concatenation shows null after the code, class and type labels.
                // Example: assetNum 12 becomes its label followed by 12. assetUpdateNum is
                // appended to its label directly while the other counts go through
                // Integer.toString, but both give the same digits. The class and type share one
                // line, separated by four spaces. The edit icon takes the negated select-mode
                // flag.
                if (x != null) {
                    // read x.assetScrapNum
                    xAssetScrapNum = x.getAssetScrapNum();
                    // read x.assetTypeName
                    xAssetTypeName = x.getAssetTypeName();
                    // read x.assetNum
                    xAssetNum = x.getAssetNum();
                    // read x.assetName
                    xAssetName = x.getAssetName();
                    // read x.assetClaim
                    xAssetClaim = x.getAssetClaim();
                    // read x.isSelectMode
                    xIsSelectMode = x.isSelectMode();
                    // read x.assetNo
                    xAssetNo = x.getAssetNo();
                    // read x.assetClassName
                    xAssetClassName = x.getAssetClassName();
                    // read x.assetUpdateNum
                    xAssetUpdateNum = x.getAssetUpdateNum();
                }


                // read x.assetScrapNum.toString()
                javaLangStringXAssetScrapNumJavaLangStringX19 = java.lang.Integer.toString(xAssetScrapNum);
                // read x.assetNum.toString()
                javaLangStringXAssetNumJavaLangStringX30 = java.lang.Integer.toString(xAssetNum);
                // read x.assetClaim.toString()
                javaLangStringXAssetClaimJavaLangStringX47 = java.lang.Integer.toString(xAssetClaim);
                // read "资产编码: "+x.assetNo
                jStringXAssetNoX = "资产编码: "+xAssetNo;
                // read "资产类别: "+x.assetClassName
                javaLangStringXAssetClassNameJavaLangStringX59X = "资产类别: "+xAssetClassName;
                // read "维修: "+x.assetUpdateNum.toString()
                jStringXAssetUpdateNum = "维修: "+xAssetUpdateNum;
                // read "报废: "+x.assetScrapNum.toString()
                jStringXAssetName = "报废: "+javaLangStringXAssetScrapNumJavaLangStringX19;
                // read "库存: "+x.assetNum.toString()
                javaLangStringXAssetTypeNameJavaLangString = "库存: "+javaLangStringXAssetNumJavaLangStringX30;
                // read "领用: "+x.assetClaim.toString()
                jStringXAssetClaimX41 = "领用: "+javaLangStringXAssetClaimJavaLangStringX47;
                // read ("资产类别: "+x.assetClassName+"    资产类型: "+x.assetTypeName)
                jStringXAssetClassNameXAssetTypeName = (javaLangStringXAssetClassNameJavaLangStringX59X+"    资产类型: "+xAssetTypeName);
                // read !x.isSelectMode
                xIsSelectModeX38 = !xIsSelectMode;
        }
        // View writes use the same mask, so they happen only in passes that recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit icon's visibility is the opposite of isSelectMode. How that boolean maps to
            // a view state is up to DataBindingHelperKt.setVisibility.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.ivEdit, xIsSelectModeX38);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // unchanged rows do not relayout. assetName is shown raw and may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jStringXAssetNoX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jStringXAssetClassNameXAssetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jStringXAssetClaimX41);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringXAssetTypeNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, jStringXAssetUpdateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, jStringXAssetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
