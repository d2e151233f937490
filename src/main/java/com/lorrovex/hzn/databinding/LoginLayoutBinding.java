/*
 * Wraps the login_layout view tree, holding its LinearLayout root with two EditText fields, two
 * TextViews and one ImageView, all reached by id. inflate creates the tree, may add it to the
 * given parent, and passes the root to bind. bind resolves the five children in a fixed order and
 * builds the binding only when all are present, so every public field is non-null for callers. On
 * the first child that cannot be found, bind throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginLogin;

  @NonNull
  public final TextView loginModifyPassword;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginShowpassword;

  @NonNull
  public final EditText loginUsername;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView loginLogin,
      @NonNull TextView loginModifyPassword, @NonNull EditText loginPassword,
      @NonNull ImageView loginShowpassword, @NonNull EditText loginUsername) {
    this.rootView = rootView;
    this.loginLogin = loginLogin;
    this.loginModifyPassword = loginModifyPassword;
    this.loginPassword = loginPassword;
    this.loginShowpassword = loginShowpassword;
    this.loginUsername = loginUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides the error: with login_login and login_password both absent, only
      // login_login is named.
      id = R.id.login_login;
      TextView loginLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_modify_password;
      TextView loginModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginModifyPassword == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_showpassword;
      ImageView loginShowpassword = ViewBindings.findChildViewById(rootView, id);
      if (loginShowpassword == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new LoginLayoutBinding((LinearLayout) rootView, loginLogin, loginModifyPassword,
          loginPassword, loginShowpassword, loginUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
