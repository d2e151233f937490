/*
 * Concrete binding for item_family_member: it maps the layout's views into fields, tracks which
 * inputs changed in a bit mask, and copies a FamilyMember's image, name, relation and telephone
 * into the views. setX or invalidateAll set a dirty bit and request a rebind. executeBindings
 * later reads and clears the bits under the instance lock and pushes the values to the views. Bit
 * 0x1 marks a new variable and bit 0x2 marks a full invalidation. Either one causes all four views
 * to refresh.
 */
package com.lorrovex.hzn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.family.FamilyMember;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only iv_call is registered by id, at slot 5. The views at slots 0 to 4 are found by
   * mapBindings through their tags, which is why the constructor clears those tags afterwards.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_call, 5);
  }

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  public ItemFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and returns six slots, one per bound view, which the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means there are no observable objects to watch, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags mapBindings used to locate views, so later setTag calls by other code do not
    // collide with them.
    this.ivHeadPortrait.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.vContainer.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll then overrides the all-ones
    // initial mask with 0x2, so the first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces rather than ORs, so any pending 0x1 bit is dropped, but 0x2
        // alone still triggers every update because executeBindings tests the 0x3 mask.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted, the same id setX reports in notifyPropertyChanged. Any other
    // id leaves state unchanged and returns false. A value that is not a FamilyMember passed with
    // id 2 throws ClassCastException.
    if (2 == variableId) {
      setX((com.lorrovex.hzn.ui.activity.family.FamilyMember) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setX(FamilyMember X) {
    this.mX = X;
    synchronized(this) {
      // ORs in the variable bit, so after the constructor the mask becomes 0x2 | 0x1 = 0x3 until
      // the next executeBindings clears it.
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
      // The snapshot and reset happen in one locked step, so a setX that arrives during binding
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String xTelephone = null;
    String xImage = null;
    com.lorrovex.hzn.ui.activity.family.FamilyMember x = mX;
    String xName = null;
    String xRelation = null;

    // 0x3 covers both flags. For example, a snapshot of 0x1 or 0x2 passes, and only 0 skips the
    // work.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null x, all four values stay null, so the views are set to null text and
                // a null image URL rather than left untouched.
                if (x != null) {
                    // read x.image
                    xImage = x.getImage();
                    // read x.telephone
                    xTelephone = x.getTelephone();
                    // read x.name
                    xName = x.getName();
                    // read x.relation
                    xRelation = x.getRelation();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Image loading goes through the project's setImageUrl helper, and text goes through the
        // standard TextView adapter, in the order image, name, relation, telephone.
        com.lorrovex.hzn.ui.extension.DataBindingHelperKt.setImageUrl(this.ivHeadPortrait, xImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xRelation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xTelephone);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): x
      flag 1 (0x2L): null
    flag mapping end*/
}
