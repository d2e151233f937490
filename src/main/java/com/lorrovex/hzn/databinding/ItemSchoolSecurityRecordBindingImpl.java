/*
 * Fills the security record item from a SchoolSecurityRecord: the avatar image, teacher name,
 * state text colored by state, a submitter line, the date and a mixed title. The constructor maps
 * an 11-slot view array, clears the layout tags and requests a first pass. setX and invalidateAll
 * set dirty bits under a lock. executeBindings snapshots them, reads the record's getters, derives
 * the state color and submitter text, then writes all seven bound views.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSchoolSecurityRecordBindingImpl extends ItemSchoolSecurityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 hold views with ids but no bound expression. They follow slots 0 to 6, which
     * hold the bound views, for 11 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrovex.hzn.R.id.v_container, 7);
        sViewsWithIds.put(com.lorrovex.hzn.R.id.iv_more, 8);
        sViewsWithIds.put(com.lorrovex.hzn.R.id.tv_div, 9);
        sViewsWithIds.put(com.lorrovex.hzn.R.id.iv_submit_teacher, 10);
    }
    /**
     * The root view in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * The unnamed bound TextViews: slot 2 shows the teacher name, slot 3 the state text, slot 5
     * the submitter line and slot 6 the date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSchoolSecurityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSchoolSecurityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view; the views that have ids
        // only are not touched.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first full pass so the item is filled before any setX call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit replaces all pending bits and still matches the 0x3 mask, which
                // forces every view to be rewritten.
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
        // Accepts only variable id 2. Other ids return false, and a value for id 2 that is not a
        // SchoolSecurityRecord makes the cast throw.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord X) {
        // Stored before the flag is set; if a pass is already reading, the rebind requested below
        // runs another one, so the newest record is shown.
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setX after this point leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xStateText = null;
        java.lang.String xTeacherName = null;
        java.lang.String xDate = null;
        java.lang.String xTeacherImage = null;
        java.lang.CharSequence xItemMixedTitle = null;
        int xStateIdEquals1Tempindic1XColorIdAttendanceNormalXColorIdAttendanceError = 0;
        com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord x = mX;
        java.lang.String xStateId = null;
        java.lang.String xStringFormatPrefixUserName = null;
        java.lang.String xUserName = null;
        int tempindic = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all strings stay null and tempindic stays 0, which selects
                // the error color.
                if (x != null) {
                    // read x.date
                    xDate = x.getDate();
                    // read x.stateId
                    xStateId = x.getStateId();
                    // read x.userName
                    xUserName = x.getUserName();
                    // read x.itemMixedTitle
                    xItemMixedTitle = x.getItemMixedTitle();
                    // read x.stateText
                    xStateText = x.getStateText();
                    // read x.teacherName
                    xTeacherName = x.getTeacherName();
                    // read x.teacherImage
                    xTeacherImage = x.getTeacherImage();
                }

            // read x.stateId.equals("1")
            if (xStateId != null) {
                // This is an exact string match: "1" gives 1, while "01", " 1" or any other value
                // gives 0, and a null stateId skips the test and keeps 0.
                tempindic = (xStateId.equals("1") ? 1 : 0);
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(tempindic != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read x.stateId.equals("1") ? @color/attendance_normal : @color/attendance_error
            xStateIdEquals1Tempindic1XColorIdAttendanceNormalXColorIdAttendanceError = ((tempindic != 0) ? com.lorrovex.hzn.R.color.attendance_normal : com.lorrovex.hzn.R.color.attendance_error);

            // read "提交人: "
            xStringFormatPrefixUserName = ("提交人: ");

            // read ("提交人: ") + (x.userName)
            xStringFormatPrefixUserName = xStringFormatPrefixUserName + xUserName;
        }
        // Example: a stateId of "1" colors the state text with attendance_normal, and any other
        // value or null colors it with attendance_error. The submitter line joins the fixed prefix
        // and userName by string concatenation, so a null userName, as with a null record, appends
        // the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the teacher image URL, the icon_default_user_circle mipmap and a true flag as
            // the tenth argument, leaving the other options null; a null URL goes to the helper as
            // it is.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivAvatar, xTeacherImage, null, com.lorrovex.hzn.R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xTeacherName);
            // The state color is applied before the state text on the same view.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView3, xStateIdEquals1Tempindic1XColorIdAttendanceNormalXColorIdAttendanceError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xStringFormatPrefixUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xDate);
            // The title comes from getItemMixedTitle as a CharSequence, so it may carry styled
            // text rather than a plain String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xItemMixedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
