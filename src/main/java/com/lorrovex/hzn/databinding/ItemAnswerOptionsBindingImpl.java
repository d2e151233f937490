/*
 * Binds one answer option of a daily question to an item layout made of a container, an image and
 * three text views. Calling setX or setVariable stores the option, sets a dirty bit and asks for a
 * rebind; executeBindings later reads the option's check state, image URL, number and content and
 * pushes them to the views. The mDirtyFlags word, read and written under synchronized(this),
 * records what changed between a set call and the next binding pass. The constructor ends with
 * invalidateAll so the first pass binds every view even before any option is set.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemAnswerOptionsBindingImpl extends ItemAnswerOptionsBinding  {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no views found by id
     * alone, only the five tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAnswerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the container, slots 1 to 3 the text
        // views and slot 4 the image, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnswerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, which matches onFieldChange never reacting
        // to one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag removes the lookup markers once the views have been found.
        this.ivItemImage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vContainer.setTag(null);
        // Links this binding to the root view so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings tests 0x3, so this bit alone
                // binds every view even while mX is null, giving an unchecked look: text_black
                // colours, the white background and a VISIBLE image with a null URL.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set call or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "x" binding variable
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion.Options) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion.Options X) {
        this.mX = X;
        synchronized(this) {
            // Bit 0x1 marks x as changed; notifyPropertyChanged(2) informs listeners of variable
            // id 2 and requestRebind schedules the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a set call that lands during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xImgUrl = null;
        com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion.Options x = mX;
        java.lang.String xNumber = null;
        java.lang.String xContent = null;
        boolean xItemCheck = false;
        boolean xImgUrlEmpty = false;
        int xImgUrlEmptyViewGONEViewVISIBLE = 0;
        int xItemCheckColorMainColorTextBlack = 0;
        int xItemCheckBgRoundBlueAnswerSelect8BgRoundWhite8 = 0;

        // Either a new x (0x1) or a full invalidate (0x2) recomputes every value; with x null all
        // four reads are skipped and the defaults stay.
        if ((dirtyFlags & 0x3L) != 0) {

                if (x != null) {
                    // read x.itemCheck
                    xItemCheck = x.getItemCheck();
                    // read x.imgUrl
                    xImgUrl = x.getImgUrl();
                    // read x.number
                    xNumber = x.getNumber();
                    // read x.content
                    xContent = x.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xItemCheck) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read x.itemCheck ? @color/main : @color/text_black
                xItemCheckColorMainColorTextBlack = ((xItemCheck) ? (R.color.main) : (R.color.text_black));
                // read x.itemCheck ? @drawable/bg_round_blue_answer_select_8 : @drawable/bg_round_white_8
                xItemCheckBgRoundBlueAnswerSelect8BgRoundWhite8 = ((xItemCheck) ? (R.drawable.bg_round_blue_answer_select_8) : (R.drawable.bg_round_white_8));

                // Only the exact empty string hides the image: "" gives GONE, while null and any
                // other string give VISIBLE.
                if (xImgUrl != null) {
                    // read x.imgUrl.equals("")
                    xImgUrlEmpty = xImgUrl.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xImgUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read x.imgUrl.equals("") ? View.GONE : View.VISIBLE
                xImgUrlEmptyViewGONEViewVISIBLE = ((xImgUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is handed to setImageUrl even when the view has just been set to GONE.
            this.ivItemImage.setVisibility(xImgUrlEmptyViewGONEViewVISIBLE);
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivItemImage, xImgUrl, null, null, null, null, null, null, true, null, null, null, null);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView1, xItemCheckColorMainColorTextBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xNumber);
            // The second text view's background gets the same colour resource id as the text, main
            // when checked and text_black otherwise.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.mboundView2, xItemCheckColorMainColorTextBlack);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView3, xItemCheckColorMainColorTextBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xContent);
            // The container shows the blue rounded selection drawable when checked and the white
            // rounded drawable otherwise.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.vContainer, xItemCheckBgRoundBlueAnswerSelect8BgRoundWhite8);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
