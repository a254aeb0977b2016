/*
 * Binds the views of the fragment_checkout_identification layout to typed fields, so callers do
 * not need their own id lookups. There is one way to build it: either inflate overload loads the
 * layout and passes its root to bind. bind finds each of the 41 child views by id, in field order,
 * and calls the private constructor only when every lookup has succeeded. If any view is absent,
 * no binding is made and bind throws a NullPointerException naming the first missing id. The
 * finished object holds only final references, so it always reflects the tree it was bound to, and
 * a freshly inflated tree needs a new binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and set once in the constructor. Because that constructor is private
 * and only bind calls it, each field is a non-null view found under the same root.
 */
public final class FragmentCheckoutIdentificationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. bind casts the view it was given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextInputEditText bonusCard1;

  @NonNull
  public final TextInputLayout bonusCard1TextInput;

  @NonNull
  public final TextInputEditText bonusCard2;

  @NonNull
  public final TextInputLayout bonusCard2TextInput;

  @NonNull
  public final TextInputEditText businessName;

  @NonNull
  public final ImageView businessNameCheckImageView;

  @NonNull
  public final TextInputLayout businessNameTextInput;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText documentNumber;

  @NonNull
  public final TextInputLayout documentNumberTextInput;

  @NonNull
  public final TextInputEditText documentType;

  @NonNull
  public final TextInputLayout documentTypeTextInput;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final ImageView nameCheckImageView;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final ImageView phoneNumberCheckImageView;

  @NonNull
  public final TextInputEditText phoneNumberCode;

  @NonNull
  public final TextInputLayout phoneNumberCodeTextInput;

  @NonNull
  public final TextInputLayout phoneNumberTextInput;

  /**
   * Held as a ConstraintLayout, so only ConstraintLayout and View methods are available on it, not
   * ProgressBar ones.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputEditText ruc;

  @NonNull
  public final ImageView rucCheckImageView;

  @NonNull
  public final TextInputLayout rucTextInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final ImageView surnameCheckImageView;

  @NonNull
  public final TextInputLayout surnameTextInput;

  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView tjCheckImageView;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView wantTicketTextView;

  /**
   * Private and purely a store. It takes the views in the order bind finds them and does no checks
   * of its own, relying on bind to have rejected any null.
   */
  private FragmentCheckoutIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextInputEditText bonusCard1,
      @NonNull TextInputLayout bonusCard1TextInput, @NonNull TextInputEditText bonusCard2,
      @NonNull TextInputLayout bonusCard2TextInput, @NonNull TextInputEditText businessName,
      @NonNull ImageView businessNameCheckImageView, @NonNull TextInputLayout businessNameTextInput,
      @NonNull CheckBox checkBox, @NonNull AppCompatButton confirmButton,
      @NonNull TextView descriptionTextView, @NonNull TextInputEditText documentNumber,
      @NonNull TextInputLayout documentNumberTextInput, @NonNull TextInputEditText documentType,
      @NonNull TextInputLayout documentTypeTextInput, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailTextInput, @NonNull Button exitButton,
      @NonNull Guideline guideline, @NonNull ImageView loadingImageView,
      @NonNull TextInputEditText name, @NonNull ImageView nameCheckImageView,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputEditText phoneNumber,
      @NonNull ImageView phoneNumberCheckImageView, @NonNull TextInputEditText phoneNumberCode,
      @NonNull TextInputLayout phoneNumberCodeTextInput,
      @NonNull TextInputLayout phoneNumberTextInput, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputEditText ruc, @NonNull ImageView rucCheckImageView,
      @NonNull TextInputLayout rucTextInput, @NonNull ScrollView scrollView,
      @NonNull TextInputEditText surname, @NonNull ImageView surnameCheckImageView,
      @NonNull TextInputLayout surnameTextInput, @NonNull ConstraintLayout ticketContainer,
      @NonNull TextView titleTextView, @NonNull ImageView tjCheckImageView,
      @NonNull TextView tvErrorNumber, @NonNull TextView wantTicketTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bonusCard1 = bonusCard1;
    this.bonusCard1TextInput = bonusCard1TextInput;
    this.bonusCard2 = bonusCard2;
    this.bonusCard2TextInput = bonusCard2TextInput;
    this.businessName = businessName;
    this.businessNameCheckImageView = businessNameCheckImageView;
    this.businessNameTextInput = businessNameTextInput;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.documentNumber = documentNumber;
    this.documentNumberTextInput = documentNumberTextInput;
    this.documentType = documentType;
    this.documentTypeTextInput = documentTypeTextInput;
    this.email = email;
    this.emailTextInput = emailTextInput;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.loadingImageView = loadingImageView;
    this.name = name;
    this.nameCheckImageView = nameCheckImageView;
    this.nameTextInput = nameTextInput;
    this.phoneNumber = phoneNumber;
    this.phoneNumberCheckImageView = phoneNumberCheckImageView;
    this.phoneNumberCode = phoneNumberCode;
    this.phoneNumberCodeTextInput = phoneNumberCodeTextInput;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.progressBar = progressBar;
    this.ruc = ruc;
    this.rucCheckImageView = rucCheckImageView;
    this.rucTextInput = rucTextInput;
    this.scrollView = scrollView;
    this.surname = surname;
    this.surnameCheckImageView = surnameCheckImageView;
    this.surnameTextInput = surnameTextInput;
    this.ticketContainer = ticketContainer;
    this.titleTextView = titleTextView;
    this.tjCheckImageView = tjCheckImageView;
    this.tvErrorNumber = tvErrorNumber;
    this.wantTicketTextView = wantTicketTextView;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast. The same instance comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCheckoutIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when nothing is
   * attached. When attachToParent is true the parent must not be null, because it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static FragmentCheckoutIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.fragment_checkout_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * holds every id below. A root of another class fails with a ClassCastException at the
   * constructor call, after all lookups have passed.
   */
  @NonNull
  public static FragmentCheckoutIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error.
    int id;
    // The block's last statement returns, so control reaches the lines after it only through a
    // break. At that point id always holds the id of the failed lookup.
    missingId: {
      // Lookups run in field order and stop at the first failure. If both businessName and email
      // were missing, only businessName would be reported; email would show up only on a later
      // run, after businessName is restored.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bonusCard1;
      TextInputEditText bonusCard1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusCard1 == null) {
        break missingId;
      }

      id = R.id.bonusCard1TextInput;
      TextInputLayout bonusCard1TextInput = ViewBindings.findChildViewById(rootView, id);
      if (bonusCard1TextInput == null) {
        break missingId;
      }

      id = R.id.bonusCard2;
      TextInputEditText bonusCard2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusCard2 == null) {
        break missingId;
      }

      id = R.id.bonusCard2TextInput;
      TextInputLayout bonusCard2TextInput = ViewBindings.findChildViewById(rootView, id);
      if (bonusCard2TextInput == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextInputEditText businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessNameCheckImageView;
      ImageView businessNameCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (businessNameCheckImageView == null) {
        break missingId;
      }

      id = R.id.businessNameTextInput;
      TextInputLayout businessNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTextInput == null) {
        break missingId;
      }

      // Each result is cast to the declared local type at assignment. A view that has this id but
      // is not a CheckBox therefore throws ClassCastException here instead of reaching the
      // missing-view error.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      TextInputEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberTextInput;
      TextInputLayout documentNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberTextInput == null) {
        break missingId;
      }

      id = R.id.documentType;
      TextInputEditText documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.documentTypeTextInput;
      TextInputLayout documentTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTextInput == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      // The Guideline is looked up like any other view, so a layout without it fails binding just
      // as a missing input field would.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameCheckImageView;
      ImageView nameCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckImageView == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberCheckImageView;
      ImageView phoneNumberCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCheckImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberCode;
      TextInputEditText phoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCode == null) {
        break missingId;
      }

      id = R.id.phoneNumberCodeTextInput;
      TextInputLayout phoneNumberCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCodeTextInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInput;
      TextInputLayout phoneNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInput == null) {
        break missingId;
      }

      // This id must resolve to a ConstraintLayout. A view of another class at this id throws
      // ClassCastException at this assignment.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ruc;
      TextInputEditText ruc = ViewBindings.findChildViewById(rootView, id);
      if (ruc == null) {
        break missingId;
      }

      id = R.id.rucCheckImageView;
      ImageView rucCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (rucCheckImageView == null) {
        break missingId;
      }

      id = R.id.rucTextInput;
      TextInputLayout rucTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rucTextInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surname;
      TextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surnameCheckImageView;
      ImageView surnameCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (surnameCheckImageView == null) {
        break missingId;
      }

      id = R.id.surnameTextInput;
      TextInputLayout surnameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextInput == null) {
        break missingId;
      }

      id = R.id.ticketContainer;
      ConstraintLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tjCheckImageView;
      ImageView tjCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (tjCheckImageView == null) {
        break missingId;
      }

      id = R.id.tvErrorNumber;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      // This is the last check. Only when it passes are all 41 locals non-null, which is what lets
      // the constructor skip its own null checks.
      id = R.id.wantTicketTextView;
      TextView wantTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (wantTicketTextView == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout, which none of the lookups above
      // verify.
      return new FragmentCheckoutIdentificationBinding((ConstraintLayout) rootView, arrowImageView,
          bonusCard1, bonusCard1TextInput, bonusCard2, bonusCard2TextInput, businessName,
          businessNameCheckImageView, businessNameTextInput, checkBox, confirmButton,
          descriptionTextView, documentNumber, documentNumberTextInput, documentType,
          documentTypeTextInput, email, emailTextInput, exitButton, guideline, loadingImageView,
          name, nameCheckImageView, nameTextInput, phoneNumber, phoneNumberCheckImageView,
          phoneNumberCode, phoneNumberCodeTextInput, phoneNumberTextInput, progressBar, ruc,
          rucCheckImageView, rucTextInput, scrollView, surname, surnameCheckImageView,
          surnameTextInput, ticketContainer, titleTextView, tjCheckImageView, tvErrorNumber,
          wantTicketTextView);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form that
    // getResourceName returns, so a missing email field is reported with a name ending in
    // :id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the inflate overloads need no throws clause. No partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
