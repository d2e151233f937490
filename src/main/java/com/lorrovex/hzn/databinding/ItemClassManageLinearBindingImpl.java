/*
 * Fills the list-style class row from an IClassManageItem. Unlike the grid card, physics and
 * history counts go to two separate views, and one item boolean controls the visibility of both.
 * setX stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears mDirtyFlags under the lock and, when either bit is set,
 * reads every getter once and writes all six text views. The constructor ends with invalidateAll,
 * so a new row renders once before any item arrives.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClassManageLinearBindingImpl extends ItemClassManageLinearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings finds all seven views without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvHistoryCount;
    @NonNull
    private final android.widget.TextView tvClassType;
    @NonNull
    private final android.widget.TextView tvAlias;
    @NonNull
    private final android.widget.TextView tvPhysicalCount;
    @NonNull
    private final android.widget.TextView tvClassName;
    @NonNull
    private final android.widget.TextView tvStudentCount;

    public ItemClassManageLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, then the class name, alias, student count, physics count,
        // history count and class type views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClassManageLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fields are assigned out of slot order, but each cast uses its own slot, so assignment
        // order does not matter; each tag is cleared after mapping.
        this.tvClassName = (android.widget.TextView) bindings[1];
        this.tvClassName.setTag(null);
        this.tvAlias = (android.widget.TextView) bindings[2];
        this.tvAlias.setTag(null);
        this.tvHistoryCount = (android.widget.TextView) bindings[5];
        this.tvHistoryCount.setTag(null);
        this.tvClassType = (android.widget.TextView) bindings[6];
        this.tvClassType.setTag(null);
        this.tvStudentCount = (android.widget.TextView) bindings[3];
        this.tvStudentCount.setTag(null);
        this.tvPhysicalCount = (android.widget.TextView) bindings[4];
        this.tvPhysicalCount.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains; it starts true because the field
            // begins at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable, and other ids return false. A value that is not an
        // IClassManageItem makes the cast throw ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.IClassManageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.IClassManageItem X) {
        // Writes the item, sets its bit, announces property 2 to observers, then requests a
        // rebind.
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
            // Takes and clears the flags together, so a setX during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentCountText = null;
        java.lang.String xItemAlias = null;
        com.lorrovex.hzn.network.bean.response.IClassManageItem x = mX;
        java.lang.String physicalText = null;
        java.lang.String studentText = null;
        java.lang.String historyText = null;
        // The boolean getter is held as 1 or 0 and turned back into a boolean for the two
        // setVisibility calls.
        int xItemShowPhysicalCountAndHistoryCount = 0;
        int xItemStudentCount = 0;
        java.lang.String xItemClassTypeName = null;
        int xItemClassTypeBackground = 0;
        java.lang.String xItemClassName = null;
        java.lang.String xItemHistoryCount = null;
        java.lang.String xItemPhysicalCount = null;

        // With x null, the student count stays 0, so studentCountText becomes "0".
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass, since a single dirty bit covers the whole
                // item.
                if (x != null) {
                    // read x.itemStudentCount
                    xItemStudentCount = x.getItemStudentCount();
                    // read x.itemAlias
                    xItemAlias = x.getItemAlias();
                    // read x.itemClassTypeName
                    xItemClassTypeName = x.getItemClassTypeName();
                    // read x.itemClassTypeBackground
                    xItemClassTypeBackground = x.getItemClassTypeBackground();
                    // read x.itemHistoryCount
                    xItemHistoryCount = x.getItemHistoryCount();
                    // read x.itemPhysicalCount
                    xItemPhysicalCount = x.getItemPhysicalCount();
                    // read x.itemShowPhysicalCountAndHistoryCount
                    xItemShowPhysicalCountAndHistoryCount = x.getItemShowPhysicalCountAndHistoryCount() ? 1 : 0;
                    // read x.itemClassName
                    xItemClassName = x.getItemClassName();
                }


                // read String.valueOf(x.itemStudentCount)
                studentCountText = java.lang.String.valueOf(xItemStudentCount);


                // read ("物理: ") + (x.itemPhysicalCount)
                physicalText = ("物理: ") + (xItemPhysicalCount);


                // read ("学生: ") + (String.valueOf(x.itemStudentCount))
                studentText = ("学生: ") + (studentCountText);
                // read ("历史: ") + (x.itemHistoryCount)
                historyText = ("历史: ") + (xItemHistoryCount);
        }
        // Worked example: a physics count "12" gives physicalText as the physics label plus "12",
        // and a history count "20" gives the history label plus "20", each in its own view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, xItemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlias, xItemAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryCount, historyText);
            // The history and physics views share one visibility flag, so they always show or hide
            // together; their text is set regardless.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvHistoryCount, xItemShowPhysicalCountAndHistoryCount != 0);
            // The background comes from an int the item supplies and is applied before the type
            // name text.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.tvClassType, xItemClassTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, xItemClassTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentCount, studentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhysicalCount, physicalText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvPhysicalCount, xItemShowPhysicalCountAndHistoryCount != 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
