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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_family_member_add_edit}.
 *
 * <p>To get an instance of this class, use {@code ActivityFamilyMemberAddEditBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityFamilyMemberAddEditBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #etName}:              The {@link EditText} with an ID of {@code etName}.</li>
   *   <li>{@link #etPhone}:             The {@link EditText} with an ID of {@code etPhone}.</li>
   *   <li>{@link #ivHeadPortrait}:      The {@link ImageView} with an ID of {@code ivHeadPortrait}.</li>
   *   <li>{@link #tvHeadPortrait}:      The {@link TextView} with an ID of {@code tvHeadPortrait}.</li>
   *   <li>{@link #tvRelation}:          The {@link TextView} with an ID of {@code tvRelation}.</li>
   *   <li>{@link #tvSubmit}:            The {@link TextView} with an ID of {@code tvSubmit}.</li>
   * </ul>
   */
  @NonNull public final EditText etName;
  @NonNull public final EditText etPhone;
  @NonNull public final ImageView ivHeadPortrait;
  @NonNull public final TextView tvHeadPortrait;
  @NonNull public final TextView tvRelation;
  @NonNull public final TextView tvSubmit;

  private ActivityFamilyMemberAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvHeadPortrait, @NonNull TextView tvRelation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvHeadPortrait = tvHeadPortrait;
    this.tvRelation = tvRelation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound and returned.
    View root = inflater.inflate(R.layout.activity_family_member_add_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberAddEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvHeadPortrait;
      TextView tvHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise the cast fails.
      return new ActivityFamilyMemberAddEditBinding((LinearLayout) rootView, etName, etPhone,
          ivHeadPortrait, tvHeadPortrait, tvRelation, tvSubmit);
    }
    // Only reached after a break, when one of the six required views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
