package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

/**
 * Concrete binding for the leave-school row: it holds the ShadowLayout root and three TextViews
 * that show the name and two counts from the bound LeaveSchoolStatistical. setX or setVariable
 * store the value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits under the instance lock and writes the three texts. The dirty word uses bit 0x1 for x
 * and bit 0x2 for a full invalidate, and either one triggers the same text update.
 */
public class ItemLeaveSchoolBindingImpl extends ItemLeaveSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 4 and 5 hold the id-only views passed to the base constructor; mapBindings
        // fills slots 0 to 3 with the expression-bound views, for 6 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_details, 4);
        sViewsWithIds.put(R.id.iv_details, 5);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLeaveSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeaveSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clearing the tag after lookup leaves the view's tag free for other use; setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes all texts even when x is
        // never set; with x still null, that write shows both counts as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing overwrites the all-ones initial value, leaving only
                // the invalidate bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either 0x1 or 0x2, means texts are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for x here, and the same number is passed to notifyPropertyChanged
        // in setX; any other id returns false and changes nothing.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.LeaveSchoolStatistical) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.LeaveSchoolStatistical X) {
        this.mX = X;
        synchronized(this) {
            // The bit is set under the lock so that it cannot race with executeBindings reading
            // and clearing the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setX that arrives during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView3X1 = null;
        java.lang.String mboundView2X1 = null;
        int mXLeaveCount = 0;
        int mXStayCount = 0;
        com.lorrovex.hzn.network.bean.response.LeaveSchoolStatistical mX = this.mX;
        java.lang.String mboundView1X2 = null;

        // Mask 0x3 covers both x and invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // When x is null, name stays null and both counts stay 0. For stayCount 12 and
            // leaveCount 3, mboundView3 shows "留校：12人" and mboundView2 shows "离校：3人".
            if (mX != null) {
                // read mX.stayCount
                mXStayCount = mX.getStayCount();
                // read mX.codeAllName
                mboundView1X2 = mX.getCodeAllName();
                // read mX.leaveCount
                mXLeaveCount = mX.getLeaveCount();
            }


                // read String.valueOf(mX.stayCount)
                mboundView3X1 = java.lang.String.valueOf(mXStayCount);
                // read String.valueOf(mX.leaveCount)
                mboundView2X1 = java.lang.String.valueOf(mXLeaveCount);


                // read ("留校："+String.valueOf(mX.stayCount))
                mboundView3X1 = ("留校：") + (mboundView3X1);
                // read ("离校："+String.valueOf(mX.leaveCount))
                mboundView2X1 = ("离校：") + (mboundView2X1);


                // read (("留校："+String.valueOf(mX.stayCount))+("人"))
                mboundView3X1 = (mboundView3X1) + ("人");
                // read (("离校："+String.valueOf(mX.leaveCount))+("人"))
                mboundView2X1 = (mboundView2X1) + ("人");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the name, mboundView2 the leave count and mboundView3 the stay
            // count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1X2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2X1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3X1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
