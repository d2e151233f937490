/*
 * Binds the activity_health_registration layout, a LinearLayout root with twenty-five required
 * descendants, to typed public fields. The inflate overloads build the view tree and pass its root
 * to bind; bind may also be called on a tree inflated by other code. bind looks up each id in a
 * fixed order. The first id not found ends the labeled block and raises a NullPointerException
 * carrying that id's resource name, so a returned instance never carries a null field. The public
 * fields are final, so a binding stays tied to the views found at bind time.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.IRecyclerView;

public final class ActivityHealthRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, for example R.id.close_nfc_line becomes
   * closeNfcLine; ids already written in camelCase, such as R.id.ivHealthCode, keep their form.
   */
  @NonNull
  public final LinearLayout closeNfcLine;

  @NonNull
  public final TextView healthDate;

  @NonNull
  public final TextView healthHealthCommit;

  @NonNull
  public final LinearLayout healthHealthLine1;

  @NonNull
  public final LinearLayout healthHealthLine2;

  @NonNull
  public final LinearLayout healthHealthMemo;

  @NonNull
  public final TextView healthHealthText;

  @NonNull
  public final TextView healthHealthText2;

  @NonNull
  public final TextView healthName;

  @NonNull
  public final TextView healthOrg;

  @NonNull
  public final TextView healthType;

  @NonNull
  public final LinearLayout healthVaccineLine1;

  @NonNull
  public final TextView healthVaccineText;

  /**
   * An EditText, so the layout must declare the view under R.id.health_wendu as an EditText or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EditText healthWendu;

  @NonNull
  public final ImageView ivHealthCode;

  @NonNull
  public final ImageView ivTouchCode;

  /**
   * Distinct from healthHealthMemo: memo is the EditText under R.id.memo, while healthHealthMemo
   * is the LinearLayout under R.id.health_health_memo.
   */
  @NonNull
  public final EditText memo;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recy;

  /**
   * Typed as the app's IRecyclerView rather than a plain RecyclerView, so the view under
   * R.id.rvFamilyMember must be an IRecyclerView instance; recy above is looked up as a plain
   * RecyclerView.
   */
  @NonNull
  public final IRecyclerView rvFamilyMember;

  @NonNull
  public final TextView tvHealthCode;

  @NonNull
  public final TextView tvShowStatistics;

  @NonNull
  public final TextView tvTouchCode;

  @NonNull
  public final LinearLayout vHealthCode;

  @NonNull
  public final LinearLayout vTouchCode;

  /**
   * Private and only called from bind after all twenty-five lookups succeed; parameters arrive in
   * the same order as the fields are declared.
   */
  private ActivityHealthRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeNfcLine, @NonNull TextView healthDate,
      @NonNull TextView healthHealthCommit, @NonNull LinearLayout healthHealthLine1,
      @NonNull LinearLayout healthHealthLine2, @NonNull LinearLayout healthHealthMemo,
      @NonNull TextView healthHealthText, @NonNull TextView healthHealthText2,
      @NonNull TextView healthName, @NonNull TextView healthOrg, @NonNull TextView healthType,
      @NonNull LinearLayout healthVaccineLine1, @NonNull TextView healthVaccineText,
      @NonNull EditText healthWendu, @NonNull ImageView ivHealthCode,
      @NonNull ImageView ivTouchCode, @NonNull EditText memo, @NonNull TextView next,
      @NonNull RecyclerView recy, @NonNull IRecyclerView rvFamilyMember,
      @NonNull TextView tvHealthCode, @NonNull TextView tvShowStatistics,
      @NonNull TextView tvTouchCode, @NonNull LinearLayout vHealthCode,
      @NonNull LinearLayout vTouchCode) {
    this.rootView = rootView;
    this.closeNfcLine = closeNfcLine;
    this.healthDate = healthDate;
    this.healthHealthCommit = healthHealthCommit;
    this.healthHealthLine1 = healthHealthLine1;
    this.healthHealthLine2 = healthHealthLine2;
    this.healthHealthMemo = healthHealthMemo;
    this.healthHealthText = healthHealthText;
    this.healthHealthText2 = healthHealthText2;
    this.healthName = healthName;
    this.healthOrg = healthOrg;
    this.healthType = healthType;
    this.healthVaccineLine1 = healthVaccineLine1;
    this.healthVaccineText = healthVaccineText;
    this.healthWendu = healthWendu;
    this.ivHealthCode = ivHealthCode;
    this.ivTouchCode = ivTouchCode;
    this.memo = memo;
    this.next = next;
    this.recy = recy;
    this.rvFamilyMember = rvFamilyMember;
    this.tvHealthCode = tvHealthCode;
    this.tvShowStatistics = tvShowStatistics;
    this.tvTouchCode = tvTouchCode;
    this.vHealthCode = vHealthCode;
    this.vTouchCode = vTouchCode;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachToRoot stays
    // false so attaching happens only through the addView below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_health_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRegistrationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies which of the twenty-five
    // views was not found.
    int id;
    missingId: {
      id = R.id.close_nfc_line;
      // The generic lookup is cast to the declared type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException here instead of the missing-view exception.
      LinearLayout closeNfcLine = ViewBindings.findChildViewById(rootView, id);
      if (closeNfcLine == null) {
        break missingId;
      }

      id = R.id.health_date;
      TextView healthDate = ViewBindings.findChildViewById(rootView, id);
      if (healthDate == null) {
        break missingId;
      }

      id = R.id.health_health_commit;
      TextView healthHealthCommit = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthCommit == null) {
        break missingId;
      }

      id = R.id.health_health_line1;
      LinearLayout healthHealthLine1 = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthLine1 == null) {
        break missingId;
      }

      id = R.id.health_health_line2;
      LinearLayout healthHealthLine2 = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthLine2 == null) {
        break missingId;
      }

      id = R.id.health_health_memo;
      // Looked up as a LinearLayout; the similarly named EditText under R.id.memo is checked later
      // in the sequence.
      LinearLayout healthHealthMemo = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthMemo == null) {
        break missingId;
      }

      id = R.id.health_health_text;
      TextView healthHealthText = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthText == null) {
        break missingId;
      }

      id = R.id.health_health_text2;
      TextView healthHealthText2 = ViewBindings.findChildViewById(rootView, id);
      if (healthHealthText2 == null) {
        break missingId;
      }

      id = R.id.health_name;
      TextView healthName = ViewBindings.findChildViewById(rootView, id);
      if (healthName == null) {
        break missingId;
      }

      id = R.id.health_org;
      TextView healthOrg = ViewBindings.findChildViewById(rootView, id);
      if (healthOrg == null) {
        break missingId;
      }

      id = R.id.health_type;
      TextView healthType = ViewBindings.findChildViewById(rootView, id);
      if (healthType == null) {
        break missingId;
      }

      id = R.id.health_vaccine_line1;
      LinearLayout healthVaccineLine1 = ViewBindings.findChildViewById(rootView, id);
      if (healthVaccineLine1 == null) {
        break missingId;
      }

      id = R.id.health_vaccine_text;
      TextView healthVaccineText = ViewBindings.findChildViewById(rootView, id);
      if (healthVaccineText == null) {
        break missingId;
      }

      id = R.id.health_wendu;
      EditText healthWendu = ViewBindings.findChildViewById(rootView, id);
      if (healthWendu == null) {
        break missingId;
      }

      // From here the ids are written in camelCase, and the failure message spells them as
      // declared, for example package:id/ivHealthCode.
      id = R.id.ivHealthCode;
      ImageView ivHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCode == null) {
        break missingId;
      }

      id = R.id.ivTouchCode;
      ImageView ivTouchCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchCode == null) {
        break missingId;
      }

      id = R.id.memo;
      EditText memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rvFamilyMember;
      // Any view found under this id that is not an IRecyclerView fails the cast at this point,
      // before the null check runs.
      IRecyclerView rvFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMember == null) {
        break missingId;
      }

      id = R.id.tvHealthCode;
      TextView tvHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCode == null) {
        break missingId;
      }

      id = R.id.tvShowStatistics;
      TextView tvShowStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatistics == null) {
        break missingId;
      }

      id = R.id.tvTouchCode;
      TextView tvTouchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchCode == null) {
        break missingId;
      }

      id = R.id.vHealthCode;
      LinearLayout vHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (vHealthCode == null) {
        break missingId;
      }

      id = R.id.vTouchCode;
      LinearLayout vTouchCode = ViewBindings.findChildViewById(rootView, id);
      if (vTouchCode == null) {
        break missingId;
      }

      // Every argument is non-null because each lookup above either returned a view or broke out.
      // The cast requires the root itself to be a LinearLayout.
      return new ActivityHealthRegistrationBinding((LinearLayout) rootView, closeNfcLine,
          healthDate, healthHealthCommit, healthHealthLine1, healthHealthLine2, healthHealthMemo,
          healthHealthText, healthHealthText2, healthName, healthOrg, healthType,
          healthVaccineLine1, healthVaccineText, healthWendu, ivHealthCode, ivTouchCode, memo, next,
          recy, rvFamilyMember, tvHealthCode, tvShowStatistics, tvTouchCode, vHealthCode,
          vTouchCode);
    }
    // Example: if health_org is absent while the nine views looked up before it exist, the block
    // exits with id equal to R.id.health_org, and the thrown message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
