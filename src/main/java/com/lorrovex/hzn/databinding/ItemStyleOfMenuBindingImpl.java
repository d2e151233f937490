/*
 * Implements the menu item binding. The constructor maps the layout's four views, and setX or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads those
 * bits, pulls icon and title from the stored menu value and writes them into the image and text
 * views. Bit 0x1 means the value changed and 0x2 means a full refresh; either bit triggers the
 * same writes.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.styleofstudy.StyleOfStudyActivity;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lihang.ShadowLayout;

public class ItemStyleOfMenuBindingImpl extends ItemStyleOfMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only v_container is found by its id. It takes slot 3 of the bindings array, which the
        // constructor passes up as vContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 3);
    }

    // views
    private final ShadowLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemStyleOfMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slots 0 to 2 hold the root, image and text views,
        // and slot 3 holds the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStyleOfMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (ShadowLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views
        // are filled even before setX is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setX announces. Any other id returns false,
        // so the caller knows the variable was not set here.
        if (2 == variableId) {
            setX((StyleOfStudyActivity.Menu) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(StyleOfStudyActivity.Menu X) {
        this.mX = X;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setX that arrives during a pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleOfStudyActivity.Menu X = mX;
        int Xicon = 0;
        String Xtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read X != null
            boolean xJavaLangObjectNull = false;


            xJavaLangObjectNull = (X) != (null);
            // With a null value the defaults stay in place, so icon 0 and a null title are
            // written, which clears the views instead of keeping old content.
            if (xJavaLangObjectNull) {


                // read X.icon
                Xicon = X.getIcon();
                // read X.title
                Xtitle = X.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GlideExtensionKt.setImageUrl(this.mboundView1, Xicon, null, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, Xtitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
