/*
 * Fills a detail line row from an AssetDetailsLine: an avatar, a more icon whose visibility
 * follows a flag, then name, remark, number and a prefixed time. setX and setVariable set dirty
 * bit 0x1 and invalidateAll sets 0x2, and each calls requestRebind so the framework later runs
 * executeBindings. That method consumes the bits under the lock and reads six item properties. It
 * then derives the time text, the remark text and the remark-visibility flag, and writes all seven
 * views. Changes inside an already-bound item appear only after setX or invalidateAll.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.adapter.AssetDetailsLine;

public class ItemAssetDetailsLineBindingImpl extends ItemAssetDetailsLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here comes from binding tags, with none looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All bits start set until the constructor's invalidateAll reduces them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetDetailsLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the root, the two images and the four text views at indexes 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssetDetailsLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        // The four text views have no ids, so indexes 2–5 are the only way to reach them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // The first pass runs with no item: the remark is hidden and shown as "", the more icon
        // gets false, and the time reads as the prefix plus "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1. Both bits lead to the same full pass.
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
            // Ids other than 2 return false. A value of the wrong type throws ClassCastException.
            setX((AssetDetailsLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AssetDetailsLine X) {
        this.mX = X;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit.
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
            // Clearing the bits inside the lock lets a setX that arrives during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xImage = null;
        java.lang.String xNo = null;
        boolean javaLangStringXRemakeNull = false;
        java.lang.String xTime = null;
        boolean xShowMoreIcon = false;
        java.lang.String javaLangStringTvTimeXTime = null;
        com.lorrovex.hzn.ui.adapter.AssetDetailsLine x = mX;
        java.lang.String xName = null;
        java.lang.String xRemake = null;
        boolean javaLangStringXRemakeNullViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item, the strings stay null and showMoreIcon stays false.
                if (x != null) {
                    // read x.image
                    xImage = x.getImage();
                    // read x.showMoreIcon
                    xShowMoreIcon = x.getShowMoreIcon();
                    // read x.time
                    xTime = x.getTime();
                    // read x.no
                    xNo = x.getNo();
                    // read x.name
                    xName = x.getName();
                    // read x.remake
                    xRemake = x.getRemake();
                }


                // The prefix is joined to the time by concatenation, so a null time shows the
                // prefix plus "null". The two remake booleans are always opposites: for "abc" the
                // not-null flag is true and the is-null flag false, and a null remake gives the
                // reverse.
                javaLangStringTvTimeXTime = "\u65f6\u95f4: " + (xTime);
                // read x.remake != null
                javaLangStringXRemakeNull = (xRemake) != (null);
                // read x.remake == null
                javaLangStringXRemakeNullViewGONEViewVISIBLE = (xRemake) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringXRemakeNullViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // A null remake becomes "" so the remark view never receives null. A non-null remark
        // passes through unchanged, including an empty one.
        if ((dirtyFlags & 0x3L) != 0) {
                // read x.remake == null ? "" : x.remake
                xRemake = javaLangStringXRemakeNullViewGONEViewVISIBLE ? "" : xRemake;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar uses the same Glide extension call and default-user mipmap as the grid
            // cell.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            // The helper receives showMoreIcon, which is false when no item is bound.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.ivMore, xShowMoreIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xName);
            // The text is set before its visibility, so the view already holds the right text when
            // it becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xRemake);
            // The helper receives true only when a remake exists; with no item it gets false.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView3, javaLangStringXRemakeNull);
            // The number is shown raw, with no prefix, and null when no item is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xNo);
            // Receives the prefixed time built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringTvTimeXTime);
        }
    }
}
