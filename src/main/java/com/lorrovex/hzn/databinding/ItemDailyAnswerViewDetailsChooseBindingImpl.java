/*
 * Fills one choice row from a Choose value. setX stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. On either bit, executeBindings reads number, content and imgUrl,
 * then writes the numbered content text, the number label, the image and the image container's
 * visibility. The constructor maps five views, clears their tags and forces a first pass. A null
 * Choose leaves all three strings null, and the texts are still built.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDailyAnswerViewDetailsChooseBindingImpl extends ItemDailyAnswerViewDetailsChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout0;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.LinearLayout imageContainer;
    @NonNull
    private final android.widget.TextView numberView;

    public ItemDailyAnswerViewDetailsChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4. sViewsWithIds is null, so no view here is placed by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDailyAnswerViewDetailsChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the superclass's ivImage, and the other four slots are kept as private
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.ivImage.setTag(null);
        this.linearLayout0 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout0.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        this.imageContainer = (android.widget.LinearLayout) bindings[2];
        this.imageContainer.setTag(null);
        this.numberView = (android.widget.TextView) bindings[3];
        this.numberView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach all views.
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
        // Id 2 is the only variable; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits accumulate until executeBindings clears them, so repeated calls before a pass lead
     * to one refresh using the latest value.
     */
    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose X) {
        this.choose = X;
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
        // The bits are snapshotted and zeroed under the lock, so a setX that arrives during the
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberContentText = null;
        java.lang.String numberText = null;
        java.lang.String xNumber = null;
        java.lang.String xImgUrl = null;
        java.lang.String xContent = null;
        com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails.Choose x = choose;
        boolean xImgUrlEmpty = false;
        int xImgUrlEmptyVisible = 0;

        // For example, number "B" with content "Red" gives "B. " for the number label and "B. Red"
        // for contentView. A null Choose gives "null. " and "null. null".
        if ((dirtyFlags & 0x3L) != 0) {
            if (x != null) {
                // read x.number
                xNumber = x.getNumber();
                // read x.content
                xContent = x.getContent();
                // read x.imgUrl
                xImgUrl = x.getImgUrl();
            }
                // read x.number + ". "
                numberText = xNumber + ". ";
                // read x.imgUrl.equals("")
                if (xImgUrl != null) {
                    // Only the exact empty string hides the container; a null URL leaves it
                    // VISIBLE.
                    xImgUrlEmpty = xImgUrl.equals("");
                }
            // Bits 0x4 and 0x8 record which branch was taken and are not read again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(xImgUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (x.number + ". ") + (x.content)
                numberContentText = numberText + xContent;
            // read x.imgUrl.equals("") ? View.GONE : View.VISIBLE
            xImgUrlEmptyVisible = xImgUrlEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ivImage receives the URL even when imageContainer is hidden; the empty-string case
            // is handled only by hiding the container.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivImage, xImgUrl, null, null, null, null, null, null, true, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, numberContentText);
            this.imageContainer.setVisibility(xImgUrlEmptyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, numberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
