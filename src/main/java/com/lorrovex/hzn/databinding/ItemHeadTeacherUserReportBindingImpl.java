/*
 * Concrete binding that renders one HeadTeacherReport.Attendance record. It shows a record image,
 * a time line, an in/out badge with a coloured background, device and remark lines, and the raw
 * creation time. setX sets dirty bit 0x1 and invalidateAll sets 0x2, and each call schedules a
 * rebind. executeBindings takes and clears the flags under the lock, then recomputes and pushes
 * every value whenever either bit is set.
 */
package com.lorrovex.hzn.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lihang.ShadowLayout;

public class ItemHeadTeacherUserReportBindingImpl extends ItemHeadTeacherUserReportBinding {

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
  private final ShadowLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  // State tracker
  private long mDirtyFlags = -1L;

  public ItemHeadTeacherUserReportBindingImpl(@Nullable
      DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are collected: index 0 is the root ShadowLayout, index 1 is ivRecordImage, and
    // indexes 2 to 6 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHeadTeacherUserReportBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivRecordImage is handed to the base class, which owns that public field, so its tag is
    // cleared through the inherited field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.ivRecordImage.setTag(null);
    this.mboundView0 = (ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first bind while mX is still null, so the views start out with their
    // null-state text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment; since executeBindings tests only 0x3, overwriting a pending 0x1 still
        // leads to a full refresh.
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
    // Accepts only variable id 2, the same id setX reports through notifyPropertyChanged; other
    // ids return false.
    if (2 == variableId) {
      setX((HeadTeacherReport.Attendance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setX(@Nullable HeadTeacherReport.Attendance X) {
    this.mX = X;
    synchronized(this) {
      // Uses the same lock as executeBindings so the flag update cannot be lost while the flags
      // are being taken.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields and nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a setX that lands during binding schedules another
      // pass rather than being swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int xImgUrlEmptyViewVISIBLEViewGONE = 0;
    String xDeviceName = null;
    Drawable androidxAppcompatContentResResourcesGetDrawableMboundView5AndroidContextContextXInOut = null;
    boolean xInOutTo = false;
    String xInOut = null;
    String xImgUrl = null;
    String xDeviceNameJavaLangStringFormat = null;
    String xCreateTime = null;
    String xTime = null;
    HeadTeacherReport.Attendance x = mX;
    String xTimeJavaLangStringFormat = null;
    boolean xImgUrlEmpty = false;
    String xInOutToJavaLangStringFormat = null;
    String xRemark = null;
    String xRemarkJavaLangStringFormat = null;

    // A null record leaves every read value null. String concatenation then turns each prefixed
    // line into its prefix followed by the text null. Example: a remark of null shows the remark
    // prefix followed by null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (x != null) {
          // read x.deviceName
          xDeviceName = x.getDeviceName();
          // read x.imgUrl
          xImgUrl = x.getImgUrl();
          // read x.inOut
          xInOut = x.getInorOut();
          // read x.time
          xTime = x.getTime();
          // read x.createTime
          xCreateTime = x.getCreateTime();
          // read x.remark
          xRemark = x.getRemark();
        }
        // read ("设备: ") + (x.deviceName)
        xDeviceNameJavaLangStringFormat = ("设备: ") + (xDeviceName);
        // read x.imgUrl equals ""
        xImgUrlEmpty = TextUtils.equals(xImgUrl, "");
        // read x.inOut equals "in"
        xInOutTo = TextUtils.equals(xInOut, "in");
        // read ("打卡时间 ") + (x.time)
        xTimeJavaLangStringFormat = ("打卡时间 ") + (xTime);
        // read ("说明: ") + (x.remark)
        xRemarkJavaLangStringFormat = ("说明: ") + (xRemark);
        if((dirtyFlags & 0x3L) != 0) {
          if(xImgUrlEmpty) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(xInOutTo) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }

        // read (x.imgUrl equals "") ? (View.GONE) : (View.VISIBLE)
        xImgUrlEmptyViewVISIBLEViewGONE = ((xImgUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        // read (x.inOut equals "in") ? ("进") : ("出")
        xInOutToJavaLangStringFormat = ((xInOutTo) ? ("进") : ("出"));

        // green background for "in", blue otherwise
        Context context = mboundView3.getContext();
        // The drawable is resolved with the badge's own context. An inOut of exactly in selects
        // the green drawable; any other value, including null, selects the blue one together with
        // the non-in label.
        androidxAppcompatContentResResourcesGetDrawableMboundView5AndroidContextContextXInOut = ((xInOutTo) ? (AppCompatResources.getDrawable(context, R.drawable.bg_round_green99_24)) : (AppCompatResources.getDrawable(context, R.drawable.bg_round_blue99_24)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The image is GONE only when imgUrl is exactly the empty string. A null URL keeps it
      // VISIBLE, because TextUtils.equals(null, "") is false.
      this.ivRecordImage.setVisibility(xImgUrlEmptyViewVISIBLEViewGONE);
      // The URL is passed on even when the view is hidden, so the loader receives an empty or null
      // URL in those cases.
      GlideExtensionKt.setImageUrl(this.ivRecordImage, xImgUrl, null, null, null, null, null, null, true, null, null, null, null);
      TextViewBindingAdapter.setText(this.mboundView2, xTimeJavaLangStringFormat);
      // The background and text are set independently, so swapping these two lines changes nothing
      // visible.
      ViewBindingAdapter.setBackground(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView5AndroidContextContextXInOut);
      TextViewBindingAdapter.setText(this.mboundView3, xInOutToJavaLangStringFormat);
      TextViewBindingAdapter.setText(this.mboundView4, xDeviceNameJavaLangStringFormat);
      TextViewBindingAdapter.setText(this.mboundView5, xRemarkJavaLangStringFormat);
      // createTime is shown as received, with no prefix, so a null value leaves the view empty,
      // unlike the prefixed lines.
      TextViewBindingAdapter.setText(this.mboundView6, xCreateTime);
    }
  }
}
