/*
 * Binds a ClassTeacherInfo item to the teacher row. The constructor maps the inflated layout into
 * a view array, stores the views and calls invalidateAll so the first pass fills everything. setX
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears mDirtyFlags, reads the item's getters and writes the avatar, office, name and subject
 * views. Every read and write of the flags sits in a synchronized(this) block, so a bit set during
 * a pass is kept for the next one.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemClassManageDetailsTeacherBindingImpl extends ItemClassManageDetailsTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only v_container needs an id lookup, and it lands in slot 5 of the six-slot bindings
        // array; mapBindings fills the other slots itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 5);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    private final android.widget.TextView tvOffice;

    public ItemClassManageDetailsTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-element array, and the private constructor casts
        // each slot to its view type, so slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassManageDetailsTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Each mapped view's tag is reset after lookup; setRootTag then attaches this binding to
        // the root view.
        this.ivAvatar.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.tvOffice = (android.widget.TextView) bindings[4];
        this.tvOffice.setTag(null);
        this.tvName.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough for executeBindings,
                // which rebinds on any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the field starts at all ones, so
            // a fresh instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and other ids return false. A value that is not a
        // ClassTeacherInfo makes the cast throw ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.ClassTeacherInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.ClassTeacherInfo X) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new item.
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
        // Copies and clears the flags in one locked step, so a setX that arrives during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xOfficeName = null;
        java.lang.String xTeacherName = null;
        java.lang.String xItemTeacherImage = null;
        java.lang.String xItemSubject = null;
        com.lorrovex.hzn.network.bean.response.ClassTeacherInfo x = mX;
        java.lang.String xItemSubjectXsb = null;

        // Either bit means recompute: 0x1 after setX, 0x2 after invalidateAll. With x null, the
        // four getter results stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (x != null) {
                    // read x.officeName
                    xOfficeName = x.getOfficeName();
                    // read x.teacherName
                    xTeacherName = x.getTeacherName();
                    // read x.itemTeacherImage
                    xItemTeacherImage = x.getItemTeacherImage();
                    // read x.itemSubject
                    xItemSubject = x.getItemSubject();
                }


                // read ("(") + (x.itemSubject)
                xItemSubjectXsb = ("(") + (xItemSubject);


                // read (("(") + (x.itemSubject)) + (")")
                xItemSubjectXsb = (xItemSubjectXsb) + (")");
        }
        // Worked example: an itemSubject of "Math" is wrapped in brackets, so tvSubject shows
        // "(Math)"; all four views are written in every pass that has a dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the teacher image URL and the default user icon resource to the Glide
            // extension; all other arguments are null except one true flag, whose meaning the
            // extension defines.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xItemTeacherImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffice, xOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, xItemSubjectXsb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
