/*
 * Implements the teacher row binding. setX registers the teacher in observable slot 0, stores it
 * and requests a rebind, and onFieldChange marks the binding dirty when that teacher reports a
 * whole-object change. executeBindings then reads positionString, teacherName and editModel and
 * writes them to the id text, the name text and the delete icon. In mDirtyFlags, bit 0x1 tracks
 * the teacher and bit 0x2 a full refresh.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.network.bean.response.LearnWindGroup;
import com.lorrovex.hzn.ui.extension.DataBindingHelperKt;

public class ItemStyleOfStudyGroupBindingImpl extends ItemStyleOfStudyGroupBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout mboundView0;
  private final TextView mboundView3;

  public ItemStyleOfStudyGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemStyleOfStudyGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot that setX uses. bindings[2] becomes ivDelete and
    // bindings[1] becomes tvId.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.ivDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, replacing the all-ones initial value, so the first pass writes every
      // view.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setX((LearnWindGroup.Teacher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setX(LearnWindGroup.Teacher X) {
    // Registration moves the listener from any earlier teacher to this one, or drops it when X is
    // null.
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
        return onChangeX((LearnWindGroup.Teacher) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported with field id 0 sets bit 0x1 and returns true. Any other field id
   * returns false and sets no bit.
   */
  private boolean onChangeX(LearnWindGroup.Teacher X, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LearnWindGroup.Teacher X = mX;
    String XpositionString = null;
    String XteacherName = null;
    // These are the defaults for a null teacher: null texts and editModel false are passed on.
    boolean XeditModel = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // read X != null
      boolean xJavaLangObjectNull = false;


      xJavaLangObjectNull = (X) != (null);
      if (xJavaLangObjectNull) {


        // read X.positionString
        XpositionString = X.getPositionString();
        // read X.teacherName
        XteacherName = X.getTeacherName();
        // read X.editModel
        XeditModel = X.getEditModel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // editModel drives both helpers in the same pass: it goes to setVisibility on the delete
      // icon and to setInvisible on the id text.
      DataBindingHelperKt.setVisibility(this.ivDelete, XeditModel);
      TextViewBindingAdapter.setText(this.mboundView3, XteacherName);
      TextViewBindingAdapter.setText(this.tvId, XpositionString);
      DataBindingHelperKt.setInvisible(this.tvId, XeditModel);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): x
      flag 1 (0x2L): null
  flag mapping end*/
}
