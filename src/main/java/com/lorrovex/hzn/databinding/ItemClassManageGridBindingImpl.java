/*
 * Fills the grid class card from an IClassManageItem. It shows the class name, alias and a student
 * line, plus one combined physics and history line whose visibility the item controls. It also
 * shows a class-type label whose background the item chooses. setX stores the item, sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock; when either bit is set, it reads every getter once and writes all five
 * text views. The constructor ends with invalidateAll, so a new binding renders once even before
 * setX.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClassManageGridBindingImpl extends ItemClassManageGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings locates all six views without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvHistory;
    @NonNull
    private final android.widget.TextView tvClassType;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAlias;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvClassName;
    @NonNull
    private final android.widget.TextView tvStudentCount;

    public ItemClassManageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root container, and 1 to 5 are the class name, alias, student count,
        // history and class type views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassManageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view has been mapped.
        this.tvClassName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvClassName.setTag(null);
        this.tvAlias = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvAlias.setTag(null);
        this.tvStudentCount = (android.widget.TextView) bindings[3];
        this.tvStudentCount.setTag(null);
        this.tvHistory = (android.widget.TextView) bindings[4];
        this.tvHistory.setTag(null);
        this.tvClassType = (android.widget.TextView) bindings[5];
        this.tvClassType.setTag(null);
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
        // Id 2 is the only variable, and unknown ids return false. A value that is not an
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
        // Writes the item, sets its bit, announces property 2 to observers of this binding, then
        // requests a rebind.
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
        java.lang.String physicalHistoryText = null;
        // The boolean getter is held as 1 or 0 and turned back into a boolean when passed to
        // setVisibility.
        int xItemShowPhysicalCountAndHistoryCount = 0;
        int xItemStudentCount = 0;
        java.lang.String xItemClassTypeName = null;
        int xItemClassTypeBackground = 0;
        java.lang.String studentText = null;
        java.lang.String xItemClassName = null;
        java.lang.String xItemHistoryCount = null;
        java.lang.String xItemPhysicalCount = null;

        // With x null, the student count stays 0, so studentCountText becomes "0".
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass even if only one value changed, since a single
                // dirty bit covers the whole item.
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
                physicalHistoryText = ("物理: ") + (xItemPhysicalCount);
                // read ("学生: ") + (String.valueOf(x.itemStudentCount))
                studentText = ("学生: ") + (studentCountText);


                // read ((("物理: ") + (x.itemPhysicalCount)) + (" 历史: ")) + (x.itemHistoryCount)
                physicalHistoryText = (((physicalHistoryText) + (" 历史: ")) + (xItemHistoryCount));
        }
        // Worked example: a student count of 32 gives studentCountText "32", which follows the
        // student label; a physics count "12" and a history count "20" make one line of physics
        // label, "12", history label, "20".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, xItemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlias, xItemAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentCount, studentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, physicalHistoryText);
            // Shows or hides the combined line from the item's boolean; the text is set either
            // way.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvHistory, xItemShowPhysicalCountAndHistoryCount != 0);
            // The background comes from an int the item supplies and is applied before the type
            // name text.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.tvClassType, xItemClassTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, xItemClassTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
