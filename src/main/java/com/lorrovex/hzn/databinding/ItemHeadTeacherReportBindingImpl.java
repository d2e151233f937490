/*
 * Concrete binding that writes a HeadTeacherReport into four child views: an image loaded by
 * GlideExtensionKt.setImageUrl, the teacher name, the department name, and a label ending in the
 * attendance list's size. setX sets dirty bit 0x1 and invalidateAll sets 0x2, and each call
 * schedules a rebind. executeBindings takes and clears the flags under the lock. When either bit
 * is set, it reads mX afresh and pushes every value, so there is no per-field partial update.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lihang.ShadowLayout;

import java.util.List;

public class ItemHeadTeacherReportBindingImpl extends ItemHeadTeacherReportBinding {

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
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  // State tracker
  private long mDirtyFlags = -1L;

  public ItemHeadTeacherReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are collected from the tagged layout: index 0 is the root ShadowLayout and
    // indexes 1 to 4 are the child views. Both static tables are null, so no views are found by id
    // alone and no layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHeadTeacherReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShadowLayout) bindings[0]
        );
    this.mboundView1 = (ImageView) bindings[1];
    // Clearing each tag removes the marker the layout used to find the view, so it no longer
    // carries a layout tag.
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.vContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first bind also runs while mX is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1; that is harmless because
        // executeBindings tests 0x3 and refreshes everything either way.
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
    // Only variable id 2 is accepted, the same id that setX passes to notifyPropertyChanged; any
    // other id returns false and leaves the binding unchanged.
    if (2 == variableId) {
      setX((HeadTeacherReport) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setX(@Nullable HeadTeacherReport X) {
    this.mX = X;
    synchronized(this) {
      // Guarded by the same monitor that executeBindings uses when it takes and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a setX that arrives mid-bind sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String xTeacherName = null;
    String xDeptName = null;
    String xItemTeacherImage = null;
    List<?> xAttendanceList = null;
    String javaLangStringXAttendanceListSize = null;
    HeadTeacherReport x = mX;
    int xAttendanceListSize1 = 0;

    // A null report leaves every value null and the count at 0; a report with a null list also
    // gives 0. Example: a list of 3 entries makes the label the literal prefix followed by 3.
    if ((dirtyFlags & 0x3L) != 0) {
        if (x != null) {
          // read x.itemTeacherImage
          xItemTeacherImage = x.getItemTeacherImage();
          // read x.teacherName
          xTeacherName = x.getTeacherName();
          // read x.deptName
          xDeptName = x.getDeptName();
          // read x.attendanceList
          xAttendanceList = x.getAttendanceList();
        }

        if (xAttendanceList != null) {
          // read x.attendanceList.size()
          xAttendanceListSize1 = xAttendanceList.size();
        }

        // read ("考勤数量 ") + (x.attendanceList.size())
        javaLangStringXAttendanceListSize = ("考勤数量 ") + (xAttendanceListSize1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null image URL is passed through unchanged, together with the default user-circle mipmap
      // resource.
      GlideExtensionKt.setImageUrl(this.mboundView1, xItemTeacherImage, null, R.mipmap.icon_default_user_circle, null, null, null, null, null, true, null, null, null);
      TextViewBindingAdapter.setText(this.mboundView2, xTeacherName);
      TextViewBindingAdapter.setText(this.mboundView3, xDeptName);
      TextViewBindingAdapter.setText(this.mboundView4, javaLangStringXAttendanceListSize);
    }
  }
}
