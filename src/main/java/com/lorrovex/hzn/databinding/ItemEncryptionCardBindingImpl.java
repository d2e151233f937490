/*
 * Fills the item_encryption_card views from an EncryptionCard and refreshes them whenever a new
 * card is set. The constructor collects the eight views into an array, passes seven to the base
 * class, clears their tags and calls invalidateAll, which sets bit 0x2 and requests a rebind. setX
 * stores the card, sets bit 0x1 and also requests a rebind. executeBindings reads and clears the
 * dirty bits under the object lock, then reads each display value from the card and writes all of
 * them to the views when either bit is set.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemEncryptionCardBindingImpl extends ItemEncryptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_divider is located by its id, in slot 7; the other slots are filled from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_divider, 7);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEncryptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEncryptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 ivOperation, 4 ivResult, 3 tvCardId, 6 tvDatetime, 7 tvDivider, 2
        // tvOperation, 5 tvResult. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once the views are captured; tvDivider is left alone because it
        // was found by id rather than by tag.
        this.ivOperation.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardId.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvOperation.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even if setX is never called; in that case every view
        // shows the empty-card values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. No refresh is lost,
                // because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setX or invalidateAll until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "x" variable
        if (2 == variableId) {
            setX((com.lorrovex.hzn.bean.EncryptionCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.bean.EncryptionCard X) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // always reads the new card.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's x property learn that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setX during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorrovex.hzn.bean.EncryptionCard X = mX;
        // These defaults are kept when the card or its parts are null: 0 for the numbers and null
        // for the strings.
        int xMixedResultColor = 0;
        java.lang.String xMsg = null;
        int xIcon = 0;
        int xColor = 0;
        long xCardId = 0;
        com.lorrovex.hzn.bean.EncryptionCard.Result xResult = null;
        int xOperationIcon = 0;
        java.lang.String xMixedResult = null;
        java.lang.String xDatetime = null;
        com.lorrovex.hzn.bean.EncryptionCard.Operation xOperation = null;
        java.lang.String xCardIdString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, xCardId stays 0, so tvCardId shows "0" while the other texts
                // become null and both colors become 0.
                if (X != null) {
                    // read X.cardId
                    xCardId = X.getCardId();
                    // read X.mixedResult
                    xMixedResult = X.getMixedResult();
                    // read X.mixedResultColor
                    xMixedResultColor = X.getMixedResultColor();
                    // read X.datetime
                    xDatetime = X.getDatetime();
                    // read X.operation
                    xOperation = X.getOperation();
                    // read X.result
                    xResult = X.getResult();
                }

                // read Long.toString(X.cardId)
                xCardIdString = java.lang.Long.toString(xCardId);

                // A null operation leaves tvOperation with null text and color 0, and gives
                // ivOperation icon 0.
                if (xOperation != null) {
                    // read X.operation.color
                    xColor = xOperation.getColor();
                    // read X.operation.msg
                    xMsg = xOperation.getMsg();
                    // read X.operation.icon
                    xOperationIcon = xOperation.getIcon();
                }

                // A null result leaves the icon at 0, yet ivResult is still tinted from
                // mixedResultColor.
                if (xResult != null) {
                    // read X.result.icon
                    xIcon = xResult.getIcon();
                }
        }
        // Uses the same 0x3 mask as the read step, so the views are written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.ivOperation, xOperationIcon);
            // ivResult's tint and tvResult's text color both come from mixedResultColor, so the
            // result icon and the result text always share one color.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTint(this.ivResult, xMixedResultColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.ivResult, xIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardId, xCardIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatetime, xDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, xMsg);
            this.tvOperation.setTextColor(xColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, xMixedResult);
            this.tvResult.setTextColor(xMixedResultColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
