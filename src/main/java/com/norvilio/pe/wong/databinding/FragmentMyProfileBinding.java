/*
 * Binds the fragment_my_profile layout, whose root is a RelativeLayout, to typed references for
 * its required child views. Callers either inflate the layout with one of the two inflate methods,
 * both of which end in bind, or pass an already inflated tree to bind. bind looks up each child by
 * resource id in a fixed order. Only when every lookup succeeds does it hand the views to the
 * private constructor. The first id that is absent ends the lookups and raises a
 * NullPointerException naming that id. The binding holds the same view objects that live in the
 * tree, so changes made through its fields show on screen.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that code holding it only as that interface can still reach the layout
 * root through getRoot. The public final fields give typed access to each required child without
 * repeated findViewById calls.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout. It is the
   * same view object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout apellidoTextInput;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidad;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidad;

  @NonNull
  public final LinearLayout contactabilidadContainer;

  @NonNull
  public final TextView ctvPhoneTitle;

  @NonNull
  public final TextInputLayout dniTextInput;

  /**
   * The name, last-name, DNI and phone inputs each come as a TextInputEditText plus a plain
   * EditText with a 2 suffix. bind requires both ids of a pair, so dropping either one from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final TextInputEditText etLastnameData;

  @NonNull
  public final EditText etLastnameData2;

  @NonNull
  public final TextInputEditText etNameData;

  @NonNull
  public final EditText etNameData2;

  @NonNull
  public final TextInputEditText etPersonalInformationDniData;

  @NonNull
  public final EditText etPersonalInformationDniData2;

  @NonNull
  public final TextInputEditText etPersonalInformationPhone;

  @NonNull
  public final EditText etPersonalInformationPhone2;

  /**
   * A separate view from etPersonalInformationPhone and its 2 twin, so its text and listeners are
   * kept apart from theirs.
   */
  @NonNull
  public final TextInputEditText etPersonalInformationPhoneCode;

  @NonNull
  public final ImageButton ibLastname;

  @NonNull
  public final ImageButton ibName;

  @NonNull
  public final ImageButton ibPersonalInformationButtonRight;

  @NonNull
  public final ImageButton ibTel;

  /**
   * Declared as ImageButton despite the iv prefix, like ivDelete, while ivDocumentData and
   * ivEmailData are plain ImageViews. bind casts the found view to this type, so the layout
   * element must match.
   */
  @NonNull
  public final ImageButton ivChangePassword;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageView ivDocumentData;

  @NonNull
  public final ImageView ivEmailData;

  /**
   * Held as plain View, like line2 and lineDivisionDni, so any widget class under these ids
   * satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineDivisionDni;

  @NonNull
  public final LinearLayout lnBackbuttonMyProfile;

  @NonNull
  public final LinearLayout lnEdit;

  /**
   * An AppCompatButton under an ln prefix; the name follows the id ln_save, not the type, while
   * lnEdit just above really is a LinearLayout.
   */
  @NonNull
  public final AppCompatButton lnSave;

  @NonNull
  public final TextInputLayout mailTextInput;

  @NonNull
  public final TextInputLayout nombreTextInput;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextInputLayout telTextCodeInput;

  @NonNull
  public final TextInputLayout telTextInput;

  @NonNull
  public final TextView titleTextViewWebView;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvAdditionalPurposesProfile;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditionsProfile;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvPersonalInformationDniTitle;

  @NonNull
  public final TextView tvPersonalInformationLastnameTitle;

  /**
   * Typed TextInputEditText despite the tv prefix, so it carries editable text.
   * tvPersonalInformationMailData2 below is only a TextView.
   */
  @NonNull
  public final TextInputEditText tvPersonalInformationMailData;

  @NonNull
  public final TextView tvPersonalInformationMailData2;

  @NonNull
  public final TextView tvPersonalInformationMailTitle;

  @NonNull
  public final TextView tvPersonalInformationNameTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. That is what makes the NonNull mark on each field hold. The arguments are positional
   * and share several types, so reordering them here or at the call in bind silently swaps fields.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout apellidoTextInput, @NonNull ImageView arrowImageView,
      @NonNull CheckBox chkAdditionalPurposesContactabilidad,
      @NonNull CheckBox chkTermsAndConditionsContactabilidad,
      @NonNull LinearLayout contactabilidadContainer, @NonNull TextView ctvPhoneTitle,
      @NonNull TextInputLayout dniTextInput, @NonNull TextInputEditText etLastnameData,
      @NonNull EditText etLastnameData2, @NonNull TextInputEditText etNameData,
      @NonNull EditText etNameData2, @NonNull TextInputEditText etPersonalInformationDniData,
      @NonNull EditText etPersonalInformationDniData2,
      @NonNull TextInputEditText etPersonalInformationPhone,
      @NonNull EditText etPersonalInformationPhone2,
      @NonNull TextInputEditText etPersonalInformationPhoneCode, @NonNull ImageButton ibLastname,
      @NonNull ImageButton ibName, @NonNull ImageButton ibPersonalInformationButtonRight,
      @NonNull ImageButton ibTel, @NonNull ImageButton ivChangePassword,
      @NonNull ImageButton ivDelete, @NonNull ImageView ivDocumentData,
      @NonNull ImageView ivEmailData, @NonNull View line1, @NonNull View line2,
      @NonNull View lineDivisionDni, @NonNull LinearLayout lnBackbuttonMyProfile,
      @NonNull LinearLayout lnEdit, @NonNull AppCompatButton lnSave,
      @NonNull TextInputLayout mailTextInput, @NonNull TextInputLayout nombreTextInput,
      @NonNull ScrollView svContainer, @NonNull TextInputLayout telTextCodeInput,
      @NonNull TextInputLayout telTextInput, @NonNull TextView titleTextViewWebView,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvAdditionalPurposesProfile,
      @NonNull TextView tvChangePassword,
      @NonNull TextView tvContactabilidadTermsAnConditionsProfile,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvErrorNumber,
      @NonNull TextView tvPersonalInformationDniTitle,
      @NonNull TextView tvPersonalInformationLastnameTitle,
      @NonNull TextInputEditText tvPersonalInformationMailData,
      @NonNull TextView tvPersonalInformationMailData2,
      @NonNull TextView tvPersonalInformationMailTitle,
      @NonNull TextView tvPersonalInformationNameTitle) {
    // Stores the root exactly as passed; getRoot hands back this reference.
    this.rootView = rootView;
    this.apellidoTextInput = apellidoTextInput;
    this.arrowImageView = arrowImageView;
    this.chkAdditionalPurposesContactabilidad = chkAdditionalPurposesContactabilidad;
    this.chkTermsAndConditionsContactabilidad = chkTermsAndConditionsContactabilidad;
    this.contactabilidadContainer = contactabilidadContainer;
    this.ctvPhoneTitle = ctvPhoneTitle;
    this.dniTextInput = dniTextInput;
    this.etLastnameData = etLastnameData;
    this.etLastnameData2 = etLastnameData2;
    this.etNameData = etNameData;
    this.etNameData2 = etNameData2;
    this.etPersonalInformationDniData = etPersonalInformationDniData;
    this.etPersonalInformationDniData2 = etPersonalInformationDniData2;
    this.etPersonalInformationPhone = etPersonalInformationPhone;
    this.etPersonalInformationPhone2 = etPersonalInformationPhone2;
    this.etPersonalInformationPhoneCode = etPersonalInformationPhoneCode;
    this.ibLastname = ibLastname;
    this.ibName = ibName;
    this.ibPersonalInformationButtonRight = ibPersonalInformationButtonRight;
    this.ibTel = ibTel;
    this.ivChangePassword = ivChangePassword;
    this.ivDelete = ivDelete;
    this.ivDocumentData = ivDocumentData;
    this.ivEmailData = ivEmailData;
    this.line1 = line1;
    this.line2 = line2;
    this.lineDivisionDni = lineDivisionDni;
    this.lnBackbuttonMyProfile = lnBackbuttonMyProfile;
    this.lnEdit = lnEdit;
    this.lnSave = lnSave;
    this.mailTextInput = mailTextInput;
    this.nombreTextInput = nombreTextInput;
    this.svContainer = svContainer;
    this.telTextCodeInput = telTextCodeInput;
    this.telTextInput = telTextInput;
    this.titleTextViewWebView = titleTextViewWebView;
    this.toolbarContainer = toolbarContainer;
    this.tvAdditionalPurposesProfile = tvAdditionalPurposesProfile;
    this.tvChangePassword = tvChangePassword;
    this.tvContactabilidadTermsAnConditionsProfile = tvContactabilidadTermsAnConditionsProfile;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvErrorNumber = tvErrorNumber;
    this.tvPersonalInformationDniTitle = tvPersonalInformationDniTitle;
    this.tvPersonalInformationLastnameTitle = tvPersonalInformationLastnameTitle;
    this.tvPersonalInformationMailData = tvPersonalInformationMailData;
    this.tvPersonalInformationMailData2 = tvPersonalInformationMailData2;
    this.tvPersonalInformationMailTitle = tvPersonalInformationMailTitle;
    this.tvPersonalInformationNameTitle = tvPersonalInformationNameTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. LayoutInflater then builds no container layout params for
   * the root, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both inflate paths share the same lookup and
    // failure behaviour.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root during inflation even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Inflating with true would return the parent
    // instead of the layout root, and bind needs the root itself to search its children and cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must be the root of fragment_my_profile, a
   * RelativeLayout, or the cast before the constructor call fails.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that
      // failed, and the code after the block reports that name.
      id = R.id.apellidoTextInput;
      // findChildViewById searches the children of rootView for this id. The result is cast to the
      // local's declared type at this assignment, so a view of another class under the id throws
      // ClassCastException here rather than producing null.
      TextInputLayout apellidoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (apellidoTextInput == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The two checkboxes are looked up one after the other; a layout missing the first reports
      // only that id, because the lookups stop at the first failure.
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

      // The resource id is snake case while the field is camelCase. The lookup follows R.id
      // exactly, so renaming the id in the layout means changing this line too.
      id = R.id.ctv_phone_title;
      TextView ctvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.dniTextInput;
      TextInputLayout dniTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dniTextInput == null) {
        break missingId;
      }

      id = R.id.et_lastname_data;
      TextInputEditText etLastnameData = ViewBindings.findChildViewById(rootView, id);
      if (etLastnameData == null) {
        break missingId;
      }

      // Found independently of et_lastname_data. The second id being absent alone still aborts the
      // whole binding.
      id = R.id.et_lastname_data2;
      EditText etLastnameData2 = ViewBindings.findChildViewById(rootView, id);
      if (etLastnameData2 == null) {
        break missingId;
      }

      id = R.id.et_name_data;
      TextInputEditText etNameData = ViewBindings.findChildViewById(rootView, id);
      if (etNameData == null) {
        break missingId;
      }

      id = R.id.et_name_data2;
      EditText etNameData2 = ViewBindings.findChildViewById(rootView, id);
      if (etNameData2 == null) {
        break missingId;
      }

      id = R.id.et_personal_information_dni_data;
      TextInputEditText etPersonalInformationDniData = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInformationDniData == null) {
        break missingId;
      }

      id = R.id.et_personal_information_dni_data2;
      EditText etPersonalInformationDniData2 = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInformationDniData2 == null) {
        break missingId;
      }

      id = R.id.et_personal_information_phone;
      TextInputEditText etPersonalInformationPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInformationPhone == null) {
        break missingId;
      }

      id = R.id.et_personal_information_phone2;
      EditText etPersonalInformationPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInformationPhone2 == null) {
        break missingId;
      }

      id = R.id.et_personal_information_phone_code;
      TextInputEditText etPersonalInformationPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInformationPhoneCode == null) {
        break missingId;
      }

      id = R.id.ib_lastname;
      ImageButton ibLastname = ViewBindings.findChildViewById(rootView, id);
      if (ibLastname == null) {
        break missingId;
      }

      id = R.id.ib_name;
      ImageButton ibName = ViewBindings.findChildViewById(rootView, id);
      if (ibName == null) {
        break missingId;
      }

      id = R.id.ib_personal_information_button_right;
      ImageButton ibPersonalInformationButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (ibPersonalInformationButtonRight == null) {
        break missingId;
      }

      id = R.id.ib_tel;
      ImageButton ibTel = ViewBindings.findChildViewById(rootView, id);
      if (ibTel == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageButton ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      // iv_delete must resolve to an ImageButton, like ivChangePassword above; an ImageView under
      // this id fails the cast instead of taking the missing-id path.
      id = R.id.iv_delete;
      ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // Typed as View, so this check fails only when the id is absent, never because of the view's
      // class.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_division_dni;
      View lineDivisionDni = ViewBindings.findChildViewById(rootView, id);
      if (lineDivisionDni == null) {
        break missingId;
      }

      id = R.id.ln_backbuttonMyProfile;
      LinearLayout lnBackbuttonMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnBackbuttonMyProfile == null) {
        break missingId;
      }

      id = R.id.ln_edit;
      LinearLayout lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      // Unlike ln_edit just above, which must be a LinearLayout, this id must resolve to an
      // AppCompatButton or one of its subclasses, or the assignment throws ClassCastException.
      id = R.id.ln_save;
      AppCompatButton lnSave = ViewBindings.findChildViewById(rootView, id);
      if (lnSave == null) {
        break missingId;
      }

      id = R.id.mailTextInput;
      TextInputLayout mailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mailTextInput == null) {
        break missingId;
      }

      id = R.id.nombreTextInput;
      TextInputLayout nombreTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nombreTextInput == null) {
        break missingId;
      }

      // The ScrollView is required like every other child. Its own children are still found,
      // because the search covers the root's whole subtree and not just its direct children.
      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.telTextCodeInput;
      TextInputLayout telTextCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (telTextCodeInput == null) {
        break missingId;
      }

      id = R.id.telTextInput;
      TextInputLayout telTextInput = ViewBindings.findChildViewById(rootView, id);
      if (telTextInput == null) {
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

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditionsProfile;
      TextView tvContactabilidadTermsAnConditionsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditionsProfile == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvErrorNumber;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_dni_title;
      TextView tvPersonalInformationDniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationDniTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_lastname_title;
      TextView tvPersonalInformationLastnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationLastnameTitle == null) {
        break missingId;
      }

      // Same id family as mail_data2 below but a different required type; each of the two lookups
      // is checked on its own.
      id = R.id.tv_personal_information_mail_data;
      TextInputEditText tvPersonalInformationMailData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationMailData == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_mail_data2;
      TextView tvPersonalInformationMailData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationMailData2 == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_mail_title;
      TextView tvPersonalInformationMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationMailTitle == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required view was found and id is no longer
      // needed.
      id = R.id.tv_personal_information_name_title;
      TextView tvPersonalInformationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationNameTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to RelativeLayout comes after
      // all lookups, so a root of another type throws ClassCastException only once every child has
      // been found.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, apellidoTextInput, arrowImageView,
          chkAdditionalPurposesContactabilidad, chkTermsAndConditionsContactabilidad,
          contactabilidadContainer, ctvPhoneTitle, dniTextInput, etLastnameData, etLastnameData2,
          etNameData, etNameData2, etPersonalInformationDniData, etPersonalInformationDniData2,
          etPersonalInformationPhone, etPersonalInformationPhone2, etPersonalInformationPhoneCode,
          ibLastname, ibName, ibPersonalInformationButtonRight, ibTel, ivChangePassword, ivDelete,
          ivDocumentData, ivEmailData, line1, line2, lineDivisionDni, lnBackbuttonMyProfile,
          lnEdit, lnSave, mailTextInput, nombreTextInput, svContainer, telTextCodeInput,
          telTextInput, titleTextViewWebView, toolbarContainer, tvAdditionalPurposesProfile,
          tvChangePassword, tvContactabilidadTermsAnConditionsProfile, tvDeleteAccount,
          tvErrorNumber, tvPersonalInformationDniTitle, tvPersonalInformationLastnameTitle,
          tvPersonalInformationMailData, tvPersonalInformationMailData2,
          tvPersonalInformationMailTitle, tvPersonalInformationNameTitle);
    }
    // Reached only through a break, since the block otherwise returns. For example, if ib_tel is
    // absent, the lookups up to ib_personal_information_button_right succeed, id holds
    // R.id.ib_tel, and getResourceName yields a name of the form package:id/ib_tel.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the full resource
    // name rather than the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
