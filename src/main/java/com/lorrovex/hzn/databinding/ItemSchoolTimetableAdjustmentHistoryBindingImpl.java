/*
 * Fills the timetable-adjustment history row from a SchoolTimetableAdjustHistory. The constructor
 * maps the 14 views of the inflated layout into fields, setX stores the value and marks it dirty,
 * and executeBindings later copies its fields into the text views and colors. A long bit mask
 * coordinates these steps: 0x1 means the bound value changed and 0x2 means everything must be
 * redrawn. Every read or reset of the mask happens under the object's lock, so a setter on one
 * thread and the binding pass on another cannot lose a flag. After construction, only setX and
 * invalidateAll set bits, and only executeBindings clears them.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSchoolTimetableAdjustmentHistoryBindingImpl extends ItemSchoolTimetableAdjustmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only v_delete needs an id lookup. mapBindings places it in slot 13 of the bindings
        // array, and the constructor hands that slot to the base class as vDelete. Slots 0 to 12
        // are found by the tags that the constructor clears afterwards.
        sViewsWithIds.put(com.lorrovex.hzn.R.id.v_delete, 13);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSchoolTimetableAdjustmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 must cover the highest slot used, which is 13. mapBindings returns
        // the array filled for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSchoolTimetableAdjustmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clearing each tag after the view is captured removes the marker that mapBindings used to
        // find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last, so every view field is set before the first pass is requested. It replaces
        // the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // 0x3, so a full refresh reads every field of mX whether or not setX was called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same id that setX passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.SchoolTimetableAdjustHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.SchoolTimetableAdjustHistory X) {
        this.mX = X;
        synchronized(this) {
            // mX is stored first and the bit is set under the lock before the rebind request, so
            // the scheduled pass is sure to see both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the property changed. This happens
        // before the views are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields (local field count 0).
        // Changes made inside the bound object are shown only after setX or invalidateAll is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock. A setX that arrives while the views are
        // being written sets a fresh bit and requests another pass, so its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xAdTeacherName = null;
        int xItemExecuteColor = 0;
        java.lang.String xItemStartTime = null;
        java.lang.String xOldTeacherName = null;
        java.lang.String xRemarkJavaLangObjectNullStringCharSubstantXRemark = null;
        java.lang.String xTeacherName = null;
        java.lang.String xSubjectName = null;
        java.lang.String xOldSubjectName = null;
        java.lang.String xItemWeekWhat = null;
        java.lang.String xClassName = null;
        java.lang.String xItemEndTime = null;
        com.lorrovex.hzn.network.bean.response.SchoolTimetableAdjustHistory x = mX;
        java.lang.String xRemark = null;

        // The mask 0x3 covers both bits. For example, after the constructor the mask is 0x2, and
        // 0x2 & 0x3 = 0x2, so the first pass writes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // If mX is null, every string stays null and the color stays 0. The remark text is
                // still built below, and Java string concatenation turns a null remark into the
                // text null after the prefix.
                if (x != null) {
                    // read x.className
                    xClassName = x.getClassName();
                    // read x.itemExecuteColor
                    xItemExecuteColor = x.getItemExecuteColor();
                    // read x.oldSubjectName
                    xOldSubjectName = x.getOldSubjectName();
                    // read x.itemEndTime
                    xItemEndTime = x.getItemEndTime();
                    // read x.itemWeekWhat
                    xItemWeekWhat = x.getItemWeekWhat();
                    // read x.itemStartTime
                    xItemStartTime = x.getItemStartTime();
                    // read x.subjectName
                    xSubjectName = x.getSubjectName();
                    // read x.teacherName
                    xTeacherName = x.getTeacherName();
                    // read x.remark
                    xRemark = x.getRemark();
                    // read x.oldTeacherName
                    xOldTeacherName = x.getOldTeacherName();
                    // read x.adTeacherName
                    xAdTeacherName = x.getAdTeacherName();
                }


                // read ("说明: ") + (x.remark)
                xRemarkJavaLangObjectNullStringCharSubstantXRemark = ("说明: ") + (xRemark);
        }
        // Uses the same mask as the reads above, so reading and writing always happen together.
        // Each TextView receives exactly one field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xItemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xRemarkJavaLangObjectNullStringCharSubstantXRemark);
            // One itemExecuteColor value drives both the icon tint and the next text color,
            // keeping the two in step. How the int is turned into a color is left to
            // setTintColorId and setTextColorId.
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTintColorId(this.mboundView11, xItemExecuteColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setTextColorId(this.mboundView12, xItemExecuteColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xAdTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xItemWeekWhat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xOldTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xOldSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
