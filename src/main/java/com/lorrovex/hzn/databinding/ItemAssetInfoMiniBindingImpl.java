/*
 * Fills one item_asset_info_mini row from an AssetInfoMini. The constructor maps ten tagged views
 * into an array and clears their tags. Index 0 is the container, 1 to 7 are unnamed text views, 8
 * is the view-code text and 9 is the edit icon. The constructor then marks the binding fully
 * dirty. setX stores the item and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags, reads the item once, builds label strings and pushes text and
 * visibility to the views. Every later read or write of mDirtyFlags is synchronized on this.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssetInfoMiniBindingImpl extends ItemAssetInfoMiniBinding {

    /**
     * Both are null because the layout has no include tags and no extra id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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

    public ItemAssetInfoMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the count of tagged views. mapBindings returns an array of that size, indexed by
        // each view's tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAssetInfoMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so changes made inside the item never trigger a refresh. Only
        // setX or invalidateAll does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // The tags are cleared once the views are mapped. setRootTag then links the root view to
        // this binding so bind() can find it again.
        this.ivEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.tvViewCode.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setX is never called, so the row starts with the null-item
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. This is harmless, because
                // executeBindings tests 0x3, so 0x2 alone reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for x. Any other id leaves the binding unchanged
        // and returns false.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.ui.adapter.AssetInfoMini) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.ui.adapter.AssetInfoMini X) {
        // The item is stored before the flag is raised. executeBindings takes the flags under the
        // same lock and only then reads mX, so it sees this item.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property 2, then schedules the rebind that refreshes the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setX that arrives during the
            // pass raises a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses one item even if setX runs
        // meanwhile.
        com.lorrovex.hzn.ui.adapter.AssetInfoMini x = mX;
        java.lang.String xItemAssetName = null;
        java.lang.String xItemSupplier = null;
        java.lang.String xItemNum = null;
        java.lang.String xItemIsNeedReturn = null;
        java.lang.String xItemUnitName = null;
        int xItemPosition = 0;
        java.lang.String xItemPrice = null;
        boolean xItemPriceEqualsX13X = false;
        java.lang.String javaLangStringXItemNumJavaLangString = null;
        java.lang.String jStringXItemAssetName = null;
        boolean xItemUnitNameEqualsX22X = false;
        boolean xItemSupplierEqualsX16X = false;
        boolean xItemShowModify = false;
        boolean xItemShowViewCode = false;
        java.lang.String jStringXItemPosition1X = null;
        java.lang.String jStringXItemUnitName = null;
        java.lang.String jStringXItemPriceXUnit = null;
        boolean xItemNeedReturnEqualsX19X = false;
        java.lang.String jStringXItemSupplier = null;

        // Bit 0x1 (new item) and bit 0x2 (full invalidate) lead to the same work: every value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null, the position 0 and both flags false. The
                // empty-string checks below are null-safe, so a null field is not treated as
                // empty. String concatenation turns null into the text null, so a null
                // itemUnitName still shows its label followed by null. Position is shown
                // one-based: itemPosition 0 displays 1.
                if (x != null) {
                    // read x.itemPrice
                    xItemPrice = x.getItemPrice();
                    // read x.itemSupplier
                    xItemSupplier = x.getItemSupplier();
                    // read x.itemNum
                    xItemNum = x.getItemNum();
                    // read x.itemAssetName
                    xItemAssetName = x.getItemAssetName();
                    // read x.itemIsNeedReturn
                    xItemIsNeedReturn = x.getItemIsNeedReturn();
                    // read x.itemUnitName
                    xItemUnitName = x.getItemUnitName();
                    // read x.itemPosition
                    xItemPosition = x.getItemPosition();
                    // read x.itemShowViewCode
                    xItemShowViewCode = x.getItemShowViewCode();
                    // read x.itemShowModify
                    xItemShowModify = x.getItemShowModify();
                }


                // read x.itemPrice.equals("")
                xItemPriceEqualsX13X = xItemPrice != null && xItemPrice.equals("");
                // read x.itemSupplier.equals("")
                xItemSupplierEqualsX16X = xItemSupplier != null && xItemSupplier.equals("");
                // read ("数量："+x.itemNum)
                javaLangStringXItemNumJavaLangString = ("数量："+xItemNum);
                // read ("名称："+x.itemAssetName)
                jStringXItemAssetName = ("名称："+xItemAssetName);
                // read x.itemIsNeedReturn.equals("")
                xItemNeedReturnEqualsX19X = xItemIsNeedReturn != null && xItemIsNeedReturn.equals("");
                // read x.itemUnitName.equals("")
                xItemUnitNameEqualsX22X = xItemUnitName != null && xItemUnitName.equals("");
                // read (x.itemPosition+1)
                jStringXItemPosition1X = java.lang.String.valueOf(xItemPosition+1);
                // read ("单价："+x.itemPrice+"元")
                jStringXItemPriceXUnit = ("单价："+xItemPrice+"元");
                // read ("单位："+x.itemUnitName)
                jStringXItemUnitName = ("单位："+xItemUnitName);
                // read ("供应商："+x.itemSupplier)
                jStringXItemSupplier = ("供应商："+xItemSupplier);
        }
        // View updates are guarded by the same mask, so views are touched only in passes that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit icon and view-code text follow the item's two boolean flags. How visibility
            // is applied is decided by DataBindingHelperKt.setVisibility.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.ivEdit, xItemShowModify);
            this.mboundView1.setText(jStringXItemPosition1X);
            this.mboundView2.setText(jStringXItemAssetName);
            // The unit, supplier, return and price rows are hidden only when the raw field is
            // exactly "". Their text is set either way.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView3, !xItemUnitNameEqualsX22X);
            this.mboundView3.setText(jStringXItemUnitName);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView4, !xItemSupplierEqualsX16X);
            this.mboundView4.setText(jStringXItemSupplier);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView5, !xItemNeedReturnEqualsX19X);
            // This row shows the raw itemIsNeedReturn value with no label prefix, unlike the other
            // rows.
            this.mboundView5.setText(xItemIsNeedReturn);
            // The itemNum row has no visibility binding. It shows its label even when itemNum is
            // null.
            this.mboundView6.setText(javaLangStringXItemNumJavaLangString);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView7, !xItemPriceEqualsX13X);
            this.mboundView7.setText(jStringXItemPriceXUnit);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvViewCode, xItemShowViewCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
