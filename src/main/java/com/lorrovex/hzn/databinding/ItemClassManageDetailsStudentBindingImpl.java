/*
 * Copies the fields of an IClassStudent into five child views and the ShadowLayout container. setX
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads each getter of the held value once, and
 * pushes the results through text, image, visibility, color and shadow adapters. Both bits lead to
 * the same full update, so any change refreshes every view.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemClassManageDetailsStudentBindingImpl extends ItemClassManageDetailsStudentBinding  {

    /**
     * Both are left null, so mapBindings gets no include or id tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemClassManageDetailsStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views indexed by their binding tags. Index 0 is
        // the ShadowLayout root and 1 to 5 are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassManageDetailsStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.vContainer.setTag(null);
        // Stores this binding in the root's tag, so a later bind on the same view finds it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value of
                // mDirtyFlags. 0x2L still passes the 0x3L test in executeBindings, so the first
                // pass does a full update even if setX is never called.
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
        // Only variable id 2 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.IClassStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.IClassStudent X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the lock. notifyPropertyChanged(2) then tells registered
            // callbacks, and requestRebind schedules executeBindings.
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
            // Copying and clearing under the lock means a setX arriving during this pass sets a
            // new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xItemClassName = null;
        java.lang.String xItemStudentImage = null;
        java.lang.String xItemStudentName = null;
        int xItemMainSubjectColorId = 0;
        boolean xItemCheckModel = false;
        java.lang.String xItemMainSubject = null;
        boolean NotJavaDataBinding196item = false;
        boolean xItemClassNameVisible = false;
        // mX is read once so all getters below come from the same object.
        com.lorrovex.hzn.network.bean.response.IClassStudent x = mX;
        boolean xItemChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // When x is null the locals keep their defaults: null texts, color id 0, and both
                // booleans false. The shadow is then hidden, and the class name stays visible
                // because null does not equal "".
                if (x != null) {
                    xItemClassName = x.getItemClassName();
                    xItemStudentImage = x.getItemStudentImage();
                    xItemStudentName = x.getItemStudentName();
                    xItemMainSubjectColorId = x.getItemMainSubjectColorId();
                    xItemCheckModel = x.getItemCheckModel();
                    xItemMainSubject = x.getItemMainSubject();
                    xItemChecked = x.getItemChecked();
                }

                // the card shadow is hidden while not in check mode
                NotJavaDataBinding196item = !xItemCheckModel;

                // the class name is shown only when it is not empty
                xItemClassNameVisible = !"".equals(xItemClassName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.mboundView1, xItemStudentImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xItemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xItemClassName);
            // The class name text is set even when the view is then hidden.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView3, xItemClassNameVisible);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView4, xItemMainSubjectColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xItemMainSubject);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView5, Boolean.valueOf(xItemChecked));
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setShadowHidden(this.vContainer, NotJavaDataBinding196item);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
