/*
 * Binds the credentials dialog layout, rooted at a ConstraintLayout, to ten typed views: a login
 * button, header texts, two images, a forgot-password text and two TextInputLayout fields, each
 * paired with a TextInputEditText. The inflate overloads inflate the layout detached and hand off
 * to bind. bind resolves the ten ids in a fixed order and either returns a fully populated binding
 * or throws, naming the first absent id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogUpdatecredentialsPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginPrime;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView passwordForgot;

  @NonNull
  public final TextView tvTitle;

  /**
   * txtPassword and txtUser are the outer input layouts and the matching Fill fields are the
   * editable inputs; bind finds each of the four by its own id.
   */
  @NonNull
  public final TextInputLayout txtPassword;

  @NonNull
  public final TextInputEditText txtPasswordFill;

  @NonNull
  public final TextInputLayout txtUser;

  @NonNull
  public final TextInputEditText txtUserFill;

  /**
   * Stores the ten views as given; only bind calls it, after every lookup has succeeded.
   */
  private DialogUpdatecredentialsPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginPrime, @NonNull TextView headersubtitle,
      @NonNull ImageView imageView10, @NonNull ImageView imageView14,
      @NonNull TextView passwordForgot, @NonNull TextView tvTitle,
      @NonNull TextInputLayout txtPassword, @NonNull TextInputEditText txtPasswordFill,
      @NonNull TextInputLayout txtUser, @NonNull TextInputEditText txtUserFill) {
    this.rootView = rootView;
    this.btnLoginPrime = btnLoginPrime;
    this.headersubtitle = headersubtitle;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.passwordForgot = passwordForgot;
    this.tvTitle = tvTitle;
    this.txtPassword = txtPassword;
    this.txtPasswordFill = txtPasswordFill;
    this.txtUser = txtUser;
    this.txtUserFill = txtUserFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static DialogUpdatecredentialsPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatecredentialsPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the dialog's own top view.
    View root = inflater.inflate(R.layout.dialog_updatecredentials_prime, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatecredentialsPrimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before looking it up, so a break leaves the missing view's id in
      // id.
      id = R.id.btnLoginPrime;
      AppCompatButton btnLoginPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPrime == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.passwordForgot;
      TextView passwordForgot = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputLayout txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // A TextInputLayout present without its inner TextInputEditText id still fails here, since
      // the two are required separately.
      id = R.id.txtPasswordFill;
      TextInputEditText txtPasswordFill = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordFill == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextInputLayout txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txtUserFill;
      TextInputEditText txtUserFill = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFill == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogUpdatecredentialsPrimeBinding((ConstraintLayout) rootView, btnLoginPrime,
          headersubtitle, imageView10, imageView14, passwordForgot, tvTitle, txtPassword,
          txtPasswordFill, txtUser, txtUserFill);
    }
    // Resolves the failed id to its resource name; for example, a missing txtUserFill yields a
    // message ending in id/txtUserFill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
