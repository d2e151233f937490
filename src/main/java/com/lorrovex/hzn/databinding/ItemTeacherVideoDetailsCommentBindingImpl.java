/*
 * Fills a teacher video comment row from a TeacherVideoComments item and also accepts an
 * ApiConfig. Each setter stores its value, sets its own dirty bit (0x1 for the item, 0x2 for the
 * config) and requests a rebind; invalidateAll sets 0x4. executeBindings reads and clears the
 * flags under the lock. When bit 0x1 or 0x4 is set, it writes the item's name, content and time
 * into three text views.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemTeacherVideoDetailsCommentBindingImpl extends ItemTeacherVideoDetailsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five child views are found by id, so only the root LinearLayout needs a layout tag.
        sViewsWithIds.put(R.id.iv_comment_user, 1);
        sViewsWithIds.put(R.id.tv_comment_name, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_comment_datetime, 4);
        sViewsWithIds.put(R.id.tv_comment_replay, 5);
    }
    /**
     * The root container. It has no public field in this binding, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the item, 0x2 the config and 0x4 a full redraw. The all-ones start value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeacherVideoDetailsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeacherVideoDetailsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order. Per the id table,
        // index 1 is iv_comment_user, 2 tv_comment_name, 3 tv_comment, 4 tv_comment_datetime and 5
        // tv_comment_replay.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask used by executeBindings, so a full invalidation
                // rewrites the text views.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.TeacherVideoComments) variable);
        }
        else if (1 == variableId) {
            // Variable id 1 routes to setConfig and id 2 to setX; any other id returns false,
            // telling the caller this layout has no such variable.
            setConfig((com.lorrovex.hzn.network.ApiConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.TeacherVideoComments X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.lorrovex.hzn.network.ApiConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Uses its own bit, so the item's bit is left as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Zeroing inside the lock makes hasPendingBindings false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String xName = null;
        java.lang.String xContent = null;
        java.lang.String xTime = null;
        com.lorrovex.hzn.network.bean.response.TeacherVideoComments x = mX;
        // 0x5 is 0x1 | 0x4. Example: flags of 0x1 after setX give 0x1 & 0x5 = 1, so the texts are
        // rewritten. Flags of 0x2 give 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three strings null, so the three text views are set to null
            // text.
            if (x != null) {
                xName = x.getName();
                xContent = x.getContent();
                xTime = x.getTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentName, xName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, xContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDatetime, xTime);
        }
    }
}
