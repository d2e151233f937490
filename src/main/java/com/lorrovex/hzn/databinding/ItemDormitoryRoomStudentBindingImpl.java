/*
 * Fills the student item from an ApartStudent and writes the check box state back into it. setX
 * registers the student for observation in slot 0, stores it, raises dirty bit 0x1 and requests a
 * rebind. A field id 0 change from the observed student raises the same bit. executeBindings takes
 * and clears the bits under the lock and reads every student property once. It builds labelled
 * strings and negated flags, then updates texts, colors, visibility, the avatar and the check box.
 * Only on the invalidate-all bit 0x2 does it attach the listener that copies the checked state
 * into the student's itemCheck.
 */
package com.lorrovex.hzn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;

public class ItemDormitoryRoomStudentBindingImpl extends ItemDormitoryRoomStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_container has no expression, so its id is mapped to slot 16 for mapBindings to locate.
        // Slots 0 to 15 are the tagged views.
        sViewsWithIds.put(R.id.v_container, 16);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDormitoryRoomStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 through 16, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDormitoryRoomStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. For example, slot 14
        // becomes cbBatchCheck, slot 1 ivStudentAvatar and slot 16 vContainer.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the marker tags that located each bound view once it has been captured.
        // vContainer is found by id, so it is not cleared.
        this.cbBatchCheck.setTag(null);
        this.ivStudentAvatar.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCallTeacher.setTag(null);
        this.tvCheckRoom.setTag(null);
        this.tvClassName.setTag(null);
        this.tvFunction.setTag(null);
        this.tvStudentAvatarMask.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // The initial invalidation sets bit 0x2. The first pass therefore writes every view and
        // also installs the check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 selects both the data block (mask 0x3) and the listener block
                // (mask 0x2) in the next pass.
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
        // Only variable id 2 is handled. Other ids return false. A non-ApartStudent value fails at
        // the cast.
        if (2 == variableId) {
            setX((com.lorrovex.hzn.network.bean.response.ApartStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable com.lorrovex.hzn.network.bean.response.ApartStudent X) {
        // Registering before storing drops observation of any previous student, so its later
        // changes no longer dirty this item.
        updateRegistration(0, X);
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeX((com.lorrovex.hzn.network.bean.response.ApartStudent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeX(com.lorrovex.hzn.network.bean.response.ApartStudent X, int fieldId) {
        // Only field id 0 marks the item dirty. Other field ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.lorrovex.hzn.network.bean.response.ApartStudent x = mX;
        // These defaults survive when no student is bound: booleans false, colors 0, and strings,
        // image and drawable null.
        boolean notInCheck = false;
        boolean notItemCheckMode = false;
        boolean xInCheck = false;
        boolean xItemCheck = false;
        boolean xItemCheckMode = false;
        boolean xLeave = false;
        int xMethodStudyColor = 0;
        int xStateColor = 0;
        java.lang.Object xStudentImage = null;
        android.graphics.drawable.Drawable xStateButtonBackground = null;
        java.lang.String xTeacherPhone = null;
        java.lang.String className = null;
        java.lang.String xParentPhone = null;
        java.lang.String xStudentName = null;
        java.lang.String xStateButtonText = null;
        java.lang.String xGetStateText = null;
        java.lang.String xCheckInTime = null;
        java.lang.String xBedId = null;
        java.lang.String xMethodStudy = null;
        java.lang.String teacherPhoneText = null;
        java.lang.String parentPhoneText = null;
        java.lang.String checkInTimeText = null;
        java.lang.String bedIdText = null;

        // The 0x3 mask is met after setX or a student field change (0x1), or after invalidateAll
        // (0x2). Each labelled string is a fixed prefix concatenated with its property. A bedId of
        // "3" yields the prefix plus "3", while a null bedId yields the prefix plus "null".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null student every read is skipped, so the defaults flow through.
                // xInCheck false makes notInCheck true, and xItemCheckMode false makes
                // notItemCheckMode true.
                if (x != null) {
                    // read x.teacherPhone
                    xTeacherPhone = x.getTeacherPhone();
                    // read x.className
                    className = x.getClassName();
                    // read x.inCheck
                    xInCheck = x.isInCheck();
                    // read x.parentPhone
                    xParentPhone = x.getParentPhone();
                    // read x.itemCheck
                    xItemCheck = x.getItemCheck();
                    // read x.studentName
                    xStudentName = x.getStudentName();
                    // read x.itemCheckMode
                    xItemCheckMode = x.getItemCheckMode();
                    // read x.stateButtonText
                    xStateButtonText = x.getStateButtonText();
                    // read x.leave
                    xLeave = x.isLeave();
                    // read x.stateButtonBackground
                    xStateButtonBackground = x.getStateButtonBackground();
                    // read x.stateText
                    xGetStateText = x.getStateText();
                    // read x.methodStudyColor
                    xMethodStudyColor = x.getMethodStudyColor();
                    // read x.checkInTime
                    xCheckInTime = x.getCheckInTime();
                    // read x.studentImage
                    xStudentImage = x.getStudentImage();
                    // read x.stateColor
                    xStateColor = x.getStateColor();
                    // read x.bedId
                    xBedId = x.getBedId();
                    // read x.methodStudy
                    xMethodStudy = x.getMethodStudy();
                }


                // read ("班主任: ") + (x.teacherPhone)
                teacherPhoneText = ("班主任: ") + (xTeacherPhone);
                // read ("家长电话: ") + (x.parentPhone)
                parentPhoneText = ("家长电话: ") + (xParentPhone);
                // read ("入住时间: ") + (x.checkInTime)
                checkInTimeText = ("入住时间: ") + (xCheckInTime);
                // read ("床位: ") + (x.bedId)
                bedIdText = ("床位: ") + (xBedId);
                // read !x.inCheck
                notInCheck = !xInCheck;
                // read !x.itemCheckMode
                notItemCheckMode = !xItemCheckMode;
        }
        // Two flags drive layout. notInCheck feeds setInvisible for the name, state, parent phone,
        // check-in time and row 11, while row 6 takes inCheck directly. The check box's visibility
        // takes itemCheckMode, and tvCallTeacher, tvCheckRoom and tvFunction take its negation, so
        // the two groups toggle in opposite directions.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchCheck, xItemCheck);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.cbBatchCheck, xItemCheckMode);
            // Passes the student's image object and the round head-portrait mipmap. The other
            // positional arguments are fixed, so any change to the extension's parameter list must
            // be mirrored in this call.
            com.lorrovex.hzn.ui.extension.GlideExtensionKt.setImageUrl(this.ivStudentAvatar, xStudentImage, null, R.mipmap.head_portrait_round, null, null, null, null, true, null, null, null, null);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.mboundView10, notInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, parentPhoneText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.mboundView11, notInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xMethodStudy);
            // setTextColor takes a packed ARGB int, so methodStudyColor and stateColor must be
            // resolved colors, not resource ids. With no student both are 0, which is fully
            // transparent.
            this.mboundView3.setTextColor(xMethodStudyColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.mboundView4, notInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xGetStateText);
            this.mboundView4.setTextColor(xStateColor);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.mboundView6, xInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bedIdText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.mboundView9, notInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, checkInTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTeacher, teacherPhoneText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvCallTeacher, notItemCheckMode);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvCheckRoom, notItemCheckMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, className);
            // With no student the drawable is null, which clears the background of tvFunction.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFunction, xStateButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunction, xStateButtonText);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvFunction, notItemCheckMode);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setVisibility(this.tvStudentAvatarMask, xLeave);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setInvisible(this.tvStudentName, notInCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, xStudentName);
        }
        // The listener is attached only on a 0x2 pass, so ordinary setX calls do not reinstall it.
        // The null OnCheckedChangeListener means no extra change listener is chained.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbBatchCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbBatchCheckandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cbBatchCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of x.itemCheck
            boolean isChecked = cbBatchCheck.isChecked();
            com.lorrovex.hzn.network.bean.response.ApartStudent x = mX;
            // With no student bound the toggle is stored nowhere. The check box keeps its visual
            // state until the next pass sets it from itemCheck.
            if (x != null) {
                x.setItemCheck(isChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x
        flag 1 (0x2L): null
    flag mapping end*/
}
