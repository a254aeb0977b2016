/*
 * Binds the fragment_registration_password layout by inflating or receiving its root, looking up
 * twenty-one required children by id, and exposing them as final typed fields. Control always ends
 * in bind, which either constructs the binding through the private constructor or throws, naming
 * the first id it could not find. The lookups run in alphabetical order of field name, which
 * decides which missing view is reported. Fields are assigned once, so the object mirrors exactly
 * the view tree bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationPasswordBinding implements ViewBinding {
  /**
   * This holds the same view passed to bind, cast to ConstraintLayout, and getRoot is its only
   * accessor.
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

  /**
   * Each requirement has an ImageView and a TextView bound as unrelated fields. Nothing in this
   * binding links a check image to its label, so updating one leaves the other unchanged.
   */
  @NonNull
  public final ImageView numberCheck;

  /**
   * passwordEditText and repeatPasswordEditText are distinct views, and this binding neither
   * compares nor synchronizes their text.
   */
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

  /**
   * Each field's declared type is enforced when bind assigns the lookup result. If the element
   * with this id is not a CardView or subclass, bind throws ClassCastException rather than the
   * missing-view exception.
   */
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
   * This is a ConstraintLayout even though it is named progressBar, so no ProgressBar methods are
   * reachable through this field.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInput;

  @NonNull
  public final TextView titleTextView;

  /**
   * It is private, so construction happens only inside bind, after every argument has been found
   * non-null; it only stores the references.
   */
  private FragmentRegistrationPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button goBackButton,
      @NonNull ImageView loadingImageView, @NonNull ImageView logoImageView,
      @NonNull AppCompatButton nextButton, @NonNull TextView numberCharacterTextView,
      @NonNull ImageView numberCheck, @NonNull TextInputEditText passwordEditText,
      @NonNull ImageView passwordLowercaseCheck, @NonNull TextView passwordLowercaseTextView,
      @NonNull ImageView passwordMinLengthCheck, @NonNull TextView passwordMinLengthTextView,
      @NonNull CardView passwordRequirementsContainer,
      @NonNull TextView passwordRequirementsTextView,
      @NonNull TextInputLayout passwordTextInput,
      @NonNull TextView passwordUppercaseCharacterTextView,
      @NonNull ImageView passwordUppercaseCheck, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInput, @NonNull TextView titleTextView) {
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
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root handed to bind. After the three-argument inflate with attachToParent true,
   * this view already sits inside parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root is then created without parent layout
   * params, and the caller is responsible for placing it.
   */
  @NonNull
  public static FragmentRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout params during inflation. When attachToParent
   * is true, parent must be non-null because addView is invoked on it.
   */
  @NonNull
  public static FragmentRegistrationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_password, parent, false);
    // The view is added here instead of letting the inflater attach it, because attaching there
    // would make inflate return parent, and bind must receive the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order. The first lookup that returns null breaks out of the
   * labeled block, so later ids are never searched.
   */
  @NonNull
  public static FragmentRegistrationPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and falls through to the exception. A normal exit
    // is impossible without all twenty-one views.
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found beneath rootView.
      id = R.id.descriptionTextView;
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout. Otherwise bind
      // throws ClassCastException after all lookups succeed.
      return new FragmentRegistrationPasswordBinding((ConstraintLayout) rootView,
          descriptionTextView, goBackButton, loadingImageView, logoImageView, nextButton,
          numberCharacterTextView, numberCheck, passwordEditText, passwordLowercaseCheck,
          passwordLowercaseTextView, passwordMinLengthCheck, passwordMinLengthTextView,
          passwordRequirementsContainer, passwordRequirementsTextView, passwordTextInput,
          passwordUppercaseCharacterTextView, passwordUppercaseCheck, progressBar,
          repeatPasswordEditText, repeatPasswordTextInput, titleTextView);
    }
    // Only the first failing id is reported. For example, if passwordEditText and titleTextView
    // were both absent, the message names passwordEditText, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure points at the layout id rather
    // than at a Java field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
