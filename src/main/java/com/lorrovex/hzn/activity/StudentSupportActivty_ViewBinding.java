/*
 * Binds a StudentSupportActivty to its layout by storing eight views of several types (ImageView,
 * TextView, EditText, LinearLayout, RelativeLayout, RecyclerView) in the activity's fields. No
 * click listeners are attached, so the class keeps no views of its own and unbind only clears
 * those fields.
 */
package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovex.hzn.R;

public class StudentSupportActivty_ViewBinding implements Unbinder {
  private StudentSupportActivty target;

  /**
   * Looks views up in the decor view, which holds them only after the content view is set.
   */
  public StudentSupportActivty_ViewBinding(StudentSupportActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentSupportActivty_ViewBinding(StudentSupportActivty target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException, naming
    // the field from the quoted text. Binding stops at the first failure, so the fields after it
    // stay unset.
    target.heyunHeadBack = Utils.findRequiredViewAsType(source, R.id.heyun_head_back, "field 'heyunHeadBack'", ImageView.class);
    target.heyunHeadTitle = Utils.findRequiredViewAsType(source, R.id.heyun_head_title, "field 'heyunHeadTitle'", TextView.class);
    target.heyunHeadEdit = Utils.findRequiredViewAsType(source, R.id.heyun_head_edit, "field 'heyunHeadEdit'", EditText.class);
    target.heyunHeadAddImage = Utils.findRequiredViewAsType(source, R.id.heyun_head_add_image, "field 'heyunHeadAddImage'", ImageView.class);
    target.heyunHeadAddText = Utils.findRequiredViewAsType(source, R.id.heyun_head_add_text, "field 'heyunHeadAddText'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", LinearLayout.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.personRecy = Utils.findRequiredViewAsType(source, R.id.person_recy, "field 'personRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentSupportActivty target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heyunHeadBack = null;
    target.heyunHeadTitle = null;
    target.heyunHeadEdit = null;
    target.heyunHeadAddImage = null;
    target.heyunHeadAddText = null;
    target.headRight = null;
    target.re = null;
    target.personRecy = null;
  }
}
