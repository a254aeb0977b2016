/*
 * Links the login screen's inflated layout to typed references for each of its twenty named child
 * views. The static inflate methods build the view tree from R.layout.fragment_login and pass its
 * root to bind. bind looks up every child by resource id in a fixed order and stops at the first
 * one it cannot find. Only when all twenty are found does it call the private constructor, so a
 * returned object never holds a null view. Callers reach the tree through getRoot and the public
 * final fields, which stay fixed for the object's lifetime.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * each field points into the same view tree as getRoot.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it is given to this type,
   * so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalPurposesContactabilidadContainerLogin;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidadLogin;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidadLogin;

  @NonNull
  public final LinearLayout contactabilidadContainerLogin;

  @NonNull
  public final TextView enterAsGuestButton;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatButton googleButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordForgot;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * Despite its name, this view is typed as a ConstraintLayout container, so a lookup for
   * R.id.progressBar that finds any other view type fails when cast.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final TextView tvAdditionalPurposesLogin;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditionsLogin;

  @NonNull
  public final TextInputLayout userTextInput;

  @NonNull
  public final TextInputEditText username;

  /**
   * Only stores the references it is given; bind has already checked every argument against null,
   * which is what backs the NonNull annotations.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalPurposesContactabilidadContainerLogin,
      @NonNull ImageView arrowImageView,
      @NonNull CheckBox chkAdditionalPurposesContactabilidadLogin,
      @NonNull CheckBox chkTermsAndConditionsContactabilidadLogin,
      @NonNull LinearLayout contactabilidadContainerLogin, @NonNull TextView enterAsGuestButton,
      @NonNull AppCompatButton enterButton, @NonNull AppCompatButton facebookButton,
      @NonNull AppCompatButton googleButton, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull TextInputEditText password,
      @NonNull TextView passwordForgot, @NonNull TextInputLayout passwordTextInput,
      @NonNull ConstraintLayout progressBar, @NonNull TextView signUpTextView,
      @NonNull TextView tvAdditionalPurposesLogin,
      @NonNull TextView tvContactabilidadTermsAnConditionsLogin,
      @NonNull TextInputLayout userTextInput, @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.additionalPurposesContactabilidadContainerLogin = additionalPurposesContactabilidadContainerLogin;
    this.arrowImageView = arrowImageView;
    this.chkAdditionalPurposesContactabilidadLogin = chkAdditionalPurposesContactabilidadLogin;
    this.chkTermsAndConditionsContactabilidadLogin = chkTermsAndConditionsContactabilidadLogin;
    this.contactabilidadContainerLogin = contactabilidadContainerLogin;
    this.enterAsGuestButton = enterAsGuestButton;
    this.enterButton = enterButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.password = password;
    this.passwordForgot = passwordForgot;
    this.passwordTextInput = passwordTextInput;
    this.progressBar = progressBar;
    this.signUpTextView = signUpTextView;
    this.tvAdditionalPurposesLogin = tvAdditionalPurposesLogin;
    this.tvContactabilidadTermsAnConditionsLogin = tvContactabilidadTermsAnConditionsLogin;
    this.userTextInput = userTextInput;
    this.username = username;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, for use as a fragment's or activity's
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached anywhere, and LayoutInflater ignores
    // the layout parameters declared on the layout's root element.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, parent still supplies layout parameters
   * for the root without adding the root to it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so the root itself is returned; with true, LayoutInflater
    // would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child id throws even though the root is already
    // in parent.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_login tree and throws NullPointerException if
   * any of the required child ids is absent below it.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Every failed lookup leaves this labeled block with break; the only normal way out is the
    // return at its end, so reaching the code after the block means a view was missing.
    missingId: {
      // Lookups run in the order the fields are declared; if, for example, both arrowImageView and
      // username were absent, the error would name arrowImageView because it is checked first.
      id = R.id.additionalPurposesContactabilidadContainerLogin;
      // Searches the views below rootView for this id; a view of another type under the same id
      // would cause a ClassCastException on assignment rather than a null.
      LinearLayout additionalPurposesContactabilidadContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (additionalPurposesContactabilidadContainerLogin == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.chkAdditionalPurposesContactabilidadLogin;
      CheckBox chkAdditionalPurposesContactabilidadLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkAdditionalPurposesContactabilidadLogin == null) {
        break missingId;
      }

      id = R.id.chkTermsAndConditionsContactabilidadLogin;
      CheckBox chkTermsAndConditionsContactabilidadLogin = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsAndConditionsContactabilidadLogin == null) {
        break missingId;
      }

      id = R.id.contactabilidadContainerLogin;
      LinearLayout contactabilidadContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (contactabilidadContainerLogin == null) {
        break missingId;
      }

      id = R.id.enterAsGuestButton;
      TextView enterAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (enterAsGuestButton == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      AppCompatButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      AppCompatButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordForgot;
      TextView passwordForgot = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgot == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposesLogin;
      TextView tvAdditionalPurposesLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposesLogin == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditionsLogin;
      TextView tvContactabilidadTermsAnConditionsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditionsLogin == null) {
        break missingId;
      }

      id = R.id.userTextInput;
      TextInputLayout userTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userTextInput == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; binding a view of another type throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new FragmentLoginBinding((ConstraintLayout) rootView,
          additionalPurposesContactabilidadContainerLogin, arrowImageView,
          chkAdditionalPurposesContactabilidadLogin, chkTermsAndConditionsContactabilidadLogin,
          contactabilidadContainerLogin, enterAsGuestButton, enterButton, facebookButton,
          googleButton, loadingImageView, logoImageView, password, passwordForgot,
          passwordTextInput, progressBar, signUpTextView, tvAdditionalPurposesLogin,
          tvContactabilidadTermsAnConditionsLogin, userTextInput, username);
    }
    // Converts the numeric id into its full resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
