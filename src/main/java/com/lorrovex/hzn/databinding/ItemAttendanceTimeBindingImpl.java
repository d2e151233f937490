/*
 * Fills one attendance plan row from an AttdPlan5: name, type name, student tag, a
 * creator-and-date line, an auto-switch icon and text, and three tag lists for devices,
 * organisations and weekdays. The string fields auto and type act as flags. They are compared with
 * "1" and "0" and choose the icon, background, text and whether the type container shows. setX and
 * invalidateAll set dirty bits under a lock on this and request a rebind. executeBindings then
 * snapshots and clears them, reads every field of the item once, derives the display values and
 * writes all views in one batch.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttendanceTimeBindingImpl extends ItemAttendanceTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView createOnView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView studentTagView;
    @NonNull
    private final android.widget.ImageView autoIcon;
    @NonNull
    private final android.widget.TextView autoText;
    @NonNull
    private final android.widget.LinearLayout typeContainer;

    /**
     * Bit 0x1 tracks a new x and 0x2 a full invalidation. Starting at -1 means the first
     * executeBindings writes every view.
     */
    private long mDirtyFlags = -1L; 

    public ItemAttendanceTimeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven is the number of tagged views in the layout; the slot indexes used below must
        // match those tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceTimeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 9, 8, 6 and 0 become the base class's tagDevice, tagOrg, tagWeek and vContainer,
        // and the other slots are kept as private fields here.
        super(bindingComponent, view, 0
            , (com.lorrovex.hzn.ui.view.TagsView) bindings[9]
            , (com.lorrovex.hzn.ui.view.TagsView) bindings[8]
            , (com.lorrovex.hzn.ui.view.TagsView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.createOnView = (android.widget.TextView) bindings[10];
        this.createOnView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.studentTagView = (android.widget.TextView) bindings[3];
        this.studentTagView.setTag(null);
        this.autoIcon = (android.widget.ImageView) bindings[4];
        this.autoIcon.setTag(null);
        this.autoText = (android.widget.TextView) bindings[5];
        this.autoText.setTag(null);
        this.typeContainer = (android.widget.LinearLayout) bindings[7];
        this.typeContainer.setTag(null);
        this.tagDevice.setTag(null);
        this.tagOrg.setTag(null);
        this.tagWeek.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(view);
        // Marks the binding fully dirty so the row is filled on the first rebind, even if setX is
        // never called.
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
        // 2 is the id of the variable x
        if (2 == variableId) {
            // A non-AttdPlan5 value for id 2 throws ClassCastException; other ids return false.
            setX((com.lorrovex.hzn.network.bean.request.AttdPlan5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setX(@Nullable com.lorrovex.hzn.network.bean.request.AttdPlan5 X) {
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
            // Reading and clearing the flags together under the lock means a setX that arrives
            // during this pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeViewXTypeEql0Vig99green24Vig99blue24 = 0;
        boolean xAutoEql1 = false;
        java.lang.String xCreateBy = null;
        java.lang.String xAuto = null;
        com.lorrovex.hzn.network.bean.request.AttdPlan5 x = mX;
        int vixAutoEql1VimipmapIconAssetBadSuccessVimipmapIconAssetAddCloseGray = 0;
        int vixTypeEql0Visible8 = 0;
        java.lang.String xCreateByValue = null;
        java.lang.String xCreateByCreateOn = null;
        java.lang.String xName = null;
        java.util.List<java.lang.String> xItemOrgTags = null;
        java.lang.String xType = null;
        java.lang.String xItemStudentTag = null;
        java.lang.String xCreateOn = null;
        java.util.List<java.lang.String> xItemDeviceTags = null;
        java.lang.String xAutoText = null;
        java.util.List<java.lang.String> xItemWeekTags = null;
        boolean xTypeEql0 = false;
        java.lang.String xTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null x every read stays null, so auto and type both count as not
                // matching: typeContainer is GONE, and the blue background and gray icon are used.
                if (x != null) {
                    // read x.auto
                    xAuto = x.getAuto();
                    // read x.createBy
                    xCreateBy = x.getCreateBy();
                    // read x.typeName
                    xTypeName = x.getTypeName();
                    // read x.name
                    xName = x.getName();
                    // read x.itemOrgTags
                    xItemOrgTags = x.getItemOrgTags();
                    // read x.type
                    xType = x.getType();
                    // read x.itemStudentTag
                    xItemStudentTag = x.getItemStudentTag();
                    // read x.createOn
                    xCreateOn = x.getCreateOn();
                    // read x.itemDeviceTags
                    xItemDeviceTags = x.getItemDeviceTags();
                    // read x.itemWeekTags
                    xItemWeekTags = x.getItemWeekTags();
                }


                // read x.auto.equals("1")
                if (xAuto != null) {
                    // Only the exact text "1" turns auto on. A value such as "01", " 1" or a null
                    // auto gives the non-auto text and gray close icon.
                    xAutoEql1 = xAuto.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xAutoEql1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read x.createBy + " "
                xCreateByValue = xCreateBy + " ";
                // read x.type.equals("0")
                if (xType != null) {
                    // Only the exact text "0" selects the green background and shows
                    // typeContainer; any other value, null included, picks blue and hides it.
                    xTypeEql0 = xType.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(xTypeEql0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read x.auto.equals("1") ? auto-switch text : no-auto-switch text
                xAutoText = ((xAutoEql1) ? ("\u81ea\u52a8\u5207\u6362\u8003\u52e4") : ("\u975e\u81ea\u52a8\u5207\u6362"));
                // read x.auto.equals("1") ? @mipmap/icon_asset_bad_success : @mipmap/icon_asset_add_close_gray
                vixAutoEql1VimipmapIconAssetBadSuccessVimipmapIconAssetAddCloseGray = ((xAutoEql1) ? (com.lorrovex.hzn.R.mipmap.icon_asset_bad_success) : (com.lorrovex.hzn.R.mipmap.icon_asset_add_close_gray));
                // read x.createBy + " " + x.createOn
                xCreateByCreateOn = xCreateByValue + xCreateOn;
                // read x.type.equals("0") ? View.VISIBLE : View.GONE
                vixTypeEql0Visible8 = ((xTypeEql0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read x.type.equals("0") ? @drawable/bg_round_green99_24 : @drawable/bg_round_blue99_24
                typeViewXTypeEql0Vig99green24Vig99blue24 = ((xTypeEql0) ? (com.lorrovex.hzn.R.drawable.bg_round_green99_24) : (com.lorrovex.hzn.R.drawable.bg_round_blue99_24));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written whenever either dirty bit is set, so a repeated setX with the
            // same item rewrites them all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, xName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createOnView, xCreateByCreateOn);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setBackground(this.typeView, typeViewXTypeEql0Vig99green24Vig99blue24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, xTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentTagView, xItemStudentTag);
            com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageSrc(this.autoIcon, vixAutoEql1VimipmapIconAssetBadSuccessVimipmapIconAssetAddCloseGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoText, xAutoText);
            // Only typeContainer's visibility follows type; typeView itself still gets its
            // background and text whatever type is.
            this.typeContainer.setVisibility(vixTypeEql0Visible8);
            // Each list goes to TagsViewKt.tags exactly as the getter returned it, and it is null
            // when x is null.
            com.lorrovex.hzn.ui.view.TagsViewKt.tags(this.tagDevice, xItemDeviceTags);
            com.lorrovex.hzn.ui.view.TagsViewKt.tags(this.tagOrg, xItemOrgTags);
            com.lorrovex.hzn.ui.view.TagsViewKt.tags(this.tagWeek, xItemWeekTags);
        }
    }
}
