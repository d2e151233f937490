/*
 * Concrete binding for the capital-history item: it maps the layout's views once, then keeps
 * tvCapitalAmount showing the text of the bound TestString. setX and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and writes the text only when a relevant bit was set. The other three TextViews are located but
 * never written.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.teacher.video.TestString;

public class ItemTeacherVideoCapitalHistoryBindingImpl extends ItemTeacherVideoCapitalHistoryBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need an ID but no expression get fixed slots 2 to 4 in the bindings array;
        // slot 0 is the root and slot 1 the amount view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_capital_type, 2);
        sViewsWithIds.put(R.id.tv_capital_datetime, 3);
        sViewsWithIds.put(R.id.tv_capital_state, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeacherVideoCapitalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeacherVideoCapitalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order amount, datetime, state, type, which is why
        // indices 1, 3, 4, 2 appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the views with expressions are cleared once mapping is done; setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvCapitalAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the amount text, which is null until x
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; executeBindings treats it like a change to x
                // because its mask tests both bits.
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
        // 2 is the variable ID this layout uses for x; any other ID leaves state unchanged and
        // returns false.
        if (2 == variableId) {
            setX((TestString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable TestString X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xText = null;
        com.lorrovex.hzn.ui.activity.teacher.video.TestString x = mX;

        // Mask 0x3 covers both an x change and invalidateAll; when neither bit is set, the text
        // view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null x leaves xText null, so the amount view is cleared.
                if (x != null) {
                    // read x.text
                    xText = x.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapitalAmount, xText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
