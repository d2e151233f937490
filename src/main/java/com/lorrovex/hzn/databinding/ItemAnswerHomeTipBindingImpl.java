/*
 * Fills the item_answer_home_tip views from a DailyAnswerBatch. setX stores the value, sets bit
 * 0x1 in mDirtyFlags and requests a rebind. executeBindings then copies the title into the first
 * text view, and a label followed by the server end time into the second. invalidateAll sets bit
 * 0x2, which the 0x3 masks also accept, so a full invalidation rebinds the same text as a change
 * of x.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemAnswerHomeTipBindingImpl extends ItemAnswerHomeTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only v_container is located by id, landing in slot 3 of the four-slot bindings array;
        // slots 0 to 2 hold the root and the two text views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 3);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;

    public ItemAnswerHomeTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnswerHomeTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.boundView0 = (com.lihang.ShadowLayout) bindings[0];
        // The tags on the mapped views are cleared here, and setRootTag then stores this binding
        // on the root.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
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
        // Variable id 2 is the same id that setX passes to notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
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
            // Copying and zeroing the flags inside the lock means a setX arriving during this pass
            // sets a fresh bit and triggers another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String xServerEndTime = null;
        java.lang.String xTitle = null;
        java.lang.String titleJavaLangStringCrossProductSEServerEndTime = null;
        com.lorrovex.hzn.network.bean.response.DailyAnswerBatch x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                // When x is null, both fields stay null, and the concatenation below then puts the
                // text null after the label. With serverEndTime "18:00", the second view shows the
                // label followed by 18:00.
                if (x != null) {
                    // read x.serverEndTime
                    xServerEndTime = x.getServerEndTime();
                    // read x.title
                    xTitle = x.getTitle();
                }


                // read (\"截止时间: \") + (x.serverEndTime)
                titleJavaLangStringCrossProductSEServerEndTime = ("截止时间: ") + (xServerEndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, xTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, titleJavaLangStringCrossProductSEServerEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
