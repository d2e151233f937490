/*
 * Fills a title, remark, start-time line, score and colored state label from a DailyAnswerBatch,
 * and shows or hides a ConstraintLayout by the batch's check status. Changes are tracked in a long
 * of dirty flags guarded by synchronized(this). setX and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears the flags and pushes every value to its view in
 * one pass. No observable fields are watched, so changes inside a batch that is already set are
 * not picked up by themselves; setX or invalidateAll must be called again.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDailyAnswerListBindingImpl extends ItemDailyAnswerListBinding {

    /**
     * Both are null because the layout has no included layouts and no views located only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDailyAnswerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views into an array indexed by tag number. Index 0 is
        // the root ShadowLayout and index 4 the score text, and both are passed to the parent as
        // fields; the rest become the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDailyAnswerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvScore.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag so the first pass binds all views, with default values
        // until x is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 alone is enough because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Variable id 2 is x; any other id is rejected by returning false, leaving state
        // untouched.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DailyAnswerBatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerBatch X) {
        this.mX = X;
        synchronized(this) {
            // Marked under the lock so a concurrent executeBindings either sees this bit or leaves
            // it for the next pass.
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setX that arrives mid-bind sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xTitle = null;
        int xItemStateTextColor = 0;
        java.lang.String xRemark = null;
        java.lang.String xScoreJavaLangStringX = null;
        java.lang.String xBeginTime = null;
        boolean xCheckStatusJavaLangStringX = false;
        double xScore = 0.0;
        java.lang.String xItemStateText = null;
        int xCheckStatusJavaLangStringXVISIBLEViewGONE = 0;
        com.lorrovex.hzn.network.bean.response.DailyAnswerBatch x = this.mX;
        java.lang.String xServerBeginTimeJavaLangString头BeginTime = null;
        java.lang.String xCheckStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With x null every local keeps its default: the score becomes "0.0", the start
                // line ends in "null" from string concatenation, and the check area is hidden.
                if (x != null) {
                    // read x.title
                    xTitle = x.getTitle();
                    // read x.itemStateTextColor
                    xItemStateTextColor = x.getItemStateTextColor();
                    // read x.remark
                    xRemark = x.getRemark();
                    // read x.score
                    xScore = x.getScore();
                    // read x.serverBeginTime
                    xBeginTime = x.getServerBeginTime();
                    // read x.checkStatus
                    xCheckStatus = x.getCheckStatus();
                    // read x.itemStateText
                    xItemStateText = x.getItemStateText();
                }


                // read x.score + ""
                xScoreJavaLangStringX = (xScore) + "";
                // read ("答题开始时间: ") + (x.serverBeginTime)
                xServerBeginTimeJavaLangString头BeginTime = ("答题开始时间: ") + (xBeginTime);
                // read x.checkStatus.equals("是")
                xCheckStatusJavaLangStringX = xCheckStatus != null && xCheckStatus.equals("是");
            if((dirtyFlags & 0x3L) != 0) {
                if(xCheckStatusJavaLangStringX) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read x.checkStatus.equals("是") ? View.VISIBLE : View.GONE
                xCheckStatusJavaLangStringXVISIBLEViewGONE = ((xCheckStatusJavaLangStringX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // VISIBLE only when checkStatus is non-null and equals the fixed string compared
            // above; any other value, including null, gives GONE.
            this.mboundView3.setVisibility(xCheckStatusJavaLangStringXVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xServerBeginTimeJavaLangString头BeginTime);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView6, xItemStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xItemStateText);
            // The score is a double, so a score of 85 shows as "85.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, xScoreJavaLangStringX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
        flag 2 (0x4L): x.checkStatus.equals("是") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): x.checkStatus.equals("是") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
