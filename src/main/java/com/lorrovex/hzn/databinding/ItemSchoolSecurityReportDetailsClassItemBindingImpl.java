/*
 * Writes a SchoolSecurityReportClass.UpDownItem.Project into its row: the title in tvName and the
 * total in tvNumber, both in the project's colour. The mask in mDirtyFlags gets bit 0x1 from setX
 * and bit 0x2 from invalidateAll, and each requests a rebind. The pending executeBindings pass
 * takes and clears the mask under the object's lock, reads the three project values once, and
 * updates both text views when either bit is set; tvLine is left as it is.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemSchoolSecurityReportDetailsClassItemBindingImpl extends ItemSchoolSecurityReportDetailsClassItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_line has an id but no bound expression, so it is located by id into slot 3; slots 0
        // to 2 are the root, tvName and tvNumber.
        sViewsWithIds.put(R.id.tv_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSchoolSecurityReportDetailsClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityReportDetailsClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 3 is tvLine, 1 tvName and 2 tvNumber.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the two expression-bound views; tvLine, found by
        // id, is skipped.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, replacing the all-ones start value, so the first pass writes both
        // views even without a project.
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
        // Id 2 is the only variable handled; any other id returns false with no effect, and a
        // value of another type fails the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass.UpDownItem.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass.UpDownItem.Project X) {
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
            // Swapping the mask out under the lock keeps a concurrent setX from being cleared by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xTitle = null;
        java.lang.String xItemTotalD = null;
        com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass.UpDownItem.Project x = mX;
        double xItemTotal = 0.0;
        int xItemTotalColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With x null the colour stays 0, the title null and the total 0.0. String.valueOf
                // on the double always gives a decimal form: 12.5 shows as "12.5", a whole 3 as
                // "3.0", and a null project as "0.0".
                if (x != null) {
                    // read x.itemTotalColor
                    xItemTotalColor = x.getItemTotalColor();
                    // read x.itemTotal
                    xItemTotal = x.getItemTotal();
                    // read x.title
                    xTitle = x.getTitle();
                }
                // read String.valueOf(x.itemTotal)
                xItemTotalD = java.lang.String.valueOf(xItemTotal);
        }
        // Both views are rewritten on any pass where bit 0x1 or 0x2 was set, and the same colour
        // id goes to the title and the total, each after its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xTitle);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvName, xItemTotalColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, xItemTotalD);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvNumber, xItemTotalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
