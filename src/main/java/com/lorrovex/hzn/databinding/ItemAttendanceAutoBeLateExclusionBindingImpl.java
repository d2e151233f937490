/*
 * Fills the exclusion row from an AutoBeLateExclusion: the avatar from stuImage, the name, the
 * class name, and a date range built from startDate, a tilde separator and endDate. The class name
 * view is hidden only when className is an empty string. setX and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears those
 * bits, derives every value from one read of the item, and writes all views together. The check
 * box is never written by the binding pass and is located by its id.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.AutoBeLateExclusion;

public class ItemAttendanceAutoBeLateExclusionBindingImpl extends ItemAttendanceAutoBeLateExclusionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cb_select is mapped to slot 5, so mapBindings finds it by id, while slots 0 to 4 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAttendanceAutoBeLateExclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root container, 1 the avatar, 2 to 4 the three text
        // views, and 5 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceAutoBeLateExclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The check box is not cleared here because it was located by id rather than by a binding
        // tag.
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the views reflect a null item until setX supplies one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 maps to the item; other ids return false.
        if (2 == variableId) {
            setX((AutoBeLateExclusion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable AutoBeLateExclusion X) {
        this.mX = X;
        synchronized(this) {
            // No listener is registered for the item, so later changes inside it show only after
            // another setX or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xStartDate = null;
        boolean xClassNameJavaLangStringIsEmpty3 = false;
        java.lang.String xStuName = null;
        java.lang.String xClassName = null;
        java.lang.String xEndDate = null;
        java.lang.String xStuImage = null;
        int vContainerAndroidVisibilityVISIBLEVContainerAndroidVisibilityGONE1 = 0;
        java.lang.String xStartDateJavaLangString = null;
        java.lang.String tvTextXStartDateJavaLangStringJavaLangString = null;
        java.lang.String tvTextXStartDateJavaLangStringXEndDate = null;
        AutoBeLateExclusion x = mX;
        java.lang.String xClassNameJavaLangString = null;
        boolean xClassNameJavaLangStringIsEmpty1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the date text becomes null ~ null
                // and the class view stays visible.
                if (x != null) {
                    // read x.startDate
                    xStartDate = x.getStartDate();
                    // read x.stuName
                    xStuName = x.getStuName();
                    // read x.className
                    xClassName = x.getClassName();
                    // read x.endDate
                    xEndDate = x.getEndDate();
                    // read x.stuImage
                    xStuImage = x.getStuImage();
                }


                // read x.className
                xClassNameJavaLangString = xClassName;
                // A null className counts as not empty: the flag stays false, its negation is
                // true, and the view is shown with no text.
                if(xClassNameJavaLangString != null) {
                    // read x.className.isEmpty()
                    xClassNameJavaLangStringIsEmpty1 = xClassNameJavaLangString.isEmpty();
                }


                // read !x.className.isEmpty()
                xClassNameJavaLangStringIsEmpty3 = !xClassNameJavaLangStringIsEmpty1;
            if((dirtyFlags & 0x3L) != 0) {
                if(xClassNameJavaLangStringIsEmpty3) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !x.className.isEmpty() ? View.VISIBLE : View.GONE
                vContainerAndroidVisibilityVISIBLEVContainerAndroidVisibilityGONE1 = ((xClassNameJavaLangStringIsEmpty3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read x.startDate
                xStartDateJavaLangString = xStartDate;
                // read x.startDate + " ~ "
                tvTextXStartDateJavaLangStringJavaLangString = xStartDateJavaLangString + " ~ ";
                // read x.startDate + " ~ " + x.endDate
                tvTextXStartDateJavaLangStringXEndDate = tvTextXStartDateJavaLangStringJavaLangString + xEndDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // stuImage is passed as read, null included, to the project's setImageUrl adapter.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageUrl(this.ivAvatar, xStuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xClassName);
            // The computed visibility goes to the class name view, not to the container. For
            // example, className Grade 1 gives VISIBLE, an empty className gives GONE, and a null
            // className gives VISIBLE.
            this.mboundView3.setVisibility(vContainerAndroidVisibilityVISIBLEVContainerAndroidVisibilityGONE1);
            // A start of S and an end of E give S ~ E, and a null end is written as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tvTextXStartDateJavaLangStringXEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
