/*
 * Gives typed access to the twenty-seven child views of the fragment_update_profile layout,
 * together with its ConstraintLayout root. The two inflate overloads inflate that layout and pass
 * the root to bind; callers that already hold a root can call bind directly. bind looks the views
 * up one by one and builds an instance only when all of them exist, so code using the fields never
 * needs null checks. The class holds no other state: any text typed or box ticked lives in the
 * views themselves.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same View given to bind, cast to ConstraintLayout
   * there, so a root of another class fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton btnUpdateProfile;

  /**
   * Both check boxes are held only as references. Their checked state lives in the views, and this
   * class neither reads nor stores it.
   */
  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidad;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidad;

  @NonNull
  public final LinearLayout contactabilidadContainer;

  /**
   * The five TextInputEditText fields and the five TextInputLayout fields, tvUpdateDni through
   * tvUpdatePhone, are each looked up by their own id. Nothing in this class links an edit field
   * to a layout field.
   */
  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivDocumentData;

  @NonNull
  public final ImageView ivEmailData;

  /**
   * ivlastname, ivname and ivphone are typed ImageButton, while ivDocumentData and ivEmailData are
   * plain ImageView. Each id in the layout must therefore resolve to a view of the matching class,
   * or the assignment in bind fails.
   */
  @NonNull
  public final ImageButton ivlastname;

  @NonNull
  public final ImageButton ivname;

  @NonNull
  public final ImageButton ivphone;

  /**
   * Bound to the id ln_backbuttonMyProfile, whose spelling differs from the field name, so search
   * the layout for the id rather than for the field.
   */
  @NonNull
  public final LinearLayout lnBackbuttonMyProfile;

  /**
   * Typed as a ConstraintLayout, so only ConstraintLayout methods are available on it without a
   * cast, and the layout's view with this id must be one.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView titleTextViewWebView;

  /**
   * Bound to the id toolbar_container; the field drops the underscore.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvAdditionalPurposesProfile;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditionsProfile;

  @NonNull
  public final TextInputLayout tvUpdateDni;

  @NonNull
  public final TextInputLayout tvUpdateEmail;

  @NonNull
  public final TextInputLayout tvUpdateLastname;

  @NonNull
  public final TextInputLayout tvUpdateName;

  @NonNull
  public final TextInputLayout tvUpdatePhone;

  @NonNull
  public final TextView tvUpdateProfile;

  private FragmentUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton btnUpdateProfile,
      @NonNull CheckBox chkAdditionalPurposesContactabilidad,
      @NonNull CheckBox chkTermsAndConditionsContactabilidad,
      @NonNull LinearLayout contactabilidadContainer, @NonNull TextInputEditText etDni,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etLastname,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull ImageView ivDocumentData, @NonNull ImageView ivEmailData,
      @NonNull ImageButton ivlastname, @NonNull ImageButton ivname, @NonNull ImageButton ivphone,
      @NonNull LinearLayout lnBackbuttonMyProfile, @NonNull ConstraintLayout progressBar,
      @NonNull TextView titleTextViewWebView, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvAdditionalPurposesProfile,
      @NonNull TextView tvContactabilidadTermsAnConditionsProfile,
      @NonNull TextInputLayout tvUpdateDni, @NonNull TextInputLayout tvUpdateEmail,
      @NonNull TextInputLayout tvUpdateLastname, @NonNull TextInputLayout tvUpdateName,
      @NonNull TextInputLayout tvUpdatePhone, @NonNull TextView tvUpdateProfile) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chkAdditionalPurposesContactabilidad = chkAdditionalPurposesContactabilidad;
    this.chkTermsAndConditionsContactabilidad = chkTermsAndConditionsContactabilidad;
    this.contactabilidadContainer = contactabilidadContainer;
    this.etDni = etDni;
    this.etEmail = etEmail;
    this.etLastname = etLastname;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDocumentData = ivDocumentData;
    this.ivEmailData = ivEmailData;
    this.ivlastname = ivlastname;
    this.ivname = ivname;
    this.ivphone = ivphone;
    this.lnBackbuttonMyProfile = lnBackbuttonMyProfile;
    this.progressBar = progressBar;
    this.titleTextViewWebView = titleTextViewWebView;
    this.toolbarContainer = toolbarContainer;
    this.tvAdditionalPurposesProfile = tvAdditionalPurposesProfile;
    this.tvContactabilidadTermsAnConditionsProfile = tvContactabilidadTermsAnConditionsProfile;
    this.tvUpdateDni = tvUpdateDni;
    this.tvUpdateEmail = tvUpdateEmail;
    this.tvUpdateLastname = tvUpdateLastname;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdatePhone = tvUpdatePhone;
    this.tvUpdateProfile = tvUpdateProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because a true value would make
    // inflate return the parent rather than the layout's root. The parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    // Attaching requires a non-null parent: with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below. Because
    // id is assigned just before each search, it still holds the failing id after a break. For
    // example, if the first five views are found but etDni is not, the message names etDni, and
    // the other twenty-one ids are skipped.
    missingId: {
      id = R.id.arrowImageView;
      // The lookup's return type is inferred from the variable's type. If a view with this id
      // exists but is of another class, the assignment throws a ClassCastException instead of
      // reaching the null check.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      AppCompatButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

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

      id = R.id.etDni;
      TextInputEditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLastname;
      TextInputEditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivDocumentData;
      ImageView ivDocumentData = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentData == null) {
        break missingId;
      }

      id = R.id.ivEmailData;
      ImageView ivEmailData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailData == null) {
        break missingId;
      }

      id = R.id.ivlastname;
      ImageButton ivlastname = ViewBindings.findChildViewById(rootView, id);
      if (ivlastname == null) {
        break missingId;
      }

      id = R.id.ivname;
      ImageButton ivname = ViewBindings.findChildViewById(rootView, id);
      if (ivname == null) {
        break missingId;
      }

      id = R.id.ivphone;
      ImageButton ivphone = ViewBindings.findChildViewById(rootView, id);
      if (ivphone == null) {
        break missingId;
      }

      id = R.id.ln_backbuttonMyProfile;
      LinearLayout lnBackbuttonMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnBackbuttonMyProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextViewWebView;
      TextView titleTextViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposesProfile;
      TextView tvAdditionalPurposesProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposesProfile == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditionsProfile;
      TextView tvContactabilidadTermsAnConditionsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditionsProfile == null) {
        break missingId;
      }

      id = R.id.tvUpdateDni;
      TextInputLayout tvUpdateDni = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDni == null) {
        break missingId;
      }

      id = R.id.tvUpdateEmail;
      TextInputLayout tvUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEmail == null) {
        break missingId;
      }

      id = R.id.tvUpdateLastname;
      TextInputLayout tvUpdateLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLastname == null) {
        break missingId;
      }

      id = R.id.tvUpdateName;
      TextInputLayout tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tvUpdatePhone;
      TextInputLayout tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tvUpdateProfile;
      TextView tvUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentUpdateProfileBinding((ConstraintLayout) rootView, arrowImageView,
          btnUpdateProfile, chkAdditionalPurposesContactabilidad, chkTermsAndConditionsContactabilidad,
          contactabilidadContainer, etDni, etEmail, etLastname, etName, etPhone, ivDocumentData,
          ivEmailData, ivlastname, ivname, ivphone, lnBackbuttonMyProfile, progressBar,
          titleTextViewWebView, toolbarContainer, tvAdditionalPurposesProfile,
          tvContactabilidadTermsAnConditionsProfile, tvUpdateDni, tvUpdateEmail, tvUpdateLastname,
          tvUpdateName, tvUpdatePhone, tvUpdateProfile);
    }
    // Only a break reaches this. getResourceName turns the stored numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
