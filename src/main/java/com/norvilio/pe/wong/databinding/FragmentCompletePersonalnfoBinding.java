/*
 * Binds the views of the fragment_complete_personalnfo layout to typed fields, so callers need no
 * lookups of their own. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up the 13 child views in field order and calls the private constructor only when all are
 * found. The first missing id stops binding with a NullPointerException naming it, so a partly
 * filled binding never exists.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All public fields are final and non-null once built, since only bind can construct an instance
 * and it checks every lookup first.
 */
public final class FragmentCompletePersonalnfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextInputEditText documentNumber;

  @NonNull
  public final TextInputLayout documentTextInput;

  /**
   * Typed as a TextInputLayout, so only TextInputLayout methods apply to it.
   */
  @NonNull
  public final TextInputLayout documentTypeSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView documentTypeTextView;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final ImageButton ibDni;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * There are two distinct views here. progress is the ProgressBar, while progressBar below is a
   * ConstraintLayout and offers no ProgressBar methods.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTextView;

  private FragmentCompletePersonalnfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextInputEditText documentNumber,
      @NonNull TextInputLayout documentTextInput, @NonNull TextInputLayout documentTypeSpinner,
      @NonNull AppCompatAutoCompleteTextView documentTypeTextView,
      @NonNull AppCompatButton enterButton, @NonNull ImageButton ibDni,
      @NonNull ImageView loadingImageView, @NonNull ImageView logoImageView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout progressBar,
      @NonNull TextView textView2, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.documentNumber = documentNumber;
    this.documentTextInput = documentTextInput;
    this.documentTypeSpinner = documentTypeSpinner;
    this.documentTypeTextView = documentTypeTextView;
    this.enterButton = enterButton;
    this.ibDni = ibDni;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletePersonalnfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletePersonalnfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root instead of the parent. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_complete_personalnfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all 13 ids. A view of the wrong class at any id
   * throws ClassCastException at its assignment rather than the missing-view error.
   */
  @NonNull
  public static FragmentCompletePersonalnfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error.
    int id;
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      TextInputEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentTextInput;
      TextInputLayout documentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (documentTextInput == null) {
        break missingId;
      }

      id = R.id.documentTypeSpinner;
      TextInputLayout documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.documentTypeTextView;
      AppCompatAutoCompleteTextView documentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTextView == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      // The resource id ib_dni feeds the field ibDni. If it is missing, the error message shows
      // the resource name, not the field name.
      id = R.id.ib_dni;
      ImageButton ibDni = ViewBindings.findChildViewById(rootView, id);
      if (ibDni == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after the last lookup passes. The cast on rootView is the one requirement the
      // lookups above do not verify.
      return new FragmentCompletePersonalnfoBinding((ConstraintLayout) rootView, backButton,
          documentNumber, documentTextInput, documentTypeSpinner, documentTypeTextView, enterButton,
          ibDni, loadingImageView, logoImageView, progress, progressBar, textView2, titleTextView);
    }
    // getResourceName gives the id in package:type/entry form, so a missing back button is
    // reported with a name ending in :id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
