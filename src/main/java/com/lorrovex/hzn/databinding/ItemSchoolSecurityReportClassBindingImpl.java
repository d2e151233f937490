/*
 * Applies a SchoolSecurityReportClass to the class-report row: teacher avatar and name, class
 * name, and the money and score totals with their text colours. A bit mask in mDirtyFlags records
 * what changed: setX sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. The
 * pending executeBindings pass takes and clears the mask under the object's lock, reads each field
 * of mX once, and writes all the views when either bit is set.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;

public class ItemSchoolSecurityReportClassBindingImpl extends ItemSchoolSecurityReportClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to slots 6 to 9 of the bindings
        // array; slots 0 to 5 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_container, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_number, 8);
        sViewsWithIds.put(R.id.iv_money, 9);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * Teacher-name label, which has no field in the base class; both its text and its visibility
     * follow the teacher name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSchoolSecurityReportClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 10 slots, indexed as in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityReportClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 1 is ivAvatar, 9 ivMoney, 7 ivMore,
        // 8 ivNumber, 5 tvMoney, 2 tvName, 4 tvNumber and 6 vContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tag of each expression-bound view in slots 0 to 5; the id-only views in slots
        // 6 to 9 are left as they are.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes exactly 0x2 and
        // the first pass writes every view even if setX is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; nothing is lost because 0x2
                // alone already selects every view in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; for any other id nothing is stored and false is
        // returned. A value of another type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass X) {
        this.mX = X;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which swaps the mask out
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of property 2 at once, while the views themselves only change in the
        // later rebind pass.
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
            // Reading and zeroing in one locked step means a setX arriving during this pass sets a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass x = mX;
        int xItemMoneyColorId = 0;
        java.lang.String xTeacherName = null;
        java.lang.String xClassName = null;
        java.lang.String xItemMoneyTotalD = null;
        int xItemNumberColorId = 0;
        java.lang.String xTeacherImage = null;
        java.lang.String xItemNumberTotalD = null;
        java.lang.String xItemNumberTotal = null;
        int TeacherNameIsNullViewGONEViewVISIBLE = 0;
        java.lang.String xItemMoneyTotal = null;
        boolean xTeacherNameIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With x null every string stays null and both colour ids stay 0. The
                // concatenations below then yield the text "null" followed by the suffix, while a
                // total of "120" yields "120" followed by it.
                if (x != null) {
                    // read x.className
                    xClassName = x.getClassName();
                    // read x.itemNumberColorId
                    xItemNumberColorId = x.getItemNumberColorId();
                    // read x.itemMoneyTotal
                    xItemMoneyTotal = x.getItemMoneyTotal();
                    // read x.itemMoneyColorId
                    xItemMoneyColorId = x.getItemMoneyColorId();
                    // read x.teacherName
                    xTeacherName = x.getTeacherName();
                    // read x.itemNumberTotal
                    xItemNumberTotal = x.getItemNumberTotal();
                    // read x.teacherImage
                    xTeacherImage = x.getTeacherImage();
                }
                // read x.itemMoneyTotal + "金额"
                xItemMoneyTotalD = xItemMoneyTotal + "金额";
                // read x.itemNumberTotal + "分值"
                xItemNumberTotalD = xItemNumberTotal + "分值";
                // read (x.teacherName).equals("")
                if (xTeacherName != null) {
                    // Only an empty name counts: "" gives true and later GONE, whereas a null name
                    // leaves this false, so the label stays VISIBLE with no text.
                    xTeacherNameIsNull = (xTeacherName).equals("");
                }
            // Bits 0x4 and 0x8 mark which branch of the visibility choice was taken; only the
            // local copy changes, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(xTeacherNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (x.teacherName).equals("") ? View.GONE : View.VISIBLE
                TeacherNameIsNullViewGONEViewVISIBLE = ((xTeacherNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written whenever bit 0x1 or 0x2 was set, so a new object always refreshes
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the teacher image into ivAvatar through the app's Glide helper, passing
            // R.mipmap.icon_default_user_circle among its arguments.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xTeacherImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xTeacherName);

            this.mboundView3.setVisibility(TeacherNameIsNullViewGONEViewVISIBLE);

            // setTextColorId receives the raw id read from x, which is 0 when x is null; the
            // colour is set before the text.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvMoney, xItemMoneyColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, xItemMoneyTotalD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, xClassName);

            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.tvNumber, xItemNumberColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, xItemNumberTotalD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
