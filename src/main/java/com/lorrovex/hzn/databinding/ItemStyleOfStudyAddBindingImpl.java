/*
 * Implements the study-add item binding with two-way text. executeBindings writes the value's
 * class name into a TextView and its text into an EditText, and an inverse listener writes edits
 * in that EditText back through setText on the held value. setX and invalidateAll mark mDirtyFlags
 * and request a rebind, but the watcher that feeds the listener is installed only on a full
 * refresh.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrovex.hzn.network.bean.response.LearnWindData;

public class ItemStyleOfStudyAddBindingImpl extends ItemStyleOfStudyAddBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id, so mapBindings finds all three views through their binding
    // tags.
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final EditText mboundView2;

  public ItemStyleOfStudyAddBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemStyleOfStudyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit that attaches the text watcher, so this first call from the
      // constructor is what sets up two-way editing.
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
      setX((LearnWindData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setX(LearnWindData X) {
    this.mX = X;
    synchronized(this) {
      // Setting the value raises only bit 0x1, which rewrites both texts but does not add another
      // watcher.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LearnWindData X = mX;
    String XclassName = null;
    String Xtext = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read X != null
      boolean xJavaLangObjectNull = false;


      xJavaLangObjectNull = (X) != (null);
      if (xJavaLangObjectNull) {


        // read X.className
        XclassName = X.getClassName();
        // read X.text
        Xtext = X.getText();
      }
    }
    // Both texts are written whenever either bit is set; with a null value, both become null.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, XclassName);
      TextViewBindingAdapter.setText(this.mboundView2, Xtext);
    }
    // Hooks mboundView2androidTextAttrChanged in as the text-change listener with no before, on or
    // after callbacks, so each edit runs its onChange.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
  }
  /**
   * Runs on each edit of the EditText: it reads the current string and stores it on whatever value
   * is held at that moment. If no value is set, the edit stays only in the view.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of X.text
      //         is X.setText((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // X
      LearnWindData X = mX;
      // X != null
      boolean xJavaLangObjectNull = false;
      // X != null
      xJavaLangObjectNull = (X) != (null);
      if (xJavaLangObjectNull) {




        X.setText(((String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): x
      flag 1 (0x2L): null
  flag mapping end*/
}
