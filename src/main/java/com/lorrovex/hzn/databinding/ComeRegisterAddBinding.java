/*
 * Binds come_register_add, a LinearLayout root with eight required children: three EditTexts, two
 * RadioButtons and three TextViews. Either inflate overload ends in bind, and bind can also wrap a
 * root inflated elsewhere. bind checks the children in the order the fields are declared. It
 * throws a NullPointerException naming the first one it cannot find, so a returned binding never
 * holds a null view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ComeRegisterAddBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView comeRegisterAddCommit;

  public final EditText comeRegisterAddMemo;

  public final EditText comeRegisterAddName;

  public final EditText comeRegisterAddNumber;

  /**
   * The two RadioButtons are only stored; nothing here groups them or sets which one is checked.
   */
  public final RadioButton comeRegisterAddR1;

  public final RadioButton comeRegisterAddR2;

  public final TextView comeRegisterAddStartIdcard;

  public final TextView comeRegisterAddTea;

  /**
   * Private, so bind is the only way to obtain an instance and its null checks cannot be skipped.
   */
  private ComeRegisterAddBinding(LinearLayout rootView, TextView comeRegisterAddCommit,
      EditText comeRegisterAddMemo, EditText comeRegisterAddName, EditText comeRegisterAddNumber,
      RadioButton comeRegisterAddR1, RadioButton comeRegisterAddR2,
      TextView comeRegisterAddStartIdcard, TextView comeRegisterAddTea) {
    this.rootView = rootView;
    this.comeRegisterAddCommit = comeRegisterAddCommit;
    this.comeRegisterAddMemo = comeRegisterAddMemo;
    this.comeRegisterAddName = comeRegisterAddName;
    this.comeRegisterAddNumber = comeRegisterAddNumber;
    this.comeRegisterAddR1 = comeRegisterAddR1;
    this.comeRegisterAddR2 = comeRegisterAddR2;
    this.comeRegisterAddStartIdcard = comeRegisterAddStartIdcard;
    this.comeRegisterAddTea = comeRegisterAddTea;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComeRegisterAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach set to false and then added by hand. With
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  public static ComeRegisterAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.come_register_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout missing come_register_add_number stops after the commit, memo and name
   * lookups. It leaves id as R.id.come_register_add_number and skips the remaining four.
   */
  public static ComeRegisterAddBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      TextView comeRegisterAddCommit = (TextView) rootView.findViewById(R.id.come_register_add_commit);
      if (comeRegisterAddCommit == null) {
        id = R.id.come_register_add_commit;
        break missingId;
      }
      EditText comeRegisterAddMemo = (EditText) rootView.findViewById(R.id.come_register_add_memo);
      if (comeRegisterAddMemo == null) {
        id = R.id.come_register_add_memo;
        break missingId;
      }
      EditText comeRegisterAddName = (EditText) rootView.findViewById(R.id.come_register_add_name);
      if (comeRegisterAddName == null) {
        id = R.id.come_register_add_name;
        break missingId;
      }
      EditText comeRegisterAddNumber = (EditText) rootView.findViewById(R.id.come_register_add_number);
      if (comeRegisterAddNumber == null) {
        id = R.id.come_register_add_number;
        break missingId;
      }
      RadioButton comeRegisterAddR1 = (RadioButton) rootView.findViewById(R.id.come_register_add_r1);
      if (comeRegisterAddR1 == null) {
        id = R.id.come_register_add_r1;
        break missingId;
      }
      RadioButton comeRegisterAddR2 = (RadioButton) rootView.findViewById(R.id.come_register_add_r2);
      if (comeRegisterAddR2 == null) {
        id = R.id.come_register_add_r2;
        break missingId;
      }
      TextView comeRegisterAddStartIdcard = (TextView) rootView.findViewById(R.id.come_register_add_start_idcard);
      if (comeRegisterAddStartIdcard == null) {
        id = R.id.come_register_add_start_idcard;
        break missingId;
      }
      TextView comeRegisterAddTea = (TextView) rootView.findViewById(R.id.come_register_add_tea);
      if (comeRegisterAddTea == null) {
        id = R.id.come_register_add_tea;
        break missingId;
      }
      // Reaching this line means all eight lookups succeeded. The root cast then requires a
      // LinearLayout root; otherwise ClassCastException is thrown rather than the missing-view
      // error.
      return new ComeRegisterAddBinding((LinearLayout) rootView, comeRegisterAddCommit,
          comeRegisterAddMemo, comeRegisterAddName, comeRegisterAddNumber, comeRegisterAddR1,
          comeRegisterAddR2, comeRegisterAddStartIdcard, comeRegisterAddTea);
    }
    // The message is the fixed prefix joined by concat with the full resource name of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
