/*
 * Gives typed, non-null access to the views of the change-password layout so callers don't repeat
 * id lookups. Callers either use one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind finds each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first missing id ends the lookups with a
 * NullPointerException that names that resource. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the single view tree it was built from.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is the view with the matching id in the fragment_change_password layout, typed
 * as the class that bind expects to find there.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind searched for
   * every child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView numberCharacterTextView;

  @NonNull
  public final ImageView numberCheck;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final ImageView passwordLowercaseCheck;

  @NonNull
  public final TextView passwordLowercaseTextView;

  @NonNull
  public final ImageView passwordMinLengthCheck;

  @NonNull
  public final TextView passwordMinLengthTextView;

  @NonNull
  public final CardView passwordRequirementsContainer;

  @NonNull
  public final TextView passwordRequirementsTextView;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextView passwordUppercaseCharacterTextView;

  @NonNull
  public final ImageView passwordUppercaseCheck;

  /**
   * Declared as a ConstraintLayout, so the view with this id must be a ConstraintLayout (or a
   * subclass of it). Any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInput;

  /**
   * This is the androidx.legacy Space, not android.widget.Space. The import decides which class
   * bind expects, so the layout has to use this one.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTextView;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button goBackButton,
      @NonNull ImageView loadingImageView, @NonNull ImageView logoImageView,
      @NonNull AppCompatButton nextButton, @NonNull TextView numberCharacterTextView,
      @NonNull ImageView numberCheck, @NonNull TextInputEditText passwordEditText,
      @NonNull ImageView passwordLowercaseCheck, @NonNull TextView passwordLowercaseTextView,
      @NonNull ImageView passwordMinLengthCheck, @NonNull TextView passwordMinLengthTextView,
      @NonNull CardView passwordRequirementsContainer,
      @NonNull TextView passwordRequirementsTextView, @NonNull TextInputLayout passwordTextInput,
      @NonNull TextView passwordUppercaseCharacterTextView,
      @NonNull ImageView passwordUppercaseCheck, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInput, @NonNull Space space,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.goBackButton = goBackButton;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.nextButton = nextButton;
    this.numberCharacterTextView = numberCharacterTextView;
    this.numberCheck = numberCheck;
    this.passwordEditText = passwordEditText;
    this.passwordLowercaseCheck = passwordLowercaseCheck;
    this.passwordLowercaseTextView = passwordLowercaseTextView;
    this.passwordMinLengthCheck = passwordMinLengthCheck;
    this.passwordMinLengthTextView = passwordMinLengthTextView;
    this.passwordRequirementsContainer = passwordRequirementsContainer;
    this.passwordRequirementsTextView = passwordRequirementsTextView;
    this.passwordTextInput = passwordTextInput;
    this.passwordUppercaseCharacterTextView = passwordUppercaseCharacterTextView;
    this.passwordUppercaseCheck = passwordUppercaseCheck;
    this.progressBar = progressBar;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextInput = repeatPasswordTextInput;
    this.space = space;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind. After inflate, that is the inflated layout root and
    // never the parent.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and gets no layout params
    // from a parent. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params, and attachToParent is always false. If
    // true were passed, LayoutInflater would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. A null parent with true throws a
      // NullPointerException on this line, after inflation but before any binding exists.
      parent.addView(root);
    }
    // Attaching happens before binding, so bind runs on a root that may already be in the parent's
    // hierarchy. The lookups only search below the root, so this has no effect on them.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The only normal exit from this block is the return at its end. Reaching the code after the
    // block therefore always means some lookup came back null.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed. For
      // example, if passwordEditText is absent, id equals R.id.passwordEditText and the message
      // names that view.
      id = R.id.descriptionTextView;
      // The generic return type is inferred from the variable's type. A view that exists but has
      // another class throws a ClassCastException here instead of being reported as missing.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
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

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberCharacterTextView;
      TextView numberCharacterTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberCharacterTextView == null) {
        break missingId;
      }

      id = R.id.numberCheck;
      ImageView numberCheck = ViewBindings.findChildViewById(rootView, id);
      if (numberCheck == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLowercaseCheck;
      ImageView passwordLowercaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordLowercaseCheck == null) {
        break missingId;
      }

      id = R.id.passwordLowercaseTextView;
      TextView passwordLowercaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLowercaseTextView == null) {
        break missingId;
      }

      id = R.id.passwordMinLengthCheck;
      ImageView passwordMinLengthCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinLengthCheck == null) {
        break missingId;
      }

      id = R.id.passwordMinLengthTextView;
      TextView passwordMinLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinLengthTextView == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsContainer;
      CardView passwordRequirementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsContainer == null) {
        break missingId;
      }

      id = R.id.passwordRequirementsTextView;
      TextView passwordRequirementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.passwordUppercaseCharacterTextView;
      TextView passwordUppercaseCharacterTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordUppercaseCharacterTextView == null) {
        break missingId;
      }

      id = R.id.passwordUppercaseCheck;
      ImageView passwordUppercaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordUppercaseCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar is looked up as a ConstraintLayout, which matches its field type. A real
      // ProgressBar with this id would throw a ClassCastException here.
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordTextInput;
      TextInputLayout repeatPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        // This is the last of the 22 checks. Only when it passes does control reach the
        // constructor call with every local set.
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of any other type throws a
      // ClassCastException even after every child has been found. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, descriptionTextView,
          goBackButton, loadingImageView, logoImageView, nextButton, numberCharacterTextView,
          numberCheck, passwordEditText, passwordLowercaseCheck, passwordLowercaseTextView,
          passwordMinLengthCheck, passwordMinLengthTextView, passwordRequirementsContainer,
          passwordRequirementsTextView, passwordTextInput, passwordUppercaseCharacterTextView,
          passwordUppercaseCheck, progressBar, repeatPasswordEditText, repeatPasswordTextInput,
          space, titleTextView);
    }
    // Converts the numeric id into its full package:type/name form, for example a string ending in
    // "id/space", so the error points at a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A caller either gets a fully populated instance or this
    // exception, with the message built by concat from the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
