/*
 * Gives typed access to the widgets of the fragment_registration_data layout, so callers use final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves all
 * twenty-two required child ids under the root and calls the private constructor only when every
 * one is found; otherwise it throws, naming the missing id. The fields are set once, so a binding
 * stays tied to the single view tree it was built from. getRoot returns that tree's top
 * ConstraintLayout.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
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

public final class FragmentRegistrationDataBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both checkboxes are required children, so removing either id from the layout makes every bind
   * call throw.
   */
  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidad;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidad;

  @NonNull
  public final LinearLayout contactabilidadContainer;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The edit text and its TextInputLayout are looked up by separate ids and stored independently,
   * and each must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageButton ibMail;

  @NonNull
  public final ImageButton ibName;

  @NonNull
  public final ImageButton ibSurname;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LinearLayout myLayoutI;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * It is typed as ConstraintLayout despite its name, so only ConstraintLayout and View methods
   * are available through it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextInput;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAdditionalPurposes;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditions;

  /**
   * It is private, so instances come only from bind after all twenty-two lookups have returned
   * non-null; it only stores the references.
   */
  private FragmentRegistrationDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkAdditionalPurposesContactabilidad,
      @NonNull CheckBox chkTermsAndConditionsContactabilidad,
      @NonNull LinearLayout contactabilidadContainer, @NonNull TextView descriptionTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInput,
      @NonNull Button exitButton, @NonNull ImageButton ibMail, @NonNull ImageButton ibName,
      @NonNull ImageButton ibSurname, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull LinearLayout myLayoutI,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInput,
      @NonNull AppCompatButton nextButton, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameTextInput,
      @NonNull TextView titleTextView, @NonNull TextView tvAdditionalPurposes,
      @NonNull TextView tvContactabilidadTermsAnConditions) {
    this.rootView = rootView;
    this.chkAdditionalPurposesContactabilidad = chkAdditionalPurposesContactabilidad;
    this.chkTermsAndConditionsContactabilidad = chkTermsAndConditionsContactabilidad;
    this.contactabilidadContainer = contactabilidadContainer;
    this.descriptionTextView = descriptionTextView;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.exitButton = exitButton;
    this.ibMail = ibMail;
    this.ibName = ibName;
    this.ibSurname = ibSurname;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.myLayoutI = myLayoutI;
    this.nameEditText = nameEditText;
    this.nameTextInput = nameTextInput;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.surnameEditText = surnameEditText;
    this.surnameTextInput = surnameTextInput;
    this.titleTextView = titleTextView;
    this.tvAdditionalPurposes = tvAdditionalPurposes;
    this.tvContactabilidadTermsAnConditions = tvContactabilidadTermsAnConditions;
  }

  /**
   * For the inflate overloads this is the freshly inflated layout root, which is already a child
   * of parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params, and the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentRegistrationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater so it can build matching layout params, but attachment is
   * always false there. attachToParent true therefore requires a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentRegistrationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_data, parent, false);
    // Attaching manually keeps root as the inflated view itself. With attach true the inflater
    // would return parent instead, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView in alphabetical order of field name. On the first
   * absence it breaks to the throw below, with id still holding the failing resource id.
   */
  @NonNull
  public static FragmentRegistrationDataBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call, so reaching the return means all twenty-two lookups
    // found a view.
    missingId: {
      // id is assigned before each lookup so the throw can report it.
      // ViewBindings.findChildViewById yields null when no view beneath rootView carries the id.
      id = R.id.chkAdditionalPurposesContactabilidad;
      CheckBox chkAdditionalPurposesContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (chkAdditionalPurposesContactabilidad == null) {
        break missingId;
      }

      id = R.id.chkTermsAndConditionsContactabilidad;
      CheckBox chkTermsAndConditionsContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsAndConditionsContactabilidad == null) {
        break missingId;
      }

      id = R.id.contactabilidadContainer;
      LinearLayout contactabilidadContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactabilidadContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The resource id here is spelled differently from the field name, so renaming the id in the
      // layout also requires changing this line, or bind fails at this step.
      id = R.id.ib_mail;
      ImageButton ibMail = ViewBindings.findChildViewById(rootView, id);
      if (ibMail == null) {
        break missingId;
      }

      id = R.id.ib_name;
      ImageButton ibName = ViewBindings.findChildViewById(rootView, id);
      if (ibName == null) {
        break missingId;
      }

      id = R.id.ib_surname;
      ImageButton ibSurname = ViewBindings.findChildViewById(rootView, id);
      if (ibSurname == null) {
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

      id = R.id.my_layoutI;
      LinearLayout myLayoutI = ViewBindings.findChildViewById(rootView, id);
      if (myLayoutI == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameTextInput;
      TextInputLayout surnameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextInput == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposes;
      TextView tvAdditionalPurposes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposes == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditions;
      TextView tvContactabilidadTermsAnConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException even when every child was found.
      return new FragmentRegistrationDataBinding((ConstraintLayout) rootView,
          chkAdditionalPurposesContactabilidad, chkTermsAndConditionsContactabilidad,
          contactabilidadContainer, descriptionTextView, emailEditText, emailTextInput, exitButton,
          ibMail, ibName, ibSurname, loadingImageView, logoImageView, myLayoutI, nameEditText,
          nameTextInput, nextButton, progressBar, surnameEditText, surnameTextInput, titleTextView,
          tvAdditionalPurposes, tvContactabilidadTermsAnConditions);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // resource name. For example, if emailEditText and nextButton were both absent, only
    // emailEditText is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
