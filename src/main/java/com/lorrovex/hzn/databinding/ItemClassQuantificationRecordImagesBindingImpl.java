/*
 * Binds one VideoImage, held in mX, to a LinearLayout that contains an ImageView whose picture is
 * set through GlideExtensionKt.setImageUrl. The setters and invalidateAll only raise bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits and pushes the image string when either bit is set. The constructor maps two
 * view slots, clears their tags and marks the binding dirty, so the first pass runs even if setX
 * is never called.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.VideoImage;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;

public class ItemClassQuantificationRecordImagesBindingImpl extends ItemClassQuantificationRecordImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClassQuantificationRecordImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's views: slot 0 holds the LinearLayout
        // and slot 1 the ImageView. No included layouts or id-only views are declared, which is
        // why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClassQuantificationRecordImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        this.vContainer.setTag(null);
        // Setting the root tag ties this binding object to its root view, so it can later be found
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing into them, leaving only
                // 0x2. Because executeBindings tests the 0x3 mask, the image is still rebound
                // either way.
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
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell that
        // the value was not applied.
        if (2 == variableId) {
            setX((VideoImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable VideoImage X) {
        this.mX = X;
        synchronized(this) {
            // The field is stored outside the lock, but the dirty bit is set inside it, so
            // executeBindings sees the flag under the same monitor.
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
            // The flags are read and cleared in one locked step. A setX that arrives during this
            // pass therefore raises a fresh bit and schedules another rebind instead of being
            // lost.
            mDirtyFlags = 0;
        }
        String xImage = null;
        VideoImage x = mX;

        if ((dirtyFlags & 0x3L) != 0) {



                // When x is null, xImage stays null, and setImageUrl is still called with that
                // null string.
                if (x != null) {
                    // read x.image
                    xImage = x.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GlideExtensionKt.setImageUrl(this.ivImage, xImage, null, R.mipmap.security_tupian, null, null, null, null, true, null, null, null, null);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x2 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
